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
 * Guice keeps one instance per injector, so every element finder below is built once and shared by
 * whoever asks for grammar elements.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	/**
	 * Rule WidgetDate: 'widget' '(' then one or more comma-separated WidgetAttrDate entries, then
	 * ')'. Widget and WidgetEnum have the same layout and differ only in the attribute rule they
	 * call.
	 */
	public class WidgetDateElements extends AbstractParserRuleElementFinder {
		/**
		 * This is an inner class, so it needs an enclosing RdlGrammarAccess to reach getGrammar().
		 * The qualified name must match a parser rule in the grammar, or the cast and the
		 * initializers below fail when the object is built.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetDate");
		/**
		 * Field initializers run in declaration order, and each one reads a field declared above
		 * it. Moving a line above its parent leaves that parent null and throws when the object is
		 * built. Index 1 skips the rule's first contained element and takes its body, which must
		 * be a Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Positions inside the group are fixed: 0 widget=, 1 '(', 2 attrs+=, 3 the comma group, 4
		 * ')'. Adding or reordering elements in the grammar rule shifts these indexes, and a stale
		 * index gives a ClassCastException or IndexOutOfBoundsException.
		 */
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cAttrsWidgetAttrDateParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		/**
		 * Nested group holding ',' at 0 and the repeated attrs+= at 1. It is read before its own
		 * children, as the initializers below require.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * Both this assignment and the one at position 2 use +=, so the first attribute and every
		 * later one land in the same attrs list.
		 */
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		private final RuleCall cAttrsWidgetAttrDateParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		/**
		 * Index 4 is read from the outer group, not from the comma group. It is the closing
		 * parenthesis after all attributes.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//widget='widget'
		public Assignment getWidgetAssignment_0() { return cWidgetAssignment_0; }

		//'widget'
		public Keyword getWidgetWidgetKeyword_0_0() { return cWidgetWidgetKeyword_0_0; }

		//'('
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }

		//attrs+=WidgetAttrDate
		public Assignment getAttrsAssignment_2() { return cAttrsAssignment_2; }

		//WidgetAttrDate
		public RuleCall getAttrsWidgetAttrDateParserRuleCall_2_0() { return cAttrsWidgetAttrDateParserRuleCall_2_0; }

		/**
		 * The comma-plus-attribute group. Its counterpart getters follow, in the same order as the
		 * fields.
		 */
		public Group getGroup_3() { return cGroup_3; }

		//','
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }

		//attrs+=WidgetAttrDate
		public Assignment getAttrsAssignment_3_1() { return cAttrsAssignment_3_1; }

		//WidgetAttrDate
		public RuleCall getAttrsWidgetAttrDateParserRuleCall_3_1_0() { return cAttrsWidgetAttrDateParserRuleCall_3_1_0; }

		//')'
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}

	/**
	 * Rule WidgetDisplayResult: 'display_result' ':' followed by 'true' or 'false'. The matched
	 * keyword text is stored in display_result.
	 */
	public class WidgetDisplayResultElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetDisplayResult");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cDisplay_resultKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cDisplay_resultAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * The assignment wraps an Alternatives. The keywords sit one level deeper, at 0 for 'true'
		 * and 1 for 'false', so swapping them in the grammar swaps these two fields.
		 */
		private final Alternatives cDisplay_resultAlternatives_2_0 = (Alternatives)cDisplay_resultAssignment_2.eContents().get(0);
		private final Keyword cDisplay_resultTrueKeyword_2_0_0 = (Keyword)cDisplay_resultAlternatives_2_0.eContents().get(0);
		private final Keyword cDisplay_resultFalseKeyword_2_0_1 = (Keyword)cDisplay_resultAlternatives_2_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		//'display_result' ':' display_result=('true' | 'false')
		public Group getGroup() { return cGroup; }

		//'display_result'
		public Keyword getDisplay_resultKeyword_0() { return cDisplay_resultKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//display_result=('true' | 'false')
		public Assignment getDisplay_resultAssignment_2() { return cDisplay_resultAssignment_2; }

		//('true' | 'false')
		public Alternatives getDisplay_resultAlternatives_2_0() { return cDisplay_resultAlternatives_2_0; }

		//'true'
		public Keyword getDisplay_resultTrueKeyword_2_0_0() { return cDisplay_resultTrueKeyword_2_0_0; }

		//'false'
		public Keyword getDisplay_resultFalseKeyword_2_0_1() { return cDisplay_resultFalseKeyword_2_0_1; }
	}

	/**
	 * Rule Widget: the same shape as WidgetDate, with WidgetAttr entries in place of
	 * WidgetAttrDate.
	 */
	public class WidgetElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Widget");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cAttrsWidgetAttrParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		private final RuleCall cAttrsWidgetAttrParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//widget='widget'
		public Assignment getWidgetAssignment_0() { return cWidgetAssignment_0; }

		//'widget'
		public Keyword getWidgetWidgetKeyword_0_0() { return cWidgetWidgetKeyword_0_0; }

		//'('
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }

		//attrs+=WidgetAttr
		public Assignment getAttrsAssignment_2() { return cAttrsAssignment_2; }

		//WidgetAttr
		public RuleCall getAttrsWidgetAttrParserRuleCall_2_0() { return cAttrsWidgetAttrParserRuleCall_2_0; }

		public Group getGroup_3() { return cGroup_3; }

		//','
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }

		//attrs+=WidgetAttr
		public Assignment getAttrsAssignment_3_1() { return cAttrsAssignment_3_1; }

		//WidgetAttr
		public RuleCall getAttrsWidgetAttrParserRuleCall_3_1_0() { return cAttrsWidgetAttrParserRuleCall_3_1_0; }

		//')'
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}

	/**
	 * Rule WidgetEndYear: {WidgetEndYear} 'end_year_from_now' ':' end='-' '+' INT. Six group
	 * elements are read by position, 0 to 5.
	 */
	public class WidgetEndYearElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetEndYear");
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * The action at index 0 is the first element of the group. Every later index counts it, so
		 * ':' is at 2, not 1.
		 */
		private final Action cWidgetEndYearAction_0 = (Action)cGroup.eContents().get(0);
		private final Keyword cEnd_year_from_nowKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Only the '-' keyword is assigned, to end. The '+' at 4 and the INT call at 5 are plain
		 * group members with no assignment wrapper.
		 */
		private final Assignment cEndAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final Keyword cEndHyphenMinusKeyword_3_0 = (Keyword)cEndAssignment_3.eContents().get(0);
		private final Keyword cPlusSignKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * Terminal rule call taken straight from the group. There is no Assignment between the
		 * two, unlike the STRING calls in WidgetHelp and WidgetLabel.
		 */
		private final RuleCall cINTTerminalRuleCall_5 = (RuleCall)cGroup.eContents().get(5);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//{WidgetEndYear}
		public Action getWidgetEndYearAction_0() { return cWidgetEndYearAction_0; }

		//'end_year_from_now'
		public Keyword getEnd_year_from_nowKeyword_1() { return cEnd_year_from_nowKeyword_1; }

		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }

		//end='-'
		public Assignment getEndAssignment_3() { return cEndAssignment_3; }

		//'-'
		public Keyword getEndHyphenMinusKeyword_3_0() { return cEndHyphenMinusKeyword_3_0; }

		//'+'
		public Keyword getPlusSignKeyword_4() { return cPlusSignKeyword_4; }

		//INT
		public RuleCall getINTTerminalRuleCall_5() { return cINTTerminalRuleCall_5; }
	}

	/**
	 * Rule WidgetEnum: the same shape as WidgetDate, with WidgetAttrEnum entries.
	 */
	public class WidgetEnumElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetEnum");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cAttrsWidgetAttrEnumParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		private final RuleCall cAttrsWidgetAttrEnumParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		@Override public ParserRule getRule() { return rule; }

		public Group getGroup() { return cGroup; }

		//widget='widget'
		public Assignment getWidgetAssignment_0() { return cWidgetAssignment_0; }

		//'widget'
		public Keyword getWidgetWidgetKeyword_0_0() { return cWidgetWidgetKeyword_0_0; }

		//'('
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }

		//attrs+=WidgetAttrEnum
		public Assignment getAttrsAssignment_2() { return cAttrsAssignment_2; }

		//WidgetAttrEnum
		public RuleCall getAttrsWidgetAttrEnumParserRuleCall_2_0() { return cAttrsWidgetAttrEnumParserRuleCall_2_0; }

		public Group getGroup_3() { return cGroup_3; }

		//','
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }

		//attrs+=WidgetAttrEnum
		public Assignment getAttrsAssignment_3_1() { return cAttrsAssignment_3_1; }

		//WidgetAttrEnum
		public RuleCall getAttrsWidgetAttrEnumParserRuleCall_3_1_0() { return cAttrsWidgetAttrEnumParserRuleCall_3_1_0; }

		//')'
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}

	/**
	 * Rule WidgetExposedFilter: 'exposed_filter' ':' and then 'true' or 'false'. The layout
	 * matches WidgetDisplayResult, so the index rules noted there apply here too.
	 */
	public class WidgetExposedFilterElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetExposedFilter");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cExposed_filterKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cExposed_filterAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final Alternatives cExposed_filterAlternatives_2_0 = (Alternatives)cExposed_filterAssignment_2.eContents().get(0);
		private final Keyword cExposed_filterTrueKeyword_2_0_0 = (Keyword)cExposed_filterAlternatives_2_0.eContents().get(0);
		private final Keyword cExposed_filterFalseKeyword_2_0_1 = (Keyword)cExposed_filterAlternatives_2_0.eContents().get(1);
		
		@Override public ParserRule getRule() { return rule; }

		//'exposed_filter' ':' exposed_filter=('true' | 'false')
		public Group getGroup() { return cGroup; }

		//'exposed_filter'
		public Keyword getExposed_filterKeyword_0() { return cExposed_filterKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//exposed_filter=('true' | 'false')
		public Assignment getExposed_filterAssignment_2() { return cExposed_filterAssignment_2; }

		//('true' | 'false')
		public Alternatives getExposed_filterAlternatives_2_0() { return cExposed_filterAlternatives_2_0; }

		//'true'
		public Keyword getExposed_filterTrueKeyword_2_0_0() { return cExposed_filterTrueKeyword_2_0_0; }

		//'false'
		public Keyword getExposed_filterFalseKeyword_2_0_1() { return cExposed_filterFalseKeyword_2_0_1; }
	}

	/**
	 * Rule WidgetHelp: 'help' ':' STRING. The string is stored in help.
	 */
	public class WidgetHelpElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetHelp");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cHelpKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cHelpAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * The STRING call is the only child of the assignment, hence index 0.
		 */
		private final RuleCall cHelpSTRINGTerminalRuleCall_2_0 = (RuleCall)cHelpAssignment_2.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		//'help' ':' help=STRING
		public Group getGroup() { return cGroup; }

		//'help'
		public Keyword getHelpKeyword_0() { return cHelpKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//help=STRING
		public Assignment getHelpAssignment_2() { return cHelpAssignment_2; }

		//STRING
		public RuleCall getHelpSTRINGTerminalRuleCall_2_0() { return cHelpSTRINGTerminalRuleCall_2_0; }
	}

	public class WidgetLabelElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetLabel");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cLabelKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cLabelAssignment_2 = (Assignment)cGroup.eContents().get(2);
		private final RuleCall cLabelSTRINGTerminalRuleCall_2_0 = (RuleCall)cLabelAssignment_2.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		//'label' ':' label=STRING
		public Group getGroup() { return cGroup; }

		//'label'
		public Keyword getLabelKeyword_0() { return cLabelKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//label=STRING
		public Assignment getLabelAssignment_2() { return cLabelAssignment_2; }

		//STRING
		public RuleCall getLabelSTRINGTerminalRuleCall_2_0() { return cLabelSTRINGTerminalRuleCall_2_0; }
	}

	/**
	 * Rule WidgetSize: 'size' ':' and then a WidgetSizeType parse stored in type.
	 */
	public class WidgetSizeElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetSize");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cSizeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * A parser rule call, not a terminal. The value assigned to type is whatever
		 * WidgetSizeType produces.
		 */
		private final RuleCall cTypeWidgetSizeTypeParserRuleCall_2_0 = (RuleCall)cTypeAssignment_2.eContents().get(0);
		
		@Override public ParserRule getRule() { return rule; }

		//'size' ':' type=WidgetSizeType
		public Group getGroup() { return cGroup; }

		//'size'
		public Keyword getSizeKeyword_0() { return cSizeKeyword_0; }

		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }

		//type=WidgetSizeType
		public Assignment getTypeAssignment_2() { return cTypeAssignment_2; }

		//WidgetSizeType
		public RuleCall getTypeWidgetSizeTypeParserRuleCall_2_0() { return cTypeWidgetSizeTypeParserRuleCall_2_0; }
	}
}
