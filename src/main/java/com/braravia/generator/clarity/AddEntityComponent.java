/*
 * Generates an Angular "agregar" component TypeScript file for each model entity that declares an
 * add action. doGeneratorAdministrarEntityHtml takes the Model at the root of the resource and
 * sends every module element through genAbstractElement, which dispatches on Entity or Enum. For
 * an entity, buildEntityElement checks its actions and writes the file through the file-system
 * access, using genApiTs to render the source. Enums produce no file. All output goes to disk, and
 * the entry point ignores the CharSequence each build method returns.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.Entity;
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
public class AddEntityComponent {
  /**
   * Expects the first root object of the resource to be a Model. A module element that is neither
   * Entity nor Enum makes genAbstractElement throw IllegalArgumentException, which ends the loop
   * after the files already generated.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement element : _elements) {
      this.genAbstractElement(element, model, fsa);
    }
  }

  protected CharSequence buildEntityElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      // The null check comes first so getAction is never read from a missing actions block. The
      // entity qualifies only when at least one of its actions is an ActionAdd; other action kinds
      // do not count.
      if (!(((t.getActions() != null) && (IterableExtensions.size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0)))) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        StringConcatenation _builder_1 = new StringConcatenation();
        // Path example: an entity named BookAuthor is lowered to bookauthor, giving
        // clarity/src/app/admin/bookauthor/agregar/bookauthor-agregar.ts.
        _builder_1.append("clarity/src/app/admin/");
        String _lowerCase = t.getName().toLowerCase();
        _builder_1.append(_lowerCase);
        _builder_1.append("/agregar/");
        String _lowerCase_1 = t.getName().toLowerCase();
        _builder_1.append(_lowerCase_1);
        _builder_1.append("-agregar.ts");
        fsa.generateFile(_builder_1.toString(), this.genApiTs(t, model));
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  protected CharSequence buildEnumElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence buildEnumApiTs(final Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Renders a routing shell component whose template holds only a router-outlet. Its stylesheet is
   * resolved one directory up from the generated file, that is, in the entity's folder, as
   * <name>.psg.scss.
   */
  protected CharSequence buildEntityApiTs(final Entity t, final Model model) {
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
    _builder.append("styleUrls: [\'../");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "  ");
    _builder.append(".psg.scss\'],");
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
    String _lowerCase_2 = t.getName().toLowerCase();
    // The name is lowered before capitalising, so inner capitals are lost: BookAuthor yields class
    // BookauthorAgregarDemo and selector clr-bookauthor-demo-angular.
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_2);
    _builder.append(_firstUpper);
    _builder.append("AgregarDemo {}");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Dispatches on the runtime type of the element; any other EObject raises
   * IllegalArgumentException listing all three arguments.
   */
  public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return buildEntityElement((Entity)t, model, fsa);
    } else if (t instanceof Enum) {
      return buildEnumElement((Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }

  /**
   * Same runtime dispatch, but for file content; the Enum branch returns an empty builder.
   */
  public CharSequence genApiTs(final EObject t, final Model model) {
    if (t instanceof Entity) {
      return buildEntityApiTs((Entity)t, model);
    } else if (t instanceof Enum) {
      return buildEnumApiTs((Enum)t, model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model).toString());
    }
  }
}
