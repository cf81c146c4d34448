/*
 * Applies a captured StepRange to the incoming StateUpdate through the range-selection update of
 * the sleep, step or trend view model that kind chooses.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeRangeDispatch implements Function1 {
    public final int kind;

    public final StepRange range;

    /**
     * The range comes first, kind second.
     */
    public ScopeRangeDispatch(
            StepRange range,
            int kind) {
        this.kind = kind;
        this.range = range;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return SleepDetailViewModel$selectRange$1.withRange(range, update);
            case 1:
                return StepDetailViewModel$selectRange$1.mapRangeState(range, update);
            // Kind 2 and any other unlisted value.
            default:
                return TrendDetailViewModel$selectRange$1.withRange(range, update);
        }
    }
}
