package com.braravia;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
public class RdlStandaloneSetup extends RdlStandaloneSetupGenerated{

	/**
	 * Builds the injector and registers the language with EMF; run it once before loading rdl
	 * resources outside Equinox.
	 */
	public static void doSetup() {
		new RdlStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
	
}
