/*
 * Generates CasperJS test scripts from an RDL model resource. doGenerator finds every Module
 * anywhere in the resource, and generateModuleTestScript sends each module element to
 * genElementTestScript, which picks an overload by runtime type. For an Entity, one JavaScript
 * file is written through the file system access, with its text built by genTestScriptCreateMain.
 * Enum elements produce an empty builder and no file. The class has no fields, so calls share no
 * state and can run in any order.
 */
package com.braravia.generator.casperjs;

import com.google.common.collect.Iterables;
import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.Module;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * <h3>Automatic test generator based on the CasperJS Test Console.</h3>
 * <p>
 * Main class
 **/
public class AutomatedTestScriptsCasperRDLGenerator {


	// Runs the generator for every module found in the resource.
	public void doGenerator(Resource resource, IFileSystemAccess2 fsa) {
		// getAllContents walks the whole containment tree, not just top-level objects, so modules
		// nested at any depth are found; Iterables.filter keeps only Module instances and yields
		// them typed.
		Iterable<Module> modules = Iterables.filter(IteratorExtensions.toIterable(resource.getAllContents()), Module.class);
		for (final Module element : modules) {
			generateModuleTestScript(element, fsa);
		}
	}
	
	/**
	 * Elements are handled in list order. An element that is neither an Entity nor an Enum makes
	 * the dispatcher throw, which ends the loop before any later elements get a file.
	 */
	public void generateModuleTestScript(Module module, IFileSystemAccess2 fsa) {
	    EList<AbstractElement> elements = module.getElements();
	    for (AbstractElement entity : elements) {
	      genElementTestScript(entity, module, fsa);
	    }
	}
	
	/**
	 * Nothing is appended and fsa is not used, so an enum gives an empty CharSequence and writes
	 * no file.
	 */
	protected CharSequence _genElementTestScript(final com.braravia.rdl.Enum element, final Module module, final IFileSystemAccess2 fsa) {
		{
		    StringConcatenation _builder = new StringConcatenation();
		
		    return _builder;
		}
	}
	
	protected CharSequence _genElementTestScript(final Entity entity, final Module module, final IFileSystemAccess2 fsa) {
		{
			// The output path repeats both names, once as folders and once in the file name:
			// module "shop" with entity "Product" gives
			// "test-scripts/casperjs/shop/Product/create-shop-Product-main.js".
			String _name = module.getName();
			String _plus = ("test-scripts/casperjs/" + _name);
			String _plus_1 = (_plus + "/");
			String _name_1 = entity.getName();
			String _plus_2 = (_plus_1 + _name_1);
			String _plus_3 = (_plus_2 + "/create-");
			String _name_2 = module.getName();
			String _plus_4 = (_plus_3 + _name_2);
			String _plus_5 = (_plus_4 + "-");
			String _name_3 = entity.getName();
			String _plus_6 = (_plus_5 + _name_3);
			String _plus_7 = (_plus_6 + "-main.js");
			// The path is relative to the output location configured in fsa. The script text is
			// built fully before generateFile is called.
			fsa.generateFile(_plus_7, genTestScriptCreateMain(entity, module));
		        // Returning null makes the dispatcher return null for entities; the callers shown
		        // ignore the result.
		        return null;
		}
	}

	/**
	 * Emits one CasperJS test: header variables, a casper.test.begin block whose steps run in
	 * queue order (start, then-steps, run), and then two capture helpers hooked to step events. In
	 * append(value, indent), the second argument is prepended to each line that starts inside
	 * value; names are single-line here, so it only matters if a name contains a line break.
	 */
	public CharSequence genTestScriptCreateMain(final Entity entity, final Module module) {
		{
			StringConcatenation _builder = new StringConcatenation();
			// screensDir and screensCaptureDir are read later by stepScreenshot and stepCapture;
			// each path ends in the module name, entity name and "create".
			_builder.append("var screensDir = \'testing/screenshoots/");
			String _name = module.getName();
			_builder.append(_name, "");
			_builder.append("/");
			String _name_1 = entity.getName();
			_builder.append(_name_1, "");
			_builder.append("/create/\'");
			// newLineIfNotEmpty adds the break only when the current line holds more than
			// whitespace, while newLine always adds one.
			_builder.newLineIfNotEmpty();
			_builder.append("var screensCaptureDir = \'testing/captures/");
			String _name_2 = module.getName();
			_builder.append(_name_2, "");
			_builder.append("/");
			String _name_3 = entity.getName();
			_builder.append(_name_3, "");
			_builder.append("/create/\'");
			_builder.newLineIfNotEmpty();
			// Both counters start at 0 and are pre-incremented in the helpers, so the first saved
			// file is numbered 1.
			_builder.append("var stepCounter = 0");
			_builder.newLine();
			_builder.append("var stepCaptureCounter = 0");
			_builder.newLine();
			_builder.append("var spannames=[]");
			_builder.newLine();
			_builder.append("var spanname=\'\' ");
			_builder.newLine();
			_builder.newLine();
			_builder.append("casper.test.begin(\'Creates a Model for ");
			String _name_4 = entity.getName();
			_builder.append(_name_4, "");
			_builder.append(" (Principal Scenario)\', ");
			// The test plan count passed to casper.test.begin is the number of assertions below:
			// four fixed ones plus two per entity field. For example, an entity with 3 fields gives 10.
			int _length = ((Object[])Conversions.unwrapArray(entity.getEntity_fields(), Object.class)).length;
			int _plus = (4 + 2 * _length);
			_builder.append(_plus, "");
			_builder.append(", function (test) {");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Trigger. El Operador solicita la página [Crear ");
			String _name_5 = entity.getName();
			_builder.append(_name_5, "  ");
			_builder.append("].");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("casper.start(\'http://localhost:1337/#!/");
			// URLs and element ids use the lower-cased entity name, while visible labels keep the
			// original case: "Product" gives "#!/product-add/" but the label "Agregar Product".
			String _lowerCase = entity.getName().toLowerCase();
			_builder.append(_lowerCase, "  ");
			_builder.append("-add/\', function () {");
			_builder.newLineIfNotEmpty();
			_builder.append("  \t");
			_builder.append("this.echo(\"Trigger. El Operador solicita la página [Crear ");
			String _name_6 = entity.getName();
			_builder.append(_name_6, "  \t");
			_builder.append("].\")");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("this.viewport(1280, 850)");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			_builder.newLine();
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Step 01. El Sistema muestra la página [Crear ");
			String _name_7 = entity.getName();
			_builder.append(_name_7, "  ");
			_builder.append("].");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("casper.then(function () {");
			_builder.newLine();
			_builder.append("  \t");
			_builder.append("this.echo(\"Step 01. El Sistema muestra la página [Crear ");
			String _name_8 = entity.getName();
			_builder.append(_name_8, "  \t");
			_builder.append("].\")");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			// This is the first of the four fixed assertions counted in the plan number; the
			// others are in Step03, Step04 and Step06.
			_builder.append("test.assertSelectorHasText(\'#");
			String _lowerCase_1 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_1, "    ");
			_builder.append("-add\', \'Agregar ");
			String _name_9 = entity.getName();
			_builder.append(_name_9, "    ");
			_builder.append("\')");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			_builder.append("  ");
			_builder.newLine();
			{
				// Each field adds one assertion here, and the loop after the fill adds one more.
				// Changing the assertions in either loop means changing the 2 * length term in the
				// plan count as well.
				EList<EntityField> _entity_fields = entity.getEntity_fields();
				for(final EntityField e : _entity_fields) {
					_builder.append("  ");
					_builder.append("casper.then(function () {");
					_builder.newLine();
					_builder.append("  ");
					_builder.append("    ");
					// The two appends give six spaces of indent, matching the indent string passed
					// with the field name.
					_builder.append("test.assertSelectorHasText(\'input#");
					String _name_10 = e.getName();
					// Each field's input is expected to have empty text before the form is filled.
					_builder.append(_name_10, "      ");
					_builder.append("\', \'\')");
					_builder.newLineIfNotEmpty();
					_builder.append("  ");
					_builder.append("})");
					_builder.newLine();
				}
			}
			_builder.newLine();
			_builder.newLine();
			_builder.append(" ");
			_builder.append("// Step02. El Operador captura información en la forma [Crear ");
			String _name_11 = entity.getName();
			_builder.append(_name_11, " ");
			_builder.append("].");
			_builder.newLineIfNotEmpty();
			_builder.append(" ");
			_builder.append("casper.then(function () {");
			_builder.newLine();
			_builder.append(" \t");
			_builder.append("this.echo(\"Step02. El Operador captura información en la forma [Crear ");
			String _name_12 = entity.getName();
			_builder.append(_name_12, " \t");
			_builder.append("].\")");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			// The false argument to this.fill only fills the form and does not submit it; saving
			// happens through the click in Step05.
			_builder.append("this.fill(\'formbox form\', {");
			_builder.newLine();
			{
				EList<EntityField> _entity_fields_1 = entity.getEntity_fields();
				for(final EntityField e_1 : _entity_fields_1) {
					// The field kind is chosen by comparing the EClass name with the exact string
					// "EntityIntegerField", not by instanceof. Only that class gets the number
					// 100; every other field gets text, so entity "Product" with field "title"
					// emits 'title' : 'Product X Value' ,.
					String _name_13 = e_1.eClass().getName();
					boolean _notEquals = (!"EntityIntegerField".equals(_name_13));
					if (_notEquals) {
						_builder.append("      ");
						_builder.append("\'");
						String _name_14 = e_1.getName();
						_builder.append(_name_14, "      ");
						_builder.append("\' : \'");
						String _name_15 = entity.getName();
						_builder.append(_name_15, "      ");
						_builder.append(" X Value\' ,");
						_builder.newLineIfNotEmpty();
					} else {
						_builder.append("      ");
						_builder.append("\'");
						String _name_16 = e_1.getName();
						_builder.append(_name_16, "      ");
						_builder.append("\' : 100 ,");
						_builder.newLineIfNotEmpty();
					}
				}
			}
			_builder.append("      ");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("}, false)");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			{
				EList<EntityField> _entity_fields_2 = entity.getEntity_fields();
				for(final EntityField e_2 : _entity_fields_2) {
					_builder.append(" ");
					_builder.newLine();
					_builder.append(" ");
					_builder.append("casper.then(function () {");
					_builder.newLine();
					{
						// The same EClass-name test as in the fill loop, so each field's expected
						// value matches what was filled: the text form for non-integer fields and
						// 100 for integer fields.
						String _name_17 = e_2.eClass().getName();
						boolean _notEquals_1 = (!"EntityIntegerField".equals(_name_17));
						if (_notEquals_1) {
							_builder.append(" ");
							_builder.append("test.assertSelectorHasText(\'input#");
							String _name_18 = e_2.getName();
							_builder.append(_name_18, " ");
							_builder.append("\', \'");
							String _name_19 = entity.getName();
							_builder.append(_name_19, " ");
							_builder.append(" X Value\')");
							_builder.newLineIfNotEmpty();
						} else {
							_builder.append(" ");
							_builder.append("test.assertSelectorHasText(\'input#");
							String _name_20 = e_2.getName();
							_builder.append(_name_20, " ");
							_builder.append("\', 100)");
							_builder.newLineIfNotEmpty();
							_builder.append("\t\t  ");
						}
					}
					_builder.append(" })");
					_builder.newLineIfNotEmpty();
				}
			}
			_builder.append("  ");
			_builder.newLine();
			_builder.append("  ");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Step03. El Sistema determina que los datos de la forma [Crear ");
			String _name_21 = entity.getName();
			_builder.append(_name_21, "  ");
			_builder.append("] están completos.");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("casper.then(function () {");
			_builder.newLine();
			_builder.append("  \t");
			_builder.append("this.echo(\"Step03. El Sistema determina que los datos de la forma [Crear ");
			String _name_22 = entity.getName();
			_builder.append(_name_22, "  \t");
			_builder.append("] están completos.\")");
			_builder.newLineIfNotEmpty();
			{
				// For each field, the script reads the text of the span whose id is the field name
				// plus "2" (field "title" reads span#title2) and pushes it onto spannames. The
				// array fills in Step03 and is read again in Step04, so the two steps must keep
				// this order.
				EList<EntityField> _entity_fields_3 = entity.getEntity_fields();
				for(final EntityField e_3 : _entity_fields_3) {
					_builder.append("      ");
					_builder.append("spanname = this.evaluate(function() {");
					_builder.newLine();
					_builder.append("      ");
					_builder.append("\t\t       ");
					_builder.append("var names = $(\'span#");
					String _name_23 = e_3.getName();
					_builder.append(_name_23, "      \t\t       ");
					_builder.append("2\').text()");
					_builder.newLineIfNotEmpty();
					_builder.append("      ");
					_builder.append("\t\t       ");
					_builder.append("return names");
					_builder.newLine();
					_builder.append("      ");
					_builder.append("\t\t       ");
					_builder.append("});");
					_builder.newLine();
					_builder.append("      ");
					_builder.append("\t\t  ");
					_builder.newLine();
					_builder.append("      ");
					_builder.append("spannames.push(spanname);");
					_builder.newLine();
					_builder.append("      ");
					_builder.newLine();
				}
			}
			_builder.append("       ");
			_builder.append("//this.echo(spannames.join().replace(/,/g, \'\'));");
			_builder.newLine();
			_builder.append("       ");
			_builder.append("//this.echo(spannames.join().replace(/,/g, \'\').length);");
			_builder.newLine();
			_builder.append("       ");
			_builder.append("//test.assert(spannames.join().replace(/,/g, \'\')==\'\')");
			_builder.newLine();
			_builder.append("       ");
			// Step03 passes only when none of the collected span texts contains "Campo requerido".
			_builder.append("test.assert(spannames.join().indexOf(\'Campo requerido\') === -1)");
			_builder.newLine();
			_builder.append("   ");
			_builder.append("})");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("  ");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Step04. El Sistema determina que los datos de la forma [Crear ");
			String _name_24 = entity.getName();
			_builder.append(_name_24, "  ");
			_builder.append("] son válidos.");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("casper.then(function () { ");
			_builder.newLine();
			_builder.append("     ");
			_builder.append("this.echo(\"Step04. El Sistema determina que los datos de la forma [Crear ");
			String _name_25 = entity.getName();
			_builder.append(_name_25, "     ");
			_builder.append("] son válidos.\")");
			_builder.newLineIfNotEmpty();
			_builder.append("     ");
			_builder.append("//this.echo(spannames.join().replace(/,/g, \'\')!=\'\')");
			_builder.newLine();
			_builder.append("     ");
			_builder.append("//this.echo(spannames.join().indexOf(\'Campo requerido\') !== -1) ");
			_builder.newLine();
			_builder.append("     ");
			// Step04 fails only when the joined span text, with commas removed, is non-empty and
			// has no "Campo requerido". Example: spans ['', ''] join to ",", which becomes "", so
			// the inner test is false and the assert passes. Spans ['Formato'] give a non-empty
			// string without that phrase, so the assert fails.
			_builder.append("test.assert(!(spannames.join().replace(/,/g, \'\')!=\'\' && spannames.join().indexOf(\'Campo requerido\') === -1))  ");
			_builder.newLine();
			_builder.append("   ");
			_builder.append("})");
			_builder.newLine();
			_builder.append("    ");
			_builder.newLine();
			_builder.append("  ");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Step05. El Operador elige el comando [Guardar].");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("casper.then(function () {");
			_builder.newLine();
			_builder.append("  \t");
			_builder.append("this.echo(\"Step05. El Operador elige el comando [Guardar].\")");
			_builder.newLine();
			_builder.append("    ");
			// casper.click acts on the first element that matches a.btn on the page.
			_builder.append("casper.click(\'a.btn\')");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			_builder.newLine();
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Step06. El Sistema crea un nuevo registro en la entidad [");
			String _name_26 = entity.getName();
			_builder.append(_name_26, "  ");
			_builder.append("].");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("casper.then(function () {");
			_builder.newLine();
			_builder.append("  \t");
			_builder.append("this.echo(\"Step06. El Sistema crea un nuevo registro en la entidad [");
			String _name_27 = entity.getName();
			_builder.append(_name_27, "  \t");
			_builder.append("].\")");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			// After saving, the script expects to be on the admin view, checking #<lowercase
			// name>-admin for "Administrar <Name>".
			_builder.append("test.assertSelectorHasText(\'#");
			String _lowerCase_2 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_2, "    ");
			_builder.append("-admin\', \'Administrar ");
			String _name_28 = entity.getName();
			_builder.append(_name_28, "    ");
			_builder.append("\')");
			_builder.newLineIfNotEmpty();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			_builder.append("  ");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("// Step07. Fin del Caso de Uso.");
			_builder.newLine();
			_builder.append("  ");
			// casper.run starts the queued steps. test.done inside its callback closes the test
			// opened by casper.test.begin, and the plan count is checked against the assertions
			// run.
			_builder.append("casper.run(function () {");
			_builder.newLine();
			_builder.append("  \t");
			_builder.append("this.echo(\"Step07. Fin del Caso de Uso.\")");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("test.done()");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			_builder.append("})");
			_builder.newLine();
			_builder.newLine();
			// The step number is left-padded to two digits: step 3 gives step-03.png. From 100 on,
			// no padding is added, giving step-100.png.
			_builder.append("var stepScreenshot = function () {");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("var str = String(++stepCounter)");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("while (str.length < 2) {");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("str = \'0\' + str");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("var filename = screensDir + \'step-\' + str + \'.png\'");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("//casper.capture(filename)");
			_builder.newLine();
			_builder.append("  ");
			// The screenshot covers only the div#contentid element, not the full viewport.
			_builder.append("this.captureSelector(filename, \'div#contentid\')");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("this.echo(\'Saved screenshot of \' + (this.getCurrentUrl()) + \' to \' + filename)");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_builder.newLine();
			// Pads to five digits (7 gives step-complete-00007.png) and captures a fixed 1280x900
			// area from the top-left corner.
			_builder.append("var stepCapture = function () {");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("var str = String(++stepCaptureCounter)");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("while (str.length < 5) {");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("str = \'0\' + str");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("}");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("casper.capture(screensCaptureDir + \'step-complete-\' + str + \'.png\', {");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("top: 0,");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("left: 0,");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("width: 1280,");
			_builder.newLine();
			_builder.append("    ");
			_builder.append("height: 900");
			_builder.newLine();
			_builder.append("  ");
			_builder.append("})");
			_builder.newLine();
			_builder.append("}");
			_builder.newLine();
			_builder.newLine();
			// stepCapture is registered for both step.start and step.complete, so its counter
			// advances twice per step while stepScreenshot's advances once. After three steps, for
			// example, the files run from 00001 to 00006 and from 01 to 03.
			_builder.append("casper.on(\'step.complete\', stepScreenshot)");
			_builder.newLine();
			_builder.append("casper.on(\'step.start\', stepCapture)");
			_builder.newLine();
			_builder.append("casper.on(\'step.complete\', stepCapture)");
			_builder.newLine();
		
			return _builder;
		}
	}
	
	public CharSequence genTestScriptCreateExIncomplete(final Entity entity) {
		{
		StringConcatenation _builder = new StringConcatenation();

			return _builder;
		}
	}

	public CharSequence genTestScriptCreateExInvalid(final Entity entity) {
		{
		StringConcatenation _builder = new StringConcatenation();

			return _builder;
		}
	}
  
	// Dispatches to the _genElementTestScript overload matching the element type.
	public CharSequence genElementTestScript(final EObject entity, final Module module, final IFileSystemAccess2 fsa) {
		// This dispatcher chooses among the _genElementTestScript overloads by runtime type.
		// Entity is checked before Enum.
		if (entity instanceof Entity) {
			return _genElementTestScript((Entity)entity, module, fsa);
		} else if (entity instanceof com.braravia.rdl.Enum) {
			return _genElementTestScript((com.braravia.rdl.Enum)entity, module, fsa);
		} else {
			// Any other element type reaches here, and the message lists all three arguments.
			throw new IllegalArgumentException("Unhandled parameter types: " +
			Arrays.<Object>asList(entity, module, fsa).toString());
		}
	}
}
