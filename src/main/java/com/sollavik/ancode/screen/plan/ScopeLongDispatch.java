/*
 * Forwards a captured long and the incoming StateUpdate to one of three state updates chosen by
 * kind, and returns that update's result unchanged.
 */
package com.sollavik.ancode.screen.plan;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeLongDispatch implements Function1 {
    public final int kind;

    public final long amount;

    /**
     * The amount comes first and kind second.
     */
    public ScopeLongDispatch(
            long amount,
            int kind) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return PayViewModel$setup$1.withPlanIdReset(amount, update);
            case 1:
                return PayViewModel$startCountdown$1$1.withRemainingSeconds(amount, update);
            // Kind 2, and every value other than 0 and 1, selects selectedState.
            default:
                return PlanViewModel$selectPlan$1.selectedState(amount, update);
        }
    }
}
