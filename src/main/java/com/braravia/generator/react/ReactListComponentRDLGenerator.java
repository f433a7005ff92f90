/*
 * Turns a parsed RDL model into one React list-page source file per entity. doListGeneratorReact
 * walks the module's elements and genAbstractElement routes each one by runtime type. For an
 * entity, _genApiList builds JavaScript text that is written through the Xtext file system access.
 * Table columns come from a three-step chain: isDisplayEntityField collects a field's widget
 * display results, getWidgetDisplayEntityField keeps that text only when it trims to "true", and
 * _genApiList tests the result again for each header and row cell. The class has no fields, so
 * every call builds its text in a fresh StringConcatenation.
 */
package com.braravia.generator.react;

import com.google.common.collect.Iterables;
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
import com.braravia.rdl.WidgetDisplayResult;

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
 * For each field-typed helper, the overloads share one body shape, and a public method of the same
 * name without the leading underscore picks the overload with instanceof tests. A new field type
 * needs an overload plus a branch in each dispatcher; otherwise that type reaches the
 * IllegalArgumentException branch.
 */
public class ReactListComponentRDLGenerator
{
    /**
     * Works only through side effects on fsa: files are written by the per-element calls, and the
     * CharSequence each of those calls returns is dropped.
     */
    public void doListGeneratorReact(Resource resource, IFileSystemAccess2 fsa)
    {
        // IterableExtensions.head returns the first root object, or null for a resource with no
        // contents; in that case getModule on the next line throws a NullPointerException. The
        // cast also requires that first object to be a Model.
        Model root = (Model) IterableExtensions.<EObject>head(resource.getContents());
        EList<AbstractElement> _elements = root.getModule().getElements();
        // Elements are handled in module order. An element that is neither Entity nor Enum makes
        // genAbstractElement throw, which ends the loop and leaves every later element without a
        // file.
        for (AbstractElement element : _elements) {
            genAbstractElement(element, root, fsa);
        }
    }

    /**
     * Writes the list component of one entity as a side effect and returns empty text. The
     * generated text comes from the dispatcher genApiList, and gen adds a closing line break.
     */
    protected CharSequence _genAbstractElement(Entity s, Model root, IFileSystemAccess2 fsa)
    {
        StringConcatenation _builder = new StringConcatenation();
        StringConcatenation _builder_1 = new StringConcatenation();
        // The path is built from the entity name, lowercased and then given an upper-case first
        // letter. An entity named PurchaseOrder goes to
        // react/src/features/Entities/Purchaseorder/PurchaseorderList.js, and the folder and file
        // use the same spelling.
        _builder_1.append("react/src/features/Entities/");
        // Lowercasing before capitalizing drops inner capitals. Two entity names that differ only
        // in case map to the same folder and file, so the later element in module order overwrites
        // the earlier one's output.
        String _firstUpper = StringExtensions.toFirstUpper(s.getName().toLowerCase());
        _builder_1.append(_firstUpper);
        _builder_1.append("/");
        String _firstUpper_1 = StringExtensions.toFirstUpper(s.getName().toLowerCase());
        _builder_1.append(_firstUpper_1);
        _builder_1.append("List.js");
        // genApiList goes through the type dispatcher, which reaches _genApiList for an Entity.
        // gen then wraps the text before generateFile stores it under the default output
        // configuration.
        fsa.generateFile(_builder_1.toString(), this.gen(this.genApiList(s, root, fsa), root));
        // newLineIfNotEmpty on an empty sequence adds nothing, so the returned builder holds no
        // text. The only output of this method is the file written above.
        _builder.newLineIfNotEmpty();
        return _builder;
    }

    /**
     * Enums get no list page: this overload writes no file and returns empty text, so enums pass
     * through doListGeneratorReact without error.
     */
    protected CharSequence _genAbstractElement(com.braravia.rdl.Enum s, Model root, IFileSystemAccess2 fsa)
    {
        StringConcatenation _builder = new StringConcatenation();
        return _builder;
    }

    /**
     * Builds the whole JavaScript source for one entity's list component. The generated class has
     * edit and delete link helpers, a renderList that maps the entity's store slice to table rows,
     * and a render that shows a loading view, an error alert or the table. Entity and field names
     * are spliced into fixed lines, and each fixed line carries its own leading spaces.
     */
    protected CharSequence _genApiList(Entity e, Model root, IFileSystemAccess2 fsa)
    {
        StringConcatenation _builder = new StringConcatenation();
        // The output starts with an empty line. newLine always breaks, even after a
        // whitespace-only segment, so the blank separator lines below survive into the generated
        // file with their four spaces.
        _builder.newLine();
        _builder.append("    ");
        _builder.append("import React, { Component, PropTypes } from \'react\';");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("import { Link } from \'react-router\';");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("import { connect } from \'react-redux\';");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("import SweetAlert from \'react-bootstrap-sweetalert\';");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("import { Row, Col, Table, ButtonToolbar } from \'react-bootstrap\';");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // Loading is imported by a relative path. From
        // react/src/features/Entities/<Name>/<Name>List.js, ../../ climbs to react/src/features/,
        // so the import resolves to react/src/features/Common/Loading/Loading; moving the output
        // folder means changing this path too.
        _builder.append("import Loading from \'../../Common/Loading/Loading\';");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("class ");
        // The class name uses the same lowercase-then-capitalize spelling as the file name.
        // PurchaseOrder gives class PurchaseorderList, and the propTypes and export lines below
        // must repeat exactly that identifier.
        String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
        // The second argument of append is the indentation StringConcatenation puts before any
        // further lines of a multi-line value. An entity name is a single line, so here it only
        // matches the surrounding layout.
        _builder.append(_firstUpper, "    ");
        _builder.append("List extends Component {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // renderEditItem and renderDeleteItem emit the same two-branch shape. When the parentId
        // prop is truthy, the link carries it as a parent_id query parameter; otherwise the plain
        // route is used.
        _builder.append("renderEditItem(item_id) {");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("const parent_id = this.props.parentId;");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("if (parent_id) {");
        _builder.newLine();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<Link className=\"btn btn-default\" to={`/");
        // Routes use the fully lowercased entity name. With item id 42, PurchaseOrder gives
        // /purchaseorder/edit/42, or /purchaseorder/edit/42?parent_id=p1 when parentId is p1. The
        // ${...} parts are Java string literals here and are filled in by the JavaScript template
        // string at run time.
        String _lowerCase = e.getName().toLowerCase();
        _builder.append(_lowerCase, "            ");
        _builder.append("/edit/${item_id}?parent_id=${parent_id}`}>");
        _builder.newLineIfNotEmpty();
        _builder.append("              ");
        _builder.append("<em className=\"fa fa-pencil\" />");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</Link>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("} else {");
        _builder.newLine();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<Link className=\"btn btn-default\" to={`/");
        // The branch without a parent must build the same route prefix as the one above, so a
        // change to the route shape needs to be made in both branches.
        String _lowerCase_1 = e.getName().toLowerCase();
        _builder.append(_lowerCase_1, "            ");
        _builder.append("/edit/${item_id}`}>");
        _builder.newLineIfNotEmpty();
        _builder.append("              ");
        _builder.append("<em className=\"fa fa-pencil\" />");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</Link>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        // The seven-space indent before the closing brace only affects layout; the generated
        // JavaScript parses the same either way.
        _builder.append("       ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // Delete links mirror the edit links: the path has /delete/ in place of /edit/, the icon
        // is a trash can instead of a pencil, and parentId is handled the same way.
        _builder.append("renderDeleteItem(item_id) {");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("const parent_id = this.props.parentId;");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("if (parent_id) {");
        _builder.newLine();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<Link className=\"btn btn-default\" to={`/");
        // Delete routes share the lowercased entity name with the edit routes, so a PurchaseOrder
        // row id 7 links to /purchaseorder/delete/7.
        String _lowerCase_2 = e.getName().toLowerCase();
        _builder.append(_lowerCase_2, "            ");
        _builder.append("/delete/${item_id}?parent_id=${parent_id}`}>");
        _builder.newLineIfNotEmpty();
        _builder.append("              ");
        _builder.append("<em className=\"fa fa-trash\" />");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</Link>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("} else {");
        _builder.newLine();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<Link className=\"btn btn-default\" to={`/");
        String _lowerCase_3 = e.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("/delete/${item_id}`}>");
        _builder.newLineIfNotEmpty();
        _builder.append("              ");
        _builder.append("<em className=\"fa fa-trash\" />");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</Link>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("       ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("      ");
        // renderList reads this.props.<entity>.all and calls map on it. The generated code
        // therefore needs that slice to hold an all array whenever render gets past its loading
        // and error checks, or map throws in the browser.
        _builder.append("renderList() {");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("return this.props.");
        String _lowerCase_4 = e.getName().toLowerCase();
        _builder.append(_lowerCase_4, "        ");
        _builder.append(".all.map((item) => {");
        _builder.newLineIfNotEmpty();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        // Each row is keyed by item.id, and the same id is passed to the edit and delete link
        // helpers in the button cell.
        _builder.append("<tr key={item.id}>");
        _builder.newLine();
        // Row cells and header cells (the loop further down) walk the same field list, in the same
        // order, with the same test. That keeps every emitted td under its matching th.
        EList<EntityField> _entity_fields = e.getEntity_fields();
        for (final EntityField field : _entity_fields) {
            {
                // A field gets a column only when its widget display text trims to exactly "true".
                // The comparison is case-sensitive, so "True" or "yes" hide the column. A field
                // with no widget also gets no column, as does one with several widget-bearing
                // attributes whose results join into more than one line.
                boolean _equals = this.getWidgetDisplayEntityField(field).toString().trim().equals("true");
                if (_equals) {
                    _builder.append("            ");
                    _builder.append("<td>{item.");
                    // Cells read the property under the lowercased field name, so a field named
                    // FirstName is shown from item.firstname, while its header below keeps the
                    // spelling FirstName.
                    String _lowerCase_5 = field.getName().toLowerCase();
                    _builder.append(_lowerCase_5, "            ");
                    _builder.append("}</td>    ");
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        // After the field cells comes one fixed cell holding the edit and delete buttons, which
        // the Operaciones header column labels.
        _builder.append("              ");
        _builder.append("<td>");
        _builder.newLine();
        _builder.append("                ");
        _builder.append("<ButtonToolbar>");
        _builder.newLine();
        _builder.append("                ");
        _builder.newLine();
        _builder.append("                ");
        _builder.newLine();
        _builder.append("                  ");
        _builder.append("{ this.renderEditItem(item.id) }");
        _builder.newLine();
        _builder.append("                  ");
        _builder.append("{ this.renderDeleteItem(item.id) }");
        _builder.newLine();
        _builder.append("                ");
        _builder.append("</ButtonToolbar>");
        _builder.newLine();
        _builder.append("              ");
        _builder.append("</td>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</tr>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("});");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("      ");
        // render checks loading before error, so a slice with both flags set shows the Loading
        // view. The (slice || {}) guard keeps an undefined slice from throwing at these two
        // checks.
        _builder.append("render() {");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("if ((this.props.");
        String _lowerCase_6 = e.getName().toLowerCase();
        _builder.append(_lowerCase_6, "        ");
        _builder.append(" || {}).loading) {");
        _builder.newLineIfNotEmpty();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<Loading />");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("        ");
        // The error branch is reached only when loading is falsy, and it returns before the table,
        // so renderList never runs on an errored slice.
        _builder.append("if ((this.props.");
        String _lowerCase_7 = e.getName().toLowerCase();
        _builder.append(_lowerCase_7, "        ");
        _builder.append(" || {}).error) {");
        _builder.newLineIfNotEmpty();
        _builder.append("          ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<SweetAlert");
        _builder.newLine();
        _builder.append("              ");
        _builder.append("type=\"error\"");
        _builder.newLine();
        _builder.append("              ");
        _builder.append("title={this.props.");
        // The title reads .error.message without a guard. It runs only after error tested truthy
        // just above, so the slice is defined at this point.
        String _lowerCase_8 = e.getName().toLowerCase();
        _builder.append(_lowerCase_8, "              ");
        _builder.append(".error.message}");
        _builder.newLineIfNotEmpty();
        _builder.append("              ");
        // The alert body and button text are fixed Spanish strings, identical for every entity;
        // only the title comes from the store.
        _builder.append("content=\"Comunicate con el Administrador del Sistema o intentalo más tarde.\"");
        _builder.newLine();
        _builder.append("              ");
        _builder.append("confirmBtnText=\"Intentar de nuevo\"/>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("        ");
        _builder.append("return (");
        _builder.newLine();
        _builder.append("          ");
        _builder.append("<Row>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("<Col sm={12}>");
        _builder.newLine();
        _builder.append("              ");
        // The table is responsive and striped. Its header row is built from the same field filter
        // as the row cells, and it uses field names exactly as written in the model.
        _builder.append("<Table responsive striped>");
        _builder.newLine();
        _builder.append("                ");
        _builder.append("<thead>");
        _builder.newLine();
        _builder.append("                  ");
        _builder.append("<tr>");
        _builder.newLine();
        EList<EntityField> _entity_fields_1 = e.getEntity_fields();
        for (final EntityField field_1 : _entity_fields_1) {
            {
                // This is the same trimmed "true" test as in the row loop; changing one without
                // the other would misalign headers and cells.
                boolean _equals_1 = this.getWidgetDisplayEntityField(field_1).toString().trim().equals("true");
                if (_equals_1) {
                    _builder.append("                  ");
                    _builder.append("<th>");
                    // Unlike the cell lookup, the header uses the unmodified name, with no
                    // glossary label, so the visible column title is the model identifier.
                    String _name = field_1.getName();
                    _builder.append(_name, "                  ");
                    _builder.append("</th>");
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        _builder.append("                    ");
        // Operaciones heads the button column that renderList adds to every row, keeping header
        // and row cell counts equal.
        _builder.append("<th>Operaciones</th>");
        _builder.newLine();
        _builder.append("                  ");
        _builder.append("</tr>");
        _builder.newLine();
        _builder.append("                ");
        _builder.append("</thead>");
        _builder.newLine();
        _builder.append("                ");
        _builder.append("<tbody>");
        _builder.newLine();
        _builder.append("                  ");
        // The tbody content comes from renderList, so an empty all array yields a table with only
        // the header row.
        _builder.append("{this.renderList()}");
        _builder.newLine();
        _builder.append("                ");
        _builder.append("</tbody>");
        _builder.newLine();
        _builder.append("              ");
        _builder.append("</Table>");
        _builder.newLine();
        _builder.append("            ");
        _builder.append("</Col>");
        _builder.newLine();
        _builder.append("          ");
        _builder.append("</Row>");
        _builder.newLine();
        _builder.append("        ");
        _builder.append(");");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // propTypes declare the entity slice as a required object and parentId as an optional
        // string. Those are the props the generated link helpers and render methods read.
        String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
        _builder.append(_firstUpper_1, "    ");
        _builder.append("List.propTypes = {");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("parentId: PropTypes.string,");
        _builder.newLine();
        _builder.append("      ");
        // The required prop key is the lowercased entity name, the same key mapStateToProps fills
        // and render reads.
        String _lowerCase_9 = e.getName().toLowerCase();
        _builder.append(_lowerCase_9, "      ");
        _builder.append(": PropTypes.object.isRequired,");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("searchTerm: PropTypes.string");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("};");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // mapStateToProps exposes the Redux state key named by the lowercased entity, for example
        // state.purchaseorder, as the prop of the same name. The store must hold the slice under
        // that key for the table to render.
        _builder.append("function mapStateToProps(state) {");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("return {");
        _builder.newLine();
        _builder.append("        ");
        String _lowerCase_10 = e.getName().toLowerCase();
        _builder.append(_lowerCase_10, "        ");
        _builder.append(": state.");
        String _lowerCase_11 = e.getName().toLowerCase();
        _builder.append(_lowerCase_11, "        ");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("};");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        // The default export is the connected component, so importers get the store-bound version
        // rather than the bare class.
        _builder.append("export default connect(mapStateToProps)(");
        String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
        _builder.append(_firstUpper_2, "    ");
        _builder.append("List);");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        // The return value is the full file text; _genAbstractElement passes it through gen before
        // writing.
        return _builder;
    }

    /**
     * Glossary overloads concatenate, in attribute order, the label of every attribute glossary
     * that is non-null and whose toString is non-blank. With no such attribute the result is
     * empty. Two qualifying attributes labelled A and B give AB, with no separator or line break.
     */
    protected CharSequence _getGlossaryEntityField(EntityTextField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityTextFieldAttr> _attrs = f.getAttrs();
        for (final EntityTextFieldAttr attr : _attrs) {
            boolean _and = false;
            // The null test comes first, so the toString call in the else branch runs only on a
            // present glossary.
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                // A glossary whose text form is blank is treated like a missing one and
                // contributes no label.
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                // The label is read through getGlossary_name and appended as is, so the result is
                // the plain concatenation of labels.
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Long text fields run the same label concatenation over their EntityLongTextFieldAttr list.
     */
    protected CharSequence _getGlossaryEntityField(EntityLongTextField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
        for (final EntityLongTextFieldAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Date fields run the same label concatenation over their EntityDateFieldAttr list, in
     * attribute order.
     */
    protected CharSequence _getGlossaryEntityField(EntityDateField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityDateFieldAttr> _attrs = f.getAttrs();
        for (final EntityDateFieldAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Image fields use the shared EntityAttr list; the glossary test and label concatenation are
     * the same as for text fields.
     */
    protected CharSequence _getGlossaryEntityField(EntityImageField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * File fields follow the same rule over the shared EntityAttr list: only present, non-blank
     * glossaries add a label.
     */
    protected CharSequence _getGlossaryEntityField(EntityFileField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Email fields concatenate glossary labels from their EntityAttr list in the same way.
     */
    protected CharSequence _getGlossaryEntityField(EntityEmailField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Decimal fields concatenate glossary labels from their EntityAttr list in the same way.
     */
    protected CharSequence _getGlossaryEntityField(EntityDecimalField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Integer fields concatenate glossary labels from their EntityAttr list in the same way.
     */
    protected CharSequence _getGlossaryEntityField(EntityIntegerField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Currency fields concatenate glossary labels from their EntityAttr list in the same way.
     */
    protected CharSequence _getGlossaryEntityField(EntityCurrencyField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Reference fields get the same label concatenation under their own method name.
     * getGlossaryEntityField has no EntityReferenceField branch, so callers must use
     * getGlossarySuperType for a reference field.
     */
    protected CharSequence _getGlossarySuperType(EntityReferenceField e)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityReferenceFieldAttr> _attrs = e.getAttrs();
        for (final EntityReferenceFieldAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getGlossary() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                boolean _isEmpty = attr.getGlossary().toString().trim().isEmpty();
                boolean _not = !_isEmpty;
                _and = _not;
            }
            if (_and) {
                String _label = attr.getGlossary().getGlossary_name().getLabel();
                _builder.append(_label);
            }
        }
        return _builder;
    }

    /**
     * Widget display overloads turn isDisplayEntityField's text into a signal for _genApiList. The
     * result carries that text only when it trims to exactly "true"; otherwise it holds only
     * whitespace, and the caller's trim().equals("true") hides the field. A field whose one widget
     * reports true is shown; one reporting false gives whitespace only and is hidden.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityTextField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        // isDisplayEntityField is resolved at compile time to the overload for this parameter
        // type, so each display overload pairs with exactly one result collector.
        CharSequence displayField = this.isDisplayEntityField(f);
        // The tab forms a whitespace-only line. newLineIfNotEmpty adds no break for such a line,
        // and the caller trims, so this tab never changes the column decision.
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        // The flags form a short-circuit chain: displayField non-null, then non-blank, then
        // trimmed equal to "true". Each step runs only when the previous one holds, so trim is
        // never called on null.
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            // Trimming strips the line break isDisplayEntityField puts after each value, so a
            // single "true" result passes. "true\nfalse" from two attributes does not.
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        // Appending the untrimmed text with its line break keeps the passing output the same as
        // the collector's, apart from the leading whitespace.
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Long text fields apply the same "true" filter to their own collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityLongTextField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Date fields apply the same "true" filter to their own collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityDateField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Image fields apply the same "true" filter to their collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityImageField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * File fields apply the same "true" filter to their collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityFileField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Email fields apply the same "true" filter to their collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityEmailField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Decimal fields apply the same "true" filter to their collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityDecimalField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Integer fields apply the same "true" filter to their collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityIntegerField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Currency fields apply the same "true" filter to their collector's output.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityCurrencyField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Reference fields are filtered here the same way. Unlike the glossary helpers, the display
     * dispatcher has a branch for them, so reference fields can appear as table columns.
     */
    protected CharSequence _getWidgetDisplayEntityField(EntityReferenceField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence displayField = this.isDisplayEntityField(f);
        _builder.append("	");
        _builder.newLineIfNotEmpty();
        boolean _and = false;
        boolean _and_1 = false;
        boolean _and_2 = false;
        boolean _notEquals = displayField != null;
        if (!_notEquals) {
            _and_2 = false;
        }
        else {
            boolean _isEmpty = displayField.toString().trim().isEmpty();
            boolean _not = !_isEmpty;
            _and_2 = _not;
        }
        if (!_and_2) {
            _and_1 = false;
        }
        else {
            boolean _equals = displayField.toString().trim().equals("true");
            _and_1 = _equals;
        }
        if (!_and_1) {
            _and = false;
        }
        else {
            _and = true;
        }
        if (_and) {
            _builder.append(displayField);
            _builder.newLineIfNotEmpty();
        }
        return _builder;
    }

    /**
     * Display-result collectors scan every attribute of the field. For each attribute whose widget
     * has at least one WidgetDisplayResult among its attributes, they append the first such
     * result's text and a line break. One qualifying attribute gives for example "true" plus a
     * break, none gives empty text, and two give both values on separate lines, which the
     * downstream "true" test rejects.
     */
    public CharSequence isDisplayEntityField(EntityTextField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityTextFieldAttr> _attrs = f.getAttrs();
        for (final EntityTextFieldAttr attr : _attrs) {
            boolean _and = false;
            // Attributes without a widget are skipped here, so they add nothing to the result.
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                // Iterables.filter returns a lazy view holding only the WidgetDisplayResult
                // instances among the widget's attributes, in their original order.
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                // An empty view means the widget has no display result, so the attribute is
                // skipped rather than indexing into an empty array below.
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    // the first display result attribute of the widget decides
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    // unwrapArray turns the filtered view into an array so that the first element
                    // can be taken by index. The emptiness test above guarantees index 0 exists.
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    // Each qualifying attribute adds its own line, so the output has as many lines
                    // as there are attributes with display results.
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Long text fields collect display results from their EntityLongTextFieldAttr list with the
     * same first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityLongTextField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
        for (final EntityLongTextFieldAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Date fields collect display results from their EntityDateFieldAttr list with the same
     * first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityDateField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityDateFieldAttr> _attrs = f.getAttrs();
        for (final EntityDateFieldAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Image fields collect from the shared EntityAttr list, one line per attribute whose widget
     * has a display result.
     */
    public CharSequence isDisplayEntityField(EntityImageField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * File fields collect from the shared EntityAttr list with the same per-attribute,
     * first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityFileField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Email fields collect from the shared EntityAttr list with the same per-attribute,
     * first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityEmailField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Decimal fields collect from the shared EntityAttr list with the same per-attribute,
     * first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityDecimalField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Integer fields collect from the shared EntityAttr list with the same per-attribute,
     * first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityIntegerField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Currency fields collect from the shared EntityAttr list with the same per-attribute,
     * first-result rule.
     */
    public CharSequence isDisplayEntityField(EntityCurrencyField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityAttr> _attrs = f.getAttrs();
        for (final EntityAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * Reference fields collect from their EntityReferenceFieldAttr list. Their widget display
     * results can therefore make a reference field a column like any other field.
     */
    public CharSequence isDisplayEntityField(EntityReferenceField f)
    {
        StringConcatenation _builder = new StringConcatenation();
        EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
        for (final EntityReferenceFieldAttr attr : _attrs) {
            boolean _and = false;
            boolean _notEquals = attr.getWidget() != null;
            if (!_notEquals) {
                _and = false;
            }
            else {
                Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _notEquals_1 = _filter != null;
                _and = _notEquals_1;
            }
            if (_and) {
                boolean _and_1 = false;
                Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
                boolean _not = !_isEmpty;
                if (!_not) {
                    _and_1 = false;
                }
                else {
                    _and_1 = true;
                }
                if (_and_1) {
                    Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(attr.getWidget().getAttrs(), WidgetDisplayResult.class);
                    WidgetDisplayResult[] _unwrapArray = (WidgetDisplayResult[]) Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class);
                    String _displayResult = _unwrapArray[0].getDisplay_result();
                    _builder.append(_displayResult);
                    _builder.newLineIfNotEmpty();
                }
            }
        }
        return _builder;
    }

    /**
     * An enum yields empty text here. Only the genApiList dispatcher reaches this overload, since
     * the enum branch of _genAbstractElement writes nothing and never calls it.
     */
    protected CharSequence _genApiList(com.braravia.rdl.Enum e, Model root, IFileSystemAccess2 fsa)
    {
        StringConcatenation _builder = new StringConcatenation();
        return _builder;
    }

    /**
     * Copies the content into a new sequence and adds a line break only if its last line has
     * non-whitespace text. Output from _genApiList already ends on a line break, so the written
     * file ends with that break and gains no extra one.
     */
    public CharSequence gen(CharSequence content, Model root)
    {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(content);
        _builder.newLineIfNotEmpty();
        return _builder;
    }

    /**
     * Static helper over String.toUpperCase, which uses the default locale; a null argument throws
     * a NullPointerException.
     */
    public static String toUpperCase(String content)
    {
        return content.toUpperCase();
    }

    /**
     * Static helper over String.toLowerCase with the default locale. The generator itself calls
     * toLowerCase on names directly instead, with the same locale behavior.
     */
    public static String toLowerCase(String content)
    {
        return content.toLowerCase();
    }

    /**
     * Dispatches on runtime type: an Entity writes its list file, an Enum yields empty text, and
     * any other object, null included, throws IllegalArgumentException listing the three
     * arguments.
     */
    public CharSequence genAbstractElement(EObject s, Model root, IFileSystemAccess2 fsa)
    {
        if (s instanceof Entity) {
            return _genAbstractElement((Entity)s, root, fsa);
        } else if (s instanceof com.braravia.rdl.Enum) {
            return _genAbstractElement((com.braravia.rdl.Enum)s, root, fsa);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(s, root, fsa).toString());
        }
    }

    /**
     * Selects the text builder by runtime type. Entity gives the component source, Enum gives
     * empty text, and anything else, null included, throws IllegalArgumentException with the
     * arguments in the message.
     */
    public CharSequence genApiList(final EObject e, final Model root, final IFileSystemAccess2 fsa)
    {
        if (e instanceof Entity) {
            return _genApiList((Entity)e, root, fsa);
        } else if (e instanceof com.braravia.rdl.Enum) {
            return _genApiList((com.braravia.rdl.Enum)e, root, fsa);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(e, root, fsa).toString());
        }
    }

    /**
     * Picks the glossary overload by the first matching instanceof test, in the listed order. If
     * one field type extends another in the model, that order decides which overload runs. A field
     * matching none of the nine listed types, such as a plain EntityReferenceField, throws
     * IllegalArgumentException.
     */
    public CharSequence getGlossaryEntityField(final EntityField f)
    {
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
     * Reference fields have a single overload, so this forwards directly without any type test.
     */
    public CharSequence getGlossarySuperType(final EntityReferenceField e)
    {
        return _getGlossarySuperType(e);
    }

    /**
     * Used by _genApiList for every entity field, in both the header and row loops. It covers the
     * ten listed field types, including EntityReferenceField. A field of any other type throws
     * IllegalArgumentException, which aborts generation of that entity's file before it is
     * written.
     */
    public CharSequence getWidgetDisplayEntityField(final EntityField f)
    {
        if (f instanceof EntityCurrencyField) {
            return _getWidgetDisplayEntityField((EntityCurrencyField)f);
        } else if (f instanceof EntityDateField) {
            return _getWidgetDisplayEntityField((EntityDateField)f);
        } else if (f instanceof EntityDecimalField) {
            return _getWidgetDisplayEntityField((EntityDecimalField)f);
        } else if (f instanceof EntityEmailField) {
            return _getWidgetDisplayEntityField((EntityEmailField)f);
        } else if (f instanceof EntityFileField) {
            return _getWidgetDisplayEntityField((EntityFileField)f);
        } else if (f instanceof EntityImageField) {
            return _getWidgetDisplayEntityField((EntityImageField)f);
        } else if (f instanceof EntityIntegerField) {
            return _getWidgetDisplayEntityField((EntityIntegerField)f);
        } else if (f instanceof EntityLongTextField) {
            return _getWidgetDisplayEntityField((EntityLongTextField)f);
        } else if (f instanceof EntityReferenceField) {
            return _getWidgetDisplayEntityField((EntityReferenceField)f);
        } else if (f instanceof EntityTextField) {
            return _getWidgetDisplayEntityField((EntityTextField)f);
        } else {
            // The message lists the field object itself, so the failing field's type and values
            // appear in the exception text.
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(f).toString());
        }
    }
}
