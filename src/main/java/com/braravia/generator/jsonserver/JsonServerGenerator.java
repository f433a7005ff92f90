package com.braravia.generator.jsonserver;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Placeholder until its issue lands.
 */
public class JsonServerGenerator {
	public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
	}
}
