/*
 * Turns the entities of each Module in an EMF resource into four PlantUML sequence-diagram files,
 * for search, create, edit and delete, written through the Xtext file-system access. doGenerator
 * walks the resource and passes every element of every Module to genAbstractElement, which picks a
 * handler by the element's runtime type. The Entity handler builds one output path per operation
 * and asks the matching generate*Diagram method for the file text. Each diagram method depends
 * only on the entity's name, so the four can be called in any order and share no state. Enum
 * elements produce no files.
 */
package com.braravia.generator.uml.objectdiagram_en;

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

/**
 * Has no fields; every method works only on its arguments, so one instance can be reused across
 * resources.
 */
public class UMLSequenceDiagramEnGenerator {
  /**
   * Returns nothing; all output happens as side effects of fsa.generateFile inside the Entity
   * handler.
   */
  public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
  	 // getAllContents visits every descendant of the resource's roots, so Modules nested at any
  	 // depth are found, not only top-level ones. The filter keeps only Module instances, and it
  	 // does so lazily as the loop pulls them.
  	 Iterable<Module> classList = Iterables.filter(IteratorExtensions.<EObject>toIterable(resource.getAllContents()), Module.class);
  	 for(Module m:classList){
  	 	EList<AbstractElement> element = m.getElements();
  	 	// Elements are handled in list order. An element that is neither an Entity nor an Enum
  	 	// makes genAbstractElement throw, which stops the remaining elements and modules.
  	 	for(AbstractElement e:element){
         	 	// The returned CharSequence is discarded; only the files written along the way
         	 	// matter here.
         	 	genAbstractElement(e, m, fsa);
  	 	}
  	 }
   }
  
 /**
  * Enum handler: writes no file and returns a builder with no text, so enums are accepted but add
  * nothing to the diagrams.
  */
 protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum element, final Module m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes four files under a folder named after the module, each named after the entity and an
   * operation. For module Shop and entity Order, the first path is
   * technical-specs/uml/sequence-diagrams/SD-Shop/SD-Order-search-en.plantuml, and the next three
   * use -create-, -edit- and -delete- in place of -search-. Java string concatenation turns a null
   * name into the text null in the path. Two entities with the same name in same-named modules
   * target the same four paths.
   */
  protected CharSequence _genAbstractElement(final Entity entity, final Module m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    
    
    String _name = m.getName();
    String _plus = ("technical-specs/uml/sequence-diagrams/SD-" + _name);
    String _plus_1 = (_plus + "/SD-");
    String _name_1 = entity.getName();
    String _plus_2 = (_plus_1 + _name_1);
    String _plus_3 = (_plus_2 + "-search-en.plantuml");
    // The diagram text is built here and passed straight to generateFile; it is never added to
    // _builder.
    fsa.generateFile(_plus_3, generateSearchDiagram(entity));
    
    // _builder never receives any text, so this call and the later newLineIfNotEmpty calls add
    // nothing, and the method returns an empty sequence.
    _builder.newLineIfNotEmpty();
    
    String _name_2 = m.getName();
    String _plus_4 = ("technical-specs/uml/sequence-diagrams/SD-" + _name_2);
    String _plus_5 = (_plus_4 + "/SD-");
    String _name_3 = entity.getName();
    String _plus_6 = (_plus_5 + _name_3);
    String _plus_7 = (_plus_6 + "-create-en.plantuml");
    fsa.generateFile(_plus_7, generateCreateDiagram(entity));
    
    _builder.newLineIfNotEmpty();
    
    String _name_4 = m.getName();
    String _plus_8 = ("technical-specs/uml/sequence-diagrams/SD-" + _name_4);
    String _plus_9 = (_plus_8 + "/SD-");
    String _name_5 = entity.getName();
    String _plus_10 = (_plus_9 + _name_5);
    String _plus_11 = (_plus_10 + "-edit-en.plantuml");
    fsa.generateFile(_plus_11, generateEditDiagram(entity));
    
    _builder.newLineIfNotEmpty();
    
    String _name_6 = m.getName();
    String _plus_12 = ("technical-specs/uml/sequence-diagrams/SD-" + _name_6);
    String _plus_13 = (_plus_12 + "/SD-");
    String _name_7 = entity.getName();
    String _plus_14 = (_plus_13 + _name_7);
    String _plus_15 = (_plus_14 + "-delete-en.plantuml");
    // The file writes run in the order search, create, edit and delete. A failure in one write
    // stops the writes that follow it.
    fsa.generateFile(_plus_15, generateDeleteDiagram(entity));
    
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public CharSequence generateSearchDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    // Each body line starts with a tab. PlantUML ignores this indentation; it only makes the
    // output easier to read.
    _builder.append("\t");
    _builder.append("actor User");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Search");
    String _name = entity.getName();
    // The second argument tells StringConcatenation what indentation to insert after any line
    // break inside the appended value. A name that spans several lines would therefore keep its
    // later lines at this level.
    _builder.append(_name, "\t");
    // The line already holds fixed text, so newLineIfNotEmpty always ends it here, just as newLine
    // would.
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("User -> Search");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "\t");
    // The arrow label is fixed text. For Order, this line reads User -> SearchOrder: Search.
    _builder.append(": Search");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Search");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "\t");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "\t");
    _builder.append(": search");
    // The operation name is built from the entity name, so for Order this label reads
    // searchOrder().
    String _name_6 = entity.getName();
    _builder.append(_name_6, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "\t");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "\t");
    // -> draws a solid call arrow in PlantUML. The --> arrows that follow are dashed and show the
    // replies travelling back.
    _builder.append(": findAll()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    String _name_9 = entity.getName();
    _builder.append(_name_9, "\t");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "\t");
    // For entity Order, this line reads Order --> AdminOrder: List<Order>.
    _builder.append(": List<");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "\t");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Admin");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "\t");
    _builder.append(" --> Search");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "\t");
    _builder.append(": List<");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "\t");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Search");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "\t");
    // The last reply goes to the actor, which closes the search sequence.
    _builder.append(" --> User: showResults()");
    _builder.newLineIfNotEmpty();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Uses the same participant layout as the search diagram, with the Add prefix. AddOrder calls
   * addOrder() on the control, and the control calls create() on the entity. An alt block then
   * shows two outcomes, valid data and invalid data. Each one passes ok or error back through the
   * control and boundary, ending in showMessage() for the user.
   */
  public CharSequence generateCreateDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("actor User");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Add");
    String _name = entity.getName();
    _builder.append(_name, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("User -> Add");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "\t");
    _builder.append(": Add");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Add");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "\t");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "\t");
    _builder.append(": add");
    String _name_6 = entity.getName();
    _builder.append(_name_6, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "\t");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "\t");
    _builder.append(": create()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // alt, else and end must appear in this order for PlantUML to parse the branch block. The
    // lines inside each branch carry two tabs so they read as nested.
    _builder.append("alt valid data");
    _builder.newLine();
    _builder.append("\t\t");
    String _name_9 = entity.getName();
    // The name is appended with two tabs of indentation so that any line break inside it stays at
    // the nested branch level.
    _builder.append(_name_9, "\t\t");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "\t\t");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Admin");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "\t\t");
    _builder.append(" --> Add");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "\t\t");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Add");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "\t\t");
    _builder.append(" --> User: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The else line closes the valid-data branch and opens the invalid-data one. Its reply
    // messages match the valid branch, except that error replaces ok.
    _builder.append("else invalid data");
    _builder.newLine();
    _builder.append("\t\t");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "\t\t");
    _builder.append(" --> Admin");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "\t\t");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Admin");
    String _name_16 = entity.getName();
    _builder.append(_name_16, "\t\t");
    _builder.append(" --> Add");
    String _name_17 = entity.getName();
    _builder.append(_name_17, "\t\t");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Add");
    String _name_18 = entity.getName();
    _builder.append(_name_18, "\t\t");
    _builder.append(" --> User: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // end closes the alt block. Without it, @enduml would arrive while the block is still open.
    _builder.append("end");
    _builder.newLine();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Mirrors generateCreateDiagram with the Edit prefix. The only other differences are the
   * editOrder() label on the control message and the edit() call on the entity instead of
   * create().
   */
  public CharSequence generateEditDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("actor User");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Edit");
    String _name = entity.getName();
    _builder.append(_name, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("User -> Edit");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "\t");
    _builder.append(": Edit");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Edit");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "\t");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "\t");
    _builder.append(": edit");
    String _name_6 = entity.getName();
    _builder.append(_name_6, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "\t");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "\t");
    // This is the entity-level call, so it has no name suffix. For Order, the line reads
    // AdminOrder -> Order: edit().
    _builder.append(": edit()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("alt valid data");
    _builder.newLine();
    _builder.append("\t\t");
    String _name_9 = entity.getName();
    _builder.append(_name_9, "\t\t");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "\t\t");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Admin");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "\t\t");
    _builder.append(" --> Edit");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "\t\t");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Edit");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "\t\t");
    _builder.append(" --> User: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("else invalid data");
    _builder.newLine();
    _builder.append("\t\t");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "\t\t");
    _builder.append(" --> Admin");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "\t\t");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Admin");
    String _name_16 = entity.getName();
    _builder.append(_name_16, "\t\t");
    _builder.append(" --> Edit");
    String _name_17 = entity.getName();
    _builder.append(_name_17, "\t\t");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Edit");
    String _name_18 = entity.getName();
    _builder.append(_name_18, "\t\t");
    _builder.append(" --> User: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("end");
    _builder.newLine();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Mirrors the create diagram with the Delete prefix. The entity is called with delete(), and the
   * branches are labelled successful deletion and error on deletion.
   */
  public CharSequence generateDeleteDiagram(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("actor User");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("boundary Delete");
    String _name = entity.getName();
    _builder.append(_name, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("control Admin");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("entity ");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("User -> Delete");
    String _name_3 = entity.getName();
    _builder.append(_name_3, "\t");
    _builder.append(": Delete");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Delete");
    String _name_4 = entity.getName();
    _builder.append(_name_4, "\t");
    _builder.append(" -> Admin");
    String _name_5 = entity.getName();
    _builder.append(_name_5, "\t");
    // The fixed text ends with a space before the name, so for Order the control message reads
    // delete Order().
    _builder.append(": delete ");
    String _name_6 = entity.getName();
    _builder.append(_name_6, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Admin");
    String _name_7 = entity.getName();
    _builder.append(_name_7, "\t");
    _builder.append(" -> ");
    String _name_8 = entity.getName();
    _builder.append(_name_8, "\t");
    _builder.append(": delete()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("alt successful deletion");
    _builder.newLine();
    _builder.append("\t\t");
    String _name_9 = entity.getName();
    _builder.append(_name_9, "\t\t");
    _builder.append(" --> Admin");
    String _name_10 = entity.getName();
    _builder.append(_name_10, "\t\t");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Admin");
    String _name_11 = entity.getName();
    _builder.append(_name_11, "\t\t");
    _builder.append(" --> Delete");
    String _name_12 = entity.getName();
    _builder.append(_name_12, "\t\t");
    _builder.append(": ok");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Delete");
    String _name_13 = entity.getName();
    _builder.append(_name_13, "\t\t");
    _builder.append(" --> User: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The second branch covers a failed deletion. Its replies carry error through AdminOrder and
    // DeleteOrder to showMessage().
    _builder.append("else error on deletion");
    _builder.newLine();
    _builder.append("\t\t");
    String _name_14 = entity.getName();
    _builder.append(_name_14, "\t\t");
    _builder.append(" --> Admin");
    String _name_15 = entity.getName();
    _builder.append(_name_15, "\t\t");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Admin");
    String _name_16 = entity.getName();
    _builder.append(_name_16, "\t\t");
    _builder.append(" --> Delete");
    String _name_17 = entity.getName();
    _builder.append(_name_17, "\t\t");
    _builder.append(": error");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("Delete");
    String _name_18 = entity.getName();
    _builder.append(_name_18, "\t\t");
    _builder.append(" --> User: showMessage()");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("end");
    _builder.newLine();
    _builder.append("@enduml");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Chooses the handler from the runtime type of the element, testing Entity first and then Enum.
   * Any other EObject raises IllegalArgumentException, and so does null, because instanceof is
   * false for null.
   */
  public CharSequence genAbstractElement(final EObject entity, final Module m, final IFileSystemAccess2 fsa) {
    if (entity instanceof Entity) {
      return _genAbstractElement((Entity)entity, m, fsa);
    } else if (entity instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)entity, m, fsa);
    } else {
      // Arrays.asList gathers all three arguments, so the message shows the element, the module
      // and the file-system access through their toString values.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity, m, fsa).toString());
    }
  }
}
