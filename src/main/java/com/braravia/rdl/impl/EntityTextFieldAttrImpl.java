/*
 * Holds up to six contained child objects for one text-field attribute, each in its own
 * single-valued containment slot numbered 0 to 5. Each public setter detaches the previous child,
 * attaches the new one, stores it through the matching basicSet method and then dispatches the
 * collected notifications as one batch. The reflective eGet, eSet, eUnset and eIsSet methods route
 * the same slot numbers to those accessors. eInverseRemove lets a child that is taken by another
 * container clear its slot here.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.BusinessRule;
import com.braravia.rdl.DBMapField;
import com.braravia.rdl.DataDomain;
import com.braravia.rdl.EntityTextConstraintDef;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.Glossary;
import com.braravia.rdl.RdlPackage;
import com.braravia.rdl.WidgetText;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Entity Text Field Attr</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldAttrImpl#getGlossary <em>Glossary</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldAttrImpl#getWidget <em>Widget</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldAttrImpl#getConstraint <em>Constraint</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldAttrImpl#getDb_map <em>Db map</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldAttrImpl#getData_domain <em>Data domain</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldAttrImpl#getBusiness_rule <em>Business rule</em>}</li>
 * </ul>
 * </p>
 */
public class EntityTextFieldAttrImpl extends MinimalEObjectImpl.Container implements EntityTextFieldAttr {
	/**
	 * The cached value of the '{@link #getGlossary() <em>Glossary</em>}' containment reference.
	 * @see #getGlossary()
	 */
	protected Glossary glossary;

	/**
	 * The cached value of the '{@link #getWidget() <em>Widget</em>}' containment reference.
	 * @see #getWidget()
	 */
	protected WidgetText widget;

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
	 * Protected, so only this package and subclasses can construct it; all six slots start null.
	 */
	protected EntityTextFieldAttrImpl() {
		super();
	}

	/**
	 * Supplies the metaclass whose feature numbering the switch statements below rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return RdlPackage.Literals.ENTITY_TEXT_FIELD_ATTR;
	}

	public Glossary getGlossary() {
		return glossary;
	}

	/**
	 * Writes the field without touching the child's container link, so the caller must have
	 * updated that link already. When listeners exist, it appends a SET notification for feature
	 * 0, carrying the old and new values, to msgs, or makes it the chain when msgs is null. The
	 * returned chain still has to be dispatched by the caller.
	 */
	public NotificationChain basicSetGlossary(Glossary newGlossary, NotificationChain msgs) {
		Glossary oldGlossary = glossary;
		glossary = newGlossary;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGlossary, newGlossary);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGlossary(Glossary newGlossary) {
		// The comparison is by identity, so only a different object triggers relinking; setting
		// the current object again, including null to null, only sends a touch notification whose
		// old and new values are equal.
		if (newGlossary != glossary) {
			NotificationChain msgs = null;
			// The old child is detached first. Its id -1 is -1 minus feature number 0, the form
			// used for a containment with no opposite feature, so the child just clears its
			// container link.
			if (glossary != null)
				msgs = ((InternalEObject)glossary).eInverseRemove(this, -1, null, msgs);
			// Attaching the new child also removes it from any container it had before, which
			// reaches that container's eInverseRemove.
			if (newGlossary != null)
				msgs = ((InternalEObject)newGlossary).eInverseAdd(this, -1, null, msgs);
			// The field is written only after both children's links are updated, and dispatch then
			// sends every notification gathered so far at once.
			msgs = basicSetGlossary(newGlossary, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGlossary, newGlossary));
	}

	public WidgetText getWidget() {
		return widget;
	}

	public NotificationChain basicSetWidget(WidgetText newWidget, NotificationChain msgs) {
		WidgetText oldWidget = widget;
		widget = newWidget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldWidget, newWidget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setGlossary for slot 1, using inverse id -2.
	 */
	public void setWidget(WidgetText newWidget) {
		if (newWidget != widget) {
			NotificationChain msgs = null;
			if (widget != null)
				msgs = ((InternalEObject)widget).eInverseRemove(this, -2, null, msgs);
			if (newWidget != null)
				msgs = ((InternalEObject)newWidget).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetWidget(newWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newWidget, newWidget));
	}

	public EntityTextConstraintDef getConstraint() {
		return constraint;
	}

	public NotificationChain basicSetConstraint(EntityTextConstraintDef newConstraint, NotificationChain msgs) {
		EntityTextConstraintDef oldConstraint = constraint;
		constraint = newConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldConstraint, newConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setGlossary for slot 2, using inverse id -3.
	 */
	public void setConstraint(EntityTextConstraintDef newConstraint) {
		if (newConstraint != constraint) {
			NotificationChain msgs = null;
			if (constraint != null)
				msgs = ((InternalEObject)constraint).eInverseRemove(this, -3, null, msgs);
			if (newConstraint != null)
				msgs = ((InternalEObject)newConstraint).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetConstraint(newConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newConstraint, newConstraint));
	}

	public DBMapField getDb_map() {
		return db_map;
	}

	public NotificationChain basicSetDb_map(DBMapField newDb_map, NotificationChain msgs) {
		DBMapField oldDb_map = db_map;
		db_map = newDb_map;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldDb_map, newDb_map);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setGlossary for slot 3, using inverse id -4.
	 */
	public void setDb_map(DBMapField newDb_map) {
		if (newDb_map != db_map) {
			NotificationChain msgs = null;
			if (db_map != null)
				msgs = ((InternalEObject)db_map).eInverseRemove(this, -4, null, msgs);
			if (newDb_map != null)
				msgs = ((InternalEObject)newDb_map).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetDb_map(newDb_map, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newDb_map, newDb_map));
	}

	public DataDomain getData_domain() {
		return data_domain;
	}

	public NotificationChain basicSetData_domain(DataDomain newData_domain, NotificationChain msgs) {
		DataDomain oldData_domain = data_domain;
		data_domain = newData_domain;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldData_domain, newData_domain);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setGlossary for slot 4, using inverse id -5.
	 */
	public void setData_domain(DataDomain newData_domain) {
		if (newData_domain != data_domain) {
			NotificationChain msgs = null;
			if (data_domain != null)
				msgs = ((InternalEObject)data_domain).eInverseRemove(this, -5, null, msgs);
			if (newData_domain != null)
				msgs = ((InternalEObject)newData_domain).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetData_domain(newData_domain, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newData_domain, newData_domain));
	}

	public BusinessRule getBusiness_rule() {
		return business_rule;
	}

	public NotificationChain basicSetBusiness_rule(BusinessRule newBusiness_rule, NotificationChain msgs) {
		BusinessRule oldBusiness_rule = business_rule;
		business_rule = newBusiness_rule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldBusiness_rule, newBusiness_rule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setGlossary for slot 5, using inverse id -6.
	 */
	public void setBusiness_rule(BusinessRule newBusiness_rule) {
		if (newBusiness_rule != business_rule) {
			NotificationChain msgs = null;
			if (business_rule != null)
				msgs = ((InternalEObject)business_rule).eInverseRemove(this, -6, null, msgs);
			if (newBusiness_rule != null)
				msgs = ((InternalEObject)newBusiness_rule).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetBusiness_rule(newBusiness_rule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newBusiness_rule, newBusiness_rule));
	}

	/**
	 * Reached when one of this object's children is attached elsewhere. A widget child stores
	 * container id -2, and -1 - (-2) = 1 arrives here, so only the widget slot is cleared. The
	 * slot is cleared through basicSet, which makes no further inverse calls, and the SET
	 * notification joins msgs. Unknown ids go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGlossary(null, msgs);
			case 1:
				return basicSetWidget(null, msgs);
			case 2:
				return basicSetConstraint(null, msgs);
			case 3:
				return basicSetDb_map(null, msgs);
			case 4:
				return basicSetData_domain(null, msgs);
			case 5:
				return basicSetBusiness_rule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used for slots 0 to 5, because the children are held
	 * directly in the fields.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGlossary();
			case 1:
				return getWidget();
			case 2:
				return getConstraint();
			case 3:
				return getDb_map();
			case 4:
				return getData_domain();
			case 5:
				return getBusiness_rule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Writes go through the public setters, so reflective writes get the same relinking and
	 * notifications. A value of the wrong type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGlossary((Glossary)newValue);
				return;
			case 1:
				setWidget((WidgetText)newValue);
				return;
			case 2:
				setConstraint((EntityTextConstraintDef)newValue);
				return;
			case 3:
				setDb_map((DBMapField)newValue);
				return;
			case 4:
				setData_domain((DataDomain)newValue);
				return;
			case 5:
				setBusiness_rule((BusinessRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a slot means setting it to null, which detaches the current child.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGlossary((Glossary)null);
				return;
			case 1:
				setWidget((WidgetText)null);
				return;
			case 2:
				setConstraint((EntityTextConstraintDef)null);
				return;
			case 3:
				setDb_map((DBMapField)null);
				return;
			case 4:
				setData_domain((DataDomain)null);
				return;
			case 5:
				setBusiness_rule((BusinessRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A slot counts as set exactly when it is non-null, so there is no unset state apart from
	 * null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return glossary != null;
			case 1:
				return widget != null;
			case 2:
				return constraint != null;
			case 3:
				return db_map != null;
			case 4:
				return data_domain != null;
			case 5:
				return business_rule != null;
		}
		return super.eIsSet(featureID);
	}

} //EntityTextFieldAttrImpl
