/*
 * Produces PlantUML sequence diagrams from a parsed model: for every entity found inside a module
 * it writes four text files, one each for the search, create, edit and delete flows. doGenerator
 * walks the resource and hands every module element to genAbstractElement, which picks an overload
 * by runtime type; entities are written out, and enums produce nothing. Each diagram method builds
 * its text in a fresh StringConcatenation from the entity name alone, so the four outputs are
 * independent and can be called in any order. The class holds no fields, and all file output goes
 * through the IFileSystemAccess2 passed in.
 */
package com.braravia.generator.uml.objectdiagram;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Module;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

@SuppressWarnings("all")
public class UMLSequenceDiagramGenerator {
  /**
   * Entry point: takes a loaded EMF resource and the file-system access used for writing. Nothing
   * is returned, and the only effect is the files written for entities. A resource with no Module
   * yields no files and no error.
   */
  public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
    // getAllContents iterates the whole containment tree, not just the roots, so a Module nested
    // anywhere in the resource is also processed; the filter keeps only objects that are instances
    // of Module.
    Iterable<Module> _filter = Iterables.<Module>filter(IteratorExtensions.<EObject>toIterable(resource.getAllContents()), Module.class);
    for (final Module module : _filter) {
      {
        final EList<AbstractElement> ae = module.getElements();
        for (final AbstractElement e : ae) {
          // Elements are visited in list order, and the CharSequence returned for each one is
          // discarded, since its output has already gone to fsa. If an element is neither an
          // Entity nor an Enum, the dispatcher throws and the loop stops, so later elements and
          // modules write nothing.
          this.genAbstractElement(e, module, fsa);
        }
      }
    }
  }
  
  /**
   * Enums contribute no diagram: this returns an empty builder and writes no file, which keeps
   * them out of the dispatcher's exception branch.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum e, final Module m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes four files per entity, with paths built from the module and entity names. For module
   * Ventas and entity Cliente, the first is
   * technical-specs/uml/sequence-diagrams/SD-Ventas/SD-Cliente-search.plantuml, and the others
   * differ only in the -create, -edit and -delete suffixes. All four land in the same per-module
   * folder, so two entities with the same name in one module would target the same paths.
   */
  protected CharSequence _genAbstractElement(final Entity e, final Module m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = m.getName();
    String _plus = ("technical-specs/uml/sequence-diagrams/SD-" + _name);
    String _plus_1 = (_plus + "/SD-");
    String _name_1 = e.getName();
    String _plus_2 = (_plus_1 + _name_1);
    String name = (_plus_2 + "-search.plantuml");
    // The diagram text is built in full before the file is written; fsa resolves the relative path
    // against its default output configuration.
    fsa.generateFile(name, this.generateSearchDiagram(e));
    // The builder receives only these line-break requests and no text; the diagrams reach disk
    // through generateFile, not through the returned value.
    _builder.newLineIfNotEmpty();
    String _name_2 = m.getName();
    String _plus_3 = ("technical-specs/uml/sequence-diagrams/SD-" + _name_2);
    String _plus_4 = (_plus_3 + "/SD-");
    String _name_3 = e.getName();
    String _plus_5 = (_plus_4 + _name_3);
    name = (_plus_5 + "-create.plantuml");
    // The name variable is reused for each path, and reassigning it before each generateFile call
    // is what sends each diagram to its own file.
    fsa.generateFile(name, this.generateCreateDiagram(e));
    _builder.newLineIfNotEmpty();
    String _name_4 = m.getName();
    String _plus_6 = ("technical-specs/uml/sequence-diagrams/SD-" + _name_4);
    String _plus_7 = (_plus_6 + "/SD-");
    String _name_5 = e.getName();
    String _plus_8 = (_plus_7 + _name_5);
    name = (_plus_8 + "-edit.plantuml");
    fsa.generateFile(name, this.generateEditDiagram(e));
    _builder.newLineIfNotEmpty();
    String _name_6 = m.getName();
    String _plus_9 = ("technical-specs/uml/sequence-diagrams/SD-" + _name_6);
    String _plus_10 = (_plus_9 + "/SD-");
    String _name_7 = e.getName();
    String _plus_11 = (_plus_10 + _name_7);
    name = (_plus_11 + "-delete.plantuml");
    fsa.generateFile(name, this.generateDeleteDiagram(e));
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Builds the search flow: an actor, then boundary, control and entity participants named after
   * the entity with the prefix Buscar, Admin or none. Messages run from the user through the
   * boundary and control to the entity's findAll(), and a list comes back along the same chain.
   * For entity Cliente the participants are Usuario, BuscarCliente, AdminCliente and Cliente. The
   * name is not checked, so it is emitted as is into the PlantUML identifiers.
   */
  public CharSequence generateSearchDiagram(final Entity entity) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("@startuml");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("actor Usuario");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("boundary Buscar");
        String _name = entity.getName();
        // The second argument is the indentation StringConcatenation applies after any line break
        // inside the appended value, so a multi-line value would keep the tab; a single-line name
        // is appended unchanged.
        _builder.append(_name, "	");
        // newLineIfNotEmpty, unlike newLine, adds the break only when the current line holds more
        // than whitespace; here the line already carries the keyword text, so a break is added.
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("control Admin");
        String _name_1 = entity.getName();
        _builder.append(_name_1, "	");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("entity ");
        String _name_2 = entity.getName();
        _builder.append(_name_2, "	");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        // With entity Cliente, this line reads Usuario -> BuscarCliente: Buscar.
        _builder.append("Usuario -> Buscar");
        String _name_3 = entity.getName();
        _builder.append(_name_3, "	");
        _builder.append(": Buscar");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("Buscar");
        String _name_4 = entity.getName();
        _builder.append(_name_4, "	");
        _builder.append(" -> Admin");
        String _name_5 = entity.getName();
        _builder.append(_name_5, "	");
        // The operation label joins a lowercase verb with the entity name, giving buscarCliente()
        // for Cliente.
        _builder.append(": buscar");
        String _name_6 = entity.getName();
        _builder.append(_name_6, "	");
        _builder.append("()");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("Admin");
        String _name_7 = entity.getName();
        _builder.append(_name_7, "	");
        _builder.append(" -> ");
        String _name_8 = entity.getName();
        _builder.append(_name_8, "	");
        _builder.append(": findAll()");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        String _name_9 = entity.getName();
        _builder.append(_name_9, "	");
        // A dashed arrow marks a return message in PlantUML; for Cliente the label becomes
        // List<Cliente>, built from the text pieces and the name around them.
        _builder.append(" --> Admin");
        String _name_10 = entity.getName();
        _builder.append(_name_10, "	");
        _builder.append(": List<");
        String _name_11 = entity.getName();
        _builder.append(_name_11, "	");
        _builder.append(">");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("Admin");
        String _name_12 = entity.getName();
        _builder.append(_name_12, "	");
        _builder.append(" --> Buscar");
        String _name_13 = entity.getName();
        _builder.append(_name_13, "	");
        _builder.append(": List<");
        String _name_14 = entity.getName();
        _builder.append(_name_14, "	");
        _builder.append(">");
        _builder.newLineIfNotEmpty();
        _builder.append("	");
        _builder.append("Buscar");
        String _name_15 = entity.getName();
        _builder.append(_name_15, "	");
        _builder.append(" --> Usuario: showResults()");
        _builder.newLineIfNotEmpty();
        // @enduml closes the block opened by @startuml; both sit without indentation, while every
        // statement between them gets one tab.
        _builder.append("@enduml");
        _builder.newLine();
        return _builder;
  }
  
  /**
   * Builds the create flow with the same four participants, prefixed Agregar and Admin, and a
   * create() call on the entity. Unlike search, the replies are split into an alt/else/end group:
   * the valid-data branch returns ok along the chain, the invalid-data branch returns error, and
   * both end in showMessage() to the user.
   */
  public CharSequence generateCreateDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("actor Usuario");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Agregar");
    String _name = entity.getName();
    _builder.append(_name, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Usuario -> Agregar");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "	");
    _builder.append(": Agregar");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Agregar");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "	");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "	");
    _builder.append(": agregar");
    String _name_6 = entity.getName();
    _builder.append(_name_6, "	");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "	");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "	");
    _builder.append(": create()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("alt datos validos");
    _builder.newLine();
    // Lines inside the alt group get two tabs, and the same two-tab string is passed to the name
    // appends, so nested content stays aligned.
    _builder.append("		");
    String _name_9 = entity.getName();
    _builder.append(_name_9, "		");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "		");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Admin");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "		");
    _builder.append(" --> Agregar");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "		");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Agregar");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "		");
    _builder.append(" --> Usuario: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("else datos inv\u00e1lidos");
    _builder.newLine();
    _builder.append("		");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "		");
    _builder.append(" --> Admin");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "		");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Admin");
    String _name_16 = entity.getName();
    _builder.append(_name_16, "		");
    _builder.append(" --> Agregar");
    String _name_17 = entity.getName();
    _builder.append(_name_17, "		");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Agregar");
    String _name_18 = entity.getName();
    _builder.append(_name_18, "		");
    _builder.append(" --> Usuario: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    // end must follow the else branch to close the alt group opened above, before @enduml ends the
    // diagram.
    _builder.append("end");
    _builder.newLine();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Has the same shape as the create diagram, with Editar as the prefix, editar as the verb and
   * edit() as the entity call. The alt guards match the create diagram's, and each flow has its
   * own copy of this structure, so a change to one is not picked up by the others.
   */
  public CharSequence generateEditDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("actor Usuario");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Editar");
    String _name = entity.getName();
    _builder.append(_name, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Usuario -> Editar");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "	");
    _builder.append(": Editar");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Editar");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "	");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "	");
    _builder.append(": editar");
    String _name_6 = entity.getName();
    _builder.append(_name_6, "	");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "	");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "	");
    _builder.append(": edit()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("alt datos validos");
    _builder.newLine();
    _builder.append("		");
    String _name_9 = entity.getName();
    _builder.append(_name_9, "		");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "		");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Admin");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "		");
    _builder.append(" --> Editar");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "		");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Editar");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "		");
    _builder.append(" --> Usuario: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("else datos inv\u00e1lidos");
    _builder.newLine();
    _builder.append("		");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "		");
    _builder.append(" --> Admin");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "		");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Admin");
    String _name_16 = entity.getName();
    _builder.append(_name_16, "		");
    _builder.append(" --> Editar");
    String _name_17 = entity.getName();
    _builder.append(_name_17, "		");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Editar");
    String _name_18 = entity.getName();
    _builder.append(_name_18, "		");
    _builder.append(" --> Usuario: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("end");
    _builder.newLine();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Follows the create layout with Eliminar and delete(), but its alt branches are labelled for
   * success and failure of the delete rather than for valid and invalid data.
   */
  public CharSequence generateDeleteDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("actor Usuario");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Eliminar");
    String _name = entity.getName();
    _builder.append(_name, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "	");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Usuario -> Eliminar");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "	");
    _builder.append(": Eliminar");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Eliminar");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "	");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "	");
    _builder.append(": eliminar");
    String _name_6 = entity.getName();
    _builder.append(_name_6, "	");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "	");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "	");
    _builder.append(": delete()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("alt borrado exitoso");
    _builder.newLine();
    _builder.append("		");
    String _name_9 = entity.getName();
    _builder.append(_name_9, "		");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "		");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Admin");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "		");
    _builder.append(" --> Eliminar");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "		");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Eliminar");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "		");
    _builder.append(" --> Usuario: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("else error al borrar");
    _builder.newLine();
    _builder.append("		");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "		");
    _builder.append(" --> Admin");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "		");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Admin");
    String _name_16 = entity.getName();
    _builder.append(_name_16, "		");
    _builder.append(" --> Eliminar");
    String _name_17 = entity.getName();
    _builder.append(_name_17, "		");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("Eliminar");
    String _name_18 = entity.getName();
    _builder.append(_name_18, "		");
    _builder.append(" --> Usuario: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("end");
    _builder.newLine();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  // Dispatches to the overload matching the element's runtime type.
  public CharSequence genAbstractElement(final EObject e, final Module m, final IFileSystemAccess2 fsa) {
    // Entity is tested before Enum, and for an element of either type exactly one overload runs.
    if (e instanceof Entity) {
      return _genAbstractElement((Entity)e, m, fsa);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)e, m, fsa);
    } else {
      // Any other type ends here, and so does null, because instanceof is false for null. The
      // message lists all three arguments, and the exception propagates out of doGenerator.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, m, fsa).toString());
    }
  }
}
