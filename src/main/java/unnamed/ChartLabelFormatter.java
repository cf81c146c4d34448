/*
 * Adapts one caller-supplied formatting function to the ValueFormatter interface for bar and line
 * charts. The constructor stores the function and an integer variant. Each format call passes the
 * context, value and axis position to one of six chart helpers, chosen by that variant.
 */
package unnamed;

import com.sollavik.ancode.screen.component.MetricBarChartVicoKt;
import com.sollavik.ancode.screen.component.MetricLineChartVicoKt;

import kotlin.jvm.functions.Function1;

public final class ChartLabelFormatter implements ValueFormatter {
    public final Function1 formatter;
    /**
     * Picks the helper: 0 and 1 go to the bar-chart helpers, and 2 to 4 go to line-chart helpers.
     */
    public final int variant;

    public ChartLabelFormatter(Function1 function1, int i) {
        this.variant = i;
        this.formatter = function1;
    }

    @Override
    public final CharSequence format(MeasuringContext context, double d, AxisPosition position) {
        int i = this.variant;
        Function1 function1 = this.formatter;

        switch (i) {
            case 0:
                return MetricBarChartVicoKt.formatBarValue(function1, context, d, position);
            case 1:
                return MetricBarChartVicoKt.formatBarAxisValue(function1, context, d, position);
            case 2:
                return MetricLineChartVicoKt.formatLineValue(function1, context, d, position);
            case 3:
                return MetricLineChartVicoKt.formatLineAxisValue(function1, context, d, position);
            case 4:
                return MetricLineChartVicoKt.formatLineMarkerValue(function1, context, d, position);
            // Any variant outside 0 to 4, negatives included, falls through to the line tick
            // helper; variant 7, for example, is formatted as a tick.
            default:
                return MetricLineChartVicoKt.formatLineTickValue(function1, context, d, position);
        }
    }
}
