/*
 * Carries a captured exception into a state update. invoke casts its argument to StateHolder2 and
 * passes it, with the error, to the report-generation failure helper for kind 0 or to the
 * load-error helper for any other kind.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateHolder2;

/** Forwards a state update with a captured error; {@code kind} picks the target. */
public final class ExceptionCallback implements Function1 {
  public final int kind;

  public final Exception error;

  public ExceptionCallback(Exception error, int kind) {
    super();
    this.kind = kind;
    this.error = error;
  }

  @Override
  public final Object invoke(Object o) {
    StateHolder2 provided = (StateHolder2) o;
    switch (kind) {
      case 0:  return ReportDailyDataPreviewViewModel$doGenerateReport$1.failGenerating(this.error,provided);
      default:  return ReportDailyDataPreviewViewModel$loadData$1.applyLoadError(this.error,provided);
    }
  }
}
