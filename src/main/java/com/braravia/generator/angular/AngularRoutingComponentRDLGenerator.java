/*
 * Builds the TypeScript route table for the Angular admin area and writes it to
 * angular/src/app/admin/admin-routing.module.ts. doRoutingGeneratorAngular reads the Model from
 * the resource, and genApi forwards to _genApi, which emits the imports and an adminRoutes
 * constant. gen then copies that text, adding a trailing line break when needed. The routes form
 * one root empty path guarded by AuthGuard through canActivate. Its single empty-path child is
 * guarded through canActivateChild and holds create, manage and edit routes for each Entity,
 * followed by fixed privilege, user and authority routes and the dashboard. Component names and
 * import paths follow the same rule as in AngularModuleComponentRDLGenerator, so these imports
 * match the classes declared in admin.module.ts.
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

public class AngularRoutingComponentRDLGenerator {
  public  void doRoutingGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    // Same precondition as the module generator: the first root object must be a Model. On an
    // empty resource, head gives null and _genApi fails at model.getModule().
    Model model = ((com.braravia.rdl.Model) IterableExtensions.<EObject>head(resource.getContents()));
    // The target path is fixed, so every run replaces the same routing file.
    fsa.generateFile(
    	new StringBuilder()
    		.append("angular/src/app/admin/admin-routing.module.ts")
    		.toString(), 
        gen(
            genApi(model, fsa), 
            model
        )
    );
  }
  
  /**
   * The output runs in this order: fixed imports, per-entity imports, the adminRoutes array, then
   * the AdminRoutingModule decorator and class. Unlike the module generator, lines here have no
   * leading tab.
   */
  protected CharSequence _genApi(final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/** PSG Routing Module **/ ");
    _builder.newLine();
    _builder.append("import { NgModule }             from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { RouterModule, Routes } from \'@angular/router\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import { AdminComponent }           from \'./admin.component\';");
    _builder.newLine();
    _builder.append("import { AdminDashboardComponent }  from \'./admin-dashboard.component\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import { AuthGuard }                from \'../auth-guard.service\';");
    _builder.newLine();
    _builder.append("import { ManagePrivilegeComponent } from \'./manage/manage-privilege.component\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import { UserManageComponent } from \'./user/manageUser/user-managecomponent\';");
    _builder.newLine();
    _builder.append("import { UserEditComponent } from \'./user/editUser/user-edit.component\';");
    _builder.newLine();
    _builder.append("import { UserCreateComponent } from \'./user/createUser/user-create.component\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("import { AuthorityManageComponent } from \'./authority/manageAuthority/manage-authority.component\';");
    _builder.newLine();
    _builder.append("import { AuthorityCreateComponent } from \'./authority/createAuthority/authority-create.component\';");
    _builder.newLine();
    _builder.append("import { AuthorityEditComponent } from \'./authority/editAuthority/authority-edit.component\';");
    _builder.newLine();
    _builder.newLine();
    // Only Entity elements are kept, in declared order. Each one gets a comment line and three
    // component imports. No pipe or service is imported here, because routes only name components.
    Iterable <Entity> entities = Iterables.<Entity>filter(model.getModule().getElements(), com.braravia.rdl.Entity.class) ;
	for(Entity entity : entities){
    	_builder.append("// ");
    	// Worked example for orderItem: this writes "// OrderItem", then "import {
    	// OrderItemManageComponent}       from
    	// './orderitem/manageorderitem/orderitem-manage.component';". Create and edit follow the
    	// same way, using the createorderitem and editorderitem folders.
    	String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper);
    	_builder.newLineIfNotEmpty();
    	_builder.append("import { ");
    	String _firstUpper_1 = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper_1);
    	_builder.append("ManageComponent}       from \'./");
    	String _lowerCase = entity.getName().toLowerCase();
    	_builder.append(_lowerCase);
    	_builder.append("/manage");
    	String _lowerCase_1 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_1);
    	_builder.append("/");
    	String _lowerCase_2 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_2);
    	_builder.append("-manage.component\';");
    	_builder.newLineIfNotEmpty();
    	_builder.append("import { ");
    	String _firstUpper_2 = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper_2);
    	_builder.append("CreateComponent}       from \'./");
    	String _lowerCase_3 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_3);
    	_builder.append("/create");
    	String _lowerCase_4 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_4);
    	_builder.append("/");
    	String _lowerCase_5 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_5);
    	_builder.append("-create.component\';");
    	_builder.newLineIfNotEmpty();
    	_builder.append("import { ");
    	String _firstUpper_3 = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper_3);
    	_builder.append("EditComponent}         from \'./");
    	String _lowerCase_6 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_6);
    	_builder.append("/edit");
    	String _lowerCase_7 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_7);
    	_builder.append("/");
    	String _lowerCase_8 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_8);
    	_builder.append("-edit.component\';");
    	_builder.newLineIfNotEmpty();
    }
    _builder.newLine();
    _builder.append("const adminRoutes: Routes = [");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("path: \'\',");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("component: AdminComponent,");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("canActivate: [AuthGuard],");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("children: [");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("path: \'\',");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("canActivateChild: [AuthGuard],");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("children: [");
    _builder.newLine();
    _builder.append("        ");
    _builder.newLine();
    // The entities are re-filtered from the same list, so their routes appear in the same order as
    // their imports.
    Iterable<Entity> entities2 = Iterables.<Entity>filter(model.getModule().getElements(), com.braravia.rdl.Entity.class);
    for(Entity entity : entities2){
    	// The path is the action word joined to the lower-cased entity name. For orderItem this
    	// gives 'createorderitem', 'manageorderitem' and 'editorderitem', mapped to
    	// OrderItemCreateComponent, OrderItemManageComponent and OrderItemEditComponent.
    	_builder.append("{ path: \'create");
    	String _lowerCase_9 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_9);
    	_builder.append("\',  component: ");
    	String _firstUpper_4 = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper_4);
    	_builder.append("CreateComponent},  ");
    	// Each entity route ends with a comma because the fixed routes always follow, so the array
    	// stays valid even when there are no entities.
    	_builder.newLineIfNotEmpty();
    	_builder.append("{ path: \'manage");
    	String _lowerCase_10 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_10);
    	_builder.append("\',  component: ");
    	String _firstUpper_5 = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper_5);
    	_builder.append("ManageComponent},  ");
    	_builder.newLineIfNotEmpty();
    	_builder.append("{ path: \'edit");
    	String _lowerCase_11 = entity.getName().toLowerCase();
    	_builder.append(_lowerCase_11);
    	_builder.append("\',  component: ");
    	String _firstUpper_6 = StringExtensions.toFirstUpper(entity.getName());
    	_builder.append(_firstUpper_6);
    	_builder.append("EditComponent},  ");
    	_builder.newLineIfNotEmpty();
    }
    // The fixed routes are written after all entity routes, using camel-case paths such as
    // 'createUser' and 'manageAuthority'.
    _builder.newLine();
    _builder.append("      ");
    _builder.append("// Manage");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'manage\', component: ManagePrivilegeComponent },");
    _builder.newLine();
    _builder.append("      ");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("// User");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'editUser\', component: UserEditComponent},");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'createUser\', component: UserCreateComponent},");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'manageUser\', component: UserManageComponent },");
    _builder.newLine();
    _builder.append("      ");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("// Authority");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'createAuthority\', component: AuthorityCreateComponent },");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'manageAuthority\', component: AuthorityManageComponent },");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("{ path: \'editAuthority\',   component: AuthorityEditComponent },");
    _builder.newLine();
    _builder.append("      ");
    // The empty-path child shows AdminDashboardComponent when no further segment follows the admin
    // path. As the last entry, it has no comma.
    _builder.append("{ path: \'\', component: AdminDashboardComponent }");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("]");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("]");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("];");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@NgModule({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("imports: [");
    _builder.newLine();
    _builder.append("    ");
    // RouterModule.forChild registers adminRoutes for this feature module. Exporting RouterModule
    // lets AdminModule, which imports AdminRoutingModule, use the router directives.
    _builder.append("RouterModule.forChild(adminRoutes)");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("],");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("exports: [");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("RouterModule");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("]");
    _builder.newLine();
    _builder.append("})");
    _builder.newLine();
    _builder.append("export class AdminRoutingModule {}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Appends the body and then calls newLineIfNotEmpty, which adds a line break only when the
   * body's last line still has text.
   */
  public  CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public static  String toUpperCase(final String value) {
    return value.toUpperCase();
  }
  
  public static  String toLowerCase(final String value) {
    return value.toLowerCase();
  }
  
  /**
   * Public entry point used by doRoutingGeneratorAngular; it delegates to _genApi.
   */
  public  CharSequence genApi(final Model model, final IFileSystemAccess2 fsa) {
    return _genApi(model, fsa);
  }
}
