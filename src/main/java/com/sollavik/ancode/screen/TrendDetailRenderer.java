/*
 * Composable content block for the trend detail screen. It captures the screen state, metric,
 * metric spec and an index, and each call passes them with the compose context and an Integer to
 * one of seven rendering steps picked by kind. Any kind of 6 or above, or a negative one, reaches
 * the last step.
 */
package com.sollavik.ancode.screen;

import com.sollavik.ancode.vm.TrendDetailState;
import com.sollavik.ancode.vm.TrendMetric;

import kotlin.jvm.functions.Function2;

import unnamed.ComposeContext;

public final class TrendDetailRenderer implements Function2 {
    public final int kind;
    public final TrendDetailState state;
    public final TrendMetric metric;
    public final MetricSpec spec;
    /**
     * index is passed unchanged to every step, and nothing here checks its range.
     */
    public final int index;

    public TrendDetailRenderer(TrendDetailState state, TrendMetric metric, MetricSpec spec, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.metric = metric;
        this.spec = spec;
        this.index = index;
    }

    /**
     * obj must be a ComposeContext and obj2 a non-null Integer, which is unboxed before the call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The steps cluster by section: kind 0 is the average value block, kinds 1, 2, 3 and 6 go
        // to chart section functions, and kinds 4 and 5 go to summary card ones.
        switch (this.kind) {
            case 0:
                return TrendDetailScreenKt.recomposeAverageValueBlock(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 1:
                return TrendDetailScreenKt.trendChartSectionComposable(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 2:
                return TrendDetailScreenKt.trendChartSectionContent(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 3:
                return TrendDetailScreenKt.recomposeTrendChartSection(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 4:
                return TrendDetailScreenKt.recomposeTrendSummaryCard(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 5:
                return TrendDetailScreenKt.trendSummaryCardRefresh(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            default:
                return TrendDetailScreenKt.recomposeTrendChartSectionBlock(this.state, this.metric, this.spec, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }
}
