/*
 * Models an element whose one feature handled here, ID 0, is a list of EntityTextConstraint
 * children that is created only on first access. Every reflective method reaches the list through
 * getConstraints, and eIsSet treats a list that was never created the same as an empty one, as
 * unset.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.EntityTextConstraint;
import com.braravia.rdl.EntityTextConstraintDef;
import com.braravia.rdl.RdlPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class EntityTextConstraintDefImpl extends MinimalEObjectImpl.Container implements EntityTextConstraintDef {
   protected EList<EntityTextConstraint> constraints;

   protected EntityTextConstraintDefImpl() {
   }

   protected EClass eStaticClass() {
      return RdlPackage.Literals.ENTITY_TEXT_CONSTRAINT_DEF;
   }

   /**
    * Lazily builds a containment list bound to this owner and feature 0, so adding a constraint
    * sets its container and removing one clears that link; later calls return the same list.
    */
   public EList<EntityTextConstraint> getConstraints() {
      if (this.constraints == null) {
         this.constraints = new EObjectContainmentEList(EntityTextConstraint.class, this, 0);
      }

      return this.constraints;
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 0:
            // The containment list's basicRemove drops the child without calling back into it and
            // returns any notifications in msgs.
            return ((InternalEList)this.getConstraints()).basicRemove(otherEnd, msgs);
         default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
      }
   }

   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 0:
            return this.getConstraints();
         default:
            return super.eGet(featureID, resolve, coreType);
      }
   }

   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 0:
            // Replaces the contents: clear first, then add everything from newValue, which must be
            // a Collection of EntityTextConstraint; an empty collection leaves the list empty.
            this.getConstraints().clear();
            this.getConstraints().addAll((Collection)newValue);
            return;
         default:
            super.eSet(featureID, newValue);
      }
   }

   public void eUnset(int featureID) {
      switch (featureID) {
         case 0:
            this.getConstraints().clear();
            return;
         default:
            super.eUnset(featureID);
      }
   }

   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 0:
            return this.constraints != null && !this.constraints.isEmpty();
         default:
            return super.eIsSet(featureID);
      }
   }
}
