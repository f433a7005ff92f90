/*
 * Writes an Angular "eliminar" component for each to-many entity reference, placed under the
 * folder of the entity that owns the field. doGeneratorDeleteEntityHtml goes through every Entity
 * and each of its EntityReferenceField entries, calling getAttributesImport. That method keeps
 * only fields whose upper bound is "*". It then dispatches on the referenced type: an Entity
 * target goes through genAbstractElement, which writes the file using text from genApiTs, while an
 * Enum target yields only a tab line. The owning entity is passed along the whole chain so the
 * path can be nested under it.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DeleteEntityDetailsComponent {
	
	public void doGeneratorDeleteEntityHtml(Resource resource, IFileSystemAccess2 fsa) {
		EObject element = IterableExtensions.<EObject>head(resource.getContents());
		EObject model = element;
		Model e = (Model) model;
		// Entities are visited in module order, and within each entity its reference fields in
		// declaration order; non-reference fields are skipped by the filter.
		Iterable<Entity> allEntities = Iterables.<Entity>filter(e.getModule().getElements(), Entity.class);
		for (Entity entity : allEntities) {
			Iterable<EntityReferenceField> _filter = Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class);
			for (EntityReferenceField field : _filter) {
				getAttributesImport(field, e, entity, fsa);
			}
		}
	}

	protected CharSequence _genAbstractElement(final Entity entity, final Model parentModel, final Entity parentEntity, final IFileSystemAccess2 fsa, final String accessor) {
		StringConcatenation _builder = new StringConcatenation();
		StringConcatenation _builder_1 = new StringConcatenation();
		// With owner "Invoice" and a to-many field whose type is entity "Line", the path becomes
		// clarity/src/app/admin/invoice/line-details/eliminar/line-eliminar.ts. Two such fields in
		// one owner that point at the same entity resolve to the same path.
		_builder_1.append("clarity/src/app/admin/");
		String _lowerCase = parentEntity.getName().toLowerCase();
		_builder_1.append(_lowerCase);
		_builder_1.append("/");
		String _lowerCase_1 = entity.getName().toLowerCase();
		_builder_1.append(_lowerCase_1);
		_builder_1.append("-details/eliminar/");
		String _lowerCase_2 = entity.getName().toLowerCase();
		_builder_1.append(_lowerCase_2);
		_builder_1.append("-eliminar.ts");
		fsa.generateFile(_builder_1.toString(), genApiTs(entity, parentModel, parentEntity));
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum enume, final Model parentModel, final IFileSystemAccess2 fsa, final String accessor) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	protected CharSequence _genApiTs(final com.braravia.rdl.Enum enume, final Model parentModel) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	protected CharSequence _genApiTs(final Entity entity, final Model parentModel, final Entity parentEntity) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("import { Component } from '@angular/core';");
		_builder.newLine();
		_builder.newLine();
		_builder.append("@Component({");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("selector: \'clr-");
		String _lowerCase = entity.getName().toLowerCase();
		_builder.append(_lowerCase, "  ");
		_builder.append("-demo-angular\',");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("styleUrls: [\'../");
		String _lowerCase_1 = entity.getName().toLowerCase();
		_builder.append(_lowerCase_1, "  ");
		_builder.append(".psg.scss\'],");
		_builder.newLineIfNotEmpty();
		_builder.append("  ");
		_builder.append("template: `");
		_builder.newLine();
		_builder.append("        ");
		_builder.append("<router-outlet></router-outlet>");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("`,");
		_builder.newLine();
		_builder.append("})");
		_builder.newLine();
		_builder.append("export class ");
		// The selector and class name come from the referenced entity only, so the example above
		// gives LineEliminarDemo and selector clr-line-demo-angular whatever the owner is.
		String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
		_builder.append(_firstUpper);
		_builder.append("EliminarDemo {}");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	protected CharSequence _getAttributesImport(final EntityReferenceField field, final Model parentModel, final Entity parentEntity, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// The upper bound is compared as a string, so it must be non-null here. Only the exact
		// value "*" counts as to-many; a numeric bound such as "1" writes nothing.
		boolean _equals = field.getUpperBound().equals("*");
		if (_equals) {
			// Dispatch happens on the field's declared supertype, not on the field itself; the
			// field name travels along as the accessor argument.
			CharSequence _attributesImportRef = getAttributesImportRef(field.getSuperType(), parentModel, parentEntity, field.getName(), fsa);
			_builder.append(_attributesImportRef);
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	protected CharSequence _getAttributesImportRef(final com.braravia.rdl.Enum enume, final Model parentModel, final Entity parentEntity, final String accessor, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// A reference to an Enum creates no file; only a tab followed by a line break is returned.
		_builder.append("	");
		_builder.newLine();
		return _builder;
	}

	protected CharSequence _getAttributesImportRef(final Entity entity, final Model parentModel, final Entity parentEntity, final String accessor, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// The text returned by genAbstractElement carries no generated code; the file itself is
		// written through fsa as a side effect of this call.
		CharSequence _abstractElement = genAbstractElement(entity, parentModel, parentEntity, fsa, accessor);
		_builder.append(_abstractElement);
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	public CharSequence genAbstractElement(final Entity entity, final Model parentModel, final Entity parentEntity, final IFileSystemAccess2 fsa, final String accessor) {
		return _genAbstractElement(entity, parentModel, parentEntity, fsa, accessor);
	}

	public CharSequence genAbstractElement(final com.braravia.rdl.Enum enume, final Model parentModel, final IFileSystemAccess2 fsa, final String accessor) {
		return _genAbstractElement(enume, parentModel, fsa, accessor);
	}

	public CharSequence genApiTs(final com.braravia.rdl.Enum enume, final Model parentModel) {
		return _genApiTs(enume, parentModel);
	}

	public CharSequence genApiTs(final Entity entity, final Model parentModel, final Entity parentEntity) {
		return _genApiTs(entity, parentModel, parentEntity);
	}

	public CharSequence getAttributesImport(final EntityReferenceField field, final Model parentModel, final Entity parentEntity, final IFileSystemAccess2 fsa) {
		return _getAttributesImport(field, parentModel, parentEntity, fsa);
	}

	/**
	 * An Entity or Enum supertype is expected; any other EObject throws IllegalArgumentException,
	 * which stops the surrounding loops in doGeneratorDeleteEntityHtml.
	 */
	public CharSequence getAttributesImportRef(final EObject enume, final Model parentModel, final Entity parentEntity, final String string, final IFileSystemAccess2 fsa) {
		if (enume instanceof Entity) {
			return _getAttributesImportRef((Entity)enume, parentModel, parentEntity, string, fsa);
		} else if (enume instanceof com.braravia.rdl.Enum) {
			return _getAttributesImportRef((com.braravia.rdl.Enum)enume, parentModel, parentEntity, string, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(enume, parentModel, parentEntity, string, fsa).toString());
		}
	}
}
