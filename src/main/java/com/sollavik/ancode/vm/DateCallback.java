/*
 * Captures one calendar date and, when invoked with a StateHolder2, applies it through one of two
 * helpers: kind 0 uses the data-preview date update and any other kind uses the trend anchor-date
 * update.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.CalendarDateState;
import unnamed.StateHolder2;

/** Forwards a state update with a captured date; {@code kind} picks the target. */
public final class DateCallback implements Function1 {
  public final int kind;

  public final CalendarDateState date;

  public DateCallback(int kind, CalendarDateState date) {
    super();
    this.kind = kind;
    this.date = date;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return ReportDailyDataPreviewViewModel$selectDate$1.applyDate(this.date,provided);
      default:  return TrendDetailViewModel$selectDate$1.applyAnchorDate(this.date,provided);
    }
  }
}
