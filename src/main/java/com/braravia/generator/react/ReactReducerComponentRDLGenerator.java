/*
 * Generates one Redux reducer module per entity of the model and writes each to a path built from
 * the entity name. doReducerGeneratorReact treats the first root object of the resource as the
 * Model and passes every module element to genAbstractElement, which dispatches on runtime type.
 * An Entity has its reducer text built by genApiReducer, run through gen and written via the
 * file-system access; an Enum yields empty text and no file. Each reducer handles six action
 * types, three for a list fetch and three for a single-item fetch, all named from the upper-cased
 * entity name.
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

@SuppressWarnings("all")
public class ReactReducerComponentRDLGenerator {
  /**
   * IterableExtensions.head returns null for an empty resource, so the following getModule call
   * then fails; a first root that is not a Model makes the cast throw ClassCastException.
   */
  public void doReducerGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    // Elements are processed in module order, and one file is written per entity as the loop
    // reaches it; an element that is neither Entity nor Enum makes the dispatcher throw, so later
    // elements are not generated.
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }
  
  /**
   * Writes the entity's reducer file as a side effect; the returned concatenation is empty,
   * because the generated text goes to the file, not into the result.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation result = new StringConcatenation();
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("react/src/features/Entities/");
      // The name is lower-cased and then only its first letter upper-cased, e.g. "OrderLine"
      // becomes "Orderline", giving react/src/features/Entities/Orderline/reducer.js; names that
      // differ only in case map to the same path.
      String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
      _builder.append(_firstUpper);
      _builder.append("/reducer.js");
      String _string = _builder.toString();
      // The body goes through the genApiReducer dispatcher rather than straight to _genApiReducer,
      // and gen adds a trailing line break only when the body's last line is not blank.
      final CharSequence file = this.gen(this.genApiReducer(t, model, fsa), model);
      fsa.generateFile(_string, file);
    }
    // On an empty concatenation newLineIfNotEmpty adds nothing, so callers always get empty text
    // back.
    result.newLineIfNotEmpty();
    return result;
  }
  
  /**
   * Enums need no reducer, so nothing is written and empty text is returned.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation result = new StringConcatenation();
    return result;
  }
  
  /**
   * The generated module imports six action constants from './actions' and exports a reducer that
   * switches on action.type; for entity "Order" the constants run from FETCH_ORDER_LIST_REQUEST to
   * FETCH_ORDER_FAILURE.
   */
  protected CharSequence _genApiReducer(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation result = new StringConcatenation();
    result.append("import {");
    result.newLine();
    result.append("  ");
    result.append("FETCH_");
    String _upperCase = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    // The indentation argument only matters if the inserted name contains line breaks, in which
    // case continuation lines are indented to match.
    result.append(_upperCase, "  ");
    result.append("_LIST_REQUEST,");
    result.newLineIfNotEmpty();
    result.append("  ");
    result.append("FETCH_");
    String _upperCase_1 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_1, "  ");
    result.append("_LIST_SUCCESS,");
    result.newLineIfNotEmpty();
    result.append("  ");
    result.append("FETCH_");
    String _upperCase_2 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_2, "  ");
    result.append("_LIST_FAILURE,");
    result.newLineIfNotEmpty();
    result.append("  ");
    result.append("FETCH_");
    String _upperCase_3 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_3, "  ");
    result.append("_REQUEST,");
    result.newLineIfNotEmpty();
    result.append("  ");
    result.append("FETCH_");
    String _upperCase_4 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_4, "  ");
    result.append("_SUCCESS,");
    result.newLineIfNotEmpty();
    result.append("  ");
    result.append("FETCH_");
    String _upperCase_5 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_5, "  ");
    result.append("_FAILURE,");
    result.newLineIfNotEmpty();
    result.append("} from \'./actions\';");
    result.newLine();
    result.newLine();
    // All case branches below start from a copy of the current state and replace only some of
    // these five keys.
    result.append("const INITIAL_STATE = { all: [], item: null, loading: false, error:null, items_count: 0 };");
    result.newLine();
    result.newLine();
    result.append("export default function (state = INITIAL_STATE, action) {");
    result.newLine();
    result.append("  ");
    result.append("let error;");
    result.newLine();
    result.newLine();
    result.append("  ");
    result.append("switch (action.type) {");
    result.newLine();
    result.append("    ");
    result.append("case FETCH_");
    String _upperCase_6 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_6, "    ");
    result.append("_LIST_REQUEST:");
    result.newLineIfNotEmpty();
    result.append("      ");
    // A list request empties the previous list and clears any error, so stale rows are not shown
    // while loading.
    result.append("return { ...state, all: [], loading: true, error: null };");
    result.newLine();
    result.newLine();
    result.append("    ");
    result.append("case FETCH_");
    String _upperCase_7 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_7, "    ");
    result.append("_LIST_SUCCESS:");
    result.newLineIfNotEmpty();
    result.append("      ");
    result.append("return { ...state,");
    result.newLine();
    result.append("        ");
    result.append("all: action.payload.data,");
    result.newLine();
    result.append("        ");
    result.append("loading: false,");
    result.newLine();
    result.append("        ");
    result.append("error: null,");
    result.newLine();
    result.append("        ");
    // The total comes from the x-total-count response header; "42" gives 42, while a missing or
    // non-numeric header parses to NaN and the || fallback makes it 0.
    result.append("items_count: (Number.parseInt(action.payload.headers[\'x-total-count\']) || 0) };");
    result.newLine();
    result.newLine();
    result.append("    ");
    result.append("case FETCH_");
    String _upperCase_8 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_8, "    ");
    result.append("_LIST_FAILURE:");
    result.newLineIfNotEmpty();
    result.append("      ");
    // The error is the response body when present, otherwise an object wrapping the payload's
    // message text.
    result.append("error = action.payload.data || { message: action.payload.message };");
    result.newLine();
    result.append("      ");
    result.append("return { ...state, all: [], loading: false, error: error };");
    result.newLine();
    result.newLine();
    result.append("    ");
    result.append("case FETCH_");
    String _upperCase_9 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_9, "    ");
    result.append("_REQUEST:");
    result.newLineIfNotEmpty();
    result.append("      ");
    // The single-item branches mirror the list ones but act on item instead of all.
    result.append("return { ...state, item: null, loading: true, error: null };");
    result.newLine();
    result.newLine();
    result.append("    ");
    result.append("case FETCH_");
    String _upperCase_10 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_10, "    ");
    result.append("_SUCCESS:");
    result.newLineIfNotEmpty();
    result.append("      ");
    result.append("return { ...state, item: action.payload.data, loading: false, error: null };");
    result.newLine();
    result.newLine();
    result.append("    ");
    result.append("case FETCH_");
    String _upperCase_11 = ReactReducerComponentRDLGenerator.toUpperCase(t.getName());
    result.append(_upperCase_11, "    ");
    result.append("_FAILURE:");
    result.newLineIfNotEmpty();
    result.append("      ");
    result.append("error = action.payload.data || { message: action.payload.message };");
    result.newLine();
    result.append("      ");
    result.append("return { ...state, item: null, loading: false, error: error };");
    result.newLine();
    result.newLine();
    result.append("  ");
    result.append("}");
    result.newLine();
    result.newLine();
    result.append("  ");
    // Action types not named in the switch leave the state object unchanged.
    result.append("return state;");
    result.newLine();
    result.append("}");
    result.newLine();
    result.newLine();
    return result;
  }
  
  /**
   * Enum elements produce no reducer text.
   */
  protected CharSequence _genApiReducer(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation result = new StringConcatenation();
    return result;
  }
  
  /**
   * Copies the body into a new concatenation; since the reducer body ends with an empty line, the
   * output equals the body.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation result = new StringConcatenation();
    result.append(body);
    result.newLineIfNotEmpty();
    return result;
  }
  
  /**
   * Uses String.toUpperCase with the default locale, so the constant names follow the platform's
   * case rules.
   */
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }
  
  /**
   * Lower-cases with the default locale.
   */
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }
  
  // Dispatches on the runtime type of the element.
  public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    // Entity is tested before Enum, and a null element fails both instanceof checks and lands in
    // the exception branch, whose message lists all three arguments.
    if (t instanceof Entity) {
      return _genAbstractElement((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  // Dispatches on the runtime type of the element.
  public CharSequence genApiReducer(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    // Same order and failure rule as genAbstractElement, choosing between the reducer builder and
    // the empty Enum variant.
    if (t instanceof Entity) {
      return _genApiReducer((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApiReducer((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
}
