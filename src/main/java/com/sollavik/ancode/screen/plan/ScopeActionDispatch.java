/*
 * Turns a stored number into one of seventeen state-update calls, so one class can serve as many
 * single-argument functions. The constructor fixes kind. Each invoke casts its argument to
 * StateUpdate and returns the result of the static method that kind selects. Kinds 0 to 6 reach
 * PayViewModel helpers, 7 to 12 reach PlanOrderRecordsViewModel, 13 and 14 reach PlanViewModel,
 * and 15 onward reach UsageBillsViewModel.
 */
package com.sollavik.ancode.screen.plan;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeActionDispatch implements Function1 {
    /**
     * Set once at construction and never range-checked.
     */
    public final int kind;

    public ScopeActionDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        // The cast runs before the switch, so an argument that is not a StateUpdate throws
        // ClassCastException whatever kind is set.
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return PayViewModel$markExpired$1.withExpiredPhase(update);
            case 1:
                return PayViewModel$markPaid$1.withPaidPhase(update);
            case 2:
                return PayViewModel$pay$1.withCreatingOrder(update);
            case 3:
                return PayViewModel$pay$1.withOrderCreated(update);
            case 4:
                return PayViewModel$setup$1.withLoadFailed(update);
            case 5:
                return PayViewModel$setup$1.withUnknownLoadFailure(update);
            case 6:
                return PayViewModel$startCountdown$1$2.expireOnCountdownEnd(update);
            case 7:
                return PlanOrderRecordsViewModel$confirmCancel$1.markCancelling(update);
            case 8:
                return PlanOrderRecordsViewModel$confirmCancel$1.resetCancelling(update);
            case 9:
                return PlanOrderRecordsViewModel$confirmCancel$1.clearCancelTarget(update);
            case 10:
                return PlanOrderRecordsViewModel$dismissCancelDialog$1.hideCancelDialog(update);
            case 11:
                return PlanOrderRecordsViewModel$refresh$1.keepState(update);
            case 12:
                return PlanOrderRecordsViewModel$refresh$1.setLoadFailed(update);
            case 13:
                return PlanViewModel$refresh$1.loadingState(update);
            case 14:
                return PlanViewModel$refresh$1.failedState(update);
            case 15:
                return UsageBillsViewModel$refresh$1.clearRefreshing(update);
            // Catches 16 and every unlisted value, negatives included; for example, kind 40 also
            // ends in markFailed.
            default:
                return UsageBillsViewModel$refresh$1.markFailed(update);
        }
    }
}
