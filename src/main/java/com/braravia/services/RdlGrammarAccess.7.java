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
 * Guice keeps one instance per injector, so each rule and element lookup below is resolved once
 * and shared by all callers.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	
	/**
	 * Gives access to the EntityTextField rule: 'field' name=ID ':' 'text' followed by a nested
	 * group '{' attrs=EntityTextFieldAttr '}'.
	 */
	public class EntityTextFieldElements extends AbstractParserRuleElementFinder {
		/**
		 * The qualified name must match the grammar's rule name exactly, because the next
		 * initializer dereferences rule without a check. Field initializers run top to bottom, so
		 * each one may only read fields declared above it.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextField");
		/**
		 * Index 0 of a parser rule's contents holds its return type reference, so the rule body
		 * starts at index 1. Every index and cast below mirrors the element order in the grammar.
		 * Reordering or inserting elements there without matching this class fails when the
		 * instance is built.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Keyword cTextKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Index 4 is a nested Group, not a keyword, so its children are read from cGroup_4 at
		 * indices 0 to 2 rather than from cGroup.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		private final RuleCall cAttrsEntityTextFieldAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * 'field' name=ID ':' 'text' followed by the braced attrs group
		 */
		@Override public ParserRule getRule() { return rule; }
	
		/**
		 * 'field' name=ID ':' 'text' followed by the braced attrs group
		 */
		public Group getGroup() { return cGroup; }
	
		//'field'
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
	
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
	
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
	
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
	
		//'text'
		public Keyword getTextKeyword_3() { return cTextKeyword_3; }
	
		/**
		 * '{' attrs=EntityTextFieldAttr '}'
		 */
		public Group getGroup_4() { return cGroup_4; }
	
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
	
		/**
		 * attrs=EntityTextFieldAttr
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
	
		//EntityTextFieldAttr
		public RuleCall getAttrsEntityTextFieldAttrParserRuleCall_4_1_0() { return cAttrsEntityTextFieldAttrParserRuleCall_4_1_0; }
	
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Gives access to the Enum rule: 'enum' name=ID '{' enum_literals=EnumLiteral '}'.
	 */
	public class EnumElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Enum");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cEnumKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * An Assignment wraps exactly one terminal, at index 0 of its own contents, which is why
		 * the next line reads get(0).
		 */
		private final Assignment cEnum_literalsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cEnum_literalsEnumLiteralParserRuleCall_3_0 = (RuleCall)cEnum_literalsAssignment_3.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * 'enum' name=ID '{' enum_literals=EnumLiteral '}'
		 */
		@Override public ParserRule getRule() { return rule; }
	
		/**
		 * 'enum' name=ID '{' enum_literals=EnumLiteral '}'
		 */
		public Group getGroup() { return cGroup; }
	
		//'enum'
		public Keyword getEnumKeyword_0() { return cEnumKeyword_0; }
	
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
	
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
	
		//'{'
		public Keyword getLeftCurlyBracketKeyword_2() { return cLeftCurlyBracketKeyword_2; }
	
		/**
		 * enum_literals=EnumLiteral
		 */
		public Assignment getEnum_literalsAssignment_3() { return cEnum_literalsAssignment_3; }
	
		//EnumLiteral
		public RuleCall getEnum_literalsEnumLiteralParserRuleCall_3_0() { return cEnum_literalsEnumLiteralParserRuleCall_3_0; }
	
		//'}'
		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Gives access to the EnumEntity rule, which picks either an Enum or an Entity.
	 */
	public class EnumEntityElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EnumEntity");
		/**
		 * The body is an Alternatives node. Index 0 is the Enum call and index 1 is the Entity
		 * call, in grammar order.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cEnumParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cEntityParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		
		//EnumEntity:
		//	Enum | Entity;
		@Override public ParserRule getRule() { return rule; }
	
		//Enum | Entity
		public Alternatives getAlternatives() { return cAlternatives; }
	
		//Enum
		public RuleCall getEnumParserRuleCall_0() { return cEnumParserRuleCall_0; }
	
		//Entity
		public RuleCall getEntityParserRuleCall_1() { return cEntityParserRuleCall_1; }
	}

	/**
	 * Gives access to the EnumLiteral rule, a key=ID and a value=STRING separated by ':'.
	 */
	public class EnumLiteralElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EnumLiteral");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cKeyAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final RuleCall cKeyIDTerminalRuleCall_0_0 = (RuleCall)cKeyAssignment_0.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cValueSTRINGTerminalRuleCall_2_0 = (RuleCall)cValueAssignment_2.eContents().get(0);
		
		//EnumLiteral:
		//	key=ID ':' value=STRING;
		@Override public ParserRule getRule() { return rule; }
	
		//key=ID ':' value=STRING
		public Group getGroup() { return cGroup; }
	
		//key=ID
		public Assignment getKeyAssignment_0() { return cKeyAssignment_0; }
	
		//ID
		public RuleCall getKeyIDTerminalRuleCall_0_0() { return cKeyIDTerminalRuleCall_0_0; }
	
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
	
		//value=STRING
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
	
		//STRING
		public RuleCall getValueSTRINGTerminalRuleCall_2_0() { return cValueSTRINGTerminalRuleCall_2_0; }
	}

	/**
	 * Gives access to the GlossaryDescription rule. Its body has the same shape as GlossaryName
	 * and differs only in the leading keyword.
	 */
	public class GlossaryDescriptionElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.GlossaryDescription");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDescriptionKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cLabelAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cLabelSTRINGTerminalRuleCall_2_0 = (RuleCall)cLabelAssignment_2.eContents().get(0);
		
		//GlossaryDescription:
		//	'description' ':' label=STRING;
		@Override public ParserRule getRule() { return rule; }
	
		//'description' ':' label=STRING
		public Group getGroup() { return cGroup; }
	
		//'description'
		public Keyword getDescriptionKeyword_0() { return cDescriptionKeyword_0; }
	
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
	
		//label=STRING
		public Assignment getLabelAssignment_2() { return cLabelAssignment_2; }
	
		//STRING
		public RuleCall getLabelSTRINGTerminalRuleCall_2_0() { return cLabelSTRINGTerminalRuleCall_2_0; }
	}

	/**
	 * Gives access to the Glossary rule. The name part and the description part must appear in
	 * that order, separated by ','.
	 */
	public class GlossaryElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Glossary");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cGlossaryKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cGlossary_nameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cGlossary_nameGlossaryNameParserRuleCall_2_0 = (RuleCall)cGlossary_nameAssignment_2.eContents().get(0);
		private final Keyword cCommaKeyword_3 = (Keyword)cGroup.eContents().get(3);
		private final Assignment cGlossary_descriptionAssignment_4 = (Assignment)cGroup.eContents().get(4);
		private final RuleCall cGlossary_descriptionGlossaryDescriptionParserRuleCall_4_0 = (RuleCall)cGlossary_descriptionAssignment_4.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_5 = (Keyword)cGroup.eContents().get(5);
		
		//Glossary:
		//	'glossary' '(' glossary_name=GlossaryName ',' glossary_description=GlossaryDescription ')';
		@Override public ParserRule getRule() { return rule; }
	
		//'glossary' '(' glossary_name=GlossaryName ',' glossary_description=GlossaryDescription ')'
		public Group getGroup() { return cGroup; }
	
		//'glossary'
		public Keyword getGlossaryKeyword_0() { return cGlossaryKeyword_0; }
	
		//'('
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
	
		//glossary_name=GlossaryName
		public Assignment getGlossary_nameAssignment_2() { return cGlossary_nameAssignment_2; }
	
		//GlossaryName
		public RuleCall getGlossary_nameGlossaryNameParserRuleCall_2_0() { return cGlossary_nameGlossaryNameParserRuleCall_2_0; }
	
		//','
		public Keyword getCommaKeyword_3() { return cCommaKeyword_3; }
	
		//glossary_description=GlossaryDescription
		public Assignment getGlossary_descriptionAssignment_4() { return cGlossary_descriptionAssignment_4; }
	
		//GlossaryDescription
		public RuleCall getGlossary_descriptionGlossaryDescriptionParserRuleCall_4_0() { return cGlossary_descriptionGlossaryDescriptionParserRuleCall_4_0; }
	
		//')'
		public Keyword getRightParenthesisKeyword_5() { return cRightParenthesisKeyword_5; }
	}

	/**
	 * Gives access to the GlossaryName rule.
	 */
	public class GlossaryNameElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.GlossaryName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cNameKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cLabelAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cLabelSTRINGTerminalRuleCall_2_0 = (RuleCall)cLabelAssignment_2.eContents().get(0);
		
		//GlossaryName:
		//	'name' ':' label=STRING;
		@Override public ParserRule getRule() { return rule; }
	
		//'name' ':' label=STRING
		public Group getGroup() { return cGroup; }
	
		//'name'
		public Keyword getNameKeyword_0() { return cNameKeyword_0; }
	
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
	
		//label=STRING
		public Assignment getLabelAssignment_2() { return cLabelAssignment_2; }
	
		//STRING
		public RuleCall getLabelSTRINGTerminalRuleCall_2_0() { return cLabelSTRINGTerminalRuleCall_2_0; }
	}

	/**
	 * Gives access to the MONTH rule, a choice among twelve keywords.
	 */
	public class MONTHElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.MONTH");
		/**
		 * The twelve keywords sit at indices 0 to 11 in the order written in the grammar. A
		 * getter's suffix is that index, not a month number; Jan is 0.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final Keyword cJanKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		private final Keyword cFebKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		private final Keyword cMarKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		private final Keyword cAprKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		private final Keyword cMayKeyword_4 = (Keyword)cAlternatives.eContents().get(4);
		private final Keyword cJunKeyword_5 = (Keyword)cAlternatives.eContents().get(5);
		private final Keyword cJulKeyword_6 = (Keyword)cAlternatives.eContents().get(6);
		private final Keyword cAugKeyword_7 = (Keyword)cAlternatives.eContents().get(7);
		private final Keyword cSepKeyword_8 = (Keyword)cAlternatives.eContents().get(8);
		private final Keyword cOctKeyword_9 = (Keyword)cAlternatives.eContents().get(9);
		private final Keyword cNovKeyword_10 = (Keyword)cAlternatives.eContents().get(10);
		private final Keyword cDecKeyword_11 = (Keyword)cAlternatives.eContents().get(11);
		
		//MONTH:
		//	'Jan' | 'Feb' | 'Mar' | 'Apr' | 'May' | 'Jun' | 'Jul' | 'Aug' | 'Sep' | 'Oct' | 'Nov' | 'Dec';
		@Override public ParserRule getRule() { return rule; }
	
		//'Jan' | 'Feb' | 'Mar' | 'Apr' | 'May' | 'Jun' | 'Jul' | 'Aug' | 'Sep' | 'Oct' | 'Nov' | 'Dec'
		public Alternatives getAlternatives() { return cAlternatives; }
	
		//'Jan'
		public Keyword getJanKeyword_0() { return cJanKeyword_0; }
	
		//'Feb'
		public Keyword getFebKeyword_1() { return cFebKeyword_1; }
	
		//'Mar'
		public Keyword getMarKeyword_2() { return cMarKeyword_2; }
	
		//'Apr'
		public Keyword getAprKeyword_3() { return cAprKeyword_3; }
	
		//'May'
		public Keyword getMayKeyword_4() { return cMayKeyword_4; }
	
		//'Jun'
		public Keyword getJunKeyword_5() { return cJunKeyword_5; }
	
		//'Jul'
		public Keyword getJulKeyword_6() { return cJulKeyword_6; }
	
		//'Aug'
		public Keyword getAugKeyword_7() { return cAugKeyword_7; }
	
		//'Sep'
		public Keyword getSepKeyword_8() { return cSepKeyword_8; }
	
		//'Oct'
		public Keyword getOctKeyword_9() { return cOctKeyword_9; }
	
		//'Nov'
		public Keyword getNovKeyword_10() { return cNovKeyword_10; }
	
		//'Dec'
		public Keyword getDecKeyword_11() { return cDecKeyword_11; }
	}

	/**
	 * Gives access to the MethodDeclaration rule: 'def' name=ID '{' def_statements=Statement '}'.
	 */
	public class MethodDeclarationElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.MethodDeclaration");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDefKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cDef_statementsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cDef_statementsStatementParserRuleCall_3_0 = (RuleCall)cDef_statementsAssignment_3.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * 'def' name=ID '{' def_statements=Statement '}'
		 */
		@Override public ParserRule getRule() { return rule; }
	
		/**
		 * 'def' name=ID '{' def_statements=Statement '}'
		 */
		public Group getGroup() { return cGroup; }
	
		//'def'
		public Keyword getDefKeyword_0() { return cDefKeyword_0; }
	
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
	
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
	
		//'{'
		public Keyword getLeftCurlyBracketKeyword_2() { return cLeftCurlyBracketKeyword_2; }
	
		/**
		 * def_statements=Statement
		 */
		public Assignment getDef_statementsAssignment_3() { return cDef_statementsAssignment_3; }
	
		//Statement
		public RuleCall getDef_statementsStatementParserRuleCall_3_0() { return cDef_statementsStatementParserRuleCall_3_0; }
	
		//'}'
		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Gives access to the Model rule, whose only content is one Module assigned to module.
	 */
	public class ModelElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Model");
		/**
		 * The rule body is a single Assignment rather than a Group, so it is cast directly. Adding
		 * a second element to the rule would turn the body into a Group and break this cast.
		 */
		private final Assignment cModuleAssignment = (Assignment)rule.eContents().get(1);
		private final RuleCall cModuleModuleParserRuleCall_0 = (RuleCall)cModuleAssignment.eContents().get(0);
		
		//Model:
		//	module=Module;
		@Override public ParserRule getRule() { return rule; }
	
		//module=Module
		public Assignment getModuleAssignment() { return cModuleAssignment; }
	
		//Module
		public RuleCall getModuleModuleParserRuleCall_0() { return cModuleModuleParserRuleCall_0; }
	}
}
