package com.braravia.generator.clarity;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionEdit;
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
import com.braravia.rdl.MethodDeclaration;
import com.braravia.rdl.Model;
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * The class has no fields, so one instance can serve any number of resources. Apart from
 * doGeneratorEditarEntityTs and getToString, each public method is a type switch that forwards to
 * the protected overload with the same name and a leading underscore.
 */
public class EditEntityTsComponent {
	
	/**
	 * Entry point. It writes at most one file per module element and returns nothing; the
	 * generated text leaves only through fsa.
	 */
	public void doGeneratorEditarEntityTs(Resource resource, IFileSystemAccess2 fsa) {
	    // The first root object of the resource is cast to Model, so any other root type throws
	    // ClassCastException before any file is written.
	    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
	    Model model = ((Model) _head);
	    EList<AbstractElement> _elements = model.getModule().getElements();
	    // Elements are handled in module order. genAbstractElement throws IllegalArgumentException
	    // for anything that is neither an Entity nor an Enum, which ends the loop and leaves files
	    // from earlier elements in place. The CharSequence it returns is discarded.
	    for (final AbstractElement a : _elements) {
	      this.genAbstractElement(a, model, fsa);
	    }
	  }
	  
	  /**
	   * Writes the edit component for entity t when it has an edit action. The returned builder
	   * never gets generated code, because the component text goes straight to fsa.generateFile.
	   */
	  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
	    StringConcatenation _builder = new StringConcatenation();
	    {
	      boolean _and = false;
	      // The two-step test is a hand-written short-circuit AND: getAction() is reached only
	      // when getActions() is non-null, so an entity with no actions block skips generation
	      // instead of failing.
	      boolean _tripleNotEquals = (t.getActions() != null);
	      if (!_tripleNotEquals) {
	        _and = false;
	      } else {
	        // Only ActionEdit entries count, so an entity whose actions are all of other kinds
	        // gets no edit form. One ActionEdit is enough; the size is compared only against zero.
	        Iterable<ActionEdit> _filter = Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class);
	        int _size = IterableExtensions.size(_filter);
	        boolean _greaterThan = (_size > 0);
	        _and = _greaterThan;
	      }
	      if (_and) {
	        {
	          StringConcatenation _builder_1 = new StringConcatenation();
	          // The lowercased entity name is used for both the folder and the file. For an entity
	          // "OrderItem" the path is
	          // "clarity/src/app/admin/orderitem/editar/orderitem-editar-form.ts". The relative
	          // imports that genApiTs emits ('../' for its own files, '../../' for other entities)
	          // assume exactly this depth.
	          _builder_1.append("clarity/src/app/admin/");
	          String _lowerCase = t.getName().toLowerCase();
	          _builder_1.append(_lowerCase);
	          _builder_1.append("/editar/");
	          String _lowerCase_1 = t.getName().toLowerCase();
	          _builder_1.append(_lowerCase_1);
	          _builder_1.append("-editar-form.ts");
	          // The full component text is built before generateFile is called, so a failure
	          // inside genApiTs or its helpers writes nothing for this entity.
	          CharSequence _genApiTs = this.genApiTs(t, model);
	          fsa.generateFile(_builder_1.toString(), _genApiTs);
	        }
	        // The builder is still empty here, so no line is added and the returned text stays
	        // empty.
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    return _builder;
	  }
	  
	  /**
	   * Enums produce no file. This overload only lets genAbstractElement accept Enum elements
	   * without throwing.
	   */
	  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  /**
	   * Returns empty text for an Enum, so genApiTs can take either element kind.
	   */
	  protected CharSequence _genApiTs(final com.braravia.rdl.Enum t, final Model model) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  /**
	   * Builds the component source for entity t. Two forms of the name are used throughout: the
	   * fully lowercased name and toFirstUpper of that. For "OrderItem" they are "orderitem" and
	   * "Orderitem", so inner capitals are lost. Every generated identifier, import and file
	   * reference depends on these two forms.
	   */
	  protected CharSequence _genApiTs(final Entity t, final Model model) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("/* PSG  ");
	    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper);
	    _builder.append(" Edita Ts */");
	    _builder.newLineIfNotEmpty();
	    // Fixed imports are emitted first. ValidationService is imported from three levels up,
	    // '../../../_validation/validation.service', which matches the admin/<name>/editar folder
	    // depth of the output file.
	    _builder.append("import { Component, OnInit } from \'@angular/core\';");
	    _builder.newLine();
	    _builder.append("import { ValidationService } from \'../../../_validation/validation.service\';");
	    _builder.newLine();
	    _builder.append("import { FormBuilder, FormGroup, FormControl, Validators, FormArray, ValidatorFn } from \'@angular/forms\';");
	    _builder.newLine();
	    _builder.append("import swal from \'sweetalert2\';");
	    _builder.newLine();
	    _builder.append("import { Router, ActivatedRoute } from \'@angular/router\';");
	    _builder.newLine();
	    // The spaces in this literal are U+00A0 characters and are copied into the output as they
	    // are. ECMAScript counts U+00A0 as whitespace, so the import still parses.
	    _builder.append("import\u00a0{ DatePipe }\u00a0from\u00a0\'@angular/common\'; ");
	    _builder.newLine();
	    _builder.newLine();
	    // The entity's own model, send model and service come from the parent folder. For
	    // "orderitem" the paths are '../orderitem.psg.model', '../orderitem.psg.model-send' and
	    // '../orderitem.psg.service'.
	    _builder.append("import { ");
	    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_1);
	    _builder.append(" }        from \'../");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(".psg.model\';");
	    _builder.newLineIfNotEmpty();
	    _builder.append("import { ");
	    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_2);
	    _builder.append("Send } from \'../");
	    String _lowerCase_1 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(".psg.model-send\';");
	    _builder.newLineIfNotEmpty();
	    _builder.append("import { ");
	    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_3);
	    _builder.append("Service } from \'../");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".psg.service\';");
	    _builder.newLineIfNotEmpty();
	    _builder.newLine();
	    // The service and model of each other entity in the module are imported, whether or not t
	    // references it, because the constructor below injects every other entity's service. Enums
	    // are dropped by the Entity filter. For an entity "Customer" the paths are
	    // '../../customer/customer.psg.service' and '../../customer/customer.psg.model'.
	    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
	    for(final Entity a : _filter) {
	      // The entity being generated is excluded, since its model and service were already
	      // imported from '../' above and a second import of the same names would clash.
	      boolean _notEquals = (!Objects.equal(a, t));
	      if (_notEquals) {
	        _builder.append("import { ");
	        String _firstUpper_4 = StringExtensions.toFirstUpper(a.getName().toLowerCase());
	        _builder.append(_firstUpper_4);
	        _builder.append("Service } from \'../../");
	        String _lowerCase_3 = a.getName().toLowerCase();
	        _builder.append(_lowerCase_3);
	        _builder.append("/");
	        String _lowerCase_4 = a.getName().toLowerCase();
	        _builder.append(_lowerCase_4);
	        _builder.append(".psg.service\';");
	        _builder.newLineIfNotEmpty();
	        _builder.append("import { ");
	        String _firstUpper_5 = StringExtensions.toFirstUpper(a.getName().toLowerCase());
	        _builder.append(_firstUpper_5);
	        _builder.append(" } from \'../../");
	        String _lowerCase_5 = a.getName().toLowerCase();
	        _builder.append(_lowerCase_5);
	        _builder.append("/");
	        String _lowerCase_6 = a.getName().toLowerCase();
	        _builder.append(_lowerCase_6);
	        _builder.append(".psg.model\';\t");
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    // The line holding only a tab is written with newLine, not newLineIfNotEmpty, so it stays
	    // in the output as a separator.
	    _builder.append("\t");
	    _builder.newLine();
	    // Decorator metadata for "orderitem": selector 'clr-orderitem-not-closable-psg-angular',
	    // styles from '../orderitem.psg.scss', and template './orderitem-editar.psg.html'. The
	    // template name does not follow the '-editar-form.ts' name of this file, so the template
	    // has to be created under exactly this name.
	    _builder.append("@Component({");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("selector: \'clr-");
	    String _lowerCase_7 = t.getName().toLowerCase();
	    // The second argument to append is an indentation applied to every line after the first in
	    // a multi-line value. Entity names are single-line, so in calls like this one it changes
	    // nothing.
	    _builder.append(_lowerCase_7, "  ");
	    _builder.append("-not-closable-psg-angular\',");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("styleUrls: [\'../");
	    String _lowerCase_8 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_8, "  ");
	    _builder.append(".psg.scss\'],");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("templateUrl: \'./");
	    String _lowerCase_9 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_9, "  ");
	    _builder.append("-editar.psg.html\',");
	    _builder.newLineIfNotEmpty();
	    _builder.append("})");
	    _builder.newLine();
	    _builder.newLine();
	    // The exported class is named "<Cap>EditarFormDemo", e.g. "OrderitemEditarFormDemo", and
	    // anything that declares or routes to this component must use that exact name.
	    _builder.append("export class ");
	    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_6);
	    _builder.append("EditarFormDemo implements OnInit {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.newLine();
	    // Members: "<lower>Form" is the FormGroup built in the constructor, "submitted" is set by
	    // edita, "<lower>" holds the entity loaded by recupera, "<lower>Send" collects the edited
	    // values, and "id<Cap>" receives the route parameter 'id'.
	    _builder.append("  ");
	    _builder.append("public ");
	    String _lowerCase_10 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_10, "  ");
	    _builder.append("Form: FormGroup;");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("public submitted = false;");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("public ");
	    String _lowerCase_11 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_11, "  ");
	    _builder.append(": ");
	    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_7, "  ");
	    _builder.append(" = new ");
	    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_8, "  ");
	    _builder.append("();");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("public ");
	    String _lowerCase_12 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_12, "  ");
	    _builder.append("Send: ");
	    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_9, "  ");
	    _builder.append("Send = new ");
	    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_10, "  ");
	    _builder.append("Send();");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("public id");
	    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_11, "  ");
	    _builder.append(": string;");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    // A single DatePipe with locale 'en-US' is shared by every date field's load line, which
	    // formats to 'dd/MM/yyyy'. The date branch of getAttributesEdita splits on "/" by that
	    // same layout, so the two formats have to change together.
	    _builder.append("public\u00a0datePipe\u00a0=\u00a0new\u00a0DatePipe(\'en-US\'); ");
	    _builder.newLine();
	    _builder.newLine();
	    {
	      // Member block. Only references to entities with an upper bound other than "*" add
	      // members here (an array and a selected item). newLineIfNotEmpty drops lines that hold
	      // only the "  \t" prefix, so fields that add nothing leave no blank lines.
	      EList<EntityField> _entity_fields = t.getEntity_fields();
	      for(final EntityField f : _entity_fields) {
	        _builder.append("  \t");
	        CharSequence _attributesElem = this.getAttributesElem(f, model, t);
	        _builder.append(_attributesElem, "  \t");
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    _builder.newLine();
	    _builder.append("  ");
	    // Constructor parameters are injected by Angular through their declared types, so each
	    // type named here must be imported above.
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
	    {
	      // Each other entity's service is injected as "private <lower>Service: <Cap>Service,", in
	      // module order. This is the same filter and order as the import loop, so each injected
	      // type has an import. These lines are written without indentation.
	      Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
	      for(final Entity a_1 : _filter_1) {
	        boolean _notEquals_1 = (!Objects.equal(a_1, t));
	        if (_notEquals_1) {
	          _builder.append("private ");
	          String _lowerCase_13 = a_1.getName().toLowerCase();
	          _builder.append(_lowerCase_13);
	          _builder.append("Service: ");
	          String _firstUpper_12 = StringExtensions.toFirstUpper(a_1.getName().toLowerCase());
	          _builder.append(_firstUpper_12);
	          _builder.append("Service,");
	          _builder.newLineIfNotEmpty();
	        }
	      }
	    }
	    // The entity's own service comes last and has no trailing comma, which keeps the parameter
	    // list valid however many other entities exist.
	    _builder.append("    ");
	    _builder.append("private ");
	    String _lowerCase_14 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_14, "    ");
	    _builder.append("Service: ");
	    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_13, "    ");
	    _builder.append("Service");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append(") ");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("{");
	    _builder.newLine();
	    _builder.append("    ");
	    // Each field's form control comes from getAttributes. Every entry ends with a comma, and
	    // TypeScript accepts a trailing comma after the last property of an object literal.
	    _builder.append("this.");
	    String _lowerCase_15 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_15, "    ");
	    _builder.append("Form = this.fb.group({");
	    _builder.newLineIfNotEmpty();
	    {
	      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
	      for(final EntityField f_1 : _entity_fields_1) {
	        // Here the indentation argument matters: an entity reference yields two lines (the Id
	        // and Item controls), and both get the "  \t\t" prefix.
	        _builder.append("  \t\t");
	        CharSequence _attributes = this.getAttributes(f_1, model, t);
	        _builder.append(_attributes, "  \t\t");
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    _builder.append("    ");
	    _builder.append("});");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("ngOnInit() {");
	    _builder.newLine();
	    _builder.append("    ");
	    // ngOnInit first calls recupera<Cap> to fill the form from the current entity, then one
	    // carga<Field>() per entity reference to load the lists to choose from.
	    _builder.append("this.recupera");
	    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_14, "    ");
	    _builder.append("();");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.newLine();
	    {
	      Iterable<EntityReferenceField> _filter_2 = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
	      for(final EntityReferenceField f_2 : _filter_2) {
	        // References whose upper bound is the string "*" are skipped here, and in every other
	        // reference branch of this class, so they get no control, member, loader or copy step.
	        // getUpperBound() is compared by value, so it has to be non-null for each reference
	        // field.
	        boolean _not = (!f_2.getUpperBound().equals("*"));
	        if (_not) {
	          // getSuperType() chooses the overload: an Enum target yields nothing and an Entity
	          // target yields "this.carga<Field>();". The field name, not the type name, goes into
	          // the generated identifier.
	          CharSequence _attributesModalRef = this.getAttributesModalRef(f_2.getSuperType(), model, t, f_2.getName());
	          _builder.append(_attributesModalRef);
	          _builder.newLineIfNotEmpty();
	        }
	      }
	    }
	    _builder.append("  ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.newLine();
	    _builder.append("  ");
	    // In recupera<Cap> the value of <lower>Service.get<Cap>() is assigned directly, with no
	    // subscribe. The service method therefore has to return the entity object itself, which
	    // the following setValue lines read property by property.
	    _builder.append("recupera");
	    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_15, "  ");
	    _builder.append("() {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  \t");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_16 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_16, "    ");
	    _builder.append(" = this.");
	    String _lowerCase_17 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_17, "    ");
	    _builder.append("Service.get");
	    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_16, "    ");
	    _builder.append("();");
	    _builder.newLineIfNotEmpty();
	    {
	      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
	      for(final EntityField f_3 : _entity_fields_2) {
	        // Load lines are appended without an indentation argument, so they start at column 0
	        // of the output. That affects only layout, not the TypeScript.
	        CharSequence _attributesInit = this.getAttributesInit(f_3, model, t);
	        _builder.append(_attributesInit);
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    _builder.append("  ");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.newLine();
	    _builder.append("  ");
	    // edita<Cap> marks the form as submitted, stops if the form is invalid, and otherwise
	    // reads the id from the route, copies each control into <lower>Send, and sends it through
	    // the service.
	    _builder.append("edita");
	    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_17, "  ");
	    _builder.append("() {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  \t");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("this.submitted = true;");
	    _builder.newLine();
	    _builder.newLine();
	    _builder.append("    ");
	    // submitted is set before the validity check, so it stays true even when the method
	    // returns early on an invalid form.
	    _builder.append("if (this.");
	    String _lowerCase_18 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_18, "    ");
	    _builder.append("Form.invalid) {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("      ");
	    _builder.append("return;");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("} else {\t");
	    _builder.newLine();
	    _builder.append("  \t\t");
	    _builder.newLine();
	    _builder.append("  \t\t ");
	    // id<Cap> is set from route parameter 'id' inside the params subscription, and the later
	    // update call passes that field as the record key.
	    _builder.append("this.route.params.subscribe(params => {");
	    _builder.newLine();
	    _builder.append("        ");
	    _builder.append("this.id");
	    String _firstUpper_18 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_18, "        ");
	    _builder.append(" = params[\'id\'];");
	    _builder.newLineIfNotEmpty();
	    _builder.append("      ");
	    _builder.append("}); ");
	    _builder.newLine();
	    _builder.append("      ");
	    _builder.newLine();
	    {
	      // One copy block per field, from getAttributesEdita. Most types copy the control value
	      // as it is; dates are turned into milliseconds, and entity references copy only the
	      // "<field>Id" control.
	      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
	      for(final EntityField f_4 : _entity_fields_3) {
	        CharSequence _attributesEdita = this.getAttributesEdita(f_4, model, t);
	        _builder.append(_attributesEdita);
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    _builder.newLine();
	    _builder.append("      ");
	    _builder.append("this.");
	    String _lowerCase_19 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_19, "      ");
	    // Generated call: "this.orderitemService.updateEditaOrderitem(this.orderitemSend,
	    // this.idOrderitem)". Its result is subscribed, so this service method has to return an
	    // Observable of a response that has a status.
	    _builder.append("Service.updateEdita");
	    String _firstUpper_19 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_19, "      ");
	    _builder.append("(this.");
	    String _lowerCase_20 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_20, "      ");
	    _builder.append("Send, this.id");
	    String _firstUpper_20 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_20, "      ");
	    _builder.append(").subscribe(res => {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("        ");
	    _builder.append("if (res) {");
	    _builder.newLine();
	    _builder.append("        \t");
	    // A response with status 200 or 201 shows a success alert and navigates two route levels
	    // up to 'administrar'. A falsy response shows the error alert.
	    _builder.append("if (res.status === 201 || res.status === 200) {");
	    _builder.newLine();
	    _builder.append("          \t\t");
	    _builder.append("swal(\'Success...\', \'");
	    String _firstUpper_21 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_21, "          \t\t");
	    _builder.append(" save successfully.\', \'success\');");
	    _builder.newLineIfNotEmpty();
	    _builder.append("          \t\t");
	    _builder.append("this.router.navigate([\'../../administrar\'], { relativeTo: this.route });");
	    _builder.newLine();
	    _builder.append("          ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("        ");
	    _builder.append("} else {");
	    _builder.newLine();
	    _builder.append("          ");
	    _builder.append("swal(\'Error...\', \'");
	    String _firstUpper_22 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_22, "          ");
	    _builder.append(" save unsuccessfully.\', \'error\');");
	    _builder.newLineIfNotEmpty();
	    _builder.append("        ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("      ");
	    _builder.append("});");
	    _builder.newLine();
	    _builder.append("      ");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.newLine();
	    {
	      // Loader and row-selection methods for each entity reference. The filter matches the
	      // ngOnInit loop, so each emitted "this.carga<Field>()" call has a method generated here.
	      Iterable<EntityReferenceField> _filter_3 = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
	      for(final EntityReferenceField f_5 : _filter_3) {
	        boolean _not_1 = (!f_5.getUpperBound().equals("*"));
	        if (_not_1) {
	          CharSequence _attributesModalRefData = this.getAttributesModalRefData(f_5.getSuperType(), model, t, f_5.getName());
	          _builder.append(_attributesModalRefData);
	          _builder.newLineIfNotEmpty();
	        }
	      }
	    }
	    _builder.newLine();
	    _builder.append("  ");
	    // regresa<Cap> leaves without saving and navigates to the same relative
	    // '../../administrar' route as a successful save.
	    _builder.append("regresa");
	    String _firstUpper_23 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_23, "  ");
	    _builder.append("() {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("this.router.navigate([\'../../administrar\'], { relativeTo: this.route });");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("  \t  ");
	    _builder.newLine();
	    // Closes the generated class; nothing follows it in the file.
	    _builder.append("}");
	    _builder.newLine();
	    return _builder;
	  }
	  
	  /**
	   * Text fields become "<field>: new FormControl('', Validators.required),", e.g. "title:
	   * ...". The control key is the lowercased field name, which the load and copy lines must
	   * also use. Every scalar control starts empty and required, and recupera fills it later.
	   */
	  protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Long text is handled like plain text: an empty required control keyed by the lowercased
	   * field name.
	   */
	  protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Date controls are keyed "<field>Aux", e.g. "birthDate" becomes "birthdateAux", because
	   * they hold a 'dd/MM/yyyy' string and not the entity's raw value. The date branches of
	   * getAttributesInit and getAttributesEdita use the same "Aux" key.
	   */
	  protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Aux: new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Image fields get the same required, initially empty control as text.
	   */
	  protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * File fields get the same required, initially empty control as text.
	   */
	  protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Email fields get only Validators.required; no email-format validator is added here.
	   */
	  protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Decimal fields get an empty-string initial value like text, with Validators.required only.
	   */
	  protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Integer fields are handled the same way: an empty required control keyed by the lowercased
	   * field name.
	   */
	  protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * Currency fields are handled the same way: an empty required control keyed by the
	   * lowercased field name.
	   */
	  protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    return _builder;
	  }
	  
	  /**
	   * A reference field gives either nothing (upper bound "*") or the controls chosen by
	   * getAttributesRef for the referenced type.
	   */
	  protected CharSequence _getAttributes(final EntityReferenceField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    {
	      boolean _not = (!f.getUpperBound().equals("*"));
	      if (_not) {
	        CharSequence _attributesRef = this.getAttributesRef(f.getSuperType(), model, t, f.getName());
	        _builder.append(_attributesRef);
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    return _builder;
	  }
	  
	  /**
	   * For an Enum reference the control key is the enum type's lowercased name, not the field's;
	   * a field of enum type "Status" gives the key "status". getAttributesInitRef and
	   * getAttributesEditaRef use the same key for enums.
	   */
	  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = e.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append(": new FormControl(\'\', Validators.required),");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * For an Entity reference, field "customer" gives two controls: "customerId", which is
	   * required and holds the key that is sent, and "customerItem", which is optional and holds
	   * the text shown for the chosen record.
	   */
	  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    String _lowerCase = name.toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Id: new FormControl(\'\', Validators.required),");
	    _builder.newLineIfNotEmpty();
	    String _lowerCase_1 = name.toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("Item: new FormControl(\'\'),");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Load line for text:
	   * "this.orderitemForm.controls['title'].setValue(this.orderitem.title);". It reads the
	   * entity object that recupera assigned just before, so the entity's property names must be
	   * the lowercased field names.
	   */
	  protected CharSequence _getAttributesInit(final EntityTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * Long text loads the same way as text: it reads the property named by the lowercased field
	   * name.
	   */
	  protected CharSequence _getAttributesInit(final EntityLongTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * A date goes into its "Aux" control formatted by datePipe as 'dd/MM/yyyy'. For "birthDate"
	   * the line is "this.orderitemForm.controls['birthdateAux'].setValue(
	   * this.datePipe.transform(this.orderitem.birthdate, 'dd/MM/yyyy'));". The literal again
	   * contains U+00A0 spaces.
	   */
	  protected CharSequence _getAttributesInit(final EntityDateField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("Aux\'].setValue(\u00a0this.datePipe.transform(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(",\u00a0\'dd/MM/yyyy\')); ");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Image values are loaded as they are into the control, like text.
	   */
	  protected CharSequence _getAttributesInit(final EntityImageField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * File values are loaded as they are into the control, like text.
	   */
	  protected CharSequence _getAttributesInit(final EntityFileField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * Email values are loaded as they are into the control, like text.
	   */
	  protected CharSequence _getAttributesInit(final EntityEmailField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * Decimal values are loaded as they are into the control, like text.
	   */
	  protected CharSequence _getAttributesInit(final EntityDecimalField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * Integer values are loaded as they are into the control, like text.
	   */
	  protected CharSequence _getAttributesInit(final EntityIntegerField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * Currency values are loaded as they are into the control, like text.
	   */
	  protected CharSequence _getAttributesInit(final EntityCurrencyField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    return _builder;
	  }
	  
	  /**
	   * A reference field yields load lines only when its upper bound is not "*". The referenced
	   * type decides between the enum and entity forms.
	   */
	  protected CharSequence _getAttributesInit(final EntityReferenceField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    {
	      boolean _not = (!f.getUpperBound().equals("*"));
	      if (_not) {
	        CharSequence _attributesInitRef = this.getAttributesInitRef(f.getSuperType(), model, t, f.getName());
	        _builder.append(_attributesInitRef);
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    return _builder;
	  }
	  
	  /**
	   * Enum load reads this.<entity>.<enumname> into the control keyed by the enum name, so the
	   * entity object must expose that property under the enum type's name.
	   */
	  protected CharSequence _getAttributesInitRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(");");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Entity reference load has two stages. The Id control is set at once from
	   * this.<entity>.<field>Id. The Item control is set later, in the callback of
	   * getRecupera<Ref>PorId.
	   */
	  protected CharSequence _getAttributesInitRef(final Entity e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_1 = name.toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("Id\'].setValue(this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append(".");
	    String _lowerCase_3 = name.toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("Id);");
	    _builder.newLineIfNotEmpty();
	    // For field "customer" of type "Customer" the call is
	    // "this.customerService.getRecuperaCustomerPorId(this.orderitem.customerId)". It runs once
	    // per reference during recupera, so loading one record can issue several requests.
	    _builder.append("this.");
	    String _lowerCase_4 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_4);
	    _builder.append("Service.getRecupera");
	    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
	    _builder.append(_firstUpper);
	    _builder.append("PorId(this.");
	    String _lowerCase_5 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_5);
	    _builder.append(".");
	    String _lowerCase_6 = name.toLowerCase();
	    _builder.append(_lowerCase_6);
	    _builder.append("Id).subscribe(res => {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("if (res) {");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_7 = name.toLowerCase();
	    _builder.append(_lowerCase_7, "    ");
	    // The response must expose json(), and the parsed record is stored in the "<field>" member
	    // declared by getAttributesElemRef. The Item control then shows one property of it.
	    _builder.append(" = res.json();");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_8 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_8, "    ");
	    _builder.append("Form.controls[\'");
	    String _lowerCase_9 = name.toLowerCase();
	    _builder.append(_lowerCase_9, "    ");
	    _builder.append("Item\'].setValue(this.");
	    String _lowerCase_10 = name.toLowerCase();
	    _builder.append(_lowerCase_10, "    ");
	    _builder.append(".");
	    // The lowercased result of getToString must match a property name on the JSON the
	    // service returns.
	    String _lowerCase_11 = this.getToString(e).toLowerCase();
	    _builder.append(_lowerCase_11, "    ");
	    _builder.append(");");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("} ");
	    _builder.newLine();
	    _builder.append("});");
	    _builder.newLine();
	    _builder.newLine();
	    return _builder;
	  }
	  
	  /**
	   * Copy step for text: "this.orderitemSend.title =
	   * this.orderitemForm.controls['title'].value;". The Send object's property names must match
	   * the lowercased field names.
	   */
	  protected CharSequence _getAttributesEdita(final EntityTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * Long text is copied unchanged, the same way as text.
	   */
	  protected CharSequence _getAttributesEdita(final EntityLongTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * Date copy: the "Aux" string is split on "/", so 'dd/MM/yyyy' gives [dd, MM, yyyy]. The
	   * parts are rejoined as "MM/dd/yyyy" for the Date constructor, and Send gets getTime(), the
	   * milliseconds since the epoch. A value without two "/" separators yields undefined parts
	   * and an invalid Date, so the loaded format and this split must agree.
	   */
	  protected CharSequence _getAttributesEdita(final EntityDateField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("let ");
	    String _lowerCase = f.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("AuxtoArray = this.");
	    String _lowerCase_1 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_2 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Aux\'].value.split(\"/\");");
	    _builder.newLineIfNotEmpty();
	    _builder.append("let ");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("AuxDate = new Date(");
	    String _lowerCase_4 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_4);
	    _builder.append("AuxtoArray[1]+\"/\"+");
	    String _lowerCase_5 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_5);
	    _builder.append("AuxtoArray[0]+\"/\"+");
	    String _lowerCase_6 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_6);
	    _builder.append("AuxtoArray[2]);");
	    _builder.newLineIfNotEmpty();
	    _builder.append("this.");
	    String _lowerCase_7 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_7);
	    _builder.append("Send.");
	    String _lowerCase_8 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_8);
	    _builder.append(" = ");
	    String _lowerCase_9 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_9);
	    _builder.append("AuxDate.getTime();");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Image values are copied unchanged, like text.
	   */
	  protected CharSequence _getAttributesEdita(final EntityImageField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * File values are copied unchanged, like text.
	   */
	  protected CharSequence _getAttributesEdita(final EntityFileField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * Email values are copied unchanged, like text.
	   */
	  protected CharSequence _getAttributesEdita(final EntityEmailField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * Decimal values are copied as the control holds them; no numeric conversion is generated.
	   */
	  protected CharSequence _getAttributesEdita(final EntityDecimalField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * Integer values are copied as the control holds them; no numeric conversion is generated.
	   */
	  protected CharSequence _getAttributesEdita(final EntityIntegerField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * Currency values are copied as the control holds them; no numeric conversion is generated.
	   */
	  protected CharSequence _getAttributesEdita(final EntityCurrencyField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = f.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    return _builder;
	  }
	  
	  /**
	   * A reference field yields a copy line only when its upper bound is not "*", in the form
	   * chosen for the referenced type.
	   */
	  protected CharSequence _getAttributesEdita(final EntityReferenceField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    {
	      boolean _not = (!f.getUpperBound().equals("*"));
	      if (_not) {
	        CharSequence _attributesEditaRef = this.getAttributesEditaRef(f.getSuperType(), model, t, f.getName());
	        _builder.append(_attributesEditaRef);
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    return _builder;
	  }
	  
	  /**
	   * Enum copy writes Send.<enumname> from the control of the same name, matching the key
	   * created by the enum branch of getAttributesRef.
	   */
	  protected CharSequence _getAttributesEditaRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(" = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("\'].value;");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Entity reference copy sends only "<field>Id". The "<field>Item" control is used for
	   * display only and never reaches the Send object.
	   */
	  protected CharSequence _getAttributesEditaRef(final Entity e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Send.");
	    String _lowerCase_1 = name.toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append("Id = this.");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2);
	    _builder.append("Form.controls[\'");
	    String _lowerCase_3 = name.toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append("Id\'].value;");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Enum references need no list loader, so ngOnInit gets no call for them.
	   */
	  protected CharSequence _getAttributesModalRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  /**
	   * For field "customer" this emits "this.cargaCustomer();". The name comes from the field, so
	   * it matches the method generated by getAttributesModalRefData for the same field.
	   */
	  protected CharSequence _getAttributesModalRef(final Entity e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("this.carga");
	    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
	    _builder.append(_firstUpper);
	    _builder.append("();");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * Enum references get no loader or row-selection methods, in step with the empty call
	   * overload above.
	   */
	  protected CharSequence _getAttributesModalRefData(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  /**
	   * Generates two class methods for an entity reference. carga<Field> fills "<field>Array"
	   * with the choices, and setClickedRow<Field> applies or clears a row selection on the
	   * service and the form.
	   */
	  protected CharSequence _getAttributesModalRefData(final Entity e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("carga");
	    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
	    _builder.append(_firstUpper);
	    _builder.append("() {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("this.");
	    String _lowerCase = e.getName().toLowerCase();
	    _builder.append(_lowerCase, "  ");
	    _builder.append("Service.getRecupera");
	    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
	    _builder.append(_firstUpper_1, "  ");
	    // The list comes from getRecupera<Ref>() with no arguments. This differs from
	    // getRecupera<Ref>PorId, which the load step uses to fetch the single current record.
	    _builder.append("().subscribe(");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("res => {");
	    _builder.newLine();
	    _builder.append("      ");
	    _builder.append("if (res) {");
	    _builder.newLine();
	    _builder.append("        ");
	    _builder.append("this.");
	    String _lowerCase_1 = name.toLowerCase();
	    _builder.append(_lowerCase_1, "        ");
	    _builder.append("Array = res.json();");
	    _builder.newLineIfNotEmpty();
	    _builder.append("      ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("},");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("error => {");
	    _builder.newLine();
	    _builder.append("      ");
	    _builder.append("//swal(\'Error...\', \'An error occurred while calling the ");
	    String _lowerCase_2 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_2, "      ");
	    _builder.append("s.\', \'error\');");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("  ");
	    _builder.append(");");
	    _builder.newLine();
	    _builder.append("}");
	    _builder.newLine();
	    _builder.newLine();
	    // For field "customer" the signature is "setClickedRowCustomer(index, customer)". Inside
	    // it, the bare name refers to the parameter, the clicked row, while this.customer remains
	    // the class member. index is accepted but not used in the emitted body.
	    _builder.append("setClickedRow");
	    String _firstUpper_2 = StringExtensions.toFirstUpper(name.toLowerCase());
	    _builder.append(_firstUpper_2);
	    _builder.append("(index, ");
	    String _lowerCase_3 = name.toLowerCase();
	    _builder.append(_lowerCase_3);
	    _builder.append(") {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    String _lowerCase_4 = name.toLowerCase();
	    _builder.append(_lowerCase_4, "  ");
	    // The row's checked flag is toggled first, and the new state chooses the branch. Clicking
	    // a selected row again therefore clears the selection.
	    _builder.append(".checked = !");
	    String _lowerCase_5 = name.toLowerCase();
	    _builder.append(_lowerCase_5, "  ");
	    _builder.append(".checked;");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("if (");
	    String _lowerCase_6 = name.toLowerCase();
	    _builder.append(_lowerCase_6, "  ");
	    _builder.append(".checked) {");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_7 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_7, "    ");
	    // On selection, the row is passed to <ref>Service.set<Ref>, the Id control gets row.id,
	    // and the Item control gets the getToString property. Records must therefore have an "id"
	    // property.
	    _builder.append("Service.set");
	    String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
	    _builder.append(_firstUpper_3, "    ");
	    _builder.append("(");
	    String _lowerCase_8 = name.toLowerCase();
	    _builder.append(_lowerCase_8, "    ");
	    _builder.append(");");
	    _builder.newLineIfNotEmpty();
	    _builder.append("\t");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_9 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_9, "    ");
	    _builder.append("Form.controls[\'");
	    String _lowerCase_10 = name.toLowerCase();
	    _builder.append(_lowerCase_10, "    ");
	    _builder.append("Id\'].setValue(");
	    String _lowerCase_11 = name.toLowerCase();
	    _builder.append(_lowerCase_11, "    ");
	    _builder.append(".id);");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_12 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_12, "    ");
	    _builder.append("Form.controls[\'");
	    String _lowerCase_13 = name.toLowerCase();
	    _builder.append(_lowerCase_13, "    ");
	    _builder.append("Item\'].setValue(");
	    String _lowerCase_14 = name.toLowerCase();
	    _builder.append(_lowerCase_14, "    ");
	    _builder.append(".");
	    String _lowerCase_15 = this.getToString(e).toLowerCase();
	    _builder.append(_lowerCase_15, "    ");
	    _builder.append(");");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    // On deselection, the service is cleared, the Id control is set to null (so the required
	    // check fails), and the Item control is emptied.
	    _builder.append("} else {");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_16 = e.getName().toLowerCase();
	    _builder.append(_lowerCase_16, "    ");
	    _builder.append("Service.clear();");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_17 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_17, "    ");
	    _builder.append("Form.controls[\'");
	    String _lowerCase_18 = name.toLowerCase();
	    _builder.append(_lowerCase_18, "    ");
	    _builder.append("Id\'].setValue(null);");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("this.");
	    String _lowerCase_19 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_19, "    ");
	    _builder.append("Form.controls[\'");
	    String _lowerCase_20 = name.toLowerCase();
	    _builder.append(_lowerCase_20, "    ");
	    _builder.append("Item\'].setValue(\'\');");
	    _builder.newLineIfNotEmpty();
	    _builder.append("  ");
	    _builder.append("}");
	    _builder.newLine();
	    _builder.append("}");
	    _builder.newLine();
	    return _builder;
	  }
	  
	  /**
	   * Scalar fields add no class members; their values live only in the form controls and the
	   * Send object. The same holds for each empty overload through the currency one.
	   */
	  protected CharSequence _getAttributesElem(final EntityTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityLongTextField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityDateField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityImageField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityFileField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityEmailField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityDecimalField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityIntegerField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  protected CharSequence _getAttributesElem(final EntityCurrencyField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  /**
	   * Only references with an upper bound other than "*" can add members, through
	   * getAttributesElemRef.
	   */
	  protected CharSequence _getAttributesElem(final EntityReferenceField f, final Model model, final Entity t) {
	    StringConcatenation _builder = new StringConcatenation();
	    {
	      boolean _not = (!f.getUpperBound().equals("*"));
	      if (_not) {
	        CharSequence _attributesElemRef = this.getAttributesElemRef(f.getSuperType(), model, t, f.getName());
	        _builder.append(_attributesElemRef);
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    return _builder;
	  }
	  
	  /**
	   * Enum references add no members, because they have no list or selected record.
	   */
	  protected CharSequence _getAttributesElemRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }
	  
	  /**
	   * For field "customer" of type "Customer" this gives "public customerArray: Customer [];"
	   * and "public customer: Customer ;". carga fills the first, and the load step fills the
	   * second.
	   */
	  protected CharSequence _getAttributesElemRef(final Entity e, final Model model, final Entity t, final String name) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("public ");
	    String _lowerCase = name.toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Array: ");
	    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
	    _builder.append(_firstUpper);
	    _builder.append(" [];");
	    _builder.newLineIfNotEmpty();
	    _builder.append("public ");
	    String _lowerCase_1 = name.toLowerCase();
	    _builder.append(_lowerCase_1);
	    _builder.append(": ");
	    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
	    _builder.append(_firstUpper_1);
	    _builder.append(" ;");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  /**
	   * This returns the name of the field returned by the first statement of the first method
	   * named "toString", with its first letter lowered. It returns "id", the record key, when no
	   * such method exists or the method has no statements.
	   */
	  public String getToString(final Entity entity) {
	    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
	    for (final MethodDeclaration method : _entity_methods) {
	      {
	        String _name = method.getName();
	        // Objects.equal is null-safe, so a method with no name is skipped rather than
	        // throwing. The match is case-sensitive.
	        boolean _equals = Objects.equal(_name, "toString");
	        // A toString with no statements does not end the search, because its inner loop never
	        // runs and the outer loop goes on to any later method named "toString".
	        if (_equals) {
	          EList<Statement> _def_statements = method.getDef_statements();
	          // only the first statement of toString is inspected
	          for (final Statement stmt : _def_statements) {
	            return StringExtensions.toFirstLower(this.getReturn(stmt));
	          }
	        }
	      }
	    }
	    return "id";
	  }
	  
	  /**
	   * A return statement yields the name of the entity field it returns, e.g. "fullName".
	   * getToString lowers the first letter, and callers then lowercase the whole name.
	   */
	  protected String _getReturn(final StatementReturn statement) {
	    return statement.getEntityfield().getName();
	  }
	  
	  /**
	   * Any other statement kind yields null, and getToString passes that to toFirstLower.
	   */
	  protected String _getReturn(final Statement statement) {
	    return null;
	  }
	
	/**
	 * Chooses the entity or enum overload by runtime type. Any other element throws
	 * IllegalArgumentException listing the arguments, which ends doGeneratorEditarEntityTs's loop.
	 */
	public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
	    if (t instanceof Entity) {
	      return _genAbstractElement((Entity)t, model, fsa);
	    } else if (t instanceof com.braravia.rdl.Enum) {
	      return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(t, model, fsa).toString());
	    }
	  }
	  
	  /**
	   * Same switch for the component text. An Enum yields empty text and any other type throws.
	   */
	  public CharSequence genApiTs(final EObject t, final Model model) {
	    if (t instanceof Entity) {
	      return _genApiTs((Entity)t, model);
	    } else if (t instanceof com.braravia.rdl.Enum) {
	      return _genApiTs((com.braravia.rdl.Enum)t, model);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(t, model).toString());
	    }
	  }
	  
	  /**
	   * Switches over the ten concrete field types. A field type not listed here throws
	   * IllegalArgumentException, so adding a field kind to the model needs an overload here and
	   * in getAttributesInit, getAttributesEdita and getAttributesElem.
	   */
	  public CharSequence getAttributes(final EntityField f, final Model model, final Entity t) {
	    if (f instanceof EntityCurrencyField) {
	      return _getAttributes((EntityCurrencyField)f, model, t);
	    } else if (f instanceof EntityDateField) {
	      return _getAttributes((EntityDateField)f, model, t);
	    } else if (f instanceof EntityDecimalField) {
	      return _getAttributes((EntityDecimalField)f, model, t);
	    } else if (f instanceof EntityEmailField) {
	      return _getAttributes((EntityEmailField)f, model, t);
	    } else if (f instanceof EntityFileField) {
	      return _getAttributes((EntityFileField)f, model, t);
	    } else if (f instanceof EntityImageField) {
	      return _getAttributes((EntityImageField)f, model, t);
	    } else if (f instanceof EntityIntegerField) {
	      return _getAttributes((EntityIntegerField)f, model, t);
	    } else if (f instanceof EntityLongTextField) {
	      return _getAttributes((EntityLongTextField)f, model, t);
	    } else if (f instanceof EntityReferenceField) {
	      return _getAttributes((EntityReferenceField)f, model, t);
	    } else if (f instanceof EntityTextField) {
	      return _getAttributes((EntityTextField)f, model, t);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(f, model, t).toString());
	    }
	  }
	  
	  /**
	   * Chooses the form-control text for a reference by the referenced type. name is passed
	   * through unchanged for the entity case.
	   */
	  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name) {
	    if (e instanceof Entity) {
	      return _getAttributesRef((Entity)e, model, t, name);
	    } else if (e instanceof com.braravia.rdl.Enum) {
	      return _getAttributesRef((com.braravia.rdl.Enum)e, model, t, name);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(e, model, t, name).toString());
	    }
	  }
	  
	  /**
	   * Field-type switch for the load lines in recupera. It has the same branches as
	   * getAttributes, and an unlisted type throws.
	   */
	  public CharSequence getAttributesInit(final EntityField f, final Model model, final Entity t) {
	    if (f instanceof EntityCurrencyField) {
	      return _getAttributesInit((EntityCurrencyField)f, model, t);
	    } else if (f instanceof EntityDateField) {
	      return _getAttributesInit((EntityDateField)f, model, t);
	    } else if (f instanceof EntityDecimalField) {
	      return _getAttributesInit((EntityDecimalField)f, model, t);
	    } else if (f instanceof EntityEmailField) {
	      return _getAttributesInit((EntityEmailField)f, model, t);
	    } else if (f instanceof EntityFileField) {
	      return _getAttributesInit((EntityFileField)f, model, t);
	    } else if (f instanceof EntityImageField) {
	      return _getAttributesInit((EntityImageField)f, model, t);
	    } else if (f instanceof EntityIntegerField) {
	      return _getAttributesInit((EntityIntegerField)f, model, t);
	    } else if (f instanceof EntityLongTextField) {
	      return _getAttributesInit((EntityLongTextField)f, model, t);
	    } else if (f instanceof EntityReferenceField) {
	      return _getAttributesInit((EntityReferenceField)f, model, t);
	    } else if (f instanceof EntityTextField) {
	      return _getAttributesInit((EntityTextField)f, model, t);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(f, model, t).toString());
	    }
	  }
	  
	  /**
	   * Chooses the load lines for a reference by the referenced type, Entity or Enum; any other
	   * target type throws.
	   */
	  public CharSequence getAttributesInitRef(final EObject e, final Model model, final Entity t, final String name) {
	    if (e instanceof Entity) {
	      return _getAttributesInitRef((Entity)e, model, t, name);
	    } else if (e instanceof com.braravia.rdl.Enum) {
	      return _getAttributesInitRef((com.braravia.rdl.Enum)e, model, t, name);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(e, model, t, name).toString());
	    }
	  }
	  
	  /**
	   * Field-type switch for the copy steps in edita. It has the same branches as getAttributes,
	   * and an unlisted type throws.
	   */
	  public CharSequence getAttributesEdita(final EntityField f, final Model model, final Entity t) {
	    if (f instanceof EntityCurrencyField) {
	      return _getAttributesEdita((EntityCurrencyField)f, model, t);
	    } else if (f instanceof EntityDateField) {
	      return _getAttributesEdita((EntityDateField)f, model, t);
	    } else if (f instanceof EntityDecimalField) {
	      return _getAttributesEdita((EntityDecimalField)f, model, t);
	    } else if (f instanceof EntityEmailField) {
	      return _getAttributesEdita((EntityEmailField)f, model, t);
	    } else if (f instanceof EntityFileField) {
	      return _getAttributesEdita((EntityFileField)f, model, t);
	    } else if (f instanceof EntityImageField) {
	      return _getAttributesEdita((EntityImageField)f, model, t);
	    } else if (f instanceof EntityIntegerField) {
	      return _getAttributesEdita((EntityIntegerField)f, model, t);
	    } else if (f instanceof EntityLongTextField) {
	      return _getAttributesEdita((EntityLongTextField)f, model, t);
	    } else if (f instanceof EntityReferenceField) {
	      return _getAttributesEdita((EntityReferenceField)f, model, t);
	    } else if (f instanceof EntityTextField) {
	      return _getAttributesEdita((EntityTextField)f, model, t);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(f, model, t).toString());
	    }
	  }
	  
	  /**
	   * Chooses the copy line for a reference by the referenced type; any other target type
	   * throws.
	   */
	  public CharSequence getAttributesEditaRef(final EObject e, final Model model, final Entity t, final String name) {
	    if (e instanceof Entity) {
	      return _getAttributesEditaRef((Entity)e, model, t, name);
	    } else if (e instanceof com.braravia.rdl.Enum) {
	      return _getAttributesEditaRef((com.braravia.rdl.Enum)e, model, t, name);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(e, model, t, name).toString());
	    }
	  }
	  
	  /**
	   * Chooses the ngOnInit loader call for a reference. An Enum yields empty text and any other
	   * type throws.
	   */
	  public CharSequence getAttributesModalRef(final EObject e, final Model model, final Entity t, final String name) {
	    if (e instanceof Entity) {
	      return _getAttributesModalRef((Entity)e, model, t, name);
	    } else if (e instanceof com.braravia.rdl.Enum) {
	      return _getAttributesModalRef((com.braravia.rdl.Enum)e, model, t, name);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(e, model, t, name).toString());
	    }
	  }
	  
	  /**
	   * Chooses the loader and row-selection methods for a reference. An Enum yields empty text
	   * and any other type throws.
	   */
	  public CharSequence getAttributesModalRefData(final EObject e, final Model model, final Entity t, final String name) {
	    if (e instanceof Entity) {
	      return _getAttributesModalRefData((Entity)e, model, t, name);
	    } else if (e instanceof com.braravia.rdl.Enum) {
	      return _getAttributesModalRefData((com.braravia.rdl.Enum)e, model, t, name);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(e, model, t, name).toString());
	    }
	  }
	  
	  /**
	   * Field-type switch for class members. Only the reference branch can produce text, and an
	   * unlisted type throws.
	   */
	  public CharSequence getAttributesElem(final EntityField f, final Model model, final Entity t) {
	    if (f instanceof EntityCurrencyField) {
	      return _getAttributesElem((EntityCurrencyField)f, model, t);
	    } else if (f instanceof EntityDateField) {
	      return _getAttributesElem((EntityDateField)f, model, t);
	    } else if (f instanceof EntityDecimalField) {
	      return _getAttributesElem((EntityDecimalField)f, model, t);
	    } else if (f instanceof EntityEmailField) {
	      return _getAttributesElem((EntityEmailField)f, model, t);
	    } else if (f instanceof EntityFileField) {
	      return _getAttributesElem((EntityFileField)f, model, t);
	    } else if (f instanceof EntityImageField) {
	      return _getAttributesElem((EntityImageField)f, model, t);
	    } else if (f instanceof EntityIntegerField) {
	      return _getAttributesElem((EntityIntegerField)f, model, t);
	    } else if (f instanceof EntityLongTextField) {
	      return _getAttributesElem((EntityLongTextField)f, model, t);
	    } else if (f instanceof EntityReferenceField) {
	      return _getAttributesElem((EntityReferenceField)f, model, t);
	    } else if (f instanceof EntityTextField) {
	      return _getAttributesElem((EntityTextField)f, model, t);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(f, model, t).toString());
	    }
	  }
	  
	  /**
	   * Chooses the member declarations for a reference. An Enum yields empty text and any other
	   * type throws.
	   */
	  public CharSequence getAttributesElemRef(final EObject e, final Model model, final Entity t, final String name) {
	    if (e instanceof Entity) {
	      return _getAttributesElemRef((Entity)e, model, t, name);
	    } else if (e instanceof com.braravia.rdl.Enum) {
	      return _getAttributesElemRef((com.braravia.rdl.Enum)e, model, t, name);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(e, model, t, name).toString());
	    }
	  }
	  
	  /**
	   * StatementReturn is tested first because it is also a Statement and would otherwise match
	   * the catch-all branch. Any other non-null statement yields null, and a null statement
	   * throws IllegalArgumentException.
	   */
	  public String getReturn(final Statement statement) {
	    if (statement instanceof StatementReturn) {
	      return _getReturn((StatementReturn)statement);
	    } else if (statement != null) {
	      return _getReturn(statement);
	    } else {
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(statement).toString());
	    }
	  }
	
	}
