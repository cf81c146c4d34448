/*
 * Packages the captured arguments of a metric line chart into a two-argument function. The chart
 * can then be invoked later with a ComposeScope and an Integer changed value. The variant fixed at
 * construction selects which of two MetricLineChartVicoKt functions receives the captured values.
 */
package unnamed;

import com.sollavik.ancode.screen.component.MetricLineChartVicoKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class MetricLineChartLambda implements Function2 {
    public final int variant;
    public final List points;
    public final long seed;
    public final ComposeModifier model;
    public final ClosedFloatingPointRange xRange;
    public final Function1 valueFormatter;
    public final int index;
    public final int count;

    public MetricLineChartLambda(
            List points,
            long seed,
            ComposeModifier model,
            ClosedFloatingPointRange xRange,
            Function1 valueFormatter,
            int index,
            int count,
            int variant) {
        this.variant = variant;
        this.points = points;
        this.seed = seed;
        this.model = model;
        this.xRange = xRange;
        this.valueFormatter = valueFormatter;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object a, Object b) {

        // Variant 0 calls metricLineChart, and any other value calls metricLineChartContent. Both
        // receive the captured fields in the same order, followed by the scope and the changed
        // value.
        switch (this.variant) {
            case 0: {
                // Arguments of other types throw ClassCastException, and a null b throws
                // NullPointerException on unboxing.
                ComposeScope scope = (ComposeScope) a;
                int changed = ((Integer) b).intValue();
                return MetricLineChartVicoKt.metricLineChart(
                        points, seed, model, xRange, valueFormatter, index, count, scope, changed);
            }
            default: {
                ComposeScope scope = (ComposeScope) a;
                int changed = ((Integer) b).intValue();
                return MetricLineChartVicoKt.metricLineChartContent(
                        points, seed, model, xRange, valueFormatter, index, count, scope, changed);
            }
        }
    }
}
