/*
 * Adapts the date, date-time, month-year and time picker confirmation handlers to one
 * single-argument callback. variant picks the handler, and the stored onSelect and onDismiss are
 * passed along with the picked value on each call.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.DatePickerKt;
import com.sollavik.ancode.common.ui_components.picker.DateTimePickerKt;
import com.sollavik.ancode.common.ui_components.picker.MonthYearPickerKt;
import com.sollavik.ancode.common.ui_components.picker.TimePickerKt;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDateTime;
import com.sollavik.ancode.common.ui_components.picker.model.PickerTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickerCallback implements Function1 {
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * 0 is date, 1 date-time, 2 month-year selection and 3 month-year confirmation; every other
     * value goes to the time picker branch.
     */
    public final int variant;

    public PickerCallback(Function1 onSelect, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return DatePickerKt.confirmDate(this.onSelect, this.onDismiss, (PickerDate) value);
            case 1:
                return DateTimePickerKt.confirmDateTime(this.onSelect, this.onDismiss, (PickerDateTime) value);
            case 2:
                // Variants 2 and 3 expect an Integer and unbox it, so a null value throws
                // NullPointerException and any other type throws ClassCastException.
                int selectedValue = ((Integer) value).intValue();
                Function0 dismiss = this.onDismiss;
                return MonthYearPickerKt.onMonthYearItemSelected(this.onSelect, dismiss, selectedValue);
            case 3:
                int confirmedValue = ((Integer) value).intValue();
                Function0 dismissAfterConfirm = this.onDismiss;
                return MonthYearPickerKt.onMonthYearItemConfirmed(this.onSelect, dismissAfterConfirm, confirmedValue);
            // The default branch casts to PickerTime, so a wrong variant paired with a date value
            // fails with ClassCastException.
            default:
                return TimePickerKt.confirmTime(this.onSelect, this.onDismiss, (PickerTime) value);
        }
    }
}
