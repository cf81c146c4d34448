/*
 * Captures an int and, on invoke, passes it with the argument cast to StateHolder2 to the
 * position, tab, status or type helper chosen by kind.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with a captured int; {@code kind} picks the target. */
public final class IntCallback implements Function1 {
  public final int kind;

  public final int value;

  public IntCallback(int value, int kind) {
    super();
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return ReportDailyDataPreviewViewModel$onExceptionSectionPositionChanged$1.applyPosition(this.value,provided);
      case 1:  return ReportDailyDetailViewModel$selectTab$1.applyTab(this.value,provided);
      case 2:  return ReportManagerViewModel$selectStatus$1.applyStatus(this.value,provided);
      // Kind 3 and any unlisted value fall through to the type-selection helper.
      default:  return ReportManagerViewModel$selectType$1.applyType(this.value,provided);
    }
  }
}
