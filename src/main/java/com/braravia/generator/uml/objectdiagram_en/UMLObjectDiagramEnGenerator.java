/*
 * Turns each Module of a parsed model resource into a PlantUML object diagram file filled with
 * random sample values. doGenerator walks every Module in the resource and writes one diagram per
 * module through generateModuleOMDiagram. That method makes three passes over the module's
 * elements: object declarations, then one value line per non-reference field, then a pass over
 * reference fields that records entity-to-entity links in the shared relationships list. The
 * public dispatch methods at the end route each element or field to the protected overload for its
 * runtime type. Values come from Faker, a Random and Commons Lang helpers held per instance, so
 * each run yields different data.
 */
package com.braravia.generator.uml.objectdiagram_en;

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
import com.braravia.rdl.EnumLiteral;
import com.braravia.rdl.Module;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.RandomStringUtils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

@SuppressWarnings("all")
public class UMLObjectDiagramEnGenerator {
  /**
   * Used only to pick a literal index when a reference field targets an Enum.
   */
  private Random rand = new Random();
  /**
   * Source of the fake names, addresses, lorem text, numbers and dates written as field values.
   */
  private Faker faker = new Faker(new Locale("en-US"));
  /**
   * Renders generated dates as year, abbreviated month name and two-digit day joined by hyphens.
   * The instance lives as long as the generator, and SimpleDateFormat is not thread-safe, so one
   * generator should not render on several threads at once.
   */
  private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd", new Locale("en-US"));
  
  /**
   * Pairs of entity names (referring entity, referenced entity), printed in insertion order as
   * links. It stays null until doGenerator assigns it, so calling generateModuleOMDiagram first
   * ends in a NullPointerException when the link loop iterates it.
   */
  private ArrayList<Pair> relationships;
  
  public void doGenerator(final Resource input, final IFileSystemAccess2 fsa) {
    // The list is replaced once per resource, not per module, so pairs recorded while rendering
    // one module are still present when the next module of the same resource is rendered.
    ArrayList<Pair> _arrayList = new ArrayList<Pair>();
    this.relationships = _arrayList;
    TreeIterator<EObject> _allContents = input.getAllContents();
    Iterable<EObject> _iterable = IteratorExtensions.<EObject>toIterable(_allContents);
    // The type filter keeps only Module objects found anywhere in the containment tree and skips
    // all other contents.
    Iterable<Module> _filter = Iterables.<Module>filter(_iterable, Module.class);
    for (final Module m : _filter) {
      {
        final String moduleName = m.getName();
        // One folder per module name. For example, module Sales is written to
        // technical-specs/uml/object-model/OM-Sales/object-model-en.plantuml, and two modules with
        // the same name target the same path.
        String _plus = ("technical-specs/uml/object-model/OM-" + moduleName);
        String _plus_1 = (_plus + "/object-model-en.plantuml");
        fsa.generateFile(_plus_1, 
          this.generateModuleOMDiagram(m));
      }
    }
  }
  
  /**
   * Builds the full PlantUML text for one module. The passes must run in this order, because the
   * third pass fills relationships and the link lines are printed from that list only afterwards.
   */
  public CharSequence generateModuleOMDiagram(final Module m) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("@startuml");
    _builder.newLine();
    _builder.append("title ");
    String _name = m.getName();
    _builder.append(_name);
    _builder.append(" (Objects Model)");
    // newLineIfNotEmpty breaks the line only when the current line has content, so overloads that
    // return empty text leave no blank lines behind.
    _builder.newLineIfNotEmpty();
    {
      EList<AbstractElement> _elements = m.getElements();
      for(final AbstractElement f : _elements) {
        CharSequence _genObjects = this.genObjects(f);
        _builder.append(_genObjects);
        _builder.newLineIfNotEmpty();
      }
    }
    // Blank separator between the object declarations and the field value lines.
    _builder.newLine();
    {
      EList<AbstractElement> _elements_1 = m.getElements();
      for(final AbstractElement f_1 : _elements_1) {
        CharSequence _genObjectFields = this.genObjectFields(f_1);
        _builder.append(_genObjectFields);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    {
      // For entity targets this pass writes no visible text. It is run for its side effect of
      // adding pairs to relationships for reference fields.
      EList<AbstractElement> _elements_2 = m.getElements();
      for(final AbstractElement f_2 : _elements_2) {
        CharSequence _genObjectRelationships = this.genObjectRelationships(f_2);
        _builder.append(_genObjectRelationships);
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // Each recorded pair becomes an undirected link such as Customer -- Order, with the
      // declaring entity on the left.
      for(final Pair r : relationships) {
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
    return _builder;
  }
  
  /**
   * Enums get no object box, and the empty result adds no line to the diagram.
   */
  protected CharSequence _genObjects(final com.braravia.rdl.Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Declares the object box that the value lines attach to by entity name.
   */
  protected CharSequence _genObjects(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("object ");
    String _name = e.getName();
    _builder.append(_name);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _genObjectFields(final com.braravia.rdl.Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Writes one value line per field, in declaration order. Reference fields yield empty text and
   * therefore no line.
   */
  protected CharSequence _genObjectFields(final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EntityField> _entity_fields = e.getEntity_fields();
      for(final EntityField f : _entity_fields) {
        // The owning entity is passed along so each value line can be prefixed with its name.
        CharSequence _genObjectFieldValue = this.genObjectFieldValue(f, e);
        _builder.append(_genObjectFieldValue);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  protected CharSequence _genObjectRelationships(final com.braravia.rdl.Enum e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Visits every field, but only reference fields have an effect; the other _genObjectRelation
   * overloads return empty text.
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
   * Reference fields get no value line; their connection appears only as a link built from
   * relationships.
   */
  protected CharSequence _genObjectFieldValue(final EntityReferenceField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits PlantUML's object-field form, for example Customer : name = "some text". The value part
   * comes from the fakerDomainData overload that matches the field's runtime type.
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
   * Same line shape as the text field. Only the value generator differs, and fakerDomainData
   * chooses it from the runtime type.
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
   * Date value line; the quoted date text comes from the date overload of _fakerDomainData.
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
   * Image value line; the quoted avatar URL comes from the image overload of _fakerDomainData.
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
   * Email value line; the quoted address comes from Faker's internet provider.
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
   * Hands the referenced type to genRelationshipEnumDOM, which records a pair for an Entity target
   * and nothing for an Enum target. The returned string is all that lands in this pass's output.
   */
  protected CharSequence _genObjectRelation(final EntityReferenceField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    EObject _super_type = field.getSuperType();
    String _genRelationshipEnumDOM = this.genRelationshipEnumDOM(_super_type, e, field);
    _builder.append(_genRelationshipEnumDOM);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets are never linked in the diagram.
   */
  protected String _genRelationshipEnumDOM(final com.braravia.rdl.Enum to, final Entity fromEntity, final EntityReferenceField fromField) {
    return null;
  }
  
  // Records each entity pair once, regardless of the direction it was declared in
  protected String _genRelationshipEnumDOM(final Entity to, final Entity fromEntity, final EntityReferenceField fromField) {
    // Seeds an empty list with the first pair. The scan below then finds that same pair, so it is
    // not added a second time.
    int _length = ((Object[])Conversions.unwrapArray(this.relationships, Object.class)).length;
    boolean _equals = (_length == 0);
    if (_equals) {
      Pair<Object, Object> _of = Pair.<Object, Object>of(fromEntity.getName(), to.getName());
      this.relationships.add(_of);
    }
    // Trace: A refers to B on an empty list, so (A,B) is seeded and then found. Later B refers to
    // A, and (A,B) matches the reversed check, so nothing is added. Then A refers to C, nothing
    // matches, and (A,C) is appended. A self-reference from A to A matches the first check and is
    // stored once as (A,A).
    boolean is_found = false;
    for (final Pair r : this.relationships) {
      // Names are compared rather than model objects, so two distinct entities that share a name
      // count as the same pair.
      if ((Objects.equal(r.getKey(), fromEntity.getName()) && Objects.equal(r.getValue(), to.getName()))) {
        is_found = true;
      } else {
        if ((Objects.equal(r.getKey(), to.getName()) && Objects.equal(r.getValue(), fromEntity.getName()))) {
          is_found = true;
        }
      }
    }
    if ((!is_found)) {
      Pair<Object, Object> _of_1 = Pair.<Object, Object>of(fromEntity.getName(), to.getName());
      this.relationships.add(_of_1);
    }
    // The empty return keeps the relationship pass from writing text; the visible link is printed
    // later by the loop in generateModuleOMDiagram.
    return "";
  }
  
  /**
   * Non-reference fields never produce links; the overloads below return empty text for the same
   * reason.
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
   * Delegates on the referenced type: an Enum yields one of its literal keys and an Entity yields
   * fixed placeholder text.
   */
  protected CharSequence _fakerDomainData(final EntityReferenceField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    EObject _super_type = field.getSuperType();
    CharSequence _fakerRelationship = this.fakerRelationship(_super_type, e, field);
    _builder.append(_fakerRelationship);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerRelationship(final com.braravia.rdl.Enum e, final Entity fromEntity, final EntityReferenceField fromField) {
    StringConcatenation _builder = new StringConcatenation();
    // nextInt(size) returns an index from 0 to size minus 1, so with three literals it picks index
    // 0, 1 or 2. An Enum with no literals makes nextInt throw IllegalArgumentException.
    int _nextInt = this.rand.nextInt(((Object[])Conversions.unwrapArray(e.getEnum_literals(), Object.class)).length);
    EList<EnumLiteral> _enum_literals = e.getEnum_literals();
    EnumLiteral _get = _enum_literals.get(_nextInt);
    String _key = _get.getKey();
    // The literal key is written unquoted, unlike the other sample values.
    _builder.append(_key);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerRelationship(final Entity e, final Entity fromEntity, final EntityReferenceField fromField) {
    StringConcatenation _builder = new StringConcatenation();
    // Entity references show fixed quoted placeholder text instead of generated data.
    _builder.append("\"YYYYYYYY\"");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Wraps the text from fieldTextDomainData in double quotes without escaping its content.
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
    // Lorem sentence requested with a word count of 5.
    String _sentence = this.faker.lorem().sentence(5);
    _builder.append(_sentence);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityDateField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // A random moment within the last 800 days, rendered through formatter.
    Date _past = this.faker.date().past(800, TimeUnit.DAYS);
    String _format = this.formatter.format(_past);
    _builder.append(_format);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityImageField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // Faker avatar image URL.
    String _avatar = this.faker.internet().avatar();
    _builder.append(_avatar);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityFileField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    // File fields always show an empty quoted string; no content is generated.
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
    // randomNumber returns a whole long, so decimal fields show no fractional digits.
    long _randomNumber = this.faker.number().randomNumber();
    _builder.append(_randomNumber);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityIntegerField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    // Integer drawn by Faker's numberBetween with 1 and 1000000 as its limits.
    int _numberBetween = this.faker.number().numberBetween(1, 1000000);
    _builder.append(_numberBetween);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _fakerDomainData(final EntityCurrencyField field, final Entity e) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    long _randomNumber = this.faker.number().randomNumber();
    // Prefixes a dollar sign to a whole number; for example, randomNumber 4821 gives "$4821" once
    // quoted.
    String _plus = ("$" + Long.valueOf(_randomNumber));
    _builder.append(_plus);
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Chooses sample text for a text field from its data-domain attributes. It starts from a random
   * lorem sentence, then compares each attribute's domain string against a fixed set of keys. The
   * checks are separate ifs, not else-if, and attributes are visited in order, so the last
   * matching attribute decides. Unknown keys leave the current value, and with no attributes the
   * lorem sentence is returned.
   */
  public CharSequence fieldTextDomainData(final EntityTextField field) {
    String fieldData = this.faker.lorem().sentence();
    EList<EntityTextFieldAttr> _attrs = field.getAttrs();
    for (final EntityTextFieldAttr attr : _attrs) {
      // Attributes without a data domain are skipped and never change fieldData.
      DataDomain _data_domain = attr.getData_domain();
      boolean _tripleNotEquals = (_data_domain != null);
      if (_tripleNotEquals) {
        // Each check reads the domain again and compares by exact, case-sensitive string equality
        // through Guava's Objects.equal.
        String _string = attr.getData_domain().getDomain().toString();
        boolean _equals = Objects.equal(_string, "Lorem::code5");
        if (_equals) {
          // Five random letters or digits, upper-cased.
          fieldData = RandomStringUtils.randomAlphanumeric(5).toUpperCase();
        }
        String _string_1 = attr.getData_domain().getDomain().toString();
        boolean _equals_1 = Objects.equal(_string_1, "Uuid::code8");
        if (_equals_1) {
          // Eight random letters or digits, with case kept as generated, unlike the code5 branch.
          fieldData = RandomStringUtils.randomAlphanumeric(8);
        }
        String _string_2 = attr.getData_domain().getDomain().toString();
        boolean _equals_2 = Objects.equal(_string_2, "Code::isbn10");
        if (_equals_2) {
          // ISBN-10 text from Faker's code provider.
          fieldData = this.faker.code().isbn10();
        }
        String _string_3 = attr.getData_domain().getDomain().toString();
        boolean _equals_3 = Objects.equal(_string_3, "Lorem::paragraph");
        if (_equals_3) {
          fieldData = this.faker.lorem().paragraph();
        }
        String _string_4 = attr.getData_domain().getDomain().toString();
        boolean _equals_4 = Objects.equal(_string_4, "Lorem::longParagraph");
        if (_equals_4) {
          // Paragraph requested with a sentence count of 10, longer than the default used for
          // Lorem::paragraph.
          fieldData = this.faker.lorem().paragraph(10);
        }
        String _string_5 = attr.getData_domain().getDomain().toString();
        boolean _equals_5 = Objects.equal(_string_5, "App::name");
        if (_equals_5) {
          fieldData = this.faker.app().name();
        }
        String _string_6 = attr.getData_domain().getDomain().toString();
        boolean _equals_6 = Objects.equal(_string_6, "Name::fullName");
        if (_equals_6) {
          fieldData = this.faker.name().fullName();
        }
        String _string_7 = attr.getData_domain().getDomain().toString();
        boolean _equals_7 = Objects.equal(_string_7, "Name::firstName");
        if (_equals_7) {
          fieldData = this.faker.name().firstName();
        }
        String _string_8 = attr.getData_domain().getDomain().toString();
        boolean _equals_8 = Objects.equal(_string_8, "Name::lastName");
        if (_equals_8) {
          fieldData = this.faker.name().lastName();
        }
        String _string_9 = attr.getData_domain().getDomain().toString();
        boolean _equals_9 = Objects.equal(_string_9, "Company::logo");
        if (_equals_9) {
          fieldData = this.faker.company().logo();
        }
        String _string_10 = attr.getData_domain().getDomain().toString();
        boolean _equals_10 = Objects.equal(_string_10, "Company::name");
        if (_equals_10) {
          fieldData = this.faker.company().name();
        }
        String _string_11 = attr.getData_domain().getDomain().toString();
        boolean _equals_11 = Objects.equal(_string_11, "Bank::accountNumber");
        if (_equals_11) {
          fieldData = this.faker.code().isbn10();
        }
        String _string_12 = attr.getData_domain().getDomain().toString();
        boolean _equals_12 = Objects.equal(_string_12, "Business::creditCardNumber");
        if (_equals_12) {
          fieldData = this.faker.business().creditCardNumber();
        }
        String _string_13 = attr.getData_domain().getDomain().toString();
        boolean _equals_13 = Objects.equal(_string_13, "Internet::password");
        if (_equals_13) {
          fieldData = this.faker.internet().password();
        }
        String _string_14 = attr.getData_domain().getDomain().toString();
        boolean _equals_14 = Objects.equal(_string_14, "Phone::phoneNumber");
        if (_equals_14) {
          fieldData = this.faker.phoneNumber().phoneNumber();
        }
        String _string_15 = attr.getData_domain().getDomain().toString();
        boolean _equals_15 = Objects.equal(_string_15, "Address::country");
        if (_equals_15) {
          fieldData = this.faker.address().country();
        }
        String _string_16 = attr.getData_domain().getDomain().toString();
        boolean _equals_16 = Objects.equal(_string_16, "Address::state");
        if (_equals_16) {
          fieldData = this.faker.address().state();
        }
        String _string_17 = attr.getData_domain().getDomain().toString();
        boolean _equals_17 = Objects.equal(_string_17, "Address::city");
        if (_equals_17) {
          fieldData = this.faker.address().city();
        }
        String _string_18 = attr.getData_domain().getDomain().toString();
        boolean _equals_18 = Objects.equal(_string_18, "Address::streetAddress");
        if (_equals_18) {
          fieldData = this.faker.address().streetAddress();
        }
        String _string_19 = attr.getData_domain().getDomain().toString();
        boolean _equals_19 = Objects.equal(_string_19, "Address::zipCode");
        if (_equals_19) {
          fieldData = this.faker.address().zipCode();
        }
        String _string_20 = attr.getData_domain().getDomain().toString();
        boolean _equals_20 = Objects.equal(_string_20, "Internet::emailAddress");
        if (_equals_20) {
          fieldData = this.faker.internet().emailAddress();
        }
        String _string_21 = attr.getData_domain().getDomain().toString();
        boolean _equals_21 = Objects.equal(_string_21, "Internet::password");
        if (_equals_21) {
          fieldData = this.faker.internet().password();
        }
        String _string_22 = attr.getData_domain().getDomain().toString();
        boolean _equals_22 = Objects.equal(_string_22, "Boolean::boolean");
        if (_equals_22) {
          // The boolean is rendered as the text true or false.
          fieldData = Boolean.valueOf(this.faker.bool().bool()).toString();
        }
        String _string_23 = attr.getData_domain().getDomain().toString();
        boolean _equals_23 = Objects.equal(_string_23, "Color::name");
        if (_equals_23) {
          fieldData = this.faker.color().name();
        }
      }
    }
    // Returned unquoted; _fakerDomainData adds the surrounding quotes.
    return fieldData;
  }
  
  /**
   * Dispatches on runtime type, checking Entity before Enum. Any other element, including null,
   * throws IllegalArgumentException naming the argument.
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
   * Same Entity-then-Enum dispatch. A module element of another kind aborts generation of the
   * whole file with IllegalArgumentException.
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
   * Same dispatch again, used by the third pass of generateModuleOMDiagram.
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
   * Tests field subtypes in a fixed order and calls the first matching overload. A field type not
   * listed throws IllegalArgumentException, so a new field kind needs both an overload and a
   * branch here.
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
   * Follows the same branch order as genObjectFieldValue; only the reference branch does anything.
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
   * Routes on the reference target: an Entity records a pair and an Enum returns null. A target of
   * any other type throws IllegalArgumentException.
   */
  public String genRelationshipEnumDOM(final EObject to, final Entity fromEntity, final EntityReferenceField fromField) {
    if (to instanceof Entity) {
      return _genRelationshipEnumDOM((Entity)to, fromEntity, fromField);
    } else if (to instanceof com.braravia.rdl.Enum) {
      return _genRelationshipEnumDOM((com.braravia.rdl.Enum)to, fromEntity, fromField);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(to, fromEntity, fromField).toString());
    }
  }
  
  /**
   * Picks the value generator for a field. The value-line overloads pass their own field back in,
   * so its runtime type selects the matching _fakerDomainData.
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
   * Entity targets give the placeholder and Enum targets a random literal key; any other target
   * throws IllegalArgumentException.
   */
  public CharSequence fakerRelationship(final EObject to, final Entity fromEntity, final EntityReferenceField fromField) {
    if (to instanceof Entity) {
      return _fakerRelationship((Entity)to, fromEntity, fromField);
    } else if (to instanceof com.braravia.rdl.Enum) {
      return _fakerRelationship((com.braravia.rdl.Enum)to, fromEntity, fromField);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(to, fromEntity, fromField).toString());
    }
  }
}
