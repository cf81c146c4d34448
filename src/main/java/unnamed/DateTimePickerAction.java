/*
 * Captures twelve picker settings. When invoked with an Integer, it forwards all of them plus that
 * value to a DateTimePickerKt builder: createDateTimePicker for variant 0 and createTimePicker for
 * every other variant. Both builders receive the same arguments in the same order.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.DateTimePickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.TimePickerConfig;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DateTimePickerAction implements Function1 {
    public final int variant;
    public final ArrayList items;
    public final Function1 onSelect;
    public final ObservableIntValue state;
    public final int visibleCount;
    public final TimePickerConfig config;
    public final int initialIndex;
    public final ObservableIntValue selectedStyle;
    public final ObservableIntValue unselectedStyle;
    public final ObservableIntValue dividerStyle;
    public final boolean wrapEnabled;
    public final ObservableIntValue labelStyle;
    public final ObservableIntValue indicatorStyle;

    /**
     * The variant is the last parameter, not the first. The other parameters are stored in the
     * order they arrive, so swapping two ObservableIntValue arguments swaps their roles without
     * any error.
     */
    public DateTimePickerAction(ArrayList arrayList, Function1 function1, ObservableIntValue observableIntValue, int i, TimePickerConfig timePickerConfig, int i2, ObservableIntValue observableIntValue2, ObservableIntValue observableIntValue3, ObservableIntValue observableIntValue4, boolean z, ObservableIntValue observableIntValue5, ObservableIntValue observableIntValue6, int i3) {
        this.variant = i3;
        this.items = arrayList;
        this.onSelect = function1;
        this.state = observableIntValue;
        this.visibleCount = i;
        this.config = timePickerConfig;
        this.initialIndex = i2;
        this.selectedStyle = observableIntValue2;
        this.unselectedStyle = observableIntValue3;
        this.dividerStyle = observableIntValue4;
        this.wrapEnabled = z;
        this.labelStyle = observableIntValue5;
        this.indicatorStyle = observableIntValue6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DateTimePickerKt.createDateTimePicker(this.items, this.onSelect, this.state, this.visibleCount, this.config, this.initialIndex, this.selectedStyle, this.unselectedStyle, this.dividerStyle, this.wrapEnabled, this.labelStyle, this.indicatorStyle, ((Integer) obj).intValue());
            default:
                return DateTimePickerKt.createTimePicker(this.items, this.onSelect, this.state, this.visibleCount, this.config, this.initialIndex, this.selectedStyle, this.unselectedStyle, this.dividerStyle, this.wrapEnabled, this.labelStyle, this.indicatorStyle, ((Integer) obj).intValue());
        }
    }
}
