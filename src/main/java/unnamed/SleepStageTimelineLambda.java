/*
 * Holds every argument of a sleep stage timeline chart call, so that a later invocation with a
 * composition context and an int can replay that call. Variant 0 calls
 * invokeSleepStageTimelineChart, and any other variant calls invokeSleepStageTimelineChartUpdate.
 * Both calls receive the same stored values in the same order. Nothing is recomputed between
 * construction and invocation, so the values reach the chart exactly as they were captured.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageChartColors;
import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageChartLabels;
import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageTimelineChartKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SleepStageTimelineLambda implements Function2 {
    public final int variant;
    public final List stages;
    public final Modifier2 modifier;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float firstSize;
    public final ViewportInsets insets;
    public final float secondSize;
    public final SleepStageChartColors colors;
    public final SleepStageChartLabels labels;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final long packedValue;
    public final boolean fifthFlag;
    public final Function1 callback;
    /**
     * changed, changed1 and defaults are forwarded untouched as the last three stored arguments,
     * just before the context and the int.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * variant is the last parameter but is stored first; it is read only in invoke to choose the
     * target method.
     */
    public SleepStageTimelineLambda(List stages, Modifier2 modifier, String text, boolean firstFlag, boolean secondFlag, float firstSize, ViewportInsets insets, float secondSize, SleepStageChartColors colors, SleepStageChartLabels labels, boolean thirdFlag, boolean fourthFlag, long packedValue, boolean fifthFlag, Function1 callback, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.stages = stages;
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstSize = firstSize;
        this.insets = insets;
        this.secondSize = secondSize;
        this.colors = colors;
        this.labels = labels;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.packedValue = packedValue;
        this.fifthFlag = fifthFlag;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The two branches differ only in the target method, so any nonzero variant, including a
        // new one, takes the update path.
        if (i != 0) {
            ComposeContext composeContext = (ComposeContext) obj;
            int intValue = (Integer) obj2;
            return SleepStageTimelineChartKt.invokeSleepStageTimelineChartUpdate(this.stages, this.modifier, this.text, this.firstFlag, this.secondFlag, this.firstSize, this.insets, this.secondSize, this.colors, this.labels, this.thirdFlag, this.fourthFlag, this.packedValue, this.fifthFlag, this.callback, this.changed, this.changed1, this.defaults, composeContext, intValue);
        } else {
            ComposeContext composeContext2 = (ComposeContext) obj;
            int intValue = (Integer) obj2;
            return SleepStageTimelineChartKt.invokeSleepStageTimelineChart(this.stages, this.modifier, this.text, this.firstFlag, this.secondFlag, this.firstSize, this.insets, this.secondSize, this.colors, this.labels, this.thirdFlag, this.fourthFlag, this.packedValue, this.fifthFlag, this.callback, this.changed, this.changed1, this.defaults, composeContext2, intValue);
        }
    }
}
