/*
 * Renders one of two screens' content from the stored block and angle state, chosen by kind: kind
 * 0 renders the family member devices, and any other kind renders the health dashboard.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberDevicesScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatch2 implements Function2 {
    public final int kind;
    public final Function1 block;
    public final AngleState param;

    public ScreenDispatch2(Function1 function1, AngleState angleState, int i) {
        this.kind = i;
        this.block = function1;
        this.param = angleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FamilyMemberDevicesScreenKt.memberDevicesContent(this.block, this.param, (UiComposer) obj, ((Integer) obj2).intValue());
            default:
                return HealthDashboardScreenKt.dashboardContent(this.block, this.param, (UiComposer) obj, ((Integer) obj2).intValue());
        }
    }
}
