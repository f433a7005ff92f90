/*
 * Parses a module whose Customer and Order point at each other through opposite references, runs
 * the json-server and OpenAPI generators, and checks the output against the model. The db.json
 * part reads the data with Gson and checks the seeded records against the constraints: names
 * unique and at most 12 characters, every order's buyer an existing customer id, every state an
 * enum key, and every customer's orders list equal to the orders that name it as buyer. The
 * OpenAPI part loads the YAML with SnakeYAML and checks paths, operations and schemas.
 */
package com.braravia.generator.jsonserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.generator.openapi.OpenApiGenerator;
import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs JsonServerGenerator and OpenApiGenerator on one module and reads back the db.json and the
 * OpenAPI description of its REST API.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class RestApiGeneratorsTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private JsonServerGenerator jsonServerGenerator;

	@Inject
	private OpenApiGenerator openApiGenerator;

	@Test
	@SuppressWarnings("unchecked")
	public void databaseAndDescription() throws Exception {
		// The dotted module name stays whole in the output folders; Customer turns edit off, and
		// Order's scaffold only states add : false, which shapes the expected paths below.
		Model model = parseHelper.parse(String.join("\n",
				"module Shop.Core {",
				"  enum Status { ACTIVE : 'Active' RETIRED : 'Retired' }",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : false, delete : true)",
				"    field Name : text { constraints(required : true, unique : true, max_length : 12) }",
				"    reference Orders : Order [0..*] oppositeOf Order.Buyer",
				"    def toString { return Name }",
				"  }",
				"  entity Order {",
				"    scaffold(add : false)",
				"    field Total : currency",
				"    reference Buyer : Customer [1..1] oppositeOf Customer.Orders",
				"    reference State : Status [0..1]",
				"    def toString { return Total }",
				"  }",
				"}"));
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		jsonServerGenerator.doGenerator(model.eResource(), fsa);
		openApiGenerator.doGenerator(model.eResource(), fsa);

		JsonObject db = JsonParser.parseString(
				fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + "json-server/Shop.Core/db.json").toString()).getAsJsonObject();
		// Only the two entities become collections; the enum adds no key.
		assertEquals(Set.of("customer", "order"), db.keySet());
		Set<Integer> customerIds = new HashSet<>();
		Set<String> names = new HashSet<>();
		for (JsonElement customer : db.getAsJsonArray("customer")) {
			customerIds.add(customer.getAsJsonObject().get("id").getAsInt());
			String name = customer.getAsJsonObject().get("name").getAsString();
			// max_length : 12 on Name bounds every seeded value.
			assertTrue(name.length() <= 12, name);
			names.add(name);
		}
		// unique : true holds only if the name set is as large as the array, since a repeat would
		// shrink the set.
		assertEquals(db.getAsJsonArray("customer").size(), names.size());
		Map<Integer, Set<Integer>> ordersByBuyer = new HashMap<>();
		for (JsonElement order : db.getAsJsonArray("order")) {
			JsonObject record = order.getAsJsonObject();
			// The buyer is stored as a plain integer id, not a nested object.
			int buyer = record.get("buyer").getAsInt();
			assertTrue(customerIds.contains(buyer), record.toString());
			assertTrue(Set.of("ACTIVE", "RETIRED").contains(record.get("state").getAsString()), record.toString());
			// Builds the expected inverse: buyer id mapped to the ids of the orders naming it.
			ordersByBuyer.computeIfAbsent(buyer, b -> new HashSet<>()).add(record.get("id").getAsInt());
		}
		for (JsonElement customer : db.getAsJsonArray("customer")) {
			Set<Integer> orders = new HashSet<>();
			customer.getAsJsonObject().getAsJsonArray("orders").forEach(id -> orders.add(id.getAsInt()));
			// Every customer must carry an orders array equal to that inverse; a customer no order
			// names gets an empty set from getOrDefault.
			assertEquals(ordersByBuyer.getOrDefault(customer.getAsJsonObject().get("id").getAsInt(), Set.of()), orders);
		}

		Map<String, Object> api = new Yaml().load(
				fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + "openapi/Shop.Core/openapi.yaml").toString());
		Map<String, Map<String, Object>> paths = (Map<String, Map<String, Object>>) api.get("paths");
		// Customer is expected to get a collection path and an item path, and Order only an item
		// path.
		assertEquals(Set.of("/customer", "/customer/{id}", "/order/{id}"), paths.keySet());
		assertEquals(Set.of("get", "post"), paths.get("/customer").keySet());
		// With edit off there is no put, and with delete on a delete operation sits beside the
		// shared id parameters.
		assertEquals(Set.of("parameters", "get", "delete"), paths.get("/customer/{id}").keySet());
		assertEquals(Set.of("parameters", "get"), paths.get("/order/{id}").keySet());
		List<Map<String, Object>> search = (List<Map<String, Object>>) ((Map<String, Object>) paths.get("/customer").get("get")).get("parameters");
		// Simple search is expected to give exactly a paging parameter and a full-text q
		// parameter, in that order.
		assertEquals(List.of("_page", "q"), search.stream().map(p -> p.get("name")).toList());
		Map<String, Map<String, Object>> schemas = (Map<String, Map<String, Object>>) ((Map<String, Object>) api.get("components")).get("schemas");
		assertEquals(Set.of("Status", "Customer", "Order"), schemas.keySet());
		// Enum schemas list the literal keys, not their display values.
		assertEquals(List.of("ACTIVE", "RETIRED"), schemas.get("Status").get("enum"));
		Map<String, Map<String, Object>> customer = (Map<String, Map<String, Object>>) schemas.get("Customer").get("properties");
		assertEquals(List.of("name"), schemas.get("Customer").get("required"));
		// required and max_length become the required list and maxLength, and the exact map shows
		// unique adds no schema key.
		assertEquals(Map.of("type", "string", "maxLength", 12), customer.get("name"));
		Map<String, Map<String, Object>> order = (Map<String, Map<String, Object>>) schemas.get("Order").get("properties");
		assertEquals("integer", order.get("buyer").get("type"));
		// The [0..1] enum reference is a bare $ref, while the entity reference buyer is an integer
		// id.
		assertEquals(Map.of("$ref", "#/components/schemas/Status"), order.get("state"));
	}
}
