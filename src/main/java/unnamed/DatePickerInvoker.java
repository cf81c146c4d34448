/*
 * Adapts a date picker's integer selection. The boxed Integer argument is unboxed and passed,
 * together with the outer callback and the shared year, month and day states, to DatePickerKt's
 * year handler or month handler.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.DatePickerKt;

import kotlin.jvm.functions.Function1;

public final class DatePickerInvoker implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableIntStateValue yearState;
    public final MutableIntStateValue monthState;
    public final MutableIntStateValue dayState;

    public DatePickerInvoker(Function1 callback, MutableIntStateValue yearState, MutableIntStateValue monthState, MutableIntStateValue dayState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.yearState = yearState;
        this.monthState = monthState;
        this.dayState = dayState;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // Unboxing a null argument throws NullPointerException before either handler runs.
        int value = (Integer) p0;
        switch (kind) {
            case 0:
                return DatePickerKt.onYearSelected(this.callback, this.yearState, this.monthState, this.dayState, value);
            // Any kind other than 0, not only 1, goes to the month handler.
            default:
                return DatePickerKt.onMonthSelected(this.callback, this.yearState, this.monthState, this.dayState, value);
        }
    }
}
