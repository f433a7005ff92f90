/*
 * Generates react/src/routes.js, a React Router tree under a root "/" route that renders App.
 * doRoutesGeneratorReact reads the first resource root as the Model, builds the text through
 * genApi and _genApi, wraps it with gen and writes it. Besides fixed home, login, not-found and
 * role routes, each entity gets four component imports and five child routes. Both passes over the
 * entities use the same filter on the same element list, so imports and routes share one order,
 * and the bare and ":id" paths of an entity both render its Create component.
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
public class ReactRoutesComponentRDLGenerator {
  /**
   * As in the other generators, the first content object must be a Model; an empty resource leads
   * to a failure on the null head.
   */
  public void doRoutesGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    Model model = ((Model) _head);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("react/src/routes.js");
    String _string = _builder.toString();
    final CharSequence file = this.gen(this.genApi(model, fsa), model);
    fsa.generateFile(_string, file);
  }
  
  protected CharSequence _genApi(final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation result = new StringConcatenation();
    result.append("import React from \'react\';");
    result.newLine();
    result.append("import { Route, IndexRoute } from \'react-router\';");
    result.newLine();
    result.newLine();
    result.append("import App from \'./features/App/App\';");
    result.newLine();
    result.append("import HomePage from \'./features/Home/Home\';");
    result.newLine();
    result.append("import LoginPage from \'./features/Common/Pages/Login\';");
    result.newLine();
    result.append("import NotFoundPage from \'./features/Common/Pages/NotFound\';");
    result.newLine();
    result.newLine();
    // Enum elements are filtered out; each entity yields Management, Create, Edit and Delete
    // imports from its own folder.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      result.append("import ");
      // For entity "customer" this gives: import CustomerManagement from
      // './features/Entities/Customer/CustomerManagement'.
      String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper);
      result.append("Management from \'./features/Entities/");
      String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_1);
      result.append("/");
      String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_2);
      result.append("Management\';");
      result.newLineIfNotEmpty();
      result.append("import ");
      String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_3);
      result.append("Create from \'./features/Entities/");
      String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_4);
      result.append("/");
      String _firstUpper_5 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_5);
      result.append("Create\';");
      result.newLineIfNotEmpty();
      result.append("import ");
      String _firstUpper_6 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_6);
      result.append("Edit from \'./features/Entities/");
      String _firstUpper_7 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_7);
      result.append("/");
      String _firstUpper_8 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_8);
      result.append("Edit\';");
      result.newLineIfNotEmpty();
      result.append("import ");
      String _firstUpper_9 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_9);
      result.append("Delete from \'./features/Entities/");
      String _firstUpper_10 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_10);
      result.append("/");
      String _firstUpper_11 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_11);
      // The generated Delete import line ends with tab characters; it still has content, so
      // newLineIfNotEmpty breaks the line after it.
      result.append("Delete\';\t\t\t\t\t");
      result.newLineIfNotEmpty();
    }
    result.newLine();
    result.append("import RoleManagement from \'./features/Common/Security/Role/RoleManagement\';");
    result.newLine();
    result.append("import RoleEdit from \'./features/Common/Security/Role/RoleEdit\';");
    result.newLine();
    result.append("import RoleDelete from \'./features/Common/Security/Role/RoleDelete\';");
    result.newLine();
    result.newLine();
    result.append("export default (");
    result.newLine();
    result.append("  ");
    result.append("<Route path=\"/\" component={App}>");
    result.newLine();
    result.append("    ");
    result.append("<IndexRoute component={HomePage}/>");
    result.newLine();
    result.newLine();
    // The second pass emits child routes of the root route, placed before the fixed role routes.
    Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity_1 : _filter_1) {
      // Paths are relative to the "/" parent; for "Customer" they are customer_mgmnt, customer,
      // customer/:id, customer/edit/:id and customer/delete/:id, the first two built from the
      // lower-cased name.
      result.append("<Route path=\"");
      String _lowerCase = entity_1.getName().toLowerCase();
      result.append(_lowerCase);
      result.append("_mgmnt\" component={");
      String _firstUpper_12 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
      result.append(_firstUpper_12);
      result.append("Management} />");
      result.newLineIfNotEmpty();
      result.append("<Route path=\"");
      String _lowerCase_1 = entity_1.getName().toLowerCase();
      result.append(_lowerCase_1);
      result.append("\" component={");
      String _firstUpper_13 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
      result.append(_firstUpper_13);
      result.append("Create} />");
      result.newLineIfNotEmpty();
      result.append("<Route path=\"");
      String _lowerCase_2 = entity_1.getName().toLowerCase();
      result.append(_lowerCase_2);
      // The ":id" path points at the Create component too, so one component serves both the
      // new-item and the existing-item routes.
      result.append("/:id\" component={");
      String _firstUpper_14 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
      result.append(_firstUpper_14);
      result.append("Create} />");
      result.newLineIfNotEmpty();
      result.append("<Route path=\"");
      String _lowerCase_3 = entity_1.getName().toLowerCase();
      result.append(_lowerCase_3);
      result.append("/edit/:id\" component={");
      String _firstUpper_15 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
      result.append(_firstUpper_15);
      result.append("Edit} />");
      result.newLineIfNotEmpty();
      result.append("<Route path=\"");
      String _lowerCase_4 = entity_1.getName().toLowerCase();
      result.append(_lowerCase_4);
      result.append("/delete/:id\" component={");
      String _firstUpper_16 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
      result.append(_firstUpper_16);
      result.append("Delete} />");
      result.newLineIfNotEmpty();
    }
    result.newLine();
    result.append("    ");
    // Role routes are fixed and have no create path, unlike the entity routes.
    result.append("<Route path=\"roles\" component={RoleManagement} />");
    result.newLine();
    result.append("    ");
    result.append("<Route path=\"roles/edit/:id\" component={RoleEdit} />");
    result.newLine();
    result.append("    ");
    result.append("<Route path=\"roles/delete/:id\" component={RoleDelete} />");
    result.newLine();
    result.newLine();
    result.append("    ");
    result.append("<Route path=\"/login\" component={LoginPage}/>");
    result.newLine();
    result.append("    ");
    // The "*" route is the last child of the root, so every more specific path above it is tried
    // before it catches unmatched URLs.
    result.append("<Route path=\"*\" component={NotFoundPage}/>");
    result.newLine();
    result.append("  ");
    result.append("</Route>");
    result.newLine();
    result.append(");");
    result.newLine();
    return result;
  }
  
  /**
   * The routes text ends with a line break, so its last line is empty and gen returns it
   * unchanged.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation result = new StringConcatenation();
    result.append(body);
    result.newLineIfNotEmpty();
    return result;
  }
  
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }
  
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }
  
  /**
   * Forwards straight to _genApi; there is no type dispatch here.
   */
  public CharSequence genApi(final Model model, final IFileSystemAccess2 fsa) {
    return _genApi(model, fsa);
  }
}
