/*
 * A model object with no features of its own; it only reports its metaclass, ENUM_ENTITY.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.EnumEntity;
import com.braravia.rdl.RdlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Enum Entity</b></em>'.
 */
public class EnumEntityImpl extends MinimalEObjectImpl.Container implements EnumEntity {
	protected EnumEntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RdlPackage.Literals.ENUM_ENTITY;
	}

} //EnumEntityImpl
