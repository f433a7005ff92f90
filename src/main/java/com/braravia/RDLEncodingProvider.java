/*
 * Reports UTF-8 as the encoding for every resource, whatever URI is given.
 */
package com.braravia;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.parser.IEncodingProvider;

public class RDLEncodingProvider implements IEncodingProvider {
	@Override
	public String getEncoding(URI uri) {
		return "UTF-8";
	}
}
