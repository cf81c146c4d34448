/*
 * Binds a DeviceDetailState, a callback and a stored changed value to one of four device-detail
 * render functions, chosen by kind. Invoking it with a composer and a changed value forwards all
 * of these to the chosen renderer and returns that renderer's result.
 */
package unnamed;

import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.vm.DeviceDetailState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceDetailInvoker implements Function2 {
    public final DeviceDetailState state;
    public final Function0 callback;
    public final int flags;
    public final int kind;

    /**
     * The third argument is stored as flags and passed to each renderer before the composer; kind
     * is fixed at construction.
     */
    public DeviceDetailInvoker(DeviceDetailState state, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = this.flags;
        Function0 callback = this.callback;
        DeviceDetailState deviceDetailState = this.state;
        ComposeContext context = (ComposeContext) composerArg;
        // The changed value given at call time goes to the renderer as its last argument, separate
        // from the stored flags.
        int num = ((Integer) changedArg).intValue();
        // Kinds 0 to 2 select recent health, summary card and recent steps; every other value,
        // negatives included, renders the sync card.
        switch (kind) {
            case 0:
                return DeviceDetailKt.renderRecentHealthContent(deviceDetailState, callback, flags, context, num);
            case 1:
                return DeviceDetailKt.renderSummaryCardContent(deviceDetailState, callback, flags, context, num);
            case 2:
                return DeviceDetailKt.renderRecentSteps(deviceDetailState, callback, flags, context, num);
            default:
                return DeviceDetailKt.renderSyncCardContent(deviceDetailState, callback, flags, context, num);
        }
    }
}
