/*
 * Function2 that calls one of two segment-rendering functions with its captured arguments. Variant
 * 0 calls renderSegmentSummary, and any other value calls renderSegmentDetails. Both get the same
 * list, index, selection callback, modifier, changed and default flags, plus the composer and the
 * change flag supplied at call time.
 */
package unnamed;

import com.sollavik.ancode.screen.component.SleepSegmentSummaryKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SleepSegmentFunction implements Function2 {
    public final int variant;
    public final List segments;
    public final int index;
    public final Function1 onSelect;
    public final ModifierChain modifier;
    public final int changed;
    public final int defaultFlags;

    public SleepSegmentFunction(List list, int i, Function1 function1, ModifierChain modifierChain, int i2, int i3, int i4) {
        this.variant = i4;
        this.segments = list;
        this.index = i;
        this.onSelect = function1;
        this.modifier = modifierChain;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched explicitly; every other variant value takes the details path.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Integer argument.
                int intValue = (Integer) changedArg;
                return SleepSegmentSummaryKt.renderSegmentSummary(this.segments, this.index, this.onSelect, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return SleepSegmentSummaryKt.renderSegmentDetails(this.segments, this.index, this.onSelect, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
