/*
 * Generates, for each entity of a parsed model, one Angular TypeScript component for that entity's
 * admin list screen, and writes it through the file-system access.
 * doGeneratorAdministrarEntityHtml walks the module's elements in order and sends each entity to
 * genApiTs, which builds the whole file in one StringConcatenation. At fixed points genApiTs calls
 * families of per-field helpers, and each family picks an overload by the field's runtime kind.
 * Most field kinds yield empty text. Date fields add a conversion, and reference fields add
 * properties, flags, permission checks, lookups or navigation methods, split first by whether
 * their upper bound is "*" and then by whether they point to an entity or an enum. The class keeps
 * no state, so every result depends only on the arguments passed in.
 */
package com.braravia.generator.clarity;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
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
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Has no fields, so a single instance can serve any number of resources, and calls never affect
 * each other.
 */
public class AdminEntityTsComponent {
  /**
   * Treats the first root object of the resource as the Model; a root of any other type makes the
   * cast throw ClassCastException. Elements are handled in module order, and each must be an
   * Entity or an Enum. Any other element makes genAbstractElement throw IllegalArgumentException,
   * which ends the loop: files for earlier entities are already written, but later ones are not.
   * The CharSequence each call returns is discarded, so output happens only through fsa.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    final EObject facade = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) facade);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }
  
  /**
   * Writes one entity's component to
   * clarity/src/app/admin/<name>/administrar/<name>-administrar.ts, with the name lowercased in
   * both places. An entity named OrderLine goes to
   * clarity/src/app/admin/orderline/administrar/orderline-administrar.ts. The content comes from
   * genApiTs. The returned builder never receives text, and newLineIfNotEmpty adds nothing to an
   * empty builder, so the result is always empty. Callers must rely on the generateFile side
   * effect, not on the return value.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = t.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/administrar/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-administrar.ts");
    CharSequence _genApiTs = this.genApiTs(t, model);
    fsa.generateFile(_builder_1.toString(), _genApiTs);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums get no component file. This overload lets the dispatch in genAbstractElement accept Enum
   * elements instead of throwing, and it returns empty text.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genApiTs(final Entity t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* PSG  ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Administrar Ts */");
    _builder.newLineIfNotEmpty();
    _builder.append("import { Component } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import \'@clr/icons/shapes/social-shapes\';");
    _builder.newLine();
    _builder.append("import \'@clr/icons/shapes/essential-shapes\';");
    _builder.newLine();
    _builder.append("import { Router, ActivatedRoute } from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    _builder.append("import { style } from \'@angular/animations\';");
    _builder.newLine();
    _builder.append("import { Permission } from \'../../../_models/permission\';");
    _builder.newLine();
    _builder.append("import { User } from \'../../../_models\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" } from \'../");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".psg.model\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("Service } from \'../");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".psg.service\';");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Every other entity in the module gets its service and model imported from the sibling folder
    // ../../<name>/, whether or not any field refers to it. The current entity is skipped because
    // it was already imported from ../ above, and a second import of the same identifier would
    // clash. The skip test uses Objects.equal, so it compares with the model objects' equals.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      boolean _notEquals = (!Objects.equal(entity, t));
      if (_notEquals) {
        _builder.append("import { ");
        String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
        _builder.append(_firstUpper_3);
        _builder.append("Service } from \'../../");
        String _lowerCase_2 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_2);
        _builder.append("/");
        String _lowerCase_3 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_3);
        _builder.append(".psg.service\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
        _builder.append(_firstUpper_4);
        _builder.append(" } from \'../../");
        String _lowerCase_4 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_4);
        _builder.append("/");
        String _lowerCase_5 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_5);
        _builder.append(".psg.model\';\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // The selector, the stylesheet one folder up and the template beside this file are all named
    // from the lowercase entity name. For Customer they are clr-customer-demo-styles,
    // ../customer.psg.scss and ./customer-administrar.psg.html.
    _builder.append("@Component({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("selector: \'clr-");
    String _lowerCase_6 = t.getName().toLowerCase();
    // The second argument to append is put before every line after the first of the inserted
    // value. A single-line name is unaffected, but the same call with a multi-line fragment, as in
    // the field loops below, keeps the fragment's later lines indented.
    _builder.append(_lowerCase_6, "  ");
    _builder.append("-demo-styles\',");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("styleUrls: [\'../");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "  ");
    _builder.append(".psg.scss\'],");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("templateUrl: \'./");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8, "  ");
    _builder.append("-administrar.psg.html\',");
    _builder.newLineIfNotEmpty();
    _builder.append("})");
    _builder.newLine();
    _builder.append("export class ");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5);
    _builder.append("AdministrarDemo {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // <name>Array holds the records that carga<Name> loads. Its element type is the entity's model
    // class, imported from ../.
    String _lowerCase_9 = t.getName().toLowerCase();
    _builder.append(_lowerCase_9, "  ");
    _builder.append("Array: ");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6, "  ");
    _builder.append("[];");
    _builder.newLineIfNotEmpty();
    {
      // Declares one public property for each single-valued reference to an entity; carga<Name>
      // later stores each fetched target there. Other fields return empty text. newLineIfNotEmpty
      // adds a line break only when the current line has non-whitespace text, so those fields
      // leave no blank line.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField entityField : _entity_fields) {
        CharSequence _attributesElem = this.getAttributesElem(entityField, model, t);
        _builder.append(_attributesElem);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("  ");
    _builder.append("// Permisos");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("token: string;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("user: User;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("permissions: Permission[];");
    _builder.newLine();
    _builder.newLine();
    // The four action flags start false. Only setButtons assigns them, and only ever to true, so
    // an action whose permission is never found keeps its flag false.
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_10 = t.getName().toLowerCase();
    _builder.append(_lowerCase_10, "  ");
    _builder.append("_update: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "  ");
    _builder.append("_delete: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "  ");
    _builder.append("_create: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "  ");
    _builder.append("_read: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("// Child Entities *");
    _builder.newLine();
    {
      // For each to-many reference to an entity, declares four private flags named after the
      // target entity, not the field. A field lines pointing to OrderLine gives orderline_read,
      // orderline_update, orderline_delete and orderline_create, which setButtons later sets. A
      // to-many reference to an enum produces a whitespace-only line instead.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField entityField_1 : _entity_fields_1) {
        _builder.append("  \t");
        CharSequence _attributesFlags = this.getAttributesFlags(entityField_1, model, t);
        _builder.append(_attributesFlags, "  \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("  ");
    _builder.append("constructor(");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private router: Router,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private route: ActivatedRoute,");
    _builder.newLine();
    // Injects a service for every other entity in the module, each line ending with a comma. The
    // entity's own service comes afterwards with no comma, so the parameter list stays valid for
    // any number of other entities, including none. The own service must therefore stay last.
    Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity_1 : _filter_1) {
      boolean _notEquals_1 = (!Objects.equal(entity_1, t));
      if (_notEquals_1) {
        _builder.append("private ");
        String _lowerCase_14 = entity_1.getName().toLowerCase();
        _builder.append(_lowerCase_14);
        _builder.append("Service: ");
        String _firstUpper_7 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
        _builder.append(_firstUpper_7);
        _builder.append("Service,");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    _builder.append("private ");
    String _lowerCase_15 = t.getName().toLowerCase();
    _builder.append(_lowerCase_15, "\t");
    _builder.append("Service: ");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_8, "\t");
    _builder.append("Service");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append(") {}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // getUser has to run before setButtons, because setButtons iterates this.permissions and
    // getUser fills it from localStorage. carga<Name> then starts loading the records.
    _builder.append("ngOnInit() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.getUser();");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.setButtons();");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.carga");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "    ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // Loads all records through the service's getRecupera<Name>. Only a truthy response with
    // status 200 or 201 replaces <name>Array with the parsed body; any other status keeps the
    // previous array. A failed call shows a sweetalert2 error dialog that names the entity in
    // lowercase.
    _builder.append("carga");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_16 = t.getName().toLowerCase();
    _builder.append(_lowerCase_16, "    ");
    _builder.append("Service.getRecupera");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "    ");
    _builder.append("().subscribe(");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("res => {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("if (res) {");
    _builder.newLine();
    _builder.append("        \t ");
    _builder.append("if (res.status === 201 || res.status === 200) {");
    _builder.newLine();
    _builder.append("        \t \t  ");
    _builder.append("this.");
    String _lowerCase_17 = t.getName().toLowerCase();
    _builder.append(_lowerCase_17, "        \t \t  ");
    _builder.append("Array = res.json();");
    _builder.newLineIfNotEmpty();
    _builder.append("        \t \t");
    _builder.newLine();
    _builder.append(" \t\t          ");
    _builder.append("this.");
    String _lowerCase_18 = t.getName().toLowerCase();
    _builder.append(_lowerCase_18, " \t\t          ");
    _builder.append("Array.forEach(element => { ");
    _builder.newLineIfNotEmpty();
    {
      // Inside the forEach over the loaded records, each field may add code for each record. A
      // date field adds a Date copy. A single-valued reference adds either the enum key-to-text
      // mapping or a fetch of the referenced record. Other fields add nothing.
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField entityField_2 : _entity_fields_2) {
        _builder.append(" \t\t        \t");
        CharSequence _attributesElement = this.getAttributesElement(entityField_2, model, t);
        _builder.append(_attributesElement, " \t\t        \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(" \t\t          ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("        \t ");
    _builder.append("}\t");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("},");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("error => {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("swal(\'Error...\', \'An error occurred while calling the ");
    String _lowerCase_19 = t.getName().toLowerCase();
    _builder.append(_lowerCase_19, "        ");
    _builder.append(".\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(");");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // The edit and delete handlers both store the clicked record in the entity's service with
    // set<Name> before navigating. They differ only in the sibling route, ../editar or
    // ../eliminar, and each route gets the record's id as its next segment.
    _builder.append("setClickedRowEdita");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "  ");
    _builder.append("(index, ");
    String _lowerCase_20 = t.getName().toLowerCase();
    _builder.append(_lowerCase_20, "  ");
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_21 = t.getName().toLowerCase();
    _builder.append(_lowerCase_21, "    ");
    _builder.append("Service.set");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_13, "    ");
    _builder.append("(");
    String _lowerCase_22 = t.getName().toLowerCase();
    _builder.append(_lowerCase_22, "    ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.router.navigate([\'../editar\', ");
    String _lowerCase_23 = t.getName().toLowerCase();
    _builder.append(_lowerCase_23, "    ");
    _builder.append(".id], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("setClickedRowElimina");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_14, "  ");
    _builder.append("(index, ");
    String _lowerCase_24 = t.getName().toLowerCase();
    _builder.append(_lowerCase_24, "  ");
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_25 = t.getName().toLowerCase();
    _builder.append(_lowerCase_25, "    ");
    _builder.append("Service.set");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_15, "    ");
    _builder.append("(");
    String _lowerCase_26 = t.getName().toLowerCase();
    _builder.append(_lowerCase_26, "    ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.router.navigate([\'../eliminar\', ");
    String _lowerCase_27 = t.getName().toLowerCase();
    _builder.append(_lowerCase_27, "    ");
    _builder.append(".id], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // Despite the get prefix, the emitted get<Name> reads nothing. It only navigates to the
    // sibling route ../agregar, relative to the current route.
    _builder.append("get");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_16, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.router.navigate([\'../agregar\'], { relativeTo: this.route });");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    {
      // Adds a setClickedRowConsulta<Target> method for each to-many reference to an entity, using
      // the same store-then-navigate pattern toward the target's details screen. Enum targets give
      // a whitespace-only line, and other fields give nothing.
      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
      for(final EntityField entityField_3 : _entity_fields_3) {
        _builder.append("  \t");
        CharSequence _attributesMethods = this.getAttributesMethods(entityField_3, model, t);
        _builder.append(_attributesMethods, "  \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  \t");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("getUser() {");
    _builder.newLine();
    _builder.append("    ");
    // The emitted getUser expects localStorage to hold currentUser as JSON with access_token,
    // permissions and user keys. If the entry is absent, JSON.parse yields null and reading
    // obj['access_token'] throws before setButtons runs.
    _builder.append("var obj = JSON.parse(localStorage.getItem(\'currentUser\'));");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.token = obj[\'access_token\'];");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.permissions = obj[\'permissions\'];");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.user = obj[\'user\'];");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("setButtons() {");
    _builder.newLine();
    _builder.append("    ");
    // Each permission is tested against every pattern with separate ifs, not else-if chains, so
    // grants add up across the list and no flag is ever reset. For Customer, a list holding
    // CUSTOMER:READ and CUSTOMER:DELETE sets customer_read and customer_delete, while
    // customer_update and customer_create stay false.
    _builder.append("this.permissions.forEach(element => {");
    _builder.newLine();
    _builder.append("    \t");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'*:*\') {");
    _builder.newLine();
    _builder.append("           ");
    _builder.append("this.");
    String _lowerCase_28 = t.getName().toLowerCase();
    _builder.append(_lowerCase_28, "           ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("           ");
    _builder.append("this.");
    String _lowerCase_29 = t.getName().toLowerCase();
    _builder.append(_lowerCase_29, "           ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("           ");
    _builder.append("this.");
    String _lowerCase_30 = t.getName().toLowerCase();
    _builder.append(_lowerCase_30, "           ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("           ");
    _builder.append("this.");
    String _lowerCase_31 = t.getName().toLowerCase();
    _builder.append(_lowerCase_31, "           ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("           ");
    _builder.newLine();
    {
      // These lines go inside the '*:*' branch, so a full grant also sets all four flags of every
      // to-many child entity.
      EList<EntityField> _entity_fields_4 = t.getEntity_fields();
      for(final EntityField entityField_4 : _entity_fields_4) {
        _builder.append("     \t");
        CharSequence _attributesFlagsButtons = this.getAttributesFlagsButtons(entityField_4, model, t);
        _builder.append(_attributesFlagsButtons, "     \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("     \t");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("}\t");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    // Entity permissions are matched by the uppercase name plus an action, while the flags use the
    // lowercase name: CUSTOMER:UPDATE sets customer_update. <NAME>:* sets all four flags at once.
    String _upperCase = t.getName().toUpperCase();
    _builder.append(_upperCase, "      ");
    _builder.append(":UPDATE\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_32 = t.getName().toLowerCase();
    _builder.append(_lowerCase_32, "        ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase_1 = t.getName().toUpperCase();
    _builder.append(_upperCase_1, "      ");
    _builder.append(":DELETE\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_33 = t.getName().toLowerCase();
    _builder.append(_lowerCase_33, "        ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase_2 = t.getName().toUpperCase();
    _builder.append(_upperCase_2, "      ");
    _builder.append(":READ\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_34 = t.getName().toLowerCase();
    _builder.append(_lowerCase_34, "        ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.newLine();
    _builder.append("  \t      ");
    _builder.append("if (element.code == \'");
    String _upperCase_3 = t.getName().toUpperCase();
    _builder.append(_upperCase_3, "  \t      ");
    _builder.append(":CREATE\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t        ");
    _builder.append("this.");
    String _lowerCase_35 = t.getName().toLowerCase();
    _builder.append(_lowerCase_35, "  \t        ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase_4 = t.getName().toUpperCase();
    _builder.append(_upperCase_4, "      ");
    _builder.append(":*\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_36 = t.getName().toLowerCase();
    _builder.append(_lowerCase_36, "        ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_37 = t.getName().toLowerCase();
    _builder.append(_lowerCase_37, "        ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_38 = t.getName().toLowerCase();
    _builder.append(_lowerCase_38, "        ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_39 = t.getName().toLowerCase();
    _builder.append(_lowerCase_39, "        ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    {
      // The child permission checks follow the entity's own checks in the same forEach, so they
      // see each permission element too. They are keyed by the reference field's name rather than
      // the target entity's name.
      EList<EntityField> _entity_fields_5 = t.getEntity_fields();
      for(final EntityField entityField_5 : _entity_fields_5) {
        _builder.append(" \t");
        CharSequence _attributesChild = this.getAttributesChild(entityField_5, model, t);
        _builder.append(_attributesChild, " \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("     \t");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Text fields need neither flags nor any other per-field code. This overload and the matching
   * empty overloads of the other non-reference kinds exist so that the dispatchers have a case for
   * every field kind. Their empty results leave no line behind.
   */
  protected CharSequence _getAttributesFlags(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlags(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only a reference whose upper bound is exactly "*" gets flags; any other bound returns empty
   * text. The referenced type then chooses the entity or enum overload, and the field name is
   * passed along.
   */
  protected CharSequence _getAttributesFlags(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    if (_equals) {
      CharSequence _attributesFlagRef = this.getAttributesFlagRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesFlagRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * A to-many reference to an enum has no permissions. The result is a single tab followed by a
   * line break, which the caller's indent turns into a whitespace-only line rather than nothing.
   */
  protected CharSequence _getAttributesFlagRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Declares the target's four flags from its lowercase name; target Invoice gives invoice_read,
   * invoice_update, invoice_delete and invoice_create, all false. _getAttributesFlagsButtonsRef
   * and _getAttributesChildRef build the same names the same way, so a change of naming here must
   * be made there too.
   */
  protected CharSequence _getAttributesFlagRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("private ");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("_read: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("private ");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("_update: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("private ");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("_delete: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("private ");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("_create: boolean = false;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesMethods(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Uses the same to-many test as the flag helpers, so each navigation method emitted here has
   * matching target flags in the class.
   */
  protected CharSequence _getAttributesMethods(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    if (_equals) {
      CharSequence _attributesMethodsRef = this.getAttributesMethodsRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesMethodsRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  protected CharSequence _getAttributesMethodsRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits setClickedRowConsulta<Target>(index, <entity>). It stores the clicked record of the
   * current entity, not of the target, in the current entity's service, then navigates to
   * ../<target>-details/administrar/ plus that record's id. Entity Order with a to-many field to
   * Line gives setClickedRowConsultaLine(index, order), which calls
   * this.orderService.setOrder(order) and navigates to ['../line-details/administrar/', order.id].
   */
  protected CharSequence _getAttributesMethodsRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("setClickedRowConsulta");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("(index, ");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "  ");
    _builder.append("Service.set");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1, "  ");
    _builder.append("(");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.router.navigate([\'../");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "  ");
    _builder.append("-details/administrar/\', ");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "  ");
    _builder.append(".id], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtons(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Same to-many test as the flag declarations. Its output lands inside the '*:*' branch of
   * setButtons, so a full grant covers every child flag declared earlier.
   */
  protected CharSequence _getAttributesFlagsButtons(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    if (_equals) {
      CharSequence _attributesFlagsButtonsRef = this.getAttributesFlagsButtonsRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesFlagsButtonsRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  protected CharSequence _getAttributesFlagsButtonsRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Sets the target's four flags to true, using the lowercase target name exactly as
   * _getAttributesFlagRef declared them. Target Invoice gives this.invoice_create = true and the
   * matching update, delete and read lines.
   */
  protected CharSequence _getAttributesFlagsButtonsRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesChild(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only to-many references get child permission checks. They use the same upper-bound test as the
   * flag declarations, so every flag assigned in these checks has been declared.
   */
  protected CharSequence _getAttributesChild(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    if (_equals) {
      CharSequence _attributesChildRef = this.getAttributesChildRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesChildRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  protected CharSequence _getAttributesChildRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits two checks for each to-many reference, keyed by the uppercase field name but setting
   * flags named after the target. Field lines pointing to OrderLine gives: 'LINES:READ' sets
   * orderline_read, and 'LINES:*' sets all four orderline flags. No check handles UPDATE, DELETE
   * or CREATE on its own, so those child flags become true only through <FIELD>:* or *:*. Each
   * reference repeats the // Child Entities line.
   */
  protected CharSequence _getAttributesChildRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("// Child Entities");
    _builder.newLine();
    _builder.append("if (element.code == \'");
    String _upperCase = name.toUpperCase();
    _builder.append(_upperCase);
    _builder.append(":READ\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase, "  ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.append("  \t");
    _builder.newLine();
    _builder.append("if (element.code == \'");
    String _upperCase_1 = name.toUpperCase();
    _builder.append(_upperCase_1);
    _builder.append(":*\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "  ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2, "  ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "  ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("this.");
    String _lowerCase_4 = e.getName().toLowerCase();
    _builder.append(_lowerCase_4, "  ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * For each loaded record, a date field gets a companion <field>Aux property holding a JavaScript
   * Date built from the raw value, and the raw property is left as it was. For field birthDate the
   * line is element.birthdateAux = new Date(element.birthdate).
   */
  protected CharSequence _getAttributesElement(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Aux = new Date(element.");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributesElement(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The test is inverted here: only references whose upper bound is not "*" get code for each
   * record, while the flag and method helpers cover the to-many ones. _getAttributesElem uses the
   * same inverted test, so the component property that the entity lookup assigns is always
   * declared.
   */
  protected CharSequence _getAttributesElement(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributesElementRef = this.getAttributesElementRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesElementRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Emits one if for each enum literal. It compares element.<enum> with the literal's key and
   * stores the literal's value in element.<enum>Item. Both properties are named after the enum
   * type, not the reference field. Enum Status with a literal whose key is A and value Active
   * gives if (element.status == 'A'){ element.statusItem = 'Active'; }. An enum with no literals
   * emits nothing. Keys and values are placed between single quotes exactly as they are.
   */
  protected CharSequence _getAttributesElementRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral enm : _enum_literals) {
        _builder.append("if (element.");
        String _lowerCase = e.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append(" == \'");
        String _key = enm.getKey();
        _builder.append(_key);
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_1 = e.getName().toLowerCase();
        _builder.append(_lowerCase_1, "    ");
        _builder.append("Item = \'");
        String _value = enm.getValue();
        _builder.append(_value, "    ");
        _builder.append("\';");
        _builder.newLineIfNotEmpty();
        _builder.append("}\t\t");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Emits a lookup of the target row by element.<field>Id, stores the result in the component
   * property <field>, then sets element.<field>Item to the target's display field. Appending +""
   * turns that value into a string. Example: field customer pointing to entity Client, whose
   * toString returns fullName, gives element.customerItem = this.customer.fullname+"". A target
   * whose toString returns no field shows its id.
   */
  protected CharSequence _getAttributesElementRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Service.getRecupera");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    // The lookup key is read from element.<field>Id, so each loaded record must carry the foreign
    // key under the lowercase field name plus Id; for field customer that is element.customerId.
    _builder.append("PorId(element.");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id).subscribe(");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("res =>{");
    _builder.newLine();
    _builder.append("            ");
    // Each response overwrites the one component property this.<field>, which all records share.
    // The Item value is copied out right after the assignment, inside the same callback, so each
    // record takes its text from its own response.
    _builder.append("this.");
    String _lowerCase_2 = name.toLowerCase();
    _builder.append(_lowerCase_2, "            ");
    _builder.append(" = res.json();");
    _builder.newLineIfNotEmpty();
    _builder.append("         ");
    _builder.append("element.");
    String _lowerCase_3 = name.toLowerCase();
    _builder.append(_lowerCase_3, "         ");
    _builder.append("Item = this.");
    String _lowerCase_4 = name.toLowerCase();
    _builder.append(_lowerCase_4, "         ");
    _builder.append(".");
    String _lowerCase_5 = this.getToString(e).toLowerCase();
    _builder.append(_lowerCase_5, "         ");
    _builder.append("+\"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("        ");
    _builder.append(");");
    _builder.newLine();
    return _builder;
  }
  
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
   * Only single-valued references get a property. The test matches _getAttributesElement, so the
   * property declared here is the one that each record's lookup assigns.
   */
  protected CharSequence _getAttributesElem(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributesElemRef = this.getAttributesElemRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesElemRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Enum references need no component property, because the mapped text is stored on each record
   * as element.<enum>Item.
   */
  protected CharSequence _getAttributesElemRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Declares the property that holds a fetched target, named by the lowercase field name and typed
   * with the target's first-upper name. Field Customer pointing to entity Client gives public
   * customer: Client;.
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
    return _builder;
  }
  
  /**
   * Returns the field named by the first statement of the first method called toString, with its
   * first letter lowered. A toString with an empty body is passed over and the search goes on. A
   * toString whose first statement is not a return gives null. When no toString returns a field,
   * the result is "id", the record key. Later statements in the method are never examined.
   */
  public String getToString(final Entity t) {
    EList<MethodDeclaration> _entity_methods = t.getEntity_methods();
    for (final MethodDeclaration m : _entity_methods) {
      {
        String _name = m.getName();
        // The name match is exact and case-sensitive; a method called tostring is not recognised.
        boolean _equals = Objects.equal(_name, "toString");
        if (_equals) {
          EList<Statement> _def_statements = m.getDef_statements();
          Iterator<Statement> _iterator = _def_statements.iterator();
          if (_iterator.hasNext()) {
            final Statement sta = _iterator.next();
            return StringExtensions.toFirstLower(this.getReturn(sta));
          }
        }
      }
    }
    return "id";
  }
  
  /**
   * Returns the name of the entity field that the return statement refers to, with its case
   * unchanged.
   */
  protected String _getReturn(final StatementReturn st) {
    return st.getEntityfield().getName();
  }
  
  /**
   * Any statement other than a return yields null, which getToString passes on to its caller.
   */
  protected String _getReturn(final Statement st) {
    return null;
  }
  
  /**
   * Chooses the overload by the runtime type of t, testing Entity before Enum. Any other type, or
   * null, throws IllegalArgumentException with the arguments listed in its message.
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
   * There is a single entity overload, so this forwards straight to _genApiTs without a type test.
   */
  public CharSequence genApiTs(final Entity t, final Model model) {
    return _genApiTs(t, model);
  }
  
  /**
   * Tests the field against ten field kinds in a fixed order and calls the first overload that
   * matches. A field of any other kind, or null, throws IllegalArgumentException; the exception
   * escapes genApiTs, so that entity's file is not written. The other per-field dispatchers use
   * the same order and rule, so a new field kind needs an overload in every family.
   */
  public CharSequence getAttributesFlags(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesFlags((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributesFlags((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesFlags((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesFlags((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributesFlags((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributesFlags((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesFlags((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesFlags((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesFlags((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributesFlags((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Chooses by the type the reference points to, testing Entity before Enum. Any other target, or
   * null, throws IllegalArgumentException. The other reference-target dispatchers follow the same
   * rule.
   */
  public CharSequence getAttributesFlagRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesFlagRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesFlagRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Routes each field to the navigation-method overloads; only a to-many reference can produce
   * text here.
   */
  public CharSequence getAttributesMethods(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesMethods((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributesMethods((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesMethods((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesMethods((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributesMethods((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributesMethods((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesMethods((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesMethods((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesMethods((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributesMethods((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Entity targets get a setClickedRowConsulta method, and enum targets get a whitespace-only
   * line.
   */
  public CharSequence getAttributesMethodsRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesMethodsRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesMethodsRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Feeds only the lines placed inside the '*:*' branch of setButtons.
   */
  public CharSequence getAttributesFlagsButtons(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesFlagsButtons((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributesFlagsButtons((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesFlagsButtons((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesFlagsButtons((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributesFlagsButtons((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributesFlagsButtons((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesFlagsButtons((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesFlagsButtons((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesFlagsButtons((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributesFlagsButtons((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Entity targets get their four flags set to true, and enum targets get a whitespace-only line.
   */
  public CharSequence getAttributesFlagsButtonsRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesFlagsButtonsRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesFlagsButtonsRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Feeds the child permission checks that close each pass of the setButtons loop.
   */
  public CharSequence getAttributesChild(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesChild((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributesChild((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesChild((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesChild((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributesChild((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributesChild((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesChild((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesChild((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesChild((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributesChild((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Entity targets get the READ and * checks, and enum targets get a whitespace-only line.
   */
  public CharSequence getAttributesChildRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesChildRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesChildRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Feeds the per-record code inside carga<Name>. Only date fields and single-valued references
   * produce text.
   */
  public CharSequence getAttributesElement(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesElement((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributesElement((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesElement((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesElement((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributesElement((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributesElement((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesElement((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesElement((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesElement((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributesElement((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Entity targets get a fetch of the record by id, and enum targets get the key-to-text ifs.
   */
  public CharSequence getAttributesElementRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesElementRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesElementRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Feeds the public property declarations near the top of the component class.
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
   * Entity targets get a typed property, and enum targets get nothing.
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
   * StatementReturn is tested first, so a return statement yields its field name and any other
   * non-null statement yields null. Only a null statement throws IllegalArgumentException.
   */
  public String getReturn(final Statement st) {
    if (st instanceof StatementReturn) {
      return _getReturn((StatementReturn)st);
    } else if (st != null) {
      return _getReturn(st);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(st).toString());
    }
  }
}
