/*
 * Turns a parsed model into one Redux action module per entity, written as
 * "react/src/features/Entities/<Name>/actions.js" through the Xtext file-system access.
 * doActionsGeneratorReact walks the module's elements in order and hands each one to
 * genAbstractElement, which routes by runtime type. For an entity, the module text is built by
 * genApiActions, passed through gen, and written as a side effect. For an enum, nothing is built
 * or written. The class holds no fields, so one instance can serve any number of resources in any
 * order.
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
 * Each genAbstractElement and genApiActions pair is a public type switch over protected
 * underscore-named overloads, one per element kind. A new element kind needs an overload in both
 * pairs plus a new instanceof branch in each switch.
 */
@SuppressWarnings("all")
public class ReactActionsComponentRDLGenerator {
  /**
   * Precondition: the resource's first root object must be a Model. IterableExtensions.head
   * returns null on an empty contents list, so an empty resource fails at getModule with a
   * NullPointerException. A root of another type fails at the cast with a ClassCastException.
   */
  public void doActionsGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    // Elements are handled in module order, and each entity writes its own file. Two entities
    // whose names match when lowercased give the same path, so the later one is written to it
    // again. An element that is neither Entity nor Enum throws from genAbstractElement, which
    // stops the loop and skips all later elements.
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }

  /**
   * Writes the entity's actions file and returns an empty CharSequence; the file on disk is the
   * real result. The caller in doActionsGeneratorReact ignores the return value.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // The folder name is the entity name lowercased and then capitalised. For "ProductItem" it
    // becomes "productitem", then "Productitem", so the path is
    // "react/src/features/Entities/Productitem/actions.js". Inner capitals of the model name are
    // lost here and in every identifier below.
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("react/src/features/Entities/");
    String _name = t.getName();
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder_1.append(_firstUpper);
    _builder_1.append("/actions.js");
    // The body is built before the write. genApiActions receives the Entity as an EObject and
    // routes it back to the Entity overload below.
    CharSequence _genApiActions = this.genApiActions(t, model, fsa);
    CharSequence _gen = this.gen(_genApiActions, model);
    // The relative path is resolved by whatever output configuration the given IFileSystemAccess2
    // carries.
    fsa.generateFile(_builder_1.toString(), _gen);
    // _builder has had nothing appended, so newLineIfNotEmpty adds nothing and the returned
    // sequence stays empty.
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Enums produce no file and an empty result. Only the entity branch calls genApiActions, so the
   * Enum overload of _genApiActions is never reached from here.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Emits the whole JavaScript module as one text, in this order: imports, twelve action type
   * constants, the base URL, then request/success/failure creators plus a thunk for list fetch,
   * single fetch, create and update, then delete, then two empty exported functions. Each
   * generated thunk uses the constants and creators emitted above it, so removing or renaming one
   * part means changing all the text that names it.
   */
  protected CharSequence _genApiActions(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import axios from 'axios';");
    _builder.newLine();
    _builder.append("import {browserHistory } from \'react-router\';");
    _builder.newLine();
    _builder.append("import { toastr } from \'react-redux-toastr\';");
    _builder.newLine();
    _builder.newLine();
    // Each constant's exported name equals its string value, built from the upper-cased entity
    // name. For "ProductItem" the first line is export const FETCH_PRODUCTITEM_LIST_REQUEST =
    // 'FETCH_PRODUCTITEM_LIST_REQUEST';. String.toUpperCase with no argument uses the JVM default
    // locale, so the same model can give different identifiers under different locales.
    _builder.append("export const FETCH_");
    String _name = t.getName();
    String _upperCase = _name.toUpperCase();
    _builder.append(_upperCase);
    _builder.append("_LIST_REQUEST = \'FETCH_");
    String _name_1 = t.getName();
    String _upperCase_1 = _name_1.toUpperCase();
    _builder.append(_upperCase_1);
    _builder.append("_LIST_REQUEST\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const FETCH_");
    String _name_2 = t.getName();
    String _upperCase_2 = _name_2.toUpperCase();
    _builder.append(_upperCase_2);
    _builder.append("_LIST_SUCCESS = \'FETCH_");
    String _name_3 = t.getName();
    String _upperCase_3 = _name_3.toUpperCase();
    _builder.append(_upperCase_3);
    _builder.append("_LIST_SUCCESS\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const FETCH_");
    String _name_4 = t.getName();
    String _upperCase_4 = _name_4.toUpperCase();
    _builder.append(_upperCase_4);
    _builder.append("_LIST_FAILURE = \'FETCH_");
    String _name_5 = t.getName();
    String _upperCase_5 = _name_5.toUpperCase();
    _builder.append(_upperCase_5);
    _builder.append("_LIST_FAILURE\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const FETCH_");
    String _name_6 = t.getName();
    String _upperCase_6 = _name_6.toUpperCase();
    _builder.append(_upperCase_6);
    _builder.append("_REQUEST = \'FETCH_");
    String _name_7 = t.getName();
    String _upperCase_7 = _name_7.toUpperCase();
    _builder.append(_upperCase_7);
    _builder.append("_REQUEST\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const FETCH_");
    String _name_8 = t.getName();
    String _upperCase_8 = _name_8.toUpperCase();
    _builder.append(_upperCase_8);
    _builder.append("_SUCCESS = \'FETCH_");
    String _name_9 = t.getName();
    String _upperCase_9 = _name_9.toUpperCase();
    _builder.append(_upperCase_9);
    _builder.append("_SUCCESS\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const FETCH_");
    String _name_10 = t.getName();
    String _upperCase_10 = _name_10.toUpperCase();
    _builder.append(_upperCase_10);
    _builder.append("_FAILURE = \'FETCH_");
    String _name_11 = t.getName();
    String _upperCase_11 = _name_11.toUpperCase();
    _builder.append(_upperCase_11);
    _builder.append("_FAILURE\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const CREATE_");
    String _name_12 = t.getName();
    String _upperCase_12 = _name_12.toUpperCase();
    _builder.append(_upperCase_12);
    _builder.append("_REQUEST = \'CREATE_");
    String _name_13 = t.getName();
    String _upperCase_13 = _name_13.toUpperCase();
    _builder.append(_upperCase_13);
    _builder.append("_REQUEST\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const CREATE_");
    String _name_14 = t.getName();
    String _upperCase_14 = _name_14.toUpperCase();
    _builder.append(_upperCase_14);
    _builder.append("_SUCCESS = \'CREATE_");
    String _name_15 = t.getName();
    String _upperCase_15 = _name_15.toUpperCase();
    _builder.append(_upperCase_15);
    _builder.append("_SUCCESS\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const CREATE_");
    String _name_16 = t.getName();
    String _upperCase_16 = _name_16.toUpperCase();
    _builder.append(_upperCase_16);
    _builder.append("_FAILURE = \'CREATE_");
    String _name_17 = t.getName();
    String _upperCase_17 = _name_17.toUpperCase();
    _builder.append(_upperCase_17);
    _builder.append("_FAILURE\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const UPDATE_");
    String _name_18 = t.getName();
    String _upperCase_18 = _name_18.toUpperCase();
    _builder.append(_upperCase_18);
    _builder.append("_REQUEST = \'UPDATE_");
    String _name_19 = t.getName();
    String _upperCase_19 = _name_19.toUpperCase();
    _builder.append(_upperCase_19);
    _builder.append("_REQUEST\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const UPDATE_");
    String _name_20 = t.getName();
    String _upperCase_20 = _name_20.toUpperCase();
    _builder.append(_upperCase_20);
    _builder.append("_SUCCESS = \'UPDATE_");
    String _name_21 = t.getName();
    String _upperCase_21 = _name_21.toUpperCase();
    _builder.append(_upperCase_21);
    _builder.append("_SUCCESS\';");
    _builder.newLineIfNotEmpty();
    _builder.append("export const UPDATE_");
    String _name_22 = t.getName();
    String _upperCase_22 = _name_22.toUpperCase();
    _builder.append(_upperCase_22);
    _builder.append("_FAILURE = \'UPDATE_");
    String _name_23 = t.getName();
    String _upperCase_23 = _name_23.toUpperCase();
    _builder.append(_upperCase_23);
    _builder.append("_FAILURE\';");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Every request URL emitted below starts from this ROOT_URL constant. Changing the server
    // address means changing this emitted line.
    _builder.append("const ROOT_URL = \'http://localhost:8080\';");
    _builder.newLine();
    // This emits a JavaScript block comment into the output as section labels. It is not a comment
    // on the Java code.
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("** Fetch ");
    String _name_24 = t.getName();
    String _lowerCase = _name_24.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    // The two-argument append indents any line breaks inside the inserted value with the given
    // prefix. A single-line name is unaffected, but the same pattern keeps a multi-line value
    // aligned with the surrounding template.
    _builder.append(_firstUpper, " ");
    _builder.append(" List actions");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("**/");
    _builder.newLine();
    _builder.newLine();
    // The list action creators only wrap a type and an optional payload. The failure creator puts
    // the error under payload, not under error, so reducers must read payload for both outcomes.
    _builder.append("export function fetch");
    String _name_25 = t.getName();
    String _lowerCase_1 = _name_25.toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
    _builder.append(_firstUpper_1);
    _builder.append("ListRequest() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: FETCH_");
    String _name_26 = t.getName();
    String _upperCase_24 = _name_26.toUpperCase();
    _builder.append(_upperCase_24, "  ");
    _builder.append("_LIST_REQUEST };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetch");
    String _name_27 = t.getName();
    String _lowerCase_2 = _name_27.toLowerCase();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_2);
    _builder.append(_firstUpper_2);
    _builder.append("ListSuccess(payload) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: FETCH_");
    String _name_28 = t.getName();
    String _upperCase_25 = _name_28.toUpperCase();
    _builder.append(_upperCase_25, "  ");
    _builder.append("_LIST_SUCCESS, payload };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetch");
    String _name_29 = t.getName();
    String _lowerCase_3 = _name_29.toLowerCase();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_3);
    _builder.append(_firstUpper_3);
    _builder.append("ListFailure(error) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: FETCH_");
    String _name_30 = t.getName();
    String _upperCase_26 = _name_30.toUpperCase();
    _builder.append(_upperCase_26, "  ");
    _builder.append("_LIST_FAILURE, payload: error };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetch");
    String _name_31 = t.getName();
    String _lowerCase_4 = _name_31.toLowerCase();
    String _firstUpper_4 = StringExtensions.toFirstUpper(_lowerCase_4);
    _builder.append(_firstUpper_4);
    // The list thunk takes a page number and an optional search term. With page 2 and term "abc"
    // the URL becomes ROOT_URL + "/productitem?_page=2&q=abc". Any falsy term, such as undefined
    // or "", leaves out the q parameter. The term is inserted without encoding.
    _builder.append("List(page, term) {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("let url = `${ROOT_URL}/");
    String _name_32 = t.getName();
    String _lowerCase_5 = _name_32.toLowerCase();
    _builder.append(_lowerCase_5, "  ");
    _builder.append("?_page=${page}`;");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("if (term) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url = `${url}&q=${term}`;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // The axios call runs when fetch<Name>List itself is called, not when the returned function is
    // dispatched. The HTTP request is therefore already in flight before the REQUEST action is
    // dispatched.
    _builder.append("const request = axios({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("method: \'get\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url: url,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("headers: []");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // The action creator returns a function of dispatch rather than a plain object, so the store
    // it is dispatched to must accept function actions. Returning the promise lets callers chain
    // on completion.
    _builder.append("return dispatch => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("dispatch(fetch");
    String _name_33 = t.getName();
    String _lowerCase_6 = _name_33.toLowerCase();
    String _firstUpper_5 = StringExtensions.toFirstUpper(_lowerCase_6);
    _builder.append(_firstUpper_5, "    ");
    _builder.append("ListRequest());");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return request");
    _builder.newLine();
    _builder.append("      ");
    // The success payload is the whole axios response object, so reducers find the server body
    // under payload.data.
    _builder.append(".then(res => dispatch(fetch");
    String _name_34 = t.getName();
    String _lowerCase_7 = _name_34.toLowerCase();
    String _firstUpper_6 = StringExtensions.toFirstUpper(_lowerCase_7);
    _builder.append(_firstUpper_6, "      ");
    _builder.append("ListSuccess(res)))");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    // Because catch follows then, it also receives any error thrown while dispatching the success
    // action. Such an error would produce a FAILURE dispatch after a SUCCESS dispatch.
    _builder.append(".catch(ex => dispatch(fetch");
    String _name_35 = t.getName();
    String _lowerCase_8 = _name_35.toLowerCase();
    String _firstUpper_7 = StringExtensions.toFirstUpper(_lowerCase_8);
    _builder.append(_firstUpper_7, "      ");
    _builder.append("ListFailure(ex)));");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("** Fetch ");
    String _name_36 = t.getName();
    String _lowerCase_9 = _name_36.toLowerCase();
    String _firstUpper_8 = StringExtensions.toFirstUpper(_lowerCase_9);
    _builder.append(_firstUpper_8, " ");
    _builder.append(" actions");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("**/");
    _builder.newLine();
    _builder.newLine();
    // The single-item creators mirror the list ones but use the FETCH_<NAME>_REQUEST, SUCCESS and
    // FAILURE constants without the LIST part.
    _builder.append("export function fetch");
    String _name_37 = t.getName();
    String _lowerCase_10 = _name_37.toLowerCase();
    String _firstUpper_9 = StringExtensions.toFirstUpper(_lowerCase_10);
    _builder.append(_firstUpper_9);
    _builder.append("Request() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: FETCH_");
    String _name_38 = t.getName();
    String _upperCase_27 = _name_38.toUpperCase();
    _builder.append(_upperCase_27, "  ");
    _builder.append("_REQUEST };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetch");
    String _name_39 = t.getName();
    String _lowerCase_11 = _name_39.toLowerCase();
    String _firstUpper_10 = StringExtensions.toFirstUpper(_lowerCase_11);
    _builder.append(_firstUpper_10);
    _builder.append("Success(payload) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: FETCH_");
    String _name_40 = t.getName();
    String _upperCase_28 = _name_40.toUpperCase();
    _builder.append(_upperCase_28, "  ");
    _builder.append("_SUCCESS, payload };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetch");
    String _name_41 = t.getName();
    String _lowerCase_12 = _name_41.toLowerCase();
    String _firstUpper_11 = StringExtensions.toFirstUpper(_lowerCase_12);
    _builder.append(_firstUpper_11);
    _builder.append("Failure(error) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: FETCH_");
    String _name_42 = t.getName();
    String _upperCase_29 = _name_42.toUpperCase();
    _builder.append(_upperCase_29, "  ");
    _builder.append("_FAILURE, payload: error };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetch");
    String _name_43 = t.getName();
    String _lowerCase_13 = _name_43.toLowerCase();
    String _firstUpper_12 = StringExtensions.toFirstUpper(_lowerCase_13);
    _builder.append(_firstUpper_12);
    _builder.append("(id) {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    // Example URL: with id 7 for "ProductItem" the thunk requests ROOT_URL + "/productitem/7". The
    // path segment uses the plain lowercased name, while function names use the capitalised form.
    _builder.append("const url = `${ROOT_URL}/");
    String _name_44 = t.getName();
    String _lowerCase_14 = _name_44.toLowerCase();
    _builder.append(_lowerCase_14, "  ");
    _builder.append("/${id}`;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const request = axios({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("method: \'get\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url: url,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("headers: []");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("return dispatch => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("dispatch(fetch");
    String _name_45 = t.getName();
    String _lowerCase_15 = _name_45.toLowerCase();
    String _firstUpper_13 = StringExtensions.toFirstUpper(_lowerCase_15);
    _builder.append(_firstUpper_13, "    ");
    _builder.append("Request());");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return request");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(".then(res => dispatch(fetch");
    String _name_46 = t.getName();
    String _lowerCase_16 = _name_46.toLowerCase();
    String _firstUpper_14 = StringExtensions.toFirstUpper(_lowerCase_16);
    _builder.append(_firstUpper_14, "      ");
    _builder.append("Success(res)))");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(".catch(ex => dispatch(fetch");
    String _name_47 = t.getName();
    String _lowerCase_17 = _name_47.toLowerCase();
    String _firstUpper_15 = StringExtensions.toFirstUpper(_lowerCase_17);
    _builder.append(_firstUpper_15, "      ");
    _builder.append("Failure(ex)));");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("** Create ");
    String _name_48 = t.getName();
    String _lowerCase_18 = _name_48.toLowerCase();
    String _firstUpper_16 = StringExtensions.toFirstUpper(_lowerCase_18);
    _builder.append(_firstUpper_16, " ");
    _builder.append(" actions");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("**/");
    _builder.newLine();
    _builder.newLine();
    // The create creators share the same three-action pattern. Only the thunk differs: it POSTs to
    // the collection URL.
    _builder.append("export function create");
    String _name_49 = t.getName();
    String _lowerCase_19 = _name_49.toLowerCase();
    String _firstUpper_17 = StringExtensions.toFirstUpper(_lowerCase_19);
    _builder.append(_firstUpper_17);
    _builder.append("Request() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: CREATE_");
    String _name_50 = t.getName();
    String _upperCase_30 = _name_50.toUpperCase();
    _builder.append(_upperCase_30, "  ");
    _builder.append("_REQUEST };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function create");
    String _name_51 = t.getName();
    String _lowerCase_20 = _name_51.toLowerCase();
    String _firstUpper_18 = StringExtensions.toFirstUpper(_lowerCase_20);
    _builder.append(_firstUpper_18);
    _builder.append("Success(payload) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: CREATE_");
    String _name_52 = t.getName();
    String _upperCase_31 = _name_52.toUpperCase();
    _builder.append(_upperCase_31, "  ");
    _builder.append("_SUCCESS, payload };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function create");
    String _name_53 = t.getName();
    String _lowerCase_21 = _name_53.toLowerCase();
    String _firstUpper_19 = StringExtensions.toFirstUpper(_lowerCase_21);
    _builder.append(_firstUpper_19);
    _builder.append("Failure(error) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: CREATE_");
    String _name_54 = t.getName();
    String _upperCase_32 = _name_54.toUpperCase();
    _builder.append(_upperCase_32, "  ");
    _builder.append("_FAILURE, payload: error };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function create");
    String _name_55 = t.getName();
    String _lowerCase_22 = _name_55.toLowerCase();
    String _firstUpper_20 = StringExtensions.toFirstUpper(_lowerCase_22);
    _builder.append(_firstUpper_20);
    _builder.append("(props) {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    // The create URL has no id; the new record is sent as the request body from the props
    // argument.
    _builder.append("const url = `${ROOT_URL}/");
    String _name_56 = t.getName();
    String _lowerCase_23 = _name_56.toLowerCase();
    _builder.append(_lowerCase_23, "  ");
    _builder.append("`;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const request = axios({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("method: \'post\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url: url,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("data: props,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("headers: []");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("return dispatch => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("dispatch(create");
    String _name_57 = t.getName();
    String _lowerCase_24 = _name_57.toLowerCase();
    String _firstUpper_21 = StringExtensions.toFirstUpper(_lowerCase_24);
    _builder.append(_firstUpper_21, "    ");
    _builder.append("Request());");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return request");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(".then(res => dispatch(create");
    String _name_58 = t.getName();
    String _lowerCase_25 = _name_58.toLowerCase();
    String _firstUpper_22 = StringExtensions.toFirstUpper(_lowerCase_25);
    _builder.append(_firstUpper_22, "      ");
    _builder.append("Success(res)))");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(".catch(ex => dispatch(create");
    String _name_59 = t.getName();
    String _lowerCase_26 = _name_59.toLowerCase();
    String _firstUpper_23 = StringExtensions.toFirstUpper(_lowerCase_26);
    _builder.append(_firstUpper_23, "      ");
    _builder.append("Failure(ex)));");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("** Update ");
    String _name_60 = t.getName();
    String _lowerCase_27 = _name_60.toLowerCase();
    String _firstUpper_24 = StringExtensions.toFirstUpper(_lowerCase_27);
    _builder.append(_firstUpper_24, " ");
    _builder.append(" actions");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("**/");
    _builder.newLine();
    _builder.newLine();
    // The update creators follow the same pattern with UPDATE_ constants.
    _builder.append("export function update");
    String _name_61 = t.getName();
    String _lowerCase_28 = _name_61.toLowerCase();
    String _firstUpper_25 = StringExtensions.toFirstUpper(_lowerCase_28);
    _builder.append(_firstUpper_25);
    _builder.append("Request() {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: UPDATE_");
    String _name_62 = t.getName();
    String _upperCase_33 = _name_62.toUpperCase();
    _builder.append(_upperCase_33, "  ");
    _builder.append("_REQUEST };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function update");
    String _name_63 = t.getName();
    String _lowerCase_29 = _name_63.toLowerCase();
    String _firstUpper_26 = StringExtensions.toFirstUpper(_lowerCase_29);
    _builder.append(_firstUpper_26);
    _builder.append("Success(payload) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: UPDATE_");
    String _name_64 = t.getName();
    String _upperCase_34 = _name_64.toUpperCase();
    _builder.append(_upperCase_34, "  ");
    _builder.append("_SUCCESS, payload };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function update");
    String _name_65 = t.getName();
    String _lowerCase_30 = _name_65.toLowerCase();
    String _firstUpper_27 = StringExtensions.toFirstUpper(_lowerCase_30);
    _builder.append(_firstUpper_27);
    _builder.append("Failure(error) {");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("return { type: UPDATE_");
    String _name_66 = t.getName();
    String _upperCase_35 = _name_66.toUpperCase();
    _builder.append(_upperCase_35, "  ");
    _builder.append("_FAILURE, payload: error };");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function update");
    String _name_67 = t.getName();
    String _lowerCase_31 = _name_67.toLowerCase();
    String _firstUpper_28 = StringExtensions.toFirstUpper(_lowerCase_31);
    _builder.append(_firstUpper_28);
    // update<Name>(id, props) sends a PUT to the item URL, for example ROOT_URL +
    // "/productitem/7", with props as the body.
    _builder.append("(id, props) {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const url = `${ROOT_URL}/");
    String _name_68 = t.getName();
    String _lowerCase_32 = _name_68.toLowerCase();
    _builder.append(_lowerCase_32, "  ");
    _builder.append("/${id}`;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const request = axios({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("method: \'put\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url: url,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("data: props,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("headers: []");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("return dispatch => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("dispatch(update");
    String _name_69 = t.getName();
    String _lowerCase_33 = _name_69.toLowerCase();
    String _firstUpper_29 = StringExtensions.toFirstUpper(_lowerCase_33);
    _builder.append(_firstUpper_29, "    ");
    _builder.append("Request());");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return request");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(".then(res => dispatch(update");
    String _name_70 = t.getName();
    String _lowerCase_34 = _name_70.toLowerCase();
    String _firstUpper_30 = StringExtensions.toFirstUpper(_lowerCase_34);
    _builder.append(_firstUpper_30, "      ");
    _builder.append("Success(res)))");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append(".catch(ex => dispatch(update");
    String _name_71 = t.getName();
    String _lowerCase_35 = _name_71.toLowerCase();
    String _firstUpper_31 = StringExtensions.toFirstUpper(_lowerCase_35);
    _builder.append(_firstUpper_31, "      ");
    _builder.append("Failure(ex)));");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("** Delete ");
    String _name_72 = t.getName();
    String _lowerCase_36 = _name_72.toLowerCase();
    String _firstUpper_32 = StringExtensions.toFirstUpper(_lowerCase_36);
    _builder.append(_firstUpper_32, " ");
    _builder.append(" actions");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("**/");
    _builder.newLine();
    _builder.newLine();
    // Delete has no action constants or creators. Its returned function takes no dispatch, returns
    // nothing, and reports only through navigation and toasts. Callers cannot await it or react to
    // it through the store.
    _builder.append("export function delete");
    String _name_73 = t.getName();
    String _lowerCase_37 = _name_73.toLowerCase();
    String _firstUpper_33 = StringExtensions.toFirstUpper(_lowerCase_37);
    _builder.append(_firstUpper_33);
    _builder.append("(id, parent_id) {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const url = `${ROOT_URL}/");
    String _name_74 = t.getName();
    String _lowerCase_38 = _name_74.toLowerCase();
    _builder.append(_lowerCase_38, "  ");
    _builder.append("/${id}`;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("const request = axios({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("method: \'delete\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("url: url,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("headers: []");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    _builder.append("  ");
    // As with the other thunks, the DELETE request has already started when delete<Name> is
    // called. The returned function only attaches the handlers.
    _builder.append("return () => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("request");
    _builder.newLine();
    _builder.append("      ");
    _builder.append(".then((res) => {");
    _builder.newLine();
    _builder.append("      ");
    // Only a status of exactly 200 navigates and shows the success toast. Any other 2xx status,
    // such as 204, resolves silently with no navigation and no message.
    _builder.append("if (res.status == 200){");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("const ");
    String _name_75 = t.getName();
    String _lowerCase_39 = _name_75.toLowerCase();
    _builder.append(_lowerCase_39, "        ");
    // The target route is chosen on parent_id. With parent_id 3 it is
    // "/productitem_mgmnt?parent_id=3". With a missing, 0 or empty parent_id it is
    // "/productitem_mgmnt". The emitted JavaScript const is named after the lowercased entity plus
    // "_mgmnt", for example productitem_mgmnt.
    _builder.append("_mgmnt = (parent_id) ? \"/");
    String _name_76 = t.getName();
    String _lowerCase_40 = _name_76.toLowerCase();
    _builder.append(_lowerCase_40, "        ");
    _builder.append("_mgmnt?parent_id=\" + parent_id : \"/");
    String _name_77 = t.getName();
    String _lowerCase_41 = _name_77.toLowerCase();
    _builder.append(_lowerCase_41, "        ");
    _builder.append("_mgmnt\";");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // Navigation uses react-router's browserHistory singleton. The generated app must therefore
    // use a react-router version that still exports it.
    _builder.append("browserHistory.push(");
    String _name_78 = t.getName();
    String _lowerCase_42 = _name_78.toLowerCase();
    _builder.append(_lowerCase_42, "        ");
    _builder.append("_mgmnt);");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // The success toast's title and message are fixed strings in this template with the
    // capitalised entity name inserted. Changing the wording means editing these literals.
    _builder.append("toastr.success(\"");
    String _name_79 = t.getName();
    String _lowerCase_43 = _name_79.toLowerCase();
    String _firstUpper_34 = StringExtensions.toFirstUpper(_lowerCase_43);
    _builder.append(_firstUpper_34, "        ");
    _builder.append(" borrada\", `El ");
    String _name_80 = t.getName();
    String _lowerCase_44 = _name_80.toLowerCase();
    String _firstUpper_35 = StringExtensions.toFirstUpper(_lowerCase_44);
    _builder.append(_firstUpper_35, "        ");
    _builder.append(" fue borrado exitosamente.`);");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("})");
    _builder.newLine();
    _builder.append("      ");
    // Any rejection, network or non-2xx status, shows an error toast kept for 8000 milliseconds
    // through toastr's timeOut option. The error object itself is discarded.
    _builder.append(".catch(() => {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("const toastrOptions = {");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("timeOut: 8000");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("toastr.error(\"Error al borrar ");
    String _name_81 = t.getName();
    String _lowerCase_45 = _name_81.toLowerCase();
    String _firstUpper_36 = StringExtensions.toFirstUpper(_lowerCase_45);
    _builder.append(_firstUpper_36, "        ");
    _builder.append("\", toastrOptions);");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // These two exported functions are emitted with empty bodies and no parameters. fetchParent
    // carries no entity name, but each entity gets its own module file, so the identical names do
    // not collide.
    _builder.append("export function fetch");
    String _name_82 = t.getName();
    String _lowerCase_46 = _name_82.toLowerCase();
    String _firstUpper_37 = StringExtensions.toFirstUpper(_lowerCase_46);
    _builder.append(_firstUpper_37);
    _builder.append("ListByParent () {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export function fetchParent () {");
    _builder.newLine();
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The builder is returned unwritten. _genAbstractElement wraps it with gen and writes it.
    return _builder;
  }

  /**
   * Enums have no REST actions, so this returns an empty sequence. Only the public genApiActions
   * switch can reach it.
   */
  protected CharSequence _genApiActions(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Copies the body into a fresh builder. newLineIfNotEmpty adds a line break only when the last
   * line has content. The entity body ends with blank lines, so the output normally gets no extra
   * newline.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Static helper that uses the JVM default locale. A null value throws NullPointerException.
   */
  public static String toUpperCase(final String value) {
    return value.toUpperCase();
  }

  /**
   * Same contract as toUpperCase: default locale, and a NullPointerException on null.
   */
  public static String toLowerCase(final String value) {
    return value.toLowerCase();
  }

  /**
   * Routes by runtime type, with Entity checked before Enum. A null t matches neither branch and
   * ends in the IllegalArgumentException, whose message lists the three arguments, for example
   * "[null, ...]".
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
   * Same type switch as genAbstractElement, routing to the _genApiActions overloads. Other element
   * kinds and null throw IllegalArgumentException.
   */
  public CharSequence genApiActions(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApiActions((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApiActions((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
}
