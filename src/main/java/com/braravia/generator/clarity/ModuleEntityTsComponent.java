/*
 * Generates one Angular NgModule TypeScript file for each Entity in the model's module, and
 * nothing for Enums. doGeneratorModuleEntityHtml takes the resource's first root as the Model and
 * passes every module element to genAbstractElement. For an Entity, that method writes
 * clarity/src/app/admin/<name>/<name>.psg.module.ts with text built by genApiTs. genApiTs always
 * emits the Demo and AdministrarDemo imports, declarations and exports, and adds the Agregar,
 * Editar and Eliminar pieces only when the entity declares the matching action. Reference fields
 * whose upper bound is "*" add Details imports and names through getAttributesImport and
 * getAttributes. Public methods pick a protected underscore overload by runtime type, and no state
 * is shared between calls.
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
 * Has no fields and builds a fresh StringConcatenation on every call, so one instance can serve
 * any number of resources in any order.
 */
@SuppressWarnings("all")
public class ModuleEntityTsComponent {
  /**
   * Entry point for one parsed resource. It expects the first root object to be a Model, and a
   * root of another type fails the cast with ClassCastException. Files are written through fsa as
   * a side effect, and nothing is returned.
   */
  public void doGeneratorModuleEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head yields the first element of the contents list, or null when the
    // resource has no contents.
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    // Elements come in declaration order, so files are generated in that order. An element that is
    // neither Entity nor Enum makes the dispatcher throw IllegalArgumentException and stops the
    // loop.
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement e : _elements) {
      // The returned CharSequence is discarded because the Entity branch does its real work by
      // calling fsa.generateFile.
      genAbstractElement(e, model, fsa);
    }
  }
  
  /**
   * Writes the module file for one entity. The path repeats the lowercased name as both folder and
   * file, so an entity named Customer gives clarity/src/app/admin/customer/customer.psg.module.ts.
   * The returned builder holds none of the generated text, only an optional line break.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("clarity/src/app/admin/");
      String _lowerCase = t.getName().toLowerCase();
      _builder_1.append(_lowerCase);
      _builder_1.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder_1.append(_lowerCase_1);
      _builder_1.append(".psg.module.ts");
      // Goes through the public genApiTs dispatcher, which routes this Entity to the Entity
      // overload of _genApiTs.
      fsa.generateFile(_builder_1.toString(), 
        this.genApiTs(t, model));
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums produce no file, so the result is an empty sequence and fsa is not touched.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Returns an empty sequence. Within this class it can only be reached by calling the public
   * genApiTs directly with an Enum, because _genAbstractElement never sends Enums here.
   */
  protected CharSequence _genApiTs(final com.braravia.rdl.Enum p, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the whole module source for one entity. Two spellings of the name are used throughout:
   * the fully lowercased name for import paths, and toFirstUpper of that lowercased name for class
   * names. For CustomerOrder the paths use customerorder and the classes start with Customerorder.
   * The action-based parts must agree across the imports, declarations and exports sections, or
   * the output would reference a class it never imports.
   */
  protected CharSequence _genApiTs(final Entity t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* PSG  ");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Module */");
    _builder.newLineIfNotEmpty();
    // These fixed imports supply every symbol used in the @NgModule imports array and in the
    // schemas entry written below.
    _builder.append("import { CommonModule } from \'@angular/common\';");
    _builder.newLine();
    _builder.append("import { NgModule, CUSTOM_ELEMENTS_SCHEMA } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { ClarityModule } from \'@clr/angular\';");
    _builder.newLine();
    _builder.append("import { ReactiveFormsModule, FormsModule } from \'@angular/forms\';");
    _builder.newLine();
    _builder.append("import { ValidationService } from \'../../_validation/validation.service\';");
    _builder.newLine();
    _builder.append("import { HttpModule } from \'@angular/http\';");
    _builder.newLine();
    _builder.newLine();
    // Relative import from the same folder as the module file, for example
    // './customer.psg.routing'. It provides the ROUTING symbol listed in the NgModule imports.
    _builder.append("import { ROUTING } from \'./");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".psg.routing\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("Service } from \'./");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".psg.service\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("Demo } from \'./");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".psg\';");
    _builder.newLineIfNotEmpty();
    // The AdministrarDemo import has no condition, matching its unconditional entries in
    // declarations and exports.
    _builder.append("import { ");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3);
    _builder.append("AdministrarDemo } from \'./administrar/");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("-administrar\';");
    _builder.newLineIfNotEmpty();
    {
      // True only when the entity has an actions block and at least one ActionAdd in it. A block
      // without any add action counts the same as no block. The same test is repeated in the
      // declarations and exports sections, so all three must be changed together.
      if (((t.getActions() != null) && (IterableExtensions.<ActionAdd>size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0))) {
        _builder.append("import { ");
        String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_4);
        _builder.append("AgregarDemo } from \'./agregar/");
        String _lowerCase_4 = t.getName().toLowerCase();
        _builder.append(_lowerCase_4);
        _builder.append("-agregar\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_5);
        _builder.append("AgregarFormDemo } from \'./agregar/");
        String _lowerCase_5 = t.getName().toLowerCase();
        _builder.append(_lowerCase_5);
        _builder.append("-agregar-form\';");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Same condition as the add case, applied to ActionEdit. It controls the EditarDemo and
      // EditarFormDemo imports from the ./editar/ folder.
      if (((t.getActions() != null) && (IterableExtensions.<ActionEdit>size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0))) {
        _builder.append("import { ");
        String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_6);
        _builder.append("EditarDemo } from \'./editar/");
        String _lowerCase_6 = t.getName().toLowerCase();
        _builder.append(_lowerCase_6);
        _builder.append("-editar\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_7);
        _builder.append("EditarFormDemo } from \'./editar/");
        String _lowerCase_7 = t.getName().toLowerCase();
        _builder.append(_lowerCase_7);
        _builder.append("-editar-form\';");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Same condition applied to ActionDelete. It imports the form class first and then the plain
      // EliminarDemo class, both from ./eliminar/.
      if (((t.getActions() != null) && (IterableExtensions.<ActionDelete>size(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class)) > 0))) {
        _builder.append("import { ");
        String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_8);
        _builder.append("EliminarFormDemo } from \'./eliminar/");
        String _lowerCase_8 = t.getName().toLowerCase();
        _builder.append(_lowerCase_8);
        _builder.append("-eliminar-form\';");
        _builder.newLineIfNotEmpty();
        _builder.append("import { ");
        String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_9);
        _builder.append("EliminarDemo } from \'./eliminar/");
        String _lowerCase_9 = t.getName().toLowerCase();
        _builder.append(_lowerCase_9);
        _builder.append("-eliminar\';");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    {
      // Adds the extra imports for each field. Only reference fields with upper bound "*" return
      // text. newLineIfNotEmpty adds a line break only when the current line holds more than
      // whitespace, so fields that return nothing leave no blank lines.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        CharSequence _attributesImport = this.getAttributesImport(f, model, t);
        _builder.append(_attributesImport);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    // Opens the NgModule decorator. The indentation strings passed to append are applied to the
    // later lines of any multi-line value that is appended.
    _builder.append("@NgModule({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("imports: [CommonModule, ClarityModule, ROUTING, HttpModule, ReactiveFormsModule, FormsModule],");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("declarations: [");
    _builder.newLine();
    // Demo and AdministrarDemo are always declared, so every generated module declares at least
    // these two components.
    _builder.append("    ");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "    ");
    _builder.append("Demo,");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "    ");
    _builder.append("AdministrarDemo,");
    _builder.newLineIfNotEmpty();
    {
      // Declarations for the add action, guarded exactly like the matching imports above.
      if (((t.getActions() != null) && (IterableExtensions.<ActionAdd>size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0))) {
        _builder.append("    ");
        String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_12, "    ");
        _builder.append("AgregarDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_13, "    ");
        _builder.append("AgregarFormDemo,");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // In the edit and delete blocks the Form variant is listed before the plain class, the
      // reverse of the add block. Order inside an Angular declarations array carries no meaning.
      if (((t.getActions() != null) && (IterableExtensions.<ActionEdit>size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0))) {
        _builder.append("    ");
        String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_14, "    ");
        _builder.append("EditarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_15, "    ");
        _builder.append("EditarDemo,");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      if (((t.getActions() != null) && (IterableExtensions.<ActionDelete>size(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class)) > 0))) {
        _builder.append("    ");
        String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_16, "    ");
        _builder.append("EliminarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_17, "    ");
        _builder.append("EliminarDemo,");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Per-field declarations. The leading tab plus the "\t" indentation argument put every line
      // of a multi-line result at one tab. A to-many reference to Item yields four lines,
      // ItemDetailsFormDemo, through ItemDetailsEliminarFormDemo, each followed by a comma.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField f_1 : _entity_fields_1) {
        _builder.append("\t");
        CharSequence _attributes = this.getAttributes(f_1, model, t);
        _builder.append(_attributes, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("],");
    _builder.newLine();
    _builder.append("  ");
    // Exports repeat the declaration list, so each component declared here can be used by any
    // module that imports this one.
    _builder.append("exports: [");
    _builder.newLine();
    _builder.append("    ");
    String _firstUpper_18 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_18, "    ");
    _builder.append("Demo,");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    String _firstUpper_19 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_19, "    ");
    _builder.append("AdministrarDemo,");
    _builder.newLineIfNotEmpty();
    {
      // Exports for the add action, using the same guard as its imports and declarations.
      if (((t.getActions() != null) && (IterableExtensions.<ActionAdd>size(Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class)) > 0))) {
        _builder.append("    ");
        String _firstUpper_20 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_20, "    ");
        _builder.append("AgregarDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        String _firstUpper_21 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_21, "    ");
        _builder.append("AgregarFormDemo,");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      if (((t.getActions() != null) && (IterableExtensions.<ActionEdit>size(Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class)) > 0))) {
        _builder.append("    ");
        String _firstUpper_22 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_22, "    ");
        _builder.append("EditarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        String _firstUpper_23 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_23, "    ");
        _builder.append("EditarDemo,");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      if (((t.getActions() != null) && (IterableExtensions.<ActionDelete>size(Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class)) > 0))) {
        _builder.append("    ");
        String _firstUpper_24 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_24, "    ");
        _builder.append("EliminarFormDemo,");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        String _firstUpper_25 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_25, "    ");
        _builder.append("EliminarDemo,");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Per-field exports, appended without an indentation prefix, so these Details names start at
      // column zero in the output. The names match those in the declarations loop.
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField f_2 : _entity_fields_2) {
        CharSequence _attributes_1 = this.getAttributes(f_2, model, t);
        _builder.append(_attributes_1);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("  ");
    _builder.append("],");
    _builder.newLine();
    _builder.append("  ");
    // Registers ValidationService and the entity's own service, for example CustomerService. Both
    // are imported at the top of the generated file.
    _builder.append("providers: [ValidationService, ");
    String _firstUpper_26 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_26, "  ");
    _builder.append("Service],");
    _builder.newLineIfNotEmpty();
    _builder.append("  ");
    // CUSTOM_ELEMENTS_SCHEMA makes Angular accept unknown element tags in this module's templates
    // instead of reporting a template error.
    _builder.append("schemas: [CUSTOM_ELEMENTS_SCHEMA],");
    _builder.newLine();
    _builder.append("})");
    _builder.newLine();
    // Class name formed from the capitalized lowercase name, such as CustomerDemoModule for
    // Customer.
    _builder.append("export class ");
    String _firstUpper_27 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_27);
    _builder.append("DemoModule {}");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Plain value fields need no extra imports, so this overload and the eight that follow return
   * empty text. Each field type still needs its own overload, so that the getAttributesImport
   * dispatcher matches it instead of throwing.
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
   * Reference fields contribute imports only when getUpperBound() is exactly the string "*".
   * Because equals is called on the bound itself, the bound must be non-null. The referenced type
   * from getSuperType() chooses between the Entity and Enum overloads.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      if (_equals) {
        CharSequence _attributesImportRef = this.getAttributesImportRef(f.getSuperType(), model, t, f.getName());
        _builder.append(_attributesImportRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * A reference to an Enum adds a line holding only a tab. In the caller, newLineIfNotEmpty treats
   * that line as empty, so no extra line break is added.
   */
  protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String refName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Imports four Details form classes for the referenced entity. The paths are relative to the
   * module folder, so a reference to Item gives import { ItemDetailsFormDemo } from
   * './item-details/administrar/item-administrar', plus the agregar, editar and eliminar form
   * files from the same tree.
   */
  protected CharSequence _getAttributesImportRef(final Entity e, final Model model, final Entity t, final String refName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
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
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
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
    String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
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
    String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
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
   * Plain value fields add no declarations or exports, so this overload and the eight that follow
   * return empty text. They exist so the getAttributes dispatcher can handle every field type.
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
   * Uses the same "*" upper-bound test as _getAttributesImport, so a Details class is declared and
   * exported only when its import was also emitted. The bound must be non-null here too.
   */
  protected CharSequence _getAttributes(final EntityReferenceField f, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = f.getUpperBound().equals("*");
      if (_equals) {
        CharSequence _attributesRef = this.getAttributesRef(f.getSuperType(), model, t, f.getName());
        _builder.append(_attributesRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum targets add a whitespace-only line, mirroring the Enum case of _getAttributesImportRef.
   */
  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String refName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns the four Details class names, each on its own line with a trailing comma, in the same
   * order as the imports from _getAttributesImportRef. The caller's indentation argument decides
   * how far these lines are indented.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String refName) {
    StringConcatenation _builder = new StringConcatenation();
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("DetailsFormDemo,");
    _builder.newLineIfNotEmpty();
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("DetailsAgregarFormDemo,");
    _builder.newLineIfNotEmpty();
    String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("DetailsEditarFormDemo,");
    _builder.newLineIfNotEmpty();
    String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_3);
    _builder.append("DetailsEliminarFormDemo,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Chooses the overload by runtime type: Entity first, then Enum. Any other object throws
   * IllegalArgumentException whose message lists all arguments. A new element type needs both a
   * new overload and a branch here.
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
   * Dispatches to the Entity or Enum overload of _genApiTs. Other types are rejected with
   * IllegalArgumentException.
   */
  public CharSequence genApiTs(final EObject p, final Model model) {
    if (p instanceof Entity) {
      return _genApiTs((Entity)p, model);
    } else if (p instanceof com.braravia.rdl.Enum) {
      return _genApiTs((com.braravia.rdl.Enum)p, model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(p, model).toString());
    }
  }
  
  /**
   * Tries the field types in a fixed order, and the first instanceof match wins. If one field type
   * ever extends another, the subtype's branch must come before its parent's, or the parent
   * overload would run instead.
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
   * Dispatches on the reference's target type, Entity or Enum, and passes refName through
   * unchanged. Any other target throws IllegalArgumentException.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String refName) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, refName);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesImportRef((com.braravia.rdl.Enum)e, model, t, refName);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, refName).toString());
    }
  }
  
  /**
   * Uses the same branch order as getAttributesImport, so a field goes to the matching overload in
   * both the imports pass and the declarations and exports passes.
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
   * Dispatches the referenced type to the Entity or Enum name-list overload. Other targets throw
   * IllegalArgumentException listing the arguments.
   */
  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String refName) {
    if (e instanceof Entity) {
      return _getAttributesRef((Entity)e, model, t, refName);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesRef((com.braravia.rdl.Enum)e, model, t, refName);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, refName).toString());
    }
  }
}
