/*
 * Runs the injected RdlGenerator on small models and checks fragments of the Angular admin files
 * under angular/src/app/admin/. Each test parses its own model through generate(), which fails
 * first on any parse error. assertContains then looks up one file and requires every listed
 * fragment in it. The three models aim at a date field and an enum reference, entity names with
 * inner capitals, and a chain of references ending at an entity whose toString is empty.
 */
package com.braravia.generator.angular;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.generator.RdlGenerator;
import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.inject.Inject;

import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Runs RdlGenerator, as the injector creates it, and checks the Angular admin front end it writes.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class AngularFrontEndTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private RdlGenerator generator;

	/**
	 * The lines are joined with newlines into one model text. The error check comes before
	 * generation so that a bad model is reported with parser messages.
	 */
	private InMemoryFileSystemAccess generate(String... lines) throws Exception {
		Model model = parseHelper.parse(String.join("\n", lines));
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		generator.doGenerate(model.eResource(), fsa, new GeneratorContext());
		return fsa;
	}

	/**
	 * Paths are relative to angular/src/app/admin/, and the default output name is prefixed
	 * because that is how InMemoryFileSystemAccess keys its files. The fragments are checked in
	 * order, and the first one missing fails with the path and that fragment.
	 */
	private static void assertContains(InMemoryFileSystemAccess fsa, String path, String... parts) {
		CharSequence text = fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + "angular/src/app/admin/" + path);
		assertNotNull(text, path);
		for (String part : parts) {
			assertTrue(text.toString().contains(part), path + " lacks " + part);
		}
	}

	@Test
	public void writesModuleRoutingServiceAndComponents() throws Exception {
		// Customer mixes a text field, a date field and a reference to the enum Status, so every
		// kind of property copy and check appears in the generated TypeScript.
		InMemoryFileSystemAccess fsa = generate(
				"module Shop {",
				"  enum Status { OPEN : 'Open' }",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Name : text",
				"    field Born : date",
				"    reference State : Status [1..1]",
				"    def toString { return Name }",
				"  }",
				"}");
		assertContains(fsa, "admin.module.ts", "CustomerCreateComponent", "CustomerEditComponent",
				"CustomerManageComponent", "CustomerService");
		assertContains(fsa, "admin-routing.module.ts", "'createcustomer'", "'editcustomer'", "'managecustomer'");
		// The enum reference State is copied as statusId, a name taken from the enum type Status
		// and not from the reference.
		assertContains(fsa, "customer/customer.component.service.ts", "this.customer.name = customer.name;",
				"this.customer.born = customer.born;", "this.customer.statusId = customer.statusId;");
		// The date Born is checked through its auxiliary bornAux, while text and enum properties
		// are checked directly.
		assertContains(fsa, "customer/createcustomer/customer-create.component.ts", "this.customer.name ===",
				"this.customer.bornAux ===", "this.customer.statusId ===");
		// On edit, the stored born value is parsed back into bornAux, so the date picker starts
		// from the saved date.
		assertContains(fsa, "customer/editcustomer/customer-edit.component.ts", "this.customer.name ===",
				"this.customer.bornAux = this.parserFormatter.parse(this.customer.born);", "this.customer.statusId ===");
		// The manage page shows the enum's label, "Open", and not its key OPEN.
		assertContains(fsa, "customer/managecustomer/customer-manage.component.ts", "element.statusItem = \"Open\";");
		// A typed day/month/year date goes to the zero-based month of a JavaScript Date.
		String monthOfDate = "new Date(this.toInteger(dateParts[2]), this.toInteger(dateParts[1]) - 1,";
		// Because of the minus one, a typed month part of 3 becomes month index 2 in the Date
		// constructor.
		assertContains(fsa, "customer/createcustomer/customer-create.component.ts", monthOfDate);
		assertContains(fsa, "customer/editcustomer/customer-edit.component.ts", monthOfDate);
	}

	/**
	 * The service, its methods and the pipe are named from the lower-cased entity name, so an
	 * entity name with inner capitals must reach their callers in that form.
	 */
	@Test
	public void entityNamesWithInnerCapitals() throws Exception {
		// OrderItem and ShipNote have inner capitals. ShipNote references OrderItem, and OrderItem
		// references Customer through an exposed filter, so the lower-cased names must line up
		// across the service, the caller and the pipe.
		InMemoryFileSystemAccess fsa = generate(
				"module Shop {",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field FullName : text",
				"    def toString { return FullName }",
				"  }",
				"  entity OrderItem {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Code : text",
				"    reference Buyer : Customer [1..1] { widget(exposed_filter : true) }",
				"    def toString { return Code }",
				"  }",
				"  entity ShipNote {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Note : text",
				"    reference Item : OrderItem [1..1]",
				"    def toString { return Note }",
				"  }",
				"}");
		// OrderItem gives folder orderitem and type names like Orderitem, with only the first
		// letter kept upper case.
		assertContains(fsa, "orderitem/orderitem.component.service.ts", "export class OrderitemService",
				"getAllOrderitem(){", "setOrderitem(orderitem: Orderitem)");
		// ShipNote references OrderItem, so its create component injects OrderitemService and
		// loads the list through it.
		assertContains(fsa, "shipnote/createshipnote/shipnote-create.component.ts", "orderitemService: OrderitemService",
				"this.loadOrderitem();", "loadOrderitem(){", "orderitemService.getAllOrderitem()", "orderitemService.setOrderitem(");
		assertContains(fsa, "shipnote/editshipnote/shipnote-edit.component.ts", "orderitemService: OrderitemService",
				"shipnoteService.getShipnote()", "shipnoteService.saveShipnote(", "orderitemService.getAllOrderitem()");
		assertContains(fsa, "orderitem/manageorderitem/orderitem-manage.component.ts", "orderitemService.setOrderitem(");
		assertContains(fsa, "admin.module.ts", "import { SearchOrderitemPipe }", "\tSearchOrderitemPipe,");
		// The pipe filters on the exposed Buyer reference by way of Customer's toString field, as
		// item.customer.fullname. That path uses the lower-cased entity name, not the reference
		// name.
		assertContains(fsa, "pipe/orderitem.filter.pipe.ts", "item.customer.fullname");
	}

	/**
	 * A toString without a statement is valid; the create, edit, manage and pipe generators used to
	 * throw on an entity whose references lead to one.
	 */
	@Test
	public void referenceToEntityWithEmptyToString() throws Exception {
		// The references chain Post to Tag to Cat, and Cat has an empty toString, so generating
		// Post and Tag has to cope with a display field that does not exist two levels down.
		InMemoryFileSystemAccess fsa = generate(
				"module Shop {",
				"  enum Level { LOW : 'Low' }",
				"  entity Cat {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Label : text",
				"    reference Lvl : Level [1..1]",
				"    def toString { }",
				"  }",
				"  entity Tag {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Word : text",
				"    reference Group : Cat [1..1] { widget(exposed_filter : true) }",
				"    def toString { return Word }",
				"  }",
				"  entity Post {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Title : text",
				"    reference Category : Tag [1..1]",
				"    def toString { return Title }",
				"  }",
				"}");
		// Tag references Cat directly, and its edit component still loads Cat despite Cat's empty
		// toString.
		assertContains(fsa, "tag/edittag/tag-edit.component.ts", "loadCat()");
		// Post reaches Cat only through Tag, and its edit component loads Tag.
		assertContains(fsa, "post/editpost/post-edit.component.ts", "loadTag()");
	}
}
