/*
 * Writes one Java repository interface for each entity in the model's module. doGeneratorJava
 * takes the first root object of the resource as the Model and passes each module element to
 * genAbstractElement. For an Entity, genApi builds the interface text from the entity name, gen
 * wraps it, and the file-system access writes it under the repository package folder; an Enum
 * writes no file. The interface declares add, edit, get, delete, list, query and paging methods
 * typed by the domain class of the same name, plus three row-count methods.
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
public class JavaRepositoryComponentRDLGenerator {
  /**
   * Elements are processed in module order, and each return value is dropped. A root object that
   * is not a Model fails the cast with ClassCastException. An element of another type makes the
   * dispatcher throw, so elements after it are not visited.
   */
  public void doGeneratorJava(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }
  
  /**
   * The type name is the entity name lowercased with only its first letter raised, so "OrderItem"
   * gives "OrderitemRepository.java" under
   * "java/src/main/java/com/braravia/acceleo/demo/repository/". Names that differ only in case map
   * to the same file.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("java/src/main/java/com/braravia/acceleo/demo/repository/");
    // Lowercasing follows the JVM default locale, so under a Turkish locale an "I" in the name
    // becomes a dotless i, and the file name changes with it.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder_1.append(_firstUpper);
    _builder_1.append("Repository.java");
    CharSequence _genApi = this.genApi(t, model, fsa);
    // t is already an Entity, so a non-null t always takes the Entity branch of genApi. A null t
    // falls through both type checks and throws IllegalArgumentException.
    fsa.generateFile(_builder_1.toString(), this.gen(_genApi, model));
    // The returned builder is empty, because newLineIfNotEmpty adds nothing to an empty builder.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns a line of three tabs followed by a line break and writes no file; doGeneratorJava
   * drops this text.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Every type and method name in the interface comes from the same first-upper form. For
   * "OrderItem" this gives interface OrderitemRepository, an import of
   * com.braravia.acceleo.demo.domain.Orderitem, and methods such as addOrderitem.
   */
  protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("package com.braravia.acceleo.demo.repository;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import java.util.List;");
    _builder.newLine();
    _builder.append("import com.braravia.acceleo.demo.domain.");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("public interface ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("Repository {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.newLine();
    // The two-space second argument of append indents only lines that begin inside the appended
    // value. Entity names hold no line breaks, so the argument has no visible effect, and each
    // method line takes its indent from the separate append before it.
    _builder.append("  ");
    _builder.append("public void add");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2, "  ");
    _builder.append("(");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "  ");
    _builder.append(" ");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public void edit");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4, "  ");
    _builder.append("(");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "  ");
    _builder.append(" ");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public List<");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6, "  ");
    // The list names add "s" to the first-upper name, so "OrderItem" gives listOrderitems,
    // listOrderitemsQuery and listOrderitemsPagination. A name that already ends in s gets a
    // double s, as in listStatuss.
    _builder.append("> list");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_7, "  ");
    _builder.append("s(");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_8, "  ");
    _builder.append(" ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "  ");
    _builder.append(");   ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public ");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "  ");
    _builder.append(" get");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "  ");
    // get takes an int parameter named empid for every entity. Each other entity method takes the
    // entity object, named by the fully lowercased name, such as orderitem.
    _builder.append("(int empid);   ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public void delete");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "  ");
    _builder.append("(");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "  ");
    _builder.append(" ");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "  ");
    _builder.append("); ");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public List<");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_13, "  ");
    _builder.append("> list");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_14, "  ");
    _builder.append("sQuery(");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_15, "  ");
    _builder.append(" ");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "  ");
    // The query form takes the entity, then a String query, then page and size ints. The
    // pagination form below drops the query and keeps page and size.
    _builder.append(", String query, int page, int size);");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("  ");
    _builder.append("public List<");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_16, "  ");
    _builder.append("> list");
    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_17, "  ");
    _builder.append("sPagination(");
    String _firstUpper_18 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_18, "  ");
    _builder.append(" ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "  ");
    _builder.append(", int page, int size);");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("      ");
    // The three row-count methods do not depend on the entity. They use a six-space indent instead
    // of two, which Java ignores.
    _builder.append("public long getTotalRows();");
    _builder.newLine();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("public long getTotalRows(String query);");
    _builder.newLine();
    _builder.append("  ");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("public long getTotalRowsSearch(String query);\t");
    _builder.newLine();
    _builder.newLine();
    _builder.append("}  ");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enums yield empty text.
   */
  protected CharSequence _genApi(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  // Wraps the generated body and ends it with a line break
  public CharSequence gen(final CharSequence body, final Model model) {
    // newLineIfNotEmpty adds a break only when the last line holds non-whitespace text. The
    // interface text already ends with a line break after its closing brace, so the file ends as
    // that text does.
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Uses the JVM default locale, as String.toUpperCase without arguments does.
   */
  public static String toUpperCase(final String s) {
    return s.toUpperCase();
  }
  
  /**
   * Uses the JVM default locale, so results can differ between machines with different locale
   * settings.
   */
  public static String toLowerCase(final String s) {
    return s.toLowerCase();
  }
  
  // Dispatches on the runtime type of the element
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
  
  // Dispatches on the runtime type of the element
  public CharSequence genApi(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApi((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApi((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
}
