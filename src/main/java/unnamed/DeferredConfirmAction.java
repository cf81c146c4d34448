/*
 * Callback that captures an action, confirm copy, callback and id, and forwards all four on invoke
 * to one of two family screen helpers chosen by variant.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyConfirmCopy;
import com.sollavik.ancode.screen.family.FamilyRequestsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DeferredConfirmAction implements Function0 {

    public final int variant;

    public final Function4 action;

    public final FamilyConfirmCopy copy;

    public final Function1 callback;

    public final String id;

    public DeferredConfirmAction(Function4 action, FamilyConfirmCopy copy, Function1 callback, String id, int variant) {
        this.variant = variant;
        this.action = action;
        this.copy = copy;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to the subscription action renderer; every other value, negatives
        // included, goes to the requests-screen invoker.
        switch (this.variant) {
            case 0:
                return FamilyComponentsKt.renderFamilySubscriptionAction(this.action, this.copy, this.callback, this.id);
            default:
                return FamilyRequestsScreenKt.invokeActionWithCopy(this.action, this.copy, this.callback, this.id);
        }
    }
}
