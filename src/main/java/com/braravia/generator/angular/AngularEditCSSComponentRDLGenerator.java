/*
 * Writes a fixed stylesheet for each module entity whose first ActionEdit has the value "true",
 * saving it at angular/src/app/admin/<name>/edit<name>/<name>-edit.component.css with the name
 * lowercased. doCSSGeneratorAngular takes the resource's first object as the Model and sends each
 * element to genAbstractElement, which picks the Entity or Enum overload. For a qualifying entity,
 * the path is assembled, genApi supplies the body, gen wraps it and the file-system access writes
 * it. Enums produce no file, and the loop ignores every returned value.
 */
package com.braravia.generator.angular;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Enum;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class AngularEditCSSComponentRDLGenerator {
  /**
   * The cast fails with ClassCastException if the first root is not a Model; with no contents,
   * head gives null and getModule throws NullPointerException.
   */
  public void doCSSGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement t : _elements) {
      this.genAbstractElement(t, model, fsa);
    }
  }
  
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    {
      boolean _and = false;
      boolean _notEquals = (!Objects.equal(t.getActions(), null));
      if (!_notEquals) {
        _and = false;
      } else {
        int _size = IterableExtensions.size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class));
        boolean _greaterThan = (_size > 0);
        _and = (_notEquals && _greaterThan);
      }
      if (_and) {
        // Only the first ActionEdit decides; the match with "true" is case-sensitive, and a null
        // value throws NullPointerException.
        ActionEdit _get = ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0];
        String _value = _get.getValue();
        final boolean isTrue = _value.equals("true");
        if (isTrue) {
          StringConcatenation _builder_1 = new StringConcatenation();
          // Example: entity "Order" gives
          // angular/src/app/admin/order/editorder/order-edit.component.css, lowercased with the
          // default locale.
          _builder_1.append("angular/src/app/admin/");
          String _lowerCase = t.getName().toLowerCase();
          _builder_1.append(_lowerCase);
          _builder_1.append("/edit");
          String _lowerCase_1 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_1);
          _builder_1.append("/");
          String _lowerCase_2 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_2);
          _builder_1.append("-edit.component.css");
          CharSequence _genApi = this.genApi(t, model, fsa);
          CharSequence _gen = this.gen(_genApi, model);
          // Only the file receives the stylesheet; the builder returned to the loop holds line
          // breaks alone.
          fsa.generateFile(_builder_1.toString(), _gen);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Enums get no edit stylesheet; the returned whitespace is discarded by the caller.
   */
  protected CharSequence _genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Ignores its arguments, so all qualifying entities share this output: a red .required rule and
   * a .horizontalScroll rule with 100px width and horizontal scrolling.
   */
  protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(".required{");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("color: #FF0000;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(".horizontalScroll{");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("width: 100px; ");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("overflow-x: scroll ;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * No caller here passes an Enum to genApi, because only the Entity branch calls it.
   */
  protected CharSequence _genApi(final Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Since the body already ends with a line break, newLineIfNotEmpty adds nothing; model is
   * unused.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * An element that is neither Entity nor Enum, including null, throws IllegalArgumentException
   * naming the three arguments.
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
  
  /**
   * Picks the stylesheet body by runtime type, using the same rule and error case as
   * genAbstractElement.
   */
  public CharSequence genApi(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApi((Entity)t, model, fsa);
    } else if (t instanceof Enum) {
      return _genApi((Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
}
