/*
 * Turns each Module in an Xtext resource into a PlantUML object diagram filled with made-up sample
 * values. doGenerator walks every module and writes one file per module. generateModuleOMDiagram
 * then makes three passes over the module's elements: it declares objects, writes field values
 * from the faker helpers, and records entity-to-entity references in the shared relationships
 * list, which it prints last as links. The public genX and fakerX methods choose the protected
 * underscore overload by runtime type, and any other type throws IllegalArgumentException.
 */
package com.braravia.generator.uml.objectdiagram;

import com.github.javafaker.Faker;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.DataDomain;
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
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.Module;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.RandomStringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

@SuppressWarnings("all")
public class UMLObjectDiagramGenerator {
  /**
   * Random source used to pick one literal when a reference field points at an Enum.
   */
  private Random rand = new Random();
  
  /**
   * Supplies the fake names, sentences, addresses, numbers and other sample values. One instance
   * is shared by every module and field in a run, so the values differ from one run to the next.
   */
  private Faker faker = new Faker(new Locale("es-MX"));
  
  /**
   * Renders generated dates as the year, an abbreviated month name in the Spanish (Mexico) locale
   * and the day, joined by hyphens. SimpleDateFormat keeps mutable state, so one instance is not
   * meant for use by several threads at once.
   */
  private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd", new Locale("es", "MX"));
  
  /**
   * Holds the links gathered during the third pass of generateModuleOMDiagram. Each Pair has the
   * declaring entity's name as its key and the referenced entity's name as its value. The field
   * stays null until doGenerator assigns it, so generateModuleOMDiagram needs doGenerator to have
   * run first; otherwise iterating the list throws NullPointerException.
   */
  private ArrayList<Pair> relationships;
  
  /**
   * Entry point that writes one PlantUML file for each Module found anywhere in the resource tree.
   */
  public void doGenerator(final Resource input, final IFileSystemAccess2 fsa) {
    // A fresh list is made on each call, so links from an earlier resource do not carry over.
    // Within one call, the same list serves every module in turn.
    ArrayList<Pair> _arrayList = new ArrayList<Pair>();
    this.relationships = _arrayList;
    // getAllContents walks the whole containment tree, so modules nested at any depth are found.
    // The type filter drops every object that is not a Module.
    Iterable<Module> _map = Iterables.<Module>filter(IteratorExtensions.<EObject>toIterable(input.getAllContents()), Module.class);
    for (final Module m : _map) {
      String _name = m.getName();
      // For a module named Sales the path becomes
      // technical-specs/uml/object-model/OM-Sales/object-model.plantuml, which fsa then resolves
      // against its output location.
      String _plus = ("technical-specs/uml/object-model/OM-" + _name);
      String _plus_1 = (_plus + "/object-model.plantuml");
      CharSequence _generateModuleOMDiagram = this.generateModuleOMDiagram(m);
      fsa.generateFile(_plus_1, _generateModuleOMDiagram);
    }
  }
  
  /**
   * Genera el contenido del modelo de objetos por cada módulo
   */
  public CharSequence generateModuleOMDiagram(final Module m) {
    // Builds the text in a fixed order: header, object declarations, field values, then links. The
    // order matters because the links printed at the end exist only after the third pass has
    // filled this.relationships.
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    // Produces a line such as title Sales (Modelo de Objetos).
    _builder.append("title ");
    String _name = m.getName();
    _builder.append(_name);
    _builder.append(" (Modelo de Objetos)");
    _builder.newLineIfNotEmpty();
    {
      EList<AbstractElement> _elements = m.getElements();
      // Each element must be an Entity or an Enum, or genObjects throws IllegalArgumentException.
      // Enums return empty output, and newLineIfNotEmpty adds no line break after it, so enums
      // leave no blank lines.
      for(final AbstractElement e : _elements) {
        CharSequence _genObjects = this.genObjects(e);
        _builder.append(_genObjects);
        _builder.newLineIfNotEmpty();
      }
    }
    // A blank line separates the object declarations from the field assignments.
    _builder.newLine();
    {
      EList<AbstractElement> _elements_1 = m.getElements();
      for(final AbstractElement element : _elements_1) {
        CharSequence _genObjectFields = this.genObjectFields(element);
        _builder.append(_genObjectFields);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    {
      EList<AbstractElement> _elements_2 = m.getElements();
      // This pass must run before the loop below. For a reference to another entity it adds no
      // text of its own; its effect is the pair it stores in this.relationships.
      for(final AbstractElement element_1 : _elements_2) {
        CharSequence _genObjectRelationships = this.genObjectRelationships(element_1);
        _builder.append(_genObjectRelationships);
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Each stored pair becomes a line such as Order -- Customer, with the key first.
      for(final Pair r : this.relationships) {
        Object _key = r.getKey();
        _builder.append(_key);
        _builder.append(" -- ");
        Object _value = r.getValue();
        _builder.append(_value);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("@enduml");
    _builder.newLine();
    // The builder holds the whole file content that doGenerator passes to fsa.generateFile.
    return _builder;
  }
  
  /**
   * Enums get no object declaration, and the empty result adds no line to the diagram.
   */
  protected CharSequence _genObjects(final com.braravia.rdl.Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits object Name on its own line. The field lines and links later refer to this box by the
   * same name.
   */
  protected CharSequence _genObjects(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("object ");
    String _name = e.getName();
    _builder.append(_name);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums contribute no field values.
   */
  protected CharSequence _genObjectFields(final com.braravia.rdl.Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes one entry per field in declaration order. genObjectFieldValue picks the generator by
   * field type, and a type that yields nothing leaves no line.
   */
  protected CharSequence _genObjectFields(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityField> _entity_fields = e.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        CharSequence _genObjectFieldValue = this.genObjectFieldValue(f, e);
        _builder.append(_genObjectFieldValue);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enums declare no references, so they add no links.
   */
  protected CharSequence _genObjectRelationships(final com.braravia.rdl.Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Visits every field, but only reference fields do anything. For references to entities, the
   * work is the update to this.relationships and the returned text stays empty.
   */
  protected CharSequence _genObjectRelationships(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityField> _entity_fields = e.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        CharSequence _genObjectRelation = this.genObjectRelation(f, e);
        _builder.append(_genObjectRelation);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Reference fields get no value line in the field block. References to entities appear instead
   * as links collected by genObjectRelation.
   */
  protected CharSequence _genObjectFieldValue(final EntityReferenceField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Produces Name : field = "value", with the value text coming from fieldTextDomainData through
   * fakerDomainData. The value already ends with its own newline, so newLineIfNotEmpty here finds
   * an empty current line and adds nothing.
   */
  protected CharSequence _genObjectFieldValue(final EntityTextField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout as the text field case. The value is a five-word lorem sentence in double
   * quotes.
   */
  protected CharSequence _genObjectFieldValue(final EntityLongTextField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is a quoted date taken from up to 800 days before now.
   */
  protected CharSequence _genObjectFieldValue(final EntityDateField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is a quoted avatar image address from the faker.
   */
  protected CharSequence _genObjectFieldValue(final EntityImageField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is always an empty quoted string.
   */
  protected CharSequence _genObjectFieldValue(final EntityFileField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is a quoted fake email address.
   */
  protected CharSequence _genObjectFieldValue(final EntityEmailField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is a quoted random long from the faker's randomNumber.
   */
  protected CharSequence _genObjectFieldValue(final EntityDecimalField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is a quoted integer drawn by numberBetween.
   */
  protected CharSequence _genObjectFieldValue(final EntityIntegerField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same line layout. The value is a quoted random long with a dollar sign in front.
   */
  protected CharSequence _genObjectFieldValue(final EntityCurrencyField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = e.getName();
    _builder.append(_name);
    _builder.append(" : ");
    String _name_1 = field.getName();
    _builder.append(_name_1);
    _builder.append(" = ");
    CharSequence _fakerDomainData = this.fakerDomainData(field, e);
    _builder.append(_fakerDomainData);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Dispatches on the runtime type of the referenced element through genRelationshipEnumDOM. For
   * an Entity target, that call records the link and returns an empty string, so nothing visible
   * is written here.
   */
  protected CharSequence _genObjectRelation(final EntityReferenceField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    String _genRelationshipEnumDOM = this.genRelationshipEnumDOM(field.getSuperType(), e, field);
    _builder.append(_genRelationshipEnumDOM);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * References to an Enum are not recorded as links, and null is returned instead of text.
   */
  protected String _genRelationshipEnumDOM(final com.braravia.rdl.Enum toEnum, final Entity fromEntity, final EntityReferenceField fromField) {
    return null;
  }
  
  /**
   * Adds the pair (fromEntity, toEntity) unless the list already holds it in either direction. It
   * compares names rather than objects, using Guava's null-tolerant Objects.equal. Example: after
   * Order references Customer, the list holds (Order, Customer). When Customer later references
   * Order, the reverse check matches, add becomes true and nothing is added, so only one Order --
   * Customer line is printed. The method always returns an empty string.
   */
  protected String _genRelationshipEnumDOM(final Entity toEntity, final Entity fromEntity, final EntityReferenceField fromField) {
    // add ends up true when the pair is already present, and in that case the pair is skipped.
    boolean add = false;
    // On an empty list the first link is stored directly. The loop below then finds that same pair
    // and sets add, so it is not stored a second time.
    int _length = ((Object[])Conversions.unwrapArray(this.relationships, Object.class)).length;
    boolean _equals = (_length == 0);
    if (_equals) {
      Pair<Object, Object> _of = Pair.<Object, Object>of(fromEntity.getName(), toEntity.getName());
      this.relationships.add(_of);
    }
    // a relationship is recorded only once, whichever direction it was declared in
    for (final Pair it : this.relationships) {
      Object _key = it.getKey();
      String _name = fromEntity.getName();
      boolean _equals_1 = Objects.equal(_key, _name);
      if (_equals_1) {
        Object _value = it.getValue();
        String _name_1 = toEntity.getName();
        boolean _equals_2 = Objects.equal(_value, _name_1);
        if (_equals_2) {
          add = true;
        }
      }
      Object _key_1 = it.getKey();
      String _name_2 = toEntity.getName();
      boolean _equals_3 = Objects.equal(_key_1, _name_2);
      if (_equals_3) {
        Object _value_1 = it.getValue();
        String _name_3 = fromEntity.getName();
        boolean _equals_4 = Objects.equal(_value_1, _name_3);
        if (_equals_4) {
          add = true;
        }
      }
    }
    // The pair is stored only if neither orientation was found during the scan.
    if ((!add)) {
      Pair<Object, Object> _of_1 = Pair.<Object, Object>of(fromEntity.getName(), toEntity.getName());
      this.relationships.add(_of_1);
    }
    return "";
  }
  
  /**
   * Plain value fields never create links. This overload and the ones below it for the other
   * non-reference field types all return empty output.
   */
  protected CharSequence _genObjectRelation(final EntityTextField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityLongTextField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityDateField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityImageField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityFileField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityEmailField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityDecimalField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityIntegerField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _genObjectRelation(final EntityCurrencyField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The value for a reference field depends on what it points to, and fakerRelationship dispatches
   * on the referenced element's runtime type.
   */
  protected CharSequence _fakerDomainData(final EntityReferenceField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _fakerRelationship = this.fakerRelationship(field.getSuperType(), e, field);
    _builder.append(_fakerRelationship);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Picks one literal uniformly at random and writes its key without quotes. Example: with three
   * literals, nextInt(3) returns 0, 1 or 2, and that literal's key is used. An Enum with no
   * literals makes nextInt(0) throw IllegalArgumentException.
   */
  protected CharSequence _fakerRelationship(final com.braravia.rdl.Enum toEnum, final Entity fromEntity, final EntityReferenceField fromField) {
    StringConcatenation _builder = new StringConcatenation();
    String _key = toEnum.getEnum_literals().get(this.rand.nextInt(((Object[])Conversions.unwrapArray(toEnum.getEnum_literals(), Object.class)).length)).getKey();
    _builder.append(_key);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * A referenced entity gets a fixed quoted text rather than a generated value. The newline is
   * added unconditionally.
   */
  protected CharSequence _fakerRelationship(final Entity toEntity, final Entity fromEntity, final EntityReferenceField fromField) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"YYYYYYYY\"");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Wraps the domain-specific text from fieldTextDomainData in double quotes.
   */
  protected CharSequence _fakerDomainData(final EntityTextField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    CharSequence _fieldTextDomainData = this.fieldTextDomainData(field);
    _builder.append(_fieldTextDomainData);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityLongTextField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // sentence(5) asks the faker for a sentence built around five words.
    String _sentence = this.faker.lorem().sentence(5);
    _builder.append(_sentence);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityDateField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // past(800, DAYS) returns a moment within the 800 days before now, which the shared formatter
    // then renders.
    String _format = this.formatter.format(this.faker.date().past(800, TimeUnit.DAYS));
    _builder.append(_format);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityImageField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _avatar = this.faker.internet().avatar();
    _builder.append(_avatar);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityFileField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    // A constant empty quoted value that makes no faker call and draws no random value.
    _builder.append("\"\"");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityEmailField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _emailAddress = this.faker.internet().emailAddress();
    _builder.append(_emailAddress);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityDecimalField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // randomNumber returns a long, and Long.valueOf boxes it so it can be appended as text.
    long _randomNumber = this.faker.number().randomNumber();
    _builder.append(Long.valueOf(_randomNumber));
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityIntegerField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // Bounds are passed to the faker's numberBetween, so the value is never below 1.
    int _numberBetween = this.faker.number().numberBetween(1, 1000000);
    _builder.append(Integer.valueOf(_numberBetween));
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityCurrencyField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    long _randomNumber = this.faker.number().randomNumber();
    // Example: a draw of 4821 becomes $4821, which is then quoted as "$4821".
    String _plus = ("$" + Long.valueOf(_randomNumber));
    _builder.append(_plus);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Starts from a random lorem sentence and lets every attribute with a data domain replace it
   * when the domain's text matches one of the names below. The checks are independent ifs rather
   * than else-ifs, so across attributes the last match wins. Example: attributes with
   * Name::firstName and then Address::city leave a city name. An attribute whose domain name is
   * not listed keeps the previous value.
   */
  public CharSequence fieldTextDomainData(final EntityTextField field) {
    // Used as is when no attribute names a known domain, including when the field has no
    // attributes at all.
    String fieldData = this.faker.lorem().sentence();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityTextFieldAttr ea : _attrs) {
      DataDomain _data_domain = ea.getData_domain();
      // Attributes without a data domain are skipped, so the getDomain calls below run only when a
      // data domain is present.
      boolean _tripleNotEquals = (_data_domain != null);
      if (_tripleNotEquals) {
        // Matching uses the exact, case-sensitive text of the domain.
        boolean _equals = Objects.equal(ea.getData_domain().getDomain().toString(), "Lorem::code5");
        if (_equals) {
          // Five random letters and digits, upper-cased, giving a value shaped like K7QZ2.
          String _upperCase = RandomStringUtils.randomAlphanumeric(5).toUpperCase();
          fieldData = _upperCase;
        }
        boolean _equals_1 = Objects.equal(ea.getData_domain().getDomain().toString(), "Uuid::code8");
        if (_equals_1) {
          // Eight random letters and digits, keeping their mixed case.
          String _randomAlphanumeric = RandomStringUtils.randomAlphanumeric(8);
          fieldData = _randomAlphanumeric;
        }
        boolean _equals_2 = Objects.equal(ea.getData_domain().getDomain().toString(), "Code::isbn10");
        if (_equals_2) {
          String _isbn10 = this.faker.code().isbn10();
          fieldData = _isbn10;
        }
        boolean _equals_3 = Objects.equal(ea.getData_domain().getDomain().toString(), "Lorem::paragraph");
        if (_equals_3) {
          String _paragraph = this.faker.lorem().paragraph();
          fieldData = _paragraph;
        }
        boolean _equals_4 = Objects.equal(ea.getData_domain().getDomain().toString(), "Lorem::longParagraph");
        if (_equals_4) {
          // paragraph(10) asks the faker for a paragraph built around ten sentences, which is
          // longer than the default paragraph above.
          String _paragraph_1 = this.faker.lorem().paragraph(10);
          fieldData = _paragraph_1;
        }
        boolean _equals_5 = Objects.equal(ea.getData_domain().getDomain().toString(), "App::name");
        if (_equals_5) {
          String _name = this.faker.app().name();
          fieldData = _name;
        }
        boolean _equals_6 = Objects.equal(ea.getData_domain().getDomain().toString(), "Name::fullName");
        if (_equals_6) {
          String _fullName = this.faker.name().fullName();
          fieldData = _fullName;
        }
        boolean _equals_7 = Objects.equal(ea.getData_domain().getDomain().toString(), "Name::firstName");
        if (_equals_7) {
          String _firstName = this.faker.name().firstName();
          fieldData = _firstName;
        }
        boolean _equals_8 = Objects.equal(ea.getData_domain().getDomain().toString(), "Name::lastName");
        if (_equals_8) {
          String _lastName = this.faker.name().lastName();
          fieldData = _lastName;
        }
        boolean _equals_9 = Objects.equal(ea.getData_domain().getDomain().toString(), "Company::logo");
        if (_equals_9) {
          String _logo = this.faker.company().logo();
          fieldData = _logo;
        }
        boolean _equals_10 = Objects.equal(ea.getData_domain().getDomain().toString(), "Company::name");
        if (_equals_10) {
          String _name_1 = this.faker.company().name();
          fieldData = _name_1;
        }
        boolean _equals_11 = Objects.equal(ea.getData_domain().getDomain().toString(), "Bank::accountNumber");
        if (_equals_11) {
          String _isbn10_1 = this.faker.code().isbn10();
          fieldData = _isbn10_1;
        }
        boolean _equals_12 = Objects.equal(ea.getData_domain().getDomain().toString(), "Business::creditCardNumber");
        if (_equals_12) {
          String _creditCardNumber = this.faker.business().creditCardNumber();
          fieldData = _creditCardNumber;
        }
        boolean _equals_13 = Objects.equal(ea.getData_domain().getDomain().toString(), "Internet::password");
        if (_equals_13) {
          String _password = this.faker.internet().password();
          fieldData = _password;
        }
        boolean _equals_14 = Objects.equal(ea.getData_domain().getDomain().toString(), "Phone::phoneNumber");
        if (_equals_14) {
          String _phoneNumber = this.faker.phoneNumber().phoneNumber();
          fieldData = _phoneNumber;
        }
        boolean _equals_15 = Objects.equal(ea.getData_domain().getDomain().toString(), "Address::country");
        if (_equals_15) {
          String _country = this.faker.address().country();
          fieldData = _country;
        }
        boolean _equals_16 = Objects.equal(ea.getData_domain().getDomain().toString(), "Address::state");
        if (_equals_16) {
          String _state = this.faker.address().state();
          fieldData = _state;
        }
        boolean _equals_17 = Objects.equal(ea.getData_domain().getDomain().toString(), "Address::city");
        if (_equals_17) {
          String _city = this.faker.address().city();
          fieldData = _city;
        }
        boolean _equals_18 = Objects.equal(ea.getData_domain().getDomain().toString(), "Address::streetAddress");
        if (_equals_18) {
          String _streetAddress = this.faker.address().streetAddress();
          fieldData = _streetAddress;
        }
        boolean _equals_19 = Objects.equal(ea.getData_domain().getDomain().toString(), "Address::zipCode");
        if (_equals_19) {
          String _zipCode = this.faker.address().zipCode();
          fieldData = _zipCode;
        }
        boolean _equals_20 = Objects.equal(ea.getData_domain().getDomain().toString(), "Internet::emailAddress");
        if (_equals_20) {
          String _emailAddress = this.faker.internet().emailAddress();
          fieldData = _emailAddress;
        }
        boolean _equals_21 = Objects.equal(ea.getData_domain().getDomain().toString(), "Internet::password");
        if (_equals_21) {
          String _password_1 = this.faker.internet().password();
          fieldData = _password_1;
        }
        boolean _equals_22 = Objects.equal(ea.getData_domain().getDomain().toString(), "Boolean::boolean");
        if (_equals_22) {
          // Stored as the text true or false.
          String _string = Boolean.valueOf(this.faker.bool().bool()).toString();
          fieldData = _string;
        }
        boolean _equals_23 = Objects.equal(ea.getData_domain().getDomain().toString(), "Color::name");
        if (_equals_23) {
          String _name_2 = this.faker.color().name();
          fieldData = _name_2;
        }
      }
    }
    // Returned as plain text without quotes; _fakerDomainData adds the surrounding double quotes.
    return fieldData;
  }
  
  /**
   * Dispatches to the _genObjects overloads by runtime type. A null or any element that is neither
   * an Entity nor an Enum fails both instanceof checks and throws IllegalArgumentException.
   */
  public CharSequence genObjects(final EObject e) {
    if (e instanceof Entity) {
      return _genObjects((Entity)e);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genObjects((com.braravia.rdl.Enum)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
  
  /**
   * Same dispatch rule as genObjects, but for the field-value pass.
   */
  public CharSequence genObjectFields(final EObject e) {
    if (e instanceof Entity) {
      return _genObjectFields((Entity)e);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genObjectFields((com.braravia.rdl.Enum)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
  
  /**
   * Same dispatch rule as genObjects, but for the link-collecting pass.
   */
  public CharSequence genObjectRelationships(final EObject e) {
    if (e instanceof Entity) {
      return _genObjectRelationships((Entity)e);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genObjectRelationships((com.braravia.rdl.Enum)e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e).toString());
    }
  }
  
  /**
   * Checks each concrete field type in turn and calls the matching overload. A null field or one
   * of any other type throws IllegalArgumentException listing both arguments.
   */
  public CharSequence genObjectFieldValue(final EntityField field, final Entity e) {
    if (field instanceof EntityCurrencyField) {
      return _genObjectFieldValue((EntityCurrencyField)field, e);
    } else if (field instanceof EntityDateField) {
      return _genObjectFieldValue((EntityDateField)field, e);
    } else if (field instanceof EntityDecimalField) {
      return _genObjectFieldValue((EntityDecimalField)field, e);
    } else if (field instanceof EntityEmailField) {
      return _genObjectFieldValue((EntityEmailField)field, e);
    } else if (field instanceof EntityFileField) {
      return _genObjectFieldValue((EntityFileField)field, e);
    } else if (field instanceof EntityImageField) {
      return _genObjectFieldValue((EntityImageField)field, e);
    } else if (field instanceof EntityIntegerField) {
      return _genObjectFieldValue((EntityIntegerField)field, e);
    } else if (field instanceof EntityLongTextField) {
      return _genObjectFieldValue((EntityLongTextField)field, e);
    } else if (field instanceof EntityReferenceField) {
      return _genObjectFieldValue((EntityReferenceField)field, e);
    } else if (field instanceof EntityTextField) {
      return _genObjectFieldValue((EntityTextField)field, e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, e).toString());
    }
  }
  
  /**
   * Same type-by-type dispatch as genObjectFieldValue, but for the link-collecting overloads.
   */
  public CharSequence genObjectRelation(final EntityField field, final Entity e) {
    if (field instanceof EntityCurrencyField) {
      return _genObjectRelation((EntityCurrencyField)field, e);
    } else if (field instanceof EntityDateField) {
      return _genObjectRelation((EntityDateField)field, e);
    } else if (field instanceof EntityDecimalField) {
      return _genObjectRelation((EntityDecimalField)field, e);
    } else if (field instanceof EntityEmailField) {
      return _genObjectRelation((EntityEmailField)field, e);
    } else if (field instanceof EntityFileField) {
      return _genObjectRelation((EntityFileField)field, e);
    } else if (field instanceof EntityImageField) {
      return _genObjectRelation((EntityImageField)field, e);
    } else if (field instanceof EntityIntegerField) {
      return _genObjectRelation((EntityIntegerField)field, e);
    } else if (field instanceof EntityLongTextField) {
      return _genObjectRelation((EntityLongTextField)field, e);
    } else if (field instanceof EntityReferenceField) {
      return _genObjectRelation((EntityReferenceField)field, e);
    } else if (field instanceof EntityTextField) {
      return _genObjectRelation((EntityTextField)field, e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, e).toString());
    }
  }
  
  /**
   * toEntity may be an Entity or an Enum, and each has its own overload. Anything else, including
   * null, throws IllegalArgumentException.
   */
  public String genRelationshipEnumDOM(final EObject toEntity, final Entity fromEntity, final EntityReferenceField fromField) {
    if (toEntity instanceof Entity) {
      return _genRelationshipEnumDOM((Entity)toEntity, fromEntity, fromField);
    } else if (toEntity instanceof com.braravia.rdl.Enum) {
      return _genRelationshipEnumDOM((com.braravia.rdl.Enum)toEntity, fromEntity, fromField);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(toEntity, fromEntity, fromField).toString());
    }
  }
  
  /**
   * Same type-by-type dispatch as genObjectFieldValue, but choosing the sample-value generator for
   * each field type.
   */
  public CharSequence fakerDomainData(final EntityField field, final Entity e) {
    if (field instanceof EntityCurrencyField) {
      return _fakerDomainData((EntityCurrencyField)field, e);
    } else if (field instanceof EntityDateField) {
      return _fakerDomainData((EntityDateField)field, e);
    } else if (field instanceof EntityDecimalField) {
      return _fakerDomainData((EntityDecimalField)field, e);
    } else if (field instanceof EntityEmailField) {
      return _fakerDomainData((EntityEmailField)field, e);
    } else if (field instanceof EntityFileField) {
      return _fakerDomainData((EntityFileField)field, e);
    } else if (field instanceof EntityImageField) {
      return _fakerDomainData((EntityImageField)field, e);
    } else if (field instanceof EntityIntegerField) {
      return _fakerDomainData((EntityIntegerField)field, e);
    } else if (field instanceof EntityLongTextField) {
      return _fakerDomainData((EntityLongTextField)field, e);
    } else if (field instanceof EntityReferenceField) {
      return _fakerDomainData((EntityReferenceField)field, e);
    } else if (field instanceof EntityTextField) {
      return _fakerDomainData((EntityTextField)field, e);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(field, e).toString());
    }
  }
  
  /**
   * Chooses between the enum-literal pick and the fixed entity text based on the referenced
   * element's runtime type. Any other type throws IllegalArgumentException.
   */
  public CharSequence fakerRelationship(final EObject toEntity, final Entity fromEntity, final EntityReferenceField fromField) {
    if (toEntity instanceof Entity) {
      return _fakerRelationship((Entity)toEntity, fromEntity, fromField);
    } else if (toEntity instanceof com.braravia.rdl.Enum) {
      return _fakerRelationship((com.braravia.rdl.Enum)toEntity, fromEntity, fromField);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(toEntity, fromEntity, fromField).toString());
    }
  }
}
