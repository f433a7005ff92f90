/*
 * Checks that one call through the injector's IGenerator2 binding produces output from every
 * generator family: Clarity pages, use cases, UML, a json-server mock, OpenAPI, Cypress specs and
 * a shell script. The model links Customer and Order in both directions through oppositeOf and
 * gives both entities full scaffolds. One file per generator is checked for a telling fragment, so
 * a generator that silently writes nothing fails here.
 */
package com.braravia.generator;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.inject.Inject;

import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * RdlGenerator, as the injector binds it, takes one model through every output generator.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class RdlGeneratorTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	/**
	 * This is typed as the interface, not RdlGenerator, so the test exercises whichever
	 * implementation RdlInjectorProvider binds.
	 */
	@Inject
	private IGenerator2 generator;

	@Test
	public void everyGeneratorWritesItsFile() throws Exception {
		// Customer.Orders and Order.Buyer name each other as opposites, so each entity references
		// the other. That mutual reference is what makes detail dialogs appear under the owning
		// entity's folder.
		Model model = parseHelper.parse(String.join("\n",
				"module Shop {",
				"  enum Status { OPEN : 'Open' CLOSED : 'Closed' }",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Name : text { constraints(required : true) }",
				"    reference Orders : Order [0..*] oppositeOf Order.Buyer",
				"    def toString { return Name }",
				"  }",
				"  entity Order {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Code : text",
				"    reference Buyer : Customer [1..1] oppositeOf Customer.Orders",
				"    reference State : Status [1..1]",
				"    def toString { return Code }",
				"  }",
				"}"));
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		generator.doGenerate(model.eResource(), fsa, new GeneratorContext());

		// UI prototype: entity pages, structure, details dialogs, admin module
		assertTrue(file(fsa, "clarity/src/app/admin/customer/agregar/customer-agregar.psg.html").contains("name"));
		assertTrue(file(fsa, "clarity/src/app/admin/order/order.psg.model.ts").contains("code"));
		// Customer references Order, so Order's agregar dialog lands in the customer/order-details
		// folder. Beyond the non-null check in file(), only the file's existence is tested.
		assertNotNull(file(fsa, "clarity/src/app/admin/customer/order-details/agregar/order-agregar.psg.html"));
		assertTrue(file(fsa, "clarity/src/app/admin/admin.module.ts").contains("Customer"));
		// Functional specs and UML, Spanish and English
		assertTrue(file(fsa, "functional-specs/use-cases/UC-Shop/UC-Customer.plantuml").contains("Eliminar"));
		assertTrue(file(fsa, "functional-specs/use-cases/UC-Shop/UC-Customer-en.plantuml").contains("Delete"));
		assertTrue(file(fsa, "technical-specs/uml/object-model/OM-Shop/object-model.plantuml").contains("Customer : Name"));
		assertTrue(file(fsa, "technical-specs/uml/object-model/OM-Shop/object-model-en.plantuml").contains("Order : Code"));
		assertTrue(file(fsa, "technical-specs/uml/sequence-diagrams/SD-Shop/SD-Order-search.plantuml").contains("Order"));
		assertTrue(file(fsa, "technical-specs/uml/sequence-diagrams/SD-Shop/SD-Order-search-en.plantuml").contains("Order"));
		// Mock back end, its description, the Cypress specs and the script that runs them
		assertTrue(file(fsa, "json-server/Shop/db.json").contains("\"order\""));
		assertTrue(file(fsa, "openapi/Shop/openapi.yaml").contains("/order/{id}"));
		assertTrue(file(fsa, "angular/cypress/integration/Shop/customer-test.js").contains("api_server"));
		assertTrue(file(fsa, "angular/cypress/integration/Shop/order-rest-test.js").contains("/order"));
		// The script has to point at the same db.json path that the json-server generator wrote
		// above.
		assertTrue(file(fsa, "bash/Shop.sh").contains("json-server/Shop/db.json"));
	}

	/**
	 * Keys carry the default output configuration name as a prefix, as InMemoryFileSystemAccess
	 * stores them. The path is the failure message, so a missing file names itself.
	 */
	private static String file(InMemoryFileSystemAccess fsa, String path) {
		CharSequence content = fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + path);
		assertNotNull(content, path);
		return content.toString();
	}
}
