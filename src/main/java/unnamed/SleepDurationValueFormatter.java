/*
 * Formats a chart marker's text for sleep-duration data by handing three stored series, two labels
 * and the call's context and model to the stacked chart's tooltip builder.
 */
package unnamed;

import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;

import java.util.List;

public final class SleepDurationValueFormatter implements TextFormatter {
    public final List firstSeries;
    public final List secondSeries;
    public final List thirdSeries;
    public final String firstLabel;
    public final String secondLabel;
    public SleepDurationValueFormatter(String firstLabel, String secondLabel, List firstSeries, List secondSeries, List thirdSeries) {
        this.firstSeries = firstSeries;
        this.secondSeries = secondSeries;
        this.thirdSeries = thirdSeries;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final CharSequence format(ChartContext context, List model) {
        // The builder receives the series before the labels, the reverse of the constructor's
        // order; the lists are the same references passed to the constructor.
        return SleepDurationStackedChartKt.buildMarkerTooltip(this.firstSeries, this.secondSeries, this.thirdSeries, this.firstLabel, this.secondLabel, context, model);
    }
}
