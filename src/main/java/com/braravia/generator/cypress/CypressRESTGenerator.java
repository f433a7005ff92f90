package com.braravia.generator.cypress;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Action;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EnumLiteral;
import com.braravia.rdl.Model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Writes, beside the CRUD specs, one Cypress spec per entity that drives the json-server REST API
 * (collection /<entity lower-cased> under Cypress.env('api_server')) with cy.request: one test for
 * each action the entity declares, in the order add, edit, search, delete.
 */
public class CypressRESTGenerator {
	private final Random random = new Random();

	public void doRESTGeneratorCypress(final Resource resource, final IFileSystemAccess2 fsa) {
		final Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
		for (final Entity entity : Iterables.<Entity>filter(model.getModule().getElements(), Entity.class)) {
			final StringConcatenation path = new StringConcatenation();
			path.append("angular/cypress/integration/");
			path.append(model.getModule().getName());
			path.append("/");
			path.append(entity.getName().toLowerCase());
			path.append("-rest-test.js");
			fsa.generateFile(path.toString(), this.genSpec(entity));
		}
	}

	/**
	 * The tests share the id of the record they work on: add stores the id of the record it
	 * created; without add, edit and delete take the first record of the collection.
	 */
	private CharSequence genSpec(final Entity entity) {
		final String url = "Cypress.env(\'api_server\') + \'/" + entity.getName().toLowerCase();
		final boolean add = this.declares(entity, ActionAdd.class);
		final boolean edit = this.declares(entity, ActionEdit.class);
		final boolean delete = this.declares(entity, ActionDelete.class);
		final StringConcatenation builder = new StringConcatenation();
		builder.append("describe(\'Prueba REST de ");
		builder.append(entity.getName());
		builder.append("\', function() {");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("let id");
		builder.newLine();
		if (!add && (edit || delete)) {
			builder.newLine();
			builder.append("\t");
			builder.append("before(function() {");
			builder.newLine();
			builder.append("\t\t");
			builder.append("cy.request(");
			builder.append(url);
			builder.append("\').then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("id = response.body[0].id");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t");
			builder.append("})");
			builder.newLine();
		}
		if (add) {
			builder.newLine();
			builder.append("\t");
			builder.append("it(\'Crear un(a) ");
			builder.append(entity.getName());
			builder.append(" nuevo(a) por la API\', function() {");
			builder.newLineIfNotEmpty();
			this.appendRecord(builder, entity, false);
			builder.append("\t\t");
			builder.append("cy.request(\'POST\', ");
			builder.append(url);
			builder.append("\', record).then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("expect(response.status).to.eq(201)");
			builder.newLine();
			builder.append("\t\t\t");
			builder.append("expect(response.body).to.include(record)");
			builder.newLine();
			builder.append("\t\t\t");
			builder.append("id = response.body.id");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t");
			builder.append("})");
			builder.newLine();
		}
		if (edit) {
			builder.newLine();
			builder.append("\t");
			builder.append("it(\'Editar ");
			builder.append(entity.getName());
			builder.append(" por la API\', function() {");
			builder.newLineIfNotEmpty();
			this.appendRecord(builder, entity, true);
			builder.append("\t\t");
			builder.append("cy.request(\'PUT\', ");
			builder.append(url);
			builder.append("/\' + id, record).then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("expect(response.status).to.eq(200)");
			builder.newLine();
			builder.append("\t\t\t");
			builder.append("expect(response.body).to.include(record)");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t\t");
			builder.append("cy.request(");
			builder.append(url);
			builder.append("/\' + id).then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("expect(response.body).to.include(record)");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t");
			builder.append("})");
			builder.newLine();
		}
		if (this.declares(entity, ActionSearch.class)) {
			builder.newLine();
			builder.append("\t");
			builder.append("it(\'Buscar ");
			builder.append(entity.getName());
			builder.append(" por la API\', function() {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t");
			builder.append("cy.request(");
			builder.append(url);
			builder.append("\').then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("expect(response.status).to.eq(200)");
			builder.newLine();
			builder.append("\t\t\t");
			builder.append("expect(response.body).to.be.an(\'array\')");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t");
			builder.append("})");
			builder.newLine();
		}
		if (delete) {
			builder.newLine();
			builder.append("\t");
			builder.append("it(\'Eliminar ");
			builder.append(entity.getName());
			builder.append(" por la API, validar que se eliminó\', function() {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t");
			builder.append("cy.request(\'DELETE\', ");
			builder.append(url);
			builder.append("/\' + id).then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("expect(response.status).to.eq(200)");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t\t");
			builder.append("cy.request({ url: ");
			builder.append(url);
			builder.append("/\' + id, failOnStatusCode: false }).then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("expect(response.status).to.eq(404)");
			builder.newLine();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
			builder.append("\t");
			builder.append("})");
			builder.newLine();
		}
		builder.append("})");
		builder.newLine();
		return builder;
	}

	/**
	 * Declares const record with one property per field (the field name lower-cased, as the
	 * front ends name it) and, for each single-valued reference to an entity, a request that sets
	 * the property to the id of the first record of that entity's collection on add and of the
	 * last on edit, as the CRUD test picks the first and the last row of the chooser. The
	 * request runs before the request that sends the record.
	 */
	private void appendRecord(final StringConcatenation builder, final Entity entity, final boolean edited) {
		final List<String> properties = new ArrayList<String>();
		final List<EntityReferenceField> entityReferences = new ArrayList<EntityReferenceField>();
		for (final EntityField field : entity.getEntity_fields()) {
			if (field instanceof EntityReferenceField && ((EntityReferenceField) field).getSuperType() instanceof Entity) {
				if (!"*".equals(((EntityReferenceField) field).getUpperBound())) {
					entityReferences.add((EntityReferenceField) field);
				}
			} else {
				final String value = this.literal(field, entity, edited);
				if (value != null) {
					properties.add(field.getName().toLowerCase() + ": " + value);
				}
			}
		}
		builder.append("\t\t");
		builder.append("const record = {");
		builder.newLine();
		builder.append("\t\t\t");
		builder.append(IterableExtensions.join(properties, ",\n"), "\t\t\t");
		builder.newLineIfNotEmpty();
		builder.append("\t\t");
		builder.append("}");
		builder.newLine();
		for (final EntityReferenceField reference : entityReferences) {
			builder.append("\t\t");
			builder.append("cy.request(Cypress.env(\'api_server\') + \'/");
			builder.append(((Entity) reference.getSuperType()).getName().toLowerCase());
			builder.append("\').then((response) => {");
			builder.newLineIfNotEmpty();
			builder.append("\t\t\t");
			builder.append("record.");
			builder.append(reference.getName().toLowerCase());
			builder.append(edited ? " = response.body[response.body.length - 1].id" : " = response.body[0].id");
			builder.newLineIfNotEmpty();
			builder.append("\t\t");
			builder.append("})");
			builder.newLine();
		}
	}

	/**
	 * The JavaScript value of a field in the record, chosen as CypressCRUDComponentRDLGenerator
	 * fills the form on create and on edit: text as test_<entity> (with _edited on edit), a date
	 * as dd/MM/yyyy of the generation day (the next day on edit), an integer from 1 to 100 and a
	 * currency from 1000 to 10000 drawn at generation time; an email and a decimal follow the same
	 * lines; a single-valued enum reference holds the key of the first literal on add and of the
	 * last on edit, as the CRUD test checks the first and the last radio. Image and file fields,
	 * which the CRUD test never fills, and references to many, which it only fills in search,
	 * give null and stay out of the record.
	 */
	private String literal(final EntityField field, final Entity entity, final boolean edited) {
		final String text = "test_" + entity.getName().toLowerCase() + (edited ? "_edited" : "");
		if (field instanceof EntityTextField || field instanceof EntityLongTextField) {
			return "\'" + text + "\'";
		} else if (field instanceof EntityEmailField) {
			return "\'" + text + "@example.com\'";
		} else if (field instanceof EntityDateField) {
			final Calendar day = Calendar.getInstance();
			day.add(Calendar.DATE, edited ? 1 : 0);
			return "\'" + new SimpleDateFormat("dd/MM/yyyy").format(day.getTime()) + "\'";
		} else if (field instanceof EntityIntegerField) {
			return String.valueOf(this.randomNumber(1, 100));
		} else if (field instanceof EntityCurrencyField) {
			return String.valueOf(this.randomNumber(1000, 10000));
		} else if (field instanceof EntityDecimalField) {
			return String.valueOf(this.randomNumber(100, 10000) / 100.0);
		} else if (field instanceof EntityReferenceField && ((EntityReferenceField) field).getSuperType() instanceof com.braravia.rdl.Enum
				&& !"*".equals(((EntityReferenceField) field).getUpperBound())) {
			final EList<EnumLiteral> literals = ((com.braravia.rdl.Enum) ((EntityReferenceField) field).getSuperType()).getEnum_literals();
			if (!literals.isEmpty()) {
				return "\'" + (edited ? IterableExtensions.last(literals) : literals.get(0)).getKey() + "\'";
			}
		}
		return null;
	}

	/**
	 * As in CypressCRUDComponentRDLGenerator: only the first action of a kind counts; add, edit
	 * and delete count when their value is true, search counts whatever its value.
	 */
	private <T extends Action> boolean declares(final Entity entity, final Class<T> kind) {
		if (entity.getActions() == null) {
			return false;
		}
		final T first = IterableExtensions.<T>head(Iterables.<T>filter(entity.getActions().getAction(), kind));
		return first != null && (first instanceof ActionSearch || first.getValue().equals("true"));
	}

	/**
	 * A whole number from min to max, both included.
	 */
	private int randomNumber(final int min, final int max) {
		return this.random.nextInt(max - min + 1) + min;
	}
}
