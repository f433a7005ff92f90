package com.braravia.services;
import com.google.inject.Singleton;

import java.util.List;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * With Guice, one instance is shared per injector. Every caller therefore sees the same finder
 * objects and the same grammar element references, which keeps identity comparisons against these
 * elements consistent.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
/**
 * This is an inner, non-static class, so it reads the enclosing instance's grammar when it is
 * created. It must therefore be instantiated only after the grammar field is assigned, or the rule
 * lookup sees null.
 */
public class ModelElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The lookup uses the fully qualified rule name, so renaming the rule or the grammar
		 * breaks this line. Field initializers run in declaration order, so this field must stay
		 * above the fields below that read it.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Model");
		/**
		 * Position 1 in the rule's contents is taken to be the module assignment. Reordering or
		 * adding elements in the Model rule shifts this index, and the cast or the list access
		 * then fails when the finder is constructed.
		 */
		private final Assignment cModuleAssignment = (Assignment) rule.eContents().get(1);
		/**
		 * The first child of the assignment is the called rule. The "_0" suffix in the getter name
		 * matches this index.
		 */
		private final RuleCall cModuleModuleParserRuleCall_0 = (RuleCall) cModuleAssignment.eContents().get(0);
		
		/**
		 * The base finder class relies on this override to resolve the elements it searches
		 * within.
		 */
		@Override public ParserRule getRule() { return rule; }

		public Assignment getModuleAssignment() { return cModuleAssignment; }

		public RuleCall getModuleModuleParserRuleCall_0() { return cModuleModuleParserRuleCall_0; }
	}
	
	/**
	 * This finder exposes only the single rule call at position 1. The Statement rule is reachable
	 * through it and through nothing else.
	 */
	public class StatementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Statement");
		/**
		 * Position 1 in the Statement rule's contents must be a rule call. If the rule body
		 * changes shape, the cast throws as soon as this finder is built.
		 */
		private final RuleCall cStatementReturnParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		public RuleCall getStatementReturnParserRuleCall() { return cStatementReturnParserRuleCall; }
	}
	
	/**
	 * All rule finders are final and assigned once. The getters below return the same instance on
	 * every call.
	 */
	private final ModelElements pModel;
	private final ModuleElements pModule;
/**
 * ID is held here as a rule of this grammar, so getIDRule never consults the terminals access,
 * unlike INT or STRING.
 */
private final TerminalRule tID;
private final QualifiedNameElements pQualifiedName;
private final QualifiedNameWithWildcardElements pQualifiedNameWithWildcard;
private final AbstractElementElements pAbstractElement;

private final EnumElements pEnum;
private final EnumLiteralElements pEnumLiteral;
private final EntityElements pEntity;
private final MethodDeclarationElements pMethodDeclaration;
private final StatementElements pStatement;
private final StatementReturnElements pStatementReturn;
private final EntityFieldElements pEntityField;
private final EntityTextConstraintDefElements pEntityTextConstraintDef;
private final EntityTextConstraintElements pEntityTextConstraint;
private final EntityTextFieldElements pEntityTextField;
private final EntityTextFieldAttrElements pEntityTextFieldAttr;
private final EntityLongTextFieldElements pEntityLongTextField;
private final EntityLongTextFieldAttrElements pEntityLongTextFieldAttr;
private final EntityDateFieldElements pEntityDateField;
private final EntityDateFieldAttrElements pEntityDateFieldAttr;
private final EntityReferenceFieldElements pEntityReferenceField;
private final CardinalityUpperBoundElements pCardinalityUpperBound;
private final EntityReferenceFieldAttrElements pEntityReferenceFieldAttr;
private final EnumEntityElements pEnumEntity;
private final EntityImageFieldElements pEntityImageField;
private final EntityFileFieldElements pEntityFileField;
private final EntityEmailFieldElements pEntityEmailField;
private final EntityDecimalFieldElements pEntityDecimalField;
private final EntityIntegerFieldElements pEntityIntegerField;
private final EntityCurrencyFieldElements pEntityCurrencyField;
private final EntityAttrElements pEntityAttr;
private final ConstraintRequiredElements pConstraintRequired;
private final ConstraintUniqueElements pConstraintUnique;
private final ConstraintMaxLengthElements pConstraintMaxLength;
private final ConstraintMinLengthElements pConstraintMinLength;
private final GlossaryElements pGlossary;
private final GlossaryNameElements pGlossaryName;
private final GlossaryDescriptionElements pGlossaryDescription;
private final WidgetLabelElements pWidgetLabel;
private final WidgetHelpElements pWidgetHelp;
private final WidgetExposedFilterElements pWidgetExposedFilter;
private final WidgetTypeElements pWidgetType;
private final WidgetTypeSelectElements pWidgetTypeSelect;
private final WidgetSortByElements pWidgetSortBy;
private final WidgetStartYearElements pWidgetStartYear;
private final WidgetEndYearElements pWidgetEndYear;
private final WidgetElements pWidget;
private final WidgetEnumElements pWidgetEnum;
private final WidgetDateElements pWidgetDate;
private final WidgetTextElements pWidgetText;
private final WidgetAttrElements pWidgetAttr;
private final WidgetAttrEnumElements pWidgetAttrEnum;
private final WidgetAttrEnumTypeElements pWidgetAttrEnumType;
private final WidgetAttrEnumTypeSelectElements pWidgetAttrEnumTypeSelect;
private final WidgetAttrDateElements pWidgetAttrDate;
private final WidgetAttrTextElements pWidgetAttrText;



	/**
	 * The grammar is set once and read by every inner finder during its construction. Each rule
	 * and element reference handed out comes from this one grammar.
	 */
	private final Grammar grammar;
	
	/**
	 * Terminals not declared by Rdl itself, such as INT, STRING, comments and whitespace, are
	 * delegated to this inherited terminals access.
	 */
	private final TerminalsGrammarAccess gaTerminals;
	
	// Follows the chain of used grammars until the Rdl grammar is found.
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// The provider may hand back a grammar that only reaches Rdl through its used grammars.
		// The search therefore starts from whatever grammar is registered for this access object.
		Grammar grammar = grammarProvider.getGrammar(this);
		while (grammar != null) {
			// The match is on the exact full name. A grammar with the same simple name in another
			// package never matches.
			if ("com.braravia.Rdl".equals(grammar.getName())) {
				return grammar;
			}
			List<Grammar> grammars = grammar.getUsedGrammars();
			// Only the first used grammar is followed at each step. If a grammar uses several, the
			// Rdl grammar is found only when it lies on that first branch.
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				// The end of the chain without a match yields null rather than an exception.
				// Callers that keep the result as the grammar get null-valued rule lookups later.
				return null;
			}
		}
		// This is reached only when the provider itself returned null, so the result here is null.
		return grammar;
	}
	
	@Override
	public Grammar getGrammar() {
		return grammar;
	}
	
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		return gaTerminals;
	}

	
	/**
	 * Access getters return the finder holding the individual grammar elements of a rule. The
	 * matching rule getters return just the rule itself.
	 */
	public ModelElements getModelAccess() {
		return pModel;
	}
	
	/**
	 * The rule is obtained through the finder, so both getters always refer to the same ParserRule
	 * object.
	 */
	public ParserRule getModelRule() {
		return getModelAccess().getRule();
	}
	
	public ModuleElements getModuleAccess() {
		return pModule;
	}
	
	public ParserRule getModuleRule() {
		return getModuleAccess().getRule();
	}
	
	public AbstractElementElements getAbstractElementAccess() {
		return pAbstractElement;
	}
	
	public ParserRule getAbstractElementRule() {
		return getAbstractElementAccess().getRule();
	}
	
	/**
	 * This returns the ID terminal owned by this grammar, not the one from the terminals access.
	 */
	public TerminalRule getIDRule() {
		return tID;
	} 
	
	public QualifiedNameElements getQualifiedNameAccess() {
		return pQualifiedName;
	}
	
	public ParserRule getQualifiedNameRule() {
		return getQualifiedNameAccess().getRule();
	}
	
	public QualifiedNameWithWildcardElements getQualifiedNameWithWildcardAccess() {
		return pQualifiedNameWithWildcard;
	}
	
	public ParserRule getQualifiedNameWithWildcardRule() {
		return getQualifiedNameWithWildcardAccess().getRule();
	}
	
	
	public EnumElements getEnumAccess() {
		return pEnum;
	}
	
	public ParserRule getEnumRule() {
		return getEnumAccess().getRule();
	}
	
	public EnumLiteralElements getEnumLiteralAccess() {
		return pEnumLiteral;
	}
	
	public ParserRule getEnumLiteralRule() {
		return getEnumLiteralAccess().getRule();
	}
	
	public EntityElements getEntityAccess() {
		return pEntity;
	}
	
	public ParserRule getEntityRule() {
		return getEntityAccess().getRule();
	}
	
	public MethodDeclarationElements getMethodDeclarationAccess() {
		return pMethodDeclaration;
	}
	
	public ParserRule getMethodDeclarationRule() {
		return getMethodDeclarationAccess().getRule();
	}
	
	public StatementElements getStatementAccess() {
		return pStatement;
	}
	
	public ParserRule getStatementRule() {
		return getStatementAccess().getRule();
	}
	
	public StatementReturnElements getStatementReturnAccess() {
		return pStatementReturn;
	}
	
	public ParserRule getStatementReturnRule() {
		return getStatementReturnAccess().getRule();
	}
	
	public EntityFieldElements getEntityFieldAccess() {
		return pEntityField;
	}
	
	public ParserRule getEntityFieldRule() {
		return getEntityFieldAccess().getRule();
	}
	
	
	public EntityTextConstraintDefElements getEntityTextConstraintDefAccess() {
		return pEntityTextConstraintDef;
	}
	
	public ParserRule getEntityTextConstraintDefRule() {
		return getEntityTextConstraintDefAccess().getRule();
	}
	
	public EntityTextConstraintElements getEntityTextConstraintAccess() {
		return pEntityTextConstraint;
	}
	
	public ParserRule getEntityTextConstraintRule() {
		return getEntityTextConstraintAccess().getRule();
	}
	
	public EntityTextFieldElements getEntityTextFieldAccess() {
		return pEntityTextField;
	}
	
	public ParserRule getEntityTextFieldRule() {
		return getEntityTextFieldAccess().getRule();
	}
	
	public EntityTextFieldAttrElements getEntityTextFieldAttrAccess() {
		return pEntityTextFieldAttr;
	}
	
	public ParserRule getEntityTextFieldAttrRule() {
		return getEntityTextFieldAttrAccess().getRule();
	}
	
	public EntityLongTextFieldElements getEntityLongTextFieldAccess() {
		return pEntityLongTextField;
	}
	
	public ParserRule getEntityLongTextFieldRule() {
		return getEntityLongTextFieldAccess().getRule();
	}
	
	public EntityLongTextFieldAttrElements getEntityLongTextFieldAttrAccess() {
		return pEntityLongTextFieldAttr;
	}
	
	public ParserRule getEntityLongTextFieldAttrRule() {
		return getEntityLongTextFieldAttrAccess().getRule();
	}
	
	public EntityDateFieldElements getEntityDateFieldAccess() {
		return pEntityDateField;
	}
	
	public ParserRule getEntityDateFieldRule() {
		return getEntityDateFieldAccess().getRule();
	}
	
	public EntityDateFieldAttrElements getEntityDateFieldAttrAccess() {
		return pEntityDateFieldAttr;
	}
	
	public ParserRule getEntityDateFieldAttrRule() {
		return getEntityDateFieldAttrAccess().getRule();
	}
	
	public EntityReferenceFieldElements getEntityReferenceFieldAccess() {
		return pEntityReferenceField;
	}
	
	public ParserRule getEntityReferenceFieldRule() {
		return getEntityReferenceFieldAccess().getRule();
	}
	
	public CardinalityUpperBoundElements getCardinalityUpperBoundAccess() {
		return pCardinalityUpperBound;
	}
	
	public ParserRule getCardinalityUpperBoundRule() {
		return getCardinalityUpperBoundAccess().getRule();
	}
	
	public EntityReferenceFieldAttrElements getEntityReferenceFieldAttrAccess() {
		return pEntityReferenceFieldAttr;
	}
	
	public ParserRule getEntityReferenceFieldAttrRule() {
		return getEntityReferenceFieldAttrAccess().getRule();
	}
	
	public EnumEntityElements getEnumEntityAccess() {
		return pEnumEntity;
	}
	
	public ParserRule getEnumEntityRule() {
		return getEnumEntityAccess().getRule();
	}
	
	public EntityImageFieldElements getEntityImageFieldAccess() {
		return pEntityImageField;
	}
	
	public ParserRule getEntityImageFieldRule() {
		return getEntityImageFieldAccess().getRule();
	}
	
	public EntityFileFieldElements getEntityFileFieldAccess() {
		return pEntityFileField;
	}
	
	public ParserRule getEntityFileFieldRule() {
		return getEntityFileFieldAccess().getRule();
	}
	
	public EntityEmailFieldElements getEntityEmailFieldAccess() {
		return pEntityEmailField;
	}
	
	public ParserRule getEntityEmailFieldRule() {
		return getEntityEmailFieldAccess().getRule();
	}
	
	public EntityDecimalFieldElements getEntityDecimalFieldAccess() {
		return pEntityDecimalField;
	}
	
	public ParserRule getEntityDecimalFieldRule() {
		return getEntityDecimalFieldAccess().getRule();
	}
	
	public EntityIntegerFieldElements getEntityIntegerFieldAccess() {
		return pEntityIntegerField;
	}
	
	public ParserRule getEntityIntegerFieldRule() {
		return getEntityIntegerFieldAccess().getRule();
	}
	
	public EntityCurrencyFieldElements getEntityCurrencyFieldAccess() {
		return pEntityCurrencyField;
	}
	
	public ParserRule getEntityCurrencyFieldRule() {
		return getEntityCurrencyFieldAccess().getRule();
	}
	
	public EntityAttrElements getEntityAttrAccess() {
		return pEntityAttr;
	}
	
	public ParserRule getEntityAttrRule() {
		return getEntityAttrAccess().getRule();
	}
	
	public ConstraintRequiredElements getConstraintRequiredAccess() {
		return pConstraintRequired;
	}
	
	public ParserRule getConstraintRequiredRule() {
		return getConstraintRequiredAccess().getRule();
	}
	
	public ConstraintUniqueElements getConstraintUniqueAccess() {
		return pConstraintUnique;
	}
	
	public ParserRule getConstraintUniqueRule() {
		return getConstraintUniqueAccess().getRule();
	}
	
	public ConstraintMaxLengthElements getConstraintMaxLengthAccess() {
		return pConstraintMaxLength;
	}
	
	public ParserRule getConstraintMaxLengthRule() {
		return getConstraintMaxLengthAccess().getRule();
	}
	
	public ConstraintMinLengthElements getConstraintMinLengthAccess() {
		return pConstraintMinLength;
	}
	
	public ParserRule getConstraintMinLengthRule() {
		return getConstraintMinLengthAccess().getRule();
	}
	
	public GlossaryElements getGlossaryAccess() {
		return pGlossary;
	}
	
	public ParserRule getGlossaryRule() {
		return getGlossaryAccess().getRule();
	}
	
	public GlossaryNameElements getGlossaryNameAccess() {
		return pGlossaryName;
	}
	
	public ParserRule getGlossaryNameRule() {
		return getGlossaryNameAccess().getRule();
	}
	
	public GlossaryDescriptionElements getGlossaryDescriptionAccess() {
		return pGlossaryDescription;
	}
	
	public ParserRule getGlossaryDescriptionRule() {
		return getGlossaryDescriptionAccess().getRule();
	}
	
	public WidgetLabelElements getWidgetLabelAccess() {
		return pWidgetLabel;
	}
	
	public ParserRule getWidgetLabelRule() {
		return getWidgetLabelAccess().getRule();
	}
	
	public WidgetHelpElements getWidgetHelpAccess() {
		return pWidgetHelp;
	}
	
	public ParserRule getWidgetHelpRule() {
		return getWidgetHelpAccess().getRule();
	}
	
	public WidgetExposedFilterElements getWidgetExposedFilterAccess() {
		return pWidgetExposedFilter;
	}
	
	public ParserRule getWidgetExposedFilterRule() {
		return getWidgetExposedFilterAccess().getRule();
	}
	
	public WidgetTypeElements getWidgetTypeAccess() {
		return pWidgetType;
	}
	
	public ParserRule getWidgetTypeRule() {
		return getWidgetTypeAccess().getRule();
	}
	
	public WidgetTypeSelectElements getWidgetTypeSelectAccess() {
		return pWidgetTypeSelect;
	}
	
	public ParserRule getWidgetTypeSelectRule() {
		return getWidgetTypeSelectAccess().getRule();
	}
	
	public WidgetSortByElements getWidgetSortByAccess() {
		return pWidgetSortBy;
	}
	
	public ParserRule getWidgetSortByRule() {
		return getWidgetSortByAccess().getRule();
	}
	
	public WidgetStartYearElements getWidgetStartYearAccess() {
		return pWidgetStartYear;
	}
	
	public ParserRule getWidgetStartYearRule() {
		return getWidgetStartYearAccess().getRule();
	}
	
	public WidgetEndYearElements getWidgetEndYearAccess() {
		return pWidgetEndYear;
	}
	
	public ParserRule getWidgetEndYearRule() {
		return getWidgetEndYearAccess().getRule();
	}
	
	public WidgetElements getWidgetAccess() {
		return pWidget;
	}
	
	public ParserRule getWidgetRule() {
		return getWidgetAccess().getRule();
	}
	
	public WidgetEnumElements getWidgetEnumAccess() {
		return pWidgetEnum;
	}
	
	public ParserRule getWidgetEnumRule() {
		return getWidgetEnumAccess().getRule();
	}
	
	public WidgetDateElements getWidgetDateAccess() {
		return pWidgetDate;
	}
	
	public ParserRule getWidgetDateRule() {
		return getWidgetDateAccess().getRule();
	}
	
	public WidgetTextElements getWidgetTextAccess() {
		return pWidgetText;
	}
	
	public ParserRule getWidgetTextRule() {
		return getWidgetTextAccess().getRule();
	}
	
	public WidgetAttrElements getWidgetAttrAccess() {
		return pWidgetAttr;
	}
	
	public ParserRule getWidgetAttrRule() {
		return getWidgetAttrAccess().getRule();
	}
	
	public WidgetAttrEnumElements getWidgetAttrEnumAccess() {
		return pWidgetAttrEnum;
	}
	
	public ParserRule getWidgetAttrEnumRule() {
		return getWidgetAttrEnumAccess().getRule();
	}
	
	public WidgetAttrEnumTypeElements getWidgetAttrEnumTypeAccess() {
		return pWidgetAttrEnumType;
	}
	
	public ParserRule getWidgetAttrEnumTypeRule() {
		return getWidgetAttrEnumTypeAccess().getRule();
	}
	
	public WidgetAttrEnumTypeSelectElements getWidgetAttrEnumTypeSelectAccess() {
		return pWidgetAttrEnumTypeSelect;
	}
	
	public ParserRule getWidgetAttrEnumTypeSelectRule() {
		return getWidgetAttrEnumTypeSelectAccess().getRule();
	}
	
	public WidgetAttrDateElements getWidgetAttrDateAccess() {
		return pWidgetAttrDate;
	}
	
	public ParserRule getWidgetAttrDateRule() {
		return getWidgetAttrDateAccess().getRule();
	}
	
	public WidgetAttrTextElements getWidgetAttrTextAccess() {
		return pWidgetAttrText;
	}
	
	public ParserRule getWidgetAttrTextRule() {
		return getWidgetAttrTextAccess().getRule();
	}
	
	public WidgetSizeElements getWidgetSizeAccess() {
		return pWidgetSize;
	}
	
	public ParserRule getWidgetSizeRule() {
		return getWidgetSizeAccess().getRule();
	}
	
	public WidgetSizeTypeElements getWidgetSizeTypeAccess() {
		return pWidgetSizeType;
	}
	
	public ParserRule getWidgetSizeTypeRule() {
		return getWidgetSizeTypeAccess().getRule();
	}
	
	public WidgetDisplayResultElements getWidgetDisplayResultAccess() {
		return pWidgetDisplayResult;
	}
	
	public ParserRule getWidgetDisplayResultRule() {
		return getWidgetDisplayResultAccess().getRule();
	}
	
	public BOOLEANElements getBOOLEANAccess() {
		return pBOOLEAN;
	}
	
	public ParserRule getBOOLEANRule() {
		return getBOOLEANAccess().getRule();
	}
	
	public DATEElements getDATEAccess() {
		return pDATE;
	}
	
	public ParserRule getDATERule() {
		return getDATEAccess().getRule();
	}
	
	public MONTHElements getMONTHAccess() {
		return pMONTH;
	}
	
	public ParserRule getMONTHRule() {
		return getMONTHAccess().getRule();
	}
	
	public ActionSearchElements getActionSearchAccess() {
		return pActionSearch;
	}
	
	public ParserRule getActionSearchRule() {
		return getActionSearchAccess().getRule();
	}
	
	public ActionAddElements getActionAddAccess() {
		return pActionAdd;
	}
	
	public ParserRule getActionAddRule() {
		return getActionAddAccess().getRule();
	}
	
	public ActionEditElements getActionEditAccess() {
		return pActionEdit;
	}
	
	public ParserRule getActionEditRule() {
		return getActionEditAccess().getRule();
	}
	
	public ActionDeleteElements getActionDeleteAccess() {
		return pActionDelete;
	}
	
	public ParserRule getActionDeleteRule() {
		return getActionDeleteAccess().getRule();
	}
	
	public ActionElements getActionAccess() {
		return pAction;
	}
	
	public ParserRule getActionRule() {
		return getActionAccess().getRule();
	}
	
	public ActionsElements getActionsAccess() {
		return pActions;
	}
	
	public ParserRule getActionsRule() {
		return getActionsAccess().getRule();
	}
	
	/**
	 * DATETIME is a terminal held by this class directly, not one delegated to the terminals
	 * access.
	 */
	public TerminalRule getDATETIMERule() {
		return tDATETIME;
	} 
	
	public DBMapEntityElements getDBMapEntityAccess() {
		return pDBMapEntity;
	}
	
	public ParserRule getDBMapEntityRule() {
		return getDBMapEntityAccess().getRule();
	}
	
	public DBMapAttrElements getDBMapAttrAccess() {
		return pDBMapAttr;
	}
	
	public ParserRule getDBMapAttrRule() {
		return getDBMapAttrAccess().getRule();
	}
	
	public DBMapAttrIdentityElements getDBMapAttrIdentityAccess() {
		return pDBMapAttrIdentity;
	}
	
	public ParserRule getDBMapAttrIdentityRule() {
		return getDBMapAttrIdentityAccess().getRule();
	}
	
	public DBMapAttrAutoIdElements getDBMapAttrAutoIdAccess() {
		return pDBMapAttrAutoId;
	}
	
	public ParserRule getDBMapAttrAutoIdRule() {
		return getDBMapAttrAutoIdAccess().getRule();
	}
	
	public DBMapFieldElements getDBMapFieldAccess() {
		return pDBMapField;
	}
	
	public ParserRule getDBMapFieldRule() {
		return getDBMapFieldAccess().getRule();
	}
	
	public DataDomainElements getDataDomainAccess() {
		return pDataDomain;
	}
	
	public ParserRule getDataDomainRule() {
		return getDataDomainAccess().getRule();
	}
	
	public BusinessRuleElements getBusinessRuleAccess() {
		return pBusinessRule;
	}
	
	public ParserRule getBusinessRuleRule() {
		return getBusinessRuleAccess().getRule();
	}
	
	/**
	 * INT comes from the inherited terminals grammar. Redefining INT in Rdl would require a field
	 * of its own here instead of this delegation.
	 */
	public TerminalRule getINTRule() {
		return gaTerminals.getINTRule();
	}
	
	/**
	 * STRING is likewise delegated, so its escape handling follows the terminals grammar.
	 */
	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	}
	
	/**
	 * Multi-line comment syntax is the inherited one. Changing it means overriding the terminal in
	 * the Rdl grammar.
	 */
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	}
	
	/**
	 * Single-line comments are inherited in the same way as multi-line ones.
	 */
	public TerminalRule getSL_COMMENTRule() {
		return gaTerminals.getSL_COMMENTRule();
	}
	
	/**
	 * Whitespace handling is delegated, so hidden-token behavior matches the terminals grammar.
	 */
	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	}
	
	/**
	 * ANY_OTHER is the inherited catch-all terminal for characters no other terminal matches.
	 */
	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	}

}
