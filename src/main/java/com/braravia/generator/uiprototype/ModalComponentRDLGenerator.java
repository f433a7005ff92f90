/*
 * Hands one generation request to eleven injected template components, calling each once in the
 * order written with the same resource and file-system access. The class holds no state besides
 * those components, which Guice sets by field injection. An instance has to come from the
 * injector, because with new every field stays null and the first call throws
 * NullPointerException.
 */
package com.braravia.generator.uiprototype;

import com.braravia.generator.clarity.AddEntityDetailsComponent;
import com.braravia.generator.clarity.AddEntityDetailsHtmlComponent;
import com.braravia.generator.clarity.AddEntityDetailsTsComponent;
import com.braravia.generator.clarity.DeleteEntityDetailsComponent;
import com.braravia.generator.clarity.DeleteEntityDetailsHtmlComponent;
import com.braravia.generator.clarity.DeleteEntityDetailsTsComponent;
import com.braravia.generator.clarity.DetailsEntityHtmlComponent;
import com.braravia.generator.clarity.DetailsEntityTsComponent;
import com.braravia.generator.clarity.EditEntityDetailsComponent;
import com.braravia.generator.clarity.EditEntityDetailsTsComponent;
import com.braravia.generator.clarity.EditEntityHtmlDetailsComponent;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Writes the Clarity prototype's detail dialogs: for each entity referenced by another one, the
 * administrar, agregar, editar and eliminar dialogs under
 * clarity/src/app/admin/&lt;owner&gt;/&lt;entity&gt;-details/.
 */
public class ModalComponentRDLGenerator {
	
	/**
	 * Each of the eleven fields is filled by the injector and is used exactly once per
	 * doGeneratorModal call.
	 */
	@Inject
	private DetailsEntityTsComponent detailsEntityTsComponent;
	
	@Inject
	private DetailsEntityHtmlComponent detailsEntityHtmlComponent;
	
	@Inject
	private AddEntityDetailsComponent addEntityDetailsComponent;
	
	@Inject
	private AddEntityDetailsTsComponent addEntityDetailsTsComponent;
	
	@Inject
	private AddEntityDetailsHtmlComponent addEntityDetailsHtmlComponent;
	
	@Inject
	private EditEntityDetailsComponent editEntityDetailsComponent;
	
	@Inject
	private EditEntityDetailsTsComponent editEntityDetailsTsComponent;
	
	@Inject
	private EditEntityHtmlDetailsComponent editEntityHtmlDetailsComponent;
	
	@Inject
	private DeleteEntityDetailsComponent deleteEntityDetailsComponent;
	
	@Inject
	private DeleteEntityDetailsTsComponent deleteEntityDetailsTsComponent;
	
	@Inject
	private DeleteEntityDetailsHtmlComponent deleteEntityDetailsHtmlComponent;
	
	/**
	 * The details pair comes first, then the agregar, editar and eliminar groups, each as
	 * component, TypeScript, then HTML. Nothing catches exceptions here, so a failing writer skips
	 * all later ones, while files already written stay in fsa.
	 */
	public void doGeneratorModal(final Resource resource, final IFileSystemAccess2 fsa) {
		detailsEntityTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		detailsEntityHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		addEntityDetailsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		addEntityDetailsTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		addEntityDetailsHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		editEntityDetailsComponent.doGeneratorEditEntityHtml(resource, fsa);
		editEntityDetailsTsComponent.doGeneratorEditarEntityTs(resource, fsa);
		editEntityHtmlDetailsComponent.doGeneratorEditarEntityHtml(resource, fsa);
		deleteEntityDetailsComponent.doGeneratorDeleteEntityHtml(resource, fsa);
		deleteEntityDetailsTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		deleteEntityDetailsHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
	}
}
