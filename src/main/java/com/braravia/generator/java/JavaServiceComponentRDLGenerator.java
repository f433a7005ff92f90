/*
 * Turns the first model in an EMF resource into one Java service interface file per entity.
 * doGeneratorJava reads the resource's first root object as the Model, walks the module's elements
 * in list order and hands each one to genAbstractElement, which picks an overload by runtime type.
 * For an entity, that overload builds an output path from the entity name, renders the interface
 * text through genApi, passes it through gen and writes it through the file system access. For an
 * enum it writes nothing, and any other element type stops the loop with an
 * IllegalArgumentException.
 */
package com.braravia.generator.java;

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
public class JavaServiceComponentRDLGenerator {
  /**
   * The resource's first root object must be a Model, because the cast on the next line has no
   * type check and fails for any other object.
   */
  public void doGeneratorJava(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    // Each element gets its own call. Two entities whose names differ only in letter case produce
    // the same file path, and the later one in the list is generated last.
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }
  
  /**
   * The real output is the generated file. The returned builder only holds what newLineIfNotEmpty
   * adds to an empty builder, and doGeneratorJava discards it. Example: an entity named "CUSTOMER"
   * or "customer" becomes "Customer", so the path ends in service/CustomerService.java.
   */
  protected CharSequence _genAbstractElement(final Entity it, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("java/src/main/java/com/braravia/acceleo/demo/service/");
    String _name = it.getName();
    // Lower-casing before toFirstUpper normalises any spelling of the name. For example,
    // "orderITEM" becomes "orderitem" and then "Orderitem", so only the first letter stays
    // capital.
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder_1.append(_firstUpper);
    _builder_1.append("Service.java");
    // The Entity is passed to genApi again, so it dispatches to the entity overload. The interface
    // text ends with a line break after "}", so gen leaves it unchanged.
    fsa.generateFile(_builder_1.toString(), this.gen(this.genApi(it, model, fsa), model));
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums produce no file. The returned text is only a tab-indented blank line, which the caller
   * ignores.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum it, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("			");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Every type name uses the normalised name (lower case, then first letter upper), while every
   * parameter name uses the plain lower-case name. For entity "Employee" this emits "public void
   * addEmployee(Employee employee);", "public List<Employee> listEmployees(Employee employee);"
   * and "public Employee getEmployee(int empid);". The getter's parameter is named empid for every
   * entity, and the three getTotalRows signatures are fixed text that does not depend on the
   * entity.
   */
  protected CharSequence _genApi(final Entity it, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("package com.braravia.acceleo.demo.service;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import com.braravia.acceleo.demo.domain.");
    String _name = it.getName();
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder.append(_firstUpper);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("import java.util.List;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("public interface ");
    String _name_1 = it.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
    _builder.append(_firstUpper_1);
    _builder.append("Service {");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public void add");
    String _name_2 = it.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_lowerCase_2);
    // The second argument is the indentation StringConcatenation puts after any line break inside
    // the appended value. An entity name without line breaks is appended as is.
    _builder.append(_firstUpper_2, "  ");
    _builder.append("(");
    String _name_3 = it.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_lowerCase_3);
    _builder.append(_firstUpper_3, "  ");
    _builder.append(" ");
    String _name_4 = it.getName();
    String _lowerCase_4 = _name_4.toLowerCase();
    _builder.append(_lowerCase_4, "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public void edit");
    String _name_5 = it.getName();
    String _lowerCase_5 = _name_5.toLowerCase();
    String _firstUpper_4 = StringExtensions.toFirstUpper(_lowerCase_5);
    _builder.append(_firstUpper_4, "  ");
    _builder.append("(");
    String _name_6 = it.getName();
    String _lowerCase_6 = _name_6.toLowerCase();
    String _firstUpper_5 = StringExtensions.toFirstUpper(_lowerCase_6);
    _builder.append(_firstUpper_5, "  ");
    _builder.append(" ");
    String _name_7 = it.getName();
    String _lowerCase_7 = _name_7.toLowerCase();
    _builder.append(_lowerCase_7, "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public List<");
    String _name_8 = it.getName();
    String _lowerCase_8 = _name_8.toLowerCase();
    String _firstUpper_6 = StringExtensions.toFirstUpper(_lowerCase_8);
    _builder.append(_firstUpper_6, "  ");
    _builder.append("> list");
    String _name_9 = it.getName();
    String _lowerCase_9 = _name_9.toLowerCase();
    String _firstUpper_7 = StringExtensions.toFirstUpper(_lowerCase_9);
    _builder.append(_firstUpper_7, "  ");
    // The plural comes from a literal "s" after the type name, so "Employee" gives listEmployees
    // and "Address" gives listAddresss.
    _builder.append("s(");
    String _name_10 = it.getName();
    String _lowerCase_10 = _name_10.toLowerCase();
    String _firstUpper_8 = StringExtensions.toFirstUpper(_lowerCase_10);
    _builder.append(_firstUpper_8, "  ");
    _builder.append(" ");
    String _name_11 = it.getName();
    String _lowerCase_11 = _name_11.toLowerCase();
    _builder.append(_lowerCase_11, "  ");
    // Trailing spaces and tabs inside these literals are copied into the generated file as they
    // are.
    _builder.append(");   ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public ");
    String _name_12 = it.getName();
    String _lowerCase_12 = _name_12.toLowerCase();
    String _firstUpper_9 = StringExtensions.toFirstUpper(_lowerCase_12);
    _builder.append(_firstUpper_9, "  ");
    _builder.append(" get");
    String _name_13 = it.getName();
    String _lowerCase_13 = _name_13.toLowerCase();
    String _firstUpper_10 = StringExtensions.toFirstUpper(_lowerCase_13);
    _builder.append(_firstUpper_10, "  ");
    _builder.append("(int empid);   ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public void delete");
    String _name_14 = it.getName();
    String _lowerCase_14 = _name_14.toLowerCase();
    String _firstUpper_11 = StringExtensions.toFirstUpper(_lowerCase_14);
    _builder.append(_firstUpper_11, "  ");
    _builder.append("(");
    String _name_15 = it.getName();
    String _lowerCase_15 = _name_15.toLowerCase();
    String _firstUpper_12 = StringExtensions.toFirstUpper(_lowerCase_15);
    _builder.append(_firstUpper_12, "  ");
    _builder.append(" ");
    String _name_16 = it.getName();
    String _lowerCase_16 = _name_16.toLowerCase();
    _builder.append(_lowerCase_16, "  ");
    _builder.append("); ");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public List<");
    String _name_17 = it.getName();
    String _lowerCase_17 = _name_17.toLowerCase();
    String _firstUpper_13 = StringExtensions.toFirstUpper(_lowerCase_17);
    _builder.append(_firstUpper_13, "  ");
    _builder.append("> list");
    String _name_18 = it.getName();
    String _lowerCase_18 = _name_18.toLowerCase();
    String _firstUpper_14 = StringExtensions.toFirstUpper(_lowerCase_18);
    _builder.append(_firstUpper_14, "  ");
    // The query and pagination variants reuse the same prefix and add the suffixes sQuery and
    // sPagination. For example, "Employee" gives listEmployeesQuery and listEmployeesPagination.
    _builder.append("sQuery(");
    String _name_19 = it.getName();
    String _lowerCase_19 = _name_19.toLowerCase();
    String _firstUpper_15 = StringExtensions.toFirstUpper(_lowerCase_19);
    _builder.append(_firstUpper_15, "  ");
    _builder.append(" ");
    String _name_20 = it.getName();
    String _lowerCase_20 = _name_20.toLowerCase();
    _builder.append(_lowerCase_20, "  ");
    _builder.append(", String query, int page, int size);");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public List<");
    String _name_21 = it.getName();
    String _lowerCase_21 = _name_21.toLowerCase();
    String _firstUpper_16 = StringExtensions.toFirstUpper(_lowerCase_21);
    _builder.append(_firstUpper_16, "  ");
    _builder.append("> list");
    String _name_22 = it.getName();
    String _lowerCase_22 = _name_22.toLowerCase();
    String _firstUpper_17 = StringExtensions.toFirstUpper(_lowerCase_22);
    _builder.append(_firstUpper_17, "  ");
    _builder.append("sPagination(");
    String _name_23 = it.getName();
    String _lowerCase_23 = _name_23.toLowerCase();
    String _firstUpper_18 = StringExtensions.toFirstUpper(_lowerCase_23);
    _builder.append(_firstUpper_18, "  ");
    _builder.append(" ");
    String _name_24 = it.getName();
    String _lowerCase_24 = _name_24.toLowerCase();
    _builder.append(_lowerCase_24, "  ");
    _builder.append(", int page, int size);	");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public long getTotalRows();");
    _builder.newLine();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public long getTotalRows(String query);");
    _builder.newLine();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public long getTotalRowsSearch(String query);");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Yields empty text. The shown enum path never calls it, because the enum overload of
   * _genAbstractElement does not use genApi.
   */
  protected CharSequence _genApi(final com.braravia.rdl.Enum it, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The model argument is not used. A line break is added only when the last line holds something
   * other than whitespace, so text that already ends in a line break passes through unchanged.
   */
  public CharSequence gen(final CharSequence it, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(it);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * String.toUpperCase without a locale uses the JVM default locale, so some letters map
   * differently under a locale such as Turkish.
   */
  public static String toUpperCase(final String value) {
    final String _result = value.toUpperCase();
    return _result;
  }
  
  public static String toLowerCase(final String value) {
    final String _result = value.toLowerCase();
    return _result;
  }
  
  // Dispatches to the overload matching the runtime type of the element.
  public CharSequence genAbstractElement(final EObject it, final Model model, final IFileSystemAccess2 fsa) {
    // Entity and Enum are the only accepted types.
    if (it instanceof Entity) {
      return _genAbstractElement((Entity) it, model, fsa);
    }
    if (it instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum) it, model, fsa);
    }
    // Because this is thrown inside doGeneratorJava's loop, files for earlier elements have
    // already been written and later elements are not processed. The message lists all three
    // arguments.
    throw new IllegalArgumentException("Unhandled parameter types: " +
      Arrays.<Object>asList(it, model, fsa).toString());
  }
  
  // Dispatches to the overload matching the runtime type of the element.
  public CharSequence genApi(final EObject it, final Model model, final IFileSystemAccess2 fsa) {
    // From the shown code this is reached only with an Entity, through _genAbstractElement.
    if (it instanceof Entity) {
      return _genApi((Entity) it, model, fsa);
    }
    if (it instanceof com.braravia.rdl.Enum) {
      return _genApi((com.braravia.rdl.Enum) it, model, fsa);
    }
    throw new IllegalArgumentException("Unhandled parameter types: " +
      Arrays.<Object>asList(it, model, fsa).toString());
  }
}
