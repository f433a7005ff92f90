/*
 * Writes one HTML template for each entity in the model's module, at
 * clarity/src/app/admin/<name>/<name>.psg.html, holding a header comment and a router outlet.
 * doGeneratorEntityHtml sends each module element through genAbstractElement, which routes
 * entities to the file write and ignores enums. The path matches the templateUrl that
 * EntityTsComponent writes into the component beside it.
 */
package com.braravia.generator.clarity;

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
public class HtmlEntityHtmlComponent {
  public void doGeneratorEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // The first root must be a Model with a module. An empty resource yields null from head, and
    // getModule then fails.
    Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement element : _elements) {
      // An element that is neither Entity nor Enum throws and stops the loop, so the remaining
      // elements get no template.
      this.genAbstractElement(element, model, fsa);
    }
  }

  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    {
      StringConcatenation _builder = new StringConcatenation();
      // For example, entity Customer gives clarity/src/app/admin/customer/customer.psg.html.
      _builder.append("clarity/src/app/admin/");
      String _lowerCase = t.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder.append(_lowerCase_1);
      _builder.append(".psg.html");
      // The returned builder stays empty; the written file is the output.
      fsa.generateFile(_builder.toString(), this.genApiTs(t, model));
      builder.newLineIfNotEmpty();
    }
    return builder;
  }

  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }

  protected CharSequence _genApiTs(final com.braravia.rdl.Enum t, final Model model) {
    StringConcatenation builder = new StringConcatenation();
    return builder;
  }

  protected CharSequence _genApiTs(final Entity t, final Model model) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("<!-- PSG  ");
    // The name is lower-cased and then given a capital first letter, so ProductType yields the
    // header <!-- PSG  Producttype Html -->.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper);
    builder.append(" Html -->");
    builder.newLineIfNotEmpty();
    // The template holds only an outlet, so the page shows whichever child route is active.
    builder.append("<router-outlet></router-outlet>");
    builder.newLine();
    return builder;
  }

  /**
   * Checks Entity, then Enum, and throws IllegalArgumentException listing the arguments for any
   * other runtime type.
   */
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

  public CharSequence genApiTs(final EObject t, final Model model) {
    if (t instanceof Entity) {
      return _genApiTs((Entity)t, model);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApiTs((com.braravia.rdl.Enum)t, model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model).toString());
    }
  }
}
