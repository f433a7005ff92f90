/*
 * Turns the first Model in a resource into one React edit-form source file per Entity, written
 * through IFileSystemAccess2 under react/src/features/Entities. doCreateGeneratorReact walks the
 * module's elements and hands each to the genAbstractElement dispatcher. For an entity, genApiEdit
 * builds the whole JavaScript module as text, calling getAttribute once per field to emit a
 * redux-form Field, and getAttribute asks getGlossaryEntityField for the display label. The public
 * dispatchers pick the protected underscore overload by runtime type and throw
 * IllegalArgumentException for types they do not list. The class holds no fields, and each
 * protected overload builds a fresh StringConcatenation, so calls share no state.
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
 * Stateless generator: the only output is the returned CharSequence or, for entities, the file
 * written through the passed IFileSystemAccess2.
 */
@SuppressWarnings("all")
public class ReactEditComponentRDLGenerator {
  /**
   * Entry point. It expects the resource's first root object to be a Model, and a different root
   * type makes the cast throw ClassCastException.
   */
  public void doCreateGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    // head returns the first root, or null when the resource has no contents; a null model then
    // fails with a NullPointerException at getModule.
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    // Elements are handled in list order. The returned text is discarded, because the file write
    // inside the Entity overload is the real output. An element that is neither Entity nor Enum
    // makes the dispatcher throw, which ends the loop for the rest of the module.
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }
  
  /**
   * Writes one file per entity and returns an empty sequence. The directory and the file name both
   * use the entity name lowercased with its first letter raised. For example, an entity named
   * ClientOrder gives react/src/features/Entities/Clientorder/ClientorderEdit.js, so names that
   * differ only in case map to the same path.
   */
  protected CharSequence _genAbstractElement(final Entity entity, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("react/src/features/Entities/");
    String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder_1.append(_firstUpper);
    _builder_1.append("/");
    String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder_1.append(_firstUpper_1);
    _builder_1.append("Edit.js");
    // genApiEdit builds the module text, and gen ends it with a newline when its last line has
    // content; that result is what generateFile receives.
    CharSequence _genApiEdit = this.genApiEdit(entity, model, fsa);
    CharSequence _gen = this.gen(_genApiEdit, model);
    fsa.generateFile(_builder_1.toString(), _gen);
    // Nothing was appended to _builder, so newLineIfNotEmpty finds no content and leaves it empty;
    // callers always get an empty sequence from this overload.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums produce no file and an empty result. This overload lets the dispatcher accept Enum
   * elements instead of throwing.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum enumeration, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the complete edit component for one entity as text: imports, a class component,
   * contextTypes and propTypes, a validate function, mapStateToProps, the reduxForm wrapper and
   * the connected default export. Two forms of the entity name are used throughout. The lowercase
   * form (clientorder) names props, state keys and routes, and the first-upper form (Clientorder)
   * names the class, action creators and headings. These identifiers must stay consistent across
   * all the sections below.
   */
  protected CharSequence _genApiEdit(final Entity entity, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // The module text starts with an empty line, so the written file begins with a blank line.
    _builder.newLine();
    _builder.append("import React, { Component, PropTypes } from \'react\';");
    _builder.newLine();
    _builder.append("import { Link } from \'react-router\';");
    _builder.newLine();
    _builder.append("import { connect } from \'react-redux\';");
    _builder.newLine();
    _builder.append("import { Panel, ButtonToolbar, Button } from \'react-bootstrap\';");
    _builder.newLine();
    _builder.append("import { reduxForm, Field } from \'redux-form\';");
    _builder.newLine();
    _builder.append("import { toastr } from \'react-redux-toastr\';");
    _builder.newLine();
    _builder.newLine();
    // These paths are relative to the generated file in features/Entities/<Name>/. Going up twice
    // reaches features/, so this import resolves to features/Common/Layout/ContentWrapper.
    _builder.append("import ContentWrapper from \"../../Common/Layout/ContentWrapper\";");
    _builder.newLine();
    _builder.append("import FormTextField from \"../../Common/Form/FormTextField\";");
    _builder.newLine();
    _builder.append("import Loading from \'../../Common/Loading/Loading\';");
    _builder.newLine();
    // Imports the two action creators by name. For ClientOrder it emits import { fetchClientorder,
    // updateClientorder } from './actions'. The same names reappear in propTypes and in the
    // connect call at the end, so all three places must change together.
    _builder.append("import { fetch");
    String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(", update");
    String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" } from \'./actions\';");
    // newLineIfNotEmpty ends this line because it now holds text; it adds a newline only when the
    // current line has more than whitespace.
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("class ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("Edit extends Component {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("constructor(props) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("super(props);");
    _builder.newLine();
    _builder.append("    ");
    // Binding is needed because handleSubmit in the render output calls onFormSubmit as a plain
    // function, and the handler reads this.props and this.context.router.
    _builder.append("this.onFormSubmit = this.onFormSubmit.bind(this);");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // The generated componentWillMount fetches the record whose id comes from the route params.
    // Only after that promise resolves does it fill the form, because initialize reads
    // this.props.<entity>, which mapStateToProps fills from state.<entity>.item.
    _builder.append("componentWillMount() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.props.fetch");
    String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    // The two-argument append puts the given prefix after each line break inside the appended
    // value, so a value spanning several lines stays aligned with this indentation.
    _builder.append(_firstUpper_3, "    ");
    _builder.append("(this.props.params.id)");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(".then(() => {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("this.props.initialize({");
    _builder.newLine();
    EList<EntityField> _entity_fields = entity.getEntity_fields();
    // Emits one initialize entry per field, keyed by the lowercased field name and read from the
    // same lowercased property of the fetched record. For example, field FirstName on ClientOrder
    // emits "firstname": this.props.clientorder.firstname,. These keys must match the Field names
    // from getAttribute and the checks in validate, or loaded values and errors reach no input.
    // Every field gets an entry here, whatever its type.
    for(final EntityField field : _entity_fields) {
      _builder.append("        ");
      _builder.append("\"");
      String _lowerCase_1 = field.getName().toLowerCase();
      _builder.append(_lowerCase_1, "        ");
      _builder.append("\": this.props.");
      String _lowerCase_2 = entity.getName().toLowerCase();
      _builder.append(_lowerCase_2, "        ");
      _builder.append(".");
      String _lowerCase_3 = field.getName().toLowerCase();
      _builder.append(_lowerCase_3, "        ");
      _builder.append(",");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("        ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(" ");
    // The generated submit handler reads parent_id from the query string and calls update with the
    // route id and the submitted values. It then navigates back to the management list, keeping
    // parent_id when present. With parent_id 7 it pushes /clientorder_mgmnt?parent_id=7; otherwise
    // it pushes /clientorder_mgmnt. A success toast follows the navigation.
    _builder.append("onFormSubmit(props) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const parent_id = this.props.location.query.parent_id;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.props.update");
    String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_4, "    ");
    _builder.append("(this.props.params.id, props)");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(".then(() => {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("const ");
    String _lowerCase_4 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_4, "        ");
    // The const is the lowercase entity name plus _mgmnt, and the next line pushes that same name,
    // so both spots must be edited together.
    _builder.append("_mgmnt = (parent_id) ? \"/");
    String _lowerCase_5 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_5, "        ");
    _builder.append("_mgmnt?parent_id=\" + parent_id : \"/");
    String _lowerCase_6 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_6, "        ");
    _builder.append("_mgmnt\";");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // this.context.router is available only because the contextTypes block emitted after the class
    // declares router.
    _builder.append("this.context.router.push(");
    String _lowerCase_7 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_7, "        ");
    _builder.append("_mgmnt);");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("toastr.success(\"");
    String _firstUpper_5 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_5, "        ");
    _builder.append(" modificado\", `El ");
    String _firstUpper_6 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_6, "        ");
    _builder.append(" fue modificado exitosamente.`);");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("render() {");
    _builder.newLine();
    _builder.append("    ");
    // Destructures the fetched record and redux-form's handleSubmit, reset, pristine and
    // submitSucceeded from props; these match the entries declared in propTypes below.
    _builder.append("const { ");
    String _lowerCase_8 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_8, "    ");
    _builder.append(", handleSubmit, reset, pristine, submitSucceeded } = this.props;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("    ");
    // The (x || {}) guard lets the loading check run while the record prop is still undefined.
    // While loading is truthy, render returns only a panel holding the Loading spinner.
    _builder.append("if ((");
    String _lowerCase_9 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_9, "    ");
    _builder.append(" || {}).loading) {");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("return (");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<ContentWrapper>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<h3>Editar ");
    String _firstUpper_7 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_7, "          ");
    _builder.append("</h3>");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("<Panel header=\"");
    String _firstUpper_8 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_8, "          ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    _builder.append("<Loading />");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</Panel>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</ContentWrapper>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(");");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return (");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<ContentWrapper>");
    _builder.newLine();
    _builder.append("        ");
    // The breadcrumb trail shows home, the entity name, a link to /<entity>_mgmnt and then the
    // edit page. The link goes to the same route onFormSubmit navigates to after saving.
    _builder.append("<ol className=\"breadcrumb pull-right\">");
    _builder.newLine();
    _builder.append("           ");
    _builder.append("<li>");
    _builder.newLine();
    _builder.append("             ");
    _builder.append("<Link to=\"/\">Inicio</Link>");
    _builder.newLine();
    _builder.append("           ");
    _builder.append("</li>");
    _builder.newLine();
    _builder.append("           ");
    _builder.append("<li className=\"active\">");
    String _firstUpper_9 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_9, "           ");
    _builder.append("</li>");
    _builder.newLineIfNotEmpty();
    _builder.append("           ");
    _builder.append("<li>");
    _builder.newLine();
    _builder.append("             ");
    _builder.append("<Link to=\"/");
    String _lowerCase_10 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_10, "             ");
    _builder.append("_mgmnt\">Administrar ");
    String _firstUpper_10 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_10, "             ");
    _builder.append("</Link>");
    _builder.newLineIfNotEmpty();
    _builder.append("           ");
    _builder.append("</li>");
    _builder.newLine();
    _builder.append("           ");
    _builder.append("<li className=\"active\">Editar ");
    String _firstUpper_11 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_11, "           ");
    _builder.append("</li>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ol>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<h3>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<span className=\"mr\">Editar ");
    String _firstUpper_12 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_12, "          ");
    _builder.append("</span>");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</h3>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<Panel header=\"");
    String _firstUpper_13 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_13, "        ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("          ");
    _builder.append("<form role=\"form\" onSubmit={handleSubmit(this.onFormSubmit)}>");
    _builder.newLine();
    EList<EntityField> _entity_fields_1 = entity.getEntity_fields();
    // Each field's markup comes from getAttribute at a twelve-space indent. For types whose
    // overload returns nothing, newLineIfNotEmpty sees only that indent on the line, drops it and
    // adds no line, so those fields leave no blank row in the form.
    for(final EntityField field_1 : _entity_fields_1) {
      _builder.append("            ");
      CharSequence _attribute = this.getAttribute(field_1, model, entity);
      _builder.append(_attribute, "            ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("            ");
    _builder.append("<ButtonToolbar>");
    _builder.newLine();
    _builder.append("              ");
    // Save is disabled while the form is pristine or after a submit has succeeded, and
    // submitSucceeded also swaps the save icon for a spinning refresh icon. The undo button below
    // uses the same disabled rule and calls redux-form's reset.
    _builder.append("<Button type=\"submit\" bsStyle=\"primary\"  disabled={pristine || submitSucceeded}>");
    _builder.newLine();
    _builder.append("                  ");
    _builder.append("<i className={`${submitSucceeded ? \'fa fa-refresh fa-spin\' : \'fa fa-save\'}`} />");
    _builder.newLine();
    _builder.append("                  ");
    _builder.append("<span> Guardar</span>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("</Button>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<Button  type=\"button\" bsStyle=\"default\" disabled={pristine || submitSucceeded} onClick={reset}>");
    _builder.newLine();
    _builder.append("                  ");
    _builder.append("<i className=\"fa fa-undo\" />");
    _builder.newLine();
    _builder.append("                  ");
    _builder.append("<span> Deshacer</span>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("</Button>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</ButtonToolbar>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</form>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</Panel>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("</ContentWrapper>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append(");");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // contextTypes must declare router; otherwise React's legacy context would not supply the
    // this.context.router used in onFormSubmit.
    String _firstUpper_14 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_14);
    _builder.append("Edit.contextTypes = {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("router: PropTypes.object.isRequired");
    _builder.newLine();
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    // The fetch and update prop names use the first-upper entity form, and the record prop uses
    // the lowercase form, matching mapStateToProps and the connect call.
    String _firstUpper_15 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_15);
    _builder.append("Edit.propTypes = {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("location: PropTypes.object,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("params: PropTypes.object.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("fetch");
    String _firstUpper_16 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_16, "  ");
    _builder.append(": PropTypes.func.isRequired,");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("update");
    String _firstUpper_17 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_17, "  ");
    _builder.append(": PropTypes.func.isRequired,");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("initialize: PropTypes.func.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    String _lowerCase_11 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_11, "  ");
    _builder.append(": PropTypes.object,");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("handleSubmit: PropTypes.func.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("reset: PropTypes.func.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("submitSucceeded: PropTypes.bool.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("pristine: PropTypes.bool.isRequired,");
    _builder.newLine();
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    // The generated validate treats every field as required. Any falsy value, including an empty
    // string, undefined, 0 or false, puts the required-field message under the same lowercased
    // key. redux-form then shows it on the matching Field and does not call the submit handler.
    _builder.append("const validate = values => {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const errors = {};");
    _builder.newLine();
    EList<EntityField> _entity_fields_2 = entity.getEntity_fields();
    for(final EntityField field_2 : _entity_fields_2) {
      _builder.append("if (!values.");
      String _lowerCase_12 = field_2.getName().toLowerCase();
      _builder.append(_lowerCase_12);
      _builder.append(") {");
      _builder.newLineIfNotEmpty();
      _builder.append("errors.");
      String _lowerCase_13 = field_2.getName().toLowerCase();
      _builder.append(_lowerCase_13);
      _builder.append(" = \'Campo requerido.\';");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    _builder.append("  ");
    _builder.append("return errors;");
    _builder.newLine();
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    // Maps state.<entity>.item to the lowercase entity prop, so state.clientorder.item becomes
    // this.props.clientorder, which initialize and the loading check read.
    _builder.append("function mapStateToProps(state) {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("return { ");
    String _lowerCase_14 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_14, "  ");
    _builder.append(": state.");
    String _lowerCase_15 = entity.getName().toLowerCase();
    _builder.append(_lowerCase_15, "  ");
    _builder.append(".item };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The form name is the first-upper entity plus EditForm, for example ClientorderEditForm, and
    // it keys this form's data in redux-form's store. validate is passed with shorthand property
    // syntax.
    _builder.append("const form = reduxForm({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("form: \'");
    String _firstUpper_18 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_18, "  ");
    _builder.append("EditForm\',");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("validate");
    _builder.newLine();
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    // The export wraps the component in reduxForm first and then in connect. The connected props
    // (the record and the fetch and update creators) therefore pass through the form wrapper to
    // the component, alongside redux-form's own props.
    _builder.append("export default connect(mapStateToProps, { fetch");
    String _firstUpper_19 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_19);
    _builder.append(", update");
    String _firstUpper_20 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_20);
    _builder.append(" })(form(");
    String _firstUpper_21 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
    _builder.append(_firstUpper_21);
    _builder.append("Edit));");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enums get no edit component; this empty result lets genApiEdit accept them without throwing.
   */
  protected CharSequence _genApiEdit(final com.braravia.rdl.Enum enumeration, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits one redux-form Field that uses FormTextField. Its name is the lowercased field name,
   * matching the initialize and validate keys, while the label keeps the original case. The label
   * is the glossary text when that text is non-blank, and the raw field name otherwise. For
   * example, field FirstName with no glossary gives <Field name="firstname"
   * component={FormTextField} label="FirstName" />.
   */
  protected CharSequence _getAttribute(final EntityTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<Field name=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" component={FormTextField} label=\"");
    {
      // getGlossaryEntityField may be called up to three times. Each call rebuilds the text from
      // the field's attrs, so all calls return equal text.
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
      boolean _tripleNotEquals = (_glossaryEntityField != null);
      if (_tripleNotEquals) {
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        // Glossary text that is only whitespace counts as empty, so the label falls back to the
        // field name.
        boolean _isEmpty = _glossaryEntityField_1.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
          _builder.append(_glossaryEntityField_2);
        } else {
          String _name = field.getName();
          _builder.append(_name);
        }
      } else {
        String _name = field.getName();
        _builder.append(_name);
      }
    }
    // The closing newLineIfNotEmpty ends the Field line, so the caller appends a complete line.
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Long text uses the same FormTextField and label rule as plain text, so the generated input is
   * identical for both.
   */
  protected CharSequence _getAttribute(final EntityLongTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<Field name=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" component={FormTextField} label=\"");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
      boolean _tripleNotEquals = (_glossaryEntityField != null);
      if (_tripleNotEquals) {
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        boolean _isEmpty = _glossaryEntityField_1.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
          _builder.append(_glossaryEntityField_2);
        } else {
          String _name = field.getName();
          _builder.append(_name);
        }
      } else {
        String _name = field.getName();
        _builder.append(_name);
      }
    }
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Dates also get a plain FormTextField with the same name and label rule; no date-specific
   * component is emitted.
   */
  protected CharSequence _getAttribute(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<Field name=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" component={FormTextField} label=\"");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
      boolean _tripleNotEquals = (_glossaryEntityField != null);
      if (_tripleNotEquals) {
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        boolean _isEmpty = _glossaryEntityField_1.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
          _builder.append(_glossaryEntityField_2);
        } else {
          String _name = field.getName();
          _builder.append(_name);
        }
      } else {
        String _name = field.getName();
        _builder.append(_name);
      }
    }
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Image fields produce no markup, so no input appears for them in the form.
   */
  protected CharSequence _getAttribute(final EntityImageField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * File fields produce no markup, so no input appears for them in the form.
   */
  protected CharSequence _getAttribute(final EntityFileField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Email fields produce no markup, so no input appears for them in the form.
   */
  protected CharSequence _getAttribute(final EntityEmailField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Decimal fields produce no markup, so no input appears for them in the form.
   */
  protected CharSequence _getAttribute(final EntityDecimalField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Integers get the same text input and label rule as text fields; nothing in the emitted markup
   * restricts the value to digits.
   */
  protected CharSequence _getAttribute(final EntityIntegerField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<Field name=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" component={FormTextField} label=\"");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
      boolean _tripleNotEquals = (_glossaryEntityField != null);
      if (_tripleNotEquals) {
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        boolean _isEmpty = _glossaryEntityField_1.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
          _builder.append(_glossaryEntityField_2);
        } else {
          String _name = field.getName();
          _builder.append(_name);
        }
      } else {
        String _name = field.getName();
        _builder.append(_name);
      }
    }
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Currency fields get the same text input and label rule as text fields.
   */
  protected CharSequence _getAttribute(final EntityCurrencyField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<Field name=\"");
    String _lowerCase = field.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("\" component={FormTextField} label=\"");
    {
      CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
      boolean _tripleNotEquals = (_glossaryEntityField != null);
      if (_tripleNotEquals) {
        CharSequence _glossaryEntityField_1 = this.getGlossaryEntityField(field);
        boolean _isEmpty = _glossaryEntityField_1.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          CharSequence _glossaryEntityField_2 = this.getGlossaryEntityField(field);
          _builder.append(_glossaryEntityField_2);
        } else {
          String _name = field.getName();
          _builder.append(_name);
        }
      } else {
        String _name = field.getName();
        _builder.append(_name);
      }
    }
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Reference fields emit nothing and never ask for a glossary label. As a result,
   * getGlossaryEntityField, which has no branch for this type, is not reached from here.
   */
  protected CharSequence _getAttribute(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Collects the label of each attr whose glossary is set and whose string form is not blank. The
   * nested flags reduce to that single condition. Labels from several matching attrs are joined
   * with no separator, and when no attr matches the result is empty, which _getAttribute treats as
   * no label.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityTextFieldAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          // The blank check uses the glossary object's own toString, while the appended text comes
          // from its referenced name's label.
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Applies the same glossary rule as for text fields, over the long-text attr type.
   */
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityLongTextFieldAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Applies the same glossary rule, over the date attr type.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDateField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for (final EntityDateFieldAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image, file, email, decimal, integer and currency fields all hold plain EntityAttr items, and
   * each of their overloads applies this same glossary rule.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityFileField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityEmailField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Supplies the label for the integer Fields that _getAttribute emits.
   */
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Supplies the label for the currency Fields that _getAttribute emits.
   */
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Applies the same glossary rule to reference fields. It is reachable only through
   * getGlossarySuperType, because getGlossaryEntityField has no branch for EntityReferenceField.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField field) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for (final EntityReferenceFieldAttr item : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (item.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          boolean _isEmpty = item.getGlossary().toString().trim().isEmpty();
          boolean _not = (!_isEmpty);
          _and_1 = _not;
        }
        if (!_and_1) {
          _and = false;
        } else {
          _and = true;
        }
        if (_and) {
          String _label = item.getGlossary().getGlossary_name().getLabel();
          _builder.append(_label);
        }
      }
    }
    return _builder;
  }
  
  /**
   * Copies body into a new builder and ends it with a newline if its last line has content. An
   * empty body stays empty, so a file written from it would be empty.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Uses the default locale, so casing can differ between machines; a null argument throws
   * NullPointerException.
   */
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }
  
  /**
   * Uses the default locale, so casing can differ between machines; a null argument throws
   * NullPointerException.
   */
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }
  
  /**
   * Routes a module element to the Entity or Enum overload by runtime type. Any other type,
   * including null, throws IllegalArgumentException listing the three arguments.
   */
  public CharSequence genAbstractElement(final EObject entity, final Model model, final IFileSystemAccess2 fsa) {
    if (entity instanceof Entity) {
      return _genAbstractElement((Entity)entity, model, fsa);
    } else if (entity instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)entity, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity, model, fsa).toString());
    }
  }
  
  /**
   * Uses the same dispatch rule as genAbstractElement. On the path from _genAbstractElement, only
   * Entity values arrive here.
   */
  public CharSequence genApiEdit(final EObject entity, final Model model, final IFileSystemAccess2 fsa) {
    if (entity instanceof Entity) {
      return _genApiEdit((Entity)entity, model, fsa);
    } else if (entity instanceof com.braravia.rdl.Enum) {
      return _genApiEdit((com.braravia.rdl.Enum)entity, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity, model, fsa).toString());
    }
  }
  
  /**
   * Picks the field overload by runtime type, checking ten EntityField subtypes in turn. A field
   * of any other subtype, or null, throws IllegalArgumentException, which propagates out of
   * doCreateGeneratorReact.
   */
  public CharSequence getAttribute(final EntityField field, final Model model, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)field, model, entity);
    } else if (field instanceof EntityDateField) {
      return _getAttribute((EntityDateField)field, model, entity);
    } else if (field instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)field, model, entity);
    } else if (field instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)field, model, entity);
    } else if (field instanceof EntityFileField) {
      return _getAttribute((EntityFileField)field, model, entity);
    } else if (field instanceof EntityImageField) {
      return _getAttribute((EntityImageField)field, model, entity);
    } else if (field instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)field, model, entity);
    } else if (field instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)field, model, entity);
    } else if (field instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)field, model, entity);
    } else if (field instanceof EntityTextField) {
      return _getAttribute((EntityTextField)field, model, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity).toString());
    }
  }
  
  /**
   * Covers nine field types, all except EntityReferenceField, which throws
   * IllegalArgumentException here; reference labels go through getGlossarySuperType instead.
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
   * Calls the overload directly with no type check; a null argument throws NullPointerException
   * when the overload reads getAttrs.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
}
