/*
 * Turns each Module in an EMF resource into files written through IFileSystemAccess2: a crud.json
 * listing the module's entities, three ResX resource files with the same content, and one XML
 * description per Entity. Output is assembled with StringConcatenation templates. Every choice by
 * model type goes through a public method that tests instanceof and forwards to a protected
 * overload whose name starts with an underscore. Two int counters are instance state shared by
 * every entity and module one instance handles, and they number reference attributes and
 * relationship rows in step. Enum elements yield no XML file, no JSON entry and no resource rows.
 */
package com.braravia.generator.codesmith;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Action;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.ConstraintMaxLength;
import com.braravia.rdl.ConstraintMinLength;
import com.braravia.rdl.ConstraintRequired;
import com.braravia.rdl.ConstraintUnique;
import com.braravia.rdl.DBMapAttr;
import com.braravia.rdl.DBMapAttrIdentity;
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
import com.braravia.rdl.EntityTextConstraint;
import com.braravia.rdl.EntityTextConstraintDef;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.Enum;
import com.braravia.rdl.EnumLiteral;
import com.braravia.rdl.Glossary;
import com.braravia.rdl.MethodDeclaration;
import com.braravia.rdl.Module;
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;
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
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * The class holds no model data; its only mutable state is the two counters below. They are never
 * reset, so reusing one instance for a second resource continues the numbering where the previous
 * run stopped instead of starting again at 1.
 */
@SuppressWarnings("all")
public class XmlCodeSmithGenerator {
  /**
   * Counter for the idrelacionentidad attribute on the atributo rows of to-one entity references.
   * It is pre-incremented, so the first value written is 1. Only the Entity overload of
   * _genEntityReferenceField advances it, and only when the field's upper bound is not "*".
   */
  private int idAttr = 0;
  
  /**
   * Counter for idrelacionentidad on relacion rows, advanced by genIdRelacionEntidad under the
   * same condition that advances idAttr. Both loops in genXmlEntity walk the same field list in
   * the same order, so the n-th to-one reference gets the same number in its atributo row and its
   * relacion row. For example, Order with customer (bound 1) then lines (bound "*") gives customer
   * 1 in both places, while lines gets no atributo row and relacion id 0.
   */
  private int idRelationship = 0;
  
  /**
   * Compared with widget display_result and exposed_filter values using equals, so only this exact
   * lowercase text counts as set; "True" or "yes" count as not set.
   */
  private String TRUE = "true";
  
  /**
   * Written as the value of add, edit and delete on the entidad element when the entity has no
   * action of that kind.
   */
  private String FALSE = "false";
  
  /**
   * Attribute name for the search action on the entidad element; used by the default branches and
   * returned by the ActionSearch overload of _getNameAttributeScaffold, so both paths write the
   * same name.
   */
  private String SEARCH = "search";
  
  /**
   * Default value for search when no search action exists. Search is the only action whose default
   * is this text rather than FALSE.
   */
  private String SEARCH_NONE = "None";
  
  /**
   * Attribute name for the add action, shared by the default branch and the ActionAdd overload of
   * _getNameAttributeScaffold.
   */
  private String ADD = "add";
  
  /**
   * Attribute name for the edit action, shared by the default branch and the ActionEdit overload.
   */
  private String EDIT = "edit";
  
  /**
   * Attribute name for the delete action, shared by the default branch and the ActionDelete
   * overload.
   */
  private String DELETE = "delete";
  
  /**
   * Walks every object in the resource tree with getAllContents, which also reaches nested
   * objects, keeps only Module instances and generates each one in encounter order. The counters
   * are not reset between modules, so relationship numbers in a later module continue from those
   * of an earlier one.
   */
  public void doGeneratorXml(final Resource resource, final IFileSystemAccess2 fsa) {
    Iterable<Module> _filter = Iterables.<Module>filter(IteratorExtensions.<EObject>toIterable(resource.getAllContents()), Module.class);
    for (final Module m : _filter) {
      this.generateXmlByEntity(m, fsa);
    }
  }
  
  /**
   * Writes all files of one module under codesmith-xml/<module name>/. generateJson is evaluated
   * before the first generateFile call, and it throws IllegalArgumentException for any element
   * that is neither Entity nor Enum, so such a module fails before any of its files is written.
   * For example, module Sales yields codesmith-xml/Sales/modulos/crud.json, three files under
   * codesmith-xml/Sales/res/, and codesmith-xml/Sales/xml/<Entity>.xml for each entity.
   */
  public void generateXmlByEntity(final Module module, final IFileSystemAccess2 fsa) {
    String _name = module.getName();
    String _plus = ("codesmith-xml/" + _name);
    final String fileName = (_plus + "/modulos/crud.json");
    fsa.generateFile(fileName, this.generateJson(module));
    String _name_1 = module.getName();
    String _plus_1 = ("codesmith-xml/" + _name_1);
    String _plus_2 = (_plus_1 + "/res/Resources.resx.xml");
    final String resResourcesFileName = _plus_2;
    // The default, fr and en-US resource files each receive a separate generateResx call on the
    // same module, so all three hold identical text. generateResx takes no culture argument; the
    // labels come from glossary entries or field names, not from the culture in the file name.
    fsa.generateFile(resResourcesFileName, this.generateResx(module));
    String _name_2 = module.getName();
    String _plus_3 = ("codesmith-xml/" + _name_2);
    String _plus_4 = (_plus_3 + "/res/Resources.fr.resx.xml");
    final String resResourcesFrFileName = _plus_4;
    fsa.generateFile(resResourcesFrFileName, this.generateResx(module));
    String _name_3 = module.getName();
    String _plus_5 = ("codesmith-xml/" + _name_3);
    String _plus_6 = (_plus_5 + "/res/Resources.en-US.resx.xml");
    final String resResourcesEnFileName = _plus_6;
    fsa.generateFile(resResourcesEnFileName, this.generateResx(module));
    EList<AbstractElement> _elements = module.getElements();
    // Each element goes through genElementXml, which writes an entity's XML file itself through
    // fsa; its return value is not used. The counters advance during this loop in element order,
    // so moving an entity within the module changes the numbers of every later entity's
    // relationships.
    for (final AbstractElement entity : _elements) {
      this.genElementXml(entity, module, fsa);
    }
  }
  
  /**
   * Builds the text of crud.json: a header of fixed nombre, port and version literals followed by
   * an entidades array with one object per Entity. None of the header values come from the module;
   * only the array content depends on the model.
   */
  public CharSequence generateJson(final Module module) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("\"nombre\": \"CRUD\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("\"port\": 93,");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("\"version\": \"1.0.0\",");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("\"entidades\": [");
    _builder.newLine();
    {
      EList<AbstractElement> _elements = module.getElements();
      boolean _hasElements = false;
      for(final AbstractElement entity : _elements) {
        // The indentation is appended for every element, including Enums whose entry is empty.
        // newLineIfNotEmpty adds a line break only when the current line holds more than
        // whitespace, so an Enum adds no extra line break.
        _builder.append("    \t");
        CharSequence _genJsonEntity = this.genJsonEntity(entity);
        // A comma is written only before a non-empty entry that follows an earlier non-empty one,
        // so an Enum, whose entry is empty, never causes a doubled, leading or trailing comma.
        // Example: elements A, E (an enum), B give the entries for A and then ,B. The comma lands
        // at the start of B's line because each entity entry already ends with its own line break.
        if ((_genJsonEntity.length() > 0)) {
          if (_hasElements) {
            _builder.append(",", "    \t");
          }
          _hasElements = true;
        }
        // Passing the indentation to append makes every following line of a multi-line entry start
        // with the same prefix as its first line.
        _builder.append(_genJsonEntity, "    \t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("]");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enums have no entry in crud.json. The empty result is what generateJson tests with length() >
   * 0 to decide whether a comma is needed.
   */
  protected CharSequence _genJsonEntity(final Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * One JSON object per entity with its name and a fixed Interface value of IDisposable. The name
   * is inserted as given, without JSON escaping, so it has to be a plain identifier for the file
   * to parse. The trailing newLineIfNotEmpty is why the next entity's comma starts a new line.
   */
  protected CharSequence _genJsonEntity(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{ \"nombre\": \"");
    String _name = e.getName();
    _builder.append(_name);
    _builder.append("\", \"Interface\": \"IDisposable\" }");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * No XML file is written for an Enum; enum literals instead appear inside the atributo rows of
   * fields that reference the enum.
   */
  protected CharSequence _genElementXml(final Enum element, final Module module, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes xml/<Entity>.xml under the module folder as a side effect and returns null, which
   * genElementXml passes on and generateXmlByEntity ignores. Example: entity Customer in module
   * Sales is written to codesmith-xml/Sales/xml/Customer.xml.
   */
  protected CharSequence _genElementXml(final Entity entity, final Module module, final IFileSystemAccess2 fsa) {
    CharSequence _xblockexpression = null;
    {
      String _name = module.getName();
      String _plus = ("codesmith-xml/" + _name);
      String _plus_1 = (_plus + "/xml/");
      String _name_1 = entity.getName();
      String _plus_2 = (_plus_1 + _name_1);
      final String fileName = (_plus_2 + ".xml");
      CharSequence _genXmlEntity = this.genXmlEntity(entity);
      fsa.generateFile(fileName, _genXmlEntity);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds one entity description: an entidad element with attributes from the table mapping and
   * the action scaffold, an atributos list that opens with a synthetic identity row and then has
   * one row per declared field, and a relacionesEntidades list with a row for each reference to an
   * entity. Both lists iterate entity_fields in the same order, which keeps idAttr and
   * idRelationship aligned.
   */
  public CharSequence genXmlEntity(final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<xml>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("<modelo>");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("<entidad nombre=\"");
    String _name = entity.getName();
    _builder.append(_name, "\t\t");
    _builder.append("\" tabla=\"");
    // tabla is the db_map table when one is set and non-empty, otherwise the entity name, so an
    // unmapped entity Customer gets tabla="Customer".
    String _genEntityNameDbMap = this.genEntityNameDbMap(entity);
    _builder.append(_genEntityNameDbMap, "\t\t");
    // idToSelect repeats the name of the identity row, <Entity>_ID, which is the nombre of the
    // first atributo written below. gridRowsPerPage is a fixed 25 for every entity.
    _builder.append("\" idToSelect=\"");
    String _name_1 = entity.getName();
    _builder.append(_name_1, "\t\t");
    _builder.append("_ID\" gridRowsPerPage=\"25\" ");
    // The scaffold text lists search, add, edit and delete, each followed by a space, so the
    // opening tag ends with a space before the closing bracket.
    String _genAttributesScaffold = this.genAttributesScaffold(entity);
    _builder.append(_genAttributesScaffold, "\t\t");
    _builder.append(">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t ");
    _builder.append("<atributos>");
    _builder.newLine();
    _builder.append("\t\t\t     ");
    // The identity row is always written first and does not come from the declared fields: it is
    // named <Entity>_ID, its column comes from genIdFieldDbMap (ID unless a DBMapAttrIdentity is
    // mapped), and it is typed int, required, unique and read-only. Its name matches the
    // <Entity>_ID resource row written by _generateResField.
    _builder.append("<atributo nombre=\"");
    String _name_2 = entity.getName();
    _builder.append(_name_2, "\t\t\t     ");
    _builder.append("_ID\" campo=\"");
    String _genIdFieldDbMap = this.genIdFieldDbMap(entity);
    _builder.append(_genIdFieldDbMap, "\t\t\t     ");
    _builder.append("\"  tipo=\"int\" requerido=\"1\" idunico=\"1\" readonly=\"1\" control=\"textbox\" OnSearch=\"0\" hiddeOnResults=\"0\" />");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields = entity.getEntity_fields();
      for(final EntityField attr : _entity_fields) {
        // Field rows are appended without an indentation prefix, so their lines start where the
        // row text itself puts them. Reordering this loop against the relations loop, or iterating
        // a different list, would break the match between atributo and relacion numbers.
        CharSequence _genXmlAttributes = this.genXmlAttributes(attr, entity);
        _builder.append(_genXmlAttributes);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t\t\t");
    _builder.append("</atributos>");
    _builder.newLine();
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<relacionesEntidades>");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields_1 = entity.getEntity_fields();
      for(final EntityField relation : _entity_fields_1) {
        _builder.append("\t\t\t\t");
        // Scalar fields and enum references contribute empty text here, so only references whose
        // target is an entity produce relacion rows; "*" references still produce one, numbered 0.
        CharSequence _genXmlRelations = this.genXmlRelations(relation, entity);
        _builder.append(_genXmlRelations, "\t\t\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("            ");
    _builder.append("</relacionesEntidades>");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("</entidad>");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("</modelo>");
    _builder.newLine();
    _builder.append("</xml>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds the search, add, edit and delete attributes, always in that order and each followed by
   * a space. With no actions block, all four take their defaults: search="None" and the other
   * three "false". With a block, each kind that is present uses the value of its first action of
   * that kind, and each missing kind takes its default. Example: a block holding only an ActionAdd
   * with value true yields search="None" add="true" edit="false" delete="false" with a trailing
   * space.
   */
  public String genAttributesScaffold(final Entity entity) {
    String scaffoldAtt = "";
    boolean _equals = Objects.equal(entity.getActions(), null);
    if (_equals) {
      String _scaffoldAtt = scaffoldAtt;
      scaffoldAtt = ((((((((((((((((_scaffoldAtt + this.SEARCH) + "=\"") + this.SEARCH_NONE) + "\" ") + this.ADD) + "=\"") + this.FALSE) + "\" ") + this.EDIT) + "=\"") + this.FALSE) + "\" ") + this.DELETE) + "=\"") + this.FALSE) + "\" ");
    } else {
      // Only the first action of each kind is read; a second search action in the same block is
      // ignored. The filtered view is recomputed for the emptiness test, the name and the value,
      // each time over the same action list.
      boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(Iterables.<ActionSearch>filter(entity.getActions().getAction(), ActionSearch.class));
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        String _scaffoldAtt_1 = scaffoldAtt;
        // The attribute name comes from getNameAttributeScaffold, which maps the action's class to
        // SEARCH, ADD, EDIT or DELETE, so it equals the name used by the default branch for the
        // same kind.
        String _nameAttributeScaffold = this.getNameAttributeScaffold(((ActionSearch[])Conversions.unwrapArray(Iterables.<ActionSearch>filter(entity.getActions().getAction(), ActionSearch.class), ActionSearch.class))[0]);
        String _plus = (_nameAttributeScaffold + "=\"");
        // The action's value is inserted exactly as given, without quoting or escaping, between
        // the quotes of the attribute.
        String _value = ((ActionSearch[])Conversions.unwrapArray(Iterables.<ActionSearch>filter(entity.getActions().getAction(), ActionSearch.class), ActionSearch.class))[0].getValue();
        String _plus_1 = (_plus + _value);
        String _plus_2 = (_plus_1 + "\" ");
        scaffoldAtt = (_scaffoldAtt_1 + _plus_2);
      } else {
        String _scaffoldAtt_2 = scaffoldAtt;
        // A missing search action falls back to None rather than to false; the other three kinds
        // below fall back to FALSE.
        scaffoldAtt = ((((_scaffoldAtt_2 + this.SEARCH) + "=\"") + this.SEARCH_NONE) + "\" ");
      }
      boolean _isNullOrEmpty_1 = IterableExtensions.isNullOrEmpty(Iterables.<ActionAdd>filter(entity.getActions().getAction(), ActionAdd.class));
      boolean _not_1 = (!_isNullOrEmpty_1);
      if (_not_1) {
        String _scaffoldAtt_3 = scaffoldAtt;
        String _nameAttributeScaffold_1 = this.getNameAttributeScaffold(((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(entity.getActions().getAction(), ActionAdd.class), ActionAdd.class))[0]);
        String _plus_3 = (_nameAttributeScaffold_1 + "=\"");
        String _value_1 = ((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(entity.getActions().getAction(), ActionAdd.class), ActionAdd.class))[0].getValue();
        String _plus_4 = (_plus_3 + _value_1);
        String _plus_5 = (_plus_4 + "\" ");
        scaffoldAtt = (_scaffoldAtt_3 + _plus_5);
      } else {
        String _scaffoldAtt_4 = scaffoldAtt;
        scaffoldAtt = ((((_scaffoldAtt_4 + this.ADD) + "=\"") + this.FALSE) + "\" ");
      }
      boolean _isNullOrEmpty_2 = IterableExtensions.isNullOrEmpty(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class));
      boolean _not_2 = (!_isNullOrEmpty_2);
      if (_not_2) {
        String _scaffoldAtt_5 = scaffoldAtt;
        String _nameAttributeScaffold_2 = this.getNameAttributeScaffold(((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0]);
        String _plus_6 = (_nameAttributeScaffold_2 + "=\"");
        String _value_2 = ((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0].getValue();
        String _plus_7 = (_plus_6 + _value_2);
        String _plus_8 = (_plus_7 + "\" ");
        scaffoldAtt = (_scaffoldAtt_5 + _plus_8);
      } else {
        String _scaffoldAtt_6 = scaffoldAtt;
        scaffoldAtt = ((((_scaffoldAtt_6 + this.EDIT) + "=\"") + this.FALSE) + "\" ");
      }
      boolean _isNullOrEmpty_3 = IterableExtensions.isNullOrEmpty(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class));
      boolean _not_3 = (!_isNullOrEmpty_3);
      if (_not_3) {
        String _scaffoldAtt_7 = scaffoldAtt;
        String _nameAttributeScaffold_3 = this.getNameAttributeScaffold(((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class), ActionDelete.class))[0]);
        String _plus_9 = (_nameAttributeScaffold_3 + "=\"");
        String _value_3 = ((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class), ActionDelete.class))[0].getValue();
        String _plus_10 = (_plus_9 + _value_3);
        String _plus_11 = (_plus_10 + "\" ");
        scaffoldAtt = (_scaffoldAtt_7 + _plus_11);
      } else {
        String _scaffoldAtt_8 = scaffoldAtt;
        scaffoldAtt = ((((_scaffoldAtt_8 + this.DELETE) + "=\"") + this.FALSE) + "\" ");
      }
    }
    return scaffoldAtt;
  }
  
  /**
   * Each overload maps one action class to its attribute-name constant; they are reached only
   * through getNameAttributeScaffold, which picks one by runtime type.
   */
  protected String _getNameAttributeScaffold(final ActionSearch action) {
    return this.SEARCH;
  }
  
  protected String _getNameAttributeScaffold(final ActionAdd action) {
    return this.ADD;
  }
  
  protected String _getNameAttributeScaffold(final ActionEdit action) {
    return this.EDIT;
  }
  
  protected String _getNameAttributeScaffold(final ActionDelete action) {
    return this.DELETE;
  }
  
  /**
   * A reference field's row depends on what it points to, so this forwards to
   * genEntityReferenceField with the field's super type. An Entity target gives an int popup row
   * or nothing, an Enum target gives a combo row, and any other target throws
   * IllegalArgumentException.
   */
  protected CharSequence _genXmlAttributes(final EntityReferenceField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genEntityReferenceField = this.genEntityReferenceField(field.getSuperType(), field, entity);
    _builder.append(_genEntityReferenceField);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * A reference to an Enum becomes a string row with control combofijo and a nested valores list
   * holding each literal's value in declared order. The upper bound is not checked here, so an
   * enum reference is written the same way whether or not it is "*", and it advances neither
   * counter.
   */
  protected CharSequence _genEntityReferenceField(final Enum toEnum, final EntityReferenceField fromField, final Entity fromEntity) {
    StringConcatenation _builder = new StringConcatenation();
    // nombre is <owning entity>_<field name>, the same key under which _generateResField writes
    // the field's label, and campo is the mapped column from genFieldNameDbMap. Example: field
    // status on Order gives nombre="Order_status".
    _builder.append("<atributo nombre=\"");
    String _name = fromEntity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = fromField.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(fromField);
    _builder.append(_genFieldNameDbMap);
    // tipo string and idunico 0 are fixed for enum rows; requerido, OnSearch and hiddeOnResults
    // are computed from the field's own attributes.
    _builder.append("\" tipo=\"string\" idunico=\"0\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(fromField);
    _builder.append(_isFieldRequired);
    _builder.append("\" control=\"combofijo\" readonly=\"0\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(fromField);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(fromField);
    _builder.append(_genDisplayResult);
    // NewColumn and lookup are fixed at 0 and appear only on enum rows; no other row kind writes
    // them.
    _builder.append("\" NewColumn=\"0\" lookup=\"0\">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t ");
    _builder.append("<valores>");
    _builder.newLine();
    {
      EList<EnumLiteral> _enum_literals = toEnum.getEnum_literals();
      // Each literal contributes one valor line with its value text; an enum with no literals
      // leaves an empty valores element.
      for(final EnumLiteral literal : _enum_literals) {
        _builder.append("\t\t\t");
        _builder.append("<valor>");
        String _value = literal.getValue();
        _builder.append(_value, "\t\t\t");
        _builder.append("</valor>");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("</valores>");
    _builder.newLine();
    _builder.append("</atributo>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * A reference whose upper bound is not "*" becomes an int row with a popup_search control and
   * carries idrelacionentidad from idAttr. A "*" reference produces no atributo row at all and
   * appears only as a relacion row with rol padre. Objects.equal accepts null, so a null upper
   * bound counts as not "*" and is treated as to-one.
   */
  protected CharSequence _genEntityReferenceField(final Entity toEntity, final EntityReferenceField fromField, final Entity fromEntity) {
    StringConcatenation _builder = new StringConcatenation();
    String _upperBound = fromField.getUpperBound();
    boolean _notEquals = (!Objects.equal(_upperBound, "*"));
    if (_notEquals) {
      _builder.append("<atributo nombre=\"");
      String _name = fromEntity.getName();
      _builder.append(_name);
      _builder.append("_");
      String _name_1 = fromField.getName();
      _builder.append(_name_1);
      _builder.append("\" campo=\"");
      String _genFieldNameDbMap = this.genFieldNameDbMap(fromField);
      _builder.append(_genFieldNameDbMap);
      _builder.append("\" tipo=\"int\" idunico=\"0\" requerido=\"");
      String _isFieldRequired = this.isFieldRequired(fromField);
      _builder.append(_isFieldRequired);
      _builder.append("\" control=\"popup_search\" readonly=\"0\" OnSearch=\"");
      String _genExposedFilter = this.genExposedFilter(fromField);
      _builder.append(_genExposedFilter);
      _builder.append("\" hiddeOnResults=\"");
      String _genDisplayResult = this.genDisplayResult(fromField);
      _builder.append(_genDisplayResult);
      _builder.append("\" idrelacionentidad=\"");
      // Pre-increment: the first to-one reference handled by this instance gets 1, the same value
      // genIdRelacionEntidad gives that field when the relations loop reaches it.
      int _plusPlus = ++this.idAttr;
      _builder.append(_plusPlus);
      _builder.append("\" />");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Text fields become a string row with a textbox control. The scalar overloads below share this
   * layout and differ only in tipo and control; requerido, OnSearch and hiddeOnResults come from
   * isFieldRequired, genExposedFilter and genDisplayResult.
   */
  protected CharSequence _genXmlAttributes(final EntityTextField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"string\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Long text is written exactly like a short text field, as a string textbox row; its length is
   * not reflected in the row.
   */
  protected CharSequence _genXmlAttributes(final EntityLongTextField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"string\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Dates are the only scalar kind with tipo DateTime and a datepicker control.
   */
  protected CharSequence _genXmlAttributes(final EntityDateField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"DateTime\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"datepicker\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Image fields are written as plain string textbox rows, the same as text fields.
   */
  protected CharSequence _genXmlAttributes(final EntityImageField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"string\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * File fields are written as plain string textbox rows, the same as text fields.
   */
  protected CharSequence _genXmlAttributes(final EntityFileField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"string\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Email fields get no dedicated control or type; they are string textbox rows.
   */
  protected CharSequence _genXmlAttributes(final EntityEmailField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"string\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Decimals use tipo double with a textbox control.
   */
  protected CharSequence _genXmlAttributes(final EntityDecimalField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"double\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Integer fields use tipo int with a textbox control, the same type as the identity row.
   */
  protected CharSequence _genXmlAttributes(final EntityIntegerField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"int\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Currency shares the decimal mapping: tipo double with a textbox control.
   */
  protected CharSequence _genXmlAttributes(final EntityCurrencyField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<atributo nombre=\"");
    String _name = entity.getName();
    _builder.append(_name);
    _builder.append("_");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append("\" campo=\"");
    String _genFieldNameDbMap = this.genFieldNameDbMap(field);
    _builder.append(_genFieldNameDbMap);
    _builder.append("\" tipo=\"double\" requerido=\"");
    String _isFieldRequired = this.isFieldRequired(field);
    _builder.append(_isFieldRequired);
    _builder.append("\" idunico=\"0\" readonly=\"0\" control=\"textbox\" OnSearch=\"");
    String _genExposedFilter = this.genExposedFilter(field);
    _builder.append(_genExposedFilter);
    _builder.append("\" hiddeOnResults=\"");
    String _genDisplayResult = this.genDisplayResult(field);
    _builder.append(_genDisplayResult);
    _builder.append("\" />");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  // Value for hiddeOnResults: the inverse of the first widget's display_result ("0" when shown).
  public String genDisplayResult(final EntityReferenceField f) {
    String _xblockexpression = null;
    {
      // Only the first attribute whose widget carries a display_result setting decides; attributes
      // without a widget, or whose widget lacks that setting, are skipped and the loop goes on.
      // Any value other than exactly "true", including null, gives "1". Example: attributes [no
      // widget, widget with display_result "false"] give "1".
      final EList<EntityReferenceFieldAttr> attrs = f.getAttrs();
      for (final EntityReferenceFieldAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            // When one widget lists several display_result entries, only the first is read.
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      // Reached only when no attribute decided, so a field without any display_result setting
      // keeps hiddeOnResults at "0".
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the text field's attributes: the first widget holding a display_result decides,
   * "true" gives "0", any other value "1", and no setting gives "0".
   */
  public String genDisplayResult(final EntityTextField f) {
    String _xblockexpression = null;
    {
      final EList<EntityTextFieldAttr> attrs = f.getAttrs();
      for (final EntityTextFieldAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over long-text attributes: the first widget with a display_result decides; "true"
   * gives "0", anything else "1", none "0".
   */
  public String genDisplayResult(final EntityLongTextField f) {
    String _xblockexpression = null;
    {
      final EList<EntityLongTextFieldAttr> attrs = f.getAttrs();
      for (final EntityLongTextFieldAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over date-field attributes; a date field with no widget settings keeps
   * hiddeOnResults at "0".
   */
  public String genDisplayResult(final EntityDateField f) {
    String _xblockexpression = null;
    {
      final EList<EntityDateFieldAttr> attrs = f.getAttrs();
      for (final EntityDateFieldAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the generic EntityAttr list used by image fields: first widget with
   * display_result decides, "true" maps to "0".
   */
  public String genDisplayResult(final EntityImageField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of a file field; "true" gives "0", other values "1", no
   * setting "0".
   */
  public String genDisplayResult(final EntityFileField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of an email field; the first matching widget decides and
   * later ones are not read.
   */
  public String genDisplayResult(final EntityEmailField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of a decimal field.
   */
  public String genDisplayResult(final EntityDecimalField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of an integer field; with an empty attribute list the loop
   * does nothing and "0" results.
   */
  public String genDisplayResult(final EntityIntegerField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of a currency field.
   */
  public String genDisplayResult(final EntityCurrencyField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        boolean _tripleNotEquals = (a.getWidget() != null);
        if (_tripleNotEquals) {
          Iterable<WidgetDisplayResult> _filter = Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class);
          boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_filter);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            boolean _equals = this.TRUE.equals(((WidgetDisplayResult[])Conversions.unwrapArray(Iterables.<WidgetDisplayResult>filter(a.getWidget().getAttrs(), WidgetDisplayResult.class), WidgetDisplayResult.class))[0].getDisplay_result());
            if (_equals) {
              return "0";
            }
            return "1";
          }
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Value for OnSearch: "1" when the first attribute whose widget has an exposed_filter setting
   * holds exactly "true", "0" when that setting holds anything else, and "0" when no attribute has
   * the setting. Unlike genDisplayResult the value is not inverted: "true" maps to "1". Example:
   * attributes [no widget, widget with exposed_filter "true"] give "1".
   */
  public String genExposedFilter(final EntityReferenceField f) {
    String _xblockexpression = null;
    {
      final EList<EntityReferenceFieldAttr> attrs = f.getAttrs();
      for (final EntityReferenceFieldAttr a : attrs) {
        // The empty then-branch is the skip: attributes without a widget or without an
        // exposed_filter entry are passed over and the loop moves to the next attribute.
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          // Only the first exposed_filter entry of the deciding widget is read; the comparison is
          // case-sensitive.
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over text-field attributes: the first widget with an exposed_filter decides, "true"
   * gives "1", anything else "0".
   */
  public String genExposedFilter(final EntityTextField f) {
    String _xblockexpression = null;
    {
      final EList<EntityTextFieldAttr> attrs = f.getAttrs();
      for (final EntityTextFieldAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over long-text attributes; a field with no exposed_filter anywhere gives "0".
   */
  public String genExposedFilter(final EntityLongTextField f) {
    String _xblockexpression = null;
    {
      final EList<EntityLongTextFieldAttr> attrs = f.getAttrs();
      for (final EntityLongTextFieldAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over date-field attributes: "1" only for an exact "true" on the first widget that
   * has the setting.
   */
  public String genExposedFilter(final EntityDateField f) {
    String _xblockexpression = null;
    {
      final EList<EntityDateFieldAttr> attrs = f.getAttrs();
      for (final EntityDateFieldAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of an image field.
   */
  public String genExposedFilter(final EntityImageField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of a file field.
   */
  public String genExposedFilter(final EntityFileField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of an email field.
   */
  public String genExposedFilter(final EntityEmailField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of a decimal field.
   */
  public String genExposedFilter(final EntityDecimalField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of an integer field; an empty list gives "0".
   */
  public String genExposedFilter(final EntityIntegerField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Same rule over the EntityAttr list of a currency field.
   */
  public String genExposedFilter(final EntityCurrencyField f) {
    String _xblockexpression = null;
    {
      final EList<EntityAttr> attrs = f.getAttrs();
      for (final EntityAttr a : attrs) {
        if ((((a.getWidget() == null) || ((Iterable<WidgetExposedFilter>) Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)) == null) || IterableExtensions.isEmpty(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class)))) {
        } else {
          boolean _equals = this.TRUE.equals(((WidgetExposedFilter[])Conversions.unwrapArray(Iterables.<WidgetExposedFilter>filter(a.getWidget().getAttrs(), WidgetExposedFilter.class), WidgetExposedFilter.class))[0].getExposed_filter());
          if (_equals) {
            return "1";
          }
          return "0";
        }
      }
      _xblockexpression = "0";
    }
    return _xblockexpression;
  }
  
  /**
   * Fields are required by default ("1"). A ConstraintRequired whose value is "false" sets "0",
   * and nothing sets it back, so one such constraint anywhere among the attributes wins over any
   * "true". Other constraint kinds yield null from getEntityTextConstraint and are ignored.
   * Example: constraints [unique, required false, required true] give "0"; [required true] or no
   * constraints give "1".
   */
  protected String _isFieldRequired(final EntityReferenceField field) {
    String required = "1";
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for (final EntityReferenceFieldAttr a : _attrs) {
      // Attributes without a constraint block are skipped; every constraint of a block is checked,
      // since the loop does not stop early.
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          // The null test keeps unique, maximum-length and minimum-length constraints out of the
          // comparison below.
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            // The comparison is exact and case-sensitive, so a required value of "False" leaves
            // the field required.
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for text fields: required unless some attribute's ConstraintRequired value is
   * exactly "false".
   */
  protected String _isFieldRequired(final EntityTextField field) {
    String required = "1";
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityTextFieldAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for long-text fields: default "1", any required "false" gives "0".
   */
  protected String _isFieldRequired(final EntityLongTextField field) {
    String required = "1";
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityLongTextFieldAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for date fields.
   */
  protected String _isFieldRequired(final EntityDateField field) {
    String required = "1";
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for (final EntityDateFieldAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for image fields over the EntityAttr list.
   */
  protected String _isFieldRequired(final EntityImageField field) {
    String required = "1";
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for file fields over the EntityAttr list.
   */
  protected String _isFieldRequired(final EntityFileField field) {
    String required = "1";
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for email fields over the EntityAttr list.
   */
  protected String _isFieldRequired(final EntityEmailField field) {
    String required = "1";
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for decimal fields over the EntityAttr list.
   */
  protected String _isFieldRequired(final EntityDecimalField field) {
    String required = "1";
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for integer fields over the EntityAttr list.
   */
  protected String _isFieldRequired(final EntityIntegerField field) {
    String required = "1";
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Same rule for currency fields over the EntityAttr list.
   */
  protected String _isFieldRequired(final EntityCurrencyField field) {
    String required = "1";
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      EntityTextConstraintDef _constraint = a.getConstraint();
      boolean _tripleNotEquals = (_constraint != null);
      if (_tripleNotEquals) {
        EList<EntityTextConstraint> _constraints = a.getConstraint().getConstraints();
        for (final EntityTextConstraint c : _constraints) {
          boolean _tripleNotEquals_1 = (this.getEntityTextConstraint(c) != null);
          if (_tripleNotEquals_1) {
            String _string = this.getEntityTextConstraint(c).toString();
            boolean _equals = Objects.equal(_string, "false");
            if (_equals) {
              required = "0";
            }
          }
        }
      }
    }
    return required;
  }
  
  /**
   * Only the required constraint carries a value for this generator; the unique, maximum-length
   * and minimum-length overloads return null so isFieldRequired passes over them.
   */
  protected String _getEntityTextConstraint(final ConstraintRequired constraint) {
    return constraint.getValue();
  }
  
  protected String _getEntityTextConstraint(final ConstraintUnique constraint) {
    return null;
  }
  
  protected String _getEntityTextConstraint(final ConstraintMaxLength constraint) {
    return null;
  }
  
  protected String _getEntityTextConstraint(final ConstraintMinLength constraint) {
    return null;
  }
  
  /**
   * Column name for a field: the field name, replaced by the table value of a db_map when that
   * value is non-null and non-empty. The loop does not stop, so when several attributes map the
   * field the last one wins. Example: field email with a db_map table EMAIL_ADDR gives
   * campo="EMAIL_ADDR"; without a db_map it gives campo="email".
   */
  protected String _genFieldNameDbMap(final EntityReferenceField field) {
    String fielName = field.getName();
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for (final EntityReferenceFieldAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for text fields: field name unless an attribute's db_map table is set; the last such
   * attribute wins.
   */
  protected String _genFieldNameDbMap(final EntityTextField field) {
    String fielName = field.getName();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityTextFieldAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for long-text fields.
   */
  protected String _genFieldNameDbMap(final EntityLongTextField field) {
    String fielName = field.getName();
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityLongTextFieldAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for date fields.
   */
  protected String _genFieldNameDbMap(final EntityDateField field) {
    String fielName = field.getName();
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for (final EntityDateFieldAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for image fields over the EntityAttr list.
   */
  protected String _genFieldNameDbMap(final EntityImageField field) {
    String fielName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for file fields over the EntityAttr list.
   */
  protected String _genFieldNameDbMap(final EntityFileField field) {
    String fielName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for email fields over the EntityAttr list.
   */
  protected String _genFieldNameDbMap(final EntityEmailField field) {
    String fielName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for decimal fields over the EntityAttr list.
   */
  protected String _genFieldNameDbMap(final EntityDecimalField field) {
    String fielName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for integer fields over the EntityAttr list.
   */
  protected String _genFieldNameDbMap(final EntityIntegerField field) {
    String fielName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Same rule for currency fields over the EntityAttr list.
   */
  protected String _genFieldNameDbMap(final EntityCurrencyField field) {
    String fielName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr a : _attrs) {
      if ((((a.getDb_map() != null) && (a.getDb_map().getTable() != null)) && (!a.getDb_map().getTable().isEmpty()))) {
        fielName = a.getDb_map().getTable();
      }
    }
    return fielName;
  }
  
  /**
   * Each overload returns the mapped column from genFieldNameDbMap, so for every field kind the
   * name to display equals the column name written in campo.
   */
  protected String _genFieldNameToDisplay(final EntityReferenceField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityTextField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityLongTextField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityDateField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityImageField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityFileField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityEmailField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityDecimalField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityIntegerField field) {
    return this.genFieldNameDbMap(field);
  }
  
  protected String _genFieldNameToDisplay(final EntityCurrencyField field) {
    return this.genFieldNameDbMap(field);
  }
  
  /**
   * Looks up a field of fromEntity by exact, case-sensitive name and returns its mapped column;
   * when no field matches, the given name comes back unchanged. Fields with a null or empty name
   * never match, and when two fields share the name the last one wins. Example: fieldNameToDisplay
   * email with that field mapped to EMAIL_ADDR gives EMAIL_ADDR.
   */
  protected String _genFieldNameDbMapToDisplay(final Entity fromEntity, final String fieldNameToDisplay) {
    String fielName = fieldNameToDisplay;
    EList<EntityField> _entity_fields = fromEntity.getEntity_fields();
    for (final EntityField entityField : _entity_fields) {
      if ((((entityField.getName() != null) && (!entityField.getName().isEmpty())) && entityField.getName().equals(fieldNameToDisplay))) {
        fielName = this.genFieldNameDbMap(entityField);
      }
    }
    return fielName;
  }
  
  /**
   * Table name for the entity: its name unless db_map holds a non-null, non-empty table. Example:
   * entity Customer with a db_map table CLIENTES gives tabla="CLIENTES"; with an empty table it
   * stays Customer.
   */
  protected String _genEntityNameDbMap(final Entity entity) {
    String entityName = entity.getName();
    boolean _tripleNotEquals = (entity.getDb_map() != null);
    if (_tripleNotEquals) {
      boolean _andAlso = false;
      boolean _tripleNotEquals_1 = (entity.getDb_map().getTable() != null);
      if (!_tripleNotEquals_1) {
        _andAlso = false;
      } else {
        boolean _isEmpty = entity.getDb_map().getTable().isEmpty();
        boolean _not = (!_isEmpty);
        _andAlso = _not;
      }
      if (_andAlso) {
        entityName = entity.getDb_map().getTable();
      }
    }
    return entityName;
  }
  
  /**
   * Forwards with the field's super type as the first argument: an Enum target yields empty text,
   * an Entity target one relacion row, and any other target throws IllegalArgumentException.
   */
  protected CharSequence _genXmlRelations(final EntityReferenceField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genEntityRelationshipsField = this.genEntityRelationshipsField(field.getSuperType(), field, entity);
    _builder.append(_genEntityRelationshipsField);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum references produce no relacion row and leave idRelationship untouched, matching the enum
   * atributo row, which leaves idAttr untouched.
   */
  protected CharSequence _genEntityRelationshipsField(final Enum e, final EntityReferenceField fromField, final Entity toEntity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes one relacion row. Here fromEntity is the referenced entity and toEntity the owner of
   * the field. nombre, idrelacion and xmlFile all name the referenced entity, whose own file is
   * <name>.xml. Example: Order.customer pointing to Customer, whose toString returns name, gives
   * nombre="Customer" idrelacion="Customer_ID" fieldToDisplay="Customer_name"
   * xmlFile="Customer.xml".
   */
  protected CharSequence _genEntityRelationshipsField(final Entity fromEntity, final EntityReferenceField fromField, final Entity toEntity) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<relacion idrelacionentidad=\"");
    // genIdRelacionEntidad advances idRelationship for a to-one reference and gives 0 for "*";
    // calling it exactly once per row keeps the numbering aligned with the atributo rows.
    CharSequence _genIdRelacionEntidad = this.genIdRelacionEntidad(fromField);
    _builder.append(_genIdRelacionEntidad);
    _builder.append("\" nombre=\"");
    String _name = fromEntity.getName();
    _builder.append(_name);
    _builder.append("\" idrelacion=\"");
    String _name_1 = fromEntity.getName();
    _builder.append(_name_1);
    _builder.append("_ID\" fieldToDisplay=\"");
    String _name_2 = fromEntity.getName();
    _builder.append(_name_2);
    _builder.append("_");
    // The field named by the referenced entity's toString. A toString without a return statement
    // gives null here, and the row then names the identity, <Entity>_ID.
    CharSequence _toString = this.getToString(fromEntity);
    // The same string, the field name or ID, feeds the type lookup below, so both attributes refer
    // to the same field of the referenced entity.
    String _string = (_toString == null ? "ID" : _toString.toString());
    _builder.append(_string);
    _builder.append("\" tipofieldToDisplay=\"");
    // tipofieldToDisplay is the type of the referenced entity's field with that name, or empty
    // when none matches; for ID it is empty unless a field is literally named ID.
    String _genTypeFieldDbMapToDisplay = this.genTypeFieldDbMapToDisplay(fromEntity, _string);
    _builder.append(_genTypeFieldDbMapToDisplay);
    _builder.append("\" ");
    // genRole returns either a complete rol attribute or an empty string; when it is empty the tag
    // keeps two spaces at that spot.
    CharSequence _genRole = this.genRole(fromEntity, fromField, toEntity);
    _builder.append(_genRole);
    _builder.append(" xmlFile=\"");
    String _name_3 = fromEntity.getName();
    _builder.append(_name_3);
    _builder.append(".xml\" ></relacion>   \t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Column for the identity row: ID unless db_map lists a DBMapAttrIdentity, in which case its
   * identity value is used, the last one winning when several exist. An entity without db_map, or
   * with an empty attribute list, keeps ID.
   */
  protected String _genIdFieldDbMap(final Entity entity) {
    String fieldId = "ID";
    boolean _tripleNotEquals = (entity.getDb_map() != null);
    if (_tripleNotEquals) {
      boolean _andAlso = false;
      boolean _tripleNotEquals_1 = (entity.getDb_map().getDbmap_attrs() != null);
      if (!_tripleNotEquals_1) {
        _andAlso = false;
      } else {
        boolean _isEmpty = entity.getDb_map().getDbmap_attrs().isEmpty();
        boolean _not = (!_isEmpty);
        _andAlso = _not;
      }
      if (_andAlso) {
        EList<DBMapAttr> _dbmap_attrs = entity.getDb_map().getDbmap_attrs();
        for (final DBMapAttr attr : _dbmap_attrs) {
          if ((attr instanceof DBMapAttrIdentity)) {
            fieldId = ((DBMapAttrIdentity) attr).getIdentity();
          }
        }
      }
    }
    return fieldId;
  }
  
  /**
   * Number for a relacion row: 0 for a "*" reference without touching the counter, otherwise the
   * next value of idRelationship. Example: fields a (bound 1), b ("*") and c (bound 1) on one
   * entity get 1, 0 and 2, and the next entity processed continues at 3.
   */
  public CharSequence genIdRelacionEntidad(final EntityReferenceField fromField) {
    int idrelacionentidad = 0;
    String _upperBound = fromField.getUpperBound();
    boolean _equals = Objects.equal(_upperBound, "*");
    if (_equals) {
      idrelacionentidad = 0;
    } else {
      this.idRelationship++;
      idrelacionentidad = this.idRelationship;
    }
    return Integer.valueOf(idrelacionentidad).toString().trim();
  }
  
  /**
   * Role of the relationship seen from the field: a "*" reference is padre; a to-one reference
   * whose opposite is "*" is hijo; any other case, including a to-one reference without an
   * opposite, gets no rol attribute. Example: Order.lines ("*") with opposite OrderLine.order
   * (bound 1) gives padre on Order's row and hijo on OrderLine's row.
   */
  public CharSequence genRole(final Entity fromEntity, final EntityReferenceField fromField, final Entity toEntity) {
    String role = "";
    String _upperBound = fromField.getUpperBound();
    boolean _equals = Objects.equal(_upperBound, "*");
    if (_equals) {
      role = "rol=\"padre\"";
    }
    String _upperBound_1 = fromField.getUpperBound();
    boolean _notEquals = (!Objects.equal(_upperBound_1, "*"));
    if (_notEquals) {
      // The opposite is read only for to-one references; a null opposite leaves the role empty.
      boolean _tripleNotEquals = (fromField.getOpposite() != null);
      if (_tripleNotEquals) {
        String _upperBound_2 = fromField.getOpposite().getUpperBound();
        boolean _equals_1 = Objects.equal(_upperBound_2, "*");
        if (_equals_1) {
          role = "rol=\"hijo\"";
        }
      }
    }
    return role.trim();
  }
  
  /**
   * Looks for a method named toString and returns getReturn of its first statement, stopping right
   * there; if that first statement is not a return, null results even when a later statement
   * returns. A toString with no statements is passed over and the search goes on with later
   * methods. An entity without such a method gives null.
   */
  public CharSequence getToString(final Entity entity) {
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    for (final MethodDeclaration method : _entity_methods) {
      String _name = method.getName();
      boolean _equals = Objects.equal(_name, "toString");
      if (_equals) {
        EList<Statement> _def_statements = method.getDef_statements();
        for (final Statement stmt : _def_statements) {
          return this.getReturn(stmt);
        }
      }
    }
    return null;
  }
  
  /**
   * A return statement names the entity field it returns; only that field's name is used, which is
   * then looked up among the referenced entity's fields.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  /**
   * Any other kind of statement names no field, so fieldToDisplay falls back to ID.
   */
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * Scalar fields never produce relacion rows; these overloads return empty text so
   * genXmlRelations can be called on every field without a type check at the call site.
   */
  protected CharSequence _genXmlRelations(final EntityTextField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityLongTextField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityDateField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityImageField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityFileField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityEmailField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityDecimalField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityIntegerField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genXmlRelations(final EntityCurrencyField field, final Entity entity) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds one ResX document: the fixed header, then the data rows of each element in model order,
   * then the footer. The header leaves root open and the footer closes it, so rows must be written
   * between the two calls.
   */
  public CharSequence generateResx(final Module m) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _generateResHeader = this.generateResHeader();
    _builder.append(_generateResHeader);
    _builder.newLineIfNotEmpty();
    EList<AbstractElement> _elements = m.getElements();
    for (final AbstractElement entity : _elements) {
      CharSequence _generateResField = this.generateResField(entity);
      _builder.append(_generateResField);
      _builder.newLineIfNotEmpty();
    }
    CharSequence _generateResFooter = this.generateResFooter();
    _builder.append(_generateResFooter);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums add no resource rows; the empty text adds no line break in generateResx.
   */
  protected CharSequence _generateResField(final Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes a <Entity>_ID row whose value is the fixed text ID, then one row per field keyed
   * <Entity>_<field>, the same keys as the atributo nombre values in the entity XML. xml:space
   * preserve keeps the label's spacing as written. Example: Customer.email with a glossary label
   * E-mail gives name Customer_email and value E-mail.
   */
  protected CharSequence _generateResField(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<data name=\"");
    String _name = e.getName();
    _builder.append(_name);
    _builder.append("_ID\" xml:space=\"preserve\">");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("<value>ID</value>");
    _builder.newLine();
    _builder.append("</data>");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields = e.getEntity_fields();
      for(final EntityField field : _entity_fields) {
        _builder.append("<data name=\"");
        String _name_1 = e.getName();
        _builder.append(_name_1);
        _builder.append("_");
        String _name_2 = field.getName();
        _builder.append(_name_2);
        _builder.append("\" xml:space=\"preserve\">");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("<value>");
        // The value is the glossary label when an attribute has one, otherwise the bare field
        // name.
        String _fieldLabel = this.fieldLabel(field);
        _builder.append(_fieldLabel, "\t");
        _builder.append("</value>");
        _builder.newLineIfNotEmpty();
        _builder.append("</data>");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Display label: the field name, replaced by the label of an attribute's glossary entry; when
   * several attributes carry a glossary, the last one wins.
   */
  protected String _fieldLabel(final EntityReferenceField field) {
    String fieldName = field.getName();
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for (final EntityReferenceFieldAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for text fields: field name unless some attribute has a glossary, the last one
   * winning.
   */
  protected String _fieldLabel(final EntityTextField field) {
    String fieldName = field.getName();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityTextFieldAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for long-text fields.
   */
  protected String _fieldLabel(final EntityLongTextField field) {
    String fieldName = field.getName();
    EList<EntityLongTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityLongTextFieldAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for date fields.
   */
  protected String _fieldLabel(final EntityDateField field) {
    String fieldName = field.getName();
    EList<EntityDateFieldAttr> _attrs = field.getAttrs();
    for (final EntityDateFieldAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for image fields over the EntityAttr list.
   */
  protected String _fieldLabel(final EntityImageField field) {
    String fieldName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for file fields over the EntityAttr list.
   */
  protected String _fieldLabel(final EntityFileField field) {
    String fieldName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for email fields over the EntityAttr list.
   */
  protected String _fieldLabel(final EntityEmailField field) {
    String fieldName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for decimal fields over the EntityAttr list.
   */
  protected String _fieldLabel(final EntityDecimalField field) {
    String fieldName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for integer fields over the EntityAttr list.
   */
  protected String _fieldLabel(final EntityIntegerField field) {
    String fieldName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Same rule for currency fields over the EntityAttr list.
   */
  protected String _fieldLabel(final EntityCurrencyField field) {
    String fieldName = field.getName();
    EList<EntityAttr> _attrs = field.getAttrs();
    for (final EntityAttr attr : _attrs) {
      Glossary _glossary = attr.getGlossary();
      boolean _tripleNotEquals = (_glossary != null);
      if (_tripleNotEquals) {
        fieldName = attr.getGlossary().getGlossary_name().getLabel();
      }
    }
    return fieldName;
  }
  
  /**
   * Type text of the field named fieldNameToDisplay in fromEntity, matched by exact name; empty
   * when no field matches, and the last match wins when names repeat.
   */
  protected String _genTypeFieldDbMapToDisplay(final Entity fromEntity, final String fieldNameToDisplay) {
    String fieldType = "";
    EList<EntityField> _entity_fields = fromEntity.getEntity_fields();
    for (final EntityField entityField : _entity_fields) {
      if ((((entityField.getName() != null) && (!entityField.getName().isEmpty())) && entityField.getName().equals(fieldNameToDisplay))) {
        fieldType = this.genEntityType(entityField);
      }
    }
    return fieldType;
  }
  
  /**
   * Type names for tipofieldToDisplay. Only dates (DateTime) and integers (int) differ from
   * string; decimal, currency and reference fields are all string here, whereas the atributo rows
   * give decimals and currency tipo double.
   */
  protected String _genEntityType(final EntityTextField entity) {
    String fielType = "string";
    return fielType;
  }
  
  protected String _genEntityType(final EntityLongTextField entity) {
    String fielType = "string";
    return fielType;
  }
  
  /**
   * Dates map to DateTime, the same type their atributo rows use.
   */
  protected String _genEntityType(final EntityDateField entity) {
    String fielType = "DateTime";
    return fielType;
  }
  
  protected String _genEntityType(final EntityImageField entity) {
    String fielType = "string";
    return fielType;
  }
  
  protected String _genEntityType(final EntityFileField entity) {
    String fielType = "string";
    return fielType;
  }
  
  protected String _genEntityType(final EntityEmailField entity) {
    String fielType = "string";
    return fielType;
  }
  
  /**
   * Decimals map to string in this lookup, unlike their atributo rows.
   */
  protected String _genEntityType(final EntityDecimalField entity) {
    String fielType = "string";
    return fielType;
  }
  
  /**
   * Integers map to int, matching their atributo rows.
   */
  protected String _genEntityType(final EntityIntegerField entity) {
    String fielType = "int";
    return fielType;
  }
  
  protected String _genEntityType(final EntityCurrencyField entity) {
    String fielType = "string";
    return fielType;
  }
  
  /**
   * Reference fields map to string, whatever they point to.
   */
  protected String _genEntityType(final EntityReferenceField entity) {
    String fielType = "string";
    return fielType;
  }
  
  /**
   * Fixed ResX 2.0 preamble: the XML declaration, the opening root tag, an explanatory comment
   * block, the inline XSD schema and the four resheader entries. Nothing in it depends on the
   * model, and it leaves root open for the data rows.
   */
  public CharSequence generateResHeader() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
    _builder.newLine();
    _builder.append("<root>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<!-- ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Microsoft ResX Schema ");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Version 2.0");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("The primary goals of this format is to allow a simple XML format ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("that is mostly human readable. The generation and parsing of the ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("various data types are done through the TypeConverter classes ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("associated with the data types.");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Example:");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("... ado.net/XML headers & schema ...");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<resheader name=\"resmimetype\">text/microsoft-resx</resheader>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<resheader name=\"version\">2.0</resheader>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<resheader name=\"reader\">System.Resources.ResXResourceReader, System.Windows.Forms, ...</resheader>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<resheader name=\"writer\">System.Resources.ResXResourceWriter, System.Windows.Forms, ...</resheader>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<data name=\"Name1\"><value>this is my long string</value><comment>this is a comment</comment></data>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<data name=\"Color1\" type=\"System.Drawing.Color, System.Drawing\">Blue</data>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<data name=\"Bitmap1\" mimetype=\"application/x-microsoft.net.object.binary.base64\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<value>[base64 mime encoded serialized .NET Framework object]</value>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</data>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<data name=\"Icon1\" type=\"System.Drawing.Icon, System.Drawing\" mimetype=\"application/x-microsoft.net.object.bytearray.base64\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<value>[base64 mime encoded string representing a byte array form of the .NET Framework object]</value>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<comment>This is a comment</comment>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</data>");
    _builder.newLine();
    _builder.append("                ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("There are any number of \"resheader\" rows that contain simple ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("name/value pairs.");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Each data row contains a name, and value. The row also contains a ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("type or mimetype. Type corresponds to a .NET class that support ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("text/value conversion through the TypeConverter architecture. ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Classes that don't support this are serialized and stored with the ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("mimetype set.");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("The mimetype is used for serialized objects, and tells the ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("ResXResourceReader how to depersist the object. This is currently not ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("extensible. For a given mimetype the value must be set accordingly:");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Note - application/x-microsoft.net.object.binary.base64 is the format ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("that the ResXResourceWriter will generate, however the reader can ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("read any of the formats listed below.");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("mimetype: application/x-microsoft.net.object.binary.base64");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("value   : The object must be serialized with ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(": System.Runtime.Serialization.Formatters.Binary.BinaryFormatter");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(": and then encoded with base64 encoding.");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("mimetype: application/x-microsoft.net.object.soap.base64");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("value   : The object must be serialized with ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(": System.Runtime.Serialization.Formatters.Soap.SoapFormatter");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(": and then encoded with base64 encoding.");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("mimetype: application/x-microsoft.net.object.bytearray.base64");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("value   : The object must be serialized into a byte array ");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(": using a System.ComponentModel.TypeConverter");
    _builder.newLine();
    _builder.append("            ");
    _builder.append(": and then encoded with base64 encoding.");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("-->");
    _builder.newLine();
    _builder.append("  ");
    // The inline schema declares metadata, assembly, data and resheader elements; the rows from
    // _generateResField follow its data element, with a required name attribute and a value child.
    _builder.append("<xsd:schema id=\"root\" xmlns=\"\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<xsd:import namespace=\"http://www.w3.org/XML/1998/namespace\" />");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<xsd:element name=\"root\" msdata:IsDataSet=\"true\">");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("<xsd:complexType>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<xsd:choice maxOccurs=\"unbounded\">");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<xsd:element name=\"metadata\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<xsd:complexType>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:sequence>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<xsd:element name=\"value\" type=\"xsd:string\" minOccurs=\"0\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("</xsd:sequence>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"name\" use=\"required\" type=\"xsd:string\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"type\" type=\"xsd:string\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"mimetype\" type=\"xsd:string\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute ref=\"xml:space\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</xsd:element>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<xsd:element name=\"assembly\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<xsd:complexType>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"alias\" type=\"xsd:string\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"name\" type=\"xsd:string\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</xsd:element>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<xsd:element name=\"data\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<xsd:complexType>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:sequence>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<xsd:element name=\"value\" type=\"xsd:string\" minOccurs=\"0\" msdata:Ordinal=\"1\" />");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<xsd:element name=\"comment\" type=\"xsd:string\" minOccurs=\"0\" msdata:Ordinal=\"2\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("</xsd:sequence>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"name\" type=\"xsd:string\" use=\"required\" msdata:Ordinal=\"1\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"type\" type=\"xsd:string\" msdata:Ordinal=\"3\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"mimetype\" type=\"xsd:string\" msdata:Ordinal=\"4\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute ref=\"xml:space\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</xsd:element>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("<xsd:element name=\"resheader\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<xsd:complexType>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:sequence>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<xsd:element name=\"value\" type=\"xsd:string\" minOccurs=\"0\" msdata:Ordinal=\"1\" />");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("</xsd:sequence>");
    _builder.newLine();
    _builder.append("              ");
    _builder.append("<xsd:attribute name=\"name\" type=\"xsd:string\" use=\"required\" />");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    _builder.append("          ");
    _builder.append("</xsd:element>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</xsd:choice>");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("</xsd:complexType>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</xsd:element>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</xsd:schema>");
    _builder.newLine();
    // The four resheader entries that follow give the format's mime type, its version and the
    // reader and writer types, each as a value child.
    _builder.append("  ");
    _builder.append("<resheader name=\"resmimetype\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<value>text/microsoft-resx</value>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</resheader>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<resheader name=\"version\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<value>2.0</value>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</resheader>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<resheader name=\"reader\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<value>System.Resources.ResXResourceReader, System.Windows.Forms, Version=4.0.0.0, Culture=neutral, PublicKeyToken=b77a5c561934e089</value>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</resheader>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("<resheader name=\"writer\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<value>System.Resources.ResXResourceWriter, System.Windows.Forms, Version=4.0.0.0, Culture=neutral, PublicKeyToken=b77a5c561934e089</value>");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("</resheader>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Closes the root element opened by generateResHeader; it must come after every data row.
   */
  public CharSequence generateResFooter() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("</root>");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Chooses the overload by runtime type, Entity or Enum; any other object, including null, throws
   * IllegalArgumentException naming the argument. generateJson passes every module element through
   * here.
   */
  public CharSequence genJsonEntity(final EObject e) {
    if (e instanceof Entity) {
      return _genJsonEntity((Entity)e);
    } else if (e instanceof Enum) {
      return _genJsonEntity((Enum)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
  
  /**
   * Chooses the XML overload by element type; any element that is neither Entity nor Enum throws
   * IllegalArgumentException listing all three arguments.
   */
  public CharSequence genElementXml(final EObject entity, final Module module, final IFileSystemAccess2 fsa) {
    if (entity instanceof Entity) {
      return _genElementXml((Entity)entity, module, fsa);
    } else if (entity instanceof Enum) {
      return _genElementXml((Enum)entity, module, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity, module, fsa).toString());
    }
  }
  
  /**
   * Maps the four action kinds to their attribute names; another Action subtype throws.
   * genAttributesScaffold passes only the first element of a list filtered by kind, so each of its
   * calls has a matching branch.
   */
  public String getNameAttributeScaffold(final Action action) {
    if (action instanceof ActionAdd) {
      return _getNameAttributeScaffold((ActionAdd)action);
    } else if (action instanceof ActionDelete) {
      return _getNameAttributeScaffold((ActionDelete)action);
    } else if (action instanceof ActionEdit) {
      return _getNameAttributeScaffold((ActionEdit)action);
    } else if (action instanceof ActionSearch) {
      return _getNameAttributeScaffold((ActionSearch)action);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(action).toString());
    }
  }
  
  /**
   * Dispatch over the ten field kinds, tested in the order shown; a field of any other type throws
   * IllegalArgumentException. Adding a field kind requires a branch here and in each of the other
   * per-field dispatchers.
   */
  public CharSequence genXmlAttributes(final EntityField field, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _genXmlAttributes((EntityCurrencyField)field, entity);
    } else if (field instanceof EntityDateField) {
      return _genXmlAttributes((EntityDateField)field, entity);
    } else if (field instanceof EntityDecimalField) {
      return _genXmlAttributes((EntityDecimalField)field, entity);
    } else if (field instanceof EntityEmailField) {
      return _genXmlAttributes((EntityEmailField)field, entity);
    } else if (field instanceof EntityFileField) {
      return _genXmlAttributes((EntityFileField)field, entity);
    } else if (field instanceof EntityImageField) {
      return _genXmlAttributes((EntityImageField)field, entity);
    } else if (field instanceof EntityIntegerField) {
      return _genXmlAttributes((EntityIntegerField)field, entity);
    } else if (field instanceof EntityLongTextField) {
      return _genXmlAttributes((EntityLongTextField)field, entity);
    } else if (field instanceof EntityReferenceField) {
      return _genXmlAttributes((EntityReferenceField)field, entity);
    } else if (field instanceof EntityTextField) {
      return _genXmlAttributes((EntityTextField)field, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, entity).toString());
    }
  }
  
  /**
   * Dispatch on the reference target: Entity or Enum; any other super type, or null, throws
   * IllegalArgumentException.
   */
  public CharSequence genEntityReferenceField(final EObject toEntity, final EntityReferenceField fromField, final Entity fromEntity) {
    if (toEntity instanceof Entity) {
      return _genEntityReferenceField((Entity)toEntity, fromField, fromEntity);
    } else if (toEntity instanceof Enum) {
      return _genEntityReferenceField((Enum)toEntity, fromField, fromEntity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(toEntity, fromField, fromEntity).toString());
    }
  }
  
  /**
   * Dispatch over the ten field kinds for the requerido value; an unlisted field type throws.
   */
  public String isFieldRequired(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _isFieldRequired((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _isFieldRequired((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _isFieldRequired((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _isFieldRequired((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _isFieldRequired((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _isFieldRequired((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _isFieldRequired((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _isFieldRequired((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _isFieldRequired((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _isFieldRequired((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
  
  /**
   * Dispatch over the four constraint kinds; only ConstraintRequired yields a non-null value, and
   * an unlisted kind throws.
   */
  public String getEntityTextConstraint(final EntityTextConstraint constraint) {
    if (constraint instanceof ConstraintMaxLength) {
      return _getEntityTextConstraint((ConstraintMaxLength)constraint);
    } else if (constraint instanceof ConstraintMinLength) {
      return _getEntityTextConstraint((ConstraintMinLength)constraint);
    } else if (constraint instanceof ConstraintRequired) {
      return _getEntityTextConstraint((ConstraintRequired)constraint);
    } else if (constraint instanceof ConstraintUnique) {
      return _getEntityTextConstraint((ConstraintUnique)constraint);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(constraint).toString());
    }
  }
  
  /**
   * Dispatch over the ten field kinds for the column name; an unlisted field type throws.
   */
  public String genFieldNameDbMap(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _genFieldNameDbMap((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _genFieldNameDbMap((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _genFieldNameDbMap((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _genFieldNameDbMap((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _genFieldNameDbMap((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _genFieldNameDbMap((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _genFieldNameDbMap((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _genFieldNameDbMap((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _genFieldNameDbMap((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _genFieldNameDbMap((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
  
  /**
   * Dispatch over the ten field kinds; every branch ends in genFieldNameDbMap.
   */
  public String genFieldNameToDisplay(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _genFieldNameToDisplay((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _genFieldNameToDisplay((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _genFieldNameToDisplay((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _genFieldNameToDisplay((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _genFieldNameToDisplay((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _genFieldNameToDisplay((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _genFieldNameToDisplay((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _genFieldNameToDisplay((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _genFieldNameToDisplay((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _genFieldNameToDisplay((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
  
  /**
   * Single overload, so this forwards directly without a type test.
   */
  public String genFieldNameDbMapToDisplay(final Entity fromEntity, final String fieldNameToDisplay) {
    return _genFieldNameDbMapToDisplay(fromEntity, fieldNameToDisplay);
  }
  
  /**
   * Single overload, forwarded directly.
   */
  public String genEntityNameDbMap(final Entity entity) {
    return _genEntityNameDbMap(entity);
  }
  
  /**
   * Dispatch over the ten field kinds; only the reference branch can produce text, and an unlisted
   * field type throws.
   */
  public CharSequence genXmlRelations(final EntityField field, final Entity entity) {
    if (field instanceof EntityCurrencyField) {
      return _genXmlRelations((EntityCurrencyField)field, entity);
    } else if (field instanceof EntityDateField) {
      return _genXmlRelations((EntityDateField)field, entity);
    } else if (field instanceof EntityDecimalField) {
      return _genXmlRelations((EntityDecimalField)field, entity);
    } else if (field instanceof EntityEmailField) {
      return _genXmlRelations((EntityEmailField)field, entity);
    } else if (field instanceof EntityFileField) {
      return _genXmlRelations((EntityFileField)field, entity);
    } else if (field instanceof EntityImageField) {
      return _genXmlRelations((EntityImageField)field, entity);
    } else if (field instanceof EntityIntegerField) {
      return _genXmlRelations((EntityIntegerField)field, entity);
    } else if (field instanceof EntityLongTextField) {
      return _genXmlRelations((EntityLongTextField)field, entity);
    } else if (field instanceof EntityReferenceField) {
      return _genXmlRelations((EntityReferenceField)field, entity);
    } else if (field instanceof EntityTextField) {
      return _genXmlRelations((EntityTextField)field, entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, entity).toString());
    }
  }
  
  /**
   * The first argument is the referenced type and the third the owning entity; an Enum gives empty
   * text, and any other type throws.
   */
  public CharSequence genEntityRelationshipsField(final EObject fromEntity, final EntityReferenceField fromField, final Entity toEntity) {
    if (fromEntity instanceof Entity) {
      return _genEntityRelationshipsField((Entity)fromEntity, fromField, toEntity);
    } else if (fromEntity instanceof Enum) {
      return _genEntityRelationshipsField((Enum)fromEntity, fromField, toEntity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(fromEntity, fromField, toEntity).toString());
    }
  }
  
  /**
   * Single overload, forwarded directly.
   */
  public String genIdFieldDbMap(final Entity entity) {
    return _genIdFieldDbMap(entity);
  }
  
  /**
   * StatementReturn is tested first, so it takes precedence over the general Statement overload;
   * any other non-null statement gives null, and a null statement throws IllegalArgumentException.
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
  
  /**
   * Dispatch on element type for the resource rows; an element that is neither Entity nor Enum
   * throws.
   */
  public CharSequence generateResField(final EObject e) {
    if (e instanceof Entity) {
      return _generateResField((Entity)e);
    } else if (e instanceof Enum) {
      return _generateResField((Enum)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
  
  /**
   * Dispatch over the ten field kinds for the label; an unlisted field type throws.
   */
  public String fieldLabel(final EntityField field) {
    if (field instanceof EntityCurrencyField) {
      return _fieldLabel((EntityCurrencyField)field);
    } else if (field instanceof EntityDateField) {
      return _fieldLabel((EntityDateField)field);
    } else if (field instanceof EntityDecimalField) {
      return _fieldLabel((EntityDecimalField)field);
    } else if (field instanceof EntityEmailField) {
      return _fieldLabel((EntityEmailField)field);
    } else if (field instanceof EntityFileField) {
      return _fieldLabel((EntityFileField)field);
    } else if (field instanceof EntityImageField) {
      return _fieldLabel((EntityImageField)field);
    } else if (field instanceof EntityIntegerField) {
      return _fieldLabel((EntityIntegerField)field);
    } else if (field instanceof EntityLongTextField) {
      return _fieldLabel((EntityLongTextField)field);
    } else if (field instanceof EntityReferenceField) {
      return _fieldLabel((EntityReferenceField)field);
    } else if (field instanceof EntityTextField) {
      return _fieldLabel((EntityTextField)field);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field).toString());
    }
  }
  
  /**
   * Single overload, forwarded directly.
   */
  public String genTypeFieldDbMapToDisplay(final Entity fromEntity, final String fieldNameToDisplay) {
    return _genTypeFieldDbMapToDisplay(fromEntity, fieldNameToDisplay);
  }
  
  /**
   * Dispatch over the ten field kinds for the type text used by tipofieldToDisplay; an unlisted
   * field type throws.
   */
  public String genEntityType(final EntityField entity) {
    if (entity instanceof EntityCurrencyField) {
      return _genEntityType((EntityCurrencyField)entity);
    } else if (entity instanceof EntityDateField) {
      return _genEntityType((EntityDateField)entity);
    } else if (entity instanceof EntityDecimalField) {
      return _genEntityType((EntityDecimalField)entity);
    } else if (entity instanceof EntityEmailField) {
      return _genEntityType((EntityEmailField)entity);
    } else if (entity instanceof EntityFileField) {
      return _genEntityType((EntityFileField)entity);
    } else if (entity instanceof EntityImageField) {
      return _genEntityType((EntityImageField)entity);
    } else if (entity instanceof EntityIntegerField) {
      return _genEntityType((EntityIntegerField)entity);
    } else if (entity instanceof EntityLongTextField) {
      return _genEntityType((EntityLongTextField)entity);
    } else if (entity instanceof EntityReferenceField) {
      return _genEntityType((EntityReferenceField)entity);
    } else if (entity instanceof EntityTextField) {
      return _genEntityType((EntityTextField)entity);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(entity).toString());
    }
  }
}
