/*
 * Supplies one of eight values from zero-argument calls, picked by kind, so it can be passed
 * wherever a no-argument function is expected.
 */
package com.sollavik.ancode.screen.plan;

import kotlin.jvm.functions.Function0;

/** Lambda bridge: dispatches to the call selected by {@code kind}. */
public final class ScopeUnitDispatch implements Function0 {
    public final int kind;

    public ScopeUnitDispatch(int kind) {
        this.kind = kind;
    }

    /**
     * Takes no input; each invoke calls the selected method again and returns its result, with
     * nothing cached.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return PayViewModel$pay$1.payErrorLabel();
            case 1:
                return PayViewModel$recheck$1.queryStatusErrorLabel();
            case 2:
                return PayViewModel$setup$1.loadErrorLabel();
            case 3:
                return PayViewModel$startPolling$1.pollErrorLabel();
            case 4:
                return PlanOrderRecordsViewModel$confirmCancel$1.cancelFailedMessage();
            case 5:
                return PlanOrderRecordsViewModel$refresh$1.loadFailedMessage();
            case 6:
                return PlanViewModel$refresh$1.loadFailedMessage();
            // Kind 7, and any value outside 0 to 6, lands here.
            default:
                return UsageBillsViewModel$refresh$1.usageBillsLoadFailedMessage();
        }
    }
}
