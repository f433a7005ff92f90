/*
 * Writes one React/Redux management page, as JavaScript source, for each Entity found in a parsed
 * model, and writes nothing for Enums. doListGeneratorReact takes the model from the resource and
 * walks its module elements, passing each to genAbstractElement, which picks an overload by
 * runtime type. The Entity overload builds an output path and asks genApiManagement for the page
 * text, which is routed the same way by type. It then passes that text through gen and hands it to
 * the file system access. Every method builds a fresh StringConcatenation and the class keeps no
 * fields, so calls share no state.
 */
package com.braravia.generator.react;

import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Entity;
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
 * Entity names are normalised the same way wherever a type name appears: lowercased, then the
 * first letter is raised. For example, "ORDER_ITEM" becomes "Order_item" in class, file and action
 * names. The plain lowercased form "order_item" is used for the Redux state key, the prop name and
 * the route.
 */
public class ReactManagementComponentRDLGenerator{
	
	/**
	 * Entry point for one resource. The first content object must be a Model, or the cast throws
	 * ClassCastException. If the resource has no contents, head returns null and the getModule
	 * call throws NullPointerException. Elements are handled in list order. If one element is
	 * neither Entity nor Enum, the dispatcher throws and the loop stops, so files already written
	 * for earlier elements stay written.
	 */
	public void doListGeneratorReact(Resource resource, IFileSystemAccess2 fsa) {
		EObject root = IterableExtensions.<EObject>head(resource.getContents())
		;
		Model model = ((Model) root);
		
		// Only the module's direct elements are visited; nothing below them is walked here.
		EList<AbstractElement> elements = model.getModule().getElements();
		for(AbstractElement ae : elements){
			// The returned CharSequence is discarded; the Entity overload does its real output
			// through fsa as a side effect.
			genAbstractElement(ae, model, fsa);
		}
	}
	
	/**
	 * Builds the target path react/src/features/Entities/<Name>/<Name>Management.js, so an entity
	 * "customer" lands in Entities/Customer/CustomerManagement.js. It then writes the generated
	 * page there. The page text goes to fsa, not into the returned builder, which only ever holds
	 * the line-break call below.
	 */
	protected CharSequence _genAbstractElement(final Entity element, final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("react/src/features/Entities/");
		String _firstUpper = StringExtensions.toFirstUpper(element.getName().toLowerCase());
		_builder_1.append(_firstUpper);
		_builder_1.append("/");
		String _firstUpper_1 = StringExtensions.toFirstUpper(element.getName().toLowerCase());
		_builder_1.append(_firstUpper_1);
		_builder_1.append("Management.js");
		// The element goes back through the genApiManagement dispatcher, which routes an Entity to
		// the JavaScript-building overload. gen then appends a trailing line break to that body
		// before the file is written.
		fsa.generateFile(_builder_1.toString(), 
	    	gen(genApiManagement(element, model, fsa), model));
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	/**
	 * Enums produce no file and an empty result, so doListGeneratorReact simply skips them.
	 */
	protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum element, final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}
	
	/**
	 * Emits the complete source of a connected React class component. It keeps current_page and
	 * search_term in state and reads parent_id from the route query. It loads either the full list
	 * or the list filtered by parent through Redux action creators, and renders search, add, list
	 * and pagination blocks. The Model and fsa arguments are not read here; only the entity name
	 * shapes the output.
	 */
	protected CharSequence _genApiManagement(final Entity e, final Model m, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// The generated file imports PropTypes from 'react' itself and Link from 'react-router',
		// so the target project must provide those exports.
		_builder.append("import React, { Component, PropTypes } from 'react';");
		_builder.newLine();
		_builder.append("import { connect } from 'react-redux';");
		_builder.newLine();
		_builder.append("import { Link } from 'react-router';");
		_builder.newLine();
		_builder.append("import { Col, Row, Panel, Pagination } from 'react-bootstrap';");
		_builder.newLine();
		_builder.newLine();
		_builder.append("import ContentWrapper from \"../../Common/Layout/ContentWrapper\";");
		_builder.newLine();
		// The Search and List components are expected as sibling files named <Name>Search and
		// <Name>List in the same feature folder.
		_builder.append("import ");
		String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper);
		_builder.append("Search from './");
		String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_1);
		_builder.append("Search';");
		_builder.newLineIfNotEmpty();
		_builder.append("import ");
		String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_2);
		_builder.append("List from './");
		String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_3);
		_builder.append("List';");
		_builder.newLineIfNotEmpty();
		// Three action creators come from a sibling ./actions module: fetch<Name>List,
		// fetch<Name>ListByParent and fetchParent. The connect call at the end binds all three as
		// props.
		_builder.append("import { fetch");
		String _firstUpper_4 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_4);
		_builder.append("List, fetch");
		String _firstUpper_5 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_5);
		_builder.append("ListByParent, fetchParent} from './actions';");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("class ");
		String _firstUpper_6 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_6);
		_builder.append("Management extends Component {");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("  ");
		_builder.append("constructor(props) {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("super(props);");
		_builder.newLine();
		_builder.newLine();
		_builder.append("    ");
		// The page starts at 1 with an empty search term; both values are later changed only by
		// onSearchSubmit and onPaginationClick.
		_builder.append("this.state = {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("current_page: 1,");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("search_term: \"\"");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("};");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// On mount, the parent record is fetched only when a parent_id query parameter is present.
		// The first page is then loaded through the same get<Name>List helper that search and
		// paging use.
		_builder.append("componentWillMount() {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("const parent_id = this.props.location.query.parent_id;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("if (parent_id) {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("this.props.fetchParent(parent_id);");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.get");
		String _firstUpper_7 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_7, "    ");
		// No search term is passed here, so the first load reaches the fetch action with
		// search_term undefined rather than the empty string held in state.
		_builder.append("List(this.state.current_page, parent_id);");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		_builder.append("get");
		String _firstUpper_8 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_8, "  ");
		// The single place that chooses the action: a truthy parent_id selects the ByParent
		// variant, which takes (page, parent_id, search_term). Otherwise the plain variant is
		// called with (page, search_term), dropping the parent argument.
		_builder.append("List(page, parent_id, search_term) {");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("if (parent_id) {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("this.props.fetch");
		String _firstUpper_9 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_9, "      ");
		_builder.append("ListByParent(page, parent_id, search_term);");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("} else {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("this.props.fetch");
		String _firstUpper_10 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_10, "      ");
		_builder.append("List(page, search_term);");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		_builder.append("renderPagination() {");
		_builder.newLine();
		_builder.append("    ");
		// The page count is ceil(items_count / items_per_page). With 25 items and the default 10
		// per page that gives 3, so the pager shows. With 10 items it gives 1, and nothing is
		// rendered. If the entity slice is missing, the fallback object has no items_count, the
		// division is NaN and the comparison below is false.
		_builder.append("const pages = Math.ceil((this.props.");
		String _lowerCase = e.getName().toLowerCase();
		_builder.append(_lowerCase, "    ");
		_builder.append(" || {}).items_count / this.props.items_per_page);");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("if (pages > 1) {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("return(");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("<Row>");
		_builder.newLine();
		_builder.append("          ");
		_builder.append("<Pagination");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("activePage={this.state.current_page}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("items={pages}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("maxButtons={this.props.maxButtons}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("boundaryLinks");
		_builder.newLine();
		_builder.append("            ");
		// Selecting a page calls onPaginationClick with the page number that react-bootstrap's
		// Pagination passes to onSelect; bind keeps this pointing at the component.
		_builder.append("onSelect={this.onPaginationClick.bind(this)} />");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("</Row>");
		_builder.newLine();
		_builder.append("      ");
		_builder.append(");");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// The add button links to the entity's route. When a parent is in the query, the same
		// parent_id is carried along so the form can attach the new item to it. For example,
		// "customer" with parent 7 links to /customer?parent_id=7.
		_builder.append("renderAddItem() {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("const parent_id = this.props.location.query.parent_id;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("if (parent_id) {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("return (");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("<Link className=\"btn btn-info\" to={`/");
		String _lowerCase_1 = e.getName().toLowerCase();
		_builder.append(_lowerCase_1, "        ");
		_builder.append("?parent_id=${parent_id}`}>");
		_builder.newLineIfNotEmpty();
		_builder.append("          ");
		_builder.append("<em className=\"fa fa-plus\" />");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("</Link>");
		_builder.newLine();
		_builder.append("      ");
		_builder.append(");");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("} else {");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("return (");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("<Link className=\"btn btn-info\" to={`/");
		String _lowerCase_2 = e.getName().toLowerCase();
		_builder.append(_lowerCase_2, "        ");
		_builder.append("`}>");
		_builder.newLineIfNotEmpty();
		_builder.append("          ");
		_builder.append("<em className=\"fa fa-plus\" />");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("</Link>");
		_builder.newLine();
		_builder.append("      ");
		_builder.append(");");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("}");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// A new search always restarts at page 1. The term is passed straight from the form
		// instead of being read back from state, because React may apply setState later and
		// this.state.search_term could still hold the old term at this point.
		_builder.append("onSearchSubmit(form) {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("const page = 1;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.setState({");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("search_term: form.term,");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("current_page: page");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("});");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("const parent_id = this.props.location.query.parent_id;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.get");
		String _firstUpper_11 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_11, "    ");
		_builder.append("List(page, parent_id, form.term);");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// Paging keeps the current search term. Reading it from state is fine here because this
		// setState call changes only current_page. The new page number is used directly from the
		// argument for the same timing reason as in onSearchSubmit.
		_builder.append("onPaginationClick(page) {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.setState({");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("current_page: page");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("});");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("const parent_id = this.props.location.query.parent_id;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("this.get");
		String _firstUpper_12 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_12, "    ");
		_builder.append("List(page, parent_id, this.state.search_term);");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		_builder.append("  ");
		// The breadcrumb has fixed entries for a generic Parent screen followed by the entity's
		// own entry. The heading shows the loaded parent's nombre field and falls back to an empty
		// object while no parent is loaded.
		_builder.append("render() {");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("const parent_id = this.props.location.query.parent_id;");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("return (");
		_builder.newLine();
		_builder.append("      ");
		_builder.append("<ContentWrapper>");
		_builder.newLine();
		_builder.append("        ");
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
		_builder.append("<li className=\"active\">Parent</li>");
		_builder.newLine();
		_builder.append("           ");
		_builder.append("<li>");
		_builder.newLine();
		_builder.append("             ");
		_builder.append("<Link to=\"/parent_mgmnt\">Administrar Parent</Link>");
		_builder.newLine();
		_builder.append("           ");
		_builder.append("</li>");
		_builder.newLine();
		_builder.append("           ");
		_builder.append("<li className=\"active\">Administrar ");
		String _firstUpper_13 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_13, "           ");
		_builder.append("</li>");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		_builder.append("</ol>");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("<h3>Administración de ");
		String _firstUpper_14 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_14, "        ");
		_builder.append(" <small>{(this.props.parent || {}).nombre}</small></h3>");
		_builder.newLineIfNotEmpty();
		_builder.append("        ");
		// The panel header is the capitalised entity name followed by the fixed Spanish word
		// "registrados".
		_builder.append("<Panel header=\"");
		String _firstUpper_15 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_15, "        ");
		_builder.append(" registrados\">");
		_builder.newLineIfNotEmpty();
		_builder.append("          ");
		_builder.append("<Col sm={12}>");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("<Row>");
		_builder.newLine();
		_builder.append("              ");
		// The search child receives the parent id and the bound submit handler. The handler is
		// expected to be called with an object carrying a term field, which onSearchSubmit reads.
		_builder.append("<");
		String _firstUpper_16 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_16, "              ");
		_builder.append("Search");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		_builder.append("parentId={parent_id}");
		_builder.newLine();
		_builder.append("                ");
		_builder.append("onSearchSubmit={this.onSearchSubmit.bind(this)} />");
		_builder.newLine();
		_builder.append("              ");
		_builder.append("<br />");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("</Row>");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("<Row>");
		_builder.newLine();
		_builder.append("              ");
		_builder.append("{this.renderAddItem()}");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("</Row>");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("<Row>");
		_builder.newLine();
		_builder.append("              ");
		// The list child receives only parentId; the fetched items themselves reach it some other
		// way than through props from this component.
		_builder.append("<");
		String _firstUpper_17 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_17, "              ");
		_builder.append("List");
		_builder.newLineIfNotEmpty();
		_builder.append("                ");
		_builder.append("parentId={parent_id} />");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("</Row>");
		_builder.newLine();
		_builder.append("            ");
		_builder.append("{this.renderPagination()}");
		_builder.newLine();
		_builder.append("          ");
		_builder.append("</Col>");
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
		// These defaults make both numeric props present even when the parent passes nothing,
		// which satisfies their isRequired checks below.
		String _firstUpper_18 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_18);
		_builder.append("Management.defaultProps = {");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("items_per_page: 10,");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("maxButtons: 10");
		_builder.newLine();
		_builder.append("};");
		_builder.newLine();
		_builder.newLine();
		// The entity slice prop is declared with the lowercased name, matching the key produced by
		// mapStateToProps and read by renderPagination.
		String _firstUpper_19 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_19);
		_builder.append("Management.propTypes = {");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("location: PropTypes.object,");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("parent: PropTypes.object,");
		_builder.newLine();
		_builder.append("  ");
		String _lowerCase_3 = e.getName().toLowerCase();
		_builder.append(_lowerCase_3, "  ");
		_builder.append(": PropTypes.object,");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("fetchParent: PropTypes.func.isRequired,");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("fetch");
		String _firstUpper_20 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_20, "  ");
		_builder.append("List: PropTypes.func,");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("fetch");
		String _firstUpper_21 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_21, "  ");
		_builder.append("ListByParent: PropTypes.func.isRequired,");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("items_per_page: PropTypes.number.isRequired,");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("maxButtons: PropTypes.number.isRequired");
		_builder.newLine();
		_builder.append("};");
		_builder.newLine();
		_builder.newLine();
		// Maps the Redux state slice named after the lowercased entity onto a prop of the same
		// name. The reducer must therefore be registered under that key for items_count to reach
		// the pagination. The tab appended just before produces a whitespace-only line in the
		// output.
		_builder.append("function mapStateToProps(state) {");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("return {");
		_builder.newLine();
		_builder.append("\t");
		_builder.newLine();
		_builder.append("    ");
		String _lowerCase_4 = e.getName().toLowerCase();
		_builder.append(_lowerCase_4, "    ");
		_builder.append(": state.");
		String _lowerCase_5 = e.getName().toLowerCase();
		_builder.append(_lowerCase_5, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("};");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		_builder.newLine();
		// Passing a plain object to connect wraps each action creator in dispatch.
		// this.props.fetch… calls inside the class therefore dispatch actions rather than only
		// building them.
		_builder.append("export default connect( mapStateToProps,");
		_builder.newLine();
		_builder.append("                        ");
		_builder.append("{ fetchParent, fetch");
		String _firstUpper_22 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_22, "                        ");
		_builder.append("List, fetch");
		String _firstUpper_23 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_23, "                        ");
		_builder.append("ListByParent }");
		_builder.newLineIfNotEmpty();
		_builder.append("                      ");
		_builder.append(")(");
		String _firstUpper_24 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		_builder.append(_firstUpper_24, "                      ");
		_builder.append("Management);");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		return _builder;
	}
	
	/**
	 * Enums have no management page, so their body is empty.
	 */
	protected CharSequence _genApiManagement(final com.braravia.rdl.Enum e, final Model m, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}
	
	/**
	 * Appends the body unchanged and adds one line break only when the last line has content, so
	 * an empty body stays empty.
	 */
	public CharSequence gen(final CharSequence body, final Model m) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(body);
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
	public static String toUpperCase(final String s) {
		return s.toUpperCase();
	}
	
	public static String toLowerCase(final String s) {
		return s.toLowerCase();
	}
	
	/**
	 * Hand-written type dispatch: Entity is tested before Enum, and any other type is rejected
	 * with an IllegalArgumentException listing all three arguments. A new element kind in the
	 * model needs its own branch and overload here, or doListGeneratorReact will fail on it.
	 */
	public CharSequence genAbstractElement(final EObject element, final Model model, final IFileSystemAccess2 fsa) {
		if (element instanceof com.braravia.rdl.Entity) {
			return _genAbstractElement((com.braravia.rdl.Entity)element, model, fsa);
		} else if (element instanceof com.braravia.rdl.Enum) {
			return _genAbstractElement((com.braravia.rdl.Enum)element, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
	            Arrays.<Object>asList(element, model, fsa).toString());
		}
	}
	
	/**
	 * Same routing as genAbstractElement, but to the page-text builders. Only the Entity branch
	 * yields content; Enum yields an empty sequence, and other types throw.
	 */
	public CharSequence genApiManagement(final EObject element, final Model model, final IFileSystemAccess2 fsa) {
		if (element instanceof com.braravia.rdl.Entity) {
			return _genApiManagement((com.braravia.rdl.Entity)element, model, fsa);
		} else if (element instanceof com.braravia.rdl.Enum) {
			return _genApiManagement((com.braravia.rdl.Enum)element, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
	            Arrays.<Object>asList(element, model, fsa).toString());
		}
	}
}
