/*
 * Builds Angular pages that list a referenced entity in a Clarity datagrid, one page for each
 * multi-valued reference between entities of the model. doGeneratorAdministrarEntityHtml walks
 * every entity of the first model and each of its reference fields. getAttributesImport keeps only
 * references whose upper bound is "*". When the referenced type is an Entity, genAbstractElement
 * writes one file through the IFileSystemAccess2, using the text that genApiHtml assembles.
 * genApiHtml builds the page from fragments for each field: column headers, cells, hidden row
 * buttons and overflow-menu buttons. Public dispatcher methods pick those fragments by the field's
 * runtime type, and every fragment is built in a fresh StringConcatenation.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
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
import com.braravia.rdl.Enum;
import com.braravia.rdl.Glossary;
import com.braravia.rdl.Model;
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
 * Stateless template builder. Each public dispatcher tests the runtime type with instanceof and
 * forwards to the matching protected overload. Any type a dispatcher does not list makes it throw
 * IllegalArgumentException. The overloads return text that callers splice into a page, and the
 * Entity overload of _genAbstractElement is the only code that writes a file.
 */
@SuppressWarnings("all")
public class DetailsEntityHtmlComponent {
  /**
   * Entry point with no return value. Output appears only as files written further down the chain,
   * so the CharSequence returned by each getAttributesImport call is discarded. Two reference
   * fields of one entity that point at the same target entity build the same file path.
   */
  public void doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    // Treats the first root object of the resource as the Model. An empty resource makes head
    // return null, and the getModule call that follows then fails with a NullPointerException. A
    // first root of another type fails the cast.
    final Model model = ((Model) IterableExtensions.<EObject>head(resource.getContents()));
    // Iterables.filter keeps only the Entity elements of the module, in list order, so enums and
    // other element kinds are never visited.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for (final Entity entity : _filter) {
      // Only reference fields can lead to a page. Text, date, number, image, file and email fields
      // of the entity are skipped at this stage.
      Iterable<EntityReferenceField> _filter_1 = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
      for (final EntityReferenceField field : _filter_1) {
        // The owning entity goes in as the third argument. Further down it supplies the folder
        // name of the written path, while the referenced entity supplies the page name and
        // content.
        this.getAttributesImport(field, model, entity, fsa);
      }
    }
  }
  
  /**
   * Writes the page for referenced entity t under owning entity f. Every part of the path is
   * lower-cased: owner Cliente and target Pedido give
   * clarity/src/app/admin/cliente/pedido-details/administrar/pedido-administrar.psg.html. The
   * caller passes the referenced entity first and the owner second, the reverse of the order used
   * by the import methods.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    _builder_1.append("clarity/src/app/admin/");
    String _lowerCase = f.getName().toLowerCase();
    _builder_1.append(_lowerCase);
    _builder_1.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_1);
    _builder_1.append("-details/administrar/");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder_1.append(_lowerCase_2);
    _builder_1.append("-administrar.psg.html");
    String _string = _builder_1.toString();
    // The whole page is built before the write. genApiHtml receives the same two entities in the
    // same order.
    CharSequence _genApiHtml = this.genApiHtml(t, model, f);
    fsa.generateFile(_string, _genApiHtml);
    // The builder never receives any text, so newLineIfNotEmpty adds nothing and the method
    // returns an empty sequence.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum overload: it writes no file and returns an empty sequence.
   */
  protected CharSequence _genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the whole page for entity t. The page has a card header, an optional add button and a
   * datagrid. The datagrid's column headers, hidden row actions, overflow menu and cells each come
   * from one pass over t's fields in declaration order. Every Angular identifier in the output is
   * derived from t's name, lower-cased or with only its first letter upper-cased. For an entity
   * named Pedido the template refers to pedidoArray, pedido_create, pedido_update, pedido_delete
   * and getPedido.
   */
  protected CharSequence _genApiHtml(final Entity t, final Model model, final Entity f) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG Administrar ");
    // toFirstUpper after toLowerCase normalises the case: PEDIDO, pedido and Pedido all become
    // Pedido. Interior capitals are lost, so ClienteFinal becomes Clientefinal.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Html -->");
    _builder.newLineIfNotEmpty();
    _builder.append("<div class=\"card-header\">");
    _builder.newLine();
    {
      // The header title uses the entity's glossary label when a glossary is present, otherwise
      // its name. Both go through the same case normalisation, so a label ORDENES de compra
      // renders as Ordenes de compra.
      Glossary _glossary = t.getGlossary();
      boolean _hasGlossary = (_glossary != null);
      if (_hasGlossary) {
        String _label = t.getGlossary().getGlossary_name().getLabel();
        final String glossaryName = _label;
        // The newLine just before this left the current line empty, so this newLineIfNotEmpty adds
        // no line and both branches give the same layout.
        _builder.newLineIfNotEmpty();
        _builder.append("Administrar ");
        String _firstUpper_1 = StringExtensions.toFirstUpper(glossaryName.toLowerCase());
        _builder.append(_firstUpper_1);
        // {{variableEntidad}} is written literally as an Angular interpolation. Its value comes
        // from the component at run time, not from this generator.
        _builder.append(" <span>({{variableEntidad}})</span>");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("Administrar ");
        String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
        _builder.append(_firstUpper_2);
        _builder.append(" <span>({{variableEntidad}})</span>");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("</div>");
    _builder.newLine();
    _builder.newLine();
    _builder.append("<div class=\"card-block\">");
    _builder.newLine();
    {
      // The add button appears only when the entity declares an actions block that holds at least
      // one ActionAdd. A null actions block, or one with only edit or delete actions, gives no
      // button. When the button is emitted, the <name>_create flag still gates it at run time.
      boolean _tripleNotEquals = (t.getActions() != null);
      if (_tripleNotEquals) {
        Iterable<ActionAdd> _filter = Iterables.<ActionAdd>filter(t.getActions().getAction(), ActionAdd.class);
        int _size = IterableExtensions.size(_filter);
        boolean _greaterThan = (_size > 0);
        if (_greaterThan) {
          // For an entity Pedido this emits *ngIf="pedido_create" and (click)="getPedido()". The
          // double space before *ngIf is part of the output.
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
    // This line holding only four spaces is kept in the output, because newLine, unlike
    // newLineIfNotEmpty, does not drop whitespace-only lines.
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<clr-datagrid [clrDgLoading]=\"loading\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<clr-dg-placeholder>No se encontró información.</clr-dg-placeholder>");
    _builder.newLine();
    {
      // One header per field, in declaration order. Whether a scalar column gets a clrDgField
      // binding depends on the field's widget settings, read through getWidgetEntityField.
      EList<EntityField> _entity_fields = t.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        {
          CharSequence _widgetEntityField = this.getWidgetEntityField(field);
          String _string = _widgetEntityField.toString();
          String _trim = _string.trim();
          // The comparison is made on trimmed text, so surrounding tabs and line breaks from the
          // widget helpers do not matter. Only the exact lower-case word true selects the bound
          // header.
          boolean _equals = _trim.equals("true");
          if (_equals) {
            // The two branches differ only in the flag passed on. For scalar fields the flag
            // chooses between a header bound to the field and a plain column header.
            CharSequence _generateColumnField = this.generateColumnField(field, model, t, true);
            _builder.append(_generateColumnField);
            _builder.newLineIfNotEmpty();
          } else {
            CharSequence _generateColumnField_1 = this.generateColumnField(field, model, t, false);
            _builder.append(_generateColumnField_1);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    // Row template. For Pedido this is <clr-dg-row *clrDgItems="let pedido of pedidoArray"
    // [clrDgItem]="pedido">, so the row variable takes the entity's lower-cased name and the list
    // is read from <name>Array.
    _builder.append("            ");
    _builder.append("<clr-dg-row *clrDgItems=\"let ");
    String _lowerCase_1 = t.getName().toLowerCase();
    // append with an indentation argument applies that indentation to the second and later lines
    // of a multi-line value. A one-line name like this one is unaffected.
    _builder.append(_lowerCase_1, "            ");
    _builder.append(" of ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "            ");
    _builder.append("Array\" [clrDgItem]=\"");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "            ");
    _builder.append("\">");
    _builder.newLineIfNotEmpty();
    // The hidden block with Editar and Eliminar buttons is always emitted. The overflow-menu
    // buttons below appear only when the matching action is declared. At run time each button here
    // is still gated by the <name>_update or <name>_delete flag.
    _builder.append("                ");
    _builder.append("<div hidden=\"true\">");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<div *ngIf=\"");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "                    ");
    _builder.append("_update\">");
    _builder.newLineIfNotEmpty();
    _builder.append("                        ");
    // Handler names add the first-upper entity name to a fixed prefix. For Pedido this click calls
    // setClickedRowEditaPedido(i, pedido), and the delete button below calls
    // setClickedRowEliminaPedido(i, pedido).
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
      // generateEntity returns text only for multi-valued reference fields and an empty builder
      // for every other field. In that case the four leading tabs stand alone on the line, and the
      // following newLineIfNotEmpty drops that whitespace-only line instead of emitting it.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField field_1 : _entity_fields_1) {
        _builder.append("\t\t\t\t");
        CharSequence _generateEntity = this.generateEntity(field_1, model, t);
        // The tab indentation argument is repeated on the second and later lines of the fragment,
        // so a multi-line button block stays aligned with its first line.
        _builder.append(_generateEntity, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("                ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<clr-dg-action-overflow>");
    _builder.newLine();
    {
      // Overflow-menu edit button, emitted only when the actions block exists and holds an
      // ActionEdit. It calls the same setClickedRowEdita handler as the hidden button and is gated
      // by the same <name>_update flag.
      boolean _tripleNotEquals_1 = (t.getActions() != null);
      if (_tripleNotEquals_1) {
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
      // Delete counterpart of the edit block, chosen by ActionDelete and gated by <name>_delete.
      // An entity with an edit action but no delete action gets only the edit entry in the menu.
      boolean _tripleNotEquals_2 = (t.getActions() != null);
      if (_tripleNotEquals_2) {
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
      // Adds one lookup entry per multi-valued reference field whose target is an Entity. An Enum
      // target yields only a whitespace line, and every other field type yields nothing. These
      // entries follow the edit and delete buttons inside the overflow menu.
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField field_2 : _entity_fields_2) {
        _builder.append("\t\t\t\t");
        CharSequence _generateEntityModal = this.generateEntityModal(field_2, model, t);
        _builder.append(_generateEntityModal, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("                ");
    _builder.append("</clr-dg-action-overflow>");
    _builder.newLine();
    {
      // One cell per field, in the same order as the header loop, so each cell sits under its
      // header. Multi-valued references give neither a header nor a cell. The tab added after each
      // cell is whitespace only, so an empty cell leaves no line, and a non-empty cell's line is
      // still ended.
      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
      for(final EntityField field_3 : _entity_fields_3) {
        _builder.append("\t\t\t\t");
        CharSequence _generateCellField = this.generateCellField(field_3, model, t);
        _builder.append(_generateCellField, "\t\t\t\t");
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
    // Pages hold ten rows. The label adds one to both pagination indexes, so with zero-based
    // indexes a first page of 25 records reads 1 - 10 de 25 registros.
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
    _builder.append("</div>\t\t\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Gate between the walk over reference fields and page writing. Only an upper bound whose text
   * is exactly "*" passes; a field bounded 1 writes nothing and returns an empty sequence. The
   * referenced type (superType) then picks the Entity or Enum overload of getAttributesImportRef,
   * which also receives the field name.
   */
  protected CharSequence _getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = f.getUpperBound().equals("*");
    if (_equals) {
      EObject _superType = f.getSuperType();
      CharSequence _attributesImportRef = this.getAttributesImportRef(_superType, model, t, f.getName(), fsa);
      _builder.append(_attributesImportRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Enum targets get no page. The returned tab and line break are whitespace only and are
   * discarded by the walk anyway.
   */
  protected CharSequence _getAttributesImportRef(final Enum e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity target: e is the referenced entity and t the owner. They are passed to
   * genAbstractElement in that order, so the owner names the folder and e names the page. The path
   * and the content depend only on these two entities, so the page is named after the target
   * entity rather than the field.
   */
  protected CharSequence _getAttributesImportRef(final Entity e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genAbstractElement = this.genAbstractElement(e, model, t, fsa);
    _builder.append(_genAbstractElement);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Header for a reference field, emitted only for single-valued references (upper bound other
   * than "*"). A multi-valued reference gets no column; its rows show it through the lookup
   * buttons from generateEntity and generateEntityModal. The referenced type picks the Entity or
   * Enum form of getAttributeRef.
   */
  protected CharSequence _generateColumnField(final EntityReferenceField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = field.getUpperBound().equals("*");
    boolean _not = (!_equals);
    if (_not) {
      EObject _superType = field.getSuperType();
      CharSequence _attributeRef = this.getAttributeRef(_superType, model, entity, field.getName());
      _builder.append(_attributeRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Enum-typed column keyed on the field name plus "Item": a field Estado becomes
   * [clrDgField]="'estadoItem'" with the header text Estado. The matching cell from getAttribute
   * reads <row>.estadoItem, so header and cell stay paired only while both use the same suffix.
   */
  protected CharSequence _getAttributeRef(final Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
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
   * Entity-typed column with the same key and header as the Enum form; only the indentation and a
   * trailing space differ. Neither form consults the glossary, so reference headers always show
   * the case-normalised field name.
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
   * Header for a text field. The title is the glossary label from the field's attributes when one
   * is set, otherwise the case-normalised field name. The boolean chooses between
   * [clrDgField]="'<name>'" and a plain <clr-dg-column>. The key is the lower-cased field name,
   * which is the same property the text cell reads.
   */
  protected CharSequence _generateColumnField(final EntityTextField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
    // The builder is still empty here, so no line is added and the fragment starts with the column
    // tag.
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      // A null or blank label falls back to the name, so a field NOMBRECOMPLETO without a glossary
      // shows Nombrecompleto. A glossary label is emitted as written, with no case normalisation.
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Long-text header, built by the same rules as the text header for key, title and binding.
   */
  protected CharSequence _generateColumnField(final EntityLongTextField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Date header with the same shape as the text header. Date formatting is applied only in the
   * cell, not here.
   */
  protected CharSequence _generateColumnField(final EntityDateField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Image header, following the text-header rules for key, title and binding.
   */
  protected CharSequence _generateColumnField(final EntityImageField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * File header, following the text-header rules for key, title and binding.
   */
  protected CharSequence _generateColumnField(final EntityFileField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Email header, following the text-header rules for key, title and binding.
   */
  protected CharSequence _generateColumnField(final EntityEmailField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Decimal header, the same as the text header except for a trailing tab after the closing tag.
   * The integer and currency headers have the same tab.
   */
  protected CharSequence _generateColumnField(final EntityDecimalField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Integer header, following the decimal header in every respect.
   */
  protected CharSequence _generateColumnField(final EntityIntegerField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Currency header, following the decimal header in every respect.
   */
  protected CharSequence _generateColumnField(final EntityCurrencyField field, final Model model, final Entity entity, final boolean filter) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _glossaryEntityField = this.getGlossaryEntityField(field);
    final CharSequence glossaryName = _glossaryEntityField;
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
    _builder.append("\t");
    _builder.append("<ng-container *clrDgHideableColumn=\"{hidden: false}\"> ");
    _builder.newLine();
    {
      if (((glossaryName == null) || (glossaryName.toString().trim().isEmpty()))) {
        _builder.append("       \t\t");
        String _firstUpper = StringExtensions.toFirstUpper(field.getName().toLowerCase());
        _builder.append(_firstUpper, "       \t\t");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("       \t\t");
        _builder.append(glossaryName, "       \t\t");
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
   * Cell for a single-valued reference, mirroring _generateColumnField. A multi-valued reference
   * gets no cell here, just as it gets no header, so the header and cell counts stay equal.
   */
  protected CharSequence _generateCellField(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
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
   * Both reference forms emit the same interpolation, <row>.<field>Item. For entity Cliente and
   * field Estado it is {{cliente.estadoItem}}, where cliente is the row variable set by the row
   * template.
   */
  protected CharSequence _getAttribute(final Enum e, final Model model, final Entity t, final String name) {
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
   * Same output as the Enum form; the target type only decides which overload runs, not what is
   * written.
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
   * Plain interpolation of the lower-cased field on the row variable: field Nombre of entity
   * Cliente gives {{cliente.nombre}}.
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
   * Long-text cell, the same plain interpolation as the text cell.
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
   * Date cells are the only ones that get a pipe. {{pedido.fecha | date: 'dd/MM/yyyy'}} shows the
   * day and month as two digits and the year as four, separated by slashes.
   */
  protected CharSequence _generateCellField(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<clr-dg-cell >{{");
    String _lowerCase = entity.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = field.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" | date: \'dd/MM/yyyy\'}}</clr-dg-cell>");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Image cell, printing the field value as text through the same interpolation as the text cell.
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
   * File cell, printing the field value as text through the same interpolation as the text cell.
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
   * Email cell, the same plain interpolation as the text cell.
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
   * Decimal cell. No number pipe is applied, so the value is shown as it comes.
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
   * Integer cell with the same unformatted interpolation.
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
   * Currency cell. No currency pipe is applied, so the amount is shown unformatted.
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
   * Hidden-block entry for a multi-valued reference: a div gated on <field>_read holding a button
   * that calls setClickedRowConsulta<Field>(i,<entity>) and is labelled with the field name. For a
   * field Pedidos on entity Cliente that is *ngIf="pedidos_read" and
   * setClickedRowConsultaPedidos(i,cliente). Names here come from the field, not from the
   * referenced entity, and the target type is not checked, so an Enum target also gets this
   * button.
   */
  protected CharSequence _generateEntity(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    // equalsIgnoreCase against "*" gives the same answer as equals, because the star has no case.
    boolean _equalsIgnoreCase = field.getUpperBound().equalsIgnoreCase("*");
    if (_equalsIgnoreCase) {
      _builder.append("<div *ngIf=\"");
      String _lowerCase = field.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("_read\">");
      _builder.newLineIfNotEmpty();
      _builder.append("            ");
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
    return _builder;
  }
  
  /**
   * Text fields add nothing to the hidden block. The empty result lets the caller's
   * newLineIfNotEmpty drop the line.
   */
  protected CharSequence _generateEntity(final EntityTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Long-text fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityLongTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Date fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Image fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityImageField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * File fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityFileField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Email fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityEmailField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Decimal fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityDecimalField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Integer fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityIntegerField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Currency fields add nothing to the hidden block.
   */
  protected CharSequence _generateEntity(final EntityCurrencyField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Overflow-menu lookup entry, produced only for multi-valued references. The referenced type
   * then picks the Entity or Enum form of generateEntityModalRef.
   */
  protected CharSequence _generateEntityModal(final EntityReferenceField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _equals = field.getUpperBound().equals("*");
    if (_equals) {
      EObject _superType = field.getSuperType();
      CharSequence _generateEntityModalRef = this.generateEntityModalRef(_superType, model, entity);
      _builder.append(_generateEntityModalRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Enum targets get only a whitespace line, so no lookup button appears for them in the overflow
   * menu.
   */
  protected CharSequence _generateEntityModalRef(final Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits a divider, then a button with a flow-chart icon. The button is gated on <target>_read
   * and calls setClickedRowConsulta<Target>(i,<owner>). For owner Cliente and target Pedido this
   * is *ngIf="pedido_read" and setClickedRowConsultaPedido(i,cliente). Names here come from the
   * referenced entity, so they differ from the hidden-block button whenever the field name is not
   * the target's name.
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
   * Text fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Long-text fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityLongTextField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Date fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityDateField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Image fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityImageField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * File fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityFileField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Email fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityEmailField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Decimal fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityDecimalField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Integer fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityIntegerField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Currency fields contribute nothing to the overflow menu.
   */
  protected CharSequence _generateEntityModal(final EntityCurrencyField field, final Model model, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Collects the glossary label from a text field's attributes. Each qualifying attribute appends
   * its label with no separator, so labels Nombre and Cliente on two attributes would read
   * NombreCliente. With none, the result is empty and the header falls back to the field name.
   */
  protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityTextFieldAttr> attrs = f.getAttrs();
    for(final EntityTextFieldAttr attr : attrs) {
      // An attribute counts only when its glossary is non-null and its toString is not blank after
      // trimming.
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Same label collection over long-text attributes, which have their own attribute type.
   */
  protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityLongTextFieldAttr> attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Same label collection over date attributes, which have their own attribute type.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityDateFieldAttr> attrs = f.getAttrs();
    for(final EntityDateFieldAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Image, file, email, decimal, integer and currency fields all use EntityAttr for their
   * attributes, so these six overloads differ only in the parameter type.
   */
  protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * File variant of the shared EntityAttr label collection.
   */
  protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Email variant of the shared EntityAttr label collection.
   */
  protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Decimal variant of the shared EntityAttr label collection.
   */
  protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Integer variant of the shared EntityAttr label collection.
   */
  protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Currency variant of the shared EntityAttr label collection.
   */
  protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty())) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
  
  /**
   * Returns an empty sequence for any reference field; the public getGlossarySuperType forwards
   * here directly.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Returns the text true, with line breaks, when the field's widget settings yield exactly true,
   * and otherwise a result that trims to empty. The leading tab sits on an otherwise empty line,
   * so newLineIfNotEmpty removes it instead of ending a line.
   */
  protected CharSequence _getWidgetEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      // Passes only when the trimmed text is exactly true. The values false and TRUE fail, and so
      // does "true\ntrue" from two attributes; the column is then built without a clrDgField
      // binding.
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Long-text version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Date version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Image version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * File version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Email version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Decimal version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * The integer variant writes no leading tab. Because the other overloads lose that tab to
   * newLineIfNotEmpty, the result is the same.
   */
  protected CharSequence _getWidgetEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Currency version of the widget test, with the same rules.
   */
  protected CharSequence _getWidgetEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Reference fields are tested too, through their own attribute type. The column loop calls the
   * widget test for every field it handles.
   */
  protected CharSequence _getWidgetEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    final CharSequence visibleField = this.isVisibleEntityField(f);
    _builder.append("\t");
    _builder.newLineIfNotEmpty();
    {
      if (((((visibleField != null) && (!visibleField.toString().trim().isEmpty())) && 
        visibleField.toString().trim().equals("true")) && (!visibleField.toString().trim().isEmpty()))) {
        _builder.append(visibleField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * For each attribute whose widget has at least one WidgetExposedFilter entry, appends the
   * exposed_filter text of the first such entry and a line break. A field with no such attributes
   * returns an empty sequence. A single exposed filter set to true returns true followed by a line
   * break.
   */
  public CharSequence isVisibleEntityField(final EntityTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityTextFieldAttr> attrs = f.getAttrs();
    for(final EntityTextFieldAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        // unwrapArray turns the filtered entries into an array, so index 0 is the first
        // WidgetExposedFilter in attribute order. Later entries on the same widget are not read.
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        // An empty exposed_filter leaves the current line empty, so newLineIfNotEmpty adds no line
        // break for it.
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Long-text variant, reading the same widget entries from the long-text attribute type.
   */
  public CharSequence isVisibleEntityField(final EntityLongTextField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityLongTextFieldAttr> attrs = f.getAttrs();
    for(final EntityLongTextFieldAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Date variant, reading the same widget entries from the date attribute type.
   */
  public CharSequence isVisibleEntityField(final EntityDateField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityDateFieldAttr> attrs = f.getAttrs();
    for(final EntityDateFieldAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Image variant over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isVisibleEntityField(final EntityImageField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * File variant over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isVisibleEntityField(final EntityFileField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Email variant over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isVisibleEntityField(final EntityEmailField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Decimal variant over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isVisibleEntityField(final EntityDecimalField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Integer variant over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isVisibleEntityField(final EntityIntegerField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Currency variant over EntityAttr, with the same first-entry rule.
   */
  public CharSequence isVisibleEntityField(final EntityCurrencyField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityAttr> attrs = f.getAttrs();
    for(final EntityAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Reference variant, reading widget entries from the reference attribute type.
   */
  public CharSequence isVisibleEntityField(final EntityReferenceField f) {
    StringConcatenation _builder = new StringConcatenation();
    final EList<EntityReferenceFieldAttr> attrs = f.getAttrs();
    for(final EntityReferenceFieldAttr attr : attrs) {
      if ((((attr.getWidget() != null) && (Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class) != null)) && (!IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class))))) {
        String _exposed_filter = ((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(attr.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter();
        _builder.append(_exposed_filter);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Public form of the Entity overload. The static parameter types already select it, so no
   * runtime type test is made.
   */
  public CharSequence genAbstractElement(final Entity t, final Model model, final Entity f, final IFileSystemAccess2 fsa) {
    return _genAbstractElement(t, model, f, fsa);
  }
  
  /**
   * Public form of the Enum overload, which returns an empty sequence and writes nothing.
   */
  public CharSequence genAbstractElement(final Enum t, final Model model, final IFileSystemAccess2 fsa) {
    return _genAbstractElement(t, model, fsa);
  }
  
  /**
   * Forwards straight to _genApiHtml with the referenced entity first and the owner second.
   */
  public CharSequence genApiHtml(final Entity t, final Model model, final Entity f) {
    return _genApiHtml(t, model, f);
  }
  
  /**
   * Forwards straight to _getAttributesImport; only reference fields are accepted by its
   * signature.
   */
  public CharSequence getAttributesImport(final EntityReferenceField f, final Model model, final Entity t, final IFileSystemAccess2 fsa) {
    return _getAttributesImport(f, model, t, fsa);
  }
  
  /**
   * Chooses the overload from the referenced type: an Entity leads to a written page, and an Enum
   * writes nothing. A null or any other EObject falls through to IllegalArgumentException, which
   * leaves doGeneratorAdministrarEntityHtml uncaught and stops the walk.
   */
  public CharSequence getAttributesImportRef(final EObject e, final Model model, final Entity t, final String name, final IFileSystemAccess2 fsa) {
    if (e instanceof Entity) {
      return _getAttributesImportRef((Entity)e, model, t, name, fsa);
    } else if (e instanceof Enum) {
      return _getAttributesImportRef((Enum)e, model, t, name, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name, fsa).toString());
    }
  }
  
  /**
   * Tests the field types one after another and runs the first match, so if one field type extends
   * another, the subtype's test must come before the supertype's. A type not listed throws
   * IllegalArgumentException and stops the page being built.
   */
  public CharSequence generateColumnField(final EntityField field, final Model model, final Entity entity, final boolean filter) {
    if (field instanceof EntityCurrencyField) {
      return _generateColumnField((EntityCurrencyField)field, model, entity, filter);
    } else if (field instanceof EntityDateField) {
      return _generateColumnField((EntityDateField)field, model, entity, filter);
    } else if (field instanceof EntityDecimalField) {
      return _generateColumnField((EntityDecimalField)field, model, entity, filter);
    } else if (field instanceof EntityEmailField) {
      return _generateColumnField((EntityEmailField)field, model, entity, filter);
    } else if (field instanceof EntityFileField) {
      return _generateColumnField((EntityFileField)field, model, entity, filter);
    } else if (field instanceof EntityImageField) {
      return _generateColumnField((EntityImageField)field, model, entity, filter);
    } else if (field instanceof EntityIntegerField) {
      return _generateColumnField((EntityIntegerField)field, model, entity, filter);
    } else if (field instanceof EntityLongTextField) {
      return _generateColumnField((EntityLongTextField)field, model, entity, filter);
    } else if (field instanceof EntityReferenceField) {
      return _generateColumnField((EntityReferenceField)field, model, entity, filter);
    } else if (field instanceof EntityTextField) {
      return _generateColumnField((EntityTextField)field, model, entity, filter);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, model, entity, filter).toString());
    }
  }
  
  /**
   * Reference header by target type. Only Entity and Enum targets are accepted, and anything else
   * throws IllegalArgumentException listing the arguments.
   */
  public CharSequence getAttributeRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributeRef((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttributeRef((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Uses the same type list and order as generateColumnField. Keeping the two lists matched keeps
   * each header paired with its cell.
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
   * Reference cell by target type, with the same Entity and Enum cases as getAttributeRef.
   */
  public CharSequence getAttribute(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttribute((Entity)e, model, t, name);
    } else if (e instanceof Enum) {
      return _getAttribute((Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Hidden-block entry by field type. Only the reference case returns text.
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
   * Overflow-menu entry by field type. Only the reference case returns text.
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
   * Lookup button by target type. An Entity gets a button and an Enum a whitespace line; other
   * types throw IllegalArgumentException.
   */
  public CharSequence generateEntityModalRef(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _generateEntityModalRef((Entity)e, model, t);
    } else if (e instanceof Enum) {
      return _generateEntityModalRef((Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Has no EntityReferenceField case, so a reference field here throws IllegalArgumentException.
   * Reference headers go through getAttributeRef and never reach this method.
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
   * Forwards to _getGlossarySuperType, which always returns an empty sequence.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
  
  /**
   * Unlike getGlossaryEntityField, this dispatcher also covers reference fields, so the column
   * loop in _genApiHtml can call it for any of the ten field types listed.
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
}
