/*
 * Captures a StepRange and, on invoke, applies it to the given StateHolder2 through the range
 * helper of the sleep, step or trend detail screen. Kinds 0 and 1 pick the first two screens; any
 * other value picks the third.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Applies a selected step range to a detail screen's state; {@code kind} picks the screen. */
public final class RangeSelectFunction implements Function1 {
  public final int kind;

  public final StepRange range;

  public RangeSelectFunction(StepRange range, int kind) {
    super();
    this.kind = kind;
    this.range = range;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return SleepDetailViewModel$selectRange$1.applyRange(this.range,provided);
      case 1:  return StepDetailViewModel$selectRange$1.applyRange(this.range,provided);
      default:  return TrendDetailViewModel$selectRange$1.applyRange(this.range,provided);
    }
  }
}
