/*
 * Generates an Angular edit component TypeScript file for each to-many reference from one entity
 * to another, nested under the owning entity's admin folder. doGeneratorEditEntityHtml walks the
 * entities and their reference fields, and getAttributesImport keeps only fields whose upper bound
 * is "*". getAttributesImportRef then routes by the referenced type, and for an entity
 * genAbstractElement builds the path and writes the text from genApiTs through the file system
 * access. The entry point discards the returned CharSequence values, so the written files are the
 * real output.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class EditEntityDetailsComponent {
  public void doGeneratorEditEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // The resource's first root must be a Model with a module. An empty resource makes head return
    // null and the next call fail, and any other root type fails the cast.
    Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      {
        // The type filter keeps only reference fields, so the entity's other field kinds produce
        // nothing.
        Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
        for (final EntityReferenceField field : _filter_1) {
          // The returned text is dropped; this call matters only for the files it writes.
          this.getAttributesImport(field, model, entity, fsa);
        }
      }
    }
  }

  /**
   * Here t is the referenced entity and f is the entity that owns the reference field, as passed
   * from the Entity case of getAttributesImportRef.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation builder = new StringConcatenation();
    {
      StringConcatenation _builder = new StringConcatenation();
      // The path is clarity/src/app/admin/<owner>/<target>-details/editar/<target>-editar.ts in
      // lower case. For example, owner Order and target LineItem give
      // clarity/src/app/admin/order/lineitem-details/editar/lineitem-editar.ts.
      _builder.append("clarity/src/app/admin/");
      String _lowerCase = f.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder.append(_lowerCase_1);
      _builder.append("-details/editar/");
      String _lowerCase_2 = t.getName().toLowerCase();
      _builder.append(_lowerCase_2);
      _builder.append("-editar.ts");
      // The content depends only on the target's name, so two to-many fields from one owner to the
      // same target write the same path twice with identical text. Nothing is appended to builder,
      // so the returned text stays empty.
      fsa.generateFile(_builder.toString(), this.genApiTs(t, model, f));
      builder.newLineIfNotEmpty();
    }
    return builder;
  }

  /**
   * An enum produces no file and an empty result.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }

  protected CharSequence _genApiTs(final com.braravia.rdl.Enum t, final Model model) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }

  /**
   * Emits an Angular component whose inline template only hosts a router outlet, with every name
   * taken from the lower-cased entity name.
   */
  protected CharSequence _genApiTs(final Entity t, final Model model, final Entity f) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("import { Component } from \'@angular/core\';");
    builder.newLine();
    builder.newLine();
    builder.append("@Component({");
    builder.newLine();
    builder.append("  ");
    builder.append("selector: \'clr-");
    String _lowerCase = t.getName().toLowerCase();
    // The second argument is the indentation applied after any line break inside the appended
    // value.
    builder.append(_lowerCase, "  ");
    builder.append("-demo-angular\',");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    // The relative style path climbs one folder, from editar up to the <target>-details folder.
    builder.append("styleUrls: [\'../");
    String _lowerCase_1 = t.getName().toLowerCase();
    builder.append(_lowerCase_1, "  ");
    builder.append(".psg.scss\'],");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("template: `");
    builder.newLine();
    builder.append("        ");
    builder.append("<router-outlet></router-outlet>");
    builder.newLine();
    builder.append("    ");
    builder.append("`,");
    builder.newLine();
    builder.append("})");
    builder.newLine();
    builder.append("export class ");
    // Lower-casing before toFirstUpper flattens inner capitals: OrderItem becomes Orderitem,
    // giving the class OrderitemEditarDemo.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper);
    builder.append("EditarDemo {}");
    builder.newLineIfNotEmpty();
    return builder;
  }

  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    // Only an upper bound of exactly "*" counts as many, so a numeric bound such as 1 yields
    // nothing, and a null bound throws here.
    boolean is_many = f.getUpperBound().equals("*");
    if (is_many) {
      // The field's super type is the referenced element, and the current entity t becomes the
      // owner folder in the generated path.
      CharSequence _attributesImportRef = this.getAttributesImportRef(f.getSuperType(), model, t, f.getName(), fsa);
      builder.append(_attributesImportRef);
      builder.newLineIfNotEmpty();
    }
    return builder;
  }

  /**
   * An enum target writes no file and returns only a tab and a line break.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("\t");
    builder.newLine();
    return builder;
  }

  protected CharSequence _getAttributesImportRef(final Entity e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    // The arguments are reordered: the referenced entity e goes in as t, and the owning entity t
    // goes in as f.
    CharSequence _genAbstractElement = this.genAbstractElement(e, model, t, fsa, name);
    builder.append(_genAbstractElement);
    builder.append("\t");
    builder.newLineIfNotEmpty();
    return builder;
  }

  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, f, fsa, name);
  }

  public CharSequence genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa, final String name) {
    return _genAbstractElement(t, model, fsa, name);
  }

  public CharSequence genApiTs(final com.braravia.rdl.Enum t, final Model model) {
    return _genApiTs(t, model);
  }

  public CharSequence genApiTs(final Entity t, final Model model, final Entity f) {
    return _genApiTs(t, model, f);
  }

  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, model, t, fsa);
  }

  /**
   * Dispatches on the runtime type of the referenced element, checking Entity before Enum. Any
   * other type throws IllegalArgumentException listing all arguments, which aborts the remaining
   * fields and entities in doGeneratorEditEntityHtml.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, name, fsa);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)e, model, t, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name, fsa).toString());
    }
  }
}
