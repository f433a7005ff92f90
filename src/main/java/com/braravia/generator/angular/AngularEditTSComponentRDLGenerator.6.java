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
import com.braravia.rdl.EnumLiteral;
import com.braravia.rdl.Model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

// Builds Angular TypeScript snippets for relation fields, attribute values, change flags and imports.
@SuppressWarnings("all")
public class AngularEditTSComponentRDLGenerator {
  /**
   * Emits three assignments linking the father's copy of the child. Example: father "Order", child
   * "Customer", e "Address" gives "this.order.customer = customer;", "this.order.customerId =
   * customer.customerId;" and "this.order.customerItem = customer.addressItem;". The third line
   * takes e's name on the right-hand side, not the child's.
   */
  protected CharSequence _genRelationAttributesValidate(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerName = father.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append(".");
    String _lowerName_1 = child.getName().toLowerCase();
    _builder.append(_lowerName_1);
    _builder.append(" = ");
    String _lowerName_2 = child.getName().toLowerCase();
    _builder.append(_lowerName_2);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerName_3 = father.getName().toLowerCase();
    _builder.append(_lowerName_3);
    _builder.append(".");
    String _lowerName_4 = child.getName().toLowerCase();
    _builder.append(_lowerName_4);
    _builder.append("Id = ");
    String _lowerName_5 = child.getName().toLowerCase();
    _builder.append(_lowerName_5);
    _builder.append(".");
    String _lowerName_6 = child.getName().toLowerCase();
    _builder.append(_lowerName_6);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerName_7 = father.getName().toLowerCase();
    _builder.append(_lowerName_7);
    _builder.append(".");
    String _lowerName_8 = child.getName().toLowerCase();
    _builder.append(_lowerName_8);
    _builder.append("Item = ");
    String _lowerName_9 = child.getName().toLowerCase();
    _builder.append(_lowerName_9);
    _builder.append(".");
    String _lowerName_10 = e.getName().toLowerCase();
    _builder.append(_lowerName_10);
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Text, long text, date, image, file, email, decimal, integer and currency fields contribute no
   * attribute values; each returns an empty builder.
   */
  protected CharSequence _getAttributeValues(final EntityTextField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityLongTextField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDateField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityImageField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityFileField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityEmailField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDecimalField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityIntegerField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityCurrencyField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only reference fields contribute here; the work is passed on for the referenced type with the
   * same child and father.
   */
  protected CharSequence _getAttributeValues(final EntityReferenceField e, final Model model, final Entity child, final Entity father, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidate);
    // newLineIfNotEmpty adds a break only when the current line holds content, so an empty
    // delegate result leaves no blank line.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits a forEach over the child list with one if block per enum literal that maps a lower-cased
   * key to its display value. Example: child "Order", enum "Status", literal key "OPEN" value
   * "Open" gives "this.orderList.forEach(element => {", "if (element.statusId == 'open'){",
   * "element.statusItem = "Open";", "}" and "});". With no literals only the empty forEach is
   * emitted.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("List.forEach(element => {");
    _builder.newLineIfNotEmpty();
    EList<EnumLiteral> _enum_literals = e.getEnum_literals();
    for(final EnumLiteral l : _enum_literals) {
      _builder.append("      ");
      _builder.append("\t");
      _builder.append("if (element.");
      String _lowerName_1 = e.getName().toLowerCase();
      // The second argument is the indentation given to any further lines of a multi-line value,
      // so they line up with the "      \t" prefix written above.
      _builder.append(_lowerName_1, "      \t");
      _builder.append("Id == \'");
      String _lowerName_2 = l.getKey().toLowerCase();
      _builder.append(_lowerName_2, "      \t");
      _builder.append("\'){");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("\t");
      _builder.append("    ");
      _builder.append("element.");
      String _lowerName_3 = e.getName().toLowerCase();
      _builder.append(_lowerName_3, "      \t    ");
      _builder.append("Item = \"");
      String _value = l.getValue();
      _builder.append(_value, "      \t    ");
      _builder.append("\";");
      _builder.newLineIfNotEmpty();
      _builder.append("      ");
      _builder.append("\t");
      // The two trailing tabs are written into the output as they stand; newLine is used because
      // this line is never empty.
      _builder.append("}\t\t");
      _builder.newLine();
    }
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Walks every field of the referenced entity and passes that entity on as base, so nested
   * references can match against it.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityField> _entity_fields = e.getEntity_fields();
    for(final EntityField f : _entity_fields) {
      CharSequence _attributeRelationFieldValidate = this.getAttributeRelationFieldValidate(f, model, child, e);
      _builder.append(_attributeRelationFieldValidate);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Only reference fields inside a referenced entity produce output; every scalar type below
   * returns an empty builder.
   */
  protected CharSequence _getAttributeRelationFieldValidate(final EntityTextField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityLongTextField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityDateField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityImageField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityFileField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityEmailField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityDecimalField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityIntegerField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeRelationFieldValidate(final EntityCurrencyField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Passes the reference itself along with base so the Enum variant can compare the reference name
   * before emitting.
   */
  protected CharSequence _getAttributeRelationFieldValidate(final EntityReferenceField e, final Model model, final Entity child, final Entity base) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _entityFieldRelationValidation = this.getEntityFieldRelationValidation(e.getSuperType(), model, child, base, e);
    _builder.append(_entityFieldRelationValidation);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits only when the text from getToString(base) equals the lower-cased name of this reference;
   * for any other reference the result is empty. Example: reference "Status" matches only when
   * getToString(base) yields "status".
   */
  protected CharSequence _getEntityFieldRelationValidation(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _string = this.getToString(base);
    boolean _equals = _string.equals(reference.getName().toLowerCase());
    if (_equals) {
      _builder.append("this.");
      String _lowerName = child.getName().toLowerCase();
      _builder.append(_lowerName);
      _builder.append("List.forEach(element => {");
      _builder.newLineIfNotEmpty();
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("\t");
        _builder.append("if (element.");
        String _lowerName_1 = base.getName().toLowerCase();
        _builder.append(_lowerName_1, "\t");
        _builder.append(".");
        String _lowerName_2 = e.getName().toLowerCase();
        _builder.append(_lowerName_2, "\t");
        _builder.append("Id == \'");
        // The test uses the lower-cased key, but the Id assigned below keeps the key's own case.
        // Example: key "OPEN" is compared as 'open' and assigned as "OPEN".
        String _lowerName_3 = l.getKey().toLowerCase();
        _builder.append(_lowerName_3, "\t");
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append("element.");
        String _lowerName_4 = base.getName().toLowerCase();
        _builder.append(_lowerName_4, "\t\t");
        _builder.append("Item = \"");
        String _value = l.getValue();
        _builder.append(_value, "\t\t");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append("element.");
        String _lowerName_5 = base.getName().toLowerCase();
        _builder.append(_lowerName_5, "\t\t");
        _builder.append("Id = \"");
        String _key = l.getKey();
        _builder.append(_key, "\t\t");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("}");
        _builder.newLine();
      }
      _builder.append("});");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * A reference to another entity at this nesting level emits nothing; only enum references are
   * expanded.
   */
  protected CharSequence _getEntityFieldRelationValidation(final Entity e, final Model model, final Entity child, final Entity base, final EntityReferenceField reference) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * All nine scalar field types emit this same line, and the field itself is not read. Example:
   * child "Order" gives "element.orderItem = data." followed by getToString(child). No line break
   * follows, so the caller decides how lines are separated.
   */
  protected CharSequence _getFieldAttribute(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityEmailField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityDecimalField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityIntegerField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getFieldAttribute(final EntityCurrencyField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    return _builder;
  }
  
  /**
   * Delegates on the reference's super type, either an Enum or an Entity. Nothing is appended
   * after it, so line breaks come only from the delegate.
   */
  protected CharSequence _getFieldAttribute(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidateField = this.genRelationFieldValidateField(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidateField);
    return _builder;
  }
  
  /**
   * Emits one if block per literal testing data.<enum>Id and setting both Item and Id on element,
   * with no surrounding loop. Example: child "Order", enum "Status", key "OPEN", value "Open"
   * gives "if (data.statusId == 'open'){", "element.orderItem = "Open";", "element.orderId =
   * "OPEN";" and "}". An enum with no literals yields an empty result.
   */
  protected CharSequence _genRelationFieldValidateField(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EnumLiteral> _enum_literals = e.getEnum_literals();
    for(final EnumLiteral l : _enum_literals) {
      _builder.append("if (data.");
      String _lowerName = e.getName().toLowerCase();
      _builder.append(_lowerName);
      _builder.append("Id == \'");
      String _lowerName_1 = l.getKey().toLowerCase();
      _builder.append(_lowerName_1);
      _builder.append("\'){");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("element.");
      String _lowerName_2 = child.getName().toLowerCase();
      _builder.append(_lowerName_2, "    ");
      _builder.append("Item = \"");
      String _value = l.getValue();
      _builder.append(_value, "    ");
      _builder.append("\";");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("element.");
      String _lowerName_3 = child.getName().toLowerCase();
      _builder.append(_lowerName_3, "    ");
      _builder.append("Id = \"");
      String _key = l.getKey();
      _builder.append(_key, "    ");
      _builder.append("\";");
      _builder.newLineIfNotEmpty();
      _builder.append("}\t\t");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Same line as the scalar getFieldAttribute variants, but this one ends with a line break.
   */
  protected CharSequence _genRelationFieldValidateField(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerName = child.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("Item = data.");
    CharSequence _string = this.getToString(child);
    _builder.append(_string);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Of the change flags, only date fields produce output; every other field type returns an empty
   * builder.
   */
  protected CharSequence _getAttributeChange(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits a boolean flag per date field. The name is lower-cased before its first letter is
   * raised, so inner capitals are lost. Example: "BirthDate" gives "public changeFormatBirthdate:
   * boolean = false;".
   */
  protected CharSequence _getAttributeChange(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public changeFormat");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(": boolean = false;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeChange(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits the service and model imports for entity e from two folders up. Example: "Customer"
   * gives "import { CustomerService } from '../../customer/customer.component.service';" and
   * "import { Customer } from '../../customer/customer.component.model';". "OrderLine" becomes
   * "Orderline" in the class names and "orderline" in the paths.
   */
  protected CharSequence _getAttributeImport(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { ");
    String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper);
    // The run of spaces before "from" is written into the output to line up the from-clauses; the
    // model import below uses a longer run because its class name is shorter.
    _builder.append("Service }                                  from \'../../");
    String _lowerName = e.getName().toLowerCase();
    _builder.append(_lowerName);
    _builder.append("/");
    String _lowerName_1 = e.getName().toLowerCase();
    _builder.append(_lowerName_1);
    _builder.append(".component.service\';");
    _builder.newLineIfNotEmpty();
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" }                                         from \'../../");
    String _lowerName_2 = e.getName().toLowerCase();
    _builder.append(_lowerName_2);
    _builder.append("/");
    String _lowerName_3 = e.getName().toLowerCase();
    _builder.append(_lowerName_3);
    _builder.append(".component.model\';");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Currency fields declare no variables; the result is always empty.
   */
  protected CharSequence _getAttributeVariables(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
}
