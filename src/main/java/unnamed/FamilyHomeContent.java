/*
 * Three-argument composable lambda that renders family home content as either a list or a column.
 * The variant picks the layout. Both branches pass the captured state, family id and click
 * callback to FamilyHomeScreenKt, along with the three Compose arguments.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;
import com.sollavik.ancode.vm.family.FamilyHomeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FamilyHomeContent implements Function3 {
    public final int variant;
    public final Function0 onClick;
    public final Long familyId;
    public final FamilyHomeState state;

    public FamilyHomeContent(FamilyHomeState familyHomeState, Long l, Function0 function0, int i) {
        this.variant = i;
        this.state = familyHomeState;
        this.familyId = l;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 casts the first argument to v24 and draws list content. Any other value casts
        // it to i31 and draws column content.
        switch (this.variant) {
            case 0:
                // The third argument is unboxed from Integer, so a null there throws
                // NullPointerException. The familyId, by contrast, is passed on boxed and may be
                // null.
                return FamilyHomeScreenKt.familyHomeListContent(this.state, this.familyId, this.onClick, (v24) obj, (d91) obj2, ((Integer) obj3).intValue());
            default:
                return FamilyHomeScreenKt.familyHomeColumnContent(this.state, this.familyId, this.onClick, (i31) obj, (d91) obj2, ((Integer) obj3).intValue());
        }
    }
}
