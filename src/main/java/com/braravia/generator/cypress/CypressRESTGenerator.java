package com.braravia.generator.cypress;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Placeholder until its issue lands.
 */
public class CypressRESTGenerator {
	public void doRESTGeneratorCypress(final Resource resource, final IFileSystemAccess2 fsa) {
	}
}
