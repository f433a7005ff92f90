package com.braravia.generator.angular;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Model;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Emits TypeScript assignment lines for an Angular edit component, each of the form
 * this.<father>.<child><suffix> = <value>;. Both entity names are lowercased, so father "Order"
 * and child "Customer" give the prefix this.order.customer. Overloads that share a name differ
 * only by the type of the first parameter.
 */
public class AngularEditTSComponentRDLGenerator {

	/**
	 * Clear lines when the reference target is an Enum. Father "Order" and child "Status" emit
	 * this.order.statusId = ""; and this.order.statusItem = "";. The e argument only selects this
	 * overload and is not read.
	 */
	protected CharSequence _genRelationAttributesClear(com.braravia.rdl.Enum e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName1 = father.getName();
	    // toLowerCase() without a Locale uses the JVM default locale, so the emitted identifier
	    // can vary with the machine's locale settings. A null entity name throws
	    // NullPointerException here.
	    String _lowerCase = fatherName1.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName1 = child.getName();
	    String _lowerCase_1 = childName1.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    // Id and Item are reset to an empty string literal in the emitted code, not to null. Only
	    // the Entity overload also nulls the object itself.
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName2 = father.getName();
	    String _lowerCase_2 = fatherName2.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName2 = child.getName();
	    String _lowerCase_3 = childName2.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    // newLineIfNotEmpty ends the line only when it already holds text, so every emitted
	    // statement sits on its own line.
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Clear lines when the reference target is an Entity. It emits three statements in a fixed
	   * order. For father "Order" and child "Customer" they are this.order.customer = null; then
	   * this.order.customerId = ""; then this.order.customerItem = "";.
	   */
	  protected CharSequence _genRelationAttributesClear(Entity e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName = father.getName();
	    String _lowerCase_4 = fatherName.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName = child.getName();
	    String _lowerCase_5 = childName.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    // The object reference is cleared first, and the two display fields after it. The Enum
	    // overload does not emit this line.
	    stringConcatenation.append(" = null;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName6 = father.getName();
	    String _lowerCase_6 = fatherName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_7 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_7);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName7 = father.getName();
	    String _lowerCase_8 = fatherName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_8);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_9 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_9);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * The email, decimal, integer and currency clear overloads all emit the same two lines. For
	   * father "Order" and child "Price" these are this.order.priceId = ""; and
	   * this.order.priceItem = "";. The field type only picks the overload and does not change the
	   * output.
	   */
	  protected CharSequence _getAttributesClear(EntityEmailField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_1 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName6 = father.getName();
	    String _lowerCase_2 = fatherName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Decimal field clear. The output matches the email overload above.
	   */
	  protected CharSequence _getAttributesClear(EntityDecimalField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_2 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_3 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Integer field clear. The output matches the email overload above.
	   */
	  protected CharSequence _getAttributesClear(EntityIntegerField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName3 = father.getName();
	    String _lowerCase = fatherName3.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase_2 = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_3 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Currency field clear. The output matches the email overload above.
	   */
	  protected CharSequence _getAttributesClear(EntityCurrencyField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName3 = father.getName();
	    String _lowerCase = fatherName3.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase_2 = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_3 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Item = \"\";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * A reference field clears according to its super type, so the Enum or Entity overload of
	   * genRelationAttributesClear decides between two and three lines. The call goes through the
	   * non-underscored name and passes e.getSuperType(), not e.
	   */
	  protected CharSequence _getAttributesClear(EntityReferenceField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    CharSequence _genRelationAttributesClear = this.genRelationAttributesClear(e.getSuperType(), model, child, father);
	    stringConcatenation.append(_genRelationAttributesClear);
	    // The delegated text already ends each of its lines, so this call adds no blank line after
	    // it.
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Assignment lines for a text field. Father "Order" and child "Customer" give
	   * this.order.customerId = customer.customerId; and this.order.customerItem =
	   * customer.<getToString result>;.
	   */
	  protected CharSequence _getAttributes(EntityTextField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    // The right-hand side starts with a bare identifier equal to the lowercased child name,
	    // such as customer. The emitted TypeScript therefore only compiles where a variable of
	    // that name is in scope.
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    // The Item value is a property path on the child variable. getToString(child) supplies the
	    // part after the dot, and it is appended as returned, with no lowercasing.
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Long text field. It emits the same two statements as the text field overload, with Id
	   * copied and Item taken from getToString(child).
	   */
	  protected CharSequence _getAttributes(EntityLongTextField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Date field. It emits the same two statements as the text field overload. The date value is
	   * not converted or formatted here.
	   */
	  protected CharSequence _getAttributes(EntityDateField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Image field. It emits the same two statements as the text field overload.
	   */
	  protected CharSequence _getAttributes(EntityImageField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * File field. It emits the same two statements as the text field overload.
	   */
	  protected CharSequence _getAttributes(EntityFileField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Email field. It emits the same two statements as the text field overload.
	   */
	  protected CharSequence _getAttributes(EntityEmailField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_1 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName5 = child.getName();
	    String _lowerCase_2 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_3 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName6 = father.getName();
	    String _lowerCase_4 = fatherName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName7 = child.getName();
	    String _lowerCase_5 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName8 = child.getName();
	    String _lowerCase_6 = childName8.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);

	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Decimal field. It emits the same two statements as the text field overload.
	   */
	  protected CharSequence _getAttributes(EntityDecimalField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Integer field. It emits the same two statements as the text field overload.
	   */
	  protected CharSequence _getAttributes(EntityIntegerField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName2 = father.getName();
	    String _lowerCase = fatherName2.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName1 = child.getName();
	    String _lowerCase_1 = childName1.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName2 = child.getName();
	    String _lowerCase_2 = childName2.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_3 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName3 = father.getName();
	    String _lowerCase_4 = fatherName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName4 = child.getName();
	    String _lowerCase_5 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName5 = child.getName();
	    String _lowerCase_6 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Currency field. It emits the same two statements as the text field overload.
	   */
	  protected CharSequence _getAttributes(EntityCurrencyField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName4 = father.getName();
	    String _lowerCase = fatherName4.toLowerCase();
	    stringConcatenation.append(_lowerCase);
	    stringConcatenation.append(".");
	    String childName3 = child.getName();
	    String _lowerCase_1 = childName3.toLowerCase();
	    stringConcatenation.append(_lowerCase_1);
	    stringConcatenation.append("Id = ");
	    String childName4 = child.getName();
	    String _lowerCase_2 = childName4.toLowerCase();
	    stringConcatenation.append(_lowerCase_2);
	    stringConcatenation.append(".");
	    String childName5 = child.getName();
	    String _lowerCase_3 = childName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_3);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName5 = father.getName();
	    String _lowerCase_4 = fatherName5.toLowerCase();
	    stringConcatenation.append(_lowerCase_4);
	    stringConcatenation.append(".");
	    String childName6 = child.getName();
	    String _lowerCase_5 = childName6.toLowerCase();
	    stringConcatenation.append(_lowerCase_5);
	    stringConcatenation.append("Item = ");
	    String childName7 = child.getName();
	    String _lowerCase_6 = childName7.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    CharSequence toStr = this.getToString(child);
	    stringConcatenation.append(toStr);
	    stringConcatenation.append(";");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * A reference field does not emit its own assignment lines. It delegates to
	   * genRelationAttributesValidate with the field's super type, so an Enum target yields the
	   * Enum overload below.
	   */
	  protected CharSequence _getAttributes(EntityReferenceField e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    // The generated fragment is appended before the newline call, so a fragment that already
	    // ends its line leaves no extra blank line.
	    CharSequence _genRelationAttributesValidate = this.genRelationAttributesValidate(e.getSuperType(), model, child, father);
	    stringConcatenation.append(_genRelationAttributesValidate);
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
	  
	  /**
	   * Assignment lines when the reference target is an Enum. Father "Order", child "State" and
	   * enum "Status" give this.order.stateId = state.stateId; and this.order.stateItem =
	   * state.statusItem;.
	   */
	  protected CharSequence _genRelationAttributesValidate(com.braravia.rdl.Enum e, Model model, Entity child, Entity father)
	  {
	    StringConcatenation stringConcatenation = new StringConcatenation();
	    stringConcatenation.append("this.");
	    String fatherName_4 = father.getName();
	    String _lowerCase_6 = fatherName_4.toLowerCase();
	    stringConcatenation.append(_lowerCase_6);
	    stringConcatenation.append(".");
	    String childName_5 = child.getName();
	    String _lowerCase_7 = childName_5.toLowerCase();
	    stringConcatenation.append(_lowerCase_7);
	    stringConcatenation.append("Id = ");
	    String childName_6 = child.getName();
	    String _lowerCase_8 = childName_6.toLowerCase();
	    stringConcatenation.append(_lowerCase_8);
	    stringConcatenation.append(".");
	    String childName_7 = child.getName();
	    String _lowerCase_9 = childName_7.toLowerCase();
	    stringConcatenation.append(_lowerCase_9);
	    stringConcatenation.append("Id;");
	    stringConcatenation.newLineIfNotEmpty();
	    stringConcatenation.append("this.");
	    String fatherName_8 = father.getName();
	    String _lowerCase_10 = fatherName_8.toLowerCase();
	    stringConcatenation.append(_lowerCase_10);
	    stringConcatenation.append(".");
	    String childName_8 = child.getName();
	    String _lowerCase_11 = childName_8.toLowerCase();
	    stringConcatenation.append(_lowerCase_11);
	    // The Item value reads a property named after the enum, not the child, and does not use
	    // getToString.
	    stringConcatenation.append("Item = ");
	    String childName_9 = child.getName();
	    String _lowerCase_12 = childName_9.toLowerCase();
	    stringConcatenation.append(_lowerCase_12);
	    stringConcatenation.append(".");
	    // The enum name is lowercased with the default locale like the entity names, so enum
	    // "Status" becomes statusItem on the child variable. A null enum name throws
	    // NullPointerException.
	    String enumName = e.getName();
	    String _lowerCase_13 = enumName.toLowerCase();
	    stringConcatenation.append(_lowerCase_13);
	    stringConcatenation.append("Item;");
	    stringConcatenation.newLineIfNotEmpty();
	    return stringConcatenation;
	  }
}
