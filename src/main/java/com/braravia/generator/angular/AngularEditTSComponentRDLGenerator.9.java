package com.braravia.generator.angular;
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
import com.braravia.rdl.Statement;
import com.braravia.rdl.StatementReturn;

import java.util.Arrays;
import org.eclipse.emf.ecore.EObject;

//Generator to Angular Component TypeScript
@SuppressWarnings("all")
public class AngularEditTSComponentRDLGenerator {
  /**
   * Picks the _getAttributesField overload that matches the runtime type of the field. The first
   * matching instanceof branch wins. If one listed field type ever extends another, its branch
   * must come before its parent's, or the parent's overload would handle it. A null field matches
   * no branch and ends in the IllegalArgumentException below.
   */
  public CharSequence getAttributesField(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributesField((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getAttributesField((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributesField((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getAttributesField((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getAttributesField((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getAttributesField((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributesField((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributesField((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributesField((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getAttributesField((EntityTextField)e, model, child, father);
    } else {
      // The message lists every argument in call order, so an unexpected field type in the model
      // is visible in the error. The generator stops at this field instead of producing partial
      // output for it.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationFieldValidateAdd(final EObject e, final Model model, final Entity child, final Entity father) {
    if (e instanceof Entity) {
      return _genRelationFieldValidateAdd((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldValidateAdd((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Covers the same ten field types, in the same order, as getAttributesField. A new EntityField
   * subtype needs a branch here and in every other field dispatcher in this class, or generation
   * fails for that field with IllegalArgumentException.
   */
  public CharSequence getAttributesClear(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributesClear((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getAttributesClear((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributesClear((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getAttributesClear((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getAttributesClear((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getAttributesClear((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributesClear((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributesClear((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributesClear((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getAttributesClear((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationAttributesClear(final EObject e, final Model model, final Entity child, final Entity father) {
    if (e instanceof Entity) {
      return _genRelationAttributesClear((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationAttributesClear((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Same ten-type field dispatch as getAttributesField, forwarding child and father unchanged.
   */
  public CharSequence getAttributes(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributes((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getAttributes((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributes((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getAttributes((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getAttributes((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getAttributes((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributes((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributes((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributes((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getAttributes((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationAttributesValidate(final EObject e, final Model model, final Entity child, final Entity father) {
    if (e instanceof Entity) {
      return _genRelationAttributesValidate((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationAttributesValidate((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * count is passed through unchanged to the chosen overload. It is not checked or range-limited
   * here.
   */
  public CharSequence getAttributeValues(final EntityField e, final Model model, final Entity child, final Entity father, final int count) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeValues((EntityCurrencyField)e, model, child, father, count);
    } else if (e instanceof EntityDateField) {
      return _getAttributeValues((EntityDateField)e, model, child, father, count);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeValues((EntityDecimalField)e, model, child, father, count);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeValues((EntityEmailField)e, model, child, father, count);
    } else if (e instanceof EntityFileField) {
      return _getAttributeValues((EntityFileField)e, model, child, father, count);
    } else if (e instanceof EntityImageField) {
      return _getAttributeValues((EntityImageField)e, model, child, father, count);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeValues((EntityIntegerField)e, model, child, father, count);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeValues((EntityLongTextField)e, model, child, father, count);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeValues((EntityReferenceField)e, model, child, father, count);
    } else if (e instanceof EntityTextField) {
      return _getAttributeValues((EntityTextField)e, model, child, father, count);
    } else {
      // count is autoboxed to Integer so it can appear in the argument list of the message.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father, count).toString());
    }
  }
  
  /**
   * Dispatches on two arguments: the element (Entity or com.braravia.rdl.Enum) and father (Entity
   * or CharSequence). That gives four overloads. Any other combination throws, including a valid
   * element with a null father.
   */
  public CharSequence genRelationFieldValidate(final EObject e, final Model model, final Entity child, final Object father) {
    if (e instanceof Entity && father instanceof Entity) {
      return _genRelationFieldValidate((Entity)e, model, child, (Entity)father);
    } else if (e instanceof com.braravia.rdl.Enum && father instanceof Entity) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child, (Entity)father);
    } else if (e instanceof Entity && father instanceof CharSequence) {
      return _genRelationFieldValidate((Entity)e, model, child, (CharSequence)father);
    } else if (e instanceof com.braravia.rdl.Enum && father instanceof CharSequence) {
      return _genRelationFieldValidate((com.braravia.rdl.Enum)e, model, child, (CharSequence)father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Same field dispatch as getAttributesField, but the fourth argument is named base rather than
   * father. It is forwarded as is.
   */
  public CharSequence getAttributeRelationFieldValidate(final EntityField e, final Model model, final Entity child, final Entity base) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeRelationFieldValidate((EntityCurrencyField)e, model, child, base);
    } else if (e instanceof EntityDateField) {
      return _getAttributeRelationFieldValidate((EntityDateField)e, model, child, base);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeRelationFieldValidate((EntityDecimalField)e, model, child, base);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeRelationFieldValidate((EntityEmailField)e, model, child, base);
    } else if (e instanceof EntityFileField) {
      return _getAttributeRelationFieldValidate((EntityFileField)e, model, child, base);
    } else if (e instanceof EntityImageField) {
      return _getAttributeRelationFieldValidate((EntityImageField)e, model, child, base);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeRelationFieldValidate((EntityIntegerField)e, model, child, base);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeRelationFieldValidate((EntityLongTextField)e, model, child, base);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeRelationFieldValidate((EntityReferenceField)e, model, child, base);
    } else if (e instanceof EntityTextField) {
      return _getAttributeRelationFieldValidate((EntityTextField)e, model, child, base);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, base).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. reference is forwarded
   * untouched, and a null reference is not rejected here.
   */
  public CharSequence getEntityFieldRelationValidation(final EObject e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    if (e instanceof Entity) {
      return _getEntityFieldRelationValidation((Entity)e, model, child, base, reference);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getEntityFieldRelationValidation((com.braravia.rdl.Enum)e, model, child, base, reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, base, reference).toString());
    }
  }
  
  /**
   * Same ten-type field dispatch as getAttributesField. Keep the branch order in step with the
   * other field dispatchers.
   */
  public CharSequence getFieldAttribute(final EntityField e, final Model model, final Entity child, final Entity father) {
    if (e instanceof EntityCurrencyField) {
      return _getFieldAttribute((EntityCurrencyField)e, model, child, father);
    } else if (e instanceof EntityDateField) {
      return _getFieldAttribute((EntityDateField)e, model, child, father);
    } else if (e instanceof EntityDecimalField) {
      return _getFieldAttribute((EntityDecimalField)e, model, child, father);
    } else if (e instanceof EntityEmailField) {
      return _getFieldAttribute((EntityEmailField)e, model, child, father);
    } else if (e instanceof EntityFileField) {
      return _getFieldAttribute((EntityFileField)e, model, child, father);
    } else if (e instanceof EntityImageField) {
      return _getFieldAttribute((EntityImageField)e, model, child, father);
    } else if (e instanceof EntityIntegerField) {
      return _getFieldAttribute((EntityIntegerField)e, model, child, father);
    } else if (e instanceof EntityLongTextField) {
      return _getFieldAttribute((EntityLongTextField)e, model, child, father);
    } else if (e instanceof EntityReferenceField) {
      return _getFieldAttribute((EntityReferenceField)e, model, child, father);
    } else if (e instanceof EntityTextField) {
      return _getFieldAttribute((EntityTextField)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads. Any other EObject, or null,
   * throws.
   */
  public CharSequence genRelationFieldValidateField(final EObject e, final Model model, final Entity child, final Entity father) {
    if (e instanceof Entity) {
      return _genRelationFieldValidateField((Entity)e, model, child, father);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldValidateField((com.braravia.rdl.Enum)e, model, child, father);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, child, father).toString());
    }
  }
  
  /**
   * Three-argument field dispatch: the field, the model and the entity t. A null field throws, as
   * in the other field dispatchers.
   */
  public CharSequence getAttributeChange(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeChange((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeChange((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeChange((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeChange((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeChange((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeChange((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeChange((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeChange((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeChange((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeChange((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Has only one overload, so there is no type test. A null Entity is passed straight through
   * rather than rejected here.
   */
  public CharSequence getAttributeImport(final Entity e, final Model model, final Entity t) {
    return _getAttributeImport(e, model, t);
  }
  
  /**
   * Same ten-type field dispatch, taking the entity t instead of a child and father pair.
   */
  public CharSequence getAttributeVariables(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeVariables((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeVariables((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeVariables((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeVariables((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeVariables((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeVariables((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeVariables((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeVariables((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeVariables((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeVariables((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Chooses between the Entity and com.braravia.rdl.Enum overloads for t. Anything else, including
   * null, throws.
   */
  public CharSequence genRelationFieldVariables(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genRelationFieldVariables((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationFieldVariables((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Takes only the field, with no model or entity context. The chosen overload depends on the
   * field type alone.
   */
  public CharSequence getConstraintNotRequiredEntityField(final EntityField f) {
    if (f instanceof EntityCurrencyField) {
      return _getConstraintNotRequiredEntityField((EntityCurrencyField)f);
    } else if (f instanceof EntityDateField) {
      return _getConstraintNotRequiredEntityField((EntityDateField)f);
    } else if (f instanceof EntityDecimalField) {
      return _getConstraintNotRequiredEntityField((EntityDecimalField)f);
    } else if (f instanceof EntityEmailField) {
      return _getConstraintNotRequiredEntityField((EntityEmailField)f);
    } else if (f instanceof EntityFileField) {
      return _getConstraintNotRequiredEntityField((EntityFileField)f);
    } else if (f instanceof EntityImageField) {
      return _getConstraintNotRequiredEntityField((EntityImageField)f);
    } else if (f instanceof EntityIntegerField) {
      return _getConstraintNotRequiredEntityField((EntityIntegerField)f);
    } else if (f instanceof EntityLongTextField) {
      return _getConstraintNotRequiredEntityField((EntityLongTextField)f);
    } else if (f instanceof EntityReferenceField) {
      return _getConstraintNotRequiredEntityField((EntityReferenceField)f);
    } else if (f instanceof EntityTextField) {
      return _getConstraintNotRequiredEntityField((EntityTextField)f);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(f).toString());
    }
  }
  
  /**
   * Same ten-type field dispatch as getAttributeVariables. Unknown or null fields throw.
   */
  public CharSequence getAttributeValidate(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeValidate((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeValidate((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeValidate((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeValidate((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeValidate((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeValidate((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeValidate((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeValidate((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeValidate((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeValidate((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Returns a String, unlike the other dispatchers, which return CharSequence. Any non-null
   * Statement gets a result. Only null is rejected.
   */
  public String getReturn(final Statement statement) {
    // StatementReturn must be tested before the general non-null branch. A StatementReturn is also
    // non-null, so swapping the two tests would send it to the general overload.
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
