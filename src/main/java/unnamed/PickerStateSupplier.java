/*
 * Supplies a value derived from one shared MutableIntStateValue when invoked. The index chooses
 * between two DateRangePickerKt functions and one HeatmapKt function.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

public final class PickerStateSupplier implements Function0 {

    public final int index;

    public final MutableIntStateValue state;

    public PickerStateSupplier(MutableIntStateValue state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 and index 1 select the picker functions, and every other index, negatives
        // included, goes to the heatmap function.
        switch (this.index) {
            case 0:
                return DateRangePickerKt.q(this.state);
            case 1:
                return DateRangePickerKt.k(this.state);
            default:
                return HeatmapKt.c(this.state);
        }
    }
}
