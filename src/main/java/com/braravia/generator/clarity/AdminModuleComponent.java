/*
 * Generates one Angular admin module file, admin.module.ts, whose imports, imports array and
 * providers are built from the Entity elements of the model's module.
 * doGeneratorAdministrarEntityHtml takes the first root of the resource as the Model and hands it
 * to genAbstractElement. That method writes the file through fsa, with genApiTs supplying its full
 * text. genApiTs walks the same element list three times, once for each section. isFixedModule is
 * shared by the first two walks, so the import lines and the imports array leave out the same
 * entities.
 */
package com.braravia.generator.clarity;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class AdminModuleComponent {
	
	/**
	 * Callers get back only the small text built by _genAbstractElement; the module source itself
	 * reaches disk through fsa.generateFile.
	 */
	public CharSequence doGeneratorAdministrarEntityHtml(Resource resource, IFileSystemAccess2 fsa) {
		CharSequence fileContent = null;
		EObject element = IterableExtensions.<EObject>head(resource.getContents());

		// The first root object of the resource must be a Model, or this cast throws
		// ClassCastException before any file is written.
		Model model = (Model) element;
		fileContent = genAbstractElement(model, fsa);

		return fileContent;
	}

	protected CharSequence _genAbstractElement(final Model model, final IFileSystemAccess2 fsa) {
		StringConcatenation _builder = new StringConcatenation();

		StringConcatenation _builder_1 = new StringConcatenation();
		// The output path is fixed, so every model produces a single admin.module.ts, and the text
		// from genApiTs becomes its whole content.
		_builder_1.append("clarity/src/app/admin/admin.module.ts");
		fsa.generateFile(_builder_1.toString(), genApiTs(model));
		_builder.newLineIfNotEmpty();

		return _builder;
	}

	protected CharSequence _genApiTs(final Model model) {
		StringConcatenation _builder = new StringConcatenation();

		_builder.append("/** PSG Module **/");
		_builder.newLine();
		_builder.append("import { NgModule, LOCALE_ID } from '@angular/core';");
		_builder.newLine();
		_builder.append("import { CommonModule } from '@angular/common';");
		_builder.newLine();
		_builder.append("import { HttpModule, Http } from '@angular/http';");
		_builder.newLine();
		_builder.append("import { ReactiveFormsModule, FormsModule } from '@angular/forms';");
		_builder.newLine();
		_builder.append("import { AdminComponent } from './admin.component';");
		_builder.newLine();
		_builder.append("import { AdminDashboardComponent } from './admin-dashboard.component';");
		_builder.newLine();
		_builder.append("import { AdminRoutingModule } from './admin-routing.module';");
		_builder.newLine();
		_builder.append("import { HttpClientModule } from '@angular/common/http';");
		_builder.newLine();
		_builder.append("import { BrowserAnimationsModule } from '@angular/platform-browser/animations';");
		_builder.newLine();
		_builder.append("import { ClarityModule } from '@clr/angular';");
		_builder.newLine();
		_builder.append("import { SelectivePreloadingStrategy } from './selective-preloading-strategy';");
		_builder.newLine();

		_builder.newLine();
		_builder.append("import localeMx from '@angular/common/locales/es-MX';");
		_builder.newLine();
		_builder.append("import { registerLocaleData } from '@angular/common';");
		_builder.newLine();
		_builder.append("registerLocaleData(localeMx, 'es-MX');");
		_builder.newLine();

		_builder.newLine();
		// Only Entity elements are taken, in module order; any other element kind adds nothing
		// here. The same filter is repeated for the imports array and the providers, so all three
		// sections list entities in the same order.
		Iterable<Entity> allElements = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
		for (Entity abstractElement : allElements) {
			// Names are lower-cased and then given a capital first letter, so "PRODUCT" and
			// "product" both give "Product". That makes the line "import { ProductDemoModule }
			// from './product/product.psg.module';" followed by a ProductService import from
			// './product/product.psg.service'.
			String _firstUpper = StringExtensions.toFirstUpper(abstractElement.getName().toLowerCase());
			// The check runs on the folded name, so "USER" folds to "User" and is skipped, while
			// "Users" stays "Users" and gets its own DemoModule import.
			if (!isFixedModule(_firstUpper)) {
				_builder.append("import { ");
				_builder.append(_firstUpper);
				_builder.append("DemoModule } from './");
				String _lowerCase = abstractElement.getName().toLowerCase();
				_builder.append(_lowerCase);
				_builder.append("/");
				String _lowerCase_1 = abstractElement.getName().toLowerCase();
				_builder.append(_lowerCase_1);
				_builder.append(".psg.module';");
				_builder.newLineIfNotEmpty();
			}
			// The Service import is written for every entity, including those whose names fold to
			// one of the four fixed modules.
			_builder.append("import { ");
			String _firstUpper_1 = StringExtensions.toFirstUpper(abstractElement.getName().toLowerCase());
			_builder.append(_firstUpper_1);
			_builder.append("Service } from './");
			String _lowerCase_2 = abstractElement.getName().toLowerCase();
			_builder.append(_lowerCase_2);
			_builder.append("/");
			String _lowerCase_3 = abstractElement.getName().toLowerCase();
			_builder.append(_lowerCase_3);
			_builder.append(".psg.service';");
			_builder.newLineIfNotEmpty();
		}
		// These four imports are written whatever the model holds. An entity whose name folds to
		// User, Rol, Permission or Administracion relies on these and emits no DemoModule of its own.
		_builder.append("     ");
		_builder.newLine();
		_builder.append("     ");
		_builder.append("import { PermissionDemoModule } from './permission/permission.psg.module';");
		_builder.newLine();
		_builder.append("     ");
		_builder.append("import { UserDemoModule } from './user/user.psg.module';");
		_builder.newLine();
		_builder.append("     ");
		_builder.append("import { AdministracionDemoModule } from './administracion/administracion.psg.module';");
		_builder.newLine();
		_builder.append("     ");
		_builder.append("import { RolDemoModule } from './rol/rol.psg.module';");
		_builder.newLine();
		_builder.newLine();

		_builder.append("@NgModule({");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("imports: [");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("AdminRoutingModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("HttpModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("CommonModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("ReactiveFormsModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("FormsModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("ClarityModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("HttpClientModule,");
		_builder.newLine();

		// Repeats the rule from the import loop, so each DemoModule placed in the imports array
		// has a matching import line above it.
		Iterable<Entity> allElements2 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
		for (Entity abstractElement : allElements2) {
			String _firstUpper = StringExtensions.toFirstUpper(abstractElement.getName().toLowerCase());
			if (!isFixedModule(_firstUpper)) {
				_builder.append(_firstUpper);
				_builder.append("DemoModule,");
				_builder.newLineIfNotEmpty();
			}
		}
		_builder.append("         ");
		_builder.append("PermissionDemoModule,");
		_builder.newLine();
		_builder.append("         ");
		_builder.append("UserDemoModule,");
		_builder.newLine();
		_builder.append("         ");
		_builder.append("AdministracionDemoModule,");
		_builder.newLine();
		_builder.append("         ");
		// RolDemoModule is the last entry of the imports array, so it is written with no comma.
		_builder.append("RolDemoModule ");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("],");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("declarations: [AdminComponent,AdminDashboardComponent],");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("providers: [");
		_builder.newLine();

		// All entities are listed as providers with no exclusion. For entities Product and User
		// this gives ProductService, UserService, and then the fixed SelectivePreloadingStrategy
		// and locale entries.
		Iterable<Entity> allElements3 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
		for (Entity abstractElement : allElements3) {
			String _firstUpper = StringExtensions.toFirstUpper(abstractElement.getName().toLowerCase());
			_builder.append(_firstUpper);
			_builder.append("Service,");
			_builder.newLineIfNotEmpty();
		}
		_builder.append("    ");
		_builder.append("SelectivePreloadingStrategy,");
		_builder.newLine();
		_builder.append("    ");
		// The locale provider is wrapped in its own array inside providers. It uses the 'es-MX'
		// tag, which matches the data registered through registerLocaleData earlier in the
		// generated file.
		_builder.append("[{ provide: LOCALE_ID, useValue: 'es-MX' }]");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("],");
		_builder.newLine();

		_builder.append("})");
		_builder.newLine();
		_builder.append("export class AdminModule {}");
		_builder.newLine();
		_builder.newLine();

		return _builder;
	}

	public CharSequence genAbstractElement(final Model model, final IFileSystemAccess2 fsa) {
		return _genAbstractElement(model, fsa);
	}

	public CharSequence genApiTs(final Model model) {
		return _genApiTs(model);
	}

	/**
	 * The comparison is exact and case-sensitive against these four strings, so callers must pass
	 * the name after toFirstUpper(toLowerCase()).
	 */
	private static boolean isFixedModule(final String name) {
		return Arrays.asList("Permission", "User", "Administracion", "Rol").contains(name);
	}
}
