/*
 * Generates an Angular "agregar" component file for each to-many entity reference in the model,
 * placed under the owning entity's admin folder. doGeneratorAdministrarEntityHtml walks every
 * Entity of the module and every EntityReferenceField it declares. buildAttributesImport keeps
 * only fields whose upper bound is "*" and passes the field's target type to
 * getAttributesImportRef. A target Entity goes through genAbstractElement to buildEntityElement,
 * which builds the path from both entities and writes the source rendered by buildEntityApiTs. A
 * target Enum yields only a tab line and no file.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.Enum;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class AddEntityDetailsComponent {
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    // Only Entity elements are visited, so enums and other module elements are skipped here rather
    // than rejected.
    for (final Entity entity : _filter) {
      {
        Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
        for(final EntityReferenceField f : _filter_1) {
          
          this.getAttributesImport(f, model, entity, fsa);
          
        }
        
      }
    }
  }

  protected CharSequence buildEntityElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    {
      StringConcatenation _builder_1 = new StringConcatenation();
      // Example: owner Library with a to-many field targeting Book gives
      // clarity/src/app/admin/library/book-details/agregar/book-agregar.ts. Two to-many fields
      // from one owner to the same target compute the same path, so both write to that one file.
      _builder_1.append("clarity/src/app/admin/");
      String _lowerCase = f.getName().toLowerCase();
      _builder_1.append(_lowerCase);
      _builder_1.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder_1.append(_lowerCase_1);
      _builder_1.append("-details/agregar/");
      String _lowerCase_2 = t.getName().toLowerCase();
      _builder_1.append(_lowerCase_2);
      _builder_1.append("-agregar.ts");
      fsa.generateFile(_builder_1.toString(), this.genApiTs(t, model, f));
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  protected CharSequence buildEnumElement(final Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence buildEnumApiTs(final Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Same shell as the top-level add component but without styleUrls. Selector and class come from
   * the referenced entity t, so Book gives clr-book-demo-angular and BookAgregarDemo.
   */
  protected CharSequence buildEntityApiTs(final Entity t, final Model model, final Entity f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { Component } from \'@angular/core\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@Component({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("selector: \'clr-");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "  ");
    _builder.append("-demo-angular\',");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    _builder.append("template: `");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<router-outlet></router-outlet>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("`,");
    _builder.newLine();
    _builder.append("})");
    _builder.newLine();
    _builder.append("export class ");
    String _lowerCase_1 = t.getName().toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_1);
    _builder.append(_firstUpper);
    _builder.append("AgregarDemo {}");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  protected CharSequence buildAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The upper bound must be non-null because equals is called on it. Single-valued references,
      // meaning any bound other than "*", produce nothing.
      String _upperBound = f.getUpperBound();
      boolean _equals = _upperBound.equals("*");
      if (_equals) {
        // Argument roles swap from here on: the referenced type becomes t in buildEntityElement,
        // and the owning entity t of this method becomes f.
        CharSequence _attributesImportRef = this.getAttributesImportRef(f.getSuperType(), model, t, f.getName(), fsa);
        _builder.append(_attributesImportRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Enum targets contribute a tab followed by a line break and write no file.
   */
  protected CharSequence buildEnumAttributesImportRef(final Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  protected CharSequence buildEntityAttributesImportRef(final Entity e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genAbstractElement = this.genAbstractElement(e, model, t, fsa, name);
    _builder.append(_genAbstractElement);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    return buildEntityElement(t, model, f, fsa, name);
  }

  public CharSequence genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    return buildEnumElement(t, model, fsa, name);
  }

  public CharSequence genApiTs(final Enum t, final Model model) {
    return buildEnumApiTs(t, model);
  }

  public CharSequence genApiTs(final Entity t, final Model model, final Entity f) {
    return buildEntityApiTs(t, model, f);
  }

  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return buildAttributesImport(f, model, t, fsa);
  }

  /**
   * Unlike the statically typed overloads above, this method dispatches at runtime on the field's
   * target type. Any type other than Entity or Enum throws IllegalArgumentException listing all
   * arguments.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return buildEntityAttributesImportRef((Entity)e, model, t, name, fsa);
    } else if (e instanceof Enum) {
      return buildEnumAttributesImportRef((Enum)e, model, t, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name, fsa).toString());
    }
  }
}
