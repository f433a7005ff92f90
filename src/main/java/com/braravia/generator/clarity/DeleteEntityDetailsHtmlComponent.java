/*
 * Generates Angular templates built on Clarity components. For each entity reference whose upper
 * bound is "*" and whose target is an entity, it writes one delete page that shows the target
 * entity's fields as a form with delete and back buttons. doGeneratorAdministrarEntityHtml walks
 * every entity's reference fields, and the chain getAttributesImport, getAttributesImportRef,
 * genAbstractElement ends in a single fsa.generateFile call whose text comes from genApiHtml.
 * genApiHtml renders a block per field through getAttributes, and a lookup modal per reference
 * without a "*" bound through getAttributesModalRef, whose grid draws on getAttributesColumns and
 * getAttributesRows. The public methods taking an EntityField or EObject pick a protected
 * underscore overload by the runtime type of that argument and throw IllegalArgumentException for
 * any other type. The class has no fields, so each method works only on its arguments and on the
 * StringConcatenation it builds and returns.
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
 * Instances keep no state between calls, so one instance can serve several resources in a row.
 */
public class DeleteEntityDetailsHtmlComponent {
  /**
   * Drives generation for one parsed resource. Entities are visited in the order of the module's
   * elements, and reference fields in declaration order, which fixes the order of the generateFile
   * calls. Scalar fields and references without a "*" bound produce nothing here. The method
   * collects no output of its own; every result reaches disk through fsa inside the nested calls.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // head gives null for a resource with no contents; the cast then passes and mdl.getModule()
    // throws NullPointerException. A first root object that is not a Model throws
    // ClassCastException instead.
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model mdl = ((Model) _head);
    // Iterables.filter returns a lazy view that keeps only Entity elements, so enums and other
    // module elements are skipped without copying the list.
    Iterable<Entity> _filter = Iterables.<Entity>filter(mdl.getModule().getElements(), Entity.class);
    for (final Entity elm : _filter) {
      {
        // Only EntityReferenceField entries go on; text, number, date, image, file and email
        // fields of the entity are never looked at by this pass.
        Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(elm.getEntity_fields(), EntityReferenceField.class);
        for (final EntityReferenceField e : _filter_1) {
          // The returned text is ignored: for a "*" reference to an entity the file is written
          // inside this call, and every other case returns text that nothing uses. Example: if
          // "Empleado" has two "*" references to "Curso", both calls target the same path with
          // identical content, since the page depends only on the two entity names and the
          // target's fields.
          this.getAttributesImport(e, mdl, elm, fsa);
        }
      }
    }
  }
  
  /**
   * Writes one delete page. elm is the referenced entity and superElm the entity that owns the
   * reference; both are lowercased into the path. Example: owner "Empleado" with a "*" reference
   * to "Curso" gives
   * clarity/src/app/admin/empleado/curso-details/eliminar/curso-eliminar.psg.html. Two owners
   * referencing the same target get separate files, each under its own owner folder.
   */
  protected CharSequence _genAbstractElement(final Entity elm, final Model mdl, final Entity superElm, final IFileSystemAccess2 fsa, final String path) {
    StringConcatenation _builder = new StringConcatenation();
    // The path gets its own builder so that none of it ends up in _builder, which is the returned
    // text.
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = superElm.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = elm.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-details/eliminar/");
    String _lowerCase_2 = elm.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-eliminar.psg.html");
    // genApiHtml gets the target first and the owner second, matching this method's parameters;
    // the page text is built from the target's name and fields.
    fsa.generateFile(_builder_1.toString(), this.genApiHtml(elm, mdl, superElm));
    // _builder is still empty at this point, so newLineIfNotEmpty adds nothing and the caller
    // receives empty text.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum counterpart: returns empty text and writes no file.
   */
  protected CharSequence _genAbstractElement(final Enum elm, final Model mdl, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the delete page for elm, in this order: a header naming the entity, a reactive form
   * bound to <name>Form with one block per field, a commented-out dump of the form, delete and
   * back buttons, and the lookup modals. The form name, the handlers elimina<Name>() and
   * regresa<Name>() and the basic<name> flags are names the template expects its Angular component
   * to declare. Each of these names comes from elm alone, so delete pages for one target under
   * different owners are identical.
   */
  protected CharSequence _genApiHtml(final Entity elm, final Model mdl, final Entity superElm) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG ");
    // The name is lowercased before its first letter is raised, so "CURSO" and "curso" both print
    // as "Curso", and "NombreCompleto" prints as "Nombrecompleto".
    String _firstUpper = StringExtensions.toFirstUpper(elm.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Delete Html -->");
    // newLineIfNotEmpty ends the line here because it holds text. After fixed literals the code
    // uses newLine, which always emits a break, so the empty lines in the page come from bare
    // newLine calls.
    _builder.newLineIfNotEmpty();
    _builder.append("<!-- head -->");
    _builder.newLine();
    _builder.append("<div class=\"card-header\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Eliminar ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(elm.getName().toLowerCase());
    // The second argument is an indentation that StringConcatenation inserts after each line break
    // inside the appended value; a one-word name contains none, so here it changes nothing.
    _builder.append(_firstUpper_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</div> ");
    _builder.newLine();
    _builder.append("<!-- ./head -->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<!-- form -->    ");
    _builder.newLine();
    // The group name is the lowercased entity name plus "Form", e.g. cursoForm. Every field block
    // repeats that prefix in its [class.invalid] binding, built from the same entity that is
    // passed down to them as their entity argument, so the two agree.
    _builder.append("<form class=\"form\" [formGroup]=\"");
    String _lowerCase = elm.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Form\">");
    _builder.newLineIfNotEmpty();
    // The literal tabs and spaces appended before fixed lines only shape the indentation of the
    // generated file.
    _builder.append("\t");
    _builder.append("<!-- div -->");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<div style=\"margin: 20px;\">");
    _builder.newLine();
    _builder.append("\t");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<!-- fields -->");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields = elm.getEntity_fields();
      // One block per field, in declaration order. A field that renders nothing, such as a "*"
      // reference, leaves only the indentation on the line; newLineIfNotEmpty then clears that
      // whitespace-only line instead of emitting a blank one.
      for(final EntityField e : _entity_fields) {
        _builder.append("  \t\t");
        CharSequence _attributes = this.getAttributes(e, mdl, elm);
        // Passing the indentation again makes each later line of a multi-line block start with it
        // too, so the whole block stays indented under the fields comment.
        _builder.append(_attributes, "  \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    _builder.append("<!-- ./fields -->");
    _builder.newLine();
    _builder.newLine();
    // The debug lines are wrapped in an HTML comment, so the json pipe output for the form's value
    // and status only appears if the comment markers are removed.
    _builder.append("<!-- // Json \t");
    _builder.newLine();
    _builder.append("<p>Form value {{ ");
    String _lowerCase_1 = elm.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Form.value | json }} </p>");
    _builder.newLineIfNotEmpty();
    _builder.append("<p> Form status {{ ");
    String _lowerCase_2 = elm.getName().toLowerCase();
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
    // Delete button calling elimina<Name>(), e.g. eliminaCurso() for entity "curso". Both buttons
    // are type submit inside the form, so a click also fires the form's submit event besides
    // running the handler.
    _builder.append("<button type=\"submit\" class=\"btn btn-danger\" (click)=\"elimina");
    String _firstUpper_2 = StringExtensions.toFirstUpper(elm.getName().toLowerCase());
    _builder.append(_firstUpper_2, "        ");
    _builder.append("()\"><clr-icon shape=\"trash\"></clr-icon> Eliminar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // Back button calling regresa<Name>(), e.g. regresaCurso().
    _builder.append("<button type=\"submit\" class=\"btn btn-outline\"  (click)=\"regresa");
    String _firstUpper_3 = StringExtensions.toFirstUpper(elm.getName().toLowerCase());
    _builder.append(_firstUpper_3, "        ");
    _builder.append("()\" ><clr-icon shape=\"undo\"></clr-icon> Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</p>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<!-- ./buttons -->\t\t");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<!-- modals -->");
    _builder.newLine();
    {
      // A modal is emitted only for references whose upper bound is not "*", the same test
      // _getAttributes applies, so each lookup button in the fields section has a modal bound to
      // the same basic<name> flag. A null upper bound throws NullPointerException here, as in the
      // other reference handlers.
      Iterable<EntityReferenceField> _filter = Iterables.<EntityReferenceField>filter(elm.getEntity_fields(), EntityReferenceField.class);
      for(final EntityReferenceField e_1 : _filter) {
        boolean _equals = e_1.getUpperBound().equals("*");
        boolean _not = (!_equals);
        if (_not) {
          _builder.append("  \t\t");
          // The modal is chosen by the referenced type, and elm goes in as the entity whose fields
          // fill its grid. For an enum target the result is empty and the line is cleared.
          CharSequence _attributesModalRef = this.getAttributesModalRef(e_1.getSuperType(), mdl, elm);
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
    // The modals sit inside the form element; their own buttons are type button, so they don't
    // submit it.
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
   * Text field block: a required label, then a validation tooltip wrapping a text input whose id
   * and formControlName are the lowercased field name. Angular resolves formControlName against
   * the group bound on the form, so the page's component has to register a control with exactly
   * that name, or the template reports an error at runtime.
   */
  protected CharSequence _getAttributes(final EntityTextField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    // requiredLabel targets the lowercased name, the same string used as the input id below, which
    // ties the label to the input.
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    // The inner label carries Clarity's tooltip classes, with aria-haspopup and role="tooltip", so
    // the tooltip-content span inside it serves as its validation message.
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // Marks the control invalid only after it has been edited or touched. Example: field "Nombre"
    // on entity "Curso" yields cursoForm.get('nombre').invalid && (cursoForm.get('nombre').dirty
    // || cursoForm.get('nombre').touched).
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    // The input id matches both labels' for attribute, and its formControlName matches the name
    // looked up in [class.invalid], so the label, the styling and the control all refer to one
    // field.
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    // Placeholder and message use the capitalised name, e.g. "Nombre", while the id and control
    // name keep the plain lowercase "nombre".
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper_1, "                ");
    // The message text is the same whichever validation failed.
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
   * The label of a required field: the lowercased field name is its target, and that name with a
   * capital first letter its text. DeleteEntityHtmlComponent builds its labels with it too.
   */
  static String requiredLabel(final EntityField field) {
    // Lowercasing once and reusing the result keeps the for target and the shown text in step.
    // Example: field "PRECIO" gives <label for="precio" class="clr-control-label">Precio<span
    // class="required">*</span></label>.
    String _lowerCase = field.getName().toLowerCase();
    return "<label for=\"" + _lowerCase + "\" class=\"clr-control-label\">" + StringExtensions.toFirstUpper(_lowerCase)
        + "<span class=\"required\">*</span></label>";
  }
  
  /**
   * Long text block: same label, tooltip and invalid binding as the text field, but the control is
   * a five-row textarea.
   */
  protected CharSequence _getAttributes(final EntityLongTextField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1, "        ");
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
    // Unlike the input elements, the textarea gets an explicit closing tag, which HTML requires
    // for textarea.
    _builder.append("<textarea id=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" formControlName=\"");
    String _lowerCase_9 = field.getName().toLowerCase();
    _builder.append(_lowerCase_9, "            ");
    _builder.append("\" rows=\"5\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * Date block, built apart from the others: every id, for target, control name and form lookup
   * carries an "Aux" suffix, and the label and message show the lowercased name without
   * capitalising it. Example: field "Fecha" on "Curso" binds formControlName="fechaAux" and
   * cursoForm.get('fechaAux'), so the form group needs a fechaAux control rather than fecha.
   */
  protected CharSequence _getAttributes(final EntityDateField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    // The first line is indented by eight spaces and the outer div closed after two tabs, so this
    // block is laid out differently in the generated file from the other field blocks.
    _builder.append("        ");
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    // The label is built inline rather than through requiredLabel, which has no Aux suffix and
    // would capitalise the name.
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
    _builder.append("Aux\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm\"");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "\t\t\t");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "\t\t\t");
    // Form lookups use the Aux name too, so the invalid styling follows the same fechaAux-style
    // control as the input.
    _builder.append("Aux\').invalid && (");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "\t\t\t");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t\t\t");
    _builder.append("Aux\').dirty || ");
    String _lowerCase_7 = entity.getName().toLowerCase();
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
    // A native date input with Clarity's clrDate directive and a fixed 700px width; the
    // placeholder shows the dd/MM/yyyy pattern.
    _builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
    String _lowerCase_10 = field.getName().toLowerCase();
    _builder.append(_lowerCase_10, "\t\t");
    _builder.append("Aux\"/>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("\t\t\t");
    // The message here uses the raw lowercase name, e.g. "fecha es requerido.".
    String _lowerCase_11 = field.getName().toLowerCase();
    _builder.append(_lowerCase_11, "\t\t\t");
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
   * Image fields get exactly the text-field markup, type="text" included.
   */
  protected CharSequence _getAttributes(final EntityImageField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * File fields also get the text-field markup: a plain text input bound to the lowercased field
   * name.
   */
  protected CharSequence _getAttributes(final EntityFileField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * Email fields use type="text" as well, so the markup itself adds no email format check.
   */
  protected CharSequence _getAttributes(final EntityEmailField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * Number block shared by decimal, integer and currency fields: identical to the text block
   * except for type="number" on the input.
   */
  protected CharSequence _getAttributes(final EntityDecimalField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    // With type="number" and formControlName, Angular's number value accessor hands the control a
    // number, or null for an empty box, rather than a string.
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * Same number-input block as for decimal fields.
   */
  protected CharSequence _getAttributes(final EntityIntegerField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    // Same number accessor applies, so integer controls receive numbers too.
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * Currency values render as a plain number input, with no symbol or formatting in the markup.
   */
  protected CharSequence _getAttributes(final EntityCurrencyField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(requiredLabel(field), "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_2 = field.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("\').invalid && (");
    String _lowerCase_3 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_4 = field.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("\').dirty || ");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get(\'");
    String _lowerCase_6 = field.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("\').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = field.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    // As with the other number blocks, the control receives a number or null.
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = field.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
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
   * Renders only references without a "*" bound; a "*" reference yields empty text, which
   * genApiHtml's newLineIfNotEmpty then clears. The field name travels as power, so entity lookups
   * take their control names from the field rather than from the referenced type.
   */
  protected CharSequence _getAttributes(final EntityReferenceField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    // equals compares the whole string, so only a bound of exactly "*" is skipped; bounds such as
    // "1" or "n" take the rendering path.
    boolean _equals = field.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      // getAttributesRef dispatches on the referenced type: an Entity gets a read-only lookup, an
      // Enum a radio group, and any other EObject throws IllegalArgumentException.
      CharSequence _attributesRef = this.getAttributesRef(field.getSuperType(), mdl, entity, field.getName());
      _builder.append(_attributesRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Radio group for an enum reference, one radio per literal in declaration order. The wrapper id,
   * label target and formControlName come from the enum's name, not from power, so every field
   * that refers to the same enum binds the same control name. Example: enum "Estado" with key "A"
   * and value "Activo" gives a radio with formControlName="estado" and value="A", labelled Activo.
   */
  protected CharSequence _getAttributesRef(final Enum e, final Model mdl, final Entity entity, final String power) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\" id=\"");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "    ");
    _builder.append("\" class=\"clr-control-label\">");
    // The label shows the lowercased enum name without capitalising it, unlike requiredLabel.
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2, "    ");
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("    ");
        // Each radio carries required, so Angular attaches its required validator to the shared
        // control and the group stays invalid until a literal is picked.
        _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
        String _lowerCase_3 = e.getName().toLowerCase();
        _builder.append(_lowerCase_3, "    ");
        _builder.append("\" value=\"");
        // The literal's key becomes the submitted value, and its value the visible text.
        String _key = l.getKey();
        _builder.append(_key, "    ");
        _builder.append("\" required> ");
        String _value = l.getValue();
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
   * Entity reference, rendered as a read-only lookup. Control names come from power, the reference
   * field name. Example: field "Puesto" gives wrapper and hidden control "puestoId", visible
   * control "puestoItem", and a search button that sets basic<lowercased target name> = true.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model mdl, final Entity entity, final String power) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\" id=\"");
    String _lowerCase = power.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = power.toLowerCase();
    _builder.append(_lowerCase_1, "        ");
    _builder.append("Item\" class=\"clr-control-label\">");
    String _firstUpper = StringExtensions.toFirstUpper(power.toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("            ");
    // A Clarity input wrapper groups both inputs and the search button inside one label that
    // targets the visible input.
    _builder.append("<div class=\"clr-input-wrapper\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<label for=\"");
    String _lowerCase_2 = power.toLowerCase();
    _builder.append(_lowerCase_2, "            ");
    _builder.append("Item\" aria-haspopup=\"true\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("<input id=\"");
    String _lowerCase_3 = power.toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    // The hidden <power>Id and the visible <power>Item are two separate form controls, so the
    // component's form group has to define both names.
    _builder.append("Id\"   type=\"hidden\" formControlName=\"");
    String _lowerCase_4 = power.toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("Id\" placeholder=\"");
    String _firstUpper_1 = StringExtensions.toFirstUpper(power.toLowerCase());
    _builder.append(_firstUpper_1, "                ");
    // Both inputs carry the disabled attribute, so the user cannot type into either of them.
    _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("<input id=\"");
    String _lowerCase_5 = power.toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Item\" type=\"text\"   formControlName=\"");
    String _lowerCase_6 = power.toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("Item\" placeholder=\"");
    String _firstUpper_2 = StringExtensions.toFirstUpper(power.toLowerCase());
    _builder.append(_firstUpper_2, "                ");
    _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // The button only raises the basic<target> flag. Opening the modal depends on that flag name
    // matching a modal's clrModalOpen binding.
    _builder.append("<button type=\"button\" class=\"btn btn-sm\" style=\"margin-top: -17px\" (click)=\"basic");
    // The flag takes the referenced entity's name, not power, so two references from one entity to
    // the same target share one flag, and setting it opens both of their modals.
    String _lowerCase_7 = e.getName().toLowerCase();
    _builder.append(_lowerCase_7, "                ");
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
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enums get no modal: the empty result leaves a whitespace-only line that genApiHtml clears.
   */
  protected CharSequence _getAttributesModalRef(final Enum e, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Lookup modal for a single reference to entity e, shown while basic<e name> is true; the
   * two-way binding lets Clarity set the flag back to false when the modal is dismissed. Its title
   * is e's capitalised name, while the grid's columns and rows come from the fields of entity,
   * which genApiHtml passes in as the page's own entity. Apart from the flag and the title,
   * nothing in the markup depends on e.
   */
  protected CharSequence _getAttributesModalRef(final Entity e, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-modal [(clrModalOpen)]=\"basic");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    // The modal uses Clarity's extra-large dialog class together with an inline width of 700px.
    _builder.append("\" class=\"modal-dialog modal-xl\"  style=\"width: 700px\">");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<h3 class=\"modal-title\">");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper, "    ");
    _builder.append("</h3>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    _builder.newLine();
    _builder.append("\t\t\t");
    // The card block holds the grid, which is the only content of the modal body.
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
    // [clrDgLoading] reads a loading property from the page's component, which drives the grid's
    // loading indicator.
    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
    _builder.newLine();
    _builder.append("                ");
    // Clarity shows this placeholder while the grid has no rows.
    _builder.append("<clr-dg-placeholder>No se encontró información.</clr-dg-placeholder>");
    _builder.newLine();
    _builder.append("                ");
    // The first column holds only an HTML comment, so its header renders empty.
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
      EList<EntityField> _entity_fields = entity.getEntity_fields();
      // Columns first, then rows, each walking the fields in declaration order. Scalar kinds and
      // "*" references yield empty text, whose line is cleared; a reference without a "*" bound
      // yields a line holding only a tab.
      for(final EntityField field : _entity_fields) {
        _builder.append("        \t\t");
        CharSequence _attributesColumns = this.getAttributesColumns(field, mdl, entity);
        _builder.append(_attributesColumns, "        \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("      ");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields_1 = entity.getEntity_fields();
      // Second walk over the same fields, for the rows; the field kinds that yield text are the
      // same as in the column walk.
      for(final EntityField field_1 : _entity_fields_1) {
        _builder.append("        \t\t");
        CharSequence _attributesRows = this.getAttributesRows(field_1, mdl, entity);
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
    // The footer offers Clarity's column chooser, with fixed Spanish titles, and the pagination
    // control.
    _builder.append("<clr-dg-footer>");
    _builder.newLine();
    _builder.append("                    ");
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
    // Pages hold 10 records. firstItem and lastItem are zero-based indexes, hence the +1: with 25
    // records, page 2 reads "11 - 20 de 25 registros".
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
    // Regresar and Elegir run the same assignment, basic<name> = false, which closes the modal.
    _builder.append("<button type=\"button\" class=\"btn btn-outline\" (click)=\"basic");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "            ");
    _builder.append(" = false\">Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<button type=\"button\" class=\"btn btn-primary\" (click)=\"basic");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2, "            ");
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
   * Scalar field kinds add no grid column: each of these overloads returns an empty builder, and
   * the caller's newLineIfNotEmpty drops the indentation it placed before it.
   */
  protected CharSequence _getAttributesColumns(final EntityTextField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Long text fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityLongTextField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Date fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityDateField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Image fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityImageField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * File fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityFileField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Email fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityEmailField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Decimal fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityDecimalField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Integer fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityIntegerField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Currency fields add no column.
   */
  protected CharSequence _getAttributesColumns(final EntityCurrencyField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Column text for references: a "*" reference gives empty text, and any other reference
   * dispatches on its referenced type through getAttributesColumnsRef, which throws
   * IllegalArgumentException for a type that is neither Entity nor Enum.
   */
  protected CharSequence _getAttributesColumns(final EntityReferenceField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    // Same "*" test as in the field blocks, so column text appears for exactly the references that
    // also got a lookup or radio group in the form.
    boolean _equals = field.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributesColumnsRef = this.getAttributesColumnsRef(field.getSuperType(), mdl, entity);
      _builder.append(_attributesColumnsRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Enum targets yield a line holding only a tab.
   */
  protected CharSequence _getAttributesColumnsRef(final Enum enm, final Model mdl, final Entity elm) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity targets yield the same tab-only line as enums.
   */
  protected CharSequence _getAttributesColumnsRef(final Entity enm, final Model mdl, final Entity elm) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Rows mirror the columns: scalar field kinds return an empty builder.
   */
  protected CharSequence _getAttributesRows(final EntityTextField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Long text fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityLongTextField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Date fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityDateField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Image fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityImageField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * File fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityFileField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Email fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityEmailField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Decimal fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityDecimalField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Integer fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityIntegerField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Currency fields add no row text.
   */
  protected CharSequence _getAttributesRows(final EntityCurrencyField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Row text for references follows the column rule: empty for a "*" bound, otherwise the
   * referenced type picks the overload of getAttributesRowsRef.
   */
  protected CharSequence _getAttributesRows(final EntityReferenceField field, final Model mdl, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = field.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      CharSequence _attributesRowsRef = this.getAttributesRowsRef(field.getSuperType(), mdl, entity);
      _builder.append(_attributesRowsRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Tab-only line for enum targets, matching the column overload.
   */
  protected CharSequence _getAttributesRowsRef(final Enum enm, final Model mdl, final Entity elm) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Tab-only line for entity targets as well.
   */
  protected CharSequence _getAttributesRowsRef(final Entity enm, final Model mdl, final Entity elm) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The reverse of the other reference handlers: it acts only when the upper bound is "*", passing
   * the referenced type and the field name on. A null upper bound throws NullPointerException
   * before anything is written.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField field, final Model mdl, final Entity entity, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = field.getUpperBound().equals("*");
    if (_equals) {
      CharSequence _attributesImportRef = this.getAttributesImportRef(field.getSuperType(), mdl, entity, field.getName(), fsa);
      _builder.append(_attributesImportRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Enum targets of a "*" reference write no file; the tab-only text goes back to
   * doGeneratorAdministrarEntityHtml, which discards it.
   */
  protected CharSequence _getAttributesImportRef(final Enum enm, final Model mdl, final Entity elm, final String power, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity targets write the delete page: enm, the referenced entity, becomes genAbstractElement's
   * elm, and elm, the owner, its superElm. genAbstractElement returns empty text, so the line
   * holds only the tab, newLineIfNotEmpty clears it, and this result is empty.
   */
  protected CharSequence _getAttributesImportRef(final Entity enm, final Model mdl, final Entity elm, final String power, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genAbstractElement = this.genAbstractElement(enm, mdl, elm, fsa, power);
    _builder.append(_genAbstractElement);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Plain delegate with no type check; Java picks this overload statically from the declared
   * argument types.
   */
  public CharSequence genAbstractElement(final Entity elm, final Model mdl, final Entity superElm, final IFileSystemAccess2 fsa, final String path) {
    return _genAbstractElement(elm, mdl, superElm, fsa, path);
  }
  
  /**
   * Enum delegate, picked statically in the same way.
   */
  public CharSequence genAbstractElement(final Enum elm, final Model mdl, final IFileSystemAccess2 fsa) {
    return _genAbstractElement(elm, mdl, fsa);
  }
  
  public CharSequence genApiHtml(final Entity elm, final Model mdl, final Entity superElm) {
    return _genApiHtml(elm, mdl, superElm);
  }
  
  /**
   * Picks the overload by runtime type, testing the field kinds in alphabetical order. Any other
   * EntityField kind, or null, falls through to IllegalArgumentException, whose message lists the
   * arguments, e.g. "Unhandled parameter types: [null, ...]" for a null field.
   */
  public CharSequence getAttributes(final EntityField field, final Model mdl, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributes((EntityCurrencyField)field, mdl, entity);
    } else if (field instanceof EntityDateField) {
      return _getAttributes((EntityDateField)field, mdl, entity);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributes((EntityDecimalField)field, mdl, entity);
    } else if (field instanceof EntityEmailField) {
      return _getAttributes((EntityEmailField)field, mdl, entity);
    } else if (field instanceof EntityFileField) {
      return _getAttributes((EntityFileField)field, mdl, entity);
    } else if (field instanceof EntityImageField) {
      return _getAttributes((EntityImageField)field, mdl, entity);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributes((EntityIntegerField)field, mdl, entity);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributes((EntityLongTextField)field, mdl, entity);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributes((EntityReferenceField)field, mdl, entity);
    } else if (field instanceof EntityTextField) {
      return _getAttributes((EntityTextField)field, mdl, entity);
    } else {
      // Arrays.asList(...).toString() renders the arguments as a bracketed, comma-separated list,
      // each through its own toString.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, mdl, entity).toString());
    }
  }
  
  /**
   * Entity is tested before Enum; any other EObject, or null, throws IllegalArgumentException with
   * all four arguments in the message.
   */
  public CharSequence getAttributesRef(final EObject m, final Model mdl, final Entity entity, final String power) {
    if (m instanceof Entity) {
      return _getAttributesRef((Entity)m, mdl, entity, power);
    } else if (m instanceof Enum) {
      return _getAttributesRef((Enum)m, mdl, entity, power);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(m, mdl, entity, power).toString());
    }
  }
  
  /**
   * Same dispatch for modals; an enum yields empty text.
   */
  public CharSequence getAttributesModalRef(final EObject m, final Model mdl, final Entity entity) {
    if (m instanceof Entity) {
      return _getAttributesModalRef((Entity)m, mdl, entity);
    } else if (m instanceof Enum) {
      return _getAttributesModalRef((Enum)m, mdl, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(m, mdl, entity).toString());
    }
  }
  
  /**
   * Same kind order as getAttributes, here feeding the grid columns.
   */
  public CharSequence getAttributesColumns(final EntityField field, final Model mdl, final Entity elm) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributesColumns((EntityCurrencyField)field, mdl, elm);
    } else if (field instanceof EntityDateField) {
      return _getAttributesColumns((EntityDateField)field, mdl, elm);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributesColumns((EntityDecimalField)field, mdl, elm);
    } else if (field instanceof EntityEmailField) {
      return _getAttributesColumns((EntityEmailField)field, mdl, elm);
    } else if (field instanceof EntityFileField) {
      return _getAttributesColumns((EntityFileField)field, mdl, elm);
    } else if (field instanceof EntityImageField) {
      return _getAttributesColumns((EntityImageField)field, mdl, elm);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributesColumns((EntityIntegerField)field, mdl, elm);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributesColumns((EntityLongTextField)field, mdl, elm);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributesColumns((EntityReferenceField)field, mdl, elm);
    } else if (field instanceof EntityTextField) {
      return _getAttributesColumns((EntityTextField)field, mdl, elm);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, mdl, elm).toString());
    }
  }
  
  /**
   * Entity or Enum target; anything else throws.
   */
  public CharSequence getAttributesColumnsRef(final EObject m, final Model mdl, final Entity elm) {
    if (m instanceof Entity) {
      return _getAttributesColumnsRef((Entity)m, mdl, elm);
    } else if (m instanceof Enum) {
      return _getAttributesColumnsRef((Enum)m, mdl, elm);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(m, mdl, elm).toString());
    }
  }
  
  /**
   * Same kind order as getAttributes, here feeding the grid rows.
   */
  public CharSequence getAttributesRows(final EntityField field, final Model mdl, final Entity elm) {
    if (field instanceof EntityCurrencyField) {
      return _getAttributesRows((EntityCurrencyField)field, mdl, elm);
    } else if (field instanceof EntityDateField) {
      return _getAttributesRows((EntityDateField)field, mdl, elm);
    } else if (field instanceof EntityDecimalField) {
      return _getAttributesRows((EntityDecimalField)field, mdl, elm);
    } else if (field instanceof EntityEmailField) {
      return _getAttributesRows((EntityEmailField)field, mdl, elm);
    } else if (field instanceof EntityFileField) {
      return _getAttributesRows((EntityFileField)field, mdl, elm);
    } else if (field instanceof EntityImageField) {
      return _getAttributesRows((EntityImageField)field, mdl, elm);
    } else if (field instanceof EntityIntegerField) {
      return _getAttributesRows((EntityIntegerField)field, mdl, elm);
    } else if (field instanceof EntityLongTextField) {
      return _getAttributesRows((EntityLongTextField)field, mdl, elm);
    } else if (field instanceof EntityReferenceField) {
      return _getAttributesRows((EntityReferenceField)field, mdl, elm);
    } else if (field instanceof EntityTextField) {
      return _getAttributesRows((EntityTextField)field, mdl, elm);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, mdl, elm).toString());
    }
  }
  
  /**
   * Entity or Enum target for rows; anything else throws.
   */
  public CharSequence getAttributesRowsRef(final EObject m, final Model mdl, final Entity elm) {
    if (m instanceof Entity) {
      return _getAttributesRowsRef((Entity)m, mdl, elm);
    } else if (m instanceof Enum) {
      return _getAttributesRowsRef((Enum)m, mdl, elm);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(m, mdl, elm).toString());
    }
  }
  
  /**
   * No dispatch is needed, since the parameter type already limits this method to reference
   * fields.
   */
  public CharSequence getAttributesImport(final EntityReferenceField field, final Model mdl, final Entity elm, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(field, mdl, elm, fsa);
  }
  
  /**
   * Dispatches the target of a "*" reference: an Entity writes the delete page, an Enum writes
   * nothing, and any other EObject or null throws IllegalArgumentException, with fsa listed in the
   * message.
   */
  public CharSequence getAttributesImportRef(final EObject m, final Model mdl, final Entity elm, final String power, final IFileSystemAccess2 fsa) {
    if (m instanceof Entity) {
      return _getAttributesImportRef((Entity)m, mdl, elm, power, fsa);
    } else if (m instanceof Enum) {
      return _getAttributesImportRef((Enum)m, mdl, elm, power, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(m, mdl, elm, power, fsa).toString());
    }
  }
}
