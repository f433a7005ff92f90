/*
 * Keeps an ordered list of contained text-field attribute objects as feature 1, alongside whatever
 * EntityFieldImpl provides, and creates the list on first access. The reflective methods handle
 * feature 1 here and pass every other number to the superclass.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.EntityTextFieldAttr;
import com.braravia.rdl.RdlPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Entity Text Field</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.braravia.rdl.impl.EntityTextFieldImpl#getAttrs <em>Attrs</em>}</li>
 * </ul>
 * </p>
 */
public class EntityTextFieldImpl extends EntityFieldImpl implements EntityTextField {
	/**
	 * The cached value of the '{@link #getAttrs() <em>Attrs</em>}' containment reference list.
	 * @see #getAttrs()
	 */
	protected EList<EntityTextFieldAttr> attrs;

	protected EntityTextFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RdlPackage.Literals.ENTITY_TEXT_FIELD;
	}

	/**
	 * The list is created lazily, so attrs stays null until the first call. It is registered as
	 * containment feature 1, so each element added gets this object as its container.
	 */
	public EList<EntityTextFieldAttr> getAttrs() {
		if (attrs == null) {
			attrs = new EObjectContainmentEList<EntityTextFieldAttr>(EntityTextFieldAttr.class, this, 1);
		}
		return attrs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// basicRemove drops the element without calling back into it, because the element
				// is already being detached by the caller.
				return ((InternalEList<?>)getAttrs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getAttrs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				// The whole contents are replaced: the old elements are removed first, then the
				// elements of newValue, which must be a Collection, are added in order.
				getAttrs().clear();
				getAttrs().addAll((Collection<? extends EntityTextFieldAttr>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				getAttrs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// A list that exists but is empty counts as unset, the same as a null list.
				return attrs != null && !attrs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EntityTextFieldImpl
