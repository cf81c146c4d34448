/*
 * Routes one Compose callback to one of many preview and screen-part functions, chosen by an
 * integer id fixed at construction. The object is a Function2 that takes a Composer and an
 * Integer. invoke unpacks both and passes them, with the stored flags value, to the selected
 * top-level function, then returns that function's result. Ids 0 to 28 each map to a named target,
 * and every other id falls to the daily-report divider entry, so an unknown id still calls a
 * function instead of failing.
 */
package unnamed;

import com.sollavik.ancode.MainActivityKt;
import com.sollavik.ancode.common.ui_components.chart.sleep.MinimalSleepChartKt;
import com.sollavik.ancode.common.ui_components.chart.sleep.MinimalSleepStageChartKt;
import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt;
import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;
import com.sollavik.ancode.feature.chat.components.MessageBubblesKt;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.feature.chat.components.MessageTimeNodeKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;
import com.sollavik.ancode.screen.PrivacyPolicyScreenKt;
import com.sollavik.ancode.screen.component.MetricBarChartVicoKt;
import com.sollavik.ancode.screen.component.MetricBarTrendCardKt;
import com.sollavik.ancode.screen.component.MetricLineChartVicoKt;
import com.sollavik.ancode.screen.component.MetricTrendCardKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.notice.NoticeCenterScreenKt;
import com.sollavik.ancode.screen.notice.NoticeDetailScreenKt;
import com.sollavik.ancode.screen.notice.NoticePermissionGuideKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.screen.plan.PlanScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the target in invoke; it is set from the second constructor argument.
     */
    public final int classId;
    /**
     * Passed as the first argument of every target; it is set from the first constructor argument,
     * so the parameter order is the reverse of the field order.
     */
    public final int changedFlags;

    /**
     * Arguments are given as (flags, id): new ComposableScreenLambda(0, 5) stores changedFlags 0
     * and classId 5, which later routes to the message bubbles preview.
     */
    public ComposableScreenLambda(int i, int i2) {
        this.classId = i2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type fails
        // here with a ClassCastException before any target runs.
        Composer twinItems = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Copied into a local so that every branch passes the same value without reading the field
        // again.
        int changedFlags = this.changedFlags;
        // To add a target, pick an unused id below 29 or move the default, because ids above 28
        // and negative ids all reach the default branch.
        switch (this.classId) {
            // Ids 0 to 2 cover the login previews and the main activity preview.
            case 0:
                return LoginScreenKt.loginPreview(changedFlags, twinItems, iIntValue);
            case 1:
                return LoginScreenKt.loginFormPreview(changedFlags, twinItems, iIntValue);
            case 2:
                return MainActivityKt.invokeAppAndroidPreview(changedFlags, twinItems, iIntValue);
            // Ids 3 and 4 render the track-records loading skeleton and its empty state.
            case 3:
                return MapTrackRecordsScreenKt.showRecordsLoadingSkeleton(changedFlags, twinItems, iIntValue);
            case 4:
                return MapTrackRecordsScreenKt.showRecordsEmptyState(changedFlags, twinItems, iIntValue);
            // Ids 5 to 8 are chat components: bubbles, message row, streaming indicator and time
            // node.
            case 5:
                return MessageBubblesKt.previewRecomposed(changedFlags, twinItems, iIntValue);
            case 6:
                return MessageRowKt.renderMessageRowPreview(changedFlags, twinItems, iIntValue);
            case 7:
                return MessageRowKt.renderStreamingIndicator(changedFlags, twinItems, iIntValue);
            case 8:
                return MessageTimeNodeKt.invokeMessageTimeNodePreview(changedFlags, twinItems, iIntValue);
            // Ids 9 to 16 are chart and trend-card previews, including both sleep chart files.
            case 9:
                return MetricBarChartVicoKt.recomposeMetricBarChartVicoPreview(changedFlags, twinItems, iIntValue);
            case 10:
                return MetricBarTrendCardKt.recomposeMetricBarTrendCardPreview(changedFlags, twinItems, iIntValue);
            case 11:
                return MetricLineChartVicoKt.recomposeLineChartPreview(changedFlags, twinItems, iIntValue);
            case 12:
                return MetricTrendCardKt.invokeMetricTrendCardPreview(changedFlags, twinItems, iIntValue);
            case 13:
                return MinimalSleepChartKt.invokeTrackPreview(changedFlags, twinItems, iIntValue);
            case 14:
                return MinimalSleepChartKt.invokePreview(changedFlags, twinItems, iIntValue);
            case 15:
                return MinimalSleepStageChartKt.MinimalSleepStageChartTallPreview2(changedFlags, twinItems, iIntValue);
            case 16:
                return MinimalSleepStageChartKt.MinimalSleepStageChartPreview2(changedFlags, twinItems, iIntValue);
            // Ids 17 to 28 cover feedback, notice, payment, person-center, plan, privacy-policy
            // and region-picker composables.
            case 17:
                return MyFeedbackScreenKt.previewScreenEntry(changedFlags, twinItems, iIntValue);
            case 18:
                return NoticeCenterScreenKt.invokeNoticeCenterScreenPreview(changedFlags, twinItems, iIntValue);
            case 19:
                return NoticeCenterScreenKt.invokeNoticeSkeletonList(changedFlags, twinItems, iIntValue);
            case 20:
                return NoticeDetailScreenKt.renderSkeleton(changedFlags, twinItems, iIntValue);
            case 21:
                return NoticePermissionGuideKt.invokePermissionGuidePreview(changedFlags, twinItems, iIntValue);
            case 22:
                return NoticePermissionGuideKt.invokePermissionStepPreview(changedFlags, twinItems, iIntValue);
            case 23:
                return PayScreenKt.composePayScreenPreview(changedFlags, twinItems, iIntValue);
            case 24:
                return PersonCenterScreenKt.previewPersonCenterScreen(changedFlags, twinItems, iIntValue);
            case 25:
                return PlanOrderRecordsScreenKt.recomposePreview(changedFlags, twinItems, iIntValue);
            case 26:
                return PlanScreenKt.planScreenPreviewContent(changedFlags, twinItems, iIntValue);
            case 27:
                return PrivacyPolicyScreenKt.previewContent(changedFlags, twinItems, iIntValue);
            case 28:
                return RegionPickerSheetKt.updatePreview(changedFlags, twinItems, iIntValue);
            // Handles id 29 and any id not listed above.
            default:
                return ReportDailyDetailScreenKt.DividerLineEntry(changedFlags, twinItems, iIntValue);
        }
    }
}
