package com.braravia.services;

import com.google.inject.Singleton;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.CrossReference;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.service.AbstractElementFinder;

// Element finders for the entity reference field, entity text field and entity text constraint
// rules of the Rdl grammar.
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Finder for the attribute choices of a reference field. It has six alternatives, each an
	 * assignment, and one alternative applies per match. It is an inner class so that it can reach
	 * the enclosing grammar through RdlGrammarAccess.this.
	 */
	public class EntityReferenceFieldAttrElements extends AbstractParserRuleElementFinder {
		/**
		 * The rule is found by its qualified name. If the grammar holds no rule of that name, the
		 * initializers below fail while this finder is being constructed.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityReferenceFieldAttr");
		/**
		 * A rule's contents hold its return type first, so the body sits at index 1. Every index
		 * and cast below mirrors the grammar's element order. If elements are reordered or
		 * inserted there without matching changes here, construction fails with a cast or index
		 * error.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Field initializers run in declaration order, and each one reads from the element
		 * resolved above it, so they cannot be reordered freely.
		 */
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		/**
		 * The name's suffix is the index path from the body: _0_0 is child 0 of alternative 0.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetWidgetEnumParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_5_0 = (RuleCall)cBusiness_ruleAssignment_5.eContents().get(0);
		
		/**
		 * Every getter returns the instance resolved once at construction, so repeated calls yield
		 * the same grammar element.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		public Alternatives getAlternatives() { return cAlternatives; }
		
		public Assignment getGlossaryAssignment_0() { return cGlossaryAssignment_0; }
		
		public RuleCall getGlossaryGlossaryParserRuleCall_0_0() { return cGlossaryGlossaryParserRuleCall_0_0; }
		
		public Assignment getWidgetAssignment_1() { return cWidgetAssignment_1; }
		
		public RuleCall getWidgetWidgetEnumParserRuleCall_1_0() { return cWidgetWidgetEnumParserRuleCall_1_0; }
		
		public Assignment getConstraintAssignment_2() { return cConstraintAssignment_2; }
		
		public RuleCall getConstraintEntityTextConstraintDefParserRuleCall_2_0() { return cConstraintEntityTextConstraintDefParserRuleCall_2_0; }
		
		public Assignment getDb_mapAssignment_3() { return cDb_mapAssignment_3; }
		
		public RuleCall getDb_mapDBMapFieldParserRuleCall_3_0() { return cDb_mapDBMapFieldParserRuleCall_3_0; }
		
		public Assignment getData_domainAssignment_4() { return cData_domainAssignment_4; }
		
		public RuleCall getData_domainDataDomainParserRuleCall_4_0() { return cData_domainDataDomainParserRuleCall_4_0; }
		
		public Assignment getBusiness_ruleAssignment_5() { return cBusiness_ruleAssignment_5; }
		
		public RuleCall getBusiness_ruleBusinessRuleParserRuleCall_5_0() { return cBusiness_ruleBusinessRuleParserRuleCall_5_0; }
	}

	/**
	 * Finder for a reference field rule. Its body is a group of eleven elements, with nested
	 * groups at indices 9 and 10.
	 */
	public class EntityReferenceFieldElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityReferenceField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cReferenceKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cSuperTypeAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * This assignment's value is a cross-reference, not a nested rule result, so it links to
		 * an EnumEntity by name.
		 */
		private final CrossReference cSuperTypeEnumEntityCrossReference_3_0 = (CrossReference)cSuperTypeAssignment_3.eContents().get(0);
		/**
		 * A cross-reference's contents hold the target type first, so the rule that parses the
		 * name is at index 1. The suffix _3_0_1 reads as group child 3, then its child 0, then
		 * that child's child 1.
		 */
		private final RuleCall cSuperTypeEnumEntityQualifiedNameParserRuleCall_3_0_1 = (RuleCall)cSuperTypeEnumEntityCrossReference_3_0.eContents().get(1);
		private final Keyword cLeftSquareBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		private final Assignment cLowerBoundAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cLowerBoundINTTerminalRuleCall_5_0 = (RuleCall)cLowerBoundAssignment_5.eContents().get(0);
		private final Keyword cFullStopFullStopKeyword_6 = (Keyword)cGroup.eContents().get(6);
		private final Assignment cUpperBoundAssignment_7 = (Assignment)cGroup.eContents().get(7);
		/**
		 * The upper bound is parsed by its own rule, while the lower bound is a plain INT
		 * terminal.
		 */
		private final RuleCall cUpperBoundCardinalityUpperBoundParserRuleCall_7_0 = (RuleCall)cUpperBoundAssignment_7.eContents().get(0);
		private final Keyword cRightSquareBracketKeyword_8 = (Keyword)cGroup.eContents().get(8);
		private final Group cGroup_9 = (Group)cGroup.eContents().get(9);
		private final Keyword cOppositeOfKeyword_9_0 = (Keyword)cGroup_9.eContents().get(0);
		private final Assignment cOppositeAssignment_9_1 = (Assignment)cGroup_9.eContents().get(1);
		/**
		 * This links to another EntityReferenceField and follows the same cross-reference layout
		 * as the supertype.
		 */
		private final CrossReference cOppositeEntityReferenceFieldCrossReference_9_1_0 = (CrossReference)cOppositeAssignment_9_1.eContents().get(0);
		private final RuleCall cOppositeEntityReferenceFieldQualifiedNameParserRuleCall_9_1_0_1 = (RuleCall)cOppositeEntityReferenceFieldCrossReference_9_1_0.eContents().get(1);
		private final Group cGroup_10 = (Group)cGroup.eContents().get(10);
		private final Keyword cLeftCurlyBracketKeyword_10_0 = (Keyword)cGroup_10.eContents().get(0);
		private final Assignment cAttrsAssignment_10_1 = (Assignment)cGroup_10.eContents().get(1);
		/**
		 * Each attribute is parsed by the EntityReferenceFieldAttr rule, whose finder is declared
		 * above.
		 */
		private final RuleCall cAttrsEntityReferenceFieldAttrParserRuleCall_10_1_0 = (RuleCall)cAttrsAssignment_10_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_10_2 = (Keyword)cGroup_10.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getReferenceKeyword_0() { return cReferenceKeyword_0; }
		
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		public Assignment getSuperTypeAssignment_3() { return cSuperTypeAssignment_3; }
		
		public CrossReference getSuperTypeEnumEntityCrossReference_3_0() { return cSuperTypeEnumEntityCrossReference_3_0; }
		
		public RuleCall getSuperTypeEnumEntityQualifiedNameParserRuleCall_3_0_1() { return cSuperTypeEnumEntityQualifiedNameParserRuleCall_3_0_1; }
		
		public Keyword getLeftSquareBracketKeyword_4() { return cLeftSquareBracketKeyword_4; }
		
		public Assignment getLowerBoundAssignment_5() { return cLowerBoundAssignment_5; }
		
		public RuleCall getLowerBoundINTTerminalRuleCall_5_0() { return cLowerBoundINTTerminalRuleCall_5_0; }
		
		public Keyword getFullStopFullStopKeyword_6() { return cFullStopFullStopKeyword_6; }
		
		public Assignment getUpperBoundAssignment_7() { return cUpperBoundAssignment_7; }
		
		public RuleCall getUpperBoundCardinalityUpperBoundParserRuleCall_7_0() { return cUpperBoundCardinalityUpperBoundParserRuleCall_7_0; }
		
		public Keyword getRightSquareBracketKeyword_8() { return cRightSquareBracketKeyword_8; }
		
		public Group getGroup_9() { return cGroup_9; }
		
		public Keyword getOppositeOfKeyword_9_0() { return cOppositeOfKeyword_9_0; }
		
		public Assignment getOppositeAssignment_9_1() { return cOppositeAssignment_9_1; }
		
		public CrossReference getOppositeEntityReferenceFieldCrossReference_9_1_0() { return cOppositeEntityReferenceFieldCrossReference_9_1_0; }
		
		public RuleCall getOppositeEntityReferenceFieldQualifiedNameParserRuleCall_9_1_0_1() { return cOppositeEntityReferenceFieldQualifiedNameParserRuleCall_9_1_0_1; }
		
		public Group getGroup_10() { return cGroup_10; }
		
		public Keyword getLeftCurlyBracketKeyword_10_0() { return cLeftCurlyBracketKeyword_10_0; }
		
		public Assignment getAttrsAssignment_10_1() { return cAttrsAssignment_10_1; }
		
		public RuleCall getAttrsEntityReferenceFieldAttrParserRuleCall_10_1_0() { return cAttrsEntityReferenceFieldAttrParserRuleCall_10_1_0; }
		
		public Keyword getRightCurlyBracketKeyword_10_2() { return cRightCurlyBracketKeyword_10_2; }
	}
	
	/**
	 * Finder for the constraints list: a keyword, an opening parenthesis, the first constraint, a
	 * comma-led group, then a closing parenthesis.
	 */
	public class EntityTextConstraintDefElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextConstraintDef");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cConstraintsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cConstraintsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cConstraintsEntityTextConstraintParserRuleCall_2_0 = (RuleCall)cConstraintsAssignment_2.eContents().get(0);
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * This assigns the same constraints feature as index 2, so the first constraint and the
		 * comma-led ones land in one feature.
		 */
		private final Assignment cConstraintsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		private final RuleCall cConstraintsEntityTextConstraintParserRuleCall_3_1_0 = (RuleCall)cConstraintsAssignment_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		public Keyword getConstraintsKeyword_0() { return cConstraintsKeyword_0; }
		
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
		
		public Assignment getConstraintsAssignment_2() { return cConstraintsAssignment_2; }
		
		public RuleCall getConstraintsEntityTextConstraintParserRuleCall_2_0() { return cConstraintsEntityTextConstraintParserRuleCall_2_0; }
		
		public Group getGroup_3() { return cGroup_3; }
		
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }
		
		public Assignment getConstraintsAssignment_3_1() { return cConstraintsAssignment_3_1; }
		
		public RuleCall getConstraintsEntityTextConstraintParserRuleCall_3_1_0() { return cConstraintsEntityTextConstraintParserRuleCall_3_1_0; }
		
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}
	
	public class EntityTextConstraintElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextConstraint");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * These calls are unassigned, so the called constraint rule's result becomes this rule's
		 * result instead of filling a feature.
		 */
		private final RuleCall cConstraintRequiredParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cConstraintUniqueParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cConstraintMaxLengthParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cConstraintMinLengthParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Alternatives getAlternatives() { return cAlternatives; }
		
		public RuleCall getConstraintRequiredParserRuleCall_0() { return cConstraintRequiredParserRuleCall_0; }
		
		public RuleCall getConstraintUniqueParserRuleCall_1() { return cConstraintUniqueParserRuleCall_1; }
		
		public RuleCall getConstraintMaxLengthParserRuleCall_2() { return cConstraintMaxLengthParserRuleCall_2; }
		
		public RuleCall getConstraintMinLengthParserRuleCall_3() { return cConstraintMinLengthParserRuleCall_3; }
	}
	
	/**
	 * This mirrors EntityReferenceFieldAttrElements index for index, except that alternative 1
	 * calls WidgetText instead of WidgetEnum. The constraint alternative in both reuses
	 * EntityTextConstraintDef.
	 */
	public class EntityTextFieldAttrElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextFieldAttr");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetWidgetTextParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_5_0 = (RuleCall)cBusiness_ruleAssignment_5.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Alternatives getAlternatives() { return cAlternatives; }
		
		public Assignment getGlossaryAssignment_0() { return cGlossaryAssignment_0; }
		
		public RuleCall getGlossaryGlossaryParserRuleCall_0_0() { return cGlossaryGlossaryParserRuleCall_0_0; }
		
		public Assignment getWidgetAssignment_1() { return cWidgetAssignment_1; }
		
		public RuleCall getWidgetWidgetTextParserRuleCall_1_0() { return cWidgetWidgetTextParserRuleCall_1_0; }
		
		public Assignment getConstraintAssignment_2() { return cConstraintAssignment_2; }
		
		public RuleCall getConstraintEntityTextConstraintDefParserRuleCall_2_0() { return cConstraintEntityTextConstraintDefParserRuleCall_2_0; }
		
		public Assignment getDb_mapAssignment_3() { return cDb_mapAssignment_3; }
		
		public RuleCall getDb_mapDBMapFieldParserRuleCall_3_0() { return cDb_mapDBMapFieldParserRuleCall_3_0; }
		
		public Assignment getData_domainAssignment_4() { return cData_domainAssignment_4; }
		
		public RuleCall getData_domainDataDomainParserRuleCall_4_0() { return cData_domainDataDomainParserRuleCall_4_0; }
		
		public Assignment getBusiness_ruleAssignment_5() { return cBusiness_ruleAssignment_5; }
		
		public RuleCall getBusiness_ruleBusinessRuleParserRuleCall_5_0() { return cBusiness_ruleBusinessRuleParserRuleCall_5_0; }
	}
}
