/*
 * Generates Clarity/Angular HTML "add" form templates for entities reached through multi-valued
 * references in a parsed model, writing each file through the Xtext file-system access. Control
 * starts in doGeneratorAdministrarEntityHtml, which walks every Entity and every reference field.
 * Only references whose upper bound is "*" and whose target is an Entity pass through
 * getAttributesImport, getAttributesImportRef and genAbstractElement to a file write whose body
 * comes from genApiHtml. genApiHtml renders one form control per field of the referenced entity
 * through the getAttribute family, and one selection modal per single-valued entity reference.
 * Field attributes decide the variants: a ConstraintRequired value of exactly "false" makes a
 * control optional, and a WidgetExposedFilter value of exactly "true" makes a modal grid column
 * filterable.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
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
import com.braravia.rdl.Model;
import com.braravia.rdl.WidgetExposedFilter;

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
 * Holds no fields, and every template method builds and returns a fresh StringConcatenation, so
 * calls may come in any order and may be repeated. Methods named without an underscore are
 * dispatchers: they choose the protected underscore overload by instanceof tests on the runtime
 * argument type. When no test matches they throw IllegalArgumentException listing the arguments,
 * and that also happens for a null argument.
 */
@SuppressWarnings("all")
public class AddEntityDetailsHtmlComponent {
  /**
   * Entry point. It expects the resource's first root object to be a Model that has a module; with
   * an empty resource, head returns null and the getModule call fails. Files are written only as a
   * side effect of the nested calls, and every CharSequence returned along the way is discarded
   * here.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head takes the first root object only, so a resource with several roots
    // is generated from its first root alone.
    EObject _head = IterableExtensions.head(resource.getContents());
    final Model model = ((Model) _head);
    // Iterables.filter keeps only the Entity elements of the module and skips enums and any other
    // element kinds, so each loop pass sees an object that can own reference fields.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      // Every reference field is passed on, single-valued and multi-valued alike.
      // getAttributesImport itself drops those whose upper bound is not "*", so this loop does no
      // filtering of its own.
      Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
      for (final EntityReferenceField refField : _filter_1) {
        // The current entity goes in as the owner of the reference. Downstream it only chooses the
        // output folder, while the page body is built from the reference's target.
        this.getAttributesImport(refField, model, entity, fsa);
      }
    }
  }
  
  /**
   * Writes the add-form file for a referenced entity (entity) under the folder of the entity that
   * holds the reference (owner). Example: owner "Pedido" referencing entity "Producto" gives
   * clarity/src/app/admin/pedido/producto-details/agregar/producto-agregar.psg.html. The name
   * parameter plays no part in the path. The returned sequence is empty, so callers get their
   * effect from the file write alone.
   */
  protected CharSequence _genAbstractElement(final Entity entity, final Model model, final Entity owner, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    // Both names are lowercased before they go into the path. Model names that differ only in
    // case, such as "Producto" and "PRODUCTO", therefore resolve to the same folder and file.
    String _lowerCase = owner.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-details/");
    // The fixed "-details/agregar/" segments and the "-agregar.psg.html" suffix make up the naming
    // scheme. The Angular side that loads these templates expects exactly this layout, so renaming
    // a segment moves every generated file.
    _builder_1.append("agregar/");
    String _lowerCase_2 = entity.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-agregar.psg.html");
    // The page body comes from the referenced entity's own fields. When one owner reaches the same
    // entity through two "*" references, this path is generated twice with identical content,
    // because the body does not depend on which reference led here.
    fsa.generateFile(_builder_1.toString(), genApiHtml(entity, model, owner));
    // Calling newLineIfNotEmpty on an empty builder adds nothing, so the returned sequence stays
    // empty. When getAttributesImportRef appends it, only the tab that follows contributes any
    // text.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Overload for enum targets. It produces an empty sequence and writes no file.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum refEnum, final Model model, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Renders the whole add page for one entity: a card header, a reactive form, one control per
   * field in declaration order, save and back buttons, and selection modals for single-valued
   * entity references. Every name in the markup is derived from the entity name or a field name.
   * The Angular component that uses this template must declare members with exactly those derived
   * names, or the bindings fail when the page runs.
   */
  protected CharSequence _genApiHtml(final Entity entity, final Model model, final Entity owner) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG ");
    // Lowercasing before toFirstUpper normalizes the display name: "OrdenCompra" becomes
    // "Ordencompra" in the leading comment and in the header text.
    String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Add Html -->");
    _builder.newLineIfNotEmpty();
    _builder.append("<!-- head -->");
    _builder.newLine();
    // The card header shows "Agregar" followed by the normalized entity name, for example "Agregar
    // Producto".
    _builder.append("<div class=\"card-header\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Agregar ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    // The second argument to append is StringConcatenation's indentation. It is re-applied after
    // every line break inside the appended value, so multi-line insertions stay aligned under this
    // prefix.
    _builder.append(_firstUpper_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</div> ");
    _builder.newLine();
    _builder.append("<!-- ./head -->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<!-- form -->");
    _builder.newLine();
    // The form group name is the lowercased entity name plus "Form", for example "Producto" gives
    // productoForm. Every control template below builds its [class.invalid] and control-messages
    // expressions against this same name, so both must change together.
    _builder.append("<form class=\"form\" [formGroup]=\"");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Form\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // A fixed 20px margin wraps all field controls, the buttons and the modals. Everything up to
    // the closing div further down sits inside it.
    _builder.append("<div style=\"margin: 20px;\">");
    _builder.newLine();
    {
      // Fields are emitted in model order, and count is always passed as 1. Any field whose
      // runtime type is not one of the ten kinds handled by getAttribute makes that dispatcher
      // throw, and generation of this whole file stops.
      EList<EntityField> _entity_fields = entity.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        _builder.append("\t");
        // The tab, together with the matching indentation argument, indents every line of a
        // multi-line field fragment one level inside the form.
        CharSequence _attribute = this.getAttribute(field, model, entity, 1);
        _builder.append(_attribute, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    // Debug output of the form value and status is wrapped in an HTML comment that opens on this
    // line and closes after the status paragraph. It stays inert unless someone removes the
    // comment markers.
    _builder.append("<!-- <p>Form value {{ ");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "    ");
    _builder.append("Form.value | json }} </p>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<p> Form status {{ ");
    String _lowerCase_2 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_2, "    ");
    _builder.append("Form.status | json}} </p> -->");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<p>");
    _builder.newLine();
    _builder.append("        ");
    // Both buttons are type="submit" and also have click handlers. The handler names are "guarda"
    // and "regresa" followed by the normalized entity name, for example guardaProducto() and
    // regresaProducto().
    _builder.append("<button type=\"submit\" class=\"btn btn-primary\" (click)=\"guarda");
    String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_2, "        ");
    _builder.append("()\"><clr-icon shape=\"success-standard\"></clr-icon> Agregar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // The back button uses the outline style and the undo icon. Only its handler name and icon
    // tell it apart from the save button.
    _builder.append("<button type=\"submit\" class=\"btn btn-outline\" (click)=\"regresa");
    String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_3, "        ");
    _builder.append("()\" ><clr-icon shape=\"undo\"></clr-icon> Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</p>");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<!-- modals -->");
    _builder.newLine();
    {
      // Only single-valued references, whose upper bound is anything other than "*", get a modal.
      // These are the same fields that _getAttribute renders with a search button toggling
      // basic<name>, so each such button has a matching modal. Multi-valued references get neither
      // a control nor a modal on this page.
      Iterable<EntityReferenceField> _filter = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
      for(final EntityReferenceField refField : _filter) {
        {
          // equals is called on the upper bound, so every reference field must carry a non-null
          // upper bound or this line throws NullPointerException.
          boolean _equals = refField.getUpperBound().equals("*");
          boolean _not = (!_equals);
          if (_not) {
            // The reference target returned by getSuperType selects the overload. An Entity target
            // yields a datagrid modal. An Enum target yields empty text, because enum choices are
            // already rendered inline as radio buttons.
            CharSequence _attributesModalRef = this.getAttributesModalRef(refField.getSuperType(), model, entity, refField.getName());
            _builder.append(_attributesModalRef);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    // The modals are emitted inside the form's outer div, after the buttons. They are placed in
    // the template only and become visible only when their open flag is set.
    _builder.append("    ");
    _builder.append("<!-- ./modals -->");
    _builder.newLine();
    _builder.append("    \t    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</form>");
    _builder.newLine();
    _builder.append("<!-- ./form -->");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Renders a single-valued reference as a form control; a multi-valued ("*") reference gives an
   * empty fragment and shows no input on the page. The required flag is the inverse of the "false"
   * test: only a ConstraintRequired value of exactly "false" gives required=false. A missing
   * constraint or any other value gives required=true.
   */
  protected CharSequence _getAttribute(final EntityReferenceField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // This is the same "*" test used for the modals in _genApiHtml. That keeps lookup controls
      // and modals paired one to one.
      boolean _equals = field.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        {
          // getConstraintNotRequiredEntityField returns text that trims to "false" only when the
          // field's required-constraint values join to exactly "false". The trim here strips the
          // tab and line breaks the helper adds around the value.
          String _string = this.getConstraintNotRequiredEntityField(field).toString();
          String _trim = _string.trim();
          boolean _equals_1 = _trim.equals("false");
          if (_equals_1) {
            // The field name is passed as name. The Entity overload builds the control names
            // <name>Id and <name>Item from it, while the Enum overload ignores it and uses the
            // enum's own name instead.
            CharSequence _attributesRef = this.getAttributesRef(field.getSuperType(), model, entity, field.getName(), false, field);
            _builder.append(_attributesRef);
            _builder.newLineIfNotEmpty();
          } else {
            // The else branch also covers fields that have no ConstraintRequired at all, so by
            // default every lookup is marked required.
            CharSequence _attributesRef_1 = this.getAttributesRef(field.getSuperType(), model, entity, field.getName(), true, field);
            _builder.append(_attributesRef_1);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Enum target: renders one radio button per enum literal, with the literal's key as the
   * submitted value and the literal's value as the visible text. The control name, the element id
   * and the label's for attribute all come from the lowercased enum name, not the field name. Two
   * reference fields to the same enum in one entity therefore share one form control.
   */
  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum refEnum, final Model model, final Entity entity, final String name, final boolean required, final EntityReferenceField refField) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (required) {
        // Required branch: adds the asterisk span to the label and the HTML required attribute on
        // each radio input. Unlike the other required templates, it emits no tooltip and no
        // [class.invalid] binding.
        _builder.append("<div class=\"clr-form-control\" id=\"");
        String _lowerCase = refEnum.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = refEnum.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("\" class=\"clr-control-label\">");
        // The glossary label is looked up on the reference field, while the ids come from the
        // enum. The visible label and the control name can therefore differ.
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(refField);
        // The label uses the field's glossary label when that text is non-blank. Otherwise it
        // falls back to the raw field name, not lowercased. Example: with no glossary attribute
        // and field name "estatusPago", the label text is "estatusPago".
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "        ");
        } else {
          String _name = refField.getName();
          _builder.append(_name, "        ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        {
          EList<EnumLiteral> _enum_literals = refEnum.getEnum_literals();
          // Literals keep their model order. An enum with no literals produces a label with no
          // radio buttons under it.
          for(final EnumLiteral enumLiteral : _enum_literals) {
            _builder.append("        ");
            _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
            String _lowerCase_2 = refEnum.getName().toLowerCase();
            _builder.append(_lowerCase_2, "        ");
            _builder.append("\" value=\"");
            String _key = enumLiteral.getKey();
            _builder.append(_key, "        ");
            // The required attribute goes on every radio in the group. Browser validation then
            // accepts the group once any one of them is checked.
            _builder.append("\" required> ");
            String _value = enumLiteral.getValue();
            _builder.append(_value, "        ");
            _builder.append("</clr-radio-wrapper>\t\t");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Optional branch: the same markup without the asterisk and without the required attribute
        // on each input.
        _builder.append("<div class=\"clr-form-control\" id=\"");
        String _lowerCase_3 = refEnum.getName().toLowerCase();
        _builder.append(_lowerCase_3);
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = refEnum.getName().toLowerCase();
        _builder.append(_lowerCase_4, "        ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(refField);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "        ");
        } else {
          String _name_1 = refField.getName();
          _builder.append(_name_1, "        ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        {
          EList<EnumLiteral> _enum_literals_1 = refEnum.getEnum_literals();
          for(final EnumLiteral enumLiteral_1 : _enum_literals_1) {
            _builder.append("        ");
            _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
            String _lowerCase_5 = refEnum.getName().toLowerCase();
            _builder.append(_lowerCase_5, "        ");
            _builder.append("\" value=\"");
            String _key_1 = enumLiteral_1.getKey();
            _builder.append(_key_1, "        ");
            // Here the input has no required attribute, so neither the browser nor the template
            // forces a choice.
            _builder.append("\"> ");
            String _value_1 = enumLiteral_1.getValue();
            _builder.append(_value_1, "        ");
            _builder.append("</clr-radio-wrapper>\t\t");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("</div>    ");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Entity target: renders a read-only lookup. It has a hidden <name>Id control for the chosen
   * key, a disabled text <name>Item control that displays the choice, and a search button that
   * sets basic<name> to true to open the modal built by _getAttributesModalRef. Names come from
   * the lowercased field name. For example, field "Cliente" gives clienteId, clienteItem and the
   * flag basiccliente, which must match the modal's [(clrModalOpen)] binding.
   */
  protected CharSequence _getAttributesRef(final Entity refEntity, final Model model, final Entity entity, final String name, final boolean required, final EntityReferenceField refField) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // Required branch: wraps the inputs in a tooltip-validation label. Its invalid styling and
      // its "es requerido." message follow the <name>Item control, not <name>Id.
      if (required) {
        // The outer div's id reuses the "<name>Id" string that is also the hidden input's id. The
        // generated page therefore contains that id twice.
        _builder.append("<div class=\"clr-form-control\" id=\"");
        String _lowerCase = name.toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("Id\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = name.toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("Item\" class=\"clr-control-label\">");
        // The label text is the glossary label when present, otherwise the field name. For
        // reference fields the glossary helper adds a trailing line break, so a line break follows
        // the label text in the output.
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(refField);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "        ");
        } else {
          String _name = refField.getName();
          _builder.append(_name, "        ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        // The control container and the wrapper divs follow Clarity's form layout. The inner label
        // uses the 11-of-12 column classes so the search button fits beside the text input.
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<div class=\"clr-input-wrapper\">");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<label for=\"");
        String _lowerCase_2 = name.toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        // The tooltip classes make Clarity show the span's "es requerido." text while the label
        // has the invalid class.
        _builder.append("Item\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                    ");
        // The invalid class appears only once the control is invalid and has been edited or
        // visited. Example for entity "Venta" and field "Cliente":
        // ventaForm.get('clienteItem').invalid && (ventaForm.get('clienteItem').dirty ||
        // ventaForm.get('clienteItem').touched).
        _builder.append("[class.invalid]=\"");
        String _lowerCase_3 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_3, "                    ");
        _builder.append("Form.get(\'");
        String _lowerCase_4 = name.toLowerCase();
        _builder.append(_lowerCase_4, "                    ");
        _builder.append("Item\').invalid && (");
        String _lowerCase_5 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_5, "                    ");
        _builder.append("Form.get(\'");
        String _lowerCase_6 = name.toLowerCase();
        _builder.append(_lowerCase_6, "                    ");
        _builder.append("Item\').dirty || ");
        String _lowerCase_7 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                    ");
        _builder.append("Form.get(\'");
        String _lowerCase_8 = name.toLowerCase();
        _builder.append(_lowerCase_8, "                    ");
        _builder.append("Item\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        // The hidden input carries the key that gets saved. It is disabled, so the user cannot
        // edit it, and its value has to be set by the component when a row is chosen.
        _builder.append("<input id=\"");
        String _lowerCase_9 = name.toLowerCase();
        _builder.append(_lowerCase_9, "                ");
        _builder.append("Id\"   type=\"hidden\" formControlName=\"");
        String _lowerCase_10 = name.toLowerCase();
        _builder.append(_lowerCase_10, "                ");
        _builder.append("Id\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        // The visible input is also disabled. The displayed text comes only from the component,
        // after a row is chosen in the modal.
        _builder.append("<input id=\"");
        String _lowerCase_11 = name.toLowerCase();
        _builder.append(_lowerCase_11, "                ");
        _builder.append("Item\" type=\"text\"   formControlName=\"");
        String _lowerCase_12 = name.toLowerCase();
        _builder.append(_lowerCase_12, "                ");
        _builder.append("Item\" placeholder=\"");
        // The placeholder falls back to the name parameter rather than refField.getName(). Both
        // come from the same field when called from _getAttribute, so the result is the same.
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(refField);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "                ");
        } else {
          _builder.append(name, "                ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        // The click expression assigns true to basic followed by the lowercased name. The
        // generated component must declare that boolean for the modal's two-way binding to open
        // the dialog.
        _builder.append("<button type=\"button\" class=\"btn btn-sm\" style=\"margin-top: -17px\" (click)=\"basic");
        String _lowerCase_13 = name.toLowerCase();
        _builder.append(_lowerCase_13, "                ");
        _builder.append(" = true\" disabled><clr-icon shape=\"search\"></clr-icon></button>");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("                    ");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(refField);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "                    ");
        } else {
          String _name_1 = refField.getName();
          _builder.append(_name_1, "                    ");
        }
        // The tooltip message is the label text or field name followed by " es requerido.", for
        // example "Cliente es requerido.".
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
      } else {
        _builder.append("<div class=\"clr-form-control\" id=\"");
        String _lowerCase_14 = name.toLowerCase();
        _builder.append(_lowerCase_14);
        _builder.append("Id\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_15 = name.toLowerCase();
        _builder.append(_lowerCase_15, "        ");
        _builder.append("Item\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(refField);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "        ");
        } else {
          String _name_2 = refField.getName();
          _builder.append(_name_2, "        ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<div class=\"clr-input-wrapper\">");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<label for=\"");
        String _lowerCase_16 = name.toLowerCase();
        _builder.append(_lowerCase_16, "            ");
        // Without the tooltip classes, this label is only a layout wrapper and shows no validation
        // state.
        _builder.append("Item\" aria-haspopup=\"true\" role=\"tooltip\">");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("<input id=\"");
        String _lowerCase_17 = name.toLowerCase();
        _builder.append(_lowerCase_17, "                ");
        _builder.append("Id\"   type=\"hidden\" formControlName=\"");
        String _lowerCase_18 = name.toLowerCase();
        _builder.append(_lowerCase_18, "                ");
        _builder.append("Id\" placeholder=\"");
        // The hidden Id input gets a placeholder here, the normalized name, for example "Cliente".
        // The required branch sets none.
        String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
        _builder.append(_firstUpper, "                ");
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("<input id=\"");
        String _lowerCase_19 = name.toLowerCase();
        _builder.append(_lowerCase_19, "                ");
        _builder.append("Item\" type=\"text\"   formControlName=\"");
        String _lowerCase_20 = name.toLowerCase();
        _builder.append(_lowerCase_20, "                ");
        _builder.append("Item\" placeholder=\"");
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(refField);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "                ");
        } else {
          _builder.append(name, "                ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        // The search button here has no disabled attribute. It opens the same basic<name> modal as
        // in the required layout.
        _builder.append("<button type=\"button\" class=\"btn btn-sm\" style=\"margin-top: -17px\" (click)=\"basic");
        String _lowerCase_21 = name.toLowerCase();
        _builder.append(_lowerCase_21, "                ");
        _builder.append(" = true\"><clr-icon shape=\"search\"></clr-icon></button>");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>    ");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Text field: a text input whose id and formControlName are the lowercased field name. The first
   * branch, taken when the constraint value is exactly "false", renders a plain optional input.
   * The else branch, also taken when no required constraint exists, adds the asterisk, the tooltip
   * validation classes, the [class.invalid] binding and the "es requerido." message.
   */
  protected CharSequence _getAttribute(final EntityTextField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // A true _equals means the model explicitly marked the field as not required. A text field
      // without any ConstraintRequired reaches the else branch and is shown as required.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        // The label's for attribute and the input's id are both the lowercased field name.
        // Clicking the label therefore focuses the input.
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-11\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_2 = field.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("\" type=\"text\" formControlName=\"");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\" ");
        _builder.newLineIfNotEmpty();
        _builder.append("            \t   ");
        _builder.append("placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            \t   ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            \t   ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required layout. The asterisk and the tooltip are markup only; the required validator
        // itself has to exist on the component's form control for the invalid state ever to become
        // true.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "        ");
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        // The template calls get on the form group with the lowercased field name. If the
        // component's group lacks that control, get returns null and reading invalid fails when
        // the page renders. Example for entity "Cliente" and field "Nombre":
        // clienteForm.get('nombre').invalid && (clienteForm.get('nombre').dirty ||
        // clienteForm.get('nombre').touched).
        _builder.append("[class.invalid]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_8 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_8, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_10 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_10, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_12 = field.getName().toLowerCase();
        _builder.append(_lowerCase_12, "            ");
        _builder.append("\" type=\"text\" formControlName=\"");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "            ");
        _builder.append("\" ");
        _builder.newLineIfNotEmpty();
        _builder.append("                   ");
        _builder.append("placeholder=\"");
        // The placeholder, the label and the tooltip each call getGlossaryEntityField again. Each
        // call rebuilds the same text from the attributes, so all three show the same wording.
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "                   ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "                   ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("                ");
        // The tooltip message reuses the label text, with the field name as fallback, followed by
        // " es requerido.".
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "                ");
        } else {
          String _name_4 = field.getName();
          _builder.append(_name_4, "                ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Long text field: the same required/optional split as the text field, but it renders a five-row
   * textarea with the clr-textarea class instead of a text input.
   */
  protected CharSequence _getAttribute(final EntityLongTextField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional layout: no asterisk and no tooltip. The textarea still binds its formControlName
      // so the value reaches the form group.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-11\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        // rows="5" fixes the initial height. The textarea's id and control name are the lowercased
        // field name, as for text inputs.
        _builder.append("<textarea id=\"");
        String _lowerCase_2 = field.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("\" formControlName=\"");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\" rows=\"5\" ");
        _builder.newLineIfNotEmpty();
        _builder.append("            \t\t  ");
        _builder.append("placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            \t\t  ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            \t\t  ");
        }
        _builder.append("\" ");
        _builder.newLineIfNotEmpty();
        _builder.append("            \t\t  ");
        _builder.append("class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required layout: the same validation wrapper as text fields, with the textarea placed
        // inside the tooltip label.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "        ");
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        // The same invalid-after-interaction expression as for text inputs. It reads the control
        // under the lowercased field name from <entity>Form.
        _builder.append("[class.invalid]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_8 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_8, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_10 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_10, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<textarea id=\"");
        String _lowerCase_12 = field.getName().toLowerCase();
        _builder.append(_lowerCase_12, "            ");
        _builder.append("\" formControlName=\"");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "            ");
        _builder.append("\" rows=\"5\" ");
        _builder.newLineIfNotEmpty();
        _builder.append("            \t\t  ");
        _builder.append("placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            \t\t  ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            \t\t  ");
        }
        _builder.append("\" ");
        _builder.newLineIfNotEmpty();
        _builder.append("            \t\t  ");
        _builder.append("class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("                ");
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "                ");
        } else {
          String _name_4 = field.getName();
          _builder.append(_name_4, "                ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Date field: the control name gets an "Aux" suffix, and the label for attributes point to the
   * same suffixed id. For example, field "Nacimiento" binds formControlName "nacimientoAux", so
   * the component's form group must declare the suffixed name. The input is type="date" with
   * Clarity's clrDate directive and a fixed 700px width.
   */
  protected CharSequence _getAttribute(final EntityDateField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional date layout. The label wrappers carry no classes, and the outer indentation
      // begins with a tab, unlike the other templates; this only changes whitespace.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("\t        ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "\t        ");
        // The "Aux" suffix is added in every id, for and formControlName position within both
        // branches. Any change to it has to be made consistently across all of them.
        _builder.append("Aux\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "\t        ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "\t        ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("\t        ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("\t            ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "\t            ");
        _builder.append("Aux\">");
        _builder.newLineIfNotEmpty();
        _builder.append("\t                ");
        _builder.append("<input id=\"");
        String _lowerCase_2 = field.getName().toLowerCase();
        _builder.append(_lowerCase_2, "\t                ");
        // The placeholder "dd/MM/yyyy" is a fixed hint text and is not derived from the model.
        _builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "\t                ");
        _builder.append("Aux\"/>");
        _builder.newLineIfNotEmpty();
        _builder.append("\t            ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("\t        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("\t    ");
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required date layout: the asterisk, the validation tooltip and the invalid binding, all
        // keyed on the "<field>Aux" control.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("\t        ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "\t        ");
        _builder.append("Aux\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "\t        ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "\t        ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("\t        ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("\t            ");
        _builder.append("<label for=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "\t            ");
        // The required date wrapper applies only the tooltip classes. It omits the clr-input
        // column classes that the text templates put on the same label.
        _builder.append("Aux\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm\"");
        _builder.newLineIfNotEmpty();
        _builder.append("\t                    ");
        _builder.append("[class.invalid]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "\t                    ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "\t                    ");
        _builder.append("Aux\').invalid && (");
        String _lowerCase_8 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_8, "\t                    ");
        _builder.append("Form.get(\'");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "\t                    ");
        _builder.append("Aux\').dirty || ");
        String _lowerCase_10 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_10, "\t                    ");
        _builder.append("Form.get(\'");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "\t                    ");
        _builder.append("Aux\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("\t                ");
        _builder.append("<input id=\"");
        String _lowerCase_12 = field.getName().toLowerCase();
        _builder.append(_lowerCase_12, "\t                ");
        _builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "\t                ");
        _builder.append("Aux\"/>");
        _builder.newLineIfNotEmpty();
        _builder.append("\t                ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("\t                    ");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "\t                    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "\t                    ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("\t                ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("\t            ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("\t        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("\t    ");
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Image field: renders a file input plus a control-messages element bound to
   * <entity>Form.controls.<field>. The required branch only adds the asterisk. Neither branch
   * emits a tooltip or a [class.invalid] binding, so any validation messages come from the
   * control-messages element.
   */
  protected CharSequence _getAttribute(final EntityImageField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        // The outer label's for value is the fixed string "vertical-file3", the same in every
        // image and file field, rather than the field's id.
        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
        _builder.newLine();
        _builder.append("    ");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container\">");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<div class=\"clr-file-wrapper\">");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<input type=\"file\" id=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "            ");
        _builder.append("\" formControlName=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            ");
        }
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        // control-messages receives the control object through the form's controls map, for
        // example productoForm.controls.foto. The lowercased field name must therefore be a
        // control declared on that form group.
        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
        String _lowerCase_2 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("Form.controls.");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\"></control-messages>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required image layout: identical to the optional one except for the asterisk span after
        // the label text.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
        _builder.newLine();
        _builder.append("    ");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        // The asterisk sits on its own line inside the label, after the label text and before
        // </label>.
        _builder.append("<span class=\"required\">*</span>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container\">");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<div class=\"clr-file-wrapper\">");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<input type=\"file\" id=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "            ");
        _builder.append("\" formControlName=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            ");
        }
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "            ");
        _builder.append("Form.controls.");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "            ");
        _builder.append("\"></control-messages>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * File field: the markup is identical to the image field, and only the dispatch type differs. A
   * change to one template usually needs the same change in the other to keep the two kinds
   * consistent.
   */
  protected CharSequence _getAttribute(final EntityFileField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional file layout: a file input, its placeholder from the glossary or the field name,
      // and the control-messages element.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
        _builder.newLine();
        _builder.append("    ");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container\">");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<div class=\"clr-file-wrapper\">");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<input type=\"file\" id=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "            ");
        _builder.append("\" formControlName=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            ");
        }
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
        String _lowerCase_2 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("Form.controls.");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\"></control-messages>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required file layout: the optional markup plus the asterisk; there is no tooltip
        // validation.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
        _builder.newLine();
        _builder.append("    ");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container\">");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<div class=\"clr-file-wrapper\">");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<input type=\"file\" id=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "            ");
        _builder.append("\" formControlName=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            ");
        }
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "            ");
        _builder.append("Form.controls.");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "            ");
        _builder.append("\"></control-messages>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Email field: a type="text" input named like the text field. Unlike the text template, even the
   * optional branch keeps the tooltip-validation classes and the [class.invalid] binding, so any
   * validator the component puts on the control can style it. Only the required branch adds the
   * asterisk and the "es requerido." tooltip.
   */
  protected CharSequence _getAttribute(final EntityEmailField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional email layout. It still checks invalid, dirty and touched, because an email format
      // validator can fail even when the field may be left empty.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        // These are the same tooltip classes as the required layout, but without a tooltip-content
        // span. An invalid state here changes the styling and shows no message text.
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("[class.invalid]=\"");
        String _lowerCase_2 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_2, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_4 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_4, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_8 = field.getName().toLowerCase();
        _builder.append(_lowerCase_8, "            ");
        _builder.append("\" type=\"text\" formControlName=\"");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required email layout: the optional markup plus the asterisk and the tooltip message
        // span.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase_10 = field.getName().toLowerCase();
        _builder.append(_lowerCase_10, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "        ");
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("[class.invalid]=\"");
        String _lowerCase_12 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_12, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_14 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_14, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_15 = field.getName().toLowerCase();
        _builder.append(_lowerCase_15, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_16 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_16, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_17 = field.getName().toLowerCase();
        _builder.append(_lowerCase_17, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_18 = field.getName().toLowerCase();
        _builder.append(_lowerCase_18, "            ");
        _builder.append("\" type=\"text\" formControlName=\"");
        String _lowerCase_19 = field.getName().toLowerCase();
        _builder.append(_lowerCase_19, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        // The message always reads "<label> es requerido.", even if the control is invalid for a
        // reason other than being empty.
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("                ");
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "                ");
        } else {
          String _name_4 = field.getName();
          _builder.append(_name_4, "                ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Decimal field: a type="number" input. The optional branch uses a plain label wrapper without
   * the column classes. The required branch matches the validated layout of the text field.
   */
  protected CharSequence _getAttribute(final EntityDecimalField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional decimal layout: the label and a number input only, with no validation styling.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        // This inner label has no classes, unlike the optional text layout's clr-input column
        // classes, so number inputs lay out differently there.
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_2 = field.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("\" type=\"number\" formControlName=\"");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required decimal layout: asterisk, tooltip classes, invalid binding and message span,
        // all keyed on the lowercased field name.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "        ");
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("[class.invalid]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_8 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_8, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_10 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_10, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_12 = field.getName().toLowerCase();
        _builder.append(_lowerCase_12, "            ");
        _builder.append("\" type=\"number\" formControlName=\"");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("                ");
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "                ");
        } else {
          String _name_4 = field.getName();
          _builder.append(_name_4, "                ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Integer field: the same markup as the decimal field. Both become HTML number inputs, and
   * nothing in the template tells whole numbers apart from fractional ones.
   */
  protected CharSequence _getAttribute(final EntityIntegerField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional integer layout, identical to the optional decimal layout.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_2 = field.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("\" type=\"number\" formControlName=\"");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        // Required integer layout, identical to the required decimal layout.
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "        ");
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("[class.invalid]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_8 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_8, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_10 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_10, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_12 = field.getName().toLowerCase();
        _builder.append(_lowerCase_12, "            ");
        _builder.append("\" type=\"number\" formControlName=\"");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        _builder.append("                ");
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "                ");
        } else {
          String _name_4 = field.getName();
          _builder.append(_name_4, "                ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Currency field: again the same number input. The template adds no currency symbol or
   * formatting.
   */
  protected CharSequence _getAttribute(final EntityCurrencyField field, final Model model, final Entity entity, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _string = this.getConstraintNotRequiredEntityField(field).toString();
      String _trim = _string.trim();
      boolean _equals = _trim.equals("false");
      // Optional currency layout, identical to the decimal and integer optional layouts.
      if (_equals) {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField!=null) && (!_glossaryEntityField.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField, "    ");
        } else {
          String _name = field.getName();
          _builder.append(_name, "    ");
        }
        _builder.append("</label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_1 = field.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_2 = field.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("\" type=\"number\" formControlName=\"");
        String _lowerCase_3 = field.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_1!=null) && (!_glossaryEntityField_1.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_1, "            ");
        } else {
          String _name_1 = field.getName();
          _builder.append(_name_1, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      } else {
        _builder.append("<div class=\"clr-form-control\">");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("<label for=\"");
        String _lowerCase_4 = field.getName().toLowerCase();
        _builder.append(_lowerCase_4, "    ");
        _builder.append("\" class=\"clr-control-label\">");
        CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_2!=null) && (!_glossaryEntityField_2.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_2, "    ");
        } else {
          String _name_2 = field.getName();
          _builder.append(_name_2, "    ");
        }
        _builder.append("<span class=\"required\">*</span></label>");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("<label for=\"");
        String _lowerCase_5 = field.getName().toLowerCase();
        _builder.append(_lowerCase_5, "        ");
        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("[class.invalid]=\"");
        String _lowerCase_6 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_6, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_7 = field.getName().toLowerCase();
        _builder.append(_lowerCase_7, "                ");
        _builder.append("\').invalid && (");
        String _lowerCase_8 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_8, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_9 = field.getName().toLowerCase();
        _builder.append(_lowerCase_9, "                ");
        _builder.append("\').dirty || ");
        String _lowerCase_10 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_10, "                ");
        _builder.append("Form.get(\'");
        String _lowerCase_11 = field.getName().toLowerCase();
        _builder.append(_lowerCase_11, "                ");
        _builder.append("\').touched)\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<input id=\"");
        String _lowerCase_12 = field.getName().toLowerCase();
        _builder.append(_lowerCase_12, "            ");
        _builder.append("\" type=\"number\" formControlName=\"");
        String _lowerCase_13 = field.getName().toLowerCase();
        _builder.append(_lowerCase_13, "            ");
        _builder.append("\" placeholder=\"");
        CharSequence _glossaryEntityField_3 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_3!=null) && (!_glossaryEntityField_3.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_3, "            ");
        } else {
          String _name_3 = field.getName();
          _builder.append(_name_3, "            ");
        }
        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("<span class=\"tooltip-content\">");
        _builder.newLine();
        // The tooltip indentation here is fifteen spaces, one fewer than in the sibling templates;
        // this changes only whitespace in the output.
        _builder.append("               ");
        CharSequence _glossaryEntityField_4 = this.getGlossaryEntityField(field);
        if (((_glossaryEntityField_4!=null) && (!_glossaryEntityField_4.toString().trim().isEmpty()))) {
          _builder.append(_glossaryEntityField_4, "               ");
        } else {
          String _name_4 = field.getName();
          _builder.append(_name_4, "               ");
        }
        _builder.append(" es requerido.");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</span>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("</label>");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("</div>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Turns the raw ConstraintRequired text into the value the _getAttribute templates test. The
   * result contains "false" only when the field's constraint text trims to exactly "false";
   * otherwise it holds only whitespace. Example: one attribute with value "false" gives text that
   * trims to "false", so the field is optional. The value "true", the text "false\nfalse" from two
   * attributes, or no constraint at all each give blank text, so the field is required.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    // Called once, and the result is both tested and appended, so the returned text is the
    // helper's own text with its line break.
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      // The non-blank test comes before the equality test, so blank text from a field without
      // constraints simply skips the append.
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same filter for long text fields. The leading tab and line break are whitespace that
   * callers remove with trim.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityLongTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    // This tab is the only difference from the text-field version. It has no effect once callers
    // trim the result.
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Date version: text that trims to "false" only for an explicit "false" constraint, which
   * selects the optional date layout.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDateField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image version: same rule; an explicit "false" only removes the asterisk, because image
   * controls have no tooltip validation.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityImageField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * File version: same rule and the same effect as for images.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityFileField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Email version: an explicit "false" selects the layout without the asterisk but keeps the
   * invalid styling.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityEmailField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Decimal version: same rule; "false" selects the plain number input.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDecimalField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Integer version: same rule as the decimal version.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityIntegerField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Currency version: same rule as the decimal version.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityCurrencyField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference version: its trimmed result sets the required flag that _getAttribute passes to
   * getAttributesRef, and so decides both the asterisk and the required radios or the validated
   * lookup.
   */
  protected CharSequence _getConstraintNotRequiredEntityField(final EntityReferenceField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isNotRequiredEntityField != null) && (!_isNotRequiredEntityField.toString().trim().isEmpty()))) {
        String _string = _isNotRequiredEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("false");
        if (_equals) {
          _builder.append(_isNotRequiredEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Collects the required-constraint text for a text field. For each attribute whose constraint
   * holds at least one ConstraintRequired, it appends the value of the first such entry followed
   * by a line break. Attributes without a constraint add nothing, so a field with none returns
   * empty text. Later ConstraintRequired entries within the same constraint are never read.
   */
  public CharSequence isNotRequiredEntityField(final EntityTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for(final EntityTextFieldAttr attr : _attrs) {
      {
        // The constraint is checked for null before its list is filtered. The isEmpty guard
        // ensures the array indexed on the next line has an element 0.
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          // Conversions.unwrapArray turns the filtered iterable into a ConstraintRequired array so
          // that its first element can be indexed.
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          // The line break separates values from different attributes. That is why two "false"
          // values trim to "false\nfalse" and fail the exact comparison made by the callers.
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Long text version: the same scan over the long text field's attribute type.
   */
  public CharSequence isNotRequiredEntityField(final EntityLongTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for(final EntityLongTextFieldAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Date version: the same scan over the date field's attribute type.
   */
  public CharSequence isNotRequiredEntityField(final EntityDateField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for(final EntityDateFieldAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image fields use the shared EntityAttr type for their attributes, unlike text, long text, date
   * and reference fields, which each have their own. The loop logic is the same.
   */
  public CharSequence isNotRequiredEntityField(final EntityImageField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * File version over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isNotRequiredEntityField(final EntityFileField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Email version over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isNotRequiredEntityField(final EntityEmailField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Decimal version over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isNotRequiredEntityField(final EntityDecimalField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Integer version over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isNotRequiredEntityField(final EntityIntegerField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Currency version over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isNotRequiredEntityField(final EntityCurrencyField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference version over the reference field's own attribute type. Its result feeds the required
   * flag of the lookup or radio control.
   */
  public CharSequence isNotRequiredEntityField(final EntityReferenceField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for(final EntityReferenceFieldAttr attr : _attrs) {
      {
        if (((attr.getConstraint() != null) && (!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class))))) {
          String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
          _builder.append(_value);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Builds the display label for a text field. It appends the glossary label of every attribute
   * whose glossary is non-null and whose toString is non-blank, with no separator, so two glossary
   * attributes "Nombre" and "Completo" give "NombreCompleto". Empty text tells the callers to fall
   * back to the field name.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for(final EntityTextFieldAttr attr : _attrs) {
      {
        // The blank check runs on the glossary object's toString, not on the label. A glossary
        // that passes must have a non-null glossary_name, or the next line throws
        // NullPointerException.
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          // The label comes from the named glossary entry that the attribute points to, so several
          // fields can share one wording through the same entry.
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Long text version: same concatenation of glossary labels, with no line break added.
   */
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for(final EntityLongTextFieldAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Date version: same concatenation. The result labels a date control whose ids carry the "Aux"
   * suffix.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDateField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for(final EntityDateFieldAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image version over EntityAttr.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * File version over EntityAttr.
   */
  protected CharSequence _getGlossaryEntityField(final EntityFileField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Email version over EntityAttr.
   */
  protected CharSequence _getGlossaryEntityField(final EntityEmailField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Decimal version over EntityAttr.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Integer version over EntityAttr.
   */
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Currency version over EntityAttr.
   */
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference version: concatenates glossary labels like the others and then ends the text with a
   * line break.
   */
  protected CharSequence _getGlossaryEntityField(final EntityReferenceField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for(final EntityReferenceFieldAttr attr : _attrs) {
      {
        if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
          String _label = attr.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    // Callers trim only for the emptiness test and append the untrimmed text. Wherever a reference
    // label is inserted, the generated markup therefore breaks the line after the label text.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets need no modal, because _getAttributesRef already renders them inline as radio
   * buttons. Returns empty text.
   */
  protected CharSequence _getAttributesModalRef(final com.braravia.rdl.Enum refEnum, final Model model, final Entity entity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Entity target: renders a Clarity modal, opened and closed through the two-way [(clrModalOpen)]
   * binding on basic<name>, holding a datagrid of the referenced entity's rows. The first column
   * holds a radio button per row, and clicking one calls setClickedRow<Name>(i, row), which is how
   * the component records the choice. Each field of refEntity adds one header column and one cell
   * per row in the same model order, so headers and cells line up.
   */
  protected CharSequence _getAttributesModalRef(final Entity refEntity, final Model model, final Entity entity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    // The flag name must be the same string that the lookup's search button sets. Both are built
    // as "basic" plus the lowercased field name, for example basiccliente.
    _builder.append("<clr-modal [(clrModalOpen)]=\"basic");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" [clrModalSize]=\"\'xl\'\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<h3 class=\"modal-title\">");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper, "    ");
    _builder.append("</h3>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("<!-- body -->");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"modal-body\">");
    _builder.newLine();
    _builder.append("    \t");
    _builder.newLine();
    _builder.append("    \t\t");
    _builder.append("<!--  grid -->");
    _builder.newLine();
    _builder.append("            ");
    // The grid shows Clarity's loading indicator while the component's loading flag is true. The
    // flag name is fixed, so every modal on one page shares it.
    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
    _builder.newLine();
    _builder.append("                ");
    // The placeholder text is shown when the row array is empty.
    _builder.append("<clr-dg-placeholder>No se encontró información.</clr-dg-placeholder>");
    _builder.newLine();
    _builder.append("                ");
    // This column has an empty header and sits above the radio cell that each row emits first.
    _builder.append("<clr-dg-column>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<!-- radio -->     ");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    _builder.append("      ");
    _builder.newLine();
    {
      // One header per field of the referenced entity, not of the entity whose form this is.
      EList<EntityField> _entity_fields = refEntity.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        {
          // Column filterability: getWidgetEntityField yields text that trims to "true" only when
          // the field's first exposed-filter value is exactly "true", and then the column gets a
          // [clrDgField] binding. Any other value, or no widget at all, gives a plain header.
          String _string = this.getWidgetEntityField(field).toString();
          String _trim = _string.trim();
          boolean _equals = _trim.equals("true");
          if (_equals) {
            _builder.append("        \t\t");
            // The filter flag is the only difference between the two calls. Both branches emit a
            // column, so the column count does not depend on the widget settings.
            CharSequence _attributesColumns = this.getAttributesColumns(field, model, entity, refEntity, true);
            _builder.append(_attributesColumns, "        \t\t");
            _builder.newLineIfNotEmpty();
          } else {
            _builder.append("        \t\t");
            CharSequence _attributesColumns_1 = this.getAttributesColumns(field, model, entity, refEntity, false);
            _builder.append(_attributesColumns_1, "        \t\t");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("      ");
    _builder.newLine();
    _builder.append("      \t\t\t");
    // Rows iterate <name>Array. For example, name "Cliente" requires a component array named
    // clienteArray. The loop variable takes the lowercased name, and i is the row index passed to
    // the click handler.
    _builder.append("<clr-dg-row *ngFor=\"let ");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1, "      \t\t\t");
    _builder.append(" of ");
    String _lowerCase_2 = name.toLowerCase();
    _builder.append(_lowerCase_2, "      \t\t\t");
    _builder.append("Array; let i = index\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      \t\t\t");
    // All the radios share the name "<name>Id", so the browser allows only one checked row at a
    // time. [checked] reflects a per-row checked property, and the value carries the row's id.
    _builder.append("<clr-dg-cell><input type=\"radio\" name=\"");
    String _lowerCase_3 = name.toLowerCase();
    _builder.append(_lowerCase_3, "      \t\t\t");
    _builder.append("Id\" [checked]=\"");
    String _lowerCase_4 = name.toLowerCase();
    _builder.append(_lowerCase_4, "      \t\t\t");
    _builder.append(".checked\" value=\"{{");
    String _lowerCase_5 = name.toLowerCase();
    _builder.append(_lowerCase_5, "      \t\t\t");
    // The handler name is "setClickedRow" plus the normalized name, for example
    // setClickedRowCliente(i, cliente). It receives both the index and the row object.
    _builder.append(".id}}\" (click)=\"setClickedRow");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_1, "      \t\t\t");
    _builder.append("(i, ");
    String _lowerCase_6 = name.toLowerCase();
    _builder.append(_lowerCase_6, "      \t\t\t");
    _builder.append(")\"></clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    {
      // Cells follow the same field list and order as the header columns above.
      EList<EntityField> _entity_fields_1 = refEntity.getEntity_fields();
      for(final EntityField field_1 : _entity_fields_1) {
        _builder.append("        \t\t");
        // Reference fields emit only whitespace here and in the headers, so they add neither a
        // cell nor a column and the grid stays aligned.
        CharSequence _attributesRows = this.getAttributesRows(field_1, model, entity, refEntity, name);
        _builder.append(_attributesRows, "        \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("                ");
    _builder.append("</clr-dg-row>");
    _builder.newLine();
    _builder.append("                ");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<!-- footer -->");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<clr-dg-footer>");
    _builder.newLine();
    _builder.append("                    ");
    // The column toggle lets the user hide columns marked with clrDgHideableColumn. Its title and
    // button texts are fixed Spanish strings.
    _builder.append("<clr-dg-column-toggle>");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<clr-dg-column-toggle-title>Elegir columnas</clr-dg-column-toggle-title>");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<clr-dg-column-toggle-button>Seleccionar todas</clr-dg-column-toggle-button>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</clr-dg-column-toggle>");
    _builder.newLine();
    _builder.append("                    ");
    // Shows ten rows per page. Adding 1 to firstItem and lastItem turns Clarity's zero-based item
    // indices into 1-based text, so the first page reads "1 - 10" followed by "de N registros".
    _builder.append("<clr-dg-pagination #pagination [clrDgPageSize]=\"10\">");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("{{pagination.firstItem + 1}} - {{pagination.lastItem + 1}}");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("de {{pagination.totalItems}} registros");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</clr-dg-pagination>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-dg-footer>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<!-- ./footer -->");
    _builder.newLine();
    _builder.append("        ");
    _builder.newLine();
    _builder.append("            \t");
    _builder.append("</clr-datagrid>");
    _builder.newLine();
    _builder.append("            \t");
    _builder.append("<!--  ./grid -->");
    _builder.newLine();
    _builder.append("        \t");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<!-- ./body -->");
    _builder.newLine();
    _builder.append("        ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<div class=\"modal-footer\">");
    _builder.newLine();
    _builder.append("            ");
    // Both footer buttons only set basic<name> back to false and close the modal. The selected row
    // has already been captured by the radio click handler.
    _builder.append("<button type=\"button\" class=\"btn btn-outline\" (click)=\"basic");
    String _lowerCase_7 = name.toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append(" = false\">Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    // "Elegir" confirms by closing the modal; any copying of the chosen row into the form controls
    // has to happen in the component.
    _builder.append("<button type=\"button\" class=\"btn btn-primary\" (click)=\"basic");
    String _lowerCase_8 = name.toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append(" = false\">Elegir</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</clr-modal>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Header column for a text field. With filter true, the column binds [clrDgField] to the
   * lowercased field name, which Clarity uses as the row property for sorting and filtering; it
   * matches the property the cell reads, {{row.<field>}}. The header text is the lowercased name
   * with its first letter raised, for example "FechaAlta" gives "Fechaalta". *clrDgHideableColumn
   * lets the user toggle the column, which starts visible.
   */
  protected CharSequence _getAttributesColumns(final EntityTextField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        // The field name is wrapped in single quotes inside the binding, so Angular receives a
        // string literal rather than an expression.
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    // The header is the field name, never the glossary label, so modal headers can read
    // differently from the form labels.
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Long text header: the same markup as the text column. The tab after the closing tag is
   * whitespace only.
   */
  protected CharSequence _getAttributesColumns(final EntityLongTextField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    // The trailing tab is trimmed by nothing here, but it is plain whitespace between elements and
    // does not change the grid.
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Date header: filtering and sorting use the lowercased date field name without the "Aux" suffix
   * that the form controls use.
   */
  protected CharSequence _getAttributesColumns(final EntityDateField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Image header: the same header markup. The filter flag works as for text columns.
   */
  protected CharSequence _getAttributesColumns(final EntityImageField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * File header: the same header markup as the image column.
   */
  protected CharSequence _getAttributesColumns(final EntityFileField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Email header: the same header markup, with the property key taken from the lowercased field
   * name.
   */
  protected CharSequence _getAttributesColumns(final EntityEmailField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Decimal header: the same header markup. Sorting goes by the row property named here.
   */
  protected CharSequence _getAttributesColumns(final EntityDecimalField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Integer header: the same header markup as decimal.
   */
  protected CharSequence _getAttributesColumns(final EntityIntegerField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Currency header: the same header markup as decimal.
   */
  protected CharSequence _getAttributesColumns(final EntityCurrencyField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Reference fields of the referenced entity: single-valued ones emit only whitespace through
   * getAttributesColumnsRef, and multi-valued ones emit nothing. Either way they never add a
   * header, and the filter flag goes unused.
   */
  protected CharSequence _getAttributesColumns(final EntityReferenceField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The "*" test again requires a non-null upper bound on every reference field of refEntity.
      boolean _equals = field.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        // getAttributesColumnsRef throws IllegalArgumentException if the reference target is
        // neither an Entity nor an Enum.
        CharSequence _attributesColumnsRef = this.getAttributesColumnsRef(field.getSuperType(), model, entity);
        _builder.append(_attributesColumnsRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum targets give a single whitespace line, so no header is produced.
   */
  protected CharSequence _getAttributesColumnsRef(final com.braravia.rdl.Enum refEnum, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity targets give a line of tabs, likewise producing no header.
   */
  protected CharSequence _getAttributesColumnsRef(final Entity refEntity, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t\t\t\t\t\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Cell for a text field: interpolates a property of the loop variable. For example, name
   * "Cliente" and field "Correo" give {{cliente.correo}}. The property name is lowercased, so a
   * row object needs that exact lowercase key for the cell to show a value.
   */
  protected CharSequence _getAttributesRows(final EntityTextField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Long text cell: shows the full text with no truncation.
   */
  protected CharSequence _getAttributesRows(final EntityLongTextField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Date cell: interpolates the raw property without a date pipe, so the value appears in whatever
   * form the row object holds it.
   */
  protected CharSequence _getAttributesRows(final EntityDateField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Image cell: interpolates the property as text; no image element is generated.
   */
  protected CharSequence _getAttributesRows(final EntityImageField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * File cell: interpolates the property as text, with no link.
   */
  protected CharSequence _getAttributesRows(final EntityFileField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Email cell: plain interpolation, with no mailto link.
   */
  protected CharSequence _getAttributesRows(final EntityEmailField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Decimal cell: plain interpolation, with no number pipe.
   */
  protected CharSequence _getAttributesRows(final EntityDecimalField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Integer cell: plain interpolation.
   */
  protected CharSequence _getAttributesRows(final EntityIntegerField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Currency cell: plain interpolation, with no currency pipe.
   */
  protected CharSequence _getAttributesRows(final EntityCurrencyField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Reference cells mirror _getAttributesColumns: whitespace only for single-valued references and
   * nothing for "*". This keeps the cell count equal to the header count.
   */
  protected CharSequence _getAttributesRows(final EntityReferenceField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = field.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesRowsRef = this.getAttributesRowsRef(field.getSuperType(), model, entity);
        _builder.append(_attributesRowsRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum reference cell: whitespace only.
   */
  protected CharSequence _getAttributesRowsRef(final com.braravia.rdl.Enum refEnum, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity reference cell: whitespace only. The referenced entity's own reference data is not
   * shown in the grid.
   */
  protected CharSequence _getAttributesRowsRef(final Entity refEntity, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * This is the only test that decides which references produce files. A reference generates a
   * page only when its upper bound is exactly "*"; single-valued references are handled inside a
   * page instead, as lookups with modals.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField field, final Model model, final Entity entity, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // Note the opposite sense from _getAttribute and the modal loop, which act only when the
      // bound is not "*". Each reference is therefore handled in exactly one of the two places.
      boolean _equals = field.getUpperBound().equals("*");
      if (_equals) {
        // The field name is passed along as name, but the generated path is built from the entity
        // names only.
        CharSequence _attributesImportRef = this.getAttributesImportRef(field.getSuperType(), model, entity, field.getName(), fsa);
        _builder.append(_attributesImportRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum targets of "*" references produce no file. The returned tab is discarded further up the
   * call chain.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum refEnum, final Model model, final Entity entity, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity target: passes the referenced entity as the page subject and the owning entity as
   * owner, which decides the output folder.
   */
  protected CharSequence _getAttributesImportRef(final Entity refEntity, final Model model, final Entity entity, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // The argument order matters: refEntity comes first as the page subject and entity follows as
    // owner. Swapping them would write the owner's form into the referenced entity's folder.
    CharSequence _genAbstractElement = this.genAbstractElement(refEntity, model, entity, fsa, name);
    _builder.append(_genAbstractElement);
    // The tab gives the returned text its only content, since genAbstractElement returns empty
    // text.
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Turns the exposed-filter text into the value _getAttributesModalRef tests. The result contains
   * "true" only when isVisibleEntityField trims to exactly "true"; otherwise it is whitespace. Two
   * widget attributes that both say "true" give "true\ntrue", which fails the test.
   */
  protected CharSequence _getWidgetEntityField(final EntityTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      // Blank text, from fields without widgets, skips straight to returning whitespace only.
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Long text version: the same exact-"true" filter.
   */
  protected CharSequence _getWidgetEntityField(final EntityLongTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Date version: the same filter. A "true" value makes the date column filterable by the raw
   * property.
   */
  protected CharSequence _getWidgetEntityField(final EntityDateField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image version: the same filter.
   */
  protected CharSequence _getWidgetEntityField(final EntityImageField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * File version: the same filter.
   */
  protected CharSequence _getWidgetEntityField(final EntityFileField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Email version: the same filter.
   */
  protected CharSequence _getWidgetEntityField(final EntityEmailField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Decimal version: the same filter.
   */
  protected CharSequence _getWidgetEntityField(final EntityDecimalField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Integer version: it omits the leading tab used by the other versions. Callers trim, so the
   * true/false decision is the same.
   */
  protected CharSequence _getWidgetEntityField(final EntityIntegerField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    // With no tab appended, this newLineIfNotEmpty acts on an empty builder.
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Currency version: the same filter.
   */
  protected CharSequence _getWidgetEntityField(final EntityCurrencyField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference version: computed like the others. The modal's reference columns emit only
   * whitespace, so the flag has no visible effect there.
   */
  protected CharSequence _getWidgetEntityField(final EntityReferenceField field) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isVisibleEntityField = this.isVisibleEntityField(field);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()))) {
        String _string = _isVisibleEntityField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        if (_equals) {
          _builder.append(_isVisibleEntityField);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * For each attribute whose widget has at least one WidgetExposedFilter, appends the first
   * filter's exposed_filter text plus a line break. Attributes without widgets add nothing, so an
   * unconfigured field returns empty text and its modal column is not filterable.
   */
  public CharSequence isVisibleEntityField(final EntityTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for(final EntityTextFieldAttr attr : _attrs) {
      {
        // A null check on the widget comes before its attribute list is filtered. The isEmpty
        // guard ensures element 0 exists on the next line.
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          // Only the first WidgetExposedFilter of each widget is read; any later ones are never
          // consulted.
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Long text version of the same scan.
   */
  public CharSequence isVisibleEntityField(final EntityLongTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for(final EntityLongTextFieldAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Date version of the same scan.
   */
  public CharSequence isVisibleEntityField(final EntityDateField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for(final EntityDateFieldAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image version, over the shared EntityAttr type.
   */
  public CharSequence isVisibleEntityField(final EntityImageField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * File version, over EntityAttr.
   */
  public CharSequence isVisibleEntityField(final EntityFileField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Email version, over EntityAttr.
   */
  public CharSequence isVisibleEntityField(final EntityEmailField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Decimal version, over EntityAttr.
   */
  public CharSequence isVisibleEntityField(final EntityDecimalField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Integer version, over EntityAttr.
   */
  public CharSequence isVisibleEntityField(final EntityIntegerField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Currency version, over EntityAttr.
   */
  public CharSequence isVisibleEntityField(final EntityCurrencyField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for(final EntityAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference version, over the reference field's own attribute type.
   */
  public CharSequence isVisibleEntityField(final EntityReferenceField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for(final EntityReferenceFieldAttr attr : _attrs) {
      {
        if (((attr.getWidget() != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * There is a single overload for this parameter list, so the dispatcher just forwards to it.
   */
  public CharSequence genAbstractElement(final Entity entity, final Model model, final Entity owner, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(entity, model, owner, fsa, name);
  }
  
  /**
   * Enum overload: forwards to the empty template, so no file is written.
   */
  public CharSequence genAbstractElement(final com.braravia.rdl.Enum refEnum, final Model model, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(refEnum, model, fsa, name);
  }
  
  /**
   * Forwards to the one page template. Called from _genAbstractElement with the referenced entity
   * and its owner.
   */
  public CharSequence genApiHtml(final Entity entity, final Model model, final Entity owner) {
    return _genApiHtml(entity, model, owner);
  }
  
  /**
   * Runtime-type dispatch over the ten field kinds; the first matching instanceof test wins. A
   * null field or any other subtype throws IllegalArgumentException naming the arguments, which
   * stops the page currently being generated.
   */
  public CharSequence getAttribute(final EntityField field, final Model model, final Entity entity, final int count) {
    if (field instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)field, model, entity, count);
    } else if (field instanceof EntityDateField) {
      return _getAttribute((EntityDateField)field, model, entity, count);
    } else if (field instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)field, model, entity, count);
    } else if (field instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)field, model, entity, count);
    } else if (field instanceof EntityFileField) {
      return _getAttribute((EntityFileField)field, model, entity, count);
    } else if (field instanceof EntityImageField) {
      return _getAttribute((EntityImageField)field, model, entity, count);
    } else if (field instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)field, model, entity, count);
    } else if (field instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)field, model, entity, count);
    } else if (field instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)field, model, entity, count);
    } else if (field instanceof EntityTextField) {
      return _getAttribute((EntityTextField)field, model, entity, count);
    } else {
      // The message lists all the arguments through Arrays.asList, so the offending field object
      // appears in the exception text.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity, count).toString());
    }
  }
  
  /**
   * Chooses the lookup template by the reference target's type. An Entity gives the hidden-id and
   * search-button lookup, and an Enum gives radio buttons. Anything else, including null, throws.
   */
  public CharSequence getAttributesRef(final EObject ref, final Model model, final Entity entity, final String name, final boolean required, final EntityReferenceField refField) {
    if (ref instanceof Entity) {
      return _getAttributesRef((Entity)ref, model, entity, name, required, refField);
    } else if (ref instanceof com.braravia.rdl.Enum) {
      return _getAttributesRef((com.braravia.rdl.Enum)ref, model, entity, name, required, refField);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref, model, entity, name, required, refField).toString());
    }
  }
  
  /**
   * Dispatch for the required-constraint filter. It covers the same ten field kinds as
   * getAttribute, so any field that reaches a template can be resolved here.
   */
  public CharSequence getConstraintNotRequiredEntityField(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _getConstraintNotRequiredEntityField((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _getConstraintNotRequiredEntityField((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _getConstraintNotRequiredEntityField((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _getConstraintNotRequiredEntityField((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _getConstraintNotRequiredEntityField((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _getConstraintNotRequiredEntityField((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _getConstraintNotRequiredEntityField((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _getConstraintNotRequiredEntityField((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _getConstraintNotRequiredEntityField((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _getConstraintNotRequiredEntityField((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
  
  /**
   * Dispatch for the glossary label. Templates call it several times per field, and each call
   * walks the field's attributes again.
   */
  public CharSequence getGlossaryEntityField(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _getGlossaryEntityField((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _getGlossaryEntityField((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _getGlossaryEntityField((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _getGlossaryEntityField((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _getGlossaryEntityField((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _getGlossaryEntityField((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _getGlossaryEntityField((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _getGlossaryEntityField((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _getGlossaryEntityField((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _getGlossaryEntityField((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
  
  /**
   * Dispatch for the selection modal: an Entity target gets the datagrid dialog, and an Enum
   * target gets empty text.
   */
  public CharSequence getAttributesModalRef(final EObject ref, final Model model, final Entity entity, final String name) {
    if (ref instanceof Entity) {
      return _getAttributesModalRef((Entity)ref, model, entity, name);
    } else if (ref instanceof com.braravia.rdl.Enum) {
      return _getAttributesModalRef((com.braravia.rdl.Enum)ref, model, entity, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref, model, entity, name).toString());
    }
  }
  
  /**
   * Dispatch for modal header columns. Called once per field of the referenced entity, with the
   * filter flag already resolved.
   */
  public CharSequence getAttributesColumns(final EntityField field, final Model model, final Entity entity, final Entity refEntity, final boolean filter) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributesColumns((EntityCurrencyField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityDateField) {
      return _getAttributesColumns((EntityDateField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributesColumns((EntityDecimalField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityEmailField) {
      return _getAttributesColumns((EntityEmailField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityFileField) {
      return _getAttributesColumns((EntityFileField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityImageField) {
      return _getAttributesColumns((EntityImageField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributesColumns((EntityIntegerField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributesColumns((EntityLongTextField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributesColumns((EntityReferenceField)field, model, entity, refEntity, filter);
    } else if (field instanceof EntityTextField) {
      return _getAttributesColumns((EntityTextField)field, model, entity, refEntity, filter);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity, refEntity, filter).toString());
    }
  }
  
  /**
   * Dispatch for the whitespace placeholder that stands in for a reference column.
   */
  public CharSequence getAttributesColumnsRef(final EObject ref, final Model model, final Entity entity) {
    if (ref instanceof Entity) {
      return _getAttributesColumnsRef((Entity)ref, model, entity);
    } else if (ref instanceof com.braravia.rdl.Enum) {
      return _getAttributesColumnsRef((com.braravia.rdl.Enum)ref, model, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref, model, entity).toString());
    }
  }
  
  /**
   * Dispatch for row cells. It covers the same kinds as the column dispatcher, so every field that
   * gets a header also gets a cell.
   */
  public CharSequence getAttributesRows(final EntityField field, final Model model, final Entity entity, final Entity refEntity, final String name) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributesRows((EntityCurrencyField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityDateField) {
      return _getAttributesRows((EntityDateField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributesRows((EntityDecimalField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityEmailField) {
      return _getAttributesRows((EntityEmailField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityFileField) {
      return _getAttributesRows((EntityFileField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityImageField) {
      return _getAttributesRows((EntityImageField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributesRows((EntityIntegerField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributesRows((EntityLongTextField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributesRows((EntityReferenceField)field, model, entity, refEntity, name);
    } else if (field instanceof EntityTextField) {
      return _getAttributesRows((EntityTextField)field, model, entity, refEntity, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity, refEntity, name).toString());
    }
  }
  
  /**
   * Dispatch for the whitespace placeholder that stands in for a reference cell.
   */
  public CharSequence getAttributesRowsRef(final EObject ref, final Model model, final Entity entity) {
    if (ref instanceof Entity) {
      return _getAttributesRowsRef((Entity)ref, model, entity);
    } else if (ref instanceof com.braravia.rdl.Enum) {
      return _getAttributesRowsRef((com.braravia.rdl.Enum)ref, model, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref, model, entity).toString());
    }
  }
  
  /**
   * There is a single overload, so this forwards directly. It is the first step below the entry
   * loop for each reference field.
   */
  public CharSequence getAttributesImport(final EntityReferenceField field, final Model model, final Entity entity, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(field, model, entity, fsa);
  }
  
  /**
   * Dispatch on the target of a "*" reference: an Entity leads to a file write, and an Enum
   * returns whitespace only.
   */
  public CharSequence getAttributesImportRef(final EObject ref, final Model model, final Entity entity, final String name, final IFileSystemAccess2 fsa) {
    if (ref instanceof Entity) {
      return _getAttributesImportRef((Entity)ref, model, entity, name, fsa);
    } else if (ref instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)ref, model, entity, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref, model, entity, name, fsa).toString());
    }
  }
  
  /**
   * Dispatch for the exposed-filter flag used when building modal header columns.
   */
  public CharSequence getWidgetEntityField(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _getWidgetEntityField((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _getWidgetEntityField((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _getWidgetEntityField((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _getWidgetEntityField((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _getWidgetEntityField((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _getWidgetEntityField((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _getWidgetEntityField((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _getWidgetEntityField((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _getWidgetEntityField((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _getWidgetEntityField((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
}
