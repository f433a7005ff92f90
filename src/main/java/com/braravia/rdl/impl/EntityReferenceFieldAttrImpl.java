/*
 * Holds six single-valued child references (glossary, widget, constraint, db_map, data_domain,
 * business_rule) and exposes them both through typed getters and setters and through EMF's
 * reflective eGet, eSet, eUnset and eIsSet, keyed by feature IDs 0 to 5. Each public setter
 * detaches the old child and attaches the new one through inverse calls on those children, then
 * passes the field write and notification building to its basicSet method, and dispatches the
 * gathered notification chain once. eInverseRemove sends a child's own detachment back into the
 * matching basicSet with null.
 */
package com.braravia.rdl.impl;

import com.braravia.rdl.BusinessRule;
import com.braravia.rdl.DBMapField;
import com.braravia.rdl.DataDomain;
import com.braravia.rdl.EntityReferenceFieldAttr;
import com.braravia.rdl.EntityTextConstraintDef;
import com.braravia.rdl.Glossary;
import com.braravia.rdl.RdlPackage;
import com.braravia.rdl.WidgetEnum;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Extending the Container variant of MinimalEObjectImpl lets instances own child objects; the
 * feature IDs in every switch below follow the feature order of the metaclass returned by
 * eStaticClass.
 */
public class EntityReferenceFieldAttrImpl extends MinimalEObjectImpl.Container implements EntityReferenceFieldAttr {
   /**
    * Each of these six fields backs one feature, and null means unset, which is exactly what
    * eIsSet reports.
    */
   protected Glossary glossary;
   protected WidgetEnum widget;
   protected EntityTextConstraintDef constraint;
   protected DBMapField db_map;
   protected DataDomain data_domain;
   protected BusinessRule business_rule;

   /**
    * Protected, so only this package and subclasses can construct instances.
    */
   protected EntityReferenceFieldAttrImpl() {
   }

   /**
    * Supplies the metaclass whose feature list gives meaning to the IDs 0 to 5 used by the
    * reflective switches.
    */
   protected EClass eStaticClass() {
      return RdlPackage.Literals.ENTITY_REFERENCE_FIELD_ATTR;
   }

   public Glossary getGlossary() {
      return this.glossary;
   }

   /**
    * Writes the field without touching the child's container link, so callers must do that inverse
    * bookkeeping themselves; when listeners are attached it builds a SET notification (kind 1) for
    * feature 0 with the old and new values, and either starts the chain with it or appends it to
    * the chain passed in. The chain is returned, possibly still null, for the caller to dispatch.
    */
   public NotificationChain basicSetGlossary(Glossary newGlossary, NotificationChain msgs) {
      Glossary oldGlossary = this.glossary;
      this.glossary = newGlossary;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, 1, 0, oldGlossary, newGlossary);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   /**
    * Order matters: the old glossary is released first, then the new one is attached, and only
    * then is the field written, so all notifications gathered along the way go out together in one
    * dispatch.
    */
   public void setGlossary(Glossary newGlossary) {
      if (newGlossary != this.glossary) {
         NotificationChain msgs = null;
         if (this.glossary != null) {
            // The ID -1 is EMF's encoding of the opposite side of feature 0 (-1 minus the feature
            // ID), telling the old child that it is leaving this container.
            msgs = ((InternalEObject)this.glossary).eInverseRemove(this, -1, (Class)null, msgs);
         }

         if (newGlossary != null) {
            // Attaches the new child through the same encoded ID; if that child is already held by
            // another container, EMF detaches it there first and adds those notifications to msgs.
            msgs = ((InternalEObject)newGlossary).eInverseAdd(this, -1, (Class)null, msgs);
         }

         msgs = this.basicSetGlossary(newGlossary, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 0, newGlossary, newGlossary));
      }

   }

   public WidgetEnum getWidget() {
      return this.widget;
   }

   /**
    * Feature 1 counterpart of basicSetGlossary; only the feature ID in the notification differs.
    */
   public NotificationChain basicSetWidget(WidgetEnum newWidget, NotificationChain msgs) {
      WidgetEnum oldWidget = this.widget;
      this.widget = newWidget;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, 1, 1, oldWidget, newWidget);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   /**
    * Same sequence as setGlossary for feature 1, so the encoded opposite ID is -2; for example,
    * replacing widget A with B calls A.eInverseRemove(this, -2), then B.eInverseAdd(this, -2),
    * then records feature 1 changing from A to B.
    */
   public void setWidget(WidgetEnum newWidget) {
      if (newWidget != this.widget) {
         NotificationChain msgs = null;
         if (this.widget != null) {
            msgs = ((InternalEObject)this.widget).eInverseRemove(this, -2, (Class)null, msgs);
         }

         if (newWidget != null) {
            msgs = ((InternalEObject)newWidget).eInverseAdd(this, -2, (Class)null, msgs);
         }

         msgs = this.basicSetWidget(newWidget, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 1, newWidget, newWidget));
      }

   }

   public EntityTextConstraintDef getConstraint() {
      return this.constraint;
   }

   /**
    * Feature 2 counterpart of basicSetGlossary.
    */
   public NotificationChain basicSetConstraint(EntityTextConstraintDef newConstraint, NotificationChain msgs) {
      EntityTextConstraintDef oldConstraint = this.constraint;
      this.constraint = newConstraint;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, 1, 2, oldConstraint, newConstraint);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   /**
    * Same sequence as setGlossary for feature 2, using the encoded opposite ID -3.
    */
   public void setConstraint(EntityTextConstraintDef newConstraint) {
      if (newConstraint != this.constraint) {
         NotificationChain msgs = null;
         if (this.constraint != null) {
            msgs = ((InternalEObject)this.constraint).eInverseRemove(this, -3, (Class)null, msgs);
         }

         if (newConstraint != null) {
            msgs = ((InternalEObject)newConstraint).eInverseAdd(this, -3, (Class)null, msgs);
         }

         msgs = this.basicSetConstraint(newConstraint, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 2, newConstraint, newConstraint));
      }

   }

   public DBMapField getDb_map() {
      return this.db_map;
   }

   /**
    * Feature 3 counterpart of basicSetGlossary.
    */
   public NotificationChain basicSetDb_map(DBMapField newDb_map, NotificationChain msgs) {
      DBMapField oldDb_map = this.db_map;
      this.db_map = newDb_map;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, 1, 3, oldDb_map, newDb_map);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   /**
    * Same sequence as setGlossary for feature 3, using the encoded opposite ID -4.
    */
   public void setDb_map(DBMapField newDb_map) {
      if (newDb_map != this.db_map) {
         NotificationChain msgs = null;
         if (this.db_map != null) {
            msgs = ((InternalEObject)this.db_map).eInverseRemove(this, -4, (Class)null, msgs);
         }

         if (newDb_map != null) {
            msgs = ((InternalEObject)newDb_map).eInverseAdd(this, -4, (Class)null, msgs);
         }

         msgs = this.basicSetDb_map(newDb_map, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 3, newDb_map, newDb_map));
      }

   }

   public DataDomain getData_domain() {
      return this.data_domain;
   }

   /**
    * Feature 4 counterpart of basicSetGlossary.
    */
   public NotificationChain basicSetData_domain(DataDomain newData_domain, NotificationChain msgs) {
      DataDomain oldData_domain = this.data_domain;
      this.data_domain = newData_domain;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, 1, 4, oldData_domain, newData_domain);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   /**
    * Same sequence as setGlossary for feature 4, using the encoded opposite ID -5.
    */
   public void setData_domain(DataDomain newData_domain) {
      if (newData_domain != this.data_domain) {
         NotificationChain msgs = null;
         if (this.data_domain != null) {
            msgs = ((InternalEObject)this.data_domain).eInverseRemove(this, -5, (Class)null, msgs);
         }

         if (newData_domain != null) {
            msgs = ((InternalEObject)newData_domain).eInverseAdd(this, -5, (Class)null, msgs);
         }

         msgs = this.basicSetData_domain(newData_domain, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 4, newData_domain, newData_domain));
      }

   }

   public BusinessRule getBusiness_rule() {
      return this.business_rule;
   }

   /**
    * Feature 5 counterpart of basicSetGlossary.
    */
   public NotificationChain basicSetBusiness_rule(BusinessRule newBusiness_rule, NotificationChain msgs) {
      BusinessRule oldBusiness_rule = this.business_rule;
      this.business_rule = newBusiness_rule;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, 1, 5, oldBusiness_rule, newBusiness_rule);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   /**
    * Same sequence as setGlossary for feature 5, using the encoded opposite ID -6.
    */
   public void setBusiness_rule(BusinessRule newBusiness_rule) {
      if (newBusiness_rule != this.business_rule) {
         NotificationChain msgs = null;
         if (this.business_rule != null) {
            msgs = ((InternalEObject)this.business_rule).eInverseRemove(this, -6, (Class)null, msgs);
         }

         if (newBusiness_rule != null) {
            msgs = ((InternalEObject)newBusiness_rule).eInverseAdd(this, -6, (Class)null, msgs);
         }

         msgs = this.basicSetBusiness_rule(newBusiness_rule, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, 1, 5, newBusiness_rule, newBusiness_rule));
      }

   }

   /**
    * Called back with the plain feature ID (0 to 5) when a child leaves this container; it only
    * clears the field through basicSet and does not call the child again, so the two sides do not
    * loop. Any other ID goes to the superclass.
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 0:
            return this.basicSetGlossary((Glossary)null, msgs);
         case 1:
            return this.basicSetWidget((WidgetEnum)null, msgs);
         case 2:
            return this.basicSetConstraint((EntityTextConstraintDef)null, msgs);
         case 3:
            return this.basicSetDb_map((DBMapField)null, msgs);
         case 4:
            return this.basicSetData_domain((DataDomain)null, msgs);
         case 5:
            return this.basicSetBusiness_rule((BusinessRule)null, msgs);
         default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
      }
   }

   /**
    * Reflective read: resolve and coreType have no effect on these six features because the fields
    * hold the objects directly; unknown IDs go to the superclass.
    */
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 0:
            return this.getGlossary();
         case 1:
            return this.getWidget();
         case 2:
            return this.getConstraint();
         case 3:
            return this.getDb_map();
         case 4:
            return this.getData_domain();
         case 5:
            return this.getBusiness_rule();
         default:
            return super.eGet(featureID, resolve, coreType);
      }
   }

   /**
    * Goes through the public setters, so reflective writes get the same container bookkeeping and
    * notifications as typed calls; a value of the wrong type fails with ClassCastException at the
    * cast.
    */
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 0:
            this.setGlossary((Glossary)newValue);
            return;
         case 1:
            this.setWidget((WidgetEnum)newValue);
            return;
         case 2:
            this.setConstraint((EntityTextConstraintDef)newValue);
            return;
         case 3:
            this.setDb_map((DBMapField)newValue);
            return;
         case 4:
            this.setData_domain((DataDomain)newValue);
            return;
         case 5:
            this.setBusiness_rule((BusinessRule)newValue);
            return;
         default:
            super.eSet(featureID, newValue);
      }
   }

   /**
    * Unsetting means setting null, which detaches the current child; since null is also the
    * field's initial state, eIsSet afterwards reports false.
    */
   public void eUnset(int featureID) {
      switch (featureID) {
         case 0:
            this.setGlossary((Glossary)null);
            return;
         case 1:
            this.setWidget((WidgetEnum)null);
            return;
         case 2:
            this.setConstraint((EntityTextConstraintDef)null);
            return;
         case 3:
            this.setDb_map((DBMapField)null);
            return;
         case 4:
            this.setData_domain((DataDomain)null);
            return;
         case 5:
            this.setBusiness_rule((BusinessRule)null);
            return;
         default:
            super.eUnset(featureID);
      }
   }

   /**
    * A feature counts as set exactly when its field is non-null; there is no separate unset flag.
    */
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 0:
            return this.glossary != null;
         case 1:
            return this.widget != null;
         case 2:
            return this.constraint != null;
         case 3:
            return this.db_map != null;
         case 4:
            return this.data_domain != null;
         case 5:
            return this.business_rule != null;
         default:
            return super.eIsSet(featureID);
      }
   }
}
