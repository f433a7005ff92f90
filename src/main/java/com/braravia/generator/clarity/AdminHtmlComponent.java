/*
 * Generates the single admin shell page clarity/src/app/admin/admin.component.html from the model.
 * doGeneratorAdministrarEntityHtml takes the Model at the root of the resource and hands it to
 * genAbstractElement, which calls buildElement to write the file with markup from genApiHtml.
 * buildApiHtml emits a fixed Clarity layout with a header, a dropdown menu and a routed content
 * area, plus a collapsible vertical navigation. The navigation's first group lists one link per
 * Entity of the module, and its second group, Seguridad, is fixed. Unlike the other generators,
 * the builder returned by buildElement is passed back to the caller.
 */
package com.braravia.generator.clarity;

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
public class AdminHtmlComponent {
  /**
   * Requires the first root of the resource to be a Model with a module. The returned value is the
   * builder from buildElement, not the generated HTML, which goes only to the file.
   */
  public CharSequence doGeneratorAdministrarEntityHtml(final Resource resource, final IFileSystemAccess2 fsa) {
    CharSequence result = null;
    EObject _head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) _head);
    result = this.genAbstractElement(model, fsa);
    return result;
  }

  protected CharSequence buildElement(final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      StringConcatenation _builder_1 = new StringConcatenation();
      // The path is constant, so every run targets the same single file regardless of how many
      // entities the model has.
      _builder_1.append("clarity/src/app/admin/admin.component.html");
      fsa.generateFile(_builder_1.toString(), this.genApiHtml(model));
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }

  /**
   * In StringConcatenation, a plain append adds text to the current line and newLine ends it.
   * append(value, indent) puts indent after every line break inside value, so multi-line values
   * stay aligned with the surrounding markup.
   */
  protected CharSequence buildApiHtml(final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("<!-- PSG Main Html -->");
    _builder.newLine();
    // The page follows Clarity's main-container layout: the header sits on top, and
    // content-container holds both the routed content area and the vertical nav.
    _builder.append("<div class=\"main-container nav-group-links\">");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<header class=\"header header-6\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<div class=\"branding\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<a href=\"#\" class=\"nav-link\">");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<img src=\"../../assets/logo.png\" width=\"30px\">");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<span class=\"title\">   APPICATION DEVELOPMENT </span>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<div class=\"header-actions\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<clr-dropdown>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<button class=\"nav-text\" clrDropdownTrigger>");
    _builder.newLine();
    _builder.append("                    ");
    // valueName and the *ngIf flags further down are Angular expressions evaluated against the
    // component that hosts this template; this generator only writes their names.
    _builder.append("<div>{{valueName}}");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<clr-icon shape=\"cog\"></clr-icon>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<clr-icon shape=\"caret down\"></clr-icon>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</button>");
    _builder.newLine();
    _builder.append("                ");
    // With *clrIfOpen, the menu is rendered only while the dropdown is open.
    _builder.append("<clr-dropdown-menu clrPosition=\"bottom-right\" *clrIfOpen>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<a href=\"javascript://\" clrDropdownItem>Acerca</a>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<a href=\"javascript://\" clrDropdownItem>Configuración</a>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<a [routerLink]=\"[\'/login\']\" clrDropdownItem>Salir</a>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-dropdown-menu>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</clr-dropdown>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</div>           ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</header>");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("<div class=\"content-container\">");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("<div class=\"content-area\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<div class=\"card\">");
    _builder.newLine();
    _builder.append("                ");
    // Routed child views render inside this card, beside the vertical nav.
    _builder.append("<router-outlet></router-outlet>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("        ");
    // The side nav can be collapsed, and its collapsed state is two-way bound to a collapse
    // property.
    _builder.append("<clr-vertical-nav [clrVerticalNavCollapsible]=\"true\" [(clrVerticalNavCollapsed)]=\"collapse\">");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("<ng-container>");
    _builder.newLine();
    _builder.append("                ");
    // The heading is emitted inside an HTML comment, so it appears in the output file but does not
    // render.
    _builder.append("<!-- <div style=\"margin-left: 1rem\">");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<h5>BookStore</h5>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</div> -->");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<clr-vertical-nav-group>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<a href=\"javascript://\" clrVerticalNavLink>");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<clr-icon shape=\"list\" clrVerticalNavIcon></clr-icon>");
    _builder.newLine();
    _builder.append("                        ");
    // The first group's label is the module name, indented to match its line.
    String _name = model.getModule().getName();
    _builder.append(_name, "                        ");
    _builder.newLineIfNotEmpty();
    _builder.append("                    ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<clr-vertical-nav-group-children *clrIfExpanded>");
    _builder.newLine();
    {
      // One entry per Entity, in module order; enums and other elements are skipped. A module with
      // no entities leaves this group's children empty. These lines are appended without leading
      // indentation, so each div starts at column zero in the output.
      Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
      for(final Entity entity : _filter) {
        // Example: an entity named Author yields a div shown only while author_read is truthy,
        // linking to ./author.
        _builder.append("<div *ngIf=\"");
        String _lowerCase = entity.getName().toLowerCase();
        _builder.append(_lowerCase);
        _builder.append("_read\">");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("<a clrVerticalNavLink routerLink=\"./");
        String _lowerCase_1 = entity.getName().toLowerCase();
        _builder.append(_lowerCase_1, "    ");
        _builder.append("\" routerLinkActive=\"active\">");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("<clr-icon shape=\"directory\"></clr-icon>");
        _builder.newLine();
        {
          boolean _and = false;
          // The glossary label is used only when a glossary is present and its toString text is
          // not blank. In that case getGlossary_name must be non-null for the label to be read.
          boolean _tripleNotEquals = (entity.getGlossary() != null);
          if (!_tripleNotEquals) {
            _and = false;
          } else {
            String _string = entity.getGlossary().toString();
            String _trim = _string.trim();
            boolean _isEmpty = _trim.isEmpty();
            boolean _not = (!_isEmpty);
            _and = _not;
          }
          if (_and) {
            _builder.append("        \t                            ");
            String _label = entity.getGlossary().getGlossary_name().getLabel();
            _builder.append(_label, "        \t                            ");
            _builder.newLineIfNotEmpty();
          } else {
            // Fallback label: the name is lowercased and then capitalised, so BookAuthor shows as
            // Bookauthor.
            _builder.append("        \t                            ");
            String _lowerCase_2 = entity.getName().toLowerCase();
            String _firstUpper = StringExtensions.toFirstUpper(_lowerCase_2);
            _builder.append(_firstUpper, "        \t                            ");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("    ");
        _builder.append("</a>");
        _builder.newLine();
        _builder.append("</div>");
        _builder.newLine();
      }
    }
    _builder.append("                    ");
    _builder.append("</clr-vertical-nav-group-children>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-vertical-nav-group>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</ng-container>");
    _builder.newLine();
    _builder.append("            ");
    // The second group does not depend on the model. It always links Administración, Usuario and
    // Role, each gated by its own permissions_read, users_read or roles_read flag and routed to
    // ./administracion, ./user and ./rol.
    _builder.append("<ng-container>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<!-- <div style=\"margin-left: 1rem\">");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<h5>BookStore</h5>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</div> -->");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<clr-vertical-nav-group>");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<a href=\"javascript://\" clrVerticalNavLink>");
    _builder.newLine();
    _builder.append("                            ");
    _builder.append("<clr-icon shape=\"lock\" clrVerticalNavIcon></clr-icon>");
    _builder.newLine();
    _builder.append("                            ");
    _builder.append("Seguridad");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<clr-vertical-nav-group-children *clrIfExpanded>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<div *ngIf=\"permissions_read\">");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<a clrVerticalNavLink routerLink=\"./administracion\" routerLinkActive=\"active\">");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<clr-icon shape=\"directory\"></clr-icon>");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("Administración");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("<div *ngIf=\"users_read\">");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<a clrVerticalNavLink routerLink=\"./user\" routerLinkActive=\"active\">");
    _builder.newLine();
    _builder.append("                            ");
    _builder.append("<clr-icon shape=\"directory\"></clr-icon>");
    _builder.newLine();
    _builder.append("                            ");
    _builder.append("Usuario");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("<div *ngIf=\"roles_read\">");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("<a clrVerticalNavLink routerLink=\"./rol\" routerLinkActive=\"active\">");
    _builder.newLine();
    _builder.append("                            ");
    _builder.append("<clr-icon shape=\"directory\"></clr-icon>");
    _builder.newLine();
    _builder.append("                            ");
    _builder.append("Role");
    _builder.newLine();
    _builder.append("                        ");
    _builder.append("</a>");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</div>      ");
    _builder.newLine();
    _builder.append("                    ");
    _builder.append("</clr-vertical-nav-group-children>");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("</clr-vertical-nav-group>");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("</ng-container>           ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("</clr-vertical-nav>        ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("</div>");
    _builder.newLine();
    _builder.append("</div> ");
    _builder.newLine();
    // This closing marker pairs with the opening PSG Main Html comment, and newLine ends the file
    // with a line break.
    _builder.append("<!-- ./PSG Main Html -->");
    _builder.newLine();
    return _builder;
  }

  /**
   * The public methods only forward to the protected builders, so a subclass can override
   * buildElement or buildApiHtml to change the file or its markup.
   */
  public CharSequence genAbstractElement(final Model model, final IFileSystemAccess2 fsa) {
    return buildElement(model, fsa);
  }

  public CharSequence genApiHtml(final Model model) {
    return buildApiHtml(model);
  }
}
