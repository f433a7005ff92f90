/*
 * Holds up to six optional child objects of an entity attribute, one per containment reference,
 * each cached in its own field. Each typed setter keeps the containment consistent by detaching
 * the old child and attaching the new one through EMF's inverse calls. It then delegates to a
 * basicSet method that assigns the field and queues a SET notification, and sends the whole chain
 * once. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on the RdlPackage feature
 * IDs to these accessors, and eInverseRemove lets a child leave this container by clearing the
 * matching field.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.BusinessRule;
import com.braravia.rdl.DBMapField;
import com.braravia.rdl.DataDomain;
import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityTextConstraintDef;
import com.braravia.rdl.Glossary;
import com.braravia.rdl.RdlPackage;
import com.braravia.rdl.Widget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Entity Attr</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.braravia.rdl.impl.EntityAttrImpl#getGlossary <em>Glossary</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityAttrImpl#getWidget <em>Widget</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityAttrImpl#getConstraint <em>Constraint</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityAttrImpl#getDb_map <em>Db map</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityAttrImpl#getData_domain <em>Data domain</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityAttrImpl#getBusiness_rule <em>Business rule</em>}</li>
 * </ul>
 */
public class EntityAttrImpl extends MinimalEObjectImpl.Container implements EntityAttr {
	/**
	 * The cached value of the '{@link #getGlossary() <em>Glossary</em>}' containment reference.
	 * @see #getGlossary()
	 */
	protected Glossary glossary;

	/**
	 * The cached value of the '{@link #getWidget() <em>Widget</em>}' containment reference.
	 * @see #getWidget()
	 */
	protected Widget widget;

	/**
	 * The cached value of the '{@link #getConstraint() <em>Constraint</em>}' containment reference.
	 * @see #getConstraint()
	 */
	protected EntityTextConstraintDef constraint;

	/**
	 * The cached value of the '{@link #getDb_map() <em>Db map</em>}' containment reference.
	 * @see #getDb_map()
	 */
	protected DBMapField db_map;

	/**
	 * The cached value of the '{@link #getData_domain() <em>Data domain</em>}' containment reference.
	 * @see #getData_domain()
	 */
	protected DataDomain data_domain;

	/**
	 * The cached value of the '{@link #getBusiness_rule() <em>Business rule</em>}' containment reference.
	 * @see #getBusiness_rule()
	 */
	protected BusinessRule business_rule;

	/**
	 * Leaves all six references null, so eIsSet reports every feature as unset until a setter or
	 * eSet assigns one.
	 */
	protected EntityAttrImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned metaclass is the one whose feature IDs, such as
		// RdlPackage.ENTITY_ATTR__GLOSSARY, the switch statements below dispatch on.
		return RdlPackage.Literals.ENTITY_ATTR;
	}

	@Override
	public Glossary getGlossary() {
		return glossary;
	}

	/**
	 * Assigns the field without touching the old or new child's container link, so it is only half
	 * of a containment change; setGlossary and eInverseRemove supply the inverse side. When
	 * notification is required, a SET notification carrying the old and new values becomes the
	 * chain if msgs is null, or is appended to it otherwise. The chain is returned undispatched
	 * for the caller to send.
	 */
	public NotificationChain basicSetGlossary(Glossary newGlossary, NotificationChain msgs) {
		Glossary oldGlossary = glossary;
		glossary = newGlossary;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__GLOSSARY, oldGlossary, newGlossary);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setGlossary(Glossary newGlossary) {
		// Only a real change runs the containment steps. Setting the value already held sends a
		// lone SET notification whose old and new values are equal, and leaves all links as they
		// are.
		if (newGlossary != glossary) {
			NotificationChain msgs = null;
			// The old child is detached first; the offset from EOPPOSITE_FEATURE_BASE tells the
			// child that this object held it through its own glossary feature.
			if (glossary != null)
				msgs = ((InternalEObject)glossary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__GLOSSARY, null, msgs);
			// The new child is then attached, which makes this object its container; notifications
			// from both steps accumulate in msgs.
			if (newGlossary != null)
				msgs = ((InternalEObject)newGlossary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__GLOSSARY, null, msgs);
			// Example: replacing g1 with g2 collects a chain from g1's removal, g2's addition and
			// the SET from g1 to g2 made here. The whole chain is dispatched once on the next
			// line, after the field already holds g2.
			msgs = basicSetGlossary(newGlossary, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__GLOSSARY, newGlossary, newGlossary));
	}

	@Override
	public Widget getWidget() {
		return widget;
	}

	/**
	 * Same contract as basicSetGlossary, for the widget feature: it assigns the field, queues a
	 * SET notification and leaves dispatching to the caller.
	 */
	public NotificationChain basicSetWidget(Widget newWidget, NotificationChain msgs) {
		Widget oldWidget = widget;
		widget = newWidget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__WIDGET, oldWidget, newWidget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setWidget(Widget newWidget) {
		// Mirrors setGlossary: detach the old widget, attach the new one, assign through
		// basicSetWidget, then dispatch one chain; an unchanged value only yields a SET
		// notification.
		if (newWidget != widget) {
			NotificationChain msgs = null;
			if (widget != null)
				msgs = ((InternalEObject)widget).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__WIDGET, null, msgs);
			if (newWidget != null)
				msgs = ((InternalEObject)newWidget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__WIDGET, null, msgs);
			msgs = basicSetWidget(newWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__WIDGET, newWidget, newWidget));
	}

	@Override
	public EntityTextConstraintDef getConstraint() {
		return constraint;
	}

	/**
	 * Same contract as basicSetGlossary, for the constraint feature; the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetConstraint(EntityTextConstraintDef newConstraint, NotificationChain msgs) {
		EntityTextConstraintDef oldConstraint = constraint;
		constraint = newConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__CONSTRAINT, oldConstraint, newConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConstraint(EntityTextConstraintDef newConstraint) {
		if (newConstraint != constraint) {
			NotificationChain msgs = null;
			if (constraint != null)
				msgs = ((InternalEObject)constraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__CONSTRAINT, null, msgs);
			if (newConstraint != null)
				msgs = ((InternalEObject)newConstraint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__CONSTRAINT, null, msgs);
			msgs = basicSetConstraint(newConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__CONSTRAINT, newConstraint, newConstraint));
	}

	@Override
	public DBMapField getDb_map() {
		return db_map;
	}

	public NotificationChain basicSetDb_map(DBMapField newDb_map, NotificationChain msgs) {
		DBMapField oldDb_map = db_map;
		db_map = newDb_map;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__DB_MAP, oldDb_map, newDb_map);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDb_map(DBMapField newDb_map) {
		// Mirrors setGlossary for the database mapping child, including the single SET
		// notification when the value is unchanged.
		if (newDb_map != db_map) {
			NotificationChain msgs = null;
			if (db_map != null)
				msgs = ((InternalEObject)db_map).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__DB_MAP, null, msgs);
			if (newDb_map != null)
				msgs = ((InternalEObject)newDb_map).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__DB_MAP, null, msgs);
			msgs = basicSetDb_map(newDb_map, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__DB_MAP, newDb_map, newDb_map));
	}

	@Override
	public DataDomain getData_domain() {
		return data_domain;
	}

	public NotificationChain basicSetData_domain(DataDomain newData_domain, NotificationChain msgs) {
		DataDomain oldData_domain = data_domain;
		data_domain = newData_domain;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__DATA_DOMAIN, oldData_domain, newData_domain);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setData_domain(DataDomain newData_domain) {
		if (newData_domain != data_domain) {
			NotificationChain msgs = null;
			if (data_domain != null)
				msgs = ((InternalEObject)data_domain).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__DATA_DOMAIN, null, msgs);
			if (newData_domain != null)
				msgs = ((InternalEObject)newData_domain).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__DATA_DOMAIN, null, msgs);
			msgs = basicSetData_domain(newData_domain, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__DATA_DOMAIN, newData_domain, newData_domain));
	}

	@Override
	public BusinessRule getBusiness_rule() {
		return business_rule;
	}

	/**
	 * Same contract as basicSetGlossary, for the business rule feature; eInverseRemove calls it
	 * with null.
	 */
	public NotificationChain basicSetBusiness_rule(BusinessRule newBusiness_rule, NotificationChain msgs) {
		BusinessRule oldBusiness_rule = business_rule;
		business_rule = newBusiness_rule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__BUSINESS_RULE, oldBusiness_rule, newBusiness_rule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBusiness_rule(BusinessRule newBusiness_rule) {
		// Mirrors setGlossary: inverse remove, inverse add, basicSet, then one dispatch of the
		// collected chain.
		if (newBusiness_rule != business_rule) {
			NotificationChain msgs = null;
			if (business_rule != null)
				msgs = ((InternalEObject)business_rule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__BUSINESS_RULE, null, msgs);
			if (newBusiness_rule != null)
				msgs = ((InternalEObject)newBusiness_rule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RdlPackage.ENTITY_ATTR__BUSINESS_RULE, null, msgs);
			msgs = basicSetBusiness_rule(newBusiness_rule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RdlPackage.ENTITY_ATTR__BUSINESS_RULE, newBusiness_rule, newBusiness_rule));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called while a child contained here is being removed or moved elsewhere. Each case
		// clears the matching field through its basicSet method, so no further inverse call is
		// made back to the child. The otherEnd argument is not consulted, because each feature
		// holds at most one child.
		switch (featureID) {
			case RdlPackage.ENTITY_ATTR__GLOSSARY:
				return basicSetGlossary(null, msgs);
			case RdlPackage.ENTITY_ATTR__WIDGET:
				return basicSetWidget(null, msgs);
			case RdlPackage.ENTITY_ATTR__CONSTRAINT:
				return basicSetConstraint(null, msgs);
			case RdlPackage.ENTITY_ATTR__DB_MAP:
				return basicSetDb_map(null, msgs);
			case RdlPackage.ENTITY_ATTR__DATA_DOMAIN:
				return basicSetData_domain(null, msgs);
			case RdlPackage.ENTITY_ATTR__BUSINESS_RULE:
				return basicSetBusiness_rule(null, msgs);
		}
		// Feature IDs that do not belong to this class go to the inherited handling.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags have no effect on these six features, which return the
		// cached field through the typed getter.
		switch (featureID) {
			case RdlPackage.ENTITY_ATTR__GLOSSARY:
				return getGlossary();
			case RdlPackage.ENTITY_ATTR__WIDGET:
				return getWidget();
			case RdlPackage.ENTITY_ATTR__CONSTRAINT:
				return getConstraint();
			case RdlPackage.ENTITY_ATTR__DB_MAP:
				return getDb_map();
			case RdlPackage.ENTITY_ATTR__DATA_DOMAIN:
				return getData_domain();
			case RdlPackage.ENTITY_ATTR__BUSINESS_RULE:
				return getBusiness_rule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts newValue to the feature's type, so a value of another type raises
		// ClassCastException. Each case routes through the typed setter, so containment and
		// notifications match a direct call.
		switch (featureID) {
			case RdlPackage.ENTITY_ATTR__GLOSSARY:
				setGlossary((Glossary)newValue);
				return;
			case RdlPackage.ENTITY_ATTR__WIDGET:
				setWidget((Widget)newValue);
				return;
			case RdlPackage.ENTITY_ATTR__CONSTRAINT:
				setConstraint((EntityTextConstraintDef)newValue);
				return;
			case RdlPackage.ENTITY_ATTR__DB_MAP:
				setDb_map((DBMapField)newValue);
				return;
			case RdlPackage.ENTITY_ATTR__DATA_DOMAIN:
				setData_domain((DataDomain)newValue);
				return;
			case RdlPackage.ENTITY_ATTR__BUSINESS_RULE:
				setBusiness_rule((BusinessRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setter with null, so the old child is detached from this
		// container and a SET notification to null is sent, as with setGlossary(null).
		switch (featureID) {
			case RdlPackage.ENTITY_ATTR__GLOSSARY:
				setGlossary((Glossary)null);
				return;
			case RdlPackage.ENTITY_ATTR__WIDGET:
				setWidget((Widget)null);
				return;
			case RdlPackage.ENTITY_ATTR__CONSTRAINT:
				setConstraint((EntityTextConstraintDef)null);
				return;
			case RdlPackage.ENTITY_ATTR__DB_MAP:
				setDb_map((DBMapField)null);
				return;
			case RdlPackage.ENTITY_ATTR__DATA_DOMAIN:
				setData_domain((DataDomain)null);
				return;
			case RdlPackage.ENTITY_ATTR__BUSINESS_RULE:
				setBusiness_rule((BusinessRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set exactly when its field is non-null; there is no separate flag,
		// so eUnset and setting null are indistinguishable here.
		switch (featureID) {
			case RdlPackage.ENTITY_ATTR__GLOSSARY:
				return glossary != null;
			case RdlPackage.ENTITY_ATTR__WIDGET:
				return widget != null;
			case RdlPackage.ENTITY_ATTR__CONSTRAINT:
				return constraint != null;
			case RdlPackage.ENTITY_ATTR__DB_MAP:
				return db_map != null;
			case RdlPackage.ENTITY_ATTR__DATA_DOMAIN:
				return data_domain != null;
			case RdlPackage.ENTITY_ATTR__BUSINESS_RULE:
				return business_rule != null;
		}
		return super.eIsSet(featureID);
	}

} //EntityAttrImpl
