/*
 * Represents a currency field that, beyond what EntityFieldImpl supplies, owns an ordered list of
 * EntityAttr children held by containment. The list is created on first access. The reflective
 * methods route the attrs feature to it and pass every other feature ID to the superclass.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.EntityAttr;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.RdlPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Entity Currency Field</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.braravia.rdl.impl.EntityCurrencyFieldImpl#getAttrs <em>Attrs</em>}</li>
 * </ul>
 */
public class EntityCurrencyFieldImpl extends EntityFieldImpl implements EntityCurrencyField {
	/**
	 * The cached value of the '{@link #getAttrs() <em>Attrs</em>}' containment reference list.
	 * @see #getAttrs()
	 */
	protected EList<EntityAttr> attrs;

	protected EntityCurrencyFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RdlPackage.Literals.ENTITY_CURRENCY_FIELD;
	}

	@Override
	public EList<EntityAttr> getAttrs() {
		// Created lazily, so an instance with no attributes allocates no list; the containment
		// list makes this object the container of each added EntityAttr.
		if (attrs == null) {
			attrs = new EObjectContainmentEList<EntityAttr>(EntityAttr.class, this, RdlPackage.ENTITY_CURRENCY_FIELD__ATTRS);
		}
		return attrs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RdlPackage.ENTITY_CURRENCY_FIELD__ATTRS:
				// basicRemove drops the child from the list without calling back into it, since
				// the child is already leaving this container.
				return ((InternalEList<?>)getAttrs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RdlPackage.ENTITY_CURRENCY_FIELD__ATTRS:
				return getAttrs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RdlPackage.ENTITY_CURRENCY_FIELD__ATTRS:
				// Replacement is clear then addAll, so afterwards the list holds exactly
				// newValue's elements in order; newValue must be a Collection of EntityAttr or the
				// cast fails.
				getAttrs().clear();
				getAttrs().addAll((Collection<? extends EntityAttr>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RdlPackage.ENTITY_CURRENCY_FIELD__ATTRS:
				getAttrs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RdlPackage.ENTITY_CURRENCY_FIELD__ATTRS:
				// Null and empty both count as unset, so eIsSet does not force the lazy list into
				// existence.
				return attrs != null && !attrs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EntityCurrencyFieldImpl
