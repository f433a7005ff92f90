/*
 * Parses a small module and walks its tree by position to check that names, enum literals, field
 * kinds and cross-references come out as written. Elements are read in declaration order: the
 * enum, then Customer, then Order. The reference checks confirm that linking replaced proxies with
 * the very objects declared in the same module, for an entity target and an enum target alike.
 */
package com.braravia.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Enum;
import com.braravia.rdl.Model;
import com.google.inject.Inject;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Loads a model through the injector that RdlStandaloneSetup builds and checks the tree and links.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class RdlParsingTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Test
	public void loadModel() throws Exception {
		Model model = parseHelper.parse(String.join("\n",
				"module Shop.Core {",
				"  enum Status { ACTIVE : 'Active' RETIRED : 'Retired' }",
				"  entity Customer {",
				"    field Name : text { constraints(required : true, max_length : 40) }",
				"  }",
				"  entity Order {",
				"    reference Buyer : Customer [1..1]",
				"    reference State : Status [0..1]",
				"  }",
				"}"));
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		// The dotted module name is kept as one string.
		assertEquals("Shop.Core", model.getModule().getName());
		Enum status = (Enum) model.getModule().getElements().get(0);
		// Index 1 is the second literal; its key and display value are stored separately.
		assertEquals("RETIRED", status.getEnum_literals().get(1).getKey());
		assertEquals("Retired", status.getEnum_literals().get(1).getValue());
		Entity customer = (Entity) model.getModule().getElements().get(1);
		assertEquals("Name", ((EntityTextField) customer.getEntity_fields().get(0)).getName());
		Entity order = (Entity) model.getModule().getElements().get(2);
		EntityReferenceField buyer = (EntityReferenceField) order.getEntity_fields().get(0);
		EntityReferenceField state = (EntityReferenceField) order.getEntity_fields().get(1);
		// A proxy here would mean the link to Customer was left unresolved.
		assertFalse(buyer.getSuperType().eIsProxy());
		assertSame(customer, buyer.getSuperType());
		assertSame(status, state.getSuperType());
		// The upper bound is compared as the string "1", while the lower bound of [0..1] is the
		// int 0.
		assertEquals("1", buyer.getUpperBound());
		assertEquals(0, state.getLowerBound());
	}
}
