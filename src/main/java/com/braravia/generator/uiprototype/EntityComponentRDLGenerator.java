package com.braravia.generator.uiprototype;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Placeholder until its issue lands.
 */
public class EntityComponentRDLGenerator {
	public void doGeneratorEntity(final Resource resource, final IFileSystemAccess2 fsa) {
	}
}
