/*
 * Zero-argument callback that forwards a stored click handler and calendar day to one of two
 * screen-level handlers, picked by kind.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.screen.StepCalendarScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalendarSwitchInvoker implements Function0 {
    public final int kind;
    public final Function1 function;
    public final CalendarDay calendarState;

    public CalendarSwitchInvoker(Function1 function1, CalendarDay calendarDay, int i) {
        this.kind = i;
        this.function = function1;
        this.calendarState = calendarDay;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the heatmap cell handler; every other kind goes to the step calendar day
        // handler, and that handler's result is returned as is.
        switch (this.kind) {
            case 0:
                return HeatmapKt.onCellClicked(this.function, this.calendarState);
            default:
                return StepCalendarScreenKt.onDayClicked(this.function, this.calendarState);
        }
    }
}
