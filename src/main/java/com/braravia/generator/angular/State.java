/*
 * Holds one mutable integer counter, set at construction and then read or replaced through its
 * getter and setter.
 */
package com.braravia.generator.angular;

import org.eclipse.xtend.lib.annotations.Accessors;
import org.eclipse.xtext.xbase.lib.Pure;

@SuppressWarnings("all")
public class State {
  @Accessors
  private int counter;
  
  public State(final int counter) {
    super();
    this.counter = counter;
  }
  
  @Pure
  public int getCounter() {
    return this.counter;
  }
  
  public void setCounter(final int counter) {
    this.counter = counter;
  }
}
