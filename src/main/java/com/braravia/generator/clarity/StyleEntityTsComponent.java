/*
 * Writes one stylesheet for each entity in the model's module. doGeneratorAdministrarEntityHtml
 * takes the first root object of the resource as the Model and passes each module element to
 * genAbstractElement, which picks an overload by runtime type. The Entity overload builds a path
 * from the lowercased entity name, asks genApiTs for the stylesheet text and writes it through the
 * file-system access. The Enum overload writes nothing. Only the header comment of the stylesheet
 * depends on the entity name, so every entity gets the same rules.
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
public class StyleEntityTsComponent {
  /**
   * Elements are handled in module order, and the value each genAbstractElement call returns is
   * dropped, so the written files are the only effect. The first root object of the resource must
   * be a Model, or the cast fails with ClassCastException.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement ele : _elements) {
      this.genAbstractElement(ele, model, fsa);
    }
  }
  
  /**
   * The entity name is lowercased twice, once for the folder and once for the file. "OrderItem" is
   * therefore written to "clarity/src/app/admin/orderitem/orderitem.psg.scss", and two entities
   * whose names differ only in case target the same path. Lowercasing follows the JVM default
   * locale.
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
    _builder_1.append(".psg.scss");
    CharSequence _genApiTs = this.genApiTs(t, model);
    fsa.generateFile(_builder_1.toString(), _genApiTs);
    // _builder holds nothing, and newLineIfNotEmpty adds no break to an empty builder, so the
    // returned text is empty.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums get no stylesheet, and the caller drops the empty builder returned here.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genApiTs(final Entity t, final Model mode) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* PSG  ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" SCSS */");
    // newLineIfNotEmpty breaks the header line because that line holds text. Later lines use
    // newLine, and a second bare newLine after a closing brace leaves a blank line between rule
    // blocks.
    _builder.newLineIfNotEmpty();
    _builder.append(".clr-example {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append(".card {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("max-width: 600px;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // Each selector line except the last ends with a comma, and the last one opens the shared
    // block. Each of the five sizes (base, sm, md, lg and xl) has twelve numbered columns plus a
    // plain form and an auto form, so 5 × 14 = 70 selectors share one rule. A new line here must
    // keep its comma; without it, two lines merge into one descendant selector.
    _builder.append(".clr-col-1,");
    _builder.newLine();
    _builder.append(".clr-col-2,");
    _builder.newLine();
    _builder.append(".clr-col-3,");
    _builder.newLine();
    _builder.append(".clr-col-4,");
    _builder.newLine();
    _builder.append(".clr-col-5,");
    _builder.newLine();
    _builder.append(".clr-col-6,");
    _builder.newLine();
    _builder.append(".clr-col-7,");
    _builder.newLine();
    _builder.append(".clr-col-8,");
    _builder.newLine();
    _builder.append(".clr-col-9,");
    _builder.newLine();
    _builder.append(".clr-col-10,");
    _builder.newLine();
    _builder.append(".clr-col-11,");
    _builder.newLine();
    _builder.append(".clr-col-12,");
    _builder.newLine();
    _builder.append(".clr-col,");
    _builder.newLine();
    _builder.append(".clr-col-auto,");
    _builder.newLine();
    _builder.append(".clr-col-sm-1,");
    _builder.newLine();
    _builder.append(".clr-col-sm-2,");
    _builder.newLine();
    _builder.append(".clr-col-sm-3,");
    _builder.newLine();
    _builder.append(".clr-col-sm-4,");
    _builder.newLine();
    _builder.append(".clr-col-sm-5,");
    _builder.newLine();
    _builder.append(".clr-col-sm-6,");
    _builder.newLine();
    _builder.append(".clr-col-sm-7,");
    _builder.newLine();
    _builder.append(".clr-col-sm-8,");
    _builder.newLine();
    _builder.append(".clr-col-sm-9,");
    _builder.newLine();
    _builder.append(".clr-col-sm-10,");
    _builder.newLine();
    _builder.append(".clr-col-sm-11,");
    _builder.newLine();
    _builder.append(".clr-col-sm-12,");
    _builder.newLine();
    _builder.append(".clr-col-sm,");
    _builder.newLine();
    _builder.append(".clr-col-sm-auto,");
    _builder.newLine();
    _builder.append(".clr-col-md-1,");
    _builder.newLine();
    _builder.append(".clr-col-md-2,");
    _builder.newLine();
    _builder.append(".clr-col-md-3,");
    _builder.newLine();
    _builder.append(".clr-col-md-4,");
    _builder.newLine();
    _builder.append(".clr-col-md-5,");
    _builder.newLine();
    _builder.append(".clr-col-md-6,");
    _builder.newLine();
    _builder.append(".clr-col-md-7,");
    _builder.newLine();
    _builder.append(".clr-col-md-8,");
    _builder.newLine();
    _builder.append(".clr-col-md-9,");
    _builder.newLine();
    _builder.append(".clr-col-md-10,");
    _builder.newLine();
    _builder.append(".clr-col-md-11,");
    _builder.newLine();
    _builder.append(".clr-col-md-12,");
    _builder.newLine();
    _builder.append(".clr-col-md,");
    _builder.newLine();
    _builder.append(".clr-col-md-auto,");
    _builder.newLine();
    _builder.append(".clr-col-lg-1,");
    _builder.newLine();
    _builder.append(".clr-col-lg-2,");
    _builder.newLine();
    _builder.append(".clr-col-lg-3,");
    _builder.newLine();
    _builder.append(".clr-col-lg-4,");
    _builder.newLine();
    _builder.append(".clr-col-lg-5,");
    _builder.newLine();
    _builder.append(".clr-col-lg-6,");
    _builder.newLine();
    _builder.append(".clr-col-lg-7,");
    _builder.newLine();
    _builder.append(".clr-col-lg-8,");
    _builder.newLine();
    _builder.append(".clr-col-lg-9,");
    _builder.newLine();
    _builder.append(".clr-col-lg-10,");
    _builder.newLine();
    _builder.append(".clr-col-lg-11,");
    _builder.newLine();
    _builder.append(".clr-col-lg-12,");
    _builder.newLine();
    _builder.append(".clr-col-lg,");
    _builder.newLine();
    _builder.append(".clr-col-lg-auto,");
    _builder.newLine();
    _builder.append(".clr-col-xl-1,");
    _builder.newLine();
    _builder.append(".clr-col-xl-2,");
    _builder.newLine();
    _builder.append(".clr-col-xl-3,");
    _builder.newLine();
    _builder.append(".clr-col-xl-4,");
    _builder.newLine();
    _builder.append(".clr-col-xl-5,");
    _builder.newLine();
    _builder.append(".clr-col-xl-6,");
    _builder.newLine();
    _builder.append(".clr-col-xl-7,");
    _builder.newLine();
    _builder.append(".clr-col-xl-8,");
    _builder.newLine();
    _builder.append(".clr-col-xl-9,");
    _builder.newLine();
    _builder.append(".clr-col-xl-10,");
    _builder.newLine();
    _builder.append(".clr-col-xl-11,");
    _builder.newLine();
    _builder.append(".clr-col-xl-12,");
    _builder.newLine();
    _builder.append(".clr-col-xl,");
    _builder.newLine();
    // Each declaration below gets its two-space indent from a separate append. Padding is marked
    // !important so that, for these selectors, it overrides padding from declarations without
    // !important.
    _builder.append(".clr-col-xl-auto {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("width: 100%;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("min-height: 1px;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("padding: 0px !important;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // .date-container and .data-container differ only in width, 100% against 95%. Both lay out
    // their content inline-flex, centred on the cross axis and kept on one line.
    _builder.append(".date-container {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("width: 100% !important;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("display: inline-flex !important;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("align-items: center !important;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("white-space: nowrap !important;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(".data-container {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("width: 95% !important;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("display: inline-flex !important;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("align-items: center !important;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("white-space: nowrap !important;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(".line-list {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("border-bottom: 1px solid #eee;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("width: 100%;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(".required {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("color: #ff0000;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The :not chain excludes each position class and the grow-fullscreen class, so the rule
    // reaches a modal only when its container has none of them. The selector has no brace on this
    // line; the next line continues it with a child combinator.
    _builder.append(".swal2-container:not(.swal2-top):not(.swal2-top-start):not(.swal2-top-end):not(.swal2-top-left):not(.swal2-top-right):not(.swal2-center-start):not(.swal2-center-end):not(.swal2-center-left):not(.swal2-center-right):not(.swal2-bottom):not(.swal2-bottom-start):not(.swal2-bottom-end):not(.swal2-bottom-left):not(.swal2-bottom-right):not(.swal2-grow-fullscreen)");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("> .swal2-modal {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("margin: auto;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("font-size: 10px;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // As written with spaces, this selector matches a swal2-show element nested inside a
    // swal2-modal element, which is nested inside a swal2-popup element. It does not match one
    // element that carries all three classes.
    _builder.append(".swal2-popup .swal2-modal .swal2-show {");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("margin: auto;");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("font-size: 10px;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  // Dispatches on the runtime type of the element
  public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genAbstractElement((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      // An element of any other type throws IllegalArgumentException naming all three arguments.
      // That ends the loop in doGeneratorAdministrarEntityHtml, so elements after it are not
      // visited.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Only one _genApiTs overload exists, so this forwards without a type check. A null entity fails
   * with NullPointerException at getName inside _genApiTs.
   */
  public CharSequence genApiTs(final Entity t, final Model mode) {
    return _genApiTs(t, mode);
  }
}
