/*
 * Produces the output files for one parsed Rdl resource by handing it to 43 injected generators in
 * turn. Xtext calls doGenerate once per resource, and each generator gets the same Resource and
 * the same IFileSystemAccess2, so every output lands in the file system the caller supplied; the
 * IGeneratorContext is not forwarded. The generators share no state through this class: their
 * fields are set once by Guice and only read here. Run order is fixed by the statement order in
 * doGenerate, not by field order, and nothing catches exceptions, so a failing generator stops the
 * ones after it for that resource.
 */
package com.braravia.generator;

import com.braravia.generator.angular.AngularCreateCSSComponentRDLGenerator;
import com.braravia.generator.angular.AngularCreateTSComponentRDLGenerator;
import com.braravia.generator.angular.AngularEditCSSComponentRDLGenerator;
import com.braravia.generator.angular.AngularEditTSComponentRDLGenerator;
import com.braravia.generator.angular.AngularManageCSSComponentRDLGenerator;
import com.braravia.generator.angular.AngularManageTSComponentRDLGenerator;
import com.braravia.generator.angular.AngularModelComponentRDLGenerator;
import com.braravia.generator.angular.AngularModuleComponentRDLGenerator;
import com.braravia.generator.angular.AngularPipeComponentRDLGenerator;
import com.braravia.generator.angular.AngularRoutingComponentRDLGenerator;
import com.braravia.generator.angular.AngularServiceComponentRDLGenerator;
import com.braravia.generator.angular.AngularTSComponentRDLGenerator;
import com.braravia.generator.bash.BashRDLGenerator;
import com.braravia.generator.casperjs.AutomatedTestScriptsCasperRDLGenerator;
import com.braravia.generator.codesmith.XmlCodeSmithGenerator;
import com.braravia.generator.cypress.CypressCRUDComponentRDLGenerator;
import com.braravia.generator.cypress.CypressRESTGenerator;
import com.braravia.generator.functionalspecs.FunctionalSpecsRDLGenerator;
import com.braravia.generator.functionalspecs_en.FunctionalSpecsEnRDLGenerator;
import com.braravia.generator.java.JavaDbComponentRDLGenerator;
import com.braravia.generator.java.JavaRepositoryComponentRDLGenerator;
import com.braravia.generator.java.JavaServiceComponentRDLGenerator;
import com.braravia.generator.jsonserver.JsonServerGenerator;
import com.braravia.generator.openapi.OpenApiGenerator;
import com.braravia.generator.react.ReactActionsComponentRDLGenerator;
import com.braravia.generator.react.ReactAppComponentRDLGenerator;
import com.braravia.generator.react.ReactCreateComponentRDLGenerator;
import com.braravia.generator.react.ReactDeleteComponentRDLGenerator;
import com.braravia.generator.react.ReactEditComponentRDLGenerator;
import com.braravia.generator.react.ReactListComponentRDLGenerator;
import com.braravia.generator.react.ReactManagementComponentRDLGenerator;
import com.braravia.generator.react.ReactReducerComponentRDLGenerator;
import com.braravia.generator.react.ReactReducersComponentRDLGenerator;
import com.braravia.generator.react.ReactRoutesComponentRDLGenerator;
import com.braravia.generator.react.ReactSearchComponentRDLGenerator;
import com.braravia.generator.uiprototype.AdminComponentRDLGenerator;
import com.braravia.generator.uiprototype.EntityComponentRDLGenerator;
import com.braravia.generator.uiprototype.ModalComponentRDLGenerator;
import com.braravia.generator.uiprototype.StructureComponentRDLGenerator;
import com.braravia.generator.uml.objectdiagram.UMLObjectDiagramGenerator;
import com.braravia.generator.uml.objectdiagram.UMLSequenceDiagramGenerator;
import com.braravia.generator.uml.objectdiagram_en.UMLObjectDiagramEnGenerator;
import com.braravia.generator.uml.objectdiagram_en.UMLSequenceDiagramEnGenerator;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;

public class RdlGenerator extends AbstractGenerator {
	
	/**
	 * Every field below is filled by Guice field injection when the injector creates this object;
	 * an RdlGenerator made with new leaves them all null and fails at the first call in
	 * doGenerate.
	 */
	@Inject
	private EntityComponentRDLGenerator entityComponentRDLGenerator;
	
	@Inject
	private StructureComponentRDLGenerator structureComponentRDLGenerator;
	
	@Inject
	private ModalComponentRDLGenerator modalComponentRDLGenerator;
	
	@Inject
	private AdminComponentRDLGenerator adminComponentRDLGenerator;
	
	@Inject
	private FunctionalSpecsRDLGenerator functionalSpecsRDLGenerator;
	
	@Inject
	private FunctionalSpecsEnRDLGenerator functionalSpecsEnRDLGenerator;
	
	/**
	 * Declared among the first fields but called only after the Cypress generators in doGenerate;
	 * moving a field never changes when it runs.
	 */
	@Inject
	private BashRDLGenerator bashRDLGenerator;
	
	@Inject
	private UMLObjectDiagramGenerator umlObjectDiagramGenerator;
	
	@Inject
	private UMLSequenceDiagramGenerator umlSequenceDiagramGenerator;
	
	@Inject
	private UMLObjectDiagramEnGenerator umlObjectDiagramEnGenerator;
	
	@Inject
	private UMLSequenceDiagramEnGenerator umlSequenceDiagramEnGenerator;
	
	@Inject
	private JsonServerGenerator jsonServerGenerator;
	
	@Inject
	private OpenApiGenerator openApiGenerator;
	
	@Inject
	private CypressCRUDComponentRDLGenerator cypressCRUDComponentRDLGenerator;
	
	@Inject
	private CypressRESTGenerator cypressRESTGenerator;
	
	@Inject
	private AngularModuleComponentRDLGenerator angularModuleComponentRDLGenerator;
	
	@Inject
	private AngularRoutingComponentRDLGenerator angularRoutingComponentRDLGenerator;
	
	@Inject
	private AngularModelComponentRDLGenerator angularModelComponentRDLGenerator;
	
	@Inject
	private AngularServiceComponentRDLGenerator angularServiceComponentRDLGenerator;
	
	@Inject
	private AngularPipeComponentRDLGenerator angularPipeComponentRDLGenerator;
	
	@Inject
	private AngularCreateTSComponentRDLGenerator angularCreateTSComponentRDLGenerator;
	
	@Inject
	private AngularCreateCSSComponentRDLGenerator angularCreateCSSComponentRDLGenerator;
	
	@Inject
	private AngularEditTSComponentRDLGenerator angularEditTSComponentRDLGenerator;
	
	@Inject
	private AngularEditCSSComponentRDLGenerator angularEditCSSComponentRDLGenerator;
	
	@Inject
	private AngularManageTSComponentRDLGenerator angularManageTSComponentRDLGenerator;
	
	@Inject
	private AngularManageCSSComponentRDLGenerator angularManageCSSComponentRDLGenerator;
	
	@Inject
	private AngularTSComponentRDLGenerator angularTSComponentRDLGenerator;
	
	@Inject
	private ReactActionsComponentRDLGenerator reactActionsComponentRDLGenerator;
	
	@Inject
	private ReactAppComponentRDLGenerator reactAppComponentRDLGenerator;
	
	@Inject
	private ReactCreateComponentRDLGenerator reactCreateComponentRDLGenerator;
	
	@Inject
	private ReactDeleteComponentRDLGenerator reactDeleteComponentRDLGenerator;
	
	@Inject
	private ReactEditComponentRDLGenerator reactEditComponentRDLGenerator;
	
	@Inject
	private ReactListComponentRDLGenerator reactListComponentRDLGenerator;
	
	@Inject
	private ReactManagementComponentRDLGenerator reactManagementComponentRDLGenerator;
	
	@Inject
	private ReactReducerComponentRDLGenerator reactReducerComponentRDLGenerator;
	
	@Inject
	private ReactReducersComponentRDLGenerator reactReducersComponentRDLGenerator;
	
	@Inject
	private ReactRoutesComponentRDLGenerator reactRoutesComponentRDLGenerator;
	
	@Inject
	private ReactSearchComponentRDLGenerator reactSearchComponentRDLGenerator;
	
	@Inject
	private JavaDbComponentRDLGenerator javaDbComponentRDLGenerator;
	
	@Inject
	private JavaRepositoryComponentRDLGenerator javaRepositoryComponentRDLGenerator;
	
	@Inject
	private JavaServiceComponentRDLGenerator javaServiceComponentRDLGenerator;
	
	@Inject
	private XmlCodeSmithGenerator xmlCodeSmithGenerator;
	
	@Inject
	private AutomatedTestScriptsCasperRDLGenerator automatedTestScriptsCasperRDLGenerator;
	
	/**
	 * Called by Xtext for each resource being built. The resource is passed unchanged to every
	 * call, so all generators read the same model; if two of them write a file with the same name
	 * through fsa, the later call in this list supplies the final content.
	 */
	@Override
	public void doGenerate(Resource resource, IFileSystemAccess2 fsa, IGeneratorContext context) {
		
		// The first four generators each have their own entry method, doGeneratorEntity,
		// doGeneratorStructure, doGeneratorModal and doGeneratorAdmin; adding a generator means
		// injecting a field and adding its call to this sequence.
		entityComponentRDLGenerator.doGeneratorEntity(resource, fsa);
		
		structureComponentRDLGenerator.doGeneratorStructure(resource, fsa);
		
		modalComponentRDLGenerator.doGeneratorModal(resource, fsa);
		
		adminComponentRDLGenerator.doGeneratorAdmin(resource, fsa);
		
		// Both specification generators are entered through a method named doGeneratorUml; the En
		// variant comes from the separate functionalspecs_en package and runs right after.
		functionalSpecsRDLGenerator.doGeneratorUml(resource, fsa);
		
		functionalSpecsEnRDLGenerator.doGeneratorUml(resource, fsa);
		
		// The four diagram generators share the doGenerator entry name, and the two classes from
		// the objectdiagram_en package run after their objectdiagram counterparts.
		umlObjectDiagramGenerator.doGenerator(resource, fsa);
		
		umlSequenceDiagramGenerator.doGenerator(resource, fsa);
		
		umlObjectDiagramEnGenerator.doGenerator(resource, fsa);
		
		umlSequenceDiagramEnGenerator.doGenerator(resource, fsa);
		
		jsonServerGenerator.doGenerator(resource, fsa);
		
		openApiGenerator.doGenerator(resource, fsa);
		
		// The two Cypress-named generators have different entry points, doCRUDGeneratorCypress and
		// doRESTGeneratorCypress, and run in that order.
		cypressCRUDComponentRDLGenerator.doCRUDGeneratorCypress(resource, fsa);
		
		cypressRESTGenerator.doRESTGeneratorCypress(resource, fsa);
		
		bashRDLGenerator.doGenerator(resource, fsa);
		
		// Twelve Angular-named calls follow; create, edit and manage each have a TS generator and
		// a CSS generator, and the two are called back to back.
		angularModuleComponentRDLGenerator.doModuleGeneratorAngular(resource, fsa);
		
		angularRoutingComponentRDLGenerator.doRoutingGeneratorAngular(resource, fsa);
		
		angularModelComponentRDLGenerator.doModelGeneratorAngular(resource, fsa);
		
		angularServiceComponentRDLGenerator.doServiceGeneratorAngular(resource, fsa);
		
		angularPipeComponentRDLGenerator.doPipeGeneratorAngular(resource, fsa);
		
		angularCreateTSComponentRDLGenerator.doTSGeneratorAngular(resource, fsa);
		
		angularCreateCSSComponentRDLGenerator.doCSSGeneratorAngular(resource, fsa);
		
		angularEditTSComponentRDLGenerator.doTSGeneratorAngular(resource, fsa);
		
		angularEditCSSComponentRDLGenerator.doCSSGeneratorAngular(resource, fsa);
		
		angularManageTSComponentRDLGenerator.doTSGeneratorAngular(resource, fsa);
		
		angularManageCSSComponentRDLGenerator.doCSSGeneratorAngular(resource, fsa);
		
		// AngularTSComponentRDLGenerator is a class of its own, separate from the create, edit and
		// manage TS generators, even though they share the doTSGeneratorAngular name.
		angularTSComponentRDLGenerator.doTSGeneratorAngular(resource, fsa);
		
		// Eleven React-named generators run next, each through its own class's method.
		reactActionsComponentRDLGenerator.doActionsGeneratorReact(resource, fsa);
		
		reactAppComponentRDLGenerator.doAppGeneratorReact(resource, fsa);
		
		reactCreateComponentRDLGenerator.doCreateGeneratorReact(resource, fsa);
		
		reactDeleteComponentRDLGenerator.doDeleteGeneratorReact(resource, fsa);
		
		// The edit generator is entered through a method named doCreateGeneratorReact, the same
		// name the create generator uses; the field's declared type decides which implementation
		// runs.
		reactEditComponentRDLGenerator.doCreateGeneratorReact(resource, fsa);
		
		reactListComponentRDLGenerator.doListGeneratorReact(resource, fsa);
		
		// The management generator is likewise entered through doListGeneratorReact, the name the
		// list generator uses.
		reactManagementComponentRDLGenerator.doListGeneratorReact(resource, fsa);
		
		reactReducerComponentRDLGenerator.doReducerGeneratorReact(resource, fsa);
		
		reactReducersComponentRDLGenerator.doReducersGeneratorReact(resource, fsa);
		
		reactRoutesComponentRDLGenerator.doRoutesGeneratorReact(resource, fsa);
		
		reactSearchComponentRDLGenerator.doSearchGeneratorReact(resource, fsa);
		
		// The three Java-package generators share doGeneratorJava and run in db, repository,
		// service order.
		javaDbComponentRDLGenerator.doGeneratorJava(resource, fsa);
		
		javaRepositoryComponentRDLGenerator.doGeneratorJava(resource, fsa);
		
		javaServiceComponentRDLGenerator.doGeneratorJava(resource, fsa);
		
		xmlCodeSmithGenerator.doGeneratorXml(resource, fsa);
		
		// Last call, so its files are written after every other output for this resource, and an
		// exception here affects only its own output.
		automatedTestScriptsCasperRDLGenerator.doGenerator(resource, fsa);
	}
	

}
