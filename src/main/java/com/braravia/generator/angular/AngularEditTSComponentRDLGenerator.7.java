package com.braravia.generator.angular;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.ConstraintRequired;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDateFieldAttr;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityLongTextFieldAttr;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.Model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Builds TypeScript fragments for an Angular edit component from the rdl model, with one overload
 * per field kind; each returns an empty sequence when that kind contributes nothing.
 */
public class AngularEditTSComponentRDLGenerator {

	/**
	 * Integer, decimal, email, file, image, date, long-text and text fields add no component
	 * members here; only reference fields do, in the overload below.
	 */
	protected CharSequence _getAttributeVariables(EntityIntegerField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityDecimalField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityEmailField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityFileField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityImageField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityDateField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityLongTextField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityTextField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _getAttributeVariables(EntityReferenceField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		// Only references whose upper bound is not "*" get lookup members; a many-valued
		// reference, or a null field, yields an empty sequence.
		if (((e != null) && (!e.getUpperBound().equalsIgnoreCase("*")))) {
			{
				// The members are named after the referenced type (the super type), not after the
				// field, so two fields pointing at the same entity emit the same member names.
				CharSequence _genRelationFieldVariables = this.genRelationFieldVariables(e.getSuperType(), model, t);
				builder.append(_genRelationFieldVariables);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Emits the members for one referenced entity. For an entity named "Cliente" it emits "public
	 * clienteList: Cliente [];", "public cliente: Cliente;", "public clienteAux: Cliente;", a
	 * blank line, "public busquedaCliente='';" and "filterInput" + "Cliente" + " = new
	 * FormControl();".
	 */
	protected CharSequence _genRelationFieldVariables(Entity e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("public ");
		// The name is lowercased before toFirstUpper, so inner capitals are lost: "OrderItem"
		// yields "orderitem" and the type "Orderitem". Generated type names must follow that form.
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("List: ");
		String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper);
		builder.append(" [];");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.append("public ");
		String _lowerCase_1 = e.getName().toLowerCase();
		// The second argument is the indentation that StringConcatenation applies to any further
		// lines inside the appended value.
		builder.append(_lowerCase_1, "\t    ");
		builder.append(": ");
		String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_1, "\t    ");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.append("public ");
		String _lowerCase_2 = e.getName().toLowerCase();
		builder.append(_lowerCase_2, "\t    ");
		builder.append("Aux: ");
		String _firstUpper_2 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_2, "\t    ");
		builder.append(";");
		builder.newLineIfNotEmpty();
		// This line holds only whitespace, but newLine() is unconditional, so the blank separator
		// line is kept.
		builder.append("\t    ");
		builder.newLine();
		builder.append("\t    ");
		builder.append("public busqueda");
		String _firstUpper_3 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_3, "\t    ");
		builder.append("='';");
		builder.newLineIfNotEmpty();
		builder.append("\t    ");
		builder.append("filterInput");
		String _firstUpper_4 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper_4, "\t    ");
		builder.append(" = new FormControl();");
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * Enum references have no lookup list, so they emit no members.
	 */
	protected CharSequence _genRelationFieldVariables(com.braravia.rdl.Enum e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * Enums produce no API fragment here.
	 */
	protected CharSequence _genApi(com.braravia.rdl.Enum e, Model model, IFileSystemAccess2 fsa) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * Emits the constraint text only when it is exactly "false" after trimming; otherwise the
	 * result is empty.
	 */
	protected CharSequence _getConstraintNotRequiredEntityField(EntityTextField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		// Nothing has been appended yet, so this adds no line.
		builder.newLineIfNotEmpty();
		// The trim strips the newline that isNotRequiredEntityField adds after each value. A field
		// with two required constraints yields "false\nfalse", which does not match, so nothing is
		// emitted.
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityLongTextField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		// The tab is whitespace only, so the following newLineIfNotEmpty adds no newline. The
		// result stays effectively empty unless the value is "false".
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityDateField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityImageField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityFileField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityEmailField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityDecimalField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityIntegerField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityCurrencyField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _getConstraintNotRequiredEntityField(EntityReferenceField f) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence notRequiredField = this.isNotRequiredEntityField(f);
		builder.append("\t");
		builder.newLineIfNotEmpty();
		if ((((!Objects.equal(notRequiredField, null)) && (!notRequiredField.toString().trim().isEmpty())) && 
			notRequiredField.toString().trim().equals("false"))) {
			builder.append(notRequiredField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	/**
	 * Appends one line for each attribute whose constraint holds at least one ConstraintRequired,
	 * taking the value of the first such constraint. A field with no attributes, or none with a
	 * required constraint, yields an empty sequence.
	 */
	public CharSequence isNotRequiredEntityField(final EntityTextField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityTextFieldAttr> _attrs = f.getAttrs();
		for (final EntityTextFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				// Only the first ConstraintRequired of an attribute is read; any later ones in the
				// same constraint are ignored.
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				// Each value ends its own line, so several matching attributes produce several
				// lines.
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityLongTextField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityLongTextFieldAttr> _attrs = f.getAttrs();
		for (final EntityLongTextFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityDateField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityDateFieldAttr> _attrs = f.getAttrs();
		for (final EntityDateFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Image, file, email, decimal, integer and currency fields share the generic EntityAttr list.
	 * Text, long-text, date and reference fields use their own attribute types, but the rule is
	 * the same.
	 */
	public CharSequence isNotRequiredEntityField(final EntityImageField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityFileField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityEmailField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityDecimalField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityIntegerField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityCurrencyField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> _attrs = f.getAttrs();
		for (final EntityAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	public CharSequence isNotRequiredEntityField(final EntityReferenceField f) {
		StringConcatenation builder = new StringConcatenation();
		EList<EntityReferenceFieldAttr> _attrs = f.getAttrs();
		for (final EntityReferenceFieldAttr a : _attrs) {
			if ((((!Objects.equal(a.getConstraint(), null)) && (!Objects.equal(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), null))) && 
				(!IterableExtensions.isEmpty(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class))))) {
				String _value = ((ConstraintRequired[])Conversions.unwrapArray(Iterables.<ConstraintRequired>filter(a.getConstraint().getConstraints(), ConstraintRequired.class), ConstraintRequired.class))[0].getValue();
				builder.append(_value);
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}

	/**
	 * Emits one null test of the form "this.<entity>.<field> ===null || ". For entity "Cliente"
	 * and field "Precio" it emits "this.cliente.precio ===null || ".
	 */
	protected CharSequence _getAttributeValidate(EntityCurrencyField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		// Entity and field names are lowercased with no camel casing, so these paths only match
		// members that the generated model declares in lowercase.
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(".");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		// The trailing "|| " lets the caller chain tests for several fields, so whatever follows
		// the last test must complete the expression.
		builder.append(" ===null || ");
		return builder;
	}

	/**
	 * Integer fields emit the same null test as currency fields; only numeric kinds have a
	 * validate overload here.
	 */
	protected CharSequence _getAttributeValidate(EntityIntegerField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(".");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append(" ===null || ");
		return builder;
	}

	/**
	 * Decimal fields emit the same null test as currency and integer fields.
	 */
	protected CharSequence _getAttributeValidate(EntityDecimalField e, Model model, Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("this.");
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(".");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append(" ===null || ");
		return builder;
	}
}
