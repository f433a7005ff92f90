package com.braravia.generator.angular;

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
import com.braravia.rdl.EnumLiteral;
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
 * Holds no state between calls. Each method creates its own StringConcatenation, so the result
 * depends only on the arguments and the model.
 */
@SuppressWarnings("all")
public class AngularCreateTSComponentRDLGenerator {
  /**
   * Entry point. The first root object of the resource is cast straight to Model, so the resource
   * must have a Model as its first content object. The CharSequence returned for each element is
   * discarded; files are written only through fsa.generateFile inside the Entity branch.
   */
  public void doTSGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    final EObject head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) head);
    // Module elements are visited in declaration order. Any element that is neither an Entity nor
    // an Enum makes genAbstractElement throw IllegalArgumentException, which stops generation at
    // that element.
    final EList<AbstractElement> abstractElementsIter = model.getModule().getElements();
    for (final AbstractElement abstractElement : abstractElementsIter) {
      this.genAbstractElement(abstractElement, model, fsa);
    }
  }
  
  /**
   * Writes the create component for one entity under two conditions: the entity has an actions
   * block holding at least one ActionAdd, and the first such ActionAdd has the exact value "true".
   * The comparison is case-sensitive, so "True" writes nothing. The returned builder holds only
   * line breaks; the real output is the generateFile side effect.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    {
      // The null check covers entities with no actions block. The size test guarantees that head()
      // on the next line finds an ActionAdd.
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0) {
        // Only the first ActionAdd is read, so a later ActionAdd with "true" has no effect when
        // the first one says otherwise.
        ActionAdd _head = IterableExtensions.<ActionAdd>head(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class));
        String _value = _head.getValue();
        boolean _equals_1 = _value.equals("true");
        if (_equals_1) {
          // The path uses the lowercased entity name three times. Entity OrderItem gives
          // angular/src/app/admin/orderitem/createorderitem/orderitem-create.component.ts. The
          // relative imports emitted by _genApi (../../ and ../../../) are counted from this
          // folder depth, so changing the layout means changing them too.
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("angular/src/app/admin/");
          String _lowerCase = t.getName().toLowerCase();
          _builder_1.append(_lowerCase);
          _builder_1.append("/create");
          String _lowerCase_1 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_1);
          _builder_1.append("/");
          String _lowerCase_2 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_2);
          _builder_1.append("-create.component.ts");
          // genApi dispatches back to _genApi(Entity) because t is an Entity; gen then wraps the
          // body and ends it with a newline.
          fsa.generateFile(_builder_1.toString(), 
            this.gen(this.genApi(t, model, fsa), model));
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Enums get no create component: the builder stays empty and no file is written.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the complete TypeScript source for t's create component, in the order the class needs:
   * imports, decorator, member declarations, constructor, ngOnInit, save, per-field methods and
   * date helpers. Two naming forms are used. The lowercased name serves members and services
   * (orderitem); toFirstUpper of the lowercased name serves types (Orderitem). Only the class name
   * keeps t's name as written (OrderItemCreateComponent). Member names emitted here must match
   * those the field hooks refer to, such as changeFormat<Field>, <field>Aux and load<Target>.
   */
  protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/** PSG  ");
    // toLowerCase followed by toFirstUpper turns OrderItem into Orderitem. This is the form used
    // for every TypeScript type and service class name in the output.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Create Component  **/");
    _builder.newLineIfNotEmpty();
    // These fixed imports are emitted for every entity, whatever its fields are. Component,
    // Router, ActivatedRoute, Location, DatePipe and FormControl are used by the decorator,
    // constructor and members below.
    _builder.append("import { Component, OnInit, ViewChild}                                     from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { Router, ActivatedRoute }                                          from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import { FormGroup, FormBuilder, Validators, FormControl }                 from \'@angular/forms\';");
    _builder.newLine();
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    _builder.append("import { Location, DatePipe } from \'@angular/common\';");
    _builder.newLine();
    // The User model path goes up two folders from the create folder, to the admin folder that
    // also holds the per-entity service and model folders.
    _builder.append("import { User } from \'../../user/user.component.model\';");
    _builder.newLine();
    _builder.append("import { NgbDateStruct } from \'@ng-bootstrap/ng-bootstrap\';");
    _builder.newLine();
    // The date formatter is imported from three folders up, which is the app folder given the path
    // built in _genAbstractElement. The constructor injects it as parseFormat.
    _builder.append("import { CustomNgbDateParserFormatter } from \'../../../dateformat\';");
    _builder.newLine();
    _builder.newLine();
    {
      // A service import and a model import are emitted for every Entity in the module, whether or
      // not t references it. This keeps the imports in step with the constructor below, which
      // injects every entity's service.
      Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
      for(final Entity field : _filter) {
        CharSequence _attributeImport = this.getAttributeImport(field, model, t);
        _builder.append(_attributeImport);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // The selector is the fixed 'app-view' for every generated component. Only templateUrl and
    // styleUrls vary with the entity.
    _builder.append("@Component ({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("selector: \'app-view\',");
    _builder.newLine();
    _builder.append("    ");
    // templateUrl and styleUrls name files next to the .ts that share its <lower>-create prefix,
    // e.g. orderitem-create.component.html and orderitem-create.component.css.
    _builder.append("templateUrl: \'./");
    String _lowerCase = t.getName().toLowerCase();
    // The second argument to append is the indentation StringConcatenation puts before each
    // further line of a multi-line value. A single-line name is appended unchanged.
    _builder.append(_lowerCase, "    ");
    _builder.append("-create.component.html\',");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("styleUrls: [\'./");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "\t");
    _builder.append("-create.component.css\']");
    _builder.newLineIfNotEmpty();
    _builder.append("})");
    _builder.newLine();
    _builder.newLine();
    // The class name uses t's name exactly as written, unlike the type names derived from the
    // lowercased name elsewhere.
    _builder.append("export class ");
    String _name = t.getName();
    _builder.append(_name);
    _builder.append("CreateComponent implements OnInit {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("   ");
    // The title is the fixed Spanish word "Nuevo" followed by the capitalised name, e.g. 'Nuevo
    // Orderitem'.
    _builder.append("public title = \'Nuevo ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1, "   ");
    _builder.append("\';");
    _builder.newLineIfNotEmpty();
    _builder.append("   ");
    // The form member is named <lower>form and typed any, e.g. orderitemform.
    _builder.append("public ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "   ");
    _builder.append("form: any;");
    _builder.newLineIfNotEmpty();
    _builder.append("   ");
    _builder.append("public user: User;");
    _builder.newLine();
    _builder.append("   ");
    _builder.append("public valueName: string;");
    _builder.newLine();
    _builder.append("   ");
    _builder.append("public token: string;");
    _builder.newLine();
    {
      // Declares one flag per field. Only date fields produce text here (changeFormat<Field>:
      // boolean = false); every other field kind returns an empty builder.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField field_1 : _entity_fields) {
        _builder.append("   \t\t");
        CharSequence _attributeChange = this.getAttributeChange(field_1, model, t);
        _builder.append(_attributeChange, "   \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("// ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.newLineIfNotEmpty();
    // List, item and Aux members for t itself are typed with the capitalised model class imported
    // above, e.g. public orderitemList: Orderitem [];.
    _builder.append("public ");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("List: ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3);
    _builder.append(" [];");
    _builder.newLineIfNotEmpty();
    // The <lower> member holds the object that save() validates and sends; ngOnInit assigns it a
    // new instance.
    _builder.append("public ");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(": ");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("public ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Aux: ");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // busqueda<Name> holds the latest search text. The valueChanges subscription set up in the
    // constructor on filterInput<Name> writes it.
    _builder.append("public busqueda");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6);
    _builder.append("=\'\';");
    _builder.newLineIfNotEmpty();
    _builder.append("public filterInput");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_7);
    _builder.append(" = new FormControl();");
    _builder.newLineIfNotEmpty();
    // The DatePipe uses the 'en-US' locale. Only the parse() helper emitted at the end of the
    // class uses it.
    _builder.append("public datePipe = new DatePipe(\'en-US\');");
    _builder.newLine();
    _builder.newLine();
    {
      // Reference fields whose upper bound is not "*" add the referenced entity's own list, item,
      // Aux and search members. Enum targets and all scalar field kinds add nothing.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField field_2 : _entity_fields_1) {
        CharSequence _attributeVariables = this.getAttributeVariables(field_2, model, t);
        _builder.append(_attributeVariables);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // Constructor parameters. The four fixed injections come first. Each service line from
    // getAttribute starts with ", private", so it chains after parseFormat, and ){ closes the list
    // after the last service.
    _builder.append("constructor(private router: Router,  ");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("private route: ActivatedRoute, ");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("private location: Location,");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("private parseFormat: CustomNgbDateParserFormatter");
    _builder.newLine();
    {
      // Injects one service per Entity in the module, matching the imports above. This is why
      // ngOnInit, save() and load<Target> can call any <entity>Service, including t's own.
      Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
      for(final Entity field_3 : _filter_1) {
        _builder.append("\t\t\t");
        CharSequence _attribute = this.getAttribute(field_3, model, t);
        _builder.append(_attribute, "\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("){");
    _builder.newLine();
    // Constructor body: first the search subscription for t itself, then one per single-valued
    // reference field that targets an Entity, from getAttributeSearch.
    _builder.append("  \t ");
    _builder.append("this.filterInput");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_8, "  \t ");
    _builder.append(".valueChanges.subscribe(busqueda");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "  \t ");
    _builder.append(" => {");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t  \t");
    _builder.append("this.busqueda");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "  \t  \t");
    _builder.append(" = busqueda");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "  \t  \t");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t  ");
    _builder.append("});");
    _builder.newLine();
    {
      // Each field goes through getAttributeSearch. Only references whose bound is not "*" and
      // whose target is an Entity emit a subscription; the filterInput member it reads was
      // declared by getAttributeVariables under the same condition.
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField field_4 : _entity_fields_2) {
        _builder.append("\t");
        CharSequence _attributeSearch = this.getAttributeSearch(field_4, model, t);
        _builder.append(_attributeSearch, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // ngOnInit clears t's service, creates a new model instance, then calls load<Target>() once
    // for each reference whose bound is not "*" and whose target is an Entity, filling the
    // selection lists.
    _builder.append("ngOnInit() {");
    _builder.newLine();
    _builder.append("\t");
    // Relies on t's own service being among those injected, which holds because every Entity in
    // the module gets one.
    _builder.append("this.");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t");
    _builder.append("Service.clear();");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("this.");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "\t");
    _builder.append(" = new ");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "\t");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    {
      // getAttributeModal emits this.load<Target>(); for a reference whose bound is not "*" and
      // whose target is an Entity; every other field adds nothing.
      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
      for(final EntityField field_5 : _entity_fields_3) {
        _builder.append("\t");
        CharSequence _attributeModal = this.getAttributeModal(field_5, model, t);
        _builder.append(_attributeModal, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("} ");
    _builder.newLine();
    _builder.newLine();
    // save() opens an if statement whose condition is a chain of clauses, each ending in "||", and
    // the id test emitted after the loop closes the chain. For entity Customer with one required
    // text field Name the condition reads: this.customer.name ==="" || this.customer.name ===null
    // || this.customer.customerId === null. If any clause is true, save() returns without saving.
    _builder.append("save(){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("if (");
    {
      EList<EntityField> _entity_fields_4 = t.getEntity_fields();
      for(final EntityField field_6 : _entity_fields_4) {
        _builder.newLineIfNotEmpty();
        // A field is left out of the condition only when its required-constraint text, trimmed, is
        // exactly "false". A field with no required constraint gives empty text and is checked. So
        // is a field with two attrs that both say false, because that text, "false", a line break
        // and "false" again, does not equal "false".
        boolean _equals = this.getConstraintNotRequiredEntityField(field_6).toString().trim().equals("false");
        boolean _not = (!_equals);
        if (_not) {
          _builder.append("\t");
          CharSequence _attributeValidate = this.getAttributeValidate(field_6, model, t);
          _builder.append(_attributeValidate, "\t");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // This id test is always emitted, so an entity with no checked fields still gets a valid
    // condition: if ( this.customer.customerId === null ). It assumes the model has a <lower>Id
    // property.
    _builder.append("\t");
    _builder.append("this.");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8, "\t");
    _builder.append(".");
    String _lowerCase_9 = t.getName().toLowerCase();
    _builder.append(_lowerCase_9, "\t");
    _builder.append("Id === null ");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("){");
    _builder.newLine();
    _builder.append("\t\t");
    // Returning here skips both the date conversion and the service call, so nothing is sent while
    // any required value is missing.
    _builder.append("return;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("\t   ");
    {
      EList<EntityField> _entity_fields_5 = t.getEntity_fields();
      for(final EntityField field_7 : _entity_fields_5) {
        CharSequence _attributeDateFormat = this.getAttributeDateFormat(field_7, model, t);
        _builder.append(_attributeDateFormat, "\t   ");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t   ");
    _builder.append("this.");
    String _lowerCase_10 = t.getName().toLowerCase();
    _builder.append(_lowerCase_10, "\t   ");
    // Emits the save call, e.g. this.orderitemService.saveOrderitem(this.orderitem). The service
    // method name uses the capitalised form of the lowercased name.
    _builder.append("Service.save");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_13, "\t   ");
    _builder.append("(this.");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "\t   ");
    _builder.append(").subscribe(res => {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    // Status 201 or 200 counts as success: an alert is shown, then the router goes to
    // ../manage<lower> relative to the current route. 403 shows a permission message in Spanish.
    // Any other status shows a generic failure alert.
    _builder.append("if (res.status == 201 || res.status == 200){");
    _builder.newLine();
    _builder.append("\t        ");
    _builder.append("swal(\'Success...\', \'");
    String _name_1 = t.getName();
    _builder.append(_name_1, "\t        ");
    _builder.append(" save successfully.\', \'success\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t        ");
    // The target route is a sibling path built from the lowercased name, e.g. ../manageorderitem.
    _builder.append("this.router.navigate([ \'../manage");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "\t        ");
    _builder.append("\' ], { relativeTo: this.route })");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}else if (res.status == 403){");
    _builder.newLine();
    _builder.append("\t        ");
    _builder.append("swal(\'Error...\', \'Usuario no tiene permiso para guardar ");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "\t        ");
    _builder.append(".\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("\t       ");
    _builder.append("swal(\'Error...\', \'");
    String _lowerCase_14 = t.getName().toLowerCase();
    _builder.append(_lowerCase_14, "\t       ");
    _builder.append(" save unsuccessfully.\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t     ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t   ");
    _builder.append("} );");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    {
      // Per-field methods: change<Field>(value) for date fields, and a
      // load<Target>/setClickedRow<Target> pair for references whose upper bound is exactly "1".
      EList<EntityField> _entity_fields_6 = t.getEntity_fields();
      for(final EntityField field_8 : _entity_fields_6) {
        CharSequence _attributeMethods = this.getAttributeMethods(field_8, model, t);
        _builder.append(_attributeMethods);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // isNumber is the helper parse() uses on each date part. It is true when parseInt in base 10
    // gives a number, so "12abc" passes (12) and "abc" fails (NaN).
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
    // parse() turns day/month/year text into yyyy-MM-dd. It needs exactly three slash-separated
    // numeric parts, builds the Date in year, month, day order, and subtracts one from the month
    // because JavaScript Date months start at zero. Empty or malformed input returns null.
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
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // This brace closes the generated class. Everything from the per-field methods down to parse()
    // sits inside it.
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Save-check clause for a currency field: a null test only. It ends in "|| " so the next clause
   * or the final id test can follow. Integer and decimal fields use the same form.
   */
  protected CharSequence _getAttributeValidate(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Email, file, image, long text and text fields test for both the empty string and null, so
   * either value stops the save.
   */
  protected CharSequence _getAttributeValidate(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Date fields test the Aux property, not the field itself. The field is filled from Aux only in
   * save()'s else branch, which runs after this check.
   */
  protected CharSequence _getAttributeValidate(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Aux ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  protected CharSequence _getAttributeValidate(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * A to-many reference (upper bound "*") adds no clause. The glossary label is passed as a
   * CharSequence, and that type sends genRelationFieldValidate to the two name-taking overloads
   * below, not to the child/father overloads that getAttributeValues reaches.
   */
  protected CharSequence _getAttributeValidate(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossarySuperType = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    {
      if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
        CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, t, _glossarySuperType);
        _builder.append(_genRelationFieldValidate);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum target: tests t's <enum>Id for both empty string and null, e.g. this.customer.statusId
   * ==="" || this.customer.statusId ===null ||. The property name comes from the enum's name, not
   * the field's name.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id ===null || ");
    return _builder;
  }
  
  /**
   * Entity target: a null test on <target>Id only. The clause ends in "||" with no trailing space;
   * the next clause starts on its own line, so the joined condition is still well formed.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id === null ||");
    return _builder;
  }
  
  /**
   * Only date fields contribute to save()'s conversion step. This overload and the other non-date
   * ones return an empty builder.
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
   * For date field Due on entity Order this emits: if (this.changeFormatDue){ this.order.due =
   * this.parse((this.order.dueAux)+""); }else{ this.order.due =
   * this.parseFormat.format(this.order.dueAux); }. _getAttributeChange declares the flag as false
   * and the change<Field> method from _getAttributeMethods sets it. All three must use the same
   * toFirstUpper-of-lowercase name.
   */
  protected CharSequence _getAttributeDateFormat(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("if (this.changeFormat");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "\t");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "\t");
    // Adding "" turns the Aux value into text before parse() trims and splits it on slashes.
    _builder.append(" = this.parse((this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "\t");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "\t");
    _builder.append("Aux)+\"\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "\t");
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5, "\t");
    // While the flag is false, the Aux value goes to the injected formatter's format method
    // instead of parse().
    _builder.append(" = this.parseFormat.format(this.");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t");
    _builder.append(".");
    String _lowerCase_7 = e.getName().toLowerCase();
    _builder.append(_lowerCase_7, "\t");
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
   * Reference fields need no date conversion, so this returns empty text.
   */
  protected CharSequence _getAttributeDateFormat(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * emits one injected service parameter. The parameter name is the lowercased entity name plus
   * "Service", and the type is toFirstUpper of the lowercased entity name plus "Service", matching
   * the import: OrderItem gives orderitemService: OrderitemService
   */
  protected CharSequence _getAttribute(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    // No trailing comma is emitted. The next service line supplies its own leading comma, and the
    // parameter list closes after the last one.
    _builder.append(", private ");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Service: ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("Service");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits two imports per entity: <Cap>Service from ../../<lower>/<lower>.component.service and
   * the <Cap> model from ../../<lower>/<lower>.component.model. Both paths are relative to the
   * create folder, so they land in sibling folders under admin. Entity Customer gives
   * CustomerService from ../../customer/customer.component.service.
   */
  protected CharSequence _getAttributeImport(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("Service }                                  from \'../../");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("/");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".component.service\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" }                                         from \'../../");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("/");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".component.model\';");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Per-field extra imports: every overload returns an empty builder, so the field kind adds no
   * import.
   */
  protected CharSequence _getAttributeImports(final EntityTextField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityLongTextField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityDateField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityImageField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityFileField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityEmailField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityDecimalField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityIntegerField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeImports(final EntityCurrencyField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only reference fields add members here. Every scalar field kind returns an empty builder.
   */
  protected CharSequence _getAttributeVariables(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeVariables(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * For any upper bound other than "*" the target type decides. An Entity target adds list, item,
   * Aux and search members named after that entity; an Enum target adds nothing.
   */
  protected CharSequence _getAttributeVariables(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
        CharSequence _genRelationFieldVariables = this.genRelationFieldVariables(e.getSuperType(), model, t);
        _builder.append(_genRelationFieldVariables);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Mirrors t's own members for the referenced entity. A reference to Customer adds customerList:
   * Customer [], customer, customerAux, busquedaCustomer and filterInputCustomer. The names come
   * from the target entity, not from the field, so two references to the same target produce the
   * same member names.
   */
  protected CharSequence _genRelationFieldVariables(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public ");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("List: ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" [];");
    _builder.newLineIfNotEmpty();
    _builder.append("public ");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(": ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("public ");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("Aux: ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("public busqueda");
    String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_3);
    _builder.append("=\'\';");
    _builder.newLineIfNotEmpty();
    // filterInput<Target> has no access modifier, which makes it public in TypeScript. The
    // constructor subscription emitted by _genRelationFieldSearch reads it.
    _builder.append("filterInput");
    String _firstUpper_4 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_4);
    _builder.append(" = new FormControl();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _genRelationFieldVariables(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only reference fields get search subscriptions. Every scalar field kind returns an empty
   * builder.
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
   * Uses the same bound test as getAttributeVariables, so every subscription emitted here reads a
   * filterInput<Target> that was declared. The glossary label is computed and passed on as name.
   */
  protected CharSequence _getAttributeSearch(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossarySuperType = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    {
      if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
        CharSequence _genRelationFieldSearch = this.genRelationFieldSearch(e.getSuperType(), model, t, _glossarySuperType);
        _builder.append(_genRelationFieldSearch);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Emits this.filterInput<Target>.valueChanges.subscribe(busqueda<Target> => {
   * this.busqueda<Target> = busqueda<Target>; }); into the constructor body. The arrow parameter
   * has the same name as the member, and the assignment reaches the member through this.
   */
  protected CharSequence _genRelationFieldSearch(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.filterInput");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(".valueChanges.subscribe(busqueda");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" => {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.busqueda");
    String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_2, "    ");
    _builder.append(" = busqueda");
    String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_3, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enum targets have no search control, so nothing is subscribed.
   */
  protected CharSequence _genRelationFieldSearch(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only reference fields add statements to ngOnInit. Every scalar field kind returns an empty
   * builder.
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
   * The bound test matches getAttributeVariables. An Entity target yields this.load<Target>(); in
   * ngOnInit. The load method itself comes from getAttributeMethods, and only when the bound is
   * exactly "1".
   */
  protected CharSequence _getAttributeModal(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (e != null && !e.getUpperBound().equalsIgnoreCase("*")) {
        CharSequence _genRelationFieldModal = this.genRelationFieldModal(e.getSuperType(), model, t);
        _builder.append(_genRelationFieldModal);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * The method name uses toFirstUpper of the lowercased name, the same form
   * _genRelationFieldMethods uses for load<Child>, so the call and the definition agree.
   */
  protected CharSequence _genRelationFieldModal(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.load");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets have nothing to load at startup.
   */
  protected CharSequence _genRelationFieldModal(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only date fields declare a flag member. This overload and the other non-date ones return an
   * empty builder.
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
   * Declares the per-date flag, e.g. changeFormatDue: boolean = false. While it is false, save()
   * formats the Aux value with parseFormat; once true, save() runs the class's own parse() on it.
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
   * Only date and reference fields add methods. Every other field kind returns an empty builder.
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
   * Emits change<Field>(value), which stores value in the changeFormat<Field> flag that save()
   * tests before converting the date.
   */
  protected CharSequence _getAttributeMethods(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("change");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("(value){");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("this.changeFormat");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1, "\t");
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
   * This bound test is stricter than in the other reference hooks: load and setClickedRow are
   * emitted only when the upper bound equals "1" exactly. Variables, search and the load call skip
   * only "*".
   */
  protected CharSequence _getAttributeMethods(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossarySuperType = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    {
      if (e != null && e.getUpperBound().equals("1")) {
        CharSequence _genRelationFieldMethods = this.genRelationFieldMethods(e.getSuperType(), model, t, _glossarySuperType);
        _builder.append(_genRelationFieldMethods);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * emits load<Child>() and setClickedRow<Child>(index, <child>). load<Child> and the service calls
   * use toFirstUpper of the lowercased child name, matching the call in ngOnInit and the service;
   * setClickedRow uses the child name as written. load fetches getAll<Child>, stores
   * a truthy result in <child>List, and then runs the per-field decoration. An error shows an
   * alert whose text appends "s" to the child name, e.g. "Customers"
   */
  protected CharSequence _genRelationFieldMethods(final Entity child, final Model model, final Entity father, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("load");
    String _firstUpper = StringExtensions.toFirstUpper(child.getName().toLowerCase());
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
    _builder.append("   \t\t");
    // Only a truthy response replaces <child>List. The statements emitted next then post-process
    // that new list.
    _builder.append("if (data) {");
    _builder.newLine();
    _builder.append(" \t\t");
    _builder.append("this.");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1, " \t\t");
    _builder.append("List = data;");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields = child.getEntity_fields();
      // Each of the child's fields goes through getAttributeValues, which emits code only for
      // reference fields. An Enum target maps each row's key to its label; an Entity target
      // descends one more level into that entity's fields. The 1 is passed on as count.
      for(final EntityField field : _entity_fields) {
        _builder.append(" \t\t");
        CharSequence _attributeValues = this.getAttributeValues(field, model, child, father, 1);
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
    // Each call flips the row object's checked flag. A second click on the same row therefore
    // unchecks it and takes the else branch.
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
    // When the row becomes checked it is passed to <child>Service.set<Child>, and the father
    // model's link fields are then filled from it.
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
      for(final EntityField field_1 : _entity_fields_1) {
        {
          // Only a field whose lowercased name equals the child's toString name (first letter
          // lowered) produces assignments. A toString returning Name matches field Name, because
          // both sides give name. A field fullName never matches, because lowercasing gives
          // fullname while toFirstLower keeps fullName. With no match, selecting a row updates
          // only the service.
          boolean _equals_1 = Objects.equal(this.getToString(child), field_1.getName().toLowerCase());
          if (_equals_1) {
            CharSequence _attributes = this.getAttributes(field_1, model, child, father);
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
    // Unchecking clears the service and resets the same father fields to null and empty strings
    // through getAttributesClear.
    _builder.append("Service.clear();");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_2 = child.getEntity_fields();
      for(final EntityField field_2 : _entity_fields_2) {
        {
          boolean _equals_2 = Objects.equal(this.getToString(child), field_2.getName().toLowerCase());
          if (_equals_2) {
            CharSequence _attributesClear = this.getAttributesClear(field_2, model, child, father);
            _builder.append(_attributesClear);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append(" \t   ");
    _builder.append("}");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enum targets get no load or row-selection methods.
   */
  protected CharSequence _genRelationFieldMethods(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only reference fields post-process the loaded list. Every scalar field kind returns an empty
   * builder.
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
   * There is no upper-bound test here, so to-many references of the child get relabelling code
   * too. father is passed as an Entity, so the dispatcher chooses the child/father overloads of
   * _genRelationFieldValidate, not the glossary-name ones used by _getAttributeValidate.
   */
  protected CharSequence _getAttributeValues(final EntityReferenceField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidate);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Relabels each loaded row from its key. Enum Status with a literal of key ACT and value Active
   * gives if (element.statusId == 'act'){ element.statusItem = "Active"; }. The key is lowercased
   * in the comparison, so a row matches only when its statusId holds the lowercased key.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("List.forEach(element => {");
    _builder.newLineIfNotEmpty();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral literal : _enum_literals) {
        _builder.append("      \t");
        _builder.append("if (element.");
        String _lowerCase_1 = e.getName().toLowerCase();
        _builder.append(_lowerCase_1, "      \t");
        _builder.append("Id == \'");
        String _lowerCase_2 = literal.getKey().toLowerCase();
        _builder.append(_lowerCase_2, "      \t");
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("      \t");
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_3 = e.getName().toLowerCase();
        _builder.append(_lowerCase_3, "      \t    ");
        _builder.append("Item = \"");
        String _value = literal.getValue();
        _builder.append(_value, "      \t    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("      \t");
        _builder.append("}\t\t");
        _builder.newLine();
      }
    }
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity target: walks the referenced entity's fields and passes that entity on as base, so its
   * own enum references can relabel the child's rows.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityField> _entity_fields = e.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        CharSequence _attributeRelationFieldValidate = this.getAttributeRelationFieldValidate(field, model, child, e);
        _builder.append(_attributeRelationFieldValidate);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Only reference fields of the nested entity take part. Every scalar field kind returns an empty
   * builder.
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
   * Passes the reference itself along, because the next step compares its name with base's
   * toString field.
   */
  protected CharSequence _getAttributeRelationFieldValidate(final EntityReferenceField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _entityFieldRelationValidation = this.getEntityFieldRelationValidation(e.getSuperType(), model, child, base, e);
    _builder.append(_entityFieldRelationValidation);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits a forEach over the child list only when base's toString name equals this reference's
   * lowercased name, i.e. when the enum labels base. For each literal it compares
   * element.<base>.<enum>Id with the lowercased key. On a match it sets element.<base>Item to the
   * literal's value and element.<base>Id to the key as written. Child Order, base Customer and
   * enum Type with key VIP give element.customer.typeId == 'vip', then element.customerId = "VIP".
   */
  protected CharSequence _getEntityFieldRelationValidation(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = Objects.equal(this.getToString(base), reference.getName().toLowerCase());
    if (_equals) {
      _builder.append("this.");
      String _lowerCase = child.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("List.forEach(element => {");
      _builder.newLineIfNotEmpty();
      {
        EList<EnumLiteral> _enum_literals = e.getEnum_literals();
        for(final EnumLiteral literal : _enum_literals) {
          _builder.append("\t");
          _builder.append("if (element.");
          String _lowerCase_1 = base.getName().toLowerCase();
          _builder.append(_lowerCase_1, "\t");
          _builder.append(".");
          String _lowerCase_2 = e.getName().toLowerCase();
          _builder.append(_lowerCase_2, "\t");
          _builder.append("Id == \'");
          String _lowerCase_3 = literal.getKey().toLowerCase();
          _builder.append(_lowerCase_3, "\t");
          _builder.append("\'){");
          _builder.newLineIfNotEmpty();
          _builder.append("\t");
          _builder.append("\t");
          _builder.append("element.");
          String _lowerCase_4 = base.getName().toLowerCase();
          _builder.append(_lowerCase_4, "\t\t");
          _builder.append("Item = \"");
          String _value = literal.getValue();
          _builder.append(_value, "\t\t");
          _builder.append("\";");
          _builder.newLineIfNotEmpty();
          _builder.append("\t");
          _builder.append("\t");
          _builder.append("element.");
          String _lowerCase_5 = base.getName().toLowerCase();
          _builder.append(_lowerCase_5, "\t\t");
          _builder.append("Id = \"");
          String _key = literal.getKey();
          _builder.append(_key, "\t\t");
          _builder.append("\";");
          _builder.newLineIfNotEmpty();
          _builder.append("\t");
          _builder.append("}");
          _builder.newLine();
        }
      }
      _builder.append("});");
      _builder.newLine();
      return _builder;
    }
    // When the names do not match, the builder is returned empty.
    return _builder;
  }
  
  /**
   * Nesting stops at this level: an entity reference inside the referenced entity emits nothing.
   */
  protected CharSequence _getEntityFieldRelationValidation(final Entity e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Scalar fields emit element.<child>Item = data.<toString>; with no trailing newline. The field
   * argument does not change the text; only child and its toString name do, so every scalar
   * overload gives the same line.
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
   * A reference field delegates by target type: an Enum emits one key test per literal, an Entity
   * emits the same line as the scalar overloads.
   */
  protected CharSequence _getAttributesField(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidateAdd = this.genRelationFieldValidateAdd(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidateAdd);
    return _builder;
  }
  
  /**
   * For each enum literal, emits a test of data.<enum>Id against the lowercased key. On a match it
   * sets element.<child>Item to the literal's value and element.<child>Id to the key as written.
   */
  protected CharSequence _genRelationFieldValidateAdd(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral literal : _enum_literals) {
        _builder.append("if (data.");
        String _lowerCase = e.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("Id == \'");
        String _lowerCase_1 = literal.getKey().toLowerCase();
        _builder.append(_lowerCase_1);
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_2 = child.getName().toLowerCase();
        _builder.append(_lowerCase_2, "    ");
        _builder.append("Item = \"");
        String _value = literal.getValue();
        _builder.append(_value, "    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_3 = child.getName().toLowerCase();
        _builder.append(_lowerCase_3, "    ");
        _builder.append("Id = \"");
        String _key = literal.getKey();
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
   * Entity target: the same text as the scalar overloads, but ending with a newline.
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
   * Selection assignments for the toString field: this.<father>.<child> = <child>;
   * this.<father>.<child>Id = <child>.<child>Id; this.<father>.<child>Item = <child>.<toString>;.
   * For father Order and child Customer with toString name this gives this.order.customer =
   * customer; this.order.customerId = customer.customerId; this.order.customerItem =
   * customer.name;. Every scalar field kind emits these same three lines.
   */
  protected CharSequence _getAttributes(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityEmailField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityDecimalField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityIntegerField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityCurrencyField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * When the toString field is itself a reference, the label comes from the row's <target>Item
   * property instead of a toString value.
   */
  protected CharSequence _getAttributes(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationAttributesValidate = this.genRelationAttributesValidate(e.getSuperType(), model, child, father);
    _builder.append(_genRelationAttributesValidate);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum target: with father Order, child Customer and enum Level, the third line is
   * this.order.customerItem = customer.levelItem;. That property is the one filled by the
   * relabelling code emitted into load<Child> for the child's enum references.
   */
  protected CharSequence _genRelationAttributesValidate(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";\t");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    String _lowerCase_10 = e.getName().toLowerCase();
    _builder.append(_lowerCase_10);
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Entity target: the same three lines, with the label read from <child>.<target>Item.
   */
  protected CharSequence _genRelationAttributesValidate(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = father.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("Id = ");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append(".");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_7 = father.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item = ");
    String _lowerCase_9 = child.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append(".");
    String _lowerCase_10 = e.getName().toLowerCase();
    _builder.append(_lowerCase_10);
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Clear counterpart of _getAttributes. The father's child object becomes null, and its Id and
   * Item become empty strings. Every field kind, reference or not, yields these three lines; the
   * Enum reference variant differs only by a tab after null.
   */
  protected CharSequence _getAttributesClear(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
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
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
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
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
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
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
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
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityEmailField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityDecimalField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityIntegerField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityCurrencyField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * A reference field delegates by target type, but both targets clear the same three properties.
   */
  protected CharSequence _getAttributesClear(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationAttributesClear = this.genRelationAttributesClear(e.getSuperType(), model, child, father);
    _builder.append(_genRelationAttributesClear);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _genRelationAttributesClear(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;\t");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _genRelationAttributesClear(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = father.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns the required-constraint text only when it trims to exactly "false". Anything else,
   * such as no constraint, "true", or several values joined by line breaks, gives blank text.
   * save() uses this to leave optional fields out of its condition. Unlike the other overloads
   * this one adds no leading tab; the caller trims, so the difference has no effect.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Same rule as the text-field overload, with a tab first; the caller's trim removes it.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        boolean _equals = _isNotRequiredEntityField.toString().trim().equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Collects the value of the first ConstraintRequired in each attr's constraint block, one line
   * per attr that has one. Attrs with no constraint block or no ConstraintRequired add nothing, so
   * a field with none gives empty text.
   */
  public CharSequence isNotRequiredEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityTextFieldAttr> _attrs = f.getAttrs();
      for(final EntityTextFieldAttr attr : _attrs) {
        // The emptiness test guarantees that head() on the next line finds a ConstraintRequired.
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
      for(final EntityLongTextFieldAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityDateFieldAttr> _attrs = f.getAttrs();
      for(final EntityDateFieldAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image, file, email, decimal, integer and currency fields share the general EntityAttr type.
   * The collection rule is the same as for the typed attrs above.
   */
  public CharSequence isNotRequiredEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  public CharSequence isNotRequiredEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference fields use EntityReferenceFieldAttr, the same attrs that _getGlossarySuperType reads
   * for labels.
   */
  public CharSequence isNotRequiredEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
      for(final EntityReferenceFieldAttr attr : _attrs) {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = IterableExtensions.<ConstraintRequired>head(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class)).getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Joins the glossary labels of all attrs that have a glossary, with no separator, so labels A
   * and B give AB. Callers pass the result on as the name argument; its CharSequence type also
   * picks the save-check overloads of genRelationFieldValidate.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityReferenceFieldAttr> _attrs = e.getAttrs();
      for(final EntityReferenceFieldAttr attr : _attrs) {
        {
          // An attr with no glossary is skipped. So is one whose glossary's toString is blank.
          if (attr.getGlossary() != null && !attr.getGlossary().toString().trim().isEmpty()) {
            String _label = attr.getGlossary().getGlossary_name().getLabel();
            _builder.append(_label);
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Enums produce no component text.
   */
  protected CharSequence _genApi(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Wraps the body in a new builder and ends it with a newline when its last line has content.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Finds the entity's display field: the first toString method that has statements, whose first
   * statement gives the name of the field it returns, with the first letter lowered (return Name
   * gives name). With no such method the result is null, and the Objects.equal comparisons against
   * field names are then false.
   */
  public CharSequence getToString(final Entity entity) {
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    for (final MethodDeclaration d : _entity_methods) {
      final String methodName = d.getName();
      if (Objects.equal(methodName, "toString")) {
        EList<Statement> _def_statements = d.getDef_statements();
        // a toString method without statements is skipped
        if (!_def_statements.isEmpty()) {
          // Only the first statement is read. If it is not a return statement, _getReturn gives
          // null instead of a field name.
          final Statement r = _def_statements.get(0);
          String _return = this.getReturn(r);
          return StringExtensions.toFirstLower(_return);
        }
      }
    }
    return null;
  }
  
  /**
   * A return statement yields the name of the entity field it returns.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * Dispatcher. Entity and Enum are the only accepted element kinds; anything else, including
   * null, throws IllegalArgumentException naming the arguments.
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
   * Dispatches to the Entity overload that builds the class text or to the Enum overload that
   * returns empty text; any other object, or null, throws.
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
   * Field-kind dispatcher for the save() check. Each of the ten kinds is tested in turn; a field
   * of another kind, or null, throws IllegalArgumentException.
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
   * Dispatches on both the target type and the fourth argument. An Entity father selects the
   * overloads that relabel loaded rows (called from _getAttributeValues). A CharSequence selects
   * the save-check clauses (called with the glossary label from _getAttributeValidate). Any other
   * pairing, including a null fourth argument, throws.
   */
  public CharSequence genRelationFieldValidate(final EObject e, final Model model, final Entity child, final Object father) {
    if (e instanceof Entity
         && father instanceof Entity) {
      return _genRelationFieldValidate((Entity)e, model, child, (Entity)father);
    } else if (e instanceof com.braravia.rdl.Enum
         && father instanceof Entity) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child, (Entity)father);
    } else if (e instanceof Entity
         && father instanceof CharSequence) {
      return _genRelationFieldValidate((Entity)e, model, child, (CharSequence)father);
    } else if (e instanceof com.braravia.rdl.Enum
         && father instanceof CharSequence) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child, (CharSequence)father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Same ten-kind dispatch as getAttributeValidate. Only the date branch leads to non-empty
   * output.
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
   * Has a single overload, so it forwards without a type test.
   */
  public CharSequence getAttribute(final Entity e, final Model model, final Entity t) {
    return _getAttribute(e, model, t);
  }
  
  public CharSequence getAttributeImport(final Entity e, final Model model, final Entity t) {
    return _getAttributeImport(e, model, t);
  }
  
  public CharSequence getAttributeImports(final EntityField e) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeImports((EntityCurrencyField)e);
    } else if (e instanceof EntityDateField) {
      return _getAttributeImports((EntityDateField)e);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeImports((EntityDecimalField)e);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeImports((EntityEmailField)e);
    } else if (e instanceof EntityFileField) {
      return _getAttributeImports((EntityFileField)e);
    } else if (e instanceof EntityImageField) {
      return _getAttributeImports((EntityImageField)e);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeImports((EntityIntegerField)e);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeImports((EntityLongTextField)e);
    } else if (e instanceof EntityTextField) {
      return _getAttributeImports((EntityTextField)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
  
  /**
   * Ten-kind dispatch. Only the reference branch can produce members.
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
   * Dispatches on the referenced type from getSuperType. A target that is neither Entity nor Enum
   * throws.
   */
  public CharSequence genRelationFieldVariables(final EObject e, final Model model, final Entity t) {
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
   * Ten-kind dispatch. Only the reference branch can produce a subscription.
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
   * Dispatches on the referenced type. The name argument is passed through unchanged.
   */
  public CharSequence genRelationFieldSearch(final EObject e, final Model model, final Entity t, final CharSequence name) {
    if (e instanceof Entity) {
      return _genRelationFieldSearch((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldSearch((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Ten-kind dispatch. Only the reference branch can produce a load call.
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
   * Dispatches on the referenced type. An Entity gets a load call, an Enum gets nothing.
   */
  public CharSequence genRelationFieldModal(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genRelationFieldModal((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldModal((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Ten-kind dispatch. Only the date branch declares a flag.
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
   * Ten-kind dispatch. Date and reference fields are the only kinds that can add methods.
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
   * Dispatches on the referenced type of a reference whose bound is "1". An Entity gets load and
   * setClickedRow methods, an Enum gets none.
   */
  public CharSequence genRelationFieldMethods(final EObject child, final Model model, final Entity father, final CharSequence name) {
    if (child instanceof Entity) {
      return _genRelationFieldMethods((Entity)child, model, father, name);
    } else if (child instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldMethods((com.braravia.rdl.Enum)child, model, father, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(child, model, father, name).toString());
    }
  }
  
  /**
   * count is forwarded unchanged to whichever overload matches.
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
   * Ten-kind dispatch over the nested entity's fields. Only the reference branch can produce code.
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
   * Dispatches on the nested reference's target type; only an Enum target can produce relabelling
   * code.
   */
  public CharSequence getEntityFieldRelationValidation(final EObject e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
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
   * Ten-kind dispatch for the element.<child>Item lines.
   */
  public CharSequence getAttributesField(final EntityField e, final Model model, final Entity child, final Entity father) {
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
  
  public CharSequence genRelationFieldValidateAdd(final EObject e, final Model model, final Entity child, final Entity father) {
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
   * Ten-kind dispatch for the selection assignments in setClickedRow. Scalar kinds share one form;
   * references delegate by target type.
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
  
  public CharSequence genRelationAttributesValidate(final EObject e, final Model model, final Entity child, final Entity father) {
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
   * Ten-kind dispatch for the reset lines in setClickedRow's else branch.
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
  
  public CharSequence genRelationAttributesClear(final EObject e, final Model model, final Entity child, final Entity father) {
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
   * Dispatch for the required-flag lookup in save(). Every listed field kind reaches an overload
   * that returns a builder, so the caller's toString().trim() gets text.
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
   * Has a single overload, so it forwards without a type test.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
  
  /**
   * StatementReturn is tested first, so it reaches the field-name overload. Any other non-null
   * statement gets null, and a null statement throws.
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
