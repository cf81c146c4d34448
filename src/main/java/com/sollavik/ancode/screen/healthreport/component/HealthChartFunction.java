/*
 * Routes dates, a SeriesKey and chart values into one of four health chart builders, as a
 * Function1 taking a BufferHolder. The two constructors keep the values field's type in line with
 * the kind: the AngleState constructor fixes kind 3, while the List constructor takes any kind.
 * Invoke casts values back according to the kind.
 */
package com.sollavik.ancode.screen.healthreport.component;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AngleState;
import unnamed.BufferHolder;
import unnamed.SeriesKey;

public final class HealthChartFunction implements Function1 {

    // Selects the chart; kind 3 (sport bar chart) holds an AngleState in values, the others a List.
    public final int chartKind;
    public final Object values;
    public final SeriesKey chartConfig;
    public final List dates;

    /**
     * Always sets kind 3, so the default branch, which casts values to AngleState, receives one.
     */
    public HealthChartFunction(AngleState values, SeriesKey chartConfig, List dates) {
        this.chartKind = 3;
        this.values=values;
        this.chartConfig = chartConfig;
        this.dates = dates;
    }

    /**
     * Here values is a List, which kinds 0–2 expect; any other kind reaches the default branch,
     * whose AngleState cast then throws ClassCastException.
     */
    public HealthChartFunction( List dates, SeriesKey chartConfig, List values,int chartKind) {
        this.chartKind=chartKind;
        this.dates=dates;
        this.chartConfig = chartConfig;
        this.values=values;
    }

    @Override
    public final Object invoke(Object transaction) {
        switch (this.chartKind) {
            case 0:
                return GlucoseLineChartKt$GlucoseLineChart$1$1.applyChartTransaction(this.dates, this.chartConfig, (List) this.values, (BufferHolder) transaction);
            case 1:
                return HeartLineChartKt$HeartLineChart$1$1.runTransaction(this.dates, this.chartConfig, (List) this.values, (BufferHolder) transaction);
            case 2:
                return Spo2hLineChartKt$Spo2hLineChart$1$1.applySeriesUpdate(this.dates, this.chartConfig, (List) this.values, (BufferHolder) transaction);
            default:
                // The sport builder takes values first and dates third, the reverse of the line
                // chart builders' order.
                return SportBarChartKt$SportBarChart$1$1.buildModelData((AngleState) this.values, this.chartConfig, this.dates, (BufferHolder) transaction);
        }
    }
}
