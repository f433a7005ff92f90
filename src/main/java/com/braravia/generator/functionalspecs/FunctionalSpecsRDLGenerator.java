/*
 * Generates, for each entity of every module in the resource, a PlantUML use-case diagram and a
 * Spanish plain-text specification. doGeneratorUml finds the modules and passes each element to
 * genAbstractElement, which dispatches by runtime type; only the Entity overload writes files. The
 * diagram and the spec both take their verbs from useCases, which reads only the first action of
 * each kind through firstAction. So both files list the same use cases in the same order. The
 * field section is built by genFieldSpec, which relies on the genFieldKind, genReferenceTarget and
 * genConstraint dispatchers to turn each model type into its Spanish wording.
 */
package com.braravia.generator.functionalspecs;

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
 * Writes the functional specification in Spanish: per entity, a PlantUML use-case diagram with the
 * user and one use case per enabled scaffold action, and the use-case specification text with the
 * glossary, kind, constraints, data domain and business rules of each field.
 */
public class FunctionalSpecsRDLGenerator {
	public void doGeneratorUml(final Resource resource, final IFileSystemAccess2 fsa) {
		// getAllContents walks the whole containment tree, so a Module found anywhere in the
		// resource is processed, not only one at the root.
		Iterable<Module> _filter = Iterables.<Module>filter(IteratorExtensions.<EObject>toIterable(resource.getAllContents()), Module.class);
		for (final Module module : _filter) {
			for (final AbstractElement e : module.getElements()) {
				// An element that is neither Entity nor Enum makes the dispatcher throw
				// IllegalArgumentException, which stops generation for the elements after it.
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
	 * Module "Ventas" with entity "Cliente" gives functional-specs/use-cases/UC-Ventas/UC-Cliente.plantuml
	 * and UC-Cliente-spec.txt beside it.
	 */
	protected void _genAbstractElement(final Entity e, final Module m, final IFileSystemAccess2 fsa) {
		// Module and entity names enter the path unchanged, without any case conversion.
		String _path = "functional-specs/use-cases/UC-" + m.getName() + "/UC-" + e.getName();
		fsa.generateFile(_path + ".plantuml", this.generateUseCaseDiagram(e));
		fsa.generateFile(_path + "-spec.txt", this.generateUseCaseSpec(e, m));
	}

	private CharSequence generateUseCaseDiagram(final Entity e) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("@startuml");
		_builder.newLine();
		_builder.append("left to right direction");
		_builder.newLine();
		_builder.append("title ");
		// The title shows the glossary label when there is one, while the rectangle and the
		// aliases below use the raw entity name.
		_builder.append(this.entityLabel(e));
		_builder.append(" (Casos de Uso)");
		_builder.newLineIfNotEmpty();
		_builder.append("actor Usuario");
		_builder.newLine();
		_builder.append("rectangle ");
		_builder.append(e.getName());
		_builder.append(" {");
		_builder.newLineIfNotEmpty();
		// Each use case gets the alias verb plus entity name, for example AgregarCliente, and the
		// arrow loop rebuilds the same alias. Both loops call useCases, which gives the same list
		// for the same entity.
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
		// One arrow per alias links the actor to it. With no enabled actions the rectangle is
		// empty and no arrows are written.
		for (final String verb_1 : this.useCases(e)) {
			_builder.append("Usuario --> ");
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
		_builder.append("Especificaci\u00f3n de casos de uso: ");
		_builder.append(this.entityLabel(e));
		_builder.newLineIfNotEmpty();
		_builder.append("M\u00f3dulo: ");
		_builder.append(m.getName());
		_builder.newLineIfNotEmpty();
		_builder.append("Entidad: ");
		_builder.append(e.getName());
		_builder.newLineIfNotEmpty();
		// The entity's glossary is printed with no indent. Without a glossary the header has only
		// the three lines above.
		if (e.getGlossary() != null) {
			_builder.append(this.genGlossary(e.getGlossary(), ""));
		}
		_builder.newLine();
		_builder.append("Actor: Usuario");
		_builder.newLine();
		_builder.newLine();
		_builder.append("Casos de uso:");
		_builder.newLine();
		for (final String verb : this.useCases(e)) {
			_builder.append("- ");
			_builder.append(verb);
			_builder.append(" ");
			_builder.append(this.entityLabel(e));
			// This compares against the exact Spanish literal that useCases adds, so the two
			// strings must change together.
			if (verb.equals("Buscar")) {
				// The search kind is simple or complex; none never reaches here.
				_builder.append(" (b\u00fasqueda ");
				// Any search value other than complex prints simple; the value simple prints
				// simple as well.
				_builder.append(this.searchValue(e).equals("complex") ? "compleja" : "simple");
				_builder.append(")");
			}
			_builder.newLineIfNotEmpty();
		}
		_builder.newLine();
		_builder.append("Campos:");
		_builder.newLine();
		// Fields are written in declaration order. An entity with no fields leaves the Campos:
		// heading with nothing under it.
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
		// eAllContents returns a tree iterator. Collecting it into a list lets each of the four
		// filters below traverse the contents again.
		List<EObject> _contents = IteratorExtensions.<EObject>toList(f.eAllContents());
		// The glossary lines come before the Tipo line and are indented one tab so they sit under
		// the field name.
		for (final Glossary g : Iterables.<Glossary>filter(_contents, Glossary.class)) {
			_builder.append(this.genGlossary(g, "\t"));
		}
		_builder.append("\t");
		_builder.append("Tipo: ");
		// genFieldKind throws IllegalArgumentException for a field subtype it does not list.
		_builder.append(this.genFieldKind(f));
		_builder.newLineIfNotEmpty();
		// A field with no constraints, domain or business rule prints only its name, its glossary
		// and its Tipo line.
		for (final EntityTextConstraint c : Iterables.<EntityTextConstraint>filter(_contents, EntityTextConstraint.class)) {
			_builder.append("\t");
			_builder.append(this.genConstraint(c));
			_builder.newLineIfNotEmpty();
		}
		for (final DataDomain d : Iterables.<DataDomain>filter(_contents, DataDomain.class)) {
			_builder.append("\t");
			_builder.append("Dominio de datos: ");
			_builder.append(d.getDomain());
			_builder.newLineIfNotEmpty();
		}
		for (final BusinessRule r : Iterables.<BusinessRule>filter(_contents, BusinessRule.class)) {
			_builder.append("\t");
			_builder.append("Regla de negocio ");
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
		_builder.append("Nombre: ");
		// Both the name and the description are dereferenced, so a glossary with either of them
		// null throws NullPointerException.
		_builder.append(g.getGlossary_name().getLabel());
		_builder.newLineIfNotEmpty();
		_builder.append(indent);
		_builder.append("Descripci\u00f3n: ");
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
		// A search action whose value is none is declared but adds no verb. A missing search
		// action gives null and is skipped as well.
		if (_search != null && !_search.equals("none")) {
			_verbs.add("Buscar");
		}
		// For add, edit and delete, any value other than the exact string true leaves the verb
		// out, and so does a missing action.
		if (this.isEnabled(e, ActionAdd.class)) {
			_verbs.add("Agregar");
		}
		if (this.isEnabled(e, ActionEdit.class)) {
			_verbs.add("Editar");
		}
		if (this.isEnabled(e, ActionDelete.class)) {
			_verbs.add("Eliminar");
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
		// An entity without an actions block gets no use cases: the diagram has an empty rectangle
		// and the spec an empty list.
		if (e.getActions() == null) {
			return null;
		}
		// head gives null when no action of the requested type is present, so the type counts as
		// not declared.
		return IterableExtensions.head(Iterables.filter(e.getActions().getAction(), type));
	}

	protected String _genFieldKind(final EntityTextField f) {
		return "texto";
	}

	protected String _genFieldKind(final EntityLongTextField f) {
		return "texto largo";
	}

	protected String _genFieldKind(final EntityDateField f) {
		return "fecha";
	}

	protected String _genFieldKind(final EntityImageField f) {
		return "imagen";
	}

	protected String _genFieldKind(final EntityFileField f) {
		return "archivo";
	}

	protected String _genFieldKind(final EntityEmailField f) {
		return "correo electr\u00f3nico";
	}

	protected String _genFieldKind(final EntityDecimalField f) {
		return "decimal";
	}

	protected String _genFieldKind(final EntityIntegerField f) {
		return "entero";
	}

	protected String _genFieldKind(final EntityCurrencyField f) {
		return "moneda";
	}

	/**
	 * For example "referencia a la entidad Cliente [1..1]".
	 */
	protected String _genFieldKind(final EntityReferenceField f) {
		// The bounds are printed as stored, for example "referencia a la enumeración Estado
		// [0..*]" for a reference to many.
		return "referencia a " + this.genReferenceTarget(f.getSuperType()) + " [" + f.getLowerBound() + ".." + f.getUpperBound() + "]";
	}

	protected String _genReferenceTarget(final Entity target) {
		return "la entidad " + target.getName();
	}

	protected String _genReferenceTarget(final com.braravia.rdl.Enum target) {
		return "la enumeraci\u00f3n " + target.getName();
	}

	protected String _genConstraint(final ConstraintRequired c) {
		// Only the exact string true prints sí; any other value prints no.
		return "Obligatorio: " + (c.getValue().equals("true") ? "s\u00ed" : "no");
	}

	protected String _genConstraint(final ConstraintUnique c) {
		return "\u00danico: " + (c.getValue().equals("true") ? "s\u00ed" : "no");
	}

	protected String _genConstraint(final ConstraintMaxLength c) {
		// The length is printed as stored, with no unit.
		return "Longitud m\u00e1xima: " + c.getValue();
	}

	protected String _genConstraint(final ConstraintMinLength c) {
		return "Longitud m\u00ednima: " + c.getValue();
	}

	/**
	 * Entity is checked first and Enum second. Any other element, including null, throws with the
	 * arguments listed in the message.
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
	 * The first matching instanceof wins. If one listed type extended another, whichever appears
	 * earlier in this chain would decide its wording.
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
	 * A reference target must be an Entity or an Enum. Anything else, null included, throws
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
	 * Only the four constraint kinds handled here are printed. Any other EntityTextConstraint
	 * subtype throws.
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
