package com.braravia.generator.functionalspecs;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess2;

/**
 * Placeholder until its issue lands.
 */
public class FunctionalSpecsRDLGenerator {
	public void doGeneratorUml(final Resource resource, final IFileSystemAccess2 fsa) {
	}
}
