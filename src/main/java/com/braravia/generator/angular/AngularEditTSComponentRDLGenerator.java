/*
 * Generates an Angular TypeScript edit component for each entity in a parsed model whose edit
 * action is "true", and writes it through the Xtext file system access. doTSGeneratorAngular walks
 * the module's elements, and _genAbstractElement builds the output path and calls genApi, which
 * assembles the component from fixed template lines plus per-entity and per-field fragments. Most
 * fragment families are protected overloads named with a leading underscore, one per field or
 * element kind. A public method of the same name without the underscore picks the overload through
 * an instanceof chain and throws IllegalArgumentException for any other type. Reference fields are
 * followed into their target, which is either another Entity or a com.braravia.rdl.Enum, and
 * getToString reads an entity's toString method to choose the property shown as its display text.
 * countField is the only instance field, and the code reads it without ever assigning it.
 */
package com.braravia.generator.angular;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionEdit;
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

@SuppressWarnings("all")
public class AngularEditTSComponentRDLGenerator {
  /**
   * Read by the reference-field search and method builders, which pass countField + 1 down as
   * their count argument; with the initial value 0 that count is 1 in every call made from this
   * class.
   */
  private int countField = 0;
  
  /**
   * Entry point. Treats the resource's first root object as the Model and hands each module
   * element to the dispatcher in module order. An empty resource gives a null head, so the
   * getModule call fails. A first root of another type fails at the cast. Callers must therefore
   * pass a resource holding a parsed Model.
   */
  public void doTSGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    final EObject model = IterableExtensions.<EObject>head(resource.getContents());
    final Model m = ((Model) model);
    EList<AbstractElement> _elements = m.getModule().getElements();
    // Files are written inside the dispatched call, so this loop only drives it; an element that
    // is neither an Entity nor a com.braravia.rdl.Enum makes the dispatcher throw, which ends the
    // loop before the remaining elements are processed.
    for (final AbstractElement a : _elements) {
      this.genAbstractElement(a, m, fsa);
    }
  }
  
  /**
   * Writes one edit component for entity t, but only when t has an actions block and its first
   * ActionEdit has exactly the value "true". A value such as "false" or "True" writes nothing, and
   * so does an entity with no edit action. The returned builder holds only line breaks; the
   * component text itself goes to the file system.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    {
      // Iterables.filter keeps only ActionEdit entries, so an entity with other actions but no
      // edit action fails the size test and is skipped without error; the null test guards
      // entities with no actions block at all.
      if (((t.getActions() != null) && (IterableExtensions.size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0))) {
        // Only the first ActionEdit is consulted when several are declared, and String.equals is
        // case-sensitive, so only the exact text "true" enables generation.
        boolean _equals = ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0].getValue().equals("true");
        if (_equals) {
          StringConcatenation _builder_1 = new StringConcatenation();
          // Path example: entity OrderItem gives
          // angular/src/app/admin/orderitem/editorderitem/orderitem-edit.component.ts. Every
          // relative import inside genApi climbs from that folder, so changing this layout
          // requires changing those import paths too.
          _builder_1.append("angular/src/app/admin/");
          String _lowerCase = t.getName().toLowerCase();
          _builder_1.append(_lowerCase);
          _builder_1.append("/edit");
          String _lowerCase_1 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_1);
          _builder_1.append("/");
          String _lowerCase_2 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_2);
          _builder_1.append("-edit.component.ts");
          // genApi builds the class text and gen appends a final line break when the last line has
          // content; the two-argument generateFile writes to the default output configuration of
          // fsa, replacing any file already at that path.
          fsa.generateFile(_builder_1.toString(), 
            this.gen(
              genApi(t, m, fsa), m));
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Enums get no edit component. This overload returns a single tab line so that the dispatcher
   * accepts enum elements of the module without throwing.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t\t");
    _builder.newLine();
    return _builder;
  }
	/**
	 * Builds the whole TypeScript source of the edit component for t. Fixed template lines
	 * alternate with loops that ask the field dispatchers for fragments; each fragment is empty
	 * for field kinds its family does not handle. Sections appear in output order: imports,
	 * decorator, members, constructor, ngOnInit, save, delete, return, per-field methods, then
	 * date helpers. Later sections use names declared by earlier ones, so renaming a member in one
	 * fragment builder means renaming it in every other builder that refers to it.
	 */
	protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // The padding spaces inside these import strings are emitted verbatim. The generated file sits
    // two folders below admin, so the User import resolves to admin/user and the date formatter
    // import, three levels up, resolves to src/app/dateformat.
    _builder.append("import { Component, OnInit, ViewChild}                     from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { Router, ActivatedRoute }                                          from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import { FormGroup, FormBuilder, Validators, FormControl } from \'@angular/forms\';");
    _builder.newLine();
    // The default export swal drives every success, error and confirmation dialog that the
    // generated save and delete methods show.
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    _builder.append("import { Location, DatePipe } from \'@angular/common\';");
    _builder.newLine();
    _builder.append("import { User } from \'../../user/user.component.model\';");
    _builder.newLine();
    // NgbDateParserFormatter is injected as parserFormatter; ngOnInit uses its parse to turn each
    // stored date value into the picker value held in the field's Aux property.
    _builder.append("import { NgbDateParserFormatter } from \'@ng-bootstrap/ng-bootstrap\';");
    _builder.newLine();
    // CustomNgbDateParserFormatter is injected as parseFormat; save uses its format to convert a
    // date from the picker back into the stored value when the changeFormat flag is false.
    _builder.append("import { CustomNgbDateParserFormatter } from \'../../../dateformat\';");
    _builder.newLine();
    _builder.newLine();
    // Every entity of the module, t included, gets a service import and a model import, whether or
    // not t refers to it; the constructor below injects every entity's service as well, so the
    // import list and the parameter list must cover the same entities.
    final Iterable<Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : entities) {
      {
        // Example: entity Customer adds imports of CustomerService from
        // '../../customer/customer.component.service' and Customer from
        // '../../customer/customer.component.model'.
        final CharSequence attributeImport = this.getAttributeImport(entity, model, t);
        _builder.append(attributeImport);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // The selector is the same 'app-view' for every generated edit component. templateUrl and
    // styleUrls name sibling files in the component folder, built from the lowercased entity name.
    _builder.append("@Component ({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("selector: \'app-view\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("templateUrl: \'./");
    String _lowerCase = t.getName().toLowerCase();
    // The second argument is the indentation StringConcatenation applies to any line breaks inside
    // the inserted value; entity names contain none, so it has no visible effect here and
    // elsewhere in this builder.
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
    // The class name capitalizes only the first letter and keeps the rest as written, so orderItem
    // gives OrderItemEditComponent. The type names used below lowercase first and then capitalize,
    // giving Orderitem, which is also the model class name the import uses.
    _builder.append("export class ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("EditComponent implements OnInit {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("\t");
    // The title lowercases the name and then capitalizes it, so ORDERITEM and OrderItem both give
    // the title text 'Editar Orderitem'.
    _builder.append("public title = \'Editar ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1, "\t");
    _builder.append("\';");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // form, user, valueName and token are declared with fixed types for every entity, independent
    // of the model's fields.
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
    // First field pass. Only date fields produce text: a changeFormat flag that starts as false.
    // The flag name must match the name read by the date conversion in save and the name written
    // by the change method emitted near the end of the class.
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
    // The DatePipe uses the 'en-US' locale and backs the parse helper emitted at the end of the
    // class, which formats its result as yyyy-MM-dd.
    _builder.append("datePipe = new DatePipe(\'en-US\');");
    _builder.newLine();
    _builder.newLine();
    // The list, single instance and Aux copy of t itself are typed with the
    // lowercased-then-capitalized name, matching the model class imported for t by
    // getAttributeImport.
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
    // busqueda holds the latest search text for t and filterInput is the FormControl whose
    // valueChanges stream the constructor body subscribes to; both names end with the same
    // capitalized entity name.
    _builder.append("public busqueda");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "\t");
    _builder.append("=\'\';");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("filterInput");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6, "\t");
    _builder.append(" = new FormControl();");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Second field pass. Only reference fields whose upper bound is not "*" and whose target is an
    // Entity add declarations. For those, the target gets the same list, instance, Aux, search
    // text and FormControl members that t received above.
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
    // The last fixed parameter carries no trailing comma because getAttribute begins each injected
    // service parameter with its own comma.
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
    _builder.append("private parserFormatter: NgbDateParserFormatter");
    _builder.newLine();
    // One injected service per module entity, in module element order; a module with three
    // entities adds three parameters here, each on its own line with four tabs of indentation.
    final Iterable<Entity> entities_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity_1 : entities_1) {
      {
        _builder.append("\t\t\t\t");
        final CharSequence attribute = this.getAttribute(entity_1, model, t);
        _builder.append(attribute, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("){");
    _builder.newLine();
    _builder.append("\t");
    // Constructor body. The first subscription copies each value typed into t's own filter control
    // into the matching busqueda member.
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
    // Third field pass. Reference fields with an upper bound other than "*" and an Entity target
    // add a similar subscription for the target's filter control; Enum targets add only a tab
    // line.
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
    // ngOnInit reads the edit and delete permission flags and the entity being edited from t's
    // injected service, then runs the per-field date and loader passes.
    _builder.append("ngOnInit() {");
    _builder.newLine();
    _builder.append("        ");
    _builder.newLine();
    _builder.append("        ");
    // The service getters named here, getEdit, getDelete and get followed by the capitalized name,
    // must exist on the generated service class for the component to compile.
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
    _builder.append("this.");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "        ");
    _builder.append(" = this.");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8, "        ");
    _builder.append("Service.get");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "        ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    // Fourth field pass. Date fields parse the stored value into their Aux property, which the
    // picker edits and save converts back. Reference fields with an upper bound other than "*" and
    // an Entity target copy display text and id from the nested object.
    final EList<EntityField> entityFields_3 = t.getEntity_fields();
    for (final EntityField field_3 : entityFields_3) {
      {
        _builder.append("    \t\t");
        final CharSequence attributeDate = this.getAttributeDate(field_3, model, t);
        _builder.append(attributeDate, "    \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    // Fifth field pass. Reference fields with an upper bound of exactly "1" and an Entity target
    // call their load method, so the selection list is filled when the component initialises.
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
    // save starts an if whose condition is an OR chain of emptiness checks, one clause per
    // validated field, each ending in '||'. The entity id null check emitted after the loop closes
    // the chain, and a true condition makes save return without calling the service.
    _builder.append("save(){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("if (");
    final EList<EntityField> entityFields_5 = t.getEntity_fields();
    // Fields are validated unless their required constraint yields exactly "false". A field with
    // no required constraint gives blank text that trims to "", so it is validated as if required.
    for (final EntityField field_5 : entityFields_5) {
      // On the first iteration this ends the line holding "if ("; on later iterations the previous
      // clause has already ended its own line, so no blank line is added.
      _builder.newLineIfNotEmpty();
      {
        // only fields whose not-required constraint is not "false" get a validation clause
        final boolean not = !this.getConstraintNotRequiredEntityField(field_5).toString().trim().equals("false");
        if (not) {
          _builder.append("\t");
          // Example: text field Name on entity Person gives the clause this.person.name ==="" ||
          // this.person.name ===null || on its own line.
          final CharSequence attributeValidate = this.getAttributeValidate(field_5, model, t);
          _builder.append(attributeValidate, "\t");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // This clause has no trailing '||', so the chain stays well formed even when no field is
    // validated. For entity Person the whole condition can reduce to this.person.personId ===
    // null.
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
    // Date fields convert their Aux value back into the stored field before saving; other kinds
    // add nothing. Fragments are appended back to back because each date fragment ends with its
    // own line break.
    final EList<EntityField> entityFields_6 = t.getEntity_fields();
    for (final EntityField field_6 : entityFields_6) {
      final CharSequence attributeDateFormat = this.getAttributeDateFormat(field_6, model, t);
      _builder.append(attributeDateFormat, "\t   ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t   ");
    // save is called on t's service with the whole entity object. Statuses 200 and 201 count as
    // success and navigate to ../manage plus the lowercased name relative to the current route;
    // 403 shows a permission message and any other status shows a failure message.
    _builder.append("this.");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "\t   ");
    _builder.append("Service.save");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "\t   ");
    _builder.append("(this.");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "\t   ");
    _builder.append(").subscribe(res => {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("if (res.status == 201 || res.status == 200){");
    _builder.newLine();
    _builder.append("\t        ");
    _builder.append("swal(\'Success...\', \'");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_13, "\t        ");
    _builder.append(" save successfully.\', \'success\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t        ");
    _builder.append("this.router.navigate([ \'../manage");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "\t        ");
    _builder.append("\' ], { relativeTo: this.route })");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}else if (res.status == 403){");
    _builder.newLine();
    _builder.append("\t        ");
    // The 403 message names the entity with only its first letter raised, so the original casing
    // of the rest of the name appears in the dialog.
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
    // delete asks for confirmation first and calls the service's delete method only when
    // isConfirm.value is truthy. Success statuses navigate back to the manage route, exactly as
    // save does.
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
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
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
    // A 500 in the error callback is reported as a warning that the entity is linked to another
    // entity; other error statuses show no dialog.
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
    // The cancel branch is emitted as a commented-out TypeScript line, so declining the
    // confirmation shows nothing.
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
    // The generated return method takes a parameter named after the entity and goes back one step
    // in browser history through Location.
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
    // Sixth field pass. Date fields add a change method that sets their changeFormat flag.
    // Single-valued reference fields to an Entity add a load method and a setClickedRow method for
    // the target.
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
    // isNumber and toInteger back parse. toInteger runs base-10 parseInt on the value's string
    // form, and isNumber accepts anything that does not give NaN, so '12abc' counts as a number
    // because parseInt stops at the first non-digit.
    _builder.append("isNumber(value: any): boolean {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("return !isNaN(this.toInteger(value));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("toInteger(value: any): number {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("return parseInt(`${value}`, 10);");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // parse turns a day/month/year text into 'yyyy-MM-dd'. It subtracts one from the month because
    // JavaScript Date months count from 0. Empty input, or input without exactly three numeric
    // parts, returns null.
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
    _builder.append("return this.datePipe.transform(new Date(this.toInteger(dateParts[2]), this.toInteger(dateParts[1]) - 1, this.toInteger(dateParts[0])), \'yyyy-MM-dd\');");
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
    // Closes the class body opened by export class; everything the per-field passes emitted sits
    // between here and that opening brace.
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Only the date overload of this family produces save-time conversion code; every other field
   * kind returns an empty builder, so the save loop adds nothing for it.
   */
  protected CharSequence _getAttributeDateFormat(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits an if/else that is decided at runtime by the field's changeFormat flag. When the flag is
   * true, the Aux value is concatenated with "" to force a string and passed to parse. Otherwise
   * parseFormat.format converts it. Property names are fully lowercased while the flag lowercases
   * then capitalizes, so field BirthDate on Person uses changeFormatBirthdate,
   * this.person.birthdate and this.person.birthdateAux.
   */
  protected CharSequence _getAttributeDateFormat(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("if (this.changeFormat");
    String _name = e.getName();
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder.append(_firstUpper);
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    // The tab as a plain append indents only this line; the indentation argument on the following
    // appends would matter only for names containing line breaks.
    _builder.append("	");
    _builder.append("this.");
    String _name_1 = t.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    _builder.append(_lowerCase_1, "	");
    _builder.append(".");
    String _name_2 = e.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    _builder.append(_lowerCase_2, "	");
    _builder.append(" = this.parse((this.");
    String _name_3 = t.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    _builder.append(_lowerCase_3, "	");
    _builder.append(".");
    String _name_4 = e.getName();
    String _lowerCase_4 = _name_4.toLowerCase();
    _builder.append(_lowerCase_4, "	");
    _builder.append("Aux)+\"\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("	");
    _builder.append("this.");
    String _name_5 = t.getName();
    String _lowerCase_5 = _name_5.toLowerCase();
    _builder.append(_lowerCase_5, "	");
    _builder.append(".");
    String _name_6 = e.getName();
    String _lowerCase_6 = _name_6.toLowerCase();
    _builder.append(_lowerCase_6, "	");
    _builder.append(" = this.parseFormat.format(this.");
    String _name_7 = t.getName();
    String _lowerCase_7 = _name_7.toLowerCase();
    _builder.append(_lowerCase_7, "	");
    _builder.append(".");
    String _name_8 = e.getName();
    String _lowerCase_8 = _name_8.toLowerCase();
    _builder.append(_lowerCase_8, "	");
    _builder.append("Aux);");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Reference fields need no conversion at save time; their ids are written directly by
   * setClickedRow.
   */
  protected CharSequence _getAttributeDateFormat(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The leading comma lets this text follow an existing constructor parameter. The parameter name
   * is fully lowercased and the type name is that name capitalized, as the import gives it, so
   * "OrderItem" gives ",private orderitemService: OrderitemService".
   */
  protected CharSequence _getAttribute(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(",private ");
    String _name = e.getName();
    String _lowerCase = _name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Service: ");
    String _name_1 = e.getName().toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_name_1);
    _builder.append(_firstUpper);
    _builder.append("Service");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Only the reference overload of this search family emits anything; every other field kind has
   * no search box in the generated component.
   */
  protected CharSequence _getAttributeSearch(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits a valueChanges subscription for a reference whose upper bound is anything but "*". The
   * glossary label text and count are computed and passed to the relation builder. The two
   * newLineIfNotEmpty calls run on a still-empty builder and add nothing.
   */
  protected CharSequence _getAttributeSearch(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence nameEntity = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    final int count = (this.countField + 1);
    _builder.newLineIfNotEmpty();
    // e is non-null whenever this overload runs, because the dispatcher reaches it through
    // instanceof, so the upper bound alone decides. Comparing "*" with equalsIgnoreCase behaves
    // like equals because the asterisk has no case.
    if (((e != null) && (!e.getUpperBound().equalsIgnoreCase("*")))) {
      final CharSequence relationSearch = this.genRelationFieldSearch(e.getSuperType(), model, t, count, nameEntity);
      _builder.append(relationSearch);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Subscribes the target's filter control so that typed text lands in the target's busqueda
   * member. The target name is capitalized as written, without lowercasing, so target Customer
   * gives filterInputCustomer and busquedaCustomer.
   */
  protected CharSequence _genRelationFieldSearch(final Entity e, final Model model, final Entity t, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.filterInput");
    String _name = e.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append(".valueChanges.subscribe(busqueda");
    String _name_1 = e.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
    _builder.append(_firstUpper_1);
    _builder.append(" => {");
    _builder.newLineIfNotEmpty();
    _builder.append("	     ");
    _builder.append("this.busqueda");
    String _name_2 = e.getName();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_name_2);
    _builder.append(_firstUpper_2, "	     ");
    _builder.append(" = busqueda");
    String _name_3 = e.getName();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_name_3);
    _builder.append(_firstUpper_3, "	     ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("	   ");
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enum targets have no search control, so only a tab line is produced; the line-break handling
   * of the caller drops it because it holds nothing but whitespace.
   */
  protected CharSequence _genRelationFieldSearch(final com.braravia.rdl.Enum e, final Model model, final Entity t, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("	");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Only the reference overload of this family emits text; the other kinds need no setup call in
   * ngOnInit.
   */
  protected CharSequence _getAttributeModal(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits the load call into ngOnInit when the reference's upper bound is exactly "1"; "*" or any
   * other bound gives nothing. Objects.equal(e, null) is false for every dispatched e, so only the
   * bound test matters.
   */
  protected CharSequence _getAttributeModal(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence nameEntity = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    if (((!Objects.equal(e, null)) && e.getUpperBound().equals("1"))) {
      final CharSequence relationModal = this.genRelationFieldModal(e.getSuperType(), model, t, nameEntity);
      _builder.append(relationModal);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Calls the loader declared by _genRelationFieldMethods. Both build the name by capitalizing the
   * target name as written, so the call and the declaration agree for any name.
   */
  protected CharSequence _genRelationFieldModal(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.load");
    String _name = e.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets have no loader, so no call is emitted.
   */
  protected CharSequence _genRelationFieldModal(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only the date and reference overloads of this ngOnInit family produce text.
   */
  protected CharSequence _getAttributeDate(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits the ngOnInit line that fills the picker's Aux property from the stored value. For Person
   * and BirthDate it is this.person.birthdateAux =
   * this.parserFormatter.parse(this.person.birthdate);, and save later validates and converts that
   * same Aux property.
   */
  protected CharSequence _getAttributeDate(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _name = t.getName();
    String _lowerCase = _name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _name_1 = e.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Aux = this.parserFormatter.parse(this.");
    String _name_2 = t.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _name_3 = e.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Reference fields whose upper bound is not "*" copy display text and id from the nested object
   * in ngOnInit; Enum targets reach an empty overload of genAttributeRel.
   */
  protected CharSequence _getAttributeDate(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    if (((!Objects.equal(e, null)) && (!e.getUpperBound().equals("*")))) {
      final CharSequence attrRel = this.genAttributeRel(e.getSuperType(), model, t);
      _builder.append(attrRel);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Example: t Invoice and target Customer whose toString returns field name give
   * this.invoice.customerItem = this.invoice.customer.name; followed by this.invoice.customerId =
   * this.invoice.customer.customerId;. The display property after the dot comes from getToString
   * on the target.
   */
  protected CharSequence _genAttributeRel(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _name = t.getName();
    String _lowerCase = _name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _name_1 = e.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item = this.");
    String _name_2 = t.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _name_3 = e.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    CharSequence _toString = this.getToString(e);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _name_4 = t.getName();
    String _lowerCase_4 = _name_4.toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _name_5 = e.getName();
    String _lowerCase_5 = _name_5.toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Id = this.");
    String _name_6 = t.getName();
    String _lowerCase_6 = _name_6.toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append(".");
    String _name_7 = e.getName();
    String _lowerCase_7 = _name_7.toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _name_8 = e.getName();
    String _lowerCase_8 = _name_8.toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets are stored as plain ids on the entity, so there is no nested object to copy from.
   */
  protected CharSequence _genAttributeRel(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only the date and reference overloads of this method family emit TypeScript methods.
   */
  protected CharSequence _getAttributeMethods(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The change method stores its argument in the field's changeFormat flag, which the save
   * conversion tests. The flag name is built as in _getAttributeChange and
   * _getAttributeDateFormat: lowercase, then capitalize.
   */
  protected CharSequence _getAttributeMethods(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("change");
    String _name = e.getName();
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder.append(_firstUpper);
    _builder.append("(value){");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("this.changeFormat");
    String _name_1 = e.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
    _builder.append(_firstUpper_1, "	");
    _builder.append(" = value;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Generates the loader and row-selection methods for a single reference from t; count is
   * countField + 1 and the glossary label text is passed as the name argument.
   */
  protected CharSequence _getAttributeMethods(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence nameEntity = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    final int count = (this.countField + 1);
    _builder.newLineIfNotEmpty();
    // Lower bound 0 or 1 together with upper bound "1" qualify; other pairs, such as 0..* or 1..*,
    // produce nothing.
    if ((((e.getLowerBound() == 0) && e.getUpperBound().equals("1")) || ((e.getLowerBound() == 1) && e.getUpperBound().equals("1")))) {
      final CharSequence relationMethods = this.genRelationFieldMethods(e.getSuperType(), model, t, count, nameEntity);
      _builder.append(relationMethods);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Concatenates, without a separator, the glossary labels of every reference attribute that
   * carries a non-blank glossary. A field with none yields an empty builder, never null, which
   * matters because genRelationFieldValidate chooses its overload by the argument being a
   * CharSequence.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> attrs = e.getAttrs();
    for (final EntityReferenceFieldAttr attr : attrs) {
      // The blank test runs on the glossary object's toString, not on its label, so the appended
      // label text itself is not checked for emptiness.
      if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }

  /**
   * Builds two TypeScript methods for a reference from father to child. load fetches all child
   * rows into the child list and decorates them. setClickedRow toggles a row's checked flag and
   * then either selects the row into the child service and copies its id and display text into
   * father, or clears the selection and both values.
   */
  protected CharSequence _genRelationFieldMethods(final Entity child, final Model model, final Entity father, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("load");
    String _firstUpper = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper);
    _builder.append("(){");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("this.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase, "\t");
    _builder.append("Service.getAll");
    String _firstUpper_1 = StringExtensions.toFirstUpper(child.getName().toLowerCase());
    _builder.append(_firstUpper_1, "\t");
    _builder.append("().subscribe(data => {");
    _builder.newLineIfNotEmpty();
    // The if (data) guard in the output skips assignment and decoration when the service delivers
    // a null or empty-valued response.
    _builder.append("   \t\t");
    _builder.append("if (data) {");
    _builder.newLine();
    _builder.append(" \t\t");
    _builder.append("this.");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1, " \t\t");
    _builder.append("List = data;");
    _builder.newLineIfNotEmpty();
    {
      // Each child field is offered to the five-argument value family with count 1; only reference
      // fields add text, decorating the rows of the child list from enum literals or from the
      // target's own enum-typed display field.
      EList<EntityField> _entity_fields = child.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        _builder.append(" \t\t");
        CharSequence _attributeValues = this.getAttributeValues(f, model, child, father, 1);
        _builder.append(_attributeValues, " \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(" \t\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}, error => {");
    _builder.newLine();
    _builder.append("\t\t");
    // The error text adds an s to the capitalized child name, so Customer gives 'An error occurred
    // while calling the Customers.'.
    _builder.append("swal(\'Error...\', \'An error occurred while calling the ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper_2, "\t\t");
    _builder.append("s.\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("});");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(" ");
    _builder.append("setClickedRow");
    String _firstUpper_3 = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper_3, " ");
    _builder.append("(index,");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2, " ");
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t  ");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3, " \t  ");
    // The checked flag is flipped before the branch, so a first click on a row selects it and a
    // second click on the same row deselects it.
    _builder.append(".checked = !");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4, " \t  ");
    _builder.append(".checked;");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t  ");
    _builder.append("if (");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5, " \t  ");
    _builder.append(".checked){");
    _builder.newLineIfNotEmpty();
    _builder.append("\t \t  ");
    _builder.append("this.");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t \t  ");
    // Selecting stores the row object through the child service's set method before father's id
    // and display text are updated.
    _builder.append("Service.set");
    String _firstUpper_4 = StringExtensions.toFirstUpper(child.getName().toLowerCase());
    _builder.append(_firstUpper_4, "\t \t  ");
    _builder.append("(");
    String _lowerCase_7 = child.getName().toLowerCase();
    _builder.append(_lowerCase_7, "\t \t  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_1 = child.getEntity_fields();
      for(final EntityField field : _entity_fields_1) {
        {
          // Only the child field whose lowercased name equals getToString(child) is used.
          // getToString lowers only the first letter, so a toString returning Name matches field
          // Name, while one returning fullName does not match field fullName, whose lowercased
          // name is fullname. A child without toString gets no assignment lines.
          boolean _equals = Objects.equal(this.getToString(child), field.getName().toLowerCase());
          if (_equals) {
            CharSequence _attributes = this.getAttributes(field, model, child, father);
            _builder.append(_attributes);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append(" \t  ");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append(" \t      ");
    _builder.append("this.");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8, " \t      ");
    // Deselecting calls the child service's clear method and blanks father's id and display text
    // through getAttributesClear, using the same field match as the selection branch.
    _builder.append("Service.clear();");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_2 = child.getEntity_fields();
      for(final EntityField field_1 : _entity_fields_2) {
        {
          boolean _equals_1 = Objects.equal(this.getToString(child), field_1.getName().toLowerCase());
          if (_equals_1) {
            CharSequence _attributesClear = this.getAttributesClear(field_1, model, child, father);
            _builder.append(_attributesClear);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("\t \t   ");
    _builder.append("}");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enum targets have no list to load or rows to click, so nothing is generated.
   */
  protected CharSequence _genRelationFieldMethods(final com.braravia.rdl.Enum e, final Model model, final Entity t, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * This four-argument value family passes no father. Only its reference overload emits text,
   * through the three-argument genRelationFieldValidate.
   */
  protected CharSequence _getAttributeValues(final EntityTextField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityLongTextField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDateField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityImageField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityFileField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityEmailField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDecimalField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityIntegerField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityCurrencyField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * An Enum target yields the list decoration of the following overload; an Entity target reaches
   * the empty overload and yields nothing.
   */
  protected CharSequence _getAttributeValues(final EntityReferenceField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, t);
    _builder.append(_genRelationFieldValidate);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits a forEach over the enum's own list, with one if per literal. Each if compares element's
   * enum id with the lowercased key and sets element's enum Item to the literal value as written.
   * Example: enum Status with key ACTIVE and value Active gives if (element.statusId == 'active'){
   * element.statusItem = "Active"; }.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("List.forEach(element => {");
    _builder.newLineIfNotEmpty();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("        ");
        _builder.append("if (element.");
        String _lowerCase_1 = e.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("Id == \'");
        String _lowerCase_2 = l.getKey().toLowerCase();
        _builder.append(_lowerCase_2, "        ");
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_3 = e.getName().toLowerCase();
        // The indentation argument matches the twelve characters already written on this line, so
        // a multi-line literal value would keep its alignment.
        _builder.append(_lowerCase_3, "            ");
        _builder.append("Item = \"");
        String _value = l.getValue();
        _builder.append(_value, "            ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("}\t\t");
        _builder.newLine();
      }
    }
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity targets get no decoration in this three-argument form.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity child) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Every non-reference overload of this family emits the same line, element.<child>Item =
   * data.<display>;, with no trailing line break; only the reference overload differs.
   */
  protected CharSequence _getAttributesField(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityEmailField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityDecimalField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityIntegerField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityCurrencyField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  /**
   * Reference fields defer to genRelationFieldValidateAdd, which writes per-literal matches for
   * Enum targets and the plain Item assignment for Entity targets.
   */
  protected CharSequence _getAttributesField(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidateAdd = this.genRelationFieldValidateAdd(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidateAdd);
    return _builder;
  }
  
  /**
   * For each literal, matches data's enum id against the lowercased key and then sets element's
   * Item to the literal value and element's Id to the key as written. The comparison is lowercase,
   * but the stored id keeps the key's original casing.
   */
  protected CharSequence _genRelationFieldValidateAdd(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("if (data.");
        String _lowerCase = e.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("Id == \'");
        String _lowerCase_1 = l.getKey().toLowerCase();
        _builder.append(_lowerCase_1);
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_2 = child.getName().toLowerCase();
        _builder.append(_lowerCase_2, "    ");
        _builder.append("Item = \"");
        String _value = l.getValue();
        _builder.append(_value, "    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_3 = child.getName().toLowerCase();
        _builder.append(_lowerCase_3, "    ");
        _builder.append("Id = \"");
        String _key = l.getKey();
        _builder.append(_key, "    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("}\t\t");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Entity targets produce the same display assignment as the non-reference overloads, followed by
   * a line break.
   */
  protected CharSequence _genRelationFieldValidateAdd(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Blanks father's child id and child display text with empty strings. Every non-reference
   * overload of _getAttributesClear emits these same two lines; only the reference overload can
   * differ.
   */
  protected CharSequence _getAttributesClear(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

	/**
	 * Enum targets clear exactly as a plain field does, because an enum reference is held only as
	 * an id and a display string.
	 */
	protected CharSequence _genRelationAttributesClear(com.braravia.rdl.Enum e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName1 = father.getName();
	    String _lowerCase = fatherName1.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName1 = child.getName();
	    String _lowerCase_1 = childName1.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName2 = father.getName();
	    String _lowerCase_2 = fatherName2.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName2 = child.getName();
	    String _lowerCase_3 = childName2.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Entity targets also set father's child object to null before blanking the id and display
	   * text. This undoes the object assignment made by the Entity form of
	   * genRelationAttributesValidate.
	   */
	  protected CharSequence _genRelationAttributesClear(Entity e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName = father.getName();
	    String _lowerCase_4 = fatherName.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName = child.getName();
	    String _lowerCase_5 = childName.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append(" = null;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName6 = father.getName();
	    String _lowerCase_6 = fatherName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_7 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_7);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName7 = father.getName();
	    String _lowerCase_8 = fatherName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_8);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_9 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_9);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributesClear(EntityEmailField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_1 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName6 = father.getName();
	    String _lowerCase_2 = fatherName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributesClear(EntityDecimalField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_2 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_3 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributesClear(EntityIntegerField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName3 = father.getName();
	    String _lowerCase = fatherName3.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase_2 = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_3 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributesClear(EntityCurrencyField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName3 = father.getName();
	    String _lowerCase = fatherName3.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase_2 = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_3 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Reference fields delegate by target kind, so the selection branch and the clear branch
	   * stay symmetric for Enum and Entity targets.
	   */
	  protected CharSequence _getAttributesClear(EntityReferenceField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    CharSequence _genRelationAttributesClear = this.genRelationAttributesClear(e.getSuperType(), model, child, father);
	    stringConcatenation.append(_genRelationAttributesClear);
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Copies the clicked row's id and display property into father: this.<father>.<child>Id =
	   * <child>.<child>Id; and this.<father>.<child>Item = <child>.<display>;. The right-hand name
	   * is the setClickedRow parameter, which is the lowercased child name. All nine non-reference
	   * overloads emit this text.
	   */
	  protected CharSequence _getAttributes(EntityTextField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityLongTextField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityDateField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityImageField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityFileField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityEmailField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_1 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName5 = child.getName();
	    String _lowerCase_2 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_3 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName6 = father.getName();
	    String _lowerCase_4 = fatherName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName7 = child.getName();
	    String _lowerCase_5 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName8 = child.getName();
	    String _lowerCase_6 = childName8.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);

	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityDecimalField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityIntegerField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName2 = father.getName();
	    String _lowerCase = fatherName2.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName1 = child.getName();
	    String _lowerCase_1 = childName1.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName2 = child.getName();
	    String _lowerCase_2 = childName2.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_3 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName3 = father.getName();
	    String _lowerCase_4 = fatherName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_5 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName5 = child.getName();
	    String _lowerCase_6 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  protected CharSequence _getAttributes(EntityCurrencyField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Reference fields delegate by target kind; the Entity form additionally assigns the whole
	   * row object to father.
	   */
	  protected CharSequence _getAttributes(EntityReferenceField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    CharSequence _genRelationAttributesValidate = this.genRelationAttributesValidate(e.getSuperType(), model, child, father);
	    stringConcatenation.append(_genRelationAttributesValidate);
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * For an Enum target, the display text comes from the row's enum Item property, which the
	   * load method filled from the literals, rather than from toString.
	   */
	  protected CharSequence _genRelationAttributesValidate(com.braravia.rdl.Enum e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName_4 = father.getName();
	    String _lowerCase_6 = fatherName_4.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    String childName_5 = child.getName();
	    String _lowerCase_7 = childName_5.toLowerCase();
	    stringConcatenation.append(_lowerCase_7);
	    stringConcatenation.append("Id = ");
	    String childName_6 = child.getName();
	    String _lowerCase_8 = childName_6.toLowerCase();
	    stringConcatenation.append(_lowerCase_8);
	    stringConcatenation.append(".");
	    String childName_7 = child.getName();
	    String _lowerCase_9 = childName_7.toLowerCase();
	    stringConcatenation.append(_lowerCase_9);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName_8 = father.getName();
	    String _lowerCase_10 = fatherName_8.toLowerCase();
	    stringConcatenation.append(_lowerCase_10);
	    stringConcatenation.append(".");
	    String childName_8 = child.getName();
	    String _lowerCase_11 = childName_8.toLowerCase();
	    stringConcatenation.append(_lowerCase_11);
	    stringConcatenation.append("Item = ");
	    String childName_9 = child.getName();
	    String _lowerCase_12 = childName_9.toLowerCase();
	    stringConcatenation.append(_lowerCase_12);
	    stringConcatenation.append(".");
	    String enumName = e.getName();
	    String _lowerCase_13 = enumName.toLowerCase();
	    stringConcatenation.append(_lowerCase_13);
	    stringConcatenation.append("Item;");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }

  // Builds Angular TypeScript snippets for relation fields, attribute values, change flags and imports.
  protected CharSequence _genRelationAttributesValidate(final Entity e, final Model model, final Entity child, final Entity father) {
    // Assigns the whole row object to father as well as its id, and takes the display text from
    // the row's Item property named after the referenced entity e, not from toString.
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerName = father.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append(".");
    String _lowerName_1 = child.getName().toLowerCase();
    _builder.append(_lowerName_1);
    _builder.append(" = ");
    String _lowerName_2 = child.getName().toLowerCase();
    _builder.append(_lowerName_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerName_3 = father.getName().toLowerCase();
    _builder.append(_lowerName_3);
    _builder.append(".");
    String _lowerName_4 = child.getName().toLowerCase();
    _builder.append(_lowerName_4);
    _builder.append("Id = ");
    String _lowerName_5 = child.getName().toLowerCase();
    _builder.append(_lowerName_5);
    _builder.append(".");
    String _lowerName_6 = child.getName().toLowerCase();
    _builder.append(_lowerName_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerName_7 = father.getName().toLowerCase();
    _builder.append(_lowerName_7);
    _builder.append(".");
    String _lowerName_8 = child.getName().toLowerCase();
    _builder.append(_lowerName_8);
    _builder.append("Item = ");
    String _lowerName_9 = child.getName().toLowerCase();
    _builder.append(_lowerName_9);
    _builder.append(".");
    String _lowerName_10 = e.getName().toLowerCase();
    _builder.append(_lowerName_10);
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * This five-argument value family runs inside the load method. Only its reference overload emits
   * text, through the four-argument genRelationFieldValidate with an Entity father.
   */
  protected CharSequence _getAttributeValues(final EntityTextField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityLongTextField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDateField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityImageField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityFileField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityEmailField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDecimalField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityIntegerField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityCurrencyField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Forwards the child and father unchanged; the dispatcher then selects an overload from the
   * target kind together with father being an Entity.
   */
  protected CharSequence _getAttributeValues(final EntityReferenceField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidate);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Unlike the three-argument form, iterates the child list just filled by the load method and
   * compares each row's enum id with the lowercased literal keys, setting the row's enum Item to
   * the literal value.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("List.forEach(element => {");
    _builder.newLineIfNotEmpty();
    EList<EnumLiteral> _enum_literals = e.getEnum_literals();
    for(final EnumLiteral l : _enum_literals) {
      _builder.append("      ");
      _builder.append("\t");
      _builder.append("if (element.");
      String _lowerName_1 = e.getName().toLowerCase();
      _builder.append(_lowerName_1, "      \t");
      _builder.append("Id == \'");
      String _lowerName_2 = l.getKey().toLowerCase();
      _builder.append(_lowerName_2, "      \t");
      _builder.append("\'){");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("\t");
      _builder.append("    ");
      _builder.append("element.");
      String _lowerName_3 = e.getName().toLowerCase();
      _builder.append(_lowerName_3, "      \t    ");
      _builder.append("Item = \"");
      String _value = l.getValue();
      _builder.append(_value, "      \t    ");
      _builder.append("\";");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("\t");
      _builder.append("}\t\t");
      _builder.newLine();
    }
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For an Entity target, looks one level deeper. Each field of the target is checked, and only
   * its Enum-typed reference fields can add text. The target is passed on as base.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityField> _entity_fields = e.getEntity_fields();
    for(final EntityField f : _entity_fields) {
      CharSequence _attributeRelationFieldValidate = this.getAttributeRelationFieldValidate(f, model, child, e);
      _builder.append(_attributeRelationFieldValidate);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Only the reference overload of this family emits text; other fields of the referenced entity
   * contribute nothing.
   */
  protected CharSequence _getAttributeRelationFieldValidate(final EntityTextField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityLongTextField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityDateField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityImageField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityFileField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityEmailField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityDecimalField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityIntegerField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityCurrencyField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Passes the reference itself along so that the callee can compare its name with base's display
   * property.
   */
  protected CharSequence _getAttributeRelationFieldValidate(final EntityReferenceField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _entityFieldRelationValidation = this.getEntityFieldRelationValidation(e.getSuperType(), model, child, base, e);
    _builder.append(_entityFieldRelationValidation);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits only when base's toString returns this reference, compared in lowercase, that is, when
   * the enum is base's display property. Then, for each row of the child list, the nested enum id
   * is matched against the lowercased keys, and the row's base Item and base Id are set to the
   * value and the key. Example: toString returning status matches a reference named Status.
   */
  protected CharSequence _getEntityFieldRelationValidation(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _string = this.getToString(base);
    boolean _equals = Objects.equal(_string, reference.getName().toLowerCase());
    if (_equals) {
      _builder.append("this.");
      String _lowerName = child.getName().toLowerCase();
      _builder.append(_lowerName);
      _builder.append("List.forEach(element => {");
      _builder.newLineIfNotEmpty();
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("\t");
        _builder.append("if (element.");
        String _lowerName_1 = base.getName().toLowerCase();
        _builder.append(_lowerName_1, "\t");
        _builder.append(".");
        String _lowerName_2 = e.getName().toLowerCase();
        _builder.append(_lowerName_2, "\t");
        _builder.append("Id == \'");
        String _lowerName_3 = l.getKey().toLowerCase();
        _builder.append(_lowerName_3, "\t");
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append("element.");
        String _lowerName_4 = base.getName().toLowerCase();
        _builder.append(_lowerName_4, "\t\t");
        _builder.append("Item = \"");
        String _value = l.getValue();
        _builder.append(_value, "\t\t");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append("element.");
        String _lowerName_5 = base.getName().toLowerCase();
        _builder.append(_lowerName_5, "\t\t");
        _builder.append("Id = \"");
        String _key = l.getKey();
        _builder.append(_key, "\t\t");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("}");
        _builder.newLine();
      }
      _builder.append("});");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Entity-typed references two levels down are not followed, which keeps the lookup from
   * recursing.
   */
  protected CharSequence _getEntityFieldRelationValidation(final Entity e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Produces the same output as the _getAttributesField family, a display assignment from data
   * with no trailing line break, for every non-reference kind.
   */
  protected CharSequence _getFieldAttribute(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityEmailField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityDecimalField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityIntegerField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityCurrencyField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  /**
   * Reference fields delegate to genRelationFieldValidateField, which repeats the Enum and Entity
   * behaviour of genRelationFieldValidateAdd.
   */
  protected CharSequence _getFieldAttribute(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidateField = this.genRelationFieldValidateField(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidateField);
    return _builder;
  }
  
  /**
   * For each literal, matches data's enum id against the lowercased key and sets element's Item to
   * the value and element's Id to the key as written.
   */
  protected CharSequence _genRelationFieldValidateField(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EnumLiteral> _enum_literals = e.getEnum_literals();
    for(final EnumLiteral l : _enum_literals) {
      _builder.append("if (data.");
      String _lowerName = e.getName().toLowerCase();
      _builder.append(_lowerName);
      _builder.append("Id == \'");
      String _lowerName_1 = l.getKey().toLowerCase();
      _builder.append(_lowerName_1);
      _builder.append("\'){");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("element.");
      String _lowerName_2 = child.getName().toLowerCase();
      _builder.append(_lowerName_2, "    ");
      _builder.append("Item = \"");
      String _value = l.getValue();
      _builder.append(_value, "    ");
      _builder.append("\";");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("element.");
      String _lowerName_3 = child.getName().toLowerCase();
      _builder.append(_lowerName_3, "    ");
      _builder.append("Id = \"");
      String _key = l.getKey();
      _builder.append(_key, "    ");
      _builder.append("\";");
      _builder.newLineIfNotEmpty();
      _builder.append("}\t\t");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Entity targets emit the plain display assignment followed by a line break.
   */
  protected CharSequence _genRelationFieldValidateField(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Only the date overload of this family declares a member; every other kind returns empty text.
   */
  protected CharSequence _getAttributeChange(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Declares the per-date flag as a public boolean starting at false, inside the class body and
   * ahead of the save and change methods that use it.
   */
  protected CharSequence _getAttributeChange(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public changeFormat");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(": boolean = false;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Example: entity OrderItem imports OrderitemService from
   * '../../orderitem/orderitem.component.service' and Orderitem from
   * '../../orderitem/orderitem.component.model', so each entity's service and model are expected
   * in admin/<lower>/, beside its edit folder.
   */
  protected CharSequence _getAttributeImport(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("Service }                                  from \'../../");
    String _lowerName = e.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("/");
    String _lowerName_1 = e.getName().toLowerCase();
    _builder.append(_lowerName_1);
    _builder.append(".component.service\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" }                                         from \'../../");
    String _lowerName_2 = e.getName().toLowerCase();
    _builder.append(_lowerName_2);
    _builder.append("/");
    String _lowerName_3 = e.getName().toLowerCase();
    _builder.append(_lowerName_3);
    _builder.append(".component.model\';");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Only the reference overload of this family declares members; scalar fields live on the entity
   * object itself.
   */
  protected CharSequence _getAttributeVariables(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

	protected CharSequence _getAttributeVariables(EntityIntegerField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityDecimalField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityEmailField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityFileField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityImageField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityDateField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityLongTextField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityTextField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * Only references whose upper bound is not "*" declare members for their target; a reference
	 * with upper bound "*" gets no list, instance or filter here.
	 */
	protected CharSequence _getAttributeVariables(EntityReferenceField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		if (((e != null) && (!e.getUpperBound().equalsIgnoreCase("*")))) {
			{
				CharSequence _genRelationFieldVariables = this.genRelationFieldVariables(e.getSuperType(), model, t);
				builder.append(_genRelationFieldVariables);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Example: target Customer gives customerList: Customer [], customer: Customer, customerAux:
	 * Customer, busquedaCustomer='' and filterInputCustomer = new FormControl(). These names match
	 * what the search, loader and row-selection code expect for names that are already lowercase
	 * after the first letter.
	 */
	protected CharSequence _genRelationFieldVariables(Entity e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("public ");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("List: ");
		String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper);
		builder.append(" [];");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.append("public ");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1, "\t    ");
		builder.append(": ");
		String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_1, "\t    ");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.append("public ");
		String _lowerCase_2 = e.getName().toLowerCase();
		builder.append(_lowerCase_2, "\t    ");
		builder.append("Aux: ");
		String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_2, "\t    ");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.newLine();
		builder.append("\t    ");
		builder.append("public busqueda");
		String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_3, "\t    ");
		builder.append("='';");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.append("filterInput");
		String _firstUpper_4 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_4, "\t    ");
		builder.append(" = new FormControl();");
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * Enum targets declare nothing; their values are decorated onto rows by the load method
	 * instead.
	 */
	protected CharSequence _genRelationFieldVariables(com.braravia.rdl.Enum e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * Reached only if an Enum is dispatched to genApi; it produces empty text.
	 */
	protected CharSequence _genApi(com.braravia.rdl.Enum e, Model model, IFileSystemAccess2 fsa) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * Returns the required constraint's text only when it trims to exactly "false"; otherwise the
	 * result is blank. save checks for "false" again after trimming, so the only outcomes it sees
	 * are "false", which skips the field, and blank, which validates it.
	 */
	protected CharSequence _getConstraintNotRequiredEntityField(EntityTextField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.newLineIfNotEmpty();
		// Example: two attributes that each carry a required value false give "false", a line
		// break and "false", which does not equal "false" after trimming, so nothing is returned
		// and the field is validated.
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityLongTextField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		// The leading tab disappears in the trims done here and in save, so this overload behaves
		// the same as the text-field overload that omits it.
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityDateField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityImageField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityFileField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityEmailField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityDecimalField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityIntegerField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityCurrencyField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityReferenceField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	/**
	 * Collects, from each attribute that has a constraint block with at least one
	 * ConstraintRequired, the value of the first such constraint, one value per line. Attributes
	 * without constraints contribute nothing, and a field with no attributes gives an empty
	 * result.
	 */
	public CharSequence isNotRequiredEntityField(final EntityTextField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityTextFieldAttr> _attrs = f.getAttrs();
		for (final EntityTextFieldAttr a : _attrs) {
			// Iterables.filter returns a view rather than null, so the isEmpty test is the one
			// that decides whether an attribute contributes a value.
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Same collection over the long-text attribute type: one line per attribute holding a required
	 * constraint, taking its first required value.
	 */
	public CharSequence isNotRequiredEntityField(final EntityLongTextField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
		for (final EntityLongTextFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Same collection over the date attribute type; the result feeds the date field's required
	 * check in save.
	 */
	public CharSequence isNotRequiredEntityField(final EntityDateField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityDateFieldAttr> _attrs = f.getAttrs();
		for (final EntityDateFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Image, file, email, decimal, integer and currency fields share the EntityAttr attribute
	 * type, and their overloads run the same collection as the text variant.
	 */
	public CharSequence isNotRequiredEntityField(final EntityImageField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityFileField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityEmailField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityDecimalField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityIntegerField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityCurrencyField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Reference fields read their own attribute type. A reference with required value false is
	 * left out of save's validation chain entirely, including its id check.
	 */
	public CharSequence isNotRequiredEntityField(final EntityReferenceField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
		for (final EntityReferenceFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Numeric kinds (currency, integer, decimal) check only for null, since an empty string is not
	 * tested; the trailing '|| ' leaves the chain open for the next clause.
	 */
	protected CharSequence _getAttributeValidate(EntityCurrencyField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(".");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append(" ===null || ");
		return builder;
	}

	protected CharSequence _getAttributeValidate(EntityIntegerField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(".");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append(" ===null || ");
		return builder;
	}

	protected CharSequence _getAttributeValidate(EntityDecimalField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(".");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append(" ===null || ");
		return builder;
	}

  /**
   * String-like kinds (email, file, image, long text, text) check both for the empty string and
   * for null, for example this.person.email ==="" || this.person.email ===null || .
   */
  protected CharSequence _getAttributeValidate(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Dates are validated through their Aux property, the picker value set in ngOnInit and converted
   * in save, not through the stored field.
   */
  protected CharSequence _getAttributeValidate(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append("Aux ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * References with an upper bound other than "*" add a clause through the four-argument
   * genRelationFieldValidate, with the glossary text as father. That text is always a non-null
   * CharSequence, so dispatch lands on the CharSequence overloads rather than the Entity-father
   * ones used by the load method.
   */
  protected CharSequence _getAttributeValidate(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence glossaryName = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    {
      // The flag reproduces a short-circuit and: the upper bound is read only when e is non-null,
      // and e is always non-null here because dispatch used instanceof.
      boolean _and = false;
      if (!(e != null)) {
        _and = false;
      } else {
        boolean _equalsIgnoreCase = e.getUpperBound().equalsIgnoreCase("*");
        boolean _not = (!_equalsIgnoreCase);
        _and = _not;
      }
      if (_and) {
        CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, t, glossaryName);
        _builder.append(_genRelationFieldValidate, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * An Enum reference is stored as the enum's id on the entity and is checked for both the empty
   * string and null; the name argument has no effect on the text.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append("Id ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append("Id ===null || ");
    return _builder;
  }
  
  /**
   * An Entity reference checks only its id for null. The clause ends in '||' without a trailing
   * space, and the caller's line break separates it from the next clause.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append("Id === null ||");
    return _builder;
  }
  
  /**
   * Appends the body and ends it with a line break when its last line has content; the text comes
   * only from body.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Finds the first method named toString that has at least one statement and returns the field
   * named by its first statement, with the first letter lowered; toString returning FullName gives
   * fullName. A non-return first statement gives null, and an entity without such a method returns
   * null.
   */
  public CharSequence getToString(final Entity entity) {
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    for (final MethodDeclaration method : _entity_methods) {
      {
        String _name = method.getName();
        boolean _equals = Objects.equal(_name, "toString");
        if (_equals) {
          EList<Statement> _def_statements = method.getDef_statements();
          Iterator<Statement> _iterator = _def_statements.iterator();
          if (_iterator.hasNext()) {
            Statement stmt = _iterator.next();
            return StringExtensions.toFirstLower(this.getReturn(stmt));
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Names the entity field that a return statement refers to; the statement's entityfield must be
   * set, or the call fails.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  /**
   * Statements of any other kind name no field, so getToString returns null for them.
   */
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * Routes module elements: an Entity may write a component, a com.braravia.rdl.Enum writes
   * nothing. The fully qualified name avoids the clash with java.lang.Enum. Anything else, or
   * null, throws with the arguments listed in the message.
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
   * Only the Entity overload builds component text; the Enum overload returns empty text, and any
   * other argument, or null, throws.
   */
  public CharSequence genApi(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApi((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApi((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Field dispatchers test ten concrete field kinds in a fixed order and pass the cast field on. A
   * null field, or an EntityField subtype not in the list, throws IllegalArgumentException naming
   * the arguments. Here only date fields yield save-time conversion code.
   */
  public CharSequence getAttributeDateFormat(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeDateFormat((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeDateFormat((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeDateFormat((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeDateFormat((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeDateFormat((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeDateFormat((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeDateFormat((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeDateFormat((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeDateFormat((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeDateFormat((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * A single overload accepts any Entity, so no type test is needed; the result is one injected
   * constructor parameter.
   */
  public CharSequence getAttribute(final Entity e, final Model model, final Entity t) {
    return _getAttribute(e, model, t);
  }
  
  /**
   * Feeds the constructor body's per-field pass; only references with an upper bound other than
   * "*" produce subscriptions.
   */
  public CharSequence getAttributeSearch(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeSearch((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeSearch((EntityDateField)e, model, t);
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
   * count and name are forwarded unchanged and take no part in choosing the overload; an Entity
   * target yields a subscription and an Enum target yields a tab line.
   */
  public CharSequence genRelationFieldSearch(final EObject e, final Model model, final Entity t, final int count, final CharSequence name) {
    if (e instanceof Entity) {
      return _genRelationFieldSearch((Entity)e, model, t, count, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldSearch((com.braravia.rdl.Enum)e, model, t, count, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, count, name).toString());
    }
  }
  
  /**
   * Feeds ngOnInit's loader pass; only references with an upper bound of "1" produce a call.
   */
  public CharSequence getAttributeModal(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeModal((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeModal((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeModal((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeModal((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeModal((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeModal((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeModal((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeModal((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeModal((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeModal((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * An Entity target yields a load call and an Enum target yields nothing; anything else, or null,
   * throws.
   */
  public CharSequence genRelationFieldModal(final EObject e, final Model model, final Entity t, final CharSequence name) {
    if (e instanceof Entity) {
      return _genRelationFieldModal((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldModal((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Feeds ngOnInit's first per-field pass: date fields fill their Aux property and references with
   * an upper bound other than "*" copy id and display text.
   */
  public CharSequence getAttributeDate(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeDate((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeDate((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeDate((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeDate((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeDate((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeDate((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeDate((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeDate((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeDate((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeDate((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads; only the Entity overload emits
   * the display and id assignments.
   */
  public CharSequence genAttributeRel(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genAttributeRel((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genAttributeRel((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Feeds the per-field methods section after return: change methods for dates, and load plus
   * setClickedRow for single references.
   */
  public CharSequence getAttributeMethods(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeMethods((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeMethods((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeMethods((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeMethods((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeMethods((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeMethods((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeMethods((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeMethods((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeMethods((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeMethods((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * A single overload serves every reference field, so the call goes straight through; the result
   * is never null.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
  
  /**
   * child is the reference's target. An Entity target yields the load and setClickedRow methods
   * and an Enum target yields nothing; anything else, or null, throws.
   */
  public CharSequence genRelationFieldMethods(final EObject child, final Model model, final Entity father, final int count, final CharSequence name) {
    if (child instanceof Entity) {
      return _genRelationFieldMethods((Entity)child, model, father, count, name);
    } else if (child instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldMethods((com.braravia.rdl.Enum)child, model, father, count, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(child, model, father, count, name).toString());
    }
  }
  
  /**
   * Dispatches the four-argument value family; only the reference overload produces text, through
   * the three-argument genRelationFieldValidate.
   */
  public CharSequence getAttributeValues(final EntityField e, final Model model, final Entity t, final int count) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeValues((EntityCurrencyField)e, model, t, count);
    } else if (e instanceof EntityDateField) {
      return _getAttributeValues((EntityDateField)e, model, t, count);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeValues((EntityDecimalField)e, model, t, count);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeValues((EntityEmailField)e, model, t, count);
    } else if (e instanceof EntityFileField) {
      return _getAttributeValues((EntityFileField)e, model, t, count);
    } else if (e instanceof EntityImageField) {
      return _getAttributeValues((EntityImageField)e, model, t, count);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeValues((EntityIntegerField)e, model, t, count);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeValues((EntityLongTextField)e, model, t, count);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeValues((EntityReferenceField)e, model, t, count);
    } else if (e instanceof EntityTextField) {
      return _getAttributeValues((EntityTextField)e, model, t, count);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, count).toString());
    }
  }
  
  /**
   * Three-argument form: an Enum target decorates its own list and an Entity target yields
   * nothing. It is separate from the four-argument dispatcher, which also weighs father.
   */
  public CharSequence genRelationFieldValidate(final EObject e, final Model model, final Entity child) {
    if (e instanceof Entity) {
      return _genRelationFieldValidate((Entity)e, model, child);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child).toString());
    }
  }

  //Generator to Angular Component TypeScript
  public CharSequence getAttributesField(final EntityField e, final Model model, final Entity child, final Entity father) {
    // Only the reference overload differs from the shared display-assignment line, and it then
    // dispatches again on the reference's target kind.
    if (e instanceof EntityCurrencyField) {
      return _getAttributesField((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getAttributesField((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributesField((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getAttributesField((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getAttributesField((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getAttributesField((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributesField((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributesField((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributesField((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getAttributesField((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationFieldValidateAdd(final EObject e, final Model model, final Entity child, final Entity father) {
    // An Entity target yields a display assignment and an Enum target yields per-literal matches
    // on data.
    if (e instanceof Entity) {
      return _genRelationFieldValidateAdd((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldValidateAdd((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Used by the deselect branch of setClickedRow; every non-reference kind blanks father's id and
   * display text, and references dispatch again on their target.
   */
  public CharSequence getAttributesClear(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributesClear((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getAttributesClear((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributesClear((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getAttributesClear((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getAttributesClear((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getAttributesClear((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributesClear((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributesClear((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributesClear((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getAttributesClear((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationAttributesClear(final EObject e, final Model model, final Entity child, final Entity father) {
    // The Entity overload additionally nulls father's child object before blanking the id and
    // display text.
    if (e instanceof Entity) {
      return _genRelationAttributesClear((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationAttributesClear((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Used by the select branch of setClickedRow; every non-reference kind copies id and display
   * text from the clicked row, and references dispatch again on their target.
   */
  public CharSequence getAttributes(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributes((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getAttributes((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributes((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getAttributes((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getAttributes((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getAttributes((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributes((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributes((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributes((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getAttributes((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationAttributesValidate(final EObject e, final Model model, final Entity child, final Entity father) {
    // The Entity overload assigns the row object as well; the Enum overload takes the display text
    // from the row's enum Item property.
    if (e instanceof Entity) {
      return _genRelationAttributesValidate((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationAttributesValidate((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Dispatches the five-argument value family used by the load method; only reference fields
   * produce text.
   */
  public CharSequence getAttributeValues(final EntityField e, final Model model, final Entity child, final Entity father, final int count) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeValues((EntityCurrencyField)e, model, child, father, count);
    } else if (e instanceof EntityDateField) {
      return _getAttributeValues((EntityDateField)e, model, child, father, count);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeValues((EntityDecimalField)e, model, child, father, count);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeValues((EntityEmailField)e, model, child, father, count);
    } else if (e instanceof EntityFileField) {
      return _getAttributeValues((EntityFileField)e, model, child, father, count);
    } else if (e instanceof EntityImageField) {
      return _getAttributeValues((EntityImageField)e, model, child, father, count);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeValues((EntityIntegerField)e, model, child, father, count);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeValues((EntityLongTextField)e, model, child, father, count);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeValues((EntityReferenceField)e, model, child, father, count);
    } else if (e instanceof EntityTextField) {
      return _getAttributeValues((EntityTextField)e, model, child, father, count);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father, count).toString());
    }
  }
  
  /**
   * Dispatches on two arguments: the element (Entity or com.braravia.rdl.Enum) and father (Entity
   * or CharSequence). That gives four overloads. Any other combination throws, including a valid
   * element with a null father.
   */
  public CharSequence genRelationFieldValidate(final EObject e, final Model model, final Entity child, final Object father) {
    // An Entity father arrives from the load method through the five-argument value family; a
    // CharSequence father arrives from _getAttributeValidate as the glossary text. Which pair
    // matches therefore decides whether the result is list decoration or a save clause.
    if (e instanceof Entity && father instanceof Entity) {
      return _genRelationFieldValidate((Entity)e, model, child, (Entity)father);
    } else if (e instanceof com.braravia.rdl.Enum && father instanceof Entity) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child, (Entity)father);
    } else if (e instanceof Entity && father instanceof CharSequence) {
      return _genRelationFieldValidate((Entity)e, model, child, (CharSequence)father);
    } else if (e instanceof com.braravia.rdl.Enum && father instanceof CharSequence) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child, (CharSequence)father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Used while scanning the fields of a referenced entity; only its reference fields continue to
   * the enum display check.
   */
  public CharSequence getAttributeRelationFieldValidate(final EntityField e, final Model model, final Entity child, final Entity base) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeRelationFieldValidate((EntityCurrencyField)e, model, child, base);
    } else if (e instanceof EntityDateField) {
      return _getAttributeRelationFieldValidate((EntityDateField)e, model, child, base);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeRelationFieldValidate((EntityDecimalField)e, model, child, base);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeRelationFieldValidate((EntityEmailField)e, model, child, base);
    } else if (e instanceof EntityFileField) {
      return _getAttributeRelationFieldValidate((EntityFileField)e, model, child, base);
    } else if (e instanceof EntityImageField) {
      return _getAttributeRelationFieldValidate((EntityImageField)e, model, child, base);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeRelationFieldValidate((EntityIntegerField)e, model, child, base);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeRelationFieldValidate((EntityLongTextField)e, model, child, base);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeRelationFieldValidate((EntityReferenceField)e, model, child, base);
    } else if (e instanceof EntityTextField) {
      return _getAttributeRelationFieldValidate((EntityTextField)e, model, child, base);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, base).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. reference is forwarded
   * untouched, and a null reference is not rejected here.
   */
  public CharSequence getEntityFieldRelationValidation(final EObject e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    // An Enum target may emit row decoration when it is base's display property; an Entity target
    // yields nothing.
    if (e instanceof Entity) {
      return _getEntityFieldRelationValidation((Entity)e, model, child, base, reference);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getEntityFieldRelationValidation((com.braravia.rdl.Enum)e, model, child, base, reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, base, reference).toString());
    }
  }
  
  /**
   * Dispatches the _getFieldAttribute family, whose output equals that of the getAttributesField
   * family for every kind.
   */
  public CharSequence getFieldAttribute(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getFieldAttribute((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getFieldAttribute((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getFieldAttribute((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getFieldAttribute((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getFieldAttribute((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getFieldAttribute((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getFieldAttribute((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getFieldAttribute((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getFieldAttribute((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getFieldAttribute((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationFieldValidateField(final EObject e, final Model model, final Entity child, final Entity father) {
    // An Entity target yields the display assignment with a line break, and an Enum target yields
    // per-literal matches on data.
    if (e instanceof Entity) {
      return _genRelationFieldValidateField((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldValidateField((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Feeds the member declarations after token; only date fields declare their changeFormat flag.
   */
  public CharSequence getAttributeChange(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeChange((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeChange((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeChange((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeChange((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeChange((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeChange((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeChange((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeChange((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeChange((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeChange((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * A single overload accepts any Entity and yields its service and model import lines.
   */
  public CharSequence getAttributeImport(final Entity e, final Model model, final Entity t) {
    return _getAttributeImport(e, model, t);
  }
  
  /**
   * Feeds the member declarations after the entity's own filter control; only references with an
   * upper bound other than "*" declare members for their target.
   */
  public CharSequence getAttributeVariables(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeVariables((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeVariables((EntityDateField)e, model, t);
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
   * Chooses between the Entity and com.braravia.rdl.Enum overloads for t. Anything else, including
   * null, throws.
   */
  public CharSequence genRelationFieldVariables(final EObject e, final Model model, final Entity t) {
    // An Entity target declares list, instance, Aux, search and filter members; an Enum target
    // declares none.
    if (e instanceof Entity) {
      return _genRelationFieldVariables((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldVariables((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Needs only the field. Each overload calls the isNotRequiredEntityField overload chosen at
   * compile time by the cast type, so every kind reads its own attribute type.
   */
  public CharSequence getConstraintNotRequiredEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getConstraintNotRequiredEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getConstraintNotRequiredEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getConstraintNotRequiredEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getConstraintNotRequiredEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getConstraintNotRequiredEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getConstraintNotRequiredEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getConstraintNotRequiredEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getConstraintNotRequiredEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityReferenceField) {
      return _getConstraintNotRequiredEntityField((EntityReferenceField)f);
    } else if (f instanceof EntityTextField) {
      return _getConstraintNotRequiredEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }
  
  /**
   * Used inside save's condition; each overload returns one clause ending in '||', or for
   * references possibly nothing.
   */
  public CharSequence getAttributeValidate(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeValidate((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeValidate((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeValidate((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeValidate((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeValidate((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeValidate((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeValidate((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeValidate((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeValidate((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeValidate((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * StatementReturn is tested before the general Statement case so that return statements reach
   * the overload that reads the field; null throws rather than yielding null.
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
