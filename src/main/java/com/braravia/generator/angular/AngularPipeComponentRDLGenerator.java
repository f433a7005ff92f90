/*
 * Generates one Angular filter pipe TypeScript file for each entity in an RDL model and writes it
 * under angular/src/app/admin/pipe/, while enums produce no file. doPipeGeneratorAngular walks the
 * module's elements and sends each through genAbstractElement. For an entity, the pipe source is
 * built by genApi and passed through gen before it reaches the file system access. genApi keeps
 * only the fields that getWidgetEntityField reports as "true", a flag read from exposed-filter
 * widget attributes through isVisibleEntityField, and getAttribute turns each kept field into a
 * case-insensitive substring test. Reference fields go through genRelationField, which uses
 * getToString and getReturn to pick the referenced entity's display field, and the public methods
 * without an underscore dispatch on runtime type to the underscore-prefixed variants.
 */
package com.braravia.generator.angular;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDateFieldAttr;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityLongTextFieldAttr;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.MethodDeclaration;
import com.braravia.rdl.Model;
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;
import com.braravia.rdl.WidgetExposedFilter;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * The class declares no fields, and every method builds its text in a local StringConcatenation,
 * so calls share no state. The only file write happens in the Entity variant of
 * _genAbstractElement; every other method just returns text to its caller.
 */
public class AngularPipeComponentRDLGenerator {
  /**
   * Expects the resource's first root object to be a Model whose module lists the elements to
   * generate. Elements are handled in list order, and each one may write one file. An element that
   * is neither an Entity nor an Enum makes genAbstractElement throw IllegalArgumentException,
   * which ends the loop before the remaining elements are handled.
   */
  public void doPipeGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    // IterableExtensions.head returns null for an empty contents list, so an empty resource fails
    // at the getModule call below. A first root object of another type fails the cast with
    // ClassCastException.
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement a : _elements) {
      // The returned text is discarded; the file written inside the call is the only lasting
      // effect.
      this.genAbstractElement(a, model, fsa);
      
    }
  }
  
  /**
   * Writes the pipe for one entity. The path uses the entity name fully lower-cased, so an entity
   * named OrderLine goes to angular/src/app/admin/pipe/orderline.filter.pipe.ts. Two entities
   * whose names differ only in case map to the same path.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("angular/src/app/admin/pipe/");
    String _lowerCase = t.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append(".filter.pipe.ts");
    // genApi builds the whole TypeScript body first, and gen only makes sure it ends with a line
    // break, so the complete text exists before generateFile is called.
    fsa.generateFile(_builder_1.toString(), 
      this.gen(this.genApi(t, model, fsa), model));
    // Nothing was appended to this builder, so newLineIfNotEmpty adds nothing and the method
    // returns empty text.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * An enum gets no pipe: nothing is written and empty text is returned, so the dispatcher accepts
   * enums without throwing.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the pipe source for one entity, using the entity name in three spellings. The pipe name
   * applies toFirstUpper to the name as written, the class name applies toFirstUpper to the
   * lower-cased name, and the search parameter again uses the name as written. For an entity named
   * orderLine this gives pipe name filterOrderLine, class SearchOrderlinePipe and parameter
   * busquedaOrderLine. Every condition produced by getAttribute and genRelationField spells the
   * busqueda parameter the same way as the transform signature.
   */
  protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    // The header comment uses the lower-cased name with its first letter raised, the same spelling
    // as the class name below.
    _builder.append("/** PSG Pipe ");
    String _lowerCase = t.getName().toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder.append(_firstUpper);
    _builder.append(" **/ ");
    _builder.newLineIfNotEmpty();
    _builder.append("import { Injectable, Pipe, PipeTransform } from \'@angular/core\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@Pipe({");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name: \'filter");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName());
    // The indentation argument is applied to any further lines of the appended value, so a
    // multi-line value stays aligned inside the decorator block.
    _builder.append(_firstUpper_1, "    ");
    _builder.append("\',");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // In Angular, pure: false makes the pipe run again on every change detection cycle, not only
    // when the input references change, so edits made inside the items array are filtered too.
    _builder.append("pure: false");
    _builder.newLine();
    _builder.append("})");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@Injectable()");
    _builder.newLine();
    // Lower-casing before toFirstUpper means inner capitals are lost in the class name, while the
    // pipe name keeps them.
    _builder.append("export class Search");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("Pipe implements PipeTransform {");
    _builder.newLineIfNotEmpty();
    _builder.append("      ");
    _builder.append("transform(items: any[], busqueda");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_3, "      ");
    _builder.append("): any {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    // The generated transform returns the list unchanged when either the search value or the list
    // is falsy. Otherwise it keeps only the items for which at least one of the emitted conditions
    // is true.
    _builder.append("return busqueda");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper_4, "        ");
    // The filter lambda opened here stays open until the closing text after the field loop, so
    // every condition line must be emitted between the two.
    _builder.append(" && items ? items.filter(item =>");
    _builder.newLineIfNotEmpty();
    _builder.append("        \t");
    // numAttribs must be counted with exactly the same visibility test as the loop below, because
    // it is the bound the counter is compared against when deciding whether a separator follows a
    // condition.
    final int numAttribs = this.getNumAttribsWithExposedFilter(t);
    // Only indentation has been appended on this line, so newLineIfNotEmpty does not end it with a
    // line break of its own; the counting and the counter set-up add no visible text.
    _builder.newLineIfNotEmpty();
    _builder.append("        \t");
    // The counter is 1-based and moves only for visible fields, so while the k-th visible field is
    // being emitted it holds k. It is a State object, read with getCounter and updated with
    // setCounter, so the running position can change while the local reference stays final.
    final State counter = new State(1);
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields = t.getEntity_fields();
      // Fields are visited in declaration order, and the conditions appear in the generated filter
      // in that same order.
      for(final EntityField f : _entity_fields) {
        {
          final CharSequence visible = this.getWidgetEntityField(f);
          // A field takes part only when its widget text, trimmed, is exactly "true". Any other
          // text, including blank text, leaves the field out of both the conditions and
          // numAttribs.
          boolean _equals = visible.toString().trim().equals("true");
          if (_equals) {
            _builder.append("\t\t\t");
            // Dispatches on the concrete field type. The entity t is passed so that the condition
            // names this pipe's busqueda parameter; for a reference field this differs from the
            // name of the referenced entity.
            CharSequence _attribute = this.getAttribute(f, model, t);
            _builder.append(_attribute, "\t\t\t");
            {
              // conditions are joined with "||", none after the last one
              int _counter = counter.getCounter();
              // Worked example with three visible fields: they are emitted with the counter at 1,
              // 2 and 3. The tests 1<3 and 2<3 hold, so a separator follows the first two fields,
              // and 3<3 fails, so none follows the third.
              boolean _lessThan = (_counter < numAttribs);
              if (_lessThan) {
                _builder.append("||");
              }
            }
            _builder.newLineIfNotEmpty();
            _builder.append("\t\t\t");
            // The increment happens only inside the visible branch, so hidden fields never move
            // the position that is compared with numAttribs.
            int _counter_1 = counter.getCounter();
            int _plus = (_counter_1 + 1);
            counter.setCounter(_plus);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    // Closes the filter call; the else branch of the generated ternary returns the original list.
    _builder.append("        ");
    _builder.append("): items;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Counts the fields that genApi turns into conditions, using the same trimmed comparison with
   * "true". It returns 0 for an entity with no fields or with none exposed. For fields A with
   * "true", B with blank text and C with "true", it returns 2.
   */
  public int getNumAttribsWithExposedFilter(final Entity t) {
    int numAttribs = 0;
    EList<EntityField> _entity_fields = t.getEntity_fields();
    for (final EntityField f : _entity_fields) {
      final CharSequence visible = this.getWidgetEntityField(f);
      boolean _equals = visible.toString().trim().equals("true");
      if (_equals) {
        numAttribs++;
      }
    }
    return numAttribs;
  }
  
  /**
   * Emits a case-insensitive substring test on the item property named by the lower-cased field
   * name. Adding +"" turns both the property and the search value into strings before toLowerCase,
   * so numbers and other non-string values are searched as text. For field Nombre in entity
   * Cliente the result is
   * ((item.nombre+"").toLowerCase().indexOf((busquedaCliente+"").toLowerCase()) !== -1).
   */
  protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    // The search value is lower-cased inside the generated code, so matching ignores case on both
    // sides at runtime.
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Long text fields get exactly the same condition as text fields, matched by substring without
   * regard to case.
   */
  protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Dates are matched on their string form, so the search text must appear in whatever the item
   * property yields when an empty string is added to it.
   */
  protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Image fields are matched on the text of the value the item holds under the lower-cased field
   * name.
   */
  protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * File fields use the same text condition as the other scalar field types.
   */
  protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Email fields use the same case-insensitive substring condition, so a partial address such as a
   * domain is enough to match.
   */
  protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Decimal values are compared as text. A search for 2.5 matches an item value of 12.5, while a
   * search for 2.50 does not match a value of 2.5.
   */
  protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Integer values are matched as text, so a search for 4 also keeps 14 and 40 as well as 4.
   */
  protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Currency values are matched on the raw property value; the generated condition applies no
   * number formatting.
   */
  protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("+\"\").toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * A reference is searched through the type it points to. getSuperType is handed to
   * genRelationField, which accepts an Entity or an Enum and throws IllegalArgumentException for
   * anything else, including null.
   */
  protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationField = this.genRelationField(e.getSuperType(), model, t);
    _builder.append(_genRelationField);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * For an entity reference, the condition reads item.<referenced entity name>.<display field>,
   * with both names lower-cased, so the property path comes from the referenced entity's name and
   * not from the reference field's own name. Example: for a reference to Categoria whose toString
   * returns field Nombre, getToString gives nombre, which matches the field, and the condition
   * reads item.categoria.nombre.
   */
  protected CharSequence _genRelationField(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityField> _entity_fields = e.getEntity_fields();
    for (final EntityField f : _entity_fields) {
      // Only the field whose name, with its first letter lower-cased, equals the value from
      // getToString is searched. If no field matches, nothing is emitted for this reference.
      boolean _equals = Objects.equal(this.getToString(e), StringExtensions.toFirstLower(f.getName()));
      if (_equals) {
        _builder.append("((item.");
        String _lowerCase = e.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append(".");
        String _lowerCase_1 = f.getName().toLowerCase();
        _builder.append(_lowerCase_1);
        _builder.append("+\"\").toString().toLowerCase().indexOf((busqueda");
        String _firstUpper = StringExtensions.toFirstUpper(t.getName());
        _builder.append(_firstUpper);
        _builder.append("+\"\").toLowerCase()) !== -1)");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * For an enum reference, the property read is the lower-cased enum name followed by Item, so an
   * enum Estado is searched through item.estadoItem.
   */
  protected CharSequence _genRelationField(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("((item.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item+\"\").toString().toLowerCase().indexOf((busqueda");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName());
    _builder.append(_firstUpper);
    _builder.append("+\"\").toLowerCase()) !== -1)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns one line holding two tab characters followed by a line break.
   */
  protected CharSequence _genApi(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Turns a text field's exposed-filter setting into its visibility flag. The result is a tab-only
   * line, followed by the collected text only when that text, trimmed, is non-blank and exactly
   * "true". Callers trim the result, so only the appended text decides. If isVisibleEntityField
   * collects two values such as "true" and "true", the trimmed text is two lines, fails the check,
   * and the field counts as hidden.
   */
  protected CharSequence _getWidgetEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    // Callers trim the whole result, so this leading indentation never affects the comparison.
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      // A null or blank result from isVisibleEntityField leaves the value out, so the field is
      // treated as hidden.
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        // The comparison is exact after trimming, so text such as TRUE or yes counts as hidden.
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Long text fields use the same visibility rule, read through their own attribute type.
   */
  protected CharSequence _getWidgetEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Date fields use the same visibility rule: visible only when the collected exposed-filter text
   * trims to exactly "true".
   */
  protected CharSequence _getWidgetEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Image fields use the same visibility rule over their EntityAttr attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * File fields use the same visibility rule over their EntityAttr attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Email fields use the same visibility rule.
   */
  protected CharSequence _getWidgetEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Decimal fields use the same visibility rule.
   */
  protected CharSequence _getWidgetEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Integer fields use the same rule. This variant appends no leading tab, which changes nothing
   * in practice because callers trim the result.
   */
  protected CharSequence _getWidgetEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Currency fields use the same visibility rule.
   */
  protected CharSequence _getWidgetEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Reference fields use the same rule, read from their own attribute list. A reference that comes
   * out hidden never reaches genRelationField.
   */
  protected CharSequence _getWidgetEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visible = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visible != null)) {
        _and_2 = false;
      } else {
        boolean _isEmpty = visible.toString().trim().isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        boolean _equals = visible.toString().trim().equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visible);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Collects the exposed-filter setting of a text field. For each attribute that has a widget
   * carrying at least one WidgetExposedFilter, the first such filter's exposed_filter string is
   * appended, followed by a line break. Attributes with no widget, or with no such filter, add
   * nothing, so an empty attribute list yields empty text, which getWidgetEntityField treats as
   * hidden.
   */
  public CharSequence isVisibleEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for (final EntityTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        // The widget is checked for null first because the filtering below reads its attribute
        // list.
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          // Iterables.filter keeps only the WidgetExposedFilter entries of the widget's
          // attributes, in their original order.
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          // unwrapArray turns the filtered entries into an array so that index 0, the first
          // exposed filter, can be read. Any later exposed filters on the same widget are ignored.
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for long text fields, iterating their EntityLongTextFieldAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for (final EntityLongTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for date fields, iterating their EntityDateFieldAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for (final EntityDateFieldAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Image fields hold plain EntityAttr attributes, the attribute type also used by the file,
   * email, decimal, integer and currency variants below.
   */
  public CharSequence isVisibleEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for file fields.
   */
  public CharSequence isVisibleEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for email fields.
   */
  public CharSequence isVisibleEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for decimal fields.
   */
  public CharSequence isVisibleEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for integer fields.
   */
  public CharSequence isVisibleEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for currency fields.
   */
  public CharSequence isVisibleEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for (final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The same collection for reference fields, iterating their EntityReferenceFieldAttr attributes.
   */
  public CharSequence isVisibleEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
    for (final EntityReferenceFieldAttr a : _attrs) {
      {
        boolean _and = false;
        if (!(a.getWidget() != null)) {
          _and = false;
        } else {
          boolean _and_1 = false;
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals = (_filter != null);
          if (!_tripleNotEquals) {
            _and_1 = false;
          } else {
            boolean _isEmpty = IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class));
            boolean _not = (!_isEmpty);
            _and_1 = _not;
          }
          _and = _and_1;
        }
        if (_and) {
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Appends the body and ends it with a line break unless its last line is empty or whitespace
   * only; the model argument is not read.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Finds an entity's display field. It looks for a method named toString and returns the name of
   * the entity field that the method's first statement refers to, with its first letter
   * lower-cased. A toString method with no statements is skipped, so the first one that has a
   * statement decides. Returns null when no such method exists; when that first statement is not a
   * return, getReturn supplies null instead of a field name.
   */
  public CharSequence getToString(final Entity entity) {
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    for (final MethodDeclaration method : _entity_methods) {
      {
        String _name = method.getName();
        boolean _equals = Objects.equal(_name, "toString");
        if (_equals) {
          EList<Statement> _def_statements = method.getDef_statements();
          for (final Statement stmt : _def_statements) {
            // The return inside the loop means only the first statement of the method is ever
            // examined.
            String _return = this.getReturn(stmt);
            return StringExtensions.toFirstLower(_return);
          }
        }
      }
    }
    // A null here makes genRelationField emit nothing for the reference, because
    // Objects.equal(null, name) is false for any non-null field name.
    return null;
  }
  
  /**
   * Gives the name of the entity field that a return statement refers to, which getToString treats
   * as the display field.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  /**
   * Any statement that is not a return contributes no field name.
   */
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * Dispatches on the runtime type of t. Only Entity and Enum are handled; any other element, or
   * null, raises IllegalArgumentException whose message lists the three arguments.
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
   * Same dispatch as genAbstractElement, routing to the Entity or Enum variant of _genApi.
   */
  public CharSequence genApi(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApi((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApi((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Checks the ten field types in alphabetical order of their class names and calls the matching
   * variant. A field of any other type, or null, raises IllegalArgumentException, which ends
   * generation of the whole pipe.
   */
  public CharSequence getAttribute(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttribute((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttribute((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttribute((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttribute((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Routes a reference's target to the Entity or Enum variant. Any other target, or a null target,
   * raises IllegalArgumentException.
   */
  public CharSequence genRelationField(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genRelationField((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationField((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Covers the same ten field types as getAttribute. Both the loop in genApi and
   * getNumAttribsWithExposedFilter call this method, so an unlisted field type throws before any
   * condition for that entity is built.
   */
  public CharSequence getWidgetEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getWidgetEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getWidgetEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getWidgetEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getWidgetEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getWidgetEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getWidgetEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getWidgetEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getWidgetEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityReferenceField) {
      return _getWidgetEntityField((EntityReferenceField)f);
    } else if (f instanceof EntityTextField) {
      return _getWidgetEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }
  
  /**
   * StatementReturn is tested before the general Statement case so that a return statement yields
   * its field name. A null statement raises IllegalArgumentException.
   */
  public String getReturn(final Statement statement) {
    if (statement instanceof StatementReturn) {
      return _getReturn((StatementReturn)statement);
    } else if (statement != null) {
      return _getReturn(statement);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(statement).toString());
    }
  }
}
