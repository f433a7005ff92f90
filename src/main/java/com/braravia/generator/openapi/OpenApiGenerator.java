/*
 * Turns the model's module into one OpenAPI YAML text in a single pass over its elements. Each
 * entity or enum gives a paths fragment and a schema fragment through the type-dispatching gen
 * methods, and genDescription nests them under fixed headers. No state is kept between calls, so
 * every fragment depends only on the model. Multi-line fragments are joined with
 * StringConcatenation's indented append, which shifts every line after the first; the caller
 * writes the first line's indent itself. Every $ref names a schema by the entity or enum name as
 * written, while property and path names are lower-cased.
 */
package com.braravia.generator.openapi;

import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Action;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.ConstraintMaxLength;
import com.braravia.rdl.ConstraintMinLength;
import com.braravia.rdl.ConstraintRequired;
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
import com.braravia.rdl.Module;
import com.google.common.collect.Iterables;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * Writes the OpenAPI 3 description, openapi/<module>/openapi.yaml, of the REST API that the
 * json-server database of the module serves: a schema per entity and enum, and per entity the paths
 * /<entity lower-cased> and /<entity lower-cased>/{id} with an operation for each action the entity
 * declares. Properties are named by the field name lower-cased, as in db.json.
 */
public class OpenApiGenerator {
	public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
		// The first root of the resource is taken as the Model, so a resource whose first root is
		// of another type fails with a ClassCastException.
		final Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
		fsa.generateFile("openapi/" + model.getModule().getName() + "/openapi.yaml", this.genDescription(model.getModule()));
	}

	/**
	 * The server is the address the generated React actions call.
	 */
	private CharSequence genDescription(final Module module) {
		// Both fragments are built in the same loop, so paths and schemas keep the module's
		// element order; any element that is neither an Entity nor an Enum makes genPaths throw
		// IllegalArgumentException.
		final StringConcatenation paths = new StringConcatenation();
		final StringConcatenation schemas = new StringConcatenation();
		for (final AbstractElement element : module.getElements()) {
			paths.append(this.genPaths(element));
			schemas.append(this.genSchema(element));
		}
		final StringConcatenation builder = new StringConcatenation();
		builder.append("openapi: 3.0.3");
		builder.newLine();
		builder.append("info:");
		builder.newLine();
		builder.append("  title: ");
		builder.append(quote(module.getName()));
		builder.newLineIfNotEmpty();
		builder.append("  version: '1.0.0'");
		builder.newLine();
		builder.append("servers:");
		builder.newLine();
		builder.append("  - url: http://localhost:8080");
		builder.newLine();
		builder.append("paths:");
		// With no entity the paths text is empty, and " {}" gives the key an empty mapping instead
		// of a null value; the schemas header below does the same.
		builder.append(paths.length() == 0 ? " {}" : "");
		builder.newLine();
		// The two spaces indent the first line, and the indented append shifts every later line by
		// the same two: a fragment "/a:\n  get:" becomes "  /a:\n    get:".
		builder.append("  ");
		builder.append(paths, "  ");
		// Each fragment ends with a line break, so the indented append leaves a lone "  " at the
		// end; newLineIfNotEmpty drops that whitespace-only line instead of adding a break, so
		// "components:" starts at column zero.
		builder.newLineIfNotEmpty();
		builder.append("components:");
		builder.newLine();
		builder.append("  schemas:");
		builder.append(schemas.length() == 0 ? " {}" : "");
		builder.newLine();
		builder.append("    ");
		builder.append(schemas, "    ");
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * An enum has no path, and its empty text adds nothing to the paths block.
	 */
	protected CharSequence _genPaths(final com.braravia.rdl.Enum e) {
		return new StringConcatenation();
	}

	/**
	 * The collection path carries search and add; it is left out when the entity declares neither.
	 * The item path always carries the GET by id that json-server serves, plus edit and delete.
	 */
	protected CharSequence _genPaths(final Entity e) {
		// The path is the lower-cased entity name, the same key the json-server collection uses,
		// so "Client" gives /client and /client/{id}.
		final String path = "/" + e.getName().toLowerCase();
		final StringConcatenation builder = new StringConcatenation();
		// Without search or add the collection path is left out entirely, because an OpenAPI path
		// item with no operations would be empty.
		if (hasSearch(e) || isEnabled(e, ActionAdd.class)) {
			builder.append(path);
			builder.append(":");
			builder.newLineIfNotEmpty();
			if (hasSearch(e)) {
				builder.append("  get:");
				builder.newLine();
				builder.append("    operationId: search");
				builder.append(e.getName());
				builder.newLineIfNotEmpty();
				builder.append("    parameters:");
				builder.newLine();
				// _page and q are the query parameters json-server reads for paging and full-text
				// search.
				builder.append("      - name: _page");
				builder.newLine();
				builder.append("        in: query");
				builder.newLine();
				builder.append("        description: Page of the list, from 1");
				builder.newLine();
				builder.append("        schema:");
				builder.newLine();
				builder.append("          type: integer");
				builder.newLine();
				builder.append("          minimum: 1");
				builder.newLine();
				builder.append("      - name: q");
				builder.newLine();
				builder.append("        in: query");
				builder.newLine();
				builder.append("        description: Text to search for in every property");
				builder.newLine();
				builder.append("        schema:");
				builder.newLine();
				builder.append("          type: string");
				builder.newLine();
				builder.append("    responses:");
				builder.newLine();
				builder.append("      '200':");
				builder.newLine();
				builder.append("        ");
				// With list true the response is an array of the entity schema; the eight-space
				// indent places it under the '200' key.
				builder.append(this.genResponse(e, "The " + e.getName() + " records found", true), "        ");
				builder.newLineIfNotEmpty();
			}
			if (isEnabled(e, ActionAdd.class)) {
				builder.append("  post:");
				builder.newLine();
				builder.append("    operationId: add");
				builder.append(e.getName());
				builder.newLineIfNotEmpty();
				builder.append("    ");
				// The request body sits beside operationId, and newLineIfNotEmpty ends its last
				// line because genRequestBody returns it without a line break.
				builder.append(this.genRequestBody(e), "    ");
				builder.newLineIfNotEmpty();
				builder.append("    responses:");
				builder.newLine();
				builder.append("      '201':");
				builder.newLine();
				builder.append("        ");
				builder.append(this.genResponse(e, "The " + e.getName() + " record added", false), "        ");
				builder.newLineIfNotEmpty();
			}
		}
		// The item path is always written, so every entity has at least its GET by id even when it
		// declares no actions.
		builder.append(path);
		builder.append("/{id}:");
		builder.newLineIfNotEmpty();
		// Parameters at path level apply to every operation under the item path, so get, put and
		// delete all share this one id declaration.
		builder.append("  parameters:");
		builder.newLine();
		builder.append("    - name: id");
		builder.newLine();
		builder.append("      in: path");
		builder.newLine();
		builder.append("      required: true");
		builder.newLine();
		builder.append("      schema:");
		builder.newLine();
		builder.append("        type: integer");
		builder.newLine();
		builder.append("  get:");
		builder.newLine();
		builder.append("    operationId: get");
		builder.append(e.getName());
		builder.newLineIfNotEmpty();
		builder.append("    responses:");
		builder.newLine();
		builder.append("      '200':");
		builder.newLine();
		builder.append("        ");
		builder.append(this.genResponse(e, "The " + e.getName() + " record", false), "        ");
		builder.newLineIfNotEmpty();
		builder.append("      ");
		builder.append(this.genNotFound(e), "      ");
		builder.newLineIfNotEmpty();
		if (isEnabled(e, ActionEdit.class)) {
			builder.append("  put:");
			builder.newLine();
			builder.append("    operationId: edit");
			builder.append(e.getName());
			builder.newLineIfNotEmpty();
			builder.append("    ");
			builder.append(this.genRequestBody(e), "    ");
			builder.newLineIfNotEmpty();
			builder.append("    responses:");
			builder.newLine();
			builder.append("      '200':");
			builder.newLine();
			builder.append("        ");
			builder.append(this.genResponse(e, "The " + e.getName() + " record edited", false), "        ");
			builder.newLineIfNotEmpty();
			builder.append("      ");
			builder.append(this.genNotFound(e), "      ");
			builder.newLineIfNotEmpty();
		}
		if (isEnabled(e, ActionDelete.class)) {
			builder.append("  delete:");
			builder.newLine();
			builder.append("    operationId: delete");
			builder.append(e.getName());
			builder.newLineIfNotEmpty();
			builder.append("    responses:");
			builder.newLine();
			// The delete response declares no content, only a description.
			builder.append("      '200':");
			builder.newLine();
			builder.append("        description: The ");
			builder.append(e.getName());
			builder.append(" record was deleted");
			builder.newLineIfNotEmpty();
			builder.append("      ");
			builder.append(this.genNotFound(e), "      ");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	/**
	 * Like the Angular and Cypress generators, any search action counts, whatever its value.
	 */
	private static boolean hasSearch(final Entity e) {
		return e.getActions() != null && !IterableExtensions.isEmpty(Iterables.<ActionSearch>filter(e.getActions().getAction(), ActionSearch.class));
	}

	/**
	 * Like the Angular and Cypress generators, only the first action of the kind counts, and only
	 * when its value is "true".
	 */
	private static boolean isEnabled(final Entity e, final Class<? extends Action> kind) {
		if (e.getActions() == null) {
			return false;
		}
		final Action action = IterableExtensions.head(Iterables.filter(e.getActions().getAction(), kind));
		return action != null && action.getValue().equals("true");
	}

	/**
	 * The returned text has no trailing line break; callers end the line. The request uses the
	 * same schema as the responses, where readOnly keeps id out of what a client must send.
	 */
	private CharSequence genRequestBody(final Entity e) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("requestBody:");
		builder.newLine();
		builder.append("  required: true");
		builder.newLine();
		builder.append("  content:");
		builder.newLine();
		builder.append("    application/json:");
		builder.newLine();
		builder.append("      schema:");
		builder.newLine();
		builder.append("        $ref: ");
		builder.append(quote("#/components/schemas/" + e.getName()));
		return builder;
	}

	/**
	 * A response holding one record of the entity, or a list of them.
	 */
	private CharSequence genResponse(final Entity e, final String description, final boolean list) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("description: ");
		builder.append(description);
		builder.newLineIfNotEmpty();
		builder.append("content:");
		builder.newLine();
		builder.append("  application/json:");
		builder.newLine();
		builder.append("    schema:");
		builder.newLine();
		// For a list, the two spaces appended here combine with the six before $ref to give eight,
		// nesting $ref under items. A single record puts $ref directly under schema at six spaces.
		if (list) {
			builder.append("      type: array");
			builder.newLine();
			builder.append("      items:");
			builder.newLine();
			builder.append("  ");
		}
		builder.append("      $ref: ");
		builder.append(quote("#/components/schemas/" + e.getName()));
		return builder;
	}

	/**
	 * The 404 entry also has no trailing line break; callers indent it by six so it sits beside
	 * '200' under responses.
	 */
	private CharSequence genNotFound(final Entity e) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("'404':");
		builder.newLine();
		builder.append("  description: No ");
		builder.append(e.getName());
		builder.append(" record has this id");
		return builder;
	}

	/**
	 * An enum is a string schema whose values are the literal keys.
	 */
	protected CharSequence _genSchema(final com.braravia.rdl.Enum e) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append(quote(e.getName()));
		builder.append(":");
		builder.newLineIfNotEmpty();
		builder.append("  type: string");
		builder.newLine();
		builder.append("  enum:");
		// With no literals the key gets " []", an empty sequence rather than null, and the loop
		// below writes nothing.
		builder.append(e.getEnum_literals().isEmpty() ? " []" : "");
		builder.newLineIfNotEmpty();
		for (final EnumLiteral literal : e.getEnum_literals()) {
			builder.append("    - ");
			builder.append(quote(literal.getKey()));
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	/**
	 * The id is json-server's, so it is read-only; required lists the fields whose required
	 * constraint is true.
	 */
	protected CharSequence _genSchema(final Entity e) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append(quote(e.getName()));
		builder.append(":");
		builder.newLineIfNotEmpty();
		builder.append("  type: object");
		builder.newLine();
		// The filter is lazy, so isRequired runs again on the second walk; both the isEmpty check
		// and the loop see the same fields. Names are lower-cased so they match the property keys
		// written below.
		final Iterable<EntityField> required = IterableExtensions.filter(e.getEntity_fields(), f -> isRequired(f));
		if (!IterableExtensions.isEmpty(required)) {
			builder.append("  required:");
			builder.newLine();
			for (final EntityField field : required) {
				builder.append("    - ");
				builder.append(quote(field.getName().toLowerCase()));
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("  properties:");
		builder.newLine();
		// id is always the first property and is never listed as required.
		builder.append("    id:");
		builder.newLine();
		builder.append("      type: integer");
		builder.newLine();
		builder.append("      readOnly: true");
		builder.newLine();
		for (final EntityField field : e.getEntity_fields()) {
			builder.append("    ");
			builder.append(quote(field.getName().toLowerCase()));
			builder.append(":");
			builder.newLineIfNotEmpty();
			builder.append("      ");
			// A property fragment can span several lines, such as "type: string\nformat:
			// email\nmaxLength: 80", and the indented append keeps every line at six spaces.
			builder.append(this.genProperty(field), "      ");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	protected CharSequence _genProperty(final EntityTextField field) {
		// Text and long text both map to a plain string; only their length constraints appear.
		return this.genString(field, null);
	}

	protected CharSequence _genProperty(final EntityLongTextField field) {
		return this.genString(field, null);
	}

	protected CharSequence _genProperty(final EntityDateField field) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("type: string");
		builder.newLine();
		// The date format is full-date, which matches the yyyy-MM-dd values in db.json.
		builder.append("format: date");
		return builder;
	}

	/**
	 * An image is the address of a picture.
	 */
	protected CharSequence _genProperty(final EntityImageField field) {
		return this.genString(field, "uri");
	}

	protected CharSequence _genProperty(final EntityFileField field) {
		return this.genString(field, null);
	}

	protected CharSequence _genProperty(final EntityEmailField field) {
		return this.genString(field, "email");
	}

	protected CharSequence _genProperty(final EntityDecimalField field) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("type: number");
		builder.newLine();
		// Decimal and currency fields both become double numbers with no range.
		builder.append("format: double");
		return builder;
	}

	protected CharSequence _genProperty(final EntityIntegerField field) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("type: integer");
		builder.newLine();
		builder.append("format: int32");
		return builder;
	}

	protected CharSequence _genProperty(final EntityCurrencyField field) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("type: number");
		builder.newLine();
		builder.append("format: double");
		return builder;
	}

	protected CharSequence _genProperty(final EntityReferenceField field) {
		// The schema depends on what the reference targets: an enum or an entity.
		return this.genReference(field.getSuperType(), field);
	}

	protected CharSequence _genReference(final com.braravia.rdl.Enum e, final EntityReferenceField field) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("$ref: ");
		// An enum reference points at the enum's string schema, so the property holds one literal
		// key.
		builder.append(quote("#/components/schemas/" + e.getName()));
		return builder;
	}

	/**
	 * A reference to an entity holds the id of one of its records, or for upper bound "*" an array
	 * of ids.
	 */
	protected CharSequence _genReference(final Entity e, final EntityReferenceField field) {
		final StringConcatenation builder = new StringConcatenation();
		// Only an upper bound of exactly "*" makes an array; any other bound, such as "1", gives a
		// single integer id.
		if (field.getUpperBound().equals("*")) {
			builder.append("type: array");
			builder.newLine();
			builder.append("description: Ids of the referenced ");
			builder.append(e.getName());
			builder.append(" records");
			builder.newLineIfNotEmpty();
			builder.append("items:");
			builder.newLine();
			builder.append("  type: integer");
		} else {
			builder.append("type: integer");
			builder.newLine();
			builder.append("description: Id of the referenced ");
			builder.append(e.getName());
			builder.append(" record");
		}
		return builder;
	}

	/**
	 * A string property with its format, if any, and the lengths its constraints set.
	 */
	private CharSequence genString(final EntityField field, final String format) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("type: string");
		// Only image fields ("uri") and email fields ("email") pass a format; the other string
		// fields pass null and get none.
		if (format != null) {
			builder.newLine();
			builder.append("format: ");
			builder.append(format);
		}
		// Only the first max and the first min constraint found in the field count. With max 50
		// and min 3 the text reads "type: string\nmaxLength: 50\nminLength: 3".
		final ConstraintMaxLength max = IterableExtensions.<ConstraintMaxLength>head(Iterables.<ConstraintMaxLength>filter(constraints(field), ConstraintMaxLength.class));
		if (max != null) {
			builder.newLine();
			builder.append("maxLength: ");
			builder.append(Integer.valueOf(max.getValue()));
		}
		final ConstraintMinLength min = IterableExtensions.<ConstraintMinLength>head(Iterables.<ConstraintMinLength>filter(constraints(field), ConstraintMinLength.class));
		if (min != null) {
			builder.newLine();
			builder.append("minLength: ");
			builder.append(Integer.valueOf(min.getValue()));
		}
		return builder;
	}

	private static boolean isRequired(final EntityField field) {
		// A required constraint counts only when its value is "true"; any other value leaves the
		// field out of the required list.
		return IterableExtensions.exists(Iterables.<ConstraintRequired>filter(constraints(field), ConstraintRequired.class), c -> c.getValue().equals("true"));
	}

	/**
	 * Everything inside the field, among it every constraint, whichever attribute block holds it.
	 */
	private static Iterable<EObject> constraints(final EntityField field) {
		// eAllContents walks the whole tree below the field, so a constraint counts at any nesting
		// depth. The returned iterable wraps one iterator and can be walked only once, which is
		// why each search calls this method again.
		return IteratorExtensions.<EObject>toIterable(field.eAllContents());
	}

	/**
	 * The text as a single-quoted YAML scalar, so that a name such as No or On stays a string.
	 */
	private static String quote(final String text) {
		// A quote inside the text is doubled, as YAML single-quoted scalars require: O'Brien
		// becomes 'O''Brien'. No other character needs escaping in this form.
		return "'" + text.replace("'", "''") + "'";
	}

	/**
	 * The dispatcher picks the overload by the runtime type; any element kind other than Entity or
	 * Enum throws IllegalArgumentException naming the argument.
	 */
	protected CharSequence genPaths(final EObject e) {
		if (e instanceof Entity) {
			return _genPaths((Entity) e);
		} else if (e instanceof com.braravia.rdl.Enum) {
			return _genPaths((com.braravia.rdl.Enum) e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}

	protected CharSequence genSchema(final EObject e) {
		if (e instanceof Entity) {
			return _genSchema((Entity) e);
		} else if (e instanceof com.braravia.rdl.Enum) {
			return _genSchema((com.braravia.rdl.Enum) e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}

	protected CharSequence genProperty(final EntityField field) {
		// The first matching instanceof wins, and a field of any other kind throws
		// IllegalArgumentException with the field in its message.
		if (field instanceof EntityCurrencyField) {
			return _genProperty((EntityCurrencyField) field);
		} else if (field instanceof EntityDateField) {
			return _genProperty((EntityDateField) field);
		} else if (field instanceof EntityDecimalField) {
			return _genProperty((EntityDecimalField) field);
		} else if (field instanceof EntityEmailField) {
			return _genProperty((EntityEmailField) field);
		} else if (field instanceof EntityFileField) {
			return _genProperty((EntityFileField) field);
		} else if (field instanceof EntityImageField) {
			return _genProperty((EntityImageField) field);
		} else if (field instanceof EntityIntegerField) {
			return _genProperty((EntityIntegerField) field);
		} else if (field instanceof EntityLongTextField) {
			return _genProperty((EntityLongTextField) field);
		} else if (field instanceof EntityReferenceField) {
			return _genProperty((EntityReferenceField) field);
		} else if (field instanceof EntityTextField) {
			return _genProperty((EntityTextField) field);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(field).toString());
		}
	}

	/**
	 * A reference whose target is neither an Entity nor an Enum throws IllegalArgumentException
	 * listing the target and the field.
	 */
	protected CharSequence genReference(final EObject target, final EntityReferenceField field) {
		if (target instanceof Entity) {
			return _genReference((Entity) target, field);
		} else if (target instanceof com.braravia.rdl.Enum) {
			return _genReference((com.braravia.rdl.Enum) target, field);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(target, field).toString());
		}
	}
}
