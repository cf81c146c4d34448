/*
 * Routes a recomposition callback to one of the health-dashboard chart recompose functions, chosen
 * by kind. Each call passes the captured data and index, along with the composer and change flags
 * it receives.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;

import kotlin.jvm.functions.Function2;

public final class DashboardSectionRenderer implements Function2 {
    public final int kind;
    public final DashboardItems data;
    public final int index;

    public DashboardSectionRenderer(DashboardItems data, int index, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return HealthDashboardKt.recomposeGlucoseChartRetry(data, index, (UiComposer) composer, (Integer) flags);
            case 1:
                return HealthDashboardKt.recomposeActivityChart(data, index, (UiComposer) composer, (Integer) flags);
            case 2:
                return HealthDashboardKt.recomposeHeartRateChart(data, index, (UiComposer) composer, (Integer) flags);
            case 3:
                return HealthDashboardKt.recomposeSpo2Chart(data, index, (UiComposer) composer, (Integer) flags);
            // Kinds 0 to 3 pick the glucose retry, activity, heart rate and SpO2 charts. Every
            // other kind, including negative ones, falls through to the plain glucose chart.
            default:
                return HealthDashboardKt.recomposeGlucoseChart(data, index, (UiComposer) composer, (Integer) flags);
        }
    }
}
