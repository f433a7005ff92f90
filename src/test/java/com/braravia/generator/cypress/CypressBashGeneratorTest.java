/*
 * Parses a two-entity module, runs the Cypress CRUD, Cypress REST and Bash generators into one
 * shared in-memory output, and checks fragments of what they write. The three generators write
 * into the same InMemoryFileSystemAccess, so the script assertions read the same map the spec
 * files went into. Customer allows delete and Order does not, which is why the DELETE expectations
 * differ between the two REST specs. The script is expected to list each entity's CRUD spec before
 * its REST spec, with Customer before Order.
 */
package com.braravia.generator.cypress;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.generator.bash.BashRDLGenerator;
import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.inject.Inject;

import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Runs the Cypress CRUD and REST generators and the Bash generator on one module and checks the
 * specs and the script they write for it.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class CypressBashGeneratorTest {
	/**
	 * Turns module text into a Model; a syntax error lands in the resource's error list instead of
	 * being thrown.
	 */
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private CypressCRUDComponentRDLGenerator crudGenerator;

	@Inject
	private CypressRESTGenerator restGenerator;

	@Inject
	private BashRDLGenerator bashGenerator;

	@Test
	public void specsAndScriptFollowTheModel() throws Exception {
		// Customer's ACTIVE and RETIRED literals are the values the REST spec should create and
		// then edit to, and Order's delete : false drives the check that no DELETE appears.
		Model model = parseHelper.parse(String.join("\n",
				"module Shop {",
				"  enum Status { ACTIVE : 'Active' RETIRED : 'Retired' }",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Name : text",
				"    reference State : Status [1..1]",
				"    def toString { return Name }",
				"  }",
				"  entity Order {",
				"    scaffold(search : simple, add : true, edit : true, delete : false)",
				"    field Code : text",
				"    reference Buyer : Customer [1..1]",
				"    def toString { return Code }",
				"  }",
				"}"));
		// Fails here with the parser messages, so a grammar slip is not reported as a missing
		// generated file.
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		crudGenerator.doCRUDGeneratorCypress(model.eResource(), fsa);
		restGenerator.doRESTGeneratorCypress(model.eResource(), fsa);
		bashGenerator.doGenerator(model.eResource(), fsa);
		// InMemoryFileSystemAccess keys join the output configuration name directly to the
		// relative path, so DEFAULT_OUTPUT is prepended with no separator.
		String dir = IFileSystemAccess.DEFAULT_OUTPUT + "angular/cypress/integration/Shop/";

		// The CRUD spec must read the server address from the Cypress environment.
		assertTrue(fsa.getTextFiles().get(dir + "order-test.js").toString().contains("Cypress.env('api_server')"));
		String customer = fsa.getTextFiles().get(dir + "customer-rest-test.js").toString();
		// The created record uses a test_ prefix plus the lower-cased entity name for the text
		// field and the first enum key; the edit adds _edited and uses the second key, with tab
		// indentation.
		assertTrue(customer.contains("name: 'test_customer',\n\t\t\tstate: 'ACTIVE'\n"), customer);
		assertTrue(customer.contains("name: 'test_customer_edited',\n\t\t\tstate: 'RETIRED'\n"), customer);
		assertTrue(customer.contains("cy.request('DELETE', Cypress.env('api_server') + '/customer/' + id)"), customer);
		String order = fsa.getTextFiles().get(dir + "order-rest-test.js").toString();
		assertTrue(order.contains("cy.request('POST', Cypress.env('api_server') + '/order', record)"), order);
		assertTrue(order.contains("cy.request('PUT', Cypress.env('api_server') + '/order/' + id, record)"), order);
		// A required reference is filled by fetching the referenced collection and taking the
		// first record's id.
		assertTrue(order.contains("cy.request(Cypress.env('api_server') + '/customer').then((response) => {\n"
				+ "\t\t\trecord.buyer = response.body[0].id\n"), order);
		// Order's scaffold has delete : false, so no DELETE text may appear anywhere in its REST
		// spec.
		assertFalse(order.contains("DELETE"), order);

		// The script copies the module's json-server database and passes all four specs in one
		// comma-separated --spec argument.
		String script = fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + "bash/Shop.sh").toString();
		assertTrue(script.contains("cp \"$ROOT/json-server/Shop/db.json\""), script);
		assertTrue(script.contains("--spec \"cypress/integration/Shop/customer-test.js,cypress/integration/Shop/customer-rest-test.js,"
				+ "cypress/integration/Shop/order-test.js,cypress/integration/Shop/order-rest-test.js\""), script);
	}
}
