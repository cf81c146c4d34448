/*
 * Three-argument content lambda for the pay screen, where kind picks which part is composed from
 * the captured PayState.
 */
package unnamed;

import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PayState;

import kotlin.jvm.functions.Function3;

public final class PayScreenContent implements Function3 {
    public final int kind;
    public final PayState state;

    public PayScreenContent(PayState payState, int i) {
        this.kind = i;
        this.state = payState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 composes the waiting details for a customer support entry. Every other kind
        // composes the waiting header inside a lazy-list item scope.
        switch (this.kind) {
            case 0:
                CustomerSupportIdentifier customerSupportEntity = (CustomerSupportIdentifier) obj;
                ComposeContext composer = (ComposeContext) obj2;
                // The change flags are unboxed from Integer, so a null third argument throws in
                // either branch.
                int changed = (Integer) obj3;
                return PayScreenKt.composeWaitingDetails(this.state, customerSupportEntity, composer, changed);
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int changed2 = (Integer) obj3;
                return PayScreenKt.composeWaitingHeader(this.state, lazyItemScope, composer2, changed2);
        }
    }
}
