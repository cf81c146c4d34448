/*
 * A zero-argument boolean check over a list scroll state. Kind 0 asks the settings screen helper,
 * kind 1 checks whether the current index is below the item count, and any other kind checks
 * whether the index is above zero.
 */
package unnamed;

import com.sollavik.ancode.screen.person.MessageNotificationSettingsScreenKt;

import kotlin.jvm.functions.Function0;

public final class SettingsCheckLambda implements Function0 {
    public final int kind;
    public final ListScrollState state;

    public SettingsCheckLambda(ListScrollState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        ListScrollState state = this.state;
        switch (i) {
            case 0:
                return MessageNotificationSettingsScreenKt.hasScrollOffset(state);
            case 1:
                // For example, index 3 of 5 items gives true, and index 5 gives false.
                return Boolean.valueOf(state.getCurrentIndex() < ((IntStateHolder) state.itemCount).getIntValue());
            default:
                // An index of 0 gives false, and any positive index gives true.
                if (state.getCurrentIndex() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
