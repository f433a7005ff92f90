package com.braravia.generator.angular;

import com.google.common.base.Objects;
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
import com.braravia.rdl.MethodDeclaration;
import com.braravia.rdl.Model;
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;

import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Emits TypeScript fragments for an Angular edit component from RDL model elements. Each public
 * dispatcher picks the protected overload by the runtime type of its first argument. A null or
 * unlisted type throws IllegalArgumentException listing every argument.
 */
@SuppressWarnings("all")
public class AngularEditTSComponentRDLGenerator {
  /**
   * Emits the emptiness half of a guard. Both names are lowercased, so entity "Customer" with
   * field "Mail" gives this.customer.mail ==="" || this.customer.mail ===null || . The trailing
   * "||" means the caller must append a closing operand.
   */
  protected CharSequence _getAttributeValidate(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Same text as the email form: the field is tested for both "" and null.
   */
  protected CharSequence _getAttributeValidate(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Same text as the email form: the field is tested for both "" and null.
   */
  protected CharSequence _getAttributeValidate(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Dates are tested through a companion "<field>Aux" property and only against null. Entity
   * "Person" with field "Birth" gives this.person.birthAux ===null || . The generated component
   * must declare that property.
   */
  protected CharSequence _getAttributeValidate(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append("Aux ===null || ");
    return _builder;
  }
  
  /**
   * Same text as the email form: the field is tested for both "" and null.
   */
  protected CharSequence _getAttributeValidate(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Same text as the email form: the field is tested for both "" and null.
   */
  protected CharSequence _getAttributeValidate(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append(" ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append(" ===null || ");
    return _builder;
  }
  
  /**
   * Only single-valued references get a guard. An upper bound of "*" leaves nothing but the
   * leading line break. Any other bound delegates to the relation guard of the referenced
   * supertype.
   */
  protected CharSequence _getAttributeValidate(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence glossaryName = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    {
      boolean _and = false;
      // A null field keeps _and false, so the delegate call is skipped.
      if (!(e != null)) {
        _and = false;
      } else {
        // The upper bound must be non-null here. Since "*" has no case, the case-insensitive test
        // matches exactly "*".
        boolean _equalsIgnoreCase = e.getUpperBound().equalsIgnoreCase("*");
        boolean _not = (!_equalsIgnoreCase);
        _and = _not;
      }
      if (_and) {
        CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, t, glossaryName);
        _builder.append(_genRelationFieldValidate, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Enum relations test the "<enum>Id" property for both "" and null. Entity "Order" with enum
   * "Status" gives this.order.statusId ==="" || this.order.statusId ===null || .
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append("Id ===\"\" || this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "");
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "");
    _builder.append("Id ===null || ");
    return _builder;
  }
  
  /**
   * Entity relations test "<entity>Id" only against null. This fragment ends in "||" without a
   * trailing space, unlike the other guards, so whatever follows is joined directly.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase, "");
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1, "");
    _builder.append("Id === null ||");
    return _builder;
  }
  
  /**
   * Passes the body through and adds a line break only when the last line has content.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns the name of the field returned by the first statement of a method named exactly
   * "toString", with its first letter lowercased. For example, field "FullName" gives "fullName".
   * A toString method with no statements is passed over for later ones. The result is null when no
   * toString method has statements. It is also null when that first statement is not a return.
   */
  public CharSequence getToString(final Entity entity) {
    EList<MethodDeclaration> _entity_methods = entity.getEntity_methods();
    for (final MethodDeclaration method : _entity_methods) {
      {
        String _name = method.getName();
        // Objects.equal is null-safe, so a method without a name is skipped rather than throwing.
        boolean _equals = Objects.equal(_name, "toString");
        if (_equals) {
          EList<Statement> _def_statements = method.getDef_statements();
          Iterator<Statement> _iterator = _def_statements.iterator();
          if (_iterator.hasNext()) {
            Statement stmt = _iterator.next();
            return StringExtensions.toFirstLower(this.getReturn(stmt));
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Only a return statement yields a name: the name of the entity field it refers to.
   */
  protected String _getReturn(final StatementReturn statement) {
    return statement.getEntityfield().getName();
  }
  
  /**
   * Fallback for every other statement kind; toFirstLower passes this null through unchanged.
   */
  protected String _getReturn(final Statement statement) {
    return null;
  }
  
  /**
   * Entity is tested before Enum; anything else, including null, throws.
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
   * Entity is tested before Enum; anything else, including null, throws.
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
   * Covers the ten concrete field kinds. Any other EntityField subtype, or null, throws.
   */
  public CharSequence getAttributeDateFormat(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeDateFormat((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeDateFormat((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeDateFormat((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeDateFormat((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeDateFormat((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeDateFormat((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeDateFormat((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeDateFormat((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeDateFormat((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeDateFormat((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Single overload, so no type dispatch happens here.
   */
  public CharSequence getAttribute(final Entity e, final Model model, final Entity t) {
    return _getAttribute(e, model, t);
  }
  
  /**
   * Covers the ten concrete field kinds. Any other EntityField subtype, or null, throws.
   */
  public CharSequence getAttributeSearch(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeSearch((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeSearch((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeSearch((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeSearch((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeSearch((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeSearch((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeSearch((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeSearch((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeSearch((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeSearch((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * The count and name arguments are passed through unchanged to the chosen overload.
   */
  public CharSequence genRelationFieldSearch(final EObject e, final Model model, final Entity t, final int count, final CharSequence name) {
    if (e instanceof Entity) {
      return _genRelationFieldSearch((Entity)e, model, t, count, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldSearch((com.braravia.rdl.Enum)e, model, t, count, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, count, name).toString());
    }
  }
  
  /**
   * Covers the ten concrete field kinds. Any other EntityField subtype, or null, throws.
   */
  public CharSequence getAttributeModal(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeModal((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeModal((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeModal((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeModal((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeModal((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeModal((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeModal((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeModal((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeModal((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeModal((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Entity is tested before Enum; anything else, including null, throws.
   */
  public CharSequence genRelationFieldModal(final EObject e, final Model model, final Entity t, final CharSequence name) {
    if (e instanceof Entity) {
      return _genRelationFieldModal((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldModal((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * Covers the ten concrete field kinds. Any other EntityField subtype, or null, throws.
   */
  public CharSequence getAttributeDate(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeDate((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeDate((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeDate((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeDate((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeDate((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeDate((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeDate((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeDate((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeDate((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeDate((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Entity is tested before Enum; anything else, including null, throws.
   */
  public CharSequence genAttributeRel(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genAttributeRel((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genAttributeRel((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Covers the ten concrete field kinds. Any other EntityField subtype, or null, throws.
   */
  public CharSequence getAttributeMethods(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeMethods((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeMethods((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeMethods((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeMethods((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeMethods((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeMethods((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeMethods((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeMethods((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeMethods((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeMethods((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Single overload, so no type dispatch happens here.
   */
  public CharSequence getGlossarySuperType(final EntityReferenceField e) {
    return _getGlossarySuperType(e);
  }
  
  /**
   * The child is the related element and the father is the owning entity. Count and name pass
   * through unchanged.
   */
  public CharSequence genRelationFieldMethods(final EObject child, final Model model, final Entity father, final int count, final CharSequence name) {
    if (child instanceof Entity) {
      return _genRelationFieldMethods((Entity)child, model, father, count, name);
    } else if (child instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldMethods((com.braravia.rdl.Enum)child, model, father, count, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(child, model, father, count, name).toString());
    }
  }
  
  /**
   * Covers the ten concrete field kinds, passing count through. Any other EntityField subtype, or
   * null, throws.
   */
  public CharSequence getAttributeValues(final EntityField e, final Model model, final Entity t, final int count) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeValues((EntityCurrencyField)e, model, t, count);
    } else if (e instanceof EntityDateField) {
      return _getAttributeValues((EntityDateField)e, model, t, count);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeValues((EntityDecimalField)e, model, t, count);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeValues((EntityEmailField)e, model, t, count);
    } else if (e instanceof EntityFileField) {
      return _getAttributeValues((EntityFileField)e, model, t, count);
    } else if (e instanceof EntityImageField) {
      return _getAttributeValues((EntityImageField)e, model, t, count);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeValues((EntityIntegerField)e, model, t, count);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeValues((EntityLongTextField)e, model, t, count);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeValues((EntityReferenceField)e, model, t, count);
    } else if (e instanceof EntityTextField) {
      return _getAttributeValues((EntityTextField)e, model, t, count);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, count).toString());
    }
  }
  
  /**
   * Three-argument form: Entity is tested before Enum, and anything else, including null, throws.
   */
  public CharSequence genRelationFieldValidate(final EObject e, final Model model, final Entity child) {
    if (e instanceof Entity) {
      return _genRelationFieldValidate((Entity)e, model, child);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child).toString());
    }
  }
}
