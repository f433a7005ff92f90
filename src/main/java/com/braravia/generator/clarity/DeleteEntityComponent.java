/*
 * Writes a small Angular "eliminar" component file for each entity that declares a delete action.
 * doGeneratorDeleteEntityHtml takes the first root of the resource as the Model and passes every
 * module element to the genAbstractElement dispatcher. The dispatcher sends Entity and Enum to
 * their own overloads, and any other type throws. For an Entity, the overload picks the output
 * path and asks genApiTs for the TypeScript text.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DeleteEntityComponent {
	
	public void doGeneratorDeleteEntityHtml(Resource resource, IFileSystemAccess2 fsa) {
		EObject element = IterableExtensions.<EObject>head(resource.getContents());
		EObject model = element;
		Model e = (Model) model;
		EList<AbstractElement> _elements = e.getModule().getElements();
		// Elements are handled in module order. An element that is neither Entity nor Enum makes
		// the dispatcher throw, which stops the loop, so later elements get no file.
		for (final AbstractElement eleme : _elements) {
			genAbstractElement(eleme, e, fsa);
		}
	}

	protected CharSequence _genAbstractElement(final Entity entity, final Model parentModel, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		// A file is written only when the entity has an actions block holding at least one
		// ActionDelete. Other action kinds alone, or no actions block at all, produce nothing.
		if ((entity.getActions() != null) && (IterableExtensions.<ActionDelete>size(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class)) > 0)){
			StringConcatenation _builder_1 = new StringConcatenation();
			// For an entity named "OrderItem" the path is
			// clarity/src/app/admin/orderitem/eliminar/orderitem-eliminar.ts, with both name parts
			// lower-cased.
			_builder_1.append("clarity/src/app/admin/");
			String _lowerCase = entity.getName().toLowerCase();
			_builder_1.append(_lowerCase);
			_builder_1.append("/eliminar/");
			String _lowerCase_1 = entity.getName().toLowerCase();
			_builder_1.append(_lowerCase_1);
			_builder_1.append("-eliminar.ts");
			fsa.generateFile(_builder_1.toString(), genApiTs(entity, parentModel));
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Enum elements are accepted so the loop can pass them, but they produce no file and return
	 * empty text.
	 */
	protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum enume, final Model parentModel, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	protected CharSequence _genApiTs(final com.braravia.rdl.Enum enume, final Model parentModel) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	protected CharSequence _genApiTs(final Entity entity, final Model parentModel) {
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
		// The class name capitalises only the first letter of the lower-cased name, so "OrderItem"
		// gives OrderitemEliminarDemo.
		String _firstUpper = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
		_builder.append(_firstUpper);
		_builder.append("EliminarDemo {}");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	public CharSequence genAbstractElement(final EObject entity, final Model parentModel, final IFileSystemAccess2 fsa) {
		if (entity instanceof Entity) {
			return _genAbstractElement((Entity)entity, parentModel, fsa);
		} else if (entity instanceof com.braravia.rdl.Enum) {
			return _genAbstractElement((com.braravia.rdl.Enum)entity, parentModel, fsa);
		} else {
			// Reached only for an element that is neither Entity nor Enum; the message lists the
			// arguments that failed to match.
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(entity, parentModel, fsa).toString());
		}
	}

	public CharSequence genApiTs(final EObject enume, final Model parentModel) {
		if (enume instanceof Entity) {
			return _genApiTs((Entity)enume, parentModel);
		} else if (enume instanceof com.braravia.rdl.Enum) {
			return _genApiTs((com.braravia.rdl.Enum)enume, parentModel);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(enume, parentModel).toString());
		}
	}
}
