/*
 * Routes a single-argument callback to one of three report-preview handlers on the same owner,
 * chosen by kind.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;

import kotlin.jvm.functions.Function1;

public final class ReportPreviewLambda implements Function1 {
    public final int kind;
    public final ReportPreviewState owner;

    public ReportPreviewLambda(ReportPreviewState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        ReportPreviewState owner = this.owner;
        // Kind 0 expects a ReportItem, kind 1 a String, and any other kind a ReportEvent. A
        // mismatched argument throws ClassCastException.
        switch (kind) {
            case 0:
                return ReportDailyDataPreviewKt.onReportItem(owner, (ReportItem)param);
            case 1:
                return ReportDailyDataPreviewKt.onReportText(owner, (String)param);
            default:
                return ReportDailyDataPreviewKt.onReportEvent(owner, (ReportEvent)param);
        }
    }
}
