/*
 * Builds a module whose Customer and Order point at each other, runs the entity, structure, modal
 * and admin Clarity prototype generators into one output, and checks fragments of the TypeScript
 * and HTML written under clarity/src/app/admin. The generate helper takes the body of Customer's
 * toString, so one test can return a field and the other leave it empty; that choice decides what
 * the Order add form shows for its buyer. Customer's [0..*] Orders reference is expected to yield
 * an order-details folder inside the customer folder, whose form and page must agree on control
 * names.
 */
package com.braravia.generator.uiprototype;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.rdl.Model;
import com.braravia.tests.RdlInjectorProvider;
import com.google.inject.Inject;

import java.util.Map;

import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Runs the four UI prototype generators, as the injector creates them, and checks the Clarity
 * files each group writes.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class UiPrototypeGeneratorTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private EntityComponentRDLGenerator entityGenerator;

	@Inject
	private StructureComponentRDLGenerator structureGenerator;

	@Inject
	private ModalComponentRDLGenerator modalGenerator;

	@Inject
	private AdminComponentRDLGenerator adminGenerator;

	/**
	 * Splices the given toString body into the module, fails on parse errors, runs the four
	 * generators into one shared in-memory output and returns its map from prefixed path to
	 * content.
	 */
	private Map<String, CharSequence> generate(String customerToString) throws Exception {
		Model model = parseHelper.parse(String.join("\n",
				"module Shop.Sales {",
				"  enum Status { OPEN : 'Open' CLOSED : 'Closed' }",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Name : text",
				"    field Joined : date",
				"    reference Orders : Order [0..*] oppositeOf Order.Buyer",
				"    def toString { " + customerToString + " }",
				"  }",
				"  entity Order {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    field Code : text",
				"    field Placed : date { default : now }",
				"    reference Buyer : Customer [1..1] oppositeOf Customer.Orders",
				"    reference State : Status [1..1]",
				"    def toString { return Code }",
				"  }",
				"}"));
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		entityGenerator.doGeneratorEntity(model.eResource(), fsa);
		structureGenerator.doGeneratorStructure(model.eResource(), fsa);
		modalGenerator.doGeneratorModal(model.eResource(), fsa);
		adminGenerator.doGeneratorAdmin(model.eResource(), fsa);
		return fsa.getTextFiles();
	}

	/**
	 * Prefixes the admin folder and fails naming the path when a file was not written.
	 */
	private static String file(Map<String, CharSequence> files, String path) {
		CharSequence text = files.get(IFileSystemAccess.DEFAULT_OUTPUT + "clarity/src/app/admin/" + path);
		assertTrue(text != null, "missing " + path);
		return text.toString();
	}

	@Test
	public void writesTheFourGroups() throws Exception {
		// return Name makes Customer's display value its Name field.
		Map<String, CharSequence> files = generate("return Name");

		String addForm = file(files, "order/agregar/order-agregar-form.ts");
		assertTrue(addForm.contains("export class OrderAgregarFormDemo"), addForm);
		assertTrue(addForm.contains("code: new FormControl"), addForm);
		// The date field with default : now is expected as a control with the Aux suffix.
		assertTrue(addForm.contains("placedAux: new FormControl"), addForm);
		assertTrue(addForm.contains("buyerId: new FormControl"), addForm);
		// The buyer control is keyed by id while the shown text comes from Customer's toString
		// field.
		assertTrue(addForm.contains("setValue(buyer.name)"), addForm);
		String adminPage = file(files, "customer/administrar/customer-administrar.psg.html");
		assertTrue(adminPage.contains("{{customer.name}}"), adminPage);
		assertTrue(adminPage.contains("{{customer.joined | date"), adminPage);
		String routing = file(files, "customer/customer.psg.routing.ts");
		// An empty child path redirects to the admin page.
		assertTrue(routing.contains("{ path: '', redirectTo: 'administrar', pathMatch: 'full' },"), routing);

		String orderModel = file(files, "order/order.psg.model.ts");
		assertTrue(orderModel.contains("export class Order {"), orderModel);
		assertTrue(orderModel.contains("code: string"), orderModel);
		assertTrue(orderModel.contains("buyerId: string"), orderModel);
		// The State reference appears as a property named after the enum Status, not after the
		// field.
		assertTrue(orderModel.contains("status: string"), orderModel);
		String customerModule = file(files, "customer/customer.psg.module.ts");
		// The customer module must declare the nested order-details form class.
		assertTrue(customerModule.contains("OrderDetailsAgregarFormDemo"), customerModule);

		String detailsForm = file(files, "customer/order-details/agregar/order-agregar-form.ts");
		String detailsPage = file(files, "customer/order-details/agregar/order-agregar.psg.html");
		assertTrue(detailsForm.contains("export class OrderDetailsAgregarFormDemo"), detailsForm);
		assertTrue(detailsPage.contains("formControlName=\"code\""), detailsPage);
		// The enum's radios and the form group must name the same control.
		assertTrue(detailsPage.contains("formControlName=\"status\" value=\"OPEN\""), detailsPage);
		assertTrue(detailsForm.contains("status: new FormControl"), detailsForm);
		// The nested admin component uses the OrderDetails prefix, separate from Order's own form
		// classes.
		assertTrue(file(files, "customer/order-details/administrar/order-administrar.ts").contains("class OrderDetailsFormDemo"));

		String adminModule = file(files, "admin.module.ts");
		// The admin module imports each entity's demo module from its lower-cased folder.
		assertTrue(adminModule.contains("import { CustomerDemoModule } from './customer/customer.psg.module';"), adminModule);
		assertTrue(adminModule.contains("import { OrderDemoModule } from './order/order.psg.module';"), adminModule);
		// The admin menu links to each entity through a relative route.
		assertTrue(file(files, "admin.component.html").contains("routerLink=\"./order\""));
	}

	@Test
	public void referencedEntityWithEmptyToStringShowsItsId() throws Exception {
		// An empty toString body leaves Customer with no field to show.
		Map<String, CharSequence> files = generate("");

		String addForm = file(files, "order/agregar/order-agregar-form.ts");
		// With no field to show, the buyer's display falls back to its id.
		assertTrue(addForm.contains("setValue(buyer.id)"), addForm);
	}
}
