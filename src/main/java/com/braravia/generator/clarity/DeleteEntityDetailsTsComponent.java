/*
 * Generates, for each entity reference field whose upper bound is "*", an Angular TypeScript
 * component that shows the referenced entity's record read-only and deletes it after a
 * confirmation dialog. Generation starts in doGeneratorAdministrarEntityHtml, which walks the
 * entities of the model's module. getAttributesImport keeps the many-valued references,
 * getAttributesImportRef dispatches on the referenced type, and only entity targets reach
 * genAbstractElement, which writes one file through the file system access. The file body comes
 * from genApiTs, which calls getAttributes and getAttributesInit once per field of the referenced
 * entity to build the form controls and the statements that fill them. The public get and gen
 * methods are type switches over the protected underscore overloads, and they throw
 * IllegalArgumentException for types they do not cover.
 */
package com.braravia.generator.clarity;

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
import com.braravia.rdl.Enum;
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
 * The class has no fields and keeps no state between calls. Its output is either written through
 * IFileSystemAccess2 or returned as a CharSequence.
 */
@SuppressWarnings("all")
public class DeleteEntityDetailsTsComponent {
  /**
   * Assumes the resource's first root object is a Model. Any other root fails the cast, and an
   * empty resource makes head return null, so getModule then fails. The CharSequence results of
   * getAttributesImport are discarded here, and the files it writes are the whole effect.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    // Iterables.filter keeps only elements that are Entity instances, so enums and any other
    // module elements are skipped.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity a : _filter) {
      {
        // Only reference fields go on. For example, entity Order with a reference field of upper
        // bound "*" to entity Line leads to one file for Line under Order's folder.
        Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(a.getEntity_fields(), EntityReferenceField.class);
        for (final EntityReferenceField f : _filter_1) {
          // a is the owning entity: it becomes the folder name and the f argument of genApiTs. The
          // referenced type is taken from the field itself.
          this.getAttributesImport(f, model, a, fsa);
        }
      }
    }
  }

  /**
   * t is the referenced entity being deleted and f is the entity that owns the reference field.
   * Both names are lower-cased whole, so owner Order and target OrderLine give
   * clarity/src/app/admin/order/orderline-details/eliminar/orderline-eliminar-form.ts.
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
    _builder_1.append("-details/eliminar/");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-eliminar-form.ts");
    // The file is written as a side effect. The returned builder never receives the generated
    // code.
    fsa.generateFile(_builder_1.toString(), this.genApiTs(t, model, f));
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * The Enum overload emits no text and writes no file. Unlike the Entity overload, it takes no
   * owner entity.
   */
  protected CharSequence _genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Builds the whole TypeScript source for the delete form of entity t. f is the owning entity,
   * and its name only shapes the second id property and the statements in ngOnInit and regresa.
   * Type names apply toFirstUpper to the lower-cased name, so OrderLine becomes Orderline and the
   * class becomes OrderlineDetailsEliminarFormDemo. Property and path names use the plain
   * lower-cased name.
   */
  protected CharSequence _genApiTs(final Entity t, final Model model, final Entity f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { Component } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { FormGroup, FormBuilder, FormControl, Validators } from \'@angular/forms\';");
    _builder.newLine();
    // Four ../ steps climb from the eliminar folder past <target>-details, <owner> and admin to
    // the app folder. They match the location chosen in _genAbstractElement, so a change to that
    // path must be made here as well.
    _builder.append("import { ValidationService } from \'../../../../_validation/validation.service\';");
    _builder.newLine();
    _builder.append("import { Router, ActivatedRoute } from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    // The separators in this import line are non-breaking spaces (U+00A0), and they are copied
    // verbatim into the generated file, as in the datePipe field below.
    _builder.append("import\u00A0{ DatePipe }\u00A0from\u00A0\'@angular/common\'; ");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import { ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    // Three ../ steps climb from eliminar to the admin folder. The model is therefore looked up at
    // admin/<target>/<target>.psg.model and the service beside it.
    _builder.append(" }        from \'../../../");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".psg.model\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("Service } from \'../../../");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("/");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".psg.service\';");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("@Component({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("selector: \'clr-");
    String _lowerCase_4 = t.getName().toLowerCase();
    // The second append argument is the indentation that StringConcatenation applies to any
    // further lines of a multi-line value. A single-line name is unaffected.
    _builder.append(_lowerCase_4, "  ");
    _builder.append("-angular\',");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("templateUrl: \'./");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "  ");
    // The template is referenced beside the generated file as <target>-eliminar.psg.html.
    _builder.append("-eliminar.psg.html\',");
    _builder.newLineIfNotEmpty();
    _builder.append("})");
    _builder.newLine();
    _builder.append("export class ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("DetailsEliminarFormDemo {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "  ");
    _builder.append("Form: FormGroup;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("submitted = false;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public ");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "  ");
    _builder.append(": ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "  ");
    _builder.append(" = new ");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4, "  ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // Two id properties are declared. id<Target> is filled from the route by elimina and used for
    // the delete call. id<Owner> is filled by ngOnInit.
    _builder.append("public id");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "  ");
    _builder.append(": string;\t");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("public id");
    String _firstUpper_6 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_6, "  ");
    _builder.append(": string = \'\';");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // The DatePipe uses locale en-US. It is the pipe the date init lines call to format values as
    // dd/MM/yyyy.
    _builder.append("public\u00A0datePipe\u00A0=\u00A0new\u00A0DatePipe(\'en-US\'); ");
    _builder.newLine();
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
    _builder.append("    ");
    _builder.append("private ");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8, "    ");
    _builder.append("Service: ");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_7, "    ");
    _builder.append("Service");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append(") {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_9 = t.getName().toLowerCase();
    _builder.append(_lowerCase_9, "    ");
    _builder.append("Form = this.fb.group({");
    _builder.newLineIfNotEmpty();
    {
      // Emits one form-group entry per field of t, in declaration order. Each scalar entry ends
      // with a comma, while reference fields with upper bound "*" contribute nothing. A field
      // subtype that getAttributes does not list throws IllegalArgumentException and aborts this
      // file.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField f_1 : _entity_fields) {
        CharSequence _attributes = this.getAttributes(f_1, model, t);
        _builder.append(_attributes);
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
    // The tab characters inside these indent strings are copied into the output unchanged.
    _builder.append("  \t    ");
    _builder.append("this.route.params.subscribe(params => {");
    _builder.newLine();
    _builder.append("  \t      ");
    _builder.append("this.id");
    // ngOnInit copies the route's id parameter into the owner-named property before calling
    // recupera. recupera itself does not take or pass that id.
    String _firstUpper_8 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_8, "  \t      ");
    _builder.append(" = params[\'id\'];");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t    ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.recupera");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "    ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("recupera");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_10 = t.getName().toLowerCase();
    _builder.append(_lowerCase_10, "    ");
    // The record comes from the service's get<Target>() with no argument. Each field's value is
    // then copied into its disabled control.
    _builder.append(" = this.");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "    ");
    _builder.append("Service.get");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "    ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    {
      // Uses the same field order and the same "*" rule as the form group above. This keeps every
      // setValue line pointing at a control that was declared.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField f_2 : _entity_fields_1) {
        CharSequence _attributesInit = this.getAttributesInit(f_2, model, t);
        _builder.append(_attributesInit);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("elimina");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The submitted flag is set before the dialog opens, whatever the user then chooses.
    _builder.append("this.submitted = true;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // elimina reads the id route parameter again, this time into the target-named property, which
    // is the value passed to delete<Target>.
    _builder.append("this.route.params.subscribe(params => {");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("this.id");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_13, "      ");
    _builder.append(" = params[\'id\'];");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}); ");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("swal({");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("title: \'Are you sure?\',");
    _builder.newLine();
    _builder.append("      ");
    // This confirmation text names the entity being deleted.
    _builder.append("text: \'You will not be able to recover this ");
    String _lowerCase_15 = t.getName().toLowerCase();
    _builder.append(_lowerCase_15, "      ");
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
    // The sweetalert2 promise resolves to an object whose value is true only when the confirm
    // button is pressed. Only that case leads to the delete call.
    _builder.append("}).then(isConfirm => {");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (isConfirm.value) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "        ");
    _builder.append("Service.delete");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_14, "        ");
    _builder.append("(this.id");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_15, "        ");
    _builder.append(").subscribe(");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("res => {");
    _builder.newLine();
    _builder.append("            ");
    // A falsy response only shows the error dialog. A truthy one shows success and then navigates
    // away.
    _builder.append("if (res) {");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("swal(\'Success...\', \'");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_16, "              ");
    _builder.append(" item has been deleted successfully.\', \'success\');");
    _builder.newLineIfNotEmpty();
    _builder.append("              ");
    // Navigation is relative to the current route: three levels up, then into
    // <target>-details/administrar/ with the id. For target OrderLine and id 7, the path is
    // ../../../orderline-details/administrar/7.
    _builder.append("this.router.navigate([\'../../../");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "              ");
    _builder.append("-details/administrar/\', this.id");
    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_17, "              ");
    _builder.append("], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("} else {");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("swal(\'Error...\', \'");
    String _firstUpper_18 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_18, "              ");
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
    // Only HTTP status 500 gets a message, a warning that the record is linked to another entity.
    // The generated handler shows no dialog for any other error status.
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
    String _firstUpper_19 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_19, "                ");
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
    // The cancel branch emits only a commented-out line, so the generated code does nothing when
    // the user cancels.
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
    _builder.append("  ");
    // regresa<Target> is emitted with its navigation commented out, and it refers to the
    // owner-named id. The generated method body therefore has no statements.
    _builder.append("regresa");
    String _firstUpper_20 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_20, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t");
    _builder.append("// DETAILS this.router.navigate([\'../../../");
    String _lowerCase_14 = t.getName().toLowerCase();
    _builder.append(_lowerCase_14, "  \t");
    _builder.append("-details/administrar/\', this.id");
    String _firstUpper_21 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_21, "  \t");
    _builder.append("], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }

  /**
   * Each scalar field becomes one disabled, empty FormControl keyed by the lower-cased field name.
   * The matching _getAttributesInit line must use the identical key. For example, field Title
   * gives title: new FormControl({value: '', disabled: true}),
   */
  protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  /**
   * Date controls get the suffix Aux, because the init code writes a formatted string into them
   * instead of the raw value. Changing the suffix here requires the same change in the date
   * overload of _getAttributesInit.
   */
  protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Aux: new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    return _builder;
  }

  /**
   * Only single-valued references get controls; upper bound "*" returns an empty builder. The
   * target from getSuperType selects Enum or Entity handling, and any other target throws
   * IllegalArgumentException in getAttributesRef. getUpperBound must not return null, because
   * equals is called on its result.
   */
  protected CharSequence _getAttributes(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    // The test is an exact string comparison, so only the literal "*" counts as many-valued.
    boolean _equals = f.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      EObject _superType = f.getSuperType();
      CharSequence _attributesRef = this.getAttributesRef(_superType, model, t, f.getName());
      _builder.append(_attributesRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * Enum references are keyed by the enum type's lower-cased name, not by the field name. For
   * example, enum Status gives two controls, status and statusItem.
   */
  protected CharSequence _getAttributesRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": new FormControl({value: \'\', disabled: true}),");
    _builder.newLineIfNotEmpty();
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item: new FormControl({value: \'\', disabled: true}),");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Entity references are keyed by the field name. Field customer gives the controls customerId
   * and customerItem. Only the Id control is filled later, by _getAttributesInitRef.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id: new FormControl({value: \'\', disabled: true}),");
    _builder.newLineIfNotEmpty();
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item: new FormControl({value: \'\', disabled: true}),");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Emits one statement that copies the loaded record's property into the control with the same
   * key. Entity Order with field Total gives
   * this.orderForm.controls['total'].setValue(this.order.total);. No newline is added here; the
   * loop in _genApiTs adds it.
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
   * Fills the <field>Aux control declared by the date overload of _getAttributes. The value is the
   * record's date formatted by the generated DatePipe as two-digit day, two-digit month and
   * four-digit year, separated by slashes.
   */
  protected CharSequence _getAttributesInit(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Form.controls[\'");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    // The non-breaking space after setValue( here, and the one before the pattern string, are
    // copied into the output.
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
   * Mirrors the reference overload of _getAttributes: only single-valued references emit a line,
   * so every control set here was declared in the form group.
   */
  protected CharSequence _getAttributesInit(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      EObject _superType = f.getSuperType();
      CharSequence _attributesInitRef = this.getAttributesInitRef(_superType, model, t, f.getName());
      _builder.append(_attributesInitRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * Uses the enum type's lower-cased name on both sides, matching the key chosen in
   * _getAttributesRef for enums. The Item control is left unset.
   */
  protected CharSequence _getAttributesInitRef(final Enum e, final Model model, final Entity t, final String name) {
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
   * Uses the field name with the suffix Id on both sides. Field customer on entity Order gives
   * this.orderForm.controls['customerId'].setValue(this.order.customerId);.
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
   * This test is the opposite of the one in _getAttributes: here only references with upper bound
   * "*" go on. These are the references that cause a file to be generated for the referenced
   * entity.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    if (_equals) {
      EObject _superType = f.getSuperType();
      CharSequence _attributesImportRef = this.getAttributesImportRef(_superType, model, t, f.getName(), fsa);
      _builder.append(_attributesImportRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * Enum targets produce only a tab and a newline, and no file is written.
   */
  protected CharSequence _getAttributesImportRef(final Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * The referenced entity e is passed as genAbstractElement's target and the owner t as its f
   * argument. The file write is the effect that matters, since doGeneratorAdministrarEntityHtml
   * discards the returned text.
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
   * This public entry point delegates straight to the protected implementation. The Entity and
   * Enum overloads are chosen at compile time by the static argument types.
   */
  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, f, fsa, name);
  }

  public CharSequence genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    return _genAbstractElement(t, model, fsa);
  }

  public CharSequence genApiTs(final Entity t, final Model model, final Entity f) {
    return _genApiTs(t, model, f);
  }

  /**
   * Runtime type switch over the field subtypes, in which the first matching instanceof branch
   * wins. A null field or an unlisted subtype fails every test and throws IllegalArgumentException
   * that lists all arguments.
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
   * Dispatches on the reference's target type, handling only Entity and Enum. A null target fails
   * both instanceof tests and throws IllegalArgumentException.
   */
  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributesRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }

  /**
   * Keep this list in step with getAttributes, so that every field that gets a control also gets
   * an init line. Unlisted subtypes throw IllegalArgumentException.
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
   * Same Entity and Enum split as getAttributesRef. Any other target, including null, throws
   * IllegalArgumentException.
   */
  public CharSequence getAttributesInitRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesInitRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributesInitRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }

  /**
   * Only one overload exists, so this delegates without a type switch.
   */
  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, model, t, fsa);
  }

  /**
   * Entity targets lead to a generated file and Enum targets to a tab line. Any other target,
   * including null, throws IllegalArgumentException that lists the arguments.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, name, fsa);
    } else if (e instanceof Enum) {
      return _getAttributesImportRef((Enum)e, model, t, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name, fsa).toString());
    }
  }
}
