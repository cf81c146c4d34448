/*
 * Captures a step calendar result and a date. On invoke it passes both, with the argument cast to
 * StateHolder2, to the calendar-result helper of one of three screens selected by kind.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.CalendarDateState;
import unnamed.StateHolder2;

/** Applies a calendar pick to a detail screen's state; {@code kind} picks the screen. */
public final class CalendarResultCallback implements Function1 {
  public final int kind;

  public final StepCalendarResult result;

  public final CalendarDateState date;

  public CalendarResultCallback(StepCalendarResult result, CalendarDateState date, int kind) {
    super();
    this.kind = kind;
    this.result = result;
    this.date = date;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:  return SleepDetailViewModel$applyCalendarResult$1.applyCalendarResultState(this.result,this.date,(StateHolder2) o);
      case 1:  return StepDetailViewModel$applyCalendarResult$1.applyCalendarResultState(this.result,this.date,(StateHolder2) o);
      // The default covers kind 2 and every other value, so only 0 and 1 pick the first two
      // screens.
      default:  return TrendDetailViewModel$applyCalendarResult$1.applyCalendarResultState(this.result,this.date,(StateHolder2) o);
    }
  }
}
