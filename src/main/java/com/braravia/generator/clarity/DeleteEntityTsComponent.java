/*
 * Generates, for each entity in a model's module that declares a delete action, an Angular
 * TypeScript component. The component's form shows the entity's fields read-only and deletes the
 * record after a SweetAlert confirmation. doGeneratorAdministrarEntityHtml walks the module
 * elements and passes each one to genAbstractElement, which dispatches on the runtime type; only
 * entities write a file, through genApiTs. The text is built with Xtend's StringConcatenation, and
 * two parallel per-field dispatch chains fill it in. getAttributes emits the disabled FormControl
 * declarations and getAttributesInit emits the statements that copy loaded values into those
 * controls, so the control names the two chains produce have to agree.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionDelete;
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
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds no fields; every method builds its output only from its arguments, so one instance can be
 * reused across resources.
 */
public class DeleteEntityTsComponent {
	
	/**
	 * Entry point: takes the first root object of the resource as the Model and runs
	 * genAbstractElement on each module element in list order. Output reaches disk only through
	 * the fsa.generateFile call in the entity branch; the CharSequence each call returns is
	 * dropped here.
	 */
	public void doGeneratorAdministrarEntityHtml(Resource resource, IFileSystemAccess2 fsa) {
		// IterableExtensions.head yields null for an empty contents list, so an empty resource
		// fails at getModule below with a NullPointerException; a first root that is not a Model
		// fails at the cast.
		EObject model = IterableExtensions.head(resource.getContents());
		Model modelMain = ((Model) model);

		EList<AbstractElement> elements = modelMain.getModule().getElements();
		// An element that is neither an Entity nor an Enum makes genAbstractElement throw, which
		// stops generation for all elements after it.
		for (AbstractElement abstractElement : elements) {
			genAbstractElement(abstractElement,modelMain,fsa);
		}
	}
	
	/**
	 * Writes the delete-form component only for entities that declare at least one ActionDelete;
	 * entities with no actions block, or with other action kinds only, produce no file.
	 */
	protected CharSequence _genAbstractElement(Entity t,Model model, IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// Iterables.filter keeps only ActionDelete instances, so an action list holding other
		// kinds gives size 0 and the entity is skipped. The null check covers entities declared
		// without any actions block.
		if(t.getActions() != null && (IterableExtensions.size(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class))>0)) {
			// Path example: an entity named Cliente is lowercased to cliente and written to
			// clarity/src/app/admin/cliente/eliminar/cliente-eliminar-form.ts, with the content
			// built by genApiTs.
			fsa.generateFile(("clarity/src/app/admin/" + t.getName().toLowerCase() + "/eliminar/" + t.getName().toLowerCase() + "-eliminar-form.ts"),genApiTs(t,model));
			_builder.newLineIfNotEmpty();
		}
		// The returned builder carries no generated code in either branch; the TypeScript goes
		// only into the written file.
		return _builder;
	}
	
	/**
	 * Hand-written polymorphic dispatch: the instanceof checks select the overload from the
	 * runtime type of t, and any other type raises IllegalArgumentException listing all three
	 * arguments.
	 */
	public CharSequence genAbstractElement(EObject t,Model model, IFileSystemAccess2 fsa) {
		if (t instanceof Entity) {
			return _genAbstractElement((Entity)t,model,fsa);
		}else if (t instanceof com.braravia.rdl.Enum) {
			return _genAbstractElement((com.braravia.rdl.Enum) t, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(t, model, fsa).toString());
		}
	}
	
	/**
	 * Enums get no delete component: this overload returns an empty builder and writes nothing.
	 */
	protected CharSequence _genAbstractElement(com.braravia.rdl.Enum t,Model model, IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}
	
	/**
	 * Builds the full TypeScript source of the delete component for entity t. Every name derives
	 * from t.getName(). The lowercased form (cliente) is used for variables, selectors and paths,
	 * and toFirstUpper of that form (Cliente) for class names. An entity named OrdenCompra
	 * therefore yields ordencompra and Ordencompra, and the inner capital is lost.
	 */
	protected CharSequence _genApiTs(Entity t, Model model) {

		StringConcatenation _builder = new StringConcatenation();
		// The import paths assume the generated file sits in the eliminar folder below the entity
		// folder. The model and service come from ../<name>.psg.model and ../<name>.psg.service,
		// and ValidationService from three levels up.
		_builder.append("import { Component } from \'@angular/core\';");
		_builder.newLine();
		_builder.append("import { FormGroup, FormBuilder, FormControl, Validators } from \'@angular/forms\';");
		_builder.newLine();
		_builder.append("import { ValidationService } from \'../../../_validation/validation.service\';");
		_builder.newLine();
		_builder.append("import { Router, ActivatedRoute } from \'@angular/router\';");
		_builder.newLine();
		_builder.append("import swal from \'sweetalert2\';");
		_builder.newLine();
		_builder.append("import\u00A0{ DatePipe }\u00A0from\u00A0\'@angular/common\'; ");
		_builder.newLine();
		_builder.newLine();
		_builder.append("import { ");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()));
		_builder.append(" }        from \'../");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".psg.model\';");
		_builder.newLineIfNotEmpty();
		_builder.append("import { ");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()));
		_builder.append("Service } from \'../");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".psg.service\';");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		// The metadata points at neighbouring files: the template <name>-eliminar.psg.html in the
		// same folder and the stylesheet <name>.psg.scss one folder up. The selector becomes
		// clr-<name>-angular, for example clr-cliente-angular.
		_builder.append("@Component({");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("selector: \'clr-");
		// The second argument of append is an indentation string that StringConcatenation applies
		// after any line break inside the appended value, keeping multi-line values aligned with
		// the current line.
		_builder.append(t.getName().toLowerCase(), "  ");
		_builder.append("-angular\',");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("styleUrls: [\'../");
		_builder.append(t.getName().toLowerCase(), "  ");
		_builder.append(".psg.scss\'],");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("templateUrl: \'./");
		_builder.append(t.getName().toLowerCase(), "  ");
		_builder.append("-eliminar.psg.html\',");
		_builder.newLineIfNotEmpty();
		_builder.append("})");
		_builder.newLine();
		// Class name example: Cliente gives ClienteEliminarFormDemo. Its members are the form
		// group <name>Form, a submitted flag, the loaded entity instance, the id string read from
		// the route, and a DatePipe used for date fields.
		_builder.append("export class ");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()));
		_builder.append("EliminarFormDemo {");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append(t.getName().toLowerCase(), "  ");
		_builder.append("Form: FormGroup;");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("submitted = false;");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("public ");
		_builder.append(t.getName().toLowerCase(), "  ");
		_builder.append(": ");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "  ");
		_builder.append(" = new ");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "  ");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("public id");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "  ");
		_builder.append(": string;\t");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("public\u00A0datePipe\u00A0=\u00A0new\u00A0DatePipe(\'en-US\'); \t");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// The entity service is injected as <name>Service. The generated methods call its
		// get<Name> and delete<Name> methods, so the service file must offer both under exactly
		// these names.
		_builder.append("constructor(");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("private fb: FormBuilder,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("private validationService: ValidationService,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("private router: Router,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("private route: ActivatedRoute,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("private ");
		_builder.append(t.getName().toLowerCase(), "    ");
		_builder.append("Service: ");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "    ");
		_builder.append("Service");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append(") {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase(), "    ");
		// The form group is created in the generated constructor, so its controls already exist
		// when ngOnInit fills them.
		_builder.append("Form = this.fb.group({");
		_builder.newLineIfNotEmpty();

		// Emits one control declaration per field, in the entity's field order, with each field
		// kind's text coming from getAttributes. Each declaration ends with a comma, which a
		// TypeScript object literal also accepts after its last entry.
		EList<EntityField> entityFields = t.getEntity_fields();
		for (EntityField f : entityFields) {
			_builder.append(getAttributes(f, model, t));
			// newLineIfNotEmpty adds a break only when the current line has content. A many-valued
			// reference field, whose text is empty, therefore leaves no blank line.
			_builder.newLineIfNotEmpty();
		}

		_builder.append("    ");
		_builder.append("});");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// The generated ngOnInit only loads and displays the record; deletion happens in
		// elimina<Name>, which ngOnInit does not call.
		_builder.append("ngOnInit() {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.recupera");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "    ");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		_builder.append("recupera");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "  ");
		_builder.append("() {");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("this.");
		// The generated code treats the get<Name>() result as the entity object itself and reads
		// its properties right after the assignment, in the statements emitted by the loop below.
		_builder.append(t.getName().toLowerCase(), "    ");
		_builder.append(" = this.");
		_builder.append(t.getName().toLowerCase(), "    ");
		_builder.append("Service.get");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "    ");
		_builder.append("();");
		_builder.newLineIfNotEmpty();

		// Second pass over the same field list, through getAttributesInit. For each field it must
		// target the control name the first pass declared, for example <field>Aux for dates and
		// <field>Id for entity references.
		EList<EntityField> entityFieldsi = t.getEntity_fields();
		for (EntityField fi : entityFieldsi) {
			_builder.append(getAttributesInit(fi, model, t));
			_builder.newLineIfNotEmpty();
		}
		
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		_builder.append("elimina");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "  ");
		_builder.append("() {");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("this.submitted = true;");
		_builder.newLine();
		_builder.newLine();
		_builder.append("    ");
		// elimina<Name> sets submitted, stores the id route parameter in id<Name>, then asks for
		// confirmation. The later delete call uses whatever id this subscription has stored by
		// then.
		_builder.append("this.route.params.subscribe(params => {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("this.id");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "      ");
		_builder.append(" = params[\'id\'];");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("}); ");
		_builder.newLine();
		_builder.newLine();
		_builder.append("    ");
		// Confirmation dialog: the deletion runs only when isConfirm.value is truthy. The else
		// branch emits only a commented-out alert, so cancelling does nothing.
		_builder.append("swal({");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("title: \'Are you sure?\',");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("text: \'You will not be able to recover this ");
		_builder.append(t.getName().toLowerCase(), "      ");
		_builder.append("!\',");
		_builder.newLineIfNotEmpty();
		_builder.append("      ");
		_builder.append("type: \'warning\',");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("showCancelButton: true,");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("confirmButtonColor: \'#DD6B55\',");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("confirmButtonText: \'Yes, delete it!\',");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("cancelButtonText: \'No, cancel!\',");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}).then(isConfirm => {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("if (isConfirm.value) {");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase(), "        ");
		// The delete call passes id<Name> to the service's delete<Name> method and subscribes with
		// a result handler and an error handler.
		_builder.append("Service.delete");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "        ");
		_builder.append("(this.id");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "        ");
		_builder.append(").subscribe(");
		_builder.newLineIfNotEmpty();
		_builder.append("          ");
		_builder.append("res => {");
		_builder.newLine();
		_builder.append("            ");
		// A truthy response shows a success alert and navigates to ../../administrar relative to
		// the current route. A falsy response shows an error alert and stays on the page.
		_builder.append("if (res) {");
		_builder.newLine();
		_builder.append("              ");
		_builder.append("swal(\'Success...\', \'");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "              ");
		_builder.append(" item has been deleted successfully.\', \'success\');");
		_builder.newLineIfNotEmpty();
		_builder.append("              ");
		_builder.append("this.router.navigate([\'../../administrar\'], { relativeTo: this.route });");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("} else {");
		_builder.newLine();
		_builder.append("              ");
		_builder.append("swal(\'Error...\', \'");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "              ");
		_builder.append(" deleted unsuccessfully.\', \'error\');");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("          ");
		_builder.append("},");
		_builder.newLine();
		_builder.append("          ");
		_builder.append("error => {");
		_builder.newLine();
		_builder.append("            ");
		// Only HTTP status 500 gets a message, a Spanish warning that the record is linked to
		// another entity; other error statuses show no alert.
		_builder.append("if (error.status == 500) {");
		_builder.newLine();
		_builder.append("              ");
		_builder.append("swal(");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("\'Warning...\',");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("\'");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "                ");
		_builder.append(" no se puede eliminar debido a que esta asociado con otra entidad.\',");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		_builder.append("\'warning\'");
		_builder.newLine();
		_builder.append("              ");
		_builder.append(");");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("          ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("        ");
		_builder.append(");");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("} else {");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("//swal(\"Cancelled\", \"Ordensimplificada deleted unsuccessfully\", \"error\");");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("});");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("  ");
		_builder.newLine();
		_builder.append("  \t  ");
		// regresa<Name> performs the same relative navigation to ../../administrar without
		// deleting anything.
		_builder.append("regresa");
		_builder.append(StringExtensions.toFirstUpper(t.getName().toLowerCase()), "  \t  ");
		_builder.append("() {");
		_builder.newLineIfNotEmpty();
		_builder.append("  \t    ");
		_builder.append("this.router.navigate([\'../../administrar\'], { relativeTo: this.route });");
		_builder.newLine();
		_builder.append("  \t  ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}
	
	/**
	 * Public entry for the component text; it delegates to the single Entity overload, so it
	 * accepts only entities.
	 */
	public CharSequence genApiTs(Entity t, Model model) {
		return _genApiTs(t, model);
	}
	
	/**
	 * Text field: a disabled FormControl named after the lowercased field name, starting empty.
	 * For example, field Nombre gives nombre: new FormControl({value: '', disabled: true}),.
	 * Disabled controls display their value but cannot be edited.
	 */
	protected CharSequence _getAttributes(EntityTextField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	/**
	 * Long text fields emit the same disabled control as text fields.
	 */
	protected CharSequence _getAttributes(EntityLongTextField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	/**
	 * Date fields get a control with an Aux suffix, for example fechaAux. _getAttributesInit fills
	 * that same name with a formatted date string, so the suffix has to change in both places
	 * together.
	 */
	protected CharSequence _getAttributes(EntityDateField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append("Aux: new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	/**
	 * Image fields use the same empty, disabled control shape, named after the lowercased field
	 * name.
	 */
	protected CharSequence _getAttributes(EntityImageField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	/**
	 * File fields likewise get a plain disabled control.
	 */
	protected CharSequence _getAttributes(EntityFileField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
		
	/**
	 * Email fields get a read-only control with no validators attached, even though Validators is
	 * imported into the generated file.
	 */
	protected CharSequence _getAttributes(EntityEmailField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	/**
	 * Numeric fields also start with an empty string value; the actual number arrives through the
	 * statement from _getAttributesInit.
	 */
	protected CharSequence _getAttributes(EntityDecimalField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	protected CharSequence _getAttributes(EntityIntegerField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;	
	}
	
	/**
	 * Currency fields emit the same text. Adding a new field kind needs an overload here, one in
	 * the init chain, and a branch in both dispatchers, or dispatch throws.
	 */
	protected CharSequence _getAttributes(EntityCurrencyField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(f.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		return _builder;
	}
	
	/**
	 * Reference fields whose upper bound is * produce no control at all. Single-valued ones go to
	 * getAttributesRef, which dispatches on the referenced type (the field's super type) and
	 * receives the field name for naming.
	 */
	protected CharSequence _getAttributes(EntityReferenceField f,Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		
		if(!f.getUpperBound().equals("*")) {
			_builder.append(getAttributesRef(f.getSuperType(),model,t,f.getName()));
			_builder.newLineIfNotEmpty();
		}
		
		return _builder;
	}
	
	/**
	 * Dispatch by runtime field type; a field kind not listed here throws
	 * IllegalArgumentException, which aborts the component for the whole entity.
	 */
	public CharSequence getAttributes(EntityField f,Model model, Entity t) {
		if (f instanceof EntityTextField) {
			return _getAttributes((EntityTextField) f,model,t);
		} else if (f instanceof EntityLongTextField) {
			return _getAttributes((EntityLongTextField) f,model,t);
		} else if (f instanceof EntityDateField) {
			return _getAttributes((EntityDateField) f,model,t);
		}else if (f instanceof EntityImageField) {
			return _getAttributes((EntityImageField) f,model,t);
		} else if (f instanceof EntityFileField) {
			return _getAttributes((EntityFileField) f,model,t);
		}else if (f instanceof EntityEmailField) {
			return _getAttributes((EntityEmailField) f,model,t);
		}else if (f instanceof EntityDecimalField) {
			return _getAttributes((EntityDecimalField) f,model,t);
		}else if (f instanceof EntityIntegerField) {
			return _getAttributes((EntityIntegerField) f,model,t);
		}else if (f instanceof EntityCurrencyField) {
			return _getAttributes((EntityCurrencyField) f,model,t);
		}else if (f instanceof EntityReferenceField) {
			return _getAttributes((EntityReferenceField) f,model,t);
		}else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(f,model,t).toString());
		}
	}
	
	/**
	 * Entity reference: emits two controls, <field>Id and <field>Item, both named after the
	 * referencing field; for example, field autor gives autorId and autorItem. Only the Id control
	 * is filled by _getAttributesInitRef.
	 */
	protected CharSequence _getAttributesRef(Entity e, Model model, Entity t, String name) {
		StringConcatenation _builder = new StringConcatenation();
		
		_builder.append(name.toLowerCase());
		_builder.append("Id: new FormControl({value: \'\', disabled: true}),");
		_builder.newLineIfNotEmpty();
		_builder.append(name.toLowerCase());
		_builder.append("Item: new FormControl({value: \'\', disabled: true}),");
		_builder.newLineIfNotEmpty();
		
		return _builder;
	}
	
	/**
	 * Enum reference: the controls are named after the enum's own lowercased name, for example
	 * enum Estado gives estado and estadoItem.
	 */
	protected CharSequence _getAttributesRef(com.braravia.rdl.Enum e, Model model, Entity t, String name) {
		StringConcatenation _builder = new StringConcatenation();
		
		_builder.append(e.getName().toLowerCase());
		_builder.append(": new FormControl({value: \'\', disabled: true}),");
		_builder.newLineIfNotEmpty();
		_builder.append(e.getName().toLowerCase());
		_builder.append("Item: new FormControl({value: \'\', disabled: true}),");
		_builder.newLineIfNotEmpty();
		
		return _builder;
	}
	
	/**
	 * Dispatch on the reference target: Entity or Enum are accepted, and any other type throws
	 * with all four arguments listed.
	 */
	public CharSequence getAttributesRef(EObject e, Model model, Entity t, String name) {
		if (e instanceof Entity) {
			return _getAttributesRef((Entity) e, model, t, name);
		}else if (e instanceof com.braravia.rdl.Enum) {
			return _getAttributesRef((com.braravia.rdl.Enum) e, model, t, name);	
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(e,model,t,name).toString());
		}
	}
	
	/**
	 * Emits a statement copying the loaded property into the matching control. For entity Cliente
	 * and field Nombre it gives this.clienteForm.controls['nombre'].setValue(this.cliente.nombre);
	 */
	protected CharSequence _getAttributesInit(EntityTextField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	protected CharSequence _getAttributesInit(EntityLongTextField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	/**
	 * Dates are formatted before display: the Aux control receives datePipe.transform(value,
	 * 'dd/MM/yyyy'), so it holds text with a two-digit day and month followed by the four-digit
	 * year.
	 */
	protected CharSequence _getAttributesInit(EntityDateField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("Aux\'].setValue(\u00A0this.datePipe.transform(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(",\u00A0\'dd/MM/yyyy\'));");
		return _builder;
	}
	
	protected CharSequence _getAttributesInit(EntityImageField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	protected CharSequence _getAttributesInit(EntityFileField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	protected CharSequence _getAttributesInit(EntityEmailField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	protected CharSequence _getAttributesInit(EntityDecimalField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	protected CharSequence _getAttributesInit(EntityIntegerField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;	
	}
	
	protected CharSequence _getAttributesInit(EntityCurrencyField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(f.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(f.getName().toLowerCase());
		_builder.append(");");
		return _builder;
	}
	
	/**
	 * Mirrors _getAttributes for references: many-valued fields (upper bound *) emit nothing, and
	 * single-valued ones delegate on the target type.
	 */
	protected CharSequence _getAttributesInit(EntityReferenceField f, Model model, Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		
		if(!f.getUpperBound().equals("*")) {
			_builder.append(getAttributesInitRef(f.getSuperType(),model,t,f.getName()));
			_builder.newLineIfNotEmpty();
		}
		
		return _builder;
	}
	
	/**
	 * Uses the same type checks in the same order as getAttributes, so exactly the field kinds
	 * accepted there are accepted here.
	 */
	public CharSequence getAttributesInit(EntityField f,Model model, Entity t) {
		if (f instanceof EntityTextField) {
			return _getAttributesInit((EntityTextField) f,model, t);
		} else if (f instanceof EntityLongTextField) {
			return _getAttributesInit((EntityLongTextField) f,model, t);
		} else if (f instanceof EntityDateField) {
			return _getAttributesInit((EntityDateField) f,model, t);
		}else if (f instanceof EntityImageField) {
			return _getAttributesInit((EntityImageField) f,model, t);
		} else if (f instanceof EntityFileField) {
			return _getAttributesInit((EntityFileField) f,model, t);
		}else if (f instanceof EntityEmailField) {
			return _getAttributesInit((EntityEmailField) f,model, t);
		}else if (f instanceof EntityDecimalField) {
			return _getAttributesInit((EntityDecimalField) f,model, t);
		}else if (f instanceof EntityIntegerField) {
			return _getAttributesInit((EntityIntegerField) f,model, t);
		}else if (f instanceof EntityCurrencyField) {
			return _getAttributesInit((EntityCurrencyField) f,model, t);
		}else if (f instanceof EntityReferenceField) {
			return _getAttributesInit((EntityReferenceField) f, model, t);
		}else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(f,model, t).toString());
		}
	}
	
	/**
	 * Entity reference: sets only the <field>Id control from the entity's <field>Id property; the
	 * <field>Item control declared by _getAttributesRef keeps its empty value.
	 */
	protected CharSequence _getAttributesInitRef(Entity e, Model model, Entity t, String name) {
		StringConcatenation _builder = new StringConcatenation();
		
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(name.toLowerCase());
		_builder.append("Id\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(name.toLowerCase());
		_builder.append("Id);");
		_builder.newLineIfNotEmpty();
		
		return _builder;
	}
	
	/**
	 * Enum reference: the control and the property are both named after the enum's lowercased
	 * name, matching the first control _getAttributesRef declares for enums; the Item control
	 * stays empty.
	 */
	protected CharSequence _getAttributesInitRef(com.braravia.rdl.Enum e, Model model, Entity t, String name) {
		StringConcatenation _builder = new StringConcatenation();
		
		_builder.append("this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append("Form.controls[\'");
		_builder.append(e.getName().toLowerCase());
		_builder.append("\'].setValue(this.");
		_builder.append(t.getName().toLowerCase());
		_builder.append(".");
		_builder.append(e.getName().toLowerCase());
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		
		return _builder;
	}
	
	/**
	 * Dispatch on the referenced type; an unknown type throws IllegalArgumentException listing all
	 * four arguments.
	 */
	public CharSequence getAttributesInitRef(EObject e, Model model, Entity t, String name) {
		if (e instanceof Entity) {
			return _getAttributesInitRef((Entity) e, model, t, name);
		}else if (e instanceof com.braravia.rdl.Enum) {
			return _getAttributesInitRef((com.braravia.rdl.Enum) e, model, t, name);	
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(e,model,t,name).toString());
		}
		
	}
}
