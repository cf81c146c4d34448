/*
 * Wraps one chart data list and a numeric kind into a single Function1, so each chart can pass the
 * same callback type. On invoke, the list and the incoming argument go to the matching bar, line,
 * sleep or ring model update. The kind is fixed at construction, and the argument's expected type
 * depends on it.
 */
package com.sollavik.ancode.screen.component;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BufferHolder;
import unnamed.RingChartModel;

public final class MetricChartFunction implements Function1 {

    // Selects which chart model update runs on invoke.
    public final int chartKind;
    public final List chartData;

    /**
     * Takes the data first and the kind second, the reverse order of DualLineChartFunction's
     * constructor.
     */
    public MetricChartFunction(List chartData, int chartKind ) {
        this.chartKind = chartKind;
        this.chartData=chartData;
    }

    @Override
    public final Object invoke(Object transaction) {
        // Kinds 0 through 5 cast the argument to BufferHolder. Kind 6 and any value outside 0–5 go
        // to the ring update and cast it to RingChartModel, so a BufferHolder passed with such a
        // kind throws ClassCastException.
        switch (this.chartKind) {
            case 0:
                return MetricBarChartVicoKt$MetricBarChartVico$2$1.updateBarModel(this.chartData, (BufferHolder) transaction);
            case 1:
                return MetricBarChartVicoKt$MetricTimeBarChartVico$2$1.updateTimeBarModel(this.chartData, (BufferHolder) transaction);
            case 2:
                return MetricLineChartVicoKt$MetricLineChartVico$2$1.populateSeries(this.chartData, (BufferHolder) transaction);
            case 3:
                return MetricLineChartVicoKt$MetricTimeLineChartVico$2$1.populateTimeSeries(this.chartData, (BufferHolder) transaction);
            case 4:
                return SleepDurationStackedChartKt$SleepDurationStackedChart$1$1.populateModel(this.chartData, (BufferHolder) transaction);
            case 5:
                return SleepRegularityLineChartKt$SleepRegularityLineChart$1$1.populateSeries(this.chartData, (BufferHolder) transaction);
            default:
                return SleepStructureRingKt$SleepStructureRing$2$1.updateModelSlices(this.chartData, (RingChartModel) transaction);
        }
    }
}
