/*
 * Implements a model element with no features of its own; it only reports its metaclass, so EMF
 * reflection on instances resolves to ENTITY_TEXT_CONSTRAINT.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.EntityTextConstraint;
import com.braravia.rdl.RdlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class EntityTextConstraintImpl extends MinimalEObjectImpl.Container implements EntityTextConstraint {
   protected EntityTextConstraintImpl() {
   }

   protected EClass eStaticClass() {
      return RdlPackage.Literals.ENTITY_TEXT_CONSTRAINT;
   }
}
