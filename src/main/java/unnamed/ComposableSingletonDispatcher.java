/*
 * Single Function2 that stands in for many composable lambdas. The mode fixed at construction
 * picks which generated composable body runs when invoke is called with a composer and a
 * changed-flags integer. Modes 0 to 28, except 23, pass both arguments unchanged to a static
 * render or preview method and return its result. Mode 23 and any unlisted mode render nothing and
 * only decide whether to skip the group. Because the mode is final, one instance always renders
 * the same content.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ai.ComposableSingletons$StartCardKt;
import com.sollavik.ancode.common.ui_components.button.switch_button.ComposableSingletons$SwitchButtonKt;
import com.sollavik.ancode.common.ui_components.cards.ticket.ComposableSingletons$TickerCardKt;
import com.sollavik.ancode.common.ui_components.cards.ticket.ComposableSingletons$TicketContentKt;
import com.sollavik.ancode.common.ui_components.chart.sleep.ComposableSingletons$SleepStageTimelineChartKt;
import com.sollavik.ancode.common.ui_components.picker.ComposableSingletons$TimePickerKt;
import com.sollavik.ancode.screen.ComposableSingletons$SleepDetailScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$StepCalendarScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$StepDetailScreenKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepDashboardCardKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepRegularityLineChartKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepSegmentSummaryKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepStageChartKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepStageTimelineKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$SleepStructureRingKt;
import com.sollavik.ancode.screen.home.ComposableSingletons$SideMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Merged Function2 wrappers
public final class ComposableSingletonDispatcher implements Function2 {
    /**
     * Selects the target body; values outside 0 to 28 fall through to the empty default branch.
     */
    public final int mode;

    public ComposableSingletonDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to ComposeContext and p2 to Integer, so a caller passing other
        // types gets a ClassCastException.
        int mode = this.mode;
        switch (mode) {
            // Modes 0 to 5 all target the side-menu composables. When editing this table, keep
            // each integer that callers pass to the constructor mapped to the body it was meant
            // for.
            case 0: return ComposableSingletons$SideMenuKt.renderEditTitle((ComposeContext) p1, (Integer) p2);
            case 1: return ComposableSingletons$SideMenuKt.renderDeleteTitle((ComposeContext) p1, (Integer) p2);
            case 2: return ComposableSingletons$SideMenuKt.renderCancelLabel((ComposeContext) p1, (Integer) p2);
            case 3: return ComposableSingletons$SideMenuKt.renderPreviewSideMenu((ComposeContext) p1, (Integer) p2);
            case 4: return ComposableSingletons$SideMenuKt.renderDeleteConversationAction((ComposeContext) p1, (Integer) p2);
            case 5: return ComposableSingletons$SideMenuKt.renderRenameAction((ComposeContext) p1, (Integer) p2);
            case 6: return ComposableSingletons$SleepDashboardCardKt.renderSleepDashboardCard((ComposeContext) p1, (Integer) p2);
            // Three different classes expose a BackButtonPreview (modes 7, 19 and 21), so the
            // owning class, not the method name, tells them apart.
            case 7: return ComposableSingletons$SleepDetailScreenKt.BackButtonPreview((ComposeContext) p1, (Integer) p2);
            case 8: return ComposableSingletons$SleepDetailScreenKt.SleepDetailPreview((ComposeContext) p1, (Integer) p2);
            case 9: return ComposableSingletons$SleepDurationStackedChartKt.renderSleepDurationStackedChart((ComposeContext) p1, (Integer) p2);
            case 10: return ComposableSingletons$SleepRegularityLineChartKt.renderSleepRegularityLineChart((ComposeContext) p1, (Integer) p2);
            case 11: return ComposableSingletons$SleepSegmentSummaryKt.renderSleepSegmentSummary((ComposeContext) p1, (Integer) p2);
            case 12: return ComposableSingletons$SleepStageChartKt.renderSleepStageChart((ComposeContext) p1, (Integer) p2);
            // Modes 13 to 15 are three previews from the same timeline chart class, so they differ
            // only in which static method is called.
            case 13: return ComposableSingletons$SleepStageTimelineChartKt.previewTimelineChart((ComposeContext) p1, (Integer) p2);
            case 14: return ComposableSingletons$SleepStageTimelineChartKt.previewTimelineCard((ComposeContext) p1, (Integer) p2);
            case 15: return ComposableSingletons$SleepStageTimelineChartKt.previewTimelinePadded((ComposeContext) p1, (Integer) p2);
            case 16: return ComposableSingletons$SleepStageTimelineKt.renderSleepStageTimeline((ComposeContext) p1, (Integer) p2);
            case 17: return ComposableSingletons$SleepStructureRingKt.renderSleepStructureRing((ComposeContext) p1, (Integer) p2);
            case 18: return ComposableSingletons$StartCardKt.renderStartCard((ComposeContext) p1, (Integer) p2);
            case 19: return ComposableSingletons$StepCalendarScreenKt.BackButtonPreview((ComposeContext) p1, (Integer) p2);
            case 20: return ComposableSingletons$StepCalendarScreenKt.StepCalendarPreview((ComposeContext) p1, (Integer) p2);
            case 21: return ComposableSingletons$StepDetailScreenKt.BackButtonPreview((ComposeContext) p1, (Integer) p2);
            case 22: return ComposableSingletons$StepDetailScreenKt.StepDetailPreview((ComposeContext) p1, (Integer) p2);
            case 23: {
                // Empty content: only skips the group when nothing changed
                int intValue = (Integer) p2;
                // The context must be a ComposerImpl. shouldExecute receives the low flag bit and
                // whether the two low bits differ from 2. For example, flags 2 give bit 0 and
                // false, and flags 3 give bit 1 and true.
                ComposerImpl composer = (ComposerImpl) (ComposeContext) p1;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This branch has no content, so its only work is either skipping to the group
                    // end or doing nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: return ComposableSingletons$SwitchButtonKt.invokeSwitchButtonPreview((ComposeContext) p1, (Integer) p2);
            case 25: return ComposableSingletons$TickerCardKt.renderTickerCardPlaceholder((ComposeContext) p1, (Integer) p2);
            case 26: return ComposableSingletons$TicketContentKt.renderTicketContentPrimary((ComposeContext) p1, (Integer) p2);
            case 27: return ComposableSingletons$TicketContentKt.renderTicketContentSecondary((ComposeContext) p1, (Integer) p2);
            case 28: return ComposableSingletons$TimePickerKt.content((ComposeContext) p1, (Integer) p2);
            // The default branch repeats the empty-content logic of mode 23, so an out-of-range
            // mode never throws but renders nothing.
            default: {
                int intValue = (Integer) p2;
                ComposerImpl composer = (ComposerImpl) (ComposeContext) p1;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
