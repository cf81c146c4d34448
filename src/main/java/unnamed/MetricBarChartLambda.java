/*
 * A composable callback that stores the arguments of a metric bar chart. It forwards them,
 * together with the composer and the Integer passed to invoke, to either drawChart or
 * drawChartAlternate. The stored list and formatter are shared by reference between the two paths.
 */
package unnamed;

import com.sollavik.ancode.screen.component.MetricBarChartVicoKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MetricBarChartLambda implements Function2 {
    /**
     * 0 selects drawChart, and any other value selects drawChartAlternate.
     */
    public final int kind;
    public final List values;
    /**
     * Kept as a long and handed over unchanged.
     */
    public final long tint;
    public final UiModifier modifier;
    public final Function1 labelFormatter;
    public final int barIndex;
    public final int barCount;

    public MetricBarChartLambda(List values, long tint, UiModifier modifier, Function1 labelFormatter, int barIndex, int barCount, int kind) {
        this.kind = kind;
        this.values = values;
        this.tint = tint;
        this.modifier = modifier;
        this.labelFormatter = labelFormatter;
        this.barIndex = barIndex;
        this.barCount = barCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The Integer argument is unboxed and passed as the last parameter. A null or a
                // value that is not an Integer fails here.
                int intValue = ((Integer) obj2).intValue();
                return MetricBarChartVicoKt.drawChart(this.values, this.tint, this.modifier, this.labelFormatter, this.barIndex, this.barCount, composer, intValue);
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MetricBarChartVicoKt.drawChartAlternate(this.values, this.tint, this.modifier, this.labelFormatter, this.barIndex, this.barCount, composer2, intValue2);
        }
    }
}
