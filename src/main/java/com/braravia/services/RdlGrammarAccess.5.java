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
 * Guice creates one instance per injector, so each nested finder's lookups against the grammar are
 * done once and shared by every caller.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Finds the parts of the EntityLongTextField rule by position. Every field is resolved when an
	 * instance is built, so a grammar whose shape no longer matches fails at construction rather
	 * than on first use.
	 */
	public class EntityLongTextFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * The qualified name must match the grammar's rule name exactly; if no rule has this name,
		 * the lookup gives no rule and the next line fails.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityLongTextField");
		/**
		 * A parser rule's first contained element is its return type, so the rule body sits at
		 * index 1.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Suffixes spell the path through the tree: _1 is the second child of the top group, and
		 * _1_0 is the first child of that assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cLongTextKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * The brace group is the fifth element of the sequence; its children are the opening
		 * brace, the attrs assignment and the closing brace, in that order.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * This assignment wraps a single call to EntityLongTextFieldAttr, where the integer, image
		 * and file rules call EntityAttr instead.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityLongTextFieldAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * The rule found by its qualified name; the getters below hand out its parts.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The top-level sequence of five elements, at indexes 0 to 4.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * First element of the sequence, before the name.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * The keyword after the colon that sets this field kind apart from the other entity
		 * fields.
		 */
		public Keyword getLongTextKeyword_3() { return cLongTextKeyword_3; }
		
		/**
		 * The brace-delimited attribute block, fifth in the sequence.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityLongTextFieldAttr inside the braces
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityLongTextFieldAttr
		public RuleCall getAttrsEntityLongTextFieldAttrParserRuleCall_4_1_0() { return cAttrsEntityLongTextFieldAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finds the six alternatives of EntityLongTextFieldAttr; each alternative is an assignment
	 * whose only child, at index 0, is the rule call.
	 */
	public class EntityLongTextFieldAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityLongTextFieldAttr");
		/**
		 * Reordering the alternatives in the grammar shifts every index below, and a mismatch
		 * shows up as a cast or index failure when the instance is built.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetWidgetParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_5_0 = (RuleCall)cBusiness_ruleAssignment_5.eContents().get(0);
		
		//EntityLongTextFieldAttr:
		//	glossary=Glossary | widget=Widget | constraint=EntityTextConstraintDef | db_map=DBMapField | data_domain=DataDomain | business_rule=BusinessRule
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//glossary=Glossary | widget=Widget | constraint=EntityTextConstraintDef | db_map=DBMapField | data_domain=DataDomain |
		//business_rule=BusinessRule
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
	 * Same layout as the long-text rule, except for the keyword at index 3 and an attrs call to
	 * EntityAttr.
	 */
	public class EntityIntegerFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityIntegerField");
		/**
		 * Index 1 again skips the rule's return type.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cIntegerKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * The rule found by its qualified name.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The top-level sequence of five elements, at indexes 0 to 4.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * First element of the sequence, before the name.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * The keyword after the colon that marks this field as an integer field.
		 */
		public Keyword getIntegerKeyword_3() { return cIntegerKeyword_3; }
		
		/**
		 * The brace-delimited attribute block, fifth in the sequence.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityAttr inside the braces
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	/**
	 * Same layout as the integer rule; only the keyword at index 3 differs.
	 */
	public class EntityImageFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityImageField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cImageKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * The rule found by its qualified name.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The top-level sequence of five elements, at indexes 0 to 4.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * First element of the sequence, before the name.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * The keyword after the colon that marks this field as an image field.
		 */
		public Keyword getImageKeyword_3() { return cImageKeyword_3; }
		
		/**
		 * The brace-delimited attribute block, fifth in the sequence.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityAttr inside the braces
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	/**
	 * Same layout as the integer and image rules; only the keyword at index 3 differs.
	 */
	public class EntityFileFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityFileField");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cFileKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * The rule found by its qualified name.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The top-level sequence of five elements, at indexes 0 to 4.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * First element of the sequence, before the name.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * The keyword after the colon that marks this field as a file field.
		 */
		public Keyword getFileKeyword_3() { return cFileKeyword_3; }
		
		/**
		 * The brace-delimited attribute block, fifth in the sequence.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * attrs=EntityAttr inside the braces
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	/**
	 * Ten alternatives, each a rule call with no assignment, so the object built by the chosen
	 * field rule becomes the result of EntityField directly.
	 */
	public class EntityFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityField");
		/**
		 * Each getter's suffix equals its position among the alternatives; inserting a field kind
		 * in the middle renumbers every one after it.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cEntityReferenceFieldParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cEntityTextFieldParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cEntityLongTextFieldParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cEntityDateFieldParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		private final RuleCall cEntityImageFieldParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		private final RuleCall cEntityFileFieldParserRuleCall_5 = (RuleCall)cAlternatives.eContents().get(5);
		private final RuleCall cEntityEmailFieldParserRuleCall_6 = (RuleCall)cAlternatives.eContents().get(6);
		private final RuleCall cEntityDecimalFieldParserRuleCall_7 = (RuleCall)cAlternatives.eContents().get(7);
		private final RuleCall cEntityIntegerFieldParserRuleCall_8 = (RuleCall)cAlternatives.eContents().get(8);
		private final RuleCall cEntityCurrencyFieldParserRuleCall_9 = (RuleCall)cAlternatives.eContents().get(9);
		
		//EntityField:
		//	EntityReferenceField | EntityTextField | EntityLongTextField | EntityDateField | EntityImageField | EntityFileField |
		//	EntityEmailField | EntityDecimalField | EntityIntegerField | EntityCurrencyField
		//;
		@Override public ParserRule getRule() { return rule; }
		
		//EntityReferenceField | EntityTextField | EntityLongTextField | EntityDateField | EntityImageField | EntityFileField |
		//EntityEmailField | EntityDecimalField | EntityIntegerField | EntityCurrencyField
		public Alternatives getAlternatives() { return cAlternatives; }
		
		//EntityReferenceField
		public RuleCall getEntityReferenceFieldParserRuleCall_0() { return cEntityReferenceFieldParserRuleCall_0; }
		
		//EntityTextField
		public RuleCall getEntityTextFieldParserRuleCall_1() { return cEntityTextFieldParserRuleCall_1; }
		
		//EntityLongTextField
		public RuleCall getEntityLongTextFieldParserRuleCall_2() { return cEntityLongTextFieldParserRuleCall_2; }
		
		//EntityDateField
		public RuleCall getEntityDateFieldParserRuleCall_3() { return cEntityDateFieldParserRuleCall_3; }
		
		//EntityImageField
		public RuleCall getEntityImageFieldParserRuleCall_4() { return cEntityImageFieldParserRuleCall_4; }
		
		//EntityFileField
		public RuleCall getEntityFileFieldParserRuleCall_5() { return cEntityFileFieldParserRuleCall_5; }
		
		//EntityEmailField
		public RuleCall getEntityEmailFieldParserRuleCall_6() { return cEntityEmailFieldParserRuleCall_6; }
		
		//EntityDecimalField
		public RuleCall getEntityDecimalFieldParserRuleCall_7() { return cEntityDecimalFieldParserRuleCall_7; }
		
		//EntityIntegerField
		public RuleCall getEntityIntegerFieldParserRuleCall_8() { return cEntityIntegerFieldParserRuleCall_8; }
		
		//EntityCurrencyField
		public RuleCall getEntityCurrencyFieldParserRuleCall_9() { return cEntityCurrencyFieldParserRuleCall_9; }
	}
}
