package com.braravia.services;

import com.google.inject.Singleton;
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

/**
 * A Guice injector creates one instance, so every element object handed out here is shared by all
 * callers of that injector. Identity comparisons against these elements rely on that sharing.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	/**
	 * An inner, non-static class, because getGrammar() is called on the enclosing instance while
	 * fields initialize. An instance can only be built through an existing RdlGrammarAccess.
	 */
	public class ModelElements extends AbstractParserRuleElementFinder {
		/**
		 * Field initializers run in declaration order, so rule must stay first: every later field
		 * reads from it. The string must equal the rule's qualified name in the grammar, or the
		 * next initializer has no rule to read.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Model");
		/**
		 * The body is read at index 1 of the rule's contents, not index 0. Every index below
		 * assumes the rule's current shape in the grammar. If the rule is reordered or extended
		 * without updating these lookups, construction fails with a ClassCastException or
		 * IndexOutOfBoundsException.
		 */
		private final Assignment cModuleAssignment = (Assignment) rule.eContents().get(1);
		/**
		 * The assignment's only child is the call to Module, at index 0.
		 */
		private final RuleCall cModuleModuleParserRuleCall_0 = (RuleCall) cModuleAssignment.eContents().get(0);
		
		//Model:
		//	module=Module;
		@Override public ParserRule getRule() { return rule; }
		
		//module=Module
		public Assignment getModuleAssignment() { return cModuleAssignment; }
		
		//Module
		public RuleCall getModuleModuleParserRuleCall_0() { return cModuleModuleParserRuleCall_0; }
	}
	public class StatementElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Statement");
		/**
		 * The Statement body is a single rule call, so index 1 is cast straight to RuleCall with
		 * no group or alternatives around it.
		 */
		private final RuleCall cStatementReturnParserRuleCall = (RuleCall) rule.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }
		
		//StatementReturn
		public RuleCall getStatementReturnParserRuleCall() { return cStatementReturnParserRuleCall; }
	}
	
	/**
	 * Each final field must be assigned exactly once in every constructor; an element finder left
	 * out does not compile.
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
	 * This is the grammar every element finder searches by rule name.
	 */
	private final Grammar grammar;

	/**
	 * Rules this grammar inherits from the common terminals are resolved through this object.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	public class AbstractElementElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.AbstractElement");
		/**
		 * The alternatives list enum first (index 0), then entity (index 1).
		 */
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		private final RuleCall cEnumParserRuleCall_0 = (RuleCall) cAlternatives.eContents().get(0);
		private final RuleCall cEntityParserRuleCall_1 = (RuleCall) cAlternatives.eContents().get(1);
		
		//AbstractElement:
		//	Enum|Entity;
		@Override public ParserRule getRule() { return rule; }
		
		//Enum|Entity
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//Enum
		public RuleCall getEnumParserRuleCall_0() { return cEnumParserRuleCall_0; }
		
		//Entity
		public RuleCall getEntityParserRuleCall_1() { return cEntityParserRuleCall_1; }
	}
	public class ActionAddElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionAdd");
		/**
		 * The group order is keyword (0), colon (1), value assignment (2). ActionDelete and
		 * ActionEdit follow the same layout with their own leading keyword.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cAddKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * The assignment wraps an alternatives node, so its value is one of the listed keywords.
		 * These are this rule's own keyword nodes and are separate objects from those in
		 * BOOLEANElements.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		/**
		 * The suffix digits give the path from the rule body: _2_0_1 is child 2 of cGroup (the
		 * value assignment), then its child 0 (the alternatives), then that node's child 1. Each
		 * field casts the node found at that path, so the digits and the casts have to move
		 * together.
		 */
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getAddKeyword_0() { return cAddKeyword_0; }
		
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	public class ActionDeleteElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionDelete");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cDeleteKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getDeleteKeyword_0() { return cDeleteKeyword_0; }
		
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	public class ActionEditElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionEdit");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cEditKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getEditKeyword_0() { return cEditKeyword_0; }
		
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	public class ActionElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Action");
		/**
		 * Alternative indices follow the grammar order: search 0, add 1, edit 2, delete 3.
		 */
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		private final RuleCall cActionSearchParserRuleCall_0 = (RuleCall) cAlternatives.eContents().get(0);
		private final RuleCall cActionAddParserRuleCall_1 = (RuleCall) cAlternatives.eContents().get(1);
		private final RuleCall cActionEditParserRuleCall_2 = (RuleCall) cAlternatives.eContents().get(2);
		private final RuleCall cActionDeleteParserRuleCall_3 = (RuleCall) cAlternatives.eContents().get(3);
		
		//Action:
		//	ActionSearch|ActionAdd|ActionEdit|ActionDelete;
		@Override public ParserRule getRule() { return rule; }
		
		public Alternatives getAlternatives() { return cAlternatives; }
		
		public RuleCall getActionSearchParserRuleCall_0() { return cActionSearchParserRuleCall_0; }
		
		public RuleCall getActionAddParserRuleCall_1() { return cActionAddParserRuleCall_1; }
		
		public RuleCall getActionEditParserRuleCall_2() { return cActionEditParserRuleCall_2; }
		
		public RuleCall getActionDeleteParserRuleCall_3() { return cActionDeleteParserRuleCall_3; }
	}
	public class ActionSearchElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionSearch");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cSearchKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		private final Keyword cValueSimpleKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		private final Keyword cValueComplexKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		/**
		 * Keyword order is simple (0), complex (1), none (2). Code that compares a keyword element
		 * by position depends on this order.
		 */
		private final Keyword cValueNoneKeyword_2_0_2 = (Keyword) cValueAlternatives_2_0.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getSearchKeyword_0() { return cSearchKeyword_0; }
		
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		public Keyword getValueSimpleKeyword_2_0_0() { return cValueSimpleKeyword_2_0_0; }
		
		public Keyword getValueComplexKeyword_2_0_1() { return cValueComplexKeyword_2_0_1; }
		
		public Keyword getValueNoneKeyword_2_0_2() { return cValueNoneKeyword_2_0_2; }
	}
	public class ActionsElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Actions");
		private final Group cGroup = (Group) rule.eContents().get(1);
		private final Keyword cScaffoldKeyword_0 = (Keyword) cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword) cGroup.eContents().get(1);
		private final Assignment cActionAssignment_2 = (Assignment) cGroup.eContents().get(2);
		private final RuleCall cActionActionParserRuleCall_2_0 = (RuleCall) cActionAssignment_2.eContents().get(0);
		/**
		 * Element 3 is a nested group of a comma and a second action assignment. Its children are
		 * indexed from 0 within that group, so the comma is _3_0 and the assignment _3_1.
		 */
		private final Group cGroup_3 = (Group) cGroup.eContents().get(3);
		private final Keyword cCommaKeyword_3_0 = (Keyword) cGroup_3.eContents().get(0);
		private final Assignment cActionAssignment_3_1 = (Assignment) cGroup_3.eContents().get(1);
		private final RuleCall cActionActionParserRuleCall_3_1_0 = (RuleCall) cActionAssignment_3_1.eContents().get(0);
		/**
		 * The closing parenthesis sits at index 4 of the outer group, after the nested group.
		 * Inserting an element before it shifts this index.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword) cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getScaffoldKeyword_0() { return cScaffoldKeyword_0; }
		
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
		
		public Assignment getActionAssignment_2() { return cActionAssignment_2; }
		
		public RuleCall getActionActionParserRuleCall_2_0() { return cActionActionParserRuleCall_2_0; }
		
		public Group getGroup_3() { return cGroup_3; }
		
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }
		
		public Assignment getActionAssignment_3_1() { return cActionAssignment_3_1; }
		
		public RuleCall getActionActionParserRuleCall_3_1_0() { return cActionActionParserRuleCall_3_1_0; }
		
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}
	public class BOOLEANElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.BOOLEAN");
		/**
		 * Keywords sit at 0 for true and 1 for false. The action rules repeat the same pair inside
		 * their own value assignments.
		 */
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		private final Keyword cTrueKeyword_0 = (Keyword) cAlternatives.eContents().get(0);
		private final Keyword cFalseKeyword_1 = (Keyword) cAlternatives.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Alternatives getAlternatives() { return cAlternatives; }
		
		public Keyword getTrueKeyword_0() { return cTrueKeyword_0; }
		
		public Keyword getFalseKeyword_1() { return cFalseKeyword_1; }
	}
}
