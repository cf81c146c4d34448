/*
 * Puts three Function3 callbacks for the family home screen into one class, chosen by variant. Two
 * of them pass the stored int to badge helpers, and the third acts as a layout measure step that
 * caps height by that int.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class FamilyScreenFunction implements Function3 {
    public final int variant;
    public final int value;

    /**
     * Note the argument order: value comes first and variant second.
     */
    public FamilyScreenFunction(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                return FamilyHomeScreenKt.badgeCountText$lambda$33$lambda$32(this.value, (y17) first, (d91) second, (Integer) third);
            case 1:
                return FamilyHomeScreenKt.requestsBadgeLayer$lambda$40(this.value, (mh0) first, (d91) second, (Integer) third);
            // Any variant other than 0 and 1 takes this measuring branch, which reads the three
            // arguments as scope, measurable and constraints.
            default:
                kv4 scope = (kv4) first;
                xu4 measurable = (xu4) second;
                dd1 constraints = (dd1) third;
                // Measures with the maximum height limited to the non-negative value.
                n96 placeable = measurable.U(dd1.b(constraints.a, 0, 0, 0, RangesKt.coerceAtLeast(this.value, 0), 3));
                // Sizes the layout from the placeable's a and b fields and places it through a
                // RenderLambda of kind 9; a negative value was coerced to 0 above, so the height
                // limit is never negative.
                return kv4.F0(scope, placeable.a, placeable.b, new RenderLambda(placeable, 9));
        }
    }
}
