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

/**
 * Builds TypeScript fragments for an Angular edit component from the RDL model. Each group of
 * same-named overloads has one version per field or type kind, and many return an empty builder on
 * purpose.
 */
public class AngularEditTSComponentRDLGenerator {
  /**
   * Emits load<Child>() and setClickedRow<Child>(index, <child>) for a related entity. For child
   * "Country" the output calls this.countryService.getAllCountry(), fills this.countryList, and on
   * failure reports "...calling the Countrys.".
   */
  protected CharSequence _genRelationFieldMethods(final Entity child, final Model model, final Entity father, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("load");
    String _firstUpper = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper);
    _builder.append("(){");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("this.");
    // Member names use the fully lowercased entity name, while method names only raise the first
    // letter. So "CountryType" yields countrytypeService but getAllCountryType, and the generated
    // service must follow the same rule.
    String _lowerCase = child.getName().toLowerCase();
    // The second argument is the indentation applied to continuation lines of a multi-line value.
    // It does not affect the first line.
    _builder.append(_lowerCase, "\t");
    _builder.append("Service.getAll");
    String _firstUpper_1 = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper_1, "\t");
    _builder.append("().subscribe(data => {");
    _builder.newLineIfNotEmpty();
    _builder.append("   \t\t");
    _builder.append("if (data) {");
    _builder.newLine();
    _builder.append(" \t\t");
    _builder.append("this.");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1, " \t\t");
    _builder.append("List = data;");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields = child.getEntity_fields();
      // Only reference fields produce text here, because the other getAttributeValues overloads
      // return an empty builder. newLineIfNotEmpty drops a line that holds only the indent, so
      // those fields leave no blank lines.
      for(final EntityField f : _entity_fields) {
        _builder.append(" \t\t");
        // The literal 1 is passed as count, but none of the shown overloads read count.
        CharSequence _attributeValues = this.getAttributeValues(f, model, child, father, 1);
        _builder.append(_attributeValues, " \t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(" \t\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}, error => {");
    _builder.newLine();
    _builder.append("\t\t");
    // The child name plus "s" is the only pluralisation applied to the error text.
    _builder.append("swal(\'Error...\', \'An error occurred while calling the ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper_2, "\t\t");
    _builder.append("s.\', \'error\');");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("});");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append(" ");
    _builder.append("setClickedRow");
    String _firstUpper_3 = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper_3, " ");
    _builder.append("(index,");
    String _lowerCase_2 = child.getName().toLowerCase();
    _builder.append(_lowerCase_2, " ");
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    // The generated handler flips the row's checked flag first. The if that follows therefore sees
    // the new state: a checked row is pushed to the service, and an unchecked row clears it.
    _builder.append(" \t  ");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3, " \t  ");
    _builder.append(".checked = !");
    String _lowerCase_4 = child.getName().toLowerCase();
    _builder.append(_lowerCase_4, " \t  ");
    _builder.append(".checked;");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t  ");
    _builder.append("if (");
    String _lowerCase_5 = child.getName().toLowerCase();
    _builder.append(_lowerCase_5, " \t  ");
    _builder.append(".checked){");
    _builder.newLineIfNotEmpty();
    _builder.append("\t \t  ");
    _builder.append("this.");
    String _lowerCase_6 = child.getName().toLowerCase();
    _builder.append(_lowerCase_6, "\t \t  ");
    _builder.append("Service.set");
    String _firstUpper_4 = StringExtensions.toFirstUpper(child.getName());
    _builder.append(_firstUpper_4, "\t \t  ");
    _builder.append("(");
    String _lowerCase_7 = child.getName().toLowerCase();
    _builder.append(_lowerCase_7, "\t \t  ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_1 = child.getEntity_fields();
      // Only the field whose lowercased name equals getToString(child) emits assignment code. The
      // comparison is exact, so getToString must return a lowercase name to match anything. With
      // no match nothing is written between the set call and the else. Two fields with the same
      // lowercased name would both emit.
      for(final EntityField field : _entity_fields_1) {
        {
          boolean _equals = this.getToString(child).equals(field.getName().toLowerCase());
          if (_equals) {
            CharSequence _attributes = this.getAttributes(field, model, child, father);
            // Appended without an indent argument, so continuation lines from getAttributes start
            // at column zero in the output.
            _builder.append(_attributes);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append(" \t  ");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append(" \t      ");
    _builder.append("this.");
    String _lowerCase_8 = child.getName().toLowerCase();
    _builder.append(_lowerCase_8, " \t      ");
    _builder.append("Service.clear();");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_2 = child.getEntity_fields();
      for(final EntityField field_1 : _entity_fields_2) {
        {
          // Uses the same match rule as the set branch, so the clear branch resets exactly what
          // the set branch assigned.
          boolean _equals_1 = this.getToString(child).equals(field_1.getName().toLowerCase());
          if (_equals_1) {
            CharSequence _attributesClear = this.getAttributesClear(field_1, model, child, father);
            _builder.append(_attributesClear);
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("\t \t   ");
    _builder.append("}");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enums get no load or row-selection methods; only entity children do.
   */
  protected CharSequence _genRelationFieldMethods(final com.braravia.rdl.Enum e, final Model model, final Entity t, final int count, final CharSequence name) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Plain value fields add nothing to the post-load block of load<Child>(). Only reference fields
   * do.
   */
  protected CharSequence _getAttributeValues(final EntityTextField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityLongTextField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDateField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityImageField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityFileField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityEmailField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityDecimalField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityIntegerField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getAttributeValues(final EntityCurrencyField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Dispatches on the referenced type. An enum target produces the label mapping, and an entity
   * target produces nothing.
   */
  protected CharSequence _getAttributeValues(final EntityReferenceField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidate = this.genRelationFieldValidate(e.getSuperType(), model, t);
    _builder.append(_genRelationFieldValidate);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits a forEach that fills each row's display label from its enum id. Enum "Status" with
   * literal key "ACT" and value "Active" gives: if (element.statusId == 'act'){ element.statusItem
   * = "Active"; }. The key is lowercased, so only rows holding the lowercase id get a label. An
   * enum with no literals yields a forEach with an empty body.
   */
  protected CharSequence _genRelationFieldValidate(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("List.forEach(element => {");
    _builder.newLineIfNotEmpty();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        _builder.append("        ");
        _builder.append("if (element.");
        String _lowerCase_1 = e.getName().toLowerCase();
        _builder.append(_lowerCase_1, "        ");
        _builder.append("Id == \'");
        String _lowerCase_2 = l.getKey().toLowerCase();
        _builder.append(_lowerCase_2, "        ");
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        // Together with the previous append this makes 12 spaces, matching the indent passed for
        // the value lines below.
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_3 = e.getName().toLowerCase();
        _builder.append(_lowerCase_3, "            ");
        _builder.append("Item = \"");
        String _value = l.getValue();
        _builder.append(_value, "            ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("}\t\t");
        _builder.newLine();
      }
    }
    _builder.append("});");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Entity references need no label mapping after loading, so nothing is emitted.
   */
  protected CharSequence _genRelationFieldValidate(final Entity e, final Model model, final Entity child) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Every non-reference overload emits the same single statement, element.<child>Item =
   * data.<toString>;. No newline follows it, unlike the entity variant of
   * _genRelationFieldValidateAdd.
   */
  protected CharSequence _getAttributesField(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityEmailField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityDecimalField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityIntegerField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  protected CharSequence _getAttributesField(final EntityCurrencyField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    return _builder;
  }
  
  /**
   * Dispatches on the referenced type: enums are translated literal by literal, and entities copy
   * the toString field.
   */
  protected CharSequence _getAttributesField(final EntityReferenceField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _genRelationFieldValidateAdd = this.genRelationFieldValidateAdd(e.getSuperType(), model, child, father);
    _builder.append(_genRelationFieldValidateAdd);
    return _builder;
  }
  
  /**
   * Emits one independent if block per literal, not an else-if chain, so every literal is tested.
   * For enum "Status", child "Order" and literal ACT/"Active" the output is: if (data.statusId ==
   * 'act'){ element.orderItem = "Active"; element.orderId = "ACT"; }. The condition uses the
   * lowercased key but the assigned id keeps the key's original case.
   */
  protected CharSequence _genRelationFieldValidateAdd(final com.braravia.rdl.Enum e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<EnumLiteral> _enum_literals = e.getEnum_literals();
      for(final EnumLiteral l : _enum_literals) {
        // The condition reads the enum's own name from data. The assignments below write to
        // properties named after the child.
        _builder.append("if (data.");
        String _lowerCase = e.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("Id == \'");
        String _lowerCase_1 = l.getKey().toLowerCase();
        _builder.append(_lowerCase_1);
        _builder.append("\'){");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_2 = child.getName().toLowerCase();
        _builder.append(_lowerCase_2, "    ");
        _builder.append("Item = \"");
        String _value = l.getValue();
        _builder.append(_value, "    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("element.");
        String _lowerCase_3 = child.getName().toLowerCase();
        _builder.append(_lowerCase_3, "    ");
        _builder.append("Id = \"");
        String _key = l.getKey();
        _builder.append(_key, "    ");
        _builder.append("\";");
        _builder.newLineIfNotEmpty();
        _builder.append("}\t\t");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Same statement as the non-reference _getAttributesField overloads, but ends with a newline.
   */
  protected CharSequence _genRelationFieldValidateAdd(final Entity e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("element.");
    String _lowerCase = child.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Item = data.");
    CharSequence _toString = this.getToString(child);
    _builder.append(_toString);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Resets the selection on the parent object. Father "Invoice" and child "Customer" give
   * this.invoice.customerId = ""; and this.invoice.customerItem = "";. Both properties are set to
   * an empty string rather than removed.
   */
  protected CharSequence _getAttributesClear(final EntityTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same output as the text-field version; only the field kind differs.
   */
  protected CharSequence _getAttributesClear(final EntityLongTextField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityDateField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityImageField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributesClear(final EntityFileField e, final Model model, final Entity child, final Entity father) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = father.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = child.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = \"\";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = father.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = child.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = \"\";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
