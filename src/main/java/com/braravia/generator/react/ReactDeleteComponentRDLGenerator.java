/*
 * Generates a React delete page, written as one JavaScript file, for each entity of an RDL model,
 * and writes it through Xtext's file-system access. doDeleteGeneratorReact walks the module's
 * elements and hands each one to genAbstractElement. For an entity, that method builds the output
 * path and asks genApiDelete for the file body; enums produce no file. genApiDelete emits a
 * redux-form component that fetches the record, fills the form, validates it and submits a delete
 * action. It calls getAttribute once per field to render the inputs, and a second time to decide
 * which fields get a required-value check. The class keeps no state between calls, so entities are
 * generated independently in module order.
 */
package com.braravia.generator.react;

import com.braravia.rdl.AbstractElement;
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
 * Each public method whose name has no leading underscore is a dispatcher: it tests the runtime
 * type with instanceof and forwards to the matching protected underscore overload. It throws
 * IllegalArgumentException when no overload fits.
 */
@SuppressWarnings("all")
public class ReactDeleteComponentRDLGenerator {
  /**
   * Entry point for a parsed resource. The resource's first root object must be a Model with a
   * module; otherwise the cast or the getModule call fails before any file is written.
   */
  public void doDeleteGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head returns the first root object, or null when the resource is empty.
    final Model model = ((Model) IterableExtensions.head(resource.getContents()));
    EList<AbstractElement> _elements = model.getModule().getElements();
    // Elements are handled in module order, and each entity writes its own file. An element that
    // is neither an Entity nor an Enum makes genAbstractElement throw, which stops the remaining
    // elements.
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }
  
  /**
   * Writes one file per entity at react/src/features/Entities/<Name>/<Name>Delete.js. The returned
   * sequence carries no content, and doDeleteGeneratorReact ignores it.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("react/src/features/Entities/");
    // The entity name is lower-cased first and then only its first letter is raised. For example,
    // "SalesOrder" becomes "Salesorder", giving the path Entities/Salesorder/SalesorderDelete.js.
    // Every class, action and form name in the generated code uses this same form.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("/");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("Delete.js");
    // The body comes from the genApiDelete dispatcher, and gen appends a final line break to it
    // when its last line has content. If a file already exists at the path, generateFile replaces
    // it.
    fsa.generateFile(_builder.toString(), this.gen(this.genApiDelete(t, model, fsa), model));
    // The builder is still empty at this point, so this call adds nothing.
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Enums have no delete page; this overload writes no file and returns an empty sequence.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Builds the complete delete component as text. The entity name appears in three forms:
   * lower-case ("salesorder") for the prop, the state key and the route, the first-upper form
   * ("Salesorder") for the class, the actions and the form name, and the raw field names for
   * labels.
   */
  protected CharSequence _genApiDelete(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("import React, { Component, PropTypes } from \'react\';");
    builder.newLine();
    builder.append("import { Link } from \'react-router\';");
    builder.newLine();
    builder.append("import { connect } from \'react-redux\';");
    builder.newLine();
    builder.append("import { Panel, ButtonToolbar, Button } from \'react-bootstrap\';");
    builder.newLine();
    builder.append("import { reduxForm, Field } from \'redux-form\';");
    builder.newLine();
    builder.newLine();
    builder.append("import ContentWrapper from \"../../Common/Layout/ContentWrapper\";");
    builder.newLine();
    builder.append("import FormTextField from \"../../Common/Form/FormTextField\";");
    builder.newLine();
    builder.append("import Loading from \'../../Common/Loading/Loading\';");
    builder.newLine();
    // The fetch and delete action creators are imported from ./actions beside the generated file.
    // That module must export fetch<Name> and delete<Name> under exactly these names.
    builder.append("import { fetch");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper);
    builder.append(", delete");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_1);
    builder.append(" } from \'./actions\';");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("class ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_2);
    builder.append("Delete extends Component {");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("  ");
    builder.append("constructor(props) {");
    builder.newLine();
    builder.append("    ");
    builder.append("super(props);");
    builder.newLine();
    builder.append("    ");
    // Binding in the constructor keeps `this` pointing at the component when onFormSubmit is later
    // passed to handleSubmit as a plain callback.
    builder.append("this.onFormSubmit = this.onFormSubmit.bind(this);");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    // The generated page loads the record named by the route's id parameter. Only after the fetch
    // promise resolves does it copy the loaded values into the form, so the inputs show the stored
    // record.
    builder.append("componentWillMount() {");
    builder.newLine();
    builder.append("    ");
    builder.append("this.props.fetch");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    // The second argument of append is the indentation that StringConcatenation applies after any
    // line break inside the appended value. The names are single-line, so here it only keeps the
    // layout consistent.
    builder.append(_firstUpper_3, "    ");
    builder.append("(this.props.params.id)");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append(".then(() => {");
    builder.newLine();
    builder.append("        ");
    builder.append("this.props.initialize({");
    builder.newLine();
    // Every entity field is put into initialize, including image, file, email, decimal and
    // reference fields that render no input. Each key is the lower-cased field name, read from
    // this.props.<entity>.<field>; for example, field "Price" on "SalesOrder" yields "price":
    // this.props.salesorder.price.
    EList<EntityField> _entity_fields = t.getEntity_fields();
    for(final EntityField field : _entity_fields) {
      builder.append("\t\t");
      builder.append("\"");
      String _lowerCase = field.getName().toLowerCase();
      builder.append(_lowerCase, "\t\t");
      builder.append("\": this.props.");
      String _lowerCase_1 = t.getName().toLowerCase();
      builder.append(_lowerCase_1, "\t\t");
      builder.append(".");
      String _lowerCase_2 = field.getName().toLowerCase();
      builder.append(_lowerCase_2, "\t\t");
      builder.append(",");
      builder.newLineIfNotEmpty();
    }
    builder.append("        ");
    builder.append("});");
    builder.newLine();
    builder.append("      ");
    builder.append("});");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    builder.append("onFormSubmit() {");
    builder.newLine();
    builder.append("    ");
    // An optional parent_id query parameter from the route is passed to the delete action together
    // with the record id, so the action receives both.
    builder.append("const parent_id = this.props.location.query.parent_id;");
    builder.newLine();
    builder.append("\t");
    builder.append("this.props.delete");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_4, "\t");
    builder.append("(this.props.params.id, parent_id);");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    builder.append("render() {");
    builder.newLine();
    builder.append("    ");
    // The entity object, handleSubmit and submitSucceeded are all read from props. The entity
    // comes from mapStateToProps, and the other two come from reduxForm.
    builder.append("const { ");
    String _lowerCase_3 = t.getName().toLowerCase();
    builder.append(_lowerCase_3, "    ");
    builder.append(", handleSubmit, submitSucceeded } = this.props;");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("    ");
    // Until the entity is present in the store, the page renders only a heading and a Loading
    // panel. This covers the time before the fetch resolves, and also a fetch that never fills
    // state.<entity>.item.
    builder.append("if (!");
    String _lowerCase_4 = t.getName().toLowerCase();
    builder.append(_lowerCase_4, "    ");
    builder.append(") {");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append("return (");
    builder.newLine();
    builder.append("        ");
    builder.append("<ContentWrapper>");
    builder.newLine();
    builder.append("          ");
    builder.append("<h3>");
    builder.newLine();
    builder.append("            ");
    builder.append("<span className=\"mr\">Borrar ");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_5, "            ");
    builder.append("</span>");
    builder.newLineIfNotEmpty();
    builder.append("          ");
    builder.append("</h3>");
    builder.newLine();
    builder.append("          ");
    builder.append("<Panel header=\"");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_6, "          ");
    builder.append("\">");
    builder.newLineIfNotEmpty();
    builder.append("            ");
    builder.append("<Loading />");
    builder.newLine();
    builder.append("          ");
    builder.append("</Panel>");
    builder.newLine();
    builder.append("        ");
    builder.append("</ContentWrapper>");
    builder.newLine();
    builder.append("      ");
    builder.append(");");
    builder.newLine();
    builder.append("    ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("    ");
    builder.append("return (");
    builder.newLine();
    builder.append("      ");
    builder.append("<ContentWrapper>");
    builder.newLine();
    builder.append("        ");
    builder.append("<ol className=\"breadcrumb pull-right\">");
    builder.newLine();
    builder.append("           ");
    builder.append("<li>");
    builder.newLine();
    builder.append("             ");
    builder.append("<Link to=\"/\">Inicio</Link>");
    builder.newLine();
    builder.append("           ");
    builder.append("</li>");
    builder.newLine();
    builder.append("           ");
    builder.append("<li className=\"active\">");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_7, "           ");
    builder.append("</li>");
    builder.newLineIfNotEmpty();
    builder.append("           ");
    builder.append("<li>");
    builder.newLine();
    builder.append("             ");
    // The breadcrumb links back to the management route, built as "/" + lower-cased entity name +
    // "_mgmnt"; for example, "/salesorder_mgmnt".
    builder.append("<Link to=\"/");
    String _lowerCase_5 = t.getName().toLowerCase();
    builder.append(_lowerCase_5, "             ");
    builder.append("_mgmnt\">Administrar ");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_8, "             ");
    builder.append("</Link>");
    builder.newLineIfNotEmpty();
    builder.append("           ");
    builder.append("</li>");
    builder.newLine();
    builder.append("           ");
    builder.append("<li className=\"active\">Borrar ");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_9, "           ");
    builder.append("</li>");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("</ol>");
    builder.newLine();
    builder.append("        ");
    builder.append("<h3>");
    builder.newLine();
    builder.append("          ");
    builder.append("<span className=\"mr\">Borrar ");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_10, "          ");
    builder.append("</span>");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("</h3>");
    builder.newLine();
    builder.append("        ");
    builder.append("<Panel header=\"");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_11, "        ");
    builder.append("\">");
    builder.newLineIfNotEmpty();
    builder.append("          ");
    builder.append("<form");
    builder.newLine();
    builder.append("            ");
    builder.append("role=\"form\"");
    builder.newLine();
    builder.append("            ");
    // redux-form's handleSubmit runs validate first and calls onFormSubmit only when no errors are
    // returned. A record whose required fields are empty therefore cannot be deleted from this
    // page.
    builder.append("onSubmit={handleSubmit(this.onFormSubmit)}>");
    builder.newLine();
    {
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      // One Field per entity field, in declaration order. Field kinds that render nothing return
      // an empty sequence. newLineIfNotEmpty then finds only indentation on the line, so those
      // kinds leave no blank line in the output.
      for(final EntityField field_1 : _entity_fields_1) {
        builder.append("            ");
        CharSequence _attribute = this.getAttribute(field_1, model, t);
        builder.append(_attribute, "            ");
        builder.newLineIfNotEmpty();
      }
    }
    builder.append("            ");
    builder.append("<ButtonToolbar>");
    builder.newLine();
    builder.append("              ");
    builder.append("<Button");
    builder.newLine();
    builder.append("                ");
    builder.append("type=\"submit\"");
    builder.newLine();
    builder.append("                ");
    builder.append("bsStyle=\"danger\"");
    builder.newLine();
    builder.append("                ");
    // The submit button is disabled once redux-form reports a successful submit, so a second
    // delete cannot be fired from the same page.
    builder.append("disabled={submitSucceeded}>");
    builder.newLine();
    builder.append("                  ");
    builder.append("<i className={`${submitSucceeded}`} />");
    builder.newLine();
    builder.append("                  ");
    builder.append("<span> Borrar</span>");
    builder.newLine();
    builder.append("              ");
    builder.append("</Button>");
    builder.newLine();
    builder.append("            ");
    builder.append("</ButtonToolbar>");
    builder.newLine();
    builder.append("          ");
    builder.append("</form>");
    builder.newLine();
    builder.append("        ");
    builder.append("</Panel>");
    builder.newLine();
    builder.append("      ");
    builder.append("</ContentWrapper>");
    builder.newLine();
    builder.append("    ");
    builder.append(");");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    builder.newLine();
    // The propTypes reuse the same lower-case and first-upper name forms as the class body, so the
    // declared prop names match those the component reads.
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_12);
    builder.append("Delete.propTypes = {");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("location: PropTypes.object,");
    builder.newLine();
    builder.append("  ");
    builder.append("params: PropTypes.object.isRequired,");
    builder.newLine();
    builder.append("  ");
    builder.append("initialize: PropTypes.func.isRequired,");
    builder.newLine();
    builder.append("  ");
    String _lowerCase_6 = t.getName().toLowerCase();
    builder.append(_lowerCase_6, "  ");
    builder.append(": PropTypes.object,");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("handleSubmit: PropTypes.func.isRequired,");
    builder.newLine();
    builder.append("  ");
    builder.append("pristine: PropTypes.bool.isRequired,");
    builder.newLine();
    builder.append("  ");
    builder.append("submitSucceeded: PropTypes.bool.isRequired,");
    builder.newLine();
    builder.append("  ");
    builder.append("fetch");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_13, "  ");
    builder.append(": PropTypes.func.isRequired,");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("delete");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_14, "  ");
    builder.append(": PropTypes.func.isRequired");
    builder.newLineIfNotEmpty();
    builder.append("};");
    builder.newLine();
    builder.newLine();
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_15);
    builder.append("Delete.contextTypes = {");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("router: PropTypes.object.isRequired");
    builder.newLine();
    builder.append("};");
    builder.newLine();
    builder.newLine();
    // The generated validate function returns an errors object keyed by field name. redux-form
    // treats any key as a failed validation.
    builder.append("const validate = values => {");
    builder.newLine();
    builder.append("  ");
    builder.append("const errors = {};");
    builder.newLine();
    builder.newLine();
    {
      // Every entity field that renders an input gets a required-value check. The kinds whose
      // getAttribute renders no input get no check.
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField field_2 : _entity_fields_2) {
        // getAttribute is called again here only to test its length. Text, long text, date,
        // integer and currency fields always return a non-empty Field tag and get a check; the
        // other kinds return an empty sequence and are skipped.
        if (this.getAttribute(field_2, model, t).length() == 0) {
          continue;
        }
        // The check uses JavaScript truthiness on the lower-cased key, the same key as the Field
        // name. A value of 0 or an empty string therefore counts as missing and yields 'Campo
        // requerido.'.
        builder.append("if (!values.");
        String _lowerCase_7 = field_2.getName().toLowerCase();
        builder.append(_lowerCase_7);
        builder.append(") {");
        builder.newLineIfNotEmpty();
        builder.append("errors.");
        String _lowerCase_8 = field_2.getName().toLowerCase();
        builder.append(_lowerCase_8);
        builder.append(" = \'Campo requerido.\';");
        builder.newLineIfNotEmpty();
        builder.append("}");
        builder.newLine();
      }
    }
    builder.newLine();
    builder.append("  ");
    builder.append("return errors;");
    builder.newLine();
    builder.append("};");
    builder.newLine();
    builder.newLine();
    // The entity prop is read from state.<lower-case name>.item, so the store must keep the
    // fetched record under that key.
    builder.append("function mapStateToProps(state) {");
    builder.newLine();
    builder.append("  ");
    builder.append("return { ");
    String _lowerCase_9 = t.getName().toLowerCase();
    builder.append(_lowerCase_9, "  ");
    builder.append(": state.");
    String _lowerCase_10 = t.getName().toLowerCase();
    builder.append(_lowerCase_10, "  ");
    builder.append(".item };");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    builder.newLine();
    // The form is registered as '<Name>DeleteForm'; for example, 'SalesorderDeleteForm'. Each
    // entity therefore gets its own redux-form slot and does not share values with other pages.
    builder.append("const form = reduxForm({");
    builder.newLine();
    builder.append("  ");
    builder.append("form: \'");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_16, "  ");
    builder.append("DeleteForm\',");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("validate");
    builder.newLine();
    builder.append("});");
    builder.newLine();
    builder.newLine();
    // connect wraps the reduxForm-wrapped class. The store state, the two action creators and
    // redux-form's props all arrive as props of <Name>Delete.
    builder.append("export default connect(mapStateToProps, { fetch");
    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_17);
    builder.append(", delete");
    String _firstUpper_18 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_18);
    builder.append(" })");
    builder.append("(form(");
    String _firstUpper_19 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_19);
    builder.append("Delete));");
    builder.newLineIfNotEmpty();
    builder.newLine();
    return builder;
  }
  
  /**
   * Enums have no delete component, so their body is empty. This overload is reached only through
   * the genApiDelete dispatcher.
   */
  protected CharSequence _genApiDelete(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Renders a read-only-purpose Field bound to the lower-cased field name. For example, field
   * "Price" with no glossary label gives <Field name="price" component={FormTextField}
   * label="Price" />.
   */
  protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    // The label is the glossary text when it is non-null and non-blank; otherwise it is the field
    // name exactly as declared, without lower-casing.
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(e);
    boolean _tripleNotEquals = (_glossaryEntityField != null);
    if (_tripleNotEquals) {
      String _string = _glossaryEntityField.toString();
      boolean _isEmpty = _string.trim().isEmpty();
      boolean _equals = (_isEmpty == false);
      if (_equals) {
        builder.append(_glossaryEntityField);
      } else {
        String _name = e.getName();
        builder.append(_name);
      }
    } else {
      String _name_1 = e.getName();
      builder.append(_name_1);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Same Field markup and label rule as for text fields.
   */
  protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(e);
    boolean _tripleNotEquals = (_glossaryEntityField != null);
    if (_tripleNotEquals) {
      String _string = _glossaryEntityField.toString();
      boolean _isEmpty = _string.trim().isEmpty();
      boolean _equals = (_isEmpty == false);
      if (_equals) {
        builder.append(_glossaryEntityField);
      } else {
        String _name = e.getName();
        builder.append(_name);
      }
    } else {
      String _name_1 = e.getName();
      builder.append(_name_1);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Dates are shown through the same text input as text fields; no date formatting is applied
   * here.
   */
  protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(e);
    boolean _tripleNotEquals = (_glossaryEntityField != null);
    if (_tripleNotEquals) {
      String _string = _glossaryEntityField.toString();
      boolean _isEmpty = _string.trim().isEmpty();
      boolean _equals = (_isEmpty == false);
      if (_equals) {
        builder.append(_glossaryEntityField);
      } else {
        String _name = e.getName();
        builder.append(_name);
      }
    } else {
      String _name_1 = e.getName();
      builder.append(_name_1);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Image fields render no input on this page, although the field is still initialized.
   */
  protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * File fields render no input. Because the sequence is empty, validate also gets no check for
   * them.
   */
  protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Email fields render no input and get no required check.
   */
  protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Decimal fields render no input and get no required check, whereas integer and currency fields
   * do.
   */
  protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Integer values go through the same text input, labelled by the glossary or by the raw name.
   */
  protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(e);
    boolean _tripleNotEquals = (_glossaryEntityField != null);
    if (_tripleNotEquals) {
      String _string = _glossaryEntityField.toString();
      boolean _isEmpty = _string.trim().isEmpty();
      boolean _equals = (_isEmpty == false);
      if (_equals) {
        builder.append(_glossaryEntityField);
      } else {
        String _name = e.getName();
        builder.append(_name);
      }
    } else {
      String _name_1 = e.getName();
      builder.append(_name_1);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Currency fields render like text fields, and validate gives them a required check.
   */
  protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = e.getName().toLowerCase();
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(e);
    boolean _tripleNotEquals = (_glossaryEntityField != null);
    if (_tripleNotEquals) {
      String _string = _glossaryEntityField.toString();
      boolean _isEmpty = _string.trim().isEmpty();
      boolean _equals = (_isEmpty == false);
      if (_equals) {
        builder.append(_glossaryEntityField);
      } else {
        String _name = e.getName();
        builder.append(_name);
      }
    } else {
      String _name_1 = e.getName();
      builder.append(_name_1);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Reference fields render no input. For that reason getGlossaryEntityField, which has no
   * reference overload, is never reached for them through getAttribute.
   */
  protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Collects the glossary labels of a text field's attributes. An attribute counts when its
   * glossary is non-null and the glossary's string form is not blank. With no such attribute, the
   * result is empty and the caller falls back to the field name.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityTextFieldAttr> _attrs = f.getAttrs();
      for(final EntityTextFieldAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              // Labels are appended with no separator. For example, two glossary attributes
              // labelled "Precio" and "Valor" give "PrecioValor".
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  /**
   * Same label collection as for text fields, over the long-text attribute type.
   */
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
      for(final EntityLongTextFieldAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  /**
   * Same label collection, over date-field attributes.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityDateFieldAttr> _attrs = f.getAttrs();
      for(final EntityDateFieldAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  /**
   * Image and the following kinds share the generic EntityAttr type, but the collection rule is
   * the same.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityAttr> _attrs = f.getAttrs();
      for(final EntityAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  /**
   * Applies the same label collection to a reference field's attributes; the glossary dispatcher
   * does not cover reference fields.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation builder = new StringConcatenation();
    {
      EList<EntityReferenceFieldAttr> _attrs = e.getAttrs();
      for(final EntityReferenceFieldAttr attr : _attrs) {
        {
          boolean _tripleNotEquals = (attr.getGlossary() != null);
          if (_tripleNotEquals) {
            String _string = attr.getGlossary().toString();
            boolean _isEmpty = _string.trim().isEmpty();
            boolean _equals = (_isEmpty == false);
            if (_equals) {
              String _label = attr.getGlossary().getGlossary_name().getLabel();
              builder.append(_label);
            }
          }
        }
      }
    }
    return builder;
  }
  
  /**
   * Wraps a generated body and ends it with a line break when its last line has content. An empty
   * body stays empty.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation builder = new StringConcatenation();
    builder.append(body);
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Converts using the JVM's default locale, as String.toUpperCase() does.
   */
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }
  
  /**
   * Uses the default locale as well, matching the toLowerCase calls used for names throughout the
   * generator.
   */
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }
  
  /**
   * Dispatches a model element by runtime type: an Entity writes a file, and an Enum yields an
   * empty sequence.
   */
  public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genAbstractElement((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      // The message lists all three arguments, which shows which element kind had no overload.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Dispatches body generation by runtime type in the same way; only an Entity produces content.
   */
  public CharSequence genApiDelete(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApiDelete((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApiDelete((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Selects the field overload by the first matching instanceof check, in the order shown. Every
   * field kind listed here has an overload, so the exception fires only for other EntityField
   * kinds.
   */
  public CharSequence getAttribute(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttribute((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttribute((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttribute((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttribute((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Covers every field kind except EntityReferenceField, which falls through to the exception;
   * reference glossaries go through getGlossarySuperType instead.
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
   * Has a single overload, so it forwards directly without type tests.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
}
