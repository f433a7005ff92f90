/*
 * Parses a module with a glossary-annotated Customer and an Invoice that only searches and adds,
 * runs the Spanish and English use-case generators into one in-memory output, and compares
 * fragments of the PlantUML diagrams and text specs. Glossary names replace entity names in
 * visible labels, while diagram aliases keep the entity name, as in "Eliminar Client" aliased
 * EliminarCustomer. Invoice's scaffold sets edit to false and leaves out delete, so neither
 * language may emit those use cases. The file helper normalizes line endings so expectations can
 * use plain \n.
 */
package com.braravia.generator.functionalspecs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braravia.generator.functionalspecs_en.FunctionalSpecsEnRDLGenerator;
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
 * Runs the Spanish and English functional specification generators on a small model and checks
 * the use cases and the field lines they write.
 */
@ExtendWith(InjectionExtension.class)
@InjectWith(RdlInjectorProvider.class)
public class FunctionalSpecsRDLGeneratorTest {
	@Inject
	private ParseHelper<Model> parseHelper;

	@Inject
	private FunctionalSpecsRDLGenerator generator;

	@Inject
	private FunctionalSpecsEnRDLGenerator generatorEn;

	@Test
	public void writesUseCasesAndFields() throws Exception {
		// Invoice's two references target an entity and an enum, so the specs must word the two
		// kinds differently and print each multiplicity as declared.
		Model model = parseHelper.parse(String.join("\n",
				"module Shop {",
				"  enum Status { ACTIVE : 'Active' }",
				"  entity Customer {",
				"    scaffold(search : simple, add : true, edit : true, delete : true)",
				"    glossary(name : 'Client', description : 'Who buys')",
				"    field Name : text {",
				"      glossary(name : 'Full name', description : 'Name and surname')",
				"      constraints(required : true, max_length : 40)",
				"      business_rule(code : 'BR-1', description : 'Never blank')",
				"    }",
				"  }",
				"  entity Invoice {",
				"    scaffold(search : complex, add : true, edit : false)",
				"    reference Buyer : Customer [1..1]",
				"    reference State : Status [0..1]",
				"  }",
				"}"));
		// Fails on parse errors first, so a missing file is never caused by a grammar slip.
		assertTrue(model.eResource().getErrors().isEmpty(), model.eResource().getErrors().toString());
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		// Both generators share one output; English files are told apart by the -en suffix before
		// the extension.
		generator.doGeneratorUml(model.eResource(), fsa);
		generatorEn.doGeneratorUml(model.eResource(), fsa);

		String customer = file(fsa, "UC-Customer.plantuml");
		assertTrue(customer.contains("usecase \"Eliminar Client\" as EliminarCustomer\n"), customer);
		assertTrue(customer.contains("Usuario --> EditarCustomer\n"), customer);
		String invoice = file(fsa, "UC-Invoice.plantuml");
		// The actor links must be the last lines before @enduml, search first and then add.
		assertTrue(invoice.contains("Usuario --> BuscarInvoice\nUsuario --> AgregarInvoice\n@enduml"), invoice);
		assertFalse(invoice.contains("Editar") || invoice.contains("Eliminar"), invoice);
		// Checks the Spanish spec block in order: glossary header, actor, use cases with the
		// search kind in parentheses, then each field with glossary name and description, type,
		// required flag, maximum length and business rule.
		assertTrue(file(fsa, "UC-Customer-spec.txt").contains("Nombre: Client\nDescripci\u00f3n: Who buys\n"
				+ "\nActor: Usuario\n\nCasos de uso:\n- Buscar Client (b\u00fasqueda simple)\n- Agregar Client\n"
				+ "- Editar Client\n- Eliminar Client\n\nCampos:\n- Name\n\tNombre: Full name\n"
				+ "\tDescripci\u00f3n: Name and surname\n\tTipo: texto\n\tObligatorio: s\u00ed\n"
				+ "\tLongitud m\u00e1xima: 40\n\tRegla de negocio BR-1: Never blank\n"));
		// References name the target's kind and name, followed by the multiplicity exactly as
		// written in the model.
		assertTrue(file(fsa, "UC-Invoice-spec.txt").contains("\n- Buyer\n\tTipo: referencia a la entidad Customer [1..1]\n"
				+ "- State\n\tTipo: referencia a la enumeraci\u00f3n Status [0..1]\n"));

		String invoiceEn = file(fsa, "UC-Invoice-en.plantuml");
		assertTrue(invoiceEn.contains("User --> SearchInvoice\nUser --> AddInvoice\n@enduml"), invoiceEn);
		// Same omission check as the Spanish diagram, using the English verbs.
		assertFalse(invoiceEn.contains("Edit") || invoiceEn.contains("Delete"), invoiceEn);
		assertTrue(file(fsa, "UC-Customer-en.plantuml").contains("usecase \"Delete Client\" as DeleteCustomer\n"));
		assertTrue(file(fsa, "UC-Customer-spec-en.txt").contains("- Search Client (simple search)\n"
				+ "- Add Client\n- Edit Client\n- Delete Client\n\nFields:\n- Name\n\tName: Full name\n"
				+ "\tDescription: Name and surname\n\tKind: text\n\tRequired: yes\n\tMax length: 40\n"
				+ "\tBusiness rule BR-1: Never blank\n"));
		// The English spec words the entity and enum references differently, matching the Spanish
		// split.
		assertTrue(file(fsa, "UC-Invoice-spec-en.txt").contains("- Buyer\n\tKind: reference to entity Customer [1..1]\n"
				+ "- State\n\tKind: reference to enum Status [0..1]\n"));
	}

	/**
	 * Looks a file up under the module's use-case folder, fails listing every written key when it
	 * is absent, and turns \r\n into \n so the expectations hold whatever line separator the
	 * generator emits.
	 */
	private String file(final InMemoryFileSystemAccess fsa, final String name) {
		CharSequence text = fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + "functional-specs/use-cases/UC-Shop/" + name);
		assertTrue(text != null, name + " not in " + fsa.getTextFiles().keySet());
		return text.toString().replace("\r\n", "\n");
	}
}
