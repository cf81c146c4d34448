/*
 * One Function2 class stands in for five composable lambdas that take a modifier and two ints.
 * kind chooses which screen function runs when it is invoked with a composer and an int flag
 * value.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.common.ui_components.lottie.FitnessTrackerKt;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.component.SleepStageChartKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    /**
     * Kinds 0 to 3 map to fixed targets. Any other value, 4 included, falls through to the
     * sleep-stage legend.
     */
    public final int kind;
    public final ModifierChain state;
    public final int first;
    public final int second;

    public ComposeLambda5(ModifierChain modifier, int first, int second, int kind) {
        this.kind = kind;
        this.state = modifier;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ComposeContext composer = (ComposeContext) obj;
        // The second argument is unboxed and passed on as the int flags. Every target receives the
        // same captured modifier and both captured ints.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return FitnessTrackerKt.fitnessTrackerContent(state, first, second, composer, intValue);
            case 1:
                return HealthDashboardScreenKt.DisclaimerSectionBody(state, first, second, composer, intValue);
            case 2:
                return HeatmapKt.heatmapContent(state, first, second, composer, intValue);
            case 3:
                return ReportDailyDetailScreenKt.LineChartEntry(state, first, second, composer, intValue);
            default:
                return SleepStageChartKt.replaySleepStageLegend(state, first, second, composer, intValue);
        }
    }
}
