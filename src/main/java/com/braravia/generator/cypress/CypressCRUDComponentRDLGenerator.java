/*
 * Generates one Cypress end-to-end JavaScript test file for each Entity in a parsed model and
 * writes it through the Xtext file system access. doCRUDGeneratorCypress sends each module element
 * through genAbstractElement. For entities, genApi builds the describe block from the entity's
 * add, edit, search and delete actions. Field steps come from getAttribute, chosen by field type
 * and a mode string (create, edit, search or delete); reference fields go on into
 * genRelationshipField. The generated it blocks share data: create types test_<entity>, edit turns
 * that value into test_<entity>_edited, and the later blocks look for the edited value, so they
 * depend on running in the order written.
 */
package com.braravia.generator.cypress;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.ActionAdd;
import com.braravia.rdl.ActionDelete;
import com.braravia.rdl.ActionEdit;
import com.braravia.rdl.ActionSearch;
import com.braravia.rdl.Actions;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDateFieldAttr;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityLongTextFieldAttr;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.Model;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Has no fields. Every method builds its text in a fresh StringConcatenation and returns it, so
 * calls only affect each other through the files written to fsa. The current date and the random
 * numbers are fixed into the output when the generator runs.
 */
public class CypressCRUDComponentRDLGenerator {
	/**
	 * Entry point. The first root object of the resource is cast to Model, so a root of another
	 * type throws ClassCastException. An empty resource makes head return null, and getModule then
	 * throws NullPointerException. The CharSequence returned by each dispatch is thrown away; the
	 * only output is the files written through fsa.
	 */
	public void doCRUDGeneratorCypress(Resource input, IFileSystemAccess2 fsa) {
		EObject root = IterableExtensions.<EObject>head(input.getContents());
		Model model = (Model) root;
		{
			// Elements are visited in module order. Enum elements reach a handler that writes
			// nothing. An element that is neither Entity nor Enum makes genAbstractElement throw
			// IllegalArgumentException, which stops generation for the rest of the list.
			final EList<AbstractElement> elements = model.getModule().getElements();
			for (AbstractElement e : elements) {
				this.genAbstractElement(e, model, fsa);
			}
		}
	}
	
	/**
	 * Writes a test file for every Entity in the module, not only for t, so the same set of paths
	 * is written whichever entity triggers the call. The returned builder stays empty, because
	 * newLineIfNotEmpty adds nothing while the current line has no content; all test text goes
	 * straight to fsa.
	 */
	protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
		final StringConcatenation builder = new StringConcatenation();
		Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
		for (final Entity d : _filter) {

			// The path is angular/cypress/integration/<module name>/<lowercased entity
			// name>-test.js, with the module name used as written. Example: module ventas and
			// entity Producto give angular/cypress/integration/ventas/producto-test.js.
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("angular/cypress/integration/");
			String _name = model.getModule().getName();
			_builder_1.append(_name);
			_builder_1.append("/");
			String _lowerCase = d.getName().toLowerCase();
			_builder_1.append(_lowerCase);
			_builder_1.append("-test.js");
			// genApi builds the spec body, and gen adds a final line break when the body's last
			// line has content. The path is relative to the output location that fsa writes into.
			fsa.generateFile(
				_builder_1.toString(),
				this.gen(this.genApi(d, model, fsa), model));
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Enums get no test file. The tab-and-newline text returned here is discarded by
	 * doCRUDGeneratorCypress.
	 */
	protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("\t\t");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Builds the full Cypress spec for one entity. The describe block always opens with an
	 * uncaught-exception handler and a login beforeEach, and always closes with a logout test.
	 * CRUD tests appear between them only when the entity has an Actions block and the matching
	 * action is present. For add, edit and delete, the first occurrence of that action must also
	 * have the value "true". Search has no value check: its presence alone adds the manage-page
	 * test.
	 */
	protected CharSequence _genApi(final Entity entity, final Model model, final IFileSystemAccess2 fsa) {
		final StringConcatenation builder = new StringConcatenation();

		// The describe and it titles are fixed Spanish text; only the entity name or its glossary
		// label changes from one generated file to the next.
		builder.append("describe(\'Prueba de Seguridad\', function() {");
		builder.newLine();
		builder.append("\t");
		builder.append("//This turn off uncaught errors ");
		builder.newLine();
		builder.append("\t");
		// Returning false from the uncaught:exception handler tells Cypress not to fail the
		// running test when the application page throws an error.
		builder.append("Cypress.on(\'uncaught:exception\', (err, runnable) => {");
		builder.newLine();
		builder.append("\t");
		builder.append("return false");
		builder.newLine();
		builder.append("\t");
		builder.append("})");
		builder.newLine();
		builder.newLine();
		builder.append("\t");
		// beforeEach logs in before every it block. The server address and credentials come from
		// the Cypress environment variables api_server, admin_user and admin_password, never from
		// the model. The URL check for admin confirms the login worked before any test steps run.
		builder.append("beforeEach(function(){");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.visit(Cypress.env(\'api_server\'))");
		builder.newLine();
		builder.append("\t\t");
		// Screenshot names such as login_1 are fixed strings, identical in every generated spec
		// and not derived from the entity.
		builder.append("cy.screenshot(\'login_1\')");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.get(\'");
		builder.append("input[name=\"username\"]");
		builder.append("\').type(Cypress.env(\'admin_user\'))");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.get(\'");
		builder.append("input[name=\"password\"]");
		builder.append("\').type(Cypress.env(\'admin_password\'))");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.screenshot(\'login_2\')");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.get(\'");
		builder.append("button");
		builder.append("\').contains(\'Login\').click()");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.url().should(\'contain\', \'admin\')");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.screenshot(\'login_3\')");
		builder.newLine();
		builder.append("\t");
		builder.append("})");
		
		
		builder.newLine();
		builder.newLine();
		builder.newLine();
		
		// With no Actions block, every CRUD test is skipped and the spec contains only login and
		// logout.
		final Actions actions = entity.getActions();
		final boolean hasActions = actions != null;
		if (hasActions) {
			// ActionAdd entries are counted first, so the [0] lookup below is reached only when at
			// least one exists. When there are several, only the first one decides.
			final int addCount = IterableExtensions.size(Iterables.<ActionAdd>filter(entity.getActions().getAction(), ActionAdd.class));
			final boolean hasAdd = addCount > 0;
			if (hasAdd) 
			{
				// unwrapArray turns the filtered iterable into an ActionAdd array. The value is
				// compared with "true" exactly and case-sensitively, so "True" or "yes" leaves the
				// add tests out. A null value throws NullPointerException at equals.
				final boolean addEnabled = (((ActionAdd[])Conversions.unwrapArray(Iterables.<ActionAdd>filter(entity.getActions().getAction(), ActionAdd.class), ActionAdd.class))[0]).getValue().equals("true");
				if (addEnabled) 
				{
					// First add test: opens the create form and submits it untouched, then expects
					// at least one div.help-block validation message to be visible. Titles and the
					// later messages use toFirstUpper of the name, so producto becomes Producto.
					builder.append("it(\'Crear un(a) ");
					String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper);
					builder.append(" nuevo(a) con datos incompletos\', function() {\t\t");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					// Navigation used by every CRUD test: inside the sidebar, the General menu
					// section is aliased as menu and the entity's item as submenu, then the link
					// inside the submenu is clicked.
					builder.append("div#sidebar-menu");
					builder.append("\').within(() => {");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("div.menu_section");
					builder.append("\').contains(\'");
					builder.append("General");
					builder.append("\').parent().as(\'");
					builder.append("menu");
					builder.append("\')");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'@menu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t");
					builder.append("cy.get(\'");
					builder.append("li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					
					// The menu text is the entity's glossary label when a glossary is set and its
					// toString is not blank; otherwise it is the raw entity name. The same choice
					// is repeated at every menu lookup, including the one in the Entity overload
					// of _genRelationshipField, so a change to it must be made in every copy.
					if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
					{
						String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
							
						// The two-argument append indents any further lines of the value with the
						// given tabs, so a multi-line label stays aligned in the generated
						// JavaScript.
						builder.append(_labelValue, "\t\t\t");
					}
					else {
						String _name = entity.getName();
						builder.append(_name, "\t\t\t");
					}
					
					builder.append("\').parent().as(\'");
					builder.append("submenu");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("cy.get(\'@submenu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t\t");
					builder.append("cy.get(\'");
					builder.append("ul>li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					// The submenu link text is Agregar followed by the same label, for example
					// Agregar Producto.
					builder.append("Agregar ");
					
					if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
					{
						String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
							
						builder.append(_labelValue, "\t\t\t\t");
					}
					else {
						String _name = entity.getName();
						builder.append(_name, "\t\t\t\t");
					}
					
					builder.append("\').click()");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					// The create page URL must contain /create directly followed by the lowercased
					// entity name, with no separator, for example /createproducto.
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/create");
					String _lowerCase = entity.getName().toLowerCase();
					builder.append(_lowerCase, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.screenshot(\'create_no_complete_data_1\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					// The Java escape \\b writes \b, so the JavaScript regex matches only a button
					// whose text contains Agregar as a whole word.
					builder.append("\').contains(/\\bAgregar\\b/).click()");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.help-block");
					builder.append("\').should(\'");
					builder.append("be.visible");
					builder.append("\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.screenshot(\'create_no_complete_data_2\')");
					builder.newLine();
					builder.append("})");
					builder.newLine();
					builder.newLine();
					// Second add test: the same navigation, then one step for each entity field in
					// create mode before submitting. Text fields receive test_<entity>, which the
					// edit tests later look for in the table, so this test has to pass first.
					builder.append("it(\'Crear un(a) ");
					String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper_1);
					builder.append(" nuevo(a) con datos completos\', function() {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div#sidebar-menu");
					builder.append("\').within(() => {");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("div.menu_section");
					builder.append("\').contains(\'");
					builder.append("General");
					builder.append("\').parent().as(\'");
					builder.append("menu");
					builder.append("\')");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'@menu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t");
					builder.append("cy.get(\'");
					builder.append("li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
						
						if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
						{
							String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
								
							builder.append(_labelValue, "\t\t\t");
						}
						else {
							String _name = entity.getName();
							builder.append(_name, "\t\t\t");
						}
						
					builder.append("\').parent().as(\'");
					builder.append("submenu");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("cy.get(\'@submenu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t\t");
					builder.append("cy.get(\'");
					builder.append("ul>li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					builder.append("Agregar ");
						
						if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
						{
							String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
								
							builder.append(_labelValue, "\t\t\t\t");
						}
						else {
							String _name = entity.getName();
							builder.append(_name, "\t\t\t\t");
						}
						
					builder.append("\').click()");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/create");
					String _lowerCase_1 = entity.getName().toLowerCase();
					builder.append(_lowerCase_1, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.screenshot(\'create_complete_data_1\')");
					builder.newLine();
					
					// Fields are emitted in model order. For fields whose create text is empty
					// (image, file, email and decimal), newLineIfNotEmpty drops the leading tab
					// that was left on an otherwise blank line, so those fields leave no blank
					// line.
					final EList<EntityField> fields = entity.getEntity_fields();
					for (final EntityField f : fields) {
						builder.append("\t");
						final CharSequence attribute = this.getAttribute(f, model, entity, "create");
						builder.append(attribute, "\t");
						builder.newLineIfNotEmpty();
					}
					
					builder.append("\t");
					builder.append("cy.screenshot(\'create_complete_data_2\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					builder.append("\').contains(/\\bAgregar\\b/).click()");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.help-block");
					builder.append("\').should(\'");
					// be.not.visible asserts that the validation messages are gone once every
					// field holds a value.
					builder.append("be.not.visible");
					builder.append("\')");
					builder.newLine();
					builder.append("\t");
					// After a fixed 3000 ms pause, the swal2 popup content must contain <Entity>
					// save successfully., for example Producto save successfully. contain is a
					// substring check, so extra text in the popup is allowed.
					builder.append("cy.wait(3000)");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-content");
					builder.append("\').should(\'");
					builder.append("contain");
					builder.append("\', \'");
					String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper_2, "\t");
					builder.append(" save successfully.");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.wait(1000)");
					builder.newLine();
					builder.append("\t");
					// capture:'viewport' limits this screenshot to the visible window instead of
					// the full scrolled page.
					builder.append("cy.screenshot(\'create_complete_data_3\', {capture:'viewport'})");
					builder.newLine();
					// Clicking the popup's confirm button closes the success popup before the test
					// ends.
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-actions");
					builder.append(">");
					builder.append("button.swal2-confirm.swal2-styled");
					builder.append("\').click()");
					builder.newLine();
					builder.append("})");
					builder.newLine();
				}
			}
			// Edit is checked independently of add. The edit tests still find their row by
			// test_<entity>, so when add is disabled they rely on such a row already existing.
			final int editCount = IterableExtensions.size(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class));
			final boolean hasEdit = editCount > 0;
			if (hasEdit) 
			{
				final boolean editEnabled = (((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0]).getValue().equals("true");
				if (editEnabled) 
				{
					// First edit test: opens the manage list, clicks the pencil button in the row
					// that contains test_<entity>, fills every field in edit mode, presses
					// Modificar and expects a help-block to be visible.
					builder.append("it(\'");
					builder.append("Editar ");
					String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper);
					builder.append(" con datos incompletos\', function() {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div#sidebar-menu");
					builder.append("\').within(() => {");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("div.menu_section");
					builder.append("\').contains(\'");
					builder.append("General");
					builder.append("\').parent().as(\'");
					builder.append("menu");
					builder.append("\')");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'@menu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t");
					builder.append("cy.get(\'");
					builder.append("li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					
					if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
					{
						String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
							
						builder.append(_labelValue, "\t\t\t");
					}
					else {
						String _name = entity.getName();
						builder.append(_name, "\t\t\t");
					}
					
					builder.append("\').parent().as(\'");
					builder.append("submenu");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("cy.get(\'@submenu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t\t");
					builder.append("cy.get(\'");
					builder.append("ul>li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					builder.append("Administrar ");
					
					if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
					{
						String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
							
						builder.append(_labelValue, "\t\t\t\t");
					}
					else {
						String _name = entity.getName();
						builder.append(_name, "\t\t\t\t");
					}
					
					builder.append("\').click()");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					// The manage URL is /manage followed by the lowercased name, for example
					// /manageproducto. The edit form URL checked below follows the same pattern
					// with /edit.
					builder.append("/manage");
					String _lowerCase = entity.getName().toLowerCase();
					builder.append(_lowerCase, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();					
					builder.append("\t");
					// Finds the table row whose text contains test_<entity>. contains is a
					// substring match, so a row that already holds test_<entity>_edited also
					// matches, and the first match is used.
					builder.append("cy.get(\'");
					builder.append("table>tbody>");
					builder.append("\').contains(\'");
					builder.append("tr");
					builder.append("\', \'");
					builder.append("test_");
					String _lowerCase_1 = entity.getName().toLowerCase();
					builder.append(_lowerCase_1, "\t");
					builder.append("\').within(() => {");
					builder.newLineIfNotEmpty();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("button>span.fa.fa-pencil");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/edit");
					String _lowerCase_2 = entity.getName().toLowerCase();
					builder.append(_lowerCase_2, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.screenshot(\'edit_no_complete_data_1\')");
					builder.newLine();
					
					// Edit mode clears text inputs and types test_<entity>_edited, types
					// tomorrow's date into date inputs, types newly drawn random numbers into
					// number inputs, and picks the last option for references.
					final EList<EntityField> fields = entity.getEntity_fields();
					for (final EntityField f : fields) {
						builder.append("\t");
						final CharSequence attribute = this.getAttribute(f, model, entity, "edit");
						builder.append(attribute, "\t");
						builder.newLineIfNotEmpty();
					}
					
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					builder.append("\').contains(\'");
					builder.append("Modificar");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.help-block");
					builder.append("\').should(\'");
					builder.append("be.visible");
					builder.append("\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.screenshot(\'edit_no_complete_data_2\')");
					builder.newLine();
					builder.append("})");
					builder.newLine();
					builder.newLine();
					// Second edit test: repeats the navigation and the field fill, then after
					// Modificar expects the same save-successfully message as create. Once it
					// passes, text fields hold test_<entity>_edited, which the search and delete
					// tests look for.
					builder.append("it(\'Editar ");
					String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper_1);
					builder.append(" con datos completos\', function() {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div#sidebar-menu");
					builder.append("\').within(() => {");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("div.menu_section");
					builder.append("\').contains(\'");
					builder.append("General");
					builder.append("\').parent().as(\'");
					builder.append("menu");
					builder.append("\')");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'@menu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t");
					builder.append("cy.get(\'");
					builder.append("li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
						
						if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
						{
							String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
								
							builder.append(_labelValue, "\t\t\t");
						}
						else {
							String _name = entity.getName();
							builder.append(_name, "\t\t\t");
						}
						
					builder.append("\').parent().as(\'");
					builder.append("submenu");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("cy.get(\'@submenu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t\t");
					builder.append("cy.get(\'");
					builder.append("ul>li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					builder.append("Administrar ");
					
						if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
						{
							String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
								
							builder.append(_labelValue, "\t\t\t\t");
						}
						else {
							String _name = entity.getName();
							builder.append(_name, "\t\t\t\t");
						}
						
					builder.append("\').click()");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/manage");
					String _lowerCase_3 = entity.getName().toLowerCase();
					builder.append(_lowerCase_3, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("table>tbody>");
					builder.append("\').contains(\'");
					builder.append("tr");
					builder.append("\', \'");
					builder.append("test_");
					String _lowerCase_4 = entity.getName().toLowerCase();
					builder.append(_lowerCase_4, "\t\t");
					builder.append("\').within(() => {");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("cy.get(\'");
					builder.append("button>span.fa.fa-pencil");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/edit");
					String _lowerCase_5 = entity.getName().toLowerCase();
					builder.append(_lowerCase_5, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.screenshot(\'edit_complete_data_1\')");
					builder.newLine();
					
					final EList<EntityField> fields_1 = entity.getEntity_fields();
					for (final EntityField f : fields_1) {
						builder.append("\t");
						final CharSequence attribute = this.getAttribute(f, model, entity, "edit");
						builder.append(attribute, "\t");
						builder.newLineIfNotEmpty();
					}
					
					builder.append("\t");
					builder.append("cy.screenshot(\'edit_complete_data_2\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					builder.append("\').contains(\'");
					builder.append("Modificar");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.wait(1000)");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-content");
					builder.append("\').should(\'");
					builder.append("contain");
					builder.append("\', \'");
					String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper_2, "\t");
					builder.append(" save successfully.");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.wait(1000)");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.screenshot(\'edit_complete_data_3\', {capture:'viewport'})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-actions");
					builder.append(">");
					builder.append("button.swal2-confirm.swal2-styled");
					builder.append("\').click()");
					builder.newLine();
					builder.append("})");
					builder.newLine();
				}
			}
			
			// Search needs only an ActionSearch to be present; its value is never read. The
			// generated test does not type a search. It checks the manage page: the row buttons
			// for enabled edit and delete actions, then each field in search mode.
			final int searchCount = IterableExtensions.size(Iterables.<ActionSearch>filter(entity.getActions().getAction(), ActionSearch.class));
			final boolean hasSearch = searchCount > 0;
			if (hasSearch) 
			{
				builder.append("it(\'Verificar que el manage contenga las opciones correctas\', function() {");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("div#sidebar-menu");
				builder.append("\').within(() => {");
				builder.newLine();
				builder.append("\t\t");
				builder.append("cy.get(\'");
				builder.append("div.menu_section");
				builder.append("\').contains(\'");
				builder.append("General");
				builder.append("\').parent().as(\'");
				builder.append("menu");
				builder.append("\')");
				builder.newLine();
				builder.append("\t\t");
				builder.append("cy.get(\'@menu\').within(() => {");
				builder.newLine();
				builder.append("\t\t\t");
				builder.append("cy.get(\'");
				builder.append("li");
				builder.append("\').contains(\'");
				builder.append("a");
				builder.append("\', \'");
				
				if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
				{
					String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
						
					builder.append(_labelValue, "\t\t\t");
				}
				else {
					String _name = entity.getName();
					builder.append(_name, "\t\t\t");
				}
				
				builder.append("\').parent().as(\'");
				builder.append("submenu");
				builder.append("\')");
				builder.newLineIfNotEmpty();
				builder.append("\t\t\t");
				builder.append("cy.get(\'@submenu\').within(() => {");
				builder.newLine();
				builder.append("\t\t\t\t");
				builder.append("cy.get(\'");
				builder.append("ul>li");
				builder.append("\').contains(\'");
				builder.append("a");
				builder.append("\', \'");
				builder.append("Administrar ");
				
				if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
				{
					String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
						
					builder.append(_labelValue, "\t\t\t\t");
				}
				else {
					String _name = entity.getName();
					builder.append(_name, "\t\t\t\t");
				}
				
				builder.append("\').click()");
				builder.newLineIfNotEmpty();
				builder.append("\t\t\t");
				builder.append("})");
				builder.newLine();
				builder.append("\t\t");
				builder.append("})");
				builder.newLine();
				builder.append("\t");
				builder.append("})");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.url().should(\'");
				builder.append("contain");
				builder.append("\', \'");
				builder.append("/manage");
				String _lowerCase = entity.getName().toLowerCase();
				builder.append(_lowerCase, "\t");
				builder.append("\')");
				builder.newLineIfNotEmpty();
				
				// Reads the edit action again. When edit is enabled, the row holding
				// test_<entity>_edited must have a button span with the fa fa-pencil classes.
				final int editCountSearch = IterableExtensions.size(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class));
				final boolean hasEditSearch = editCountSearch > 0;
				if (hasEditSearch) 
				{
					final boolean editEnabledSearch = (((ActionEdit[])Conversions.unwrapArray(Iterables.<ActionEdit>filter(entity.getActions().getAction(), ActionEdit.class), ActionEdit.class))[0]).getValue().equals("true");
					if (editEnabledSearch) 
					{
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("table>tbody>");
						builder.append("\').contains(\'");
						builder.append("tr");
						builder.append("\', \'");
						builder.append("test_");
						String _lowerCase_1 = entity.getName().toLowerCase();
						builder.append(_lowerCase_1, "\t");
						builder.append("_edited");
						builder.append("\').within(() => {");
						builder.newLineIfNotEmpty();
						builder.append("\t");
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("button>span");
						builder.append("\').should(\'");
						builder.append("have.class");
						builder.append("\'");
						builder.append(", ");
						builder.append("\'fa fa-pencil\')");
						builder.newLine();
						builder.append("\t");
						builder.append("})");
						builder.newLine();
					}
				}
				
				// Same row check for the fa fa-trash icon, made only when the first delete action
				// is enabled.
				final int deleteCount = IterableExtensions.size(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class));
				final boolean hasDelete = deleteCount > 0;
				if (hasDelete) 
				{
					final boolean deleteEnabled = (((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class), ActionDelete.class))[0]).getValue().equals("true");
					if (deleteEnabled) 
					{
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("table>tbody>");
						builder.append("\').contains(\'");
						builder.append("tr");
						builder.append("\', \'");
						builder.append("test_");
						String _lowerCase_1 = entity.getName().toLowerCase();
						builder.append(_lowerCase_1, "\t");
						builder.append("_edited");
						builder.append("\').within(() => {");
						builder.newLineIfNotEmpty();
						builder.append("\t");
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("button>span");
						builder.append("\').should(\'");
						builder.append("have.class");
						builder.append("\'");
						builder.append(", ");
						builder.append("\'fa fa-trash\')");
						builder.newLine();
						builder.append("\t");
						builder.append("})");
						builder.newLine();
					}
				}
				
				// In search mode, only reference fields whose upper bound is * produce steps,
				// namely the dropdown check in the Entity overload of _genRelationshipField. The
				// text, long text, date, integer and currency handlers have no search branch and
				// return empty text.
				final EList<EntityField> fields = entity.getEntity_fields();
				for (final EntityField f : fields) {
					builder.append("\t");
					final CharSequence attribute = this.getAttribute(f, model, entity, "search");
					builder.append(attribute, "\t");
					builder.newLineIfNotEmpty();
				}
				builder.append("\t");
				builder.append("cy.screenshot(\'manage_verification\', {capture:'viewport'})");
				builder.newLine();
				builder.append("})");
				builder.newLine();
			}
			
			// Delete does not depend on search and needs only its own enabled action. The row is
			// looked up by test_<entity>_edited, so this test depends on the edit tests having
			// saved that value.
			if (entity.getActions() != null &&
				IterableExtensions.size(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class)) > 0)
			{
				final boolean deleteEnabled = (((ActionDelete[])Conversions.unwrapArray(Iterables.<ActionDelete>filter(entity.getActions().getAction(), ActionDelete.class), ActionDelete.class))[0]).getValue().equals("true");
				if (deleteEnabled) 
				{
					builder.append("it(\'");
					builder.append("Eliminar el ");
					String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper);
					builder.append(" creado anteriormente, validar que se eliminó.\', function() {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div#sidebar-menu");
					builder.append("\').within(() => {");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("div.menu_section");
					builder.append("\').contains(\'");
					builder.append("General");
					builder.append("\').parent().as(\'");
					builder.append("menu");
					builder.append("\')");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'@menu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t");
					builder.append("cy.get(\'");
					builder.append("li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					
					if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
					{
						String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
							
						builder.append(_labelValue, "\t\t\t");
					}
					else {
						String _name = entity.getName();
						builder.append(_name, "\t\t\t");
					}
								
					builder.append("\').parent().as(\'");
					builder.append("submenu");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("cy.get(\'@submenu\').within(() => {");
					builder.newLine();
					builder.append("\t\t\t\t");
					builder.append("cy.get(\'");
					builder.append("ul>li");
					builder.append("\').contains(\'");
					builder.append("a");
					builder.append("\', \'");
					builder.append("Administrar ");
					if (entity.getGlossary()!=null && !entity.getGlossary().toString().trim().isEmpty())
					{
						String _labelValue = entity.getGlossary().getGlossary_name().getLabel();
							
						builder.append(_labelValue, "\t\t\t\t");
					}
					else {
						String _name = entity.getName();
						builder.append(_name, "\t\t\t\t");
					}
					builder.append("\').click()");
					builder.newLineIfNotEmpty();
					builder.append("\t\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/manage");
					String _lowerCase = entity.getName().toLowerCase();
					builder.append(_lowerCase, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("table>tbody>");
					builder.append("\').contains(\'");
					builder.append("tr");
					builder.append("\', \'");
					builder.append("test_");
					String _lowerCase_1 = entity.getName().toLowerCase();
					builder.append(_lowerCase_1, "\t");
					builder.append("_edited");
					builder.append("\').within(() => {");
					builder.newLineIfNotEmpty();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					// Clicking the trash icon opens a page whose URL must still contain
					// /edit<entity>. The delete-mode field handlers then assert that the fields
					// are disabled before Eliminar is pressed.
					builder.append("button>span.fa.fa-trash");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.url().should(\'");
					builder.append("contain");
					builder.append("\', \'");
					builder.append("/edit");
					String _lowerCase_2 = entity.getName().toLowerCase();
					builder.append(_lowerCase_2, "\t");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					
					final EList<EntityField> fields = entity.getEntity_fields();
					for (final EntityField f : fields) {
						builder.append("\t");
						final CharSequence attribute = this.getAttribute(f, model, entity, "delete");
						builder.append(attribute, "\t");
						builder.newLineIfNotEmpty();
					}
					builder.append("\t");
					builder.append("cy.screenshot(\'delete_data_1\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					builder.append("\').contains(\'");
					builder.append("Eliminar");
					builder.append("\').click()");
					builder.newLine();
					// After Eliminar and a 1000 ms wait, the popup's confirm button is clicked
					// once. The popup must then show <Entity> item has been deleted successfully.,
					// and confirm is clicked again to close it.
					builder.append("\t");
					builder.append("cy.wait(1000)");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-actions");
					builder.append(">");
					builder.append("button.swal2-confirm.swal2-styled");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-content");
					builder.append("\').should(\'");
					builder.append("contain");
					builder.append("\', \'");
					String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName());
					builder.append(_firstUpper_1, "\t");
					builder.append(" item has been deleted successfully.");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.wait(1000)");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.screenshot(\'delete_data_2\', {capture:'viewport'})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("div.swal2-popup.swal2-modal.swal2-show");
					builder.append(">");
					builder.append("div.swal2-actions");
					builder.append(">");
					builder.append("button.swal2-confirm.swal2-styled");
					builder.append("\').click()");
					builder.newLine();
					builder.append("})");
					builder.newLine();
				}
			}
		}
		// The logout test is written for every entity whatever its actions: it opens the navbar
		// dropdown, clicks LogOut and expects a URL containing /login.
		builder.append("\t");
		builder.newLine();
		builder.append("\t");
		builder.append("it(\'Logout, validar que se está en pantalla de Login\', function() {");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.get(\'");
		builder.append("div.nav_menu");
		builder.append("\').within(() => {");
		builder.newLine();
		builder.append("\t\t\t");
		builder.append("cy.get(\'");
		builder.append("ul.nav.navbar-nav.navbar-right");
		builder.append("\').within(() => {");
		builder.newLine();
		builder.append("\t\t\t\t");
		builder.append("cy.get(\'");
		builder.append("a[data-toggle=\"dropdown\"]");
		builder.append("\').click()");
		builder.newLine();
		builder.append("\t\t\t");
		builder.append("})");
		builder.newLine();
		builder.append("\t\t\t");
		builder.append("cy.screenshot(\'logout_1\')");
		builder.newLine();
		builder.append("\t\t\t");
		builder.append("cy.get(\'");
		builder.append("button");
		builder.append("\').contains(\'");
		builder.append("LogOut");
		builder.append("\').click()");
		builder.newLine();
		builder.append("\t\t");
		builder.append("})");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.url().should(\'");
		builder.append("contain");
		builder.append("\', \'");
		builder.append("/login");
		builder.append("\')");
		builder.newLine();
		builder.append("\t\t");
		builder.append("cy.screenshot(\'logout_2\')");
		builder.newLine();
		builder.append("\t");
		builder.append("})");
		builder.newLine();
		builder.append("\t");
		builder.newLine();
		builder.newLine();
		// Closes the describe block opened at the top. Each branch above closes its own braces, so
		// any new it block must also close everything it opens.
		builder.append("})");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Returns empty text for an Enum.
	 */
	protected CharSequence _genApi(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	/**
	 * Text field steps by mode. Create types test_<entity> into input#<field>[type="text"], edit
	 * clears it and types test_<entity>_edited, delete asserts it is disabled, and any other mode,
	 * search included, returns empty text. Example: field Nombre on entity Producto in create mode
	 * gives cy.get('input#nombre[type="text"]').type('test_producto').
	 */
	protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		// Guava's Objects.equal calls equals, so only a crudType that equals the String "create"
		// matches. The callers shown all pass String literals.
		final boolean isCreate = Objects.equal(crudType, "create");
		if (isCreate) 
		{
			builder.append("cy.get(\'");
			builder.append("input#");
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append("[type=\"text\"]\').type(\'");
			builder.append("test_");
			String _lowerCase_1 = t.getName().toLowerCase();
			builder.append(_lowerCase_1);
			builder.append("\')");
			builder.newLineIfNotEmpty();
		}
		else {
			final boolean isEdit = Objects.equal(crudType, "edit");
			if (isEdit)
			{
				builder.append("cy.get(\'");
				builder.append("input#");
				String _lowerCase = e.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("[type=\"text\"]\').clear().type(\'");
				builder.append("test_");
				String _lowerCase_1 = t.getName().toLowerCase();
				builder.append(_lowerCase_1);
				builder.append("_edited");
				builder.append("\')");
				builder.newLineIfNotEmpty();
			}else {
				final boolean isDelete = Objects.equal(crudType, "delete");
				if (isDelete)
				{
					
					builder.append("cy.get(\'");
					builder.append("input#");
					String _lowerCase = e.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("[type=\"text\"]\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.newLineIfNotEmpty();
				}
			}
		}
		return builder;
	}
	
	/**
	 * Mirrors the text field handler with the same test_ values, but targets textarea#<field>.
	 */
	protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final boolean isCreate = Objects.equal(crudType, "create");
		if (isCreate) 
		{
			builder.append("cy.get(\'");
			builder.append("textarea#");
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append("[type=\"text\"]\').type(\'");
			builder.append("test_");
			String _lowerCase_1 = t.getName().toLowerCase();
			builder.append(_lowerCase_1);
			builder.append("\')");
			builder.newLineIfNotEmpty();
		}
		else {
			final boolean isEdit = Objects.equal(crudType, "edit");
			if (isEdit)
			{
				builder.append("cy.get(\'");
				builder.append("textarea#");
				String _lowerCase = e.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("[type=\"text\"]\').clear().type(\'");
				builder.append("test_");
				String _lowerCase_1 = t.getName().toLowerCase();
				builder.append(_lowerCase_1);
				builder.append("_edited");
				builder.append("\')");
				builder.newLineIfNotEmpty();
			}else {
				final boolean isDelete = Objects.equal(crudType, "delete");
				if (isDelete)
				{
					builder.append("cy.get(\'");
					builder.append("textarea#");
					String _lowerCase = e.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("[type=\"text\"]\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.newLineIfNotEmpty();
				}
			}
		}
		return builder;
	}
	
	/**
	 * Create mode types today's date and edit mode types tomorrow's, both formatted dd/MM/yyyy.
	 * The dates are fixed when the generator runs, not when the test runs. Delete mode aliases the
	 * input's parent as div and asserts that both the input and the button inside it are disabled.
	 */
	protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final boolean isCreate = Objects.equal(crudType, "create");
		if (isCreate) 
		{
			builder.append("cy.get(\'");
			builder.append("input#");
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append("\').clear().type(\'");
			String date = getDate();
			builder.append(date);
			builder.append("\')");
			builder.newLineIfNotEmpty();
		}
		else {
			final boolean isEdit = Objects.equal(crudType, "edit");
			if (isEdit)
			{
				builder.append("cy.get(\'");
				builder.append("input#");
				String _lowerCase = e.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("\').clear().type(\'");
				String date_1 = getDate(1);
				builder.append(date_1);
				builder.append("\')");
				builder.newLineIfNotEmpty();
			}else {
				final boolean isDelete	= Objects.equal(crudType, "delete");
				if (isDelete)
				{
					builder.append("cy.get(\'");
					builder.append("input#");
					String _lowerCase = e.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("\').parent().as(\'");
					builder.append("div");
					builder.append("\')");
					builder.newLineIfNotEmpty();
					builder.append("cy.get(\'@div\').within(() => {");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("input");
					builder.append("\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					builder.append("\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.newLine();
					builder.append("})");
					builder.newLine();
				}
			}
		}
		return builder;
	}
	
	/**
	 * Image, file, email and decimal fields emit nothing in any mode; the field loops in genApi
	 * remove the tab left in front of them.
	 */
	protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	/**
	 * Integer fields target input#<field>[type="number"] and type a random whole number from 1 to
	 * 100 inclusive. Create and edit draw separately, so the edited value can equal the created
	 * one.
	 */
	protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final boolean isCreate = Objects.equal(crudType, "create");
		if (isCreate) 
		{
			builder.append("cy.get(\'");
			builder.append("input#");
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append("[type=\"number\"]\').type(\'");
			int number = randomNumber(1, 100);
			builder.append(number);
			builder.append("\')");
			builder.newLineIfNotEmpty();
		}else {
			final boolean isEdit = Objects.equal(crudType, "edit");
			if (isEdit)
			{
				builder.append("cy.get(\'");
				builder.append("input#");
				String _lowerCase = e.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("[type=\"number\"]\').clear().type(\'");
				int number = randomNumber(1, 100);
				builder.append(number);
				builder.append("\')");
				builder.newLineIfNotEmpty();
			}else {
				final boolean isDelete = Objects.equal(crudType, "delete");
				if (isDelete)
				{
					builder.append("cy.get(\'");
					builder.append("input#");
					String _lowerCase = e.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("[type=\"number\"]\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.newLineIfNotEmpty();
				}
			}
		}
		return builder;
	}
	
	/**
	 * Currency fields work like integer fields, using the range 1000 to 10000 inclusive; only
	 * whole numbers are typed.
	 */
	protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final boolean isCreate = Objects.equal(crudType, "create");
		if (isCreate) 
		{
			builder.append("cy.get(\'");
			builder.append("input#");
			String _lowerCase = e.getName().toLowerCase();
			builder.append(_lowerCase);
			builder.append("[type=\"number\"]\').type(\'");
			int number = randomNumber(1000, 10000);
			builder.append(number);
			builder.append("\')");
			builder.newLineIfNotEmpty();
		}else {
			final boolean isEdit = Objects.equal(crudType, "edit");
			if (isEdit)
			{
				builder.append("cy.get(\'");
				builder.append("input#");
				String _lowerCase = e.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("[type=\"number\"]\').clear().type(\'");
				int number = randomNumber(1000, 10000);
				builder.append(number);
				builder.append("\')");
				builder.newLineIfNotEmpty();
			}else {
				final boolean isDelete = Objects.equal(crudType, "delete");
				if (isDelete)
				{
					builder.append("cy.get(\'");
					builder.append("input#");
					String _lowerCase = e.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("[type=\"number\"]\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.newLineIfNotEmpty();
				}
			}
		}
		return builder;
	}
	
	/**
	 * Reference fields take their label from getGlossarySuperType and hand off to
	 * genRelationshipField with the referenced type, the bounds as strings and that label. The
	 * handoff needs a non-negative lower bound and a non-null upper bound.
	 */
	protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final CharSequence _getGlossary = this.getGlossarySuperType(e);
		CharSequence glossaryName = _getGlossary;
		// newLineIfNotEmpty on the still-empty builder adds nothing. newLine then puts a blank
		// line before every reference field's steps, even in modes where no steps follow.
		builder.newLineIfNotEmpty();
		builder.newLine();
		if (e != null && Integer.valueOf(e.getLowerBound()).intValue() >= 0 && e.getUpperBound() != null)
		{
			// The string form of the upper bound is compared with * downstream: * selects the
			// search-only branch, while any other value, such as 1, selects the create, edit and
			// delete steps.
			final CharSequence relationship = this.genRelationshipField(e.getSuperType(), model, t, String.valueOf(e.getLowerBound()), String.valueOf(e.getUpperBound()), glossaryName, crudType);
			builder.append(relationship);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * For an Enum reference, the steps work on the radio group inside div#<enum name>. Create
	 * checks the first radio and edit checks the last, so the value changes when there are two or
	 * more options; delete asserts the radios are disabled. A * upper bound, or search mode,
	 * produces nothing.
	 */
	protected CharSequence _genRelationshipField(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String u, final String up, final CharSequence glossaryName, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final boolean bounded = !Objects.equal(up, "*");
		if (bounded) 
		{
			boolean isCreate = Objects.equal(crudType, "create");
			if (isCreate) 
			{
				builder.append("cy.get(\'");
				builder.append("div#");
				String _lowerCase = e.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("\').within(() => {");
				builder.newLineIfNotEmpty();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("input[type=\"radio\"]");
				builder.append("\').first().check()");
				builder.newLine();
				builder.append("})");
				builder.newLine();
			}else {
				boolean isEdit = Objects.equal(crudType, "edit");
				if (isEdit)
				{
					builder.append("cy.get(\'");
					builder.append("div#");
					String _lowerCase = e.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("\').within(() => {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("input[type=\"radio\"]");
					builder.append("\').last().check()");
					builder.newLine();
					builder.append("})");
					builder.newLine();
				}else {
					boolean isDelete = Objects.equal(crudType, "delete");
					if (isDelete)
					{
						builder.append("cy.get(\'");
						builder.append("div#");
						String _lowerCase = e.getName().toLowerCase();
						builder.append(_lowerCase);
						builder.append("\').within(() => {");
						builder.newLineIfNotEmpty();
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("input[type=\"radio\"]");
						builder.append("\').should(\'");
						builder.append("be.disabled");
						builder.append("\')");
						builder.newLine();
						builder.append("})");
						builder.newLine();
					}
				}
			}
		}
		return builder;
	}
	
	/**
	 * For an Entity reference with a bounded upper value: the picker input inside div#<name> must
	 * be disabled, and a button whose data-target is #modal<Name> opens a modal table. Name is
	 * toFirstUpper of the lowercased name, so TipoProducto gives #modalTipoproducto. Create picks
	 * the first row's radio and edit the last row's, both confirmed with Elegir. Delete asserts
	 * the input and the modal button are disabled.
	 */
	protected CharSequence _genRelationshipField(final Entity f, final Model model, final Entity t, final String u, final String up, final CharSequence glossaryName, final CharSequence crudType) {
		final StringConcatenation builder = new StringConcatenation();
		final boolean bounded = !Objects.equal(up, "*");
		if (bounded) 
		{
			boolean isCreate = Objects.equal(crudType, "create");
			if (isCreate) 
			{
				builder.append("cy.get(\'");
				builder.append("div#");
				String _lowerCase = f.getName().toLowerCase();
				builder.append(_lowerCase);
				builder.append("\').within(() => {");
				builder.newLineIfNotEmpty();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("input");
				builder.append("\').should(\'");
				builder.append("be.disabled");
				builder.append("\')");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("button[data-target=\"#modal");
				String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
				builder.append(_firstUpper, "\t");
				builder.append("\"]");
				builder.append("\').click()");
				builder.newLineIfNotEmpty();
				builder.append("})");
				builder.newLine();
				// Waits 1000 ms after the modal button is clicked before looking inside the modal.
				builder.append("cy.wait(1000)");
				builder.newLine();
				builder.append("cy.get(\'");
				builder.append("div#modal");
				String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
				builder.append(_firstUpper_1);
				builder.append("\').within(() => {");
				builder.newLineIfNotEmpty();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("table>tbody>tr");
				builder.append("\').first().eq(0).within(() => {");
				builder.newLine();
				builder.append("\t\t");
				builder.append("cy.get(\'");
				builder.append("input[type=\"radio\"]");
				builder.append("\').click()");
				builder.newLine();
				builder.append("\t");
				builder.append("})");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("button");
				builder.append("\').contains(\'");
				builder.append("Elegir");
				builder.append("\').click()");
				builder.newLine();
				builder.append("})");
				builder.newLine();
			}else {
				boolean isEdit = Objects.equal(crudType, "edit");
				if (isEdit)
				{
					builder.append("cy.get(\'");
					builder.append("div#");
					String _lowerCase = f.getName().toLowerCase();
					builder.append(_lowerCase);
					builder.append("\').within(() => {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("input");
					builder.append("\').should(\'");
					builder.append("be.disabled");
					builder.append("\')");
					builder.append(".and(\'");
					builder.append("not.be.empty");
					builder.append("\')");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button[data-target=\"#modal");
					String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
					builder.append(_firstUpper, "\t");
					builder.append("\"]");
					builder.append("\').click()");
					builder.newLineIfNotEmpty();
					builder.append("})");
					builder.newLine();
					builder.append("cy.wait(1000)");
					builder.newLine();
					builder.append("cy.get(\'");
					builder.append("div#modal");
					String _firstUpper_1 = StringExtensions.toFirstUpper(f.getName().toLowerCase());
					builder.append(_firstUpper_1);
					builder.append("\').within(() => {");
					builder.newLineIfNotEmpty();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("table>tbody>tr");
					builder.append("\').last().within(() => {");
					builder.newLine();
					builder.append("\t\t");
					builder.append("cy.get(\'");
					builder.append("input[type=\"radio\"]");
					builder.append("\').click()");
					builder.newLine();
					builder.append("\t");
					builder.append("})");
					builder.newLine();
					builder.append("\t");
					builder.append("cy.get(\'");
					builder.append("button");
					builder.append("\').contains(\'");
					builder.append("Elegir");
					builder.append("\').click()");
					builder.newLine();
					builder.append("})");
					builder.newLine();
				}else {
					boolean isDelete = Objects.equal(crudType, "delete");
					if (isDelete)
					{
						builder.append("cy.get(\'");
						builder.append("div#");
						String _lowerCase = f.getName().toLowerCase();
						builder.append(_lowerCase);
						builder.append("\').within(() => {");
						builder.newLineIfNotEmpty();
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("input");
						builder.append("\').should(\'");
						builder.append("be.disabled");
						builder.append("\')");
						builder.append(".and(\'");
						builder.append("not.be.empty");
						builder.append("\')");
						builder.newLine();
						builder.append("\t");
						builder.append("cy.get(\'");
						builder.append("button[data-target=\"#modal");
						String _firstUpper = StringExtensions.toFirstUpper(f.getName().toLowerCase());
						builder.append(_firstUpper, "\t");
						builder.append("\"]");
						builder.append("\').should(\'");
						builder.append("be.disabled");
						builder.append("\')");
						builder.newLineIfNotEmpty();
						builder.append("})");
						builder.newLine();
					}
				}
			}
		}else {
			// Unbounded references act only in search mode. The steps reopen the manage page of
			// the owning entity t, then require a dropdown button labelled with the glossary name
			// whose first option contains Administrar <label> and whose last option contains
			// Agregar <label>.
			boolean isSearch = Objects.equal(crudType, "search");
			if (isSearch)
			{
				builder.append("cy.get(\'div#sidebar-menu\').within(() => {");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("div.menu_section");
				builder.append("\').contains(\'");
				builder.append("General");
				builder.append("\').parent().as(\'");
				builder.append("menu");
				builder.append("\')");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'@menu\').within(() => {");
				builder.newLine();
				builder.append("\t\t");
				builder.append("cy.get(\'");
				builder.append("li");
				builder.append("\').contains(\'");
				builder.append("a");
				builder.append("\', \'");
				if (t.getGlossary()!=null && !t.getGlossary().toString().trim().isEmpty())
				{
					String _labelValue = t.getGlossary().getGlossary_name().getLabel();
						
					builder.append(_labelValue, "\t\t");
				}
				else {
					String _name = t.getName();
					builder.append(_name, "\t\t");
				}
				builder.append("\').parent().as(\'");
				builder.append("submenu");
				builder.append("\')");
				builder.newLineIfNotEmpty();
				builder.append("\t\t");
				builder.append("cy.get(\'@submenu\').within(() => {");
				builder.newLine();
				builder.append("\t\t\t");
				builder.append("cy.get(\'");
				builder.append("ul>li");
				builder.append("\').contains(\'");
				builder.append("a");
				builder.append("\', \'");
				builder.append("Administrar ");
				if (t.getGlossary()!=null && !t.getGlossary().toString().trim().isEmpty())
				{
					String _labelValue = t.getGlossary().getGlossary_name().getLabel();
						
					builder.append(_labelValue, "\t\t\t");
				}
				else {
					String _name = t.getName();
					builder.append(_name, "\t\t\t");
				}
				builder.append("\').click()");
				builder.newLineIfNotEmpty();
				builder.append("\t\t");
				builder.append("})");
				builder.newLine();
				builder.append("\t");
				builder.append("})");
				builder.newLine();
				builder.append("})");
				builder.newLine();
				builder.append("cy.get(\'");
				builder.append("div");
				builder.append("\').contains(\'");
				builder.append("button");
				builder.append("\'");
				builder.append(", ");
				// The label goes into a JavaScript regex between \b word-boundary marks exactly as
				// written, so it must not contain characters with regex meaning. .first() takes
				// the first match when several elements match.
				builder.append("/\\b");
				builder.append(glossaryName);
				builder.append("\\b/");
				builder.append(").first()");
				builder.append(".parent().as(\'");
				builder.append("dropdown");
				builder.append("\')");
				builder.newLineIfNotEmpty();
				builder.append("cy.get(\'@dropdown\').click()");
				builder.newLine();
				builder.append("cy.get(\'@dropdown\').within(() => {");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'");
				builder.append("div.dropdown-menu.show");
				builder.append("\')");
				builder.append(".find(\'");
				builder.append(">");
				builder.append("button");
				builder.append("\')");
				builder.append(".as(\'");
				builder.append("opts");
				builder.append("\')");
				builder.newLine();
				builder.append("\t");
				builder.append("cy.get(\'@opts\').first()");
				builder.append(".should(\'");
				builder.append("contain");
				builder.append("\', \'");
				builder.append("Administrar ");
				builder.append(glossaryName, "\t");
				builder.append("\')");
				builder.newLineIfNotEmpty();
				builder.append("\t");
				builder.append("cy.get(\'@opts\').last()");
				builder.append(".should(\'");
				builder.append("contain");
				builder.append("\', \'");
				builder.append("Agregar ");
				builder.append(glossaryName, "\t");
				builder.append("\')");
				builder.newLineIfNotEmpty();
				builder.append("})");
				builder.newLine();
			}
		}
		return builder;
	}
	
	/**
	 * Joins, with no separator, the glossary label of every attribute whose glossary is non-null
	 * and has a non-blank toString. Example: attributes labelled Nombre and Apellido give
	 * NombreApellido.
	 */
	protected CharSequence _getGlossaryEntityField(final EntityTextField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityTextFieldAttr> attrs = f.getAttrs();
		for (EntityTextFieldAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	/**
	 * Same label joining as the text field overload, over the long text attributes.
	 */
	protected CharSequence _getGlossaryEntityField(final EntityLongTextField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityLongTextFieldAttr> attrs = f.getAttrs();
		for (EntityLongTextFieldAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	/**
	 * Same label joining, over the date field attributes.
	 */
	protected CharSequence _getGlossaryEntityField(final EntityDateField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityDateFieldAttr> attrs = f.getAttrs();
		for (EntityDateFieldAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	/**
	 * Image, file, email, decimal, integer and currency fields all read a plain EntityAttr list
	 * and join labels by the same rule.
	 */
	protected CharSequence _getGlossaryEntityField(final EntityImageField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> attrs = f.getAttrs();
		for (EntityAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	protected CharSequence _getGlossaryEntityField(final EntityFileField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> attrs = f.getAttrs();
		for (EntityAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	protected CharSequence _getGlossaryEntityField(final EntityEmailField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> attrs = f.getAttrs();
		for (EntityAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	protected CharSequence _getGlossaryEntityField(final EntityDecimalField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> attrs = f.getAttrs();
		for (EntityAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	protected CharSequence _getGlossaryEntityField(final EntityIntegerField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> attrs = f.getAttrs();
		for (EntityAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	protected CharSequence _getGlossaryEntityField(final EntityCurrencyField f) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityAttr> attrs = f.getAttrs();
		for (EntityAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	/**
	 * Same joining over the reference attributes. The result becomes glossaryName in
	 * _getAttribute, and in search mode it is matched against the dropdown buttons.
	 */
	protected CharSequence _getGlossarySuperType(final EntityReferenceField e) {
		final StringConcatenation builder = new StringConcatenation();
		EList<EntityReferenceFieldAttr> attrs = e.getAttrs();
		for (EntityReferenceFieldAttr a : attrs)
		{
			if (a.getGlossary() != null && !a.getGlossary().toString().trim().isEmpty()) {
				String labelAttr = a.getGlossary().getGlossary_name().getLabel();
				builder.append(labelAttr);
			}
		}
		return builder;
	}
	
	/**
	 * Copies the body into a new builder and adds a final line break only when the last line
	 * contains text other than whitespace.
	 */
	public CharSequence gen(final CharSequence body, final Model model)
	{
		final StringConcatenation builder = new StringConcatenation();

		builder.append(body);

		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Today's date, at generation time, as dd/MM/yyyy in the JVM's default time zone.
	 */
	private String getDate (){
		String result = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		result = dateFormat.format(Calendar.getInstance().getTime());
		return result;
	}
	
	/**
	 * The current date shifted by day days. Calendar.add carries over month and year ends, and a
	 * negative value moves back; the shown code calls it only with 1.
	 */
	private String getDate (int day){
		String result = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Date date = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(date); 
		c.add(Calendar.DATE, day);
		date = c.getTime();
		result = dateFormat.format(date);
		return result;
	}
	
	/**
	 * Uniform random int in [min, max], both ends included. nextInt(max - min + 1) gives 0 up to
	 * max - min, then min is added; for example min 1000 and max 10000 give nextInt(9001) + 1000.
	 * Random.nextInt throws IllegalArgumentException when max is below min.
	 */
	private int randomNumber(int min, int max)
	{
		int result = 0;
		Random  randomNum = new Random();
		int next = randomNum.nextInt((max - min) + 1);
		next += min;
		result = next;
		return result;
	}
	
	/**
	 * Uses the default locale; a null text throws NullPointerException.
	 */
	public static String toUpperCase(final String text) {
		return text.toUpperCase();
	}
	
	public static String toLowerCase(final String text) {
		return text.toLowerCase();
	}
	
	/**
	 * Dispatches on runtime type: Entity and Enum have handlers, and anything else, null included,
	 * throws IllegalArgumentException listing the arguments.
	 */
	public CharSequence genAbstractElement(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
		if (t instanceof Entity) {
			return _genAbstractElement((Entity)t, model, fsa);
		} else if (t instanceof com.braravia.rdl.Enum) {
			return _genAbstractElement((com.braravia.rdl.Enum)t, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(t, model, fsa).toString());
		}
	}
	
	/**
	 * Same dispatch for spec bodies; genAbstractElement calls it with each Entity in the module.
	 */
	public CharSequence genApi(final EObject entity, final Model model, final IFileSystemAccess2 fsa) {
		if (entity instanceof Entity) {
			return _genApi((Entity)entity, model, fsa);
		} else if (entity instanceof com.braravia.rdl.Enum) {
			return _genApi((com.braravia.rdl.Enum)entity, model, fsa);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(entity, model, fsa).toString());
		}
	}
	
	/**
	 * Checks the field subclasses in a fixed order and calls the matching _getAttribute overload.
	 * An EntityField of any other type, or null, throws IllegalArgumentException.
	 */
	public CharSequence getAttribute(final EntityField e, final Model model, final Entity t, final CharSequence crudType) {
		if (e instanceof EntityCurrencyField) {
			return _getAttribute((EntityCurrencyField)e, model, t, crudType);
		} else if (e instanceof EntityDateField) {
			return _getAttribute((EntityDateField)e, model, t, crudType);
		} else if (e instanceof EntityDecimalField) {
			return _getAttribute((EntityDecimalField)e, model, t, crudType);
		} else if (e instanceof EntityEmailField) {
			return _getAttribute((EntityEmailField)e, model, t, crudType);
		} else if (e instanceof EntityFileField) {
			return _getAttribute((EntityFileField)e, model, t, crudType);
		} else if (e instanceof EntityImageField) {
			return _getAttribute((EntityImageField)e, model, t, crudType);
		} else if (e instanceof EntityIntegerField) {
			return _getAttribute((EntityIntegerField)e, model, t, crudType);
		} else if (e instanceof EntityLongTextField) {
			return _getAttribute((EntityLongTextField)e, model, t, crudType);
		} else if (e instanceof EntityReferenceField) {
			return _getAttribute((EntityReferenceField)e, model, t, crudType);
		} else if (e instanceof EntityTextField) {
			return _getAttribute((EntityTextField)e, model, t, crudType);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(e, model, t, crudType).toString());
		}
	}
	
	/**
	 * Routes on the referenced type: Entity gets the modal-picker or search-dropdown steps and
	 * Enum the radio steps. Any other type, or null, throws IllegalArgumentException.
	 */
	public CharSequence genRelationshipField(final EObject f, final Model model, final Entity t, final String u, final String up,
		final CharSequence glossaryName, final CharSequence crudType) {
		if (f instanceof Entity) {
			return _genRelationshipField((Entity)f, model, t, u, up, glossaryName, crudType);
		} else if (f instanceof com.braravia.rdl.Enum) {
			return _genRelationshipField((com.braravia.rdl.Enum)f, model, t, u, up, glossaryName, crudType);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(f, model, t, u, up, glossaryName, crudType).toString());
		}
	}
	
	/**
	 * Covers nine field types. EntityReferenceField is not among them and throws here; its label
	 * comes from getGlossarySuperType instead.
	 */
	public CharSequence getGlossaryEntityField(final EntityField f) {
		if (f instanceof EntityCurrencyField) {
			return _getGlossaryEntityField((EntityCurrencyField)f);
		} else if (f instanceof EntityDateField) {
			return _getGlossaryEntityField((EntityDateField)f);
		} else if (f instanceof EntityDecimalField) {
			return _getGlossaryEntityField((EntityDecimalField)f);
		} else if (f instanceof EntityEmailField) {
			return _getGlossaryEntityField((EntityEmailField)f);
		} else if (f instanceof EntityFileField) {
			return _getGlossaryEntityField((EntityFileField)f);
		} else if (f instanceof EntityImageField) {
			return _getGlossaryEntityField((EntityImageField)f);
		} else if (f instanceof EntityIntegerField) {
			return _getGlossaryEntityField((EntityIntegerField)f);
		} else if (f instanceof EntityLongTextField) {
			return _getGlossaryEntityField((EntityLongTextField)f);
		} else if (f instanceof EntityTextField) {
			return _getGlossaryEntityField((EntityTextField)f);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(f).toString());
		}
	}
	
	/**
	 * There is a single overload, so the call is forwarded directly.
	 */
	public CharSequence getGlossarySuperType(final EntityReferenceField e) {
		return _getGlossarySuperType(e);
	}
}
