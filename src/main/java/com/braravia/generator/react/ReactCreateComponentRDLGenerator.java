/*
 * Generates one React "create" screen, as a JavaScript module, for each Entity element in an RDL
 * model's module, and writes it to react/src/features/Entities/<Name>/<Name>Create.js.
 * doCreateGeneratorReact walks the module elements and hands each one to genAbstractElement. For
 * an entity, that builds the module text with genApiCreate, passes it through gen and writes it
 * through the file-system access; enum elements produce nothing. Form inputs and required-field
 * checks come from getAttribute for each field, and each label comes from the field's glossary
 * attributes, or else from the raw field name. The public methods pick an underscore overload by
 * instanceof tests, and the class keeps no state, so calls need no order.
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
 * Stateless generator, so one instance can be reused across resources. Every overload builds a
 * fresh StringConcatenation and returns it without keeping it.
 */
@SuppressWarnings("all")
public class ReactCreateComponentRDLGenerator {
  /**
   * The entry point. It writes files only as a side effect of genAbstractElement and returns
   * nothing.
   */
  public void doCreateGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    // Precondition: the resource's first root object must be a Model that has a module. An empty
    // resource makes head return null, and the getModule call then throws.
    final EObject model = IterableExtensions.<EObject>head(resource.getContents());
    final Model tmp = ((Model) model);
    EList<AbstractElement> _elements = tmp.getModule().getElements();
    // Elements are handled in list order. An element that is neither Entity nor Enum makes
    // genAbstractElement throw, which ends the loop, so later elements get no file.
    for (final AbstractElement a : _elements) {
      this.genAbstractElement(a, tmp, fsa);
    }
  }
  
  /**
   * Writes the create screen for one entity. The returned builder only ever holds a
   * whitespace-only line, so callers get no text; the generated file is the real output.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("react/src/features/Entities/");
    // The folder and file names use the entity name lowercased and then first-letter capitalised.
    // For example, "OrderItem" becomes "Orderitem", giving
    // react/src/features/Entities/Orderitem/OrderitemCreate.js. The same Orderitem form is used
    // for the class and action names inside the file, so they all agree.
    String _firstUpper = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    _builder.append(_firstUpper);
    _builder.append("/");
    String _firstUpper_1 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    _builder.append(_firstUpper_1);
    _builder.append("Create.js");
    // The body is built first by genApiCreate and then wrapped by gen, which adds a trailing
    // newline only if the last line has content.
    fsa.generateFile(_builder.toString(), 
      this.gen(this.genApiCreate(t, model, fsa), model));
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Enums get no create screen, so this returns an empty builder and writes no file.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Builds the whole JavaScript module for one entity. It has, in order: imports, the component
   * class, propTypes, contextTypes, a validate function, mapStateToProps, the reduxForm wrapper
   * and a connected default export. The action names fetch<Name> and create<Name> must match
   * exports of the sibling './actions' module, and they are repeated in propTypes and connect, so
   * all of these must change together.
   */
  protected CharSequence _genApiCreate(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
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
    builder.append("import { toastr } from \'react-redux-toastr\';");
    builder.newLine();
    builder.newLine();
    builder.append("import ContentWrapper from \"../../Common/Layout/ContentWrapper\";");
    builder.newLine();
    builder.append("import FormTextField from \"../../Common/Form/FormTextField\";");
    builder.newLine();
    // With the entity "OrderItem", this line becomes: import { fetchOrderitem, createOrderitem,
    // fetchParent } from './actions';
    builder.append("import { fetch");
    String _firstUpper = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper);
    builder.append(", create");
    String _firstUpper_1 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_1);
    builder.append(", fetchParent } from \'./actions\';");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("class ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_2);
    builder.append("Create extends Component {");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("  ");
    builder.append("constructor(props) {");
    builder.newLine();
    builder.append("    ");
    builder.append("super(props);");
    builder.newLine();
    builder.append("    ");
    // Binding is needed because handleSubmit(this.onFormSubmit) calls the method detached from the
    // instance. Without it, this.props inside onFormSubmit would not resolve to the component's
    // props.
    builder.append("this.onFormSubmit = this.onFormSubmit.bind(this);");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("componentWillMount() {");
    builder.newLine();
    builder.append("    ");
    // parent_id comes from the router location's query string. For example, ?parent_id=7 gives
    // "7". When it is absent, nothing is fetched and the form starts with no initial values.
    builder.append("const parent_id = this.props.location.query.parent_id;");
    builder.newLine();
    builder.append("    ");
    builder.append("if (parent_id) {");
    builder.newLine();
    builder.append("      ");
    builder.append("this.props.fetchParent(parent_id)");
    builder.newLine();
    builder.append("      ");
    builder.append(".then(() => {");
    builder.newLine();
    builder.append("        ");
    // initialize runs only after fetchParent's promise resolves. The form state therefore gets
    // parent_id only once the parent has loaded, and not at mount time.
    builder.append("this.props.initialize({");
    builder.newLine();
    builder.append("          ");
    builder.append("\"parent_id\": parent_id");
    builder.newLine();
    builder.append("        ");
    builder.append("});");
    builder.newLine();
    builder.append("    ");
    builder.append("});");
    builder.newLine();
    builder.append("  ");
    builder.append("}");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    builder.newLine();
    // Runs with the validated form values. It creates the record and then, once that promise
    // resolves, navigates and shows a success toast. A rejected create skips both.
    builder.append("onFormSubmit(props) {");
    builder.newLine();
    builder.append("    ");
    builder.append("const parent_id = this.props.location.query.parent_id;");
    builder.newLine();
    builder.append("    ");
    builder.append("this.props.create");
    String _firstUpper_3 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    // The second argument of append is the indentation that StringConcatenation puts in front of
    // the value's later lines. It only matters when the value spans more than one line.
    builder.append(_firstUpper_3, "    ");
    builder.append("(props)");
    builder.newLineIfNotEmpty();
    builder.append("      ");
    builder.append(".then(() => {");
    builder.newLine();
    builder.append("        ");
    builder.append("const ");
    String _lowerCase = ReactCreateComponentRDLGenerator.toLowerCase(t.getName());
    builder.append(_lowerCase, "        ");
    // The target route keeps the parent filter. For entity "OrderItem" and parent_id "7", the
    // generated JS gives "/orderitem_mgmnt?parent_id=7"; without a parent it gives
    // "/orderitem_mgmnt". The JS variable is named after the lowercased entity plus _mgmnt.
    builder.append("_mgmnt = (parent_id) ? \"/");
    String _lowerCase_1 = ReactCreateComponentRDLGenerator.toLowerCase(t.getName());
    builder.append(_lowerCase_1, "        ");
    builder.append("_mgmnt?parent_id=\" + parent_id : \"/");
    String _lowerCase_2 = ReactCreateComponentRDLGenerator.toLowerCase(t.getName());
    builder.append(_lowerCase_2, "        ");
    builder.append("_mgmnt\";");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    // this.context.router is filled only because contextTypes declares router further down.
    // React's legacy context leaves this.context empty for keys that are not declared.
    builder.append("this.context.router.push(");
    String _lowerCase_3 = ReactCreateComponentRDLGenerator.toLowerCase(t.getName());
    builder.append(_lowerCase_3, "        ");
    builder.append("_mgmnt);");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("toastr.success(\"");
    String _firstUpper_4 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_4, "        ");
    builder.append(" creado\", `El ");
    String _firstUpper_5 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_5, "        ");
    builder.append(" fue creado exitosamente.`);");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("});");
    builder.newLine();
    builder.append(" ");
    builder.append("}");
    builder.newLine();
    builder.newLine();
    builder.append("  ");
    builder.append("render() {");
    builder.newLine();
    builder.append("    ");
    // These flags come from reduxForm. The save button below uses pristine and submitSucceeded to
    // stay disabled until the user edits a field and after a successful submit, and it swaps to a
    // spinner icon once submitSucceeded is true.
    builder.append("const { handleSubmit, pristine, submitSucceeded } = this.props;");
    builder.newLine();
    builder.append("    ");
    builder.append("return (");
    builder.newLine();
    builder.append("      ");
    builder.append("<ContentWrapper>");
    builder.newLine();
    builder.append("        ");
    // The breadcrumb links home and to the entity's management route. The management route is
    // built from the lowercased name in the same way as the route used after a successful create.
    builder.append("<ol className=\"breadcrumb pull-right\">");
    builder.newLine();
    builder.append("          ");
    builder.append("<li>");
    builder.newLine();
    builder.append("            ");
    builder.append("<Link to=\"/\">Inicio</Link>");
    builder.newLine();
    builder.append("          ");
    builder.append("</li>");
    builder.newLine();
    builder.append("          ");
    builder.append("<li className=\"active\">");
    String _firstUpper_6 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_6, "          ");
    builder.append("</li>");
    builder.newLineIfNotEmpty();
    builder.append("          ");
    builder.append("<li>");
    builder.newLine();
    builder.append("            ");
    builder.append("<Link to=\"/");
    String _lowerCase_4 = ReactCreateComponentRDLGenerator.toLowerCase(t.getName());
    builder.append(_lowerCase_4, "            ");
    builder.append("_mgmnt\">Administrar ");
    String _firstUpper_7 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_7, "            ");
    builder.append("</Link>");
    builder.newLineIfNotEmpty();
    builder.append("          ");
    builder.append("</li>");
    builder.newLine();
    builder.append("          ");
    builder.append("<li className=\"active\">Agregar ");
    String _firstUpper_8 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_8, "          ");
    builder.append("</li>");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("</ol>");
    builder.newLine();
    builder.append("        ");
    builder.append("<h3>");
    builder.newLine();
    builder.append("          ");
    builder.append("<span className=\"mr\">Agregar de ");
    String _firstUpper_9 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_9, "          ");
    builder.append("</span>");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("</h3>");
    builder.newLine();
    builder.append("        ");
    builder.newLine();
    builder.append("        ");
    builder.newLine();
    builder.append("        ");
    // The panel header uses the first-letter-capitalised name, for example "Orderitem".
    builder.append("<Panel header=\"");
    String _firstUpper_10 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_10, "        ");
    builder.append("\">");
    builder.newLineIfNotEmpty();
    builder.append("          ");
    // handleSubmit runs validate before it calls onFormSubmit. If validate returns any error,
    // onFormSubmit is not called.
    builder.append("<form role=\"form\"  onSubmit={handleSubmit(this.onFormSubmit)}>");
    builder.newLine();
    // One input is emitted per entity field, in declaration order. Field kinds whose getAttribute
    // overload returns empty text (image, file, email, decimal and reference fields) leave a line
    // of only indentation. newLineIfNotEmpty adds no line break for such a line.
    EList<EntityField> _entity_fields = t.getEntity_fields();
    for(final EntityField f : _entity_fields) {
      builder.append("            ");
      CharSequence _attribute = this.getAttribute(f, model, t);
      builder.append(_attribute, "            ");
      builder.newLineIfNotEmpty();
    }
    builder.append("            ");
    builder.append("<ButtonToolbar>");
    builder.newLine();
    builder.append("              ");
    // The icon class is a JS template literal, so the backticks and ${} are emitted as they are
    // and evaluated in the browser, not in Java.
    builder.append("<Button type=\"submit\"  bsStyle=\"primary\" disabled={pristine || submitSucceeded}> <i className={`${submitSucceeded ? \'fa fa-refresh fa-spin\' : \'fa fa-save\'}`} />");
    builder.newLine();
    builder.append("                ");
    builder.append("<span> Guardar</span>");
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
    // propTypes lists every prop the class reads, plus those injected by reduxForm and connect.
    // The create<Name> entry must keep the same spelling as the connect mapping at the end of the
    // module.
    String _firstUpper_11 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_11);
    builder.append("Create.propTypes = {");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("location: PropTypes.object,");
    builder.newLine();
    builder.append("  ");
    builder.append("initialize: PropTypes.func.isRequired,");
    builder.newLine();
    builder.append("  ");
    builder.append("parent: PropTypes.object,");
    builder.newLine();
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
    builder.append("create");
    String _firstUpper_12 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_12, "  ");
    builder.append(": PropTypes.func.isRequired,");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("fetchParent: PropTypes.func");
    builder.newLine();
    builder.append("};");
    builder.newLine();
    builder.newLine();
    // Declaring router here is what makes this.context.router available in onFormSubmit.
    String _firstUpper_13 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_13);
    builder.append("Create.contextTypes = {");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("router: PropTypes.object.isRequired");
    builder.newLine();
    builder.append("};");
    builder.newLine();
    builder.newLine();
    // Every entity field that has a form input is treated as required. The errors key must equal
    // the Field name, the lowercased field name, or the message will not show next to its input.
    // Because the test is JavaScript falsiness, a value of 0, false or "" also counts as missing.
    builder.append("const validate = values => {");
    builder.newLine();
    builder.append("  ");
    builder.append("const errors = {};");
    builder.newLine();
    builder.newLine();
    // This walks the same field list as the form loop, so each validation rule follows the order
    // of the inputs.
    EList<EntityField> _entity_fields_1 = t.getEntity_fields();
    for(final EntityField f_1 : _entity_fields_1) {
      // getAttribute is called again here only to see whether the field has an input. Field kinds
      // with empty markup get no required check, because an error for a field that is not rendered
      // could never be shown or cleared.
      if (this.getAttribute(f_1, model, t).toString().isEmpty()) {
        continue;
      }
      builder.append("if (!values.");
      // String.toLowerCase gives the same result as the static helper used for the Field name. For
      // a field "Price", this emits if (!values.price) { errors.price = ... }.
      String _lowerCase_5 = f_1.getName().toLowerCase();
      builder.append(_lowerCase_5);
      builder.append(") {");
      builder.newLineIfNotEmpty();
      builder.append("  ");
      builder.append("errors.");
      String _lowerCase_6 = f_1.getName().toLowerCase();
      builder.append(_lowerCase_6, "  ");
      builder.append(" = \'Campo requerido.\';");
      builder.newLineIfNotEmpty();
      builder.append("}");
      builder.newLine();
    }
    builder.newLine();
    builder.append("  ");
    builder.append("return errors;");
    builder.newLine();
    builder.append("};");
    builder.newLine();
    builder.newLine();
    builder.append("function mapStateToProps(state) {");
    builder.newLine();
    builder.append("  ");
    builder.append("return {");
    builder.newLine();
    builder.append("    ");
    builder.newLine();
    builder.append("    ");
    // The state slice key is the plain lowercased entity name, for example state.orderitem.item.
    // It must match the key the reducer is registered under.
    String _lowerCase_7 = t.getName().toLowerCase();
    builder.append(_lowerCase_7, "    ");
    builder.append(": state.");
    String _lowerCase_8 = t.getName().toLowerCase();
    builder.append(_lowerCase_8, "    ");
    builder.append(".item");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("};");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    builder.newLine();
    // The redux-form name is <Name>CreateForm, for example OrderitemCreateForm. Each entity gets
    // its own name, so separate create screens do not share form state.
    builder.append("const form = reduxForm({");
    builder.newLine();
    builder.append("  ");
    builder.append("form: \'");
    String _firstUpper_14 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_14, "  ");
    builder.append("CreateForm\',");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("validate");
    builder.newLine();
    builder.append("});");
    builder.newLine();
    builder.newLine();
    // connect wraps the reduxForm-wrapped class. The props from mapStateToProps and the three
    // bound actions therefore reach the component along with the form props.
    builder.append("export default connect(mapStateToProps, { fetchParent, fetch");
    String _firstUpper_15 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_15);
    builder.append(", create");
    String _firstUpper_16 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_16);
    builder.append(" })(form(");
    String _firstUpper_17 = StringExtensions.toFirstUpper(ReactCreateComponentRDLGenerator.toLowerCase(t.getName()));
    builder.append(_firstUpper_17);
    builder.append("Create));");
    builder.newLineIfNotEmpty();
    builder.newLine();
    return builder;
  }
  
  /**
   * Enums have no create module, so this returns an empty builder.
   */
  protected CharSequence _genApiCreate(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Emits one redux-form Field line. Its name is the lowercased field name, which the validate
   * block relies on. Its label is the glossary label when one is found, and otherwise the field
   * name as written.
   */
  protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = ReactCreateComponentRDLGenerator.toLowerCase(e.getName());
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    // getGlossaryEntityField always returns a builder and never null. The null test below is only
    // a guard. An empty or blank result is what selects the fallback.
    final CharSequence glossaryName = this.getGlossaryEntityField(e);
    boolean _and = false;
    boolean _notEquals = (glossaryName != null);
    if (!_notEquals) {
      _and = false;
    } else {
      // Blank is judged after trimming, so a label of only spaces counts as missing. For example,
      // "  " falls back to the field name "Price", while "Precio" is used as written.
      _and = (!glossaryName.toString().trim().isEmpty());
    }
    if (_and) {
      builder.append(glossaryName);
    } else {
      String _name = e.getName();
      builder.append(_name);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Long text fields render the same single-line FormTextField as plain text fields. Only the
   * attribute type used for the glossary lookup differs.
   */
  protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = ReactCreateComponentRDLGenerator.toLowerCase(e.getName());
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    final CharSequence glossaryName = this.getGlossaryEntityField(e);
    boolean _and = false;
    boolean _notEquals = (glossaryName != null);
    if (!_notEquals) {
      _and = false;
    } else {
      _and = (!glossaryName.toString().trim().isEmpty());
    }
    if (_and) {
      builder.append(glossaryName);
    } else {
      String _name = e.getName();
      builder.append(_name);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Date fields are also rendered as FormTextField, with no date-specific component. The value is
   * whatever text the user types.
   */
  protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = ReactCreateComponentRDLGenerator.toLowerCase(e.getName());
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    final CharSequence glossaryName = this.getGlossaryEntityField(e);
    boolean _and = false;
    boolean _notEquals = (glossaryName != null);
    if (!_notEquals) {
      _and = false;
    } else {
      _and = (!glossaryName.toString().trim().isEmpty());
    }
    if (_and) {
      builder.append(glossaryName);
    } else {
      String _name = e.getName();
      builder.append(_name);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Returning empty text means image fields get neither an input nor a validation rule, because
   * the validate loop skips empty markup.
   */
  protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Integer fields use the same text input. Because the value arrives as a string, validation only
   * checks that it is present.
   */
  protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = ReactCreateComponentRDLGenerator.toLowerCase(e.getName());
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    final CharSequence glossaryName = this.getGlossaryEntityField(e);
    boolean _and = false;
    boolean _notEquals = (glossaryName != null);
    if (!_notEquals) {
      _and = false;
    } else {
      _and = (!glossaryName.toString().trim().isEmpty());
    }
    if (_and) {
      builder.append(glossaryName);
    } else {
      String _name = e.getName();
      builder.append(_name);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Currency fields follow the same text-input pattern as integer fields.
   */
  protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<Field name=\"");
    String _lowerCase = ReactCreateComponentRDLGenerator.toLowerCase(e.getName());
    builder.append(_lowerCase);
    builder.append("\" component={FormTextField} label=\"");
    final CharSequence glossaryName = this.getGlossaryEntityField(e);
    boolean _and = false;
    boolean _notEquals = (glossaryName != null);
    if (!_notEquals) {
      _and = false;
    } else {
      _and = (!glossaryName.toString().trim().isEmpty());
    }
    if (_and) {
      builder.append(glossaryName);
    } else {
      String _name = e.getName();
      builder.append(_name);
    }
    builder.append("\" />");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Reference fields get no input. The validate loop therefore skips them, and
   * getGlossaryEntityField is never reached for them from here.
   */
  protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }
  
  /**
   * Collects glossary labels from the field's attributes, in attribute order. An attribute counts
   * when its glossary is non-null and its string form is non-blank after trimming. Several
   * matching attributes are joined with no separator, so labels "Nombre" and "Alias" give
   * "NombreAlias". No matching attribute gives empty text.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for (final EntityTextFieldAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        // The label is read through the glossary's glossary_name, so both must be set whenever the
        // glossary check above passes.
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for (final EntityLongTextFieldAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for (final EntityDateFieldAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  /**
   * Image, file, email, decimal, integer and currency fields share the EntityAttr attribute type.
   * Their overloads differ only in the parameter type used for dispatch.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  /**
   * Same label collection as the field overloads, but over reference-field attributes. It is the
   * only way shown to get a glossary label for a reference field.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = e.getAttrs();
    for (final EntityReferenceFieldAttr a : _attrs) {
      boolean _and = false;
      boolean _notEquals = (a.getGlossary() != null);
      if (!_notEquals) {
        _and = false;
      } else {
        _and = (!a.getGlossary().toString().trim().isEmpty());
      }
      if (_and) {
        String _label = a.getGlossary().getGlossary_name().getLabel();
        builder.append(_label);
      }
    }
    return builder;
  }
  
  /**
   * Wraps a generated body and adds a final newline only when the body's last line has content.
   * The model parameter does not affect the output.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation builder = new StringConcatenation();
    builder.append(body);
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Uses String.toUpperCase, which follows the JVM default locale and throws on null.
   */
  public static String toUpperCase(final String str) {
    return str.toUpperCase();
  }
  
  /**
   * Every name transform in this class goes through this method or String.toLowerCase directly.
   * Both follow the JVM default locale, and a null name throws.
   */
  public static String toLowerCase(final String str) {
    return str.toLowerCase();
  }
  
  // Dispatches to the overload matching the runtime type of the element.
  public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genAbstractElement((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      // Any element type other than Entity or Enum stops generation with this exception. Its
      // message lists the arguments so the failing element can be identified.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Same two-way dispatch as genAbstractElement. An Enum yields empty text, and any other type
   * throws.
   */
  public CharSequence genApiCreate(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApiCreate((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApiCreate((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Picks the field markup overload by the first matching instanceof test. The validate loop calls
   * this too, so any new field type must be added here, or both the form and validation generation
   * will throw.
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
   * Unlike getAttribute, this has no reference-field branch, so an EntityReferenceField ends in
   * the exception below. Callers reach it only from the overloads that render an input.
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
   * Only one overload exists, so this forwards directly.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
}
