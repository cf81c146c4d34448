/*
 * Adapts a pair of value lists into a Function1: the caller hands it a BufferHolder, and one of
 * two dual-series chart routines fills it. The chart kind fixed at construction decides which
 * routine runs on each invoke.
 */
package com.sollavik.ancode.screen.component;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BufferHolder;

public final class DualLineChartFunction implements Function1 {

    // Selects between the plain and the time-based dual line chart.
    public final int chartKind;
    public final List primaryValues;
    public final List  secondaryValues;

    public DualLineChartFunction(int chartKind, List primaryValues, List secondaryValues) {
        this.chartKind = chartKind;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
    }

    /**
     * The argument is cast to BufferHolder, so any other type throws ClassCastException before
     * either routine runs.
     */
    @Override
    public final Object invoke(Object transaction) {
        // Only 0 picks the plain routine; any other value, including negatives, falls to the
        // time-based one.
        switch (this.chartKind) {
            case 0:
                return MetricLineChartVicoKt$MetricDualLineChartVico$2$1.populateDualSeries(this.primaryValues, this.secondaryValues, (BufferHolder) transaction);
            default:
                return MetricLineChartVicoKt$MetricDualTimeLineChartVico$2$1.populateDualTimeSeries(this.primaryValues, this.secondaryValues, (BufferHolder) transaction);
        }
    }
}
