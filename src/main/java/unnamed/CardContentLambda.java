/*
 * Packs a float and an int into a function of composer and Integer; variant 0 draws
 * FamilyComponentsKt.ProgressRing, and any other value draws
 * SleepDashboardCardKt.SleepTimeRingSection, both with the same captured arguments.
 */
package unnamed;

import com.sollavik.ancode.screen.component.SleepDashboardCardKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final int variant;
    public final float value;
    public final int flags;

    /**
     * Argument order differs from field order: n goes to flags and n2 goes to variant.
     */
    public CardContentLambda(int n, float f, int n2) {
        this.variant = n2;
        this.value = f;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                return FamilyComponentsKt.ProgressRing(this.value, this.flags, (Composer)p0, (Integer)p1);
            }
        }
        return SleepDashboardCardKt.SleepTimeRingSection(this.value, this.flags, (Composer)p0, (Integer)p1);
    }
}
