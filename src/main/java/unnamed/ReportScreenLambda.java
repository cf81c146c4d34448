/*
 * Captures a MutableState2 and a Function0 action and adapts them into a three-argument composable
 * lambda for the health report screens. Kind picks the target. Kind 0 renders daily detail content
 * inside a DetailContentScope, and kind 1 renders a daily detail item with a CoroutineScopeHolder.
 * Any other kind renders the report manager inside a ManagerContentScope. The type expected for
 * the first invoke argument depends on kind, while the Composer and the boxed change flags are
 * always second and third.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReportScreenLambda
        implements Function3 {
    public final int kind;
    public final MutableState2 data;
    public final Function0 onAction;

    public ReportScreenLambda(int kind, MutableState2 data, Function0 onAction) {
        this.kind = kind;
        this.data = data;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                DetailContentScope detailScope = (DetailContentScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return ReportDailyDetailScreenKt.dailyDetailContent(this.data, this.onAction, detailScope, composer, changed);
            }
            case 1: {
                CoroutineScopeHolder refreshScope = (CoroutineScopeHolder) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = (Integer) p3;
                return ReportDailyDetailScreenKt.dailyDetailItemContent(this.data, this.onAction, refreshScope, composer2, changed2);
            }
            default: {
                ManagerContentScope managerScope = (ManagerContentScope) p1;
                Composer composer3 = (Composer) p2;
                int changed3 = (Integer) p3;
                return ReportManagerScreenKt.reportManagerContent(this.data, this.onAction, managerScope, composer3, changed3);
            }
        }
    }
}
