/*
 * Writes one Angular TypeScript service file for each Entity of an RDL model, assembling the
 * source text in StringConcatenation builders. doServiceGeneratorAngular takes the first root
 * object of the resource as the Model and hands each module element to genAbstractElement. For an
 * Entity that writes a file whose body comes from _genApi, while an Enum yields empty text and no
 * file. _genApi fixes the service skeleton and asks the per-field helpers (getServiceById,
 * getAttribute, getAttributeSet, getAttributeClear) for the parts that depend on the model, and
 * for reference fields these dispatch a second time on the referenced Entity or Enum. The public
 * methods without an underscore are instanceof switches over the underscore overloads and raise
 * IllegalArgumentException for types they do not list.
 */
package com.braravia.generator.angular;

import com.braravia.rdl.AbstractElement;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * The class has no fields, so nothing carries over between calls and one instance can serve any
 * number of resources in turn.
 */
@SuppressWarnings("all")
public class AngularServiceComponentRDLGenerator {
  /**
   * Entry point that writes service files for every Entity in the resource through fsa. The first
   * element of resource.getContents() must be a Model, or the cast throws ClassCastException. An
   * empty resource gives a null head, so getModule() then throws NullPointerException.
   */
  public void doServiceGeneratorAngular(final Resource resource, final IFileSystemAccess2 fsa) {
    final EObject head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = ((Model) head);
    // Elements are handled in model order, and the CharSequence each call returns is dropped
    // because the work happens through the file write. An element that is neither Entity nor Enum
    // makes the dispatcher throw, which ends the loop after earlier files have already been
    // written.
    EList<AbstractElement> _elements = model.getModule().getElements();
    for (final AbstractElement a : _elements) {
      this.genAbstractElement(a, model, fsa);
    }
  }
  
  /**
   * For an Entity, writes its service file and returns a builder that ends up empty. Example: an
   * entity named "Customer" is written to
   * angular/src/app/admin/customer/customer.component.service.ts, relative to the fsa output
   * location. The name is lowercased for both the folder and the file, so names that differ only
   * in case map to the same path.
   */
  protected CharSequence _genAbstractElement(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("angular/src/app/admin/");
      // toLowerCase() without a locale argument uses the JVM default locale, so folder and file
      // names follow that locale's case rules.
      String _lowerCase = t.getName().toLowerCase();
      _builder_1.append(_lowerCase);
      _builder_1.append("/");
      String _lowerCase_1 = t.getName().toLowerCase();
      _builder_1.append(_lowerCase_1);
      _builder_1.append(".component.service.ts");
      // The body comes from the genApi dispatcher, which routes an Entity to _genApi, and then
      // passes through gen, which only closes a trailing line that holds text.
      fsa.generateFile(_builder_1.toString(), 
        this.gen(this.genApi(t, model, fsa), model));
    }
    // newLineIfNotEmpty drops a last line made only of whitespace, so this tab is removed again
    // and the builder returned is empty; the caller ignores it anyway.
    _builder.append("	");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums get no service: nothing is written and an empty builder is returned.
   */
  protected CharSequence _genAbstractElement(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds the full text of the <Name>Service class for entity t. The class has imports and
   * per-instance state: a form-valid flag, edit and delete flags, and a private instance of the
   * model class. It then has four REST calls (list, save, delete, find by id) and one finder per
   * single-valued reference to an entity. Last come get, set, reset and clear methods that copy
   * field values in and out of the private instance, plus flag accessors.
   */
  protected CharSequence _genApi(final Entity t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/** PSG ");
    // Every type name in the output is the entity name lowercased and then first-upper-cased, so
    // "PurchaseOrder" becomes "Purchaseorder" and the class "PurchaseorderService". Members use
    // the all-lowercase form "purchaseorder". The imported model file and class must carry exactly
    // these spellings.
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append(" Service **/ ");
    _builder.newLineIfNotEmpty();
    // The imports target the Http and RequestOptions API of @angular/http and the pipeable map
    // operator of rxjs. The environment import climbs three folders from admin/<name>/ to reach
    // src/environments.
    _builder.append("import { Injectable }                              from \'@angular/core\';");
    _builder.newLine();
    _builder.append("import { environment }                             from \"../../../environments/environment\";");
    _builder.newLine();
    _builder.append("import { Http, Response }                          from \"@angular/http\";");
    _builder.newLine();
    _builder.append("import { Headers, RequestOptions }                 from \'@angular/http\';");
    _builder.newLine();
    _builder.append("import { Observable} from \'rxjs\';");
    _builder.newLine();
    _builder.append("import { map } from \'rxjs/operators\';");
    _builder.newLine();
    // The model class is imported from '../<name>/<name>.component.model'. That path goes up to
    // admin and back into the service's own folder, so the model file must sit beside the service
    // under this exact lowercase name.
    _builder.append("import { ");
    String _firstUpper_1 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append(" }                           from \'../");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".component.model\';");
    _builder.newLineIfNotEmpty();
    // User and UserStorageComponent are imported from a sibling admin/user folder. They type the
    // generated user and storage fields.
    _builder.append("import { User } from \'../user/user.component.model\';");
    _builder.newLine();
    _builder.append("import { UserStorageComponent } from \'../user/user-storage.component\';");
    _builder.newLine();
    _builder.newLine();
    _builder.append("@Injectable()");
    _builder.newLine();
    _builder.append("export class ");
    String _firstUpper_2 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_2);
    _builder.append("Service {");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Leading indentation is written as a separate literal. The second argument of append(value,
    // indent) only prefixes lines that begin inside value, and entity names hold no line breaks,
    // so it changes nothing on these lines.
    _builder.append("    ");
    _builder.append("private is");
    String _firstUpper_3 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_3, "    ");
    // is<Name>FormValid starts false and only the generated set method turns it true. clear and
    // reset leave it alone, so isFormValid stays true after the first set.
    _builder.append("FormValid: boolean = false;");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("private env: any = environment;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private flag :boolean = false;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private flagDelete :boolean = false;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("private storage: UserStorageComponent;");
    _builder.newLine();
    // This private instance, named with the lowercase entity name, is the one object that set,
    // clear, reset and the get snapshot all work on. It is created once per service instance.
    _builder.append("	");
    _builder.append("private ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2, "	");
    _builder.append(" = new ");
    String _firstUpper_4 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_4, "	");
    _builder.append("();");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The user is read once, when the service object is built. Every request method reads
    // this.user.token, so a 'currentUser' entry holding a token must be in localStorage before the
    // service is first injected.
    _builder.append("public user: User = JSON.parse(localStorage.getItem(\'currentUser\'));");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // Angular supplies Http through this constructor, which is why the class carries
    // @Injectable().
    _builder.append("constructor(private http: Http) {}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // getAll<Name> issues GET env.api + "/<name>" and maps the response to its parsed JSON body.
    // For "Customer" the URL is env.api + "/customer".
    _builder.append("getAll");
    String _firstUpper_5 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_5, "    ");
    _builder.append("(){");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    // Each request method rebuilds the same headers: a JSON content type and "Bearer " plus the
    // stored token. This preamble is repeated word for word in save, delete, get-by-id and the
    // reference finders. A change to the auth scheme must be made in every copy, including the one
    // in _getServiceByIdRef.
    _builder.append("let headers = new Headers;");
    _builder.newLine();
    _builder.append("         ");
    _builder.append("headers.append(\'Content-Type\',\'application/json\');");
    _builder.newLine();
    _builder.append("         ");
    _builder.append("headers.append(\'Authorization\',\'Bearer \' + this.user.token+\'\');");
    _builder.newLine();
    _builder.append("         ");
    _builder.append("let opts = new RequestOptions({ headers: headers });");
    _builder.newLine();
    // The indent literal mixes spaces and a tab; it only affects whitespace in the output file.
    _builder.append("      	 ");
    _builder.append("return this.http.get(this.env.api + \"/");
    String _lowerCase_3 = t.getName().toLowerCase();
    _builder.append(_lowerCase_3, "      	 ");
    // Read methods map each response through res.json(), while save and delete hand back the raw
    // Response.
    _builder.append("\", opts).pipe(map(res => res.json()));");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // save<Name>(<name>) chooses between create and update by the object's own <name>Id property.
    // Example: a customer whose customerId is 7 goes to PUT env.api + "/customer/" + 7, that is
    // ".../customer/7". With customerId undefined, null, 0 or empty, it goes to POST env.api +
    // "/customer".
    _builder.append("save");
    String _firstUpper_6 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_6, "    ");
    _builder.append("(");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4, "    ");
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("let headers = new Headers;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Content-Type\',\'application/json\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Authorization\',\'Bearer \' + this.user.token+\'\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("let opts = new RequestOptions({ headers: headers });");
    _builder.newLine();
    _builder.append("		");
    // The test is JavaScript truthiness, so any falsy id, including 0, takes the POST branch.
    _builder.append("if (!");
    String _lowerCase_5 = t.getName().toLowerCase();
    _builder.append(_lowerCase_5, "		");
    _builder.append(".");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6, "		");
    _builder.append("Id){");
    _builder.newLineIfNotEmpty();
    _builder.append("            ");
    // POST sends the whole object as the request body to the collection URL.
    _builder.append("return this.http.post(this.env.api + \"/");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7, "            ");
    _builder.append("\", ");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8, "            ");
    _builder.append(", opts).pipe(map(res => res));");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}else{");
    _builder.newLine();
    _builder.append("            ");
    // PUT also sends the whole object, to the collection URL extended by a slash and the id.
    _builder.append("return this.http.put(this.env.api + \"/");
    String _lowerCase_9 = t.getName().toLowerCase();
    _builder.append(_lowerCase_9, "            ");
    // The slash sits inside the string literal, so the generated URL expression reads env.api +
    // "/<name>/" + <name>.<name>Id.
    _builder.append("/\"+ ");
    String _lowerCase_10 = t.getName().toLowerCase();
    _builder.append(_lowerCase_10, "            ");
    _builder.append(".");
    String _lowerCase_11 = t.getName().toLowerCase();
    _builder.append(_lowerCase_11, "            ");
    _builder.append("Id, ");
    String _lowerCase_12 = t.getName().toLowerCase();
    _builder.append(_lowerCase_12, "            ");
    _builder.append(", opts).pipe(map(res => res));");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // delete<Name>(<name>) sends DELETE to env.api + "/<name>/" plus the object's <name>Id. Only
    // the id leaves the client; no body is sent.
    _builder.append("delete");
    String _firstUpper_7 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_7, "    ");
    _builder.append("(");
    String _lowerCase_13 = t.getName().toLowerCase();
    _builder.append(_lowerCase_13, "    ");
    _builder.append("){");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("let headers = new Headers;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Content-Type\',\'application/json\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Authorization\',\'Bearer \' + this.user.token+\'\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("let opts = new RequestOptions({ headers: headers });");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("return this.http.delete(this.env.api + \"/");
    String _lowerCase_14 = t.getName().toLowerCase();
    _builder.append(_lowerCase_14, "        ");
    _builder.append("/\"+");
    String _lowerCase_15 = t.getName().toLowerCase();
    _builder.append(_lowerCase_15, "        ");
    _builder.append(".");
    String _lowerCase_16 = t.getName().toLowerCase();
    _builder.append(_lowerCase_16, "        ");
    _builder.append("Id, opts).pipe(map(res => res));");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // get<Name>ById(<name>Id) sends a GET whose first path segment is the literal "id" joined
    // directly to the lowercase name. For "Customer" and id 7 the URL is env.api +
    // "/idcustomer/7", so the server route must use that joined form.
    _builder.append("get");
    String _firstUpper_8 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_8, "    ");
    _builder.append("ById(");
    String _lowerCase_17 = t.getName().toLowerCase();
    _builder.append(_lowerCase_17, "    ");
    _builder.append("Id){");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("let headers = new Headers;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Content-Type\',\'application/json\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Authorization\',\'Bearer \' + this.user.token+\'\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("let opts = new RequestOptions({ headers: headers });");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("return this.http.get(this.env.api + \"/id");
    String _lowerCase_18 = t.getName().toLowerCase();
    _builder.append(_lowerCase_18, "        ");
    _builder.append("/\"+");
    String _lowerCase_19 = t.getName().toLowerCase();
    _builder.append(_lowerCase_19, "        ");
    _builder.append("Id, opts).pipe(map(res => res.json()));");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // A finder is requested for each field, but only single-valued references to an Entity return
    // text. For every other field, newLineIfNotEmpty drops the empty fragment together with its "
    // \t" indent, so no blank lines pile up.
    EList<EntityField> _entity_fields = t.getEntity_fields();
    for (final EntityField e : _entity_fields) {
      _builder.append("  	");
      // append with an indent prefixes each later line of a multi-line finder with "  \t", keeping
      // its body aligned under the signature.
      CharSequence _serviceById = this.getServiceById(e, t);
      _builder.append(_serviceById, "  	");
      _builder.newLineIfNotEmpty();
    }
    _builder.newLine();
    _builder.append("    ");
    // reset<Name>() empties the private instance through clear() and returns that same object, not
    // a copy, so callers holding it see later set calls.
    _builder.append("reset");
    String _firstUpper_9 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_9, "    ");
    _builder.append("(): ");
    String _firstUpper_10 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_10, "    ");
    _builder.append(" {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("this.clear();");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("return this.");
    String _lowerCase_20 = t.getName().toLowerCase();
    _builder.append(_lowerCase_20, "        ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // get<Name>() returns a fresh object literal, typed as the model class, that holds the current
    // values of the private instance. The per-field entries come first, then <name>Id and
    // <name>Item.
    _builder.append("get");
    String _firstUpper_11 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_11, "    ");
    _builder.append("(): ");
    String _firstUpper_12 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_12, "    ");
    _builder.append(" {");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("var ");
    String _lowerCase_21 = t.getName().toLowerCase();
    _builder.append(_lowerCase_21, "        ");
    _builder.append(": ");
    String _firstUpper_13 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_13, "        ");
    _builder.append(" = {");
    _builder.newLineIfNotEmpty();
    {
      // Each getAttribute fragment ends in a comma. That keeps the literal valid because the Id
      // and Item entries always follow.
      EList<EntityField> _entity_fields_1 = t.getEntity_fields();
      for(final EntityField e_1 : _entity_fields_1) {
        _builder.append("		");
        CharSequence _attribute = this.getAttribute(e_1, model, t);
        _builder.append(_attribute, "		");
        _builder.newLineIfNotEmpty();
      }
    }
    // The Id and Item entries are written for every entity, whatever fields it declares, so the
    // model class must define <name>Id and <name>Item.
    _builder.append("		");
    String _lowerCase_22 = t.getName().toLowerCase();
    _builder.append(_lowerCase_22, "		");
    _builder.append("Id: this.");
    String _lowerCase_23 = t.getName().toLowerCase();
    _builder.append(_lowerCase_23, "		");
    _builder.append(".");
    String _lowerCase_24 = t.getName().toLowerCase();
    _builder.append(_lowerCase_24, "		");
    _builder.append("Id,");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    String _lowerCase_25 = t.getName().toLowerCase();
    _builder.append(_lowerCase_25, "		");
    _builder.append("Item: this.");
    String _lowerCase_26 = t.getName().toLowerCase();
    _builder.append(_lowerCase_26, "		");
    _builder.append(".");
    String _lowerCase_27 = t.getName().toLowerCase();
    _builder.append(_lowerCase_27, "		");
    // The Item entry is the last property, hence no comma; the trailing tab only adds whitespace
    // to the output.
    _builder.append("Item	");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("return ");
    String _lowerCase_28 = t.getName().toLowerCase();
    _builder.append(_lowerCase_28, "        ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // set<Name>(<name>: <Name>) copies values from its argument into the private instance field by
    // field. The signature line has no indent literal, so it starts at column zero in the output.
    _builder.append("set");
    String _firstUpper_14 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_14);
    _builder.append("(");
    String _lowerCase_29 = t.getName().toLowerCase();
    _builder.append(_lowerCase_29);
    _builder.append(": ");
    String _firstUpper_15 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_15);
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    // A whitespace-only literal followed by newLine stays in the output as a blank-looking line,
    // because newLine keeps the spaces where newLineIfNotEmpty would drop them.
    _builder.append("       ");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("this.is");
    String _firstUpper_16 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_16, "        ");
    // The form-valid flag is raised before any copying, so it is true as soon as set runs.
    _builder.append("FormValid = true;");
    _builder.newLineIfNotEmpty();
    {
      EList<EntityField> _entity_fields_2 = t.getEntity_fields();
      for(final EntityField e_2 : _entity_fields_2) {
        // Set fragments are appended without an indent, so their assignment lines also start at
        // column zero. Date and reference fragments span several lines.
        CharSequence _attributeSet = this.getAttributeSet(e_2, model, t);
        _builder.append(_attributeSet);
        _builder.newLineIfNotEmpty();
      }
    }
    // Id and Item are copied last, for every entity, matching the two closing entries of
    // get<Name>().
    _builder.append("		");
    _builder.append("this.");
    String _lowerCase_30 = t.getName().toLowerCase();
    _builder.append(_lowerCase_30, "		");
    _builder.append(".");
    String _lowerCase_31 = t.getName().toLowerCase();
    _builder.append(_lowerCase_31, "		");
    _builder.append("Id = ");
    String _lowerCase_32 = t.getName().toLowerCase();
    _builder.append(_lowerCase_32, "		");
    _builder.append(".");
    String _lowerCase_33 = t.getName().toLowerCase();
    _builder.append(_lowerCase_33, "		");
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("		");
    _builder.append("this.");
    String _lowerCase_34 = t.getName().toLowerCase();
    _builder.append(_lowerCase_34, "		");
    _builder.append(".");
    String _lowerCase_35 = t.getName().toLowerCase();
    _builder.append(_lowerCase_35, "		");
    _builder.append("Item = ");
    String _lowerCase_36 = t.getName().toLowerCase();
    _builder.append(_lowerCase_36, "		");
    _builder.append(".");
    String _lowerCase_37 = t.getName().toLowerCase();
    _builder.append(_lowerCase_37, "		");
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // isFormValid() carries no entity suffix, so every generated service has a method of exactly
    // this name, reading its own flag.
    _builder.append("isFormValid() {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("return this.is");
    String _firstUpper_17 = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper_17, "        ");
    _builder.append("FormValid;");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // clear() writes a blank value into each field of the private instance. Text, image, file and
    // email fields get ''; long text, date, decimal, integer and currency fields get null.
    // Reference fields null their Id and Item and, for entity targets, the object property too.
    _builder.append("clear() {");
    _builder.newLine();
    {
      EList<EntityField> _entity_fields_3 = t.getEntity_fields();
      for(final EntityField e_3 : _entity_fields_3) {
        // Each clear fragment is indented by three tabs. A field whose fragment is empty leaves no
        // line, since the indent-only line is dropped.
        _builder.append("			");
        CharSequence _attributeClear = this.getAttributeClear(e_3, model, t);
        _builder.append(_attributeClear, "			");
        _builder.newLineIfNotEmpty();
      }
    }
    // A whitespace-only separator line that newLine keeps in the output.
    _builder.append("    		");
    _builder.newLine();
    // Id and Item are always nulled, whatever fields the entity has.
    _builder.append("			");
    _builder.append("this.");
    String _lowerCase_38 = t.getName().toLowerCase();
    _builder.append(_lowerCase_38, "			");
    _builder.append(".");
    String _lowerCase_39 = t.getName().toLowerCase();
    _builder.append(_lowerCase_39, "			");
    _builder.append("Id = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("			");
    _builder.append("this.");
    String _lowerCase_40 = t.getName().toLowerCase();
    _builder.append(_lowerCase_40, "			");
    _builder.append(".");
    String _lowerCase_41 = t.getName().toLowerCase();
    _builder.append(_lowerCase_41, "			");
    _builder.append("Item = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("			");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    // setEdit/getEdit and setDelete/getDelete are plain accessors around the two boolean flags.
    // The service never reads them itself, so their meaning comes from the components that share
    // this service instance.
    _builder.append("setEdit(flag){");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("this.flag = flag;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("getEdit(){");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("return this.flag;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("setDelete(flagDelete){");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("this.flagDelete = flagDelete;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("getDelete(){");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("return this.flagDelete;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    // Closes the generated class; the builder now holds the complete file body.
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Adds a finder for a reference field only when e is non-null and its upper bound is anything
   * other than "*". A to-many reference (upper bound "*") gets no finder. getUpperBound() must be
   * non-null on this path, because equalsIgnoreCase is called on it directly.
   */
  protected CharSequence _getServiceById(final EntityReferenceField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      if (!(e != null)) {
        _and = false;
      } else {
        boolean _equalsIgnoreCase = e.getUpperBound().equalsIgnoreCase("*");
        boolean _not = (!_equalsIgnoreCase);
        _and = _not;
      }
      if (_and) {
        // The referenced element is dispatched on its runtime type: an Entity produces
        // getAll<T>By<E>, and an Enum produces nothing.
        CharSequence _serviceByIdRef = this.getServiceByIdRef(e.getSuperType(), t);
        _builder.append(_serviceByIdRef);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Text fields add no finder to the service; the same holds for each of the scalar field types
   * below.
   */
  protected CharSequence _getServiceById(final EntityTextField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityLongTextField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityDateField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityImageField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityFileField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityEmailField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityDecimalField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _getServiceById(final EntityIntegerField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Currency, like the other scalar field types above, yields an empty fragment that the caller's
   * newLineIfNotEmpty drops.
   */
  protected CharSequence _getServiceById(final EntityCurrencyField e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Builds a finder that lists the t records pointing at one e record. Example: entity Order with
   * a single-valued reference to entity Customer gives getAllOrderByCustomer(customerId), which
   * sends GET to env.api + "/order/customer/" + customerId and returns parsed JSON. The signature
   * has no indent of its own because the caller supplies one; body lines carry eight spaces and
   * the closing brace four.
   */
  protected CharSequence _getServiceByIdRef(final Entity e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("getAll");
    String _firstUpper = StringExtensions.toFirstUpper(t.getName().toLowerCase());
    _builder.append(_firstUpper);
    _builder.append("By");
    String _firstUpper_1 = StringExtensions.toFirstUpper(e.getName().toLowerCase());
    _builder.append(_firstUpper_1);
    _builder.append("(");
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id){");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("let headers = new Headers;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Content-Type\',\'application/json\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("headers.append(\'Authorization\',\'Bearer \' + this.user.token+\'\');");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("let opts = new RequestOptions({ headers: headers });");
    _builder.newLine();
    _builder.append("        ");
    // The path puts the owning entity first and the referenced entity second, both lowercase, with
    // the id appended after the final slash.
    _builder.append("return this.http.get(this.env.api + \"/");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1, "        ");
    _builder.append("/");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2, "        ");
    _builder.append("/\"+");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3, "        ");
    _builder.append("Id, opts).pipe(map(res => res.json()));");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Enum targets get no finder; such a reference still shapes the get, set and clear methods.
   */
  protected CharSequence _getServiceByIdRef(final com.braravia.rdl.Enum e, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits one object-literal entry that reads the field from the private instance. Example: field
   * "Title" on entity "Book" gives "title: this.book.title,", with the field name lowercased on
   * both sides.
   */
  protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  /**
   * Long text fields map exactly like text fields here; only clear treats them differently.
   */
  protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  /**
   * Date fields emit two entries on separate lines: the value and a companion "<field>Aux"
   * property. Example: field "BirthDate" on "Person" gives "birthdate: this.person.birthdate,"
   * then "birthdateAux: this.person.birthdateAux,". The model class must declare both.
   */
  protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Aux: this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Aux,");
    return _builder;
  }
  
  protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    // Same entry as the other scalar types; the tab after the comma only adds whitespace to the
    // output.
    _builder.append(",	");
    return _builder;
  }
  
  protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    return _builder;
  }
  
  /**
   * Same single-valued filter as in _getServiceById. To-many references contribute nothing to the
   * get snapshot, and the rest are dispatched on the referenced type.
   */
  protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      if (!(e != null)) {
        _and = false;
      } else {
        boolean _equalsIgnoreCase = e.getUpperBound().equalsIgnoreCase("*");
        boolean _not = (!_equalsIgnoreCase);
        _and = _not;
      }
      if (_and) {
        CharSequence _genRelationshipField = this.genRelationshipField(e.getSuperType(), model, t);
        _builder.append(_genRelationshipField);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * An Enum reference is kept as an Id and Item pair, without a plain property. Example: enum
   * "Status" referenced from "Order" gives "statusId: this.order.statusId," and "statusItem:
   * this.order.statusItem,".
   */
  protected CharSequence _genRelationshipField(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append("Id: this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append("Id,");
    _builder.newLineIfNotEmpty();
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item: this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * An Entity reference is kept as three properties: the object itself, its Id and its Item.
   * Example: "Customer" referenced from "Order" gives customer, customerId and customerItem
   * entries, each read from this.order.
   */
  protected CharSequence _genRelationshipField(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    String _lowerCase = e.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(": this.");
    String _lowerCase_1 = t.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(".");
    String _lowerCase_2 = e.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(",");
    _builder.newLineIfNotEmpty();
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id: this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Id,");
    _builder.newLineIfNotEmpty();
    String _lowerCase_6 = e.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append("Item: this.");
    String _lowerCase_7 = t.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append(".");
    String _lowerCase_8 = e.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append("Item,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits one assignment from set's argument into the private instance. The right-hand side names
   * the argument by the lowercase entity name, which matches the parameter written in set<Name>.
   * For "Title" on "Book" the line is "this.book.title = book.title;".
   */
  protected CharSequence _getAttributeSet(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Date set copies both the value and its Aux companion, mirroring the two get entries.
   */
  protected CharSequence _getAttributeSet(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Aux = ");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append(".");
    String _lowerCase_7 = e.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append("Aux;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeSet(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same single-valued filter as in get: set does not copy a to-many reference.
   */
  protected CharSequence _getAttributeSet(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      if (!(e != null)) {
        _and = false;
      } else {
        boolean _equalsIgnoreCase = e.getUpperBound().equalsIgnoreCase("*");
        boolean _not = (!_equalsIgnoreCase);
        _and = _not;
      }
      if (_and) {
        CharSequence _genRelationshipFieldSet = this.genRelationshipFieldSet(e.getSuperType(), model, t);
        _builder.append(_genRelationshipFieldSet);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Copies the Id and Item of an Enum reference, for example "this.order.statusId =
   * order.statusId;" followed by the matching statusItem line.
   */
  protected CharSequence _genRelationshipFieldSet(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = ");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append(".");
    String _lowerCase_7 = e.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Copies the object, Id and Item of an Entity reference, in the same order as the get entries.
   */
  protected CharSequence _genRelationshipFieldSet(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = ");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Id = ");
    String _lowerCase_6 = t.getName().toLowerCase();
    _builder.append(_lowerCase_6);
    _builder.append(".");
    String _lowerCase_7 = e.getName().toLowerCase();
    _builder.append(_lowerCase_7);
    _builder.append("Id;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_8 = t.getName().toLowerCase();
    _builder.append(_lowerCase_8);
    _builder.append(".");
    String _lowerCase_9 = e.getName().toLowerCase();
    _builder.append(_lowerCase_9);
    _builder.append("Item = ");
    String _lowerCase_10 = t.getName().toLowerCase();
    _builder.append(_lowerCase_10);
    _builder.append(".");
    String _lowerCase_11 = e.getName().toLowerCase();
    _builder.append(_lowerCase_11);
    _builder.append("Item;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Text fields are cleared to an empty string; the space after the semicolon only adds whitespace
   * to the output.
   */
  protected CharSequence _getAttributeClear(final EntityTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = \'\'; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Long text is cleared to null, unlike plain text, which becomes ''.
   */
  protected CharSequence _getAttributeClear(final EntityLongTextField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Both the date value and its Aux companion are set to null.
   */
  protected CharSequence _getAttributeClear(final EntityDateField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null; ");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Aux = null; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Image fields are cleared to '', as are file and email fields below, the same as plain text.
   */
  protected CharSequence _getAttributeClear(final EntityImageField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = \'\'; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeClear(final EntityFileField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = \'\'; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeClear(final EntityEmailField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = \'\'; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Decimal fields are cleared to null rather than 0, and integer and currency fields below do the
   * same.
   */
  protected CharSequence _getAttributeClear(final EntityDecimalField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeClear(final EntityIntegerField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _getAttributeClear(final EntityCurrencyField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same single-valued filter again; clear() leaves a to-many reference untouched.
   */
  protected CharSequence _getAttributeClear(final EntityReferenceField e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _and = false;
      if (!(e != null)) {
        _and = false;
      } else {
        boolean _equalsIgnoreCase = e.getUpperBound().equalsIgnoreCase("*");
        boolean _not = (!_equalsIgnoreCase);
        _and = _not;
      }
      if (_and) {
        CharSequence _genRelationshipFieldClear = this.genRelationshipFieldClear(e.getSuperType(), model, t);
        _builder.append(_genRelationshipFieldClear);
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * An Enum reference clears its Id and Item to null.
   */
  protected CharSequence _genRelationshipFieldClear(final com.braravia.rdl.Enum e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append("Id = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Item = null;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * An Entity reference clears the object, its Id and its Item to null.
   */
  protected CharSequence _genRelationshipFieldClear(final Entity e, final Model model, final Entity t) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("this.");
    String _lowerCase = t.getName().toLowerCase();
    _builder.append(_lowerCase);
    _builder.append(".");
    String _lowerCase_1 = e.getName().toLowerCase();
    _builder.append(_lowerCase_1);
    _builder.append(" = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_2 = t.getName().toLowerCase();
    _builder.append(_lowerCase_2);
    _builder.append(".");
    String _lowerCase_3 = e.getName().toLowerCase();
    _builder.append(_lowerCase_3);
    _builder.append("Id = null;");
    _builder.newLineIfNotEmpty();
    _builder.append("this.");
    String _lowerCase_4 = t.getName().toLowerCase();
    _builder.append(_lowerCase_4);
    _builder.append(".");
    String _lowerCase_5 = e.getName().toLowerCase();
    _builder.append(_lowerCase_5);
    _builder.append("Item = null;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums have no service body, so this returns empty text.
   */
  protected CharSequence _genApi(final com.braravia.rdl.Enum t, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Wraps body in a new builder and adds a line break only if body's last line holds text other
   * than whitespace. A body that already ends in a line break, as _genApi's does, comes out
   * unchanged.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Static wrappers over String case conversion in the JVM default locale; a null argument throws
   * NullPointerException.
   */
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }
  
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }
  
  /**
   * Routes an element by runtime type, testing Entity before Enum. Any other type, and null
   * (instanceof is false for null), throws IllegalArgumentException listing the arguments.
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
   * Same routing for the service body: an Entity gets the full class text, an Enum gets empty
   * text, and anything else throws.
   */
  public CharSequence genApi(final EObject t, final Model model, final IFileSystemAccess2 fsa) {
    if (t instanceof Entity) {
      return _genApi((Entity)t, model, fsa);
    } else if (t instanceof com.braravia.rdl.Enum) {
      return _genApi((com.braravia.rdl.Enum)t, model, fsa);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(t, model, fsa).toString());
    }
  }
  
  /**
   * Routes a field to its finder overload; the checks run top to bottom and the first instanceof
   * match wins. Only the ten field types listed are handled, so a new field type, or null, throws
   * IllegalArgumentException. Adding a field type needs a branch here and a matching overload.
   */
  public CharSequence getServiceById(final EntityField e, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getServiceById((EntityCurrencyField)e, t);
    } else if (e instanceof EntityDateField) {
      return _getServiceById((EntityDateField)e, t);
    } else if (e instanceof EntityDecimalField) {
      return _getServiceById((EntityDecimalField)e, t);
    } else if (e instanceof EntityEmailField) {
      return _getServiceById((EntityEmailField)e, t);
    } else if (e instanceof EntityFileField) {
      return _getServiceById((EntityFileField)e, t);
    } else if (e instanceof EntityImageField) {
      return _getServiceById((EntityImageField)e, t);
    } else if (e instanceof EntityIntegerField) {
      return _getServiceById((EntityIntegerField)e, t);
    } else if (e instanceof EntityLongTextField) {
      return _getServiceById((EntityLongTextField)e, t);
    } else if (e instanceof EntityReferenceField) {
      return _getServiceById((EntityReferenceField)e, t);
    } else if (e instanceof EntityTextField) {
      return _getServiceById((EntityTextField)e, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, t).toString());
    }
  }
  
  /**
   * Routes a reference target: an Entity gets a finder, an Enum gets empty text, and anything else
   * throws.
   */
  public CharSequence getServiceByIdRef(final EObject e, final Entity t) {
    if (e instanceof Entity) {
      return _getServiceByIdRef((Entity)e, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getServiceByIdRef((com.braravia.rdl.Enum)e, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, t).toString());
    }
  }
  
  /**
   * Same ten-way switch for get entries. A new field type needs a branch here as well as in
   * getServiceById, getAttributeSet and getAttributeClear.
   */
  public CharSequence getAttribute(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttribute((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttribute((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttribute((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttribute((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Chooses between the three-property Entity form and the two-property Enum form of a get entry.
   */
  public CharSequence genRelationshipField(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genRelationshipField((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationshipField((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Ten-way switch for set assignments, mirroring getAttribute branch for branch.
   */
  public CharSequence getAttributeSet(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeSet((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeSet((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeSet((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeSet((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeSet((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeSet((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeSet((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeSet((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeSet((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeSet((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Chooses the Entity or Enum form of the set assignments for a reference.
   */
  public CharSequence genRelationshipFieldSet(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genRelationshipFieldSet((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationshipFieldSet((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Ten-way switch for clear assignments; the overload it picks decides whether a field resets to
   * '' or to null.
   */
  public CharSequence getAttributeClear(final EntityField e, final Model model, final Entity t) {
    if (e instanceof EntityCurrencyField) {
      return _getAttributeClear((EntityCurrencyField)e, model, t);
    } else if (e instanceof EntityDateField) {
      return _getAttributeClear((EntityDateField)e, model, t);
    } else if (e instanceof EntityDecimalField) {
      return _getAttributeClear((EntityDecimalField)e, model, t);
    } else if (e instanceof EntityEmailField) {
      return _getAttributeClear((EntityEmailField)e, model, t);
    } else if (e instanceof EntityFileField) {
      return _getAttributeClear((EntityFileField)e, model, t);
    } else if (e instanceof EntityImageField) {
      return _getAttributeClear((EntityImageField)e, model, t);
    } else if (e instanceof EntityIntegerField) {
      return _getAttributeClear((EntityIntegerField)e, model, t);
    } else if (e instanceof EntityLongTextField) {
      return _getAttributeClear((EntityLongTextField)e, model, t);
    } else if (e instanceof EntityReferenceField) {
      return _getAttributeClear((EntityReferenceField)e, model, t);
    } else if (e instanceof EntityTextField) {
      return _getAttributeClear((EntityTextField)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
  
  /**
   * Chooses the Entity or Enum form of the clear assignments for a reference.
   */
  public CharSequence genRelationshipFieldClear(final EObject e, final Model model, final Entity t) {
    if (e instanceof Entity) {
      return _genRelationshipFieldClear((Entity)e, model, t);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _genRelationshipFieldClear((com.braravia.rdl.Enum)e, model, t);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t).toString());
    }
  }
}
