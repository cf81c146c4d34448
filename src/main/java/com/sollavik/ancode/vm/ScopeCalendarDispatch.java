/*
 * Gives a captured StepCalendarResult and yc4 value, with the incoming StateUpdate, to the
 * calendar-result update of the sleep, step or trend view model that kind chooses.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;
import unnamed.yc4;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeCalendarDispatch implements Function1 {
    public final int kind;

    public final StepCalendarResult result;

    public final yc4 date;

    /**
     * Arguments come in the order result, date, kind; invoke passes them on as result, date,
     * update.
     */
    public ScopeCalendarDispatch(
            StepCalendarResult result,
            yc4 date,
            int kind) {
        this.kind = kind;
        this.result = result;
        this.date = date;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return SleepDetailViewModel$applyCalendarResult$1.withCalendarResult(result, date, update);
            case 1:
                return StepDetailViewModel$applyCalendarResult$1.mapCalendarResult(result, date, update);
            // Kind 2, and any unlisted value, goes to TrendDetailViewModel.
            default:
                return TrendDetailViewModel$applyCalendarResult$1.withCalendarRange(result, date, update);
        }
    }
}
