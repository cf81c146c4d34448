/*
 * One Function3 class stands in for two lambdas, chosen by switchId: 0 renders plan card content,
 * and any other value renders plan list content. Both branches receive the captured plan and
 * selection flag, plus the three call arguments cast to a slot, a ComposeScope and an Integer.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.PlanVO;
import com.sollavik.ancode.screen.plan.PlanScreenKt;

import kotlin.jvm.functions.Function3;

public final class PlanCardLambda implements Function3 {
    public final int switchId;
    public final PlanVO plan;
    public final boolean isSelected;

    /**
     * The constructor takes plan, selected flag and id in a different order from the fields, so
     * check the argument order at each call site.
     */
    public PlanCardLambda(PlanVO planVO, boolean z, int i) {
        this.switchId = i;
        this.plan = planVO;
        this.isSelected = z;
    }

    public final Object invoke(Object object, Object object2, Object object3) {
        return switch (this.switchId) {
            case 0 ->
                    PlanScreenKt.planCardContent(this.plan, this.isSelected, (PlanCardSlot) object, (ComposeScope) object2, (Integer) object3);
            default ->
                    PlanScreenKt.planListContent(this.plan, this.isSelected, (PlanListSlot) object, (ComposeScope) object2, (Integer) object3);
        };
    }
}
