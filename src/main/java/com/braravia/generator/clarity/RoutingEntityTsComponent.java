/*
 * Generates an Angular routing TypeScript file for each entity in a parsed model and writes it
 * through the Xtext file system access. The entry method takes the resource's first root object as
 * the Model and passes each element of its module to genAbstractElement, which picks an overload
 * by runtime type: entities get a file path and content from genApiTs, enums produce nothing.
 * genApiTs builds the text in one StringConcatenation. It adds import lines and child routes only
 * for the action kinds the entity declares, then asks getAttributesImport and getAttributes about
 * each field. Among the field overloads only the reference ones emit anything, and only for an
 * upper bound of "*"; they delegate to Ref methods that branch on whether the referenced type is
 * an Entity or an Enum. No state is held between calls, and each method builds and returns its own
 * text.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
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
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Has no fields, so one instance can serve any number of resources. Each public dispatcher below
 * chooses among the protected underscore-prefixed overloads by instanceof tests, and each overload
 * returns a fresh StringConcatenation.
 */
@SuppressWarnings("all")
public class RoutingEntityTsComponent {
  /**
   * Precondition: the resource's first root object must be a Model with a non-null module. head
   * returns null for an empty contents list, and the cast or the getModule call then fails.
   * Elements are visited in list order and each goes to genAbstractElement, whose returned text is
   * discarded because the Entity overload has already written its file by then.
   */
  public void doGeneratorRoutingEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement a : _elements) {
      // An element that is neither an Entity nor an Enum makes the dispatcher throw
      // IllegalArgumentException, which ends the loop and leaves the remaining elements without
      // output.
      this.genAbstractElement(a, model, fsa);
    }
  }

  /**
   * Writes one routing file per entity, with the lowercased entity name used twice in the path. An
   * entity named ClienteVIP lands at clarity/src/app/admin/clientevip/clientevip.psg.routing.ts.
   * The returned builder stays empty, since newLineIfNotEmpty adds nothing to an empty line.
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
    _builder_1.append(".psg.routing.ts");
    // The content comes from the genApiTs dispatcher, which routes an Entity to the overload that
    // builds the whole file.
    fsa.generateFile(_builder_1.toString(), this.genApiTs(t, model));
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Enums get no routing file: this overload writes nothing and returns empty text.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Within this class no path reaches this overload, because the Enum branch of genAbstractElement
   * does not call genApiTs; it yields empty text.
   */
  protected CharSequence _genApiTs(final com.braravia.rdl.Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Builds the routing module text in one pass: a header, the fixed Angular imports, component
   * imports, per-field imports, a ROUTES array whose single root route holds every child route,
   * and the exported ROUTING constant. Component names use the entity name lowercased with its
   * first letter raised, so ClienteVIP gives Clientevip, ClientevipDemo and so on, while import
   * paths use the plain lowercase form.
   */
  protected CharSequence _genApiTs(final Entity t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* PSG  ");
    String _upperCase = t.getName().toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_upperCase);
    _builder.append(_firstUpper);
    _builder.append(" Routing */");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ModuleWithProviders } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { RouterModule, Routes } from \'@angular/router\';");
    _builder.newLine();
    _builder.newLine();
    // The Demo and AdministrarDemo imports are emitted unconditionally, matching the root route
    // and the administrar child route below, which are also unconditional. For ClienteVIP the
    // second line reads import { ClientevipAdministrarDemo } from
    // './administrar/clientevip-administrar';.
    _builder.append("import { ");
    String _upperCase_1 = t.getName().toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_upperCase_1);
    _builder.append(_firstUpper_1);
    _builder.append("Demo } from \'./");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".psg\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _upperCase_2 = t.getName().toLowerCase();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_upperCase_2);
    _builder.append(_firstUpper_2);
    _builder.append("AdministrarDemo } from \'./administrar/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("-administrar\';");
    _builder.newLineIfNotEmpty();
    {
      // Each action block checks for a null actions container first, so the short-circuit avoids
      // calling getAction on null. Because the filtered matches are counted, one or several
      // ActionAdd entries give the same two imports, never duplicates.
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0) {
        _builder.append("import { ");
        String _upperCase_3 = t.getName().toLowerCase();
        String _firstUpper_3 = StringExtensions.toFirstUpper(_upperCase_3);
        _builder.append(_firstUpper_3);
        _builder.append("AgregarDemo } from \'./agregar/");
        String _lowerCase_2 = t.getName().toLowerCase();
        _builder.append(_lowerCase_2);
        _builder.append("-agregar\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _upperCase_4 = t.getName().toLowerCase();
        String _firstUpper_4 = StringExtensions.toFirstUpper(_upperCase_4);
        _builder.append(_firstUpper_4);
        _builder.append("AgregarFormDemo } from \'./agregar/");
        String _lowerCase_3 = t.getName().toLowerCase();
        _builder.append(_lowerCase_3);
        _builder.append("-agregar-form\';");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Same presence test, here for ActionEdit. This import pair is written form-first, the
      // opposite order to the add block, which changes only line order in the output.
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0) {
        _builder.append("import { ");
        String _upperCase_5 = t.getName().toLowerCase();
        String _firstUpper_5 = StringExtensions.toFirstUpper(_upperCase_5);
        _builder.append(_firstUpper_5);
        _builder.append("EditarFormDemo } from \'./editar/");
        String _lowerCase_4 = t.getName().toLowerCase();
        _builder.append(_lowerCase_4);
        _builder.append("-editar-form\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _upperCase_6 = t.getName().toLowerCase();
        String _firstUpper_6 = StringExtensions.toFirstUpper(_upperCase_6);
        _builder.append(_firstUpper_6);
        _builder.append("EditarDemo } from \'./editar/");
        String _lowerCase_5 = t.getName().toLowerCase();
        _builder.append(_lowerCase_5);
        _builder.append("-editar\';");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Same presence test for ActionDelete. These three conditions are repeated word for word in
      // the route section below, and changing one without the other would leave a route whose
      // component was never imported.
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class)) > 0) {
        _builder.append("import { ");
        String _upperCase_7 = t.getName().toLowerCase();
        String _firstUpper_7 = StringExtensions.toFirstUpper(_upperCase_7);
        _builder.append(_firstUpper_7);
        _builder.append("EliminarFormDemo } from \'./eliminar/");
        String _lowerCase_6 = t.getName().toLowerCase();
        _builder.append(_lowerCase_6);
        _builder.append("-eliminar-form\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _upperCase_8 = t.getName().toLowerCase();
        String _firstUpper_8 = StringExtensions.toFirstUpper(_upperCase_8);
        _builder.append(_firstUpper_8);
        _builder.append("EliminarDemo } from \'./eliminar/");
        String _lowerCase_7 = t.getName().toLowerCase();
        _builder.append(_lowerCase_7);
        _builder.append("-eliminar\';");
        _builder.newLineIfNotEmpty();
      }
    }
    // Blank separator line. The field loop that follows adds output only for reference fields with
    // upper bound "*", and an empty result adds no line at all because newLineIfNotEmpty finds the
    // current line still empty.
    _builder.newLine();
    EList<EntityField> _entity_fields = t.getEntity_fields();
    for(final EntityField f : _entity_fields) {
      {
        // Field order in the entity decides the order of these import lines.
        CharSequence _attributesImport = this.getAttributesImport(f, model, t);
        _builder.append(_attributesImport);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // The indentation strings below are written literally into the output, giving the ROUTES array
    // two spaces per nesting level.
    _builder.append("const ROUTES: Routes = [");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("path: \'\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("component: ");
    String _upperCase_9 = t.getName().toLowerCase();
    String _firstUpper_9 = StringExtensions.toFirstUpper(_upperCase_9);
    // The second argument is the indentation StringConcatenation applies to further lines inside
    // the appended value. A single-line name has no further lines, so the argument only matters if
    // the name held a line break.
    _builder.append(_firstUpper_9, "    ");
    _builder.append("Demo,");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("children: [");
    _builder.newLine();
    _builder.append("      ");
    // pathMatch 'full' makes this redirect apply only when the remaining URL is empty. The
    // entity's base URL therefore opens administrar, while deeper paths still reach their own
    // children.
    _builder.append("{ path: \'\', redirectTo: \'administrar\', pathMatch: \'full\' },");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("{");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("path: \'administrar\',");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("component: ");
    String _upperCase_11 = t.getName().toLowerCase();
    String _firstUpper_11 = StringExtensions.toFirstUpper(_upperCase_11);
    _builder.append(_firstUpper_11, "        ");
    _builder.append("AdministrarDemo,");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("},");
    _builder.newLine();
    {
      // The add route uses only the AgregarFormDemo component imported above, at the fixed path
      // 'agregar' with no id parameter.
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0) {
        _builder.append("      ");
        _builder.append("{");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("path: \'agregar\',");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("component: ");
        String _upperCase_12 = t.getName().toLowerCase();
        String _firstUpper_12 = StringExtensions.toFirstUpper(_upperCase_12);
        _builder.append(_firstUpper_12, "        ");
        _builder.append("AgregarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("},");
        _builder.newLine();
      }
    }
    {
      // Edit and delete routes carry an ':id' segment, so for ClienteVIP the edit child matches
      // editar/42 and exposes 42 as the id route parameter.
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0) {
        _builder.append("      ");
        _builder.append("{");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("path: \'editar/:id\',");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("component: ");
        String _upperCase_13 = t.getName().toLowerCase();
        String _firstUpper_13 = StringExtensions.toFirstUpper(_upperCase_13);
        _builder.append(_firstUpper_13, "        ");
        _builder.append("EditarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("},");
        _builder.newLine();
      }
    }
    {
      if (t.getActions() != null
          && IterableExtensions.size(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class)) > 0) {
        _builder.append("      ");
        _builder.append("{");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("path: \'eliminar/:id\',");
        _builder.newLine();
        _builder.append("      ");
        _builder.append("  ");
        _builder.append("component: ");
        String _upperCase_14 = t.getName().toLowerCase();
        String _firstUpper_14 = StringExtensions.toFirstUpper(_upperCase_14);
        _builder.append(_firstUpper_14, "        ");
        _builder.append("EliminarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("      ");
        _builder.append("},");
        _builder.newLine();
      }
    }
    {
      // Reference fields with upper bound "*" add their detail child routes here, inside the same
      // children array, after the action routes and in field order. The text from getAttributes is
      // appended with no indentation argument, so its own tabs and spaces set the layout.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField f_1 : _entity_fields_1) {
        CharSequence _attributes = this.getAttributes(f_1, model, t);
        _builder.append(_attributes);
        _builder.newLineIfNotEmpty();
      }
    }
    // Closes the children array, the root route object and the ROUTES array, in that order.
    // Nothing checks the brackets opened above, so any change to the opening lines must be matched
    // here by hand.
    _builder.append("    ");
    _builder.append("],");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("},");
    _builder.newLine();
    _builder.append("];");
    _builder.newLine();
    _builder.newLine();
    // RouterModule.forChild registers ROUTES as child routes without providing the router service
    // again, which is the form Angular uses for modules other than the root.
    _builder.append("export const ROUTING: ModuleWithProviders = RouterModule.forChild(ROUTES);");
    _builder.newLine();
    return _builder;
  }

  /**
   * Text, long text, date, image, file, email, decimal, integer and currency fields need no
   * imports, so each of these overloads returns empty text.
   */
  protected CharSequence _getAttributesImport(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributesImport(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Only a reference with upper bound exactly "*" produces imports; any other bound, such as "1",
   * yields empty text. The bound must be non-null, because equals is called on it directly.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    if (_equals) {
      EObject _superType = f.getSuperType();
      // The field's super type goes to getAttributesImportRef, which throws
      // IllegalArgumentException if it is neither an Entity nor an Enum.
      CharSequence _attributesImportRef = this.getAttributesImportRef(_superType, model, t, f.getName());
      _builder.append(_attributesImportRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * A reference to an Enum emits a line holding only a tab, followed by a line break.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Emits four import lines for the referenced entity e, each from a folder named after e under
   * the current directory. For a reference to Producto the first reads import {
   * ProductoDetailsFormDemo } from './producto-details/administrar/producto-administrar';. These
   * four component names must match those used by the Entity overload of getAttributesRef.
   */
  protected CharSequence _getAttributesImportRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { ");
    String _upperCase = e.getName().toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_upperCase);
    _builder.append(_firstUpper);
    _builder.append("DetailsFormDemo } from \'./");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("-details/administrar/");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("-administrar\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _upperCase_1 = e.getName().toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_upperCase_1);
    _builder.append(_firstUpper_1);
    _builder.append("DetailsAgregarFormDemo } from \'./");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("-details/agregar/");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("-agregar-form\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _upperCase_2 = e.getName().toLowerCase();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_upperCase_2);
    _builder.append(_firstUpper_2);
    _builder.append("DetailsEditarFormDemo } from \'./");
    String _lowerCase_4 = e.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append("-details/editar/");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("-editar-form\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _upperCase_3 = e.getName().toLowerCase();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_upperCase_3);
    _builder.append(_firstUpper_3);
    _builder.append("DetailsEliminarFormDemo } from \'./");
    String _lowerCase_6 = e.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("-details/eliminar/");
    String _lowerCase_7 = e.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append("-eliminar-form\';");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * As with the imports, only reference fields produce route text, and these nine overloads return
   * empty text.
   */
  protected CharSequence _getAttributes(final EntityTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityLongTextField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityDateField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityImageField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityFileField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityEmailField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityDecimalField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityIntegerField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  protected CharSequence _getAttributes(final EntityCurrencyField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Mirrors the reference import overload, with the same "*" test and the same non-null
   * requirement on the bound, but the field name is lowercased before it is passed along.
   */
  protected CharSequence _getAttributes(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = f.getUpperBound();
    boolean _equals = _upperBound.equals("*");
    if (_equals) {
      EObject _superType = f.getSuperType();
      String _lowerCase = f.getName().toLowerCase();
      CharSequence _attributesRef = this.getAttributesRef(_superType, model, t, _lowerCase);
      _builder.append(_attributesRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * An Enum reference again yields a tab-only line, which appears among the surrounding child
   * routes as a line holding just a tab.
   */
  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Emits four child route objects, each ending in a comma so they sit inside the caller's
   * children array. Paths and component names come from the referenced entity e. For Producto the
   * paths are producto-details/administrar/:id, producto-details/agregar/:id,
   * producto-details/editar/:id and producto-details/eliminar/:id, served by
   * ProductoDetailsFormDemo, ProductoDetailsAgregarFormDemo, ProductoDetailsEditarFormDemo and
   * ProductoDetailsEliminarFormDemo.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("path: \'");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase, "\t");
    _builder.append("-details/administrar/:id\',");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("component: ");
    String _upperCase = e.getName().toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_upperCase);
    _builder.append(_firstUpper, "\t");
    _builder.append("DetailsFormDemo,");
    _builder.newLineIfNotEmpty();
    _builder.append("},");
    _builder.newLine();
    // The indentation differs between the four blocks. Administrar and editar start at column zero
    // with tab-indented properties, agregar is prefixed by a tab and four spaces, and eliminar by
    // four spaces. This affects only the layout of the generated text.
    _builder.append("\t    ");
    _builder.append("{");
    _builder.newLine();
    _builder.append("\t    \t");
    _builder.append("path: \'");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "\t    \t");
    _builder.append("-details/agregar/:id\',");
    _builder.newLineIfNotEmpty();
    _builder.append("\t    \t");
    _builder.append("component: ");
    String _upperCase_1 = e.getName().toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_upperCase_1);
    _builder.append(_firstUpper_1, "\t    \t");
    _builder.append("DetailsAgregarFormDemo,");
    _builder.newLineIfNotEmpty();
    _builder.append("\t    ");
    _builder.append("},");
    _builder.newLine();
    _builder.append("{");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("path: \'");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2, "\t");
    _builder.append("-details/editar/:id\',");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("component: ");
    String _upperCase_2 = e.getName().toLowerCase();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_upperCase_2);
    _builder.append(_firstUpper_2, "\t");
    _builder.append("DetailsEditarFormDemo,");
    _builder.newLineIfNotEmpty();
    _builder.append("},");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("{");
    _builder.newLine();
    _builder.append("    \t");
    _builder.append("path: \'");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "    \t");
    _builder.append("-details/eliminar/:id\',");
    _builder.newLineIfNotEmpty();
    _builder.append("    \t");
    _builder.append("component: ");
    String _upperCase_3 = e.getName().toLowerCase();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_upperCase_3);
    _builder.append(_firstUpper_3, "    \t");
    _builder.append("DetailsEliminarFormDemo,");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("},");
    _builder.newLine();
    return _builder;
  }

  /**
   * Chooses the overload by runtime type, testing Entity first. Null or any other type fails both
   * instanceof tests and raises IllegalArgumentException listing the arguments.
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
   * Same dispatch shape as genAbstractElement: an Entity gets the whole routing file text and an
   * Enum gets empty text.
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

  /**
   * The instanceof tests run in a fixed order and the first match wins, so a field type that
   * extended two of these classes would take the earlier branch. A null field or an unlisted
   * EntityField subtype throws IllegalArgumentException.
   */
  public CharSequence getAttributesImport(final EntityField f, final Model model, final Entity t) {
    if (f instanceof EntityCurrencyField) {
      return _getAttributesImport((EntityCurrencyField)f, model, t);
    } else if (f instanceof EntityDateField) {
      return _getAttributesImport((EntityDateField)f, model, t);
    } else if (f instanceof EntityDecimalField) {
      return _getAttributesImport((EntityDecimalField)f, model, t);
    } else if (f instanceof EntityEmailField) {
      return _getAttributesImport((EntityEmailField)f, model, t);
    } else if (f instanceof EntityFileField) {
      return _getAttributesImport((EntityFileField)f, model, t);
    } else if (f instanceof EntityImageField) {
      return _getAttributesImport((EntityImageField)f, model, t);
    } else if (f instanceof EntityIntegerField) {
      return _getAttributesImport((EntityIntegerField)f, model, t);
    } else if (f instanceof EntityLongTextField) {
      return _getAttributesImport((EntityLongTextField)f, model, t);
    } else if (f instanceof EntityReferenceField) {
      return _getAttributesImport((EntityReferenceField)f, model, t);
    } else if (f instanceof EntityTextField) {
      return _getAttributesImport((EntityTextField)f, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f, model, t).toString());
    }
  }

  /**
   * Routes a reference's super type to the Entity or Enum import overload. Any other object,
   * including null, throws IllegalArgumentException.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }

  /**
   * Same ordered type tests as getAttributesImport, feeding the route section instead of the
   * import section. Both must handle the same field types to keep imports and routes in step.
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
   * Takes the name as a CharSequence, unlike getAttributesImportRef, which takes a String. Callers
   * here pass the lowercased field name, and an unmatched or null e throws
   * IllegalArgumentException.
   */
  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final CharSequence name) {
    if (e instanceof Entity) {
      return _getAttributesRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
}
