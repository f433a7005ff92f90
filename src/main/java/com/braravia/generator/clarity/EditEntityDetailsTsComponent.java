/*
 * Generates an Angular TypeScript edit-form component for each entity that another entity holds
 * through a many-valued reference, and writes it under the owning entity's admin folder. The entry
 * method walks the entities of the model's module and, for each reference field whose upper bound
 * is "*" and whose target is an entity, renders a file for that target with the declaring entity
 * as its owner. One large template method builds the file section by section and hands each field
 * to small per-type template methods, chosen at run time by public dispatcher methods. Model names
 * are lowercased everywhere, and class names capitalise that lowercase form, so "OrderLine"
 * becomes "orderline" and "Orderline". No state is shared; data moves through parameters and the
 * StringConcatenation each template returns.
 */
package com.braravia.generator.clarity;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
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
 * Declares no fields, so its methods depend only on their arguments, and file output goes through
 * the IFileSystemAccess2 passed to the entry method.
 */
@SuppressWarnings("all")
public class EditEntityDetailsTsComponent {
  /**
   * Entry point for one parsed resource. The first root object of the resource must be a Model.
   * Files are written as a side effect; the method returns nothing, and the text the nested calls
   * return is dropped. Two many-valued references from the same owner to the same target produce
   * the same path, so both calls write to one file.
   */
  public void doGeneratorEditarEntityTs(final Resource input, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head gives null for a resource with no contents, and the module access
    // two lines down then fails with a NullPointerException.
    final EObject e = IterableExtensions.<EObject>head(input.getContents());
    final Model model = ((Model) e);
    // Iterables.filter keeps only the Entity instances among the module elements, in their
    // declared order, so enums and other element kinds are skipped here.
    final Iterable<Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity a : entities) {
      {
        // Only reference fields can lead to a generated file; text, date, number and file fields
        // of the owner are not looked at in this pass.
        final Iterable<EntityReferenceField> refFields = Iterables.<EntityReferenceField>filter(a.getEntity_fields(), EntityReferenceField.class);
        for (final EntityReferenceField f : refFields) {
          // The returned text is ignored. What matters is that getAttributesImport writes a file
          // when the field is many-valued and points at an entity; single-valued references and
          // enum references produce no file.
          this.getAttributesImport(f, model, a, fsa);
        }
      }
    }
  }
  
  /**
   * Here t is the referenced (detail) entity and f is the entity that declares the reference. The
   * path is built from both lowercase names: owner "Customer" with target "Address" gives
   * clarity/src/app/admin/customer/address-details/editar/address-editar-form.ts. The method
   * returns an empty sequence, because the real output is the written file.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = f.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-details/editar/");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-editar-form.ts");
    // genApiTs renders the whole file before generateFile is called, so the file is written in one
    // step with the complete text.
    fsa.generateFile(_builder_1.toString(), this.genApiTs(t, model, f));
    // The builder is still empty here, and newLineIfNotEmpty adds no line break to an empty line,
    // so the caller receives empty text.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * For an enum target this overload builds nothing and writes no file.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Enum overload of the file template: it produces empty text.
   */
  protected CharSequence _genApiTs(final com.braravia.rdl.Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Renders the edit component for detail entity t, whose owner f shows up only in the navigation
   * text near the end. Sections follow in a fixed order: header, Angular imports, t's model, send
   * model and service, an import pair for each other entity, the decorator, class fields, a
   * constructor that builds the form, ngOnInit, recupera, edita, one carga method per
   * single-valued entity reference, and regresa. The four loops over t's fields visit them in the
   * same declared order, so control names created in the constructor match the names read later.
   */
  protected CharSequence _genApiTs(final Entity t, final Model model, final Entity f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* PSG  ");
    // Class-style names come from lowercasing first and then capitalising, so "ADDRESS" and
    // "Address" both give "Address", and "PostalCode" gives "Postalcode".
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Edita Ts */");
    _builder.newLineIfNotEmpty();
    _builder.append("import { Component, OnInit } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { ValidationService } from \'../../../../_validation/validation.service\';");
    _builder.newLine();
    _builder.append("import { FormBuilder, FormGroup, FormControl, Validators, FormArray, ValidatorFn } from \'@angular/forms\';");
    _builder.newLine();
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    _builder.append("import { Router, ActivatedRoute } from \'@angular/router\';");
    _builder.newLine();
    // Uses no-break spaces between the tokens. ECMAScript treats U+00A0 as whitespace, so the
    // emitted import still parses. DatePipe is needed by the datePipe field and by the date lines
    // in recupera.
    _builder.append("import\u00A0{ DatePipe }\u00A0from\u00A0\'@angular/common\'; ");
    _builder.newLine();
    _builder.newLine();
    // The file lives in admin/<owner>/<target>-details/editar/, so '../../../' climbs three
    // folders to admin/. For target "Address" this import resolves to
    // admin/address/address.psg.model.
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" }  ");
    // The extra spaces before "from" are emitted as written and do not change the import.
    _builder.append("      from \'../../../");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".psg.model\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    // The Send model is the object that edita fills from the form and passes to the service update
    // call.
    _builder.append("Send } from \'../../../");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("/");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".psg.model-send\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3);
    // t's own service is imported here and injected last in the constructor.
    _builder.append("Service } from \'../../../");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("/");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".psg.service\';");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      // Adds a service import and a model import for each entity in the module other than t,
      // whether or not t refers to it. The constructor later injects each of these services, so
      // the two loops must use the same filter to keep every injected type imported.
      final Iterable<Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
      for(final Entity a : entities) {
        // Guava's Objects.equal treats two nulls as equal and otherwise calls equals. Skipping t
        // prevents a second import of the names already imported above.
        boolean _notEquals = (!Objects.equal(a, t));
        if (_notEquals) {
          _builder.append("import { ");
          String _firstUpper_4 = StringExtensions.toFirstUpper(a.getName().toLowerCase());
          _builder.append(_firstUpper_4);
          _builder.append("Service } from \'../../../");
          String _lowerCase_6 = a.getName().toLowerCase();
          _builder.append(_lowerCase_6);
          _builder.append("/");
          String _lowerCase_7 = a.getName().toLowerCase();
          _builder.append(_lowerCase_7);
          _builder.append(".psg.service\';");
          _builder.newLineIfNotEmpty();
          _builder.append("import { ");
          String _firstUpper_5 = StringExtensions.toFirstUpper(a.getName().toLowerCase());
          _builder.append(_firstUpper_5);
          _builder.append(" } from \'../../../");
          String _lowerCase_8 = a.getName().toLowerCase();
          _builder.append(_lowerCase_8);
          _builder.append("/");
          String _lowerCase_9 = a.getName().toLowerCase();
          _builder.append(_lowerCase_9);
          // The trailing tab stays in the output. The line holds more than whitespace, so the
          // following newLineIfNotEmpty still ends it.
          _builder.append(".psg.model\';\t");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // Emits a line holding only a tab, as a visual gap before the decorator.
    _builder.append("\t");
    _builder.newLine();
    _builder.append("@Component({");
    _builder.newLine();
    _builder.append("  ");
    // For "Address" the selector is 'clr-address-not-closable-psg-angular', and the template URL
    // below is './address-editar.psg.html', relative to the generated file's folder.
    _builder.append("selector: \'clr-");
    String _lowerCase_10 = t.getName().toLowerCase();
    // The second argument to append indents every later line of a multi-line value by two spaces.
    // A name is a single line, so here it only keeps the call consistent with the surrounding
    // lines.
    _builder.append(_lowerCase_10, "  ");
    _builder.append("-not-closable-psg-angular\',");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("templateUrl: \'./");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "  ");
    _builder.append("-editar.psg.html\',");
    _builder.newLineIfNotEmpty();
    _builder.append("})");
    _builder.newLine();
    _builder.newLine();
    // For target "Address" the class is AddressDetailsEditarFormDemo.
    _builder.append("export class ");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6);
    _builder.append("DetailsEditarFormDemo implements OnInit {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("  ");
    // The component keeps the form, a submitted flag, a model instance filled by recupera, a Send
    // instance filled by edita, and the record id read from the route.
    _builder.append("public ");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "  ");
    _builder.append("Form: FormGroup;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("public submitted = false;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public ");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "  ");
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
    String _lowerCase_14 = t.getName().toLowerCase();
    _builder.append(_lowerCase_14, "  ");
    _builder.append("Send: ");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "  ");
    _builder.append("Send = new ");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "  ");
    _builder.append("Send();");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // id<T> starts undefined. edita sets it from the route's 'id' parameter and passes it to the
    // update call.
    _builder.append("public id");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "  ");
    _builder.append(": string;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // Fixed 'en-US' locale. The date init lines use it only with the numeric pattern dd/MM/yyyy.
    _builder.append("public\u00A0datePipe\u00A0=\u00A0new\u00A0DatePipe(\'en-US\'); ");
    _builder.newLine();
    _builder.newLine();
    {
      // Adds extra component fields per field of t. Only single-valued references to entities
      // contribute, as a model property and an id string; every other field kind returns empty
      // text.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        _builder.append("  \t");
        CharSequence _attributesElem = this.getAttributesElem(field, model, t);
        // The "  \t" indent passed here is also applied to the second line of the two-line text
        // that an entity reference returns.
        _builder.append(_attributesElem, "  \t");
        // A line holding only the indent gets no line break from newLineIfNotEmpty, so fields that
        // return empty text add no line break here.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("  ");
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
      // Injects a service for each entity other than t, with the same filter as the import loop
      // above, so every parameter type has a matching import. These parameter lines carry no
      // indent prefix.
      final Iterable<Entity> entities_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
      for(final Entity a_1 : entities_1) {
        boolean _notEquals_1 = (!Objects.equal(a_1, t));
        if (_notEquals_1) {
          _builder.append("private ");
          String _lowerCase_15 = a_1.getName().toLowerCase();
          _builder.append(_lowerCase_15);
          _builder.append("Service: ");
          String _firstUpper_12 = StringExtensions.toFirstUpper(a_1.getName().toLowerCase());
          _builder.append(_firstUpper_12);
          _builder.append("Service,");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // t's own service comes last and has no trailing comma, which keeps the parameter list valid
    // whatever number of other entities comes before it.
    _builder.append("    ");
    _builder.append("private ");
    String _lowerCase_16 = t.getName().toLowerCase();
    _builder.append(_lowerCase_16, "    ");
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
    // The form group lists one entry per field from getAttributes. Each entry ends with a comma,
    // and the last comma before '});' is allowed in a TypeScript object literal.
    _builder.append("this.");
    String _lowerCase_17 = t.getName().toLowerCase();
    _builder.append(_lowerCase_17, "    ");
    _builder.append("Form = this.fb.group({");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField field_1 : _entity_fields_1) {
        _builder.append("  \t\t");
        CharSequence _attributes = this.getAttributes(field_1, model, t);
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
    // ngOnInit first loads the model through recupera, then subscribes to the route parameters to
    // load the referenced records.
    _builder.append("this.recupera");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_14, "    ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    // Inside this subscription, each single-valued entity reference emits an id assignment from
    // params['id'] and a call to its carga method. All such references read the same 'id'
    // parameter. Enum references emit nothing.
    _builder.append("this.route.params.subscribe(params => {");
    _builder.newLine();
    {
      final Iterable<EntityReferenceField> refFields = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
      for(final EntityReferenceField ref : refFields) {
        {
          // The opposite test to getAttributesImport. Single-valued references are edited inside
          // this form, while many-valued ones get their own generated file.
          boolean _equals = ref.getUpperBound().equals("*");
          boolean _not = (!_equals);
          if (_not) {
            CharSequence _attributesModalRef = this.getAttributesModalRef(ref.getSuperType(), model, t, ref.getName());
            _builder.append(_attributesModalRef);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("     ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // recupera assigns this.<t> from <t>Service.get<T>() and then copies each model property into
    // its form control, in field order.
    _builder.append("recupera");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_15, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_18 = t.getName().toLowerCase();
    _builder.append(_lowerCase_18, "    ");
    _builder.append(" = this.");
    String _lowerCase_19 = t.getName().toLowerCase();
    _builder.append(_lowerCase_19, "    ");
    _builder.append("Service.get");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_16, "    ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    {
      // The init lines carry no indent prefix. Date fields write a formatted string into their Aux
      // control, and entity references set only their Id control.
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField field_2 : _entity_fields_2) {
        CharSequence _attributesInit = this.getAttributesInit(field_2, model, t);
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
    // edita marks the form submitted and stops at once if the form is invalid, so required
    // controls block the update call.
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
    _builder.append("if (this.");
    String _lowerCase_20 = t.getName().toLowerCase();
    _builder.append(_lowerCase_20, "    ");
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
    // The route subscription callback stores params['id'] in id<T>, and that field is then passed
    // to updateEdita below.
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
      // Copies each control value into the Send object. Date fields are converted to a millisecond
      // timestamp and entity references copy only their Id.
      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
      for(final EntityField field_3 : _entity_fields_3) {
        CharSequence _attributesEdita = this.getAttributesEdita(field_3, model, t);
        _builder.append(_attributesEdita);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("      ");
    _builder.append("this.");
    String _lowerCase_21 = t.getName().toLowerCase();
    _builder.append(_lowerCase_21, "      ");
    // For "Address" this emits this.addressService.updateEditaAddress(this.addressSend,
    // this.idAddress). A truthy response shows the success alert and any other response shows the
    // error alert.
    _builder.append("Service.updateEdita");
    String _firstUpper_19 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_19, "      ");
    _builder.append("(this.");
    String _lowerCase_22 = t.getName().toLowerCase();
    _builder.append(_lowerCase_22, "      ");
    _builder.append("Send, this.id");
    String _firstUpper_20 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_20, "      ");
    _builder.append(").subscribe(res => {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("if (res) {");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("swal(\'Success...\', \'");
    String _firstUpper_21 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_21, "          ");
    _builder.append(" save successfully.\', \'success\');");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    // The navigation text starts with //, so in the output it is a TypeScript comment. For owner
    // "Customer" it names addressSend.customerId.
    _builder.append("// DETAILS this.router.navigate([\'../../../");
    String _lowerCase_23 = t.getName().toLowerCase();
    _builder.append(_lowerCase_23, "          ");
    _builder.append("-details/administrar/\', this.");
    String _lowerCase_24 = t.getName().toLowerCase();
    _builder.append(_lowerCase_24, "          ");
    _builder.append("Send.");
    String _lowerCase_25 = f.getName().toLowerCase();
    _builder.append(_lowerCase_25, "          ");
    _builder.append("Id], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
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
      // Emits one carga<Name> method per single-valued reference whose target is an entity. Enum
      // targets return empty text. These are the methods that ngOnInit calls.
      final Iterable<EntityReferenceField> refFields_1 = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
      for(final EntityReferenceField ref_1 : refFields_1) {
        {
          boolean _equals_1 = ref_1.getUpperBound().equals("*");
          boolean _not_1 = (!_equals_1);
          if (_not_1) {
            CharSequence _attributesModalRefData = this.getAttributesModalRefData(ref_1.getSuperType(), model, t, ref_1.getName());
            _builder.append(_attributesModalRefData);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.newLine();
    _builder.append("  ");
    // regresa<T> carries only the commented navigation line, which names id<Owner>, for example
    // idCustomer for owner "Customer".
    _builder.append("regresa");
    String _firstUpper_23 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_23, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t");
    _builder.append("// DETAILS this.router.navigate([\'../../../");
    String _lowerCase_26 = t.getName().toLowerCase();
    _builder.append(_lowerCase_26, "  \t");
    _builder.append("-details/administrar/\', this.id");
    String _firstUpper_24 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_24, "  \t");
    _builder.append("], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("   ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * A plain field becomes a required control named by its lowercase name with an empty start
   * value, for example "FirstName" becomes firstname: new FormControl('', Validators.required),.
   * The trailing comma suits the surrounding group literal.
   */
  protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * Same control shape as text fields. Each overload is separate, so changing one field kind does
   * not affect the others.
   */
  protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * A date field's control is named <name>Aux and holds the dd/MM/yyyy display string. The model
   * and Send properties keep the plain name, and edita stores a timestamp in them.
   */
  protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Aux: new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * Image fields get a plain required control. The value is copied as it is in recupera and edita.
   */
  protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * File fields are handled like image fields: one required control with the same name.
   */
  protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * Email fields get only Validators.required here; no email-format validator is emitted.
   */
  protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * Decimal values are not parsed or formatted in between; the control value goes into Send as it
   * is.
   */
  protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * Integer fields use the same required control as text fields.
   */
  protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * Currency fields get the same required control, with no formatting in between.
   */
  protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl(\'\', Validators.required),");
    return _builder;
  }
  
  /**
   * A many-valued reference returns empty text, so it gets no control in this form. A
   * single-valued one delegates by its target type to getAttributesRef, which may return more than
   * one line.
   */
  protected CharSequence _getAttributes(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesRef = this.getAttributesRef(f.getSuperType(), model, t, f.getName());
        _builder.append(_attributesRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * For an enum target the control key comes from the enum's own lowercase name, not from the
   * field name passed in.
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
   * An entity reference becomes two controls: <name>Id is required and <name>Item is optional and
   * holds the display text. Field "Customer" gives customerId and customerItem.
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
   * Loads the model property with the same lowercase name into the control, for example
   * this.addressForm.controls['street'].setValue(this.address.street);.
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
   * Same setValue line as text fields, for long-text fields.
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
   * Formats the stored date into the Aux control as dd/MM/yyyy. A value for 25 December 2020 shows
   * as "25/12/2020", which edita later splits again. The caller's newLineIfNotEmpty after this one
   * finds an empty line and adds nothing.
   */
  protected CharSequence _getAttributesInit(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Form.controls[\'");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Aux\'].setValue(\u00A0this.datePipe.transform(this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = f.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(",\u00A0\'dd/MM/yyyy\')); ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Copies the stored image value into its control without conversion.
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
   * Copies the stored file value into its control without conversion.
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
   * Copies the stored email into its control.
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
   * Copies the stored decimal into its control; the value is neither rounded nor formatted.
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
   * Copies the stored integer into its control.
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
   * Copies the stored currency value into its control.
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
   * Only single-valued references get an init line. The actual line depends on whether the target
   * is an enum or an entity.
   */
  protected CharSequence _getAttributesInit(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesInitRef = this.getAttributesInitRef(f.getSuperType(), model, t, f.getName());
        _builder.append(_attributesInitRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum references read and write the property named after the enum, which matches the control
   * key created by getAttributesRef.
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
   * Sets only the <name>Id control from the model's <name>Id property. The <name>Item control is
   * filled later, once carga<Name> has loaded the referenced record.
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
    return _builder;
  }
  
  /**
   * Copies the control value into the Send object property of the same lowercase name.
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
   * Same copy as text fields, for long-text fields.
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
  
  // Emits code that reads a dd/MM/yyyy form value and stores it as a timestamp.
  protected CharSequence _getAttributesEdita(final EntityDateField f, final Model model, final Entity t) {
    // Emitted code for field "BirthDate": the control text "25/12/2020" is split into
    // ["25","12","2020"] and rebuilt as "12/25/2020" (month, day, year) for the Date constructor.
    // getTime() then gives milliseconds since the epoch, and that number goes into
    // addressSend.birthdate.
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
   * Sends the image control value as it is.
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
   * Sends the file control value as it is.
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
   * Sends the email control value as it is.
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
   * Sends the decimal control value without conversion, so it keeps whatever type the input
   * produced.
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
   * Sends the integer control value without conversion.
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
   * Sends the currency control value without conversion.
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
   * Single-valued references copy their value into Send. Many-valued ones return empty text and
   * are left out of the update.
   */
  protected CharSequence _getAttributesEdita(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesEditaRef = this.getAttributesEditaRef(f.getSuperType(), model, t, f.getName());
        _builder.append(_attributesEditaRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum references copy the control named after the enum into the Send property of the same name.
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
   * Only <name>Id is copied into Send. The <name>Item display control is not sent.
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
   * Enum references need no route loading, so this returns empty text.
   */
  protected CharSequence _getAttributesModalRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * For field "Customer" this emits this.idCustomer = params['id']; and
   * this.cargaCustomer(this.idCustomer);. The idCustomer field is declared by
   * getAttributesElemRef.
   */
  protected CharSequence _getAttributesModalRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.id");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" = params[\'id\'];");
    _builder.newLineIfNotEmpty();
    _builder.append("this.carga");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("(this.id");
    String _firstUpper_2 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum references get no loader method.
   */
  protected CharSequence _getAttributesModalRefData(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits carga<Name>(id), which calls <target>Service.getRecupera<Target>PorId(id). On a truthy
   * response it stores res.json() in this.<name>, sets <name>Id to id, and sets <name>Item to the
   * property given by getToString(e). Example: field "Customer" pointing at entity "Client", whose
   * toString returns field "FullName", gives customerItem set to this.customer.fullname.
   */
  protected CharSequence _getAttributesModalRefData(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("carga");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("(id) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase, "  ");
    // The service called here belongs to the referenced entity e, not to t. The constructor
    // injects it because every entity other than t has a service parameter.
    _builder.append("Service.getRecupera");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1, "  ");
    _builder.append("PorId(id).subscribe(");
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
    _builder.append(" = res.json();");
    _builder.newLineIfNotEmpty();
    _builder.append("      \t      ");
    _builder.append("this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "      \t      ");
    _builder.append("Form.controls[\'");
    String _lowerCase_3 = name.toLowerCase();
    _builder.append(_lowerCase_3, "      \t      ");
    _builder.append("Id\'].setValue(id);");
    _builder.newLineIfNotEmpty();
    _builder.append("      \t      ");
    _builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "      \t      ");
    _builder.append("Form.controls[\'");
    String _lowerCase_5 = name.toLowerCase();
    _builder.append(_lowerCase_5, "      \t      ");
    _builder.append("Item\'].setValue(this.");
    String _lowerCase_6 = name.toLowerCase();
    _builder.append(_lowerCase_6, "      \t      ");
    _builder.append(".");
    // getToString gives "id" when the target entity's toString returns no field.
    String _lowerCase_7 = this.getToString(e).toLowerCase();
    _builder.append(_lowerCase_7, "      \t      ");
    _builder.append(");");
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
    // The error callback body is only a TypeScript comment, so a failed lookup leaves the controls
    // as they were.
    _builder.append("//swal(\'Error...\', \'An error occurred while calling the ");
    String _lowerCase_8 = e.getName().toLowerCase();
    _builder.append(_lowerCase_8, "      ");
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
    return _builder;
  }
  
  /**
   * Plain fields need no extra component members, so this and the overloads below return empty
   * text.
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
   * Only single-valued references add members. Which members depends on whether the target is an
   * entity or an enum.
   */
  protected CharSequence _getAttributesElem(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesElemRef = this.getAttributesElemRef(f.getSuperType(), model, t, f.getName());
        _builder.append(_attributesElemRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum references add no component fields.
   */
  protected CharSequence _getAttributesElemRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Field "Customer" pointing at "Client" emits public customer: Client; and public idCustomer:
   * string = '';. The Client type is imported because the import loop covers every entity other
   * than t.
   */
  protected CharSequence _getAttributesElemRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("public id");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(": string = \'\';");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  // Field named by the first statement of the entity's toString method, or "id" if there is none.
  public String getToString(final Entity entity) {
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    // The first method named "toString" decides the result. If that method has no statements, the
    // loop moves on to later methods, and the result is "id" when no match yields a value.
    for (final MethodDeclaration method : _entity_methods) {
      {
        final String methodName = method.getName();
        final boolean isToString = Objects.equal(methodName, "toString");
        if (isToString) {
          EList<Statement> _def_statements = method.getDef_statements();
          for (final Statement stmt : _def_statements) {
            // Returns on the first statement, so later statements are never read. toFirstLower
            // turns "FullName" into "fullName", and the caller lowercases it to "fullname".
            return StringExtensions.toFirstLower(this.getReturn(stmt));
          }
        }
      }
    }
    return "id";
  }
  
  /**
   * A return statement yields the name of the entity field it returns.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  /**
   * Any other statement kind yields null.
   */
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * Reacts only to many-valued references, the opposite of the form-content methods, so each
   * reference is handled either by a separate file or inside this form, but not both.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      if (_equals) {
        CharSequence _attributesImportRef = this.getAttributesImportRef(f.getSuperType(), model, t, f.getName(), fsa);
        _builder.append(_attributesImportRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * An enum target gets a tab and a line break and no file.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The argument order is swapped: the referenced entity e becomes the detail entity and the
   * declaring entity t becomes the owner when passed to genAbstractElement.
   */
  protected CharSequence _getAttributesImportRef(final Entity e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genAbstractElement = this.genAbstractElement(e, model, t, fsa, name);
    _builder.append(_genAbstractElement);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The static types of the arguments pick this overload at compile time; it forwards unchanged.
   */
  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, f, fsa, name);
  }
  
  public CharSequence genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, fsa, name);
  }
  
  /**
   * Forwards to the enum template, which returns empty text.
   */
  public CharSequence genApiTs(final com.braravia.rdl.Enum t, final Model model) {
    return _genApiTs(t, model);
  }
  
  /**
   * Called from _genAbstractElement with the detail entity first and the owner last.
   */
  public CharSequence genApiTs(final Entity t, final Model model, final Entity f) {
    return _genApiTs(t, model, f);
  }
  
  /**
   * Tests the field against each concrete field type in turn and calls the matching overload. The
   * tests run in a fixed order, so if one field type extended another, the first matching test
   * would win. A null field or any other EntityField subtype throws IllegalArgumentException
   * listing the arguments.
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
   * The reference target is tested as Entity first, then Enum. Any other target, or null, throws
   * IllegalArgumentException.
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
   * Same type tests as getAttributes, routed to the init-line overloads. An unknown field type or
   * null throws IllegalArgumentException.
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
   * Chooses between the entity and enum init lines. Other targets throw IllegalArgumentException.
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
   * Same type tests as getAttributes, routed to the edit-copy overloads. A new field kind needs a
   * branch here and an overload above, or edita generation throws.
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
   * Chooses between the entity and enum copy lines by the runtime type of the target.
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
   * Enum targets go to the empty overload. Unknown targets throw IllegalArgumentException.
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
   * Chooses whether a carga method is emitted; only entity targets yield text.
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
   * Same type tests as getAttributes, routed to the member-declaration overloads, which return
   * text only for reference fields.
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
   * Entity targets add member declarations, enum targets add nothing, and other targets throw
   * IllegalArgumentException.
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
   * Return statements are tested before the general Statement case. A null statement throws
   * IllegalArgumentException instead of returning null.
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
   * There is one overload, so this forwards with no type test.
   */
  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, model, t, fsa);
  }
  
  /**
   * Entity targets lead to a file being written, while enum targets return a blank line. Other
   * targets, or null, throw IllegalArgumentException.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, name, fsa);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)e, model, t, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name, fsa).toString());
    }
  }
}
