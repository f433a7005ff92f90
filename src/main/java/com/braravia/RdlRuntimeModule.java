package com.braravia;

import com.google.inject.Binder;

import org.eclipse.xtext.parser.IEncodingProvider;
import org.eclipse.xtext.service.DispatchingProvider;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class RdlRuntimeModule extends AbstractRdlRuntimeModule {

	/**
	 * Resources are read at runtime through RDLEncodingProvider.
	 */
	@Override
	public void configureRuntimeEncodingProvider(Binder binder) {
		binder.bind(IEncodingProvider.class).annotatedWith(DispatchingProvider.Runtime.class).to(RDLEncodingProvider.class);
	}
}
