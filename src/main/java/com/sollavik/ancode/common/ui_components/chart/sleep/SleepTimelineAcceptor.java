/*
 * A stateless one-argument function that casts its argument and forwards it to a sleep timeline
 * axis label delegate.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep;

import unnamed.m96;

public final class SleepTimelineAcceptor implements kotlin.jvm.functions.Function1 {
  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0) {
    return SleepStageTimelineChartKt$SleepStageXAxisLabels$2$1.b((m96) p0);
  }
}
