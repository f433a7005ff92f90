/*
 * Generates one React search-form component file for each entity in a parsed model.
 * doSearchGeneratorReact takes the resource's first root object as the Model and passes each
 * element of its module to genAbstractElement. That method dispatches on the element's runtime
 * type. For an entity, it builds a path under react/src/features/Entities/, renders the component
 * source with genApiSearch, wraps that text with gen and writes it through the file system access.
 * Enum elements produce no file, and any other element type raises IllegalArgumentException.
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
public class ReactSearchComponentRDLGenerator {
  /**
   * Expects the resource's first content object to be a Model; any other type makes the cast throw
   * ClassCastException.
   */
  public void doSearchGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }

  /**
   * The folder and the file name both come from the entity name lowercased and then given an
   * uppercase first letter, so an entity named ORDER_ITEM is written to
   * react/src/features/Entities/Order_item/Order_itemSearch.js. Writing the file is the real
   * output: the returned builder has only had newLineIfNotEmpty called on it while empty, so the
   * caller gets empty text.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("react/src/features/Entities/");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder_1.append(_firstUpper);
    _builder_1.append("/");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder_1.append(_firstUpper_1);
    _builder_1.append("Search.js");
    // gen appends a trailing line break only when the last line of the component text is not
    // empty.
    fsa.generateFile(_builder_1.toString(), gen(genApiSearch(t, model, fsa), model));
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Enums produce no file and return empty text.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Emits a class component named after the entity with the same casing rule, for example
   * OrderSearch. Its form has a single "term" input whose placeholder reads "Buscar Order...". On
   * submit, redux-form's handleSubmit passes the form values to the onSearchSubmit prop.
   */
  protected CharSequence _genApiSearch(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import React, { Component, PropTypes } from \'react\';");
    _builder.newLine();
    _builder.append("import { Button } from \'react-bootstrap\';");
    _builder.newLine();
    _builder.append("import { connect } from \'react-redux\';");
    _builder.newLine();
    _builder.append("import { reduxForm, Field } from \'redux-form\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("class ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("Search extends Component {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("render() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const { handleSubmit, submitting } = this.props;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return(");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<form");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("role=\"form\"");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("className=\"input-group\"");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("onSubmit={handleSubmit(this.props.onSearchSubmit)}>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<Field");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("name=\"term\"");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("component=\"input\"");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("className=\"form-control\"");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("placeholder=\"Buscar ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    // The second argument is the indentation StringConcatenation applies to line breaks inside the
    // appended value; a one-line entity name is unaffected.
    _builder.append(_firstUpper_1, "          ");
    _builder.append("...\" />");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<span className=\"input-group-btn\">");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<Button");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("type=\"submit\"");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("className=\"btn btn-green\"");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("disabled={submitting}>");
    _builder.newLine();
    _builder.append("              ");
    // While a submission is pending, the button is disabled and its icon swaps from a search glyph
    // to a spinning refresh glyph.
    _builder.append("<i className={`${submitting ? \'fa fa-refresh fa-spin\' : \'fa fa-search\'}`} />");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</Button>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</span>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("</form>");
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
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("Search.propTypes = {");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("parentId: PropTypes.string,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("handleSubmit: PropTypes.func.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("submitting: PropTypes.bool.isRequired,");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("onSearchSubmit: PropTypes.func.isRequired");
    _builder.newLine();
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    // The form key "<Name>SearchForm" is where redux-form keeps this form's state in the store.
    // Because of the casing rule, entities named Order and ORDER both get OrderSearchForm and
    // would share that state.
    _builder.append("const form = reduxForm({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("form: \'");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "  ");
    _builder.append("SearchForm\',");
    _builder.newLineIfNotEmpty();
    _builder.append("});");
    _builder.newLine();
    _builder.newLine();
    // connect is called with null for both mapping arguments, so the component gets no store state
    // or dispatch mappings beyond what redux-form provides.
    _builder.append("export default connect(null, null)(form(");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4);
    _builder.append("Search));");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }

  protected CharSequence _genApiSearch(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Ignores the model argument and only copies body, ending it with a line break when its last
   * line has content.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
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
   * Checks Entity before Enum and throws for any other element type, listing all three arguments
   * in the message.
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
   * Follows the same dispatch order as genAbstractElement; the Enum branch always yields empty
   * text.
   */
  public CharSequence genApiSearch(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApiSearch((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApiSearch((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
}
