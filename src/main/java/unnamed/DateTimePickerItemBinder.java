/*
 * Binds one picker item by index to a DateTimePickerKt item builder, as a one-argument function.
 * Two constructors choose the source of values. One takes a List and sets variant 0, and the other
 * takes an IntRange and sets variant 1. Both store the same callback, state holders, config and
 * counts. invoke checks the variant, casts the stored values back to the matching type and unboxes
 * the argument as an Integer index. It then forwards everything to listItem or rangeItem and
 * returns that result unchanged.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.DateTimePickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.TimePickerConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class DateTimePickerItemBinder implements Function1 {

    /**
     * 0 for a List source and 1 for an IntRange source, fixed by whichever constructor ran.
     */
    public final int variant;

    /**
     * Typed as Iterable so that one field can hold either source; invoke casts it according to
     * variant.
     */
    public final Iterable values;

    public final Function1 onValueChange;

    public final MutableIntStateValue selectionState;

    public final MutableIntStateValue scrollState;

    public final MutableIntStateValue offsetState;

    public final int itemCount;

    public final TimePickerConfig config;

    public final int visibleCount;

    public final boolean looping;

    public final MutableIntStateValue highlightState;

    public final MutableIntStateValue heightState;

    public DateTimePickerItemBinder(List list, Function1 onValueChange, MutableIntStateValue selectionState, MutableIntStateValue scrollState, MutableIntStateValue offsetState, int itemCount, TimePickerConfig config, int visibleCount, boolean looping, MutableIntStateValue highlightState, MutableIntStateValue heightState) {
        this.variant = 0;
        this.values = list;
        this.onValueChange = onValueChange;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
        this.itemCount = itemCount;
        this.config = config;
        this.visibleCount = visibleCount;
        this.looping = looping;
        this.highlightState = highlightState;
        this.heightState = heightState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Iterable iterable = this.values;
        // Any variant other than 0 takes the range path, so a new variant value would be treated
        // as an IntRange.
        switch (variant) {
            case 0: {
                List list = (List) iterable;
                // A null argument fails here when it is unboxed, and a non-Integer argument fails
                // with ClassCastException.
                int itemIndex = (Integer) obj;
                return DateTimePickerKt.listItem(list, this.onValueChange, this.selectionState, this.scrollState, this.offsetState, this.itemCount, this.config, this.visibleCount, this.looping, this.highlightState, this.heightState, itemIndex);
            }
            default: {
                IntRange intRange = (IntRange) iterable;
                int itemIndex = (Integer) obj;
                // rangeItem receives the same values as listItem, but in a different order that
                // follows the second constructor's parameter order.
                return DateTimePickerKt.rangeItem(intRange, this.onValueChange, this.selectionState, this.itemCount, this.config, this.visibleCount, this.scrollState, this.offsetState, this.highlightState, this.looping, this.heightState, itemIndex);
            }
        }
    }

    /**
     * Parameters come in a different order from the List constructor, so a call site cannot be
     * switched between the two just by changing the first argument.
     */
    public DateTimePickerItemBinder(IntRange intRange, Function1 onValueChange, MutableIntStateValue selectionState, int itemCount, TimePickerConfig config, int visibleCount, MutableIntStateValue scrollState, MutableIntStateValue offsetState, MutableIntStateValue highlightState, boolean looping, MutableIntStateValue heightState) {
        this.variant = 1;
        this.values = intRange;
        this.onValueChange = onValueChange;
        this.selectionState = selectionState;
        this.itemCount = itemCount;
        this.config = config;
        this.visibleCount = visibleCount;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
        this.highlightState = highlightState;
        this.looping = looping;
        this.heightState = heightState;
    }
}
