package com.braravia.generator.uiprototype;

import com.braravia.generator.clarity.AdminHtmlComponent;
import com.braravia.generator.clarity.AdminModuleComponent;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Writes the Clarity prototype's admin shell for the whole module: the admin page with a link to
 * every entity, and the admin module that loads them.
 */
public class AdminComponentRDLGenerator {
	
	@Inject
	private AdminHtmlComponent adminHtmlComponent;
	
	@Inject
	private AdminModuleComponent adminModuleComponent;
	
	public void doGeneratorAdmin(final Resource resource, final IFileSystemAccess2 fsa) {
		adminHtmlComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
		adminModuleComponent.doGeneratorAdministrarEntityHtml(resource, fsa);
	}
}
