/*
 * Wires the Rdl language into Xtext's Guice setup by naming the concrete parser, lexer,
 * serializer, scoping, validation, indexing and generation classes. The inherited configure walks
 * this module's bind-, provide- and configure-prefixed methods and turns each one into a binding,
 * so a method takes effect through its name and return type alone. configure first loads the
 * language properties into the properties field and only then calls the inherited configure; that
 * order lets configureFileExtensions see the loaded values. RdlRuntimeModule extends this class
 * and overrides single methods to replace a binding.
 */
package com.braravia;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;
import com.braravia.generator.RdlGenerator;
import com.braravia.parser.antlr.RdlAntlrTokenFileProvider;
import com.braravia.parser.antlr.RdlParser;
import com.braravia.parser.antlr.internal.InternalRdlLexer;
import com.braravia.scoping.RdlScopeProvider;
import com.braravia.serializer.RdlSemanticSequencer;
import com.braravia.serializer.RdlSyntacticSequencer;
import com.braravia.services.RdlGrammarAccess;
import com.braravia.validation.RdlValidator;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;

/**
 * Manual modifications go to {@link RdlRuntimeModule}.
 */
@SuppressWarnings("all")
public abstract class AbstractRdlRuntimeModule extends DefaultRuntimeModule {
	/**
	 * Set in configure before any configure-prefixed method runs; configureFileExtensions treats
	 * null the same as having no file.extensions entry.
	 */
	protected Properties properties = null;
	
	@Override
	public void configure(Binder binder) {
		// Must come before super.configure, because the inherited configure is what invokes
		// configureFileExtensions, which reads this field.
		properties = tryBindProperties(binder, "com/braravia/Rdl.properties");
		super.configure(binder);
	}
	
	public void configureLanguageName(Binder binder) {
		binder.bind(String.class)
			.annotatedWith(Names.named("languageName"))
			.toInstance("com.braravia.Rdl");
	}

	/**
	 * Binds the default extension rdl only when the loaded properties lack a file.extensions
	 * value; when that value is present, the named binding is expected to come from the
	 * properties, and Guice rejects a second binding of the same named key.
	 */
	public void configureFileExtensions(Binder binder) {
		if (properties == null || properties.getProperty("file.extensions") == null)
			binder.bind(String.class).annotatedWith(Names.named("file.extensions")).toInstance("rdl");
	}
	
	
	@SuppressWarnings("restriction")
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	
	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return RdlGrammarAccess.class;
	}
	
	@Override
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return RdlSemanticSequencer.class;
	}
	
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return RdlSyntacticSequencer.class;
	}
	
	@Override
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	
	public Class<? extends IParser> bindIParser() {
		return RdlParser.class;
	}
	
	
	@Override
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return RdlAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalRdlLexer.class;
	}
	@Override
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	/**
	 * Each get on the returned provider builds a fresh InternalRdlLexer through LexerProvider.
	 */
	public Provider<? extends InternalRdlLexer> provideInternalRdlLexer() {
		return LexerProvider.create(InternalRdlLexer.class);
	}
	
	/**
	 * Code that asks for a Lexer under the RUNTIME name receives InternalRdlLexer, the same class
	 * as the plain Lexer binding.
	 */
	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class)
			.annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME"))
			.to(InternalRdlLexer.class);
	}
	
	/**
	 * Eager singleton: the validator is built once when the injector is created, not on first
	 * request.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends RdlValidator> bindRdlValidator() {
		return RdlValidator.class;
	}
	
	@Override
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return RdlScopeProvider.class;
	}
	
	/**
	 * Whatever injects an IScopeProvider under this delegate name gets
	 * ImportedNamespaceAwareLocalScopeProvider, so namespace-import-aware local scoping backs the
	 * declarative lookups.
	 */
	public void configureIScopeProviderDelegate(Binder binder) {
		binder.bind(IScopeProvider.class).annotatedWith(Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate")).to(ImportedNamespaceAwareLocalScopeProvider.class);
	}
	
	@Override
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}
	
	/**
	 * The flag is false, so cross-reference names must match with exact case.
	 */
	public void configureIgnoreCaseLinking(Binder binder) {
 		binder.bindConstant().annotatedWith(IgnoreCaseLinking.class).to(false);
 	}
 	
	@Override
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}
	
	@Override
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}

 	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
 		return ResourceSetBasedAllContainersStateProvider.class;
 	}
 	
	/**
	 * Plain IResourceDescriptions come from the resources loaded in the current resource set.
	 */
	@Override
	public void configureIResourceDescriptions(Binder binder) {
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}

	/**
	 * The persisted-descriptions name maps to the same resource-set-based class, so both lookups
	 * see only loaded resources.
	 */
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		binder.bind(IResourceDescriptions.class).annotatedWith(Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS")).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	/**
	 * RdlGenerator is the class the build calls to write output files for each Rdl resource.
	 */
	public Class<? extends IGenerator2> bindIGenerator2() {
		return RdlGenerator.class;
	}
		
}
