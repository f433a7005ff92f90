/*
 * Generates one TypeScript model class per entity of an RDL model into an Angular admin folder
 * tree. doGeneratorModelEntityHtml takes the first root of the resource as the Model and hands
 * each module element to genAbstractElement, which writes a file for an Entity from genApiTs and
 * does nothing for an Enum. genApiTs emits a class header and one property block per field through
 * getAttributes, which picks a snippet by field type. Reference fields go on to getAttributesRef,
 * whose output depends on whether the target is an Entity or an Enum. Each public method
 * dispatches on runtime type to the protected overloads and throws IllegalArgumentException for
 * any other type.
 */
package com.braravia.generator.clarity;

import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Enum;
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
public class ModelEntityTsComponent {
  public void doGeneratorModelEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head gives null when the resource has no contents, so getModule would
    // then throw NullPointerException; a first root that is not a Model fails the cast with
    // ClassCastException.
    final Model model = ((Model) IterableExtensions.head(resource.getContents()));
    EList<AbstractElement> _elements = model.getModule().getElements();
    // Elements are handled in module order, each on its own; the builders returned by
    // genAbstractElement are not used here, since the work is the file writes.
    for (final AbstractElement t : _elements) {
      this.genAbstractElement(t, model, fsa);
    }
  }
  
  /**
   * The entity name is lowercased for both the folder and the file name, so Customer becomes
   * clarity/src/app/admin/customer/customer.psg.model.ts, and entities whose names differ only in
   * case map to the same path. The returned builder stays empty.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = t.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append(".psg.model.ts");
    fsa.generateFile(_builder_1.toString(), 
      this.genApiTs(t, model));
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums get no model file; in this class their names appear only inside the reference properties
   * of entities.
   */
  protected CharSequence _genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genApiTs(final Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The output has a banner comment, then a DecimalPipe import written whether or not any field
   * needs it, then an exported class. The class name lowercases the entity name and capitalizes
   * its first letter, so ORDERITEM becomes Orderitem.
   */
  protected CharSequence _genApiTs(final Entity t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* PSG  ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Model */");
    _builder.newLineIfNotEmpty();
    _builder.append("import { DecimalPipe } from \'@angular/common\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("export class ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" {");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        // The leading tab indents the first line of the snippet, and appending with "\t" as
        // indentation repeats it after each line break inside the snippet, so the two-line date
        // and reference snippets stay aligned.
        _builder.append("\t");
        CharSequence _attributes = this.getAttributes(f, model, t);
        _builder.append(_attributes, "\t");
        // newLineIfNotEmpty ends the line only when it holds more than whitespace, so a field
        // whose snippet is empty, such as a reference with upper bound "*", leaves no blank line
        // in the class.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Each scalar field becomes one lowercased property set to null: text, long text, image, file
   * and email fields are typed string, while date, decimal, integer and currency fields are typed
   * number.
   */
  protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": string  = null;");
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": string = null;");
    return _builder;
  }
  
  /**
   * A date field yields two properties: the lowercased name typed number, and a companion with the
   * Aux suffix typed Date and set to the time the class is instantiated. For example, BirthDate
   * gives birthdate: number and birthdateAux: Date.
   */
  protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": number = null;");
    _builder.newLineIfNotEmpty();
    String _lowerCase_1 = f.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Aux: Date = new Date();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": string = null;");
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": string = null;");
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": string = null;");
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": number = null;");
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": number = null;");
    return _builder;
  }
  
  protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = f.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": number = null;");
    return _builder;
  }
  
  /**
   * A reference whose upper bound is the literal "*" produces no property, and any other bound
   * delegates to getAttributesRef with the referenced type. A null upper bound makes the equals
   * call throw NullPointerException.
   */
  protected CharSequence _getAttributes(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    boolean _notEquals = (!_equals);
    if (_notEquals) {
      CharSequence _attributesRef = this.getAttributesRef(f.getSuperType(), model, t, f.getName());
      _builder.append(_attributesRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * For an enum target the property names come from the enum's own name, not the field's. A field
   * state of enum type Status yields status and statusItem, so two fields referencing the same
   * enum produce the same pair of names.
   */
  protected CharSequence _getAttributesRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": string = null;");
    _builder.newLineIfNotEmpty();
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item: string = null;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * For an entity target the field name is used instead. A field Owner referencing User yields
   * ownerId and ownerItem, both strings set to null.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id: string = null;");
    _builder.newLineIfNotEmpty();
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item: string = null;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Anything other than Entity or Enum, including null, falls through to IllegalArgumentException
   * listing the arguments.
   */
  public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genAbstractElement((Entity)t, model, fsa);
    } else if (t instanceof Enum) {
      return _genAbstractElement((Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  public CharSequence genApiTs(final EObject t, final Model model) {
    if (t instanceof Entity) {
      return _genApiTs((Entity)t, model);
    } else if (t instanceof Enum) {
      return _genApiTs((Enum)t, model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model).toString());
    }
  }
  
  /**
   * The instanceof checks run in this fixed order, so an object matching more than one listed
   * field type goes to the first match. A field type not listed, or null, throws
   * IllegalArgumentException.
   */
  public CharSequence getAttributes(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributes((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributes((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributes((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributes((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributes((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributes((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributes((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributes((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributes((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributes((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }
  
  /**
   * Receives the reference's super type; targets other than Entity and Enum throw
   * IllegalArgumentException.
   */
  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributesRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
}
