/*
 * Parses one three-entity model and runs the injected RdlGenerator into an in-memory file system,
 * then checks text fragments in chosen output files. Each test calls generate() itself, so the
 * four tests share no generated files and can run in any order. The model is built to reach less
 * common paths: a currency field, a display field of type longText, an entity whose toString is
 * empty, and references to both an entity and an enum.
 */
package com.braravia.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.inject.Inject;

import java.util.Map;

import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Runs RdlGenerator on a small model and checks the React, Java, CodeSmith and CasperJS outputs.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class RdlGeneratorReactJavaCodeSmithCasperTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private RdlGenerator generator;

	/**
	 * The parse-error check comes before generation, so a model typo fails here with the parser's
	 * messages instead of surfacing as a missing file later.
	 */
	private Map<String, CharSequence> generate() throws Exception {
		Model model = parseHelper.parse(String.join("\n",
				"module Shop {",
				"  enum Status { OPEN : 'Open' }",
				"  entity Customer {",
				"    scaffold(search : simple)",
				"    field Name : text",
				"    field Notes : longText",
				"    field Balance : currency",
				"    def toString { return Notes }",
				"  }",
				"  entity Tag {",
				"    scaffold(search : simple)",
				"    def toString { }",
				"  }",
				"  entity Order {",
				"    field Code : text",
				"    reference Buyer : Customer [1..1]",
				"    reference Label : Tag [1..1]",
				"    reference State : Status [1..1]",
				"    def toString { return Code }",
				"  }",
				"}"));
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		generator.doGenerate(model.eResource(), fsa, new GeneratorContext());
		return fsa.getTextFiles();
	}

	/**
	 * InMemoryFileSystemAccess keys its text files by output configuration name plus path, so the
	 * default output name is prefixed. A missing file fails with its path named instead of a
	 * NullPointerException.
	 */
	private static String file(Map<String, CharSequence> files, String path) {
		CharSequence text = files.get(IFileSystemAccess.DEFAULT_OUTPUT + path);
		assertTrue(text != null, "missing " + path);
		return text.toString();
	}

	@Test
	public void react() throws Exception {
		Map<String, CharSequence> files = generate();
		String create = file(files, "react/src/features/Entities/Customer/CustomerCreate.js");
		assertTrue(create.contains("class CustomerCreate extends Component"), create);
		// The field Name becomes the lower-cased form name "name" and keeps "Name" as its label.
		assertTrue(create.contains("<Field name=\"name\" component={FormTextField} label=\"Name\" />"), create);
		String routes = file(files, "react/src/routes.js");
		// Order has no scaffold line, yet the route for its management page is still expected.
		assertTrue(routes.contains("<Route path=\"order_mgmnt\" component={OrderManagement} />"), routes);
	}

	@Test
	public void java() throws Exception {
		Map<String, CharSequence> files = generate();
		String sql = file(files, "java/src/main/java/com.braravia.acceleo.demo.sql/tabledata.sql");
		assertTrue(sql.contains("CREATE TABLE `order`"), sql);
		assertTrue(sql.contains("`code` varchar(100) DEFAULT NULL,"), sql);
		// The reference Buyer becomes a column named buyerId, not a column named after the
		// referenced entity Customer.
		assertTrue(sql.contains("`buyerId` VARBINARY(50) DEFAULT NULL,"), sql);
		String service = file(files, "java/src/main/java/com/braravia/acceleo/demo/service/CustomerService.java");
		assertTrue(service.contains("public void addCustomer(Customer customer);"), service);
	}

	/**
	 * Also covers a currency row, a long-text display field and a referenced entity whose toString
	 * returns nothing.
	 */
	@Test
	public void codeSmith() throws Exception {
		Map<String, CharSequence> files = generate();
		String customer = file(files, "codesmith-xml/Shop/xml/Customer.xml");
		assertTrue(customer.contains("<atributo nombre=\"Customer_Balance\" campo=\"Balance\" tipo=\"double\" "), customer);
		String order = file(files, "codesmith-xml/Shop/xml/Order.xml");
		assertTrue(order.contains("<atributo nombre=\"Order_Code\" campo=\"Code\" tipo=\"string\" "), order);
		// Order's Buyer reference shows Customer's toString field, Notes, which is a longText yet
		// is typed as string.
		assertTrue(order.contains("fieldToDisplay=\"Customer_Notes\" tipofieldToDisplay=\"string\""), order);
		// Tag's toString is empty, so the reference falls back to displaying Tag's own ID
		// attribute.
		assertTrue(order.contains("nombre=\"Tag\" idrelacion=\"Tag_ID\" fieldToDisplay=\"Tag_ID\""), order);
		JsonArray entities = JsonParser.parseString(file(files, "codesmith-xml/Shop/modulos/crud.json"))
				.getAsJsonObject().getAsJsonArray("entidades");
		// The model declares three entities, Customer, Tag and Order, and one enum, so three
		// entries are expected.
		assertEquals(3, entities.size());
	}

	@Test
	public void casperJs() throws Exception {
		Map<String, CharSequence> files = generate();
		// Customer has three fields, so by the rule below the count is 4 + 2 × 3 = 10.
		String script = file(files, "test-scripts/casperjs/Shop/Customer/create-Shop-Customer-main.js");
		// Four fixed assertions plus two per field.
		assertTrue(script.contains("casper.test.begin('Creates a Model for Customer (Principal Scenario)', 10,"), script);
		assertTrue(script.contains("test.assertSelectorHasText('input#Notes', 'Customer X Value')"), script);
	}
}
