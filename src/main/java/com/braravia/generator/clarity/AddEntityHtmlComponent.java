/*
 * Generates one HTML page per entity that declares an add action, and writes it under
 * clarity/src/app/admin. The page is an Angular reactive-form template built from Clarity
 * components, with one form block per entity field. doGeneratorAdministrarEntityHtml hands each
 * module element to genAbstractElement, which writes the file that genApiHtml renders; genApiHtml
 * asks getAttribute for each field's markup. Each field template uses
 * getConstraintNotRequiredEntityField to choose between plain and required markup, and
 * getGlossaryEntityField for label text, falling back to the field name. Single-valued references
 * to entities also get a search button and a matching modal grid from getAttributesModalRef,
 * getAttributesColumns and getAttributesRows, tied together by a shared basic<name> flag. The
 * public methods without a leading underscore pick an underscore variant by runtime type and throw
 * IllegalArgumentException for any other type.
 */
package com.braravia.generator.clarity;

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
import com.braravia.rdl.Model;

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
 * The class has no fields, so each call builds its output in a fresh StringConcatenation and
 * nothing carries over between resources or entities. Methods come in families: a public
 * dispatcher that tests runtime types in a fixed order, and one underscore-prefixed variant per
 * model type that renders the markup for that type.
 */
public class AddEntityHtmlComponent {
	
	/**
	 * Entry point for one parsed resource. The first root object of the resource is cast to Model,
	 * so a resource whose first root has another type fails with ClassCastException before any
	 * file is written. Elements are visited in module order and each may write at most one file;
	 * the CharSequence returned per element is discarded, because the file writes through fsa are
	 * the only effect.
	 */
	public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
	    // head takes only the first root object in the resource's contents list; any further roots
	    // are not visited.
	    EObject head = IterableExtensions.<EObject>head(resource.getContents());
	    Model model = ((Model) head);
	    EList<AbstractElement> _elements = model.getModule().getElements();
	    // An element that is neither Entity nor Enum makes the dispatcher throw
	    // IllegalArgumentException. That ends the loop, while files written for earlier elements
	    // stay written.
	    for (final AbstractElement element : _elements) {
	      genAbstractElement(element, model, fsa);
	    }
	  }

	  /**
	   * Writes the add page of one entity, but only when the entity has an actions block holding
	   * at least one ActionAdd. An entity with no actions block, or with only other action types,
	   * produces no file. The returned builder stays empty in every case, so the file write is
	   * this method's whole effect.
	   */
	  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
	    StringConcatenation _builder = new StringConcatenation();
	    // A null actions block means the entity declared no actions; checking it first keeps
	    // getAction() from being called on null.
	    boolean _notEquals = (!Objects.equal(t.getActions(), null));
	    if (_notEquals) {
	      // _isAdd starts false and turns true only when filtering the action list by ActionAdd
	      // leaves at least one entry. A list holding one ActionAdd among other actions gives a
	      // count of 1, so the file is written; two ActionAdd entries still produce a single file.
	      boolean _isAdd = false;
	      if (!_isAdd) {
	        Iterable<ActionAdd> _filter = Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class);
	        boolean _greaterThan = (IterableExtensions.size(_filter) > 0);
	        if (_greaterThan) {
	          _isAdd = true;
	        }
	      }
	      if (_isAdd) {
	        // The path uses the lower-cased entity name twice. Entity 'Invoice' gives
	        // clarity/src/app/admin/invoice/agregar/invoice-agregar.psg.html. Two entities whose
	        // names differ only in case map to the same path.
	        StringConcatenation _builder_1 = new StringConcatenation();
	        _builder_1.append("clarity/src/app/admin/");
	        String _lowerCase = t.getName().toLowerCase();
	        _builder_1.append(_lowerCase);
	        _builder_1.append("/agregar/");
	        String _lowerCase_1 = t.getName().toLowerCase();
	        _builder_1.append(_lowerCase_1);
	        _builder_1.append("-agregar.psg.html");
	        // genApiHtml renders the complete page before generateFile runs, so the content passed
	        // here is final.
	        fsa.generateFile(_builder_1.toString(), genApiHtml(t, model));
	        // The builder is still empty here, so newLineIfNotEmpty adds nothing and the method
	        // returns an empty sequence.
	        _builder.newLineIfNotEmpty();
	      }
	      
	    }
	    return _builder;
	  }

	  /**
	   * Enums get no add page: the result is empty and nothing is written, which lets the element
	   * loop pass over them without error.
	   */
	  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
	    StringConcatenation _builder = new StringConcatenation();
	    return _builder;
	  }

	  /**
	   * Renders the full add page in this order: a page comment, a header card, a form bound to
	   * '<entity>Form', one block per field in declaration order, commented-out debug output, the
	   * save and back buttons, and one lookup modal per single-valued reference. The template
	   * binds to names built from the entity name, which the Angular component must provide. For
	   * entity 'INVOICE' these are invoiceForm, guardaInvoice() and regresaInvoice().
	   */
	  protected CharSequence _genApiHtml(final Entity t, final Model model) {
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("<!-- PSG ");
	    // Lower-casing before toFirstUpper flattens inner capitals: 'invoiceLine' becomes
	    // 'Invoiceline'. That spelling is used in the page comment, the header text and the button
	    // handler names.
	    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper);
	    _builder.append(" Add Html -->");
	    _builder.newLineIfNotEmpty();
	    _builder.append("<!-- head -->");
	    _builder.newLine();
	    _builder.append("<div class=\"card-header\">");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("Agregar ");
	    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_1, "    ");
	    _builder.newLineIfNotEmpty();
	    _builder.append("</div> ");
	    _builder.newLine();
	    _builder.append("<!-- ./head -->");
	    _builder.newLine();
	    _builder.newLine();
	    _builder.append("<!-- form -->");
	    _builder.newLine();
	    // The formGroup name is the lower-cased entity name plus 'Form'. Every field template
	    // rebuilds the same name from t.getName() for its validation and control-messages
	    // bindings, so a change here must be matched there.
	    _builder.append("<form class=\"form\" [formGroup]=\"");
	    String _lowerCase = t.getName().toLowerCase();
	    _builder.append(_lowerCase);
	    _builder.append("Form\">");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("<div style=\"margin: 20px;\">");
	    _builder.newLine();
	    {
	      // Fields are rendered in declaration order through getAttribute. A field type that
	      // getAttribute does not handle raises IllegalArgumentException, and the whole page is
	      // abandoned before the file is written. The constant 1 goes in as count, which none of
	      // the _getAttribute variants read.
	      EList<EntityField> _entity_fields = t.getEntity_fields();
	      for(final EntityField f : _entity_fields) {
	        // Passing the tab as indentation makes StringConcatenation prefix every later line of
	        // the multi-line field block with it, so nested tags keep their relative indentation
	        // inside the form div.
	        _builder.append("\t");
	        CharSequence _attribute = this.getAttribute(f, model, t, 1);
	        _builder.append(_attribute, "\t");
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    _builder.append("    ");
	    _builder.newLine();
	    _builder.append("    ");
	    // The form value and status dumps sit inside an HTML comment: they stay in the generated
	    // file for debugging but do not render.
	    _builder.append("<!-- <p>Form value {{ ");
	    String _lowerCase_1 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_1, "    ");
	    _builder.append("Form.value | json }} </p>");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("<p> Form status {{ ");
	    String _lowerCase_2 = t.getName().toLowerCase();
	    _builder.append(_lowerCase_2, "    ");
	    _builder.append("Form.status | json}} </p> -->");
	    _builder.newLineIfNotEmpty();
	    _builder.append("    ");
	    _builder.append("<p>");
	    _builder.newLine();
	    _builder.append("        ");
	    // Both buttons are type submit and also carry click handlers named from the entity, for
	    // example guardaInvoice() for saving and regresaInvoice() for going back.
	    _builder.append("<button type=\"submit\" class=\"btn btn-primary\" (click)=\"guarda");
	    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
	    _builder.append(_firstUpper_2, "        ");
	    _builder.append("()\"><clr-icon shape=\"success-standard\"></clr-icon> Agregar</button>");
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
	    _builder.newLine();
	    // The modals are emitted inside the form's inner div, after the buttons, so every lookup
	    // modal is part of the same template as the inputs that open it.
	    _builder.append("\t");
	    _builder.append("<!-- modals -->");
	    _builder.newLine();
	    {
	      // Only reference fields are considered here. The same upper-bound test is used as in
	      // _getAttribute(EntityReferenceField), so a field with bound '*' gets neither an input
	      // block nor a modal. A field with any other bound gets both, and the input's search
	      // button opens this modal through the shared basic<name> flag.
	      Iterable<EntityReferenceField> _filter = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
	      for(final EntityReferenceField f_1 : _filter) {
	        {
	          // equals is called on getUpperBound() directly, so every reference field is expected
	          // to carry a non-null upper bound.
	          boolean _equals = f_1.getUpperBound().equals("*");
	          boolean _not = (!_equals);
	          if (_not) {
	            // The referenced type picks the markup. An entity target yields a full modal grid.
	            // An enum target yields nothing, because enum references are rendered inline as
	            // radio buttons.
	            CharSequence _attributesModalRef = this.getAttributesModalRef(f_1.getSuperType(), model, t, f_1.getName());
	            _builder.append(_attributesModalRef);
	            _builder.newLineIfNotEmpty();
	          }
	        }
	      }
	    }
	    _builder.append("    ");
	    _builder.append("<!-- ./modals -->");
	    _builder.newLine();
	    _builder.append("    \t    ");
	    _builder.newLine();
	    _builder.append("    ");
	    _builder.append("</div>");
	    _builder.newLine();
	    // These closing tags close, in reverse order, the inner div and the form opened near the
	    // top of the page.
	    _builder.append("</form>");
	    _builder.newLine();
	    _builder.append("<!-- ./form -->");
	    _builder.newLine();
	    return _builder;
	  }
	  
	  /**
	   * Produces the input block for a reference field, or nothing when its upper bound is '*'.
	   * The required flag passed on is false only when getConstraintNotRequiredEntityField yields
	   * text that trims to 'false'. It is true for every other result, including a field with no
	   * required constraint at all.
	   */
	  protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t, final int count) {
	    StringConcatenation _builder = new StringConcatenation();
	    {
	      // A '*' bound means many-valued. Such a field gets no block here, which matches the
	      // modal filter in _genApiHtml, so no search button is left without a modal.
	      boolean _equals = e.getUpperBound().equals("*");
	      boolean _not = (!_equals);
	      if (_not) {
	        {
	          // A reference field whose first ConstraintRequired value is 'false' yields 'false'
	          // here, so getAttributesRef runs with required=false and the label has no asterisk.
	          // With no constraint the helper returns only whitespace, and required=true is
	          // passed.
	          boolean _equals_1 = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
	          if (_equals_1) {
	            // The field's name travels as the name argument and the field itself as r. The
	            // templates use name for ids and control names, and use r for the glossary lookup
	            // and the r.getName() fallback text.
	            CharSequence _attributesRef = this.getAttributesRef(e.getSuperType(), model, t, 
	              e.getName(), false, e);
	            _builder.append(_attributesRef);
	            _builder.newLineIfNotEmpty();
	          } else {
	            // Any outcome other than 'false' lands here, so the required markup is the default
	            // for reference fields.
	            CharSequence _attributesRef_1 = this.getAttributesRef(e.getSuperType(), model, t, 
	              e.getName(), true, e);
	            _builder.append(_attributesRef_1);
	            _builder.newLineIfNotEmpty();
	          }
	        }
	      }
	    }
	    return _builder;
	  }

	  /**
	   * Renders an enum reference as a group of radio buttons, one per enum literal in declaration
	   * order. The wrapper id, the label's for attribute and every formControlName come from the
	   * enum's own name, not from the field name, so two fields referencing the same enum get the
	   * same control name. The required branch adds the asterisk span and the required attribute
	   * on each radio; the other branch omits both.
	   */
	  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name, final boolean required, final EntityReferenceField r) {
	    StringConcatenation _builder = new StringConcatenation();
	    // required switches only the asterisk and the HTML required attribute; the wrapper, label
	    // and radios are otherwise built the same way.
	    if (required) {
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
	      // The label shows the glossary label when the lookup returns non-blank text, and
	      // otherwise the field's name in its original case. The same null-or-blank test recurs in
	      // every template below.
	      final CharSequence glossaryName = this.getGlossaryEntityField(r);
	      boolean _or = false;
	      boolean _equals = Objects.equal(glossaryName, null);
	      if (_equals) {
	        _or = true;
	      } else {
	        boolean _isEmpty = glossaryName.toString().trim().isEmpty();
	        _or = _isEmpty;
	      }
	      if (_or) {
	        String _name = r.getName();
	        _builder.append(_name, "        ");
	      } else {
	        _builder.append(glossaryName, "        ");
	      }
	      _builder.append("<span class=\"required\">*</span></label>");
	      _builder.newLineIfNotEmpty();
	      {
	        // An enum with no literals still gets the wrapper and label, just with no radio
	        // buttons.
	        EList<EnumLiteral> _enum_literals = e.getEnum_literals();
	        for(final EnumLiteral i : _enum_literals) {
	          _builder.append("        ");
	          _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
	          String _lowerCase_2 = e.getName().toLowerCase();
	          _builder.append(_lowerCase_2, "        ");
	          _builder.append("\" value=\"");
	          // The literal's key becomes the radio value, so the form control holds the key; the
	          // literal's value is only the visible text next to the button.
	          String _key = i.getKey();
	          _builder.append(_key, "        ");
	          _builder.append("\" required> ");
	          String _value = i.getValue();
	          _builder.append(_value, "        ");
	          _builder.append("</clr-radio-wrapper>\t\t");
	          _builder.newLineIfNotEmpty();
	        }
	      }
	      _builder.append("    ");
	      _builder.append("</div>");
	      _builder.newLine();
	    } else {
	      // Optional variant: same wrapper, label and radios as the required branch, without the
	      // asterisk span and without the required attribute.
	      _builder.append("<div class=\"clr-form-control\" id=\"");
	      String _lowerCase_3 = e.getName().toLowerCase();
	      _builder.append(_lowerCase_3);
	      _builder.append("\">");
	      _builder.newLineIfNotEmpty();
	      _builder.append("        ");
	      _builder.append("<label for=\"");
	      String _lowerCase_4 = e.getName().toLowerCase();
	      _builder.append(_lowerCase_4, "        ");
	      _builder.append("\" class=\"clr-control-label\">");
	      // Same glossary-or-name fallback as the required branch, but the label is closed without
	      // the asterisk span.
	      final CharSequence glossaryName_1 = this.getGlossaryEntityField(r);
	      boolean _or_1 = false;
	      boolean _equals_1 = Objects.equal(glossaryName_1, null);
	      if (_equals_1) {
	        _or_1 = true;
	      } else {
	        boolean _isEmpty_1 = glossaryName_1.toString().trim().isEmpty();
	        _or_1 = _isEmpty_1;
	      }
	      if (_or_1) {
	        String _name_1 = r.getName();
	        _builder.append(_name_1, "        ");
	      } else {
	        _builder.append(glossaryName_1, "        ");
	      }
	      _builder.append("</label>");
	      _builder.newLineIfNotEmpty();
	      {
	        EList<EnumLiteral> _enum_literals_1 = e.getEnum_literals();
	        for(final EnumLiteral i_1 : _enum_literals_1) {
	          _builder.append("        ");
	          _builder.append("<clr-radio-wrapper><input type=\"radio\" formControlName=\"");
	          String _lowerCase_5 = e.getName().toLowerCase();
	          _builder.append(_lowerCase_5, "        ");
	          _builder.append("\" value=\"");
	          String _key_1 = i_1.getKey();
	          _builder.append(_key_1, "        ");
	          // Without the required attribute on the radios, leaving the group unselected does
	          // not count as a missing value for HTML validation.
	          _builder.append("\"> ");
	          String _value_1 = i_1.getValue();
	          _builder.append(_value_1, "        ");
	          _builder.append("</clr-radio-wrapper>\t\t");
	          _builder.newLineIfNotEmpty();
	        }
	      }
	      _builder.append("    ");
	      _builder.append("</div>    ");
	      _builder.newLine();
	    }
	    return _builder;
	  }

	  /**
	   * Renders a single-valued reference to another entity as a lookup: a hidden input '<name>Id'
	   * for the selected record's id, a disabled text input '<name>Item' for its display text, and
	   * a search button that sets basic<name> to true. The modal from _getAttributesModalRef binds
	   * the same flag to clrModalOpen, so the button opens the matching grid. For field 'Customer'
	   * the names are customerId, customerItem and basiccustomer.
	   */
	  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name, final boolean required, final EntityReferenceField r) {
	    StringConcatenation _builder = new StringConcatenation();
	    // The required branch adds the asterisk, the tooltip-validation wrapper with its
	    // [class.invalid] binding, and the '... es requerido.' tooltip. The optional branch has
	    // the same inputs and button without these.
	    if (required) {
	      _builder.append("<div class=\"clr-form-control\" id=\"");
	      String _lowerCase = name.toLowerCase();
	      _builder.append(_lowerCase);
	      _builder.append("Id\">");
	      _builder.newLineIfNotEmpty();
	      _builder.append("        ");
	      _builder.append("<label for=\"");
	      String _lowerCase_1 = name.toLowerCase();
	      _builder.append(_lowerCase_1, "        ");
	      // The control label points at the '<name>Item' text input, the one the user sees, not at
	      // the hidden id input.
	      _builder.append("Item\" class=\"clr-control-label\">");
	      // The label falls back to r.getName() in its original case, while ids use the
	      // lower-cased name: field 'CustomerRef' shows 'CustomerRef' but binds 'customerrefItem'.
	      final CharSequence glossaryName = this.getGlossaryEntityField(r);
	      boolean _or = false;
	      boolean _equals = Objects.equal(glossaryName, null);
	      if (_equals) {
	        _or = true;
	      } else {
	        boolean _isEmpty = glossaryName.toString().trim().isEmpty();
	        _or = _isEmpty;
	      }
	      if (_or) {
	        String _name = r.getName();
	        _builder.append(_name, "        ");
	      } else {
	        _builder.append(glossaryName, "        ");
	      }
	      _builder.append("<span class=\"required\">*</span></label>");
	      _builder.newLineIfNotEmpty();
	      _builder.append("        ");
	      // The container and wrapper divs mirror the layout of the plain text fields, so lookups
	      // line up with the other inputs in the form.
	      _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
	      _builder.newLine();
	      _builder.append("            ");
	      _builder.append("<div class=\"clr-input-wrapper\">");
	      _builder.newLine();
	      _builder.append("            ");
	      _builder.append("<label for=\"");
	      // This label's for attribute uses the field's name plus "Item", as the inputs do.
	      String _lowerCase_2 = name.toLowerCase();
	      _builder.append(_lowerCase_2, "            ");
	      // The invalid class applies only when the Item control is invalid and has been changed
	      // or touched. For entity Invoice and field Customer this gives
	      // invoiceForm.get('customerItem').invalid && (invoiceForm.get('customerItem').dirty ||
	      // invoiceForm.get('customerItem').touched). Validation state is read from the Item
	      // control, not from the Id control.
	      _builder.append("Item\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
	      _builder.newLineIfNotEmpty();
	      _builder.append("                    ");
	      _builder.append("[class.invalid]=\"");
	      String _lowerCase_3 = t.getName().toLowerCase();
	      _builder.append(_lowerCase_3, "                    ");
	      _builder.append("Form.get(\'");
	      String _lowerCase_4 = name.toLowerCase();
	      _builder.append(_lowerCase_4, "                    ");
	      _builder.append("Item\').invalid && (");
	      String _lowerCase_5 = t.getName().toLowerCase();
	      _builder.append(_lowerCase_5, "                    ");
	      _builder.append("Form.get(\'");
	      String _lowerCase_6 = name.toLowerCase();
	      _builder.append(_lowerCase_6, "                    ");
	      _builder.append("Item\').dirty || ");
	      String _lowerCase_7 = t.getName().toLowerCase();
	      _builder.append(_lowerCase_7, "                    ");
	      _builder.append("Form.get(\'");
	      String _lowerCase_8 = name.toLowerCase();
	      _builder.append(_lowerCase_8, "                    ");
	      _builder.append("Item\').touched)\">");
	      _builder.newLineIfNotEmpty();
	      _builder.append("                ");
	      // The hidden Id input and the visible Item input are separate form controls, so the form
	      // group must define both names for the formControlName bindings to resolve.
	      _builder.append("<input id=\"");
	      String _lowerCase_9 = name.toLowerCase();
	      _builder.append(_lowerCase_9, "                ");
	      _builder.append("Id\"   type=\"hidden\" formControlName=\"");
	      String _lowerCase_10 = name.toLowerCase();
	      _builder.append(_lowerCase_10, "                ");
	      _builder.append("Id\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
	      _builder.newLineIfNotEmpty();
	      _builder.append("                ");
	      // '<name>Item' holds the display text of the chosen record.
	      _builder.append("<input id=\"");
	      String _lowerCase_11 = name.toLowerCase();
	      _builder.append(_lowerCase_11, "                ");
	      _builder.append("Item\" type=\"text\"   formControlName=\"");
	      String _lowerCase_12 = name.toLowerCase();
	      _builder.append(_lowerCase_12, "                ");
	      _builder.append("Item\" placeholder=\"");
	      // The placeholder falls back to the raw name argument rather than r.getName(); both hold
	      // the field name here, because _getAttribute passes e.getName() as name.
	      final CharSequence gPlaceholder = this.getGlossaryEntityField(r);
	      boolean _or_1 = false;
	      boolean _equals_1 = Objects.equal(gPlaceholder, null);
	      if (_equals_1) {
	        _or_1 = true;
	      } else {
	        boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
	        _or_1 = _isEmpty_1;
	      }
	      if (_or_1) {
	        _builder.append(name, "                ");
	      } else {
	        _builder.append(gPlaceholder, "                ");
	      }
	      // The disabled attribute means the user cannot type into either input, so their values
	      // have to be set from component code, for example after a row is picked in the modal.
	      _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
	      _builder.newLineIfNotEmpty();
	      _builder.append("                ");
	      // basic<name> is the flag that the modal binds two-way through [(clrModalOpen)]. Setting
	      // it to true opens the modal, and the modal's two footer buttons set it back to false.
	      _builder.append("<button type=\"button\" class=\"btn btn-sm\" style=\"margin-top: -17px\" (click)=\"basic");
	      String _lowerCase_13 = name.toLowerCase();
	      _builder.append(_lowerCase_13, "                ");
	      _builder.append(" = true\"><clr-icon shape=\"search\"></clr-icon></button>");
	      _builder.newLineIfNotEmpty();
	      _builder.append("                ");
	      _builder.append("<span class=\"tooltip-content\">");
	      _builder.newLine();
	      _builder.append("                    ");
	      // The tooltip reads '<label> es requerido.', using the same glossary-or-name fallback as
	      // the control label.
	      final CharSequence glossaryRequired = this.getGlossaryEntityField(r);
	      boolean _or_2 = false;
	      boolean _equals_2 = Objects.equal(glossaryRequired, null);
	      if (_equals_2) {
	        _or_2 = true;
	      } else {
	        boolean _isEmpty_2 = glossaryRequired.toString().trim().isEmpty();
	        _or_2 = _isEmpty_2;
	      }
	      if (_or_2) {
	        String _name_1 = r.getName();
	        _builder.append(_name_1, "                    ");
	      } else {
	        _builder.append(glossaryRequired, "                    ");
	      }
	      // Clarity shows this tooltip-content span when the wrapping label has the invalid class
	      // from the binding above.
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
	      // Optional lookup: same controls and search button as the required branch, but with no
	      // asterisk, no validation classes, no [class.invalid] binding and no tooltip.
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
	      final CharSequence glossaryName_1 = this.getGlossaryEntityField(r);
	      boolean _or_3 = false;
	      boolean _equals_3 = Objects.equal(glossaryName_1, null);
	      if (_equals_3) {
	        _or_3 = true;
	      } else {
	        boolean _isEmpty_3 = glossaryName_1.toString().trim().isEmpty();
	        _or_3 = _isEmpty_3;
	      }
	      if (_or_3) {
	        String _name_2 = r.getName();
	        _builder.append(_name_2, "        ");
	      } else {
	        _builder.append(glossaryName_1, "        ");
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
	      // The optional branch's inner label carries no tooltip or column classes, so the Item
	      // control never receives the invalid styling here.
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
	      // Only the optional branch gives the hidden Id input a placeholder, built with
	      // toFirstUpper of the lower-cased name: 'CUSTOMER' becomes 'Customer'.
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
	      // The text input's placeholder uses the glossary label or, when that is blank, the raw
	      // name argument, as in the required branch.
	      final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(r);
	      boolean _or_4 = false;
	      boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
	      if (_equals_4) {
	        _or_4 = true;
	      } else {
	        boolean _isEmpty_4 = gPlaceholder_1.toString().trim().isEmpty();
	        _or_4 = _isEmpty_4;
	      }
	      if (_or_4) {
	        _builder.append(name, "                ");
	      } else {
	        _builder.append(gPlaceholder_1, "                ");
	      }
	      _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
	      _builder.newLineIfNotEmpty();
	      _builder.append("                ");
	      // This button sets the same basic<name> flag as in the required branch, so required and
	      // optional lookups open their modals the same way.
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
	    return _builder;
	  }
	  
	  /**
	   * Renders a single-line text input whose id and formControlName are the lower-cased field
	   * name. A field that is explicitly not required gets a plain label and input. Every other
	   * field gets the asterisk, the tooltip-validation wrapper, the [class.invalid] binding on
	   * <entity>Form, and a '... es requerido.' tooltip.
	   */
	  protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // A text field named 'Title' whose required value is 'false' produces 'false' here,
		      // and the first, unmarked branch runs. With value 'true' the helper returns an empty
		      // sequence, which fails the comparison, so the else branch renders the required
		      // markup.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        // The glossary label is looked up separately for the label, the placeholder and
		        // the tooltip. Each lookup walks the attributes again and returns the same text.
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "        ");
		        _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-11\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // id and formControlName share the lower-cased field name, so 'Title' binds
		        // control 'title' in the entity's form group.
		        _builder.append("<input id=\"");
		        String _lowerCase_2 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        _builder.append("\" type=\"text\" formControlName=\"");
		        String _lowerCase_3 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_3, "            ");
		        _builder.append("\" ");
		        _builder.newLineIfNotEmpty();
		        // This prefix is used both to start the line and as indentation for a multi-line
		        // placeholder, so a label that spans lines stays aligned under 'placeholder'.
		        _builder.append("            \t   ");
		        _builder.append("placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            \t   ");
		        } else {
		          _builder.append(gPlaceholder, "            \t   ");
		        }
		        // The input spans the full column inside a wrapper label sized at 11 columns.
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
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        // The asterisk span sits inside the control label, after the glossary label or the
		        // field name.
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "        ");
		        // aria-haspopup and role tooltip mark this label as the tooltip's trigger, and
		        // tooltip-validation gives it Clarity's validation styling.
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        // The path given to Form.get must equal the input's formControlName, which is why
		        // both are built from the same lower-cased field name. If they differ, get returns
		        // null and the template fails when it reads invalid. For entity Invoice and field
		        // Title the expression is invoiceForm.get('title').invalid &&
		        // (invoiceForm.get('title').dirty || invoiceForm.get('title').touched).
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_8 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_10 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The input is the same as in the optional branch; only the wrapping label and the
		        // tooltip differ.
		        _builder.append("<input id=\"");
		        String _lowerCase_12 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "            ");
		        _builder.append("\" type=\"text\" formControlName=\"");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "            ");
		        _builder.append("\" ");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                   ");
		        _builder.append("placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "                   ");
		        } else {
		          _builder.append(gPlaceholder_1, "                   ");
		        }
		        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The tooltip content sits inside the validation label, after the input, and is
		        // revealed when the invalid class applies.
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        _builder.append("                ");
		        // The tooltip text is the glossary label or the field name, followed by ' es
		        // requerido.'.
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_4 = false;
		        boolean _equals_5 = Objects.equal(glossaryRequired, null);
		        if (_equals_5) {
		          _or_4 = true;
		        } else {
		          boolean _isEmpty_4 = glossaryRequired.toString().trim().isEmpty();
		          _or_4 = _isEmpty_4;
		        }
		        if (_or_4) {
		          String _name_4 = e.getName();
		          _builder.append(_name_4, "                ");
		        } else {
		          _builder.append(glossaryRequired, "                ");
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
	   * Long text uses the same two layouts as single-line text, but with a five-row textarea and
	   * class clr-textarea. Ids, control names and the validation expression follow the same
	   * lower-cased field-name rule.
	   */
	  protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // The branch is chosen the same way as for text fields: only a collected value that
		      // trims to 'false' selects the unmarked markup.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "        ");
		        _builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-11\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The textarea's id and formControlName are the lower-cased field name, so field
		        // 'Notes' binds control 'notes'.
		        _builder.append("<textarea id=\"");
		        String _lowerCase_2 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        _builder.append("\" formControlName=\"");
		        String _lowerCase_3 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_3, "            ");
		        // rows is fixed at 5 for every long text field. The placeholder and class
		        // attributes follow on continuation lines of the same textarea tag.
		        _builder.append("\" rows=\"5\" ");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            \t\t  ");
		        _builder.append("placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            \t\t  ");
		        } else {
		          _builder.append(gPlaceholder, "            \t\t  ");
		        }
		        // The opening tag is still open at this point; the class line that follows closes
		        // it and adds the empty closing tag.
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
		        // Required long text: asterisk, validation wrapper, the same textarea, then the
		        // tooltip.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "        ");
		        // The wrapper uses the same validation and column classes as required single-line
		        // text, so both field kinds line up.
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_8 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_10 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The textarea inside the validation wrapper carries the same id and control name
		        // as in the optional branch, so switching branches does not rename the control.
		        _builder.append("<textarea id=\"");
		        String _lowerCase_12 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "            ");
		        _builder.append("\" formControlName=\"");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "            ");
		        _builder.append("\" rows=\"5\" ");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            \t\t  ");
		        _builder.append("placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            \t\t  ");
		        } else {
		          _builder.append(gPlaceholder_1, "            \t\t  ");
		        }
		        _builder.append("\" ");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            \t\t  ");
		        _builder.append("class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
		        _builder.newLine();
		        _builder.append("            ");
		        // The tooltip follows the textarea inside the validation label, matching the
		        // single-line layout.
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        _builder.append("                ");
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_4 = false;
		        boolean _equals_5 = Objects.equal(glossaryRequired, null);
		        if (_equals_5) {
		          _or_4 = true;
		        } else {
		          boolean _isEmpty_4 = glossaryRequired.toString().trim().isEmpty();
		          _or_4 = _isEmpty_4;
		        }
		        if (_or_4) {
		          String _name_4 = e.getName();
		          _builder.append(_name_4, "                ");
		        } else {
		          _builder.append(glossaryRequired, "                ");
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
	   * Date fields bind to a control named '<field>Aux' instead of the plain field name: field
	   * 'BirthDate' gives 'birthdateAux' for the id, the label targets and formControlName. The
	   * input is a date input with Clarity's clrDate directive, a fixed 'dd/MM/yyyy' placeholder
	   * that ignores the glossary, and a fixed width of 700px. The required branch adds the
	   * asterisk, the validation wrapper and the tooltip.
	   */
	  protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // Same branch rule as the other field types: a required value of exactly 'false'
		      // selects the plain layout.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("\t        ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "\t        ");
		        // The control label targets '<field>Aux', the same id given to the date input, so
		        // clicking the label focuses it.
		        _builder.append("Aux\" class=\"clr-control-label\">");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "\t        ");
		        } else {
		          _builder.append(glossaryName, "\t        ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("\t        ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("\t            ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "\t            ");
		        _builder.append("Aux\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("\t                ");
		        _builder.append("<input id=\"");
		        String _lowerCase_2 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "\t                ");
		        // Both the id and the formControlName carry the Aux suffix, so the entity's form
		        // group must declare '<field>Aux' rather than '<field>'.
		        _builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
		        String _lowerCase_3 = e.getName().toLowerCase();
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
		        // Required date markup, with the Aux-suffixed control in the validation
		        // expression.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("\t        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "\t        ");
		        _builder.append("Aux\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_2 = Objects.equal(glossaryName_1, null);
		        if (_equals_2) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_1 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_1;
		        }
		        if (_or_2) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "\t        ");
		        } else {
		          _builder.append(glossaryName_1, "\t        ");
		        }
		        // The asterisk follows the label text inside the same control label.
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("\t        ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("\t            ");
		        _builder.append("<label for=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "\t            ");
		        // Unlike the text templates, this validation label has no clr-input or column
		        // classes, only the tooltip classes.
		        _builder.append("Aux\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("\t                    ");
		        // The validation expression reads the Aux control: for entity Invoice and field
		        // DueDate it is invoiceForm.get('duedateAux').invalid &&
		        // (invoiceForm.get('duedateAux').dirty || invoiceForm.get('duedateAux').touched).
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "\t                    ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "\t                    ");
		        _builder.append("Aux\').invalid && (");
		        String _lowerCase_8 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "\t                    ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "\t                    ");
		        _builder.append("Aux\').dirty || ");
		        String _lowerCase_10 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "\t                    ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "\t                    ");
		        _builder.append("Aux\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("\t                ");
		        _builder.append("<input id=\"");
		        String _lowerCase_12 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "\t                ");
		        _builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "\t                ");
		        _builder.append("Aux\"/>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("\t                ");
		        // The tooltip follows the date input inside the validation label.
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        _builder.append("\t                    ");
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_3 = Objects.equal(glossaryRequired, null);
		        if (_equals_3) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryRequired.toString().trim().isEmpty();
		          _or_3 = _isEmpty_2;
		        }
		        if (_or_3) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "\t                    ");
		        } else {
		          _builder.append(glossaryRequired, "\t                    ");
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
	   * Image fields render a file input inside Clarity's file wrapper. The label's for attribute
	   * is fixed to 'vertical-file3' for every image field, not the input's id. Error output comes
	   * from a control-messages element bound to <entity>Form.controls.<field>, for example
	   * invoiceForm.controls.logo, present in both branches; the required branch differs only by
	   * the asterisk after the label text.
	   */
	  protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // The constraint check picks between two branches that differ only in the asterisk
		      // span.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        // The label text goes on its own line between the opening and closing label tags,
		        // rather than inline as in the text templates.
		        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
		        _builder.newLine();
		        _builder.append("    ");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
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
		        // id and formControlName are the lower-cased field name; the placeholder uses the
		        // glossary label or the field name.
		        _builder.append("<input type=\"file\" id=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "            ");
		        _builder.append("\" formControlName=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            ");
		        } else {
		          _builder.append(gPlaceholder, "            ");
		        }
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // control-messages receives the form control object through [control]. The
		        // property path uses dotted access on controls with the lower-cased field name, so
		        // it must match the formControlName above.
		        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
		        String _lowerCase_2 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        _builder.append("Form.controls.");
		        String _lowerCase_3 = e.getName().toLowerCase();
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
		        // Required image: identical markup except the asterisk span after the label text.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
		        _builder.newLine();
		        _builder.append("    ");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        // The span is appended on the label-text line and the label is closed on the next
		        // line, so the asterisk stays inside the label.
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
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "            ");
		        _builder.append("\" formControlName=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            ");
		        } else {
		          _builder.append(gPlaceholder_1, "            ");
		        }
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "            ");
		        _builder.append("Form.controls.");
		        String _lowerCase_7 = e.getName().toLowerCase();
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
	   * File fields use exactly the markup of image fields: the same fixed 'vertical-file3' label
	   * target, the same file input and control-messages binding, and the same asterisk-only
	   * difference between branches. The two are separate methods, so changing one type's markup
	   * leaves the other unchanged.
	   */
	  protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // The choice between the unmarked and required markup follows the shared rule on the
		      // trimmed constraint text.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        // As for images, every file field's label targets the fixed id 'vertical-file3',
		        // which the file input below does not carry.
		        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
		        _builder.newLine();
		        _builder.append("    ");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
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
		        // The file input's id and control name come from the lower-cased field name, so
		        // field 'Attachment' binds 'attachment'.
		        _builder.append("<input type=\"file\" id=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "            ");
		        _builder.append("\" formControlName=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            ");
		        } else {
		          _builder.append(gPlaceholder, "            ");
		        }
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The messages element reads invoiceForm.controls.attachment for entity Invoice
		        // and field Attachment.
		        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
		        String _lowerCase_2 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        _builder.append("Form.controls.");
		        String _lowerCase_3 = e.getName().toLowerCase();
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
		        // Required file: the asterisk is the only difference from the optional branch.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"vertical-file3\" class=\"clr-control-label\" >");
		        _builder.newLine();
		        _builder.append("    ");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        // The span comes right after the label text, before the label closes on the next
		        // line.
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
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "            ");
		        _builder.append("\" formControlName=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            ");
		        } else {
		          _builder.append(gPlaceholder_1, "            ");
		        }
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<control-messages class=\"control-messages\" [control]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "            ");
		        _builder.append("Form.controls.");
		        String _lowerCase_7 = e.getName().toLowerCase();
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
	   * Email fields render a plain text input, not type email. Both branches wrap it in the
	   * tooltip-validation label with the [class.invalid] binding; only the required branch adds
	   * the asterisk and the '... es requerido.' tooltip. An optional email therefore still turns
	   * red when its control is invalid and dirty or touched.
	   */
	  protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // Same branch rule: only a collected value of 'false' selects the branch without the
		      // asterisk and tooltip.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "        ");
		        // Even the optional branch uses the validation wrapper classes here, unlike the
		        // optional text, number and date templates.
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        // For entity Invoice and field Email the expression is
		        // invoiceForm.get('email').invalid && (invoiceForm.get('email').dirty ||
		        // invoiceForm.get('email').touched).
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_2 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_3 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_3, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_4 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_8 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "            ");
		        // id and formControlName are the lower-cased field name, the same path used by
		        // Form.get above.
		        _builder.append("\" type=\"text\" formControlName=\"");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            ");
		        } else {
		          _builder.append(gPlaceholder, "            ");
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
		        // Required email: the optional markup plus the asterisk and the tooltip span.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase_10 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "        ");
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_12 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_14 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_14, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_15 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_15, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_16 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_16, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_17 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_17, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_18 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_18, "            ");
		        _builder.append("\" type=\"text\" formControlName=\"");
		        String _lowerCase_19 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_19, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            ");
		        } else {
		          _builder.append(gPlaceholder_1, "            ");
		        }
		        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // This tooltip span is the only content the required branch adds inside the
		        // validation label.
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        _builder.append("                ");
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_4 = false;
		        boolean _equals_5 = Objects.equal(glossaryRequired, null);
		        if (_equals_5) {
		          _or_4 = true;
		        } else {
		          boolean _isEmpty_4 = glossaryRequired.toString().trim().isEmpty();
		          _or_4 = _isEmpty_4;
		        }
		        if (_or_4) {
		          String _name_4 = e.getName();
		          _builder.append(_name_4, "                ");
		        } else {
		          _builder.append(glossaryRequired, "                ");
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
	   * Decimal fields render a number input. The optional branch uses a bare inner label with no
	   * column classes, while the required branch adds the validation wrapper, the asterisk and
	   * the tooltip. Integer and currency fields use the same markup, so a change to number inputs
	   * usually has to be made in all three.
	   */
	  protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // Same branch rule as the other types, driven by the trimmed constraint text.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "        ");
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_2 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        // type number is the browser's numeric input. The template sets no step, min or
		        // max, so decimal, integer and currency inputs produce identical markup.
		        _builder.append("\" type=\"number\" formControlName=\"");
		        String _lowerCase_3 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_3, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            ");
		        } else {
		          _builder.append(gPlaceholder, "            ");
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
		        // Required decimal: validation wrapper, asterisk and tooltip around the same
		        // number input.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "        ");
		        // The validation label carries the same column classes as the text templates, so
		        // required number fields line up with text fields.
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_8 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_10 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_12 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "            ");
		        _builder.append("\" type=\"number\" formControlName=\"");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            ");
		        } else {
		          _builder.append(gPlaceholder_1, "            ");
		        }
		        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The tooltip text is the glossary label or the field name, plus ' es requerido.'.
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        _builder.append("                ");
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_4 = false;
		        boolean _equals_5 = Objects.equal(glossaryRequired, null);
		        if (_equals_5) {
		          _or_4 = true;
		        } else {
		          boolean _isEmpty_4 = glossaryRequired.toString().trim().isEmpty();
		          _or_4 = _isEmpty_4;
		        }
		        if (_or_4) {
		          String _name_4 = e.getName();
		          _builder.append(_name_4, "                ");
		        } else {
		          _builder.append(glossaryRequired, "                ");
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
	   * Integer fields render the same number input and two branches as decimals, keyed by the
	   * lower-cased field name.
	   */
	  protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // A field without a ConstraintRequired yields blank text here and gets the required
		      // layout.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "        ");
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_2 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        // The number input is identical to the decimal one; nothing in the markup
		        // restricts entry to whole numbers.
		        _builder.append("\" type=\"number\" formControlName=\"");
		        String _lowerCase_3 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_3, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            ");
		        } else {
		          _builder.append(gPlaceholder, "            ");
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
		        // Required integer markup, mirroring the decimal template.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "        ");
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_8 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_10 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        // The input inside the validation wrapper keeps the same id and control name as
		        // the optional branch.
		        _builder.append("<input id=\"");
		        String _lowerCase_12 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "            ");
		        _builder.append("\" type=\"number\" formControlName=\"");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            ");
		        } else {
		          _builder.append(gPlaceholder_1, "            ");
		        }
		        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        _builder.append("                ");
		        // The tooltip label uses the same fallback as the control label.
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_4 = false;
		        boolean _equals_5 = Objects.equal(glossaryRequired, null);
		        if (_equals_5) {
		          _or_4 = true;
		        } else {
		          boolean _isEmpty_4 = glossaryRequired.toString().trim().isEmpty();
		          _or_4 = _isEmpty_4;
		        }
		        if (_or_4) {
		          String _name_4 = e.getName();
		          _builder.append(_name_4, "                ");
		        } else {
		          _builder.append(glossaryRequired, "                ");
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
	   * Currency fields render the same number input as decimals, with no currency symbol or
	   * formatting added. The required tooltip line is indented one space less than in the other
	   * templates, which changes only whitespace in the output.
	   */
	  protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t, final int count) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      // Same branch rule: a trimmed 'false' selects the branch without the asterisk.
		      boolean _equals = this.getConstraintNotRequiredEntityField(e).toString().trim().equals("false");
		      if (_equals) {
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase = e.getName().toLowerCase();
		        _builder.append(_lowerCase, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName = this.getGlossaryEntityField(e);
		        boolean _or = false;
		        boolean _equals_1 = Objects.equal(glossaryName, null);
		        if (_equals_1) {
		          _or = true;
		        } else {
		          boolean _isEmpty = glossaryName.toString().trim().isEmpty();
		          _or = _isEmpty;
		        }
		        if (_or) {
		          String _name = e.getName();
		          _builder.append(_name, "    ");
		        } else {
		          _builder.append(glossaryName, "    ");
		        }
		        _builder.append("</label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_1 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_1, "        ");
		        _builder.append("\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_2 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_2, "            ");
		        // Same number input as decimals, bound to the lower-cased field name, so 'Amount'
		        // binds 'amount'.
		        _builder.append("\" type=\"number\" formControlName=\"");
		        String _lowerCase_3 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_3, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder = this.getGlossaryEntityField(e);
		        boolean _or_1 = false;
		        boolean _equals_2 = Objects.equal(gPlaceholder, null);
		        if (_equals_2) {
		          _or_1 = true;
		        } else {
		          boolean _isEmpty_1 = gPlaceholder.toString().trim().isEmpty();
		          _or_1 = _isEmpty_1;
		        }
		        if (_or_1) {
		          String _name_1 = e.getName();
		          _builder.append(_name_1, "            ");
		        } else {
		          _builder.append(gPlaceholder, "            ");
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
		        // Required currency markup, structured like the other number templates.
		        _builder.append("<div class=\"clr-form-control\">");
		        _builder.newLine();
		        _builder.append("    ");
		        _builder.append("<label for=\"");
		        String _lowerCase_4 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_4, "    ");
		        _builder.append("\" class=\"clr-control-label\">");
		        final CharSequence glossaryName_1 = this.getGlossaryEntityField(e);
		        boolean _or_2 = false;
		        boolean _equals_3 = Objects.equal(glossaryName_1, null);
		        if (_equals_3) {
		          _or_2 = true;
		        } else {
		          boolean _isEmpty_2 = glossaryName_1.toString().trim().isEmpty();
		          _or_2 = _isEmpty_2;
		        }
		        if (_or_2) {
		          String _name_2 = e.getName();
		          _builder.append(_name_2, "    ");
		        } else {
		          _builder.append(glossaryName_1, "    ");
		        }
		        _builder.append("<span class=\"required\">*</span></label>");
		        _builder.newLineIfNotEmpty();
		        _builder.append("    ");
		        _builder.append("<div class=\"clr-control-container clr-col-md-12\"> ");
		        _builder.newLine();
		        _builder.append("        ");
		        _builder.append("<label for=\"");
		        String _lowerCase_5 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_5, "        ");
		        _builder.append("\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		        _builder.newLineIfNotEmpty();
		        _builder.append("                ");
		        _builder.append("[class.invalid]=\"");
		        String _lowerCase_6 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_6, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_7 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_7, "                ");
		        _builder.append("\').invalid && (");
		        String _lowerCase_8 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_8, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_9 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_9, "                ");
		        _builder.append("\').dirty || ");
		        String _lowerCase_10 = t.getName().toLowerCase();
		        _builder.append(_lowerCase_10, "                ");
		        _builder.append("Form.get(\'");
		        String _lowerCase_11 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_11, "                ");
		        _builder.append("\').touched)\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<input id=\"");
		        String _lowerCase_12 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_12, "            ");
		        _builder.append("\" type=\"number\" formControlName=\"");
		        String _lowerCase_13 = e.getName().toLowerCase();
		        _builder.append(_lowerCase_13, "            ");
		        _builder.append("\" placeholder=\"");
		        final CharSequence gPlaceholder_1 = this.getGlossaryEntityField(e);
		        boolean _or_3 = false;
		        boolean _equals_4 = Objects.equal(gPlaceholder_1, null);
		        if (_equals_4) {
		          _or_3 = true;
		        } else {
		          boolean _isEmpty_3 = gPlaceholder_1.toString().trim().isEmpty();
		          _or_3 = _isEmpty_3;
		        }
		        if (_or_3) {
		          String _name_3 = e.getName();
		          _builder.append(_name_3, "            ");
		        } else {
		          _builder.append(gPlaceholder_1, "            ");
		        }
		        _builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\">");
		        _builder.newLineIfNotEmpty();
		        _builder.append("            ");
		        _builder.append("<span class=\"tooltip-content\">");
		        _builder.newLine();
		        // Only this prefix differs from the decimal and integer templates; it sets the
		        // indentation of the tooltip text line.
		        _builder.append("               ");
		        final CharSequence glossaryRequired = this.getGlossaryEntityField(e);
		        boolean _or_4 = false;
		        boolean _equals_5 = Objects.equal(glossaryRequired, null);
		        if (_equals_5) {
		          _or_4 = true;
		        } else {
		          boolean _isEmpty_4 = glossaryRequired.toString().trim().isEmpty();
		          _or_4 = _isEmpty_4;
		        }
		        if (_or_4) {
		          String _name_4 = e.getName();
		          _builder.append(_name_4, "               ");
		        } else {
		          _builder.append(glossaryRequired, "               ");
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
	  
	  // Emits the required-constraint value only when it is explicitly "false".
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityTextField f) {
		    // The result trims to 'false' exactly when the text collected by
		    // isNotRequiredEntityField trims to 'false'; otherwise it is empty. Two attributes
		    // each with value 'false' collect 'false\nfalse\n', which trims to 'false\nfalse', so
		    // nothing is appended. Callers then take the required layout, as they do when no
		    // constraint exists.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    // On a still-empty builder this adds nothing, so the text-field result has no leading
		    // whitespace.
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      // The null check comes first so toString is not called on null; a blank string means
		      // no attribute carried a ConstraintRequired.
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      // Only non-blank collected text is compared, and it is copied into the result
		      // unchanged, surrounding whitespace included.
		      if (_and) {
		        // Any value other than 'false', such as 'true', leaves the builder without
		        // content, so the caller sees the required case.
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityLongTextField f) {
		    // Same logic as the text-field version, but the builder first gets a tab and a line
		    // break. The result is therefore never empty, yet callers trim before comparing, so
		    // the extra whitespace never changes the chosen branch.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    // The leading tab plus line break is whitespace only; callers trim it away before the
		    // 'false' comparison.
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDateField f) {
		    // Date-field version: the result is a whitespace prefix, followed by the collected
		    // value only when that value trims to 'false'.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityImageField f) {
		    // Image-field version of the same filter. Its result decides whether the asterisk
		    // follows the label text.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityFileField f) {
		    // File-field version. A collected value of 'false' gives '\t\nfalse\n', which callers
		    // trim to 'false'.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityEmailField f) {
		    // Email-field version. The result decides only the asterisk and the tooltip, because
		    // both email branches keep the validation binding.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityDecimalField f) {
		    // Decimal-field version, used to choose between the bare label and the validation
		    // wrapper.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityIntegerField f) {
		    // Integer-field version; a field with no ConstraintRequired yields only the leading
		    // whitespace.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityCurrencyField f) {
		    // Currency-field version of the same filter.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  protected CharSequence _getConstraintNotRequiredEntityField(final EntityReferenceField f) {
		    // Reference-field version, used by _getAttribute(EntityReferenceField) to set the
		    // required flag passed to getAttributesRef.
		    StringConcatenation _builder = new StringConcatenation();
		    CharSequence _isNotRequiredEntityField = this.isNotRequiredEntityField(f);
		    final CharSequence notRequiredField = _isNotRequiredEntityField;
		    _builder.append("\t");
		    _builder.newLineIfNotEmpty();
		    {
		      boolean _and = false;
		      boolean _notEquals = (!Objects.equal(notRequiredField, null));
		      if (!_notEquals) {
		        _and = false;
		      } else {
		        boolean _isEmpty = notRequiredField.toString().trim().isEmpty();
		        boolean _not = (!_isEmpty);
		        _and = _not;
		      }
		      if (_and) {
		        boolean _equals_1 = notRequiredField.toString().trim().equals("false");
		        if (_equals_1) {
		          _builder.append(notRequiredField);
		          _builder.newLineIfNotEmpty();
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Collects, from each attribute whose constraint block holds at least one
	   * ConstraintRequired, the value of the first ConstraintRequired, each followed by a line
	   * break. Attributes without a constraint block, or without a ConstraintRequired, add
	   * nothing, so a field with none returns an empty sequence. These overloads are public and
	   * are chosen at compile time by the static field type in each
	   * _getConstraintNotRequiredEntityField.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityTextField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityTextFieldAttr> _attrs = f.getAttrs();
		      for(final EntityTextFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          // The constraint block is checked for null before its list is read. The
		          // emptiness test on the filtered ConstraintRequired view then decides whether
		          // anything is appended.
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            // unwrapArray turns the filtered view into an array, and index 0 takes the
		            // first ConstraintRequired in list order; the emptiness check above guarantees
		            // that index exists. Constraints holding two ConstraintRequired entries with
		            // values 'false' and 'true' yield 'false'.
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Long-text overload. It iterates the same way over EntityLongTextFieldAttr entries and
	   * takes the first ConstraintRequired value of each attribute.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityLongTextField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
		      for(final EntityLongTextFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Date overload over EntityDateFieldAttr entries; an attribute whose constraint block is
	   * null is skipped.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityDateField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityDateFieldAttr> _attrs = f.getAttrs();
		      for(final EntityDateFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Image overload. Image, file, email, decimal, integer and currency fields all hold generic
	   * EntityAttr entries, so the loop bodies of these overloads are identical.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityImageField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * File overload over EntityAttr entries; an empty attribute list returns an empty sequence.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityFileField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Email overload. Each attribute that contributes a value also adds a line break after it.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityEmailField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Decimal overload; only the first ConstraintRequired of each attribute's constraint block
	   * is read.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityDecimalField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Integer overload over EntityAttr entries.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityIntegerField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Currency overload over EntityAttr entries.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityCurrencyField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Reference overload over EntityReferenceFieldAttr entries. Its result decides which
	   * required flag _getAttribute(EntityReferenceField) passes on.
	   */
	  public CharSequence isNotRequiredEntityField(final EntityReferenceField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
		      for(final EntityReferenceFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getConstraint(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            Iterable<ConstraintRequired> _filter = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _notEquals_1 = (!Objects.equal(_filter, null));
		            _or = _notEquals_1;
		          }
		          boolean _and = false;
		          if (!_or) {
		            _and = false;
		          } else {
		            Iterable<ConstraintRequired> _filter_1 = Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class);
		            boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
		            boolean _not = (!_isEmpty);
		            _and = _not;
		          }
		          if (_and) {
		            String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(attr.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
		            _builder.append(_value);
		            _builder.newLineIfNotEmpty();
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Concatenates the glossary label of each attribute that has a glossary, in attribute order
	   * and with no separator. A field without one returns an empty sequence, which every caller
	   * treats as 'use the field name'. Two glossary attributes labelled 'Name' and 'Title' would
	   * give 'NameTitle'.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityTextFieldAttr> _attrs = f.getAttrs();
		      for(final EntityTextFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          // The test is on the glossary object's own toString, not on its label; the label
		          // read below is the text that is appended.
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            // The label comes from the glossary's glossary_name. It is appended without a
		            // line break, so consecutive labels run together.
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Long-text overload, iterating EntityLongTextFieldAttr entries in the same way.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
		      for(final EntityLongTextFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Date overload over EntityDateFieldAttr entries. Date templates use the result for the
	   * label and tooltip only, since the date placeholder is fixed.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityDateFieldAttr> _attrs = f.getAttrs();
		      for(final EntityDateFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Image overload over EntityAttr entries, used for the label text and the file input
	   * placeholder.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * File overload over EntityAttr entries.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Email overload over EntityAttr entries.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Decimal overload over EntityAttr entries.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Integer overload over EntityAttr entries.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Currency overload over EntityAttr entries.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityAttr> _attrs = f.getAttrs();
		      for(final EntityAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    return _builder;
		  }
	  
	  /**
	   * Reference overload over EntityReferenceFieldAttr entries. Unlike the other overloads, it
	   * ends with newLineIfNotEmpty.
	   */
	  protected CharSequence _getGlossaryEntityField(final EntityReferenceField f) {
		    StringConcatenation _builder = new StringConcatenation();
		    {
		      EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
		      for(final EntityReferenceFieldAttr attr : _attrs) {
		        {
		          boolean _or = false;
		          boolean _notEquals = (!Objects.equal(attr.getGlossary(), null));
		          if (!_notEquals) {
		            _or = false;
		          } else {
		            boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
		            boolean _not = (!_isEmpty);
		            _or = _not;
		          }
		          if (_or) {
		            String _label = attr.getGlossary().getGlossary_name().getLabel();
		            _builder.append(_label);
		          }
		        }
		      }
		    }
		    // A found label is followed by a line break, so the label, placeholder and tooltip
		    // text of reference fields carry that break. A blank result stays blank, so the
		    // callers' fallback test is unaffected.
		    _builder.newLineIfNotEmpty();
		    return _builder;
		  }
	  
	  /**
	   * Enum references are edited inline as radio buttons, so they need no lookup modal and this
	   * yields nothing.
	   */
	  protected CharSequence _getAttributesModalRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
	  
	  /**
	   * Builds the lookup modal for a single-valued reference field called name, pointing to
	   * entity e. It contains an extra-large Clarity modal toggled by basic<name>, and a datagrid
	   * with a radio column plus one column per field of e. There is one row per element of
	   * <name>Array, and the footer has a column toggle and pagination of 10. For field 'Customer'
	   * the names are basiccustomer, customerArray and setClickedRowCustomer.
	   */
	  protected CharSequence _getAttributesModalRef(final Entity e, final Model model, final Entity t, final String name) {
		    StringConcatenation _builder = new StringConcatenation();
		    // This two-way binding uses the flag that the search button in _getAttributesRef sets
		    // to true.
		    _builder.append("<clr-modal [(clrModalOpen)]=\"basic");
		    String _lowerCase = name.toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\" [clrModalSize]=\"\'xl\'\">");
		    _builder.newLineIfNotEmpty();
		    _builder.append("    ");
		    _builder.append("<h3 class=\"modal-title\">");
		    // The modal title is the field name, not the referenced entity's name: field
		    // 'MainCustomer' shows 'Maincustomer'.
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
		    // clrDgLoading is bound to a single 'loading' property shared by every lookup modal on
		    // the page.
		    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
		    _builder.newLine();
		    _builder.append("                ");
		    // The placeholder text is shown by the datagrid when the row array is empty.
		    _builder.append("<clr-dg-placeholder>No se encontr\u00f3 informaci\u00f3n.</clr-dg-placeholder>");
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
		      // Headers come from the field list of e, and the row cells below walk the same list
		      // in the same order, which keeps each header above its cells. A reference field
		      // inside e yields a whitespace line here, and a '*' reference yields nothing.
		      EList<EntityField> _entity_fields = e.getEntity_fields();
		      for(final EntityField f : _entity_fields) {
		        _builder.append("        \t\t");
		        CharSequence _attributesColumns = this.getAttributesColumns(f, model, t, e);
		        _builder.append(_attributesColumns, "        \t\t");
		        _builder.newLineIfNotEmpty();
		      }
		    }
		    _builder.append("      ");
		    _builder.newLine();
		    _builder.append("      \t\t\t");
		    // The loop variable reuses the lower-cased field name, so each row's values are read
		    // as <name>.<field>, matching the getAttributesRows output.
		    _builder.append("<clr-dg-row *ngFor=\"let ");
		    String _lowerCase_1 = name.toLowerCase();
		    _builder.append(_lowerCase_1, "      \t\t\t");
		    _builder.append(" of ");
		    String _lowerCase_2 = name.toLowerCase();
		    _builder.append(_lowerCase_2, "      \t\t\t");
		    _builder.append("Array; let i = index\">");
		    _builder.newLineIfNotEmpty();
		    _builder.append("      \t\t\t");
		    // All radios share the name '<name>Id', so the browser allows one selection per modal;
		    // [checked] reads a 'checked' property on each row object.
		    _builder.append("<clr-dg-cell><input type=\"radio\" name=\"");
		    String _lowerCase_3 = name.toLowerCase();
		    _builder.append(_lowerCase_3, "      \t\t\t");
		    _builder.append("Id\" [checked]=\"");
		    String _lowerCase_4 = name.toLowerCase();
		    _builder.append(_lowerCase_4, "      \t\t\t");
		    _builder.append(".checked\" value=\"{{");
		    String _lowerCase_5 = name.toLowerCase();
		    _builder.append(_lowerCase_5, "      \t\t\t");
		    // The click handler receives the row index and the row object, for example
		    // setClickedRowCustomer(i, customer); it is named with toFirstUpper of the lower-cased
		    // field name.
		    _builder.append(".id}}\" (click)=\"setClickedRow");
		    String _firstUpper_1 = StringExtensions.toFirstUpper(name.toLowerCase());
		    _builder.append(_firstUpper_1, "      \t\t\t");
		    _builder.append("(i, ");
		    String _lowerCase_6 = name.toLowerCase();
		    _builder.append(_lowerCase_6, "      \t\t\t");
		    _builder.append(")\"></clr-dg-cell>");
		    _builder.newLineIfNotEmpty();
		    {
		      EList<EntityField> _entity_fields_1 = e.getEntity_fields();
		      for(final EntityField f_1 : _entity_fields_1) {
		        _builder.append("        \t\t");
		        // Each row cell comes from getAttributesRows with the same name argument as the
		        // loop variable, so the cell interpolations refer to the current row.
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
		    // Page size is fixed at 10. The range text adds 1 to firstItem and lastItem, which are
		    // zero-based, so with at least ten records the first page reads '1 - 10'.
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
		    // Both footer buttons only set basic<name> to false. The record is chosen through the
		    // row click, not through the Elegir button.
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
	   * Emits a datagrid column keyed by clrDgField with the lower-cased field name, visible by
	   * default in the column toggle. The header text is toFirstUpper of the lower-cased name, so
	   * 'FirstName' becomes 'Firstname'; the glossary label is not used here.
	   */
	  protected CharSequence _getAttributesColumns(final EntityTextField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Long-text column, identical to the text column apart from a trailing tab after the closing
	   * tag.
	   */
	  protected CharSequence _getAttributesColumns(final EntityLongTextField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Date column, keyed by the plain field name rather than the Aux name that the form uses for
	   * dates.
	   */
	  protected CharSequence _getAttributesColumns(final EntityDateField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Image column; the header shows the capitalised field name like every other column.
	   */
	  protected CharSequence _getAttributesColumns(final EntityImageField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * File column, same markup as the image column.
	   */
	  protected CharSequence _getAttributesColumns(final EntityFileField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Email column keyed by the lower-cased field name.
	   */
	  protected CharSequence _getAttributesColumns(final EntityEmailField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Decimal column keyed by the lower-cased field name.
	   */
	  protected CharSequence _getAttributesColumns(final EntityDecimalField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Integer column keyed by the lower-cased field name.
	   */
	  protected CharSequence _getAttributesColumns(final EntityIntegerField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Currency column keyed by the lower-cased field name.
	   */
	  protected CharSequence _getAttributesColumns(final EntityCurrencyField f, final Model model, final Entity t, final Entity e) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("<clr-dg-column [clrDgField]=\"\'");
		    String _lowerCase = f.getName().toLowerCase();
		    _builder.append(_lowerCase);
		    _builder.append("\'\">");
		    _builder.newLineIfNotEmpty();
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
	   * Single-valued references dispatch on the referenced type, and both entity and enum targets
	   * produce only a whitespace line. '*' references produce nothing, so no header appears for
	   * reference fields of the entity shown in the modal.
	   */
	  protected CharSequence _getAttributesColumns(final EntityReferenceField f, final Model model, final Entity t, final Entity e) {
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
	   * Enum targets contribute a tab-only line, which is whitespace and adds no column.
	   */
	  protected CharSequence _getAttributesColumnsRef(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("\t");
		    _builder.newLine();
		    return _builder;
		  }
	  
	  /**
	   * Entity targets contribute a line of tabs only, so a nested entity reference shows no
	   * column.
	   */
	  protected CharSequence _getAttributesColumnsRef(final Entity e, final Model model, final Entity t) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("\t\t\t\t\t\t\t\t");
		    _builder.newLine();
		    return _builder;
		  }
	  
	  /**
	   * Emits one cell interpolating <name>.<field>, both lower-cased: reference 'Customer' and
	   * field 'Email' give {{customer.email}}. No line break is added here; the caller's
	   * newLineIfNotEmpty ends the line.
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
	   * Long-text cell, same interpolation pattern as text.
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
	   * Date cell; the value is interpolated without a date pipe, so it shows as the raw value.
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
	   * Image cell; the stored value is interpolated as text.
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
	   * File cell; the stored value is interpolated as text.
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
	   * Email cell, same interpolation pattern.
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
	   * Decimal cell, interpolated without a number pipe.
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
	   * Integer cell, same interpolation pattern.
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
	   * Currency cell, interpolated without a currency pipe.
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
	   * Single-valued reference cells come from getAttributesRowsRef, which emits only whitespace
	   * for either target type, and '*' references emit nothing. The row therefore has no cell for
	   * these fields, matching the missing header.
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
	   * Enum target: a tab-only line, matching the empty header from _getAttributesColumnsRef.
	   */
	  protected CharSequence _getAttributesRowsRef(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("\t");
		    _builder.newLine();
		    return _builder;
		  }
	  
	  /**
	   * Entity target: a tab-only line, matching the empty header from _getAttributesColumnsRef.
	   */
	  protected CharSequence _getAttributesRowsRef(final Entity e, final Model model, final Entity t) {
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("\t");
		    _builder.newLine();
		    return _builder;
		  }
	  
	  /**
	   * Picks the renderer by runtime type. A null argument or any type other than Entity and Enum
	   * throws IllegalArgumentException listing the arguments.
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
	   * Forwards to _genApiHtml; there is a single variant, so no type test is needed.
	   */
	  public CharSequence genApiHtml(final Entity t, final Model model) {
		    return _genApiHtml(t, model);
		  }
	  
	  /**
	   * Tests the field's runtime type in the order listed and calls the first match. A type that
	   * extends another listed type would reach its own variant only if it were tested before its
	   * parent. A null field matches no test and throws IllegalArgumentException.
	   */
	  public CharSequence getAttribute(final EntityField e, final Model model, final Entity t, final int count) {
		    if (e instanceof EntityCurrencyField) {
		      return _getAttribute((EntityCurrencyField)e, model, t, count);
		    } else if (e instanceof EntityDateField) {
		      return _getAttribute((EntityDateField)e, model, t, count);
		    } else if (e instanceof EntityDecimalField) {
		      return _getAttribute((EntityDecimalField)e, model, t, count);
		    } else if (e instanceof EntityEmailField) {
		      return _getAttribute((EntityEmailField)e, model, t, count);
		    } else if (e instanceof EntityFileField) {
		      return _getAttribute((EntityFileField)e, model, t, count);
		    } else if (e instanceof EntityImageField) {
		      return _getAttribute((EntityImageField)e, model, t, count);
		    } else if (e instanceof EntityIntegerField) {
		      return _getAttribute((EntityIntegerField)e, model, t, count);
		    } else if (e instanceof EntityLongTextField) {
		      return _getAttribute((EntityLongTextField)e, model, t, count);
		    } else if (e instanceof EntityReferenceField) {
		      return _getAttribute((EntityReferenceField)e, model, t, count);
		    } else if (e instanceof EntityTextField) {
		      return _getAttribute((EntityTextField)e, model, t, count);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(e, model, t, count).toString());
		    }
		  }
	  
	  /**
	   * e is the reference field's super type. A target that is neither Entity nor Enum stops the
	   * page with IllegalArgumentException.
	   */
	  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name, final boolean required, final EntityReferenceField r) {
		    if (e instanceof Entity) {
		      return _getAttributesRef((Entity)e, model, t, name, required, r);
		    } else if (e instanceof com.braravia.rdl.Enum) {
		      return _getAttributesRef((com.braravia.rdl.Enum)e, model, t, name, required, r);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(e, model, t, name, required, r).toString());
		    }
		  }
	  
	  /**
	   * Same type order as getAttribute. Every field type handled there has a constraint variant,
	   * so any field that reaches a template can be classified.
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
	   * Same type order; a null field or an unlisted type throws instead of returning a blank
	   * label.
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
		    } else if (f instanceof EntityReferenceField) {
		      return _getGlossaryEntityField((EntityReferenceField)f);
		    } else if (f instanceof EntityTextField) {
		      return _getGlossaryEntityField((EntityTextField)f);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(f).toString());
		    }
		  }
	  
	  /**
	   * Called only for single-valued reference fields. An Enum target yields an empty modal, and
	   * any other non-Entity target throws.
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
	   * Column dispatcher for the fields of the entity shown in a modal, using the same type order
	   * as getAttribute.
	   */
	  public CharSequence getAttributesColumns(final EntityField f, final Model model, final Entity t, final Entity e) {
		    if (f instanceof EntityCurrencyField) {
		      return _getAttributesColumns((EntityCurrencyField)f, model, t, e);
		    } else if (f instanceof EntityDateField) {
		      return _getAttributesColumns((EntityDateField)f, model, t, e);
		    } else if (f instanceof EntityDecimalField) {
		      return _getAttributesColumns((EntityDecimalField)f, model, t, e);
		    } else if (f instanceof EntityEmailField) {
		      return _getAttributesColumns((EntityEmailField)f, model, t, e);
		    } else if (f instanceof EntityFileField) {
		      return _getAttributesColumns((EntityFileField)f, model, t, e);
		    } else if (f instanceof EntityImageField) {
		      return _getAttributesColumns((EntityImageField)f, model, t, e);
		    } else if (f instanceof EntityIntegerField) {
		      return _getAttributesColumns((EntityIntegerField)f, model, t, e);
		    } else if (f instanceof EntityLongTextField) {
		      return _getAttributesColumns((EntityLongTextField)f, model, t, e);
		    } else if (f instanceof EntityReferenceField) {
		      return _getAttributesColumns((EntityReferenceField)f, model, t, e);
		    } else if (f instanceof EntityTextField) {
		      return _getAttributesColumns((EntityTextField)f, model, t, e);
		    } else {
		      throw new IllegalArgumentException("Unhandled parameter types: " +
		        Arrays.<Object>asList(f, model, t, e).toString());
		    }
		  }
	  
	  /**
	   * Called for reference fields inside a modal's entity; both handled targets yield only
	   * whitespace.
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
	   * Row-cell dispatcher. It mirrors getAttributesColumns type for type, so each column has a
	   * matching cell.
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
	   * Called for reference fields inside a modal's entity; both handled targets yield only
	   * whitespace, and other targets throw.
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
}
