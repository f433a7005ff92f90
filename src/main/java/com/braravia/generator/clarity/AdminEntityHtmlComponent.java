/*
 * Generates one Angular template per model entity, built from Clarity datagrid markup for an
 * administration screen, and writes each through Xtext's file-system access. The entry method
 * walks the module's elements. The non-underscored methods at the end dispatch by instanceof to
 * the underscored overload for each element's or field's runtime type. genApiHtml assembles the
 * page in a fixed order: header, optional add button, columns, a row with hidden and overflow
 * actions, cells, and a paginated footer. Each column's filter and display state comes from widget
 * attributes whose text must trim to exactly true. No state is kept between calls.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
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
import com.braravia.rdl.Glossary;
import com.braravia.rdl.Model;
import com.braravia.rdl.WidgetDisplayResult;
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
 * No instance fields are declared, so one instance can serve any number of resources. Each method
 * builds into its own StringConcatenation and hands it back. Callers either append it to their own
 * builder or, for the file path, turn it into a String.
 */
@SuppressWarnings("all")
public class AdminEntityHtmlComponent {
  /**
   * Reads only the first root object of the resource and casts it to Model, so a resource whose
   * first root is something else fails with ClassCastException. An empty resource makes head
   * return null, and the call then fails at getModule. Elements are handled in list order and each
   * Entity writes its file as a side effect. If a later element is neither an Entity nor an Enum,
   * the dispatcher throws, and files already written for earlier entities remain.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    Model model = ((Model) _head);
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement a : _elements) {
      // The CharSequence returned here is dropped. The Entity overload does its work through
      // fsa.generateFile and the Enum overload does nothing, so the loop runs only for those side
      // effects.
      this.genAbstractElement(a, model, fsa);
    }
  }

  /**
   * Writes one file per entity and returns an empty sequence, because _builder never receives text
   * and its newLineIfNotEmpty adds nothing. _builder_1 holds the output path, which repeats the
   * lowercased entity name as both folder and file stem. For an entity named Cliente the path
   * becomes clarity/src/app/admin/cliente/administrar/cliente-administrar.psg.html.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("clarity/src/app/admin/");
      // Lowercasing uses the JVM default locale, as every toLowerCase in this class does, so
      // folder and file names follow that locale's case rules. Two entity names that differ only
      // in case map to the same path.
      String _lowerCase = t.getName().toLowerCase();
      _builder_1.append(_lowerCase);
      _builder_1.append("/administrar/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder_1.append(_lowerCase_1);
      _builder_1.append("-administrar.psg.html");
      // The template is rendered before generateFile is called. An exception during rendering,
      // such as a field type no dispatcher accepts, therefore leaves this entity's file unwritten.
      CharSequence _genApiHtml = this.genApiHtml(t, model);
      fsa.generateFile(_builder_1.toString(), _genApiHtml);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Enums yield no page and no file. Returning an empty builder instead of throwing is what lets
   * the entry loop pass over them.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Builds the whole page in one builder from top to bottom, so the order of the blocks below is
   * exactly the order of the emitted markup. The entity's field list is walked four times, for
   * columns, hidden extras, overflow extras and cells, each in declaration order. A field that
   * yields no column also yields no cell, so the n-th emitted column lines up with the n-th
   * emitted cell.
   */
  protected CharSequence _genApiHtml(final Entity t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG Administrar ");
    // Lowercasing before toFirstUpper normalises any casing of the name: ORDERITEM, orderItem and
    // OrderItem all become Orderitem. As a result, the comment header, title and handler names
    // never keep the model's inner capitals.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Html -->");
    _builder.newLineIfNotEmpty();
    _builder.append("<div class=\"card-header\">");
    _builder.newLine();
    {
      // The title prefers the entity's glossary label and falls back to its normalised name,
      // giving for example Administrar Cliente. Only the glossary reference is tested for null.
      // Its glossary_name and that object's label are read without checks, so a glossary present
      // in the model is expected to carry both.
      Glossary _glossary = t.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        final String glossaryName = t.getGlossary().getGlossary_name().getLabel();
        // This follows a completed line, so the current line is empty and nothing is added; the
        // title text starts on its own line inside the header div.
        _builder.newLineIfNotEmpty();
        _builder.append("Administrar ");
        String _firstUpper_1 = StringExtensions.toFirstUpper(glossaryName.toLowerCase());
        _builder.append(_firstUpper_1);
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("Administrar ");
        String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_2);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("</div>");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<div class=\"card-block\">");
    _builder.newLine();
    {
      // The add button is emitted only when the entity has an actions block holding at least one
      // ActionAdd. In the page it is shown only while the component flag <name>_create is truthy,
      // and a click calls get<Name>(). For entity Cliente these are cliente_create and
      // getCliente().
      boolean _tripleNotEquals_1 = (t.getActions() != null);
      if (_tripleNotEquals_1) {
        // Iterables.filter gives a lazy view over the action list and size walks it once. Any
        // number of ActionAdd entries above zero still produces a single button.
        Iterable<ActionAdd> _filter = Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class);
        int _size = IterableExtensions.size(_filter);
        boolean _greaterThan = (_size > 0);
        if (_greaterThan) {
          _builder.append("<button type=\"button\"  *ngIf=\"");
          String _lowerCase = t.getName().toLowerCase();
          _builder.append(_lowerCase);
          _builder.append("_create\" class=\"btn btn-icon btn-outline\" (click)=\"get");
          String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
          _builder.append(_firstUpper_3);
          _builder.append("()\">");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          _builder.append("<clr-icon shape=\"plus\"></clr-icon> Agregar");
          _builder.newLine();
          _builder.append("</button>");
          _builder.newLine();
        }
      }
    }
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    // The grid's loading indicator is bound to a component property named loading. The placeholder
    // text on the next line is what Clarity shows when the bound item array is empty.
    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<clr-dg-placeholder>No se encontr\u00f3 informaci\u00f3n.</clr-dg-placeholder>");
    _builder.newLine();
    {
      // For each field, the two widget flags select one of four generateColumnField calls, and the
      // branches differ only in the (filter, display) pair passed. A field whose widget sets
      // exposed filter true and display result false gets (true, false): a column bound through
      // clrDgField that starts hidden. References with upper bound * pass through here too but
      // produce no markup.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        {
          // getWidgetEntityField returns the filter value wrapped in whitespace, which is why the
          // trim before the comparison is needed. Anything that is not exactly true after trimming
          // takes the false path, including the empty result when no widget sets a filter.
          CharSequence _widgetEntityField = this.getWidgetEntityField(f);
          String _string = _widgetEntityField.toString();
          String _trim = _string.trim();
          boolean _equals = _trim.equals("true");
          if (_equals) {
            {
              // The display flag is read separately inside each branch, so both widget lookups run
              // for every field, references included.
              CharSequence _widgetDisplayEntityField = this.getWidgetDisplayEntityField(f);
              String _string_1 = _widgetDisplayEntityField.toString();
              String _trim_1 = _string_1.trim();
              boolean _equals_1 = _trim_1.equals("true");
              if (_equals_1) {
                _builder.append("\t\t");
                CharSequence _generateColumnField = this.generateColumnField(f, model, t, true, true);
                // Appending with an indent string re-indents every following line of the
                // multi-line column markup by two tabs, not just the first. This keeps the nested
                // tags aligned under the datagrid.
                _builder.append(_generateColumnField, "\t\t");
                _builder.newLineIfNotEmpty();
              } else {
                _builder.append("\t\t");
                CharSequence _generateColumnField_1 = this.generateColumnField(f, model, t, true, false);
                _builder.append(_generateColumnField_1, "\t\t");
                _builder.newLineIfNotEmpty();
              }
            }
          } else {
            {
              CharSequence _widgetDisplayEntityField_1 = this.getWidgetDisplayEntityField(f);
              String _string_2 = _widgetDisplayEntityField_1.toString();
              String _trim_2 = _string_2.trim();
              boolean _equals_2 = _trim_2.equals("true");
              if (_equals_2) {
                _builder.append("\t\t");
                CharSequence _generateColumnField_2 = this.generateColumnField(f, model, t, false, true);
                _builder.append(_generateColumnField_2, "\t\t");
                _builder.newLineIfNotEmpty();
              } else {
                _builder.append("\t\t");
                CharSequence _generateColumnField_3 = this.generateColumnField(f, model, t, false, false);
                _builder.append(_generateColumnField_3, "\t\t");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
      }
    }
    _builder.append("            ");
    // The row template iterates an array named <name>Array and binds each element to a variable
    // named after the lowercased entity, e.g. let cliente of clienteArray. Every cell expression
    // and handler argument below relies on that variable name.
    _builder.append("<clr-dg-row *clrDgItems=\"let ");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "            ");
    _builder.append(" of ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "            ");
    _builder.append("Array\" [clrDgItem]=\"");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "            ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                ");
    // This hidden block always emits Editar and Eliminar buttons, gated only by the component
    // flags <name>_update and <name>_delete and not by the entity's declared actions. The
    // per-field extras from generateEntity follow, and hidden=true keeps the whole block out of
    // view.
    _builder.append("<div hidden=\"true\">");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<div *ngIf=\"");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                    ");
    _builder.append("_update\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                        ");
    // Handler names join a fixed prefix with the normalised entity name, e.g.
    // setClickedRowEditaCliente(i, cliente). The overflow menu below builds the same names, so
    // both places must change together to keep calling one component method.
    _builder.append("<button class=\"action-item\" (click)=\"setClickedRowEdita");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4, "                        ");
    _builder.append("(i, ");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "                        ");
    _builder.append(")\">Editar</button> ");
    _builder.newLineIfNotEmpty();
    _builder.append("                    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<div *ngIf=\"");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "                    ");
    _builder.append("_delete\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                        ");
    // Same scheme for deletion: entity Cliente yields setClickedRowEliminaCliente(i, cliente),
    // gated by cliente_delete.
    _builder.append("<button class=\"action-item\" (click)=\"setClickedRowElimina");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "                        ");
    _builder.append("(i, ");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "                        ");
    _builder.append(")\">Eliminar</button>");
    _builder.newLineIfNotEmpty();
    _builder.append("                    ");
    _builder.append("</div>");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      // Only references with upper bound * contribute markup here, and every other field type
      // returns an empty sequence. In that case newLineIfNotEmpty discards the whitespace-only
      // line left by the four-tab indent, so no blank line appears.
      for(final EntityField f_1 : _entity_fields_1) {
        _builder.append("\t\t\t\t");
        CharSequence _generateEntity = this.generateEntity(f_1, model, t);
        _builder.append(_generateEntity, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("                ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("                ");
    // The overflow menu holds the visible row actions. Editar and Borrar are emitted only when a
    // matching ActionEdit or ActionDelete is declared. At run time they are shown under the same
    // <name>_update and <name>_delete flags as the hidden buttons.
    _builder.append("<clr-dg-action-overflow>");
    _builder.newLine();
    {
      // Each of the three action blocks re-checks getActions for null on its own. An entity
      // without an actions block gets none of the add, edit and delete buttons that depend on
      // declared actions, yet still gets the hidden pair above.
      boolean _tripleNotEquals_2 = (t.getActions() != null);
      if (_tripleNotEquals_2) {
        Iterable<ActionEdit> _filter_1 = Iterables.<ActionEdit>filter(t.getActions().getAction(), ActionEdit.class);
        int _size_1 = IterableExtensions.size(_filter_1);
        boolean _greaterThan_1 = (_size_1 > 0);
        if (_greaterThan_1) {
          _builder.append("                    ");
          _builder.append("<button class=\"action-item\" *ngIf=\"");
          String _lowerCase_8 = t.getName().toLowerCase();
          _builder.append(_lowerCase_8, "                    ");
          _builder.append("_update\" (click)=\"setClickedRowEdita");
          String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
          _builder.append(_firstUpper_6, "                    ");
          _builder.append("(i, ");
          String _lowerCase_9 = t.getName().toLowerCase();
          _builder.append(_lowerCase_9, "                    ");
          _builder.append(")\">");
          _builder.newLineIfNotEmpty();
          _builder.append("                    ");
          _builder.append("    ");
          _builder.append("<clr-icon shape=\"note\" ></clr-icon> Editar");
          _builder.newLine();
          _builder.append("                    ");
          _builder.append("</button>");
          _builder.newLine();
        }
      }
    }
    {
      boolean _tripleNotEquals_3 = (t.getActions() != null);
      if (_tripleNotEquals_3) {
        // As with edit, several ActionDelete entries still produce one button, since only a count
        // above zero is tested.
        Iterable<ActionDelete> _filter_2 = Iterables.<ActionDelete>filter(t.getActions().getAction(), ActionDelete.class);
        int _size_2 = IterableExtensions.size(_filter_2);
        boolean _greaterThan_2 = (_size_2 > 0);
        if (_greaterThan_2) {
          _builder.append("                    ");
          _builder.append("<button class=\"action-item\" *ngIf=\"");
          String _lowerCase_10 = t.getName().toLowerCase();
          _builder.append(_lowerCase_10, "                    ");
          _builder.append("_delete\" (click)=\"setClickedRowElimina");
          String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
          _builder.append(_firstUpper_7, "                    ");
          _builder.append("(i, ");
          String _lowerCase_11 = t.getName().toLowerCase();
          _builder.append(_lowerCase_11, "                    ");
          _builder.append(")\">");
          _builder.newLineIfNotEmpty();
          _builder.append("                    ");
          _builder.append("    ");
          _builder.append("<clr-icon shape=\"trash\"></clr-icon> Borrar");
          _builder.newLine();
          _builder.append("                    ");
          _builder.append("</button>");
          _builder.newLine();
        }
      }
    }
    {
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      // Overflow extras: a reference with upper bound * whose super type is an Entity adds a
      // separator and a flow-chart button for that entity. An Enum super type adds only a
      // whitespace line, and non-reference fields add nothing.
      for(final EntityField f_2 : _entity_fields_2) {
        _builder.append("\t\t\t\t");
        CharSequence _generateEntityModal = this.generateEntityModal(f_2, model, t);
        _builder.append(_generateEntityModal, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("                ");
    _builder.append("</clr-dg-action-overflow>");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
      // One cell per field, in the same order as the columns loop, so cells match columns field by
      // field. Each cell's markup already ends with a line break, so the tab appended after it
      // sits on a line of its own, which newLineIfNotEmpty removes as whitespace-only.
      for(final EntityField f_3 : _entity_fields_3) {
        CharSequence _generateCellField = this.generateCellField(f_3, model, t);
        _builder.append(_generateCellField);
        _builder.append("\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("            ");
    _builder.append("</clr-dg-row>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<clr-dg-footer>");
    _builder.newLine();
    _builder.append("                ");
    // The column toggle lets a user reveal columns that generateColumnField started with hidden:
    // true, or hide visible ones.
    _builder.append("<clr-dg-column-toggle>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<clr-dg-column-toggle-title>Elegir columnas</clr-dg-column-toggle-title>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<clr-dg-column-toggle-button>Seleccionar todas</clr-dg-column-toggle-button>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-dg-column-toggle>");
    _builder.newLine();
    _builder.append("                ");
    // Page size is fixed at 10 rows. The range label adds 1 to Clarity's zero-based firstItem and
    // lastItem, so with 25 items the second page reads 11 - 20 de 25 registros.
    _builder.append("<clr-dg-pagination #pagination [clrDgPageSize]=\"10\">");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("{{pagination.firstItem + 1}} - {{pagination.lastItem + 1}}");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("de {{pagination.totalItems}} registros");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-dg-pagination>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</clr-dg-footer>");
    _builder.newLine();
    _builder.append("    \t");
    _builder.append("</clr-datagrid>");
    _builder.newLine();
    // The closing div is followed by newLine, so the generated file ends with a line break.
    _builder.append("</div>\t\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Reference columns ignore the filter and display flags. A single-valued reference, meaning any
   * upper bound except the exact text *, gets a column built from its super type through
   * getAttributeRef, while a * reference gets none. upperBound must not be null because equals is
   * called on it. For example, upper bound 1 yields a column and * yields nothing.
   */
  protected CharSequence _generateColumnField(final EntityReferenceField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = field.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      EObject _superType = field.getSuperType();
      // The super type is typed EObject, so the dispatcher decides at run time. It must be an
      // Entity or an Enum, otherwise the dispatcher throws and rendering of the page stops.
      CharSequence _attributeRef = this.getAttributeRef(_superType, model, entity, field.getName());
      _builder.append(_attributeRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * Column for a single-valued reference to an enum, bound through clrDgField to '<field>Item';
   * field Estado gives 'estadoItem' with heading Estado. The hideable directive is fixed to
   * hidden: false, so such columns always start visible whatever the widget flags say.
   */
  protected CharSequence _getAttributeRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    // The escaped single quotes make the bound value a string literal in the Angular expression,
    // so clrDgField receives the property name itself rather than evaluating it.
    _builder.append("<clr-dg-column [clrDgField]=\"\'");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item\'\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\">");
    _builder.newLine();
    _builder.append("        ");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</ng-container> ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Same column as the Enum overload apart from whitespace, and its output depends only on name. A
   * reference field pais to an entity binds 'paisItem' with heading Pais, matching the
   * {{<entity>.paisItem}} cell built by getAttribute.
   */
  protected CharSequence _getAttributeRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-column [clrDgField]=\"\'");
    String _lowerCase = name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item\'\" >");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\">");
    _builder.newLine();
    _builder.append("            ");
    String _firstUpper = StringExtensions.toFirstUpper(name.toLowerCase());
    _builder.append(_firstUpper, "            ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("</ng-container>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</clr-dg-column> ");
    _builder.newLine();
    return _builder;
  }

  /**
   * Column for a text field. With filter true the column is bound through clrDgField to the
   * lowercased field name, e.g. 'nombre'; otherwise a plain unbound column is emitted. display
   * picks hidden: false or hidden: true as the starting state in the column toggle. The heading is
   * the glossary label when one is found, else the normalised field name.
   */
  protected CharSequence _generateColumnField(final EntityTextField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    // The glossary label is fetched first. When no attribute carries a glossary it is an empty
    // builder rather than null, so the blank test below is what separates the two heading cases.
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    // On the still-empty builder this adds nothing; the column tag starts on the first line.
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      // The heading uses the glossary text only when it is non-null and not blank after trimming.
      // A field nombre with glossary label Nombre completo gets the heading Nombre completo. With
      // no glossary attribute the text is empty and the heading is Nombre.
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        // Fallback heading: the field name is lowercased and then capitalised, so fechaAlta
        // becomes Fechaalta.
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Long-text column, following the same rules as the text-field column. filter binds clrDgField
   * to the lowercased name, display sets the starting hidden state, and the heading is the
   * glossary label or the normalised field name.
   */
  protected CharSequence _generateColumnField(final EntityLongTextField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    // The label lookup runs before anything is appended, so the long-text attribute list is walked
    // once per column whatever the flags.
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Date column with the same structure. Dates differ only in their cell, where generateCellField
   * applies a date format; with filter true the column binds the raw lowercased property name.
   */
  protected CharSequence _generateColumnField(final EntityDateField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Image column, same structure. The heading and binding depend only on the field name and its
   * glossary, never on the image content.
   */
  protected CharSequence _generateColumnField(final EntityImageField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * File column, same structure as the text column; filter and display act identically.
   */
  protected CharSequence _generateColumnField(final EntityFileField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Email column, same structure. When filtered through clrDgField, the column is bound to the
   * lowercased field name, e.g. 'correo'.
   */
  protected CharSequence _generateColumnField(final EntityEmailField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Decimal column, same structure. The closing tag carries a trailing tab, which is only
   * whitespace and does not change the markup.
   */
  protected CharSequence _generateColumnField(final EntityDecimalField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Integer column, same structure, with the same trailing tab after the closing tag as the
   * decimal and currency columns.
   */
  protected CharSequence _generateColumnField(final EntityIntegerField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Currency column, same structure. No currency formatting happens at column level, since the
   * column only names the property and the heading.
   */
  protected CharSequence _generateColumnField(final EntityCurrencyField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence glossaryName = this.getGlossaryEntityField(field);
    _builder.newLineIfNotEmpty();
    {
      if (filter) {
        _builder.append("<clr-dg-column [clrDgField]=\"\'");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("\'\" >");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("<clr-dg-column>");
        _builder.newLine();
      }
    }
    {
      if (display) {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
        _builder.newLine();
      } else {
        _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: true}\"> ");
        _builder.newLine();
      }
    }
    {
      boolean _and = false;
      if (!(glossaryName != null)) {
        _and = false;
      } else {
        String _string = glossaryName.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and = _not;
      }
      if (_and) {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</ng-container>    ");
    _builder.newLine();
    _builder.append("</clr-dg-column>\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Cell for a single-valued reference, built from its super type through getAttribute. A *
   * reference produces no cell, just as it produces no column, which keeps cells under their
   * headings.
   */
  protected CharSequence _generateCellField(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    // Exact comparison with *, the same test as in the column generator, so the two always agree
    // on which references appear.
    boolean _equals = field.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      EObject _superType = field.getSuperType();
      CharSequence _attribute = this.getAttribute(_superType, model, entity, field.getName());
      _builder.append(_attribute);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * Enum-typed reference cell interpolating <entity>.<field>Item, e.g. {{cliente.estadoItem}}. The
   * entity part is the owning entity t, used as the row variable, not the enum e.
   */
  protected CharSequence _getAttribute(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Entity-typed reference cell with the same text as the Enum overload. Field pais on Cliente
   * gives {{cliente.paisItem}}, matching the 'paisItem' column binding.
   */
  protected CharSequence _getAttribute(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = name.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Plain text cell interpolating <entity>.<field>, both lowercased, e.g. {{cliente.nombre}}. The
   * entity part must match the row variable declared in *clrDgItems.
   */
  protected CharSequence _generateCellField(final EntityTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Long-text cell using the same interpolation as text; the template applies no pipe to shorten
   * the value.
   */
  protected CharSequence _generateCellField(final EntityLongTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Date cell: the value passes through Angular's date pipe with the pattern dd/MM/yyyy. This
   * gives a two-digit day, two-digit month and four-digit year separated by slashes.
   */
  protected CharSequence _generateCellField(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    // The escaped single quotes put the format pattern in the template as a string literal for the
    // pipe.
    _builder.append(" | date: \'dd/MM/yyyy\'}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Image cell: the value is interpolated as text, so the grid shows what the property holds
   * rather than an image element.
   */
  protected CharSequence _generateCellField(final EntityImageField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * File cell, likewise interpolated as plain text from <entity>.<field>.
   */
  protected CharSequence _generateCellField(final EntityFileField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Email cell, plain text interpolation with no link markup.
   */
  protected CharSequence _generateCellField(final EntityEmailField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Decimal cell, interpolated without a number pipe, so the value appears in its default string
   * form.
   */
  protected CharSequence _generateCellField(final EntityDecimalField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Integer cell, plain interpolation, e.g. {{producto.stock}} for field stock on entity Producto.
   */
  protected CharSequence _generateCellField(final EntityIntegerField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Currency cell, plain interpolation with no currency pipe, so the template adds no symbol and
   * no fixed decimals.
   */
  protected CharSequence _generateCellField(final EntityCurrencyField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * For a reference with upper bound *, emits a button inside the hidden block. It is gated by
   * <field>_read, calls setClickedRowConsulta<Field>(i,<entity>), and is labelled with the
   * normalised field name. Field pedidos on Cliente gives pedidos_read and
   * setClickedRowConsultaPedidos(i,cliente). Single-valued references emit nothing here.
   */
  protected CharSequence _generateEntity(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // equalsIgnoreCase and equals agree for the text *. This matches the same references that
      // the modal, column and cell generators treat as multi-valued.
      boolean _equalsIgnoreCase = field.getUpperBound().equalsIgnoreCase("*");
      if (_equalsIgnoreCase) {
        _builder.append("<div *ngIf=\"");
        String _lowerCase = field.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("_read\">");
        _builder.newLineIfNotEmpty();
        _builder.append("            ");
        // The handler name is built from the field name, not from the referenced type. Two *
        // fields pointing to the same entity therefore get separate handlers here.
        _builder.append("<button class=\"action-item\"  (click)=\"setClickedRowConsulta");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "            ");
        _builder.append("(i,");
        String _lowerCase_1 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_1, "            ");
        _builder.append(")\">");
        String _firstUpper_1 = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper_1, "            ");
        _builder.append("</button>");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    return _builder;
  }

  /**
   * Text fields add nothing to the hidden block. The caller's newLineIfNotEmpty drops the indent
   * that would otherwise be left alone on a line.
   */
  protected CharSequence _generateEntity(final EntityTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Long-text fields contribute no hidden markup; the empty result leaves no line in the page.
   */
  protected CharSequence _generateEntity(final EntityLongTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Date fields contribute no hidden markup; the empty result leaves no line in the page.
   */
  protected CharSequence _generateEntity(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Image fields contribute no hidden markup; the caller's indent-only line is discarded.
   */
  protected CharSequence _generateEntity(final EntityImageField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * File fields contribute no hidden markup; the caller's indent-only line is discarded.
   */
  protected CharSequence _generateEntity(final EntityFileField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Email fields contribute no hidden markup; the caller's indent-only line is discarded.
   */
  protected CharSequence _generateEntity(final EntityEmailField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Decimal fields contribute no hidden markup; the caller's indent-only line is discarded.
   */
  protected CharSequence _generateEntity(final EntityDecimalField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Integer fields contribute no hidden markup; the caller's indent-only line is discarded.
   */
  protected CharSequence _generateEntity(final EntityIntegerField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Currency fields contribute no hidden markup; the caller's indent-only line is discarded.
   */
  protected CharSequence _generateEntity(final EntityCurrencyField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * For * references the overflow markup comes from the super type, unlike generateEntity, which
   * names things after the field. Field pedidos whose super type is entity Pedido yields the gate
   * pedido_read and the handler setClickedRowConsultaPedido.
   */
  protected CharSequence _generateEntityModal(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _equals = field.getUpperBound().equals("*");
      if (_equals) {
        EObject _superType = field.getSuperType();
        // A super type that is neither Entity nor Enum makes the dispatcher throw, which stops
        // rendering of the owning entity's page.
        CharSequence _generateEntityModalRef = this.generateEntityModalRef(_superType, model, entity);
        _builder.append(_generateEntityModalRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Enum targets get only a tab followed by a line break, which is a whitespace line inside the
   * overflow menu.
   */
  protected CharSequence _generateEntityModalRef(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }

  /**
   * Emits a line-list separator followed by an overflow button with a flow-chart icon. Gate,
   * handler name and label come from the referenced entity e, while the row argument comes from
   * the owning entity t. For e Pedido and t Cliente this gives pedido_read,
   * setClickedRowConsultaPedido(i,cliente), and the label Pedido.
   */
  protected CharSequence _generateEntityModalRef(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<div class=\"line-list\"></div>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<button class=\"action-item\" *ngIf=\"");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase, "    ");
    _builder.append("_read\" (click)=\"setClickedRowConsulta");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper, "    ");
    _builder.append("(i,");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "    ");
    _builder.append(")\">");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("<clr-icon shape=\"flow-chart\"></clr-icon> ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1, "        ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("</button>");
    _builder.newLine();
    return _builder;
  }

  /**
   * Text fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Long-text fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityLongTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Date fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Image fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityImageField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * File fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityFileField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Email fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityEmailField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Decimal fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityDecimalField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Integer fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityIntegerField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Currency fields add nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityCurrencyField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Joins the glossary labels of all attributes that carry a glossary, in attribute order with no
   * separator. One glossary yields its label and two yield both labels run together. None yields
   * an empty sequence, which the column generators treat as no label.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        // An attribute without a glossary is skipped. The toString and trim test only decides
        // whether a present glossary counts. The label is then read through glossary_name with no
        // further null check.
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          // Labels are appended without a line break, so labels from several attributes end up on
          // one line as one heading.
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Long-text variant over EntityLongTextFieldAttr, with the same joining rule: the labels of all
   * attributes with a glossary, in order, unseparated.
   */
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Date variant over EntityDateFieldAttr, with the same joining rule; an empty attribute list
   * yields an empty sequence.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for(final EntityDateFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Image variant over the shared EntityAttr type, which image, file, email, decimal, integer and
   * currency fields all expose here. The joining rule is the same.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * File variant over EntityAttr; same joining of glossary labels in attribute order.
   */
  protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Email variant over EntityAttr; same joining of glossary labels in attribute order.
   */
  protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Decimal variant over EntityAttr; same joining of glossary labels in attribute order.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Integer variant over EntityAttr; same joining of glossary labels in attribute order.
   */
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Currency variant over EntityAttr; same joining of glossary labels in attribute order.
   */
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _tripleNotEquals = (a.getGlossary() != null);
        if (!_tripleNotEquals) {
          _and = false;
        } else {
          String _string = a.getGlossary().toString();
          String _trim = _string.trim();
          boolean _isEmpty = _trim.isEmpty();
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          final String label = a.getGlossary().getGlossary_name().getLabel();
          _builder.append(label);
        }
      }
    }
    return _builder;
  }

  /**
   * Returns an empty sequence for any reference field.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Returns an empty sequence for any enum and model.
   */
  protected CharSequence _genApiAdmin(final com.braravia.rdl.Enum t, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }

  /**
   * Copies body into a new builder and ends its last line if that line holds non-whitespace text.
   * A body already ending in a line break gets no extra blank line, and an empty body gives an
   * empty result.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }

  /**
   * Static wrapper around String.toUpperCase, which uses the default locale; a null argument
   * throws NullPointerException.
   */
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }

  /**
   * Static wrapper around String.toLowerCase with the same default-locale behaviour as the
   * toLowerCase calls elsewhere in this class; null throws NullPointerException.
   */
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }

  /**
   * Reduces the exposed-filter text to either true or whitespace: the value is appended only when
   * it is non-blank and trims to exactly true. The leading tab forms a whitespace-only line that
   * newLineIfNotEmpty discards, and the caller trims as well. The caller therefore sees true or an
   * empty string, and a value of false or a missing widget gives the empty result.
   */
  protected CharSequence _getWidgetEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      // _and_2 holds the non-blank test and _and_1 the equals-true test, while _and only copies
      // _and_1. Evaluation short-circuits, so equals runs only on non-blank text.
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        // The untrimmed value is appended, trailing line break included. Only the caller's trim
        // makes it compare equal to true.
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Long-text variant of the same reduction, fed by isVisibleEntityField for long-text attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Date variant of the same reduction; a date field is filterable only when its widget's exposed
   * filter trims to true.
   */
  protected CharSequence _getWidgetEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Image variant of the same reduction over image attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * File variant of the same reduction over file attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Email variant of the same reduction over email attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Decimal variant of the same reduction over decimal attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Integer variant. Unlike the others it appends no tab first, which changes nothing once the
   * caller has trimmed the result.
   */
  protected CharSequence _getWidgetEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Currency variant of the same reduction over currency attributes.
   */
  protected CharSequence _getWidgetEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Reference variant of the same reduction. The flag is computed for references too, but
   * reference columns ignore it, so it does not change their output.
   */
  protected CharSequence _getWidgetEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * For each attribute whose widget contains at least one WidgetExposedFilter, appends the
   * exposed_filter text of the first such filter followed by a line break. One attribute whose
   * widget holds a display result and an exposed filter true gives true plus a line break. Two
   * attributes each supplying true give two lines, which no longer trim to exactly true.
   */
  public CharSequence isVisibleEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          // The emptiness test is what guarantees that element [0] exists below. A widget with
          // only other attribute kinds is skipped instead of indexing an empty array.
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          // unwrapArray copies the filtered view into an array and [0] takes the first exposed
          // filter in widget order; later exposed filters in the same widget are ignored.
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Long-text variant reading exposed filters from EntityLongTextFieldAttr widgets, with the same
   * first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Date variant reading exposed filters from EntityDateFieldAttr widgets; attributes without a
   * widget add nothing.
   */
  public CharSequence isVisibleEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for(final EntityDateFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Image variant over EntityAttr widgets, with the same first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * File variant over EntityAttr widgets, with the same first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Email variant over EntityAttr widgets, with the same first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Decimal variant over EntityAttr widgets, with the same first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Integer variant over EntityAttr widgets, with the same first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Currency variant over EntityAttr widgets, with the same first-filter-per-attribute rule.
   */
  public CharSequence isVisibleEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Reference variant reading exposed filters from EntityReferenceFieldAttr widgets; an empty
   * attribute list yields an empty sequence.
   */
  public CharSequence isVisibleEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
    for(final EntityReferenceFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetExposedFilter> _filter = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetExposedFilter> _filter_1 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetExposedFilter> _filter_2 = Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class);
          String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(_filter_2, WidgetExposedFilter.class))[0].getExposed_filter();
          _builder.append(_exposed_filter);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Same reduction as getWidgetEntityField but over the display-result text. The caller sees true
   * only when the value trims to exactly true, and an empty string otherwise, which starts the
   * column hidden.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Long-text variant of the display reduction, fed by isDisplayEntityField for long-text
   * attributes.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Date variant of the display reduction; a missing display result starts the column hidden.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Image variant of the display reduction over image attributes.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * File variant of the display reduction over file attributes.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Email variant. The local visibleField here holds the display-result text from
   * isDisplayEntityField, and the reduction is the same.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Decimal variant. The local visibleField holds the display-result text, reduced to true or
   * whitespace as in the other variants.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(visibleField != null)) {
        _and_2 = false;
      } else {
        String _string = visibleField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = visibleField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Integer variant of the display reduction; unlike the integer exposed-filter variant, this one
   * appends the leading tab, which the trim removes.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Currency variant of the display reduction over currency attributes.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Reference variant of the display reduction; reference columns ignore the resulting flag.
   */
  protected CharSequence _getWidgetDisplayEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence displayField = this.isDisplayEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      if (!(displayField != null)) {
        _and_2 = false;
      } else {
        String _string = displayField.toString();
        String _trim = _string.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        String _string_1 = displayField.toString();
        String _trim_1 = _string_1.trim();
        boolean _equals = _trim_1.equals("true");
        _and_1 = _equals;
      }
      if (!_and_1) {
        _and = false;
      } else {
        _and = true;
      }
      if (_and) {
        _builder.append(displayField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }

  /**
   * Display counterpart of isVisibleEntityField. For each attribute whose widget contains a
   * WidgetDisplayResult, it appends the first display_result text and a line break. A widget
   * holding display result false yields false plus a line break, which the caller treats as not
   * displayed, so the column starts hidden.
   */
  public CharSequence isDisplayEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          // Only the first display result in each widget counts. When two attributes both set one,
          // the two values end up on separate lines.
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Long-text variant reading display results from EntityLongTextFieldAttr widgets.
   */
  public CharSequence isDisplayEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Date variant reading display results from EntityDateFieldAttr widgets.
   */
  public CharSequence isDisplayEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityDateFieldAttr> _attrs = f.getAttrs();
    for(final EntityDateFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Image variant over EntityAttr widgets, with the same first-result-per-attribute rule.
   */
  public CharSequence isDisplayEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * File variant over EntityAttr widgets, with the same first-result-per-attribute rule.
   */
  public CharSequence isDisplayEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Email variant over EntityAttr widgets, with the same first-result-per-attribute rule.
   */
  public CharSequence isDisplayEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Decimal variant over EntityAttr widgets, with the same first-result-per-attribute rule.
   */
  public CharSequence isDisplayEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Integer variant over EntityAttr widgets, with the same first-result-per-attribute rule.
   */
  public CharSequence isDisplayEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Currency variant over EntityAttr widgets, with the same first-result-per-attribute rule.
   */
  public CharSequence isDisplayEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityAttr> _attrs = f.getAttrs();
    for(final EntityAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Reference variant reading display results from EntityReferenceFieldAttr widgets.
   */
  public CharSequence isDisplayEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
    for(final EntityReferenceFieldAttr a : _attrs) {
      {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (!_tripleNotEquals) {
          _and_1 = false;
        } else {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _tripleNotEquals_1 = (_filter != null);
          _and_1 = _tripleNotEquals_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          Iterable<WidgetDisplayResult> _filter_1 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isEmpty = IterableExtensions.isEmpty(_filter_1);
          boolean _not = (!_isEmpty);
          _and = _not;
        }
        if (_and) {
          Iterable<WidgetDisplayResult> _filter_2 = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          String _display_result = ((WidgetDisplayResult[])Conversions.unwrapArray(_filter_2, WidgetDisplayResult.class))[0].getDisplay_result();
          _builder.append(_display_result);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }

  /**
   * Routes an element to the Entity or Enum overload by instanceof. Any other type, and null, for
   * which instanceof is false, raises IllegalArgumentException listing the arguments, which ends
   * the entry loop.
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
   * Single overload, so the call is passed straight through.
   */
  public CharSequence genApiHtml(final Entity t, final Model model) {
    return _genApiHtml(t, model);
  }

  /**
   * Tests run in a fixed order and the first matching instanceof wins. If one of these field types
   * extends another, the subtype must stay above its supertype. A field of any other type throws
   * IllegalArgumentException, which stops genApiHtml before the file is written.
   */
  public CharSequence generateColumnField(final EntityField field, final Model model, final Entity entity, final boolean filter, final boolean display) {
    if (field instanceof EntityCurrencyField) {
      return _generateColumnField((EntityCurrencyField)field, model, entity, filter, display);
    } else if (field instanceof EntityDateField) {
      return _generateColumnField((EntityDateField)field, model, entity, filter, display);
    } else if (field instanceof EntityDecimalField) {
      return _generateColumnField((EntityDecimalField)field, model, entity, filter, display);
    } else if (field instanceof EntityEmailField) {
      return _generateColumnField((EntityEmailField)field, model, entity, filter, display);
    } else if (field instanceof EntityFileField) {
      return _generateColumnField((EntityFileField)field, model, entity, filter, display);
    } else if (field instanceof EntityImageField) {
      return _generateColumnField((EntityImageField)field, model, entity, filter, display);
    } else if (field instanceof EntityIntegerField) {
      return _generateColumnField((EntityIntegerField)field, model, entity, filter, display);
    } else if (field instanceof EntityLongTextField) {
      return _generateColumnField((EntityLongTextField)field, model, entity, filter, display);
    } else if (field instanceof EntityReferenceField) {
      return _generateColumnField((EntityReferenceField)field, model, entity, filter, display);
    } else if (field instanceof EntityTextField) {
      return _generateColumnField((EntityTextField)field, model, entity, filter, display);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity, Boolean.valueOf(filter), Boolean.valueOf(display)).toString());
    }
  }

  /**
   * Dispatches on the reference's super type. A super type that is neither Entity nor Enum throws,
   * so every single-valued reference must point to one of these two.
   */
  public CharSequence getAttributeRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributeRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributeRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }

  /**
   * Same ordering rule as generateColumnField. Every field type that gets a column has a cell
   * overload here, which keeps the two walks in step.
   */
  public CharSequence generateCellField(final EntityField field, final Model model, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _generateCellField((EntityCurrencyField)field, model, entity);
    } else if (field instanceof EntityDateField) {
      return _generateCellField((EntityDateField)field, model, entity);
    } else if (field instanceof EntityDecimalField) {
      return _generateCellField((EntityDecimalField)field, model, entity);
    } else if (field instanceof EntityEmailField) {
      return _generateCellField((EntityEmailField)field, model, entity);
    } else if (field instanceof EntityFileField) {
      return _generateCellField((EntityFileField)field, model, entity);
    } else if (field instanceof EntityImageField) {
      return _generateCellField((EntityImageField)field, model, entity);
    } else if (field instanceof EntityIntegerField) {
      return _generateCellField((EntityIntegerField)field, model, entity);
    } else if (field instanceof EntityLongTextField) {
      return _generateCellField((EntityLongTextField)field, model, entity);
    } else if (field instanceof EntityReferenceField) {
      return _generateCellField((EntityReferenceField)field, model, entity);
    } else if (field instanceof EntityTextField) {
      return _generateCellField((EntityTextField)field, model, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity).toString());
    }
  }

  /**
   * Dispatches a single-valued reference's super type to the cell overloads; the same
   * Entity-or-Enum rule as getAttributeRef applies.
   */
  public CharSequence getAttribute(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttribute((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttribute((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }

  /**
   * Dispatches each field to its hidden-block overload. Only the reference overload can produce
   * markup.
   */
  public CharSequence generateEntity(final EntityField field, final Model model, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _generateEntity((EntityCurrencyField)field, model, entity);
    } else if (field instanceof EntityDateField) {
      return _generateEntity((EntityDateField)field, model, entity);
    } else if (field instanceof EntityDecimalField) {
      return _generateEntity((EntityDecimalField)field, model, entity);
    } else if (field instanceof EntityEmailField) {
      return _generateEntity((EntityEmailField)field, model, entity);
    } else if (field instanceof EntityFileField) {
      return _generateEntity((EntityFileField)field, model, entity);
    } else if (field instanceof EntityImageField) {
      return _generateEntity((EntityImageField)field, model, entity);
    } else if (field instanceof EntityIntegerField) {
      return _generateEntity((EntityIntegerField)field, model, entity);
    } else if (field instanceof EntityLongTextField) {
      return _generateEntity((EntityLongTextField)field, model, entity);
    } else if (field instanceof EntityReferenceField) {
      return _generateEntity((EntityReferenceField)field, model, entity);
    } else if (field instanceof EntityTextField) {
      return _generateEntity((EntityTextField)field, model, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity).toString());
    }
  }

  /**
   * Dispatches each field to its overflow-menu overload. Only the reference overload can produce
   * markup.
   */
  public CharSequence generateEntityModal(final EntityField field, final Model model, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _generateEntityModal((EntityCurrencyField)field, model, entity);
    } else if (field instanceof EntityDateField) {
      return _generateEntityModal((EntityDateField)field, model, entity);
    } else if (field instanceof EntityDecimalField) {
      return _generateEntityModal((EntityDecimalField)field, model, entity);
    } else if (field instanceof EntityEmailField) {
      return _generateEntityModal((EntityEmailField)field, model, entity);
    } else if (field instanceof EntityFileField) {
      return _generateEntityModal((EntityFileField)field, model, entity);
    } else if (field instanceof EntityImageField) {
      return _generateEntityModal((EntityImageField)field, model, entity);
    } else if (field instanceof EntityIntegerField) {
      return _generateEntityModal((EntityIntegerField)field, model, entity);
    } else if (field instanceof EntityLongTextField) {
      return _generateEntityModal((EntityLongTextField)field, model, entity);
    } else if (field instanceof EntityReferenceField) {
      return _generateEntityModal((EntityReferenceField)field, model, entity);
    } else if (field instanceof EntityTextField) {
      return _generateEntityModal((EntityTextField)field, model, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity).toString());
    }
  }

  /**
   * Dispatches a * reference's super type. Entity gives a button, Enum a whitespace line, and
   * anything else throws.
   */
  public CharSequence generateEntityModalRef(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _generateEntityModalRef((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _generateEntityModalRef((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }

  /**
   * There is no branch for EntityReferenceField, so a reference passed here would throw. Only the
   * nine non-reference column generators call it.
   */
  public CharSequence getGlossaryEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getGlossaryEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getGlossaryEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getGlossaryEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getGlossaryEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getGlossaryEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getGlossaryEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getGlossaryEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getGlossaryEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityTextField) {
      return _getGlossaryEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }

  /**
   * Single overload, passed straight through.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }

  /**
   * Single overload, passed straight through.
   */
  public CharSequence genApiAdmin(final com.braravia.rdl.Enum t, final Model model) {
    return _genApiAdmin(t, model);
  }

  /**
   * Dispatches each field to its exposed-filter reduction. genApiHtml compares the trimmed result
   * with true to choose the filter argument.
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
   * Dispatches each field to its display-result reduction. genApiHtml compares the trimmed result
   * with true to choose the display argument.
   */
  public CharSequence getWidgetDisplayEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getWidgetDisplayEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getWidgetDisplayEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getWidgetDisplayEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getWidgetDisplayEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getWidgetDisplayEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getWidgetDisplayEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getWidgetDisplayEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getWidgetDisplayEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityReferenceField) {
      return _getWidgetDisplayEntityField((EntityReferenceField)f);
    } else if (f instanceof EntityTextField) {
      return _getWidgetDisplayEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }
}
