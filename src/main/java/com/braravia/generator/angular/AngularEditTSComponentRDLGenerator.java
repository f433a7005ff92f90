package com.braravia.generator.angular;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class AngularEditTSComponentRDLGenerator {
  private int countField = 0;
  
  public void doTSGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    // Only the first root object is read. An empty resource gives null here and fails at
    // getModule; a root that is not a Model fails the cast.
    final EObject model = IterableExtensions.<EObject>head(resource.getContents());
    final Model m = ((Model) model);
    EList<AbstractElement> _elements = m.getModule().getElements();
    for (final AbstractElement a : _elements) {
      this.genAbstractElement(a, m, fsa);
    }
  }
  
  /**
   * The file is written as a side effect. The returned text holds only line breaks.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    {
      if (((t.getActions() != null) && (IterableExtensions.size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0))) {
        // Only the first ActionEdit decides, and its value must equal "true" exactly, so "True"
        // writes no file.
        boolean _equals = ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0].getValue().equals("true");
        if (_equals) {
          StringConcatenation _builder_1 = new StringConcatenation();
          // For entity "Customer" this gives
          // angular/src/app/admin/customer/editcustomer/customer-edit.component.ts.
          _builder_1.append("angular/src/app/admin/");
          String _lowerCase = t.getName().toLowerCase();
          _builder_1.append(_lowerCase);
          _builder_1.append("/edit");
          String _lowerCase_1 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_1);
          _builder_1.append("/");
          String _lowerCase_2 = t.getName().toLowerCase();
          _builder_1.append(_lowerCase_2);
          _builder_1.append("-edit.component.ts");
          fsa.generateFile(_builder_1.toString(), 
            this.gen(
              genApi(t, m, fsa), m));
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Enums never produce a file, only a tab-indented blank line.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model m, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t\t");
    _builder.newLine();
    return _builder;
  }
}
