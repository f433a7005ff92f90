package com.braravia.generator.angular;

import com.google.common.base.Objects;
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
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Emits TypeScript snippets for an Angular edit component, one overload per field kind. A kind
 * with nothing to contribute returns an empty builder, so callers can append every result without
 * checking it.
 */
public class AngularEditTSComponentRDLGenerator {
  /**
   * Private and never reassigned in this class, so each count derived from it is 1.
   */
  private int countField = 0;
  
  /**
   * Only date fields produce date-format code. This and the other non-date overloads of this
   * method return an empty builder.
   */
  protected CharSequence _getAttributeDateFormat(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The flag name must match the one assigned by the generated change method, and both use the
   * same lowercase-then-capitalize rule. For a field "BirthDate" on entity "Customer", the flag is
   * changeFormatBirthdate and the target is this.customer.birthdate. The "Aux" value read here is
   * the one filled by the date overload of _getAttributeDate.
   */
  protected CharSequence _getAttributeDateFormat(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("if (this.changeFormat");
    String _name = e.getName();
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder.append(_firstUpper);
    _builder.append("){");
    // The line break is added only because the current line already has text. The second argument
    // to append is the indentation StringConcatenation applies to continuation lines of a
    // multi-line value.
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("this.");
    String _name_1 = t.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    _builder.append(_lowerCase_1, "	");
    _builder.append(".");
    String _name_2 = e.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    _builder.append(_lowerCase_2, "	");
    _builder.append(" = this.parse((this.");
    String _name_3 = t.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    _builder.append(_lowerCase_3, "	");
    _builder.append(".");
    String _name_4 = e.getName();
    String _lowerCase_4 = _name_4.toLowerCase();
    _builder.append(_lowerCase_4, "	");
    // The Aux value is concatenated with an empty string so that parse receives a string.
    _builder.append("Aux)+\"\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("	");
    _builder.append("this.");
    String _name_5 = t.getName();
    String _lowerCase_5 = _name_5.toLowerCase();
    _builder.append(_lowerCase_5, "	");
    _builder.append(".");
    String _name_6 = e.getName();
    String _lowerCase_6 = _name_6.toLowerCase();
    _builder.append(_lowerCase_6, "	");
    _builder.append(" = this.parseFormat.format(this.");
    String _name_7 = t.getName();
    String _lowerCase_7 = _name_7.toLowerCase();
    _builder.append(_lowerCase_7, "	");
    _builder.append(".");
    String _name_8 = e.getName();
    String _lowerCase_8 = _name_8.toLowerCase();
    _builder.append(_lowerCase_8, "	");
    _builder.append("Aux);");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDateFormat(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The leading comma lets this text follow an existing constructor parameter. The parameter name
   * is fully lowercased but the type name is only capitalized, so "OrderItem" gives ",private
   * orderitemService: OrderItemService".
   */
  protected CharSequence _getAttribute(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(",private ");
    String _name = e.getName();
    String _lowerCase = _name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Service: ");
    String _name_1 = e.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name_1);
    _builder.append(_firstUpper);
    _builder.append("Service");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Only reference fields contribute search code. The other overloads return an empty builder.
   */
  protected CharSequence _getAttributeSearch(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeSearch(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    // The glossary label is computed before the null check below and is passed on as the name
    // argument.
    CharSequence nameEntity = this.getGlossarySuperType(e);
    // Nothing has been appended yet, so this adds no blank line.
    _builder.newLineIfNotEmpty();
    final int count = (this.countField + 1);
    _builder.newLineIfNotEmpty();
    // Every reference whose upper bound is not "*" gets a search subscription.
    if (((e != null) && (!e.getUpperBound().equalsIgnoreCase("*")))) {
      final CharSequence relationSearch = this.genRelationFieldSearch(e.getSuperType(), model, t, count, nameEntity);
      _builder.append(relationSearch);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * The entity name is capitalized but not lowercased, unlike the date snippets. Entity "customer"
   * yields filterInputCustomer and busquedaCustomer, and those members must exist in the generated
   * component under exactly those names.
   */
  protected CharSequence _genRelationFieldSearch(final Entity e, final Model model, final Entity t, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.filterInput");
    String _name = e.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append(".valueChanges.subscribe(busqueda");
    String _name_1 = e.getName();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_name_1);
    _builder.append(_firstUpper_1);
    _builder.append(" => {");
    _builder.newLineIfNotEmpty();
    _builder.append("	     ");
    _builder.append("this.busqueda");
    String _name_2 = e.getName();
    String _firstUpper_2 = StringExtensions.toFirstUpper(_name_2);
    _builder.append(_firstUpper_2, "	     ");
    _builder.append(" = busqueda");
    String _name_3 = e.getName();
    String _firstUpper_3 = StringExtensions.toFirstUpper(_name_3);
    _builder.append(_firstUpper_3, "	     ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("	   ");
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For enum targets a single tab-only line is emitted, so the search block still gains one line.
   */
  protected CharSequence _genRelationFieldSearch(final com.braravia.rdl.Enum e, final Model model, final Entity t, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("	");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Only reference fields contribute modal code.
   */
  protected CharSequence _getAttributeModal(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeModal(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence nameEntity = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    // Only an upper bound of exactly "1" loads the related list. "*" and any other bound produce
    // nothing, which is narrower than the "not *" rule used for search and date.
    if (((!Objects.equal(e, null)) && e.getUpperBound().equals("1"))) {
      final CharSequence relationModal = this.genRelationFieldModal(e.getSuperType(), model, t, nameEntity);
      _builder.append(relationModal);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Entity "customer" yields this.loadCustomer();. The load method name must match the one
   * generated elsewhere with the same capitalization.
   */
  protected CharSequence _genRelationFieldModal(final Entity e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.load");
    String _name = e.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    _builder.append(_firstUpper);
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets have no list to load.
   */
  protected CharSequence _genRelationFieldModal(final com.braravia.rdl.Enum e, final Model model, final Entity t, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only date and reference fields contribute initialization code here.
   */
  protected CharSequence _getAttributeDate(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Copies the stored value into the Aux member through parserFormatter. The date-format snippet
   * later writes Aux back to the field, so the Aux suffix must stay the same in both places.
   * Entity "Order" and field "DueDate" give this.order.duedateAux =
   * this.parserFormatter.parse(this.order.duedate);.
   */
  protected CharSequence _getAttributeDate(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _name = t.getName();
    String _lowerCase = _name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _name_1 = e.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Aux = this.parserFormatter.parse(this.");
    String _name_2 = t.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _name_3 = e.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeDate(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    // Single-valued references, meaning any upper bound other than "*", get the item and id lines.
    // Collections are left out.
    if (((!Objects.equal(e, null)) && (!e.getUpperBound().equals("*")))) {
      final CharSequence attrRel = this.genAttributeRel(e.getSuperType(), model, t);
      _builder.append(attrRel);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Emits two lines, in order: first the display value, then the id copied from the nested object.
   * For t "Order" and e "Customer" the result is this.order.customerItem =
   * this.order.customer.<toString>; and then this.order.customerId =
   * this.order.customer.customerId;. The nested id member is assumed to be named after the
   * lowercased entity plus "Id".
   */
  protected CharSequence _genAttributeRel(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _name = t.getName();
    String _lowerCase = _name.toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _name_1 = e.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Item = this.");
    String _name_2 = t.getName();
    String _lowerCase_2 = _name_2.toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _name_3 = e.getName();
    String _lowerCase_3 = _name_3.toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(".");
    CharSequence _toString = this.getToString(e);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _name_4 = t.getName();
    String _lowerCase_4 = _name_4.toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _name_5 = e.getName();
    String _lowerCase_5 = _name_5.toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Id = this.");
    String _name_6 = t.getName();
    String _lowerCase_6 = _name_6.toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append(".");
    String _name_7 = e.getName();
    String _lowerCase_7 = _name_7.toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _name_8 = e.getName();
    String _lowerCase_8 = _name_8.toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enum targets have no nested object to copy from.
   */
  protected CharSequence _genAttributeRel(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only date and reference fields contribute component methods.
   */
  protected CharSequence _getAttributeMethods(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Produces the handler that sets the flag tested in the date-format snippet. "BirthDate" yields
   * changeBirthdate(value){ this.changeFormatBirthdate = value; }.
   */
  protected CharSequence _getAttributeMethods(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("change");
    String _name = e.getName();
    String _lowerCase = _name.toLowerCase();
    String _firstUpper = StringExtensions.toFirstUpper(_lowerCase);
    _builder.append(_firstUpper);
    _builder.append("(value){");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("this.changeFormat");
    String _name_1 = e.getName();
    String _lowerCase_1 = _name_1.toLowerCase();
    String _firstUpper_1 = StringExtensions.toFirstUpper(_lowerCase_1);
    _builder.append(_firstUpper_1, "	");
    _builder.append(" = value;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeMethods(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence nameEntity = this.getGlossarySuperType(e);
    _builder.newLineIfNotEmpty();
    final int count = (this.countField + 1);
    _builder.newLineIfNotEmpty();
    // Requires an upper bound of "1" and a lower bound of 0 or 1. A reference with upper bound "1"
    // and any other lower bound gets no methods.
    if ((((e.getLowerBound() == 0) && e.getUpperBound().equals("1")) || ((e.getLowerBound() == 1) && e.getUpperBound().equals("1")))) {
      final CharSequence relationMethods = this.genRelationFieldMethods(e.getSuperType(), model, t, count, nameEntity);
      _builder.append(relationMethods);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Concatenates the labels of every attribute whose glossary is present and whose toString is not
   * blank. Labels are joined with no separator. With no such attribute the result is empty.
   */
  protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
    StringConcatenation _builder = new StringConcatenation();
    EList<EntityReferenceFieldAttr> attrs = e.getAttrs();
    for (final EntityReferenceFieldAttr attr : attrs) {
      if (((attr.getGlossary() != null) && (!attr.getGlossary().toString().trim().isEmpty()))) {
        String _label = attr.getGlossary().getGlossary_name().getLabel();
        _builder.append(_label);
      }
    }
    return _builder;
  }
}
