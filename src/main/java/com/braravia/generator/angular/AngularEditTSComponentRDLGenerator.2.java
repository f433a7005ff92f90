package com.braravia.generator.angular;
import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.Model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Emits the TypeScript source of the Angular edit component for one entity. Names derive from the
 * entity name in three forms; for "OrderItem" they are "orderitem", "OrderItem" and "Orderitem",
 * and each must match the names used by the other generated files.
 */
public class AngularEditTSComponentRDLGenerator {
	/**
	 * The result is one string. Field and entity helpers insert their snippets at fixed points, in
	 * model order.
	 */
	protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { Component, OnInit, ViewChild}                     from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { Router, ActivatedRoute }                                          from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import { FormGroup, FormBuilder, Validators, FormControl } from \'@angular/forms\';");
    _builder.newLine();
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    _builder.append("import { Location, DatePipe } from \'@angular/common\';");
    _builder.newLine();
    _builder.append("import { User } from \'../../user/user.component.model\';");
    _builder.newLine();
    _builder.append("import { NgbDateParserFormatter } from \'@ng-bootstrap/ng-bootstrap\';");
    _builder.newLine();
    _builder.append("import { CustomNgbDateParserFormatter } from \'../../../dateformat\';");
    _builder.newLine();
    _builder.newLine();
    // Every Entity in the module, not only t, is passed to the import helper along with t.
    // newLineIfNotEmpty adds no line when a helper returns nothing.
    final Iterable<Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : entities) {
      {
        final CharSequence attributeImport = this.getAttributeImport(entity, model, t);
        _builder.append(attributeImport);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("@Component ({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("selector: \'app-view\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("templateUrl: \'./");
    String _lowerCase = t.getName().toLowerCase();
    // The second argument indents every continuation line of a multi-line value with that prefix.
    // The file becomes "./orderitem-edit.component.html".
    _builder.append(_lowerCase, "    ");
    _builder.append("-edit.component.html\',");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("styleUrls: [\'./");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "\t");
    _builder.append("-edit.component.css\']");
    _builder.newLineIfNotEmpty();
    _builder.append("})");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export class ");
    // The class name keeps the original casing after the first letter, so "orderItem" gives
    // "OrderItemEditComponent".
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("EditComponent implements OnInit {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public title = \'Editar ");
    // The title lowercases before capitalising, so "OrderItem" shows as "Editar Orderitem".
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1, "\t");
    _builder.append("\';");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("public form: any;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("public user: User;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("public valueName: string;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("public token: string;");
    _builder.newLine();
    // This is the first of several passes over the same field list. Each pass emits a different
    // section, so a field's snippets always appear in the same relative order across sections.
    final EList<EntityField> entityFields = t.getEntity_fields();
    for (final EntityField field : entityFields) {
      {
        final CharSequence attributeChange = this.getAttributeChange(field, model, t);
        _builder.append(attributeChange);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public flag: boolean;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("public flagDelete: boolean;");
    _builder.newLine();
    _builder.append("    ");
    // The locale is fixed here. Dates produced through parse are always rendered as yyyy-MM-dd.
    _builder.append("datePipe = new DatePipe(\'en-US\');");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "\t");
    _builder.append("List: ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2, "\t");
    _builder.append(" [];");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("public ");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "\t");
    _builder.append(": ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "\t");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("public ");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "    ");
    _builder.append("Aux: ");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public busqueda");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "\t");
    // The search text starts as an empty string. The constructor keeps it in sync with
    // filterInput<Name>.
    _builder.append("=\'\';");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("filterInput");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6, "\t");
    _builder.append(" = new FormControl();");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Field variable declarations come after the entity-level members and before the constructor.
    final EList<EntityField> entityFields_1 = t.getEntity_fields();
    for (final EntityField field_1 : entityFields_1) {
      {
        final CharSequence attributeVariables = this.getAttributeVariables(field_1, model, t);
        _builder.append(attributeVariables);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("    ");
    _builder.append("constructor(private router: Router,  ");
    _builder.newLine();
    _builder.append("\t\t\t\t");
    _builder.append("private route: ActivatedRoute, ");
    _builder.newLine();
    _builder.append("\t\t\t\t");
    _builder.append("private location: Location,");
    _builder.newLine();
    _builder.append("\t\t\t\t");
    _builder.append("private parseFormat: CustomNgbDateParserFormatter,");
    _builder.newLine();
    _builder.append("\t\t\t\t");
    // The last fixed parameter has no trailing comma. Any non-empty entity snippet below must
    // supply its own leading comma to keep the parameter list valid.
    _builder.append("private parserFormatter: NgbDateParserFormatter");
    _builder.newLine();
    // The fixed parameters declare no <name>Service, yet ngOnInit, save and delete all call
    // this.<lowercase name>Service. These snippets are where per-entity dependencies enter the
    // constructor.
    final Iterable<Entity> entities_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity_1 : entities_1) {
      {
        _builder.append("\t\t\t\t");
        final CharSequence attribute = this.getAttribute(entity_1, model, t);
        // The indent prefix is applied to the snippet's first line by the preceding append and to
        // its later lines by this argument.
        _builder.append(attribute, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("){");
    _builder.newLine();
    _builder.append("\t");
    // Each change of the filter control is copied into busqueda<Name>, so the field always holds
    // the latest typed text.
    _builder.append("this.filterInput");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_7, "\t");
    _builder.append(".valueChanges.subscribe(busqueda");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_8, "\t");
    _builder.append(" => {");
    _builder.newLineIfNotEmpty();
    _builder.append("     \t");
    _builder.append("this.busqueda");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "     \t");
    _builder.append(" = busqueda");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "     \t");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("     ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("     ");
    _builder.newLine();
    // Field search snippets go inside the constructor body, after the filter subscription and
    // before the closing brace.
    final EList<EntityField> entityFields_2 = t.getEntity_fields();
    for (final EntityField field_2 : entityFields_2) {
      {
        _builder.append("\t");
        final CharSequence attributeSearch = this.getAttributeSearch(field_2, model, t);
        _builder.append(attributeSearch, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("ngOnInit() {");
    _builder.newLine();
    _builder.append("        ");
    _builder.newLine();
    _builder.append("        ");
    // flag and flagDelete come from the service before the entity is read.
    _builder.append("this.flag = this.");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "        ");
    _builder.append("Service.getEdit();");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.flagDelete = this.");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "        ");
    _builder.append("Service.getDelete();");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // The entity being edited is taken from the service rather than from the route. It must be set
    // before the field snippets below run.
    _builder.append("this.");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "        ");
    _builder.append(" = this.");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8, "        ");
    _builder.append("Service.get");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_11, "        ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    // Date snippets follow the entity read, so they can refer to the loaded entity.
    final EList<EntityField> entityFields_3 = t.getEntity_fields();
    for (final EntityField field_3 : entityFields_3) {
      {
        _builder.append("    \t\t");
        final CharSequence attributeDate = this.getAttributeDate(field_3, model, t);
        _builder.append(attributeDate, "    \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    // Modal snippets are emitted after all date snippets, not interleaved per field.
    final EList<EntityField> entityFields_4 = t.getEntity_fields();
    for (final EntityField field_4 : entityFields_4) {
      {
        _builder.append("        \t");
        final CharSequence attributeModal = this.getAttributeModal(field_4, model, t);
        _builder.append(attributeModal, "        \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("}  ");
    _builder.newLine();
    _builder.newLine();
    _builder.append("save(){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("if (");
    // The validation clauses and the trailing id test form one condition inside "if (". Each
    // emitted clause must leave the expression open for the next clause and the id test.
    final EList<EntityField> entityFields_5 = t.getEntity_fields();
    for (final EntityField field_5 : entityFields_5) {
      // On the first pass this ends the "if (" line. After a clause that already ended its line,
      // it adds nothing. With no fields, the id test lands on the same line as "if (".
      _builder.newLineIfNotEmpty();
      {
        // only fields whose not-required constraint is not "false" get a validation clause
        final boolean not = !this.getConstraintNotRequiredEntityField(field_5).toString().trim().equals("false");
        if (not) {
          _builder.append("\t");
          final CharSequence attributeValidate = this.getAttributeValidate(field_5, model, t);
          _builder.append(attributeValidate, "\t");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("\t\t");
    _builder.append("this.");
    String _lowerCase_9 = t.getName().toLowerCase();
    _builder.append(_lowerCase_9, "\t\t");
    _builder.append(".");
    String _lowerCase_10 = t.getName().toLowerCase();
    _builder.append(_lowerCase_10, "\t\t");
    _builder.append("Id === null ");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("){");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("\t   ");
    // The date-format snippets are appended back to back with no line break between them. Each
    // must carry its own line breaks; the single newLineIfNotEmpty after the loop closes the last
    // one.
    final EList<EntityField> entityFields_6 = t.getEntity_fields();
    for (final EntityField field_6 : entityFields_6) {
      final CharSequence attributeDateFormat = this.getAttributeDateFormat(field_6, model, t);
      _builder.append(attributeDateFormat, "\t   ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t   ");
    _builder.append("this.");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "\t   ");
    _builder.append("Service.save");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_12, "\t   ");
    _builder.append("(this.");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "\t   ");
    _builder.append(").subscribe(res => {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    // Only 200 and 201 count as success and lead back to the manage list. 403 gets the permission
    // message, and every other status gets the generic failure.
    _builder.append("if (res.status == 201 || res.status == 200){");
    _builder.newLine();
    _builder.append("\t        ");
    _builder.append("swal(\'Success...\', \'");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_13, "\t        ");
    _builder.append(" save successfully.\', \'success\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t        ");
    // The route is relative to the current one. From an edit route it resolves to the sibling
    // "manage<lowercase name>".
    _builder.append("this.router.navigate([ \'../manage");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "\t        ");
    _builder.append("\' ], { relativeTo: this.route })");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}else if (res.status == 403){");
    _builder.newLine();
    _builder.append("\t        ");
    _builder.append("swal(\'Error...\', \'Usuario no tiene permiso para guardar ");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_14, "\t        ");
    _builder.append(".\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("\t       ");
    _builder.append("swal(\'Error...\', \'");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_15, "\t       ");
    _builder.append(" save unsuccessfully.\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t   ");
    _builder.append("} );");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}\t");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("delete(){");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("swal({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("title: \"Are you sure?\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("text: \"You will not be able to recover this ");
    String _lowerCase_14 = t.getName().toLowerCase();
    _builder.append(_lowerCase_14, "    ");
    _builder.append("!\",");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("type: \"warning\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("showCancelButton: true,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("confirmButtonColor: \"#DD6B55\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("confirmButtonText: \"Yes, delete it!\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("cancelButtonText: \"No, cancel!\"");
    _builder.newLine();
    _builder.append("  ");
    // sweetalert2 resolves with a result object whose value is set only when the confirm button is
    // pressed. Cancel and dismiss fall through to the else branch.
    _builder.append("}).then((isConfirm) => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("if (isConfirm.value) {");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("this.");
    String _lowerCase_15 = t.getName().toLowerCase();
    _builder.append(_lowerCase_15, "      ");
    _builder.append("Service.delete");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_16, "      ");
    _builder.append("(this.");
    String _lowerCase_16 = t.getName().toLowerCase();
    _builder.append(_lowerCase_16, "      ");
    _builder.append(").subscribe(res => {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("if (res.status == 201 || res.status == 200){");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("swal(\'Success...\', \'");
    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_17, "          ");
    _builder.append(" item has been deleted successfully.\', \'success\');");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("this.router.navigate([ \'../manage");
    String _lowerCase_17 = t.getName().toLowerCase();
    _builder.append(_lowerCase_17, "          ");
    _builder.append("\' ], { relativeTo: this.route })");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}else if (res.status == 403){");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("swal(\'Error...\', \'Usuario no tiene permiso para guardar ");
    String _firstUpper_18 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_18, "          ");
    _builder.append(".\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("swal(\'Error...\', \'");
    String _firstUpper_19 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_19, "          ");
    _builder.append(" deleted unsuccessfully.\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("},error =>{");
    _builder.newLine();
    _builder.append("        ");
    // Only a 500 error response produces a message, the warning that the entity is linked to
    // another one.
    _builder.append("if (error.status == 500){");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("swal(\'Warning...\', \'");
    String _firstUpper_20 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_20, "          ");
    _builder.append(" no se puede eliminar debido a que esta asociado con otra entidad.\', \'warning\');");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t");
    _builder.append(");");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("} else {");
    _builder.newLine();
    _builder.append("      ");
    // The cancel message is emitted as a TypeScript line comment, so cancelling shows nothing.
    _builder.append("//swal(\"Cancelled\", \"");
    String _firstUpper_21 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_21, "      ");
    _builder.append(" deleted unsuccessfully\", \"error\");");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The emitted method is named return and takes one parameter named after the entity. Its body
    // only steps back through browser history.
    _builder.append("return(");
    String _lowerCase_18 = t.getName().toLowerCase();
    _builder.append(_lowerCase_18);
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.location.back();");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append(" ");
    _builder.newLine();
    // Per-field methods are placed after return and before the shared date helpers.
    final EList<EntityField> entityFields_7 = t.getEntity_fields();
    for (final EntityField field_7 : entityFields_7) {
      {
        final CharSequence attributeMethods = this.getAttributeMethods(field_7, model, t);
        _builder.append(attributeMethods);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(" ");
    _builder.newLine();
    _builder.append("isNumber(value: any): boolean {");
    _builder.newLine();
    _builder.append("\t");
    // A value counts as a number when parseInt finds leading digits. "12abc" gives 12 and passes,
    // while "abc" gives NaN and fails.
    _builder.append("return !isNaN(this.toInteger(value));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("toInteger(value: any): number {");
    _builder.newLine();
    _builder.append("\t");
    // The value is turned into a string first, so numbers and strings go through the same base-10
    // parse.
    _builder.append("return parseInt(`${value}`, 10);");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // This accepts only text of three '/'-separated numeric parts. Empty, null or any other shape
    // returns null.
    _builder.append("parse(value: string): string {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("if (value) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("const dateParts = value.trim().split(\'/\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("if (dateParts.length === 3 && this.isNumber(dateParts[0]) && this.isNumber(dateParts[1]) && this.isNumber(dateParts[2])) {");
    _builder.newLine();
    _builder.append("\t\t\t");
    // The parts go to Date in reverse order, position 2 as year, 1 as month and 0 as day.
    _builder.append("return this.datePipe.transform(new Date(this.toInteger(dateParts[2]), this.toInteger(dateParts[1]), this.toInteger(dateParts[0])), \'yyyy-MM-dd\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return null;");
    _builder.newLine();
    _builder.append("} ");
    _builder.newLine();
    _builder.append(" ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }

}
