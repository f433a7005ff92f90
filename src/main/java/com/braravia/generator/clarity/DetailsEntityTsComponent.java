/*
 * Generates, for each entity in the parsed model, one Angular TypeScript component file for each
 * of its many-valued references to another entity. The generated component loads an array of the
 * referenced type by the route's id and routes to add, edit and delete pages.
 * doGeneratorAdministrarEntityHtml walks every Entity and each of its EntityReferenceField
 * members. getAttributesImport keeps only fields whose upper bound is "*" and passes the field's
 * super type to getAttributesImportRef, which dispatches on runtime type: an Entity target writes
 * a file through genAbstractElement and genApiTs, while an Enum target writes nothing. getToString
 * and getReturn choose the owner field that the generated code shows, falling back to "id".
 */
package com.braravia.generator.clarity;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityReferenceField;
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
 * The class has no fields, so every method works only from its arguments, and one instance can
 * process any number of resources.
 */
@SuppressWarnings("all")
public class DetailsEntityTsComponent {
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // Only the first root object of the resource is read. IterableExtensions.head gives null for
    // an empty resource, and that null then fails at getModule below.
    final EObject eobject = IterableExtensions.<EObject>head(resource.getContents());
    // The cast throws ClassCastException when the first root object is not a Model.
    final Model model = ((Model) eobject);
    // Iterables.filter keeps only Entity instances, so enums and other module elements are never
    // visited as owners; enums can appear only as reference targets further down.
    final Iterable<Entity> e = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity t : e) {
      {
        // Only reference fields are visited, so attribute fields of an entity never produce
        // output.
        final Iterable<EntityReferenceField> refs = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
        for (final EntityReferenceField reference : refs) {
          // The file is written as a side effect inside this call. Here t is the owning entity; it
          // travels down as the t of getAttributesImportRef and becomes the f parameter of
          // genAbstractElement and genApiTs.
          CharSequence _attributesImport = this.getAttributesImport(reference, model, t, fsa);
        }
      }
    }
  }

  /**
   * Here t is the referenced entity and f is the owning one. Example: owner Customer with a "*"
   * field to Order writes
   * clarity/src/app/admin/customer/order-details/administrar/order-administrar.ts.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model m, final Entity f, final IFileSystemAccess2 fsa, final String relationship) {
    StringConcatenation _builder = new StringConcatenation();
    // This second builder holds only the output path; the first builder is the one returned.
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = f.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-details/administrar/");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-administrar.ts");
    // Neither the path nor the content depends on the field. If one owner has two "*" fields to
    // the same entity, the same path is generated twice with identical text.
    CharSequence _genApiTs = this.genApiTs(t, m, f);
    fsa.generateFile(_builder_1.toString(), _genApiTs);
    // Nothing was appended to _builder, so this adds no line break and the method returns empty
    // text.
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Enum overload: it returns empty text and writes no file.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model m, final Entity f, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Builds the whole component as text, with t the entity whose records are listed and f the owner
   * whose id comes from the route. Each name is lowercased before toFirstUpper, so OrderItem
   * becomes orderitem in paths and members and Orderitem in type names; the imports below only
   * resolve against files spelled that way.
   */
  protected CharSequence _genApiTs(final Entity t, final Model m, final Entity f) {
    StringConcatenation _builder = new StringConcatenation();
    // newLine always ends a line. newLineIfNotEmpty, used after lines that carry entity names,
    // ends the line only if it holds more than whitespace. The second argument of append is the
    // indentation applied to further lines of a multi-line value.
    _builder.append("import { Component } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import \'@clr/icons/shapes/social-shapes\';");
    _builder.newLine();
    _builder.append("import \'@clr/icons/shapes/essential-shapes\';");
    _builder.newLine();
    // The owner's model and service are imported two levels up. From
    // customer/order-details/administrar/, ../../customer.psg.model resolves to
    // admin/customer/customer.psg.model.
    _builder.append("import { ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "");
    _builder.append(" } from \'../../");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".psg.model\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_1, "");
    _builder.append("Service } from \'../../");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(".psg.service\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { Router, ActivatedRoute } from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import swal from \'sweetalert2\';");
    _builder.newLine();
    _builder.append("import { style } from \'@angular/animations\';");
    _builder.newLine();
    // Four levels up from administrar is src/app, so these imports resolve to src/app/_models.
    _builder.append("import { Permission } from \'../../../../_models/permission\';");
    _builder.newLine();
    _builder.append("import { User } from \'../../../../_models\';");
    _builder.newLine();
    _builder.newLine();
    _builder.newLine();
    // The listed entity's files are three levels up, in their own folder:
    // ../../../order/order.psg.service resolves to admin/order/order.psg.service.
    _builder.append("import { ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2, "");
    _builder.append("Service } from \'../../../");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append("/");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(".psg.service\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "");
    _builder.append(" } from \'../../../");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "");
    _builder.append("/");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "");
    _builder.append(".psg.model\';");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // For Order under Customer, the metadata reads selector clr-order-styles, styleUrls
    // ['../../customer.psg.scss'] and templateUrl './order-administrar.psg.html'.
    _builder.append("@Component({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("selector: \'clr-");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "  ");
    _builder.append("-styles\',");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("styleUrls: [\'../../");
    String _lowerCase_7 = f.getName().toLowerCase();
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
    // The class name is the listed entity plus DetailsFormDemo, for example OrderDetailsFormDemo;
    // orderArray holds the loaded rows.
    _builder.append("export class ");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4, "");
    _builder.append("DetailsFormDemo {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    String _lowerCase_9 = t.getName().toLowerCase();
    _builder.append(_lowerCase_9, "  ");
    _builder.append("Array: ");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "  ");
    _builder.append("[];");
    _builder.newLineIfNotEmpty();
    // This emits a field such as customer = new Customer(); ngOnInit later replaces it with the
    // owner service's value.
    _builder.append("  ");
    String _lowerCase_10 = f.getName().toLowerCase();
    _builder.append(_lowerCase_10, "  ");
    _builder.append(" = new ");
    String _firstUpper_6 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_6, "  ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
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
    // Four flags per listed entity start false; only setButtons turns them on, from the stored
    // permissions.
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "  ");
    _builder.append("_update: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "  ");
    _builder.append("_delete: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "  ");
    _builder.append("_create: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("private ");
    String _lowerCase_14 = t.getName().toLowerCase();
    _builder.append(_lowerCase_14, "  ");
    _builder.append("_read: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    // variableEntidad receives the owner's display value, and id<F>, for example idCustomer,
    // receives the owner id from the route.
    _builder.append("public variableEntidad: string = \'\';");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public id");
    String _firstUpper_7 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_7, "  ");
    _builder.append(": string = \'\';");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    // Two services are injected: the listed entity's, such as orderService: OrderService, and the
    // owner's, customerService: CustomerService. Both types come from the imports emitted above.
    _builder.append("constructor(");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private ");
    String _lowerCase_15 = t.getName().toLowerCase();
    _builder.append(_lowerCase_15, "    ");
    _builder.append("Service: ");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_8, "    ");
    _builder.append("Service,");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("private router: Router,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private route: ActivatedRoute,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private ");
    String _lowerCase_16 = f.getName().toLowerCase();
    _builder.append(_lowerCase_16, "    ");
    _builder.append("Service: ");
    String _firstUpper_9 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_9, "    ");
    _builder.append("Service");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append(") {}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // In the emitted ngOnInit, getUser runs before setButtons because setButtons iterates
    // this.permissions, which getUser fills. If currentUser is absent from localStorage,
    // JSON.parse returns null and reading access_token from it throws.
    _builder.append("ngOnInit() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.getUser();");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.setButtons();");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // The owner is taken synchronously from customerService.getCustomer(), and its display field
    // is then copied into variableEntidad.
    _builder.append("this.");
    String _lowerCase_17 = f.getName().toLowerCase();
    _builder.append(_lowerCase_17, "    ");
    _builder.append(" = this.");
    String _lowerCase_18 = f.getName().toLowerCase();
    _builder.append(_lowerCase_18, "    ");
    _builder.append("Service.get");
    String _firstUpper_10 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_10, "    ");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // getToString gives "id" when f's toString returns no field.
    _builder.append("this.variableEntidad = this.");
    String _lowerCase_19 = f.getName().toLowerCase();
    _builder.append(_lowerCase_19, "    ");
    _builder.append(".");
    // The display field name is fully lowercased after getToString has lowered only its first
    // letter. A toString returning FullName becomes fullName there and fullname here.
    String _lowerCase_20 = this.getToString(f).toLowerCase();
    _builder.append(_lowerCase_20, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    // Subscribing to route.params means every emitted id, including a change under the same
    // component, sets idCustomer and reloads the list through cargaOrderPorCustomer.
    _builder.append("        ");
    _builder.append("this.route.params.subscribe(params => {");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("this.id");
    String _firstUpper_11 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_11, "          ");
    _builder.append(" = params[\'id\'];");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("this.carga");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "          ");
    _builder.append("Por");
    String _firstUpper_13 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_13, "          ");
    _builder.append("(this.id");
    String _firstUpper_14 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_14, "          ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}); ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // The loader is named carga<T>Por<F>, for example cargaOrderPorCustomer(id), and it calls
    // orderService.getRecuperaOrderPorCustomer(id). The service must define that method with this
    // exact casing.
    _builder.append("carga");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_15, "  ");
    _builder.append("Por");
    String _firstUpper_16 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_16, "  ");
    _builder.append("(id) {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_21 = t.getName().toLowerCase();
    _builder.append(_lowerCase_21, "    ");
    _builder.append("Service.getRecupera");
    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_17, "    ");
    _builder.append("Por");
    String _firstUpper_18 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_18, "    ");
    _builder.append("(id).subscribe(");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("res => {");
    _builder.newLine();
    _builder.append("        ");
    // The emitted code calls res.json() on the result, so the service's observable must yield an
    // object with a json() method. A falsy res leaves orderArray as it was.
    _builder.append("if (res) {");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("this.");
    String _lowerCase_22 = t.getName().toLowerCase();
    _builder.append(_lowerCase_22, "          ");
    _builder.append("Array = res.json();");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("this.");
    String _lowerCase_23 = t.getName().toLowerCase();
    _builder.append(_lowerCase_23, "          ");
    _builder.append("Array.forEach(element => {");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("/*this.");
    String _lowerCase_24 = f.getName().toLowerCase();
    _builder.append(_lowerCase_24, "            ");
    _builder.append("Service.getRecupera");
    String _firstUpper_19 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_19, "            ");
    _builder.append("PorId(element.");
    String _lowerCase_25 = f.getName().toLowerCase();
    _builder.append(_lowerCase_25, "            ");
    _builder.append("Id).subscribe(result => {");
    _builder.newLineIfNotEmpty();
    _builder.append("              ");
    _builder.append("if (result) {");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("this.");
    String _lowerCase_26 = f.getName().toLowerCase();
    _builder.append(_lowerCase_26, "                ");
    _builder.append(" = result.json();");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("element.");
    String _lowerCase_27 = f.getName().toLowerCase();
    _builder.append(_lowerCase_27, "                ");
    _builder.append("Item = this.");
    String _lowerCase_28 = f.getName().toLowerCase();
    _builder.append(_lowerCase_28, "                ");
    _builder.append(".");
    String _lowerCase_29 = this.getToString(f).toLowerCase();
    _builder.append(_lowerCase_29, "                ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("              ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("}); DETAILS */");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("});");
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
    // The message pluralizes by appending s to the lowercased name, for example "calling the
    // orders.".
    _builder.append("swal(\'Error...\', \'An error occurred while calling the ");
    String _lowerCase_30 = t.getName().toLowerCase();
    _builder.append(_lowerCase_30, "        ");
    _builder.append("s.\', \'error\');");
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
    // Edit and delete both store the clicked row through orderService.setOrder(order) and then
    // navigate, relative to the current route, to ../../../order-details/editar/ or eliminar/
    // followed by idCustomer.
    _builder.append("setClickedRowEdita");
    String _firstUpper_20 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_20, "  ");
    _builder.append("(index, ");
    String _lowerCase_31 = t.getName().toLowerCase();
    _builder.append(_lowerCase_31, "  ");
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_32 = t.getName().toLowerCase();
    _builder.append(_lowerCase_32, "    ");
    _builder.append("Service.set");
    String _firstUpper_21 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_21, "    ");
    _builder.append("(");
    String _lowerCase_33 = t.getName().toLowerCase();
    _builder.append(_lowerCase_33, "    ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("   \t");
    _builder.append("this.router.navigate([\'../../../");
    String _lowerCase_34 = t.getName().toLowerCase();
    _builder.append(_lowerCase_34, "   \t");
    _builder.append("-details/editar/\', this.id");
    String _firstUpper_22 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_22, "   \t");
    _builder.append("], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("setClickedRowElimina");
    String _firstUpper_23 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_23, "  ");
    _builder.append("(index, ");
    String _lowerCase_35 = t.getName().toLowerCase();
    _builder.append(_lowerCase_35, "  ");
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("this.");
    String _lowerCase_36 = t.getName().toLowerCase();
    _builder.append(_lowerCase_36, "    ");
    _builder.append("Service.set");
    String _firstUpper_24 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_24, "    ");
    _builder.append("(");
    String _lowerCase_37 = t.getName().toLowerCase();
    _builder.append(_lowerCase_37, "    ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("   \t");
    _builder.append("this.router.navigate([\'../../../");
    String _lowerCase_38 = t.getName().toLowerCase();
    _builder.append(_lowerCase_38, "   \t");
    _builder.append("-details/eliminar/\', this.id");
    String _firstUpper_25 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_25, "   \t");
    _builder.append("], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // get<T>(), for example getOrder(), opens the add page ../../../order-details/agregar/ with
    // idCustomer and does not touch the service.
    _builder.append("get");
    String _firstUpper_26 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_26, "  ");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t");
    _builder.append("this.router.navigate([\'../../../");
    String _lowerCase_39 = t.getName().toLowerCase();
    _builder.append(_lowerCase_39, "  \t");
    _builder.append("-details/agregar/\', this.id");
    String _firstUpper_27 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper_27, "  \t");
    _builder.append("], { relativeTo: this.route });");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // The emitted getUser copies access_token, permissions and user from the JSON stored under
    // currentUser onto the component.
    _builder.append("getUser() {");
    _builder.newLine();
    _builder.append("    ");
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
    // Permission codes take t's name uppercased without the lowercase step, so OrderItem gives
    // ORDERITEM:CREATE. Each exact code turns on one flag, and both ORDERITEM:* and *:* turn on
    // all four. Flags are only ever set to true, so no code can clear a flag.
    _builder.append("setButtons() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.permissions.forEach(element => {");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase = t.getName().toUpperCase();
    _builder.append(_upperCase, "      ");
    _builder.append(":CREATE\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_40 = t.getName().toLowerCase();
    _builder.append(_lowerCase_40, "        ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase_1 = t.getName().toUpperCase();
    _builder.append(_upperCase_1, "      ");
    _builder.append(":UPDATE\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_41 = t.getName().toLowerCase();
    _builder.append(_lowerCase_41, "        ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase_2 = t.getName().toUpperCase();
    _builder.append(_upperCase_2, "      ");
    _builder.append(":DELETE\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_42 = t.getName().toLowerCase();
    _builder.append(_lowerCase_42, "        ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'");
    String _upperCase_3 = t.getName().toUpperCase();
    _builder.append(_upperCase_3, "      ");
    _builder.append(":READ\') {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_43 = t.getName().toLowerCase();
    _builder.append(_lowerCase_43, "        ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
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
    String _lowerCase_44 = t.getName().toLowerCase();
    _builder.append(_lowerCase_44, "        ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_45 = t.getName().toLowerCase();
    _builder.append(_lowerCase_45, "        ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_46 = t.getName().toLowerCase();
    _builder.append(_lowerCase_46, "        ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.");
    String _lowerCase_47 = t.getName().toLowerCase();
    _builder.append(_lowerCase_47, "        ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("if (element.code == \'*:*\') {");
    _builder.newLine();
    _builder.append("  \t        ");
    _builder.append("this.");
    String _lowerCase_48 = t.getName().toLowerCase();
    _builder.append(_lowerCase_48, "  \t        ");
    _builder.append("_create = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t        ");
    _builder.append("this.");
    String _lowerCase_49 = t.getName().toLowerCase();
    _builder.append(_lowerCase_49, "  \t        ");
    _builder.append("_delete = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t        ");
    _builder.append("this.");
    String _lowerCase_50 = t.getName().toLowerCase();
    _builder.append(_lowerCase_50, "  \t        ");
    _builder.append("_read = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t        ");
    _builder.append("this.");
    String _lowerCase_51 = t.getName().toLowerCase();
    _builder.append(_lowerCase_51, "  \t        ");
    _builder.append("_update = true;");
    _builder.newLineIfNotEmpty();
    _builder.append("  \t      ");
    _builder.append("}");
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
   * Only reference fields with upper bound "*" generate anything; any other bound returns an empty
   * builder. equals is called on getUpperBound(), so a null upper bound throws
   * NullPointerException.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model m, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    if (_equals) {
      // The field's super type is the referenced element. It goes to the runtime dispatcher as an
      // EObject, with the field name passed as relationShip.
      final CharSequence importRef = this.getAttributesImportRef(f.getSuperType(), m, t, f.getName(), fsa);
      _builder.append(importRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * An Enum target produces one line holding a tab and writes no file.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum e, final Model m, final Entity t, final String relationShip, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * e is the referenced entity and t the owner. They are passed in that order, so
   * genAbstractElement receives them as t and f and writes the component file.
   */
  protected CharSequence _getAttributesImportRef(final Entity e, final Model m, final Entity t, final String relationShip, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genAbstractElement = this.genAbstractElement(e, m, t, fsa, relationShip);
    _builder.append(_genAbstractElement);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Scans the entity's methods in declaration order. At the first method named toString that has
   * statements, it returns getReturn of that method's first statement with the first letter
   * lowered, so a return of FullName gives fullName.
   */
  public String getToString(final Entity e) {
    final EList<MethodDeclaration> decls = e.getEntity_methods();
    for (final MethodDeclaration mdl : decls) {
      {
        final String methodName = mdl.getName();
        boolean _equal = Objects.equal(methodName, "toString");
        if (_equal) {
          final EList<Statement> stmts = mdl.getDef_statements();
          final Iterator<Statement> stmtsItr = stmts.iterator();
          // Only the first statement of the matched method is read; any later statements are not
          // looked at.
          if (stmtsItr.hasNext()) {
            final Statement fStatement = stmtsItr.next();
            String _return = this.getReturn(fStatement);
            return StringExtensions.toFirstLower(_return);
          }
        }
      }
    }
    // "id", the record key, when the entity declares no toString method or none of its toString
    // methods has statements.
    return "id";
  }

  /**
   * A return statement yields the name of the entity field it refers to.
   */
  protected String _getReturn(final StatementReturn s) {
    return s.getEntityfield().getName();
  }

  /**
   * Any statement kind other than a return carries no field name, so it yields null.
   */
  protected String _getReturn(final Statement s) {
    return null;
  }

  /**
   * The two genAbstractElement methods differ in parameter count, so Java chooses between them at
   * compile time from the call's arguments, not at run time.
   */
  public CharSequence genAbstractElement(final Entity t, final Model m, final Entity f, final IFileSystemAccess2 fsa, final String relationship) {
    return _genAbstractElement(t, m, f, fsa, relationship);
  }

  public CharSequence genAbstractElement(final com.braravia.rdl.Enum t, final Model m, final Entity f, final IFileSystemAccess2 fsa) {
    return _genAbstractElement(t, m, f, fsa);
  }

  public CharSequence genApiTs(final Entity t, final Model m, final Entity f) {
    return _genApiTs(t, m, f);
  }

  /**
   * Delegates directly; the "*" bound check inside _getAttributesImport decides whether anything
   * is generated.
   */
  public CharSequence getAttributesImport(final EntityReferenceField f, final Model m, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, m, t, fsa);
  }

  /**
   * Dispatches on the runtime type of e, testing Entity before Enum. Any other type, and null,
   * fails with IllegalArgumentException listing all five arguments.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model m, final Entity t, final String relationShip, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, m, t, relationShip, fsa);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)e, m, t, relationShip, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, m, t, relationShip, fsa).toString());
    }
  }

  public String getReturn(final Statement s) {
    // StatementReturn is tested first because the next branch accepts any non-null Statement and
    // would otherwise also take return statements.
    if (s instanceof StatementReturn) {
      return _getReturn((StatementReturn)s);
    } else if (s != null) {
      return _getReturn(s);
    } else {
      // Only a null statement reaches this branch, since every non-null Statement is handled
      // above.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(s).toString());
    }
  }
}
