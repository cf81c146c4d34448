/*
 * Applies a captured yc4 value to the incoming StateUpdate through one of two date-selection
 * updates.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;
import unnamed.yc4;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeDateDispatch implements Function1 {
    public final int kind;

    public final yc4 date;

    /**
     * Unlike most sibling bridges, kind comes before the captured value here.
     */
    public ScopeDateDispatch(
            int kind,
            yc4 date) {
        this.kind = kind;
        this.date = date;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return ReportDailyDataPreviewViewModel$selectDate$1.setSelectedDate(date, update);
            // Any kind other than 0 selects withAnchorDate.
            default:
                return TrendDetailViewModel$selectDate$1.withAnchorDate(date, update);
        }
    }
}
