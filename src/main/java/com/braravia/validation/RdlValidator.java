/*
 * Validates a parsed model of modules, entities, fields, enums and actions, and reports each
 * problem through error with no feature attached. Each @Check method receives one model element
 * and walks its container or its contents, recognising children by their EMF class name and
 * casting them to the generated types. Duplicate detection uses instance lists:
 * checkDuplicatedAbstractElement rebuilds entitydomain and enumdomain from the enclosing module,
 * and checkEntityCapital and checkEnumCapital call it before counting names. Other lists, such as
 * fieldsdomain and the enum literal key and value lists, are rebuilt at the start of the checks
 * that read them.
 */
package com.braravia.validation;

import com.google.common.base.Objects;
import com.google.inject.Inject;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.Actions;
import com.braravia.rdl.DataDomain;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityDateFieldAttr;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextConstraint;
import com.braravia.rdl.EntityTextConstraintDef;
import com.braravia.rdl.Enum;
import com.braravia.rdl.EnumLiteral;
import com.braravia.rdl.MethodDeclaration;
import com.braravia.rdl.Module;
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;
import com.braravia.rdl.WidgetAttrEnum;
import com.braravia.rdl.WidgetEnum;
import com.braravia.rdl.WidgetType;
import com.braravia.rdl.WidgetTypeSelect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.validation.Check;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RdlValidator extends AbstractRdlValidator {
  /**
   * Supplies fully qualified names, so fields can be compared across entities and a reference can
   * be named by its last segment in messages.
   */
  @Inject
  @Extension
  private IQualifiedNameProvider qualifiedNameProvider;
  
  private Boolean found = Boolean.valueOf(false);
  
  private String actualvalue = "";
  
  private Boolean isnull = Boolean.valueOf(false);
  
  private String availablefields = "";
  
  /**
   * Holds the name of each Entity directly inside the module being checked, one entry per entity,
   * so a name listed twice marks a duplicate. It is refilled by checkDuplicatedAbstractElement.
   */
  private List<String> entitydomain = new ArrayList<String>();
  
  /**
   * Holds the name of each Enum in the current module, one entry per enum. It is filled together
   * with entitydomain.
   */
  private List<String> enumdomain = new ArrayList<String>();
  
  private List<String> viewdomain = new ArrayList<String>();
  
  /**
   * Holds the field names of a single entity. checkEntityCapital and checkFieldCapital each
   * replace it with a new list before use.
   */
  private List<String> fieldsdomain = new ArrayList<String>();
  
  /**
   * Holds the keys of the literals in the enum being checked, in the order they are first seen.
   */
  private List<String> literalkeysdomain = new ArrayList<String>();
  
  /**
   * Holds the literal values of the enum being checked, lower-cased, so that values differing only
   * in case collide.
   */
  private List<String> literalvaluesdomain = new ArrayList<String>();
  
  /**
   * Counts how many entries of entitydomain equal the current entity's name. It is reset to zero
   * before each count.
   */
  private int entityOccurrences = 0;
  
  private int viewOccurrences = 0;
  
  private int enumOccurrences = 0;
  
  /**
   * Holds the qualified names of the fields of the entity that encloses the return statement being
   * checked.
   */
  private List<String> entityfields = new ArrayList<String>();
  
  /**
   * Requires a return statement to name a field of its own entity. The statement's container's
   * container is cast to Entity, so the statement must sit two levels below the entity. The first
   * cross-reference is taken as the returned field. Both sides are compared as qualified-name
   * strings. On a mismatch, the error lists every field of the entity, one per line.
   */
  @Check
  public void checkStatementReturnEntityField(final StatementReturn statementr) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    this.entityfields = _arrayList;
    EObject _head = IterableExtensions.<EObject>head(statementr.eCrossReferences());
    EntityField entityfield = ((EntityField) _head);
    Entity entity = ((Entity) statementr.eContainer().eContainer());
    EList<EntityField> _entity_fields = entity.getEntity_fields();
    for (final EntityField ef : _entity_fields) {
      QualifiedName _fullyQualifiedName = this.qualifiedNameProvider.getFullyQualifiedName(ef);
      String _string = _fullyQualifiedName.toString();
      this.entityfields.add(_string);
    }
    QualifiedName _fullyQualifiedName_1 = this.qualifiedNameProvider.getFullyQualifiedName(entityfield);
    String _string_1 = _fullyQualifiedName_1.toString();
    // For example, if the entity declares Name and Age and the return refers to a field of another
    // entity, its qualified name matches neither entry, and the message lists both fields.
    boolean _contains = this.entityfields.contains(_string_1);
    boolean _not = (!_contains);
    if (_not) {
      String _join = IterableExtensions.join(this.entityfields, "\n");
      String _plus = ("Choose one of the following fields: \n" + _join);
      this.error(_plus, null);
    }
  }
  
  /**
   * Rejects duplicate or lower-case entity names and requires a toString method. The duplicate
   * count comes from entitydomain, which checkDuplicatedAbstractElement fills; it is refreshed
   * here first, since check methods run in no fixed order.
   */
  @Check
  public void checkEntityCapital(final Entity entity) {
    this.checkDuplicatedAbstractElement(entity);
    ArrayList<String> _arrayList = new ArrayList<String>();
    this.fieldsdomain = _arrayList;
    // A child counts as a field when its EClass name contains "Field", which covers subtypes such
    // as EntityReferenceField.
    EList<EObject> _eContents = entity.eContents();
    for (final EObject c : _eContents) {
      {
        boolean _contains = c.eClass().getName().contains("Field");
        if (_contains) {
          EntityField ef = ((EntityField) c);
          this.fieldsdomain.add(ef.getName());
        }
      }
    }
    // The entity's own name is in entitydomain once, so a count above one means another entity
    // shares the name. For example, two entities named Order both reach a count of 2.
    this.entityOccurrences = 0;
    for (final String e : this.entitydomain) {
      String _name = entity.getName();
      boolean _equal = Objects.equal(_name, e);
      if (_equal) {
        this.entityOccurrences++;
      }
    }
    if ((this.entityOccurrences > 1)) {
      String _name_1 = entity.getName();
      String _plus = ("Duplicated entity " + _name_1);
      this.error(_plus, null);
      // Returning here means a duplicated entity gets no capital-letter or toString error.
      return;
    }
    // Only the first character is tested, so the name must not be empty.
    boolean _isUpperCase = Character.isUpperCase(entity.getName().charAt(0));
    boolean _not = (!_isUpperCase);
    if (_not) {
      this.error("Entity identifier should start with a capital", null);
    }
    // This local flag is separate from the instance field of the same name.
    boolean found = false;
    EList<EObject> _eContents_1 = entity.eContents();
    for (final EObject c_1 : _eContents_1) {
      boolean _contains = c_1.eClass().getName().contains("MethodDeclaration");
      if (_contains) {
        MethodDeclaration m = ((MethodDeclaration) c_1);
        String _name_2 = m.getName();
        boolean _equal_1 = Objects.equal(_name_2, "toString");
        if (_equal_1) {
          found = true;
        }
      }
    }
    if ((!found)) {
      this.error("Declaration def toString is missing.", null);
    }
  }
  
  /**
   * For a method named toString, every cross-reference in each of its statements is inspected.
   * Each one whose EClass is EntityReferenceField raises its own error naming the reference. For
   * example, returning a reference called Owner gives "The return cannot be a reference Owner.
   * Choose any other field."
   */
  @Check
  public void checkReturnFromToString(final MethodDeclaration m) {
    String _name = m.getName();
    boolean _equal = Objects.equal(_name, "toString");
    if (_equal) {
      EList<Statement> _def_statements = m.getDef_statements();
      for (final Statement stm : _def_statements) {
        EList<EObject> _eCrossReferences = stm.eCrossReferences();
        for (final EObject f : _eCrossReferences) {
          boolean _equals = f.eClass().getName().equals("EntityReferenceField");
          if (_equals) {
            QualifiedName _fullyQualifiedName = this.qualifiedNameProvider.getFullyQualifiedName(f);
            String _lastSegment = _fullyQualifiedName.getLastSegment();
            String _plus = ("The return cannot be a reference " + _lastSegment);
            String _plus_1 = (_plus + ". Choose any other field.");
            this.error(_plus_1, null);
          }
        }
      }
    }
  }
  
  /**
   * A reference field may not carry a data domain. Each attribute with a non-null data domain
   * raises its own error, so two such attributes give two errors.
   */
  @Check
  public void checkReferenceFieldData(final EntityReferenceField field) {
    EList<EntityReferenceFieldAttr> _attrs = field.getAttrs();
    for (final EntityReferenceFieldAttr a : _attrs) {
      {
        DataDomain _data_domain = a.getData_domain();
        boolean _notEquals = (!Objects.equal(_data_domain, null));
        if (_notEquals) {
          this.error("A reference cannot contain a data attribute.", null);
        }
      }
    }
  }
  
  /**
   * The first pass only records whether any Actions child holds a search action. The second pass
   * then judges edit and delete against that flag. The passes are separate because a search action
   * may appear after edit or delete, and a single pass would miss it.
   */
  @Check
  public void checkEditDeleteSearch(final Entity entity) {
    boolean searchfound = false;
    EList<EObject> _eContents = entity.eContents();
    for (final EObject c : _eContents) {
      String _name = c.eClass().getName();
      boolean _tripleEquals = (_name == "Actions");
      if (_tripleEquals) {
        Actions actions = ((Actions) c);
        EList<EObject> _eContents_1 = actions.eContents();
        for (final EObject a : _eContents_1) {
          String _name_1 = a.eClass().getName();
          boolean _tripleEquals_1 = (_name_1 == "ActionSearch");
          if (_tripleEquals_1) {
            ActionSearch search = ((ActionSearch) a);
            if ((search != null)) {
              searchfound = true;
            }
          }
        }
      }
    }
    // An edit or delete whose value is the text "true" needs a search action. Each one raises an
    // error, so edit true and delete true with no search give two identical errors.
    EList<EObject> _eContents_2 = entity.eContents();
    for (final EObject c_1 : _eContents_2) {
      String _name_2 = c_1.eClass().getName();
      boolean _tripleEquals_2 = (_name_2 == "Actions");
      if (_tripleEquals_2) {
        Actions actions = ((Actions) c_1);
        EList<EObject> _eContents_3 = actions.eContents();
        for (final EObject a_1 : _eContents_3) {
          {
            String _name_3 = a_1.eClass().getName();
            boolean _tripleEquals_3 = (_name_3 == "ActionEdit");
            if (_tripleEquals_3) {
              ActionEdit edit = ((ActionEdit) a_1);
              if ((((!Objects.equal(edit, null)) && (!Objects.equal(edit, null))) && edit.getValue().equals("true"))) {
                if ((Boolean.valueOf(searchfound) == Boolean.valueOf(false))) {
                  this.error("Search action is missing in scaffold.", null);
                }
              }
            }
            String _name_4 = a_1.eClass().getName();
            boolean _tripleEquals_4 = (_name_4 == "ActionDelete");
            if (_tripleEquals_4) {
              ActionDelete delete = ((ActionDelete) a_1);
              if ((((!Objects.equal(delete, null)) && (!Objects.equal(delete, null))) && delete.getValue().equals("true"))) {
                if ((Boolean.valueOf(searchfound) == Boolean.valueOf(false))) {
                  this.error("Search action is missing in scaffold.", null);
                }
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Enums get the same treatment as entities. The module's enum names are refreshed first, and the
   * count includes the enum itself, so only a count above one is reported. After a duplicate, the
   * method returns before the capital check.
   */
  @Check
  public void checkEnumCapital(final Enum enump) {
    this.checkDuplicatedAbstractElement(enump);
    this.enumOccurrences = 0;
    for (final String e : this.enumdomain) {
      String _name = enump.getName();
      boolean _equal = Objects.equal(_name, e);
      if (_equal) {
        this.enumOccurrences++;
      }
    }
    if ((this.enumOccurrences > 1)) {
      String _name_1 = enump.getName();
      String _plus = ("Duplicated enum " + _name_1);
      this.error(_plus, null);
      return;
    }
    // Only the first character is tested, so the name must not be empty.
    boolean _isUpperCase = Character.isUpperCase(enump.getName().charAt(0));
    boolean _not = (!_isUpperCase);
    if (_not) {
      this.error("Enum identifier should start with a capital", null);
    }
  }
  
  /**
   * For reference fields, checks that the target entity has an Actions section and rejects
   * many-to-many relations. For every field, it then checks for a leading capital and for a name
   * that is already used in the enclosing entity.
   */
  @Check
  public void checkFieldCapital(final EntityField field) {
    boolean _equals = field.eClass().getName().trim().equals("EntityReferenceField");
    if (_equals) {
      EntityReferenceField f = ((EntityReferenceField) field);
      // The first cross-reference is treated as the reference's target type. Only an Entity target
      // has to contain an Actions child.
      EObject _get = f.eCrossReferences().get(0);
      boolean _equals_1 = _get.eClass().getName().trim().equals("Entity");
      if (_equals_1) {
        EObject _object = f.eCrossReferences().get(0);
        Entity e = ((Entity) _object);
        boolean found_scafold = false;
        EList<EObject> _eContents = e.eContents();
        for (final EObject c : _eContents) {
          boolean _equals_2 = c.eClass().getName().trim().equals("Actions");
          if (_equals_2) {
            found_scafold = true;
          }
        }
        if ((!found_scafold)) {
          String _name = e.getName();
          String _plus = ("The scaffold section is missing at entity: " + _name);
          this.error(_plus, null);
        }
      }
      // Both the field and its opposite having upper bound "*" is many-to-many. Two errors are
      // raised: one names the relation, one asks for [1..1]. A field without opposite has none.
      boolean _equals_3 = f.getUpperBound().trim().equals("*");
      boolean _and = (_equals_3 && f.getOpposite() != null && f.getOpposite().getUpperBound().trim().equals("*"));
      if (_and) {
        String _name_1 = f.getOpposite().getName();
        String _plus_1 = ("Relations Many to Many [1..*] are not allowed in opposite field: " + _name_1);
        this.error(_plus_1, null);
        String _name_2 = f.getOpposite().getName();
        String _plus_2 = ("Change [1..*] to [1..1] in reference field " + _name_2);
        this.error(_plus_2, null);
      }
    }
    boolean _isUpperCase = Character.isUpperCase(field.getName().charAt(0));
    boolean _not = (!_isUpperCase);
    if (_not) {
      this.error("Field identifier should start with a capital", null);
    }
    // The field's container is cast to Entity, so fields are expected directly inside an entity.
    ArrayList<String> _arrayList = new ArrayList<String>();
    this.fieldsdomain = _arrayList;
    EObject _eContainer = field.eContainer();
    Entity entity = ((Entity) _eContainer);
    boolean found = false;
    String currentfield = "";
    EList<EObject> _eContents_1 = entity.eContents();
    // The first occurrence of a name goes into fieldsdomain. A later one with this field's name
    // marks found and records the name. For example, fields A, B, A leave currentfield = "A", so
    // both fields named A get the error.
    for (final EObject c_1 : _eContents_1) {
      boolean _contains = c_1.eClass().getName().contains("Field");
      if (_contains) {
        EntityField ef = ((EntityField) c_1);
        boolean _contains_1 = this.fieldsdomain.contains(ef.getName());
        if (_contains_1) {
          if (Objects.equal(ef.getName(), field.getName())) {
            found = true;
            currentfield = ef.getName();
          }
        } else {
          this.fieldsdomain.add(ef.getName());
        }
      }
    }
    // Testing the name as well as the flag limits the error to fields whose own name repeats.
    // Other fields that share the loop see found stay false.
    if ((found && Objects.equal(field.getName(), currentfield))) {
      String _name_3 = field.getName();
      String _plus_3 = ("The field " + _name_3);
      String _plus_4 = (_plus_3 + " is already declared in the entity.");
      this.error(_plus_4, null);
    }
  }
  
  /**
   * Matches the widget against the reference's upper bound, read trimmed as text. A bound other
   * than "1" rules out autocomplete, option and selectList. A bound of exactly "1" rules out
   * check. For example, [1..*] with autocomplete is an error.
   */
  @Check
  public void checkFieldSelectCompatibility(final EntityField field) {
    boolean _equals = field.eClass().getName().trim().equals("EntityReferenceField");
    if (_equals) {
      EntityReferenceField f = ((EntityReferenceField) field);
      EList<EObject> _eContents = field.eContents();
      for (final EObject c : _eContents) {
        String _name = c.eClass().getName();
        boolean _tripleEquals = (_name == "EntityReferenceFieldAttr");
        if (_tripleEquals) {
          EntityReferenceFieldAttr attr = ((EntityReferenceFieldAttr) c);
          WidgetEnum widget = attr.getWidget();
          if ((!Objects.equal(widget, null))) {
            EList<WidgetAttrEnum> _attrs = widget.getAttrs();
            for (final WidgetAttrEnum a : _attrs) {
              {
                String _name_1 = a.eClass().getName();
                boolean _tripleEquals_1 = (_name_1 == "WidgetType");
                if (_tripleEquals_1) {
                  WidgetType wtype = ((WidgetType) a);
                  // The bound is trimmed before comparison, so " 1 " counts as one and "*" does
                  // not.
                  boolean _notEquals = (!f.getUpperBound().trim().equals("1"));
                  if (_notEquals) {
                    // Widget types are compared with the grammar's keywords.
                    if ((wtype.getType().equals("autocomplete") || wtype.getType().equals("option"))) {
                      String _upperBound = f.getUpperBound();
                      String _plus = ("The upper bound " + _upperBound);
                      String _plus_1 = (_plus + " is not compatible with the widget type ");
                      String _type = wtype.getType();
                      String _plus_2 = (_plus_1 + _type);
                      this.error(_plus_2, null);
                    }
                  }
                  boolean _equals_1 = f.getUpperBound().trim().equals("1");
                  if (_equals_1) {
                    if (wtype.getType().equals("check")) {
                      String _upperBound_1 = f.getUpperBound();
                      String _plus_3 = ("The upper bound " + _upperBound_1);
                      String _plus_4 = (_plus_3 + " is not compatible with the widget type ");
                      String _type_1 = wtype.getType();
                      String _plus_5 = (_plus_4 + _type_1);
                      this.error(_plus_5, null);
                    }
                  }
                }
                // Select widgets are a separate attribute class. Only selectList is tested here,
                // and only against bounds other than "1".
                String _name_2 = a.eClass().getName();
                boolean _tripleEquals_2 = (_name_2 == "WidgetTypeSelect");
                if (_tripleEquals_2) {
                  WidgetTypeSelect wtype_1 = ((WidgetTypeSelect) a);
                  boolean _notEquals_1 = (!f.getUpperBound().trim().equals("1"));
                  if (_notEquals_1) {
                    if (wtype_1.getType().equals("selectList")) {
                      String _upperBound_2 = f.getUpperBound();
                      String _plus_6 = ("The upper bound " + _upperBound_2);
                      String _plus_7 = (_plus_6 + " is not compatible with the widget type ");
                      String _type_2 = wtype_1.getType();
                      String _plus_8 = (_plus_7 + _type_2);
                      this.error(_plus_8, null);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * For fields other than text and long-text fields, length constraints are looked for in three
   * kinds of attribute child: plain, reference and date. Each found constraint section is passed
   * to isMaxMinConstraint.
   */
  @Check
  public void checkFieldConstraints(final EntityField field) {
    if (((field.eClass().getName() != "EntityTextField") && (field.eClass().getName() != "EntityLongTextField"))) {
      EList<EObject> _eContents = field.eContents();
      for (final EObject c : _eContents) {
        {
          String _name = c.eClass().getName();
          boolean _tripleEquals = (_name == "EntityAttr");
          if (_tripleEquals) {
            EntityAttr attr = ((EntityAttr) c);
            this.isMaxMinConstraint(attr.getConstraint());
          }
          String _name_1 = c.eClass().getName();
          boolean _tripleEquals_1 = (_name_1 == "EntityReferenceFieldAttr");
          if (_tripleEquals_1) {
            EntityReferenceFieldAttr attr_1 = ((EntityReferenceFieldAttr) c);
            this.isMaxMinConstraint(attr_1.getConstraint());
          }
          String _name_2 = c.eClass().getName();
          boolean _tripleEquals_2 = (_name_2 == "EntityDateFieldAttr");
          if (_tripleEquals_2) {
            EntityDateFieldAttr attr_2 = ((EntityDateFieldAttr) c);
            this.isMaxMinConstraint(attr_2.getConstraint());
          }
        }
      }
    }
  }
  
  /**
   * Reports length constraints found in one constraint section. This is a helper called by
   * checkFieldConstraints, not a check of its own. A null section means no constraints and nothing
   * is reported. Each offending entry raises one error, so a section with both max_length and
   * min_length gives two.
   */
  public void isMaxMinConstraint(final EntityTextConstraintDef constraint) {
    if ((!Objects.equal(constraint, null))) {
      EList<EntityTextConstraint> _constraints = constraint.getConstraints();
      for (final EntityTextConstraint cs : _constraints) {
        if (((cs.eClass().getName() == "ConstraintMaxLength") || (cs.eClass().getName() == "ConstraintMinLength"))) {
          this.error("Constraints max_length and min_length are not allowed for this field type.", null);
        }
      }
    }
  }
  
  /**
   * Looks for repeated keys and values among the literals of the enclosing enum. Keys are compared
   * exactly and values are compared after lower-casing. For example, values "Red" and "red"
   * collide, and both literals get the value error. Children count as literals when their EClass
   * name contains "Literal".
   */
  @Check
  public void checkEnumLiteral(final EnumLiteral literal) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    this.literalkeysdomain = _arrayList;
    ArrayList<String> _arrayList_1 = new ArrayList<String>();
    this.literalvaluesdomain = _arrayList_1;
    EObject _eContainer = literal.eContainer();
    Enum enumeration = ((Enum) _eContainer);
    boolean foundk = false;
    boolean foundv = false;
    String currentkey = "";
    String currentvalue = "";
    EList<EObject> _eContents = enumeration.eContents();
    // The first occurrence of a key or value is stored. Later ones matching this literal set the
    // found flag and record the repeated key or value.
    for (final EObject c : _eContents) {
      boolean _contains = c.eClass().getName().contains("Literal");
      if (_contains) {
        EnumLiteral ef = ((EnumLiteral) c);
        boolean _contains_1 = this.literalkeysdomain.contains(ef.getKey());
        if (_contains_1) {
          if (Objects.equal(ef.getKey(), literal.getKey())) {
            foundk = true;
            currentkey = ef.getKey();
          }
        } else {
          this.literalkeysdomain.add(ef.getKey());
        }
        // The value list holds lower-cased text, so the lookup lower-cases the candidate too.
        boolean _contains_2 = this.literalvaluesdomain.contains(ef.getValue().toLowerCase());
        if (_contains_2) {
          if (Objects.equal(ef.getValue().toLowerCase(), literal.getValue().toLowerCase())) {
            foundv = true;
            currentvalue = ef.getValue();
          }
        } else {
          this.literalvaluesdomain.add(ef.getValue().toLowerCase());
        }
      }
    }
    if ((foundk && Objects.equal(literal.getKey(), currentkey))) {
      String _key = literal.getKey();
      String _plus = ("The literal key " + _key);
      String _plus_1 = (_plus + " is already declared in the enum.");
      this.error(_plus_1, null);
    }
    // currentvalue keeps its original case, so it is lower-cased again to match the comparison
    // made in the loop.
    if ((foundv && Objects.equal(literal.getValue().toLowerCase(), currentvalue.toLowerCase()))) {
      String _value = literal.getValue();
      String _plus_2 = ("The literal value \"" + _value);
      String _plus_3 = (_plus_2 + "\" is already declared in the enum.");
      this.error(_plus_3, null);
    }
  }
  
  /**
   * Splits the module name on literal dots, using Pattern.quote because split takes a regex in
   * which "." matches any character. Each segment must start with an upper-case letter. For
   * example, "Shop.sales" raises one error naming 'sales'.
   */
  @Check
  public void checkModuleCapital(final Module module) {
    if ((module == null)) {
      return;
    }
    String[] _split = module.getName().split(Pattern.quote("."));
    for (final String qname : _split) {
      {
        boolean _isUpperCase = Character.isUpperCase(qname.charAt(0));
        boolean _not = (!_isUpperCase);
        if (_not) {
          this.error((("The \'" + qname) + "\' identifier should start with a capital"), null);
        }
      }
    }
  }
  
  /**
   * Runs as a check for every top-level element, and is also called directly by checkEntityCapital
   * and checkEnumCapital so their counts use fresh lists. The element's container is cast to
   * Module. The lists are replaced rather than appended to, so entries from an earlier module do
   * not carry over.
   */
  @Check
  public void checkDuplicatedAbstractElement(final AbstractElement element) {
    EObject _eContainer = element.eContainer();
    EList<AbstractElement> elements = ((Module) _eContainer).getElements();
    ArrayList<String> _arrayList = new ArrayList<String>();
    this.entitydomain = _arrayList;
    ArrayList<String> _arrayList_1 = new ArrayList<String>();
    this.viewdomain = _arrayList_1;
    ArrayList<String> _arrayList_2 = new ArrayList<String>();
    this.enumdomain = _arrayList_2;
    // Each element is sorted by its EClass name. The element being checked is included, so a
    // unique name appears exactly once.
    for (final AbstractElement e : elements) {
      {
        String _name = e.eClass().getName();
        boolean _tripleEquals = (_name == "Entity");
        if (_tripleEquals) {
          Entity f = ((Entity) e);
          this.entitydomain.add(f.getName());
        }
        String _name_1 = e.eClass().getName();
        boolean _tripleEquals_1 = (_name_1 == "Enum");
        if (_tripleEquals_1) {
          Enum f_1 = ((Enum) e);
          this.enumdomain.add(f_1.getName());
        }
      }
    }
  }
}
