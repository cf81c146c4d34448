/*
 * Wraps a deferred action on an element id as a Function0. Kind 0 selects the item through the
 * customer-support screen helper. Any other kind reads a Function1 from the compose state at call
 * time and calls it with the id.
 */
package unnamed;

import com.sollavik.ancode.screen.CustomerSupportScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallLambda implements Function0 {
    public final int kind;
    public final int $elementId;
    public final ComposeState $this_deferredCall;

    /**
     * The kind is the last constructor argument even though it is the first field.
     */
    public DeferredCallLambda(int i, ComposeState composeState, int i2) {
        this.kind = i2;
        this.$elementId = i;
        this.$this_deferredCall = composeState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComposeState composeState = this.$this_deferredCall;
        int i2 = this.$elementId;
        switch (i) {
            case 0:
                return CustomerSupportScreenKt.selectItem(i2, composeState);
            default:
                ((Function1) composeState.getValue()).invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
        }
    }
}
