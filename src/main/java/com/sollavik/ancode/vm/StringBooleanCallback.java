/*
 * Captures text and a flag for the two outcomes of a dashboard load. Kind 0 applies the loaded
 * result and any other kind applies the failure, and each helper receives the flag, the text and
 * the StateHolder2.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a dashboard load result with captured flag and text; {@code kind} picks the target. */
public final class StringBooleanCallback implements Function1 {
  public final int kind;

  public final boolean flag;

  public final String text;

  /**
   * The parameter named value becomes flag, and kind sits between text and value in the argument
   * list.
   */
  public StringBooleanCallback(String text, int kind, boolean value) {
    super();
    this.kind = kind;
    this.flag = value;
    this.text = text;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return HealthDashboardViewModel$loadDashboardData$1.applyLoaded(this.flag,this.text,provided);
      default:  return HealthDashboardViewModel$loadDashboardData$1.applyLoadFailed(this.flag,this.text,provided);
    }
  }
}
