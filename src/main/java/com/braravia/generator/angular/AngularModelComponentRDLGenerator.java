/*
 * Generates one TypeScript model file for each Entity in an RDL model, for an Angular admin app.
 * doModelGeneratorAngular takes the resource's first root object as the Model and passes each
 * module element through genAbstractElement. For an Entity, genApi builds the file text: a header
 * comment, an NgbDateStruct import, imports for single-valued references to other entities, then
 * an exported class with properties chosen per field type by getAttribute. The public methods
 * without an underscore check the argument's runtime type, call the matching underscore overload,
 * and throw IllegalArgumentException for any other type. No state is kept between calls.
 */
package com.braravia.generator.angular;

import com.braravia.rdl.AbstractElement;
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

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Has no fields, so results depend only on the arguments passed to each call.
 */
public class AngularModelComponentRDLGenerator {
	//Generate the model files for components in angular
	
	public void doModelGeneratorAngular(Resource input, IFileSystemAccess2 fsa) {
		// Xtend's head returns null for empty contents, which makes getModule throw a
		// NullPointerException; a first root that is not a Model fails the cast with
		// ClassCastException.
		EObject _head = IterableExtensions.<EObject>head(input.getContents());
		final Model model = ((Model) _head);
		EList<AbstractElement> _elements = model.getModule().getElements();
		// An element that is neither Entity nor Enum makes the dispatcher throw, which stops the
		// loop; files already generated for earlier elements remain.
		for (final AbstractElement a : _elements) {
			genAbstractElement(a, model, fsa);
		}
	}
	
	/**
	 * The real output is the file written as a side effect; the returned text is only a tab and a
	 * line break. For entity "Customer" the path is
	 * "angular/src/app/admin/customer/customer.component.model.ts".
	 */
	protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation builder = new StringConcatenation();
		{
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("angular/src/app/admin/");
			String _lowerCase = t.getName().toLowerCase();
			_builder.append(_lowerCase);
			_builder.append("/");
			String _lowerCase_1 = t.getName().toLowerCase();
			_builder.append(_lowerCase_1);
			_builder.append(".component.model.ts");
			// gen copies the text from genApi unchanged, so the file content is exactly what
			// _genApi builds for this entity.
			fsa.generateFile(_builder.toString(), this.gen(this.genApi(t, model, fsa), model));
		}
		builder.append("\t");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Enums get no model file of their own; their values appear only as Id/Item string properties
	 * on the entities that reference them.
	 */
	protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
		return new StringConcatenation();
	}
	
	protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("/** PSG  ");
		String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
		builder.append(_firstUpper);
		builder.append(" Model **/ ");
		builder.newLineIfNotEmpty();
		// Written for every entity, whether or not it has a date field, because date fields
		// declare an NgbDateStruct property.
		builder.append("import { NgbDateStruct } from \"@ng-bootstrap/ng-bootstrap\";");
		builder.newLine();
		EList<EntityField> _entity_fields_2 = t.getEntity_fields();
		// Fields other than single-valued references return empty text. An empty append leaves the
		// current line empty, so newLineIfNotEmpty adds no blank line for them.
		for (final EntityField af : _entity_fields_2) {
			CharSequence _attributeImport = this.getAttributeImport(af, model, t);
			builder.append(_attributeImport);
			builder.newLineIfNotEmpty();
		}
		// Blank line separating the import block from the class declaration.
		builder.newLine();
		builder.append("export class ");
		String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
		builder.append(_firstUpper_1);
		builder.append(" {");
		builder.newLineIfNotEmpty();
		EList<EntityField> _entity_fields_3 = t.getEntity_fields();
		for (final EntityField f : _entity_fields_3) {
			builder.append("\t");
			CharSequence _attribute = this.getAttribute(f, model, t);
			// Appending with the "\t" indent puts a tab before every line of multi-line output
			// too, such as the two lines of a date field or three of an entity reference.
			builder.append(_attribute, "\t");
			builder.newLineIfNotEmpty();
		}
		builder.append("\t");
		builder.newLine();
		// The entity's own key and display properties, e.g. "customerId: string = '';" and
		// "customerItem: string = '';" for Customer.
		builder.append("\t");
		String _lowerCase = t.getName().toLowerCase();
		builder.append(_lowerCase, "\t");
		builder.append("Id: string = \'\';");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		String _lowerCase_1 = t.getName().toLowerCase();
		builder.append(_lowerCase_1, "\t");
		builder.append("Item: string = \'\';");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Text field "Name" becomes "name: string = '';"; every string-typed field kind below follows
	 * the same pattern.
	 */
	protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": string = \'\';");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": string = \'\';");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Emits two properties: the string value and an "Aux" NgbDateStruct holder, e.g. "birthdate"
	 * and "birthdateAux" for field "BirthDate".
	 */
	protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		{
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append(": string = \'\';");
			builder.newLineIfNotEmpty();
			String _lowerCase_1 = e.getName().toLowerCase();
			builder.append(_lowerCase_1);
			builder.append("Aux: NgbDateStruct = null;");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": string = \'\';");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": string = \'\';");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": string = \'\';");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Numeric kinds (decimal, integer, currency) all map to TypeScript number with a null default.
	 */
	protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": number = null;");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": number = null;");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append(": number = null;");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * References whose upper bound is "*", compared case-insensitively, produce no property at
	 * all. Other references dispatch on the referenced type through genRelationshipField.
	 */
	protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		if (((e != null) && (!e.getUpperBound().equalsIgnoreCase("*")))) {
			CharSequence _genRelationshipField = this.genRelationshipField(e.getSuperType(), model, t);
			builder.append(_genRelationshipField);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * For an enum target only string Id and Item properties are produced, named after the enum,
	 * with no typed property.
	 */
	protected CharSequence _genRelationshipField(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		{
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append("Id: string = \'\';");
			builder.newLineIfNotEmpty();
			String _lowerCase_1 = e.getName().toLowerCase();
			builder.append(_lowerCase_1);
			builder.append("Item: string = \'\';");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Property names come from the referenced entity, not the field name: a reference to "Address"
	 * gives "address : Address = null;", "addressId: string = '';" and "addressItem: string =
	 * '';".
	 */
	protected CharSequence _genRelationshipField(final Entity e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		{
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append(" : ");
			String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
			builder.append(_firstUpper);
			builder.append(" = null;");
			builder.newLineIfNotEmpty();
			String _lowerCase_1 = e.getName().toLowerCase();
			builder.append(_lowerCase_1);
			builder.append("Id: string = \'\';");
			builder.newLineIfNotEmpty();
			String _lowerCase_2 = e.getName().toLowerCase();
			builder.append(_lowerCase_2);
			builder.append("Item: string = \'\';");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Uses the same "*" test as _getAttribute(EntityReferenceField), so an import is written
	 * exactly for the references that get a typed property.
	 */
	protected CharSequence _getAttributeImport(final EntityReferenceField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		if (((e != null) && (!e.getUpperBound().equalsIgnoreCase("*")))) {
			CharSequence _attributeImportRef = this.getAttributeImportRef(e.getSuperType(), model, t);
			builder.append(_attributeImportRef);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Enum references yield only string properties, so there is nothing to import.
	 */
	protected CharSequence _getAttributeImportRef(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	/**
	 * The relative path matches the folder layout written by _genAbstractElement, e.g. `import {
	 * Address } from "../address/address.component.model";`.
	 */
	protected CharSequence _getAttributeImportRef(final Entity e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("import { ");
		String _firstUpper = StringExtensions.toFirstUpper(e.getName().toLowerCase());
		builder.append(_firstUpper);
		builder.append(" } from \"../");
		String _lowerCase = e.getName().toLowerCase();
		builder.append(_lowerCase);
		builder.append("/");
		String _lowerCase_1 = e.getName().toLowerCase();
		builder.append(_lowerCase_1);
		builder.append(".component.model\";");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Plain value fields use built-in TypeScript types and need no import; the empty result adds
	 * no line in _genApi.
	 */
	protected CharSequence _getAttributeImport(final EntityTextField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityLongTextField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityDateField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityImageField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityFileField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityEmailField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityDecimalField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityIntegerField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttributeImport(final EntityCurrencyField e, final Model model, final Entity t) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	/**
	 * Returns empty text for enums; _genAbstractElement for Enum does not call genApi, so this
	 * overload only serves the dispatcher.
	 */
	protected CharSequence _genApi(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
		return new StringConcatenation();
	}
	
	/**
	 * Copies the given text into a new StringConcatenation; the model argument is not read.
	 */
	public CharSequence gen(final CharSequence t, final Model model) {
		StringConcatenation builder = new StringConcatenation();
		builder.append(t);
		return builder;
	}
	
	public static String toUpperCase(final String it) {
		return it.toUpperCase();
	}
	
	public static String toLowerCase(final String it) {
		return it.toLowerCase();
	}
	
	/**
	 * Entity is tested before Enum; any other EObject throws, listing the arguments in the
	 * message.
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
	 * Same type routing as genAbstractElement, selecting the _genApi overload.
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
	 * Branches are tested in this order, so if one field type extended another, the first matching
	 * branch would decide the output. A null field matches no instanceof test and throws
	 * IllegalArgumentException.
	 */
	public CharSequence getAttribute(final EntityField e, final Model model, final Entity t) {
		if (e instanceof EntityCurrencyField) {
			return _getAttribute((EntityCurrencyField)e, model, t);
		} else if (e instanceof EntityDateField) {
			return _getAttribute((EntityDateField)e, model, t);
		} else if (e instanceof EntityDecimalField) {
			return _getAttribute((EntityDecimalField)e, model, t);
		} else if (e instanceof EntityEmailField) {
			return _getAttribute((EntityEmailField)e, model, t);
		} else if (e instanceof EntityFileField) {
			return _getAttribute((EntityFileField)e, model, t);
		} else if (e instanceof EntityImageField) {
			return _getAttribute((EntityImageField)e, model, t);
		} else if (e instanceof EntityIntegerField) {
			return _getAttribute((EntityIntegerField)e, model, t);
		} else if (e instanceof EntityLongTextField) {
			return _getAttribute((EntityLongTextField)e, model, t);
		} else if (e instanceof EntityReferenceField) {
			return _getAttribute((EntityReferenceField)e, model, t);
		} else if (e instanceof EntityTextField) {
			return _getAttribute((EntityTextField)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Routes the referenced type of a single-valued reference; a target that is neither Entity nor
	 * Enum throws.
	 */
	public CharSequence genRelationshipField(final EObject e, final Model model, final Entity t) {
		if (e instanceof Entity) {
			return _genRelationshipField((Entity)e, model, t);
		} else if (e instanceof com.braravia.rdl.Enum) {
			return _genRelationshipField((com.braravia.rdl.Enum)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Mirrors getAttribute's branch order, selecting the import overload instead; only the
	 * EntityReferenceField branch can return non-empty text.
	 */
	public CharSequence getAttributeImport(final EntityField e, final Model model, final Entity t) {
		if (e instanceof EntityCurrencyField) {
			return _getAttributeImport((EntityCurrencyField)e, model, t);
		} else if (e instanceof EntityDateField) {
			return _getAttributeImport((EntityDateField)e, model, t);
		} else if (e instanceof EntityDecimalField) {
			return _getAttributeImport((EntityDecimalField)e, model, t);
		} else if (e instanceof EntityEmailField) {
			return _getAttributeImport((EntityEmailField)e, model, t);
		} else if (e instanceof EntityFileField) {
			return _getAttributeImport((EntityFileField)e, model, t);
		} else if (e instanceof EntityImageField) {
			return _getAttributeImport((EntityImageField)e, model, t);
		} else if (e instanceof EntityIntegerField) {
			return _getAttributeImport((EntityIntegerField)e, model, t);
		} else if (e instanceof EntityLongTextField) {
			return _getAttributeImport((EntityLongTextField)e, model, t);
		} else if (e instanceof EntityReferenceField) {
			return _getAttributeImport((EntityReferenceField)e, model, t);
		} else if (e instanceof EntityTextField) {
			return _getAttributeImport((EntityTextField)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
	
	/**
	 * Entity targets get an import line and Enum targets get empty text; anything else throws.
	 */
	public CharSequence getAttributeImportRef(final EObject e, final Model model, final Entity t) {
		if (e instanceof Entity) {
			return _getAttributeImportRef((Entity)e, model, t);
		} else if (e instanceof com.braravia.rdl.Enum) {
			return _getAttributeImportRef((com.braravia.rdl.Enum)e, model, t);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t).toString());
		}
	}
}
