/*
 * Generates the TypeScript source of an Angular admin component from an RDL model and writes it to
 * one fixed path. doTSGeneratorAngular takes the first root object of the resource as a Model,
 * builds the text through genApi, which delegates to _genApi, passes it through gen, and hands the
 * result to the file system access. _genApi emits fixed imports, fields and methods. For each
 * Entity in the model's module, it also adds a pair of boolean menu fields and a matching pair of
 * role checks inside the generated buildMenu.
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

@SuppressWarnings("all")
public class AngularTSComponentRDLGenerator {
  public void doTSGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    // head yields null for a resource with no contents, and the later getModule call then throws.
    // A first root that is not a Model fails the cast on the next line.
    final EObject root = IterableExtensions.<EObject>head(resource.getContents());
    final Model root2 = ((Model) root);
    StringConcatenation _builder = new StringConcatenation();
    // The target path never depends on the model, so every run overwrites the same
    // admin.component.ts.
    _builder.append("angular/src/app/admin/admin.component.ts");
    // The body is built in full by genApi before gen wraps it and the file is written.
    fsa.generateFile(_builder.toString(), 
      AngularTSComponentRDLGenerator.this.gen(AngularTSComponentRDLGenerator.this.genApi(root2, fsa), root2));
  }
  
  /**
   * Builds the whole component text in one StringConcatenation. The entity-dependent parts are the
   * field block and the role checks in buildMenu; everything else is literal text.
   */
  protected CharSequence _genApi(final Model root2, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("import { Component } from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { User } from \'./user/user.component.model\';");
    _builder.newLine();
    _builder.append("import { AuthenticationService } from \'../authentication.component.service\';");
    _builder.newLine();
    _builder.append("import { Router, NavigationExtras } from \'@angular/router\';");
    _builder.newLine();
    _builder.append("import { Authority } from \'../user/authorities.component.model\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@Component({");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("templateUrl: \'admin.components.html\',");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("styleUrls: [\'./admin.component.css\']");
    _builder.newLine();
    _builder.append("})");
    _builder.newLine();
    _builder.append("export class AdminComponent {");
    _builder.newLine();
    _builder.newLine();
    _builder.append("public userAdmin: User;");
    _builder.newLine();
    _builder.append("public valueName: string;");
    _builder.newLine();
    _builder.append("public token: string;");
    _builder.newLine();
    _builder.append("public authorityList: Authority [];");
    _builder.newLine();
    _builder.append("public username: string;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("// Menu ");
    _builder.newLine();
    // Only the module elements that are Entity instances are kept, in their original order; other
    // element types are skipped. For an entity named OrderItem, this loop emits the fields
    // orderitem_mgmnt and orderitem.
    final Iterable<Entity> menuEntities = Iterables.<Entity>filter(root2.getModule().getElements(), Entity.class);
    for (final Entity entity : menuEntities) {
      _builder.append("// ");
      String _firstUpper = StringExtensions.toFirstUpper(entity.getName());
      _builder.append(_firstUpper);
      // newLineIfNotEmpty ends the line only when it already holds text, so an empty entity name
      // does not add a blank line.
      _builder.newLineIfNotEmpty();
      _builder.append("private ");
      String _lowerCase = entity.getName().toLowerCase();
      _builder.append(_lowerCase);
      _builder.append("_mgmnt: boolean = false;");
      _builder.newLineIfNotEmpty();
      _builder.append("private ");
      String _lowerCase_1 = entity.getName().toLowerCase();
      _builder.append(_lowerCase_1);
      _builder.append(": boolean = false;");
      _builder.newLineIfNotEmpty();
    }
    // These admin, authority and user flags are always emitted, whatever the model holds. An
    // entity named User or Authority would produce field names that match them.
    _builder.append("// Admin");
    _builder.newLine();
    _builder.append("private manage: boolean = false;");
    _builder.newLine();
    _builder.append("// Authority");
    _builder.newLine();
    _builder.append("private authority: boolean = false;");
    _builder.newLine();
    _builder.append("private authority_mgmnt: boolean = false;");
    _builder.newLine();
    _builder.append("// User");
    _builder.newLine();
    _builder.append("private user: boolean = false;");
    _builder.newLine();
    _builder.append("private user_mgmnt: boolean = false;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("constructor(public authService: AuthenticationService, public router: Router) {}");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.newLine();
    _builder.append("ngOnInit() {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("// Get token from user object");
    _builder.newLine();
    _builder.append("\t");
    // The generated ngOnInit reads the stored currentUser JSON and uses its token to request the
    // menu. It then parses the stored user again, builds the display name and sets the flags
    // through buildMenu.
    _builder.append("this.userAdmin = JSON.parse(localStorage.getItem(\'currentUser\'));");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.authService.getMenu(this.userAdmin.token).subscribe(result => {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("// Fill the user object");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.userAdmin = JSON.parse(localStorage.getItem(\'currentUser\'));");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.valueName = this.userAdmin.firstname + \" \" + this.userAdmin.lastname ;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("this.buildMenu(this.userAdmin.authorities);");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("});");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.newLine();
    _builder.append("buildMenu(authorities){");
    _builder.newLine();
    _builder.append("  ");
    _builder.append("authorities.forEach(element => {");
    _builder.newLine();
    _builder.append("\t\t    \t");
    _builder.newLine();
    // The same element list is filtered again, so the checks come out in the same entity order as
    // the fields declared above.
    final Iterable<Entity> roleEntities = Iterables.<Entity>filter(root2.getModule().getElements(), Entity.class);
    for (final Entity roleEntity : roleEntities) {
      _builder.append("// ");
      // The name is lowercased before its first letter is raised, so OrderItem gives the comment
      // Orderitem, while the field block above keeps OrderItem.
      String _firstUpper_1 = StringExtensions.toFirstUpper(roleEntity.getName().toLowerCase());
      _builder.append(_firstUpper_1);
      _builder.newLineIfNotEmpty();
      // The role string is ROLE_ plus the upper-cased entity name plus SEARCH. For OrderItem,
      // ROLE_ORDERITEMSEARCH sets orderitem_mgmnt, and ROLE_ORDERITEMCREATE below sets orderitem.
      _builder.append("if (element.authority == \'ROLE_");
      String _upperCase = roleEntity.getName().toUpperCase();
      _builder.append(_upperCase);
      _builder.append("SEARCH\'){");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("this.");
      String _lowerCase_2 = roleEntity.getName().toLowerCase();
      // The "\t" indentation argument applies only to later lines of a multi-line value, so a
      // single-line name is indented by the preceding tab alone.
      _builder.append(_lowerCase_2, "\t");
      _builder.append("_mgmnt = true;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _builder.append("if (element.authority == \'ROLE_");
      String _upperCase_1 = roleEntity.getName().toUpperCase();
      _builder.append(_upperCase_1);
      _builder.append("CREATE\'){");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("this.");
      String _lowerCase_3 = roleEntity.getName().toLowerCase();
      _builder.append(_lowerCase_3, "\t");
      _builder.append(" = true;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    // The role checks for manage, authority and user are fixed literals and pair with the fixed
    // fields emitted earlier.
    _builder.append("// Manage ");
    _builder.newLine();
    _builder.append("if (element.authority == \'ROLE_MANAGESEARCH\'){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.manage = true;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("// authority ");
    _builder.newLine();
    _builder.append("if (element.authority == \'ROLE_AUTHORITYSEARCH\'){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.authority_mgmnt = true;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("if (element.authority == \'ROLE_AUTHORITYCREATE\'){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.authority = true;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("// user  ");
    _builder.newLine();
    _builder.append("if (element.authority == \'ROLE_USERSEARCH\'){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.user_mgmnt = true;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("if (element.authority == \'ROLE_USERCREATE\'){");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.user = true;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("});");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The generated logout clears the token, removes currentUser from localStorage and routes to
    // login.
    _builder.append("logout(): void {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("// clear token remove user");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.token = null;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("localStorage.removeItem(\'currentUser\');");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("this.router.navigate( [\'login\' ]); ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("}  // End Class");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns a new concatenation whose text is body, unchanged.
   */
  public CharSequence gen(final CharSequence body, final Model root2) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    return _builder;
  }
  
  /**
   * Public entry point that forwards its arguments to _genApi and returns its text.
   */
  public CharSequence genApi(final Model root2, final IFileSystemAccess2 fsa) {
    return _genApi(root2, fsa);
  }
}
