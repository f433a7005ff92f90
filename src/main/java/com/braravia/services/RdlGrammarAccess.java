/*
 * Gives typed, cached access to every rule and rule element of the com.braravia.Rdl grammar, so
 * other code can refer to a keyword, assignment or rule call by a getter instead of searching the
 * grammar model. The constructor first resolves the grammar through internalFindGrammar. It then
 * builds one finder object per parser rule and looks up the ID and DATETIME terminal rules. Each
 * finder, while it is being built, finds its rule by qualified name and caches the nested elements
 * at fixed child positions. The public getXAccess and getXRule methods hand out those cached
 * objects. The INT, STRING, comment, whitespace and ANY_OTHER terminals are forwarded to the
 * injected TerminalsGrammarAccess.
 */
package com.braravia.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import java.util.List;
import org.eclipse.xtext.Action;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.CrossReference;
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
 * Guice keeps one instance per injector, so the grammar walk and every element lookup in the
 * constructor happen once, and all callers share the cached elements.
 */
@Singleton
public class RdlGrammarAccess extends AbstractElementFinder.AbstractGrammarElementFinder {
	/**
	 * Finder for the Model rule, whose body is a single module assignment. Every finder in this
	 * class follows the same pattern: it resolves its rule by qualified name and then caches child
	 * elements by position at construction time.
	 */
	public class ModelElements extends AbstractParserRuleElementFinder {
		/**
		 * GrammarUtil.findRuleForName yields null when no rule has this qualified name. The next
		 * initializer would then throw a NullPointerException, so renaming the rule in the grammar
		 * requires changing this string as well.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Model");
		/**
		 * Child 1 of a parser rule's contents is its body, because child 0 is the rule's return
		 * type reference. Here the body is the module assignment itself, and the cast throws at
		 * construction if the grammar has a different shape.
		 */
		private final Assignment cModuleAssignment = (Assignment) rule.eContents().get(1);
		/**
		 * An assignment contains exactly one terminal, so child 0 is the call to Module whose
		 * result is stored in the module feature.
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
	
	/**
	 * A field prefixed p holds the finder for one parser rule, and a field prefixed t holds a
	 * terminal rule defined in this grammar. The constructor assigns each of them exactly once.
	 */
	private final ModelElements pModel;
	/**
	 * Finder for Module, reached from Model's module assignment.
	 */
	private final ModuleElements pModule;
	/**
	 * Unlike INT and STRING, the ID terminal is resolved in this grammar instead of being taken
	 * from the shared terminals access.
	 */
	private final TerminalRule tID;
	/**
	 * QualifiedName names the module and is also the syntax used by the cross references in
	 * EntityReferenceField and StatementReturn.
	 */
	private final QualifiedNameElements pQualifiedName;
	private final QualifiedNameWithWildcardElements pQualifiedNameWithWildcard;
	/**
	 * Choice between Enum and Entity for each element of a module.
	 */
	private final AbstractElementElements pAbstractElement;
	/**
	 * Finder for Enum, whose body holds enum_literals.
	 */
	private final EnumElements pEnum;
	/**
	 * Finder for one key and string value pair inside an Enum.
	 */
	private final EnumLiteralElements pEnumLiteral;
	/**
	 * Finder for Entity, the rule that gathers actions, glossary, db_map, fields and methods.
	 */
	private final EntityElements pEntity;
	/**
	 * Finder for a named method of an entity, holding statements.
	 */
	private final MethodDeclarationElements pMethodDeclaration;
	/**
	 * Finder for Statement, whose body is one call to StatementReturn.
	 */
	private final StatementElements pStatement;
	/**
	 * Finder for a return statement that links to an EntityField.
	 */
	private final StatementReturnElements pStatementReturn;
	/**
	 * Ten-way choice among the concrete field kinds.
	 */
	private final EntityFieldElements pEntityField;
	/**
	 * Finder for the parenthesised list of text constraints.
	 */
	private final EntityTextConstraintDefElements pEntityTextConstraintDef;
	/**
	 * Choice among the four constraint kinds.
	 */
	private final EntityTextConstraintElements pEntityTextConstraint;
	/**
	 * Finder for a text field; its attrs use EntityTextFieldAttr.
	 */
	private final EntityTextFieldElements pEntityTextField;
	/**
	 * Attribute choice of text fields, whose widget alternative uses WidgetText.
	 */
	private final EntityTextFieldAttrElements pEntityTextFieldAttr;
	/**
	 * Finder for a long text field; its attrs use EntityLongTextFieldAttr.
	 */
	private final EntityLongTextFieldElements pEntityLongTextField;
	/**
	 * Attribute choice of long text fields, shaped like EntityAttr.
	 */
	private final EntityLongTextFieldAttrElements pEntityLongTextFieldAttr;
	/**
	 * Finder for a date field; its attrs use EntityDateFieldAttr.
	 */
	private final EntityDateFieldElements pEntityDateField;
	/**
	 * Attribute choice of date fields, which adds a default value and a date widget.
	 */
	private final EntityDateFieldAttrElements pEntityDateFieldAttr;
	/**
	 * Finder for a reference field, with a cross reference, bounds and an optional opposite.
	 */
	private final EntityReferenceFieldElements pEntityReferenceField;
	/**
	 * Upper bound of a reference field's cardinality: an INT or an asterisk.
	 */
	private final CardinalityUpperBoundElements pCardinalityUpperBound;
	/**
	 * Attribute choice of reference fields, whose widget alternative uses WidgetEnum.
	 */
	private final EntityReferenceFieldAttrElements pEntityReferenceFieldAttr;
	/**
	 * Choice of Enum or Entity, with the same shape as AbstractElement.
	 */
	private final EnumEntityElements pEnumEntity;
	private final EntityImageFieldElements pEntityImageField;
	private final EntityFileFieldElements pEntityFileField;
	private final EntityEmailFieldElements pEntityEmailField;
	private final EntityDecimalFieldElements pEntityDecimalField;
	private final EntityIntegerFieldElements pEntityIntegerField;
	private final EntityCurrencyFieldElements pEntityCurrencyField;
	/**
	 * Shared attribute choice used by the image, file, email, decimal, integer and currency
	 * fields.
	 */
	private final EntityAttrElements pEntityAttr;
	private final ConstraintRequiredElements pConstraintRequired;
	private final ConstraintUniqueElements pConstraintUnique;
	private final ConstraintMaxLengthElements pConstraintMaxLength;
	private final ConstraintMinLengthElements pConstraintMinLength;
	/**
	 * Finder for Glossary, which is reachable from Entity and from every attribute choice.
	 */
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
	/**
	 * Generic widget, with attrs from WidgetAttr.
	 */
	private final WidgetElements pWidget;
	/**
	 * Widget for reference fields, with attrs from WidgetAttrEnum.
	 */
	private final WidgetEnumElements pWidgetEnum;
	/**
	 * Widget for date fields, with attrs from WidgetAttrDate.
	 */
	private final WidgetDateElements pWidgetDate;
	/**
	 * Widget for text fields, with attrs from WidgetAttrText.
	 */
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
	/**
	 * Default value of a date field: a literal DATETIME or the now keyword.
	 */
	private final DATEElements pDATE;
	private final MONTHElements pMONTH;
	private final ActionSearchElements pActionSearch;
	private final ActionAddElements pActionAdd;
	private final ActionEditElements pActionEdit;
	private final ActionDeleteElements pActionDelete;
	private final ActionElements pAction;
	/**
	 * Finder for the list of actions that opens an entity body.
	 */
	private final ActionsElements pActions;
	/**
	 * Terminal defined in this grammar, which the DATE rule matches for literal dates.
	 */
	private final TerminalRule tDATETIME;
	/**
	 * Database mapping of an entity: the table name plus optional DBMapAttr entries.
	 */
	private final DBMapEntityElements pDBMapEntity;
	private final DBMapAttrElements pDBMapAttr;
	private final DBMapAttrIdentityElements pDBMapAttrIdentity;
	private final DBMapAttrAutoIdElements pDBMapAttrAutoId;
	/**
	 * Database mapping of one field: the field string and an optional pk flag.
	 */
	private final DBMapFieldElements pDBMapField;
	private final DataDomainElements pDataDomain;
	private final BusinessRuleElements pBusinessRule;
	
	/**
	 * The com.braravia.Rdl grammar found by internalFindGrammar. Every finder reads it through
	 * getGrammar while it is being built, so the constructor assigns it before creating any
	 * finder.
	 */
	private final Grammar grammar;

	/**
	 * Injected access to the shared terminal rules. The INT, STRING, ML_COMMENT, SL_COMMENT, WS
	 * and ANY_OTHER getters at the end of the class forward to it.
	 */
	private final TerminalsGrammarAccess gaTerminals;

	/**
	 * Finder for AbstractElement, a choice between the Enum and Entity rules. Module's elements
	 * assignment calls this rule, so each element parsed inside a module is an enum or an entity.
	 */
	public class AbstractElementElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.AbstractElement");
		/**
		 * The body is an Alternatives whose children follow source order: Enum at index 0 and
		 * Entity at index 1. Reordering them in the grammar would swap the two casts below.
		 */
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		/**
		 * The _0 suffix mirrors child index 0 of the alternatives.
		 */
		private final RuleCall cEnumParserRuleCall_0 = (RuleCall) cAlternatives.eContents().get(0);
		/**
		 * The _1 suffix mirrors child index 1 of the alternatives.
		 */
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
	/**
	 * Finder for ActionAdd: a leading keyword, a colon, and a value assignment that chooses
	 * between two keywords. ActionEdit and ActionDelete have this same three-part shape and differ
	 * only in the leading keyword.
	 */
	public class ActionAddElements extends AbstractParserRuleElementFinder {
		/**
		 * Resolved once by qualified name. If the rule is missing, construction fails, and with it
		 * the whole RdlGrammarAccess, because the constructor builds every finder.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionAdd");
		/**
		 * The body is a Group, so its three children are matched in sequence, and each field
		 * suffix below records a path of child indices inside it.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		/**
		 * Group index 0, the keyword that starts the rule.
		 */
		private final Keyword cAddKeyword_0 = (Keyword) cGroup.eContents().get(0);
		/**
		 * Group index 1, the separator between the keyword and the value.
		 */
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		/**
		 * Group index 2. Its only child is an Alternatives of keywords, so the text of whichever
		 * keyword matched becomes the value.
		 */
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * Path 2_0: child 0 of the assignment at group index 2.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0: the first keyword among the value alternatives.
		 */
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1: the second keyword among the value alternatives.
		 */
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		
		/**
		 * Returns the rule cached at construction, with no lookup on each call.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The body group whose children are cached in the fields above.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getAddKeyword_0() { return cAddKeyword_0; }
		
		/**
		 * Colon at group index 1.
		 */
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		/**
		 * Value assignment at group index 2.
		 */
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		/**
		 * The keyword choice that the value assignment wraps.
		 */
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		/**
		 * First value keyword, path 2_0_0.
		 */
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		/**
		 * Second value keyword, path 2_0_1.
		 */
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	/**
	 * Finder for ActionDelete, laid out like ActionAdd: a leading keyword, a colon, and a value
	 * chosen from two keywords inside the assignment at group index 2.
	 */
	public class ActionDeleteElements extends AbstractParserRuleElementFinder {
		/**
		 * Looked up by the qualified name ending in ActionDelete, so that rule must exist in the
		 * loaded grammar.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionDelete");
		/**
		 * The body Group; every cast below depends on its child order.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		/**
		 * Group index 0, the keyword that identifies this action.
		 */
		private final Keyword cDeleteKeyword_0 = (Keyword) cGroup.eContents().get(0);
		/**
		 * Group index 1, the colon.
		 */
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		/**
		 * Group index 2. The matched keyword text is stored as the value.
		 */
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * Path 2_0: the alternatives nested in the value assignment.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0: the first permitted value keyword.
		 */
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1: the second permitted value keyword.
		 */
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		
		/**
		 * Returns the ActionDelete rule resolved at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The sequence of keyword, colon and value assignment.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Keyword at group index 0.
		 */
		public Keyword getDeleteKeyword_0() { return cDeleteKeyword_0; }
		
		/**
		 * Colon at group index 1.
		 */
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		/**
		 * Assignment at group index 2 that stores the chosen keyword.
		 */
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		/**
		 * The two-way keyword choice that the value assignment holds.
		 */
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		/**
		 * Value keyword at path 2_0_0.
		 */
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		/**
		 * Value keyword at path 2_0_1.
		 */
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	/**
	 * Finder for ActionEdit, with the same child layout as ActionAdd and ActionDelete, so the same
	 * index paths apply.
	 */
	public class ActionEditElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in ActionEdit.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionEdit");
		/**
		 * The body Group with three children in a fixed order.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		/**
		 * Group index 0, the keyword that identifies this action.
		 */
		private final Keyword cEditKeyword_0 = (Keyword) cGroup.eContents().get(0);
		/**
		 * Group index 1, the colon.
		 */
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		/**
		 * Group index 2, the value assignment.
		 */
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * Path 2_0: the keyword alternatives inside the value assignment.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0: the first value keyword.
		 */
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1: the second value keyword.
		 */
		private final Keyword cValueFalseKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		
		/**
		 * Returns the ActionEdit rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The keyword, colon and value sequence.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Keyword at group index 0.
		 */
		public Keyword getEditKeyword_0() { return cEditKeyword_0; }
		
		/**
		 * Colon at group index 1.
		 */
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		/**
		 * Value assignment at group index 2.
		 */
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		/**
		 * Alternatives nested in the value assignment.
		 */
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		/**
		 * Value keyword at path 2_0_0.
		 */
		public Keyword getValueTrueKeyword_2_0_0() { return cValueTrueKeyword_2_0_0; }
		
		/**
		 * Value keyword at path 2_0_1.
		 */
		public Keyword getValueFalseKeyword_2_0_1() { return cValueFalseKeyword_2_0_1; }
	}
	/**
	 * Finder for Action, a four-way choice among ActionSearch, ActionAdd, ActionEdit and
	 * ActionDelete. Actions calls this rule for each entry in its parenthesised list.
	 */
	public class ActionElements extends AbstractParserRuleElementFinder {
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Action");
		/**
		 * The order of the alternatives fixes the child indices 0 to 3 that the four rule-call
		 * fields below rely on.
		 */
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		/**
		 * Index 0: the call to ActionSearch.
		 */
		private final RuleCall cActionSearchParserRuleCall_0 = (RuleCall) cAlternatives.eContents().get(0);
		/**
		 * Index 1: the call to ActionAdd.
		 */
		private final RuleCall cActionAddParserRuleCall_1 = (RuleCall) cAlternatives.eContents().get(1);
		/**
		 * Index 2: the call to ActionEdit.
		 */
		private final RuleCall cActionEditParserRuleCall_2 = (RuleCall) cAlternatives.eContents().get(2);
		/**
		 * Index 3: the call to ActionDelete.
		 */
		private final RuleCall cActionDeleteParserRuleCall_3 = (RuleCall) cAlternatives.eContents().get(3);
		
		//Action:
		//	ActionSearch|ActionAdd|ActionEdit|ActionDelete;
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The four-way choice that forms this rule's body.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }
		
		/**
		 * Rule call at alternative index 0.
		 */
		public RuleCall getActionSearchParserRuleCall_0() { return cActionSearchParserRuleCall_0; }
		
		/**
		 * Rule call at alternative index 1.
		 */
		public RuleCall getActionAddParserRuleCall_1() { return cActionAddParserRuleCall_1; }
		
		/**
		 * Rule call at alternative index 2.
		 */
		public RuleCall getActionEditParserRuleCall_2() { return cActionEditParserRuleCall_2; }
		
		/**
		 * Rule call at alternative index 3.
		 */
		public RuleCall getActionDeleteParserRuleCall_3() { return cActionDeleteParserRuleCall_3; }
	}
	/**
	 * Finder for ActionSearch. Unlike the add, edit and delete actions, its value alternatives
	 * hold three keywords, at paths 2_0_0, 2_0_1 and 2_0_2.
	 */
	public class ActionSearchElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in ActionSearch.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ActionSearch");
		/**
		 * The body Group: keyword, colon, then the value assignment.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		/**
		 * Group index 0, the keyword that identifies this action.
		 */
		private final Keyword cSearchKeyword_0 = (Keyword) cGroup.eContents().get(0);
		/**
		 * Group index 1, the colon.
		 */
		private final Keyword cColonKeyword_1 = (Keyword) cGroup.eContents().get(1);
		/**
		 * Group index 2. The matched keyword among the three becomes the value.
		 */
		private final Assignment cValueAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * Path 2_0: the three-way keyword choice.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives) cValueAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0: the first value keyword.
		 */
		private final Keyword cValueSimpleKeyword_2_0_0 = (Keyword) cValueAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1: the second value keyword.
		 */
		private final Keyword cValueComplexKeyword_2_0_1 = (Keyword) cValueAlternatives_2_0.eContents().get(1);
		/**
		 * Path 2_0_2: the third value keyword. This rule's alternatives must therefore have at
		 * least three children, or the get(2) call throws.
		 */
		private final Keyword cValueNoneKeyword_2_0_2 = (Keyword) cValueAlternatives_2_0.eContents().get(2);
		
		/**
		 * Returns the ActionSearch rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The keyword, colon and value sequence.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Keyword at group index 0.
		 */
		public Keyword getSearchKeyword_0() { return cSearchKeyword_0; }
		
		/**
		 * Colon at group index 1.
		 */
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		/**
		 * Value assignment at group index 2.
		 */
		public Assignment getValueAssignment_2() { return cValueAssignment_2; }
		
		/**
		 * The three-way keyword choice inside the value assignment.
		 */
		public Alternatives getValueAlternatives_2_0() { return cValueAlternatives_2_0; }
		
		/**
		 * Value keyword at path 2_0_0.
		 */
		public Keyword getValueSimpleKeyword_2_0_0() { return cValueSimpleKeyword_2_0_0; }
		
		/**
		 * Value keyword at path 2_0_1.
		 */
		public Keyword getValueComplexKeyword_2_0_1() { return cValueComplexKeyword_2_0_1; }
		
		/**
		 * Value keyword at path 2_0_2.
		 */
		public Keyword getValueNoneKeyword_2_0_2() { return cValueNoneKeyword_2_0_2; }
	}
	/**
	 * Finder for Actions, which has five group children: a leading keyword, an opening
	 * parenthesis, one Action assignment, a nested group of a comma and a further Action
	 * assignment, and a closing parenthesis. Entity calls this rule first in its body.
	 */
	public class ActionsElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in Actions.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.Actions");
		/**
		 * The body Group of five children; the closing parenthesis is at index 4.
		 */
		private final Group cGroup = (Group) rule.eContents().get(1);
		/**
		 * Group index 0, the keyword that opens the action list.
		 */
		private final Keyword cScaffoldKeyword_0 = (Keyword) cGroup.eContents().get(0);
		/**
		 * Group index 1, the opening parenthesis.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword) cGroup.eContents().get(1);
		/**
		 * Group index 2, the first Action assignment. The assignment at path 3_1 also calls
		 * Action, so both store their results through the same kind of assignment.
		 */
		private final Assignment cActionAssignment_2 = (Assignment) cGroup.eContents().get(2);
		/**
		 * The call to Action inside the first assignment.
		 */
		private final RuleCall cActionActionParserRuleCall_2_0 = (RuleCall) cActionAssignment_2.eContents().get(0);
		/**
		 * Group index 3: a nested group that pairs a comma with another Action assignment, so
		 * further actions are separated by commas.
		 */
		private final Group cGroup_3 = (Group) cGroup.eContents().get(3);
		/**
		 * Path 3_0: the comma that precedes each further action.
		 */
		private final Keyword cCommaKeyword_3_0 = (Keyword) cGroup_3.eContents().get(0);
		/**
		 * Path 3_1: the Action assignment inside the nested group.
		 */
		private final Assignment cActionAssignment_3_1 = (Assignment) cGroup_3.eContents().get(1);
		/**
		 * Path 3_1_0: the call to Action for each further entry.
		 */
		private final RuleCall cActionActionParserRuleCall_3_1_0 = (RuleCall) cActionAssignment_3_1.eContents().get(0);
		/**
		 * Group index 4, the closing parenthesis after the nested group.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword) cGroup.eContents().get(4);
		
		/**
		 * Returns the Actions rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of the action list.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Opening keyword at group index 0.
		 */
		public Keyword getScaffoldKeyword_0() { return cScaffoldKeyword_0; }
		
		/**
		 * Opening parenthesis at group index 1.
		 */
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
		
		/**
		 * First Action assignment at group index 2.
		 */
		public Assignment getActionAssignment_2() { return cActionAssignment_2; }
		
		/**
		 * The call to Action for the first entry.
		 */
		public RuleCall getActionActionParserRuleCall_2_0() { return cActionActionParserRuleCall_2_0; }
		
		/**
		 * The nested comma-and-action group at index 3.
		 */
		public Group getGroup_3() { return cGroup_3; }
		
		/**
		 * Comma at path 3_0.
		 */
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }
		
		/**
		 * Further Action assignment at path 3_1.
		 */
		public Assignment getActionAssignment_3_1() { return cActionAssignment_3_1; }
		
		/**
		 * The call to Action for each further entry.
		 */
		public RuleCall getActionActionParserRuleCall_3_1_0() { return cActionActionParserRuleCall_3_1_0; }
		
		/**
		 * Closing parenthesis at group index 4.
		 */
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}
	/**
	 * Finder for BOOLEAN: a plain choice of two keywords with no assignment around them, so the
	 * body is an Alternatives rather than a Group.
	 */
	public class BOOLEANElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in BOOLEAN.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.BOOLEAN");
		/**
		 * The body Alternatives, holding only the two keywords.
		 */
		private final Alternatives cAlternatives = (Alternatives) rule.eContents().get(1);
		/**
		 * Alternative index 0.
		 */
		private final Keyword cTrueKeyword_0 = (Keyword) cAlternatives.eContents().get(0);
		/**
		 * Alternative index 1.
		 */
		private final Keyword cFalseKeyword_1 = (Keyword) cAlternatives.eContents().get(1);
		
		/**
		 * Returns the BOOLEAN rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The two-keyword body of BOOLEAN.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }
		
		/**
		 * Keyword at alternative index 0.
		 */
		public Keyword getTrueKeyword_0() { return cTrueKeyword_0; }
		
		/**
		 * Keyword at alternative index 1.
		 */
		public Keyword getFalseKeyword_1() { return cFalseKeyword_1; }
	}
	
	/**
	 * Finder for BusinessRule, a fixed sequence of ten group children. The code string is at index
	 * 4 and the description string at index 8, each the only child of its assignment. It is one
	 * alternative in every field attribute choice.
	 */
	public class BusinessRuleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * RdlGrammarAccess.this names the enclosing instance explicitly, so this lookup reads the
		 * grammar field assigned at the start of the constructor.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.BusinessRule");
		/**
		 * The ten-element body Group; the closing parenthesis is at index 9.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the rule's leading keyword.
		 */
		private final Keyword cBusiness_ruleKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the opening parenthesis.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the keyword before the code value.
		 */
		private final Keyword cCodeKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the colon before the code value.
		 */
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, which stores the STRING that follows as code.
		 */
		private final Assignment cCodeAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Path 4_0: the STRING terminal call inside the code assignment.
		 */
		private final RuleCall cCodeSTRINGTerminalRuleCall_4_0 = (RuleCall)cCodeAssignment_4.eContents().get(0);
		/**
		 * Group index 5, the comma between the code and description entries.
		 */
		private final Keyword cCommaKeyword_5 = (Keyword)cGroup.eContents().get(5);
		/**
		 * Group index 6, the keyword before the description value.
		 */
		private final Keyword cDescriptionKeyword_6 = (Keyword)cGroup.eContents().get(6);
		/**
		 * Group index 7, the colon before the description value.
		 */
		private final Keyword cColonKeyword_7 = (Keyword)cGroup.eContents().get(7);
		/**
		 * Group index 8, which stores the STRING that follows as description.
		 */
		private final Assignment cDescriptionAssignment_8 = (Assignment)cGroup.eContents().get(8);
		/**
		 * Path 8_0: the STRING terminal call inside the description assignment.
		 */
		private final RuleCall cDescriptionSTRINGTerminalRuleCall_8_0 = (RuleCall)cDescriptionAssignment_8.eContents().get(0);
		/**
		 * Group index 9. The code entry must come before the description, because a Group matches
		 * its children in order.
		 */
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
	
	/**
	 * Finder for CardinalityUpperBound, either an INT or an asterisk. EntityReferenceField calls
	 * it for the bound after the double full stop. In a bound written [0..*], the INT 0 fills
	 * lowerBound and the asterisk alternative fills upperBound.
	 */
	public class CardinalityUpperBoundElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in CardinalityUpperBound.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.CardinalityUpperBound");
		/**
		 * The body Alternatives: a terminal call at 0 and a keyword at 1.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0, the INT terminal from the shared terminals grammar.
		 */
		private final RuleCall cINTTerminalRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Alternative 1, the asterisk keyword.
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
	
	/**
	 * Finder for ConstraintMaxLength: a keyword, a colon and an INT assigned to value. With
	 * max_length: 80, the INT 80 is stored in value. It is one of the four choices of
	 * EntityTextConstraint.
	 */
	public class ConstraintMaxLengthElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in ConstraintMaxLength.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintMaxLength");
		/**
		 * The body Group of keyword, colon and value assignment.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cMax_lengthKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, which holds the INT call at path 2_0.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the INT terminal call whose text becomes the value.
		 */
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
	
	/**
	 * Finder for ConstraintMinLength, with the same layout as ConstraintMaxLength; for min_length:
	 * 3 the INT 3 goes to value. It is choice 3 of EntityTextConstraint.
	 */
	public class ConstraintMinLengthElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in ConstraintMinLength.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintMinLength");
		/**
		 * The body Group of keyword, colon and value assignment.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cMin_lengthKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the INT value assignment.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the INT terminal call.
		 */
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
	
	/**
	 * Finder for ConstraintRequired: the value assignment stores the matched keyword text, so
	 * writing required: false stores false in value. It is choice 0 of EntityTextConstraint.
	 */
	public class ConstraintRequiredElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in ConstraintRequired.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintRequired");
		/**
		 * The body Group of keyword, colon and value assignment.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cRequiredKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, whose only child is the keyword choice.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the alternatives of the two value keywords.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives)cValueAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0.
		 */
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword)cValueAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1.
		 */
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
	
	/**
	 * Finder for ConstraintUnique, shaped exactly like ConstraintRequired apart from its leading
	 * keyword. It is choice 1 of EntityTextConstraint.
	 */
	public class ConstraintUniqueElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in ConstraintUnique.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.ConstraintUnique");
		/**
		 * The body Group of keyword, colon and value assignment.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cUniqueKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, which stores the matched keyword text.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the two-keyword choice.
		 */
		private final Alternatives cValueAlternatives_2_0 = (Alternatives)cValueAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0.
		 */
		private final Keyword cValueTrueKeyword_2_0_0 = (Keyword)cValueAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1.
		 */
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
	
	/**
	 * Finder for DATE, which picks either a literal DATETIME stored in date or the now keyword,
	 * which sets the boolean now flag. EntityDateFieldAttr uses it for the default of a date
	 * field, so default: now yields a DATE object with now set to true and date left unset.
	 */
	public class DATEElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DATE.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DATE");
		/**
		 * The body Alternatives: a group at index 0 and a boolean assignment at index 1.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0: a group made of an action and the date assignment.
		 */
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		/**
		 * Path 0_0: the {DATE} action creates the DATE object before date is assigned.
		 */
		private final Action cDATEAction_0_0 = (Action)cGroup_0.eContents().get(0);
		/**
		 * Path 0_1: the assignment that stores the DATETIME text in date.
		 */
		private final Assignment cDateAssignment_0_1 = (Assignment)cGroup_0.eContents().get(1);
		/**
		 * Path 0_1_0: the call to the DATETIME terminal defined in this grammar.
		 */
		private final RuleCall cDateDATETIMETerminalRuleCall_0_1_0 = (RuleCall)cDateAssignment_0_1.eContents().get(0);
		/**
		 * Alternative 1: a boolean assignment, set to true when its keyword appears.
		 */
		private final Assignment cNowAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		/**
		 * Path 1_0: the keyword that triggers the boolean assignment.
		 */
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
	
	/**
	 * Finder for DBMapAttrAutoId, which stores the matched keyword text in autoid. It is
	 * alternative 1 of DBMapAttr, so it can appear among the attributes of an entity's db_map.
	 */
	public class DBMapAttrAutoIdElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DBMapAttrAutoId.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapAttrAutoId");
		/**
		 * The body Group of keyword, colon and autoid assignment.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cAuto_idKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the autoid assignment.
		 */
		private final Assignment cAutoidAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the two-keyword choice for autoid.
		 */
		private final Alternatives cAutoidAlternatives_2_0 = (Alternatives)cAutoidAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0.
		 */
		private final Keyword cAutoidTrueKeyword_2_0_0 = (Keyword)cAutoidAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1.
		 */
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
	
	/**
	 * Finder for DBMapAttr, a choice between DBMapAttrIdentity and DBMapAttrAutoId. DBMapEntity
	 * calls it for each entry after its table.
	 */
	public class DBMapAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DBMapAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapAttr");
		/**
		 * The body Alternatives of two rule calls.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0, the call to DBMapAttrIdentity.
		 */
		private final RuleCall cDBMapAttrIdentityParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Alternative 1, the call to DBMapAttrAutoId.
		 */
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
	
	/**
	 * Finder for DBMapAttrIdentity, which stores a STRING in identity after a keyword and a colon.
	 * It is alternative 0 of DBMapAttr.
	 */
	public class DBMapAttrIdentityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DBMapAttrIdentity.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapAttrIdentity");
		/**
		 * The body Group of keyword, colon and identity assignment.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cIdentityKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the identity assignment.
		 */
		private final Assignment cIdentityAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the STRING terminal call whose value goes to identity.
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









	/**
	 * Finder for DBMapEntity. After the table string, the alternatives at index 5 either close the
	 * parenthesis at once or open a group of DBMapAttr entries. For example, db_map(table: "t",
	 * identity: "id", auto_id: true) takes alternative 5_1: a comma and the identity entry, then
	 * the nested group 5_1_2 for the auto_id entry, then the closing parenthesis at 5_1_3.
	 */
	public class DBMapEntityElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DBMapEntity.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapEntity");
		/**
		 * The body Group; index 5 holds an Alternatives rather than a single token.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cDb_mapKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the keyword before the table value.
		 */
		private final Keyword cTableKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3.
		 */
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, which stores the STRING that follows in table.
		 */
		private final Assignment cTableAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Path 4_0: the STRING terminal call.
		 */
		private final RuleCall cTableSTRINGTerminalRuleCall_4_0 = (RuleCall)cTableAssignment_4.eContents().get(0);
		/**
		 * Group index 5: either the closing parenthesis on its own or the group of attributes.
		 */
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		/**
		 * Path 5_0: the short form that ends the mapping straight after the table.
		 */
		private final Keyword cRightParenthesisKeyword_5_0 = (Keyword)cAlternatives_5.eContents().get(0);
		/**
		 * Path 5_1: the long form with attributes and its own closing parenthesis.
		 */
		private final Group cGroup_5_1 = (Group)cAlternatives_5.eContents().get(1);
		/**
		 * Path 5_1_0: the comma before the first attribute.
		 */
		private final Keyword cCommaKeyword_5_1_0 = (Keyword)cGroup_5_1.eContents().get(0);
		/**
		 * Path 5_1_1: the first dbmap_attrs assignment.
		 */
		private final Assignment cDbmap_attrsAssignment_5_1_1 = (Assignment)cGroup_5_1.eContents().get(1);
		/**
		 * Path 5_1_1_0: the call to DBMapAttr for the first attribute.
		 */
		private final RuleCall cDbmap_attrsDBMapAttrParserRuleCall_5_1_1_0 = (RuleCall)cDbmap_attrsAssignment_5_1_1.eContents().get(0);
		/**
		 * Path 5_1_2: a nested group of a comma and a further dbmap_attrs assignment.
		 */
		private final Group cGroup_5_1_2 = (Group)cGroup_5_1.eContents().get(2);
		/**
		 * Path 5_1_2_0: the comma that precedes each further attribute.
		 */
		private final Keyword cCommaKeyword_5_1_2_0 = (Keyword)cGroup_5_1_2.eContents().get(0);
		/**
		 * Path 5_1_2_1: a further dbmap_attrs assignment.
		 */
		private final Assignment cDbmap_attrsAssignment_5_1_2_1 = (Assignment)cGroup_5_1_2.eContents().get(1);
		/**
		 * Path 5_1_2_1_0: the call to DBMapAttr for each further attribute.
		 */
		private final RuleCall cDbmap_attrsDBMapAttrParserRuleCall_5_1_2_1_0 = (RuleCall)cDbmap_attrsAssignment_5_1_2_1.eContents().get(0);
		/**
		 * Path 5_1_3: the closing parenthesis of the long form, which is a different element from
		 * the one at 5_0.
		 */
		private final Keyword cRightParenthesisKeyword_5_1_3 = (Keyword)cGroup_5_1.eContents().get(3);
		
		/**
		 * Returns the DBMapEntity rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The six-part body, ending with the short-or-long alternatives.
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
		 * The choice at group index 5 between the short and long endings.
		 */
		public Alternatives getAlternatives_5() { return cAlternatives_5; }

		//")"
		public Keyword getRightParenthesisKeyword_5_0() { return cRightParenthesisKeyword_5_0; }

		/**
		 * The long ending at path 5_1, with attributes.
		 */
		public Group getGroup_5_1() { return cGroup_5_1; }

		//","
		public Keyword getCommaKeyword_5_1_0() { return cCommaKeyword_5_1_0; }

		/**
		 * First dbmap_attrs assignment, path 5_1_1.
		 */
		public Assignment getDbmap_attrsAssignment_5_1_1() { return cDbmap_attrsAssignment_5_1_1; }

		//DBMapAttr
		public RuleCall getDbmap_attrsDBMapAttrParserRuleCall_5_1_1_0() { return cDbmap_attrsDBMapAttrParserRuleCall_5_1_1_0; }

		/**
		 * Nested comma-and-attribute group at path 5_1_2.
		 */
		public Group getGroup_5_1_2() { return cGroup_5_1_2; }

		//","
		public Keyword getCommaKeyword_5_1_2_0() { return cCommaKeyword_5_1_2_0; }

		/**
		 * Further dbmap_attrs assignment at path 5_1_2_1.
		 */
		public Assignment getDbmap_attrsAssignment_5_1_2_1() { return cDbmap_attrsAssignment_5_1_2_1; }

		//DBMapAttr
		public RuleCall getDbmap_attrsDBMapAttrParserRuleCall_5_1_2_1_0() { return cDbmap_attrsDBMapAttrParserRuleCall_5_1_2_1_0; }

		//")"
		public Keyword getRightParenthesisKeyword_5_1_3() { return cRightParenthesisKeyword_5_1_3; }
	}

	/**
	 * Finder for DBMapField, the database mapping of a single field. The STRING after the field
	 * keyword is stored in the feature named table, and the optional long form adds a pk flag. It
	 * is the db_map alternative in every field attribute choice.
	 */
	public class DBMapFieldElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DBMapField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DBMapField");
		/**
		 * The body Group; index 5 holds the short-or-long alternatives.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cDb_mapKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the keyword before the field string.
		 */
		private final Keyword cFieldKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3.
		 */
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, which stores the STRING in table.
		 */
		private final Assignment cTableAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Path 4_0: the STRING terminal call.
		 */
		private final RuleCall cTableSTRINGTerminalRuleCall_4_0 = (RuleCall)cTableAssignment_4.eContents().get(0);
		/**
		 * Group index 5, the choice between ending at once and adding pk.
		 */
		private final Alternatives cAlternatives_5 = (Alternatives)cGroup.eContents().get(5);
		/**
		 * Path 5_0: the closing parenthesis of the short form.
		 */
		private final Keyword cRightParenthesisKeyword_5_0 = (Keyword)cAlternatives_5.eContents().get(0);
		/**
		 * Path 5_1: the long form of comma, pk keyword, colon, value and parenthesis.
		 */
		private final Group cGroup_5_1 = (Group)cAlternatives_5.eContents().get(1);
		/**
		 * Path 5_1_0.
		 */
		private final Keyword cCommaKeyword_5_1_0 = (Keyword)cGroup_5_1.eContents().get(0);
		/**
		 * Path 5_1_1.
		 */
		private final Keyword cPkKeyword_5_1_1 = (Keyword)cGroup_5_1.eContents().get(1);
		/**
		 * Path 5_1_2.
		 */
		private final Keyword cColonKeyword_5_1_2 = (Keyword)cGroup_5_1.eContents().get(2);
		/**
		 * Path 5_1_3: the pk assignment, which stores the matched keyword text.
		 */
		private final Assignment cPkAssignment_5_1_3 = (Assignment)cGroup_5_1.eContents().get(3);
		/**
		 * Path 5_1_3_0: the two-keyword choice for pk.
		 */
		private final Alternatives cPkAlternatives_5_1_3_0 = (Alternatives)cPkAssignment_5_1_3.eContents().get(0);
		/**
		 * Path 5_1_3_0_0.
		 */
		private final Keyword cPkTrueKeyword_5_1_3_0_0 = (Keyword)cPkAlternatives_5_1_3_0.eContents().get(0);
		/**
		 * Path 5_1_3_0_1.
		 */
		private final Keyword cPkFalseKeyword_5_1_3_0_1 = (Keyword)cPkAlternatives_5_1_3_0.eContents().get(1);
		/**
		 * Path 5_1_4: the closing parenthesis of the long form.
		 */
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
	 * Finder for DataDomain: a keyword, a parenthesis, a domain keyword, a colon, a STRING stored
	 * in domain, and a closing parenthesis. It is the data_domain alternative in every field
	 * attribute choice.
	 */
	public class DataDomainElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in DataDomain.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.DataDomain");
		/**
		 * The body Group of six children in a fixed order.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cDataKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Keyword cDomainKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3.
		 */
		private final Keyword cColonKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, the domain assignment.
		 */
		private final Assignment cDomainAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Path 4_0: the STRING terminal call whose value is stored in domain.
		 */
		private final RuleCall cDomainSTRINGTerminalRuleCall_4_0 = (RuleCall)cDomainAssignment_4.eContents().get(0);
		/**
		 * Group index 5.
		 */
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
	 * Finder for EntityAttr, the attribute choice used inside the braces of the image, file,
	 * email, decimal, integer and currency fields. Each of its six alternatives is an assignment,
	 * so the parsed attribute fills exactly one of the six features.
	 */
	public class EntityAttrElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityAttr");
		/**
		 * The body Alternatives of six assignments, at indices 0 to 5.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0: glossary.
		 */
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		/**
		 * Path 0_0: the call to Glossary.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		/**
		 * Alternative 1: widget, which uses the generic Widget rule.
		 */
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		/**
		 * Path 1_0: the call to Widget.
		 */
		private final RuleCall cWidgetWidgetParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		/**
		 * Alternative 2: constraint.
		 */
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		/**
		 * Path 2_0: the call to EntityTextConstraintDef.
		 */
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		/**
		 * Alternative 3: db_map.
		 */
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		/**
		 * Path 3_0: the call to DBMapField.
		 */
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		/**
		 * Alternative 4: data_domain.
		 */
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		/**
		 * Path 4_0: the call to DataDomain.
		 */
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		/**
		 * Alternative 5: business_rule.
		 */
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		/**
		 * Path 5_0: the call to BusinessRule.
		 */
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
	 * Finder for EntityCurrencyField: a field keyword, a name ID, a colon and a type keyword,
	 * followed by a brace group whose attrs assignment calls EntityAttr. It is alternative 9 of
	 * EntityField.
	 */
	public class EntityCurrencyFieldElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityCurrencyField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityCurrencyField");
		/**
		 * The body Group; the type keyword at index 3 sets this field kind apart from the others.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the name assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0: the ID terminal call for the name.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cCurrencyKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, the brace group holding the attributes.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0: the opening brace.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1: the attrs assignment.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityAttr.
		 */
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2: the closing brace.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityCurrencyField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The five-part body of a currency field.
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
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }

		//"{"
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }

		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }

		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }

		//"}"
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}
	
	
	/**
	 * Finder for EntityDateFieldAttr, the attribute choice of date fields. Compared with
	 * EntityAttr it adds a default alternative at index 0, which shifts the other six to indices 1
	 * to 6, and its widget uses WidgetDate.
	 */
	public class EntityDateFieldAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityDateFieldAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityDateFieldAttr");
		/**
		 * The body Alternatives of seven children.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0: a group of keyword, colon and default assignment.
		 */
		private final Group cGroup_0 = (Group)cAlternatives.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final Keyword cDefaultKeyword_0_0 = (Keyword)cGroup_0.eContents().get(0);
		/**
		 * Path 0_1.
		 */
		private final Keyword cColonKeyword_0_1 = (Keyword)cGroup_0.eContents().get(1);
		/**
		 * Path 0_2: the default assignment.
		 */
		private final Assignment cDefaultAssignment_0_2 = (Assignment)cGroup_0.eContents().get(2);
		/**
		 * Path 0_2_0: the call to DATE, so default accepts either a DATETIME or now.
		 */
		private final RuleCall cDefaultDATEParserRuleCall_0_2_0 = (RuleCall)cDefaultAssignment_0_2.eContents().get(0);
		/**
		 * Alternative 1: glossary.
		 */
		private final Assignment cGlossaryAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_1_0 = (RuleCall)cGlossaryAssignment_1.eContents().get(0);
		/**
		 * Alternative 2: widget, restricted to WidgetDate.
		 */
		private final Assignment cWidgetAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		/**
		 * Path 2_0: the call to WidgetDate.
		 */
		private final RuleCall cWidgetWidgetDateParserRuleCall_2_0 = (RuleCall)cWidgetAssignment_2.eContents().get(0);
		/**
		 * Alternative 3: constraint.
		 */
		private final Assignment cConstraintAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_3_0 = (RuleCall)cConstraintAssignment_3.eContents().get(0);
		/**
		 * Alternative 4: db_map.
		 */
		private final Assignment cDb_mapAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_4_0 = (RuleCall)cDb_mapAssignment_4.eContents().get(0);
		/**
		 * Alternative 5: data_domain.
		 */
		private final Assignment cData_domainAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		/**
		 * Path 5_0.
		 */
		private final RuleCall cData_domainDataDomainParserRuleCall_5_0 = (RuleCall)cData_domainAssignment_5.eContents().get(0);
		/**
		 * Alternative 6: business_rule.
		 */
		private final Assignment cBusiness_ruleAssignment_6 = (Assignment)cAlternatives.eContents().get(6);
		/**
		 * Path 6_0.
		 */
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
	 * Finder for EntityDateField, laid out like the currency field, but its attrs call
	 * EntityDateFieldAttr, so a date field can carry a default and a date widget. It is
	 * alternative 3 of EntityField.
	 */
	public class EntityDateFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityDateField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityDateField");
		/**
		 * The body Group; index 3 holds the type keyword.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the name assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0: the ID terminal call.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3.
		 */
		private final Keyword cDateKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, the brace group.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1: the attrs assignment.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityDateFieldAttr.
		 */
		private final RuleCall cAttrsEntityDateFieldAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityDateField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of a date field.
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
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityDateFieldAttr
		public RuleCall getAttrsEntityDateFieldAttrParserRuleCall_4_1_0() { return cAttrsEntityDateFieldAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finder for EntityDecimalField, which is identical in layout to the currency field apart from
	 * the type keyword at index 3. It is alternative 7 of EntityField.
	 */
	public class EntityDecimalFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityDecimalField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityDecimalField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cDecimalKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, the brace group.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityAttr.
		 */
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityDecimalField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of a decimal field.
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
		
		//'decimal'
		public Keyword getDecimalKeyword_3() { return cDecimalKeyword_3; }
		
		/**
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finder for Entity. After the keyword, name and opening brace, the body group lists actions,
	 * glossary, db_map, entity_fields and entity_methods. Because the body is a Group, these parts
	 * are matched in that order in the source, ending with the closing brace at index 8. It is
	 * alternative 1 of AbstractElement and of EnumEntity.
	 */
	public class EntityElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in Entity.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Entity");
		/**
		 * The nine-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cEntityKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the name assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0: the ID terminal call.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the actions assignment.
		 */
		private final Assignment cActionsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0: the call to Actions.
		 */
		private final RuleCall cActionsActionsParserRuleCall_3_0 = (RuleCall)cActionsAssignment_3.eContents().get(0);
		/**
		 * Group index 4, the glossary assignment.
		 */
		private final Assignment cGlossaryAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Path 4_0: the call to Glossary.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_4_0 = (RuleCall)cGlossaryAssignment_4.eContents().get(0);
		/**
		 * Group index 5, the db_map assignment, which uses the entity-level mapping.
		 */
		private final Assignment cDb_mapAssignment_5 = (Assignment)cGroup.eContents().get(5);
		/**
		 * Path 5_0: the call to DBMapEntity, not DBMapField.
		 */
		private final RuleCall cDb_mapDBMapEntityParserRuleCall_5_0 = (RuleCall)cDb_mapAssignment_5.eContents().get(0);
		/**
		 * Group index 6, the entity_fields assignment.
		 */
		private final Assignment cEntity_fieldsAssignment_6 = (Assignment)cGroup.eContents().get(6);
		/**
		 * Path 6_0: the call to EntityField.
		 */
		private final RuleCall cEntity_fieldsEntityFieldParserRuleCall_6_0 = (RuleCall)cEntity_fieldsAssignment_6.eContents().get(0);
		/**
		 * Group index 7, the entity_methods assignment.
		 */
		private final Assignment cEntity_methodsAssignment_7 = (Assignment)cGroup.eContents().get(7);
		/**
		 * Path 7_0: the call to MethodDeclaration.
		 */
		private final RuleCall cEntity_methodsMethodDeclarationParserRuleCall_7_0 = (RuleCall)cEntity_methodsAssignment_7.eContents().get(0);
		/**
		 * Group index 8.
		 */
		private final Keyword cRightCurlyBracketKeyword_8 = (Keyword)cGroup.eContents().get(8);
		
		/**
		 * Returns the Entity rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The nine-part entity body.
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
		 * Actions assignment at group index 3.
		 */
		public Assignment getActionsAssignment_3() { return cActionsAssignment_3; }
		
		//Actions
		public RuleCall getActionsActionsParserRuleCall_3_0() { return cActionsActionsParserRuleCall_3_0; }
		
		/**
		 * Glossary assignment at group index 4.
		 */
		public Assignment getGlossaryAssignment_4() { return cGlossaryAssignment_4; }
		
		//Glossary
		public RuleCall getGlossaryGlossaryParserRuleCall_4_0() { return cGlossaryGlossaryParserRuleCall_4_0; }
		
		/**
		 * Entity-level db_map assignment at group index 5.
		 */
		public Assignment getDb_mapAssignment_5() { return cDb_mapAssignment_5; }
		
		//DBMapEntity
		public RuleCall getDb_mapDBMapEntityParserRuleCall_5_0() { return cDb_mapDBMapEntityParserRuleCall_5_0; }
		
		/**
		 * Field assignment at group index 6.
		 */
		public Assignment getEntity_fieldsAssignment_6() { return cEntity_fieldsAssignment_6; }
		
		//EntityField
		public RuleCall getEntity_fieldsEntityFieldParserRuleCall_6_0() { return cEntity_fieldsEntityFieldParserRuleCall_6_0; }
		
		/**
		 * Method assignment at group index 7.
		 */
		public Assignment getEntity_methodsAssignment_7() { return cEntity_methodsAssignment_7; }
		
		//MethodDeclaration
		public RuleCall getEntity_methodsMethodDeclarationParserRuleCall_7_0() { return cEntity_methodsMethodDeclarationParserRuleCall_7_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_8() { return cRightCurlyBracketKeyword_8; }
	}

	/**
	 * Finder for EntityEmailField, laid out like the currency and decimal fields, with attrs from
	 * EntityAttr. It is alternative 6 of EntityField.
	 */
	public class EntityEmailFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityEmailField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityEmailField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cEmailKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityAttr.
		 */
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityEmailField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of an email field.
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
		
		//'email'
		public Keyword getEmailKeyword_3() { return cEmailKeyword_3; }
		
		/**
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}
	
	/**
	 * Finder for EntityLongTextField. Its attrs call EntityLongTextFieldAttr, whose alternatives
	 * match those of EntityAttr one for one. It is alternative 2 of EntityField.
	 */
	public class EntityLongTextFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityLongTextField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityLongTextField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cLongTextKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityLongTextFieldAttr.
		 */
		private final RuleCall cAttrsEntityLongTextFieldAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityLongTextField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of a long text field.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * Type keyword at group index 3.
		 */
		public Keyword getLongTextKeyword_3() { return cLongTextKeyword_3; }
		
		/**
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityLongTextFieldAttr
		public RuleCall getAttrsEntityLongTextFieldAttrParserRuleCall_4_1_0() { return cAttrsEntityLongTextFieldAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finder for EntityLongTextFieldAttr. Its six assignments, glossary, widget via Widget,
	 * constraint, db_map, data_domain and business_rule, sit at the same indices as in EntityAttr.
	 */
	public class EntityLongTextFieldAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityLongTextFieldAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityLongTextFieldAttr");
		/**
		 * The body Alternatives of six assignments.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0.
		 */
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		/**
		 * Alternative 1.
		 */
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		/**
		 * Path 1_0: the call to Widget.
		 */
		private final RuleCall cWidgetWidgetParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		/**
		 * Alternative 2.
		 */
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		/**
		 * Alternative 3.
		 */
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		/**
		 * Alternative 4.
		 */
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		/**
		 * Alternative 5.
		 */
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		/**
		 * Path 5_0.
		 */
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
	 * Finder for EntityIntegerField, with the shared five-part field layout and attrs from
	 * EntityAttr. It is alternative 8 of EntityField.
	 */
	public class EntityIntegerFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityIntegerField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityIntegerField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cIntegerKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityAttr.
		 */
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityIntegerField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of an integer field.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * Type keyword at group index 3.
		 */
		public Keyword getIntegerKeyword_3() { return cIntegerKeyword_3; }
		
		/**
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	/**
	 * Finder for EntityImageField, with the shared five-part field layout and attrs from
	 * EntityAttr. It is alternative 4 of EntityField.
	 */
	public class EntityImageFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityImageField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityImageField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cImageKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityAttr.
		 */
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityImageField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of an image field.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * Type keyword at group index 3.
		 */
		public Keyword getImageKeyword_3() { return cImageKeyword_3; }
		
		/**
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	/**
	 * Finder for EntityFileField, with the shared five-part field layout and attrs from
	 * EntityAttr. It is alternative 5 of EntityField.
	 */
	public class EntityFileFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityFileField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityFileField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cFileKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityAttr.
		 */
		private final RuleCall cAttrsEntityAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityFileField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part body of a file field.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getFieldKeyword_0() { return cFieldKeyword_0; }
		
		//name=ID
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		//ID
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		//':'
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * Type keyword at group index 3.
		 */
		public Keyword getFileKeyword_3() { return cFileKeyword_3; }
		
		/**
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
		
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
		
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
		
		//EntityAttr
		public RuleCall getAttrsEntityAttrParserRuleCall_4_1_0() { return cAttrsEntityAttrParserRuleCall_4_1_0; }
		
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	
	/**
	 * Finder for EntityField, the ten-way choice that Entity's entity_fields assignment calls. The
	 * text, long text, date, email, decimal and currency alternatives whose keywords are shown all
	 * begin with a field keyword, a name and a colon, so it is the type keyword at their group
	 * index 3 that tells them apart. StatementReturn also links to EntityField by name.
	 */
	public class EntityFieldElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityField");
		/**
		 * The body Alternatives; the ten rule-call fields below depend on its child order.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0: reference fields, the one alternative that opens with its own keyword and has
		 * square-bracket bounds.
		 */
		private final RuleCall cEntityReferenceFieldParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cEntityTextFieldParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final RuleCall cEntityLongTextFieldParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
		private final RuleCall cEntityDateFieldParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		/**
		 * Index 4.
		 */
		private final RuleCall cEntityImageFieldParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		/**
		 * Index 5.
		 */
		private final RuleCall cEntityFileFieldParserRuleCall_5 = (RuleCall)cAlternatives.eContents().get(5);
		/**
		 * Index 6.
		 */
		private final RuleCall cEntityEmailFieldParserRuleCall_6 = (RuleCall)cAlternatives.eContents().get(6);
		/**
		 * Index 7.
		 */
		private final RuleCall cEntityDecimalFieldParserRuleCall_7 = (RuleCall)cAlternatives.eContents().get(7);
		/**
		 * Index 8.
		 */
		private final RuleCall cEntityIntegerFieldParserRuleCall_8 = (RuleCall)cAlternatives.eContents().get(8);
		/**
		 * Index 9, the last child, so the alternatives must have at least ten children or
		 * construction throws.
		 */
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
	
	/**
	 * Finder for EntityReferenceFieldAttr, the attribute choice of reference fields. It matches
	 * EntityAttr position for position, except that its widget alternative calls WidgetEnum.
	 */
	public class EntityReferenceFieldAttrElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityReferenceFieldAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityReferenceFieldAttr");
		/**
		 * The body Alternatives of six assignments.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0: glossary.
		 */
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		/**
		 * Alternative 1: widget.
		 */
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		/**
		 * Path 1_0: the call to WidgetEnum.
		 */
		private final RuleCall cWidgetWidgetEnumParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		/**
		 * Alternative 2: constraint.
		 */
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		/**
		 * Alternative 3: db_map.
		 */
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		/**
		 * Alternative 4: data_domain.
		 */
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		/**
		 * Alternative 5: business_rule.
		 */
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		/**
		 * Path 5_0.
		 */
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_5_0 = (RuleCall)cBusiness_ruleAssignment_5.eContents().get(0);
		
		/**
		 * Returns the EntityReferenceFieldAttr rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The six-way attribute choice.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }
		
		/**
		 * Glossary assignment, alternative 0.
		 */
		public Assignment getGlossaryAssignment_0() { return cGlossaryAssignment_0; }
		
		/**
		 * Call to Glossary at path 0_0.
		 */
		public RuleCall getGlossaryGlossaryParserRuleCall_0_0() { return cGlossaryGlossaryParserRuleCall_0_0; }
		
		/**
		 * Widget assignment, alternative 1.
		 */
		public Assignment getWidgetAssignment_1() { return cWidgetAssignment_1; }
		
		/**
		 * Call to WidgetEnum at path 1_0.
		 */
		public RuleCall getWidgetWidgetEnumParserRuleCall_1_0() { return cWidgetWidgetEnumParserRuleCall_1_0; }
		
		/**
		 * Constraint assignment, alternative 2.
		 */
		public Assignment getConstraintAssignment_2() { return cConstraintAssignment_2; }
		
		/**
		 * Call to EntityTextConstraintDef at path 2_0.
		 */
		public RuleCall getConstraintEntityTextConstraintDefParserRuleCall_2_0() { return cConstraintEntityTextConstraintDefParserRuleCall_2_0; }
		
		/**
		 * db_map assignment, alternative 3.
		 */
		public Assignment getDb_mapAssignment_3() { return cDb_mapAssignment_3; }
		
		/**
		 * Call to DBMapField at path 3_0.
		 */
		public RuleCall getDb_mapDBMapFieldParserRuleCall_3_0() { return cDb_mapDBMapFieldParserRuleCall_3_0; }
		
		/**
		 * data_domain assignment, alternative 4.
		 */
		public Assignment getData_domainAssignment_4() { return cData_domainAssignment_4; }
		
		/**
		 * Call to DataDomain at path 4_0.
		 */
		public RuleCall getData_domainDataDomainParserRuleCall_4_0() { return cData_domainDataDomainParserRuleCall_4_0; }
		
		/**
		 * business_rule assignment, alternative 5.
		 */
		public Assignment getBusiness_ruleAssignment_5() { return cBusiness_ruleAssignment_5; }
		
		/**
		 * Call to BusinessRule at path 5_0.
		 */
		public RuleCall getBusiness_ruleBusinessRuleParserRuleCall_5_0() { return cBusiness_ruleBusinessRuleParserRuleCall_5_0; }
	}

	/**
	 * Finder for EntityReferenceField. It reads a leading keyword, a name and a colon, then a
	 * cross reference written as a QualifiedName, then bounds in square brackets. An
	 * optional-looking group with an opposite cross reference and a brace group of attributes
	 * follow. For a bound written [1..*], lowerBound gets the INT 1 and upperBound gets the
	 * asterisk alternative of CardinalityUpperBound.
	 */
	public class EntityReferenceFieldElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityReferenceField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityReferenceField");
		/**
		 * The body Group of eleven children, from index 0 to index 10.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the keyword that starts a reference field.
		 */
		private final Keyword cReferenceKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the name assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0: the ID terminal call.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the superType assignment, which holds a cross reference instead of a
		 * plain value.
		 */
		private final Assignment cSuperTypeAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0: the cross reference. Its child 0 is the target type reference and child 1 the
		 * syntax used to write the name.
		 */
		private final CrossReference cSuperTypeEnumEntityCrossReference_3_0 = (CrossReference)cSuperTypeAssignment_3.eContents().get(0);
		/**
		 * Path 3_0_1: the QualifiedName call, so the target is written as dotted IDs.
		 */
		private final RuleCall cSuperTypeEnumEntityQualifiedNameParserRuleCall_3_0_1 = (RuleCall)cSuperTypeEnumEntityCrossReference_3_0.eContents().get(1);
		/**
		 * Group index 4, the opening square bracket of the bounds.
		 */
		private final Keyword cLeftSquareBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * Group index 5, the lowerBound assignment.
		 */
		private final Assignment cLowerBoundAssignment_5 = (Assignment)cGroup.eContents().get(5);
		/**
		 * Path 5_0: the INT terminal call for the lower bound.
		 */
		private final RuleCall cLowerBoundINTTerminalRuleCall_5_0 = (RuleCall)cLowerBoundAssignment_5.eContents().get(0);
		/**
		 * Group index 6, the double full stop between the bounds.
		 */
		private final Keyword cFullStopFullStopKeyword_6 = (Keyword)cGroup.eContents().get(6);
		/**
		 * Group index 7, the upperBound assignment.
		 */
		private final Assignment cUpperBoundAssignment_7 = (Assignment)cGroup.eContents().get(7);
		/**
		 * Path 7_0: the call to CardinalityUpperBound, which allows an INT or an asterisk.
		 */
		private final RuleCall cUpperBoundCardinalityUpperBoundParserRuleCall_7_0 = (RuleCall)cUpperBoundAssignment_7.eContents().get(0);
		/**
		 * Group index 8, the closing square bracket.
		 */
		private final Keyword cRightSquareBracketKeyword_8 = (Keyword)cGroup.eContents().get(8);
		/**
		 * Group index 9, a group of a keyword followed by the opposite assignment.
		 */
		private final Group cGroup_9 = (Group)cGroup.eContents().get(9);
		/**
		 * Path 9_0: the keyword that introduces the opposite reference.
		 */
		private final Keyword cOppositeOfKeyword_9_0 = (Keyword)cGroup_9.eContents().get(0);
		/**
		 * Path 9_1: the opposite assignment.
		 */
		private final Assignment cOppositeAssignment_9_1 = (Assignment)cGroup_9.eContents().get(1);
		/**
		 * Path 9_1_0: the cross reference for opposite, again using child 1 as its name syntax.
		 */
		private final CrossReference cOppositeEntityReferenceFieldCrossReference_9_1_0 = (CrossReference)cOppositeAssignment_9_1.eContents().get(0);
		/**
		 * Path 9_1_0_1: the QualifiedName call that writes the opposite reference field's name.
		 */
		private final RuleCall cOppositeEntityReferenceFieldQualifiedNameParserRuleCall_9_1_0_1 = (RuleCall)cOppositeEntityReferenceFieldCrossReference_9_1_0.eContents().get(1);
		/**
		 * Group index 10, the brace group of attributes.
		 */
		private final Group cGroup_10 = (Group)cGroup.eContents().get(10);
		/**
		 * Path 10_0: the opening brace.
		 */
		private final Keyword cLeftCurlyBracketKeyword_10_0 = (Keyword)cGroup_10.eContents().get(0);
		/**
		 * Path 10_1: the attrs assignment.
		 */
		private final Assignment cAttrsAssignment_10_1 = (Assignment)cGroup_10.eContents().get(1);
		/**
		 * Path 10_1_0: the call to EntityReferenceFieldAttr.
		 */
		private final RuleCall cAttrsEntityReferenceFieldAttrParserRuleCall_10_1_0 = (RuleCall)cAttrsAssignment_10_1.eContents().get(0);
		/**
		 * Path 10_2: the closing brace.
		 */
		private final Keyword cRightCurlyBracketKeyword_10_2 = (Keyword)cGroup_10.eContents().get(2);
		
		/**
		 * Returns the EntityReferenceField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The eleven-part body of a reference field.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getReferenceKeyword_0() { return cReferenceKeyword_0; }
		
		/**
		 * Name assignment at group index 1.
		 */
		public Assignment getNameAssignment_1() { return cNameAssignment_1; }
		
		/**
		 * ID call for the name at path 1_0.
		 */
		public RuleCall getNameIDTerminalRuleCall_1_0() { return cNameIDTerminalRuleCall_1_0; }
		
		/**
		 * Colon at group index 2.
		 */
		public Keyword getColonKeyword_2() { return cColonKeyword_2; }
		
		/**
		 * superType assignment at group index 3.
		 */
		public Assignment getSuperTypeAssignment_3() { return cSuperTypeAssignment_3; }
		
		/**
		 * Cross reference at path 3_0.
		 */
		public CrossReference getSuperTypeEnumEntityCrossReference_3_0() { return cSuperTypeEnumEntityCrossReference_3_0; }
		
		/**
		 * QualifiedName call at path 3_0_1 that writes the superType target.
		 */
		public RuleCall getSuperTypeEnumEntityQualifiedNameParserRuleCall_3_0_1() { return cSuperTypeEnumEntityQualifiedNameParserRuleCall_3_0_1; }
		
		/**
		 * Opening square bracket at group index 4.
		 */
		public Keyword getLeftSquareBracketKeyword_4() { return cLeftSquareBracketKeyword_4; }
		
		/**
		 * lowerBound assignment at group index 5.
		 */
		public Assignment getLowerBoundAssignment_5() { return cLowerBoundAssignment_5; }
		
		/**
		 * INT call at path 5_0.
		 */
		public RuleCall getLowerBoundINTTerminalRuleCall_5_0() { return cLowerBoundINTTerminalRuleCall_5_0; }
		
		/**
		 * Double full stop at group index 6.
		 */
		public Keyword getFullStopFullStopKeyword_6() { return cFullStopFullStopKeyword_6; }
		
		/**
		 * upperBound assignment at group index 7.
		 */
		public Assignment getUpperBoundAssignment_7() { return cUpperBoundAssignment_7; }
		
		/**
		 * CardinalityUpperBound call at path 7_0.
		 */
		public RuleCall getUpperBoundCardinalityUpperBoundParserRuleCall_7_0() { return cUpperBoundCardinalityUpperBoundParserRuleCall_7_0; }
		
		/**
		 * Closing square bracket at group index 8.
		 */
		public Keyword getRightSquareBracketKeyword_8() { return cRightSquareBracketKeyword_8; }
		
		/**
		 * Opposite group at index 9.
		 */
		public Group getGroup_9() { return cGroup_9; }
		
		/**
		 * Keyword at path 9_0.
		 */
		public Keyword getOppositeOfKeyword_9_0() { return cOppositeOfKeyword_9_0; }
		
		/**
		 * opposite assignment at path 9_1.
		 */
		public Assignment getOppositeAssignment_9_1() { return cOppositeAssignment_9_1; }
		
		/**
		 * Cross reference at path 9_1_0.
		 */
		public CrossReference getOppositeEntityReferenceFieldCrossReference_9_1_0() { return cOppositeEntityReferenceFieldCrossReference_9_1_0; }
		
		/**
		 * QualifiedName call at path 9_1_0_1.
		 */
		public RuleCall getOppositeEntityReferenceFieldQualifiedNameParserRuleCall_9_1_0_1() { return cOppositeEntityReferenceFieldQualifiedNameParserRuleCall_9_1_0_1; }
		
		/**
		 * Brace group at index 10.
		 */
		public Group getGroup_10() { return cGroup_10; }
		
		/**
		 * Opening brace at path 10_0.
		 */
		public Keyword getLeftCurlyBracketKeyword_10_0() { return cLeftCurlyBracketKeyword_10_0; }
		
		/**
		 * attrs assignment at path 10_1.
		 */
		public Assignment getAttrsAssignment_10_1() { return cAttrsAssignment_10_1; }
		
		/**
		 * EntityReferenceFieldAttr call at path 10_1_0.
		 */
		public RuleCall getAttrsEntityReferenceFieldAttrParserRuleCall_10_1_0() { return cAttrsEntityReferenceFieldAttrParserRuleCall_10_1_0; }
		
		/**
		 * Closing brace at path 10_2.
		 */
		public Keyword getRightCurlyBracketKeyword_10_2() { return cRightCurlyBracketKeyword_10_2; }
	}
	
	/**
	 * Finder for EntityTextConstraintDef: a keyword and parenthesis, a first constraints
	 * assignment, a nested comma group with a further constraints assignment, and a closing
	 * parenthesis. Every field attribute choice calls it through its constraint alternative.
	 */
	public class EntityTextConstraintDefElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityTextConstraintDef.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextConstraintDef");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cConstraintsKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the first constraints assignment.
		 */
		private final Assignment cConstraintsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the call to EntityTextConstraint.
		 */
		private final RuleCall cConstraintsEntityTextConstraintParserRuleCall_2_0 = (RuleCall)cConstraintsAssignment_2.eContents().get(0);
		/**
		 * Group index 3, pairing a comma with a further constraints assignment, so further
		 * constraints are separated by commas.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * Path 3_1: the further constraints assignment.
		 */
		private final Assignment cConstraintsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * Path 3_1_0: the call to EntityTextConstraint for each further entry.
		 */
		private final RuleCall cConstraintsEntityTextConstraintParserRuleCall_3_1_0 = (RuleCall)cConstraintsAssignment_3_1.eContents().get(0);
		/**
		 * Group index 4, the closing parenthesis.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the EntityTextConstraintDef rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The five-part constraint list body.
		 */
		public Group getGroup() { return cGroup; }
		
		/**
		 * Leading keyword at group index 0.
		 */
		public Keyword getConstraintsKeyword_0() { return cConstraintsKeyword_0; }
		
		/**
		 * Opening parenthesis at group index 1.
		 */
		public Keyword getLeftParenthesisKeyword_1() { return cLeftParenthesisKeyword_1; }
		
		/**
		 * First constraints assignment at group index 2.
		 */
		public Assignment getConstraintsAssignment_2() { return cConstraintsAssignment_2; }
		
		/**
		 * EntityTextConstraint call at path 2_0.
		 */
		public RuleCall getConstraintsEntityTextConstraintParserRuleCall_2_0() { return cConstraintsEntityTextConstraintParserRuleCall_2_0; }
		
		/**
		 * Nested comma group at index 3.
		 */
		public Group getGroup_3() { return cGroup_3; }
		
		/**
		 * Comma at path 3_0.
		 */
		public Keyword getCommaKeyword_3_0() { return cCommaKeyword_3_0; }
		
		/**
		 * Further constraints assignment at path 3_1.
		 */
		public Assignment getConstraintsAssignment_3_1() { return cConstraintsAssignment_3_1; }
		
		/**
		 * EntityTextConstraint call at path 3_1_0.
		 */
		public RuleCall getConstraintsEntityTextConstraintParserRuleCall_3_1_0() { return cConstraintsEntityTextConstraintParserRuleCall_3_1_0; }
		
		/**
		 * Closing parenthesis at group index 4.
		 */
		public Keyword getRightParenthesisKeyword_4() { return cRightParenthesisKeyword_4; }
	}
	
	/**
	 * Finder for EntityTextConstraint, a choice of ConstraintRequired, ConstraintUnique,
	 * ConstraintMaxLength and ConstraintMinLength, at indices 0 to 3.
	 */
	public class EntityTextConstraintElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityTextConstraint.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextConstraint");
		/**
		 * The four-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cConstraintRequiredParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cConstraintUniqueParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final RuleCall cConstraintMaxLengthParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
		private final RuleCall cConstraintMinLengthParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		
		/**
		 * Returns the EntityTextConstraint rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The four-way constraint choice.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }
		
		/**
		 * ConstraintRequired call at index 0.
		 */
		public RuleCall getConstraintRequiredParserRuleCall_0() { return cConstraintRequiredParserRuleCall_0; }
		
		/**
		 * ConstraintUnique call at index 1.
		 */
		public RuleCall getConstraintUniqueParserRuleCall_1() { return cConstraintUniqueParserRuleCall_1; }
		
		/**
		 * ConstraintMaxLength call at index 2.
		 */
		public RuleCall getConstraintMaxLengthParserRuleCall_2() { return cConstraintMaxLengthParserRuleCall_2; }
		
		/**
		 * ConstraintMinLength call at index 3.
		 */
		public RuleCall getConstraintMinLengthParserRuleCall_3() { return cConstraintMinLengthParserRuleCall_3; }
	}
	
	/**
	 * Finder for EntityTextFieldAttr, the attribute choice of text fields. It matches EntityAttr
	 * position for position except that the widget alternative calls WidgetText, which allows a
	 * size setting.
	 */
	public class EntityTextFieldAttrElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityTextFieldAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextFieldAttr");
		/**
		 * The six-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Alternative 0.
		 */
		private final Assignment cGlossaryAssignment_0 = (Assignment)cAlternatives.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final RuleCall cGlossaryGlossaryParserRuleCall_0_0 = (RuleCall)cGlossaryAssignment_0.eContents().get(0);
		/**
		 * Alternative 1.
		 */
		private final Assignment cWidgetAssignment_1 = (Assignment)cAlternatives.eContents().get(1);
		/**
		 * Path 1_0: the call to WidgetText.
		 */
		private final RuleCall cWidgetWidgetTextParserRuleCall_1_0 = (RuleCall)cWidgetAssignment_1.eContents().get(0);
		/**
		 * Alternative 2.
		 */
		private final Assignment cConstraintAssignment_2 = (Assignment)cAlternatives.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cConstraintEntityTextConstraintDefParserRuleCall_2_0 = (RuleCall)cConstraintAssignment_2.eContents().get(0);
		/**
		 * Alternative 3.
		 */
		private final Assignment cDb_mapAssignment_3 = (Assignment)cAlternatives.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final RuleCall cDb_mapDBMapFieldParserRuleCall_3_0 = (RuleCall)cDb_mapAssignment_3.eContents().get(0);
		/**
		 * Alternative 4.
		 */
		private final Assignment cData_domainAssignment_4 = (Assignment)cAlternatives.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final RuleCall cData_domainDataDomainParserRuleCall_4_0 = (RuleCall)cData_domainAssignment_4.eContents().get(0);
		/**
		 * Alternative 5.
		 */
		private final Assignment cBusiness_ruleAssignment_5 = (Assignment)cAlternatives.eContents().get(5);
		/**
		 * Path 5_0.
		 */
		private final RuleCall cBusiness_ruleBusinessRuleParserRuleCall_5_0 = (RuleCall)cBusiness_ruleAssignment_5.eContents().get(0);
		
		/**
		 * Returns the EntityTextFieldAttr rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
		
		/**
		 * The six-way attribute choice.
		 */
		public Alternatives getAlternatives() { return cAlternatives; }
		
		/**
		 * Glossary assignment, alternative 0.
		 */
		public Assignment getGlossaryAssignment_0() { return cGlossaryAssignment_0; }
		
		/**
		 * Call to Glossary at path 0_0.
		 */
		public RuleCall getGlossaryGlossaryParserRuleCall_0_0() { return cGlossaryGlossaryParserRuleCall_0_0; }
		
		/**
		 * Widget assignment, alternative 1.
		 */
		public Assignment getWidgetAssignment_1() { return cWidgetAssignment_1; }
		
		/**
		 * Call to WidgetText at path 1_0.
		 */
		public RuleCall getWidgetWidgetTextParserRuleCall_1_0() { return cWidgetWidgetTextParserRuleCall_1_0; }
		
		/**
		 * Constraint assignment, alternative 2.
		 */
		public Assignment getConstraintAssignment_2() { return cConstraintAssignment_2; }
		
		/**
		 * Call to EntityTextConstraintDef at path 2_0.
		 */
		public RuleCall getConstraintEntityTextConstraintDefParserRuleCall_2_0() { return cConstraintEntityTextConstraintDefParserRuleCall_2_0; }
		
		/**
		 * db_map assignment, alternative 3.
		 */
		public Assignment getDb_mapAssignment_3() { return cDb_mapAssignment_3; }
		
		/**
		 * Call to DBMapField at path 3_0.
		 */
		public RuleCall getDb_mapDBMapFieldParserRuleCall_3_0() { return cDb_mapDBMapFieldParserRuleCall_3_0; }
		
		/**
		 * data_domain assignment, alternative 4.
		 */
		public Assignment getData_domainAssignment_4() { return cData_domainAssignment_4; }
		
		/**
		 * Call to DataDomain at path 4_0.
		 */
		public RuleCall getData_domainDataDomainParserRuleCall_4_0() { return cData_domainDataDomainParserRuleCall_4_0; }
		
		/**
		 * business_rule assignment, alternative 5.
		 */
		public Assignment getBusiness_ruleAssignment_5() { return cBusiness_ruleAssignment_5; }
		
		/**
		 * Call to BusinessRule at path 5_0.
		 */
		public RuleCall getBusiness_ruleBusinessRuleParserRuleCall_5_0() { return cBusiness_ruleBusinessRuleParserRuleCall_5_0; }
	}
	
	
	/**
	 * Finder for EntityTextField, with the five-part field layout; its attrs call
	 * EntityTextFieldAttr. It is alternative 1 of EntityField.
	 */
	public class EntityTextFieldElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EntityTextField.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EntityTextField");
		/**
		 * The body Group of five children.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cFieldKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the type keyword.
		 */
		private final Keyword cTextKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4.
		 */
		private final Group cGroup_4 = (Group)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final Keyword cLeftCurlyBracketKeyword_4_0 = (Keyword)cGroup_4.eContents().get(0);
		/**
		 * Path 4_1.
		 */
		private final Assignment cAttrsAssignment_4_1 = (Assignment)cGroup_4.eContents().get(1);
		/**
		 * Path 4_1_0: the call to EntityTextFieldAttr.
		 */
		private final RuleCall cAttrsEntityTextFieldAttrParserRuleCall_4_1_0 = (RuleCall)cAttrsAssignment_4_1.eContents().get(0);
		/**
		 * Path 4_2.
		 */
		private final Keyword cRightCurlyBracketKeyword_4_2 = (Keyword)cGroup_4.eContents().get(2);
		
		/**
		 * Returns the EntityTextField rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
	
		/**
		 * The five-part body of a text field.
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
		 * Brace group at index 4.
		 */
		public Group getGroup_4() { return cGroup_4; }
	
		//'{'
		public Keyword getLeftCurlyBracketKeyword_4_0() { return cLeftCurlyBracketKeyword_4_0; }
	
		/**
		 * Attrs assignment at path 4_1.
		 */
		public Assignment getAttrsAssignment_4_1() { return cAttrsAssignment_4_1; }
	
		//EntityTextFieldAttr
		public RuleCall getAttrsEntityTextFieldAttrParserRuleCall_4_1_0() { return cAttrsEntityTextFieldAttrParserRuleCall_4_1_0; }
	
		//'}'
		public Keyword getRightCurlyBracketKeyword_4_2() { return cRightCurlyBracketKeyword_4_2; }
	}

	/**
	 * Finder for Enum: a keyword, a name ID and an opening brace, then enum_literals built from
	 * EnumLiteral, then a closing brace at index 4. It is alternative 0 of AbstractElement and of
	 * EnumEntity.
	 */
	public class EnumElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in Enum.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Enum");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cEnumKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the name assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the enum_literals assignment.
		 */
		private final Assignment cEnum_literalsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0: the call to EnumLiteral.
		 */
		private final RuleCall cEnum_literalsEnumLiteralParserRuleCall_3_0 = (RuleCall)cEnum_literalsAssignment_3.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the Enum rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
	
		/**
		 * The five-part enum body.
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
		 * enum_literals assignment at group index 3.
		 */
		public Assignment getEnum_literalsAssignment_3() { return cEnum_literalsAssignment_3; }
	
		//EnumLiteral
		public RuleCall getEnum_literalsEnumLiteralParserRuleCall_3_0() { return cEnum_literalsEnumLiteralParserRuleCall_3_0; }
	
		//'}'
		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Finder for EnumEntity, a choice of Enum or Entity with the same children as AbstractElement.
	 * It is a separate rule with its own finder, so changes to one rule do not move the indices of
	 * the other.
	 */
	public class EnumEntityElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EnumEntity.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EnumEntity");
		/**
		 * The two-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cEnumParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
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
	 * Finder for EnumLiteral. Its body Group starts directly with the key assignment, with no
	 * leading keyword, so an entry such as ACTIVE: "Active" stores ACTIVE in key and the string in
	 * value.
	 */
	public class EnumLiteralElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in EnumLiteral.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.EnumLiteral");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the key assignment.
		 */
		private final Assignment cKeyAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Path 0_0: the ID terminal call.
		 */
		private final RuleCall cKeyIDTerminalRuleCall_0_0 = (RuleCall)cKeyAssignment_0.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the value assignment.
		 */
		private final Assignment cValueAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the STRING terminal call.
		 */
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
	 * Finder for GlossaryDescription. It stores its STRING in a feature named label, the same
	 * feature name GlossaryName uses. Glossary calls it at its group index 4.
	 */
	public class GlossaryDescriptionElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in GlossaryDescription.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.GlossaryDescription");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cDescriptionKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the label assignment.
		 */
		private final Assignment cLabelAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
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
	 * Finder for Glossary: a keyword and parenthesis, glossary_name from GlossaryName, a comma,
	 * glossary_description from GlossaryDescription, and a closing parenthesis. Because it is a
	 * Group, the name entry must come before the description entry.
	 */
	public class GlossaryElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in Glossary.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Glossary");
		/**
		 * The six-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cGlossaryKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the glossary_name assignment.
		 */
		private final Assignment cGlossary_nameAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cGlossary_nameGlossaryNameParserRuleCall_2_0 = (RuleCall)cGlossary_nameAssignment_2.eContents().get(0);
		/**
		 * Group index 3.
		 */
		private final Keyword cCommaKeyword_3 = (Keyword)cGroup.eContents().get(3);
		/**
		 * Group index 4, the glossary_description assignment.
		 */
		private final Assignment cGlossary_descriptionAssignment_4 = (Assignment)cGroup.eContents().get(4);
		/**
		 * Path 4_0.
		 */
		private final RuleCall cGlossary_descriptionGlossaryDescriptionParserRuleCall_4_0 = (RuleCall)cGlossary_descriptionAssignment_4.eContents().get(0);
		/**
		 * Group index 5.
		 */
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
	 * Finder for GlossaryName: a keyword, a colon and a STRING stored in label. Glossary calls it
	 * at its group index 2.
	 */
	public class GlossaryNameElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in GlossaryName.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.GlossaryName");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cNameKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the label assignment.
		 */
		private final Assignment cLabelAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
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
	 * Finder for MONTH, a choice of twelve keywords at indices 0 to 11, with no assignment.
	 */
	public class MONTHElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in MONTH.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.MONTH");
		/**
		 * The twelve-way body Alternatives; the get(11) call below needs all twelve children.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final Keyword cJanKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final Keyword cFebKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final Keyword cMarKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
		private final Keyword cAprKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		/**
		 * Index 4.
		 */
		private final Keyword cMayKeyword_4 = (Keyword)cAlternatives.eContents().get(4);
		/**
		 * Index 5.
		 */
		private final Keyword cJunKeyword_5 = (Keyword)cAlternatives.eContents().get(5);
		/**
		 * Index 6.
		 */
		private final Keyword cJulKeyword_6 = (Keyword)cAlternatives.eContents().get(6);
		/**
		 * Index 7.
		 */
		private final Keyword cAugKeyword_7 = (Keyword)cAlternatives.eContents().get(7);
		/**
		 * Index 8.
		 */
		private final Keyword cSepKeyword_8 = (Keyword)cAlternatives.eContents().get(8);
		/**
		 * Index 9.
		 */
		private final Keyword cOctKeyword_9 = (Keyword)cAlternatives.eContents().get(9);
		/**
		 * Index 10.
		 */
		private final Keyword cNovKeyword_10 = (Keyword)cAlternatives.eContents().get(10);
		/**
		 * Index 11.
		 */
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
	 * Finder for MethodDeclaration: a keyword, a name ID and an opening brace, then def_statements
	 * built from Statement, then a closing brace. Entity calls it through entity_methods.
	 */
	public class MethodDeclarationElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in MethodDeclaration.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.MethodDeclaration");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cDefKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the name assignment.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final RuleCall cNameIDTerminalRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the def_statements assignment.
		 */
		private final Assignment cDef_statementsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0: the call to Statement.
		 */
		private final RuleCall cDef_statementsStatementParserRuleCall_3_0 = (RuleCall)cDef_statementsAssignment_3.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the MethodDeclaration rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }
	
		/**
		 * The five-part method body.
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
		 * def_statements assignment at group index 3.
		 */
		public Assignment getDef_statementsAssignment_3() { return cDef_statementsAssignment_3; }
	
		//Statement
		public RuleCall getDef_statementsStatementParserRuleCall_3_0() { return cDef_statementsStatementParserRuleCall_3_0; }
	
		//'}'
		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}
	
	// Rules
	public class ModuleElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Finder for Module: a keyword, a name written as a QualifiedName, an opening brace,
		 * elements built from AbstractElement, and a closing brace. Model's module assignment
		 * calls it, so each model has a single named module that holds enums and entities.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Module");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cModuleKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1. The name is a dotted QualifiedName rather than a single ID.
		 */
		private final Assignment cNameAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0: the call to QualifiedName.
		 */
		private final RuleCall cNameQualifiedNameParserRuleCall_1_0 = (RuleCall)cNameAssignment_1.eContents().get(0);
		/**
		 * Group index 2.
		 */
		private final Keyword cLeftCurlyBracketKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the elements assignment.
		 */
		private final Assignment cElementsAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0: the call to AbstractElement.
		 */
		private final RuleCall cElementsAbstractElementParserRuleCall_3_0 = (RuleCall)cElementsAssignment_3.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cRightCurlyBracketKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the Module rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The five-part module body.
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
		 * elements assignment at group index 3.
		 */
		public Assignment getElementsAssignment_3() { return cElementsAssignment_3; }

		//AbstractElement
		public RuleCall getElementsAbstractElementParserRuleCall_3_0() { return cElementsAbstractElementParserRuleCall_3_0; }

		//'}'
		public Keyword getRightCurlyBracketKeyword_4() { return cRightCurlyBracketKeyword_4; }
	}

	/**
	 * Finder for QualifiedName: an ID followed by a nested group of a full stop and another ID.
	 * For the name a.b, the first ID matches a and the nested group matches the full stop and b.
	 * It has no assignment, so it yields a name string rather than an object.
	 */
	public class QualifiedNameElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in QualifiedName.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.QualifiedName");
		/**
		 * The two-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the first ID segment.
		 */
		private final RuleCall cIDTerminalRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * Group index 1, the full-stop-and-ID group for each following segment.
		 */
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final Keyword cFullStopKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		/**
		 * Path 1_1.
		 */
		private final RuleCall cIDTerminalRuleCall_1_1 = (RuleCall)cGroup_1.eContents().get(1);
		
		/**
		 * Returns the QualifiedName rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The body of the first segment plus the following group.
		 */
		public Group getGroup() { return cGroup; }

		//ID
		public RuleCall getIDTerminalRuleCall_0() { return cIDTerminalRuleCall_0; }

		/**
		 * The nested full-stop-and-ID group at index 1.
		 */
		public Group getGroup_1() { return cGroup_1; }

		//'.'
		public Keyword getFullStopKeyword_1_0() { return cFullStopKeyword_1_0; }

		//ID
		public RuleCall getIDTerminalRuleCall_1_1() { return cIDTerminalRuleCall_1_1; }
	}

	/**
	 * Finder for QualifiedNameWithWildcard: a QualifiedName followed by a single keyword made of a
	 * full stop and an asterisk, so a.b.* is read as the name a.b plus that keyword.
	 */
	public class QualifiedNameWithWildcardElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in QualifiedNameWithWildcard.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.QualifiedNameWithWildcard");
		/**
		 * The two-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final RuleCall cQualifiedNameParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * Group index 1.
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

	/**
	 * Finder for Statement. Its body is a single rule call rather than a Group or Alternatives, so
	 * child 1 of the rule is cast straight to a RuleCall, and the getter has no index suffix.
	 */
	public class StatementElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in Statement.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Statement");
		/**
		 * Child 1 of the rule, the call to StatementReturn. Adding a second kind of statement to
		 * the grammar would turn this child into an Alternatives and break the cast.
		 */
		private final RuleCall cStatementReturnParserRuleCall = (RuleCall)rule.eContents().get(1);
		
		//Statement:
		//	StatementReturn;
		@Override public ParserRule getRule() { return rule; }

		//StatementReturn
		public RuleCall getStatementReturnParserRuleCall() { return cStatementReturnParserRuleCall; }
	}

	/**
	 * Finder for StatementReturn: a keyword followed by entityfield, a cross reference to an
	 * EntityField written as a QualifiedName. For return a.b, the text a.b is parsed by
	 * QualifiedName and then linked to the EntityField of that name.
	 */
	public class StatementReturnElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in StatementReturn.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.StatementReturn");
		/**
		 * The two-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cReturnKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1, the entityfield assignment.
		 */
		private final Assignment cEntityfieldAssignment_1 = (Assignment)cGroup.eContents().get(1);
		/**
		 * Path 1_0: the cross reference. Its child 0 is the target type and child 1 the name
		 * syntax.
		 */
		private final CrossReference cEntityfieldEntityFieldCrossReference_1_0 = (CrossReference)cEntityfieldAssignment_1.eContents().get(0);
		/**
		 * Path 1_0_1: the QualifiedName call inside the cross reference.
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
	 * Finder for WidgetAttrDate, the attribute choice of date widgets. It adds WidgetStartYear and
	 * WidgetEndYear to label, help, exposed filter and display result, so the display result sits
	 * at index 5 here but at index 3 in WidgetAttr.
	 */
	public class WidgetAttrDateElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetAttrDate.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrDate");
		/**
		 * The six-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
		private final RuleCall cWidgetStartYearParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		/**
		 * Index 4.
		 */
		private final RuleCall cWidgetEndYearParserRuleCall_4 = (RuleCall)cAlternatives.eContents().get(4);
		/**
		 * Index 5.
		 */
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
	 * Finder for WidgetAttr, the attribute choice of the generic Widget: label, help, exposed
	 * filter and display result, at indices 0 to 3.
	 */
	public class WidgetAttrElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetAttr.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttr");
		/**
		 * The four-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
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
	 * Finder for WidgetAttrEnum, the attribute choice of WidgetEnum. It does not list label or
	 * help itself; those are reached through WidgetAttrEnumType at index 0.
	 */
	public class WidgetAttrEnumElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetAttrEnum.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrEnum");
		/**
		 * The three-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cWidgetAttrEnumTypeParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cWidgetAttrEnumTypeSelectParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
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
	 * Finder for WidgetAttrEnumType: label, help, exposed filter and the type setting with its
	 * three keyword choices, at indices 0 to 3.
	 */
	public class WidgetAttrEnumTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetAttrEnumType.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrEnumType");
		/**
		 * The four-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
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
	 * Finder for WidgetAttrEnumTypeSelect: a WidgetTypeSelect call followed by a nested group of a
	 * comma and a sortby assignment, so a sort setting is written straight after the type that
	 * selects it.
	 */
	public class WidgetAttrEnumTypeSelectElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetAttrEnumTypeSelect.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrEnumTypeSelect");
		/**
		 * The two-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0. It is a bare rule call, not an assignment.
		 */
		private final RuleCall cWidgetTypeSelectParserRuleCall_0 = (RuleCall)cGroup.eContents().get(0);
		/**
		 * Group index 1, the comma-and-sortby group.
		 */
		private final Group cGroup_1 = (Group)cGroup.eContents().get(1);
		/**
		 * Path 1_0.
		 */
		private final Keyword cCommaKeyword_1_0 = (Keyword)cGroup_1.eContents().get(0);
		/**
		 * Path 1_1: the sortby assignment.
		 */
		private final Assignment cSortbyAssignment_1_1 = (Assignment)cGroup_1.eContents().get(1);
		/**
		 * Path 1_1_0: the call to WidgetSortBy.
		 */
		private final RuleCall cSortbyWidgetSortByParserRuleCall_1_1_0 = (RuleCall)cSortbyAssignment_1_1.eContents().get(0);
		
		/**
		 * Returns the WidgetAttrEnumTypeSelect rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The type-select call plus the following sortby group.
		 */
		public Group getGroup() { return cGroup; }

		//WidgetTypeSelect
		public RuleCall getWidgetTypeSelectParserRuleCall_0() { return cWidgetTypeSelectParserRuleCall_0; }

		/**
		 * Comma-and-sortby group at index 1.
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
	 * Finder for WidgetAttrText, the attribute choice of text widgets. It adds WidgetSize at index
	 * 3, which pushes the display result to index 4.
	 */
	public class WidgetAttrTextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetAttrText.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetAttrText");
		/**
		 * The five-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final RuleCall cWidgetLabelParserRuleCall_0 = (RuleCall)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final RuleCall cWidgetHelpParserRuleCall_1 = (RuleCall)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final RuleCall cWidgetExposedFilterParserRuleCall_2 = (RuleCall)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
		private final RuleCall cWidgetSizeParserRuleCall_3 = (RuleCall)cAlternatives.eContents().get(3);
		/**
		 * Index 4.
		 */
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
	
	/**
	 * Finder for WidgetDate. Like Widget, WidgetEnum and WidgetText it stores the widget keyword's
	 * own text in a widget feature and lists attrs in parentheses separated by commas. Here each
	 * attribute comes from WidgetAttrDate.
	 */
	public class WidgetDateElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetDate.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetDate");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, an assignment that wraps a keyword, so the keyword text itself is stored.
		 */
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the first attrs assignment.
		 */
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cAttrsWidgetAttrDateParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		/**
		 * Group index 3, the comma and further attrs group.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * Path 3_1.
		 */
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * Path 3_1_0.
		 */
		private final RuleCall cAttrsWidgetAttrDateParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the WidgetDate rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The five-part date widget body.
		 */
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
		 * Comma-and-attrs group at index 3.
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
	 * Finder for WidgetDisplayResult, which stores the matched keyword text in display_result.
	 * WidgetAttr, WidgetAttrDate, WidgetAttrEnum and WidgetAttrText all offer it.
	 */
	public class WidgetDisplayResultElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetDisplayResult.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetDisplayResult");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cDisplay_resultKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cDisplay_resultAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final Alternatives cDisplay_resultAlternatives_2_0 = (Alternatives)cDisplay_resultAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0.
		 */
		private final Keyword cDisplay_resultTrueKeyword_2_0_0 = (Keyword)cDisplay_resultAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1.
		 */
		private final Keyword cDisplay_resultFalseKeyword_2_0_1 = (Keyword)cDisplay_resultAlternatives_2_0.eContents().get(1);
		
		/**
		 * Returns the WidgetDisplayResult rule cached at construction.
		 */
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
	 * Finder for Widget, the generic widget that EntityAttr and EntityLongTextFieldAttr use. Its
	 * attrs come from WidgetAttr.
	 */
	public class WidgetElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in Widget.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.Widget");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the widget keyword assignment.
		 */
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, the first attrs assignment.
		 */
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the call to WidgetAttr.
		 */
		private final RuleCall cAttrsWidgetAttrParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		/**
		 * Group index 3.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * Path 3_1.
		 */
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * Path 3_1_0.
		 */
		private final RuleCall cAttrsWidgetAttrParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the Widget rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The five-part widget body.
		 */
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

		/**
		 * Comma-and-attrs group at index 3.
		 */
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
	 * Finder for WidgetEndYear. It starts with a {WidgetEndYear} action, so an object is created
	 * before any token is read. Then come a keyword, a colon, an end assignment holding a single
	 * keyword, a further keyword and an INT.
	 */
	public class WidgetEndYearElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetEndYear.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetEndYear");
		/**
		 * The six-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the action that creates the WidgetEndYear object.
		 */
		private final Action cWidgetEndYearAction_0 = (Action)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cEnd_year_from_nowKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the end assignment.
		 */
		private final Assignment cEndAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0: the single keyword that end stores.
		 */
		private final Keyword cEndHyphenMinusKeyword_3_0 = (Keyword)cEndAssignment_3.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cPlusSignKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * Group index 5, an INT call with no assignment around it, so its value is not stored in a
		 * feature.
		 */
		private final RuleCall cINTTerminalRuleCall_5 = (RuleCall)cGroup.eContents().get(5);
		
		/**
		 * Returns the WidgetEndYear rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The six-part end-year body.
		 */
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
	 * Finder for WidgetEnum, the widget used by reference fields. Its attrs come from
	 * WidgetAttrEnum, so it offers the type and select-with-sort settings.
	 */
	public class WidgetEnumElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetEnum.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetEnum");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the call to WidgetAttrEnum.
		 */
		private final RuleCall cAttrsWidgetAttrEnumParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		/**
		 * Group index 3.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * Path 3_1.
		 */
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * Path 3_1_0.
		 */
		private final RuleCall cAttrsWidgetAttrEnumParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cRightParenthesisKeyword_4 = (Keyword)cGroup.eContents().get(4);
		
		/**
		 * Returns the WidgetEnum rule cached at construction.
		 */
		@Override public ParserRule getRule() { return rule; }

		/**
		 * The five-part enum widget body.
		 */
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

		/**
		 * Comma-and-attrs group at index 3.
		 */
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
	 * Finder for WidgetExposedFilter, which stores the matched keyword text in exposed_filter.
	 * Every widget attribute choice except WidgetAttrEnum offers it directly.
	 */
	public class WidgetExposedFilterElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetExposedFilter.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetExposedFilter");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cExposed_filterKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cExposed_filterAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final Alternatives cExposed_filterAlternatives_2_0 = (Alternatives)cExposed_filterAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0.
		 */
		private final Keyword cExposed_filterTrueKeyword_2_0_0 = (Keyword)cExposed_filterAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1.
		 */
		private final Keyword cExposed_filterFalseKeyword_2_0_1 = (Keyword)cExposed_filterAlternatives_2_0.eContents().get(1);
		
		/**
		 * Returns the WidgetExposedFilter rule cached at construction.
		 */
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
	 * Finder for WidgetHelp, which stores a STRING in help.
	 */
	public class WidgetHelpElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetHelp.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetHelp");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cHelpKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cHelpAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cHelpSTRINGTerminalRuleCall_2_0 = (RuleCall)cHelpAssignment_2.eContents().get(0);
		
		/**
		 * Returns the WidgetHelp rule cached at construction.
		 */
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

	/**
	 * Finder for WidgetLabel, which stores a STRING in label.
	 */
	public class WidgetLabelElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetLabel.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetLabel");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cLabelKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cLabelAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cLabelSTRINGTerminalRuleCall_2_0 = (RuleCall)cLabelAssignment_2.eContents().get(0);
		
		/**
		 * Returns the WidgetLabel rule cached at construction.
		 */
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
	 * Finder for WidgetSize. Its type assignment calls WidgetSizeType, and WidgetAttrText offers
	 * it at index 3.
	 */
	public class WidgetSizeElements extends AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetSize.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(RdlGrammarAccess.this.getGrammar(), "com.braravia.Rdl.WidgetSize");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cSizeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the call to WidgetSizeType.
		 */
		private final RuleCall cTypeWidgetSizeTypeParserRuleCall_2_0 = (RuleCall)cTypeAssignment_2.eContents().get(0);
		
		/**
		 * Returns the WidgetSize rule cached at construction.
		 */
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
    
    
	/**
	 * Finder for WidgetSizeType, a choice of five size keywords with no assignment. WidgetSize
	 * stores the one that matched.
	 */
	public class WidgetSizeTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Uses getGrammar without qualification, whereas most earlier finders qualify the call
		 * with RdlGrammarAccess.this.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetSizeType");
		/**
		 * The five-way body Alternatives.
		 */
		private final Alternatives cAlternatives = (Alternatives)rule.eContents().get(1);
		/**
		 * Index 0.
		 */
		private final Keyword cXSKeyword_0 = (Keyword)cAlternatives.eContents().get(0);
		/**
		 * Index 1.
		 */
		private final Keyword cSMKeyword_1 = (Keyword)cAlternatives.eContents().get(1);
		/**
		 * Index 2.
		 */
		private final Keyword cMDKeyword_2 = (Keyword)cAlternatives.eContents().get(2);
		/**
		 * Index 3.
		 */
		private final Keyword cLGKeyword_3 = (Keyword)cAlternatives.eContents().get(3);
		/**
		 * Index 4.
		 */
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
	
	/**
	 * Finder for WidgetSortBy, which stores an ID in sortby. WidgetAttrEnumTypeSelect calls it
	 * after its comma.
	 */
	public class WidgetSortByElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetSortBy.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetSortBy");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cSort_byKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cSortbyAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0: the ID terminal call, so the sort key is a plain identifier, not a string.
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
	
	/**
	 * Finder for WidgetStartYear, shaped like WidgetEndYear. An action creates the object first,
	 * and the INT at index 5 is not assigned to a feature.
	 */
	public class WidgetStartYearElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetStartYear.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetStartYear");
		/**
		 * The six-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0, the creating action.
		 */
		private final Action cWidgetStartYearAction_0 = (Action)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cStart_year_from_nowKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Keyword cColonKeyword_2 = (Keyword)cGroup.eContents().get(2);
		/**
		 * Group index 3, the start assignment.
		 */
		private final Assignment cStartAssignment_3 = (Assignment)cGroup.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final Keyword cStartHyphenMinusKeyword_3_0 = (Keyword)cStartAssignment_3.eContents().get(0);
		/**
		 * Group index 4.
		 */
		private final Keyword cPlusSignKeyword_4 = (Keyword)cGroup.eContents().get(4);
		/**
		 * Group index 5.
		 */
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
	
	/**
	 * Finder for WidgetText, the widget used by text fields. Its attrs come from WidgetAttrText,
	 * which adds a size setting.
	 */
	public class WidgetTextElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetText.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetText");
		/**
		 * The five-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Assignment cWidgetAssignment_0 = (Assignment)cGroup.eContents().get(0);
		/**
		 * Path 0_0.
		 */
		private final Keyword cWidgetWidgetKeyword_0_0 = (Keyword)cWidgetAssignment_0.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cLeftParenthesisKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cAttrsAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final RuleCall cAttrsWidgetAttrTextParserRuleCall_2_0 = (RuleCall)cAttrsAssignment_2.eContents().get(0);
		/**
		 * Group index 3.
		 */
		private final Group cGroup_3 = (Group)cGroup.eContents().get(3);
		/**
		 * Path 3_0.
		 */
		private final Keyword cCommaKeyword_3_0 = (Keyword)cGroup_3.eContents().get(0);
		/**
		 * Path 3_1.
		 */
		private final Assignment cAttrsAssignment_3_1 = (Assignment)cGroup_3.eContents().get(1);
		/**
		 * Path 3_1_0.
		 */
		private final RuleCall cAttrsWidgetAttrTextParserRuleCall_3_1_0 = (RuleCall)cAttrsAssignment_3_1.eContents().get(0);
		/**
		 * Group index 4.
		 */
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
	
	/**
	 * Finder for WidgetType, which stores one of three keywords in type. WidgetAttrEnumType offers
	 * it at index 3.
	 */
	public class WidgetTypeElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetType.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetType");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cTypeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2.
		 */
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final Alternatives cTypeAlternatives_2_0 = (Alternatives)cTypeAssignment_2.eContents().get(0);
		/**
		 * Path 2_0_0.
		 */
		private final Keyword cTypeOptionKeyword_2_0_0 = (Keyword)cTypeAlternatives_2_0.eContents().get(0);
		/**
		 * Path 2_0_1.
		 */
		private final Keyword cTypeCheckKeyword_2_0_1 = (Keyword)cTypeAlternatives_2_0.eContents().get(1);
		/**
		 * Path 2_0_2.
		 */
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
	 * keyword 'selectList'.
	 */
	public class WidgetTypeSelectElements extends AbstractElementFinder.AbstractParserRuleElementFinder {
		/**
		 * Found by the qualified name ending in WidgetTypeSelect.
		 */
		private final ParserRule rule = (ParserRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.WidgetTypeSelect");
		/**
		 * The three-child body Group.
		 */
		private final Group cGroup = (Group)rule.eContents().get(1);
		/**
		 * Group index 0.
		 */
		private final Keyword cTypeKeyword_0 = (Keyword)cGroup.eContents().get(0);
		/**
		 * Group index 1.
		 */
		private final Keyword cColonKeyword_1 = (Keyword)cGroup.eContents().get(1);
		/**
		 * Group index 2, an assignment that wraps one keyword, so type always receives that
		 * keyword's text.
		 */
		private final Assignment cTypeAssignment_2 = (Assignment)cGroup.eContents().get(2);
		/**
		 * Path 2_0.
		 */
		private final Keyword cTypeSelectListKeyword_2_0 = (Keyword)cTypeAssignment_2.eContents().get(0);
		
		//WidgetTypeSelect:
		//	'type' ':' type='selectList';
		@Override public ParserRule getRule() { return rule; }
		
		//'type' ':' type='selectList'
		public Group getGroup() { return cGroup; }
		
		//'type'
		public Keyword getTypeKeyword_0() { return cTypeKeyword_0; }
		
		//':'
		public Keyword getColonKeyword_1() { return cColonKeyword_1; }
		
		//type='selectList'
		public Assignment getTypeAssignment_2() { return cTypeAssignment_2; }
		
		//'selectList'
		public Keyword getTypeSelectListKeyword_2_0() { return cTypeSelectListKeyword_2_0; }
	}

	/**
	 * Guice supplies the grammar provider and the shared terminals access. The constructor then
	 * builds every finder at once, so any mismatch between these index paths and the loaded
	 * grammar shows up here as an exception rather than later during use.
	 */
	@Inject
	public RdlGrammarAccess(GrammarProvider grammarProvider,
		TerminalsGrammarAccess gaTerminals) {
		// This assignment must come first, because each finder's field initializers call
		// getGrammar, which returns this field, and would receive null if it were assigned later.
		this.grammar = internalFindGrammar(grammarProvider);
		// Stored for the terminal getters at the end of the class.
		this.gaTerminals = gaTerminals;
		// Each finder reads only its own rule from the grammar and never another finder, so the
		// order of the creations below does not matter to them.
		this.pModel = new ModelElements();
		// Module finder, for the rule called by Model.
		this.pModule = new ModuleElements();
		// Terminal rules get no finder class, so the rule object itself is cached after a lookup
		// by qualified name.
		this.tID = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.ID");
		// Needed by Module and by each cross reference that writes names with dots.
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
		// The reference field finder holds the most cached elements of any finder here.
		this.pEntityReferenceField = new EntityReferenceFieldElements();
		this.pCardinalityUpperBound = new CardinalityUpperBoundElements();
		this.pEntityReferenceFieldAttr = new EntityReferenceFieldAttrElements();
		this.pEnumEntity = new EnumEntityElements();
		this.pEntityImageField = new EntityImageFieldElements();
		this.pEntityFileField = new EntityFileFieldElements();
		this.pEntityEmailField = new EntityEmailFieldElements();
		this.pEntityDecimalField = new EntityDecimalFieldElements();
		this.pEntityIntegerField = new EntityIntegerFieldElements();
		// The last of the ten EntityField alternatives.
		this.pEntityCurrencyField = new EntityCurrencyFieldElements();
		// The shared attribute choice of the six simpler field kinds.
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
		// The second terminal defined in this grammar, resolved like ID.
		this.tDATETIME = (TerminalRule) GrammarUtil.findRuleForName(getGrammar(), "com.braravia.Rdl.DATETIME");
		this.pDBMapEntity = new DBMapEntityElements();
		this.pDBMapAttr = new DBMapAttrElements();
		this.pDBMapAttrIdentity = new DBMapAttrIdentityElements();
		this.pDBMapAttrAutoId = new DBMapAttrAutoIdElements();
		this.pDBMapField = new DBMapFieldElements();
		this.pDataDomain = new DataDomainElements();
		// The last finder; the constructor has now assigned every final field.
		this.pBusinessRule = new BusinessRuleElements();
	}
	
	// Follows the chain of used grammars until the Rdl grammar is found.
	protected Grammar internalFindGrammar(GrammarProvider grammarProvider) {
		// Starts from the grammar the provider returns for this access object.
		Grammar grammar = grammarProvider.getGrammar(this);
		// Each pass either returns a match, steps to the next grammar, or gives up.
		while (grammar != null) {
			// Compares by grammar name. If the provider returns a grammar X whose first used
			// grammar is com.braravia.Rdl, the first pass steps to it and the second pass returns
			// it.
			if ("com.braravia.Rdl".equals(grammar.getName())) {
				return grammar;
			}
			// Grammars that the current grammar builds on.
			List<Grammar> grammars = grammar.getUsedGrammars();
			// Only the first used grammar is followed; later entries in the list are never
			// examined.
			if (!grammars.isEmpty()) {
				grammar = grammars.iterator().next();
			} else {
				// No used grammars and no match, so the result is null, and the finders built next
				// in the constructor would fail on their first lookup.
				return null;
			}
		}
		// Reached only when the loop ends with grammar equal to null, so the result is null.
		return grammar;
	}
	
	/**
	 * Implements the grammar accessor of the base class by returning the field set in the
	 * constructor.
	 */
	@Override
	public Grammar getGrammar() {
		// Null only when internalFindGrammar found no grammar with the expected name.
		return grammar;
	}
	
	/**
	 * Gives callers the same injected terminals access that the terminal getters below forward to.
	 */
	public TerminalsGrammarAccess getTerminalsGrammarAccess() {
		// Returns the instance injected into the constructor.
		return gaTerminals;
	}

	
	/**
	 * Returns the shared finder built once in the constructor; each call returns the same object.
	 */
	public ModelElements getModelAccess() {
		return pModel;
	}
	
	/**
	 * Goes through the finder, so it returns the same ParserRule object that the finder cached.
	 */
	public ParserRule getModelRule() {
		return getModelAccess().getRule();
	}
	
	/**
	 * Finder for Module; its elements assignment calls AbstractElement.
	 */
	public ModuleElements getModuleAccess() {
		return pModule;
	}
	
	/**
	 * The Module rule as cached by its finder.
	 */
	public ParserRule getModuleRule() {
		return getModuleAccess().getRule();
	}
	
	/**
	 * Finder for the Enum-or-Entity choice inside a module.
	 */
	public AbstractElementElements getAbstractElementAccess() {
		return pAbstractElement;
	}
	
	/**
	 * The AbstractElement rule as cached by its finder.
	 */
	public ParserRule getAbstractElementRule() {
		return getAbstractElementAccess().getRule();
	}
	
	/**
	 * ID is defined in this grammar, so it comes from the cached field rather than from
	 * gaTerminals.
	 */
	public TerminalRule getIDRule() {
		return tID;
	} 
	
	/**
	 * Finder for dotted names, used for module names and for written cross references.
	 */
	public QualifiedNameElements getQualifiedNameAccess() {
		return pQualifiedName;
	}
	
	/**
	 * The QualifiedName rule as cached by its finder.
	 */
	public ParserRule getQualifiedNameRule() {
		return getQualifiedNameAccess().getRule();
	}
	
	/**
	 * Finder for a QualifiedName followed by the full-stop-and-asterisk keyword.
	 */
	public QualifiedNameWithWildcardElements getQualifiedNameWithWildcardAccess() {
		return pQualifiedNameWithWildcard;
	}
	
	/**
	 * The QualifiedNameWithWildcard rule as cached by its finder.
	 */
	public ParserRule getQualifiedNameWithWildcardRule() {
		return getQualifiedNameWithWildcardAccess().getRule();
	}
	
	
	/**
	 * Finder for Enum and its enum_literals.
	 */
	public EnumElements getEnumAccess() {
		return pEnum;
	}
	
	/**
	 * The Enum rule as cached by its finder.
	 */
	public ParserRule getEnumRule() {
		return getEnumAccess().getRule();
	}
	
	/**
	 * Finder for one key and value pair of an enum.
	 */
	public EnumLiteralElements getEnumLiteralAccess() {
		return pEnumLiteral;
	}
	
	/**
	 * The EnumLiteral rule as cached by its finder.
	 */
	public ParserRule getEnumLiteralRule() {
		return getEnumLiteralAccess().getRule();
	}
	
	/**
	 * Finder for Entity; its getters expose the ordered parts of an entity body.
	 */
	public EntityElements getEntityAccess() {
		return pEntity;
	}
	
	/**
	 * The Entity rule as cached by its finder.
	 */
	public ParserRule getEntityRule() {
		return getEntityAccess().getRule();
	}
	
	/**
	 * Finder for a method declared inside an entity.
	 */
	public MethodDeclarationElements getMethodDeclarationAccess() {
		return pMethodDeclaration;
	}
	
	/**
	 * The MethodDeclaration rule as cached by its finder.
	 */
	public ParserRule getMethodDeclarationRule() {
		return getMethodDeclarationAccess().getRule();
	}
	
	/**
	 * Finder for Statement, whose body is a single rule call.
	 */
	public StatementElements getStatementAccess() {
		return pStatement;
	}
	
	/**
	 * The Statement rule as cached by its finder.
	 */
	public ParserRule getStatementRule() {
		return getStatementAccess().getRule();
	}
	
	/**
	 * Finder for return statements and their link to an EntityField.
	 */
	public StatementReturnElements getStatementReturnAccess() {
		return pStatementReturn;
	}
	
	/**
	 * The StatementReturn rule as cached by its finder.
	 */
	public ParserRule getStatementReturnRule() {
		return getStatementReturnAccess().getRule();
	}
	
	/**
	 * Finder for the ten-way field choice.
	 */
	public EntityFieldElements getEntityFieldAccess() {
		return pEntityField;
	}
	
	/**
	 * The EntityField rule as cached by its finder.
	 */
	public ParserRule getEntityFieldRule() {
		return getEntityFieldAccess().getRule();
	}
	
	
	/**
	 * Finder for the parenthesised constraint list.
	 */
	public EntityTextConstraintDefElements getEntityTextConstraintDefAccess() {
		return pEntityTextConstraintDef;
	}
	
	/**
	 * The EntityTextConstraintDef rule as cached by its finder.
	 */
	public ParserRule getEntityTextConstraintDefRule() {
		return getEntityTextConstraintDefAccess().getRule();
	}
	
	/**
	 * Finder for the four-way constraint choice.
	 */
	public EntityTextConstraintElements getEntityTextConstraintAccess() {
		return pEntityTextConstraint;
	}
	
	/**
	 * The EntityTextConstraint rule as cached by its finder.
	 */
	public ParserRule getEntityTextConstraintRule() {
		return getEntityTextConstraintAccess().getRule();
	}
	
	/**
	 * Finder for text fields.
	 */
	public EntityTextFieldElements getEntityTextFieldAccess() {
		return pEntityTextField;
	}
	
	/**
	 * The EntityTextField rule as cached by its finder.
	 */
	public ParserRule getEntityTextFieldRule() {
		return getEntityTextFieldAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of text fields.
	 */
	public EntityTextFieldAttrElements getEntityTextFieldAttrAccess() {
		return pEntityTextFieldAttr;
	}
	
	/**
	 * The EntityTextFieldAttr rule as cached by its finder.
	 */
	public ParserRule getEntityTextFieldAttrRule() {
		return getEntityTextFieldAttrAccess().getRule();
	}
	
	/**
	 * Finder for long text fields.
	 */
	public EntityLongTextFieldElements getEntityLongTextFieldAccess() {
		return pEntityLongTextField;
	}
	
	/**
	 * The EntityLongTextField rule as cached by its finder.
	 */
	public ParserRule getEntityLongTextFieldRule() {
		return getEntityLongTextFieldAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of long text fields.
	 */
	public EntityLongTextFieldAttrElements getEntityLongTextFieldAttrAccess() {
		return pEntityLongTextFieldAttr;
	}
	
	/**
	 * The EntityLongTextFieldAttr rule as cached by its finder.
	 */
	public ParserRule getEntityLongTextFieldAttrRule() {
		return getEntityLongTextFieldAttrAccess().getRule();
	}
	
	/**
	 * Finder for date fields.
	 */
	public EntityDateFieldElements getEntityDateFieldAccess() {
		return pEntityDateField;
	}
	
	/**
	 * The EntityDateField rule as cached by its finder.
	 */
	public ParserRule getEntityDateFieldRule() {
		return getEntityDateFieldAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of date fields, including default.
	 */
	public EntityDateFieldAttrElements getEntityDateFieldAttrAccess() {
		return pEntityDateFieldAttr;
	}
	
	/**
	 * The EntityDateFieldAttr rule as cached by its finder.
	 */
	public ParserRule getEntityDateFieldAttrRule() {
		return getEntityDateFieldAttrAccess().getRule();
	}
	
	/**
	 * Finder for reference fields, with bounds and cross references.
	 */
	public EntityReferenceFieldElements getEntityReferenceFieldAccess() {
		return pEntityReferenceField;
	}
	
	/**
	 * The EntityReferenceField rule as cached by its finder.
	 */
	public ParserRule getEntityReferenceFieldRule() {
		return getEntityReferenceFieldAccess().getRule();
	}
	
	/**
	 * Finder for the INT-or-asterisk upper bound.
	 */
	public CardinalityUpperBoundElements getCardinalityUpperBoundAccess() {
		return pCardinalityUpperBound;
	}
	
	/**
	 * The CardinalityUpperBound rule as cached by its finder.
	 */
	public ParserRule getCardinalityUpperBoundRule() {
		return getCardinalityUpperBoundAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of reference fields.
	 */
	public EntityReferenceFieldAttrElements getEntityReferenceFieldAttrAccess() {
		return pEntityReferenceFieldAttr;
	}
	
	/**
	 * The EntityReferenceFieldAttr rule as cached by its finder.
	 */
	public ParserRule getEntityReferenceFieldAttrRule() {
		return getEntityReferenceFieldAttrAccess().getRule();
	}
	
	/**
	 * Finder for the Enum-or-Entity choice kept apart from AbstractElement.
	 */
	public EnumEntityElements getEnumEntityAccess() {
		return pEnumEntity;
	}
	
	/**
	 * The EnumEntity rule as cached by its finder.
	 */
	public ParserRule getEnumEntityRule() {
		return getEnumEntityAccess().getRule();
	}
	
	/**
	 * Finder for image fields.
	 */
	public EntityImageFieldElements getEntityImageFieldAccess() {
		return pEntityImageField;
	}
	
	/**
	 * The EntityImageField rule as cached by its finder.
	 */
	public ParserRule getEntityImageFieldRule() {
		return getEntityImageFieldAccess().getRule();
	}
	
	/**
	 * Finder for file fields.
	 */
	public EntityFileFieldElements getEntityFileFieldAccess() {
		return pEntityFileField;
	}
	
	/**
	 * The EntityFileField rule as cached by its finder.
	 */
	public ParserRule getEntityFileFieldRule() {
		return getEntityFileFieldAccess().getRule();
	}
	
	/**
	 * Finder for email fields.
	 */
	public EntityEmailFieldElements getEntityEmailFieldAccess() {
		return pEntityEmailField;
	}
	
	/**
	 * The EntityEmailField rule as cached by its finder.
	 */
	public ParserRule getEntityEmailFieldRule() {
		return getEntityEmailFieldAccess().getRule();
	}
	
	/**
	 * Finder for decimal fields.
	 */
	public EntityDecimalFieldElements getEntityDecimalFieldAccess() {
		return pEntityDecimalField;
	}
	
	/**
	 * The EntityDecimalField rule as cached by its finder.
	 */
	public ParserRule getEntityDecimalFieldRule() {
		return getEntityDecimalFieldAccess().getRule();
	}
	
	/**
	 * Finder for integer fields.
	 */
	public EntityIntegerFieldElements getEntityIntegerFieldAccess() {
		return pEntityIntegerField;
	}
	
	/**
	 * The EntityIntegerField rule as cached by its finder.
	 */
	public ParserRule getEntityIntegerFieldRule() {
		return getEntityIntegerFieldAccess().getRule();
	}
	
	/**
	 * Finder for currency fields.
	 */
	public EntityCurrencyFieldElements getEntityCurrencyFieldAccess() {
		return pEntityCurrencyField;
	}
	
	/**
	 * The EntityCurrencyField rule as cached by its finder.
	 */
	public ParserRule getEntityCurrencyFieldRule() {
		return getEntityCurrencyFieldAccess().getRule();
	}
	
	/**
	 * Finder for the shared six-way attribute choice.
	 */
	public EntityAttrElements getEntityAttrAccess() {
		return pEntityAttr;
	}
	
	/**
	 * The EntityAttr rule as cached by its finder.
	 */
	public ParserRule getEntityAttrRule() {
		return getEntityAttrAccess().getRule();
	}
	
	/**
	 * Finder for the required constraint.
	 */
	public ConstraintRequiredElements getConstraintRequiredAccess() {
		return pConstraintRequired;
	}
	
	/**
	 * The ConstraintRequired rule as cached by its finder.
	 */
	public ParserRule getConstraintRequiredRule() {
		return getConstraintRequiredAccess().getRule();
	}
	
	/**
	 * Finder for the unique constraint.
	 */
	public ConstraintUniqueElements getConstraintUniqueAccess() {
		return pConstraintUnique;
	}
	
	/**
	 * The ConstraintUnique rule as cached by its finder.
	 */
	public ParserRule getConstraintUniqueRule() {
		return getConstraintUniqueAccess().getRule();
	}
	
	/**
	 * Finder for the maximum length constraint with its INT value.
	 */
	public ConstraintMaxLengthElements getConstraintMaxLengthAccess() {
		return pConstraintMaxLength;
	}
	
	/**
	 * The ConstraintMaxLength rule as cached by its finder.
	 */
	public ParserRule getConstraintMaxLengthRule() {
		return getConstraintMaxLengthAccess().getRule();
	}
	
	/**
	 * Finder for the minimum length constraint with its INT value.
	 */
	public ConstraintMinLengthElements getConstraintMinLengthAccess() {
		return pConstraintMinLength;
	}
	
	/**
	 * The ConstraintMinLength rule as cached by its finder.
	 */
	public ParserRule getConstraintMinLengthRule() {
		return getConstraintMinLengthAccess().getRule();
	}
	
	/**
	 * Finder for the glossary entry of entities and fields.
	 */
	public GlossaryElements getGlossaryAccess() {
		return pGlossary;
	}
	
	/**
	 * The Glossary rule as cached by its finder.
	 */
	public ParserRule getGlossaryRule() {
		return getGlossaryAccess().getRule();
	}
	
	/**
	 * Finder for the name part of a glossary, stored in label.
	 */
	public GlossaryNameElements getGlossaryNameAccess() {
		return pGlossaryName;
	}
	
	/**
	 * The GlossaryName rule as cached by its finder.
	 */
	public ParserRule getGlossaryNameRule() {
		return getGlossaryNameAccess().getRule();
	}
	
	/**
	 * Finder for the description part of a glossary, also stored in label.
	 */
	public GlossaryDescriptionElements getGlossaryDescriptionAccess() {
		return pGlossaryDescription;
	}
	
	/**
	 * The GlossaryDescription rule as cached by its finder.
	 */
	public ParserRule getGlossaryDescriptionRule() {
		return getGlossaryDescriptionAccess().getRule();
	}
	
	/**
	 * Finder for the widget label setting.
	 */
	public WidgetLabelElements getWidgetLabelAccess() {
		return pWidgetLabel;
	}
	
	/**
	 * The WidgetLabel rule as cached by its finder.
	 */
	public ParserRule getWidgetLabelRule() {
		return getWidgetLabelAccess().getRule();
	}
	
	/**
	 * Finder for the widget help setting.
	 */
	public WidgetHelpElements getWidgetHelpAccess() {
		return pWidgetHelp;
	}
	
	/**
	 * The WidgetHelp rule as cached by its finder.
	 */
	public ParserRule getWidgetHelpRule() {
		return getWidgetHelpAccess().getRule();
	}
	
	/**
	 * Finder for the exposed filter flag.
	 */
	public WidgetExposedFilterElements getWidgetExposedFilterAccess() {
		return pWidgetExposedFilter;
	}
	
	/**
	 * The WidgetExposedFilter rule as cached by its finder.
	 */
	public ParserRule getWidgetExposedFilterRule() {
		return getWidgetExposedFilterAccess().getRule();
	}
	
	/**
	 * Finder for the three-way widget type setting.
	 */
	public WidgetTypeElements getWidgetTypeAccess() {
		return pWidgetType;
	}
	
	/**
	 * The WidgetType rule as cached by its finder.
	 */
	public ParserRule getWidgetTypeRule() {
		return getWidgetTypeAccess().getRule();
	}
	
	/**
	 * Finder for the single-keyword select type setting.
	 */
	public WidgetTypeSelectElements getWidgetTypeSelectAccess() {
		return pWidgetTypeSelect;
	}
	
	/**
	 * The WidgetTypeSelect rule as cached by its finder.
	 */
	public ParserRule getWidgetTypeSelectRule() {
		return getWidgetTypeSelectAccess().getRule();
	}
	
	/**
	 * Finder for the sort_by setting that follows a select type.
	 */
	public WidgetSortByElements getWidgetSortByAccess() {
		return pWidgetSortBy;
	}
	
	/**
	 * The WidgetSortBy rule as cached by its finder.
	 */
	public ParserRule getWidgetSortByRule() {
		return getWidgetSortByAccess().getRule();
	}
	
	/**
	 * Finder for the start year setting of date widgets.
	 */
	public WidgetStartYearElements getWidgetStartYearAccess() {
		return pWidgetStartYear;
	}
	
	/**
	 * The WidgetStartYear rule as cached by its finder.
	 */
	public ParserRule getWidgetStartYearRule() {
		return getWidgetStartYearAccess().getRule();
	}
	
	/**
	 * Finder for the end year setting of date widgets.
	 */
	public WidgetEndYearElements getWidgetEndYearAccess() {
		return pWidgetEndYear;
	}
	
	/**
	 * The WidgetEndYear rule as cached by its finder.
	 */
	public ParserRule getWidgetEndYearRule() {
		return getWidgetEndYearAccess().getRule();
	}
	
	/**
	 * Finder for the generic widget.
	 */
	public WidgetElements getWidgetAccess() {
		return pWidget;
	}
	
	/**
	 * The Widget rule as cached by its finder.
	 */
	public ParserRule getWidgetRule() {
		return getWidgetAccess().getRule();
	}
	
	/**
	 * Finder for the widget of reference fields.
	 */
	public WidgetEnumElements getWidgetEnumAccess() {
		return pWidgetEnum;
	}
	
	/**
	 * The WidgetEnum rule as cached by its finder.
	 */
	public ParserRule getWidgetEnumRule() {
		return getWidgetEnumAccess().getRule();
	}
	
	/**
	 * Finder for the widget of date fields.
	 */
	public WidgetDateElements getWidgetDateAccess() {
		return pWidgetDate;
	}
	
	/**
	 * The WidgetDate rule as cached by its finder.
	 */
	public ParserRule getWidgetDateRule() {
		return getWidgetDateAccess().getRule();
	}
	
	/**
	 * Finder for the widget of text fields.
	 */
	public WidgetTextElements getWidgetTextAccess() {
		return pWidgetText;
	}
	
	/**
	 * The WidgetText rule as cached by its finder.
	 */
	public ParserRule getWidgetTextRule() {
		return getWidgetTextAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of the generic widget.
	 */
	public WidgetAttrElements getWidgetAttrAccess() {
		return pWidgetAttr;
	}
	
	/**
	 * The WidgetAttr rule as cached by its finder.
	 */
	public ParserRule getWidgetAttrRule() {
		return getWidgetAttrAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of the enum widget.
	 */
	public WidgetAttrEnumElements getWidgetAttrEnumAccess() {
		return pWidgetAttrEnum;
	}
	
	/**
	 * The WidgetAttrEnum rule as cached by its finder.
	 */
	public ParserRule getWidgetAttrEnumRule() {
		return getWidgetAttrEnumAccess().getRule();
	}
	
	/**
	 * Finder for the label, help, filter and type choice.
	 */
	public WidgetAttrEnumTypeElements getWidgetAttrEnumTypeAccess() {
		return pWidgetAttrEnumType;
	}
	
	/**
	 * The WidgetAttrEnumType rule as cached by its finder.
	 */
	public ParserRule getWidgetAttrEnumTypeRule() {
		return getWidgetAttrEnumTypeAccess().getRule();
	}
	
	/**
	 * Finder for the select type followed by sort_by.
	 */
	public WidgetAttrEnumTypeSelectElements getWidgetAttrEnumTypeSelectAccess() {
		return pWidgetAttrEnumTypeSelect;
	}
	
	/**
	 * The WidgetAttrEnumTypeSelect rule as cached by its finder.
	 */
	public ParserRule getWidgetAttrEnumTypeSelectRule() {
		return getWidgetAttrEnumTypeSelectAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of date widgets.
	 */
	public WidgetAttrDateElements getWidgetAttrDateAccess() {
		return pWidgetAttrDate;
	}
	
	/**
	 * The WidgetAttrDate rule as cached by its finder.
	 */
	public ParserRule getWidgetAttrDateRule() {
		return getWidgetAttrDateAccess().getRule();
	}
	
	/**
	 * Finder for the attribute choice of text widgets.
	 */
	public WidgetAttrTextElements getWidgetAttrTextAccess() {
		return pWidgetAttrText;
	}
	
	/**
	 * The WidgetAttrText rule as cached by its finder.
	 */
	public ParserRule getWidgetAttrTextRule() {
		return getWidgetAttrTextAccess().getRule();
	}
	
	/**
	 * Finder for the widget size setting.
	 */
	public WidgetSizeElements getWidgetSizeAccess() {
		return pWidgetSize;
	}
	
	/**
	 * The WidgetSize rule as cached by its finder.
	 */
	public ParserRule getWidgetSizeRule() {
		return getWidgetSizeAccess().getRule();
	}
	
	/**
	 * Finder for the five size keywords.
	 */
	public WidgetSizeTypeElements getWidgetSizeTypeAccess() {
		return pWidgetSizeType;
	}
	
	/**
	 * The WidgetSizeType rule as cached by its finder.
	 */
	public ParserRule getWidgetSizeTypeRule() {
		return getWidgetSizeTypeAccess().getRule();
	}
	
	/**
	 * Finder for the display result flag.
	 */
	public WidgetDisplayResultElements getWidgetDisplayResultAccess() {
		return pWidgetDisplayResult;
	}
	
	/**
	 * The WidgetDisplayResult rule as cached by its finder.
	 */
	public ParserRule getWidgetDisplayResultRule() {
		return getWidgetDisplayResultAccess().getRule();
	}
	
	/**
	 * Finder for the two-keyword BOOLEAN choice.
	 */
	public BOOLEANElements getBOOLEANAccess() {
		return pBOOLEAN;
	}
	
	/**
	 * The BOOLEAN rule as cached by its finder.
	 */
	public ParserRule getBOOLEANRule() {
		return getBOOLEANAccess().getRule();
	}
	
	/**
	 * Finder for a literal date or now.
	 */
	public DATEElements getDATEAccess() {
		return pDATE;
	}
	
	/**
	 * The DATE rule as cached by its finder.
	 */
	public ParserRule getDATERule() {
		return getDATEAccess().getRule();
	}
	
	/**
	 * Finder for the twelve month keywords.
	 */
	public MONTHElements getMONTHAccess() {
		return pMONTH;
	}
	
	/**
	 * The MONTH rule as cached by its finder.
	 */
	public ParserRule getMONTHRule() {
		return getMONTHAccess().getRule();
	}
	
	/**
	 * Finder for the three-valued search action.
	 */
	public ActionSearchElements getActionSearchAccess() {
		return pActionSearch;
	}
	
	/**
	 * The ActionSearch rule as cached by its finder.
	 */
	public ParserRule getActionSearchRule() {
		return getActionSearchAccess().getRule();
	}
	
	/**
	 * Finder for the add action.
	 */
	public ActionAddElements getActionAddAccess() {
		return pActionAdd;
	}
	
	/**
	 * The ActionAdd rule as cached by its finder.
	 */
	public ParserRule getActionAddRule() {
		return getActionAddAccess().getRule();
	}
	
	/**
	 * Finder for the edit action.
	 */
	public ActionEditElements getActionEditAccess() {
		return pActionEdit;
	}
	
	/**
	 * The ActionEdit rule as cached by its finder.
	 */
	public ParserRule getActionEditRule() {
		return getActionEditAccess().getRule();
	}
	
	/**
	 * Finder for the delete action.
	 */
	public ActionDeleteElements getActionDeleteAccess() {
		return pActionDelete;
	}
	
	/**
	 * The ActionDelete rule as cached by its finder.
	 */
	public ParserRule getActionDeleteRule() {
		return getActionDeleteAccess().getRule();
	}
	
	/**
	 * Finder for the four-way action choice.
	 */
	public ActionElements getActionAccess() {
		return pAction;
	}
	
	/**
	 * The Action rule as cached by its finder.
	 */
	public ParserRule getActionRule() {
		return getActionAccess().getRule();
	}
	
	/**
	 * Finder for the parenthesised action list of an entity.
	 */
	public ActionsElements getActionsAccess() {
		return pActions;
	}
	
	/**
	 * The Actions rule as cached by its finder.
	 */
	public ParserRule getActionsRule() {
		return getActionsAccess().getRule();
	}
	
	/**
	 * Defined in this grammar and cached by the constructor, unlike the delegated terminals below.
	 */
	public TerminalRule getDATETIMERule() {
		return tDATETIME;
	} 
	
	/**
	 * Finder for an entity's table mapping.
	 */
	public DBMapEntityElements getDBMapEntityAccess() {
		return pDBMapEntity;
	}
	
	/**
	 * The DBMapEntity rule as cached by its finder.
	 */
	public ParserRule getDBMapEntityRule() {
		return getDBMapEntityAccess().getRule();
	}
	
	/**
	 * Finder for the identity-or-auto_id choice.
	 */
	public DBMapAttrElements getDBMapAttrAccess() {
		return pDBMapAttr;
	}
	
	/**
	 * The DBMapAttr rule as cached by its finder.
	 */
	public ParserRule getDBMapAttrRule() {
		return getDBMapAttrAccess().getRule();
	}
	
	/**
	 * Finder for the identity string of a table mapping.
	 */
	public DBMapAttrIdentityElements getDBMapAttrIdentityAccess() {
		return pDBMapAttrIdentity;
	}
	
	/**
	 * The DBMapAttrIdentity rule as cached by its finder.
	 */
	public ParserRule getDBMapAttrIdentityRule() {
		return getDBMapAttrIdentityAccess().getRule();
	}
	
	/**
	 * Finder for the auto_id flag of a table mapping.
	 */
	public DBMapAttrAutoIdElements getDBMapAttrAutoIdAccess() {
		return pDBMapAttrAutoId;
	}
	
	/**
	 * The DBMapAttrAutoId rule as cached by its finder.
	 */
	public ParserRule getDBMapAttrAutoIdRule() {
		return getDBMapAttrAutoIdAccess().getRule();
	}
	
	/**
	 * Finder for a field's column mapping with the optional pk flag.
	 */
	public DBMapFieldElements getDBMapFieldAccess() {
		return pDBMapField;
	}
	
	/**
	 * The DBMapField rule as cached by its finder.
	 */
	public ParserRule getDBMapFieldRule() {
		return getDBMapFieldAccess().getRule();
	}
	
	/**
	 * Finder for the data domain setting.
	 */
	public DataDomainElements getDataDomainAccess() {
		return pDataDomain;
	}
	
	/**
	 * The DataDomain rule as cached by its finder.
	 */
	public ParserRule getDataDomainRule() {
		return getDataDomainAccess().getRule();
	}
	
	/**
	 * Finder for the code and description business rule.
	 */
	public BusinessRuleElements getBusinessRuleAccess() {
		return pBusinessRule;
	}
	
	/**
	 * The BusinessRule rule as cached by its finder.
	 */
	public ParserRule getBusinessRuleRule() {
		return getBusinessRuleAccess().getRule();
	}
	
	/**
	 * Forwarded to the shared terminals. CardinalityUpperBound, the lower bound, both length
	 * constraints and both year settings call this terminal.
	 */
	public TerminalRule getINTRule() {
		return gaTerminals.getINTRule();
	}
	
	/**
	 * Forwarded to the shared terminals; every quoted value in this grammar, such as labels, codes
	 * and table names, goes through it.
	 */
	public TerminalRule getSTRINGRule() {
		return gaTerminals.getSTRINGRule();
	}
	
	/**
	 * Forwarded to the shared terminals access, with no rule of that name resolved in this
	 * grammar.
	 */
	public TerminalRule getML_COMMENTRule() {
		return gaTerminals.getML_COMMENTRule();
	}
	
	/**
	 * Forwarded to the shared terminals access.
	 */
	public TerminalRule getSL_COMMENTRule() {
		return gaTerminals.getSL_COMMENTRule();
	}
	
	/**
	 * Forwarded to the shared terminals access.
	 */
	public TerminalRule getWSRule() {
		return gaTerminals.getWSRule();
	}
	
	/**
	 * Forwarded to the shared terminals access.
	 */
	public TerminalRule getANY_OTHERRule() {
		return gaTerminals.getANY_OTHERRule();
	}
}
