/*
 * Generates the single root reducer module react/src/reducers/index.js, which combines fixed
 * library reducers, one reducer per entity and a fixed role reducer. doReducersGeneratorReact
 * takes the first root of the resource as the Model, builds the text through genApi and _genApi,
 * passes it through gen and writes it. Each entity import points at
 * '../features/Entities/<Name>/reducer', the path ReactReducerComponentRDLGenerator writes for
 * that entity, so the entity names must be turned into paths the same way in both classes.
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
public class ReactReducersComponentRDLGenerator {
  /**
   * An empty resource gives a null head and the later getModule call fails; a root that is not a
   * Model makes the cast throw.
   */
  public void doReducersGeneratorReact(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    Model model = ((Model) _head);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("react/src/reducers/index.js");
    String _string = _builder.toString();
    final CharSequence file = this.gen(this.genApi(model, fsa), model);
    fsa.generateFile(_string, file);
  }
  
  protected CharSequence _genApi(final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation result = new StringConcatenation();
    result.append("import { combineReducers } from \'redux\';");
    result.newLine();
    result.append("import { routerReducer } from \'react-router-redux\';");
    result.newLine();
    result.append("import { reducer as formReducer } from \'redux-form\';");
    result.newLine();
    result.append("import { reducer as toastrReducer } from \'react-redux-toastr\';");
    result.newLine();
    result.newLine();
    // Only Entity elements pass the filter, in module order, so enums get no import or state key.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      result.append("import ");
      // For entity "CUSTOMER" this line reads: import CustomerReducer from
      // '../features/Entities/Customer/reducer'.
      String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper);
      result.append("Reducer from \'../features/Entities/");
      String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
      result.append(_firstUpper_1);
      result.append("/reducer\';");
      result.newLineIfNotEmpty();
    }
    result.newLine();
    result.append("import RoleReducer from \'../features/Common/Security/Role/reducer\';");
    result.newLine();
    result.newLine();
    result.append("const rootReducer = combineReducers({");
    result.newLine();
    result.append("  ");
    result.append("routing: routerReducer,");
    result.newLine();
    result.append("  ");
    result.append("form: formReducer,");
    result.newLine();
    result.append("  ");
    result.append("toastr: toastrReducer,");
    result.newLine();
    // The second pass filters the same element list, so imports and state keys come out in the
    // same entity order.
    Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity_1 : _filter_1) {
      // The state key is the fully lower-cased name, e.g. customer: CustomerReducer; these lines
      // carry no leading indent, unlike the fixed keys.
      String _lowerCase = entity_1.getName().toLowerCase();
      result.append(_lowerCase);
      result.append(": ");
      String _firstUpper_2 = StringExtensions.toFirstUpper(entity_1.getName().toLowerCase());
      result.append(_firstUpper_2);
      result.append("Reducer,");
      result.newLineIfNotEmpty();
    }
    result.append("  ");
    // Every entity line ends with a comma, so this fixed last key needs none and the object
    // literal stays valid even with zero entities.
    result.append("roles: RoleReducer");
    result.newLine();
    result.append("});");
    result.newLine();
    result.newLine();
    result.append("export default rootReducer;");
    result.newLine();
    result.newLine();
    return result;
  }
  
  /**
   * Adds a line break only when the body's last line has content; here the body ends blank, so it
   * is copied as is.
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
   * Calls _genApi directly, with no type dispatch.
   */
  public CharSequence genApi(final Model model, final IFileSystemAccess2 fsa) {
    return _genApi(model, fsa);
  }
}
