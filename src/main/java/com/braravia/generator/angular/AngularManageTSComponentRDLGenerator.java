/*
 * Generates the TypeScript source of an Angular management component for each entity of a parsed
 * model that has a search action, and writes it under angular/src/app/admin. doTSGeneratorAngular
 * walks the module's elements, genAbstractElement picks the entity branch, and _genApi assembles
 * the component text. Each helper is a set of protected _-prefixed overloads, one per field kind
 * or referenced type. A public method of the same name picks among them with instanceof checks and
 * throws IllegalArgumentException for anything else. Reference fields split on their upper bound:
 * single-valued ones feed imports, injected services, filters, id parameters and loaders, while
 * '*' ones feed permission flags, role checks and navigation methods.
 */
package com.braravia.generator.angular;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EnumLiteral;
import com.braravia.rdl.MethodDeclaration;
import com.braravia.rdl.Model;
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;

import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds no fields. Every method builds text in a fresh StringConcatenation and returns it, so
 * calls share no state and their order among themselves doesn't matter. In this class the
 * protected _-prefixed overloads are reached only through their public dispatchers, and the
 * template code calls the dispatchers by name.
 */
public class AngularManageTSComponentRDLGenerator {
	/**
	 * Reads the model from the resource and generates output for every element of its module.
	 * Files are written through fsa as a side effect, and the CharSequence each element returns is
	 * discarded here.
	 */
	public void doTSGeneratorAngular(Resource resource, IFileSystemAccess2 fsa){
		// IterableExtensions.head returns null for empty contents, so an empty resource fails at
		// model.getModule() with a NullPointerException. A first root that is not a Model fails
		// the cast instead.
		final Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
		EList<AbstractElement> _elements = model.getModule().getElements();
		// Each element goes through genAbstractElement. An Entity may produce a file, an Enum
		// produces nothing, and any other element type throws IllegalArgumentException, which ends
		// the loop and skips the remaining elements.
		for (final AbstractElement a : _elements) {
			genAbstractElement(a, model, 
	        fsa);
		};
	}
	/**
	 * Writes one management component file per entity, but only when the entity has an actions
	 * block with at least one ActionSearch. The search action's value is never read, so its
	 * presence alone decides. The add, edit and delete actions don't decide whether the file
	 * exists; they only decide which methods it contains.
	 */
	protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa){
	StringConcatenation builder = new StringConcatenation();
	{ if (t.getActions() != null && ((ActionSearch[])Conversions.unwrapArray(Iterables.<ActionSearch>filter(t.getActions().getAction(), ActionSearch.class), ActionSearch.class)).length > 0) {
	        StringConcatenation _builder = new StringConcatenation();
	        // The target path uses the lowercased entity name three times. For an entity named
	        // OrderItem it is
	        // angular/src/app/admin/orderitem/manageorderitem/orderitem-manage.component.ts. The
	        // templateUrl and styleUrls that _genApi emits point at files beside it with the same
	        // orderitem prefix.
	        _builder.append("angular/src/app/admin/");
	        String _lowerCase = t.getName().toLowerCase();
	        _builder.append(_lowerCase);
	        _builder.append("/manage");
	        String _lowerCase_1 = t.getName().toLowerCase();
	        _builder.append(_lowerCase_1);
	        _builder.append("/");
	        String _lowerCase_2 = t.getName().toLowerCase();
	        _builder.append(_lowerCase_2);
	        _builder.append("-manage.component.ts");
	        // The file body is the component text from genApi passed through gen, which only adds
	        // a line break after the last line when that line is not empty.
	        fsa.generateFile(
	          _builder.toString(), 
	          this.gen(
	            genApi(t, model, fsa), model));
	      }
	      // The returned builder holds no file content. The file written above is the only output
	      // that matters to the caller.
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Enums get no management component. The empty result lets the element loop move on to the
	 * next element.
	 */
	protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa){
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Builds the whole component TypeScript text for entity t by appending fixed lines and
	 * splicing in derived names and per-field fragments in a fixed order. The order is: imports,
	 * decorator, fields, flags, constructor, ngOnInit, load, the optional add/edit/delete methods,
	 * row selection, habilita, date parsing, navigation links, getParams and the per-reference
	 * loaders. Each per-field loop calls a dispatcher for every field, and every field kind except
	 * references yields empty text. The output therefore varies mainly with t's reference fields
	 * and actions. The emitted methods call each other by name, so renaming one emitted identifier
	 * means changing every place that emits it.
	 */
	protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa){
		StringConcatenation builder = new StringConcatenation();
		builder.append("\t");
		builder.append("/** PSG  ");
		// The heading comment uses the lowercased name with its first letter raised, so OrderItem
		// becomes Orderitem.
		String _lowerCase = t.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		// The second argument of append is the indentation StringConcatenation puts before any
		// further lines of a multi-line value. This keeps spliced fragments aligned with the
		// literal prefix appended just before them.
		builder.append(_firstUpper, "\t");
		builder.append(" Manage TS **/  ");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("import { Component, OnInit, ViewChild}                     from \'@angular/core\';");
		builder.newLine();
		builder.append("\t");
		builder.append("import { Router, ActivatedRoute, Params}                   from \'@angular/router\';");
		builder.newLine();
		builder.append("\t");
		builder.append("import { FormGroup, FormBuilder, Validators, FormControl } from \'@angular/forms\';");
		builder.newLine();
		builder.append("\t");
		builder.append("import swal from \'sweetalert2\';");
		builder.newLine();
		builder.append("\t");
		builder.append("import { Location, DatePipe } from \'@angular/common\';");
		builder.newLine();
		builder.append("\t");
		builder.append("import { User } from \'../../user/user.component.model\';");
		builder.newLine();
		builder.append("\t");
		builder.append("import { NgbDateStruct } from \'@ng-bootstrap/ng-bootstrap\';");
		builder.newLine();
		builder.append("\t");
		builder.newLine();
		builder.append("\t");
		builder.append("import { ");
		// Like the class name below, the service and model imports raise only the first letter of
		// the name as written, so OrderItem stays OrderItem. The field types further down
		// lowercase first (Orderitem), so the two forms coincide only for names with no capitals
		// after the first letter.
		String _name = t.getName();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_name);
		builder.append(_firstUpper_1, "\t");
		// The relative path resolves from the manage folder two levels up to the admin folder. For
		// OrderItem the import reads from '../../orderitem/orderitem.component.service', and the
		// model import below follows the same pattern with .component.model.
		builder.append("Service }                                  from \'../../");
		String _lowerCase_1 = t.getName().toLowerCase();
		builder.append(_lowerCase_1, "\t");
		builder.append("/");
		String _lowerCase_2 = t.getName().toLowerCase();
		builder.append(_lowerCase_2, "\t");
		builder.append(".component.service\';");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("import { ");
		String _name_1 = t.getName();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_name_1);
		builder.append(_firstUpper_2, "\t");
		builder.append(" }                                         from \'../../");
		String _lowerCase_3 = t.getName().toLowerCase();
		builder.append(_lowerCase_3, "\t");
		builder.append("/");
		String _lowerCase_4 = t.getName().toLowerCase();
		builder.append(_lowerCase_4, "\t");
		builder.append(".component.model\';");
		builder.newLineIfNotEmpty();
		builder.newLine();
		{
			// Adds the service and model imports of referenced entities. Only single-valued
			// references to an Entity produce text here, so two such fields pointing at the same
			// entity emit the same two imports twice.
			EList<EntityField> _entity_fields = t.getEntity_fields();
			for(final EntityField f : _entity_fields) {
				builder.append("\t");
				CharSequence _attributeImport = getAttributeImport(f, model, t);
				builder.append(_attributeImport, "\t");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("\t");
		builder.newLine();
		builder.append("\t");
		// The selector is the literal 'app-view' whatever the entity. The template and stylesheet
		// names come from the lowercased entity name, for example orderitem-manage.component.html
		// and orderitem-manage.component.css.
		builder.append("@Component ({");
		builder.newLine();
		builder.append("	    ");
		builder.append("selector: \'app-view\',");
		builder.newLine();
		builder.append("	    ");
		builder.append("templateUrl: \'./");
		String _lowerCase_5 = t.getName().toLowerCase();
		builder.append(_lowerCase_5, "	    ");
		builder.append("-manage.component.html\',");
		builder.newLineIfNotEmpty();
		builder.append("		");
		builder.append("styleUrls: [\'./");
		String _lowerCase_6 = t.getName().toLowerCase();
		builder.append(_lowerCase_6, "		");
		builder.append("-manage.component.css\']");
		builder.newLineIfNotEmpty();
		builder.append("	");
		builder.append("})");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		builder.append("	");
		// For OrderItem the emitted class is OrderItemManageComponent, built from the name as
		// written plus the fixed suffix.
		builder.append("export class ");
		String _name_2 = t.getName();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_name_2);
		builder.append(_firstUpper_3, "	");
		builder.append("ManageComponent implements OnInit {");
		builder.newLineIfNotEmpty();
		builder.append("	");
		builder.newLine();
		builder.append("	    ");
		builder.append("public form: any;");
		builder.newLine();
		builder.append("	    ");
		builder.append("public user: User;");
		builder.newLine();
		builder.append("	    ");
		builder.append("public valueName: string;");
		builder.newLine();
		builder.append("	    ");
		builder.append("public token: string;");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		builder.append("	    ");
		// The title text uses the lowercased name with first letter raised, giving 'Manage
		// Orderitem' for OrderItem.
		builder.append("public title = \'Manage ");
		String _lowerCase_7 = t.getName().toLowerCase();
		String _firstUpper_4 = StringExtensions.toFirstUpper(_lowerCase_7);
		builder.append(_firstUpper_4, "	    ");
		builder.append("\';");
		builder.newLineIfNotEmpty();
		builder.append("	    ");
		// Declares orderitemList: Orderitem [] for the grid rows and orderitem: Orderitem for a
		// single record. load<T> and the per-reference loaders assign the list.
		builder.append("public ");
		String _lowerCase_8 = t.getName().toLowerCase();
		builder.append(_lowerCase_8, "	    ");
		builder.append("List: ");
		String _lowerCase_9 = t.getName().toLowerCase();
		String _firstUpper_5 = StringExtensions.toFirstUpper(_lowerCase_9);
		builder.append(_firstUpper_5, "	    ");
		builder.append(" [];");
		builder.newLineIfNotEmpty();
		builder.append("	    ");
		builder.append("public ");
		String _lowerCase_10 = t.getName().toLowerCase();
		builder.append(_lowerCase_10, "	    ");
		builder.append(": ");
		String _lowerCase_11 = t.getName().toLowerCase();
		String _firstUpper_6 = StringExtensions.toFirstUpper(_lowerCase_11);
		builder.append(_firstUpper_6, "	    ");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("	");
		builder.newLine();
		builder.append("	  	");
		// busqueda<T> holds the current filter text and filterInput<T> is the FormControl whose
		// valueChanges the constructor subscribes to. Each new value is copied into busqueda<T>,
		// so both names must match what the constructor section emits.
		builder.append("public busqueda");
		String _lowerCase_12 = t.getName().toLowerCase();
		String _firstUpper_7 = StringExtensions.toFirstUpper(_lowerCase_12);
		builder.append(_firstUpper_7, "	  	");
		builder.append("=\'\';");
		builder.newLineIfNotEmpty();
		builder.append("	    ");
		builder.append("public filterInput");
		String _lowerCase_13 = t.getName().toLowerCase();
		String _firstUpper_8 = StringExtensions.toFirstUpper(_lowerCase_13);
		builder.append(_firstUpper_8, "	    ");
		builder.append(" = new FormControl();");
		builder.newLineIfNotEmpty();
		builder.append("	    ");
		builder.append("public datePipe = new DatePipe(\'en-US\');");
		builder.newLine();
		builder.append("	 	");
		// userAdmin is read from localStorage when the component is constructed, before ngOnInit
		// reads the same entry into user. habilita iterates userAdmin.authorities, and JSON.parse
		// of a missing entry yields null.
		builder.append("public userAdmin: User = JSON.parse(localStorage.getItem(\'currentUser\'));");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		{
			// For each single-valued Entity reference, declares a list, a current value, an Aux
			// value, a filter string and a FormControl named after the referenced entity. The
			// constructor's filter subscriptions and the loaders rely on these names.
			EList<EntityField> _entity_fields_1 = t.getEntity_fields();
			for(final EntityField f_1 : _entity_fields_1) {
				builder.append("		");
				CharSequence _attributeVariables = getAttributeVariables(f_1, model, t);
				builder.append(_attributeVariables, "		");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("	");
		builder.newLine();
		builder.append("    ");
		builder.append("// Buttons ");
		builder.newLine();
		builder.append("    ");
		// These four flags start false and are turned on only inside habilita, each when the user
		// holds the matching ROLE_ authority and the entity declares the corresponding action.
		builder.append("private searchActive: boolean = false;");
		builder.newLine();
		builder.append("    ");
		builder.append("private updateActive: boolean = false;");
		builder.newLine();
		builder.append("    ");
		builder.append("private createActive: boolean = false;");
		builder.newLine();
		builder.append("    ");
		builder.append("private deleteActive: boolean = false;");
		builder.newLine();
		{
			// For each '*' reference to an Entity, declares four more flags named after the child
			// entity, such as searchItemActive. habilita sets them through getActivateButtons.
			EList<EntityField> _entity_fields_2 = t.getEntity_fields();
			for(final EntityField e : _entity_fields_2) {
				builder.append("	");
				CharSequence _activateFlagButtons = getActivateFlagButtons(e);
				builder.append(_activateFlagButtons, "	");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("	");
		builder.newLine();
		builder.append("	");
		builder.append("// data  ");
		builder.newLine();
		builder.append("	");
		// link receives the 'link' route parameter in getParams. The loop then declares one
		// <ref>Id string per single-valued Entity reference to receive the route parameter of the
		// same name.
		builder.append("public link: string = \'\';");
		builder.newLine();
		{
			EList<EntityField> _entity_fields_3 = t.getEntity_fields();
			for(final EntityField e_1 : _entity_fields_3) {
				builder.append("	");
				CharSequence _entityData = getEntityData(e_1);
				builder.append(_entityData, "	");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("	");
		builder.newLine();
		builder.append("    ");
		// Injected dependencies: router, route and location are fixed and each ends with a comma.
		// The entity's own service is written last without a trailing comma, so each injected
		// reference service must supply its own leading comma.
		builder.append("constructor(private router: Router,  ");
		builder.newLine();
		builder.append("				");
		builder.append("private route: ActivatedRoute, ");
		builder.newLine();
		builder.append("				");
		builder.append("private location: Location,");
		builder.newLine();
		builder.append("				");
		builder.append("private ");
		String _lowerCase_14 = t.getName().toLowerCase();
		builder.append(_lowerCase_14, "				");
		builder.append("Service:");
		String _lowerCase_15 = t.getName().toLowerCase();
		String _firstUpper_9 = StringExtensions.toFirstUpper(_lowerCase_15);
		builder.append(_firstUpper_9, "				");
		builder.append("Service");
		builder.newLineIfNotEmpty();
		{
			// Adds one ',private xService: XService' parameter per single-valued Entity reference,
			// after the entity's own service.
			EList<EntityField> _entity_fields_4 = t.getEntity_fields();
			for(final EntityField f_2 : _entity_fields_4) {
				builder.append("				");
				CharSequence _attribute = getAttribute(f_2, model, t);
				builder.append(_attribute, "				");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("	");
		builder.append("){");
		builder.newLine();
		builder.append("		");
		// Keeps busqueda<T> in step with the filter control. The subscription is made in the
		// constructor, so it exists before ngOnInit runs.
		builder.append("this.filterInput");
		String _lowerCase_16 = t.getName().toLowerCase();
		String _firstUpper_10 = StringExtensions.toFirstUpper(_lowerCase_16);
		builder.append(_firstUpper_10, "		");
		builder.append(".valueChanges.subscribe(busqueda");
		String _lowerCase_17 = t.getName().toLowerCase();
		String _firstUpper_11 = StringExtensions.toFirstUpper(_lowerCase_17);
		builder.append(_firstUpper_11, "		");
		builder.append(" => {");
		builder.newLineIfNotEmpty();
		builder.append("	  	  	");
		builder.append("this.busqueda");
		String _lowerCase_18 = t.getName().toLowerCase();
		String _firstUpper_12 = StringExtensions.toFirstUpper(_lowerCase_18);
		builder.append(_firstUpper_12, "	  	  	");
		builder.append(" = busqueda");
		String _lowerCase_19 = t.getName().toLowerCase();
		String _firstUpper_13 = StringExtensions.toFirstUpper(_lowerCase_19);
		builder.append(_firstUpper_13, "	  	  	");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("	  	  ");
		builder.append("});");
		builder.newLine();
		{
			// Adds the same filter subscription for each single-valued Entity reference, using the
			// busqueda<Ref> and filterInput<Ref> members declared earlier by
			// getAttributeVariables.
			EList<EntityField> _entity_fields_5 = t.getEntity_fields();
			for(final EntityField f_3 : _entity_fields_5) {
				builder.append("		");
				CharSequence _attributeSearch = getAttributeSearch(f_3, model, t);
				builder.append(_attributeSearch, "		");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("	");
		builder.append("}");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		builder.append("	");
		// The emitted ngOnInit reads the signed-in user, resets the service's edit and delete
		// modes, sets permission flags with habilita, and only then reads the route through
		// getParams, which may start loading data.
		builder.append("ngOnInit() {");
		builder.newLine();
		builder.append("	      ");
		builder.newLine();
		builder.append("	  ");
		builder.append("// Get data user");
		builder.newLine();
		builder.append("      ");
		// The same localStorage entry as userAdmin is read again here. valueName and token come
		// from its username and token properties.
		builder.append("this.user = JSON.parse(localStorage.getItem(\'currentUser\'));");
		builder.newLine();
		builder.append("      ");
		builder.append("this.valueName = this.user.username;");
		builder.newLine();
		builder.append("      ");
		builder.append("this.token = this.user.token;");
		builder.newLine();
		builder.newLine();
		builder.append("      ");
		// Resetting setEdit and setDelete to false makes this page start in neither mode. editar,
		// eliminar and setClickedRow set them again just before navigating away.
		builder.append("this.");
		String _lowerCase_20 = t.getName().toLowerCase();
		builder.append(_lowerCase_20, "      ");
		builder.append("Service.setEdit(false);");
		builder.newLineIfNotEmpty();
		builder.append("      ");
		builder.append("this.");
		String _lowerCase_21 = t.getName().toLowerCase();
		builder.append(_lowerCase_21, "      ");
		builder.append("Service.setDelete(false);");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.newLine();
		builder.append("      ");
		builder.append("this.habilita();");
		builder.newLine();
		builder.append("      ");
		builder.append("this.getParams();");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		builder.append("	");
		builder.append("}   ");
		builder.newLine();
		builder.append("	    ");
		builder.newLine();
		builder.append("	");
		// load<T> fetches every row through the service's getAll<T> (getAllOrderitem for
		// OrderItem) and stores the result in <t>List only when data is truthy. getParams calls it
		// only when no link parameter is present.
		builder.append("load");
		String _lowerCase_22 = t.getName().toLowerCase();
		String _firstUpper_14 = StringExtensions.toFirstUpper(_lowerCase_22);
		builder.append(_firstUpper_14, "	");
		builder.append("(){");
		builder.newLineIfNotEmpty();
		builder.append("	    ");
		builder.append("this.");
		String _lowerCase_23 = t.getName().toLowerCase();
		builder.append(_lowerCase_23, "	    ");
		builder.append("Service.getAll");
		String _lowerCase_24 = t.getName().toLowerCase();
		String _firstUpper_15 = StringExtensions.toFirstUpper(_lowerCase_24);
		builder.append(_firstUpper_15, "	    ");
		builder.append("().subscribe(data => {");
		builder.newLineIfNotEmpty();
		builder.append("	        ");
		builder.append("if (data) {");
		builder.newLine();
		builder.append("	            ");
		builder.append("this.");
		String _lowerCase_25 = t.getName().toLowerCase();
		builder.append(_lowerCase_25, "	            ");
		builder.append("List = data;");
		builder.newLineIfNotEmpty();
		builder.append("	            ");
		builder.newLine();
		builder.append("	            ");
		builder.append("// Grid Values");
		builder.newLine();
		{
			// Grid values: for each single-valued reference to an Enum, emits a pass over the list
			// that fills <enum>Item from the stored key. A reference to an Entity contributes text
			// only through that entity's own enum references. These fragments are appended without
			// an indentation argument, so they keep their own leading whitespace.
			EList<EntityField> _entity_fields_6 = t.getEntity_fields();
			for(final EntityField f_4 : _entity_fields_6) {
				CharSequence _attributeValues = getAttributeValues(f_4, t);
				builder.append(_attributeValues);
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("	        ");
		builder.append("}");
		builder.newLine();
		builder.append("	    ");
		builder.append("}, error => {");
		builder.newLine();
		builder.append("	    ");
		// On failure the emitted code shows a sweetalert2 dialog naming the lowercased entity plus
		// 's', for example 'orderitems'.
		builder.append("swal(\'Error...\', \'An error occurred while calling the ");
		String _lowerCase_26 = t.getName().toLowerCase();
		builder.append(_lowerCase_26, "	    ");
		builder.append("s.\', \'error\');");
		builder.newLineIfNotEmpty();
		builder.append("	    ");
		builder.append("});");
		builder.newLine();
		builder.append("	");
		builder.append("}");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		builder.append("	");
		builder.newLine();
		{ if (t.getActions() != null && ((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class), ActionAdd.class)).length > 0) {
	      // Only the first ActionAdd is read, so later ActionAdd entries have no effect on the
	      // output.
	      boolean addEnabled = ((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class), ActionAdd.class))[0].getValue().equals("true");
	      if (addEnabled) {
	        builder.append("	");
	        builder.append("add(){");
	        builder.newLine();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_27 = t.getName().toLowerCase();
	        builder.append(_lowerCase_27, "		");
	        builder.append("Service.clear();");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        // add() clears the service's held record and navigates to the sibling route
	        // ../create<t>, for example ../createorderitem, relative to the current route.
	        builder.append("this.router.navigate([ \'../create");
	        String _lowerCase_28 = t.getName().toLowerCase();
	        builder.append(_lowerCase_28, "		");
	        builder.append("\' ], { relativeTo: this.route })");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	      }
	    }
	  }
	  builder.append("	");
	  builder.newLine();
	  builder.append("	");
	  builder.newLine();
	  { if (t.getActions() != null && ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class)).length > 0) {
	      boolean editEnabled = ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0].getValue().equals("true");
	      if (editEnabled) {
	        builder.append("	");
	        // editar stores the chosen record in the service with set<T>, turns edit mode on and
	        // delete mode off, and then navigates to ../edit<t>.
	        builder.append("editar(");
	        String _lowerCase_29 = t.getName().toLowerCase();
	        builder.append(_lowerCase_29, "	");
	        builder.append("){");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_30 = t.getName().toLowerCase();
	        builder.append(_lowerCase_30, "		");
	        builder.append("Service.set");
	        String _name_3 = t.getName().toLowerCase();
	        String _firstUpper_16 = StringExtensions.toFirstUpper(_name_3);
	        builder.append(_firstUpper_16, "		");
	        builder.append("(");
	        String _lowerCase_31 = t.getName().toLowerCase();
	        builder.append(_lowerCase_31, "		");
	        builder.append(");");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_32 = t.getName().toLowerCase();
	        builder.append(_lowerCase_32, "		");
	        builder.append("Service.setEdit(true);");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_33 = t.getName().toLowerCase();
	        builder.append(_lowerCase_33, "		");
	        builder.append("Service.setDelete(false);");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        // Edit and delete both go to this same edit route. The mode is carried by the service
	        // flags set just before, not by the URL.
	        builder.append("this.router.navigate([ \'../edit");
	        String _lowerCase_34 = t.getName().toLowerCase();
	        builder.append(_lowerCase_34, "		");
	        builder.append("\' ], { relativeTo: this.route })");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	      }
	    }
	  }
	  builder.newLine();
	  builder.append("	");
	  builder.newLine();
	  { if (t.getActions() != null && ((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class), ActionDelete.class)).length > 0) {
	      boolean deleteEnabled = ((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class), ActionDelete.class))[0].getValue().equals("true");
	      if (deleteEnabled) {
	        builder.append("	");
	        builder.append("eliminar(");
	        String _lowerCase_35 = t.getName().toLowerCase();
	        builder.append(_lowerCase_35, "	");
	        builder.append("){");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_36 = t.getName().toLowerCase();
	        builder.append(_lowerCase_36, "		");
	        builder.append("Service.set");
	        String _name_4 = t.getName().toLowerCase();
	        String _firstUpper_17 = StringExtensions.toFirstUpper(_name_4);
	        builder.append(_firstUpper_17, "		");
	        builder.append("(");
	        String _lowerCase_37 = t.getName().toLowerCase();
	        builder.append(_lowerCase_37, "		");
	        builder.append(");");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_38 = t.getName().toLowerCase();
	        builder.append(_lowerCase_38, "		");
	        builder.append("Service.setEdit(false);");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.");
	        String _lowerCase_39 = t.getName().toLowerCase();
	        builder.append(_lowerCase_39, "		");
	        builder.append("Service.setDelete(true);");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.router.navigate([ \'../edit");
	        String _lowerCase_40 = t.getName().toLowerCase();
	        builder.append(_lowerCase_40, "		");
	        builder.append("\' ], { relativeTo: this.route })");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	      }
	    }
	  }
	  builder.append("	");
	  builder.newLine();
	  builder.append("	  ");
	  // setClickedRow<T>(index, record) is emitted whatever the actions are. Its body matches
	  // editar: store the record, turn edit mode on and delete mode off, then navigate to
	  // ../edit<t>.
	  builder.append("// Select row");
	  builder.newLine();
	  builder.append("	  ");
	  builder.append("setClickedRow");
	  String _name_5 = t.getName();
	  String _firstUpper_18 = StringExtensions.toFirstUpper(_name_5);
	  builder.append(_firstUpper_18, "	  ");
	  builder.append("(index, ");
	  String _lowerCase_41 = t.getName().toLowerCase();
	  builder.append(_lowerCase_41, "	  ");
	  builder.append("){");
	  builder.newLineIfNotEmpty();
	  builder.append("	    ");
	  builder.append("this.");
	  String _lowerCase_42 = t.getName().toLowerCase();
	  builder.append(_lowerCase_42, "	    ");
	  builder.append("Service.set");
	  String _name_6 = t.getName().toLowerCase();
	  String _firstUpper_19 = StringExtensions.toFirstUpper(_name_6);
	  builder.append(_firstUpper_19, "	    ");
	  builder.append("(");
	  String _lowerCase_43 = t.getName().toLowerCase();
	  builder.append(_lowerCase_43, "	    ");
	  builder.append(");");
	  builder.newLineIfNotEmpty();
	  builder.append("	    ");
	  builder.append("this.");
	  String _lowerCase_44 = t.getName().toLowerCase();
	  builder.append(_lowerCase_44, "	    ");
	  builder.append("Service.setEdit(true);");
	  builder.newLineIfNotEmpty();
	  builder.append("	    ");
	  builder.append("this.");
	  String _lowerCase_45 = t.getName().toLowerCase();
	  builder.append(_lowerCase_45, "	    ");
	  builder.append("Service.setDelete(false);");
	  builder.newLineIfNotEmpty();
	  builder.append("	    ");
	  builder.append("this.router.navigate([ \'../edit");
	  String _lowerCase_46 = t.getName().toLowerCase();
	  builder.append(_lowerCase_46, "	    ");
	  builder.append("\' ], { relativeTo: this.route })");
	  builder.newLineIfNotEmpty();
	  builder.append("	  ");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	  ");
	  builder.newLine();
	  builder.append("	  ");
	  // habilita loops over userAdmin.authorities and turns a flag on for each matching role. A
	  // role name joins ROLE_, the uppercased entity name and the action, for example
	  // ROLE_ORDERITEMDELETE for OrderItem.
	  builder.append("habilita(){");
	  builder.newLine();
	  builder.append("	    ");
	  builder.append("this.userAdmin.authorities.forEach(element => {");
	  builder.newLine();
	  { if (t.getActions() != null && ((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class), ActionDelete.class)).length > 0) {
	      boolean deleteEnabled_1 = ((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class), ActionDelete.class))[0].getValue().equals("true");
	      if (deleteEnabled_1) {
	        builder.append("	");
	        builder.append("if (element.authority == \'ROLE_");
	        String _upperCase = t.getName().toUpperCase();
	        builder.append(_upperCase, "	");
	        builder.append("DELETE\'){");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.deleteActive = true;");
	        builder.newLine();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	      }
	    }
	  }
	  { if (t.getActions() != null && ((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class), ActionAdd.class)).length > 0) {
	      // The CREATE check is tied to ActionAdd, so the role name and the action name differ:
	      // ActionAdd with value "true" yields the ROLE_<T>CREATE test that sets createActive.
	      boolean createEnabled = ((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class), ActionAdd.class))[0].getValue().equals("true");
	      if (createEnabled) {
	        builder.append("	");
	        builder.append("if (element.authority == \'ROLE_");
	        String _upperCase_1 = t.getName().toUpperCase();
	        builder.append(_upperCase_1, "	");
	        builder.append("CREATE\'){");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("this.createActive = true;");
	        builder.newLine();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	      }
	    }
	  }
	  { if (t.getActions() != null && ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class)).length > 0) {
	      // The UPDATE check is tied to ActionEdit, pairing ROLE_<T>UPDATE with updateActive.
	      boolean updateEnabled = ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0].getValue().equals("true");
	      if (updateEnabled) {
	        builder.append("	");
	        builder.append("if (element.authority == \'ROLE_");
	        String _upperCase_2 = t.getName().toUpperCase();
	        builder.append(_upperCase_2, "	");
	        builder.append("UPDATE\'){");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.updateActive = true;");
	        builder.newLine();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	      }
	    }
	  }
	  { if (t.getActions() != null && ((ActionSearch[])Conversions.unwrapArray(Iterables.<ActionSearch>filter(t.getActions().getAction(), ActionSearch.class), ActionSearch.class)).length > 0) {
	        builder.append("	");
	        builder.append("if (element.authority == \'ROLE_");
	        String _upperCase_3 = t.getName().toUpperCase();
	        builder.append(_upperCase_3, "	");
	        builder.append("SEARCH\'){");
	        builder.newLineIfNotEmpty();
	        builder.append("	");
	        builder.append("	");
	        builder.append("this.searchActive = true;");
	        builder.newLine();
	        builder.append("	");
	        builder.append("}");
	        builder.newLine();
	  }
	  }
	  {
	    // For each '*' reference to an Entity, adds the four role checks for the child entity,
	    // setting the flags that getActivateFlagButtons declared.
	    EList<EntityField> _entity_fields_7 = t.getEntity_fields();
	    for(final EntityField e_2 : _entity_fields_7) {
	      builder.append("	");
	      CharSequence _activateButtons = getActivateButtons(e_2);
	      builder.append(_activateButtons, "	");
	      builder.newLineIfNotEmpty();
	    }
	  }
	  builder.append("	");
	  builder.append("}); ");
	  builder.newLine();
	  builder.newLine();
	  builder.append("	");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	");
	  builder.newLine();
	  builder.append("	  ");
	  // Emits date helpers verbatim. They turn a dash-separated string into an NgbDateStruct, the
	  // type imported from ng-bootstrap at the top of the file.
	  builder.append("// Parse to NgbDateStruct");
	  builder.newLine();
	  builder.append("	    ");
	  // isNumber is true when parseInt with radix 10 yields a number. parseInt stops at the first
	  // non-digit, so a part like '12abc' counts as 12.
	  builder.append("isNumber(value: any): boolean {");
	  builder.newLine();
	  builder.append("	      ");
	  builder.append("return !isNaN(this.toInteger(value));");
	  builder.newLine();
	  builder.append("	  ");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	 ");
	  builder.newLine();
	  builder.append("	  ");
	  builder.append("toInteger(value: any): number {");
	  builder.newLine();
	  builder.append("	      ");
	  builder.append("return parseInt(`${value}`, 10);");
	  builder.newLine();
	  builder.append("	  ");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	  ");
	  // parse trims, splits on '-' and reads the parts from the right. One numeric part gives only
	  // the day, two give month then day, and three give year, month and day in that order. For
	  // example, '7' yields day 7 with month and year null, and 'a-b' yields month a and day b. An
	  // empty value, more than three parts, or any non-numeric part returns null.
	  builder.append("parse(value: string): NgbDateStruct {");
	  builder.newLine();
	  builder.append("	    ");
	  builder.append("if (value) {");
	  builder.newLine();
	  builder.append("	        ");
	  builder.append("const dateParts = value.trim().split(\'-\');");
	  builder.newLine();
	  builder.append("	        ");
	  builder.append("if (dateParts.length === 1 && this.isNumber(dateParts[0])) {");
	  builder.newLine();
	  builder.append("	            ");
	  builder.append("return {day: this.toInteger(dateParts[0]), month: null, year: null};");
	  builder.newLine();
	  builder.append("	        ");
	  builder.append("} else if (dateParts.length === 2 && this.isNumber(dateParts[0]) && this.isNumber(dateParts[1])) {");
	  builder.newLine();
	  builder.append("	            ");
	  builder.append("return {day: this.toInteger(dateParts[1]), month: this.toInteger(dateParts[0]), year: null};");
	  builder.newLine();
	  builder.append("	        ");
	  builder.append("} else if (dateParts.length === 3 && this.isNumber(dateParts[0]) && this.isNumber(dateParts[1]) && this.isNumber(dateParts[2])) {");
	  builder.newLine();
	  builder.append("	            ");
	  builder.append("return {day: this.toInteger(dateParts[2]), month: this.toInteger(dateParts[1]), year: this.toInteger(dateParts[0])};");
	  builder.newLine();
	  builder.append("	        ");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	    ");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	    ");
	  builder.append("return null;");
	  builder.newLine();
	  builder.append("	  ");
	  builder.append("}");
	  builder.newLine();
	  builder.append("	  ");
	  builder.newLine();
	  {
	    // Emits a go<Child>(value, record) navigation method for each '*' reference to an Entity.
	    EList<EntityField> _entity_fields_8 = t.getEntity_fields();
	    for(final EntityField e_3 : _entity_fields_8) {
	      builder.append("  	");
	      CharSequence _activateLinks = getActivateLinks(e_3, t);
	      builder.append(_activateLinks, "  	");
	      builder.newLineIfNotEmpty();
	    }
	  }
	  builder.newLine();
	  // getParams subscribes to the route parameters, so the emitted body runs again whenever they
	  // change. It stores link and every <ref>Id, then either loads everything or loads by
	  // reference.
	  builder.append("getParams(){");
	  builder.newLine();
	  builder.append("    ");
	  builder.append("this.route.params.subscribe((params: Params) => {");
	  builder.newLine();
	  builder.append("        ");
	  // link is set by the go<Child> methods of a parent page. A page opened directly has no link
	  // and takes the full-load branch.
	  builder.append("this.link = params[\'link\'];");
	  builder.newLine();
	  {
	    // Copies each single-valued reference's id from the route into the matching <ref>Id field
	    // before the branch below reads it.
	    EList<EntityField> _entity_fields_9 = t.getEntity_fields();
	    for(final EntityField e_4 : _entity_fields_9) {
	      CharSequence _activateParams = getActivateParams(e_4, t);
	      builder.append(_activateParams);
	      builder.newLineIfNotEmpty();
	    }
	  }
	  builder.newLine();
	  builder.append("    ");
	  // Without a link parameter the full list is loaded. With one, each single-valued reference
	  // whose id parameter is set starts its own load<T>By<Ref>. If link is set but no id is,
	  // nothing is loaded, and each loader that does run assigns <t>List in turn.
	  builder.append("if (!this.link){");
	  builder.newLine();
	  builder.append("        ");
	  builder.append("this.load");
	  String _lowerCase_47 = t.getName().toLowerCase();
	  String _firstUpper_20 = StringExtensions.toFirstUpper(_lowerCase_47);
	  builder.append(_firstUpper_20, "        ");
	  builder.append("();");
	  builder.newLineIfNotEmpty();
	  builder.append("    ");
	  builder.append("}else{");
	  builder.newLine();
	  {
	    // The else branch gets one guarded loader call per single-valued Entity reference, through
	    // getActivateParamsValidation.
	    EList<EntityField> _entity_fields_10 = t.getEntity_fields();
	    for(final EntityField e_5 : _entity_fields_10) {
	      builder.append("  	");
	      CharSequence _activateParamsValidation = getActivateParamsValidation(e_5, t);
	      builder.append(_activateParamsValidation, "  	");
	      builder.newLineIfNotEmpty();
	    }
	  }
	  builder.append("    ");
	  builder.append("}");
	  builder.newLine();
	  builder.newLine();
	  builder.append("    ");
	  builder.append("});");
	  builder.newLine();
	  builder.append("  ");
	  builder.append("}");
	  builder.newLine();
	  builder.newLine();
	  builder.append("	");
	  // Per-reference loaders: one load<T>By<Ref>(refId) method for each single-valued Entity
	  // reference, matching the calls emitted in getParams.
	  builder.append("// Get");
	  builder.newLine();
	  {
	    EList<EntityField> _entity_fields_11 = t.getEntity_fields();
	    for(final EntityField e_6 : _entity_fields_11) {
	      builder.append("  	");
	      CharSequence _valueById = getValueById(e_6, t);
	      builder.append(_valueById, "  	");
	      builder.newLineIfNotEmpty();
	    }
	  }
	  builder.append("}");
	  builder.newLine();
	  return builder;
	}
	/**
	 * For a single-valued reference, emits the loader method through getValueByIdRef. '*'
	 * references and Enum types add nothing. getUpperBound() must not be null, because
	 * equalsIgnoreCase is called on it.
	 */
	protected CharSequence _getValueById(final EntityReferenceField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		  if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
		    CharSequence _valueByIdRef = getValueByIdRef(e.getSuperType(), t);
		    builder.append(_valueByIdRef);
		    builder.newLineIfNotEmpty();
		  }
		  return builder;
	}
	
	/**
	 * Non-reference fields have no loader. This overload and the eight below all return empty
	 * text.
	 */
	protected CharSequence _getValueById(final EntityTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityLongTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityDateField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityImageField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityFileField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityEmailField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityDecimalField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityIntegerField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getValueById(final EntityCurrencyField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	/**
	 * Emits load<T>By<Ref>(refId), where e is the referenced entity and t the entity being
	 * managed. For OrderItem referencing Order it yields loadOrderitemByOrder(orderId), which
	 * calls orderitemService.getAllOrderitemByOrder(orderId) and assigns orderitemList. It then
	 * runs the same grid-value pass and error dialog as load<T>.
	 */
	protected CharSequence _getValueByIdRef(final Entity e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("load");
		String _lowerCase = t.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		builder.append(_firstUpper);
		builder.append("By");
		String _lowerCase_1 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
		builder.append(_firstUpper_1);
		builder.append("(");
		String _lowerCase_2 = e.getName().toLowerCase();
		builder.append(_lowerCase_2);
		builder.append("Id){");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("this.");
		String _lowerCase_3 = t.getName().toLowerCase();
		builder.append(_lowerCase_3, "    ");
		builder.append("Service.getAll");
		String _lowerCase_4 = t.getName().toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_4);
		builder.append(_firstUpper_2, "    ");
		builder.append("By");
		String _lowerCase_5 = e.getName().toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_5);
		builder.append(_firstUpper_3, "    ");
		builder.append("(");
		String _lowerCase_6 = e.getName().toLowerCase();
		builder.append(_lowerCase_6, "    ");
		builder.append("Id).subscribe(data => {");
		builder.newLineIfNotEmpty();
		builder.append("        ");
		builder.append("if (data) {");
		builder.newLine();
		builder.append("            ");
		builder.append("this.");
		String _lowerCase_7 = t.getName().toLowerCase();
		builder.append(_lowerCase_7, "            ");
		builder.append("List = data;");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("	            ");
		builder.append("// Grid Values");
		builder.newLine();
		{
			// Repeats the grid-value pass of load<T>, so enum labels are filled in for rows loaded
			// by reference as well.
			EList<EntityField> _entity_fields = t.getEntity_fields();
			for(final EntityField f : _entity_fields) {
				CharSequence _attributeValues = getAttributeValues(f, t);
				builder.append(_attributeValues);
				builder.newLineIfNotEmpty();
			}
		}
		builder.newLine();
		builder.newLine();
		builder.append("        ");
		builder.append("}    ");
		builder.newLine();
		builder.append("    ");
		builder.append("}, error => {");
		builder.newLine();
		builder.append("    ");
		builder.append("swal(\'Error...\', \'An error occurred while calling the ");
		String _lowerCase_8 = t.getName().toLowerCase();
		builder.append(_lowerCase_8, "    ");
		builder.append("s.\', \'error\');");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("});    ");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * A reference to an Enum gets no loader method.
	 */
	protected CharSequence _getValueByIdRef(final com.braravia.rdl.Enum e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * The getAttributesValues family yields text only for reference fields. This overload and the
	 * eight below return empty text.
	 */
	protected CharSequence _getAttributesValues(final EntityTextField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityLongTextField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityDateField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityImageField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityFileField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityEmailField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityDecimalField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityIntegerField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributesValues(final EntityCurrencyField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * A reference field hands its referenced type, child and father to genRelationFieldValidateAdd
	 * whatever its upper bound, unlike most reference helpers here.
	 */
	protected CharSequence _getAttributesValues(final EntityReferenceField e, final Entity child, final Entity father) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _relationFieldValidateAdd = genRelationFieldValidateAdd(e.getSuperType(), child, father);
	    builder.append(_relationFieldValidateAdd);
	    return builder;
	}
	
	/**
	 * For single-valued references, emits the field that receives the route id through
	 * getEntityDataRef. '*' references get nothing.
	 */
	protected CharSequence _getEntityData(final EntityReferenceField e) {
		StringConcatenation builder = new StringConcatenation();
	    if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _entityDataRef = getEntityDataRef(e.getSuperType());
	      builder.append(_entityDataRef);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Non-reference fields need no route id field. This overload and the eight below return empty
	 * text.
	 */
	protected CharSequence _getEntityData(final EntityTextField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityLongTextField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityDateField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityImageField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityFileField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityEmailField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityDecimalField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityIntegerField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getEntityData(final EntityCurrencyField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Emits the id field for a referenced entity, initialised to an empty string, for example
	 * 'public orderId: string = '';' for Order. getParams assigns it and the else branch tests it.
	 */
	protected CharSequence _getEntityDataRef(final Entity e) {
	    StringConcatenation builder = new StringConcatenation();
		builder.append("public ");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("Id: string = \'\';");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * A reference to an Enum gets no route id field.
	 */
	protected CharSequence _getEntityDataRef(final com.braravia.rdl.Enum e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Feeds the else branch of getParams: for a single-valued reference, emits the guarded call to
	 * that reference's loader.
	 */
	protected CharSequence _getActivateParamsValidation(final EntityReferenceField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _activateParamsValidationRef = getActivateParamsValidationRef(e.getSuperType(), t);
	      builder.append(_activateParamsValidationRef);
	      builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Non-reference fields get no guarded loader call. This overload and the eight below return
	 * empty text.
	 */
	protected CharSequence _getActivateParamsValidation(final EntityTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityLongTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityDateField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityImageField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityFileField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityEmailField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityDecimalField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityIntegerField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParamsValidation(final EntityCurrencyField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * For Order referenced from OrderItem it emits 'if (this.orderId){
	 * this.loadOrderitemByOrder(this.orderId); }'. The field and method names must match those
	 * from _getEntityDataRef and _getValueByIdRef, and an empty-string id skips the call.
	 */
	protected CharSequence _getActivateParamsValidationRef(final Entity e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("if (this.");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("Id){");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("this.load");
		String _lowerCase_1 = t.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
		builder.append(_firstUpper, "    ");
		builder.append("By");
		String _lowerCase_2 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_2);
		builder.append(_firstUpper_1, "    ");
		builder.append("(this.");
		String _lowerCase_3 = e.getName().toLowerCase();
		builder.append(_lowerCase_3, "    ");
		builder.append("Id);");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * A reference to an Enum gets no guarded loader call.
	 */
	protected CharSequence _getActivateParamsValidationRef(final com.braravia.rdl.Enum e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * For each single-valued reference, emits the statement that copies the route parameter into
	 * the matching field.
	 */
	protected CharSequence _getActivateParams(final EntityReferenceField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _activateParamsRef = getActivateParamsRef(e.getSuperType(), t);
	      builder.append(_activateParamsRef);
	      builder.newLineIfNotEmpty();
		}
	    return builder;
	}
	
	/**
	 * Non-reference fields read no route parameter. This overload and the eight below return empty
	 * text.
	 */
	protected CharSequence _getActivateParams(final EntityTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityLongTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityDateField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityImageField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityFileField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityEmailField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityDecimalField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityIntegerField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateParams(final EntityCurrencyField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Emits "this.orderId = params['orderId'];" for Order. The key is the one the parent side's
	 * go<Child> method puts into the route as <parent>Id.
	 */
	protected CharSequence _getActivateParamsRef(final Entity e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("Id = params[\'");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append("Id\'];");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * A reference to an Enum reads no route parameter.
	 */
	protected CharSequence _getActivateParamsRef(final com.braravia.rdl.Enum e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Navigation methods come only from '*' references, the opposite upper-bound test from the
	 * single-valued helpers.
	 */
	protected CharSequence _getActivateLinks(final EntityReferenceField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		if (e != null && e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _activateLinksRef = getActivateLinksRef(e.getSuperType(), t);
	      builder.append(_activateLinksRef);
	      builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Non-reference fields get no navigation method. This overload and the eight below return
	 * empty text.
	 */
	protected CharSequence _getActivateLinks(final EntityTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityLongTextField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityDateField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityImageField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityFileField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityEmailField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityDecimalField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityIntegerField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateLinks(final EntityCurrencyField e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Emits go<Child>(value, record) for parent t and child e. It navigates to '../'+value with
	 * the matrix parameters <t>Id, taken from record.<t>Id, and link, set to the child's
	 * lowercased name. For Order with many Item, goItem(value, order) passes orderId:
	 * order.orderId and link: 'item', which the child page's getParams reads.
	 */
	protected CharSequence _getActivateLinksRef(final Entity e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("go");
		String _lowerCase = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		builder.append(_firstUpper);
		builder.append("(value, ");
		String _lowerCase_1 = t.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append("){");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("this.router.navigate([ \'../\'+value+\'\', { ");
		String _lowerCase_2 = t.getName().toLowerCase();
		builder.append(_lowerCase_2, "    ");
		builder.append("Id: ");
		String _lowerCase_3 = t.getName().toLowerCase();
		builder.append(_lowerCase_3, "    ");
		builder.append(".");
		String _lowerCase_4 = t.getName().toLowerCase();
		builder.append(_lowerCase_4, "    ");
		builder.append("Id, link: \'");
		String _lowerCase_5 = e.getName().toLowerCase();
		builder.append(_lowerCase_5, "    ");
		builder.append("\'}], { relativeTo: this.route })");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * A '*' reference to an Enum gets no navigation method.
	 */
	protected CharSequence _getActivateLinksRef(final com.braravia.rdl.Enum e, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Emits role checks for '*' references, placed inside habilita's authority loop.
	 */
	protected CharSequence _getActivateButtons(final EntityReferenceField e) {
		StringConcatenation builder = new StringConcatenation();
	    if (e != null && e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _activateButtonsRef = getActivateButtonsRef(e.getSuperType());
	      builder.append(_activateButtonsRef);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Non-reference fields add no role checks. This overload and the eight below return empty
	 * text.
	 */
	protected CharSequence _getActivateButtons(final EntityTextField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityLongTextField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityDateField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityImageField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityFileField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityEmailField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityDecimalField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityIntegerField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateButtons(final EntityCurrencyField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Emits four checks against ROLE_<CHILD>DELETE, CREATE, UPDATE and SEARCH. Each sets the flag
	 * for the same action named after the child, for example deleteItemActive for Item. Those
	 * flags must be declared by _getActivateFlagButtonsRef for the same child.
	 */
	protected CharSequence _getActivateButtonsRef(final Entity e) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("// Children with one to many");
		builder.newLine();
		builder.append("        ");
		builder.append("if (element.authority == \'ROLE_");
		String _upperCase = e.getName().toUpperCase();
		builder.append(_upperCase, "        ");
		builder.append("DELETE\'){");
		builder.newLineIfNotEmpty();
		builder.append("            ");
		builder.append("this.delete");
		String _lowerCase = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		builder.append(_firstUpper, "            ");
		builder.append("Active = true;");
		builder.newLineIfNotEmpty();
		builder.append("        ");
		builder.append("}");
		builder.newLine();
		builder.append("        ");
		builder.append("if (element.authority == \'ROLE_");
		String _upperCase_1 = e.getName().toUpperCase();
		builder.append(_upperCase_1, "        ");
		builder.append("CREATE\'){");
		builder.newLineIfNotEmpty();
		builder.append("        ");
		builder.append("this.create");
		String _lowerCase_1 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
		builder.append(_firstUpper_1, "        ");
		builder.append("Active = true;");
		builder.newLineIfNotEmpty();
		builder.append("        ");
		builder.append("}");
		builder.newLine();
		builder.append("        ");
		builder.append("if (element.authority == \'ROLE_");
		String _upperCase_2 = e.getName().toUpperCase();
		builder.append(_upperCase_2, "        ");
		builder.append("UPDATE\'){");
		builder.newLineIfNotEmpty();
		builder.append("            ");
		builder.append("this.update");
		String _lowerCase_2 = e.getName().toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_2);
		builder.append(_firstUpper_2, "            ");
		builder.append("Active = true;");
		builder.newLineIfNotEmpty();
		builder.append("        ");
		builder.append("}");
		builder.newLine();
		builder.append("        ");
		builder.append("if (element.authority == \'ROLE_");
		String _upperCase_3 = e.getName().toUpperCase();
		builder.append(_upperCase_3, "        ");
		builder.append("SEARCH\'){");
		builder.newLineIfNotEmpty();
		builder.append("            ");
		builder.append("this.search");
		String _lowerCase_3 = e.getName().toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_3);
		builder.append(_firstUpper_3, "            ");
		builder.append("Active = true;");
		builder.newLineIfNotEmpty();
		builder.append("        ");
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * A '*' reference to an Enum adds no role checks.
	 */
	protected CharSequence _getActivateButtonsRef(final com.braravia.rdl.Enum e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Declares the permission flags for each '*' reference, keeping them in step with the checks
	 * getActivateButtons emits in habilita.
	 */
	protected CharSequence _getActivateFlagButtons(final EntityReferenceField e) {
		StringConcatenation builder = new StringConcatenation();
	    if (e != null && e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _activateFlagButtonsRef = getActivateFlagButtonsRef(e.getSuperType());
	      builder.append(_activateFlagButtonsRef);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Non-reference fields need no extra flags. This overload and the eight below return empty
	 * text.
	 */
	protected CharSequence _getActivateFlagButtons(final EntityTextField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityLongTextField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityDateField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityImageField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityFileField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityEmailField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityDecimalField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityIntegerField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getActivateFlagButtons(final EntityCurrencyField e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Declares search, update, create and delete flags for child e, for example searchItemActive.
	 * All start false until habilita runs.
	 */
	protected CharSequence _getActivateFlagButtonsRef(final Entity e) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("private search");
		String _lowerCase = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		builder.append(_firstUpper);
		builder.append("Active: boolean = false;");
		builder.newLineIfNotEmpty();
		builder.append("private update");
		String _lowerCase_1 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
		builder.append(_firstUpper_1);
		builder.append("Active: boolean = false;");
		builder.newLineIfNotEmpty();
		builder.append("private create");
		String _lowerCase_2 = e.getName().toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_2);
		builder.append(_firstUpper_2);
		builder.append("Active: boolean = false;");
		builder.newLineIfNotEmpty();
		builder.append("private delete");
		String _lowerCase_3 = e.getName().toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_3);
		builder.append(_firstUpper_3);
		builder.append("Active: boolean = false;");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * A '*' reference to an Enum declares no flags.
	 */
	protected CharSequence _getActivateFlagButtonsRef(final com.braravia.rdl.Enum e) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Grid values come only from reference fields. This overload and the eight below return empty
	 * text.
	 */
	protected CharSequence _getAttributeValues(final EntityTextField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityLongTextField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityDateField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityImageField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityFileField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityEmailField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityDecimalField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityIntegerField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeValues(final EntityCurrencyField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * For a single-valued reference, hands the referenced type and the managed entity (child) to
	 * genRelationFieldValidate, which builds the label-filling pass.
	 */
	protected CharSequence _getAttributeValues(final EntityReferenceField e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _relationFieldValidate = genRelationFieldValidate(e.getSuperType(), child);
	      builder.append(_relationFieldValidate);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Enum target: emits one forEach over <child>List with one if per literal, mapping a stored
	 * key to its display value. For enum Status with literal key ACTIVE and value Active, a row
	 * whose statusId is 'active' gets statusItem = "Active". With no literals the loop body is
	 * empty.
	 */
	protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    builder.append("this.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("List.forEach(element => {");
	    builder.newLineIfNotEmpty();
		{
		  EList<EnumLiteral> _enum_literals = e.getEnum_literals();
		  for(final EnumLiteral l : _enum_literals) {
		    builder.append("      	");
		    builder.append("if (element.");
		    String _lowerCase_1 = e.getName().toLowerCase();
		    builder.append(_lowerCase_1, "      	");
		    builder.append("Id == \'");
		    // The key is lowercased before comparison, so a row only matches when its stored id is
		    // the lowercase form of the key.
		    String _lowerCase_2 = l.getKey().toLowerCase();
		    builder.append(_lowerCase_2, "      	");
		    builder.append("\'){");
		    builder.newLineIfNotEmpty();
		    builder.append("      	");
		    builder.append("    ");
		    builder.append("element.");
		    String _lowerCase_3 = e.getName().toLowerCase();
		    builder.append(_lowerCase_3, "      	    ");
		    builder.append("Item = \"");
		    String _value = l.getValue();
		    builder.append(_value, "      	    ");
		    builder.append("\";");
		    builder.newLineIfNotEmpty();
		    builder.append("      	");
		    builder.append("}		");
		    builder.newLine();
		  }
		}
	    builder.append("});");
	    builder.newLine();
	    return builder;
	}
	
	/**
	 * Entity target: looks one level deeper. Each field of the referenced entity e goes through
	 * getAttributeRelationFieldValidate with e as base, and only e's reference fields can produce
	 * text.
	 */
	protected CharSequence _genRelationFieldValidate(final Entity e, final Entity child) {
		StringConcatenation builder = new StringConcatenation();
	    EList<EntityField> _entity_fields = e.getEntity_fields();
	    for(final EntityField f : _entity_fields) {
	      CharSequence _attributeRelationFieldValidate = getAttributeRelationFieldValidate(f, child, e);
	      builder.append(_attributeRelationFieldValidate);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * At this depth non-reference fields add nothing. This overload and the eight below return
	 * empty text.
	 */
	protected CharSequence _getAttributeRelationFieldValidate(final EntityTextField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityLongTextField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityDateField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityImageField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityFileField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityEmailField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityDecimalField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityIntegerField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeRelationFieldValidate(final EntityCurrencyField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Passes the reference's type, the managed entity, the entity that owns the reference (base)
	 * and the reference itself to getEntityFieldRelationValidation. No upper-bound test is made at
	 * this depth.
	 */
	protected CharSequence _getAttributeRelationFieldValidate(final EntityReferenceField e, final Entity child, final Entity base) {
		StringConcatenation builder = new StringConcatenation();
	    CharSequence _entityFieldRelationValidation = getEntityFieldRelationValidation(e.getSuperType(), child, base, e);
	    builder.append(_entityFieldRelationValidation);
	    builder.newLineIfNotEmpty();
	    return builder;
	}
	
	/**
	 * Handles an enum reached through an intermediate entity. Rows hold the intermediate record
	 * under element.<base>, and each literal test reads element.<base>.<enum>Id.
	 */
	protected CharSequence _getEntityFieldRelationValidation(final com.braravia.rdl.Enum e, final Entity child, final Entity base, final EntityReferenceField reference) {
	    StringConcatenation builder = new StringConcatenation();
	    // The enum block is emitted only when the referencing field's name, lowercased, equals
	    // base's toString field. Example: base's toString returns "status" and the field named
	    // "Status" has an enum type; the two match. A null getToString(base) matches nothing.
	    boolean matches = Objects.equal(this.getToString(base), reference.getName().toLowerCase());
	    if (matches) {
		    builder.append("this.");
		    String _lowerCase = child.getName().toLowerCase();
		    builder.append(_lowerCase);
		    builder.append("List.forEach(element => {");
		    builder.newLineIfNotEmpty();
			{
			  EList<EnumLiteral> _enum_literals = e.getEnum_literals();
			  for(final EnumLiteral l : _enum_literals) {
			    builder.append("	");
			    builder.append("if (element.");
			    String _lowerCase_1 = base.getName().toLowerCase();
			    builder.append(_lowerCase_1, "	");
			    builder.append(".");
			    String _lowerCase_2 = e.getName().toLowerCase();
			    builder.append(_lowerCase_2, "	");
			    builder.append("Id == \'");
			    String _lowerCase_3 = l.getKey().toLowerCase();
			    builder.append(_lowerCase_3, "	");
			    builder.append("\'){");
			    builder.newLineIfNotEmpty();
			    builder.append("	");
			    builder.append("	");
			    builder.append("element.");
			    // On a match it sets element.<base>Item to the literal's value and
			    // element.<base>Id to the key as declared, not lowercased.
			    String _lowerCase_4 = base.getName().toLowerCase();
			    builder.append(_lowerCase_4, "		");
			    builder.append("Item = \"");
			    String _value = l.getValue();
			    builder.append(_value, "		");
			    builder.append("\";");
			    builder.newLineIfNotEmpty();
			    builder.append("	");
			    builder.append("	");
			    builder.append("element.");
			    String _lowerCase_5 = base.getName().toLowerCase();
			    builder.append(_lowerCase_5, "		");
			    builder.append("Id = \"");
			    String _key = l.getKey();
			    builder.append(_key, "		");
			    builder.append("\";");
			    builder.newLineIfNotEmpty();
			    builder.append("	");
			    builder.append("}");
			    builder.newLine();
			  }
			}
		    builder.append("});");
		    builder.newLine();
		    return builder;
	    } else {
	    	return builder;
	    }
	}
	
	/**
	 * An entity two levels away contributes nothing, so the nesting stops here.
	 */
	protected CharSequence _getEntityFieldRelationValidation(final Entity e, final Entity child, final Entity base, final EntityReferenceField reference) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * For a non-reference field, emits a line copying the child's toString field from data into
	 * element.<child>Item. All nine non-reference overloads emit the same line; for child Order
	 * whose toString returns field Name, it reads "element.orderItem = data.name;".
	 */
	protected CharSequence _getAttributes(final EntityTextField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityLongTextField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
		builder.append("element.");
		String _lowerCase = child.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("Item = data.");
		CharSequence _toString = this.getToString(child);
		builder.append(_toString);
		builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityDateField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityImageField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityFileField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityEmailField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityDecimalField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityIntegerField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	protected CharSequence _getAttributes(final EntityCurrencyField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    return builder;
	}
	
	/**
	 * A reference field defers to genRelationFieldValidateAdd, which branches on whether the
	 * target is an Enum or an Entity.
	 */
	protected CharSequence _getAttributes(final EntityReferenceField e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    CharSequence _relationFieldValidateAdd = genRelationFieldValidateAdd(e.getSuperType(), child, father);
	    builder.append(_relationFieldValidateAdd);
	    return builder;
	}
	
	/**
	 * Enum target: emits one if per literal testing data.<enum>Id against the lowercased key. On a
	 * match it sets element.<child>Item to the value and element.<child>Id to the key as declared.
	 * With no literals it emits nothing.
	 */
	protected CharSequence _genRelationFieldValidateAdd(final com.braravia.rdl.Enum e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
		{
		  EList<EnumLiteral> _enum_literals = e.getEnum_literals();
		  for(final EnumLiteral l : _enum_literals) {
			    builder.append("if (data.");
			    String _lowerCase = e.getName().toLowerCase();
			    builder.append(_lowerCase);
			    builder.append("Id == \'");
			    String _lowerCase_1 = l.getKey().toLowerCase();
			    builder.append(_lowerCase_1);
			    builder.append("\'){");
			    builder.newLineIfNotEmpty();
			    builder.append("    ");
			    builder.append("element.");
			    String _lowerCase_2 = child.getName().toLowerCase();
			    builder.append(_lowerCase_2, "    ");
			    builder.append("Item = \"");
			    String _value = l.getValue();
			    builder.append(_value, "    ");
			    builder.append("\";");
			    builder.newLineIfNotEmpty();
			    builder.append("    ");
			    builder.append("element.");
			    String _lowerCase_3 = child.getName().toLowerCase();
			    builder.append(_lowerCase_3, "    ");
			    builder.append("Id = \"");
			    String _key = l.getKey();
			    builder.append(_key, "    ");
			    builder.append("\";");
			    builder.newLineIfNotEmpty();
			    builder.append("}		");
			    builder.newLine();
		  }
		}
	    return builder;
	}
	
	/**
	 * Entity target: a single line copying the child's toString field from data, the same text as
	 * the non-reference _getAttributes overloads plus a line break.
	 */
	protected CharSequence _genRelationFieldValidateAdd(final Entity e, final Entity child, final Entity father) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append("element.");
	    String _lowerCase = child.getName().toLowerCase();
	    builder.append(_lowerCase);
	    builder.append("Item = data.");
	    CharSequence _toString = this.getToString(child);
	    builder.append(_toString);
	    builder.append(";");
	    builder.newLineIfNotEmpty();
	    return builder;
	}
	
	/**
	 * Non-reference fields import nothing. This overload and the eight below return empty text.
	 */
	protected CharSequence _getAttributeImport(final EntityCurrencyField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityIntegerField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityDecimalField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityEmailField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityFileField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityImageField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityDateField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityLongTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Only single-valued references pull in imports, matching the constructor parameters and
	 * fields that need those types.
	 */
	protected CharSequence _getAttributeImport(final EntityReferenceField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _relationFieldImport = genRelationFieldImport(e.getSuperType(), model, t);
	      builder.append(_relationFieldImport);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Imports the referenced entity's service and model, for example OrderService from
	 * '../../order/order.component.service' and Order from '../../order/order.component.model'.
	 * The ../../ prefix resolves from the manage folder to angular/src/app/admin.
	 */
	protected CharSequence _genRelationFieldImport(final Entity e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
		builder.append("import { ");
		String _lowerCase = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		builder.append(_firstUpper);
		builder.append("Service }                                  from \'../../");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append("/");
		String _lowerCase_2 = e.getName().toLowerCase();
		builder.append(_lowerCase_2);
		builder.append(".component.service\';");
		builder.newLineIfNotEmpty();
		builder.append("import { ");
		String _lowerCase_3 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_3);
		builder.append(_firstUpper_1);
		builder.append(" }                                         from \'../../");
		String _lowerCase_4 = e.getName().toLowerCase();
		builder.append(_lowerCase_4);
		builder.append("/");
		String _lowerCase_5 = e.getName().toLowerCase();
		builder.append(_lowerCase_5);
		builder.append(".component.model\';");
		builder.newLineIfNotEmpty();
	    return builder;
	}
	
	/**
	 * A reference to an Enum imports nothing.
	 */
	protected CharSequence _genRelationFieldImport(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Non-reference fields inject nothing into the constructor. This overload and the eight below
	 * return empty text.
	 */
	protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Builds the constructor parameter for a single-valued reference. The glossary label is
	 * computed first and passed along as name.
	 */
	protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    final CharSequence name = this.getGlossarySuperType(e);
	    builder.newLineIfNotEmpty();
	    if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _relationField = genRelationField(e.getSuperType(), model, t, name);
	      builder.append(_relationField);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	protected CharSequence _genRelationField(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Emits ",private orderService: OrderService" for Order. The leading comma continues the
	 * parameter list after the entity's own service, which has no trailing comma.
	 */
	protected CharSequence _genRelationField(final Entity e, final Model model, final Entity t, final CharSequence name) {
	    StringConcatenation builder = new StringConcatenation();
		builder.append(",private ");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("Service: ");
		String _name = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_name);
		builder.append(_firstUpper);
		builder.append("Service");
	    return builder;
	}
	
	/**
	 * Non-reference fields get no filter subscription. This overload and the eight below return
	 * empty text.
	 */
	protected CharSequence _getAttributeSearch(final EntityCurrencyField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityIntegerField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityDecimalField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityEmailField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityFileField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityImageField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityDateField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityLongTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeSearch(final EntityTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Adds a filter subscription for a single-valued reference, passing the glossary label along
	 * as name.
	 */
	protected CharSequence _getAttributeSearch(final EntityReferenceField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    CharSequence name = this.getGlossarySuperType(e);
	    builder.newLineIfNotEmpty();
	    if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _relationFieldSearch = genRelationFieldSearch(e.getSuperType(), model, t, name);
	      builder.append(_relationFieldSearch);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * Emits, for the referenced entity, the same subscription the constructor makes for the
	 * managed entity: busqueda<Ref> is written from filterInput<Ref>. Both members are declared by
	 * _genRelationFieldVariables.
	 */
	protected CharSequence _genRelationFieldSearch(final Entity e, final Model model, final Entity t, final CharSequence name) {
	    StringConcatenation builder = new StringConcatenation();
		builder.append("this.filterInput");
		String _lowerCase = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		builder.append(_firstUpper);
		builder.append(".valueChanges.subscribe(busqueda");
		String _lowerCase_1 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
		builder.append(_firstUpper_1);
		builder.append(" => {");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		builder.append("this.busqueda");
		String _lowerCase_2 = e.getName().toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_2);
		builder.append(_firstUpper_2, "    ");
		builder.append(" = busqueda");
		String _lowerCase_3 = e.getName().toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_3);
		builder.append(_firstUpper_3, "    ");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("  ");
		builder.append("});");
		builder.newLine();
	    return builder;
	}
	
	/**
	 * A reference to an Enum gets no filter subscription.
	 */
	protected CharSequence _genRelationFieldSearch(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Non-reference fields declare no extra members. This overload and the eight below return
	 * empty text.
	 */
	protected CharSequence _getAttributeVariables(final EntityCurrencyField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityIntegerField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityDecimalField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityEmailField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityFileField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityImageField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityDateField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityLongTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	protected CharSequence _getAttributeVariables(final EntityTextField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * For a single-valued reference, declares the members its filter, loader and list handling
	 * need, through genRelationFieldVariables.
	 */
	protected CharSequence _getAttributeVariables(final EntityReferenceField e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
	      CharSequence _relationFieldVariables = genRelationFieldVariables(e.getSuperType(), model, t);
	      builder.append(_relationFieldVariables);
	      builder.newLineIfNotEmpty();
	    }
	    return builder;
	}
	
	/**
	 * For a reference to Order, declares orderList: Order [], order: Order, orderAux: Order,
	 * busquedaOrder='' and filterInputOrder = new FormControl(). The type names lowercase first
	 * and then raise the first letter.
	 */
	protected CharSequence _genRelationFieldVariables(final Entity e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
		builder.append("public ");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("List: ");
		String _lowerCase_1 = e.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
		builder.append(_firstUpper);
		builder.append(" [];");
		builder.newLineIfNotEmpty();
		builder.append("public ");
		String _lowerCase_2 = e.getName().toLowerCase();
		builder.append(_lowerCase_2);
		builder.append(": ");
		String _lowerCase_3 = e.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_3);
		builder.append(_firstUpper_1);
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("public ");
		String _lowerCase_4 = e.getName().toLowerCase();
		builder.append(_lowerCase_4);
		builder.append("Aux: ");
		String _lowerCase_5 = e.getName().toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_5);
		builder.append(_firstUpper_2);
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("public busqueda");
		String _lowerCase_6 = e.getName().toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_6);
		builder.append(_firstUpper_3);
		builder.append("=\'\';");
		builder.newLineIfNotEmpty();
		builder.append("filterInput");
		String _lowerCase_7 = e.getName().toLowerCase();
		String _firstUpper_4 = StringExtensions.toFirstUpper(_lowerCase_7);
		builder.append(_firstUpper_4);
		builder.append(" = new FormControl();");
		builder.newLineIfNotEmpty();
	    return builder;
	}
	
	/**
	 * A reference to an Enum declares no extra members.
	 */
	protected CharSequence _genRelationFieldVariables(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
	    StringConcatenation builder = new StringConcatenation();
	    return builder;
	}
	
	/**
	 * Concatenates, in order, the labels of every attr whose glossary is non-null and has a
	 * non-blank toString. With no such attr the result is empty text, and two qualifying attrs
	 * give their labels joined with nothing between them.
	 */
	protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
	    StringConcatenation builder = new StringConcatenation();
		{
		  EList<EntityReferenceFieldAttr> _attrs = e.getAttrs();
		  for(final EntityReferenceFieldAttr a : _attrs) {
		    if ((!(a.getGlossary() == null)) && !(a.getGlossary().toString().trim().isEmpty()))
		      {
		    		String _label = a.getGlossary().getGlossary_name().getLabel();
		    		builder.append(_label);
		      }
		  }
		}
	    return builder;
	}
	
	/**
	 * Wraps a body and adds a line break after it when its last line has content. The model
	 * argument is not read.
	 */
	public CharSequence gen(final CharSequence body, final Model model) {
	    StringConcatenation builder = new StringConcatenation();
	    builder.append(body);
	    builder.newLineIfNotEmpty();
	    return builder;
	}
	
	/**
	 * Returns the name of the field returned by the entity's toString method, with its first
	 * letter lowered. Only the first method named toString and only its first statement are looked
	 * at. With no toString method, or one with no statements, the result is null.
	 */
	public CharSequence getToString(final Entity entity) {
		EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
		for (final MethodDeclaration method : _entity_methods) {
			String _name = method.getName();
			boolean _equal = Objects.equal(_name, "toString");
			if (_equal) {
				Iterator<Statement> iterator = method.getDef_statements().iterator();
				if (iterator.hasNext()) {
					Statement stmt = iterator.next();
					// A first statement that is a StatementReturn gives its field name, for
					// example 'name' for a field called Name. Any other statement kind makes
					// getReturn return null.
					return StringExtensions.toFirstLower(this.getReturn(stmt));
				}
			}
		}
		return null;
	}

	/**
	 * Reads the name of the entity field that the return statement refers to.
	 */
	protected String _getReturn(final StatementReturn statement) {
		return statement.getEntityfield().getName();
	}

	/**
	 * A statement that is not a return gives no name.
	 */
	protected String _getReturn(final Statement statement) {
		return null;
	}

	/**
	 * Enum is tested before Entity. Any other element kind, or null, throws
	 * IllegalArgumentException listing the arguments.
	 */
	public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
		if (t instanceof com.braravia.rdl.Enum) {
			return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
		} else if (t instanceof Entity) {
			return _genAbstractElement((Entity)t, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(t, model, fsa).toString());
		}
	}
	
	/**
	 * Passes straight through to _genApi, since only one overload exists for it to choose.
	 */
	public CharSequence genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
		return _genApi(t, model, fsa);
	}
	
	/**
	 * Chooses the getValueById overload by the field's runtime type among the ten field kinds.
	 * Null or any other type throws IllegalArgumentException with the argument list.
	 */
	public CharSequence getValueById(final EntityField e, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getValueById((EntityDateField)e, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getValueById((EntityCurrencyField)e, t);
		} else if (e instanceof EntityDecimalField) {
			return _getValueById((EntityDecimalField)e, t);
		} else if (e instanceof EntityEmailField) {
			return _getValueById((EntityEmailField)e, t);
		} else if (e instanceof EntityFileField) {
			return _getValueById((EntityFileField)e, t);
		} else if (e instanceof EntityImageField) {
			return _getValueById((EntityImageField)e, t);
		} else if (e instanceof EntityIntegerField) {
			return _getValueById((EntityIntegerField)e, t);
		} else if (e instanceof EntityLongTextField) {
			return _getValueById((EntityLongTextField)e, t);
		} else if (e instanceof EntityReferenceField) {
			return _getValueById((EntityReferenceField)e, t);
		} else if (e instanceof EntityTextField) {
			return _getValueById((EntityTextField)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * e is a reference's target type, so only Enum or Entity is accepted. Anything else, including
	 * null, throws IllegalArgumentException.
	 */
	public CharSequence getValueByIdRef(final EObject e, final Entity t) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getValueByIdRef((com.braravia.rdl.Enum)e, t);
		} else if (e instanceof Entity) {
			return _getValueByIdRef((Entity)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Chooses by field type among the ten field kinds, passing child and father through unchanged.
	 * Null or an unlisted type throws IllegalArgumentException.
	 */
	public CharSequence getAttributesValues(final EntityField e, final Entity child, final Entity father) {
		if (e instanceof EntityDateField) {
			return _getAttributesValues((EntityDateField)e, child, father);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributesValues((EntityCurrencyField)e, child, father);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributesValues((EntityDecimalField)e, child, father);
		} else if (e instanceof EntityEmailField) {
			return _getAttributesValues((EntityEmailField)e, child, father);
		} else if (e instanceof EntityFileField) {
			return _getAttributesValues((EntityFileField)e, child, father);
		} else if (e instanceof EntityImageField) {
			return _getAttributesValues((EntityImageField)e, child, father);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributesValues((EntityIntegerField)e, child, father);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributesValues((EntityLongTextField)e, child, father);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributesValues((EntityReferenceField)e, child, father);
		} else if (e instanceof EntityTextField) {
			return _getAttributesValues((EntityTextField)e, child, father);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child, father).toString());
		}
	}
	
	/**
	 * Called once per field while the data section is emitted. Null or an unlisted field type
	 * throws IllegalArgumentException.
	 */
	public CharSequence getEntityData(final EntityField e) {
		if (e instanceof EntityDateField) {
			return _getEntityData((EntityDateField)e);
		} else if (e instanceof EntityCurrencyField) {
			return _getEntityData((EntityCurrencyField)e);
		} else if (e instanceof EntityDecimalField) {
			return _getEntityData((EntityDecimalField)e);
		} else if (e instanceof EntityEmailField) {
			return _getEntityData((EntityEmailField)e);
		} else if (e instanceof EntityFileField) {
			return _getEntityData((EntityFileField)e);
		} else if (e instanceof EntityImageField) {
			return _getEntityData((EntityImageField)e);
		} else if (e instanceof EntityIntegerField) {
			return _getEntityData((EntityIntegerField)e);
		} else if (e instanceof EntityLongTextField) {
			return _getEntityData((EntityLongTextField)e);
		} else if (e instanceof EntityReferenceField) {
			return _getEntityData((EntityReferenceField)e);
		} else if (e instanceof EntityTextField) {
			return _getEntityData((EntityTextField)e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}
	
	/**
	 * Splits a reference target into Enum, which yields nothing, and Entity, which yields an id
	 * field. Other values throw IllegalArgumentException.
	 */
	public CharSequence getEntityDataRef(final EObject e) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getEntityDataRef((com.braravia.rdl.Enum)e);
		} else if (e instanceof Entity) {
			return _getEntityDataRef((Entity)e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}
	
	/**
	 * Called per field inside getParams' else branch. The runtime type picks the overload, and
	 * null or an unlisted type throws IllegalArgumentException.
	 */
	public CharSequence getActivateParamsValidation(final EntityField e, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getActivateParamsValidation((EntityDateField)e, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getActivateParamsValidation((EntityCurrencyField)e, t);
		} else if (e instanceof EntityDecimalField) {
			return _getActivateParamsValidation((EntityDecimalField)e, t);
		} else if (e instanceof EntityEmailField) {
			return _getActivateParamsValidation((EntityEmailField)e, t);
		} else if (e instanceof EntityFileField) {
			return _getActivateParamsValidation((EntityFileField)e, t);
		} else if (e instanceof EntityImageField) {
			return _getActivateParamsValidation((EntityImageField)e, t);
		} else if (e instanceof EntityIntegerField) {
			return _getActivateParamsValidation((EntityIntegerField)e, t);
		} else if (e instanceof EntityLongTextField) {
			return _getActivateParamsValidation((EntityLongTextField)e, t);
		} else if (e instanceof EntityReferenceField) {
			return _getActivateParamsValidation((EntityReferenceField)e, t);
		} else if (e instanceof EntityTextField) {
			return _getActivateParamsValidation((EntityTextField)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Enum targets yield nothing and Entity targets yield the guarded loader call. Any other value
	 * throws IllegalArgumentException.
	 */
	public CharSequence getActivateParamsValidationRef(final EObject e, final Entity t) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getActivateParamsValidationRef((com.braravia.rdl.Enum)e, t);
		} else if (e instanceof Entity) {
			return _getActivateParamsValidationRef((Entity)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Called per field inside getParams' subscription. Null or an unlisted field type throws
	 * IllegalArgumentException.
	 */
	public CharSequence getActivateParams(final EntityField e, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getActivateParams((EntityDateField)e, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getActivateParams((EntityCurrencyField)e, t);
		} else if (e instanceof EntityDecimalField) {
			return _getActivateParams((EntityDecimalField)e, t);
		} else if (e instanceof EntityEmailField) {
			return _getActivateParams((EntityEmailField)e, t);
		} else if (e instanceof EntityFileField) {
			return _getActivateParams((EntityFileField)e, t);
		} else if (e instanceof EntityImageField) {
			return _getActivateParams((EntityImageField)e, t);
		} else if (e instanceof EntityIntegerField) {
			return _getActivateParams((EntityIntegerField)e, t);
		} else if (e instanceof EntityLongTextField) {
			return _getActivateParams((EntityLongTextField)e, t);
		} else if (e instanceof EntityReferenceField) {
			return _getActivateParams((EntityReferenceField)e, t);
		} else if (e instanceof EntityTextField) {
			return _getActivateParams((EntityTextField)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Enum targets yield nothing and Entity targets yield the parameter copy. Any other value
	 * throws IllegalArgumentException.
	 */
	public CharSequence getActivateParamsRef(final EObject e, final Entity t) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getActivateParamsRef((com.braravia.rdl.Enum)e, t);
		} else if (e instanceof Entity) {
			return _getActivateParamsRef((Entity)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Called per field after the date helpers. Only '*' references reach non-empty text, and null
	 * or an unlisted type throws IllegalArgumentException.
	 */
	public CharSequence getActivateLinks(final EntityField e, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getActivateLinks((EntityDateField)e, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getActivateLinks((EntityCurrencyField)e, t);
		} else if (e instanceof EntityDecimalField) {
			return _getActivateLinks((EntityDecimalField)e, t);
		} else if (e instanceof EntityEmailField) {
			return _getActivateLinks((EntityEmailField)e, t);
		} else if (e instanceof EntityFileField) {
			return _getActivateLinks((EntityFileField)e, t);
		} else if (e instanceof EntityImageField) {
			return _getActivateLinks((EntityImageField)e, t);
		} else if (e instanceof EntityIntegerField) {
			return _getActivateLinks((EntityIntegerField)e, t);
		} else if (e instanceof EntityLongTextField) {
			return _getActivateLinks((EntityLongTextField)e, t);
		} else if (e instanceof EntityReferenceField) {
			return _getActivateLinks((EntityReferenceField)e, t);
		} else if (e instanceof EntityTextField) {
			return _getActivateLinks((EntityTextField)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Enum targets yield nothing and Entity targets yield a go<Child> method. Any other value
	 * throws IllegalArgumentException.
	 */
	public CharSequence getActivateLinksRef(final EObject e, final Entity t) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getActivateLinksRef((com.braravia.rdl.Enum)e, t);
		} else if (e instanceof Entity) {
			return _getActivateLinksRef((Entity)e, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, t).toString());
		}
	}
	
	/**
	 * Called per field inside habilita's authority loop. Null or an unlisted field type throws
	 * IllegalArgumentException.
	 */
	public CharSequence getActivateButtons(final EntityField e) {
		if (e instanceof EntityDateField) {
			return _getActivateButtons((EntityDateField)e);
		} else if (e instanceof EntityCurrencyField) {
			return _getActivateButtons((EntityCurrencyField)e);
		} else if (e instanceof EntityDecimalField) {
			return _getActivateButtons((EntityDecimalField)e);
		} else if (e instanceof EntityEmailField) {
			return _getActivateButtons((EntityEmailField)e);
		} else if (e instanceof EntityFileField) {
			return _getActivateButtons((EntityFileField)e);
		} else if (e instanceof EntityImageField) {
			return _getActivateButtons((EntityImageField)e);
		} else if (e instanceof EntityIntegerField) {
			return _getActivateButtons((EntityIntegerField)e);
		} else if (e instanceof EntityLongTextField) {
			return _getActivateButtons((EntityLongTextField)e);
		} else if (e instanceof EntityReferenceField) {
			return _getActivateButtons((EntityReferenceField)e);
		} else if (e instanceof EntityTextField) {
			return _getActivateButtons((EntityTextField)e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}
	
	/**
	 * Enum targets yield nothing and Entity targets yield the four child role checks. Any other
	 * value throws IllegalArgumentException.
	 */
	public CharSequence getActivateButtonsRef(final EObject e) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getActivateButtonsRef((com.braravia.rdl.Enum)e);
		} else if (e instanceof Entity) {
			return _getActivateButtonsRef((Entity)e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}
	
	/**
	 * Called per field in the flag section of the class body. Null or an unlisted field type
	 * throws IllegalArgumentException.
	 */
	public CharSequence getActivateFlagButtons(final EntityField e) {
		if (e instanceof EntityDateField) {
			return _getActivateFlagButtons((EntityDateField)e);
		} else if (e instanceof EntityCurrencyField) {
			return _getActivateFlagButtons((EntityCurrencyField)e);
		} else if (e instanceof EntityDecimalField) {
			return _getActivateFlagButtons((EntityDecimalField)e);
		} else if (e instanceof EntityEmailField) {
			return _getActivateFlagButtons((EntityEmailField)e);
		} else if (e instanceof EntityFileField) {
			return _getActivateFlagButtons((EntityFileField)e);
		} else if (e instanceof EntityImageField) {
			return _getActivateFlagButtons((EntityImageField)e);
		} else if (e instanceof EntityIntegerField) {
			return _getActivateFlagButtons((EntityIntegerField)e);
		} else if (e instanceof EntityLongTextField) {
			return _getActivateFlagButtons((EntityLongTextField)e);
		} else if (e instanceof EntityReferenceField) {
			return _getActivateFlagButtons((EntityReferenceField)e);
		} else if (e instanceof EntityTextField) {
			return _getActivateFlagButtons((EntityTextField)e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}
	
	/**
	 * Enum targets yield nothing and Entity targets yield four flag declarations. Any other value
	 * throws IllegalArgumentException.
	 */
	public CharSequence getActivateFlagButtonsRef(final EObject e) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getActivateFlagButtonsRef((com.braravia.rdl.Enum)e);
		} else if (e instanceof Entity) {
			return _getActivateFlagButtonsRef((Entity)e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}
	
	/**
	 * Called per field inside load<T> and each load<T>By<Ref>. Null or an unlisted field type
	 * throws IllegalArgumentException.
	 */
	public CharSequence getAttributeValues(final EntityField e, final Entity child) {
		if (e instanceof EntityDateField) {
			return _getAttributeValues((EntityDateField)e, child);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributeValues((EntityCurrencyField)e, child);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributeValues((EntityDecimalField)e, child);
		} else if (e instanceof EntityEmailField) {
			return _getAttributeValues((EntityEmailField)e, child);
		} else if (e instanceof EntityFileField) {
			return _getAttributeValues((EntityFileField)e, child);
		} else if (e instanceof EntityImageField) {
			return _getAttributeValues((EntityImageField)e, child);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributeValues((EntityIntegerField)e, child);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributeValues((EntityLongTextField)e, child);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributeValues((EntityReferenceField)e, child);
		} else if (e instanceof EntityTextField) {
			return _getAttributeValues((EntityTextField)e, child);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child).toString());
		}
	}
	
	/**
	 * Routes a single-valued reference's target either to the enum label pass or to the
	 * one-level-deeper entity walk. Any other value throws IllegalArgumentException.
	 */
	public CharSequence genRelationFieldValidate(final EObject e, final Entity child) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationFieldValidate((com.braravia.rdl.Enum)e, child);
		} else if (e instanceof Entity) {
			return _genRelationFieldValidate((Entity)e, child);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child).toString());
		}
	}
	
	/**
	 * Called per field of the referenced entity during the deeper walk, with base set to that
	 * entity. Null or an unlisted type throws IllegalArgumentException.
	 */
	public CharSequence getAttributeRelationFieldValidate(final EntityField e, final Entity child, final Entity base) {
		if (e instanceof EntityDateField) {
			return _getAttributeRelationFieldValidate((EntityDateField)e, child, base);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributeRelationFieldValidate((EntityCurrencyField)e, child, base);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributeRelationFieldValidate((EntityDecimalField)e, child, base);
		} else if (e instanceof EntityEmailField) {
			return _getAttributeRelationFieldValidate((EntityEmailField)e, child, base);
		} else if (e instanceof EntityFileField) {
			return _getAttributeRelationFieldValidate((EntityFileField)e, child, base);
		} else if (e instanceof EntityImageField) {
			return _getAttributeRelationFieldValidate((EntityImageField)e, child, base);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributeRelationFieldValidate((EntityIntegerField)e, child, base);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributeRelationFieldValidate((EntityLongTextField)e, child, base);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributeRelationFieldValidate((EntityReferenceField)e, child, base);
		} else if (e instanceof EntityTextField) {
			return _getAttributeRelationFieldValidate((EntityTextField)e, child, base);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child, base).toString());
		}
	}
	
	/**
	 * Enum targets may emit a labelled pass, depending on the toString match, while Entity targets
	 * emit nothing. Any other value throws IllegalArgumentException.
	 */
	public CharSequence getEntityFieldRelationValidation(final EObject e, final Entity child, final Entity base, final EntityReferenceField reference) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _getEntityFieldRelationValidation((com.braravia.rdl.Enum)e, child, base, reference);
		} else if (e instanceof Entity) {
			return _getEntityFieldRelationValidation((Entity)e, child, base, reference);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child, base, reference).toString());
		}
	}
	
	/**
	 * Chooses the _getAttributes overload by field type, passing child and father through. Null or
	 * an unlisted type throws IllegalArgumentException.
	 */
	public CharSequence getAttributes(final EntityField e, final Entity child, final Entity father) {
		if (e instanceof EntityDateField) {
			return _getAttributes((EntityDateField)e, child, father);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributes((EntityCurrencyField)e, child, father);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributes((EntityDecimalField)e, child, father);
		} else if (e instanceof EntityEmailField) {
			return _getAttributes((EntityEmailField)e, child, father);
		} else if (e instanceof EntityFileField) {
			return _getAttributes((EntityFileField)e, child, father);
		} else if (e instanceof EntityImageField) {
			return _getAttributes((EntityImageField)e, child, father);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributes((EntityIntegerField)e, child, father);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributes((EntityLongTextField)e, child, father);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributes((EntityReferenceField)e, child, father);
		} else if (e instanceof EntityTextField) {
			return _getAttributes((EntityTextField)e, child, father);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child, father).toString());
		}
	}
	
	/**
	 * Enum targets give per-literal key mapping and Entity targets give the toString copy line.
	 * Any other value throws IllegalArgumentException.
	 */
	public CharSequence genRelationFieldValidateAdd(final EObject e, final Entity child, final Entity father) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationFieldValidateAdd((com.braravia.rdl.Enum)e, child, father);
		} else if (e instanceof Entity) {
			return _genRelationFieldValidateAdd((Entity)e, child, father);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, child, father).toString());
		}
	}
	
	/**
	 * Called per field in the import section. Null or an unlisted field type throws
	 * IllegalArgumentException.
	 */
	public CharSequence getAttributeImport(final EntityField e, final Model model, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getAttributeImport((EntityDateField)e, model, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributeImport((EntityCurrencyField)e, model, t);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributeImport((EntityDecimalField)e, model, t);
		} else if (e instanceof EntityEmailField) {
			return _getAttributeImport((EntityEmailField)e, model, t);
		} else if (e instanceof EntityFileField) {
			return _getAttributeImport((EntityFileField)e, model, t);
		} else if (e instanceof EntityImageField) {
			return _getAttributeImport((EntityImageField)e, model, t);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributeImport((EntityIntegerField)e, model, t);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributeImport((EntityLongTextField)e, model, t);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributeImport((EntityReferenceField)e, model, t);
		} else if (e instanceof EntityTextField) {
			return _getAttributeImport((EntityTextField)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Enum targets import nothing and Entity targets import service and model. Any other value
	 * throws IllegalArgumentException.
	 */
	public CharSequence genRelationFieldImport(final EObject e, final Model model, final Entity t) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationFieldImport((com.braravia.rdl.Enum)e, model, t);
		} else if (e instanceof Entity) {
			return _genRelationFieldImport((Entity)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Called per field while the constructor parameter list is emitted. Null or an unlisted field
	 * type throws IllegalArgumentException.
	 */
	public CharSequence getAttribute(final EntityField e, final Model model, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getAttribute((EntityDateField)e, model, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttribute((EntityCurrencyField)e, model, t);
		} else if (e instanceof EntityDecimalField) {
			return _getAttribute((EntityDecimalField)e, model, t);
		} else if (e instanceof EntityEmailField) {
			return _getAttribute((EntityEmailField)e, model, t);
		} else if (e instanceof EntityFileField) {
			return _getAttribute((EntityFileField)e, model, t);
		} else if (e instanceof EntityImageField) {
			return _getAttribute((EntityImageField)e, model, t);
		} else if (e instanceof EntityIntegerField) {
			return _getAttribute((EntityIntegerField)e, model, t);
		} else if (e instanceof EntityLongTextField) {
			return _getAttribute((EntityLongTextField)e, model, t);
		} else if (e instanceof EntityReferenceField) {
			return _getAttribute((EntityReferenceField)e, model, t);
		} else if (e instanceof EntityTextField) {
			return _getAttribute((EntityTextField)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Enum targets add no parameter and Entity targets add the comma-led service parameter. The
	 * name argument is passed through to either overload.
	 */
	public CharSequence genRelationField(final EObject e, final Model model, final Entity t, final CharSequence name) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationField((com.braravia.rdl.Enum)e, model, t, name);
		} else if (e instanceof Entity) {
			return _genRelationField((Entity)e, model, t, name);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t, name).toString());
		}
	}
	
	/**
	 * Called per field inside the constructor body. Null or an unlisted field type throws
	 * IllegalArgumentException.
	 */
	public CharSequence getAttributeSearch(final EntityField e, final Model model, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getAttributeSearch((EntityDateField)e, model, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributeSearch((EntityCurrencyField)e, model, t);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributeSearch((EntityDecimalField)e, model, t);
		} else if (e instanceof EntityEmailField) {
			return _getAttributeSearch((EntityEmailField)e, model, t);
		} else if (e instanceof EntityFileField) {
			return _getAttributeSearch((EntityFileField)e, model, t);
		} else if (e instanceof EntityImageField) {
			return _getAttributeSearch((EntityImageField)e, model, t);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributeSearch((EntityIntegerField)e, model, t);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributeSearch((EntityLongTextField)e, model, t);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributeSearch((EntityReferenceField)e, model, t);
		} else if (e instanceof EntityTextField) {
			return _getAttributeSearch((EntityTextField)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Enum targets emit nothing and Entity targets emit the filter subscription. Any other value
	 * throws IllegalArgumentException.
	 */
	public CharSequence genRelationFieldSearch(final EObject e, final Model model, final Entity t, final CharSequence name) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationFieldSearch((com.braravia.rdl.Enum)e, model, t, name);
		} else if (e instanceof Entity) {
			return _genRelationFieldSearch((Entity)e, model, t, name);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t, name).toString());
		}
	}
	
	/**
	 * Called per field in the class-member section after the fixed members. Null or an unlisted
	 * field type throws IllegalArgumentException.
	 */
	public CharSequence getAttributeVariables(final EntityField e, final Model model, final Entity t) {
		if (e instanceof EntityDateField) {
			return _getAttributeVariables((EntityDateField)e, model, t);
		} else if (e instanceof EntityCurrencyField) {
			return _getAttributeVariables((EntityCurrencyField)e, model, t);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributeVariables((EntityDecimalField)e, model, t);
		} else if (e instanceof EntityEmailField) {
			return _getAttributeVariables((EntityEmailField)e, model, t);
		} else if (e instanceof EntityFileField) {
			return _getAttributeVariables((EntityFileField)e, model, t);
		} else if (e instanceof EntityImageField) {
			return _getAttributeVariables((EntityImageField)e, model, t);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributeVariables((EntityIntegerField)e, model, t);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributeVariables((EntityLongTextField)e, model, t);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributeVariables((EntityReferenceField)e, model, t);
		} else if (e instanceof EntityTextField) {
			return _getAttributeVariables((EntityTextField)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Enum targets declare nothing and Entity targets declare five members. Any other value throws
	 * IllegalArgumentException.
	 */
	public CharSequence genRelationFieldVariables(final EObject e, final Model model, final Entity t) {
		if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationFieldVariables((com.braravia.rdl.Enum)e, model, t);
		} else if (e instanceof Entity) {
			return _genRelationFieldVariables((Entity)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Passes straight through to _getGlossarySuperType, since only one overload exists for it to
	 * choose.
	 */
	public CharSequence getGlossarySuperType(final EntityReferenceField e) {
		return _getGlossarySuperType(e);
	}

	/**
	 * StatementReturn is tested first. Any other non-null statement goes to the overload that
	 * returns null, and a null statement throws IllegalArgumentException.
	 */
	public String getReturn(final Statement statement) {
		if (statement instanceof StatementReturn) {
			return _getReturn((StatementReturn)statement);
		} else if (statement != null) {
			return _getReturn((Statement)statement);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(statement).toString());
		}
	}
}
