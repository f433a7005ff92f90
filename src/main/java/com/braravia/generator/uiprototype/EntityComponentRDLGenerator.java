/*
 * Hands one generation request to thirteen injected template components, calling each once in the
 * order written with the same resource and file-system access. The class holds no state besides
 * those components, and Guice sets them by field injection. An instance therefore has to come from
 * the injector: built with new, every field stays null and the first call throws
 * NullPointerException.
 */
package com.braravia.generator.uiprototype;

import com.braravia.generator.clarity.AddEntityComponent;
import com.braravia.generator.clarity.AddEntityHtmlComponent;
import com.braravia.generator.clarity.AddEntityTsComponent;
import com.braravia.generator.clarity.AdminEntityHtmlComponent;
import com.braravia.generator.clarity.AdminEntityTsComponent;
import com.braravia.generator.clarity.DeleteEntityComponent;
import com.braravia.generator.clarity.DeleteEntityHtmlComponent;
import com.braravia.generator.clarity.DeleteEntityTsComponent;
import com.braravia.generator.clarity.EditEntityComponent;
import com.braravia.generator.clarity.EditEntityHtmlComponent;
import com.braravia.generator.clarity.EditEntityTsComponent;
import com.braravia.generator.clarity.EntityTsComponent;
import com.braravia.generator.clarity.HtmlEntityHtmlComponent;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Writes the Clarity prototype's pages of each entity: its container component and its
 * administrar, agregar, editar and eliminar pages, under clarity/src/app/admin/&lt;entity&gt;/.
 */
public class EntityComponentRDLGenerator {
	
	/**
	 * Each of the thirteen fields is filled by the injector before doGeneratorEntity can run, and
	 * each is used exactly once per call.
	 */
	@Inject
	private EntityTsComponent entityTsComponent;
	
	@Inject
	private HtmlEntityHtmlComponent htmlEntityHtmlComponent;
	
	@Inject
	private AdminEntityTsComponent adminEntityTsComponent;
	
	@Inject
	private AdminEntityHtmlComponent adminEntityHtmlComponent;
	
	@Inject
	private AddEntityComponent addEntityComponent;
	
	@Inject
	private AddEntityTsComponent addEntityTsComponent;
	
	@Inject
	private AddEntityHtmlComponent addEntityHtmlComponent;
	
	@Inject
	private EditEntityComponent editEntityComponent;
	
	@Inject
	private EditEntityTsComponent editEntityTsComponent;
	
	@Inject
	private EditEntityHtmlComponent editEntityHtmlComponent;
	
	@Inject
	private DeleteEntityComponent deleteEntityComponent;
	
	@Inject
	private DeleteEntityTsComponent deleteEntityTsComponent;
	
	@Inject
	private DeleteEntityHtmlComponent deleteEntityHtmlComponent;
	
	/**
	 * The calls run in a fixed order: the entity's TypeScript and HTML pair, then the administrar,
	 * agregar, editar and eliminar groups, each as component, TypeScript, then HTML. No call is
	 * guarded, so an exception thrown by one writer stops every writer after it. Files already
	 * written through fsa are kept.
	 */
	public void doGeneratorEntity(final Resource resource, final IFileSystemAccess2 fsa) {
		entityTsComponent.doGeneratorEntityHtml(resource, fsa);
		htmlEntityHtmlComponent.doGeneratorEntityHtml(resource, fsa);
		adminEntityTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		adminEntityHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		addEntityComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		addEntityTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		addEntityHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		editEntityComponent.doGeneratorEditEntityHtml(resource, fsa);
		editEntityTsComponent.doGeneratorEditarEntityTs(resource, fsa);
		editEntityHtmlComponent.doGeneratorEditarEntityHtml(resource, fsa);
		deleteEntityComponent.doGeneratorDeleteEntityHtml(resource, fsa);
		deleteEntityTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		deleteEntityHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
	}
}
