/*
 * Zero-argument callback that holds a flag and an action. Variants 0 and 1 run the action only
 * when the flag is true and return Unit. Variants 2 to 4, and any other value, hand both the
 * action and the flag to a screen-specific toggle helper and return its result.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.PullToRefreshKt;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyScanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {

    public final int variant;

    public final boolean enabled;

    public final Function0 action;

    public ToggleCallback(boolean enabled, Function0 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 action = this.action;
        boolean enabled = this.enabled;
        // Variants 0 and 1 behave the same; a false flag makes invoke a no-op that still returns
        // Unit.
        switch (variant) {
            case 0:
                if (enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Passes the action first and the flag second, the same order as the other helper
                // branches.
                return DeviceDetailKt.onDeviceDetailToggle(action, enabled);
            case 3:
                return FamilyScanScreenKt.onFamilyScanToggle(action, enabled);
            case 4:
                return PullToRefreshKt.onPullRefreshToggle(action, enabled);
            default:
                // Handles every variant above 4 and any negative value.
                return ToolCallCardKt.onToolCallCardToggle(action, enabled);
        }
    }
}
