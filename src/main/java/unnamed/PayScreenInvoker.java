/*
 * Composable adapter bound to one PlanVO: kind 0 renders plan details in a column scope, and any
 * other kind renders the plan summary in a content scope.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.PlanVO;
import com.sollavik.ancode.screen.plan.PayScreenKt;

import kotlin.jvm.functions.Function3;

public final class PayScreenInvoker implements Function3 {
    public final PlanVO plan;
    public final int kind;

    public PayScreenInvoker(PlanVO plan, int i) {
        this.kind = i;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        PlanVO plan = this.plan;
        switch (kind) {
            case 0:
                // The arguments are cast without checks, so a scope of the wrong type or a
                // non-Integer changed value throws ClassCastException.
                return PayScreenKt.composePlanDetails(plan, (ColumnLayoutScope) scope, (ComposerHandle) composer, (Integer) changed);
            default:
                return PayScreenKt.composePlanSummary(plan, (ContentScope) scope, (ComposerHandle) composer, (Integer) changed);
        }
    }
}
