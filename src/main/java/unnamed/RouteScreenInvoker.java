/*
 * A three-argument function that dispatches on a fixed index to one of many composable screen or
 * button renderers, or to a measure policy. Indexes 0 to 26 pass the stored content function, the
 * first argument cast to that case's route key or scope type, a composer and an Integer changed
 * value. The default case treats its arguments as a measure scope, a measurable and constraints.
 * It reads a dimension from the content function, measures the child with a height limit resolved
 * from that dimension and returns a layout sized to the child.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RouteScreenInvoker implements Function3 {
    public final Function0 content;
    public final int index;

    /**
     * index is fixed at construction and picks the target; content is passed to every renderer
     * and, in the default case, supplies the dimension.
     */
    public RouteScreenInvoker(int index, Function0 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int index = this.index;
        Function0 content = this.content;
        // Indexes 0 to 16 show app-level route screens, 17 the chat jump-to-bottom button, 18 to
        // 20 device manage actions, 21 the feedback empty state, 22 and 23 pay actions, 24 to 26
        // report card buttons, and any other value the measure policy.
        switch (index) {
            case 0:
                // Every renderer case uses the same argument layout: first is the route key or
                // scope, second the composer and third the changed flags as an Integer.
                return AppKt.showPrivacyPolicy(content, (Route.PrivacyPolicyKey) first, (ComposeContext) second, (Integer) third);
            case 1:
                return AppKt.showNoticeDetail(content, (Route.NoticeDetailKey) first, (ComposeContext) second, (Integer) third);
            case 2:
                return AppKt.showH5WebView(content, (Route.H5WebView) first, (ComposeContext) second, (Integer) third);
            case 3:
                return AppKt.showMessageNotificationSettings(content, (Route.MessageNotificationSettingsKey) first, (ComposeContext) second, (Integer) third);
            case 4:
                return AppKt.showFamilyRequests(content, (Route.FamilyRequestsKey) first, (ComposeContext) second, (Integer) third);
            case 5:
                return AppKt.showFamilyGroupEdit(content, (Route.FamilyGroupEditKey) first, (ComposeContext) second, (Integer) third);
            case 6:
                return AppKt.showFamilyInvite(content, (Route.FamilyInviteKey) first, (ComposeContext) second, (Integer) third);
            case 7:
                return AppKt.showFamilyActivity(content, (Route.FamilyActivityKey) first, (ComposeContext) second, (Integer) third);
            case 8:
                return AppKt.showFamilyShareSettings(content, (Route.FamilyShareSettingsKey) first, (ComposeContext) second, (Integer) third);
            case 9:
                return AppKt.showFamilyMemberLocation(content, (Route.FamilyMemberLocationKey) first, (ComposeContext) second, (Integer) third);
            case 10:
                return AppKt.showFamilyArchiveEdit(content, (Route.FamilyArchiveEditKey) first, (ComposeContext) second, (Integer) third);
            case 11:
                return AppKt.showContact(content, (Route.ContactKey) first, (ComposeContext) second, (Integer) third);
            case 12:
                return AppKt.showKeepAliveGuide(content, (Route.KeepAliveGuide) first, (ComposeContext) second, (Integer) third);
            case 13:
                return AppKt.showPlanPay(content, (Route.PlanPayKey) first, (ComposeContext) second, (Integer) third);
            case 14:
                return AppKt.showUsageBills(content, (Route.UsageBillsKey) first, (ComposeContext) second, (Integer) third);
            case 15:
                return AppKt.showHealthReportDailyDataPreview(content, (Route.HealthReportDailyDataPreviewKey) first, (ComposeContext) second, (Integer) third);
            case 16:
                return AppKt.showAbout(content, (Route.About) first, (ComposeContext) second, (Integer) third);
            case 17:
                // From this case on, the first argument is a scope object instead of a Route key.
                return ChatScreenKt.jumpToBottomButtonContent(content, (ChatContentScope) first, (ComposeContext) second, (Integer) third);
            case 18:
                return DeviceManageScreenKt.renderActionButton(content, (ActionRowScope) first, (ComposeContext) second, (Integer) third);
            case 19:
                return DeviceManageScreenKt.managedDeviceSecondaryAction(content, (ActionRowScope) first, (ComposeContext) second, (Integer) third);
            case 20:
                return DeviceManageScreenKt.managedDeviceTertiaryAction(content, (ActionRowScope) first, (ComposeContext) second, (Integer) third);
            case 21:
                return MyFeedbackScreenKt.emptyStateContent(content, (ItemContentScope) first, (ComposeContext) second, (Integer) third);
            case 22:
                return PayScreenKt.composePaidActions(content, (ItemContentScope) first, (ComposeContext) second, (Integer) third);
            case 23:
                return PayScreenKt.composeExpiredButton(content, (ItemContentScope) first, (ComposeContext) second, (Integer) third);
            case 24:
                return ReportManagerScreenKt.cardPrimaryActionButton(content, (ActionRowScope) first, (ComposeContext) second, (Integer) third);
            case 25:
                return ReportManagerScreenKt.cardSecondaryActionButton(content, (ActionRowScope) first, (ComposeContext) second, (Integer) third);
            case 26:
                return ReportManagerScreenKt.cardTertiaryActionButton(content, (ActionRowScope) first, (ComposeContext) second, (Integer) third);
            default:
                // Here the three arguments are reinterpreted for measuring, so this case fits only
                // a caller that passes a measure scope, measurable and constraints.
                LayoutMeasureScope measureScope = (LayoutMeasureScope) first;
                ScalarSource measurable = (ScalarSource) second;
                LayoutConstraints constraints = (LayoutConstraints) third;
                // The content function must return a Dimens; its raw float is the requested size.
                float value = ((Dimens) content.invoke()).value;
                long packed = constraints.packed;
                // An unspecified (NaN) dimension resolves from 0
                int height = ConstraintsFactory.resolveSize(!Dimens.areEqual(value, Float.NaN) ? measureScope.roundToPx(value) : 0, packed);
                // The child is measured under constraints built from the incoming packed value and
                // the resolved height.
                MeasuredLayout placeable = measurable.measure(LayoutConstraints.constraintsOf(constraints.packed, 0, 0, height, 0, 11));
                // The result takes the measured child's width and height, with a RenderLambda that
                // wraps the placeable.
                return LayoutMeasureScope.createSizedDefault(measureScope, placeable.placeableWidth, placeable.placeableHeight, new RenderLambda(placeable, 19));
        }
    }
}
