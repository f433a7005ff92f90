/*
 * Generates, for each entity in an RDL model that declares an add action, an Angular TypeScript
 * component that builds a reactive form for creating a record and posts it through the entity's
 * service. doGeneratorAdministrarEntityHtml walks the module's elements and genAbstractElement
 * writes the text from genApiTs for each qualifying entity. genApiTs assembles that text from
 * per-field fragments, each produced by a public method that routes on runtime type to a protected
 * overload. A field's required constraint decides whether its form control gets
 * Validators.required.
 */
package com.braravia.generator.clarity;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ConstraintRequired;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDateFieldAttr;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityLongTextFieldAttr;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.Enum;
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
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds no state, so one instance can serve any number of resources. Every fragment method builds
 * a fresh StringConcatenation and returns it, and the only side effect is the file written through
 * the IFileSystemAccess2 passed in.
 */
public class AddEntityTsComponent {
	 /**
	  * Entry point for one parsed resource. It produces no return value; output appears only as
	  * files written by genAbstractElement through fsa, one per entity that has an add action.
	  */
	 public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
	    // The resource's first root object must be a Model, otherwise the cast on the next line
	    // fails with ClassCastException.
	    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
	    Model entityRdlElements = ((Model) _head);
	    // Module elements are visited in model order, but each generated file depends only on its
	    // own entity plus the list of all entities, so the order affects only the sequence of
	    // writes.
	    EList<AbstractElement> _elements = entityRdlElements.getModule().getElements();
	    // Each element goes through the dispatcher, which accepts only Entity and Enum; any other
	    // element kind in the module stops the whole run with IllegalArgumentException.
	    for(final AbstractElement a : _elements) {
	      this.genAbstractElement(a, entityRdlElements, fsa);
	    }
	  }
	
		/**
		 * Writes the add-form component for one entity. The returned builder carries no file
		 * content; at most it holds the newline added after a write, and the caller ignores it.
		 */
		protected CharSequence _genAbstractElement(final Entity it, final Model model, final IFileSystemAccess2 fsa) {
		    StringConcatenation _builder = new StringConcatenation();
		    // An entity qualifies only when its actions block exists and lists at least one
		    // ActionAdd; entities without one are skipped silently and get no file.
		    if (((it.getActions() != null) && (IterableExtensions.size(Iterables.<ActionAdd>filter(it.getActions().getAction(), ActionAdd.class)) > 0))) {
		      // The component text is built before the path so that a failure while generating
		      // aborts before anything is written for this entity.
		      CharSequence _genApiTs = this.genApiTs(it, model);
		      StringConcatenation _builder_3 = new StringConcatenation();
		      // Path example: entity "OrderLine" gives
		      // "clarity/src/app/admin/orderline/agregar/orderline-agregar-form.ts". Both path
		      // segments use the same lowercased name, matching the relative imports
		      // ("../orderline.psg.model") emitted by genApiTs.
		      _builder_3.append("clarity/src/app/admin/");
		      String _lowerCase = it.getName().toLowerCase();
		      _builder_3.append(_lowerCase);
		      _builder_3.append("/agregar/");
		      String _lowerCase_1 = it.getName().toLowerCase();
		      _builder_3.append(_lowerCase_1);
		      _builder_3.append("-agregar-form.ts");
		      // generateFile receives the CharSequence itself; if an earlier element already wrote
		      // the same path, for example two entities whose names differ only in case, the later
		      // write replaces it.
		      fsa.generateFile(_builder_3.toString(), _genApiTs);
		      _builder.newLineIfNotEmpty();
		    }
		    return _builder;
		  }
		
		  /**
		   * Enums produce no component; this overload exists so the dispatcher can accept Enum
		   * elements without throwing.
		   */
		  protected CharSequence _genAbstractElement(final Enum it, final Model model, final IFileSystemAccess2 fsa) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  /**
		   * Builds the whole TypeScript source for one entity's add form in a fixed order:
		   * imports, decorator, class fields, constructor with form group, ngOnInit, the save
		   * method, per-reference loader and row-selection methods, and the back-navigation
		   * method. The entity's own model, send model and service are imported from the parent
		   * folder, other entities' from sibling folders.
		   */
		  protected CharSequence _genApiTs(final Entity it, final Model model) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("import { Component, OnInit } from \'@angular/core\';");
		    _builder.newLine();
		    _builder.append("import { ActivatedRoute, Router } from \'@angular/router\';");
		    _builder.newLine();
		    _builder.append("import { FormBuilder, FormGroup, Validators, FormControl, ValidatorFn, FormArray } from \'@angular/forms\';");
		    _builder.newLine();
		    _builder.newLine();
		    _builder.append("import { ");
		    // Type names come from lowercasing then capitalising the first letter, so "OrderLine"
		    // becomes "Orderline"; every place that names a type uses the same recipe, which keeps
		    // imports, field types and constructor types in agreement.
		    String _firstUpper = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper);
		    _builder.append(" } from \'../");
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    // The trailing tabs land inside the generated line and have no effect on the
		    // TypeScript.
		    _builder.append(".psg.model\';\t\t");
		    _builder.newLineIfNotEmpty();
		    _builder.append("import { ");
		    String _firstUpper_1 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_1);
		    _builder.append("Send } from \'../");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(".psg.model-send\';");
		    _builder.newLineIfNotEmpty();
		    _builder.append("import { ");
		    String _firstUpper_2 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_2);
		    _builder.append("Service } from \'../");
		    String _lowerCase_2 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append(".psg.service\';");
		    _builder.newLineIfNotEmpty();
		    _builder.newLine();
		    _builder.append("import swal from \'sweetalert2\';");
		    _builder.newLine();
		    _builder.append("import { ValidationService } from \'../../../_validation/validation.service\';");
		    _builder.newLine();
		    _builder.newLine();
		    // Every other entity in the module is imported, whether or not this entity references
		    // it; the same filtered list is walked again for the constructor so the imports and
		    // injected services stay in step.
		    final Iterable<Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
		    for (final Entity entity : entities) {
		      // Objects.equal compares model objects, so only this exact entity is skipped;
		      // another entity with an identical name would still be imported.
		      boolean _notEquals = (!Objects.equal(entity, it));
		      if (_notEquals) {
		        // Example for entity "Customer" seen from another entity: "import {
		        // CustomerService } from '../../customer/customer.psg.service';" followed by the
		        // matching model import two levels up.
		        _builder.append("import { ");
		        String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
		        _builder.append(_firstUpper_3);
		        _builder.append("Service } from \'../../");
		        String _lowerCase_3 = entity.getName().toLowerCase();
		        _builder.append(_lowerCase_3);
		        _builder.append("/");
		        String _lowerCase_4 = entity.getName().toLowerCase();
		        _builder.append(_lowerCase_4);
		        _builder.append(".psg.service\';");
		        _builder.newLineIfNotEmpty();
		        _builder.append("import { ");
		        String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
		        _builder.append(_firstUpper_4);
		        _builder.append(" } from \'../../");
		        String _lowerCase_5 = entity.getName().toLowerCase();
		        _builder.append(_lowerCase_5);
		        _builder.append("/");
		        String _lowerCase_6 = entity.getName().toLowerCase();
		        _builder.append(_lowerCase_6);
		        _builder.append(".psg.model\';\t");
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    // From here the decorator and class declaration follow; styleUrls points to the entity
		    // folder's shared stylesheet and templateUrl to the HTML file expected beside the
		    // generated TypeScript.
		    _builder.newLine();
		    _builder.append("@Component({");
		    _builder.newLine();
		    _builder.append("  ");
		    _builder.append("selector: \'clr-alert-not-closable-demo-angular\',");
		    _builder.newLine();
		    _builder.append("  ");
		    _builder.append("styleUrls: [\'../");
		    String _lowerCase_7 = it.getName().toLowerCase();
		    // The indentation argument is applied to any line breaks inside the appended value;
		    // entity names are single-line, so it has no visible effect here.
		    _builder.append(_lowerCase_7, "  ");
		    _builder.append(".psg.scss\'],");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.append("templateUrl: \'./");
		    String _lowerCase_8 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_8, "  ");
		    _builder.append("-agregar.psg.html\',");
		    _builder.newLineIfNotEmpty();
		    _builder.append("})");
		    _builder.newLine();
		    // Class name example: "OrderLine" yields "OrderlineAgregarFormDemo".
		    _builder.append("export class ");
		    String _firstUpper_5 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_5);
		    _builder.append("AgregarFormDemo implements OnInit {");
		    _builder.newLineIfNotEmpty();
		    _builder.append("\t");
		    _builder.newLine();
		    // Declares the form group, the submitted flag read by the template, and two objects:
		    // the model instance and the Send instance that the save method fills from the form
		    // before posting.
		    _builder.append("  ");
		    String _lowerCase_9 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_9, "  ");
		    _builder.append("Form: FormGroup;");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.append("submitted = false;");
		    _builder.newLine();
		    _builder.append("  ");
		    _builder.append("public ");
		    String _lowerCase_10 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_10, "  ");
		    _builder.append(": ");
		    String _firstUpper_6 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_6, "  ");
		    _builder.append(" = new ");
		    String _firstUpper_7 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_7, "  ");
		    _builder.append("();");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.append("public ");
		    String _lowerCase_11 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_11, "  ");
		    _builder.append("Send: ");
		    String _firstUpper_8 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_8, "  ");
		    _builder.append("Send = new ");
		    String _firstUpper_9 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_9, "  ");
		    _builder.append("Send();");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.newLine();
		    _builder.newLine();
		    {
		      // One member line per field, but only reference fields with a non-"*" upper bound
		      // that point at an entity produce text: an array property that the loader method
		      // fills. All other field kinds return an empty fragment.
		      EList<EntityField> _entity_fields = it.getEntity_fields();
		      for(final EntityField t : _entity_fields) {
		        // The indent string passed with the fragment re-indents any further lines inside
		        // it, keeping multi-line fragments aligned under the class body.
		        _builder.append("  \t");
		        CharSequence _attributesElem = this.getAttributesElem(t, model, it);
		        _builder.append(_attributesElem, "  \t");
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    _builder.newLine();
		    _builder.append("  ");
		    // Constructor parameters: the form builder, validation service, router and current
		    // route come first, then one service per other entity, then this entity's own service.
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
		    // Each other entity's service is injected so the reference loaders emitted later can
		    // call getRecupera on it; the filter matches the import loop above, so every injected
		    // type has an import.
		    final Iterable<Entity> entities_2 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
		    for (final Entity entity_1 : entities_2) {
		      boolean _notEquals_1 = (!Objects.equal(entity_1, it));
		      if (_notEquals_1) {
		        // Lines end with a comma, and the entity's own service is appended last without
		        // one, which keeps the parameter list valid however many other entities exist,
		        // including none.
		        _builder.append("private ");
		        String _lowerCase_12 = entity_1.getName().toLowerCase();
		        _builder.append(_lowerCase_12);
		        _builder.append("Service: ");
		        String _firstUpper_10 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
		        _builder.append(_firstUpper_10);
		        _builder.append("Service,");
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    _builder.append("    ");
		    _builder.append("private ");
		    String _lowerCase_13 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_13, "    ");
		    _builder.append("Service: ");
		    String _firstUpper_11 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_11, "    ");
		    _builder.append("Service");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.append(") {");
		    _builder.newLine();
		    _builder.newLine();
		    // The form group is created in the constructor, so it exists before the template first
		    // binds to it and before ngOnInit runs.
		    _builder.append("    ");
		    _builder.append("this.");
		    String _lowerCase_14 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_14, "    ");
		    _builder.append("Form = this.fb.group({");
		    _builder.newLineIfNotEmpty();
		    {
		      // Each field contributes one or more controls; its required constraint selects
		      // between the validated and the unvalidated fragment families.
		      EList<EntityField> _entity_fields_1 = it.getEntity_fields();
		      for(final EntityField t_1 : _entity_fields_1) {
		        {
		          // getConstraintNotRequiredEntityField yields text that trims to exactly "false"
		          // only when the field's required constraint is "false". A field with no required
		          // constraint, or any other value, takes the required branch, so fields are
		          // required by default.
		          boolean _equals = this.getConstraintNotRequiredEntityField(t_1).toString().trim().equals("false");
		          boolean _not = (!_equals);
		          if (_not) {
		            _builder.append("  \t\t");
		            // Example: a text field "Title" with no constraint emits "title: new
		            // FormControl('', Validators.required),"; with required set to "false" the
		            // else branch emits "title: new FormControl(''),".
		            CharSequence _attribute = this.getAttribute(t_1, model, it);
		            _builder.append(_attribute, "  \t\t");
		            _builder.newLineIfNotEmpty();
		          } else {
		            _builder.append("  \t\t");
		            CharSequence _attributeNotReq = this.getAttributeNotReq(t_1, model, it);
		            _builder.append(_attributeNotReq, "  \t\t");
		            _builder.newLineIfNotEmpty();
		          }
		        }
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
		    // ngOnInit only triggers loaders: for each single-valued reference to an entity it
		    // emits a call such as "this.cargaCategory();", whose method body is generated further
		    // down by getAttributesModalRefData.
		    final Iterable<EntityReferenceField> refFields = Iterables.<EntityReferenceField>filter(it.getEntity_fields(), EntityReferenceField.class);
		    for (final EntityReferenceField refField : refFields) {
		      // getUpperBound is dereferenced directly, so every reference field must carry an
		      // upper bound here; "*" marks a many-valued reference, which this form leaves out
		      // everywhere.
		      boolean _equals_1 = refField.getUpperBound().equals("*");
		      boolean _not_1 = (!_equals_1);
		      if (_not_1) {
		        // The dispatch is on the referenced type, not the field: enum targets emit
		        // nothing, entity targets emit the loader call named after the field.
		        CharSequence _attributesModalRef = this.getAttributesModalRef(refField.getSuperType(), model, it, refField.getName());
		        _builder.append(_attributesModalRef);
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    _builder.append("  ");
		    _builder.append("}");
		    _builder.newLine();
		    _builder.newLine();
		    // Save method example for "OrderLine": "guardaOrderline()". It marks the form
		    // submitted, stops if any validator fails, otherwise copies each control into the Send
		    // object and posts it.
		    _builder.append("  ");
		    _builder.append("guarda");
		    String _firstUpper_12 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_12, "  ");
		    _builder.append("() {");
		    _builder.newLineIfNotEmpty();
		    _builder.append("    ");
		    _builder.append("this.submitted = true;");
		    _builder.newLine();
		    _builder.newLine();
		    _builder.append("    ");
		    _builder.append("if (this.");
		    String _lowerCase_15 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_15, "    ");
		    _builder.append("Form.invalid) {");
		    _builder.newLineIfNotEmpty();
		    _builder.append("      ");
		    _builder.append("return;");
		    _builder.newLine();
		    _builder.append("    ");
		    _builder.append("} else {");
		    _builder.newLine();
		    _builder.append("    ");
		    _builder.newLine();
		    {
		      // Field copy order follows the entity's field order; each fragment is
		      // self-contained, so the order does not affect the result.
		      EList<EntityField> _entity_fields_2 = it.getEntity_fields();
		      for(final EntityField t_2 : _entity_fields_2) {
		        CharSequence _attributeSave = this.getAttributeSave(t_2, model, it);
		        _builder.append(_attributeSave);
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    _builder.newLine();
		    // Calls postGuardaX on the entity's own service with the filled Send object; only HTTP
		    // status 200 or 201 shows the success alert and navigates back, other statuses do
		    // nothing and errors show an error alert.
		    _builder.append("      ");
		    _builder.append("this.");
		    String _lowerCase_16 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_16, "      ");
		    _builder.append("Service.postGuarda");
		    String _firstUpper_13 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_13, "      ");
		    _builder.append("(this.");
		    String _lowerCase_17 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_17, "      ");
		    _builder.append("Send).subscribe(res => {");
		    _builder.newLineIfNotEmpty();
		    _builder.append("        ");
		    _builder.append("if (res) {");
		    _builder.newLine();
		    _builder.append("          ");
		    _builder.append("if (res.status === 201 || res.status === 200) {");
		    _builder.newLine();
		    _builder.append("      \t          ");
		    _builder.append("swal(\'Success...\', \'");
		    String _firstUpper_14 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_14, "      \t          ");
		    _builder.append(" save successfully.\', \'success\');");
		    _builder.newLineIfNotEmpty();
		    _builder.append("      \t          ");
		    // Navigation is relative to the current route, so from the "agregar" page it goes to
		    // the sibling "administrar" route.
		    _builder.append("this.router.navigate([\'../administrar\'], { relativeTo: this.route });");
		    _builder.newLine();
		    _builder.append("          ");
		    _builder.append("}\t\t");
		    _builder.newLine();
		    _builder.append("        ");
		    _builder.append("} ");
		    _builder.newLine();
		    _builder.append("          ");
		    _builder.append("}, error => {");
		    _builder.newLine();
		    _builder.append("            ");
		    _builder.append("swal(\'Error...\', \'");
		    String _firstUpper_15 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_15, "            ");
		    _builder.append(" save unsuccessfully.\', \'error\');");
		    _builder.newLineIfNotEmpty();
		    _builder.append("          ");
		    _builder.append("});");
		    _builder.newLine();
		    _builder.append("        ");
		    _builder.append("}");
		    _builder.newLine();
		    _builder.append("      ");
		    _builder.append("}");
		    _builder.newLine();
		    _builder.append("  ");
		    _builder.newLine();
		    // Same filter as ngOnInit, so each cargaX call emitted there has a matching method
		    // emitted here, together with its setClickedRowX handler.
		    final Iterable<EntityReferenceField> refFields_2 = Iterables.<EntityReferenceField>filter(it.getEntity_fields(), EntityReferenceField.class);
		    for (final EntityReferenceField refField_1 : refFields_2) {
		      boolean _equals_2 = refField_1.getUpperBound().equals("*");
		      boolean _not_2 = (!_equals_2);
		      if (_not_2) {
		        CharSequence _attributesModalRefData = this.getAttributesModalRefData(refField_1.getSuperType(), model, it, refField_1.getName());
		        _builder.append(_attributesModalRefData);
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    _builder.newLine();
		    _builder.append("  ");
		    // Back navigation emits the same relative route as the success path of the save
		    // method, without saving.
		    _builder.append("regresa");
		    String _firstUpper_16 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_16, "  ");
		    _builder.append("() {");
		    _builder.newLineIfNotEmpty();
		    _builder.append("    ");
		    _builder.append("this.router.navigate([\'../administrar\'], { relativeTo: this.route });");
		    _builder.newLine();
		    _builder.append("  ");
		    _builder.append("}");
		    _builder.newLine();
		    _builder.append("}");
		    _builder.newLine();
		    return _builder;
		  }
		  
		  /**
		   * Plain value fields need no extra class member; the form control alone holds their
		   * value. The empty overloads from here on keep the dispatcher total over all field
		   * kinds.
		   */
		  protected CharSequence _getAttributesElem(final EntityTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityLongTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityDateField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityImageField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityFileField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityEmailField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityDecimalField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityIntegerField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributesElem(final EntityCurrencyField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  /**
		   * Only single-valued references get a member; a "*" upper bound yields an empty
		   * fragment, consistent with the form and save sections.
		   */
		  protected CharSequence _getAttributesElem(final EntityReferenceField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    boolean _equals = it.getUpperBound().equals("*");
		    boolean _not = (!_equals);
		    if (_not) {
		      // The referenced type decides the output: an entity produces an array property, an
		      // enum produces nothing.
		      CharSequence _attributesElemRef = this.getAttributesElemRef(it.getSuperType(), model, entity, it.getName());
		      _builder.append(_attributesElemRef);
		      _builder.newLineIfNotEmpty();
		    }
		    return _builder;
		  }
		  
		  /**
		   * Enum references need no option array in this component, so nothing is declared.
		   */
		  protected CharSequence _getAttributesElemRef(final Enum it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  /**
		   * Example: field "Category" pointing at entity "Category" gives "public categoryArray:
		   * Category [];", the array the cargaCategory loader fills from the service response.
		   */
		  protected CharSequence _getAttributesElemRef(final Entity it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("public ");
		    String _lowerCase = name.toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Array: ");
		    String _firstUpper = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper);
		    _builder.append(" [];");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  /**
		   * Unvalidated control for an optional text field; the key is the lowercased field name,
		   * which the save fragment reads back through controls['...'].
		   */
		  protected CharSequence _getAttributeNotReq(final EntityTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityLongTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  /**
		   * Date fields use a control keyed "<name>Aux", holding the text the user types; the save
		   * fragment converts it into the real field value.
		   */
		  protected CharSequence _getAttributeNotReq(final EntityDateField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Aux: new FormControl(\'\'),");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityImageField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityFileField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityEmailField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityDecimalField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityIntegerField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeNotReq(final EntityCurrencyField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    return _builder;
		  }
		  
		  /**
		   * Optional single-valued reference: delegates on the referenced type with the lowercased
		   * field name, so the generated keys match those read by the save fragment and
		   * setClickedRow.
		   */
		  protected CharSequence _getAttributeNotReq(final EntityReferenceField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    boolean _equals = it.getUpperBound().equals("*");
		    boolean _not = (!_equals);
		    if (_not) {
		      CharSequence _attributeRefNotReq = this.getAttributeRefNotReq(it.getSuperType(), model, entity, it.getName().toLowerCase());
		      _builder.append(_attributeRefNotReq);
		      _builder.newLineIfNotEmpty();
		    }
		    return _builder;
		  }
		  
		  /**
		   * The control key here comes from the enum type's name; the save fragment for enums
		   * builds its key the same way, so the two keep matching.
		   */
		  protected CharSequence _getAttributeRefNotReq(final Enum it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\'),");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  /**
		   * Entity references need two controls: "<name>Id" holds the selected record's id and is
		   * what the save fragment copies, while "<name>Item" holds a display value set by
		   * setClickedRow.
		   */
		  protected CharSequence _getAttributeRefNotReq(final Entity it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = name.toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Id: new FormControl(\'\'),");
		    _builder.newLineIfNotEmpty();
		    String _lowerCase_1 = name.toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append("Item: new FormControl(\'\'),");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  /**
		   * Required variant: the same key as the unvalidated fragment plus Validators.required,
		   * so the form reports invalid until a value is entered.
		   */
		  protected CharSequence _getAttribute(final EntityTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityLongTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  /**
		   * Required date input: the Aux control carries the validator, since it is the only
		   * control the user edits for this field.
		   */
		  protected CharSequence _getAttribute(final EntityDateField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Aux: new FormControl(\'\', Validators.required),");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityImageField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityFileField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityEmailField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityDecimalField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityIntegerField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttribute(final EntityCurrencyField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    return _builder;
		  }
		  
		  /**
		   * Required single-valued reference; "*" references produce nothing, so a required
		   * many-valued reference never blocks submission.
		   */
		  protected CharSequence _getAttribute(final EntityReferenceField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    boolean _equals = it.getUpperBound().equals("*");
		    boolean _not = (!_equals);
		    if (_not) {
		      CharSequence _attributeRef = this.getAttributeRef(it.getSuperType(), model, entity, it.getName().toLowerCase());
		      _builder.append(_attributeRef);
		      _builder.newLineIfNotEmpty();
		    }
		    return _builder;
		  }
		  
		  /**
		   * Enum target: one required control whose key, as in the optional case, is derived from
		   * the enum type's name.
		   */
		  protected CharSequence _getAttributeRef(final Enum it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append(": new FormControl(\'\', Validators.required),");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  /**
		   * Only the Id control is validated; the Item control is display text and stays optional,
		   * so the form turns valid as soon as a row sets the id.
		   */
		  protected CharSequence _getAttributeRef(final Entity it, final Model model, final Entity entity, final String name) {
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
		   * Copies one control into the Send object. Example for entity "Product", field "Price":
		   * "this.productSend.price = this.productForm.controls['price'].value;".
		   */
		  protected CharSequence _getAttributeSave(final EntityTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityLongTextField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  /**
		   * Date conversion: the Aux text is split on "/" and rebuilt as parts [1]/[0]/[2] before
		   * parsing. Example: "25/12/2020" splits to ["25","12","2020"], becomes "12/25/2020", is
		   * parsed by new Date, and getTime stores milliseconds since the epoch in the Send
		   * object.
		   */
		  protected CharSequence _getAttributeSave(final EntityDateField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    // The generated local names are prefixed with the field name, so two date fields in
		    // one entity do not clash inside the same else block.
		    _builder.append("let ");
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("AuxtoArray = this.");
		    String _lowerCase_1 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_2 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Aux\'].value.split(\"/\");");
		    _builder.newLineIfNotEmpty();
		    _builder.append("let ");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("AuxDate = new Date(");
		    String _lowerCase_4 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_4);
		    _builder.append("AuxtoArray[1]+\"/\"+");
		    String _lowerCase_5 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_5);
		    _builder.append("AuxtoArray[0]+\"/\"+");
		    String _lowerCase_6 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_6);
		    _builder.append("AuxtoArray[2]);");
		    _builder.newLineIfNotEmpty();
		    // The Send field receives a number, not the text or the Date object.
		    _builder.append("this.");
		    String _lowerCase_7 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_7);
		    _builder.append("Send.");
		    String _lowerCase_8 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_8);
		    _builder.append(" = ");
		    String _lowerCase_9 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_9);
		    _builder.append("AuxDate.getTime();");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityImageField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityFileField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityEmailField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityDecimalField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityIntegerField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  protected CharSequence _getAttributeSave(final EntityCurrencyField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  /**
		   * Copy step for references; "*" references contribute nothing to the Send object.
		   */
		  protected CharSequence _getAttributeSave(final EntityReferenceField it, final Model model, final Entity entity) {
		    StringConcatenation _builder = new StringConcatenation();
		    boolean _equals = it.getUpperBound().equals("*");
		    boolean _not = (!_equals);
		    if (_not) {
		      CharSequence _attributeSaveRef = this.getAttributeSaveRef(it.getSuperType(), model, entity, it.getName().toLowerCase());
		      _builder.append(_attributeSaveRef);
		      _builder.newLineIfNotEmpty();
		    }
		    return _builder;
		  }
		  
		  /**
		   * Enum target: copies the control keyed by the enum type's name into a Send field of the
		   * same name.
		   */
		  protected CharSequence _getAttributeSaveRef(final Enum it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append(" = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("\'].value;");
		    return _builder;
		  }
		  
		  /**
		   * Entity target: only the id is sent. Example: field "Category" gives
		   * "this.productSend.categoryId = this.productForm.controls['categoryId'].value;". The
		   * Item control is never copied.
		   */
		  protected CharSequence _getAttributeSaveRef(final Entity it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.");
		    String _lowerCase = entity.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("Send.");
		    String _lowerCase_1 = name.toLowerCase();
		    _builder.append(_lowerCase_1);
		    _builder.append("Id = this.");
		    String _lowerCase_2 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_2);
		    _builder.append("Form.controls[\'");
		    String _lowerCase_3 = name.toLowerCase();
		    _builder.append(_lowerCase_3);
		    _builder.append("Id\'].value;");
		    return _builder;
		  }
		  
		  /**
		   * Enum references have no data loader, so ngOnInit gets no call for them.
		   */
		  protected CharSequence _getAttributesModalRef(final Enum it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  /**
		   * Emits the ngOnInit call to the loader generated by getAttributesModalRefData; the
		   * method name uses the field name, not the target type, so two references to the same
		   * entity get separate loaders.
		   */
		  protected CharSequence _getAttributesModalRef(final Entity it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("this.carga");
		    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
		    _builder.append(_firstUpper);
		    _builder.append("();");
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
		  
		  /**
		   * No loader or row handler is generated for enum targets.
		   */
		  protected CharSequence _getAttributesModalRefData(final Enum it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		  
		  /**
		   * Emits two methods per single-valued entity reference. The loader cargaX calls
		   * getRecuperaY on the target entity's service and, on status 200 or 201, stores
		   * res.json() in xArray. setClickedRowX toggles a row's checked flag and fills or clears
		   * the xId and xItem controls.
		   */
		  protected CharSequence _getAttributesModalRefData(final Entity it, final Model model, final Entity entity, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("carga");
		    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
		    _builder.append(_firstUpper);
		    _builder.append("() {");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.append("this.");
		    String _lowerCase = it.getName().toLowerCase();
		    _builder.append(_lowerCase, "  ");
		    // Service and method names come from the target entity, while the array and method
		    // names come from the field; example field "boss" to entity "Employee":
		    // "this.employeeService.getRecuperaEmployee()" filling "this.bossArray".
		    _builder.append("Service.getRecupera");
		    String _firstUpper_1 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
		    _builder.append(_firstUpper_1, "  ");
		    _builder.append("().subscribe(");
		    _builder.newLineIfNotEmpty();
		    _builder.append("    ");
		    _builder.append("res => {");
		    _builder.newLine();
		    _builder.append("      ");
		    _builder.append("if (res) {");
		    _builder.newLine();
		    _builder.append("      \t ");
		    _builder.append("if (res.status === 201 || res.status === 200) {");
		    _builder.newLine();
		    _builder.append("      \t\t");
		    _builder.append("this.");
		    String _lowerCase_1 = name.toLowerCase();
		    _builder.append(_lowerCase_1, "      \t\t");
		    _builder.append("Array = res.json(); \t");
		    _builder.newLineIfNotEmpty();
		    _builder.append("      \t ");
		    _builder.append("}\t");
		    _builder.newLine();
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
		    // The error text appends "s" to the lowercased target name, so "Employee" reads
		    // "employees".
		    _builder.append("swal(\'Error...\', \'An error occurred while calling the ");
		    String _lowerCase_2 = it.getName().toLowerCase();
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
		    // The row handler receives the clicked index and the row object; the object's name in
		    // the generated code is the lowercased field name, and the index is not used in the
		    // body.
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
		    // Toggling first means a second click on the same row unchecks it and takes the else
		    // branch, which clears the selection.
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
		    // On selection the row is also handed to the target service's setY method; on
		    // deselection clear() is called instead, so the service state follows the checkbox.
		    _builder.append("this.");
		    String _lowerCase_7 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_7, "    ");
		    _builder.append("Service.set");
		    String _firstUpper_3 = StringExtensions.toFirstUpper(it.getName().toLowerCase());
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
		    String _lowerCase_9 = entity.getName().toLowerCase();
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
		    String _lowerCase_12 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_12, "    ");
		    _builder.append("Form.controls[\'");
		    String _lowerCase_13 = name.toLowerCase();
		    _builder.append(_lowerCase_13, "    ");
		    _builder.append("Item\'].setValue(");
		    String _lowerCase_14 = name.toLowerCase();
		    _builder.append(_lowerCase_14, "    ");
		    _builder.append(".");
		    // The display property comes from the target entity's toString method; example:
		    // toString returning field "FullName" gives "fullname" after the lowercasing here, so
		    // the line reads ".setValue(boss.fullname);".
		    String _lowerCase_15 = this.getToString(it).toLowerCase();
		    _builder.append(_lowerCase_15, "    ");
		    _builder.append(");");
		    _builder.newLineIfNotEmpty();
		    _builder.append("  ");
		    _builder.append("} else {");
		    _builder.newLine();
		    _builder.append("    ");
		    _builder.append("this.");
		    String _lowerCase_16 = it.getName().toLowerCase();
		    _builder.append(_lowerCase_16, "    ");
		    _builder.append("Service.clear();");
		    _builder.newLineIfNotEmpty();
		    _builder.append("    ");
		    _builder.append("this.");
		    String _lowerCase_17 = entity.getName().toLowerCase();
		    _builder.append(_lowerCase_17, "    ");
		    _builder.append("Form.controls[\'");
		    String _lowerCase_18 = name.toLowerCase();
		    _builder.append(_lowerCase_18, "    ");
		    // Deselection sets the id to null, and the required validator on the Id control then
		    // marks the form invalid again.
		    _builder.append("Id\'].setValue(null);");
		    _builder.newLineIfNotEmpty();
		    _builder.append("    ");
		    _builder.append("this.");
		    String _lowerCase_19 = entity.getName().toLowerCase();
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
		   * Finds the entity method literally named "toString" and returns the field named by its
		   * first statement, with the first letter lowercased. Returns "id", the record key, when
		   * there is no such method or it has no statements.
		   */
		  public String getToString(final Entity it) {
		    // Methods are scanned in declaration order, and the first one named "toString" decides
		    // the result; later methods with the same name are never looked at.
		    EList<MethodDeclaration> methods = it.getEntity_methods();
		    for (final MethodDeclaration m : methods) {
		      String _name = m.getName();
		      // Objects.equal tolerates methods whose name is null.
		      boolean _equals = Objects.equal(_name, "toString");
		      if (_equals) {
		        EList<Statement> statements = m.getDef_statements();
		        // The loop returns on its first pass, so only the first statement counts, whatever
		        // its kind; getReturn yields a field name only when that statement is a return.
		        for (final Statement s : statements) {
		          String _return = this.getReturn(s);
		          return StringExtensions.toFirstLower(_return);
		        }
		      }
		    }
		    return "id";
		  }
		  
		  /**
		   * Return statements name an entity field; its declared name is the result, before the
		   * caller lowers the first letter.
		   */
		  protected String _getReturn(final StatementReturn it) {
		    return it.getEntityfield().getName();
		  }
		  
		  /**
		   * Any statement that is not a return yields null.
		   */
		  protected String _getReturn(final Statement it) {
		    return null;
		  }
		  
		  /**
		   * Reduces the required-constraint text to either "false" or whitespace. The caller trims
		   * and compares with "false", so the leading newline or tab these overloads add never
		   * changes the outcome.
		   */
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityTextField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.newLineIfNotEmpty();
		    {
		      // Null or blank constraint text means no required constraint was declared; nothing
		      // is appended and the field counts as required.
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          // Only the exact value "false" is passed through; "true" or any other value is
		          // dropped, which the caller also treats as required.
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityLongTextField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    // Unlike the text-field overload, this and the following overloads start with a tab;
		    // trimming in the caller discards it.
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDateField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityImageField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityFileField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityEmailField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDecimalField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityIntegerField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityCurrencyField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  /**
		   * Reference fields follow the same rule; the outcome matters only for single-valued
		   * references, since "*" references produce no control either way.
		   */
		  protected CharSequence _getConstraintNotRequiredEntityField(final EntityReferenceField t) {
		    StringConcatenation _builder = new StringConcatenation();
		    final CharSequence notRequiredField = this.isNotRequiredEntityField(t);
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      if (((notRequiredField != null) && (!notRequiredField.toString().trim().isEmpty()))) {
		        {
		          boolean _equals = notRequiredField.toString().trim().equals("false");
		          if (_equals) {
		            _builder.append(notRequiredField);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
			 
		  /**
		   * Collects, for each attribute block of the field that has a ConstraintRequired, the
		   * value of the first such constraint, one per line. Example: a single attribute with
		   * required "false" yields "false" plus a newline; two attributes each saying "false"
		   * yield "false\nfalse", which no longer trims to "false" and is treated as required.
		   */
		  public CharSequence isNotRequiredEntityField(final EntityTextField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityTextFieldAttr> attrs = it.getAttrs();
		    // An empty attribute list leaves the builder empty, which the caller reads as no
		    // constraint.
		    for (final EntityTextFieldAttr a : attrs) {
		      {
		        // The constraint block may be absent; the filter keeps only ConstraintRequired
		        // entries, and the emptiness test skips blocks holding other constraint kinds.
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          // unwrapArray turns the filtered view into an array so its first element can be
		          // taken; further ConstraintRequired entries in the same block are ignored.
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  /**
		   * Same rule as the text-field version, reading the attributes specific to long text
		   * fields.
		   */
		  public CharSequence isNotRequiredEntityField(final EntityLongTextField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityLongTextFieldAttr> attrs = it.getAttrs();
		    for (final EntityLongTextFieldAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  /**
		   * Date fields have their own attribute type, but the required value is read the same
		   * way.
		   */
		  public CharSequence isNotRequiredEntityField(final EntityDateField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityDateFieldAttr> attrs = it.getAttrs();
		    for (final EntityDateFieldAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  /**
		   * Image, file, email, decimal, integer and currency fields share the generic EntityAttr
		   * list; the logic is identical across all of them.
		   */
		  public CharSequence isNotRequiredEntityField(final EntityImageField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityAttr> attrs = it.getAttrs();
		    for (final EntityAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  public CharSequence isNotRequiredEntityField(final EntityFileField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityAttr> attrs = it.getAttrs();
		    for (final EntityAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  public CharSequence isNotRequiredEntityField(final EntityEmailField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityAttr> attrs = it.getAttrs();
		    for (final EntityAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  public CharSequence isNotRequiredEntityField(final EntityDecimalField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityAttr> attrs = it.getAttrs();
		    for (final EntityAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  public CharSequence isNotRequiredEntityField(final EntityIntegerField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityAttr> attrs = it.getAttrs();
		    for (final EntityAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  public CharSequence isNotRequiredEntityField(final EntityCurrencyField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityAttr> attrs = it.getAttrs();
		    for (final EntityAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
		  
		  /**
		   * Reference fields read their own attribute type; the constraint lookup and output
		   * format match the other overloads.
		   */
		  public CharSequence isNotRequiredEntityField(final EntityReferenceField it) {
		    StringConcatenation _builder = new StringConcatenation();
		    EList<EntityReferenceFieldAttr> attrs = it.getAttrs();
		    for (final EntityReferenceFieldAttr a : attrs) {
		      {
		        if ((((a.getConstraint() != null) && (Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
		          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		          _builder.append(_value);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
			 
		/**
		 * Routes a module element to its overload by runtime type; any element other than Entity
		 * or Enum, including null, throws IllegalArgumentException naming the arguments.
		 */
		public CharSequence genAbstractElement(final EObject entity, final Model model, final IFileSystemAccess2 fsa) {
		    if ((entity instanceof Entity)) {
		      return _genAbstractElement((Entity)entity, model, fsa);
		    } else if ((entity instanceof Enum)) {
		      return _genAbstractElement((Enum)entity, model, fsa);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, fsa).toString());
		    }
		  }

		/**
		 * A single overload exists, so this only forwards; entity must be an Entity, already
		 * checked by the caller.
		 */
		public CharSequence genApiTs(final Entity entity, final Model model) {
		    return _genApiTs(entity, model);
		  }

		/**
		 * Routes a field to its class-member fragment. The first matching instanceof wins, so if
		 * one field kind ever extends another, the order of this chain picks the overload. Any
		 * other field kind, or null, throws IllegalArgumentException.
		 */
		public CharSequence getAttributesElem(final EntityField a, final Model model, final Entity entity) {
		    if (a instanceof EntityCurrencyField) {
		      return _getAttributesElem((EntityCurrencyField)a, model, entity);
		    } else if (a instanceof EntityDateField) {
		      return _getAttributesElem((EntityDateField)a, model, entity);
		    } else if (a instanceof EntityDecimalField) {
		      return _getAttributesElem((EntityDecimalField)a, model, entity);
		    } else if (a instanceof EntityEmailField) {
		      return _getAttributesElem((EntityEmailField)a, model, entity);
		    } else if (a instanceof EntityFileField) {
		      return _getAttributesElem((EntityFileField)a, model, entity);
		    } else if (a instanceof EntityImageField) {
		      return _getAttributesElem((EntityImageField)a, model, entity);
		    } else if (a instanceof EntityIntegerField) {
		      return _getAttributesElem((EntityIntegerField)a, model, entity);
		    } else if (a instanceof EntityLongTextField) {
		      return _getAttributesElem((EntityLongTextField)a, model, entity);
		    } else if (a instanceof EntityReferenceField) {
		      return _getAttributesElem((EntityReferenceField)a, model, entity);
		    } else if (a instanceof EntityTextField) {
		      return _getAttributesElem((EntityTextField)a, model, entity);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(a, model, entity).toString());
		    }
		  }
		
		/**
		 * Chooses between the array declaration for entity targets and the empty enum fragment; a
		 * reference whose target is neither throws.
		 */
		public CharSequence getAttributesElemRef(final EObject entity, final Model model, final Entity entity_1, final String name) {
		    if ((entity instanceof Entity)) {
		      return _getAttributesElemRef((Entity)entity, model, entity_1, name);
		    } else if ((entity instanceof Enum)) {
		      return _getAttributesElemRef((Enum)entity, model, entity_1, name);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, entity_1, name).toString());
		    }
		  }

		/**
		 * Routes an optional field to its unvalidated control fragment, with the same chain order
		 * and failure rule as the other field dispatchers.
		 */
		public CharSequence getAttributeNotReq(final EntityField a, final Model model, final Entity entity) {
		    if (a instanceof EntityCurrencyField) {
		      return _getAttributeNotReq((EntityCurrencyField)a, model, entity);
		    } else if (a instanceof EntityDateField) {
		      return _getAttributeNotReq((EntityDateField)a, model, entity);
		    } else if (a instanceof EntityDecimalField) {
		      return _getAttributeNotReq((EntityDecimalField)a, model, entity);
		    } else if (a instanceof EntityEmailField) {
		      return _getAttributeNotReq((EntityEmailField)a, model, entity);
		    } else if (a instanceof EntityFileField) {
		      return _getAttributeNotReq((EntityFileField)a, model, entity);
		    } else if (a instanceof EntityImageField) {
		      return _getAttributeNotReq((EntityImageField)a, model, entity);
		    } else if (a instanceof EntityIntegerField) {
		      return _getAttributeNotReq((EntityIntegerField)a, model, entity);
		    } else if (a instanceof EntityLongTextField) {
		      return _getAttributeNotReq((EntityLongTextField)a, model, entity);
		    } else if (a instanceof EntityReferenceField) {
		      return _getAttributeNotReq((EntityReferenceField)a, model, entity);
		    } else if (a instanceof EntityTextField) {
		      return _getAttributeNotReq((EntityTextField)a, model, entity);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(a, model, entity).toString());
		    }
		  }
		  
		  /**
		   * Routes an optional reference by target type: one control for enums, the Id and Item
		   * pair for entities.
		   */
		  public CharSequence getAttributeRefNotReq(final EObject entity, final Model model, final Entity entity_1, final String name) {
		    if ((entity instanceof Entity)) {
		      return _getAttributeRefNotReq((Entity)entity, model, entity_1, name);
		    } else if ((entity instanceof Enum)) {
		      return _getAttributeRefNotReq((Enum)entity, model, entity_1, name);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, entity_1, name).toString());
		    }
		  }
		  
		  /**
		   * Routes a required field to its validated control fragment; every EntityField kind
		   * handled here also has an unvalidated counterpart, so the form branch in genApiTs never
		   * falls through.
		   */
		  public CharSequence getAttribute(final EntityField a, final Model model, final Entity entity) {
		    if (a instanceof EntityCurrencyField) {
		      return _getAttribute((EntityCurrencyField)a, model, entity);
		    } else if (a instanceof EntityDateField) {
		      return _getAttribute((EntityDateField)a, model, entity);
		    } else if (a instanceof EntityDecimalField) {
		      return _getAttribute((EntityDecimalField)a, model, entity);
		    } else if (a instanceof EntityEmailField) {
		      return _getAttribute((EntityEmailField)a, model, entity);
		    } else if (a instanceof EntityFileField) {
		      return _getAttribute((EntityFileField)a, model, entity);
		    } else if (a instanceof EntityImageField) {
		      return _getAttribute((EntityImageField)a, model, entity);
		    } else if (a instanceof EntityIntegerField) {
		      return _getAttribute((EntityIntegerField)a, model, entity);
		    } else if (a instanceof EntityLongTextField) {
		      return _getAttribute((EntityLongTextField)a, model, entity);
		    } else if (a instanceof EntityReferenceField) {
		      return _getAttribute((EntityReferenceField)a, model, entity);
		    } else if (a instanceof EntityTextField) {
		      return _getAttribute((EntityTextField)a, model, entity);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(a, model, entity).toString());
		    }
		  }
		  
		  /**
		   * Routes a required reference by target type, mirroring getAttributeRefNotReq so both
		   * paths produce the same control keys.
		   */
		  public CharSequence getAttributeRef(final EObject entity, final Model model, final Entity entity_1, final String name) {
		    if ((entity instanceof Entity)) {
		      return _getAttributeRef((Entity)entity, model, entity_1, name);
		    } else if ((entity instanceof Enum)) {
		      return _getAttributeRef((Enum)entity, model, entity_1, name);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, entity_1, name).toString());
		    }
		  }
		  
		  /**
		   * Routes a field to its save fragment; the fragment must read the same control keys that
		   * getAttribute or getAttributeNotReq created for that field.
		   */
		  public CharSequence getAttributeSave(final EntityField a, final Model model, final Entity entity) {
		    if (a instanceof EntityCurrencyField) {
		      return _getAttributeSave((EntityCurrencyField)a, model, entity);
		    } else if (a instanceof EntityDateField) {
		      return _getAttributeSave((EntityDateField)a, model, entity);
		    } else if (a instanceof EntityDecimalField) {
		      return _getAttributeSave((EntityDecimalField)a, model, entity);
		    } else if (a instanceof EntityEmailField) {
		      return _getAttributeSave((EntityEmailField)a, model, entity);
		    } else if (a instanceof EntityFileField) {
		      return _getAttributeSave((EntityFileField)a, model, entity);
		    } else if (a instanceof EntityImageField) {
		      return _getAttributeSave((EntityImageField)a, model, entity);
		    } else if (a instanceof EntityIntegerField) {
		      return _getAttributeSave((EntityIntegerField)a, model, entity);
		    } else if (a instanceof EntityLongTextField) {
		      return _getAttributeSave((EntityLongTextField)a, model, entity);
		    } else if (a instanceof EntityReferenceField) {
		      return _getAttributeSave((EntityReferenceField)a, model, entity);
		    } else if (a instanceof EntityTextField) {
		      return _getAttributeSave((EntityTextField)a, model, entity);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(a, model, entity).toString());
		    }
		  }
		  
		  /**
		   * Routes a reference's save step by target type: enums copy one control, entities copy
		   * only the Id control.
		   */
		  public CharSequence getAttributeSaveRef(final EObject entity, final Model model, final Entity entity_1, final String name) {
		    if ((entity instanceof Entity)) {
		      return _getAttributeSaveRef((Entity)entity, model, entity_1, name);
		    } else if ((entity instanceof Enum)) {
		      return _getAttributeSaveRef((Enum)entity, model, entity_1, name);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, entity_1, name).toString());
		    }
		  }
		  
		  /**
		   * Routes ngOnInit loader calls by target type; enum targets give an empty fragment.
		   */
		  public CharSequence getAttributesModalRef(final EObject entity, final Model model, final Entity entity_1, final String name) {
		    if ((entity instanceof Entity)) {
		      return _getAttributesModalRef((Entity)entity, model, entity_1, name);
		    } else if ((entity instanceof Enum)) {
		      return _getAttributesModalRef((Enum)entity, model, entity_1, name);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, entity_1, name).toString());
		    }
		  }
		  
		  /**
		   * Routes loader and row-handler generation by target type, paired with
		   * getAttributesModalRef so every emitted call has a method.
		   */
		  public CharSequence getAttributesModalRefData(final EObject entity, final Model model, final Entity entity_1, final String name) {
		    if ((entity instanceof Entity)) {
		      return _getAttributesModalRefData((Entity)entity, model, entity_1, name);
		    } else if ((entity instanceof Enum)) {
		      return _getAttributesModalRefData((Enum)entity, model, entity_1, name);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(entity, model, entity_1, name).toString());
		    }
		  }
		  
		  /**
		   * Any non-null statement is accepted: return statements yield the field name, all others
		   * null. Only a null statement throws.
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
		  
		  /**
		   * Routes each field kind to its constraint reader; a field kind without an overload
		   * throws here, before any of its form text is emitted.
		   */
		  public CharSequence getConstraintNotRequiredEntityField(final EntityField t) {
		    if (t instanceof EntityCurrencyField) {
		      return _getConstraintNotRequiredEntityField((EntityCurrencyField)t);
		    } else if (t instanceof EntityDateField) {
		      return _getConstraintNotRequiredEntityField((EntityDateField)t);
		    } else if (t instanceof EntityDecimalField) {
		      return _getConstraintNotRequiredEntityField((EntityDecimalField)t);
		    } else if (t instanceof EntityEmailField) {
		      return _getConstraintNotRequiredEntityField((EntityEmailField)t);
		    } else if (t instanceof EntityFileField) {
		      return _getConstraintNotRequiredEntityField((EntityFileField)t);
		    } else if (t instanceof EntityImageField) {
		      return _getConstraintNotRequiredEntityField((EntityImageField)t);
		    } else if (t instanceof EntityIntegerField) {
		      return _getConstraintNotRequiredEntityField((EntityIntegerField)t);
		    } else if (t instanceof EntityLongTextField) {
		      return _getConstraintNotRequiredEntityField((EntityLongTextField)t);
		    } else if (t instanceof EntityReferenceField) {
		      return _getConstraintNotRequiredEntityField((EntityReferenceField)t);
		    } else if (t instanceof EntityTextField) {
		      return _getConstraintNotRequiredEntityField((EntityTextField)t);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(t).toString());
		    }
		  }
}
