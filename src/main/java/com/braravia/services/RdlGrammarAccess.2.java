package com.braravia.services;
import com.google.inject.Singleton;

import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * Under Guice one instance is shared per injector, so the grammar element objects held here are
 * looked up once and handed to every consumer.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Lookups go through RdlGrammarAccess.this, so this is an inner class and can only be created
	 * from an RdlGrammarAccess instance.
	 */
	public class BusinessRuleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The lookup uses the grammar-qualified rule name. If the rule is renamed or dropped,
		 * nothing is found and the next line fails as soon as this class is built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.BusinessRule");
		/**
		 * A rule's contents begin with its declared return type, so the rule body sits at index 1,
		 * not 0.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Each index follows the element's position in the rule text. Inserting or removing a
		 * token in BusinessRule shifts every later index, and the casts then throw at
		 * construction. Fields initialise top to bottom and each reads a field declared above it,
		 * so their order must be kept.
		 */
		private final Keyword cBusiness_ruleKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cCodeKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * code and description are both mandatory and must appear in this order, comma-separated,
		 * inside the parentheses.
		 */
		private final Assignment cCodeAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * An assignment holds one child, the terminal it is fed from, hence index 0.
		 */
		private final RuleCall cCodeSTRINGTerminalRuleCall_4_0 = (RuleCall)cCodeAssignment_4.eContents().get(0);
		private final Keyword cCommaKeyword_5 = (Keyword)cGroup.eContents().get(5);
		private final Keyword cDescriptionKeyword_6 = (Keyword)cGroup.eContents().get(6);
		private final Keyword cColonKeyword_7 = (Keyword)cGroup.eContents().get(7);
		private final Assignment cDescriptionAssignment_8 = (Assignment)cGroup.eContents().get(8);
		private final RuleCall cDescriptionSTRINGTerminalRuleCall_8_0 = (RuleCall)cDescriptionAssignment_8.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_9 = (Keyword)cGroup.eContents().get(9);
		
		//BusinessRule:
		//	'business_rule' '(' 'code' ':' code=STRING "," "description" ":" description=STRING")"
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'business_rule' '(' 'code' ':' code=STRING "," "description" ":" description=STRING")"
		public Group getGroup() { return cGroup; }
		
		//'business_rule'
		public Keyword getBusiness_ruleKeyword_0() { return cBusiness_ruleKeyword_0; }
		
		//'('
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
		
		//'code'
		public Keyword getCodeKeyword_2() { return cCodeKeyword_2; }
		
		//':'
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }
		
		//code=STRING
		public Assignment getCodeAssignment_4() { return cCodeAssignment_4; }
		
		//STRING
		public RuleCall getCodeSTRINGTerminalRuleCall_4_0() { return cCodeSTRINGTerminalRuleCall_4_0; }
		
		//","
		public Keyword getCommaKeyword_5() { return cCommaKeyword_5; }
		
		//"description"
		public Keyword getDescriptionKeyword_6() { return cDescriptionKeyword_6; }
		
		//":"
		public Keyword getColonKeyword_7() { return cColonKeyword_7; }
		
		//description=STRING
		public Assignment getDescriptionAssignment_8() { return cDescriptionAssignment_8; }
		
		//STRING
		public RuleCall getDescriptionSTRINGTerminalRuleCall_8_0() { return cDescriptionSTRINGTerminalRuleCall_8_0; }
		
		//")"
		public Keyword getRightParenthesisKeyword_9() { return cRightParenthesisKeyword_9; }
	}
	
	public class CardinalityUpperBoundElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.CardinalityUpperBound");
		/**
		 * This body is an Alternatives rather than a Group, so the cast differs from the sequence
		 * rules.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cINTTerminalRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * The matched text is either INT digits or the literal "*", so readers of this value
		 * cannot assume it parses as a number.
		 */
		private final Keyword cAsteriskKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		
		//CardinalityUpperBound:
		//	INT | "*"
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//INT | "*"
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//INT
		public RuleCall getINTTerminalRuleCall_0() { return cINTTerminalRuleCall_0; }
		
		//"*"
		public Keyword getAsteriskKeyword_1() { return cAsteriskKeyword_1; }
	}
	
	public class ConstraintMaxLengthElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintMaxLength");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cMax_lengthKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * max_length takes exactly one INT after the colon. The indices match ConstraintMinLength;
		 * only the leading keyword differs.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cValueINTTerminalRuleCall_2_0 = (RuleCall)cValueAssignment_2.eContents().get(0);
		
		//ConstraintMaxLength:
		//	'max_length' ':' value=INT
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'max_length' ':' value=INT
		public Group getGroup() { return cGroup; }
		
		//'max_length'
		public Keyword getMax_lengthKeyword_0() { return cMax_lengthKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//value=INT
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		//INT
		public RuleCall getValueINTTerminalRuleCall_2_0() { return cValueINTTerminalRuleCall_2_0; }
	}
	
	public class ConstraintMinLengthElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintMinLength");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cMin_lengthKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cValueINTTerminalRuleCall_2_0 = (RuleCall)cValueAssignment_2.eContents().get(0);
		
		//ConstraintMinLength:
		//	'min_length' ':' value=INT
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'min_length' ':' value=INT
		public Group getGroup() { return cGroup; }
		
		//'min_length'
		public Keyword getMin_lengthKeyword_0() { return cMin_lengthKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//value=INT
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		//INT
		public RuleCall getValueINTTerminalRuleCall_2_0() { return cValueINTTerminalRuleCall_2_0; }
	}
	
	public class ConstraintRequiredElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintRequired");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cRequiredKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * The assignment wraps the keyword choice, so value receives the matched keyword text, the
		 * string "true" or "false", not a boolean.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives)cValueAssignment_2.eContents().get(0);
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword)cValueAlternatives_2_0.eContents().get(0);
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword)cValueAlternatives_2_0.eContents().get(1);
		
		//ConstraintRequired:
		//	'required' ':' value=('true' | 'false')
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'required' ':' value=('true' | 'false')
		public Group getGroup() { return cGroup; }
		
		//'required'
		public Keyword getRequiredKeyword_0() { return cRequiredKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//value=('true' | 'false')
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		//'true' | 'false'
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		//'true'
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		//'false'
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	
	public class ConstraintUniqueElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintUnique");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cUniqueKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * As in ConstraintRequired, value holds the keyword text "true" or "false".
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives)cValueAssignment_2.eContents().get(0);
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword)cValueAlternatives_2_0.eContents().get(0);
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword)cValueAlternatives_2_0.eContents().get(1);
		
		//ConstraintUnique:
		//	'unique' ':' value=('true' | 'false')
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'unique' ':' value=('true' | 'false')
		public Group getGroup() { return cGroup; }
		
		//'unique'
		public Keyword getUniqueKeyword_0() { return cUniqueKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//value=('true' | 'false')
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		//'true' | 'false'
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		//'true'
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		//'false'
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	
	public class DATEElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DATE");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		/**
		 * The action creates the DATE object before the assignment runs, so this branch always
		 * yields an instance with date set and now left false.
		 */
		private final Action cDATEAction_0_0 = (Action)cGroup_0.eContents().get(0);
		private final Assignment cDateAssignment_0_1 = (Assignment)cGroup_0.eContents().get(1);
		private final RuleCall cDateDATETIMETerminalRuleCall_0_1_0 = (RuleCall)cDateAssignment_0_1.eContents().get(0);
		/**
		 * now?= sets a boolean that is true only when the "now" keyword matched. On this branch
		 * date is never assigned, so consumers must check now before reading date.
		 */
		private final Assignment cNowAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final Keyword cNowNowKeyword_1_0 = (Keyword)cNowAssignment_1.eContents().get(0);
		
		//DATE:
		//	{DATE} date=DATETIME | now?="now"
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//{DATE} date=DATETIME | now?="now"
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//{DATE} date=DATETIME
		public Group getGroup_0() { return cGroup_0; }
		
		//{DATE}
		public Action getDATEAction_0_0() { return cDATEAction_0_0; }
		
		//date=DATETIME
		public Assignment getDateAssignment_0_1() { return cDateAssignment_0_1; }
		
		//DATETIME
		public RuleCall getDateDATETIMETerminalRuleCall_0_1_0() { return cDateDATETIMETerminalRuleCall_0_1_0; }
		
		//now?="now"
		public Assignment getNowAssignment_1() { return cNowAssignment_1; }
		
		//"now"
		public Keyword getNowNowKeyword_1_0() { return cNowNowKeyword_1_0; }
	}
	
	public class DBMapAttrAutoIdElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapAttrAutoId");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cAuto_idKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cAutoidAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * autoid likewise stores the keyword text "true" or "false".
		 */
		private final Alternatives cAutoidAlternatives_2_0 = (Alternatives)cAutoidAssignment_2.eContents().get(0);
		private final Keyword cAutoidTrueKeyword_2_0_0 = (Keyword)cAutoidAlternatives_2_0.eContents().get(0);
		private final Keyword cAutoidFalseKeyword_2_0_1 = (Keyword)cAutoidAlternatives_2_0.eContents().get(1);
		
		//DBMapAttrAutoId:
		//	'auto_id' ':' autoid=('true' | 'false')
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'auto_id' ':' autoid=('true' | 'false')
		public Group getGroup() { return cGroup; }
		
		//'auto_id'
		public Keyword getAuto_idKeyword_0() { return cAuto_idKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//autoid=('true' | 'false')
		public Assignment getAutoidAssignment_2() { return cAutoidAssignment_2; }
		
		//'true' | 'false'
		public Alternatives getAutoidAlternatives_2_0() { return cAutoidAlternatives_2_0; }
		
		//'true'
		public Keyword getAutoidTrueKeyword_2_0_0() { return cAutoidTrueKeyword_2_0_0; }
		
		//'false'
		public Keyword getAutoidFalseKeyword_2_0_1() { return cAutoidFalseKeyword_2_0_1; }
	}
	
	public class DBMapAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapAttr");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * The branches start with different keywords, 'identity' and 'auto_id', so the parser can
		 * tell them apart by the first token. The indices still bind each getter to its branch
		 * position.
		 */
		private final RuleCall cDBMapAttrIdentityParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cDBMapAttrAutoIdParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//DBMapAttr:
		//	DBMapAttrIdentity | DBMapAttrAutoId
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//DBMapAttrIdentity | DBMapAttrAutoId
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//DBMapAttrIdentity
		public RuleCall getDBMapAttrIdentityParserRuleCall_0() { return cDBMapAttrIdentityParserRuleCall_0; }
		
		//DBMapAttrAutoId
		public RuleCall getDBMapAttrAutoIdParserRuleCall_1() { return cDBMapAttrAutoIdParserRuleCall_1; }
	}
	
	public class DBMapAttrIdentityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapAttrIdentity");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cIdentityKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cIdentityAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * identity takes a quoted STRING, whereas auto_id accepts only the keywords true or false.
		 */
		private final RuleCall cIdentitySTRINGTerminalRuleCall_2_0 = (RuleCall)cIdentityAssignment_2.eContents().get(0);
		
		//DBMapAttrIdentity:
		//	'identity' ':' identity=STRING
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//'identity' ':' identity=STRING
		public Group getGroup() { return cGroup; }
		
		//'identity'
		public Keyword getIdentityKeyword_0() { return cIdentityKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//identity=STRING
		public Assignment getIdentityAssignment_2() { return cIdentityAssignment_2; }
		
		//STRING
		public RuleCall getIdentitySTRINGTerminalRuleCall_2_0() { return cIdentitySTRINGTerminalRuleCall_2_0; }
	}
	
	
}
