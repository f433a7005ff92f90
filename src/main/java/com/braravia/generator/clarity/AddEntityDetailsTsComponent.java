/*
 * Writes one Angular add-form component source file for each to-many reference whose target is an
 * entity in a parsed model. The entry method walks every entity's reference fields. A field whose
 * upper bound is "*" travels through getAttributesImport, getAttributesImportRef and
 * genAbstractElement to genApiHtml, which renders the TypeScript for the referenced entity and
 * passes the referencing entity along for the folder name. Rendering hands each field to a family
 * of per-kind helpers: getAttributesElem, getAttribute and getAttributeSave, plus their Ref
 * variants. Each helper returns a text fragment that is appended into one StringConcatenation. The
 * class holds no state, and its only side effect is the fsa.generateFile call.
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
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Instances carry no fields, so one object can serve any number of resources. The public methods
 * without an underscore are wrappers: most pick the underscore-prefixed overload that matches the
 * runtime class of their first argument and throw IllegalArgumentException when none matches.
 */
@SuppressWarnings("all")
public class AddEntityDetailsTsComponent {
  /**
   * The first root object of the resource must be a Model. Xtend's head returns null for an empty
   * resource, and the cast followed by getModule would then fail. Only Entity elements are
   * visited, and within them only EntityReferenceField members, so an entity without references
   * yields no file. The returned fragments are dropped; the file writes made deeper down are the
   * whole effect.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    final Model model = ((Model) IterableExtensions.<EObject>head(resource.getContents()));
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      {
        Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
        for (final EntityReferenceField f : _filter_1) {
          // The referencing entity goes in as t. getAttributesImportRef then passes it as f, the
          // folder owner, to genAbstractElement.
          this.getAttributesImport(f, model, entity, fsa);
        }
      }
    }
  }
  
  /**
   * Here t is the referenced entity whose form is rendered, and f is the entity that holds the
   * to-many field. For owner Order and target LineItem, the path is
   * clarity/src/app/admin/order/lineitem-details/agregar/lineitem-agregar-form.ts. Both names are
   * lowercased with no word splitting.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation builder = new StringConcatenation();
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("clarity/src/app/admin/");
      String _lowerCase = f.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder.append(_lowerCase_1);
      _builder.append("-details/agregar/");
      String _lowerCase_2 = t.getName().toLowerCase();
      _builder.append(_lowerCase_2);
      _builder.append("-agregar-form.ts");
      // The path contains no field name. The same owner and target pair reached through two
      // to-many fields therefore writes the same path twice.
      fsa.generateFile(_builder.toString(), this.genApiHtml(t, model, f));
    }
    // The builder holds nothing at this point, so no line break is added and the caller receives
    // an empty sequence.
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Enum here is the model's enum type from com.braravia.rdl, not java.lang.Enum. No form exists
   * for an enum, so nothing is written and an empty sequence is returned.
   */
  protected CharSequence _genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Builds the component in a fixed order: imports, decorator, fields, constructor, ngOnInit, the
   * save method, one loader per single-valued entity reference, and the back method. Type names
   * are the lowercased entity name with its first letter raised, so LineItem appears as Lineitem
   * and lineitem. The imported model, model-send and service files must carry these exact names. f
   * is read only inside the navigation lines, which are emitted as TypeScript comments.
   */
  protected CharSequence _genApiHtml(final Entity t, final Model model, final Entity f) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("import { Component, OnInit } from \'@angular/core\';");
    builder.newLine();
    builder.append("import { ActivatedRoute, Router } from \'@angular/router\';");
    builder.newLine();
    builder.append("import { FormBuilder, FormGroup, Validators, FormControl, ValidatorFn, FormArray } from \'@angular/forms\';");
    builder.newLine();
    builder.newLine();
    builder.append("import { ");
    // The file lives at admin/<owner>/<t>-details/agregar, so ../../../ climbs to the admin
    // folder. For target Item, this import resolves to clarity/src/app/admin/item/item.psg.model.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper);
    builder.append(" } from \'../../../");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(".psg.model\';\t\t");
    builder.newLineIfNotEmpty();
    builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_1);
    builder.append("Send } from \'../../../");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("/");
    String _lowerCase_3 = t.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append(".psg.model-send\';");
    builder.newLineIfNotEmpty();
    builder.append("import { ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_2);
    builder.append("Service } from \'../../../");
    String _lowerCase_4 = t.getName().toLowerCase();
    builder.append(_lowerCase_4);
    builder.append("/");
    String _lowerCase_5 = t.getName().toLowerCase();
    builder.append(_lowerCase_5);
    builder.append(".psg.service\';");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("import swal from \'sweetalert2\';");
    builder.newLine();
    // Four levels up from the agregar folder is clarity/src/app, where the _validation folder is
    // expected.
    builder.append("import { ValidationService } from \'../../../../_validation/validation.service\';");
    builder.newLine();
    builder.newLine();
    // Every other entity in the module gets a service import and a model import, whether or not
    // this form refers to it. t is skipped because its own three imports were written above and
    // would otherwise appear twice.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for(Entity entity : _filter) {
      boolean _notEquals = (!Objects.equal(entity, t));
      if (_notEquals) {
        builder.append("import { ");
        String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
        builder.append(_firstUpper_3);
        builder.append("Service } from \'../../../");
        String _lowerCase_6 = entity.getName().toLowerCase();
        builder.append(_lowerCase_6);
        builder.append("/");
        String _lowerCase_7 = entity.getName().toLowerCase();
        builder.append(_lowerCase_7);
        builder.append(".psg.service\';");
        builder.newLineIfNotEmpty();
        builder.append("import { ");
        String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
        builder.append(_firstUpper_4);
        builder.append(" } from \'../../../");
        String _lowerCase_8 = entity.getName().toLowerCase();
        builder.append(_lowerCase_8);
        builder.append("/");
        String _lowerCase_9 = entity.getName().toLowerCase();
        builder.append(_lowerCase_9);
        builder.append(".psg.model\';\t");
        builder.newLineIfNotEmpty();
      }
    }
    builder.newLine();
    builder.append("@Component({");
    builder.newLine();
    builder.append("  ");
    // The selector is the same literal in every component this class writes.
    builder.append("selector: \'clr-alert-not-closable-demo-angular\',");
    builder.newLine();
    builder.append("  ");
    builder.append("templateUrl: \'./");
    String _lowerCase_10 = t.getName().toLowerCase();
    // The second argument indents any further lines of the appended value by that prefix. A
    // single-line name is not affected.
    builder.append(_lowerCase_10, "  ");
    builder.append("-agregar.psg.html\',");
    builder.newLineIfNotEmpty();
    builder.append("})");
    builder.newLine();
    builder.append("export class ");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_5);
    // For entity Item this line produces "export class ItemDetailsAgregarFormDemo implements
    // OnInit {".
    builder.append("DetailsAgregarFormDemo implements OnInit {");
    builder.newLineIfNotEmpty();
    builder.append("\t");
    builder.newLine();
    builder.append("  ");
    // The form member is named <t>Form; the save code and the carga loaders below refer to it by
    // that exact name.
    String _lowerCase_11 = t.getName().toLowerCase();
    builder.append(_lowerCase_11, "  ");
    builder.append("Form: FormGroup;");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("submitted = false;");
    builder.newLine();
    builder.append("  ");
    builder.append("public ");
    String _lowerCase_12 = t.getName().toLowerCase();
    builder.append(_lowerCase_12, "  ");
    builder.append(": ");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_6, "  ");
    builder.append(" = new ");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_7, "  ");
    builder.append("();");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("public ");
    // <t>Send is the object that the save method fills from the form controls and posts to the
    // service.
    String _lowerCase_13 = t.getName().toLowerCase();
    builder.append(_lowerCase_13, "  ");
    builder.append("Send: ");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_8, "  ");
    builder.append("Send = new ");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_9, "  ");
    builder.append("Send();");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.newLine();
    builder.newLine();
    // Only single-valued entity references add class members here. Every other field kind returns
    // an empty fragment, and newLineIfNotEmpty discards the line that then holds only the indent.
    EList<EntityField> _entity_fields = t.getEntity_fields();
    for(EntityField entityfield : _entity_fields) {
      builder.append("  \t");
      CharSequence _attributesElem = this.getAttributesElem(entityfield, model, t);
      builder.append(_attributesElem, "  \t");
      builder.newLineIfNotEmpty();
    }
    builder.newLine();
    builder.append("  ");
    builder.append("constructor(");
    builder.newLine();
    builder.append("    ");
    builder.append("private fb: FormBuilder,");
    builder.newLine();
    builder.append("    ");
    builder.append("private validationService: ValidationService,");
    builder.newLine();
    builder.append("    ");
    builder.append("private router: Router,");
    builder.newLine();
    builder.append("    ");
    builder.append("private route: ActivatedRoute,");
    builder.newLine();
    // One service is injected per other entity, matching the imports above. This lets any carga
    // loader reach the service of its target entity as this.<target>Service.
    Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for(Entity entity_1 : _filter_1) {
      boolean _notEquals_1 = (!Objects.equal(entity_1, t));
      if (_notEquals_1) {
        builder.append("private ");
        String _lowerCase_14 = entity_1.getName().toLowerCase();
        builder.append(_lowerCase_14);
        builder.append("Service: ");
        String _firstUpper_10 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
        builder.append(_firstUpper_10);
        builder.append("Service,");
        builder.newLineIfNotEmpty();
      }
    }
    // t's own service is the last parameter, so it has no trailing comma. A reference from an
    // entity to itself still finds <t>Service under that name.
    builder.append("    ");
    builder.append("private ");
    String _lowerCase_15 = t.getName().toLowerCase();
    builder.append(_lowerCase_15, "    ");
    builder.append("Service: ");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_11, "    ");
    builder.append("Service");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append(") {");
    builder.newLine();
    builder.newLine();
    builder.append("    ");
    builder.append("this.");
    String _lowerCase_16 = t.getName().toLowerCase();
    builder.append(_lowerCase_16, "    ");
    builder.append("Form = this.fb.group({");
    builder.newLineIfNotEmpty();
    // Controls are added in field order. A date field's control is named <name>Aux, and an entity
    // reference adds <name>Id and <name>Item. The save and loader code reads back these same
    // names.
    EList<EntityField> _entity_fields_1 = t.getEntity_fields();
    for(EntityField entityfield_1 : _entity_fields_1) {
      builder.append("  \t\t");
      CharSequence _attribute = this.getAttribute(entityfield_1, model, t);
      builder.append(_attribute, "  \t\t");
      builder.newLineIfNotEmpty();
    }
    builder.append("    ");
    builder.append("});");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    builder.append("ngOnInit() {");
    builder.newLine();
    builder.append("  \t    ");
    builder.append("this.route.params.subscribe(params => {");
    builder.newLine();
    // Only references whose upper bound is not "*" get loader calls; to-many references get their
    // own file through doGeneratorAdministrarEntityHtml. getUpperBound must not return null,
    // because equals is called on its result.
    Iterable<EntityReferenceField> _filter_2 = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
    for(EntityReferenceField ref_f : _filter_2) {
      boolean _equals = ref_f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesModalRef = this.getAttributesModalRef(ref_f.getSuperType(), model, t, ref_f.getName());
        builder.append(_attributesModalRef);
        builder.newLineIfNotEmpty();
      }
    }
    builder.append("  \t    ");
    builder.append("});");
    builder.newLine();
    builder.append("  \t");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    // The save method marks the form as submitted and returns early while the form group is
    // invalid. Otherwise it copies each control into <t>Send and then posts it.
    builder.append("guarda");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_12, "  ");
    builder.append("() {");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("this.submitted = true;");
    builder.newLine();
    builder.newLine();
    builder.append("    ");
    builder.append("if (this.");
    String _lowerCase_17 = t.getName().toLowerCase();
    builder.append(_lowerCase_17, "    ");
    builder.append("Form.invalid) {");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append("return;");
    builder.newLine();
    builder.append("    ");
    builder.append("} else {");
    builder.newLine();
    builder.append("    ");
    builder.newLine();
    // Fields are copied in declaration order, and a field whose fragment is empty adds nothing to
    // the else block.
    EList<EntityField> _entity_fields_2 = t.getEntity_fields();
    for(EntityField fieldsGuarda : _entity_fields_2) {
      CharSequence _attributeSave = this.getAttributeSave(fieldsGuarda, model, t);
      builder.append(_attributeSave);
      builder.newLineIfNotEmpty();
    }
    builder.newLine();
    builder.append("      ");
    builder.append("this.");
    String _lowerCase_18 = t.getName().toLowerCase();
    builder.append(_lowerCase_18, "      ");
    // The call names postGuarda<T> on t's own service, so that service must offer a method with
    // this exact name that accepts the Send object.
    builder.append("Service.postGuarda");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_13, "      ");
    builder.append("(this.");
    String _lowerCase_19 = t.getName().toLowerCase();
    builder.append(_lowerCase_19, "      ");
    builder.append("Send).subscribe(res => {");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("if (res) {");
    builder.newLine();
    builder.append("          ");
    builder.append("swal(\'Success...\', \'");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_14, "          ");
    builder.append(" save successfully.\', \'success\');");
    builder.newLineIfNotEmpty();
    builder.append("          ");
    // The redirect after a successful save is written as a TypeScript comment, so the page stays
    // in place. Its route parameter would be <t>Send.<owner>Id, built from f.
    builder.append("// DETAILS this.router.navigate([\'../../../");
    String _lowerCase_20 = t.getName().toLowerCase();
    builder.append(_lowerCase_20, "          ");
    builder.append("-details/administrar/\', this.");
    String _lowerCase_21 = t.getName().toLowerCase();
    builder.append(_lowerCase_21, "          ");
    builder.append("Send.");
    String _lowerCase_22 = f.getName().toLowerCase();
    builder.append(_lowerCase_22, "          ");
    builder.append("Id], { relativeTo: this.route });");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("} else {");
    builder.newLine();
    builder.append("          ");
    builder.append("swal(\'Error...\', \'");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_15, "          ");
    builder.append(" save unsuccessfully.\', \'error\');");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("}");
    builder.newLine();
    builder.append("      ");
    builder.append("});");
    builder.newLine();
    builder.append("    ");
    builder.append("}");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.append("  ");
    builder.newLine();
    // This uses the same filter as the loop in ngOnInit. Each carga call emitted there therefore
    // has a matching method emitted here.
    Iterable<EntityReferenceField> _filter_3 = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
    for(EntityReferenceField ref_f_1 : _filter_3) {
      boolean _equals_1 = ref_f_1.getUpperBound().equals("*");
      boolean _not_1 = (!_equals_1);
      if (_not_1) {
        CharSequence _attributesModalRefData = this.getAttributesModalRefData(ref_f_1.getSuperType(), model, t, ref_f_1.getName());
        builder.append(_attributesModalRefData);
        builder.newLineIfNotEmpty();
      }
    }
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    builder.append("regresa");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_16, "  ");
    builder.append("() {");
    builder.newLineIfNotEmpty();
    builder.append("  \t");
    // The back method's body is only a comment, so calling it in the rendered component has no
    // effect.
    builder.append("// DETAILS this.router.navigate([\'../../../");
    String _lowerCase_23 = t.getName().toLowerCase();
    builder.append(_lowerCase_23, "  \t");
    builder.append("-details/administrar/\', this.id");
    String _firstUpper_17 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    builder.append(_firstUpper_17, "  \t");
    builder.append("], { relativeTo: this.route });");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * This overload and the eight plain-kind overloads after it return empty fragments. Plain fields
   * exist in the component only as form controls, so they need no class member.
   */
  protected CharSequence _getAttributesElem(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttributesElem(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * A to-many ("*") reference yields nothing here because it gets its own file. Any other bound
   * passes the target type and the original field name on to getAttributesElemRef.
   */
  protected CharSequence _getAttributesElem(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributesElemRef = this.getAttributesElemRef(f.getSuperType(), model, t, f.getName());
      builder.append(_attributesElemRef);
      builder.newLineIfNotEmpty();
    }
    return builder;
  }
  
  /**
   * An enum target adds no member. Its value lives only in the form control that _getAttributeRef
   * names after the enum.
   */
  protected CharSequence _getAttributesElemRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * For a field cliente targeting entity Cliente, this gives "public cliente: Cliente;" and
   * "public idCliente : string = '';". ngOnInit sets idCliente from the route, and the carga
   * loader sets cliente from the service response.
   */
  protected CharSequence _getAttributesElemRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("public ");
    String _lowerCase = name.toLowerCase();
    builder.append(_lowerCase);
    builder.append(": ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    builder.append(_firstUpper);
    builder.append(";");
    builder.newLineIfNotEmpty();
    builder.append("public id");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    builder.append(_firstUpper_1);
    builder.append(" : string = \'\';");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Each simple field becomes a required control with an empty starting value, keyed by its
   * lowercased name. The trailing comma lets the entries follow one another inside fb.group. No
   * line break is added here; the caller's newLineIfNotEmpty ends the line.
   */
  protected CharSequence _getAttribute(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  /**
   * The text box binds to <name>Aux rather than <name>, because the value sent is a timestamp that
   * getAttributeSave computes from this text.
   */
  protected CharSequence _getAttribute(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Aux: new FormControl(\'\', Validators.required),");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append(": new FormControl(\'\', Validators.required),");
    return builder;
  }
  
  /**
   * Single-valued references only. The field name is lowercased before the call, so the Ref
   * overloads receive it already in lower case.
   */
  protected CharSequence _getAttribute(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributeRef = this.getAttributeRef(f.getSuperType(), model, t, f.getName().toLowerCase());
      builder.append(_attributeRef);
      builder.newLineIfNotEmpty();
    }
    return builder;
  }
  
  protected CharSequence _getAttributeRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase);
    // An enum reference gets one required control named after the enum, as the page's radios
    // bind it, with no Id/Item pair.
    builder.append(": new FormControl(\'\', Validators.required),");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * For field Cliente this gives clienteId, which is required and holds the key sent on save, and
   * clienteItem, which is optional and holds the display text the loader fills in.
   */
  protected CharSequence _getAttributeRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    String _lowerCase = name.toLowerCase();
    builder.append(_lowerCase);
    builder.append("Id: new FormControl(\'\', Validators.required),");
    builder.newLineIfNotEmpty();
    String _lowerCase_1 = name.toLowerCase();
    builder.append(_lowerCase_1);
    builder.append("Item: new FormControl(\'\'),");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Each simple kind copies the control with the same lowercased name into the matching <t>Send
   * property. For entity Item with field Nombre, the line is this.itemSend.nombre =
   * this.itemForm.controls['nombre'].value;.
   */
  protected CharSequence _getAttributeSave(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  /**
   * Parses the <name>Aux text as day/month/year and reorders it. The entry 05/03/2021 splits into
   * ["05","03","2021"] and reaches new Date as "03/05/2021", that is, month 03, day 05.
   */
  protected CharSequence _getAttributeSave(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("let ");
    String _lowerCase = f.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("AuxtoArray = this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append("Form.controls[\'");
    String _lowerCase_2 = f.getName().toLowerCase();
    builder.append(_lowerCase_2);
    // Text without two slashes leaves some array slots undefined. The joined string then contains
    // "undefined", the date is invalid, and getTime yields NaN.
    builder.append("Aux\'].value.split(\"/\");");
    builder.newLineIfNotEmpty();
    builder.append("let ");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("AuxDate = new Date(");
    String _lowerCase_4 = f.getName().toLowerCase();
    builder.append(_lowerCase_4);
    builder.append("AuxtoArray[1]+\"/\"+");
    String _lowerCase_5 = f.getName().toLowerCase();
    builder.append(_lowerCase_5);
    builder.append("AuxtoArray[0]+\"/\"+");
    String _lowerCase_6 = f.getName().toLowerCase();
    builder.append(_lowerCase_6);
    builder.append("AuxtoArray[2]);");
    builder.newLineIfNotEmpty();
    builder.append("this.");
    String _lowerCase_7 = t.getName().toLowerCase();
    builder.append(_lowerCase_7);
    builder.append("Send.");
    String _lowerCase_8 = f.getName().toLowerCase();
    builder.append(_lowerCase_8);
    builder.append(" = ");
    String _lowerCase_9 = f.getName().toLowerCase();
    builder.append(_lowerCase_9);
    // getTime gives milliseconds since the epoch, so the Send property holds a number rather than
    // the text typed in.
    builder.append("AuxDate.getTime();");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  protected CharSequence _getAttributeSave(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = f.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = f.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  /**
   * A to-many reference sends nothing from this form. A single-valued one delegates to
   * getAttributeSaveRef with its lowercased name.
   */
  protected CharSequence _getAttributeSave(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributeSaveRef = this.getAttributeSaveRef(f.getSuperType(), model, t, f.getName().toLowerCase());
      builder.append(_attributeSaveRef);
      builder.newLineIfNotEmpty();
    }
    return builder;
  }
  
  /**
   * The enum's own name is used on both sides, to match the control _getAttributeRef created. The
   * field name passed in as name plays no part.
   */
  protected CharSequence _getAttributeSaveRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = e.getName().toLowerCase();
    builder.append(_lowerCase_1);
    builder.append(" = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = e.getName().toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("\'].value;");
    return builder;
  }
  
  /**
   * Only the key is sent. For field cliente the line is this.<t>Send.clienteId =
   * this.<t>Form.controls['clienteId'].value; and clienteItem, which is display text, is never
   * copied.
   */
  protected CharSequence _getAttributeSaveRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("Send.");
    String _lowerCase_1 = name.toLowerCase();
    builder.append(_lowerCase_1);
    builder.append("Id = this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2);
    builder.append("Form.controls[\'");
    String _lowerCase_3 = name.toLowerCase();
    builder.append(_lowerCase_3);
    builder.append("Id\'].value;");
    return builder;
  }
  
  /**
   * An enum reference has nothing to load, so ngOnInit gets no line for it.
   */
  protected CharSequence _getAttributesModalRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * For field cliente this emits this.idCliente = params['id']; and then
   * this.cargaCliente(this.idCliente);. Every single-valued entity reference reads the same 'id'
   * route parameter, so two such fields both load the same key.
   */
  protected CharSequence _getAttributesModalRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("this.id");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    builder.append(_firstUpper);
    builder.append(" = params[\'id\'];");
    builder.newLineIfNotEmpty();
    builder.append("this.carga");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    builder.append(_firstUpper_1);
    builder.append("(this.id");
    String _firstUpper_2 = StringExtensions.toFirstUpper(name.toLowerCase());
    builder.append(_firstUpper_2);
    builder.append(");");
    builder.newLineIfNotEmpty();
    builder.newLine();
    return builder;
  }
  
  protected CharSequence _getAttributesModalRefData(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Emits carga<Name>(id), which calls getRecupera<E>PorId on the target entity's service. On a
   * truthy response it stores res.json() in the member declared by getAttributesElemRef and puts
   * id into <name>Id so save sends it. It then shows the display field in <name>Item. With field
   * cliente, target Cliente and toString returning nombre, the last call is
   * setValue(this.cliente.nombre).
   */
  protected CharSequence _getAttributesModalRefData(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("carga");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    builder.append(_firstUpper);
    builder.append("(id) {");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase, "  ");
    builder.append("Service.getRecupera");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    builder.append(_firstUpper_1, "  ");
    builder.append("PorId(id).subscribe(");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("res => {");
    builder.newLine();
    builder.append("      ");
    builder.append("if (res) {");
    builder.newLine();
    builder.append("        ");
    builder.append("this.");
    String _lowerCase_1 = name.toLowerCase();
    builder.append(_lowerCase_1, "        ");
    builder.append(" = res.json();");
    builder.newLineIfNotEmpty();
    builder.append("    \t  ");
    builder.append("this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2, "    \t  ");
    builder.append("Form.controls[\'");
    String _lowerCase_3 = name.toLowerCase();
    builder.append(_lowerCase_3, "    \t  ");
    builder.append("Id\'].setValue(id);");
    builder.newLineIfNotEmpty();
    builder.append("    \t  ");
    builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    builder.append(_lowerCase_4, "    \t  ");
    builder.append("Form.controls[\'");
    String _lowerCase_5 = name.toLowerCase();
    builder.append(_lowerCase_5, "    \t  ");
    builder.append("Item\'].setValue(this.");
    String _lowerCase_6 = name.toLowerCase();
    builder.append(_lowerCase_6, "    \t  ");
    builder.append(".");
    // getToString gives "id" when the referenced entity's toString returns no field. The whole
    // result is lowercased, so the Item control reads this.<name>.<field> with an all-lowercase
    // field name.
    String _lowerCase_7 = this.getToString(e).toLowerCase();
    builder.append(_lowerCase_7, "    \t  ");
    builder.append(");");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append("}");
    builder.newLine();
    builder.append("    ");
    builder.append("},");
    builder.newLine();
    builder.append("    ");
    builder.append("error => {");
    builder.newLine();
    builder.append("      ");
    // The error handler's alert is emitted as a comment, so a failed load shows nothing and leaves
    // the controls empty.
    builder.append("//swal(\'Error...\', \'An error occurred while calling the ");
    String _lowerCase_8 = e.getName().toLowerCase();
    builder.append(_lowerCase_8, "      ");
    builder.append("s.\', \'error\');");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("}");
    builder.newLine();
    builder.append("  ");
    builder.append(");");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    builder.newLine();
    return builder;
  }
  
  /**
   * Finds the entity's method named toString and gives the field returned by its first statement.
   * The result is "id", the record key, when no such method or return exists.
   */
  public String getToString(final Entity entity) {
    // The method returns on the first statement of the first toString method that has any
    // statements. A toString with no statements is passed over, and the search goes on to later
    // methods.
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    for (final MethodDeclaration method : _entity_methods) {
      {
        String _name = method.getName();
        boolean _equals = Objects.equal(_name, "toString");
        if (_equals) {
          EList<Statement> _def_statements = method.getDef_statements();
          for (final Statement stmt : _def_statements) {
            // Only the first statement is read, and getReturn gives a field name only when that
            // statement is a StatementReturn. toFirstLower turns a field named Nombre into nombre.
            return StringExtensions.toFirstLower(this.getReturn(stmt));
          }
        }
      }
    }
    return "id";
  }
  
  /**
   * A return statement names an entity field, and that field's name becomes the display property.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  /**
   * Any statement that is not a return yields null rather than a field name.
   */
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * This is the inverse of the test in the other reference helpers: only "*" bounds lead on.
   * Single-valued references, which the form handles itself, never produce files of their own.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    if (_equals) {
      CharSequence _attributesImportRef = this.getAttributesImportRef(f.getSuperType(), model, t, f.getName(), fsa);
      builder.append(_attributesImportRef);
      builder.newLineIfNotEmpty();
    }
    return builder;
  }
  
  /**
   * A to-many enum reference writes no file and returns only a tab followed by a line break.
   */
  protected CharSequence _getAttributesImportRef(final Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("\t");
    builder.newLine();
    return builder;
  }
  
  /**
   * The roles swap here: e, the referenced entity, becomes the form subject t, and t, the
   * referencing entity, becomes the folder owner f.
   */
  protected CharSequence _getAttributesImportRef(final Entity e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _genAbstractElement = this.genAbstractElement(e, model, t, fsa, name);
    builder.append(_genAbstractElement);
    builder.append("\t");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, f, fsa, name);
  }
  
  public CharSequence genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, fsa, name);
  }
  
  public CharSequence genApiHtml(final Entity t, final Model model, final Entity f) {
    return _genApiHtml(t, model, f);
  }
  
  /**
   * Selects the overload by the field's runtime kind. Any other kind, or null, raises
   * IllegalArgumentException listing the arguments. A new field kind in the model therefore needs
   * overloads here, in getAttribute and in getAttributeSave.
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
   * A reference target must be an Entity or an Enum; any other EObject, or null, throws.
   */
  public CharSequence getAttributesElemRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesElemRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributesElemRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Uses the same ten kinds in the same order as getAttributesElem, so each field maps to one
   * overload in each of the three families.
   */
  public CharSequence getAttribute(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttribute((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttribute((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttribute((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttribute((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Receives the target of a single-valued reference, with the field name already lowercased by
   * _getAttribute.
   */
  public CharSequence getAttributeRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributeRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributeRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Same ten kinds as the other field dispatchers. Its fragments are appended into the else block
   * of the emitted save method.
   */
  public CharSequence getAttributeSave(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributeSave((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributeSave((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributeSave((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributeSave((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributeSave((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributeSave((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributeSave((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributeSave((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributeSave((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributeSave((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * The Entity and Enum overloads must agree with the control names created by _getAttributeRef,
   * or the emitted controls lookups find nothing.
   */
  public CharSequence getAttributeSaveRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributeSaveRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributeSaveRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  public CharSequence getAttributesModalRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesModalRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributesModalRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Called with the same targets as getAttributesModalRef, so each emitted carga call gets its
   * method.
   */
  public CharSequence getAttributesModalRefData(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesModalRefData((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributesModalRefData((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * A null statement throws here instead of returning null. Any other non-return statement returns
   * null.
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
   * Only one overload exists, so the call is forwarded without a type check.
   */
  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, model, t, fsa);
  }
  
  /**
   * Receives the target of a to-many reference. An Entity leads to a file write, an Enum returns
   * only whitespace, and anything else throws.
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
