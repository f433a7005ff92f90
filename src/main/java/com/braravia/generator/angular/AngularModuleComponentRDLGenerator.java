/*
 * Builds the TypeScript source of the Angular admin NgModule from an RDL model and writes it to
 * angular/src/app/admin/admin.module.ts. doModuleGeneratorAngular takes the resource's first root
 * object as the Model and passes it to genApi, which delegates to _genApi. _genApi emits fixed
 * imports and members for the admin, privilege, user and authority screens. For every Entity
 * element of the model's module it also adds a manage, create and edit component, a search pipe
 * and a service. gen copies that text into a new StringConcatenation before it is handed to the
 * file system access.
 */
package com.braravia.generator.angular;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Model;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class AngularModuleComponentRDLGenerator {

	/**
	 * Precondition: the resource's first content object must be a Model. On empty contents, head
	 * yields null, the cast passes, and _genApi then fails at model.getModule(). A root of another
	 * type fails at the cast with a ClassCastException.
	 */
	public  void doModuleGeneratorAngular(Resource resource, IFileSystemAccess2 fsa){
		Model model = (com.braravia.rdl.Model) IterableExtensions.<EObject>head(resource.getContents());
		// The output path is constant, so each run overwrites the same admin.module.ts rather than
		// writing one file per model.
		fsa.generateFile(
			new StringBuilder()
			.append("angular/src/app/admin/admin.module.ts")
			.toString(),
			gen(
				genApi(model, fsa), 
				model
			)
		);
	}
	
	protected CharSequence _genApi (Model model, IFileSystemAccess2 fsa){
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("\t");
		_builder.append("/** PSG Admin Module **/ ");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { NgModule }       from \'@angular/core\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { CommonModule }   from \'@angular/common\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { NgbModule, NgbDateParserFormatter }      from \'@ng-bootstrap/ng-bootstrap\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { HttpModule, Http }   from \'@angular/http\'; ");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { ReactiveFormsModule, FormsModule }    from \'@angular/forms\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { NgxPaginationModule}  from \'ngx-pagination\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { CustomNgbDateParserFormatter } from \'../dateformat\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { AdminComponent }           from \'./admin.component\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { AdminDashboardComponent }  from \'./admin-dashboard.component\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { AdminRoutingModule }       from \'./admin-routing.module\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { HttpClientModule} from \'@angular/common/http\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { ManagePrivilegeComponent } from \'./manage/manage-privilege.component\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { ManagePrivilegeService } from \'./manage/manage-privilege.component.service\';");
		_builder.newLine();

		_builder.append("\t");
		_builder.append("import { UserService } from \'./user/user.component.service\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { SearchUserPipe } from \'./pipe/user.filter.pipe\';");
		_builder.newLine();

		_builder.append("\t");
		_builder.append("import { AuthorityService } from \'./authority/authority.component.service\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { SearchAuthorityPipe } from \'./pipe/authority.filter.pipe\';");
		_builder.newLine();

		_builder.append("\t");
		_builder.append("import { UserManageComponent } from \'./user/manageUser/user-managecomponent\';");
		_builder.newLine();

		_builder.append("\t");
		_builder.append("import { UserEditComponent } from \'./user/editUser/user-edit.component\';");
		_builder.newLine();

		_builder.append("\t");
		_builder.append("import { UserCreateComponent } from \'./user/createUser/user-create.component\';");
		_builder.newLine();
		
		_builder.append("\t");
		_builder.append("import { AuthorityCreateComponent } from \'./authority/createAuthority/authority-create.component\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { AuthorityManageComponent } from \'./authority/manageAuthority/manage-authority.component\';");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("import { AuthorityEditComponent } from \'./authority/editAuthority/authority-edit.component\';");
		_builder.newLine();

		// Iterables.filter keeps only the module elements that are Entity instances, in their
		// declared order; any other element kind is skipped. With zero entities, no per-entity
		// lines are written and the module holds only the fixed members.
		Iterable <Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), com.braravia.rdl.Entity.class) ;
		for(Entity entity : entities){
			_builder.append("\t");
			_builder.append("import { ");
			// Worked example for an entity named orderItem: toFirstUpper gives OrderItem and
			// toLowerCase gives orderitem. The emitted line is then "import {
			// OrderItemManageComponent } from
			// './orderitem/manageorderitem/orderitem-manage.component';". The create and edit
			// imports follow the same folder pattern.
			String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
			// The second argument is the indentation StringConcatenation applies to line breaks
			// inside the inserted value. A plain entity name has no line break, so the text is
			// inserted unchanged.
			_builder.append(_firstUpper, "\t");
			_builder.append("ManageComponent } from \'./");
			String _lowerCase = entity.getName().toLowerCase();
			_builder.append(_lowerCase, "\t");
			_builder.append("/manage");
			String _lowerCase_1 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_1, "\t");
			_builder.append("/");
			String _lowerCase_2 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_2, "\t");
			_builder.append("-manage.component\';");
			// Each import line already has content, so newLineIfNotEmpty always ends it here.
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			_builder.append("import { ");
			String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName());
			_builder.append(_firstUpper_1, "\t");
			_builder.append("CreateComponent } from \'./");
			String _lowerCase_3 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_3, "\t");
			_builder.append("/create");
			String _lowerCase_4 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_4, "\t");
			_builder.append("/");
			String _lowerCase_5 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_5, "\t");
			_builder.append("-create.component\';");
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			_builder.append("import {");
			String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName());
			_builder.append(_firstUpper_2, "\t");
			_builder.append("EditComponent } from \'./");
			String _lowerCase_6 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_6, "\t");
			_builder.append("/edit");
			String _lowerCase_7 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_7, "\t");
			_builder.append("/");
			String _lowerCase_8 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_8, "\t");
			_builder.append("-edit.component\';");
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			_builder.append("import { Search");
			// The pipe name lower-cases the whole entity name before capitalising it. So orderItem
			// yields SearchOrderitemPipe, while its components keep OrderItem. The declaration
			// further down uses the same rule, so the import and the declaration name the same
			// class.
			String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
			_builder.append(_firstUpper_3, "\t");
			_builder.append("Pipe } from \'./pipe/");
			String _lowerCase_9 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_9, "\t");
			_builder.append(".filter.pipe\';");
			_builder.newLineIfNotEmpty();
			_builder.append("\t");
			_builder.append("import { ");
			String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName());
			_builder.append(_firstUpper_4, "\t");
			_builder.append("Service } from \'./");
			String _lowerCase_10 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_10, "\t");
			_builder.append("/");
			String _lowerCase_11 = entity.getName().toLowerCase();
			_builder.append(_lowerCase_11, "\t");
			_builder.append(".component.service\';");
			_builder.newLineIfNotEmpty();
		}
		// Writes a line holding only a tab, which separates the import block from the decorator.
		_builder.append("\t");
		_builder.newLine();
		_builder.append("@NgModule({");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("imports: [");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("CommonModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("AdminRoutingModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("HttpModule,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("ReactiveFormsModule,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("FormsModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("NgxPaginationModule,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("HttpClientModule,");
		_builder.newLine();
		_builder.append("    ");
		// NgbModule is the last entry, so it has no trailing comma, keeping the array literal
		// well-formed.
		_builder.append("NgbModule");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("],");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("declarations: [");
		_builder.newLine();

		// The entities are filtered again from the same element list, so declarations come out in
		// the same order as their imports.
		Iterable <Entity> entities2 = Iterables.<Entity>filter(model.getModule().getElements(), com.braravia.rdl.Entity.class) ;
		for(Entity entity : entities2){
			
				// Every per-entity declaration ends with a comma. This is needed because the fixed
				// declarations always follow, so the array stays valid for any number of entities.
				_builder.append("\t");
				String _firstUpper_5 = StringExtensions.toFirstUpper(entity.getName());
				_builder.append(_firstUpper_5, "\t");
				_builder.append("CreateComponent,");
				_builder.newLineIfNotEmpty();
				_builder.append("\t");
				String _firstUpper_6 = StringExtensions.toFirstUpper(entity.getName());
				_builder.append(_firstUpper_6, "\t");
				_builder.append("ManageComponent,");
				_builder.newLineIfNotEmpty();
				_builder.append("\t");
				String _firstUpper_7 = StringExtensions.toFirstUpper(entity.getName());
				_builder.append(_firstUpper_7, "\t");
				_builder.append("EditComponent,  ");
				_builder.newLineIfNotEmpty();
				_builder.append("\t");
				_builder.append("Search");
				String _firstUpper_8 = StringExtensions.toFirstUpper(entity.getName().toLowerCase());
				_builder.append(_firstUpper_8, "\t");
				_builder.append("Pipe,");
				_builder.newLineIfNotEmpty();
		}
		// The fixed declarations come after the entity ones. UserCreateComponent closes the list
		// without a comma.
		_builder.append("\t");
		_builder.append("AdminComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("AdminDashboardComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("ManagePrivilegeComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("UserManageComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("AuthorityCreateComponent, ");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("AuthorityManageComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("AuthorityEditComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("SearchAuthorityPipe,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("SearchUserPipe,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("UserEditComponent,");
		_builder.newLine();
		_builder.append("\t");
		_builder.append("UserCreateComponent");
		_builder.newLine();
		_builder.append("  ");
		_builder.append("],");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("providers: [ ");
		_builder.newLine();
		// Each entity contributes one provider, for example OrderItemService for orderItem. It is
		// written with no indentation and a trailing comma, before the fixed services that always
		// follow.
		Iterable <Entity> entities3 = Iterables.<Entity>filter(model.getModule().getElements(), com.braravia.rdl.Entity.class) ;
		for(Entity entity : entities3){
			String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
			_builder.append(_firstUpper);
			_builder.append("Service,");
			_builder.newLineIfNotEmpty();
		}
		_builder.append("    ");
		_builder.append("ManagePrivilegeService,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("UserService,");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("AuthorityService,");
		_builder.newLine();
		_builder.append("    ");
		// Registers a factory so that injection of ng-bootstrap's NgbDateParserFormatter yields a
		// CustomNgbDateParserFormatter with the dd/MM/yyyy pattern. This is the last provider, so
		// it has no comma.
		_builder.append("{provide: NgbDateParserFormatter, useFactory: () => new CustomNgbDateParserFormatter(\'dd/MM/yyyy\')}  \t");
		_builder.newLine();
		_builder.append("   \t");
		_builder.append("]");
		_builder.newLine();
		_builder.append("   ");
		_builder.append("})");
		_builder.newLine();
		_builder.append("   ");
		_builder.append("export class AdminModule {}");
		_builder.newLine();
		return _builder;
	}
	
	/**
	 * Appends the body unchanged into a fresh builder and adds nothing after it. The routing
	 * generator's gen, by contrast, adds a trailing line break.
	 */
	public  CharSequence gen(final CharSequence body, final Model model) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(body);
		return _builder;
	}
	
	public static  String toUpperCase(final String value) {
		return value.toUpperCase();
	}
	
	public static  String toLowerCase(final String value) {
		return value.toLowerCase();
	}
	
	/**
	 * Public entry point used by doModuleGeneratorAngular; it forwards to _genApi.
	 */
	public  CharSequence genApi(final Model model, final IFileSystemAccess2 fsa) {
		return _genApi(model, fsa);
	}
}
