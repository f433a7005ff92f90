/*
 * Writes Angular edit-form templates that use Clarity components, one HTML file for each entity
 * that another entity references through a many-valued reference field.
 * doGeneratorEditarEntityHtml walks the model's entities and their reference fields. For each
 * reference whose upper bound is "*", control passes through getAttributesImport and
 * getAttributesImportRef to genAbstractElement, which calls fsa.generateFile with the page built
 * by genApiHtml. genApiHtml puts together a header, one form control per field, buttons, and one
 * selection modal per single-valued reference. Each of these fragments comes from the
 * type-switching helpers further down: getAttributes, getAttributesRef, getAttributesModalRef,
 * getAttributesColumns and getAttributesRows. The helpers keep no shared state: each call builds
 * and returns its own StringConcatenation, and the only side effect is the file write.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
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
 * Stateless template builder. Each public method without an underscore either forwards to, or
 * picks by instanceof, one of the protected underscore-prefixed overloads for the runtime type of
 * its first argument. A type that matches no branch raises IllegalArgumentException, which lists
 * the arguments it received.
 */
@SuppressWarnings("all")
public class EditEntityHtmlDetailsComponent {
  /**
   * Entry point. It writes files as a side effect and returns nothing. The CharSequence values
   * returned down the getAttributesImport chain are discarded, so only the fsa.generateFile call
   * inside _genAbstractElement has any effect.
   */
  public void doGeneratorEditarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // Only the first root object of the resource is used. If the resource is empty, head yields
    // null and the later getModule call throws NullPointerException. If that root is not a Model,
    // the cast throws ClassCastException.
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    Model model = ((Model) _head);
    // Keeps only the Entity instances among the module's elements. Enums and any other element
    // kinds are skipped here, so an enum can never own an edit page.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity a : _filter) {
      // Only reference fields can lead to a file. Plain text, number, date and similar fields of
      // the owning entity are not looked at by this loop.
      Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(a.getEntity_fields(), EntityReferenceField.class);
      for (final EntityReferenceField f : _filter_1) {
        // Argument a is the owning entity. Example: entity Order with field items (upper bound
        // "*") referring to entity Item leads to one call. That call writes
        // clarity/src/app/admin/order/item-details/editar/item-editar.psg.html, and the page
        // content describes Item, not Order.
        this.getAttributesImport(f, model, a, fsa);
      }
    }
  }
  
  /**
   * Parameter t is the referenced (target) entity and f is the owning entity, which is the reverse
   * of the order used by the Entity overload of getAttributesImportRef that calls this. The name
   * argument is accepted but not used when building the path or the page.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    // Every path segment is lower-cased, so entity names that differ only in case map to the same
    // file. Two many-valued references from one owner to the same target also produce the same
    // path, and the later generateFile call receives identical content for it.
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = f.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-details/editar/");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-editar.psg.html");
    // The whole page text comes from genApiHtml for the target entity t. The owner f is passed
    // along too, so the same dispatch stays available for that page.
    fsa.generateFile(_builder_1.toString(), this.genApiHtml(t, model, f));
    // The builder is still empty here, so newLineIfNotEmpty adds nothing and the method returns an
    // empty sequence. Callers get only the side effect of the written file.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum overload of the file-writing step. It writes no file and returns an empty sequence.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Enum overload of page building. It returns an empty sequence.
   */
  protected CharSequence _genApiHtml(final com.braravia.rdl.Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the complete edit page for entity t. The order is: header, reactive form, one control
   * per field, a JSON preview inside an HTML comment, the edit and back buttons, then one modal
   * per single-valued reference. Every binding inside the form refers to the form group "<t
   * lower>Form", so the page depends on a component that exposes a form under exactly that name.
   */
  protected CharSequence _genApiHtml(final Entity t, final Model model, final Entity f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG ");
    // The name is lower-cased first and then only its first letter is raised. Example:
    // "PurchaseOrder" becomes "Purchaseorder", not "PurchaseOrder". The same transformation is
    // used for the button handler names further down.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Edit Html -->");
    _builder.newLineIfNotEmpty();
    _builder.append("<!-- head -->");
    _builder.newLine();
    _builder.append("<div class=\"card-header\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Editar ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    // The two-argument append inserts the given indentation after each line break inside the
    // appended value, so multi-line values stay aligned under the first line.
    _builder.append(_firstUpper_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("</div> ");
    _builder.newLine();
    _builder.append("<!-- ./head -->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<!-- form -->    ");
    _builder.newLine();
    // Example: entity Customer gives [formGroup]="customerForm". Every field fragment built by
    // getAttributes repeats the same lower-cased "<t>Form" prefix in its validity expression, so
    // the two must stay in step.
    _builder.append("<form class=\"form\" [formGroup]=\"");
    String _lowerCase = t.getName().toLowerCase();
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
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<!-- fields -->");
    _builder.newLine();
    {
      // Fields are rendered in declaration order through getAttributes. An unknown field type
      // aborts the whole page with IllegalArgumentException. A many-valued reference field
      // contributes nothing, because its _getAttributes returns an empty builder.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField e : _entity_fields) {
        _builder.append("  \t\t");
        CharSequence _attributes = this.getAttributes(e, model, t);
        // Indenting the appended fragment with two spaces and two tabs applies only to the
        // fragment's second and later lines. The first line gets the same prefix from the append
        // just before it.
        _builder.append(_attributes, "  \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    _builder.append("<!-- ./fields -->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    // The preview of form value and status sits inside an HTML comment opened here and closed by
    // the "-->" line below. It is therefore never rendered unless someone edits the comment
    // markers in the output.
    _builder.append("<!-- // Json \t");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<p>Form value {{ ");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "\t");
    _builder.append("Form.value | json }} </p>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("<p> Form status {{ ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "\t");
    _builder.append("Form.status | json}} </p> ");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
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
    // The handler names are built as "edita" plus the first-upper name, for example
    // editaCustomer(), and "regresa" plus the same, for example regresaCustomer(). Both buttons
    // are type submit, and the component is expected to define both methods.
    _builder.append("<button type=\"submit\" class=\"btn btn-primary\" (click)=\"edita");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2, "        ");
    _builder.append("()\"><clr-icon shape=\"success-standard\"></clr-icon> Editar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<button type=\"submit\" class=\"btn btn-outline\" (click)=\"regresa");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "        ");
    _builder.append("()\"><clr-icon shape=\"undo\"></clr-icon> Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</p>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<!-- ./buttons -->");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<!-- modals -->");
    _builder.newLine();
    {
      // One modal for each single-valued reference. The "*" test here mirrors the one in
      // _getAttributes for references, so each search button emitted by getAttributesRef has a
      // matching modal. References to enums pass through but yield an empty modal.
      Iterable<EntityReferenceField> _filter = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
      for(final EntityReferenceField e_1 : _filter) {
        {
          boolean _equals = e_1.getUpperBound().equals("*");
          boolean _not = (!_equals);
          if (_not) {
            // The field name, not the referenced entity's name, becomes the key of the modal. For
            // example, field "customer" gives the open flag basiccustomer and the data array
            // customerArray, and the same key is used by the field's search button.
            CharSequence _attributesModalRef = this.getAttributesModalRef(e_1.getSuperType(), model, t, e_1.getName());
            _builder.append(_attributesModalRef);
            _builder.newLineIfNotEmpty();
          }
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
    _builder.append("</form>");
    _builder.newLine();
    _builder.append("<!-- ./form --> ");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Text field control: a label, then a tooltip-validation wrapper whose invalid class is bound to
   * the form control's state, a text input, and a "<Name> es requerido." tooltip. The image, file,
   * email, decimal, integer and currency variants below differ only in the input type.
   */
  protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      // getGlossaryEntityField returns the concatenated glossary labels of the field's attributes.
      // The label is used only if that text is non-null and not blank after trimming; otherwise
      // the raw field name is used.
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        // The fallback keeps the field name's original casing, for example "FirstName". Ids and
        // control names below use the lower-cased "firstname".
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    // The lower-cased field name doubles as the input id and as the formControlName. The form
    // group therefore needs a control with exactly that lower-case key, for example "email" for a
    // field named Email.
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // For entity Customer and field Email this yields
    // [class.invalid]="customerForm.get('email').invalid && (customerForm.get('email').dirty ||
    // customerForm.get('email').touched)". The error style appears only after the user has changed
    // or left an invalid control.
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    // The tooltip text uses the first-upper form of the lower-cased name, so "FirstName" reads
    // "Firstname es requerido.". Every control in these templates is marked required with the "*"
    // span, whatever the model says.
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Long text control. It follows the text field layout but uses a textarea and does not consult
   * the glossary for its visible label.
   */
  protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "    ");
    // The visible label is the fixed word "Observaciones" for every long text field. Only the for
    // attribute carries the field's own lower-cased name.
    _builder.append("\" class=\"clr-control-label\">Observaciones<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("Form.get('");
    String _lowerCase_3 = f.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("Form.get('");
    String _lowerCase_5 = f.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("Form.get('");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    // The textarea has a fixed height of five rows and binds to the lower-cased field name like
    // the single-line inputs.
    _builder.append("<textarea id=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" formControlName=\"");
    String _lowerCase_9 = f.getName().toLowerCase();
    _builder.append(_lowerCase_9, "            ");
    _builder.append("\" rows=\"5\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Date control. Unlike the other field kinds, it binds to a separate control whose name is the
   * lower-cased field name plus "Aux". Its visible label is the lower-cased name, not a glossary
   * label.
   */
  protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("        ");
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    // Example: field "birthDate" gives the id, the label target, the validity lookups and the
    // formControlName "birthdateAux". The form group must therefore define a control under that
    // suffixed name.
    _builder.append("Aux\" class=\"clr-control-label\">");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<label for=\"");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "\t");
    _builder.append("Aux\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm\"");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "\t\t\t");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "\t\t\t");
    _builder.append("Aux').invalid && (");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "\t\t\t");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t\t\t");
    _builder.append("Aux').dirty || ");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "\t\t\t");
    _builder.append("Form.get('");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "\t\t\t");
    _builder.append("Aux').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("<input id=\"");
    String _lowerCase_9 = f.getName().toLowerCase();
    _builder.append(_lowerCase_9, "\t\t");
    // A native date input combined with Clarity's clrDate directive, with a fixed width of 700
    // pixels and an MM/DD/YYYY placeholder.
    _builder.append("Aux\" placeholder=\"MM/DD/YYYY\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
    String _lowerCase_10 = f.getName().toLowerCase();
    _builder.append(_lowerCase_10, "\t\t");
    _builder.append("Aux\"/>");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("\t\t\t");
    String _lowerCase_11 = f.getName().toLowerCase();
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
   * Image field control, with the same layout and glossary-or-name label as the text field. The
   * value is edited through a plain text input.
   */
  protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * File field control, with the same layout as the text field. The value is also entered through
   * a plain text input.
   */
  protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Email field control, with the same layout as the text field. It uses type text, so the browser
   * applies no email validation of its own.
   */
  protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"text\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Decimal field control, with the text-field layout and a number input.
   */
  protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    // type number lets the browser restrict entry to numeric text. Any range or precision rules
    // must come from the form's validators.
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Integer field control. It matches the decimal variant exactly, including the number input, so
   * whole numbers are not enforced by the markup.
   */
  protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Currency field control. It also matches the decimal variant, with a number input and no
   * currency formatting in the template.
   */
  protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<label for=\"nss\" class=\"clr-control-label\">");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
      boolean _hasGlossary = ((_glossaryEntityField != null) && (!_glossaryEntityField.toString().trim().isEmpty()));
      if (_hasGlossary) {
        _builder.append(_glossaryEntityField, "    ");
      } else {
        String _name = f.getName();
        _builder.append(_name, "    ");
      }
    }
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase, "        ");
    _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    _builder.append("[class.invalid]=\"");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "                ");
    _builder.append("Form.get('");
    String _lowerCase_2 = f.getName().toLowerCase();
    _builder.append(_lowerCase_2, "                ");
    _builder.append("').invalid && (");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                ");
    _builder.append("Form.get('");
    String _lowerCase_4 = f.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                ");
    _builder.append("').dirty || ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                ");
    _builder.append("Form.get('");
    String _lowerCase_6 = f.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                ");
    _builder.append("').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<input id=\"");
    String _lowerCase_7 = f.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\" type=\"number\" formControlName=\"");
    String _lowerCase_8 = f.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append("\" placeholder=\"");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<span class=\"tooltip-content\">");
    _builder.newLine();
    _builder.append("                ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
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
   * Reference field control in the main form. Single-valued references get a picker built by
   * getAttributesRef. Many-valued references produce nothing here, since they instead get their
   * own page through doGeneratorEditarEntityHtml.
   */
  protected CharSequence _getAttributes(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // An upper bound that is exactly "*" means many-valued, and any other string means
      // single-valued. If getUpperBound returns null, the equals call throws NullPointerException.
      boolean _equals = e.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        // The super type can be either an Entity or an Enum, so it is passed as an EObject and
        // dispatched by getAttributesRef. Any other kind raises IllegalArgumentException.
        CharSequence _attributesRef = this.getAttributesRef(e.getSuperType(), model, t, e.getName());
        _builder.append(_attributesRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum reference rendered as a radio group with one option per literal. The literal key is the
   * submitted value and the literal value is the visible text.
   */
  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    // The div id, label and formControlName all come from the enum's name, not the field's name.
    // Two fields that reference the same enum therefore bind to one and the same control.
    _builder.append("<div class=\"clr-form-control\" id=\"");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "        ");
    _builder.append("\" class=\"clr-control-label\">");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2, "        ");
    _builder.append("<span class=\"required\">*</span></label>");
    _builder.newLineIfNotEmpty();
    {
      // Literals appear in declaration order. An enum without literals yields a labelled group
      // with no radio buttons.
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("        ");
        _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
        String _lowerCase_3 = e.getName().toLowerCase();
        _builder.append(_lowerCase_3, "        ");
        _builder.append("\" value=\"");
        String _key = l.getKey();
        _builder.append(_key, "        ");
        _builder.append("\" required> ");
        String _value = l.getValue();
        _builder.append(_value, "        ");
        _builder.append("</clr-radio-wrapper>\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity reference rendered as a read-only picker: a hidden input holding the chosen id, a
   * disabled text input showing the chosen item, and a search button. The ids come from the field
   * name passed in, not from the referenced entity.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"clr-form-control\" id=\"");
    // Example: field "customer" gives the div id "customerId", the label target "customerItem",
    // and the controls customerId and customerItem in the "<t>Form" group.
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<label for=\"");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1, "        ");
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
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "                    ");
    _builder.append("Form.get('");
    String _lowerCase_4 = name.toLowerCase();
    _builder.append(_lowerCase_4, "                    ");
    _builder.append("Item').invalid && (");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                    ");
    _builder.append("Form.get('");
    String _lowerCase_6 = name.toLowerCase();
    _builder.append(_lowerCase_6, "                    ");
    _builder.append("Item').dirty || ");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "                    ");
    _builder.append("Form.get('");
    String _lowerCase_8 = name.toLowerCase();
    _builder.append(_lowerCase_8, "                    ");
    _builder.append("Item').touched)\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // The id control is hidden and disabled, and the visible Item input is disabled as well.
    // Values are therefore expected to be set through the modal selection in code, not typed by
    // the user.
    _builder.append("<input id=\"");
    String _lowerCase_9 = name.toLowerCase();
    _builder.append(_lowerCase_9, "                ");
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
    _builder.append("Item\" type=\"text\"   formControlName=\"");
    String _lowerCase_12 = name.toLowerCase();
    _builder.append(_lowerCase_12, "                ");
    _builder.append("Item\" placeholder=\"");
    String _firstUpper_2 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_2, "                ");
    _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // Clicking sets basic<name> to true, which is the flag bound to [(clrModalOpen)] in the
    // matching modal from getAttributesModalRef. The button itself also carries the disabled
    // attribute.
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
   * Enum references need no modal, so this returns an empty sequence. genApiHtml's modal loop then
   * appends nothing for them.
   */
  protected CharSequence _getAttributesModalRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Selection modal for an entity reference. It contains a datagrid listing the referenced entity
   * e, with a radio column, one column and one cell per field of e, a column toggle, and
   * pagination. The name argument keys the open flag, the data array and the row handler.
   */
  protected CharSequence _getAttributesModalRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    // The two-way binding lets the search button open the modal and lets both footer buttons close
    // it through the same basic<name> flag.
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
    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<clr-dg-placeholder>No se encontró información.</clr-dg-placeholder>");
    _builder.newLine();
    _builder.append("                ");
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
      // Column headers follow e's field order. getAttributesRows walks the same list in the same
      // order below, which keeps each header above the matching cell.
      EList<EntityField> _entity_fields = e.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        {
          // A column becomes filterable only when the field's widget text trims to exactly "true".
          // If getWidgetEntityField meets an unsupported field type, it throws before the column
          // is rendered.
          boolean _equalsTrue = this.getWidgetEntityField(f).toString().trim().equals("true");
          if (_equalsTrue) {
            CharSequence _attributesColumns = this.getAttributesColumns(f, model, t, e, true);
            _builder.append(_attributesColumns);
            _builder.newLineIfNotEmpty();
          } else {
            CharSequence _attributesColumns_1 = this.getAttributesColumns(f, model, t, e, false);
            _builder.append(_attributesColumns_1);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("      ");
    _builder.newLine();
    _builder.append("      \t\t\t");
    // Example: name "customer" yields *ngFor="let customer of customerArray; let i = index". The
    // component must expose the list as "<name lower>Array".
    _builder.append("<clr-dg-row *ngFor=\"let ");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1, "      \t\t\t");
    _builder.append(" of ");
    String _lowerCase_2 = name.toLowerCase();
    _builder.append(_lowerCase_2, "      \t\t\t");
    _builder.append("Array; let i = index\">");
    _builder.newLineIfNotEmpty();
    _builder.append("      \t\t\t");
    // The radio cell checks itself from the row's checked property and reports a click as
    // setClickedRow<Name>(i, row). For example, setClickedRowCustomer(i, customer) stores the
    // selection in the component.
    _builder.append("<clr-dg-cell><input type=\"radio\" name=\"");
    String _lowerCase_3 = name.toLowerCase();
    _builder.append(_lowerCase_3, "      \t\t\t");
    _builder.append("Id\" [checked]=\"");
    String _lowerCase_4 = name.toLowerCase();
    _builder.append(_lowerCase_4, "      \t\t\t");
    _builder.append(".checked\" value=\"{{");
    String _lowerCase_5 = name.toLowerCase();
    _builder.append(_lowerCase_5, "      \t\t\t");
    _builder.append(".id}}\" (click)=\"setClickedRow");
    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper_1, "      \t\t\t");
    _builder.append("(i, ");
    String _lowerCase_6 = name.toLowerCase();
    _builder.append(_lowerCase_6, "      \t\t\t");
    _builder.append(")\"></clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    {
      // Cells for e's fields, in the same order as the header loop. References contribute only
      // whitespace in both loops, so columns and cells stay paired.
      EList<EntityField> _entity_fields_1 = e.getEntity_fields();
      for(final EntityField f_1 : _entity_fields_1) {
        _builder.append("        \t\t");
        CharSequence _attributesRows = this.getAttributesRows(f_1, model, t, e, name);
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
    // Ten rows per page. The footer shows first and last item as one-based positions, for example
    // "1 - 10 de 35 registros".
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
    // Both "Regresar" and "Elegir" only reset basic<name> to false and close the modal. Any use of
    // the picked row relies on the earlier setClickedRow call.
    _builder.append("<button type=\"button\" class=\"btn btn-outline\" (click)=\"basic");
    String _lowerCase_7 = name.toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append(" = false\">Regresar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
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
   * Text field column. With filter true, the header carries [clrDgField]='<field lower>' so the
   * datagrid can filter and sort on that property; otherwise a plain header is used. The title is
   * the first-upper form of the lower-cased field name inside a hideable container that starts
   * visible.
   */
  protected CharSequence _getAttributesColumns(final EntityTextField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        // The quoted property name must equal the row object's key, which getAttributesRows writes
        // as the same lower-cased field name.
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Long text column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityLongTextField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Date column, built the same way as the text column. It filters on the plain field name, not
   * the "Aux" control name used by the form.
   */
  protected CharSequence _getAttributesColumns(final EntityDateField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Image column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityImageField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * File column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityFileField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Email column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityEmailField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Decimal column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityDecimalField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Integer column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityIntegerField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Currency column, built the same way as the text column.
   */
  protected CharSequence _getAttributesColumns(final EntityCurrencyField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = f.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Reference fields add no real column. A single-valued one yields the whitespace-only output of
   * getAttributesColumnsRef, and a many-valued one yields nothing. The filter flag is not used for
   * either.
   */
  protected CharSequence _getAttributesColumns(final EntityReferenceField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesColumnsRef = this.getAttributesColumnsRef(f.getSuperType(), model, t);
        _builder.append(_attributesColumnsRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum super type: a single tab line, so the grid gets no header for enum references.
   */
  protected CharSequence _getAttributesColumnsRef(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity super type: a whitespace-only line, with no clr-dg-column element.
   */
  protected CharSequence _getAttributesColumnsRef(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t\t\t\t\t\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Text cell as an interpolation of row.<field lower>. Example: name "customer" and field "Email"
   * give {{customer.email}}. No line break is added here; the caller's newLineIfNotEmpty ends the
   * line.
   */
  protected CharSequence _getAttributesRows(final EntityTextField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Long text cell, the same interpolation as the text cell.
   */
  protected CharSequence _getAttributesRows(final EntityLongTextField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Date cell showing the raw property with no date pipe, so the value is printed in its default
   * string form.
   */
  protected CharSequence _getAttributesRows(final EntityDateField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Image cell showing the stored value as text, not as an image.
   */
  protected CharSequence _getAttributesRows(final EntityImageField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * File cell showing the stored value as text.
   */
  protected CharSequence _getAttributesRows(final EntityFileField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Email cell, the same interpolation as the text cell.
   */
  protected CharSequence _getAttributesRows(final EntityEmailField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Decimal cell, printed without a number pipe.
   */
  protected CharSequence _getAttributesRows(final EntityDecimalField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Integer cell, the same interpolation as the text cell.
   */
  protected CharSequence _getAttributesRows(final EntityIntegerField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Currency cell, printed without a currency pipe.
   */
  protected CharSequence _getAttributesRows(final EntityCurrencyField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell>{{");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    return _builder;
  }
  
  /**
   * Reference cells mirror reference columns. A single-valued one yields only whitespace from
   * getAttributesRowsRef, and a many-valued one yields nothing, so the number of cells per row
   * still matches the number of headers.
   */
  protected CharSequence _getAttributesRows(final EntityReferenceField f, final Model model, final Entity t, final Entity e, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      boolean _not = (!_equals);
      if (_not) {
        CharSequence _attributesRowsRef = this.getAttributesRowsRef(f.getSuperType(), model, t);
        _builder.append(_attributesRowsRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum super type: a tab line and no clr-dg-cell.
   */
  protected CharSequence _getAttributesRowsRef(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity super type: a tab line and no clr-dg-cell.
   */
  protected CharSequence _getAttributesRowsRef(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds the display label for a text field from its attributes. Every attribute with a usable
   * glossary adds its label in order with no separator, so two glossary attributes "Nombre" and
   * "Cliente" give "NombreCliente". No glossary gives an empty result, and callers then fall back
   * to the field name.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityTextFieldAttr a : _attrs) {
      // An attribute counts only if its glossary reference is non-null and its string form is not
      // blank.
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        // A glossary whose glossary_name is null throws NullPointerException at this chain.
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Long text variant of the glossary label. Nothing in this class calls it, because the long text
   * control uses a fixed label.
   */
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Date variant of the glossary label. The date control shown earlier labels itself with the
   * lower-cased name and does not call this.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for(final EntityDateFieldAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Image variant. These field kinds share the generic EntityAttr attribute type, unlike text,
   * long text and date, which have their own attribute classes.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * File variant, with the same concatenation rule as the text variant.
   */
  protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Email variant, with the same concatenation rule.
   */
  protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Decimal variant, with the same concatenation rule.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Integer variant, with the same concatenation rule.
   */
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Currency variant, with the same concatenation rule.
   */
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Glossary label for a reference field, built from its EntityReferenceFieldAttr list by the same
   * concatenation rule as the field variants.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = e.getAttrs();
    for(final EntityReferenceFieldAttr a : _attrs) {
      if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Decides whether a reference gets its own page: only an upper bound of exactly "*" continues to
   * getAttributesImportRef. This is the opposite test to the form and modal paths, so each
   * reference is handled either inline or as a separate page, never both.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      if (_equals) {
        CharSequence _attributesImportRef = this.getAttributesImportRef(f.getSuperType(), model, t, f.getName(), fsa);
        _builder.append(_attributesImportRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * An enum target gets no page; the method returns a tab line.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity target: the referenced entity e goes in as genAbstractElement's first argument and the
   * owning entity t as its third. The file is written during this call, and the returned text is
   * empty apart from a tab.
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
   * Returns the field's exposed-filter text when it reads "true", otherwise nothing that is not
   * whitespace. The modal header loop trims the result and compares it with "true" to choose a
   * filterable column.
   */
  protected CharSequence _getWidgetEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    // This tab sits alone on its line, so newLineIfNotEmpty discards it. When the condition below
    // fails, the result is empty.
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      // The three flags form one test: the text must be non-null, must not be blank, and must trim
      // to exactly "true". Example: "true\n" passes, while "false", "" or "TRUE" do not.
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        // The untrimmed text is appended, so the result can include the trailing line break
        // written by isVisibleEntityField. The caller trims before comparing.
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Long text variant of the widget check, with the same three-part test.
   */
  protected CharSequence _getWidgetEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Date variant of the widget check.
   */
  protected CharSequence _getWidgetEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Image variant of the widget check.
   */
  protected CharSequence _getWidgetEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * File variant of the widget check.
   */
  protected CharSequence _getWidgetEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Email variant of the widget check.
   */
  protected CharSequence _getWidgetEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Decimal variant of the widget check.
   */
  protected CharSequence _getWidgetEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Integer variant. It skips the leading tab line, which makes no difference to the trimmed
   * result the caller compares.
   */
  protected CharSequence _getWidgetEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Currency variant of the widget check.
   */
  protected CharSequence _getWidgetEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Reference variant. Its answer is read by the modal header loop, but the reference column
   * ignores the filter flag.
   */
  protected CharSequence _getWidgetEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visibleField.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _equals = _trim.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Collects the exposed-filter value of a text field. For each attribute that has a widget with
   * at least one WidgetExposedFilter, it appends the first such filter's value followed by a line
   * break. Attributes without a widget are skipped.
   */
  public CharSequence isVisibleEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityTextFieldAttr a : _attrs) {
      boolean _and = false;
      // A null widget skips the attribute, so getAttrs is never called on a missing widget.
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        // The filter is computed again here to test for at least one WidgetExposedFilter among the
        // widget's attributes. If there is none, the attribute adds nothing.
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          // The filtered view is copied to an array and only index 0 is read, so later
          // exposed-filter entries on the same widget are ignored.
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          // Each contributing attribute adds a line. Two attributes that both expose "true" give
          // "true\ntrue", which no longer trims to "true", so the column ends up unfiltered.
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Long text variant, reading EntityLongTextFieldAttr widgets by the same first-filter rule.
   */
  public CharSequence isVisibleEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Date variant, reading EntityDateFieldAttr widgets by the same rule.
   */
  public CharSequence isVisibleEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for(final EntityDateFieldAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image variant over generic EntityAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * File variant over generic EntityAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Email variant over generic EntityAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Decimal variant over generic EntityAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Integer variant over generic EntityAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Currency variant over generic EntityAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Reference variant, reading EntityReferenceFieldAttr widgets by the same rule.
   */
  public CharSequence isVisibleEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
    for(final EntityReferenceFieldAttr a : _attrs) {
      boolean _and = false;
      if (!(a.getWidget() != null)) {
        _and = false;
      } else {
        Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
        boolean _tripleNotEquals = (_filter != null);
        _and = _tripleNotEquals;
      }
      if (_and) {
        boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
        boolean _not = (!_isEmpty);
        if (_not) {
          WidgetExposedFilter[] _unwrapArray = (WidgetExposedFilter[]) Conversions.<WidgetExposedFilter>unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])_unwrapArray)[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Public entry for writing an entity's edit page. It forwards unchanged, so argument roles match
   * _genAbstractElement: target first, owner third.
   */
  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, f, fsa, name);
  }
  
  /**
   * Public entry for the enum form, which writes nothing.
   */
  public CharSequence genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, fsa, name);
  }
  
  /**
   * Public entry for enum page content, which is empty.
   */
  public CharSequence genApiHtml(final com.braravia.rdl.Enum t, final Model model) {
    return _genApiHtml(t, model);
  }
  
  /**
   * Public entry for entity page content. Overload resolution picks this one at compile time from
   * the static argument types.
   */
  public CharSequence genApiHtml(final Entity t, final Model model, final Entity f) {
    return _genApiHtml(t, model, f);
  }
  
  /**
   * Chooses the field-control template by runtime type. Subtypes are tested in a fixed
   * alphabetical order and the first match wins, so any subtype relation among these field classes
   * would route to the earlier branch.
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
      // A field type with no branch stops generation. The message lists the field, model and
      // entity to help locate the model element.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Routes a reference target to the entity picker or the enum radio group. A null target fails
   * both instanceof tests and ends here in IllegalArgumentException.
   */
  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Routes a reference target to the entity modal or to the empty enum result.
   */
  public CharSequence getAttributesModalRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesModalRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesModalRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Chooses the datagrid header template by field type, with the same branch order as
   * getAttributes. The filter flag passes through unchanged.
   */
  public CharSequence getAttributesColumns(final EntityField f, final Model model, final Entity t, final Entity e, final boolean filter) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesColumns((EntityCurrencyField)f, model, t, e, filter);
    } else if (f instanceof EntityDateField) {
      return _getAttributesColumns((EntityDateField)f, model, t, e, filter);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesColumns((EntityDecimalField)f, model, t, e, filter);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesColumns((EntityEmailField)f, model, t, e, filter);
    } else if (f instanceof EntityFileField) {
      return _getAttributesColumns((EntityFileField)f, model, t, e, filter);
    } else if (f instanceof EntityImageField) {
      return _getAttributesColumns((EntityImageField)f, model, t, e, filter);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesColumns((EntityIntegerField)f, model, t, e, filter);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesColumns((EntityLongTextField)f, model, t, e, filter);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesColumns((EntityReferenceField)f, model, t, e, filter);
    } else if (f instanceof EntityTextField) {
      return _getAttributesColumns((EntityTextField)f, model, t, e, filter);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t, e, filter).toString());
    }
  }
  
  /**
   * Routes a reference target for header output. Both branches return whitespace only.
   */
  public CharSequence getAttributesColumnsRef(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _getAttributesColumnsRef((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesColumnsRef((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Chooses the datagrid cell template by field type, with the same branch order as the header
   * dispatch so headers and cells are chosen consistently.
   */
  public CharSequence getAttributesRows(final EntityField f, final Model model, final Entity t, final Entity e, final String name) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesRows((EntityCurrencyField)f, model, t, e, name);
    } else if (f instanceof EntityDateField) {
      return _getAttributesRows((EntityDateField)f, model, t, e, name);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesRows((EntityDecimalField)f, model, t, e, name);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesRows((EntityEmailField)f, model, t, e, name);
    } else if (f instanceof EntityFileField) {
      return _getAttributesRows((EntityFileField)f, model, t, e, name);
    } else if (f instanceof EntityImageField) {
      return _getAttributesRows((EntityImageField)f, model, t, e, name);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesRows((EntityIntegerField)f, model, t, e, name);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesRows((EntityLongTextField)f, model, t, e, name);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesRows((EntityReferenceField)f, model, t, e, name);
    } else if (f instanceof EntityTextField) {
      return _getAttributesRows((EntityTextField)f, model, t, e, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t, e, name).toString());
    }
  }
  
  /**
   * Routes a reference target for cell output. Both branches return whitespace only.
   */
  public CharSequence getAttributesRowsRef(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _getAttributesRowsRef((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesRowsRef((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Glossary dispatch covers the nine non-reference field kinds. A reference field has no branch
   * and reaches the exception, but the callers in this class pass only non-reference fields.
   */
  public CharSequence getGlossaryEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getGlossaryEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getGlossaryEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getGlossaryEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getGlossaryEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getGlossaryEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getGlossaryEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getGlossaryEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getGlossaryEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityTextField) {
      return _getGlossaryEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }
  
  /**
   * Direct forward for reference-field glossary labels, with no type check needed.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
  
  /**
   * Direct forward of the per-reference step that doGeneratorEditarEntityHtml calls for each
   * reference field.
   */
  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, model, t, fsa);
  }
  
  /**
   * Routes the page-writing step by target kind. An entity target writes a file, and an enum
   * target only returns a tab.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, name, fsa);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)e, model, t, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name, fsa).toString());
    }
  }
  
  /**
   * Chooses the widget check by field type, including references, so every field of a modal's
   * entity can be asked about filtering.
   */
  public CharSequence getWidgetEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getWidgetEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getWidgetEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getWidgetEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getWidgetEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getWidgetEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getWidgetEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getWidgetEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getWidgetEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityReferenceField) {
      return _getWidgetEntityField((EntityReferenceField)f);
    } else if (f instanceof EntityTextField) {
      return _getWidgetEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }
}
