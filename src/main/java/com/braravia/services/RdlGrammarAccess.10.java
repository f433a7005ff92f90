package com.braravia.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Grammar;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.common.services.TerminalsGrammarAccess;
import org.eclipse.xtext.service.AbstractElementFinder;
import org.eclipse.xtext.service.GrammarProvider;

/**
 * One instance per injector, so every rule finder below is built once in the constructor and then
 * shared by all callers.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
    
    
	/**
	 * This is an inner, non-static class so its initializers can reach the enclosing grammar. It
	 * can only be created after the outer grammar field is assigned.
	 */
	public class WidgetSizeTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The lookup is by the rule's fully qualified name, so renaming the rule in the grammar
		 * means changing this string too. The cast assumes the name resolves to a parser rule.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetSizeType");
		/**
		 * Child positions are fixed. Index 1 is the rule body, and the indices below follow the
		 * order in which elements appear in the grammar text. If that order changes, these casts
		 * fail with ClassCastException or IndexOutOfBoundsException when the class is constructed.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * The keyword fields follow the alternative order XS, SM, MD, LG, XL, so index 0 is 'XS'
		 * and index 4 is 'XL'.
		 */
		private final Keyword cXSKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		private final Keyword cSMKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		private final Keyword cMDKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		private final Keyword cLGKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		private final Keyword cXLKeyword_4 = (Keyword)cAlternatives.eContents().get(4);
		
		//WidgetSizeType:
		//	'XS' | 'SM' | 'MD' | 'LG' | 'XL';
		@Override public ParserRule getRule() { return rule; }
		
		//'XS' | 'SM' | 'MD' | 'LG' | 'XL'
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//'XS'
		public Keyword getXSKeyword_0() { return cXSKeyword_0; }
		
		//'SM'
		public Keyword getSMKeyword_1() { return cSMKeyword_1; }
		
		//'MD'
		public Keyword getMDKeyword_2() { return cMDKeyword_2; }
		
		//'LG'
		public Keyword getLGKeyword_3() { return cLGKeyword_3; }
		
		//'XL'
		public Keyword getXLKeyword_4() { return cXLKeyword_4; }
	}
	
	public class WidgetSortByElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetSortBy");
		/**
		 * The body is a plain sequence: 'sort_by', ':', then the sortby assignment at index 2.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSort_byKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cSortbyAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * sortby holds the text matched by the ID terminal, reached as the only child of the
		 * assignment.
		 */
		private final RuleCall cSortbyIDTerminalRuleCall_2_0 = (RuleCall)cSortbyAssignment_2.eContents().get(0);
		
		//WidgetSortBy:
		//	'sort_by' ':' sortby=ID;
		@Override public ParserRule getRule() { return rule; }
		
		//'sort_by' ':' sortby=ID
		public Group getGroup() { return cGroup; }
		
		//'sort_by'
		public Keyword getSort_byKeyword_0() { return cSort_byKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//sortby=ID
		public Assignment getSortbyAssignment_2() { return cSortbyAssignment_2; }
		
		//ID
		public RuleCall getSortbyIDTerminalRuleCall_2_0() { return cSortbyIDTerminalRuleCall_2_0; }
	}
	
	public class WidgetStartYearElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetStartYear");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The action occupies index 0 of the group. It is the reason the 'start_year_from_now'
		 * keyword sits at index 1 and not 0.
		 */
		private final Action cWidgetStartYearAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cStart_year_from_nowKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * The assignment wraps the '-' keyword. The stored value of start is that keyword's text,
		 * reached one level down at index 0 of the assignment.
		 */
		private final Assignment cStartAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final Keyword cStartHyphenMinusKeyword_3_0 = (Keyword)cStartAssignment_3.eContents().get(0);
		/**
		 * The '+' and the INT are direct children of the group, not of an assignment. They are
		 * matched in order after '-' but stored in no feature.
		 */
		private final Keyword cPlusSignKeyword_4 = (Keyword)cGroup.eContents().get(4);
		private final RuleCall cINTTerminalRuleCall_5 = (RuleCall)cGroup.eContents().get(5);
		
		//WidgetStartYear:
		//	{WidgetStartYear} 'start_year_from_now' ':' start='-' '+' INT;
		@Override public ParserRule getRule() { return rule; }
		
		//{WidgetStartYear} 'start_year_from_now' ':' start='-' '+' INT
		public Group getGroup() { return cGroup; }
		
		//{WidgetStartYear}
		public Action getWidgetStartYearAction_0() { return cWidgetStartYearAction_0; }
		
		//'start_year_from_now'
		public Keyword getStart_year_from_nowKeyword_1() { return cStart_year_from_nowKeyword_1; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		//start='-'
		public Assignment getStartAssignment_3() { return cStartAssignment_3; }
		
		//'-'
		public Keyword getStartHyphenMinusKeyword_3_0() { return cStartHyphenMinusKeyword_3_0; }
		
		//'+'
		public Keyword getPlusSignKeyword_4() { return cPlusSignKeyword_4; }
		
		//INT
		public RuleCall getINTTerminalRuleCall_5() { return cINTTerminalRuleCall_5; }
	}
	
	public class WidgetTextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetText");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Widget is assigned the text of the 'widget' keyword itself, so the feature holds the
		 * literal keyword.
		 */
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * The first attribute is mandatory and lives outside the repeated group. At least one
		 * WidgetAttrText must appear between the parentheses.
		 */
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cAttrsWidgetAttrTextParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		/**
		 * This is the repeated ("," Attrs+=WidgetAttrText)* group. Each repetition appends to the
		 * same Attrs list as the first attribute, in source order, so "widget(a, b, c)" yields
		 * three entries.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		private final RuleCall cAttrsWidgetAttrTextParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		//WidgetText:
		//	Widget='widget' "(" Attrs+=WidgetAttrText ("," Attrs+=WidgetAttrText)* ")";
		@Override public ParserRule getRule() { return rule; }
		
		//Widget='widget' "(" Attrs+=WidgetAttrText ("," Attrs+=WidgetAttrText)* ")"
		public Group getGroup() { return cGroup; }
		
		//Widget='widget'
		public Assignment getWidgetAssignment_0() { return cWidgetAssignment_0; }
		
		//'widget'
		public Keyword getWidgetWidgetKeyword_0_0() { return cWidgetWidgetKeyword_0_0; }
		
		//"("
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
		
		//Attrs+=WidgetAttrText
		public Assignment getAttrsAssignment_2() { return cAttrsAssignment_2; }
		
		//WidgetAttrText
		public RuleCall getAttrsWidgetAttrTextParserRuleCall_2_0() { return cAttrsWidgetAttrTextParserRuleCall_2_0; }
		
		//("," Attrs+=WidgetAttrText)*
		public Group getGroup_3() { return cGroup_3; }
		
		//","
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }
		
		//Attrs+=WidgetAttrText
		public Assignment getAttrsAssignment_3_1() { return cAttrsAssignment_3_1; }
		
		//WidgetAttrText
		public RuleCall getAttrsWidgetAttrTextParserRuleCall_3_1_0() { return cAttrsWidgetAttrTextParserRuleCall_3_1_0; }
		
		//")"
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}
	
	public class WidgetTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetType");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cTypeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * The type feature is assigned from one of three keywords. The stored value is whichever
		 * keyword text matched: 'option', 'check' or 'autocomplete'.
		 */
		private final Alternatives cTypeAlternatives_2_0 = (Alternatives)cTypeAssignment_2.eContents().get(0);
		/**
		 * Keyword indices follow the alternative order, so 'option' is 0, 'check' is 1 and
		 * 'autocomplete' is 2.
		 */
		private final Keyword cTypeOptionKeyword_2_0_0 = (Keyword)cTypeAlternatives_2_0.eContents().get(0);
		private final Keyword cTypeCheckKeyword_2_0_1 = (Keyword)cTypeAlternatives_2_0.eContents().get(1);
		private final Keyword cTypeAutocompleteKeyword_2_0_2 = (Keyword)cTypeAlternatives_2_0.eContents().get(2);
		
		//WidgetType:
		//	'type' ':' type=('option' | 'check' | 'autocomplete');
		@Override public ParserRule getRule() { return rule; }
		
		//'type' ':' type=('option' | 'check' | 'autocomplete')
		public Group getGroup() { return cGroup; }
		
		//'type'
		public Keyword getTypeKeyword_0() { return cTypeKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//type=('option' | 'check' | 'autocomplete')
		public Assignment getTypeAssignment_2() { return cTypeAssignment_2; }
		
		//('option' | 'check' | 'autocomplete')
		public Alternatives getTypeAlternatives_2_0() { return cTypeAlternatives_2_0; }
		
		//'option'
		public Keyword getTypeOptionKeyword_2_0_0() { return cTypeOptionKeyword_2_0_0; }
		
		//'check'
		public Keyword getTypeCheckKeyword_2_0_1() { return cTypeCheckKeyword_2_0_1; }
		
		//'autocomplete'
		public Keyword getTypeAutocompleteKeyword_2_0_2() { return cTypeAutocompleteKeyword_2_0_2; }
	}
	
	/**
	 * This rule shares the 'type' ':' prefix with WidgetType, but its value can only be the single
	 * keyword 'select_list'.
	 */
	public class WidgetTypeSelectElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetTypeSelect");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cTypeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * There are no alternatives here, so the assignment's only child is the keyword itself.
		 */
		private final Keyword cTypeSelectListKeyword_2_0 = (Keyword)cTypeAssignment_2.eContents().get(0);
		
		//WidgetTypeSelect:
		//	'type' ':' type='select_list';
		@Override public ParserRule getRule() { return rule; }
		
		//'type' ':' type='select_list'
		public Group getGroup() { return cGroup; }
		
		//'type'
		public Keyword getTypeKeyword_0() { return cTypeKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//type='select_list'
		public Assignment getTypeAssignment_2() { return cTypeAssignment_2; }
		
		//'select_list'
		public Keyword getTypeSelectListKeyword_2_0() { return cTypeSelectListKeyword_2_0; }
	}
	

	/**
	 * There is one field per grammar rule. Fields prefixed p hold parser-rule element finders, and
	 * fields prefixed t hold terminal rules, which are kept as the bare TerminalRule.
	 */
	private final ModelElements pModel;
	private final ModuleElements pModule;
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
	private final WidgetSizeElements pWidgetSize;
	private final WidgetSizeTypeElements pWidgetSizeType;
	private final WidgetDisplayResultElements pWidgetDisplayResult;
	private final BOOLEANElements pBOOLEAN;
	private final DATEElements pDATE;
	private final MONTHElements pMONTH;
	private final ActionSearchElements pActionSearch;
	private final ActionAddElements pActionAdd;
	private final ActionEditElements pActionEdit;
	private final ActionDeleteElements pActionDelete;
	private final ActionElements pAction;
	private final ActionsElements pActions;
	private final TerminalRule tDATETIME;
	private final DBMapEntityElements pDBMapEntity;
	private final DBMapAttrElements pDBMapAttr;
	private final DBMapAttrIdentityElements pDBMapAttrIdentity;
	private final DBMapAttrAutoIdElements pDBMapAttrAutoId;
	private final DBMapFieldElements pDBMapField;
	private final DataDomainElements pDataDomain;
	private final BusinessRuleElements pBusinessRule;
	
	/**
	 * This is set once from the grammar provider and never reassigned. Every rule lookup in this
	 * class resolves against it.
	 */
	private final Grammar grammar;

	/**
	 * The injected terminals grammar access is kept for rules this grammar takes over from the
	 * common terminals instead of declaring them itself.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	@Inject
	public RdlGrammarAccess(GrammarProvider grammarProvider,
		TerminalsGrammarAccess gaTerminals) {
		// This must stay the first assignment. Every Elements class below reads getGrammar() in
		// its field initializers, so building any of them earlier would look up rules in a grammar
		// that is not yet set.
		this.grammar = internalFindGrammar(grammarProvider);
		this.gaTerminals = gaTerminals;
		this.pModel = new ModelElements();
		this.pModule = new ModuleElements();
		// ID is a terminal, so it is fetched directly by name and cast to TerminalRule, without a
		// finder object. The cast fails if the grammar ever declares ID as a parser rule.
		this.tID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ID");
		this.pQualifiedName = new QualifiedNameElements();
		this.pQualifiedNameWithWildcard = new QualifiedNameWithWildcardElements();
		this.pAbstractElement = new AbstractElementElements();
		this.pEnum = new EnumElements();
		this.pEnumLiteral = new EnumLiteralElements();
		this.pEntity = new EntityElements();
		this.pMethodDeclaration = new MethodDeclarationElements();
		this.pStatement = new StatementElements();
		this.pStatementReturn = new StatementReturnElements();
		this.pEntityField = new EntityFieldElements();
		this.pEntityTextConstraintDef = new EntityTextConstraintDefElements();
		this.pEntityTextConstraint = new EntityTextConstraintElements();
		this.pEntityTextField = new EntityTextFieldElements();
		this.pEntityTextFieldAttr = new EntityTextFieldAttrElements();
		this.pEntityLongTextField = new EntityLongTextFieldElements();
		this.pEntityLongTextFieldAttr = new EntityLongTextFieldAttrElements();
		this.pEntityDateField = new EntityDateFieldElements();
		this.pEntityDateFieldAttr = new EntityDateFieldAttrElements();
		this.pEntityReferenceField = new EntityReferenceFieldElements();
		this.pCardinalityUpperBound = new CardinalityUpperBoundElements();
		this.pEntityReferenceFieldAttr = new EntityReferenceFieldAttrElements();
		this.pEnumEntity = new EnumEntityElements();
		this.pEntityImageField = new EntityImageFieldElements();
		this.pEntityFileField = new EntityFileFieldElements();
		this.pEntityEmailField = new EntityEmailFieldElements();
		this.pEntityDecimalField = new EntityDecimalFieldElements();
		this.pEntityIntegerField = new EntityIntegerFieldElements();
		this.pEntityCurrencyField = new EntityCurrencyFieldElements();
		this.pEntityAttr = new EntityAttrElements();
		this.pConstraintRequired = new ConstraintRequiredElements();
		this.pConstraintUnique = new ConstraintUniqueElements();
		this.pConstraintMaxLength = new ConstraintMaxLengthElements();
		this.pConstraintMinLength = new ConstraintMinLengthElements();
		this.pGlossary = new GlossaryElements();
		this.pGlossaryName = new GlossaryNameElements();
		this.pGlossaryDescription = new GlossaryDescriptionElements();
		this.pWidgetLabel = new WidgetLabelElements();
		this.pWidgetHelp = new WidgetHelpElements();
		this.pWidgetExposedFilter = new WidgetExposedFilterElements();
		this.pWidgetType = new WidgetTypeElements();
		this.pWidgetTypeSelect = new WidgetTypeSelectElements();
		this.pWidgetSortBy = new WidgetSortByElements();
		this.pWidgetStartYear = new WidgetStartYearElements();
		this.pWidgetEndYear = new WidgetEndYearElements();
		// Finder construction order has no dependencies between finders. Each one resolves its own
		// rule from the grammar, so only the grammar assignment above must come first.
		this.pWidget = new WidgetElements();
		this.pWidgetEnum = new WidgetEnumElements();
		this.pWidgetDate = new WidgetDateElements();
		this.pWidgetText = new WidgetTextElements();
		this.pWidgetAttr = new WidgetAttrElements();
		this.pWidgetAttrEnum = new WidgetAttrEnumElements();
		this.pWidgetAttrEnumType = new WidgetAttrEnumTypeElements();
		this.pWidgetAttrEnumTypeSelect = new WidgetAttrEnumTypeSelectElements();
		this.pWidgetAttrDate = new WidgetAttrDateElements();
		this.pWidgetAttrText = new WidgetAttrTextElements();
		this.pWidgetSize = new WidgetSizeElements();
		this.pWidgetSizeType = new WidgetSizeTypeElements();
		this.pWidgetDisplayResult = new WidgetDisplayResultElements();
		this.pBOOLEAN = new BOOLEANElements();
		this.pDATE = new DATEElements();
		this.pMONTH = new MONTHElements();
		this.pActionSearch = new ActionSearchElements();
		this.pActionAdd = new ActionAddElements();
		this.pActionEdit = new ActionEditElements();
		this.pActionDelete = new ActionDeleteElements();
		this.pAction = new ActionElements();
		this.pActions = new ActionsElements();
		// DATETIME, like ID, is a terminal looked up by its qualified name. A rename in the
		// grammar needs the same change to this string.
		this.tDATETIME = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.DATETIME");
		this.pDBMapEntity = new DBMapEntityElements();
		this.pDBMapAttr = new DBMapAttrElements();
		this.pDBMapAttrIdentity = new DBMapAttrIdentityElements();
		this.pDBMapAttrAutoId = new DBMapAttrAutoIdElements();
		this.pDBMapField = new DBMapFieldElements();
		this.pDataDomain = new DataDomainElements();
		this.pBusinessRule = new BusinessRuleElements();
	}
}
