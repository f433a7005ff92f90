package com.braravia.generator.openapi;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Placeholder until its issue lands.
 */
public class OpenApiGenerator {
	public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
	}
}
