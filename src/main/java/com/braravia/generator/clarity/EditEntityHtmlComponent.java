/*
 * Builds an Angular edit page that uses Clarity components for each model entity that declares an
 * edit action, and writes it as a file. The entry point reads the Model from the first root object
 * of an EMF resource and walks its module elements. Each public dispatcher picks a protected
 * overload by runtime type, and each overload returns a StringConcatenation fragment. The page
 * builder asks the field builders for one form control per field and the modal builder for one
 * selection grid per single-valued reference. Glossary and widget readers supply captions and
 * filter flags. The class holds no state, so its methods can be called in any order and more than
 * once.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionEdit;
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
import com.braravia.rdl.Enum;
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
 * Stateless generator whose protected underscore-prefixed overloads each build one fragment for
 * one concrete model type. The matching public methods near the end route each call to the right
 * overload with an instanceof chain. Enum in this class is the model type imported from the rdl
 * package, not java.lang.Enum, so an Enum argument is a model enumeration with literals.
 */
public class EditEntityHtmlComponent {
	
	/**
	 * Entry point for one parsed resource; it creates files only through fsa and returns nothing.
	 * Files appear in the order of the module's elements, and an element that is neither an Entity
	 * nor an Enum aborts the walk with IllegalArgumentException from genAbstractElement, so files
	 * written for earlier elements stay written.
	 */
	public void doGeneratorEditarEntityHtml(Resource resource, IFileSystemAccess2 fsa) {
		// IterableExtensions.head returns null for an empty contents list, so an empty resource
		// leads to a NullPointerException when getModule is called two lines below rather than to
		// an empty run.
		EObject head = IterableExtensions.<EObject>head(resource.getContents());
		// The cast assumes the first root object is a Model; any other root type throws
		// ClassCastException before any file is written.
		final Model model = ((Model)head);
		EList<AbstractElement> _elements = model.getModule().getElements();
		// Each element goes through the genAbstractElement dispatcher, and its CharSequence result
		// is discarded here. The only lasting effect is the generateFile call inside the Entity
		// overload.
		for (final AbstractElement a : _elements) {
			genAbstractElement(a, model, fsa);
		}
	}

	/**
	 * Writes the edit page for one entity, but only when its action block contains at least one
	 * ActionEdit. An entity with no action block, or with only other action kinds, produces no
	 * file.
	 */
	protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// The null check comes first because the && short-circuits, so an entity without an action
		// block never reaches getAction(). Iterables.filter keeps only ActionEdit instances, so a
		// block holding two ActionEdit entries still writes the file once.
		if (t.getActions() != null
				&& IterableExtensions.size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0) {
			StringConcatenation _builder_1 = new StringConcatenation();
			// The path repeats the lower-cased entity name as the folder and as the file prefix.
			// For example, an entity named OrdenCompra is written to
			// clarity/src/app/admin/ordencompra/editar/ordencompra-editar.psg.html. Two entities
			// whose names differ only in case would map to the same path.
			_builder_1.append("clarity/src/app/admin/");
			String _lowerCase = t.getName().toLowerCase();
			_builder_1.append(_lowerCase);
			_builder_1.append("/editar/");
			String _lowerCase_1 = t.getName().toLowerCase();
			_builder_1.append(_lowerCase_1);
			_builder_1.append("-editar.psg.html");
			// The page text comes through the genApiHtml dispatcher, which for an Entity argument
			// always reaches the Entity overload, and fsa.generateFile writes that text to the
			// relative path built above.
			CharSequence _genApiHtml = this.genApiHtml(t, model);
			fsa.generateFile(_builder_1.toString(), _genApiHtml);
			// Nothing has been appended to _builder, so newLineIfNotEmpty adds nothing and the
			// method returns an empty sequence whether or not a file was written.
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Enumerations get no edit page. They are still routed here so that the loop over module
	 * elements does not hit the dispatcher's IllegalArgumentException.
	 */
	protected CharSequence _genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Empty counterpart for an Enum argument. _genAbstractElement only calls genApiHtml with an
	 * Entity, so this overload only matters to other callers of the public dispatcher.
	 */
	protected CharSequence _genApiHtml(final Enum t, final Model model) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Assembles the whole template in this order: header, reactive form, one control per field, a
	 * commented-out debug block, Editar and Regresar buttons, and then a selection modal for each
	 * single-valued reference field. The modals sit inside the same div and form as the controls,
	 * so the search buttons in the reference controls can open them.
	 */
	protected CharSequence _genApiHtml(final Entity t, final Model model) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<!-- PSG ");
		String _lowerCase = t.getName().toLowerCase();
		// Display names are lower-cased first and then get their first letter raised, so internal
		// capitals are lost. For example, OrdenCompra becomes Ordencompra in the header and in the
		// button handler names.
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
		_builder.append(_firstUpper);
		_builder.append(" Edit Html -->");
		_builder.newLineIfNotEmpty();
		_builder.append("<!-- head -->");
		_builder.newLine();
		_builder.append("<div class=\"card-header\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("Editar ");
		String _lowerCase_1 = t.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
		_builder.append(_firstUpper_1, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("</div> ");
		_builder.newLine();
		_builder.append("<!-- ./head -->");
		_builder.newLine();
		_builder.newLine();
		_builder.append("<!-- form -->    ");
		_builder.newLine();
		// The form group name is the lower-cased entity name plus Form, for example
		// ordencompraForm. Every [class.invalid] expression built by the field overloads repeats
		// this same prefix, so the form and the field templates must use the same lower-casing.
		_builder.append("<form class=\"form\" [formGroup]=\"");
		String _lowerCase_2 = t.getName().toLowerCase();
		_builder.append(_lowerCase_2);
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
			EList<EntityField> _entity_fields = t.getEntity_fields();
			// Fields render in declaration order. Passing the indentation string to append makes
			// StringConcatenation put that indentation after every line break inside the
			// multi-line field block, so each control stays indented under the fields marker.
			for(final EntityField f : _entity_fields) {
				_builder.append("  \t\t");
				CharSequence _attributes = this.getAttributes(f, model, t);
				// getAttributes can return an empty sequence, for example for a many-valued
				// reference. In that case only the indentation is on the line, and
				// newLineIfNotEmpty adds no line break, so no extra blank line appears for such a
				// field.
				_builder.append(_attributes, "  \t\t");
				_builder.newLineIfNotEmpty();
			}
		}
		_builder.append("\t");
		_builder.append("<!-- ./fields -->");
		_builder.newLine();
		_builder.newLine();
		_builder.append("\t");
		// The whole form value and status dump is wrapped in an HTML comment. It reaches the page
		// as markup but is not rendered and does not evaluate its bindings until the comment
		// markers are removed.
		_builder.append("<!-- // Json \t");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("<p>Form value {{ ");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "\t");
		_builder.append("Form.value | json }} </p>");
		_builder.newLineIfNotEmpty();
		_builder.append("\t");
		_builder.append("<p> Form status {{ ");
		String _lowerCase_4 = t.getName().toLowerCase();
		_builder.append(_lowerCase_4, "\t");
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
		// The click handlers are named edita and regresa plus the capitalised entity name, for
		// example editaOrdencompra() and regresaOrdencompra(). The component that hosts this
		// template must expose exactly these names for the buttons to work.
		_builder.append("<button type=\"submit\" class=\"btn btn-primary\" (click)=\"edita");
		String _lowerCase_5 = t.getName().toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_5);
		_builder.append(_firstUpper_2, "        ");
		_builder.append("()\"><clr-icon shape=\"success-standard\"></clr-icon> Editar</button>");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("<button type=\"submit\" class=\"btn btn-outline\" (click)=\"regresa");
		String _lowerCase_6 = t.getName().toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_6);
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
		// Only reference fields can need a modal, so the field list is filtered by type. The
		// upper-bound test below repeats the one in the reference overload of _getAttributes, so a
		// field gets a modal exactly when it also got a search control above.
		final Iterable<EntityReferenceField> fields = Iterables.<EntityReferenceField>filter(t.getEntity_fields(), EntityReferenceField.class);
		for (final EntityReferenceField f_1 : fields) {
			// An upper bound of "*" marks a many-valued reference, which gets no modal. Calling
			// equals on the returned value means a reference whose upper bound is null throws
			// NullPointerException here.
			boolean _equals = f_1.getUpperBound().equals("*");
			final boolean flag = (!_equals);
			if (flag) {
				// The referenced type, not the field, decides which overload runs, and the field
				// name is passed along for naming. An Enum target returns an empty fragment, so
				// only references to entities add a modal.
				CharSequence _attributesModalRef = this.getAttributesModalRef(f_1.getSuperType(), model, t, f_1.getName());
				_builder.append(_attributesModalRef);
				_builder.newLineIfNotEmpty();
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
	 * Form control for a plain text field. It is a required-style block: a caption, a tooltip
	 * label that turns invalid when the control is invalid and has been edited or touched, a text
	 * input bound by formControlName, and a tooltip message.
	 */
	protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		// The caption uses the glossary label when there is one and otherwise the raw field name
		// with its original casing. For example, a field named nombreCliente with no glossary
		// attribute shows nombreCliente, and one with a glossary label shows that label.
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			// The glossary text is rebuilt instead of reusing the value tested above.
			// getGlossaryEntityField only reads the field's attributes, so both calls yield the
			// same text.
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		// The expression reads three states of the same control through
		// <entity>Form.get('<field>'): invalid && (dirty || touched). The invalid styling and
		// tooltip therefore appear only after the user has interacted with a failing control, not
		// on first load.
		_builder.append("[class.invalid]=\"");
		String _lowerCase_1 = t.getName().toLowerCase();
		_builder.append(_lowerCase_1, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		// The input's id and formControlName are both the lower-cased field name. The form group
		// must therefore register the control under that lower-cased key, or Angular will not find
		// it.
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"text\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		// The placeholder reuses the lower-case-then-capitalise rule, so nombreCliente shows as
		// Nombrecliente.
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		// The tooltip message is the capitalised field name followed by the Spanish phrase es
		// requerido, for example Nombrecliente es requerido.
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for a long text field. It has the same validation wrapper as the text field,
	 * but uses a five-row textarea instead of an input.
	 */
	protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"");
		String _lowerCase = f.getName().toLowerCase();
		_builder.append(_lowerCase, "    ");
		// The visible caption here is a fixed literal. Unlike the text field,
		// getGlossaryEntityField is not consulted, and only the for attribute carries the field
		// name.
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
		_builder.append("Form.get(\'");
		String _lowerCase_3 = f.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_4 = t.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_5 = f.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_6 = t.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		// The textarea's id and formControlName both use the lower-cased field name, matching the
		// key read by the invalid expression above it.
		_builder.append("<textarea id=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" formControlName=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		_builder.append(_lowerCase_9, "            ");
		_builder.append("\" rows=\"5\" placeholder=\"");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_10);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-textarea clr-col-sm-12 clr-col-md-12\"></textarea>");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_11 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_11);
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
	 * Form control for a date field. Its control key is the lower-cased field name plus Aux, and
	 * its caption is the lower-cased field name rather than a glossary label.
	 */
	protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("        ");
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("<label for=\"");
		String _lowerCase = f.getName().toLowerCase();
		_builder.append(_lowerCase);
		// The Aux suffix appears in every reference to the control: label for, the three get()
		// calls, the input id and formControlName. A date field named fechaAlta therefore binds to
		// the control fechaaltaAux, which the form group must define.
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
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "\t\t\t");
		_builder.append("Aux\').invalid && (");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "\t\t\t");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "\t\t\t");
		_builder.append("Aux\').dirty || ");
		String _lowerCase_7 = t.getName().toLowerCase();
		_builder.append(_lowerCase_7, "\t\t\t");
		_builder.append("Form.get(\'");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "\t\t\t");
		_builder.append("Aux\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("\t\t");
		_builder.append("<input id=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		_builder.append(_lowerCase_9, "\t\t");
		// The input combines Clarity's clrDate directive with a native date type, a fixed 700px
		// width and a dd/MM/yyyy placeholder, all bound to the Aux control.
		_builder.append("Aux\" placeholder=\"dd/MM/yyyy\" type=\"date\" style=\"width: 700px\" class=\"clr-input\" clrDate formControlName=\"");
		String _lowerCase_10 = f.getName().toLowerCase();
		_builder.append(_lowerCase_10, "\t\t");
		_builder.append("Aux\"/>");
		_builder.newLineIfNotEmpty();
		_builder.append("\t\t");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("\t\t\t");
		// Unlike the other field types, the tooltip text keeps the lower-cased name without
		// capitalising it, giving fechaalta es requerido.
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
	 * Form control for an image field. The template matches the text field's exactly, including a
	 * plain text input, so the value is edited as text rather than through a file picker.
	 */
	protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"text\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for a file field. It is the same text-input template as the text and image
	 * fields, and it uses the glossary caption when there is one.
	 */
	protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"text\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for an email field. It renders a type="text" input with the same required
	 * tooltip, so the template carries no email-specific markup.
	 */
	protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"text\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for a decimal field. It differs from the text field only in type="number" on
	 * the input.
	 */
	protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"number\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for an integer field. It is the same numeric input as the decimal and currency
	 * fields, so the template does not distinguish whole numbers from decimals.
	 */
	protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"number\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for a currency field. It renders as a plain number input, with no currency
	 * symbol or formatting added in the template.
	 */
	protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("<div class=\"clr-form-control\">");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("<label for=\"nss\" class=\"clr-control-label\">");
		CharSequence _glossaryEntityField = this.getGlossaryEntityField(f);
		if (((_glossaryEntityField == null) || _glossaryEntityField.toString().trim().isEmpty())) {
			String _name = f.getName();
			_builder.append(_name, "    ");
		} else {
			CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(f);
			_builder.append(_glossaryEntityField_1, "    ");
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
		_builder.append("Form.get(\'");
		String _lowerCase_2 = f.getName().toLowerCase();
		_builder.append(_lowerCase_2, "                ");
		_builder.append("\').invalid && (");
		String _lowerCase_3 = t.getName().toLowerCase();
		_builder.append(_lowerCase_3, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_4 = f.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                ");
		_builder.append("\').dirty || ");
		String _lowerCase_5 = t.getName().toLowerCase();
		_builder.append(_lowerCase_5, "                ");
		_builder.append("Form.get(\'");
		String _lowerCase_6 = f.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                ");
		_builder.append("\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<input id=\"");
		String _lowerCase_7 = f.getName().toLowerCase();
		_builder.append(_lowerCase_7, "            ");
		_builder.append("\" type=\"number\" formControlName=\"");
		String _lowerCase_8 = f.getName().toLowerCase();
		_builder.append(_lowerCase_8, "            ");
		_builder.append("\" placeholder=\"");
		String _lowerCase_9 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_9);
		_builder.append(_firstUpper, "            ");
		_builder.append("\" class=\"clr-input clr-col-sm-11 clr-col-md-12\" >");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                ");
		String _lowerCase_10 = f.getName().toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_10);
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
	 * Form control for a reference field. It renders nothing for a many-valued reference, and
	 * otherwise hands off to getAttributesRef based on the referenced type, with the field name
	 * used for control names.
	 */
	protected CharSequence _getAttributes(final EntityReferenceField e, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		String _upperBound = e.getUpperBound();
		// Any upper bound other than the exact string "*" counts as single-valued, so a bound of 1
		// and a bound of 0 both render a control. A null upper bound throws NullPointerException.
		boolean _equals = _upperBound.equals("*");
		final boolean flag = (!_equals);
		if (flag) {
			// getSuperType is the referenced type. An Entity gives a search control tied to a
			// modal, and an Enum gives radio buttons. Any other type makes getAttributesRef throw
			// IllegalArgumentException.
			CharSequence _attributesRef = this.getAttributesRef(e.getSuperType(), model, t, e.getName());
			_builder.append(_attributesRef);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Control for a reference to an enumeration: a labelled group with one radio button per
	 * literal. The name argument is not used, so the container id, label and formControlName all
	 * come from the lower-cased enum name rather than from the field name.
	 */
	protected CharSequence _getAttributesRef(final Enum e, final Model model, final Entity t, final String name) {
		StringConcatenation _builder = new StringConcatenation();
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
			EList<EnumLiteral> _enum_literals = e.getEnum_literals();
			// Each literal contributes one radio button whose submitted value is the literal's key
			// and whose visible text is its value. An enum with no literals leaves just the
			// caption and an empty group.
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
	 * Control for a reference to another entity. The user does not type the value: two disabled
	 * inputs show the chosen record, and a search button opens the matching modal built by
	 * _getAttributesModalRef.
	 */
	protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name) {
		StringConcatenation _builder = new StringConcatenation();
		// All names here derive from the reference field's name, not from the referenced entity. A
		// field cliente gives the container id clienteId and the controls clienteId and
		// clienteItem, so two fields pointing at the same entity get separate controls.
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
		String _lowerCase_2 = name.toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_2);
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
		String _lowerCase_3 = name.toLowerCase();
		_builder.append(_lowerCase_3, "            ");
		_builder.append("Item\" aria-haspopup=\"true\" role=\"tooltip\" class=\"tooltip tooltip-validation tooltip-sm clr-input clr-col-sm-11 clr-col-md-11\"");
		_builder.newLineIfNotEmpty();
		_builder.append("                    ");
		_builder.append("[class.invalid]=\"");
		// Validation styling is keyed to the Item control, the visible one, not to the hidden Id
		// control, so a missing selection shows on the field the user sees.
		String _lowerCase_4 = t.getName().toLowerCase();
		_builder.append(_lowerCase_4, "                    ");
		_builder.append("Form.get(\'");
		String _lowerCase_5 = name.toLowerCase();
		_builder.append(_lowerCase_5, "                    ");
		_builder.append("Item\').invalid && (");
		String _lowerCase_6 = t.getName().toLowerCase();
		_builder.append(_lowerCase_6, "                    ");
		_builder.append("Form.get(\'");
		String _lowerCase_7 = name.toLowerCase();
		_builder.append(_lowerCase_7, "                    ");
		_builder.append("Item\').dirty || ");
		String _lowerCase_8 = t.getName().toLowerCase();
		_builder.append(_lowerCase_8, "                    ");
		_builder.append("Form.get(\'");
		String _lowerCase_9 = name.toLowerCase();
		_builder.append(_lowerCase_9, "                    ");
		_builder.append("Item\').touched)\">");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		// The hidden Id input holds the selected record's identifier under the control <name>Id.
		// The Item input below holds a display value, and both are disabled, so the user can
		// change them only through the modal.
		_builder.append("<input id=\"");
		String _lowerCase_10 = name.toLowerCase();
		_builder.append(_lowerCase_10, "                ");
		_builder.append("Id\"   type=\"hidden\" formControlName=\"");
		String _lowerCase_11 = name.toLowerCase();
		_builder.append(_lowerCase_11, "                ");
		_builder.append("Id\" placeholder=\"");
		String _lowerCase_12 = name.toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_12);
		_builder.append(_firstUpper_1, "                ");
		_builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		_builder.append("<input id=\"");
		String _lowerCase_13 = name.toLowerCase();
		_builder.append(_lowerCase_13, "                ");
		_builder.append("Item\" type=\"text\"   formControlName=\"");
		String _lowerCase_14 = name.toLowerCase();
		_builder.append(_lowerCase_14, "                ");
		_builder.append("Item\" placeholder=\"");
		String _lowerCase_15 = name.toLowerCase();
		String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_15);
		_builder.append(_firstUpper_2, "                ");
		_builder.append("\" class=\"clr-input clr-col-sm-12 clr-col-md-12\" disabled>");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		// The search button sets basic<name> to true, for example basiccliente.
		// _getAttributesModalRef binds the modal's clrModalOpen to the same flag, which is how the
		// control opens its modal.
		_builder.append("<button type=\"button\" class=\"btn btn-sm\" style=\"margin-top: -17px\" (click)=\"basic");
		String _lowerCase_16 = name.toLowerCase();
		_builder.append(_lowerCase_16, "                ");
		_builder.append(" = true\"><clr-icon shape=\"search\"></clr-icon></button>");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		_builder.append("<span class=\"tooltip-content\">");
		_builder.newLine();
		_builder.append("                    ");
		String _lowerCase_17 = name.toLowerCase();
		String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_17);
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
	 * A reference to an enumeration has no modal, because its radio buttons are rendered inline in
	 * the form.
	 */
	protected CharSequence _getAttributesModalRef(final Enum e, final Model model, final Entity t, final String name) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Selection modal for one single-valued entity reference. It shows a Clarity datagrid whose
	 * first column holds a radio button and whose other columns mirror the referenced entity's
	 * fields, with pagination. It is opened and closed through the basic<name> flag shared with
	 * the search button.
	 */
	protected CharSequence _getAttributesModalRef(final Entity e, final Model model, final Entity t, final String name) {
		StringConcatenation _builder = new StringConcatenation();
		// The two-way [( )] binding lets Clarity reset basic<name> to false when the dialog is
		// dismissed from its own close control, so the search button can reopen it later.
		_builder.append("<clr-modal [(clrModalOpen)]=\"basic");
		String _lowerCase = name.toLowerCase();
		_builder.append(_lowerCase);
		_builder.append("\" [clrModalSize]=\"\'xl\'\">");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("<h3 class=\"modal-title\">");
		String _lowerCase_1 = name.toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
		// The grid's loading spinner binds to a property named loading that every modal uses, so
		// with several reference fields all grids show their spinners together.
		_builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("<clr-dg-placeholder>No se encontr\u00f3 informaci\u00f3n.</clr-dg-placeholder>");
		_builder.newLine();
		_builder.append("                ");
		// The first column has only a placeholder comment as header, matching the radio cell that
		// each row emits before its field cells.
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
			// One header is emitted per field of the referenced entity, in declaration order. The
			// row loop further down walks the same list in the same order, so each header lines up
			// with its cell.
			EList<EntityField> _entity_fields = e.getEntity_fields();
			for(final EntityField f : _entity_fields) {
				{
					// getWidgetEntityField returns "true" plus surrounding whitespace when the
					// field exposes a filter. Trimming before the exact comparison makes, for
					// example, "\ttrue\n" count as filterable, while any other value, or an empty
					// one, gives a plain column.
					String _trim = this.getWidgetEntityField(f).toString().trim();
					boolean _equals = _trim.equals("true");
					if (_equals) {
						_builder.append("        \t\t");
						CharSequence _attributesColumns = this.getAttributesColumns(f, model, t, e, true);
						_builder.append(_attributesColumns, "        \t\t");
						_builder.newLineIfNotEmpty();
					} else {
						_builder.append("        \t\t");
						CharSequence _attributesColumns_1 = this.getAttributesColumns(f, model, t, e, false);
						_builder.append(_attributesColumns_1, "        \t\t");
						_builder.newLineIfNotEmpty();
					}
				}
			}
		}
		_builder.append("      ");
		_builder.newLine();
		_builder.append("      \t\t\t");
		// Rows iterate over <name>Array, for example clienteArray, and the loop variable takes the
		// field name itself, so the cell expressions below read properties such as cliente.id.
		_builder.append("<clr-dg-row *ngFor=\"let ");
		String _lowerCase_2 = name.toLowerCase();
		_builder.append(_lowerCase_2, "      \t\t\t");
		_builder.append(" of ");
		String _lowerCase_3 = name.toLowerCase();
		_builder.append(_lowerCase_3, "      \t\t\t");
		_builder.append("Array; let i = index\">");
		_builder.newLineIfNotEmpty();
		_builder.append("      \t\t\t");
		// The radio buttons in all rows share one name, so the browser keeps at most one checked.
		// Clicking passes the row index and record to setClickedRow plus the capitalised name, for
		// example setClickedRowCliente(i, cliente), and the checked state comes from the record's
		// checked property.
		_builder.append("<clr-dg-cell><input type=\"radio\" name=\"");
		String _lowerCase_4 = name.toLowerCase();
		_builder.append(_lowerCase_4, "      \t\t\t");
		_builder.append("Id\" [checked]=\"");
		String _lowerCase_5 = name.toLowerCase();
		_builder.append(_lowerCase_5, "      \t\t\t");
		_builder.append(".checked\" value=\"{{");
		String _lowerCase_6 = name.toLowerCase();
		_builder.append(_lowerCase_6, "      \t\t\t");
		_builder.append(".id}}\" (click)=\"setClickedRow");
		String _lowerCase_7 = name.toLowerCase();
		String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_7);
		_builder.append(_firstUpper_1, "      \t\t\t");
		_builder.append("(i, ");
		String _lowerCase_8 = name.toLowerCase();
		_builder.append(_lowerCase_8, "      \t\t\t");
		_builder.append(")\"></clr-dg-cell>");
		_builder.newLineIfNotEmpty();
		{
			// Row cells use the same field iteration as the headers. Plain fields give
			// {{<name>.<field>}}, and reference fields give only whitespace on both sides, so
			// column and cell counts stay aligned.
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
		// Pagination shows ten records per page, and the template reference #pagination is what
		// the range expressions on the next lines read.
		_builder.append("<clr-dg-pagination #pagination [clrDgPageSize]=\"10\">");
		_builder.newLine();
		_builder.append("                        ");
		// Clarity's firstItem and lastItem are zero-based indexes, so one is added to each for
		// display. On the first page of 25 records this reads 1 - 10 de 25 registros.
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
		// Both footer buttons only set basic<name> back to false. Elegir itself copies nothing
		// into the form, so any copying of the chosen row has to happen in setClickedRow.
		_builder.append("<button type=\"button\" class=\"btn btn-outline\" (click)=\"basic");
		String _lowerCase_9 = name.toLowerCase();
		_builder.append(_lowerCase_9, "            ");
		_builder.append(" = false\">Regresar</button>");
		_builder.newLineIfNotEmpty();
		_builder.append("            ");
		_builder.append("<button type=\"button\" class=\"btn btn-primary\" (click)=\"basic");
		String _lowerCase_10 = name.toLowerCase();
		_builder.append(_lowerCase_10, "            ");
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
	 * Grid header for a text field. With filter set, [clrDgField] gets the quoted lower-cased
	 * field name, which lets Clarity filter and sort on that property of the row object. Without
	 * it, the header is plain and cannot filter.
	 */
	protected CharSequence _getAttributesColumns(final EntityTextField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
		if (filter) {
			// The escaped quotes make the binding a string literal, for example
			// [clrDgField]="'nombre'", rather than a component property named nombre.
			_builder.append("<clr-dg-column [clrDgField]=\"\'");
			String _lowerCase = f.getName().toLowerCase();
			_builder.append(_lowerCase);
			_builder.append("\'\" >");
			_builder.newLineIfNotEmpty();
		} else {
			_builder.append("<clr-dg-column>");
			_builder.newLine();
		}
		_builder.append("        ");
		// Each column is wrapped as hideable and starts visible, so the column toggle in the grid
		// footer can show or hide it.
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for a long text field. It is identical to the text field's except for a trailing
	 * tab after the closing tag.
	 */
	protected CharSequence _getAttributesColumns(final EntityLongTextField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for a date field. The filter key is the plain lower-cased field name with no Aux
	 * suffix, because the grid reads the row object, not the form control.
	 */
	protected CharSequence _getAttributesColumns(final EntityDateField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for an image field. It is shown as a text column with the same optional filter.
	 */
	protected CharSequence _getAttributesColumns(final EntityImageField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for a file field. It follows the same pattern: optional clrDgField, hideable
	 * wrapper and capitalised caption.
	 */
	protected CharSequence _getAttributesColumns(final EntityFileField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for an email field. It is the same column template as the text field.
	 */
	protected CharSequence _getAttributesColumns(final EntityEmailField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for a decimal field. The filter binding is the same string filter as for text,
	 * with no numeric filter declared.
	 */
	protected CharSequence _getAttributesColumns(final EntityDecimalField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for an integer field. It uses the same column template as the other scalar
	 * types.
	 */
	protected CharSequence _getAttributesColumns(final EntityIntegerField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for a currency field. It uses the same column template as the other scalar
	 * types.
	 */
	protected CharSequence _getAttributesColumns(final EntityCurrencyField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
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
		_builder.append("        ");
		_builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
		_builder.newLine();
		_builder.append("            ");
		String _lowerCase_1 = f.getName().toLowerCase();
		String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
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
	 * Grid header for a reference field of the referenced entity. Many-valued references give
	 * nothing, and single-valued ones delegate by target type; both target overloads return only
	 * whitespace, so no column appears.
	 */
	protected CharSequence _getAttributesColumns(final EntityReferenceField f, final Model model, final Entity t, final Entity e, final boolean filter) {
		StringConcatenation _builder = new StringConcatenation();
		String _upperBound = f.getUpperBound();
		boolean _equals = _upperBound.equals("*");
		final boolean flag = (!_equals);
		if (flag) {
			CharSequence _attributesColumnsRef = this.getAttributesColumnsRef(f.getSuperType(), model, t);
			_builder.append(_attributesColumnsRef);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Returns a whitespace-only line, so a reference to an enum adds no header markup, keeping
	 * column count equal to the cell count from _getAttributesRowsRef.
	 */
	protected CharSequence _getAttributesColumnsRef(final Enum e, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("\t");
		_builder.newLine();
		return _builder;
	}

	/**
	 * Also whitespace only, so nested references to entities get no column in the selection grid
	 * either.
	 */
	protected CharSequence _getAttributesColumnsRef(final Entity e, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("\t\t\t\t\t\t\t\t");
		_builder.newLine();
		return _builder;
	}

	/**
	 * Row cell for a text field: an interpolation of the field's lower-cased name on the row
	 * variable, for example {{cliente.nombre}}. No line break is added here, because the caller
	 * ends the line.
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
	 * Row cell for a long text field. It prints the raw value with the same interpolation as text
	 * fields.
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
	 * Row cell for a date field. It interpolates the value with no date pipe, so it shows in
	 * whatever string form the row object holds.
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
	 * Row cell for an image field. It prints the stored value as text rather than rendering an
	 * image.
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
	 * Row cell for a file field. It prints the stored value as text.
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
	 * Row cell for an email field. It prints the value as plain text.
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
	 * Row cell for a decimal field. It has no number pipe, so the value's formatting is left as it
	 * is.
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
	 * Row cell for an integer field. It is the same interpolation as the other scalar fields.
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
	 * Row cell for a currency field. It has no currency pipe, so the amount prints as its raw
	 * value.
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
	 * Row cell for a reference field. It mirrors the column logic: nothing for many-valued
	 * references, and whitespace from either target overload otherwise, so a header never lacks
	 * its cell.
	 */
	protected CharSequence _getAttributesRows(final EntityReferenceField f, final Model model, final Entity t, final Entity e, final String name) {
		StringConcatenation _builder = new StringConcatenation();
		String _upperBound = f.getUpperBound();
		boolean _equals = _upperBound.equals("*");
		final boolean flag = (!_equals);
		if (flag) {
			CharSequence _attributesRowsRef = this.getAttributesRowsRef(f.getSuperType(), model, t);
			_builder.append(_attributesRowsRef);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Whitespace-only cell for an enum target, the counterpart of the enum column overload.
	 */
	protected CharSequence _getAttributesRowsRef(final Enum e, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("\t");
		_builder.newLine();
		return _builder;
	}

	/**
	 * Whitespace-only cell for an entity target, the counterpart of the entity column overload.
	 */
	protected CharSequence _getAttributesRowsRef(final Entity e, final Model model, final Entity t) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("\t");
		_builder.newLine();
		return _builder;
	}

	/**
	 * Caption lookup for a text field. It appends the label of the glossary name for every
	 * attribute that has a glossary with non-blank text. Two such attributes yield their labels
	 * joined with no separator, and none yields an empty sequence, which callers treat as no
	 * glossary.
	 */
	protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityTextFieldAttr> _attrs = f.getAttrs();
		for(final EntityTextFieldAttr a : _attrs) {
			// The glossary object is tested through its toString, trimmed, rather than through the
			// label itself. The label is read only after the object passes that check.
			if (((a.getGlossary() != null) && (!a.getGlossary().toString().trim().isEmpty()))) {
				String _label = a.getGlossary().getGlossary_name().getLabel();
				_builder.append(_label);
			}
		}
		return _builder;
	}

	/**
	 * Caption lookup for a long text field. It reads the same glossary path from long text
	 * attributes, although the long text form control does not call it.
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
	 * Caption lookup for a date field. It reads date attributes; the date form control uses the
	 * lower-cased name instead of this caption.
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
	 * Image, file, email, decimal, integer and currency fields share the EntityAttr attribute
	 * type, so their caption lookups are the same loop over f.getAttrs().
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
	 * Caption lookup for a file field, with the same concatenation of non-blank glossary labels.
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
	 * Caption lookup for an email field, with the same concatenation of non-blank glossary labels.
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
	 * Caption lookup for a decimal field, with the same concatenation of non-blank glossary
	 * labels.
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
	 * Caption lookup for an integer field, with the same concatenation of non-blank glossary
	 * labels.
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
	 * Caption lookup for a currency field, with the same concatenation of non-blank glossary
	 * labels.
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
	 * Caption lookup for a reference field. It uses the same concatenation over its reference
	 * attributes. It is reached only through getGlossarySuperType, because getGlossaryEntityField
	 * has no reference branch.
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
	 * Decides whether a text field's grid column should be filterable. It returns the
	 * exposed-filter text only when that text, trimmed, is exactly "true", so the caller can
	 * compare after trimming.
	 */
	protected CharSequence _getWidgetEntityField(final EntityTextField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		// The tab leaves the line whitespace-only, so newLineIfNotEmpty adds no line break. The
		// result therefore starts with at most a tab, which the caller's trim removes.
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		// The exposed-filter text is appended only when it trims to exactly "true". A field with
		// two widget attributes both set to true yields "true\ntrue", which does not match, so its
		// column is not filterable.
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for a long text field, with the same rule: the exposed-filter text passes
	 * through only when it trims to "true".
	 */
	protected CharSequence _getWidgetEntityField(final EntityLongTextField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for a date field, with the same trimmed "true" rule.
	 */
	protected CharSequence _getWidgetEntityField(final EntityDateField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for an image field, with the same trimmed "true" rule.
	 */
	protected CharSequence _getWidgetEntityField(final EntityImageField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for a file field, with the same trimmed "true" rule.
	 */
	protected CharSequence _getWidgetEntityField(final EntityFileField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for an email field, with the same trimmed "true" rule.
	 */
	protected CharSequence _getWidgetEntityField(final EntityEmailField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for a decimal field, with the same trimmed "true" rule.
	 */
	protected CharSequence _getWidgetEntityField(final EntityDecimalField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for an integer field. It has no leading tab, but the caller trims the result, so
	 * the outcome matches the other field types.
	 */
	protected CharSequence _getWidgetEntityField(final EntityIntegerField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for a currency field, with the same trimmed "true" rule.
	 */
	protected CharSequence _getWidgetEntityField(final EntityCurrencyField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Filter flag for a reference field. It is computed the same way, although the column builder
	 * for references emits no clrDgField either way.
	 */
	protected CharSequence _getWidgetEntityField(final EntityReferenceField f) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _isVisibleEntityField = this.isVisibleEntityField(f);
		_builder.append("\t");
		_builder.newLineIfNotEmpty();
		if (((_isVisibleEntityField != null) && (!_isVisibleEntityField.toString().trim().isEmpty()) && _isVisibleEntityField.toString().trim().equals("true"))) {
			_builder.append(_isVisibleEntityField);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Collects the exposed-filter text of a text field. For each attribute with a widget that
	 * holds at least one WidgetExposedFilter, it appends the first such filter's value and a line
	 * break. Attributes without a widget add nothing, so a field with no widget returns an empty
	 * sequence.
	 */
	public CharSequence isVisibleEntityField(final EntityTextField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityTextFieldAttr> _attrs = f.getAttrs();
		for(final EntityTextFieldAttr a : _attrs) {
			// Iterables.filter keeps only the widget attributes of type WidgetExposedFilter, and
			// the emptiness check makes sure the index 0 read on the next line has an element.
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				// The filtered view is turned into an array so its first element can be read. Only
				// that first exposed filter counts, even if a widget declares several.
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for a long text field. It reads the first WidgetExposedFilter of each
	 * attribute's widget.
	 */
	public CharSequence isVisibleEntityField(final EntityLongTextField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
		for(final EntityLongTextFieldAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for a date field. It reads the first WidgetExposedFilter of each
	 * attribute's widget.
	 */
	public CharSequence isVisibleEntityField(final EntityDateField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityDateFieldAttr> _attrs = f.getAttrs();
		for(final EntityDateFieldAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for an image field, read through the shared EntityAttr type.
	 */
	public CharSequence isVisibleEntityField(final EntityImageField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for(final EntityAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for a file field, read through the shared EntityAttr type.
	 */
	public CharSequence isVisibleEntityField(final EntityFileField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for(final EntityAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for an email field, read through the shared EntityAttr type.
	 */
	public CharSequence isVisibleEntityField(final EntityEmailField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for(final EntityAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for a decimal field, read through the shared EntityAttr type.
	 */
	public CharSequence isVisibleEntityField(final EntityDecimalField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for(final EntityAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for an integer field, read through the shared EntityAttr type.
	 */
	public CharSequence isVisibleEntityField(final EntityIntegerField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for(final EntityAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for a currency field, read through the shared EntityAttr type.
	 */
	public CharSequence isVisibleEntityField(final EntityCurrencyField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for(final EntityAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Exposed-filter text for a reference field, read from its reference attributes.
	 */
	public CharSequence isVisibleEntityField(final EntityReferenceField f) {
		StringConcatenation _builder = new StringConcatenation();
		EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
		for(final EntityReferenceFieldAttr a : _attrs) {
			if (((a.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class) != null) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
				String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
				_builder.append(_exposed_filter);
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Routes a module element to its overload by runtime type: Entity may produce a file and Enum
	 * produces nothing. Any other element, including null, throws IllegalArgumentException that
	 * lists the arguments.
	 */
	public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
		if (t instanceof Entity) {
			return _genAbstractElement((Entity)t, model, fsa);
		} else if (t instanceof Enum) {
			return _genAbstractElement((Enum)t, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(t, model, fsa).toString());
		}
	}

	/**
	 * Routes page generation by runtime type. Entity builds the full template and Enum returns an
	 * empty sequence. Other types throw IllegalArgumentException.
	 */
	public CharSequence genApiHtml(final EObject t, final Model model) {
		if (t instanceof Entity) {
			return _genApiHtml((Entity)t, model);
		} else if (t instanceof Enum) {
			return _genApiHtml((Enum)t, model);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(t, model).toString());
		}
	}

	/**
	 * Picks the form-control overload by the field's concrete type. The first instanceof that
	 * matches wins, so if one field type extended another, the order of these tests would decide
	 * which template it gets. A null or unknown field throws IllegalArgumentException.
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
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(f, model, t).toString());
		}
	}

	/**
	 * Routes a reference target to the search-control overload for an Entity or the radio-group
	 * overload for an Enum. Any other target throws.
	 */
	public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name) {
		if (e instanceof Entity) {
			return _getAttributesRef((Entity)e, model, t, name);
		} else if (e instanceof Enum) {
			return _getAttributesRef((Enum)e, model, t, name);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t, name).toString());
		}
	}

	/**
	 * Routes a reference target to the modal overload. Enum targets return an empty fragment, and
	 * other types throw IllegalArgumentException.
	 */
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
	 * Picks the grid-header overload by field type and passes the filter flag along unchanged.
	 * Only an unknown field type throws, and the message includes the boxed flag.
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
				Arrays.<Object>asList(f, model, t, e, Boolean.valueOf(filter)).toString());
		}
	}

	/**
	 * Routes a nested reference target to its whitespace-only header overload by Entity or Enum.
	 */
	public CharSequence getAttributesColumnsRef(final EObject e, final Model model, final Entity t) {
		if (e instanceof Entity) {
			return _getAttributesColumnsRef((Entity)e, model, t);
		} else if (e instanceof Enum) {
			return _getAttributesColumnsRef((Enum)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}

	/**
	 * Picks the row-cell overload by field type, with the same test order as the header
	 * dispatcher, so each field gets a matching header and cell.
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
	 * Routes a nested reference target to its whitespace-only cell overload by Entity or Enum.
	 */
	public CharSequence getAttributesRowsRef(final EObject e, final Model model, final Entity t) {
		if (e instanceof Entity) {
			return _getAttributesRowsRef((Entity)e, model, t);
		} else if (e instanceof Enum) {
			return _getAttributesRowsRef((Enum)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}

	/**
	 * Routes caption lookup for every field type except references. A reference field passed here
	 * throws IllegalArgumentException, which the reference form overload avoids by never calling
	 * it.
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
	 * Has a single overload, so the call goes straight through with no type test.
	 */
	public CharSequence getGlossarySuperType(final EntityReferenceField e) {
		return _getGlossarySuperType(e);
	}

	/**
	 * Routes the filter-flag lookup for all ten field types. It is called once per field of the
	 * referenced entity while the modal builds its headers.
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
