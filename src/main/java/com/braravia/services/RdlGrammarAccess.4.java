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
 * Guice builds one instance per injector, so each finder below resolves its grammar elements once
 * and then reuses them.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Finds the elements of EntityDateFieldAttr, a choice of seven branches indexed 0 to 6. Only
	 * branch 0 is a group, holding 'default' ':' and a DATE value. The others are single
	 * assignments, each wrapping one rule call at index 0.
	 */
	public class EntityDateFieldAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Java runs field initializers in textual order, so this rule lookup must stay above every
		 * field that reads it. If no rule with this qualified name exists in the grammar, the
		 * lookup yields nothing and building this finder fails.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityDateFieldAttr");
		/**
		 * Index 0 of a parser rule's contents is its return type reference and index 1 is its
		 * body, which is why every finder here starts from get(1).
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Each index mirrors where the element sits in the grammar text. Reordering the grammar
		 * without regenerating makes these casts throw while this finder is being built.
		 */
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		private final Keyword cDefaultKeyword_0_0 = (Keyword)cGroup_0.eContents().get(0);
		private final Keyword cColonKeyword_0_1 = (Keyword)cGroup_0.eContents().get(1);
		private final Assignment cDefaultAssignment_0_2 = (Assignment)cGroup_0.eContents().get(2);
		private final RuleCall cDefaultDATEParserRuleCall_0_2_0 = (RuleCall)cDefaultAssignment_0_2.eContents().get(0);
		private final Assignment cGlossaryAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cGlossaryGlossaryParserRuleCall_1_0 = (RuleCall)cGlossaryAssignment_1.eContents().get(0);
		private final Assignment cWidgetAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final RuleCall cWidgetWidgetDateParserRuleCall_2_0 = (RuleCall)cWidgetAssignment_2.eContents().get(0);
		private final Assignment cConstraintAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_3_0 = (RuleCall)cConstraintAssignment_3.eContents().get(0);
		private final Assignment cDb_mapAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_4_0 = (RuleCall)cDb_mapAssignment_4.eContents().get(0);
		private final Assignment cData_domainAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final RuleCall cData_domainDataDomainParserRuleCall_5_0 = (RuleCall)cData_domainAssignment_5.eContents().get(0);
		private final Assignment cBusiness_ruleAssignment_6 = (Assignment)cAlternatives.eContents().get(6);
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_6_0 = (RuleCall)cBusiness_ruleAssignment_6.eContents().get(0);
		
		//EntityDateFieldAttr:
		//	('default' ':' default=DATE | glossary=Glossary | widget=WidgetDate | constraint=EntityTextConstraintDef
		//	| db_map=DBMapField | data_domain=DataDomain | business_rule=BusinessRule);
		@Override public ParserRule getRule() { return rule; }
		
		//('default' ':' default=DATE | glossary=Glossary | widget=WidgetDate | constraint=EntityTextConstraintDef
		//| db_map=DBMapField | data_domain=DataDomain | business_rule=BusinessRule)
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//'default' ':' default=DATE
		public Group getGroup_0() { return cGroup_0; }
		
		//'default'
		public Keyword getDefaultKeyword_0_0() { return cDefaultKeyword_0_0; }
		
		//':'
		public Keyword getColonKeyword_0_1() { return cColonKeyword_0_1; }
		
		//default=DATE
		public Assignment getDefaultAssignment_0_2() { return cDefaultAssignment_0_2; }
		
		//DATE
		public RuleCall getDefaultDATEParserRuleCall_0_2_0() { return cDefaultDATEParserRuleCall_0_2_0; }
		
		//glossary=Glossary
		public Assignment getGlossaryAssignment_1() { return cGlossaryAssignment_1; }
		
		//Glossary
		public RuleCall getGlossaryGlossaryParserRuleCall_1_0() { return cGlossaryGlossaryParserRuleCall_1_0; }
		
		//widget=WidgetDate
		public Assignment getWidgetAssignment_2() { return cWidgetAssignment_2; }
		
		//WidgetDate
		public RuleCall getWidgetWidgetDateParserRuleCall_2_0() { return cWidgetWidgetDateParserRuleCall_2_0; }
		
		//constraint=EntityTextConstraintDef
		public Assignment getConstraintAssignment_3() { return cConstraintAssignment_3; }
		
		//EntityTextConstraintDef
		public RuleCall getConstraintEntityTextConstraintDefParserRuleCall_3_0() { return cConstraintEntityTextConstraintDefParserRuleCall_3_0; }
		
		//db_map=DBMapField
		public Assignment getDb_mapAssignment_4() { return cDb_mapAssignment_4; }
		
		//DBMapField
		public RuleCall getDb_mapDBMapFieldParserRuleCall_4_0() { return cDb_mapDBMapFieldParserRuleCall_4_0; }
		
		//data_domain=DataDomain
		public Assignment getData_domainAssignment_5() { return cData_domainAssignment_5; }
		
		//DataDomain
		public RuleCall getData_domainDataDomainParserRuleCall_5_0() { return cData_domainDataDomainParserRuleCall_5_0; }
		
		//business_rule=BusinessRule
		public Assignment getBusiness_ruleAssignment_6() { return cBusiness_ruleAssignment_6; }
		
		//BusinessRule
		public RuleCall getBusiness_ruleBusinessRuleParserRuleCall_6_0() { return cBusiness_ruleBusinessRuleParserRuleCall_6_0; }
	}

	/**
	 * Finds the elements of EntityDateField: 'field', a name, ':', 'date', then a braced block.
	 * Unlike the decimal and email fields, its block calls EntityDateFieldAttr rather than
	 * EntityAttr.
	 */
	public class EntityDateFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityDateField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cDateKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Name suffixes give the path through the contents. For example, _4_1_0 means child 4 of
		 * the rule group, then child 1 of that group, then child 0 of that assignment.
		 */
		private final RuleCall cAttrsEntityDateFieldAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * This is the rule found by qualified name when this finder was built, not a fresh lookup.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * Top-level sequence of the rule, holding five elements at indices 0 to 4.
		 */
		public Group getGroup() { return cGroup; }
		
		//"field"
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		//'date'
		public Keyword getDateKeyword_3() { return cDateKeyword_3; }
		
		/**
		 * Brace-delimited block at index 4 of the rule group, holding '{', the attrs assignment
		 * and '}' in that order.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityDateFieldAttr, the only assignment inside the braces.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityDateFieldAttr
		public RuleCall getAttrsEntityDateFieldAttrParserRuleCall_4_1_0() { return cAttrsEntityDateFieldAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finds the elements of EntityDecimalField. It matches EntityDateField position for position,
	 * but uses the 'decimal' keyword and takes EntityAttr inside the braces.
	 */
	public class EntityDecimalFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityDecimalField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cDecimalKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		//"field"
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		//'decimal'
		public Keyword getDecimalKeyword_3() { return cDecimalKeyword_3; }
		
		/**
		 * Brace-delimited block at index 4, in the same layout as the date field's block.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityAttr, the only assignment inside the braces.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finds the elements of Entity. The sections between the braces sit at fixed indices 3 to 7:
	 * actions, glossary, db_map, fields and methods. The closing brace is at index 8, so adding a
	 * section shifts that index.
	 */
	public class EntityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Entity");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cEntityKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cActionsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cActionsActionsParserRuleCall_3_0 = (RuleCall)cActionsAssignment_3.eContents().get(0);
		private final Assignment cGlossaryAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cGlossaryGlossaryParserRuleCall_4_0 = (RuleCall)cGlossaryAssignment_4.eContents().get(0);
		private final Assignment cDb_mapAssignment_5 = (Assignment)cGroup.eContents().get(5);
		private final RuleCall cDb_mapDBMapEntityParserRuleCall_5_0 = (RuleCall)cDb_mapAssignment_5.eContents().get(0);
		private final Assignment cEntity_fieldsAssignment_6 = (Assignment)cGroup.eContents().get(6);
		private final RuleCall cEntity_fieldsEntityFieldParserRuleCall_6_0 = (RuleCall)cEntity_fieldsAssignment_6.eContents().get(0);
		private final Assignment cEntity_methodsAssignment_7 = (Assignment)cGroup.eContents().get(7);
		private final RuleCall cEntity_methodsMethodDeclarationParserRuleCall_7_0 = (RuleCall)cEntity_methodsAssignment_7.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_8 = (Keyword)cGroup.eContents().get(8);
		
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * Top-level sequence of nine elements, from the 'entity' keyword at 0 to the closing brace
		 * at 8.
		 */
		public Group getGroup() { return cGroup; }
		
		//'entity'
		public Keyword getEntityKeyword_0() { return cEntityKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_2() { return cLeftCurlyBracketKeyword_2; }
		
		/**
		 * actions=Actions, the first section after the opening brace.
		 */
		public Assignment getActionsAssignment_3() { return cActionsAssignment_3; }
		
		//Actions
		public RuleCall getActionsActionsParserRuleCall_3_0() { return cActionsActionsParserRuleCall_3_0; }
		
		/**
		 * glossary=Glossary, at index 4 between actions and db_map.
		 */
		public Assignment getGlossaryAssignment_4() { return cGlossaryAssignment_4; }
		
		//Glossary
		public RuleCall getGlossaryGlossaryParserRuleCall_4_0() { return cGlossaryGlossaryParserRuleCall_4_0; }
		
		/**
		 * db_map=DBMapEntity. Entity-level mapping uses a different rule than the DBMapField used
		 * by the field attributes.
		 */
		public Assignment getDb_mapAssignment_5() { return cDb_mapAssignment_5; }
		
		//DBMapEntity
		public RuleCall getDb_mapDBMapEntityParserRuleCall_5_0() { return cDb_mapDBMapEntityParserRuleCall_5_0; }
		
		/**
		 * entity_fields=EntityField, at index 6.
		 */
		public Assignment getEntity_fieldsAssignment_6() { return cEntity_fieldsAssignment_6; }
		
		//EntityField
		public RuleCall getEntity_fieldsEntityFieldParserRuleCall_6_0() { return cEntity_fieldsEntityFieldParserRuleCall_6_0; }
		
		/**
		 * entity_methods=MethodDeclaration, the last section before the closing brace.
		 */
		public Assignment getEntity_methodsAssignment_7() { return cEntity_methodsAssignment_7; }
		
		//MethodDeclaration
		public RuleCall getEntity_methodsMethodDeclarationParserRuleCall_7_0() { return cEntity_methodsMethodDeclarationParserRuleCall_7_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_8() { return cRightCurlyBracketKeyword_8; }
	}

	/**
	 * Finds the elements of EntityEmailField. It matches EntityDecimalField except for the 'email'
	 * keyword at index 3.
	 */
	public class EntityEmailFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityEmailField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cEmailKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		@Override public ParserRule getRule() { return rule; }
		
		public Group getGroup() { return cGroup; }
		
		//"field"
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		//'email'
		public Keyword getEmailKeyword_3() { return cEmailKeyword_3; }
		
		/**
		 * Brace-delimited block at index 4, holding '{', attrs and '}'.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityAttr, the same attribute rule the decimal field uses.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

}
