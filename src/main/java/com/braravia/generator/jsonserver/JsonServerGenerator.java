package com.braravia.generator.jsonserver;

import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ConstraintMaxLength;
import com.braravia.rdl.ConstraintMinLength;
import com.braravia.rdl.ConstraintUnique;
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
import com.braravia.rdl.Module;
import com.github.javafaker.Faker;
import com.google.common.collect.Iterables;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * Writes the json-server database of a module, json-server/<module>/db.json: one collection per
 * entity, keyed by the entity name lower-cased, holding a few sample records made with Faker. Every
 * record has an id and one property per field, named by the field name lower-cased as the React and
 * Angular front ends name them.
 */
public class JsonServerGenerator {
	/**
	 * Records in every collection. Their ids run from 1 to this number, so a reference to any entity
	 * picks one of them.
	 */
	private static final int RECORDS = 3;

	/**
	 * How often a unique field draws a new value before it settles for a repeated one.
	 */
	private static final int UNIQUE_TRIES = 100;

	private Random rand = new Random();

	private Faker faker = new Faker(new Locale("es-MX"));

	private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * The ids that each single-valued entity reference holds, one per record. They are drawn before
	 * any record is written, so a "*" reference can list the records whose opposite points back.
	 */
	private Map<EntityReferenceField, List<Integer>> referenceIds;

	/**
	 * The values already given to each unique field.
	 */
	private Map<EntityField, Set<String>> uniqueValues;

	public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
		final Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
		this.referenceIds = new HashMap<EntityReferenceField, List<Integer>>();
		this.uniqueValues = new HashMap<EntityField, Set<String>>();
		for (final Entity entity : Iterables.<Entity>filter(model.getModule().getElements(), Entity.class)) {
			for (final EntityReferenceField field : Iterables.<EntityReferenceField>filter(entity.getEntity_fields(), EntityReferenceField.class)) {
				if (field.getSuperType() instanceof Entity && !field.getUpperBound().equals("*")) {
					this.referenceIds.put(field, this.pickIds(this.isUnique(field)));
				}
			}
		}
		fsa.generateFile("json-server/" + model.getModule().getName() + "/db.json", this.genDatabase(model.getModule()));
	}

	/**
	 * One id per record. A unique reference gets the ids 1 to RECORDS in a random order, so no two
	 * records share one.
	 */
	private List<Integer> pickIds(final boolean unique) {
		final List<Integer> ids = new ArrayList<Integer>();
		for (int i = 1; i <= RECORDS; i++) {
			ids.add(unique ? i : 1 + this.rand.nextInt(RECORDS));
		}
		if (unique) {
			Collections.shuffle(ids, this.rand);
		}
		return ids;
	}

	private CharSequence genDatabase(final Module module) {
		final List<CharSequence> collections = new ArrayList<CharSequence>();
		for (final AbstractElement element : module.getElements()) {
			final CharSequence collection = this.genCollection(element);
			if (collection.length() > 0) {
				collections.add(collection);
			}
		}
		final StringConcatenation builder = new StringConcatenation();
		builder.append("{");
		builder.newLine();
		for (int i = 0; i < collections.size(); i++) {
			builder.append("  ");
			builder.append(collections.get(i), "  ");
			if (i < collections.size() - 1) {
				builder.append(",");
			}
			builder.newLine();
		}
		builder.append("}");
		builder.newLine();
		return builder;
	}

	/**
	 * An enum is no collection: its literal keys appear as the values of the references to it.
	 */
	protected CharSequence _genCollection(final com.braravia.rdl.Enum e) {
		return new StringConcatenation();
	}

	protected CharSequence _genCollection(final Entity e) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append(quote(e.getName().toLowerCase()));
		builder.append(": [");
		builder.newLineIfNotEmpty();
		for (int index = 0; index < RECORDS; index++) {
			builder.append("  ");
			builder.append(this.genRecord(e, index), "  ");
			if (index < RECORDS - 1) {
				builder.append(",");
			}
			builder.newLine();
		}
		builder.append("]");
		return builder;
	}

	/**
	 * The record at the given index of the entity's collection; its id is index + 1.
	 */
	private CharSequence genRecord(final Entity e, final int index) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("{");
		builder.newLine();
		builder.append("  \"id\": ");
		builder.append(Integer.valueOf(index + 1));
		for (final EntityField field : e.getEntity_fields()) {
			builder.append(",");
			builder.newLine();
			builder.append("  ");
			builder.append(quote(field.getName().toLowerCase()));
			builder.append(": ");
			builder.append(this.fieldValue(field, index));
		}
		builder.newLine();
		builder.append("}");
		return builder;
	}

	/**
	 * The value of a field as JSON text. A unique field draws again while the value repeats one
	 * given to an earlier record.
	 */
	private String fieldValue(final EntityField field, final int index) {
		String value = this.genValue(field, index);
		if (this.isUnique(field)) {
			Set<String> used = this.uniqueValues.get(field);
			if (used == null) {
				used = new HashSet<String>();
				this.uniqueValues.put(field, used);
			}
			for (int tries = 0; !used.add(value) && tries < UNIQUE_TRIES; tries++) {
				value = this.genValue(field, index);
			}
		}
		return value;
	}

	protected String _genValue(final EntityTextField field, final int index) {
		return quote(this.fit(this.faker.lorem().sentence(), field));
	}

	protected String _genValue(final EntityLongTextField field, final int index) {
		return quote(this.fit(this.faker.lorem().paragraph(), field));
	}

	protected String _genValue(final EntityDateField field, final int index) {
		return quote(this.formatter.format(this.faker.date().past(800, TimeUnit.DAYS)));
	}

	/**
	 * An image is the address of a picture.
	 */
	protected String _genValue(final EntityImageField field, final int index) {
		return quote(this.fit(this.faker.internet().avatar(), field));
	}

	protected String _genValue(final EntityFileField field, final int index) {
		return quote(this.fit(this.faker.file().fileName(), field));
	}

	protected String _genValue(final EntityEmailField field, final int index) {
		return quote(this.fit(this.faker.internet().emailAddress(), field));
	}

	protected String _genValue(final EntityDecimalField field, final int index) {
		return String.format(Locale.ROOT, "%.2f", this.faker.number().randomDouble(2, 0, 100000));
	}

	protected String _genValue(final EntityIntegerField field, final int index) {
		return String.valueOf(this.faker.number().numberBetween(1, 1000000));
	}

	protected String _genValue(final EntityCurrencyField field, final int index) {
		return String.format(Locale.ROOT, "%.2f", this.faker.number().randomDouble(2, 0, 100000));
	}

	protected String _genValue(final EntityReferenceField field, final int index) {
		return this.genReference(field.getSuperType(), field, index);
	}

	/**
	 * One of the enum's literal keys, or null when the enum has no literals.
	 */
	protected String _genReference(final com.braravia.rdl.Enum e, final EntityReferenceField field, final int index) {
		if (e.getEnum_literals().isEmpty()) {
			return "null";
		}
		return quote(e.getEnum_literals().get(this.rand.nextInt(e.getEnum_literals().size())).getKey());
	}

	/**
	 * A single-valued reference holds the id drawn for it in doGenerator. A "*" reference holds an
	 * array of ids: those of the records whose opposite reference points at this record, or, without
	 * a single-valued opposite in this module, at least lowerBound ids drawn at random.
	 */
	protected String _genReference(final Entity e, final EntityReferenceField field, final int index) {
		if (!field.getUpperBound().equals("*")) {
			return String.valueOf(this.referenceIds.get(field).get(index));
		}
		final List<Integer> ids = new ArrayList<Integer>();
		final List<Integer> opposite = this.referenceIds.get(field.getOpposite());
		if (opposite != null) {
			for (int i = 0; i < opposite.size(); i++) {
				if (opposite.get(i).intValue() == index + 1) {
					ids.add(i + 1);
				}
			}
		} else {
			for (int i = 1; i <= RECORDS; i++) {
				ids.add(i);
			}
			Collections.shuffle(ids, this.rand);
			final int lower = Math.min(field.getLowerBound(), RECORDS);
			ids.subList(lower + this.rand.nextInt(RECORDS - lower + 1), RECORDS).clear();
			Collections.sort(ids);
		}
		final StringConcatenation builder = new StringConcatenation();
		builder.append("[");
		builder.append(IterableExtensions.join(ids, ", "));
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Cuts the text to the field's max_length and pads it with Faker characters up to its min_length.
	 */
	private String fit(final String text, final EntityField field) {
		String fitted = text;
		final ConstraintMaxLength max = IterableExtensions.<ConstraintMaxLength>head(Iterables.<ConstraintMaxLength>filter(this.constraints(field), ConstraintMaxLength.class));
		if (max != null && fitted.length() > max.getValue()) {
			fitted = fitted.substring(0, max.getValue());
		}
		final ConstraintMinLength min = IterableExtensions.<ConstraintMinLength>head(Iterables.<ConstraintMinLength>filter(this.constraints(field), ConstraintMinLength.class));
		if (min != null && fitted.length() < min.getValue()) {
			fitted = fitted + this.faker.lorem().characters(min.getValue() - fitted.length());
		}
		return fitted;
	}

	private boolean isUnique(final EntityField field) {
		return IterableExtensions.exists(Iterables.<ConstraintUnique>filter(this.constraints(field), ConstraintUnique.class), c -> c.getValue().equals("true"));
	}

	/**
	 * Everything inside the field, among it every constraint, whichever attribute block holds it.
	 */
	private Iterable<EObject> constraints(final EntityField field) {
		return IteratorExtensions.<EObject>toIterable(field.eAllContents());
	}

	/**
	 * The text as a JSON string: quotes, backslashes and control characters are escaped.
	 */
	private static String quote(final String text) {
		final StringBuilder builder = new StringBuilder("\"");
		for (final char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				builder.append('\\').append(c);
			} else if (c < 0x20) {
				builder.append(String.format("\\u%04x", Integer.valueOf(c)));
			} else {
				builder.append(c);
			}
		}
		return builder.append('"').toString();
	}

	protected CharSequence genCollection(final EObject e) {
		if (e instanceof Entity) {
			return _genCollection((Entity) e);
		} else if (e instanceof com.braravia.rdl.Enum) {
			return _genCollection((com.braravia.rdl.Enum) e);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e).toString());
		}
	}

	protected String genValue(final EntityField field, final int index) {
		if (field instanceof EntityCurrencyField) {
			return _genValue((EntityCurrencyField) field, index);
		} else if (field instanceof EntityDateField) {
			return _genValue((EntityDateField) field, index);
		} else if (field instanceof EntityDecimalField) {
			return _genValue((EntityDecimalField) field, index);
		} else if (field instanceof EntityEmailField) {
			return _genValue((EntityEmailField) field, index);
		} else if (field instanceof EntityFileField) {
			return _genValue((EntityFileField) field, index);
		} else if (field instanceof EntityImageField) {
			return _genValue((EntityImageField) field, index);
		} else if (field instanceof EntityIntegerField) {
			return _genValue((EntityIntegerField) field, index);
		} else if (field instanceof EntityLongTextField) {
			return _genValue((EntityLongTextField) field, index);
		} else if (field instanceof EntityReferenceField) {
			return _genValue((EntityReferenceField) field, index);
		} else if (field instanceof EntityTextField) {
			return _genValue((EntityTextField) field, index);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(field, index).toString());
		}
	}

	protected String genReference(final EObject target, final EntityReferenceField field, final int index) {
		if (target instanceof Entity) {
			return _genReference((Entity) target, field, index);
		} else if (target instanceof com.braravia.rdl.Enum) {
			return _genReference((com.braravia.rdl.Enum) target, field, index);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(target, field, index).toString());
		}
	}
}
