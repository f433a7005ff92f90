/*
 * Renders a single React App component file from the model's entities. doAppGeneratorReact reads
 * the resource's first root object as the Model and writes react/src/features/App/App.js with the
 * text genApi builds, passed through gen. The template is fixed layout code made of a header, a
 * sidebar, an animated content section and a footer. Only the sidebar changes with the model: it
 * gets one menu per entity, in module order. The type filter skips elements that are not entities.
 */
package com.braravia.generator.react;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class ReactAppComponentRDLGenerator {
  /**
   * Exactly one file is produced however many entities there are. With no entities, the sidebar
   * holds only the fixed home item and the security menu.
   */
  public void doAppGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("react/src/features/App/App.js");
    fsa.generateFile(_builder.toString(), this.gen(this.genApi(model, fsa), model));
  }
  
  /**
   * The generated text starts with an empty line, because newLine runs before anything is
   * appended.
   */
  protected CharSequence _genApi(final Model it, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.append("import React, { Component, PropTypes } from \'react\';");
    _builder.newLine();
    _builder.append("import ReactCSSTransitionGroup from \'react-addons-css-transition-group\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import Header from \'../Common/Layout/Header\';");
    _builder.newLine();
    _builder.append("import Sidebar from \'../Common/Layout/Sidebar\';");
    _builder.newLine();
    _builder.append("import SidebarSection from \'../Common/Layout/SidebarSection\';");
    _builder.newLine();
    _builder.append("import SidebarItem from \'../Common/Layout/SidebarItem\';");
    _builder.newLine();
    _builder.append("import SidebarMenu from \'../Common/Layout/SidebarMenu\';");
    _builder.newLine();
    _builder.append("import SidebarSubMenu from \'../Common/Layout/SidebarSubMenu\';");
    _builder.newLine();
    _builder.append("import Footer from \'../Common/Layout/Footer\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("class App extends Component {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("render() {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const animationName = \'rag-fadeIn\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return(");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<div className=\"wrapper\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<Header />");
    _builder.newLine();
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<Sidebar avatar=\"user.jpg\" user_name=\"Usuario Demo (UD)\" user_role=\"Especialista de Práctica\" >");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<SidebarSection title=\"Principal\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<SidebarItem link=\"/\" title=\"Inicio\" icon=\"fa fa-dashboard\" />");
    _builder.newLine();
    {
      // Iterables.filter with a class keeps only Entity instances, in their original order, as a
      // lazy view of the element list.
      Iterable<Entity> _filter = Iterables.<Entity>filter(it.getModule().getElements(), Entity.class);
      for(final Entity e : _filter) {
        _builder.append("            ");
        _builder.append("<SidebarMenu title=\"");
        String _name = e.getName();
        String _lowerCase = _name.toLowerCase();
        String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
        _builder.append(_firstUpper, "            ");
        _builder.append("\" icon=\"fa fa-briefcase\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        // The extra three spaces nest each submenu under its menu, and the indentation passed to
        // append on the following lines (12 plus 3, so 15 spaces) matches that prefix.
        _builder.append("   ");
        // Each entity gets two routes built from its lower-cased name. For "Employee" these are
        // "/employee_mgmnt", titled "Administrar Employee", and "/employee", titled "Agregar
        // Employee".
        _builder.append("<SidebarSubMenu route=\"/");
        String _lowerCase_1 = e.getName().toLowerCase();
        _builder.append(_lowerCase_1, "               ");
        _builder.append("_mgmnt\" title=\"Administrar ");
        String _name_1 = e.getName();
        String _lowerCase_2 = _name_1.toLowerCase();
        String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_2);
        _builder.append(_firstUpper_1, "               ");
        _builder.append("\" />");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("   ");
        _builder.append("<SidebarSubMenu route=\"/");
        String _lowerCase_3 = e.getName().toLowerCase();
        _builder.append(_lowerCase_3, "               ");
        _builder.append("\" title=\"Agregar ");
        String _name_2 = e.getName();
        String _lowerCase_4 = _name_2.toLowerCase();
        String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_4);
        _builder.append(_firstUpper_2, "               ");
        _builder.append("\" />");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        _builder.append("</SidebarMenu>");
        _builder.newLine();
      }
    }
    // The fixed configuration section always follows the entity menus, so entity menus appear
    // after the home item and before the security menu.
    _builder.append("            ");
    _builder.append("<SidebarSection  title=\"Configuración\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<SidebarMenu title=\"Seguridad\" icon=\"fa fa-lock\">");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<SidebarSubMenu route=\"/roles\" title=\"Administrar Roles\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</SidebarMenu>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</Sidebar>");
    _builder.newLine();
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<ReactCSSTransitionGroup");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("component=\"section\"");
    _builder.newLine();
    _builder.append("            ");
    // The braces are JSX expressions written literally into the output, not values filled in by
    // this generator. animationName refers to the constant declared inside the generated render
    // method.
    _builder.append("transitionName={animationName}");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("transitionEnterTimeout={500}");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("transitionLeaveTimeout={500}>");
    _builder.newLine();
    _builder.append("            ");
    // Routed child content renders inside the transition group, and the generated propTypes block
    // below marks children as required.
    _builder.append("{this.props.children}");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</ReactCSSTransitionGroup>");
    _builder.newLine();
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<Footer");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("company_name=\"Ejemplo Corp\"");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("initial_year=\"2017\" />");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("</div>");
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
    _builder.append("App.propTypes = {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("children: PropTypes.object.isRequired");
    _builder.newLine();
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export default App;");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The model argument is not used. A line break is added only if the last line has content other
   * than whitespace, and the App text ends with an empty line, so it is returned unchanged.
   */
  public CharSequence gen(final CharSequence it, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(it);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Uses the JVM default locale, so results for some letters depend on where the generator runs.
   */
  public static String toUpperCase(final String value) {
    final String _result = value.toUpperCase();
    return _result;
  }
  
  public static String toLowerCase(final String value) {
    final String _result = value.toLowerCase();
    return _result;
  }
  
  /**
   * There is only one overload, so this delegates directly with no type checks.
   */
  public CharSequence genApi(final Model it, final IFileSystemAccess2 fsa) {
    return _genApi(it, fsa);
  }
}
