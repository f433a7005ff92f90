/*
 * Checks the validator's rules one at a time, each against a small module text that breaks the
 * rule, and compares the messages reported. Parse errors fail a test before validation runs, so
 * every compared message comes from validation. Where a rule fires on both members of a duplicate
 * pair, the expected list holds the message twice, and two duplicated pairs give four. The entity
 * helper adds a search scaffold and a toString returning Name, so tests using it declare a Name
 * field to avoid unrelated messages.
 */
package com.braravia.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.inject.Inject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.eclipse.xtext.validation.Issue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Each @Check rule of RdlValidator against the smallest model that breaks it.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class RdlValidatorTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private ValidationTestHelper validationHelper;

	/** The error messages of a module holding the given elements. */
	private List<String> errors(String moduleName, String elements) throws Exception {
		// Wraps the elements in a module block of the given name; parse errors fail here so they
		// are never mistaken for validation messages.
		Model model = parseHelper.parse("module " + moduleName + " {\n" + elements + "\n}");
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		// Only messages are kept, in the helper's order, so the exact-list assertions depend on
		// that order.
		return validationHelper.validate(model).stream().map(Issue::getMessage).collect(Collectors.toList());
	}

	private List<String> errors(String elements) throws Exception {
		// Shop starts with a capital, so module naming adds no message.
		return errors("Shop", elements);
	}

	private static String entity(String name, String body) {
		// The search scaffold and toString returning Name satisfy the scaffold and toString rules
		// whenever the body declares a Name field.
		return "entity " + name + " { scaffold(search : simple) " + body + " def toString { return Name } }\n";
	}

	@Test
	public void exampleModelIsValid() throws Exception {
		// The path is resolved against the test's working directory; the example model must yield
		// no issue of any severity.
		Model model = parseHelper.parse(Files.readString(Path.of("example/src/main/rdl/Library.rdl")));
		assertEquals(List.of(), validationHelper.validate(model));
	}

	@Test
	public void moduleSegmentsStartWithCapital() throws Exception {
		// Only the first dotted segment is lower case, and only it is named in the message.
		assertEquals(List.of("The 'shop' identifier should start with a capital"),
				errors("shop.Core", entity("Customer", "field Name : text")));
	}

	@Test
	public void entityNamesToStringAndDuplicates() throws Exception {
		assertTrue(errors(entity("customer", "field Name : text"))
				.contains("Entity identifier should start with a capital"));
		// Built without the helper so no toString is declared.
		assertTrue(errors("entity Customer { scaffold(search : simple) field Name : text }")
				.contains("Declaration def toString is missing."));
		assertTrue(errors(entity("Customer", "field Name : text") + entity("Customer", "field Name : text"))
				.contains("Duplicated entity Customer"));
	}

	@Test
	public void enumNamesAndLiterals() throws Exception {
		assertEquals(List.of("Enum identifier should start with a capital"), errors("enum status { ON : 'On' }"));
		assertTrue(errors("enum Status { ON : 'On' } enum Status { OFF : 'Off' }").contains("Duplicated enum Status"));
		// Both literals sharing key ON are reported, giving two messages.
		assertEquals(List.of("The literal key ON is already declared in the enum.",
				"The literal key ON is already declared in the enum."),
				errors("enum Status { ON : 'On' ON : 'Active' }"));
		// Values clash regardless of case, 'on' against 'On', and each message quotes its own
		// literal's value.
		assertEquals(List.of("The literal value \"on\" is already declared in the enum.",
				"The literal value \"On\" is already declared in the enum."),
				errors("enum Status { ON : 'on' ACTIVE : 'On' }"));
		// Two duplicated keys, each reported on both of its literals, give four messages.
		assertEquals(4, errors("enum Status { ON : 'On' OFF : 'Off' ON : 'Active' OFF : 'Closed' }").size());
	}

	@Test
	public void fieldNamesStartWithCapitalAndAreUnique() throws Exception {
		// Only phone breaks the capital rule; Name passes.
		assertEquals(List.of("Field identifier should start with a capital"),
				errors(entity("Customer", "field Name : text field phone : text")));
		assertEquals(List.of("The field Name is already declared in the entity.", "The field Name is already declared in the entity."),
				errors(entity("Customer", "field Name : text field Name : email")));
		// Two duplicated field names, each reported twice, give four messages.
		assertEquals(4, errors(entity("Customer", "field Name : text field Code : text field Name : email field Code : email")).size());
		// A many-valued reference without opposite still gets the name checks.
		assertTrue(errors(entity("Customer", "field Name : text reference orders : Customer [0..*]"))
				.contains("Field identifier should start with a capital"));
	}

	@Test
	public void returnStatements() throws Exception {
		// Order's toString names another entity's field, so the message offers Order's own fields
		// qualified by module and entity.
		assertTrue(errors(entity("Customer", "field Name : text") + "entity Order { field Code : text def toString { return Customer.Name } }")
				.contains("Choose one of the following fields: \nShop.Order.Code"));
		// A reference field cannot be the toString result.
		assertTrue(errors(entity("Customer", "field Name : text reference Friend : Customer [0..1] def toString { return Friend }"))
				.contains("The return cannot be a reference Friend. Choose any other field."));
	}

	@Test
	public void referenceRules() throws Exception {
		// A data attribute is rejected on a reference.
		assertTrue(errors(entity("Customer", "field Name : text") + "entity Order { reference Buyer : Customer [1..1] { data(domain : 'x') } }")
				.contains("A reference cannot contain a data attribute."));
		// Customer has no scaffold while Order refers to it.
		assertTrue(errors("entity Customer { field Name : text def toString { return Name } }"
				+ entity("Order", "field Name : text reference Buyer : Customer [1..1]"))
				.contains("The scaffold section is missing at entity: Customer"));
		// Both sides are [1..*] and opposite of each other, forming a many-to-many relation.
		List<String> manyToMany = errors(entity("Customer", "field Name : text reference Orders : Order [1..*] oppositeOf Order.Buyers")
				+ entity("Order", "field Name : text reference Buyers : Customer [1..*] oppositeOf Customer.Orders"));
		assertTrue(manyToMany.contains("Relations Many to Many [1..*] are not allowed in opposite field: Buyers"));
		assertTrue(manyToMany.contains("Change [1..*] to [1..1] in reference field Buyers"));
	}

	@Test
	public void widgetTypeMatchesUpperBound() throws Exception {
		// Each case pairs a widget with the upper bound it is reported incompatible with:
		// autocomplete with *, check with 1, and selectList on an enum with *.
		assertEquals(List.of("The upper bound * is not compatible with the widget type autocomplete"),
				errors(entity("Customer", "field Name : text reference Friends : Customer [0..*] { widget(type : autocomplete) }")));
		assertEquals(List.of("The upper bound 1 is not compatible with the widget type check"),
				errors(entity("Customer", "field Name : text reference Friend : Customer [0..1] { widget(type : check) }")));
		assertEquals(List.of("The upper bound * is not compatible with the widget type selectList"),
				errors("enum Status { ON : 'On' }" + entity("Customer", "field Name : text reference States : Status [0..*] { widget(type : selectList) }")));
	}

	@Test
	public void lengthConstraintsOnlyOnTextFields() throws Exception {
		// Length constraints on a text field give no message.
		assertEquals(List.of(), errors(entity("Customer", "field Name : text { constraints(max_length : 10, min_length : 2) }")));
		// On an integer field max_length is reported, while required alone raises nothing.
		assertEquals(List.of("Constraints max_length and min_length are not allowed for this field type."),
				errors(entity("Customer", "field Name : text field Age : integer { constraints(required : true, max_length : 3) }")));
	}

	@Test
	public void editAndDeleteNeedSearch() throws Exception {
		// Edit and delete without search each report the same message.
		assertEquals(List.of("Search action is missing in scaffold.", "Search action is missing in scaffold."),
				errors("entity Customer { scaffold(add : true, edit : true, delete : true) field Name : text def toString { return Name } }"));
		// Add alone needs no search, and edit : false asks for none.
		assertEquals(List.of(), errors("entity Customer { scaffold(add : true, edit : false) field Name : text def toString { return Name } }"));
	}
}
