/*
 * Writes one Angular component TypeScript file for each entity in the model's module, at
 * clarity/src/app/admin/<name>/<name>.psg.ts. doGeneratorEntityHtml passes every module element to
 * genAbstractElement, which routes by runtime type. Entities get a path and the text from
 * genApiTs, and enums produce nothing. The component points at a .psg.html template and a
 * .psg.scss stylesheet beside it, using the same lower-cased entity name.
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
public class EntityTsComponent {
  public void doGeneratorEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // The resource's first root must be a Model with a module. An empty resource makes head return
    // null, and the following call then fails.
    Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement element : _elements) {
      // Every module element must be an Entity or an Enum. Any other type throws and stops the
      // loop, so later elements are left without files.
      this.genAbstractElement(element, model, fsa);
    }
  }

  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation builder = new StringConcatenation();
    {
      StringConcatenation _builder = new StringConcatenation();
      // The folder and the file both use the lower-cased name, so entity Customer gives
      // clarity/src/app/admin/customer/customer.psg.ts.
      _builder.append("clarity/src/app/admin/");
      String _lowerCase = t.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder.append(_lowerCase_1);
      _builder.append(".psg.ts");
      // Nothing is appended to builder, so the returned text is empty and the file write is the
      // only output.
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
    builder.append("/* PSG  ");
    // The header lower-cases the name and then raises its first letter, so ProductType shows as
    // Producttype.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper);
    builder.append(" Ts */");
    builder.newLineIfNotEmpty();
    builder.append("import { Component } from \'@angular/core\';");
    builder.newLine();
    // These bare imports load the two Clarity icon shape sets for their side effects and bind no
    // names.
    builder.append("import \'@clr/icons/shapes/social-shapes\';");
    builder.newLine();
    builder.append("import \'@clr/icons/shapes/essential-shapes\';");
    builder.newLine();
    builder.newLine();
    builder.append("@Component({");
    builder.newLine();
    builder.append("  ");
    // The selector is clr-<name>-psg, for example clr-customer-psg.
    builder.append("selector: \'clr-");
    String _lowerCase = t.getName().toLowerCase();
    builder.append(_lowerCase, "  ");
    builder.append("-psg\',");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    builder.append("styleUrls: [\'./");
    String _lowerCase_1 = t.getName().toLowerCase();
    builder.append(_lowerCase_1, "  ");
    builder.append(".psg.scss\'],");
    builder.newLineIfNotEmpty();
    builder.append("  ");
    // The template path matches the file that HtmlEntityHtmlComponent writes for the same entity
    // in the same folder.
    builder.append("templateUrl: \'./");
    String _lowerCase_2 = t.getName().toLowerCase();
    builder.append(_lowerCase_2, "  ");
    builder.append(".psg.html\',");
    builder.newLineIfNotEmpty();
    builder.append("})");
    builder.newLine();
    builder.newLine();
    builder.append("export class ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    builder.append(_firstUpper_1);
    // For entity Customer the exported class is CustomerDemo.
    builder.append("Demo {}");
    builder.newLineIfNotEmpty();
    return builder;
  }

  /**
   * Checks Entity before Enum. Any other runtime type throws IllegalArgumentException with all
   * arguments in the message.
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

  /**
   * Routes by the runtime type. An enum yields empty text, and any type that is neither Entity nor
   * Enum throws.
   */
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
