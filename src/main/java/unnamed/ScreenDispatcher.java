/*
 * Turns a fixed integer and a kind into a two-argument function of a Composer and an Integer. It
 * dispatches to one of 29 preview and content entry points across report, device scan, menu,
 * sleep, step, trend, update dialog, billing and date picker code. Both values are fixed at
 * construction, and invoke passes the stored integer unchanged as the first parameter of every
 * target. A kind outside 0 to 27 does not fail; it reaches the week date picker preview.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.UpdateVersionDialogKt;
import com.sollavik.ancode.common.ui_components.ai.StartCardKt;
import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageTimelineChartKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepCalendarScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.TrendDetailScreenKt;
import com.sollavik.ancode.screen.component.SleepDashboardCardKt;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.component.SleepRegularityLineChartKt;
import com.sollavik.ancode.screen.component.SleepSegmentSummaryKt;
import com.sollavik.ancode.screen.component.SleepStageChartKt;
import com.sollavik.ancode.screen.component.SleepStageTimelineKt;
import com.sollavik.ancode.screen.component.SleepStructureRingKt;
import com.sollavik.ancode.screen.component.WeekDatePickerKt;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.home.SideMenuKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher implements Function2 {
    /**
     * kind selects the target in invoke, and argument is passed through untouched to whichever
     * target runs.
     */
    public final int kind;
    public final int argument;

    /**
     * The parameter order is swapped relative to the fields: the first argument becomes argument
     * and the second becomes kind. For example, new ScreenDispatcher(5, 2) calls
     * ReportDailyDetailPreviewEntry with 5.
     */
    public ScreenDispatcher(int i, int i2) {
        this.kind = i2;
        this.argument = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.argument;
        // Kinds 0-2 go to the daily report detail and 3 to the report manager. Kinds 4-7 go to the
        // scan device states, 8 to the side menu and 9-18 to the sleep components. Kinds 19-20 go
        // to the start card, 21-23 to the step and trend screens, 24-26 to the update dialog
        // variants and 27 to usage bills.
        switch (this.kind) {
            case 0:
                // The (Integer) cast throws ClassCastException for any other type, while a null
                // passes the cast and is handed on as null. The same holds in every branch.
                return ReportDailyDetailScreenKt.AvatarEntry(i, (Composer) arg1, (Integer) arg2);
            case 1:
                return ReportDailyDetailScreenKt.TipsDialogPreviewEntry(i, (Composer) arg1, (Integer) arg2);
            case 2:
                return ReportDailyDetailScreenKt.ReportDailyDetailPreviewEntry(i, (Composer) arg1, (Integer) arg2);
            case 3:
                return ReportManagerScreenKt.previewReportScreen(i, (Composer) arg1, (Integer) arg2);
            case 4:
                return ScanDeviceScreenKt.ScanDeviceConnectingPreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 5:
                return ScanDeviceScreenKt.ScanDeviceFinishedPreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 6:
                return ScanDeviceScreenKt.ScanDeviceErrorPreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 7:
                return ScanDeviceScreenKt.ScanDeviceSearchingPreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 8:
                return SideMenuKt.sideMenuEntry(i, (Composer) arg1, (Integer) arg2);
            case 9:
                return SleepDashboardCardKt.sleepDashboardCardPreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 10:
                return SleepDetailScreenKt.renderSleepDetailContentPreview(i, (Composer) arg1, (Integer) arg2);
            case 11:
                return SleepDurationStackedChartKt.previewContent(i, (Composer) arg1, (Integer) arg2);
            case 12:
                return SleepRegularityLineChartKt.runLineChartPreview(i, (Composer) arg1, (Integer) arg2);
            case 13:
                return SleepSegmentSummaryKt.sleepSegmentSummaryPreviewBody(i, (Composer) arg1, (Integer) arg2);
            case 14:
                return SleepStageChartKt.updateSleepStageChartPreview(i, (Composer) arg1, (Integer) arg2);
            case 15:
                return SleepStageTimelineChartKt.invokeSleepStageTimelineChartPreview(i, (Composer) arg1, (Integer) arg2);
            case 16:
                return SleepStageTimelineChartKt.invokeDefaultLabelsPreview(i, (Composer) arg1, (Integer) arg2);
            case 17:
                return SleepStageTimelineKt.sleepStageTimelinePreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 18:
                return SleepStructureRingKt.invokeSleepStructureRingPreview(i, (Composer) arg1, (Integer) arg2);
            case 19:
                return StartCardKt.invokeStartCardPreview(i, (Composer) arg1, (Integer) arg2);
            case 20:
                return StartCardKt.invokeShieldDynamicIcon(i, (Composer) arg1, (Integer) arg2);
            case 21:
                return StepCalendarScreenKt.invokeScreenPreview(i, (Composer) arg1, (Integer) arg2);
            case 22:
                return StepDetailScreenKt.stepDetailContentPreviewContent(i, (Composer) arg1, (Integer) arg2);
            case 23:
                return TrendDetailScreenKt.previewTrendDetailContent(i, (Composer) arg1, (Integer) arg2);
            case 24:
                return UpdateVersionDialogKt.runUpdateVersionDialogForcePreview(i, (Composer) arg1, (Integer) arg2);
            case 25:
                return UpdateVersionDialogKt.runUpdateVersionDialogPreview(i, (Composer) arg1, (Integer) arg2);
            case 26:
                return UpdateVersionDialogKt.runUpdateVersionDialogDownloadingPreview(i, (Composer) arg1, (Integer) arg2);
            case 27:
                return UsageBillsScreenKt.UsageBillsScreenPreviewAt(i, (Composer) arg1, (Integer) arg2);
            default:
                // Reached by kind 28 and by every value outside 0 to 27, including negatives.
                return WeekDatePickerKt.invokeWeekDatePickerPreview(i, (Composer) arg1, (Integer) arg2);
        }
    }
}
