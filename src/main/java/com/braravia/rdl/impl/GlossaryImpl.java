/*
 * Holds a glossary's two contained children, a name in slot 0 and a description in slot 1, each
 * single-valued. Each setter detaches the old child, attaches the new one, stores it through
 * basicSet and dispatches the gathered notifications together. The reflective methods route slot
 * numbers 0 and 1 to these accessors, and eInverseRemove clears a slot when its child is taken by
 * another container.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.Glossary;
import com.braravia.rdl.GlossaryDescription;
import com.braravia.rdl.GlossaryName;
import com.braravia.rdl.RdlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Glossary</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.braravia.rdl.impl.GlossaryImpl#getGlossary_name <em>Glossary name</em>}</li>
 *   <li>{@link com.braravia.rdl.impl.GlossaryImpl#getGlossary_description <em>Glossary description</em>}</li>
 * </ul>
 * </p>
 */
public class GlossaryImpl extends MinimalEObjectImpl.Container implements Glossary {
	/**
	 * The cached value of the '{@link #getGlossary_name() <em>Glossary name</em>}' containment reference.
	 * @see #getGlossary_name()
	 */
	protected GlossaryName glossary_name;

	/**
	 * The cached value of the '{@link #getGlossary_description() <em>Glossary description</em>}' containment reference.
	 * @see #getGlossary_description()
	 */
	protected GlossaryDescription glossary_description;

	/**
	 * Protected constructor; both slots start null.
	 */
	protected GlossaryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RdlPackage.Literals.GLOSSARY;
	}

	public GlossaryName getGlossary_name() {
		return glossary_name;
	}

	/**
	 * Writes the field without updating the child's container link. When listeners exist, it
	 * queues a SET notification for feature 0 onto msgs, starting the chain if msgs is null. The
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetGlossary_name(GlossaryName newGlossary_name, NotificationChain msgs) {
		GlossaryName oldGlossary_name = glossary_name;
		glossary_name = newGlossary_name;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGlossary_name, newGlossary_name);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGlossary_name(GlossaryName newGlossary_name) {
		// Identity check: an unchanged value skips relinking and only produces a touch
		// notification with equal old and new values.
		if (newGlossary_name != glossary_name) {
			NotificationChain msgs = null;
			// The old name is detached with inverse id -1, which is -1 minus feature 0, before the
			// new one is attached.
			if (glossary_name != null)
				msgs = ((InternalEObject)glossary_name).eInverseRemove(this, -1, null, msgs);
			// Attaching also pulls the new name out of any former container.
			if (newGlossary_name != null)
				msgs = ((InternalEObject)newGlossary_name).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetGlossary_name(newGlossary_name, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGlossary_name, newGlossary_name));
	}

	public GlossaryDescription getGlossary_description() {
		return glossary_description;
	}

	public NotificationChain basicSetGlossary_description(GlossaryDescription newGlossary_description, NotificationChain msgs) {
		GlossaryDescription oldGlossary_description = glossary_description;
		glossary_description = newGlossary_description;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldGlossary_description, newGlossary_description);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setGlossary_name for feature 1, with inverse id -2.
	 */
	public void setGlossary_description(GlossaryDescription newGlossary_description) {
		if (newGlossary_description != glossary_description) {
			NotificationChain msgs = null;
			if (glossary_description != null)
				msgs = ((InternalEObject)glossary_description).eInverseRemove(this, -2, null, msgs);
			if (newGlossary_description != null)
				msgs = ((InternalEObject)newGlossary_description).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetGlossary_description(newGlossary_description, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newGlossary_description, newGlossary_description));
	}

	/**
	 * A description child stores container id -2, so -1 - (-2) = 1 arrives here when it moves
	 * elsewhere. The slot is cleared without further inverse calls.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGlossary_name(null, msgs);
			case 1:
				return basicSetGlossary_description(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGlossary_name();
			case 1:
				return getGlossary_description();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Goes through the setters so that reflective writes also relink children; a value of the
	 * wrong type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGlossary_name((GlossaryName)newValue);
				return;
			case 1:
				setGlossary_description((GlossaryDescription)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means null, which detaches the current child.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGlossary_name((GlossaryName)null);
				return;
			case 1:
				setGlossary_description((GlossaryDescription)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A slot is set exactly when it is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return glossary_name != null;
			case 1:
				return glossary_description != null;
		}
		return super.eIsSet(featureID);
	}

} //GlossaryImpl
