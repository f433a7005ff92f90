/*
 * Generates the English counterpart of the Spanish use-case files: for each entity of every module
 * in the resource, a PlantUML diagram and a plain-text specification. doGeneratorUml finds the
 * modules and passes each element to genAbstractElement, which dispatches by runtime type; only
 * entities produce files. useCases, built on firstAction, gives the diagram and the spec the same
 * verbs in the order search, add, edit, delete. genFieldSpec writes one block per field, and the
 * genFieldKind, genReferenceTarget and genConstraint dispatchers choose the English wording for
 * each model type. The -en suffixes keep these files apart from the Spanish ones in the same
 * folder.
 */
package com.braravia.generator.functionalspecs_en;

import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Action;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.BusinessRule;
import com.braravia.rdl.ConstraintMaxLength;
import com.braravia.rdl.ConstraintMinLength;
import com.braravia.rdl.ConstraintRequired;
import com.braravia.rdl.ConstraintUnique;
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
import com.braravia.rdl.EntityTextConstraint;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Glossary;
import com.braravia.rdl.Module;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * Writes the functional specification in English: per entity, a PlantUML use-case diagram with the
 * user and one use case per enabled scaffold action, and the use-case specification text with the
 * glossary, kind, constraints, data domain and business rules of each field.
 */
public class FunctionalSpecsEnRDLGenerator {
	public void doGeneratorUml(final Resource resource, final IFileSystemAccess2 fsa) {
		// getAllContents walks the whole containment tree, so modules nested anywhere in the
		// resource are found.
		Iterable<Module> _filter = Iterables.<Module>filter(IteratorExtensions.<EObject>toIterable(resource.getAllContents()), Module.class);
		for (final Module module : _filter) {
			for (final AbstractElement e : module.getElements()) {
				// An element that is neither Entity nor Enum throws IllegalArgumentException and
				// ends generation for the rest of the resource.
				this.genAbstractElement(e, module, fsa);
			}
		}
	}

	/**
	 * Enums have no use cases.
	 */
	protected void _genAbstractElement(final com.braravia.rdl.Enum e, final Module m, final IFileSystemAccess2 fsa) {
	}

	/**
	 * Module "Sales" with entity "Customer" gives
	 * functional-specs/use-cases/UC-Sales/UC-Customer-en.plantuml and UC-Customer-spec-en.txt beside
	 * it, next to the Spanish files.
	 */
	protected void _genAbstractElement(final Entity e, final Module m, final IFileSystemAccess2 fsa) {
		// Names are used as written in the model. The Spanish generator builds the same base path,
		// and only the -en suffixes keep the two sets of files apart.
		String _path = "functional-specs/use-cases/UC-" + m.getName() + "/UC-" + e.getName();
		fsa.generateFile(_path + "-en.plantuml", this.generateUseCaseDiagram(e));
		fsa.generateFile(_path + "-spec-en.txt", this.generateUseCaseSpec(e, m));
	}

	private CharSequence generateUseCaseDiagram(final Entity e) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("@startuml");
		_builder.newLine();
		_builder.append("left to right direction");
		_builder.newLine();
		_builder.append("title ");
		// The title uses the glossary label when present, while the rectangle and the aliases use
		// the raw entity name.
		_builder.append(this.entityLabel(e));
		_builder.append(" (Use Cases)");
		_builder.newLineIfNotEmpty();
		_builder.append("actor User");
		_builder.newLine();
		_builder.append("rectangle ");
		_builder.append(e.getName());
		_builder.append(" {");
		_builder.newLineIfNotEmpty();
		// Each use case is aliased as verb plus entity name, for example AddCustomer. The arrow
		// loop below rebuilds that alias from the same useCases list.
		for (final String verb : this.useCases(e)) {
			_builder.append("\t");
			_builder.append("usecase \"");
			_builder.append(verb);
			_builder.append(" ");
			_builder.append(this.entityLabel(e));
			_builder.append("\" as ");
			_builder.append(verb);
			_builder.append(e.getName());
			_builder.newLineIfNotEmpty();
		}
		_builder.append("}");
		_builder.newLine();
		// One arrow per use case from the actor. No enabled actions means an empty rectangle and
		// no arrows.
		for (final String verb_1 : this.useCases(e)) {
			_builder.append("User --> ");
			_builder.append(verb_1);
			_builder.append(e.getName());
			_builder.newLineIfNotEmpty();
		}
		_builder.append("@enduml");
		_builder.newLine();
		return _builder;
	}

	private CharSequence generateUseCaseSpec(final Entity e, final Module m) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Use case specification: ");
		_builder.append(this.entityLabel(e));
		_builder.newLineIfNotEmpty();
		_builder.append("Module: ");
		_builder.append(m.getName());
		_builder.newLineIfNotEmpty();
		_builder.append("Entity: ");
		_builder.append(e.getName());
		_builder.newLineIfNotEmpty();
		// The entity glossary is printed unindented. Without a glossary the header is just the
		// module and entity lines.
		if (e.getGlossary() != null) {
			_builder.append(this.genGlossary(e.getGlossary(), ""));
		}
		_builder.newLine();
		_builder.append("Actor: User");
		_builder.newLine();
		_builder.newLine();
		_builder.append("Use cases:");
		_builder.newLine();
		for (final String verb : this.useCases(e)) {
			_builder.append("- ");
			_builder.append(verb);
			_builder.append(" ");
			_builder.append(this.entityLabel(e));
			// This must match the English literal added in useCases, or the search kind would not
			// be printed.
			if (verb.equals("Search")) {
				// The search kind is simple or complex; none never reaches here.
				_builder.append(" (");
				// The stored value is printed verbatim, so complex gives "(complex search)".
				// Unlike the Spanish file, no translation or default is applied.
				_builder.append(this.searchValue(e));
				_builder.append(" search)");
			}
			_builder.newLineIfNotEmpty();
		}
		_builder.newLine();
		_builder.append("Fields:");
		_builder.newLine();
		// One block per field, in declaration order. With no fields the Fields: heading stands
		// alone.
		for (final EntityField f : e.getEntity_fields()) {
			_builder.append(this.genFieldSpec(f));
		}
		return _builder;
	}

	/**
	 * A field's attributes differ in type by field kind, but each holds its glossary, constraints,
	 * data domain and business rule as contained objects, so they are gathered from the field's
	 * contents in declaration order.
	 */
	private CharSequence genFieldSpec(final EntityField f) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("- ");
		_builder.append(f.getName());
		_builder.newLineIfNotEmpty();
		// Turning the tree iterator into a list lets the four filters below each iterate the
		// contents again.
		List<EObject> _contents = IteratorExtensions.<EObject>toList(f.eAllContents());
		// Field glossary lines are indented one tab and come before the Kind line.
		for (final Glossary g : Iterables.<Glossary>filter(_contents, Glossary.class)) {
			_builder.append(this.genGlossary(g, "\t"));
		}
		_builder.append("\t");
		_builder.append("Kind: ");
		// genFieldKind throws IllegalArgumentException for any field subtype it does not list.
		_builder.append(this.genFieldKind(f));
		_builder.newLineIfNotEmpty();
		// A field with no constraints, domain or rules prints just its name, its glossary and its
		// Kind line.
		for (final EntityTextConstraint c : Iterables.<EntityTextConstraint>filter(_contents, EntityTextConstraint.class)) {
			_builder.append("\t");
			_builder.append(this.genConstraint(c));
			_builder.newLineIfNotEmpty();
		}
		for (final DataDomain d : Iterables.<DataDomain>filter(_contents, DataDomain.class)) {
			_builder.append("\t");
			_builder.append("Data domain: ");
			_builder.append(d.getDomain());
			_builder.newLineIfNotEmpty();
		}
		for (final BusinessRule r : Iterables.<BusinessRule>filter(_contents, BusinessRule.class)) {
			_builder.append("\t");
			_builder.append("Business rule ");
			_builder.append(r.getCode());
			_builder.append(": ");
			_builder.append(r.getDescription());
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	private CharSequence genGlossary(final Glossary g, final String indent) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(indent);
		_builder.append("Name: ");
		// Both the name and the description are dereferenced, so a glossary with either one null
		// throws NullPointerException.
		_builder.append(g.getGlossary_name().getLabel());
		_builder.newLineIfNotEmpty();
		_builder.append(indent);
		_builder.append("Description: ");
		_builder.append(g.getGlossary_description().getLabel());
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * The glossary name when the entity has one, else its name.
	 */
	private String entityLabel(final Entity e) {
		if (e.getGlossary() != null) {
			return e.getGlossary().getGlossary_name().getLabel();
		}
		return e.getName();
	}

	/**
	 * The verbs of the enabled actions, in the order search, add, edit, delete. Search counts unless
	 * its value is none; add, edit and delete count when their value is true. As in the other
	 * generators, only the first declaration of each kind is read.
	 */
	private List<String> useCases(final Entity e) {
		List<String> _verbs = new ArrayList<String>();
		String _search = this.searchValue(e);
		// A search action set to none adds no verb. An entity with no search action yields null
		// here and is skipped too.
		if (_search != null && !_search.equals("none")) {
			_verbs.add("Search");
		}
		// Add, edit and delete appear only when their first declaration has exactly the value
		// true.
		if (this.isEnabled(e, ActionAdd.class)) {
			_verbs.add("Add");
		}
		if (this.isEnabled(e, ActionEdit.class)) {
			_verbs.add("Edit");
		}
		if (this.isEnabled(e, ActionDelete.class)) {
			_verbs.add("Delete");
		}
		return _verbs;
	}

	/**
	 * The value of the first search action, or null when the entity declares none.
	 */
	private String searchValue(final Entity e) {
		Action _search = this.firstAction(e, ActionSearch.class);
		return _search == null ? null : _search.getValue();
	}

	private boolean isEnabled(final Entity e, final Class<? extends Action> type) {
		Action _action = this.firstAction(e, type);
		return _action != null && _action.getValue().equals("true");
	}

	private Action firstAction(final Entity e, final Class<? extends Action> type) {
		// Without an actions block every lookup yields null, so the entity has no use cases.
		if (e.getActions() == null) {
			return null;
		}
		// head of an empty filtered list is null, which the callers treat as not declared.
		return IterableExtensions.head(Iterables.filter(e.getActions().getAction(), type));
	}

	protected String _genFieldKind(final EntityTextField f) {
		return "text";
	}

	protected String _genFieldKind(final EntityLongTextField f) {
		return "long text";
	}

	protected String _genFieldKind(final EntityDateField f) {
		return "date";
	}

	protected String _genFieldKind(final EntityImageField f) {
		return "image";
	}

	protected String _genFieldKind(final EntityFileField f) {
		return "file";
	}

	protected String _genFieldKind(final EntityEmailField f) {
		return "email";
	}

	protected String _genFieldKind(final EntityDecimalField f) {
		return "decimal";
	}

	protected String _genFieldKind(final EntityIntegerField f) {
		return "integer";
	}

	protected String _genFieldKind(final EntityCurrencyField f) {
		return "currency";
	}

	/**
	 * For example "reference to entity Customer [1..1]".
	 */
	protected String _genFieldKind(final EntityReferenceField f) {
		// Bounds are printed verbatim, for example "reference to enum Status [0..*]".
		return "reference to " + this.genReferenceTarget(f.getSuperType()) + " [" + f.getLowerBound() + ".." + f.getUpperBound() + "]";
	}

	protected String _genReferenceTarget(final Entity target) {
		return "entity " + target.getName();
	}

	protected String _genReferenceTarget(final com.braravia.rdl.Enum target) {
		return "enum " + target.getName();
	}

	protected String _genConstraint(final ConstraintRequired c) {
		// Only the exact string true prints yes; every other value prints no.
		return "Required: " + (c.getValue().equals("true") ? "yes" : "no");
	}

	protected String _genConstraint(final ConstraintUnique c) {
		return "Unique: " + (c.getValue().equals("true") ? "yes" : "no");
	}

	protected String _genConstraint(final ConstraintMaxLength c) {
		// The stored length is printed with no unit.
		return "Max length: " + c.getValue();
	}

	protected String _genConstraint(final ConstraintMinLength c) {
		return "Min length: " + c.getValue();
	}

	/**
	 * Entity first, then Enum. Anything else, null included, throws with the arguments in the
	 * message.
	 */
	private void genAbstractElement(final EObject e, final Module m, final IFileSystemAccess2 fsa) {
		if (e instanceof Entity) {
			_genAbstractElement((Entity) e, m, fsa);
		} else if (e instanceof com.braravia.rdl.Enum) {
			_genAbstractElement((com.braravia.rdl.Enum) e, m, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, m, fsa).toString());
		}
	}

	/**
	 * The first instanceof that matches decides the wording, so the order of this chain matters if
	 * one field type extends another.
	 */
	private String genFieldKind(final EntityField f) {
		if (f instanceof EntityCurrencyField) {
			return _genFieldKind((EntityCurrencyField) f);
		} else if (f instanceof EntityDateField) {
			return _genFieldKind((EntityDateField) f);
		} else if (f instanceof EntityDecimalField) {
			return _genFieldKind((EntityDecimalField) f);
		} else if (f instanceof EntityEmailField) {
			return _genFieldKind((EntityEmailField) f);
		} else if (f instanceof EntityFileField) {
			return _genFieldKind((EntityFileField) f);
		} else if (f instanceof EntityImageField) {
			return _genFieldKind((EntityImageField) f);
		} else if (f instanceof EntityIntegerField) {
			return _genFieldKind((EntityIntegerField) f);
		} else if (f instanceof EntityLongTextField) {
			return _genFieldKind((EntityLongTextField) f);
		} else if (f instanceof EntityReferenceField) {
			return _genFieldKind((EntityReferenceField) f);
		} else if (f instanceof EntityTextField) {
			return _genFieldKind((EntityTextField) f);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(f).toString());
		}
	}

	/**
	 * The reference target must be an Entity or an Enum. Otherwise, and for null, this throws
	 * IllegalArgumentException.
	 */
	private String genReferenceTarget(final EObject target) {
		if (target instanceof Entity) {
			return _genReferenceTarget((Entity) target);
		} else if (target instanceof com.braravia.rdl.Enum) {
			return _genReferenceTarget((com.braravia.rdl.Enum) target);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(target).toString());
		}
	}

	/**
	 * Only these four constraint kinds are handled. Any other EntityTextConstraint subtype throws.
	 */
	private String genConstraint(final EntityTextConstraint c) {
		if (c instanceof ConstraintMaxLength) {
			return _genConstraint((ConstraintMaxLength) c);
		} else if (c instanceof ConstraintMinLength) {
			return _genConstraint((ConstraintMinLength) c);
		} else if (c instanceof ConstraintRequired) {
			return _genConstraint((ConstraintRequired) c);
		} else if (c instanceof ConstraintUnique) {
			return _genConstraint((ConstraintUnique) c);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(c).toString());
		}
	}
}
