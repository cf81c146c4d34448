/*
 * Stores every argument of a month-year or year-range picker so the composable body can be invoked
 * later with a composer and an int. Kind 0 comes from the constructor taking a DatePickerConfig
 * and calls monthYearPickerContent. Kind 1 comes from the constructor taking an IntRange and calls
 * yearRangePickerContent. The shared dateSource field holds whichever of those two was given, and
 * invoke casts it according to kind.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.MonthYearPickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.DatePickerConfig;
import com.sollavik.ancode.common.ui_components.picker.config.PickerContainerConfig;
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig;
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDisplayMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class MonthYearPicker implements Function2 {

    /**
     * Fixed by the constructor used: 0 for the date config form, 1 for the year range form.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final PickerDisplayMode displayMode;
    public final int initialValue;
    public final WheelPickerConfig wheelConfig;
    public final PickerHeaderConfig headerConfig;
    /**
     * DatePickerConfig when kind is 0 and IntRange when kind is 1; the cast in invoke relies on
     * that pairing.
     */
    public final Object dateSource;
    public final PickerContainerConfig containerConfig;
    public final Function2 contentBottom;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    /**
     * The three flag ints are forwarded unchanged to the content function, after the other picker
     * arguments.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Parameter order follows monthYearPickerContent, with the date config between the header and
     * container configs.
     */
    public MonthYearPicker(Modifier2 modifier2, boolean z, PickerDisplayMode pickerDisplayMode, int i, WheelPickerConfig wheelPickerConfig, PickerHeaderConfig pickerHeaderConfig, DatePickerConfig datePickerConfig, PickerContainerConfig pickerContainerConfig, Function2 function2, Function1 function1, Function1 function12, Function0 function0, int i2, int i3, int i4) {
        this.kind = 0;
        this.modifier = modifier2;
        this.enabled = z;
        this.displayMode = pickerDisplayMode;
        this.initialValue = i;
        this.wheelConfig = wheelPickerConfig;
        this.headerConfig = pickerHeaderConfig;
        this.dateSource = datePickerConfig;
        this.containerConfig = pickerContainerConfig;
        this.contentBottom = function2;
        this.onChange = function1;
        this.onSubmit = function12;
        this.onDismiss = function0;
        this.changed = i2;
        this.changedExtra = i3;
        this.defaults = i4;
    }

    /**
     * Here the year range comes right after the initial value, matching the order of
     * yearRangePickerContent.
     */
    public MonthYearPicker(Modifier2 modifier2, boolean z, PickerDisplayMode pickerDisplayMode, int i, IntRange intRange, WheelPickerConfig wheelPickerConfig, PickerHeaderConfig pickerHeaderConfig, PickerContainerConfig pickerContainerConfig, Function2 function2, Function1 function1, Function1 function12, Function0 function0, int i2, int i3, int i4) {
        this.kind = 1;
        this.modifier = modifier2;
        this.enabled = z;
        this.displayMode = pickerDisplayMode;
        this.initialValue = i;
        this.dateSource = intRange;
        this.wheelConfig = wheelPickerConfig;
        this.headerConfig = pickerHeaderConfig;
        this.containerConfig = pickerContainerConfig;
        this.contentBottom = function2;
        this.onChange = function1;
        this.onSubmit = function12;
        this.onDismiss = function0;
        this.changed = i2;
        this.changedExtra = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the year range path.
        switch (this.kind) {
            case 0:
                {
                    DatePickerConfig datePickerConfig = (DatePickerConfig) this.dateSource;
                    ComposeContext d = (ComposeContext) obj;
                    // The second argument is unboxed, so a null Integer throws
                    // NullPointerException before the content is called.
                    int iIntValue = (Integer) obj2;
                    return MonthYearPickerKt.monthYearPickerContent(modifier, enabled, this.displayMode, initialValue, wheelConfig, headerConfig, datePickerConfig, containerConfig, contentBottom, onChange, onSubmit, onDismiss, changed, changedExtra, this.defaults, d, iIntValue);
                }
            default:
                {
                    IntRange intRange = (IntRange) this.dateSource;
                    ComposeContext d2 = (ComposeContext) obj;
                    int iIntValue2 = (Integer) obj2;
                    return MonthYearPickerKt.yearRangePickerContent(modifier, enabled, this.displayMode, initialValue, intRange, wheelConfig, headerConfig, containerConfig, contentBottom, onChange, onSubmit, onDismiss, changed, changedExtra, this.defaults, d2, iIntValue2);
                }
        }
    }
}
