package com.braravia.services;

import com.google.inject.Singleton;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.service.AbstractElementFinder;

/**
 * Gives access to the elements of the RDL grammar.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {









	/**
	 * Element finder for the DBMapEntity rule. As an inner class, it reads the grammar through the
	 * enclosing RdlGrammarAccess.
	 */
	public class DBMapEntityElements extends AbstractParserRuleElementFinder {
		/**
		 * Field initializers run top to bottom, and each one reads an earlier one. This lookup
		 * must stay first, and the declaration order must be kept. If the qualified name no longer
		 * matches a rule in the grammar, the next initializer fails as soon as the finder is
		 * built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapEntity");
		/**
		 * The rule body is the second element contained in the rule. Every index and cast below
		 * mirrors the grammar's exact element order. A reordered or reshaped rule shows up here as
		 * a ClassCastException or IndexOutOfBoundsException, not at parse time.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDb_mapKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cTableKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cTableAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cTableSTRINGTerminalRuleCall_4_0 = (RuleCall)cTableAssignment_4.eContents().get(0);
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		private final Keyword cRightParenthesisKeyword_5_0 = (Keyword)cAlternatives_5.eContents().get(0);
		private final Group cGroup_5_1 = (Group)cAlternatives_5.eContents().get(1);
		private final Keyword cCommaKeyword_5_1_0 = (Keyword)cGroup_5_1.eContents().get(0);
		private final Assignment cDbmap_attrsAssignment_5_1_1 = (Assignment)cGroup_5_1.eContents().get(1);
		private final RuleCall cDbmap_attrsDBMapAttrParserRuleCall_5_1_1_0 = (RuleCall)cDbmap_attrsAssignment_5_1_1.eContents().get(0);
		private final Group cGroup_5_1_2 = (Group)cGroup_5_1.eContents().get(2);
		private final Keyword cCommaKeyword_5_1_2_0 = (Keyword)cGroup_5_1_2.eContents().get(0);
		private final Assignment cDbmap_attrsAssignment_5_1_2_1 = (Assignment)cGroup_5_1_2.eContents().get(1);
		private final RuleCall cDbmap_attrsDBMapAttrParserRuleCall_5_1_2_1_0 = (RuleCall)cDbmap_attrsAssignment_5_1_2_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_5_1_3 = (Keyword)cGroup_5_1.eContents().get(3);
		
		/**
		 * DBMapEntity: "db_map" "(" "table" ":" table=STRING, then either ")" or a comma-led group
		 * of DBMapAttr entries closed by ")".
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * Top-level sequence. Indices 0 to 5 map to "db_map", "(", "table", ":", the table
		 * assignment and the closing alternatives.
		 */
		public Group getGroup() { return cGroup; }

		//"db_map"
		public Keyword getDb_mapKeyword_0() { return cDb_mapKeyword_0; }

		//"("
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }

		//"table"
		public Keyword getTableKeyword_2() { return cTableKeyword_2; }

		//":"
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//table=STRING
		public Assignment getTableAssignment_4() { return cTableAssignment_4; }

		//STRING
		public RuleCall getTableSTRINGTerminalRuleCall_4_0() { return cTableSTRINGTerminalRuleCall_4_0; }

		/**
		 * Index 0 is the bare ")" for a mapping with no attributes. Index 1 is the group that
		 * carries the attributes.
		 */
		public Alternatives getAlternatives_5() { return cAlternatives_5; }

		//")"
		public Keyword getRightParenthesisKeyword_5_0() { return cRightParenthesisKeyword_5_0; }

		/**
		 * The comma group holds "," and a DBMapAttr, then the nested comma group, then ")". Its
		 * closing parenthesis is child 3, after the nested group.
		 */
		public Group getGroup_5_1() { return cGroup_5_1; }

		//","
		public Keyword getCommaKeyword_5_1_0() { return cCommaKeyword_5_1_0; }

		/**
		 * First DBMapAttr entry, directly after the comma.
		 */
		public Assignment getDbmap_attrsAssignment_5_1_1() { return cDbmap_attrsAssignment_5_1_1; }

		//DBMapAttr
		public RuleCall getDbmap_attrsDBMapAttrParserRuleCall_5_1_1_0() { return cDbmap_attrsDBMapAttrParserRuleCall_5_1_1_0; }

		/**
		 * Each further entry repeats "," DBMapAttr. Both assignments target dbmap_attrs.
		 */
		public Group getGroup_5_1_2() { return cGroup_5_1_2; }

		//","
		public Keyword getCommaKeyword_5_1_2_0() { return cCommaKeyword_5_1_2_0; }

		/**
		 * Later DBMapAttr entries, feeding the same dbmap_attrs feature as the first.
		 */
		public Assignment getDbmap_attrsAssignment_5_1_2_1() { return cDbmap_attrsAssignment_5_1_2_1; }

		//DBMapAttr
		public RuleCall getDbmap_attrsDBMapAttrParserRuleCall_5_1_2_1_0() { return cDbmap_attrsDBMapAttrParserRuleCall_5_1_2_1_0; }

		//")"
		public Keyword getRightParenthesisKeyword_5_1_3() { return cRightParenthesisKeyword_5_1_3; }
	}

	/**
	 * Element finder for DBMapField. Its shape mirrors DBMapEntity, with "field" in place of
	 * "table" and an optional pk flag instead of attributes.
	 */
	public class DBMapFieldElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDb_mapKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cFieldKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cTableAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cTableSTRINGTerminalRuleCall_4_0 = (RuleCall)cTableAssignment_4.eContents().get(0);
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		private final Keyword cRightParenthesisKeyword_5_0 = (Keyword)cAlternatives_5.eContents().get(0);
		private final Group cGroup_5_1 = (Group)cAlternatives_5.eContents().get(1);
		private final Keyword cCommaKeyword_5_1_0 = (Keyword)cGroup_5_1.eContents().get(0);
		/**
		 * "pk" sits at index 1 of the comma group. The closing ")" is index 4, after the pk value.
		 */
		private final Keyword cPkKeyword_5_1_1 = (Keyword)cGroup_5_1.eContents().get(1);
		private final Keyword cColonKeyword_5_1_2 = (Keyword)cGroup_5_1.eContents().get(2);
		private final Assignment cPkAssignment_5_1_3 = (Assignment)cGroup_5_1.eContents().get(3);
		/**
		 * The pk assignment wraps an alternatives node, so the matched keyword, "true" or "false",
		 * is what gets stored.
		 */
		private final Alternatives cPkAlternatives_5_1_3_0 = (Alternatives)cPkAssignment_5_1_3.eContents().get(0);
		private final Keyword cPkTrueKeyword_5_1_3_0_0 = (Keyword)cPkAlternatives_5_1_3_0.eContents().get(0);
		private final Keyword cPkFalseKeyword_5_1_3_0_1 = (Keyword)cPkAlternatives_5_1_3_0.eContents().get(1);
		private final Keyword cRightParenthesisKeyword_5_1_4 = (Keyword)cGroup_5_1.eContents().get(4);
		
		//DBMapField:
		//	"db_map" "(" "field" ":" table=STRING( ")" | "," "pk" ":" pk=("true" | "false") ")");
		@Override public ParserRule getRule() { return rule; }

		//"db_map" "(" "field" ":" table=STRING( ")" | "," "pk" ":" pk=("true" | "false") ")")
		public Group getGroup() { return cGroup; }

		//"db_map"
		public Keyword getDb_mapKeyword_0() { return cDb_mapKeyword_0; }

		//"("
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }

		//"field"
		public Keyword getFieldKeyword_2() { return cFieldKeyword_2; }

		//":"
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//table=STRING
		public Assignment getTableAssignment_4() { return cTableAssignment_4; }

		//STRING
		public RuleCall getTableSTRINGTerminalRuleCall_4_0() { return cTableSTRINGTerminalRuleCall_4_0; }

		//")" | "," "pk" ":" pk=("true" | "false") ")"
		public Alternatives getAlternatives_5() { return cAlternatives_5; }

		//")"
		public Keyword getRightParenthesisKeyword_5_0() { return cRightParenthesisKeyword_5_0; }

		//"," "pk" ":" pk=("true" | "false") ")"
		public Group getGroup_5_1() { return cGroup_5_1; }

		//","
		public Keyword getCommaKeyword_5_1_0() { return cCommaKeyword_5_1_0; }

		//"pk"
		public Keyword getPkKeyword_5_1_1() { return cPkKeyword_5_1_1; }

		//":"
		public Keyword getColonKeyword_5_1_2() { return cColonKeyword_5_1_2; }

		//pk=("true" | "false")
		public Assignment getPkAssignment_5_1_3() { return cPkAssignment_5_1_3; }

		//"true" | "false"
		public Alternatives getPkAlternatives_5_1_3_0() { return cPkAlternatives_5_1_3_0; }

		//"true"
		public Keyword getPkTrueKeyword_5_1_3_0_0() { return cPkTrueKeyword_5_1_3_0_0; }

		//"false"
		public Keyword getPkFalseKeyword_5_1_3_0_1() { return cPkFalseKeyword_5_1_3_0_1; }

		//")"
		public Keyword getRightParenthesisKeyword_5_1_4() { return cRightParenthesisKeyword_5_1_4; }
	}

	/**
	 * Element finder for DataDomain, a flat sequence of six children with no alternatives.
	 */
	public class DataDomainElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DataDomain");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDataKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cDomainKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cDomainAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cDomainSTRINGTerminalRuleCall_4_0 = (RuleCall)cDomainAssignment_4.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_5 = (Keyword)cGroup.eContents().get(5);
		
		//DataDomain:
		//	"data" "(" "domain" ":" domain=STRING ")";
		@Override public ParserRule getRule() { return rule; }

		//"data" "(" "domain" ":" domain=STRING ")"
		public Group getGroup() { return cGroup; }

		//"data"
		public Keyword getDataKeyword_0() { return cDataKeyword_0; }

		//"("
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }

		//"domain"
		public Keyword getDomainKeyword_2() { return cDomainKeyword_2; }

		//":"
		public Keyword getColonKeyword_3() { return cColonKeyword_3; }

		//domain=STRING
		public Assignment getDomainAssignment_4() { return cDomainAssignment_4; }

		//STRING
		public RuleCall getDomainSTRINGTerminalRuleCall_4_0() { return cDomainSTRINGTerminalRuleCall_4_0; }

		//")"
		public Keyword getRightParenthesisKeyword_5() { return cRightParenthesisKeyword_5; }
	}

	/**
	 * Element finder for EntityAttr. The body is an alternatives node rather than a group, so each
	 * child is one complete choice.
	 */
	public class EntityAttrElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityAttr");
		/**
		 * There are six choices, in order: glossary, widget, constraint, db_map, data_domain,
		 * business_rule. Each is an assignment whose only child is the parser rule call.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetWidgetParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		/**
		 * An attribute written as a DBMapField lands in the db_map feature of EntityAttr.
		 */
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_5_0 = (RuleCall)cBusiness_ruleAssignment_5.eContents().get(0);
		
		//EntityAttr:
		//	  glossary=Glossary
		//	| widget=Widget
		//	| constraint=EntityTextConstraintDef
		//	| db_map=DBMapField
		//	| data_domain=DataDomain
		//	| business_rule=BusinessRule;
		@Override public ParserRule getRule() { return rule; }

		//glossary=Glossary
		//| widget=Widget
		//| constraint=EntityTextConstraintDef
		//| db_map=DBMapField
		//| data_domain=DataDomain
		//| business_rule=BusinessRule
		public Alternatives getAlternatives() { return cAlternatives; }

		//glossary=Glossary
		public Assignment getGlossaryAssignment_0() { return cGlossaryAssignment_0; }

		//Glossary
		public RuleCall getGlossaryGlossaryParserRuleCall_0_0() { return cGlossaryGlossaryParserRuleCall_0_0; }

		//widget=Widget
		public Assignment getWidgetAssignment_1() { return cWidgetAssignment_1; }

		//Widget
		public RuleCall getWidgetWidgetParserRuleCall_1_0() { return cWidgetWidgetParserRuleCall_1_0; }

		//constraint=EntityTextConstraintDef
		public Assignment getConstraintAssignment_2() { return cConstraintAssignment_2; }

		//EntityTextConstraintDef
		public RuleCall getConstraintEntityTextConstraintDefParserRuleCall_2_0() { return cConstraintEntityTextConstraintDefParserRuleCall_2_0; }

		//db_map=DBMapField
		public Assignment getDb_mapAssignment_3() { return cDb_mapAssignment_3; }

		//DBMapField
		public RuleCall getDb_mapDBMapFieldParserRuleCall_3_0() { return cDb_mapDBMapFieldParserRuleCall_3_0; }

		//data_domain=DataDomain
		public Assignment getData_domainAssignment_4() { return cData_domainAssignment_4; }

		//DataDomain
		public RuleCall getData_domainDataDomainParserRuleCall_4_0() { return cData_domainDataDomainParserRuleCall_4_0; }

		//business_rule=BusinessRule
		public Assignment getBusiness_ruleAssignment_5() { return cBusiness_ruleAssignment_5; }

		//BusinessRule
		public RuleCall getBusiness_ruleBusinessRuleParserRuleCall_5_0() { return cBusiness_ruleBusinessRuleParserRuleCall_5_0; }
	}

	/**
	 * Element finder for EntityCurrencyField. The attribute block reuses EntityAttr, so every
	 * attribute kind above is accepted inside the braces.
	 */
	public class EntityCurrencyFieldElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityCurrencyField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cCurrencyKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * EntityCurrencyField: "field" name=ID ":" "currency", followed by a braced group holding
		 * EntityAttr content.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * Indices 0 to 4 are "field", the name assignment, ":", "currency" and the braced group.
		 */
		public Group getGroup() { return cGroup; }

		//"field"
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }

		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }

		//":"
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//"currency"
		public Keyword getCurrencyKeyword_3() { return cCurrencyKeyword_3; }

		/**
		 * The braces are children 0 and 2, around the attrs assignment at child 1.
		 */
		public Group getGroup_4() { return cGroup_4; }

		//"{"
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }

		/**
		 * Each EntityAttr parsed inside the braces is assigned to attrs.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }

		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }

		//"}"
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	
}
