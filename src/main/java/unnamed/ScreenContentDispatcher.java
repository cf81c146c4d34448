/*
 * Adapts a stored click callback into a two-argument Compose content function. The variant chosen
 * at construction selects which of twelve screen-specific composables is called with that
 * callback, the composer and the int flags. Each branch returns whatever its target returns.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.TestScaffoldKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepCalendarScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.TrendDetailScreenKt;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.home.SideMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatcher implements Function2 {
    public final Function0 $onClick;
    /**
     * Fixed at construction; 0 to 10 pick specific composables and every other value goes to the
     * default branch.
     */
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Callers must pass a Composer and a non-null Integer; a null second argument
                // fails on unboxing and other types fail the casts.
                return ReportManagerScreenKt.navigationBackButton(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ScanDeviceScreenKt.ToolbarIconButton(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ScanDeviceScreenKt.BindDeviceButton(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return SideMenuKt.sideMenuCloseAction(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return SideMenuKt.sideMenuHeaderAction(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return SideMenuKt.sideMenuFooterAction(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return SleepDetailScreenKt.renderBackButton(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return StepCalendarScreenKt.renderTopBar(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return StepCalendarScreenKt.renderNavigationIcon(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return StepDetailScreenKt.stepDetailFabContent(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return TestScaffoldKt.backNavigationButton(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for 11 and for any value outside 0 to 10, including negatives.
                return TrendDetailScreenKt.trendDetailTopBarAction(this.$onClick, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores the index and callback as given with no range check, so an unknown index renders the
     * trend top-bar action.
     */
    public ScreenContentDispatcher(int screenIndex, Function0 onClick) {
        this.variant = screenIndex;
        this.$onClick = onClick;
    }
}
