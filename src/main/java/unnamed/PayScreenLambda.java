/*
 * A three-argument composable adapter. Its case id routes each call to one of two pay-screen
 * content functions. It passes along the stored selection callback and state, plus the scope,
 * composer and change mask it receives.
 */
package unnamed;

import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PayState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PayScreenLambda implements Function3 {
    public final int caseId;
    public final Function1 onSelect;
    public final PayState state;

    public PayScreenLambda(Function1 function1, PayState payState, int i) {
        this.caseId = i;
        this.onSelect = function1;
        this.state = payState;
    }

    /**
     * Case 0 casts the first argument to a box scope and renders box content. Every other caseId
     * casts it to a list scope and renders list content, so a mismatched scope type fails the
     * cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseId = this.caseId;
        PayState state = this.state;
        Function1 onSelect = this.onSelect;
        switch (caseId) {
            case 0 -> {
                return PayScreenKt.boxContent(onSelect, state, (PayBoxScope) obj, (ComposeScope) obj2, ((Integer) obj3).intValue());
            }
            default -> {
                return PayScreenKt.listContent(onSelect, state, (PayListScope) obj, (ComposeScope) obj2, ((Integer) obj3).intValue());
            }
        }
    }
}
