/*
 * A no-argument action bound to a report preview view model: kind 0 goes back, 1 refreshes, and
 * any other kind shares. Each uses a static helper that receives the model, and invoke returns
 * that helper's result.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.vm.ReportDailyDataPreviewViewModel;

import kotlin.jvm.functions.Function0;

public final class ReportPreviewAction implements Function0 {
    public final int kind;
    public final ReportDailyDataPreviewViewModel model;

    public ReportPreviewAction(ReportDailyDataPreviewViewModel reportDailyDataPreviewViewModel, int i) {
        this.kind = i;
        this.model = reportDailyDataPreviewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportDailyDataPreviewKt.onBack(this.model);
            case 1:
                return ReportDailyDataPreviewKt.onRefresh(this.model);
            default:
                return ReportDailyDataPreviewKt.onShare(this.model);
        }
    }
}
