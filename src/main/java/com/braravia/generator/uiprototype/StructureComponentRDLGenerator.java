/*
 * Hands one generation request to five injected components, in the order module, routing, model,
 * model sent, then style. Each receives the same resource and file-system access. Guice field
 * injection supplies all five, so the class must be obtained from the injector.
 */
package com.braravia.generator.uiprototype;

import com.braravia.generator.clarity.ModelEntityTsComponent;
import com.braravia.generator.clarity.ModelSendEntityTsComponent;
import com.braravia.generator.clarity.ModuleEntityTsComponent;
import com.braravia.generator.clarity.RoutingEntityTsComponent;
import com.braravia.generator.clarity.StyleEntityTsComponent;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Writes the Clarity prototype's files that hold each entity's pages together: its Angular
 * module, routing, model, model sent to the back end and style sheet.
 */
public class StructureComponentRDLGenerator {
	
	@Inject
	private ModuleEntityTsComponent moduleEntityTsComponent;
	
	@Inject
	private RoutingEntityTsComponent routingEntityTsComponent;
	
	@Inject
	private ModelEntityTsComponent modelEntityTsComponent;
	
	@Inject
	private ModelSendEntityTsComponent modelSendEntityTsComponent;
	
	@Inject
	private StyleEntityTsComponent styleEntityTsComponent;
	
	/**
	 * Each call gets the resource unchanged, and none is guarded, so an exception in one writer
	 * prevents the ones after it from running.
	 */
	public void doGeneratorStructure(final Resource resource, final IFileSystemAccess2 fsa) {
		moduleEntityTsComponent.doGeneratorModuleEntityHtml(resource, fsa);
		routingEntityTsComponent.doGeneratorRoutingEntityHtml(resource, fsa);
		modelEntityTsComponent.doGeneratorModelEntityHtml(resource, fsa);
		modelSendEntityTsComponent.doGeneratorModelEntityHtml(resource, fsa);
		styleEntityTsComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
	}
}
