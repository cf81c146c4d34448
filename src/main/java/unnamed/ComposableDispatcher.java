/*
 * Compose restart callback: invoke receives a Composer and a boxed Integer and, depending on mode,
 * re-runs one of three composable restart functions with the stored value and changed. Modes 0 and
 * 1 select fixed targets, and every other mode falls through to the report manager restart.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.chart.charge.ChargeBottleKt;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int mode;
    public final int value;
    public final int changed;

    /**
     * The argument order is value, changed, mode, which differs from the field order.
     */
    public ComposableDispatcher(int value, int changed, int mode) {
        this.mode = mode;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object compose) {
        switch (this.mode) {
            case 0:
                return ChargeBottleKt.restartChargeBottle(this.value, this.changed, (Composer) arg, ((Integer) compose).intValue());
            case 1:
                return MyFeedbackScreenKt.restartFeedbackScreen(this.value, this.changed, (Composer) arg, ((Integer) compose).intValue());
            default:
                return ReportManagerScreenKt.restartReportManager(this.value, this.changed, (Composer) arg, ((Integer) compose).intValue());
        }
    }
}
