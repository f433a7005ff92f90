/*
 * Builds one HTML delete page for each entity that declares a delete action, and writes each page
 * through the given file-system access. doGeneratorAdministrarEntityHtml walks the module's
 * elements and passes each one to genAbstractElement, which picks an overload by runtime type. The
 * Entity overload builds the page with _genApiHtml, which asks getAttributes for each field's form
 * markup and getAttributesModalRef for each single-valued reference. Every public get… method and
 * genAbstractElement is an instanceof switch that forwards to the protected overload of the same
 * name with a leading underscore. The class holds no fields, so calls share nothing but their
 * arguments.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionDelete;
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
 * Generator with no state. Each protected overload creates its own StringConcatenation and returns
 * it, so nothing carries over from one element, field or resource to the next, and one instance
 * can serve many calls.
 */
public class DeleteEntityHtmlComponent {
  /**
   * Entry point. It reads the resource's first root object as the Model and runs
   * genAbstractElement on each element of its module, in list order. The text each call returns is
   * discarded: pages reach disk only as a side effect of fsa.generateFile inside the Entity
   * overload.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head returns null when the contents list is empty. The null passes the
    // cast on the next line and then fails with a NullPointerException at model.getModule().
    final EObject root = IterableExtensions.<EObject>head(resource.getContents());
    // The cast throws ClassCastException if the first root is any other EObject. The resource
    // therefore has to hold a Model as its first root.
    Model model = ((Model) root);
    // Only the module's direct elements are visited. The loop never looks past this list, so
    // fields and actions are reached later through each Entity.
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement elem : _elements) {
      // An element that is neither an Entity nor an Enum makes the dispatcher throw
      // IllegalArgumentException, and the remaining elements in the list are not processed.
      this.genAbstractElement(elem, model, fsa);
    }
  }

  /**
   * Writes the delete page for one entity when the action check passes. The returned builder is
   * empty in both branches, so the caller gets no text back either way.
   */
  protected CharSequence _genAbstractElement(final Entity elem, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // only entities that declare a delete action get a delete page
    boolean _and = elem.getActions() != null
        && IterableExtensions.size(Iterables.<ActionDelete>filter(elem.getActions().getAction(), ActionDelete.class)) > 0;
    // The null test sits on the left of &&, so getAction() is never called on a null actions
    // object. An entity whose actions contain no ActionDelete instance falls through, and no file
    // is written for it.
    if (_and) {
      StringConcatenation _builder_1 = new StringConcatenation();
      // The target path uses the lowercased entity name twice, once as a folder and once as the
      // file stem. An entity named Cliente gives
      // clarity/src/app/admin/cliente/eliminar/cliente-eliminar.psg.html. Two entities whose names
      // differ only in letter case map to the same path.
      _builder_1.append("clarity/src/app/admin/");
      String _lowerCase = elem.getName().toLowerCase();
      _builder_1.append(_lowerCase);
      _builder_1.append("/eliminar/");
      String _lowerCase_1 = elem.getName().toLowerCase();
      _builder_1.append(_lowerCase_1);
      _builder_1.append("-eliminar.psg.html");
      // The whole page is built in memory first and then passed to generateFile as one
      // CharSequence.
      CharSequence _genApiHtml = this.genApiHtml(elem, model);
      // The relative path is resolved by the IFileSystemAccess2 that the caller supplies, so where
      // the file ends up on disk depends on that object.
      fsa.generateFile(_builder_1.toString(), _genApiHtml);
      // The builder still holds nothing at this point. newLineIfNotEmpty adds a line break only
      // after a line with non-whitespace content, so this call adds nothing and the method returns
      // empty text.
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * Enums get no delete page. This overload exists so that genAbstractElement accepts Enum
   * elements instead of throwing; it returns an empty builder and writes no file.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum elem, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Builds the page text in this order: a header card, a form bound to the entity's form group
   * with one block per field, a JSON debug block inside an HTML comment, delete and back buttons,
   * and one modal per single-valued reference field. The field blocks and modals come from the
   * dispatchers, so supporting a new field type means adding overloads there as well.
   */
  protected CharSequence _genApiHtml(final Entity ent, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG ");
    // The name is lowercased before toFirstUpper, so only its first letter ends up in capitals.
    // ORDEN_COMPRA becomes Orden_compra and fechaAlta becomes Fechaalta.
    String _firstUpper = StringExtensions.toFirstUpper(ent.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Delete Html -->");
    // newLineIfNotEmpty follows the lines that contain a computed value, and newLine follows fixed
    // text. Both end the line here because the line already has content.
    _builder.newLineIfNotEmpty();
    _builder.append("<!-- head -->");
    _builder.newLine();
    _builder.append("<div class=\"card-header\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Eliminar ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(ent.getName().toLowerCase());
    // The second argument is the indent that StringConcatenation puts before each later line of a
    // multi-line value. A single name has no later lines, so the indent has no effect here.
    _builder.append(_firstUpper_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</div> ");
    _builder.newLine();
    _builder.append("<!-- ./head -->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<!-- form -->    ");
    _builder.newLine();
    // The form group name is the lowercased entity name followed by Form, for example clienteForm.
    // Every field binding below repeats this name, so the component that hosts the template must
    // expose its form group under that exact name.
    _builder.append("<form class=\"form\" [formGroup]=\"");
    String _lowerCase = ent.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Form\">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("<!-- div -->");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<div style=\"margin: 20px;\">");
    _builder.newLine();
    _builder.append("\t");
    // A line holding only a tab becomes a whitespace-only line in the output; it is layout and has
    // no effect in the browser.
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<!-- fields -->");
    _builder.newLine();
    {
      // Fields are emitted in the order the entity declares them. An entity with no fields leaves
      // nothing between the fields markers.
      EList<EntityField> _entity_fields = ent.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        _builder.append("  \t\t");
        CharSequence _attributes = this.getAttributes(field, model, ent);
        // Passing the indent gives every line of the multi-line field block the same two spaces
        // and two tabs, not just the first line. Without it, the later lines of each block would
        // start at column zero.
        _builder.append(_attributes, "  \t\t");
        // If a field overload returns empty text, the current line holds only the indent, so no
        // line break is added and the next output continues on that line.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    _builder.append("<!-- ./fields -->");
    _builder.newLine();
    _builder.newLine();
    // This opening marker and the closing one below form a single HTML comment. The Form value and
    // status paragraphs are therefore written to the file but not shown on the page.
    _builder.append("<!-- // Json \t");
    _builder.newLine();
    _builder.append("<p>Form value {{ ");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Form.value | json }} </p>");
    // Both debug lines use the same lowercased form group name as the form tag, so renaming one
    // without the other breaks the expression if the comment is ever removed.
    _builder.newLineIfNotEmpty();
    _builder.append("<p> Form status {{ ");
    String _lowerCase_2 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("Form.status | json}} </p> ");
    _builder.newLineIfNotEmpty();
    _builder.append("-->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<!-- buttons -->        ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<p>   ");
    _builder.newLine();
    _builder.append("        ");
    // The click handler is elimina followed by the capitalised entity name, for example
    // eliminaCliente(). The back button below follows the same rule with regresa, so the component
    // must define both methods.
    _builder.append("<button type=\"submit\" class=\"btn btn-danger\" (click)=\"elimina");
    String _firstUpper_2 = StringExtensions.toFirstUpper(ent.getName().toLowerCase());
    _builder.append(_firstUpper_2, "        ");
    // The trash and undo icons are Clarity clr-icon shapes written as literal markup; no model
    // data affects them.
    _builder.append("()\"><clr-icon shape=\"trash\"></clr-icon> Eliminar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<button type=\"submit\" class=\"btn btn-outline\" (click)=\"regresa");
    String _firstUpper_3 = StringExtensions.toFirstUpper(ent.getName().toLowerCase());
    _builder.append(_firstUpper_3, "        ");
    _builder.append("()\"><clr-icon shape=\"undo\"></clr-icon> Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</p>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<!-- ./buttons -->\t\t");
    _builder.newLine();
    _builder.newLine();
    // The modals are written inside the form after the buttons, and they close before the div and
    // form opened near the top of the page.
    _builder.append("<!-- modals -->");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields_1 = ent.getEntity_fields();
      // Iterables.filter keeps only EntityReferenceField instances, so scalar fields such as text
      // or date produce no modal.
      Iterable<EntityReferenceField> _filter = Iterables.<EntityReferenceField>filter(_entity_fields_1, EntityReferenceField.class);
      for(final EntityReferenceField field_1 : _filter) {
        // An upper bound of "*" marks a many-valued reference, which gets no modal; _getAttributes
        // applies the same test to reference fields. A null upper bound makes equals throw
        // NullPointerException.
        boolean _equals = field_1.getUpperBound().equals("*");
        boolean _not = (!_equals);
        if (_not) {
          _builder.append("  \t\t");
          // The referenced type is dispatched, not the field. The modal's open flag therefore uses
          // the referenced type's name, and an Enum target yields an empty block.
          CharSequence _attributesModalRef = this.getAttributesModalRef(field_1.getSuperType(), model, ent);
          _builder.append(_attributesModalRef, "  \t\t");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("    ");
    _builder.append("<!-- ./modals -->");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<!-- ./div -->");
    _builder.newLine();
    // The form tag closes after the modals, so each modal's markup lies inside the form element.
    _builder.append("</form>");
    _builder.newLine();
    _builder.append("<!-- ./form --> ");
    _builder.newLine();
    _builder.newLine();
    _builder.newLine();
    _builder.newLine();
    _builder.append("        ");
    _builder.newLine();
    return _builder;
  }

  /**
   * Form block for a text field. It writes the text from requiredLabel, then a tooltip label whose
   * invalid class follows the control's state, wrapping a text input and a "required" message. The
   * image, file and email overloads write exactly the same markup; the decimal, integer and
   * currency overloads differ only in the input type.
   */
  protected CharSequence _getAttributes(final EntityTextField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    // The label text comes from the static requiredLabel method of
    // DeleteEntityDetailsHtmlComponent, so a change to that method also changes this page.
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    // The outer label carries the tooltip classes; its for attribute holds the lowercased field
    // name so that it points at the input written below.
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // The binding repeats the form and control names three times. For entity Cliente and field
    // Nombre it reads clienteForm.get('nombre').invalid && (clienteForm.get('nombre').dirty ||
    // clienteForm.get('nombre').touched), so the error style appears only on an invalid control
    // the user has edited or left.
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    // The id and formControlName both use the lowercased field name, the same key the Form.get
    // calls above look up. The component's form group must register a control under that key.
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    // The placeholder is the capitalised field name, for example Nombre for a field named NOMBRE.
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    // The tooltip message is the capitalised field name followed by " es requerido.", the same
    // text for every field of this kind.
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * Same layout as the text block, except that a five-row textarea with clr-textarea classes
   * replaces the input.
   */
  protected CharSequence _getAttributes(final EntityLongTextField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    // Here newLineIfNotEmpty is used where the sibling overloads use newLine. If requiredLabel
    // returns blank text, the line holds only spaces and no line break is added.
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_1, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_2 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_3 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_4 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_5 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_6 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    // The textarea carries the same lowercased id and formControlName as the input in the text
    // block, so the validation binding above reaches it the same way.
    _builder.append("<textarea id=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" formControlName=\"");
    String _lowerCase_9 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_9, "            ");
    _builder.append("\" rows=\"5\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * The date block differs from the other fields. Its id, for attribute and control name all end
   * in Aux; its visible label is written inline with the lowercased name and a required asterisk
   * instead of calling requiredLabel; and its input is a Clarity date picker. For a field
   * fechaAlta the control key is fechaaltaAux.
   */
  protected CharSequence _getAttributes(final EntityDateField field, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("        ");
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Aux\" class=\"clr-control-label\">");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<label for=\"");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "\t");
    // The tooltip label's for attribute and the Form.get lookups below all use the Aux name, so
    // the form group must hold the date under the suffixed key and not the plain field name.
    _builder.append("Aux\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm\"");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "\t\t\t");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "\t\t\t");
    _builder.append("Aux\').invalid && (");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "\t\t\t");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t\t\t");
    _builder.append("Aux\').dirty || ");
    String _lowerCase_7 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_7, "\t\t\t");
    _builder.append("Form.get(\'");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "\t\t\t");
    _builder.append("Aux\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("<input id=\"");
    String _lowerCase_9 = field.getName().toLowerCase();
    _builder.append(_lowerCase_9, "\t\t");
    // The input has placeholder dd/MM/yyyy, type date and a fixed 700px width. clrDate attaches
    // Clarity's date picker, and formControlName binds it to the same Aux control that the
    // validation checks.
    _builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
    String _lowerCase_10 = field.getName().toLowerCase();
    _builder.append(_lowerCase_10, "\t\t");
    _builder.append("Aux\"/>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("\t\t\t");
    String _lowerCase_11 = field.getName().toLowerCase();
    _builder.append(_lowerCase_11, "\t\t\t");
    // This message uses the lowercased name, while the other field blocks capitalise the first
    // letter.
    _builder.append(" es requerido.");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("</span>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("</label>");
    _builder.newLine();
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Block for an image field: the markup matches the text block, including a plain type="text"
   * input bound to the lowercased field name.
   */
  protected CharSequence _getAttributes(final EntityImageField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * Block for a file field: it writes the same text input and validation tooltip as the text
   * block.
   */
  protected CharSequence _getAttributes(final EntityFileField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * Block for an email field: the input is type="text", the same as the text block, so the browser
   * applies no email format check of its own.
   */
  protected CharSequence _getAttributes(final EntityEmailField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * Block for a decimal field: same as the text block except that the input has type="number".
   */
  protected CharSequence _getAttributes(final EntityDecimalField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    // type="number" sets the browser's input mode; the binding and tooltip are unchanged from the
    // text block.
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * Block for an integer field: same markup as the decimal block, type="number" included.
   */
  protected CharSequence _getAttributes(final EntityIntegerField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * Block for a currency field: same markup as the decimal and integer blocks.
   */
  protected CharSequence _getAttributes(final EntityCurrencyField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(DeleteEntityDetailsHtmlComponent.requiredLabel(elem));
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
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
    return _builder;
  }

  /**
   * A reference field is rendered only when it is single-valued. A "*" upper bound leaves the
   * builder empty, so the fields loop in _genApiHtml writes nothing for it.
   */
  protected CharSequence _getAttributes(final EntityReferenceField field, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // equals on getUpperBound() throws NullPointerException if the bound is unset.
      boolean _equals = field.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        // The field's own name is passed along because the Entity overload builds every control
        // name from it rather than from the referenced type.
        CharSequence _attributesRef = this.getAttributesRef(field.getSuperType(), model, ent, field.getName());
        _builder.append(_attributesRef);
        // The referenced block already ends in a line break, so the current line is empty and
        // newLineIfNotEmpty adds no extra blank line.
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Renders an enum reference as a radio group with one radio per literal; each radio submits the
   * literal's key and shows its value. The div id and control name come from the enum's name, not
   * from the name parameter, so two fields that reference the same enum share one control name.
   */
  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum elem, final Model model, final Entity ent, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    // The div id is the lowercased enum name. The label below points at that name plus Id, which
    // no element written by this method carries.
    _builder.append("<div class=\"clr-form-control\" id=\"");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_1, "    ");
    _builder.append("Id\" class=\"clr-control-label\">");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "    ");
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    {
      EList<EnumLiteral> _enum_literals = elem.getEnum_literals();
      // An enum with no literals produces the label and an empty group, with no radio inputs.
      for(final EnumLiteral lit : _enum_literals) {
        _builder.append("    ");
        // Example: an enum Estado with a literal whose key is A and whose value is Activo gives a
        // radio with formControlName="estado" and value="A", followed by the text Activo.
        _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
        String _lowerCase_3 = elem.getName().toLowerCase();
        _builder.append(_lowerCase_3, "    ");
        _builder.append("\" value=\"");
        String _key = lit.getKey();
        _builder.append(_key, "    ");
        // Each radio carries the HTML required attribute, and Angular's form support also treats
        // that attribute as a required validator on the control.
        _builder.append("\" required> ");
        String _value = lit.getValue();
        _builder.append(_value, "    ");
        _builder.append("</clr-radio-wrapper>\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Renders an entity reference as a hidden id input, a visible item input and a search button,
   * all disabled. Every name comes from the field name, not from the referenced entity. For a
   * field proveedor the controls are proveedorId and proveedorItem, and the button sets
   * basicproveedor.
   */
  protected CharSequence _getAttributesRef(final Entity elem, final Model model, final Entity ent, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    // The wrapper div's id is the field name plus Id, the same value as the hidden input's id
    // below, so the page holds two elements with that id.
    _builder.append("<div class=\"clr-form-control\" id=\"");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1, "        ");
    // The outer label shows the capitalised field name with a required asterisk and points at the
    // Item input.
    _builder.append("Item\" class=\"clr-control-label\">");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<div class=\"clr-input-wrapper\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<label for=\"");
    String _lowerCase_2 = name.toLowerCase();
    _builder.append(_lowerCase_2, "            ");
    _builder.append("Item\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                    ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_3 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                    ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = name.toLowerCase();
    _builder.append(_lowerCase_4, "                    ");
    // Validation follows the Item control, the one the user sees, and not the hidden Id control.
    _builder.append("Item\').invalid && (");
    String _lowerCase_5 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                    ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = name.toLowerCase();
    _builder.append(_lowerCase_6, "                    ");
    _builder.append("Item\').dirty || ");
    String _lowerCase_7 = ent.getName().toLowerCase();
    _builder.append(_lowerCase_7, "                    ");
    _builder.append("Form.get(\'");
    String _lowerCase_8 = name.toLowerCase();
    _builder.append(_lowerCase_8, "                    ");
    _builder.append("Item\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("<input id=\"");
    String _lowerCase_9 = name.toLowerCase();
    _builder.append(_lowerCase_9, "                ");
    // The hidden input holds the referenced key under the control name <field>Id. Together with
    // the Item control, the form group needs two controls for each single-valued entity reference.
    _builder.append("Id\"   type=\"hidden\" formControlName=\"");
    String _lowerCase_10 = name.toLowerCase();
    _builder.append(_lowerCase_10, "                ");
    _builder.append("Id\" placeholder=\"");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_1, "                ");
    _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("<input id=\"");
    String _lowerCase_11 = name.toLowerCase();
    _builder.append(_lowerCase_11, "                ");
    // The visible Item input is disabled, so the referenced value is shown but cannot be edited on
    // this page.
    _builder.append("Item\" type=\"text\"   formControlName=\"");
    String _lowerCase_12 = name.toLowerCase();
    _builder.append(_lowerCase_12, "                ");
    _builder.append("Item\" placeholder=\"");
    String _firstUpper_2 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_2, "                ");
    _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // The click handler sets basic plus the lowercased field name to true, the flag a modal binds
    // through clrModalOpen. A disabled button fires no click, so the modal is not opened from
    // here.
    _builder.append("<button type=\"button\" class=\"btn btn-sm\" style=\"margin-top: -17px\" (click)=\"basic");
    String _lowerCase_13 = name.toLowerCase();
    _builder.append(_lowerCase_13, "                ");
    _builder.append(" = true\" disabled><clr-icon shape=\"search\"></clr-icon></button>");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                    ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_3, "                    ");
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
    return _builder;
  }

  /**
   * Enum targets get no modal. The empty result leaves a whitespace-only line in the caller, so
   * newLineIfNotEmpty there adds no line break.
   */
  protected CharSequence _getAttributesModalRef(final com.braravia.rdl.Enum elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Builds a Clarity modal with a datagrid for the referenced entity elem. Its open flag is basic
   * plus elem's lowercased name, so for entity Proveedor it binds basicproveedor, the same flag
   * the search button sets when the field is also named proveedor. The grid's columns and rows
   * come from ent's fields, the entity being deleted, through getAttributesColumns and
   * getAttributesRows.
   */
  protected CharSequence _getAttributesModalRef(final Entity elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    // [(clrModalOpen)] is a two-way binding, so closing the modal from Clarity's own controls also
    // writes false back to the basic… flag.
    _builder.append("<clr-modal [(clrModalOpen)]=\"basic");
    String _lowerCase = elem.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" class=\"modal-dialog modal-xl\"  style=\"width: 700px\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The modal title is the referenced entity's name with only its first letter capitalised.
    _builder.append("<h3 class=\"modal-title\">");
    String _firstUpper = StringExtensions.toFirstUpper(elem.getName().toLowerCase());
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
    _builder.append("<div class=\"card-block\">");
    _builder.newLine();
    _builder.append("    \t");
    _builder.newLine();
    _builder.append("    \t\t");
    _builder.append("<!--  grid -->");
    _builder.newLine();
    _builder.append("            ");
    // loading has to be a property of the hosting component; the template reads it but does not
    // declare it.
    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
    _builder.newLine();
    _builder.append("                ");
    // The placeholder text is shown by the datagrid when it has no rows.
    _builder.append("<clr-dg-placeholder>No se encontró información.</clr-dg-placeholder>");
    _builder.newLine();
    _builder.append("                ");
    // The first column is a fixed header that holds only a comment, placed before the columns that
    // come from the fields.
    _builder.append("<clr-dg-column>");
    _builder.newLine();
    _builder.append("                   ");
    _builder.append("<!-- radio -->     ");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    _builder.append("      ");
    _builder.newLine();
    {
      // One call per field of ent. Scalar fields add nothing, and each single-valued reference
      // adds a line holding only whitespace.
      EList<EntityField> _entity_fields = ent.getEntity_fields();
      for(final EntityField col : _entity_fields) {
        _builder.append("        \t\t");
        CharSequence _attributesColumns = this.getAttributesColumns(col, model, ent);
        _builder.append(_attributesColumns, "        \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("      ");
    _builder.newLine();
    {
      // Rows follow the same rule as columns: the same fields of ent, dispatched through
      // getAttributesRows, with scalar fields adding nothing.
      EList<EntityField> _entity_fields_1 = ent.getEntity_fields();
      for(final EntityField row : _entity_fields_1) {
        _builder.append("        \t\t");
        CharSequence _attributesRows = this.getAttributesRows(row, model, ent);
        _builder.append(_attributesRows, "        \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("                ");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<!-- footer -->");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<clr-dg-footer>");
    _builder.newLine();
    _builder.append("                    ");
    // The column toggle lets the user hide and show grid columns; its title and button text are
    // written as fixed Spanish strings.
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
    // The page size is fixed at 10. firstItem and lastItem are zero-based, hence the +1: on the
    // second page of 25 records the footer reads 11 - 20 de 25 registros.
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
    _builder.append("</div>");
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
    // Both footer buttons only set the open flag back to false. Elegir copies no selected row into
    // the form in this template.
    _builder.append("<button type=\"button\" class=\"btn btn-outline\" (click)=\"basic");
    String _lowerCase_1 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_1, "            ");
    _builder.append(" = false\">Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<button type=\"button\" class=\"btn btn-primary\" (click)=\"basic");
    String _lowerCase_2 = elem.getName().toLowerCase();
    _builder.append(_lowerCase_2, "            ");
    _builder.append(" = false\">Elegir</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</div>");
    _builder.newLine();
    // The modal closes here; the caller appends its own indent before the next modal or the
    // closing modals marker.
    _builder.append("</clr-modal>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Scalar fields add no grid column: each column overload for a scalar type returns an empty
   * builder.
   */
  protected CharSequence _getAttributesColumns(final EntityTextField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Long text fields add no grid column either.
   */
  protected CharSequence _getAttributesColumns(final EntityLongTextField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Date fields add no grid column.
   */
  protected CharSequence _getAttributesColumns(final EntityDateField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesColumns(final EntityImageField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesColumns(final EntityFileField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesColumns(final EntityEmailField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Decimal fields add no grid column, the same as the other scalar types in this group.
   */
  protected CharSequence _getAttributesColumns(final EntityDecimalField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesColumns(final EntityIntegerField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesColumns(final EntityCurrencyField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Applies the same "*" rule as _getAttributes for references, then dispatches on the referenced
   * type. A null upper bound throws NullPointerException here as well.
   */
  protected CharSequence _getAttributesColumns(final EntityReferenceField field, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = field.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesColumnsRef = this.getAttributesColumnsRef(field.getSuperType(), model, ent);
        _builder.append(_attributesColumnsRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * For an Enum target the column text is a single tab followed by a line break.
   */
  protected CharSequence _getAttributesColumnsRef(final com.braravia.rdl.Enum elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * For an Entity target the column text is the same single tab line as for an Enum, so a grid
   * column's text does not depend on the target type.
   */
  protected CharSequence _getAttributesColumnsRef(final Entity elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Rows follow the same pattern as columns: scalar fields return an empty builder.
   */
  protected CharSequence _getAttributesRows(final EntityTextField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityLongTextField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Date fields add no row markup.
   */
  protected CharSequence _getAttributesRows(final EntityDateField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityImageField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityFileField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityEmailField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityDecimalField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityIntegerField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesRows(final EntityCurrencyField elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Same upper-bound rule as the column and form overloads, so a field gets column, row and form
   * markup only if its bound is not "*".
   */
  protected CharSequence _getAttributesRows(final EntityReferenceField field, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = field.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesRowsRef = this.getAttributesRowsRef(field.getSuperType(), model, ent);
        _builder.append(_attributesRowsRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * For an Enum target the row text is one tab and a line break.
   */
  protected CharSequence _getAttributesRowsRef(final com.braravia.rdl.Enum elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * For an Entity target the row text is identical to the Enum case.
   */
  protected CharSequence _getAttributesRowsRef(final Entity elem, final Model model, final Entity ent) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Type switch called from doGeneratorAdministrarEntityHtml. A null element fails every
   * instanceof test and so throws IllegalArgumentException rather than NullPointerException.
   */
  public CharSequence genAbstractElement(final EObject elem, final Model model, final IFileSystemAccess2 fsa) {
    if (elem instanceof Entity) {
      return _genAbstractElement((Entity)elem, model, fsa);
    } else if (elem instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)elem, model, fsa);
    } else {
      // The message lists every argument's toString, which names the unhandled element's type.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(elem, model, fsa).toString());
    }
  }

  /**
   * There is one overload, so this is plain delegation. It is public, so callers can get a page's
   * text without writing a file.
   */
  public CharSequence genApiHtml(final Entity ent, final Model model) {
    return _genApiHtml(ent, model);
  }

  /**
   * The tests run in the order written and the first match wins, so if one field type extends
   * another listed type, the subtype's test has to come first. A field type with no branch here
   * throws, so a new EntityField subtype needs both a branch and an overload.
   */
  public CharSequence getAttributes(final EntityField field, final Model model, final Entity ent) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributes((EntityCurrencyField)field, model, ent);
    } else if (field instanceof EntityDateField) {
      return _getAttributes((EntityDateField)field, model, ent);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributes((EntityDecimalField)field, model, ent);
    } else if (field instanceof EntityEmailField) {
      return _getAttributes((EntityEmailField)field, model, ent);
    } else if (field instanceof EntityFileField) {
      return _getAttributes((EntityFileField)field, model, ent);
    } else if (field instanceof EntityImageField) {
      return _getAttributes((EntityImageField)field, model, ent);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributes((EntityIntegerField)field, model, ent);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributes((EntityLongTextField)field, model, ent);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributes((EntityReferenceField)field, model, ent);
    } else if (field instanceof EntityTextField) {
      return _getAttributes((EntityTextField)field, model, ent);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, ent).toString());
    }
  }

  /**
   * Chooses the form markup for a reference target. An Enum gets radios named after the enum and
   * an Entity gets inputs named after the field; any other target, or null, throws.
   */
  public CharSequence getAttributesRef(final EObject elem, final Model model, final Entity ent, final String name) {
    if (elem instanceof Entity) {
      return _getAttributesRef((Entity)elem, model, ent, name);
    } else if (elem instanceof com.braravia.rdl.Enum) {
      return _getAttributesRef((com.braravia.rdl.Enum)elem, model, ent, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(elem, model, ent, name).toString());
    }
  }

  /**
   * Dispatches a reference target to its modal overload; an Enum yields empty text and any other
   * type, or null, throws.
   */
  public CharSequence getAttributesModalRef(final EObject elem, final Model model, final Entity ent) {
    if (elem instanceof Entity) {
      return _getAttributesModalRef((Entity)elem, model, ent);
    } else if (elem instanceof com.braravia.rdl.Enum) {
      return _getAttributesModalRef((com.braravia.rdl.Enum)elem, model, ent);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(elem, model, ent).toString());
    }
  }

  /**
   * Same branch order and failure rule as getAttributes, applied to grid columns.
   */
  public CharSequence getAttributesColumns(final EntityField field, final Model model, final Entity ent) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributesColumns((EntityCurrencyField)field, model, ent);
    } else if (field instanceof EntityDateField) {
      return _getAttributesColumns((EntityDateField)field, model, ent);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributesColumns((EntityDecimalField)field, model, ent);
    } else if (field instanceof EntityEmailField) {
      return _getAttributesColumns((EntityEmailField)field, model, ent);
    } else if (field instanceof EntityFileField) {
      return _getAttributesColumns((EntityFileField)field, model, ent);
    } else if (field instanceof EntityImageField) {
      return _getAttributesColumns((EntityImageField)field, model, ent);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributesColumns((EntityIntegerField)field, model, ent);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributesColumns((EntityLongTextField)field, model, ent);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributesColumns((EntityReferenceField)field, model, ent);
    } else if (field instanceof EntityTextField) {
      return _getAttributesColumns((EntityTextField)field, model, ent);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, ent).toString());
    }
  }

  /**
   * Dispatches a referenced type to its column overload. Both handled types return the same single
   * tab line, and anything else throws.
   */
  public CharSequence getAttributesColumnsRef(final EObject elem, final Model model, final Entity ent) {
    if (elem instanceof Entity) {
      return _getAttributesColumnsRef((Entity)elem, model, ent);
    } else if (elem instanceof com.braravia.rdl.Enum) {
      return _getAttributesColumnsRef((com.braravia.rdl.Enum)elem, model, ent);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(elem, model, ent).toString());
    }
  }

  /**
   * Same branch order and failure rule as getAttributes, applied to grid rows.
   */
  public CharSequence getAttributesRows(final EntityField field, final Model model, final Entity ent) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributesRows((EntityCurrencyField)field, model, ent);
    } else if (field instanceof EntityDateField) {
      return _getAttributesRows((EntityDateField)field, model, ent);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributesRows((EntityDecimalField)field, model, ent);
    } else if (field instanceof EntityEmailField) {
      return _getAttributesRows((EntityEmailField)field, model, ent);
    } else if (field instanceof EntityFileField) {
      return _getAttributesRows((EntityFileField)field, model, ent);
    } else if (field instanceof EntityImageField) {
      return _getAttributesRows((EntityImageField)field, model, ent);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributesRows((EntityIntegerField)field, model, ent);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributesRows((EntityLongTextField)field, model, ent);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributesRows((EntityReferenceField)field, model, ent);
    } else if (field instanceof EntityTextField) {
      return _getAttributesRows((EntityTextField)field, model, ent);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, ent).toString());
    }
  }

  /**
   * Dispatches a referenced type to its row overload. Entity and Enum give identical output, and
   * any other type, or null, throws.
   */
  public CharSequence getAttributesRowsRef(final EObject elem, final Model model, final Entity ent) {
    if (elem instanceof Entity) {
      return _getAttributesRowsRef((Entity)elem, model, ent);
    } else if (elem instanceof com.braravia.rdl.Enum) {
      return _getAttributesRowsRef((com.braravia.rdl.Enum)elem, model, ent);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(elem, model, ent).toString());
    }
  }
}
