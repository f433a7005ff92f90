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

/**
 * Bound as a singleton, so each rule's element finder resolves its grammar elements once per
 * injector and callers share the same instances.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	
	// Rules
	public class ModuleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * If the rule is renamed, the lookup by fully qualified name finds nothing and the next
		 * line fails on a null rule.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Module");
		/**
		 * Index 1 skips the rule's return-type entry at index 0 and takes the rule body.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cModuleKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		private final RuleCall cNameQualifiedNameParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		private final Assignment cElementsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		private final RuleCall cElementsAbstractElementParserRuleCall_3_0 = (RuleCall)cElementsAssignment_3.eContents().get(0);
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Module rule: 'module', a QualifiedName name, '{', elements, then '}'.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The body is the group of all five steps, children 0 to 4.
		 */
		public Group getGroup() { return cGroup; }

		//'module'
		public Keyword getModuleKeyword_0() { return cModuleKeyword_0; }

		//name=QualifiedName
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }

		//QualifiedName
		public RuleCall getNameQualifiedNameParserRuleCall_1_0() { return cNameQualifiedNameParserRuleCall_1_0; }

		//'{'
		public Keyword getLeftCurlyBracketKeyword_2() { return cLeftCurlyBracketKeyword_2; }

		/**
		 * Holds the AbstractElement entries between the braces.
		 */
		public Assignment getElementsAssignment_3() { return cElementsAssignment_3; }

		//AbstractElement
		public RuleCall getElementsAbstractElementParserRuleCall_3_0() { return cElementsAbstractElementParserRuleCall_3_0; }

		//'}'
		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * The suffixes trace the element path from the rule body. For example, _1_1 is child 1 of
	 * cGroup_1, which is child 1 of cGroup.
	 */
	public class QualifiedNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.QualifiedName");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cIDTerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cFullStopKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final RuleCall cIDTerminalRuleCall_1_1 = (RuleCall)cGroup_1.eContents().get(1);
		
		/**
		 * QualifiedName rule: an ID followed by a nested group of '.' and ID.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The body group has two children: the leading ID and the nested group.
		 */
		public Group getGroup() { return cGroup; }

		//ID
		public RuleCall getIDTerminalRuleCall_0() { return cIDTerminalRuleCall_0; }

		/**
		 * The nested '.' ID group at index 1 of the body.
		 */
		public Group getGroup_1() { return cGroup_1; }

		//'.'
		public Keyword getFullStopKeyword_1_0() { return cFullStopKeyword_1_0; }

		//ID
		public RuleCall getIDTerminalRuleCall_1_1() { return cIDTerminalRuleCall_1_1; }
	}

	public class QualifiedNameWithWildcardElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.QualifiedNameWithWildcard");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cQualifiedNameParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * '.*' is one keyword, not a '.' followed by a separate '*'.
		 */
		private final Keyword cFullStopAsteriskKeyword_1 = (Keyword)cGroup.eContents().get(1);
		
		//QualifiedNameWithWildcard:
		//	QualifiedName '.*';
		@Override public ParserRule getRule() { return rule; }

		//QualifiedName '.*'
		public Group getGroup() { return cGroup; }

		//QualifiedName
		public RuleCall getQualifiedNameParserRuleCall_0() { return cQualifiedNameParserRuleCall_0; }

		//'.*'
		public Keyword getFullStopAsteriskKeyword_1() { return cFullStopAsteriskKeyword_1; }
	}

	public class StatementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Statement");
		/**
		 * The body is a single rule call with no enclosing group, so index 1 is the call itself.
		 */
		private final RuleCall cStatementReturnParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		//Statement:
		//	StatementReturn;
		@Override public ParserRule getRule() { return rule; }

		//StatementReturn
		public RuleCall getStatementReturnParserRuleCall() { return cStatementReturnParserRuleCall; }
	}

	public class StatementReturnElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.StatementReturn");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final Keyword cReturnKeyword_0 = (Keyword)cGroup.eContents().get(0);
		private final Assignment cEntityfieldAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * The assigned value is a reference to an EntityField, not a nested object.
		 */
		private final CrossReference cEntityfieldEntityFieldCrossReference_1_0 = (CrossReference)cEntityfieldAssignment_1.eContents().get(0);
		/**
		 * Index 1 takes the syntax used for the link text. Index 0 of a cross reference holds the
		 * referenced type.
		 */
		private final RuleCall cEntityfieldEntityFieldQualifiedNameParserRuleCall_1_0_1 = (RuleCall)cEntityfieldEntityFieldCrossReference_1_0.eContents().get(1);
		
		//StatementReturn:
		//	"return" entityfield=[EntityField|QualifiedName];
		@Override public ParserRule getRule() { return rule; }

		//"return" entityfield=[EntityField|QualifiedName]
		public Group getGroup() { return cGroup; }

		//"return"
		public Keyword getReturnKeyword_0() { return cReturnKeyword_0; }

		//entityfield=[EntityField|QualifiedName]
		public Assignment getEntityfieldAssignment_1() { return cEntityfieldAssignment_1; }

		//[EntityField|QualifiedName]
		public CrossReference getEntityfieldEntityFieldCrossReference_1_0() { return cEntityfieldEntityFieldCrossReference_1_0; }

		//QualifiedName
		public RuleCall getEntityfieldEntityFieldQualifiedNameParserRuleCall_1_0_1() { return cEntityfieldEntityFieldQualifiedNameParserRuleCall_1_0_1; }
	}

	/**
	 * This is the WidgetAttr set with WidgetStartYear and WidgetEndYear added at 3 and 4. That
	 * pushes WidgetDisplayResult to index 5, where WidgetAttr has it at 3.
	 */
	public class WidgetAttrDateElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrDate");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cWidgetStartYearParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		private final RuleCall cWidgetEndYearParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		private final RuleCall cWidgetDisplayResultParserRuleCall_5 = (RuleCall)cAlternatives.eContents().get(5);
		
		//WidgetAttrDate:
		//	WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetStartYear | WidgetEndYear | WidgetDisplayResult;
		@Override public ParserRule getRule() { return rule; }

		//WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetStartYear | WidgetEndYear | WidgetDisplayResult
		public Alternatives getAlternatives() { return cAlternatives; }

		//WidgetLabel
		public RuleCall getWidgetLabelParserRuleCall_0() { return cWidgetLabelParserRuleCall_0; }

		//WidgetHelp
		public RuleCall getWidgetHelpParserRuleCall_1() { return cWidgetHelpParserRuleCall_1; }

		//WidgetExposedFilter
		public RuleCall getWidgetExposedFilterParserRuleCall_2() { return cWidgetExposedFilterParserRuleCall_2; }

		//WidgetStartYear
		public RuleCall getWidgetStartYearParserRuleCall_3() { return cWidgetStartYearParserRuleCall_3; }

		//WidgetEndYear
		public RuleCall getWidgetEndYearParserRuleCall_4() { return cWidgetEndYearParserRuleCall_4; }

		//WidgetDisplayResult
		public RuleCall getWidgetDisplayResultParserRuleCall_5() { return cWidgetDisplayResultParserRuleCall_5; }
	}

	/**
	 * This is the shared base set of widget attributes. The other WidgetAttr* rules reuse these
	 * calls at different indexes.
	 */
	public class WidgetAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttr");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cWidgetDisplayResultParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		
		//WidgetAttr:
		//	WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetDisplayResult;
		@Override public ParserRule getRule() { return rule; }

		//WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetDisplayResult
		public Alternatives getAlternatives() { return cAlternatives; }

		//WidgetLabel
		public RuleCall getWidgetLabelParserRuleCall_0() { return cWidgetLabelParserRuleCall_0; }

		//WidgetHelp
		public RuleCall getWidgetHelpParserRuleCall_1() { return cWidgetHelpParserRuleCall_1; }

		//WidgetExposedFilter
		public RuleCall getWidgetExposedFilterParserRuleCall_2() { return cWidgetExposedFilterParserRuleCall_2; }

		//WidgetDisplayResult
		public RuleCall getWidgetDisplayResultParserRuleCall_3() { return cWidgetDisplayResultParserRuleCall_3; }
	}

	/**
	 * Unlike the other attribute sets, this one has no WidgetLabel or WidgetHelp at the top level.
	 * Those are reached through WidgetAttrEnumType.
	 */
	public class WidgetAttrEnumElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrEnum");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cWidgetAttrEnumTypeParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cWidgetAttrEnumTypeSelectParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetDisplayResultParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		
		//WidgetAttrEnum:
		//	WidgetAttrEnumType | WidgetAttrEnumTypeSelect | WidgetDisplayResult;
		@Override public ParserRule getRule() { return rule; }

		//WidgetAttrEnumType | WidgetAttrEnumTypeSelect | WidgetDisplayResult
		public Alternatives getAlternatives() { return cAlternatives; }

		//WidgetAttrEnumType
		public RuleCall getWidgetAttrEnumTypeParserRuleCall_0() { return cWidgetAttrEnumTypeParserRuleCall_0; }

		//WidgetAttrEnumTypeSelect
		public RuleCall getWidgetAttrEnumTypeSelectParserRuleCall_1() { return cWidgetAttrEnumTypeSelectParserRuleCall_1; }

		//WidgetDisplayResult
		public RuleCall getWidgetDisplayResultParserRuleCall_2() { return cWidgetDisplayResultParserRuleCall_2; }
	}

	/**
	 * This set has no WidgetDisplayResult; WidgetType takes index 3 instead.
	 */
	public class WidgetAttrEnumTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrEnumType");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cWidgetTypeParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		
		//WidgetAttrEnumType:
		//	WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetType;
		@Override public ParserRule getRule() { return rule; }

		//WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetType
		public Alternatives getAlternatives() { return cAlternatives; }

		//WidgetLabel
		public RuleCall getWidgetLabelParserRuleCall_0() { return cWidgetLabelParserRuleCall_0; }

		//WidgetHelp
		public RuleCall getWidgetHelpParserRuleCall_1() { return cWidgetHelpParserRuleCall_1; }

		//WidgetExposedFilter
		public RuleCall getWidgetExposedFilterParserRuleCall_2() { return cWidgetExposedFilterParserRuleCall_2; }

		//WidgetType
		public RuleCall getWidgetTypeParserRuleCall_3() { return cWidgetTypeParserRuleCall_3; }
	}

	/**
	 * A WidgetTypeSelect, then a nested group of ',' and a sortby assignment.
	 */
	public class WidgetAttrEnumTypeSelectElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrEnumTypeSelect");
		private final Group cGroup = (Group)rule.eContents().get(1);
		private final RuleCall cWidgetTypeSelectParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		private final Assignment cSortbyAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		/**
		 * The path _1_1_0 walks body group child 1 (cGroup_1), then its child 1 (the sortby
		 * assignment), then that assignment's child 0.
		 */
		private final RuleCall cSortbyWidgetSortByParserRuleCall_1_1_0 = (RuleCall)cSortbyAssignment_1_1.eContents().get(0);
		
		/**
		 * WidgetAttrEnumTypeSelect rule: WidgetTypeSelect followed by the ',' sortby group.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The body group has two children: the WidgetTypeSelect call and the nested group.
		 */
		public Group getGroup() { return cGroup; }

		//WidgetTypeSelect
		public RuleCall getWidgetTypeSelectParserRuleCall_0() { return cWidgetTypeSelectParserRuleCall_0; }

		/**
		 * The ',' sortby=WidgetSortBy group, at index 1 of the body.
		 */
		public Group getGroup_1() { return cGroup_1; }

		//','
		public Keyword getCommaKeyword_1_0() { return cCommaKeyword_1_0; }

		//sortby=WidgetSortBy
		public Assignment getSortbyAssignment_1_1() { return cSortbyAssignment_1_1; }

		//WidgetSortBy
		public RuleCall getSortbyWidgetSortByParserRuleCall_1_1_0() { return cSortbyWidgetSortByParserRuleCall_1_1_0; }
	}

	/**
	 * WidgetSize sits at 3 here, so WidgetDisplayResult is at 4. Code that picks an alternative by
	 * index must use this class's getters, not WidgetAttr's.
	 */
	public class WidgetAttrTextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrText");
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		private final RuleCall cWidgetSizeParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		private final RuleCall cWidgetDisplayResultParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		
		//WidgetAttrText:
		//	WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetSize | WidgetDisplayResult;
		@Override public ParserRule getRule() { return rule; }

		//WidgetLabel | WidgetHelp | WidgetExposedFilter | WidgetSize | WidgetDisplayResult
		public Alternatives getAlternatives() { return cAlternatives; }

		//WidgetLabel
		public RuleCall getWidgetLabelParserRuleCall_0() { return cWidgetLabelParserRuleCall_0; }

		//WidgetHelp
		public RuleCall getWidgetHelpParserRuleCall_1() { return cWidgetHelpParserRuleCall_1; }

		//WidgetExposedFilter
		public RuleCall getWidgetExposedFilterParserRuleCall_2() { return cWidgetExposedFilterParserRuleCall_2; }

		//WidgetSize
		public RuleCall getWidgetSizeParserRuleCall_3() { return cWidgetSizeParserRuleCall_3; }

		//WidgetDisplayResult
		public RuleCall getWidgetDisplayResultParserRuleCall_4() { return cWidgetDisplayResultParserRuleCall_4; }
	}
}
