/*
 * Passes a captured boolean and the incoming StateUpdate to one of two refresh updates, chosen by
 * kind.
 */
package com.sollavik.ancode.screen.plan;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeFlagDispatch implements Function1 {
    public final int kind;

    public final boolean flag;

    /**
     * The flag comes before kind, the reverse of the field order, so callers must pass the boolean
     * first.
     */
    public ScopeFlagDispatch(
            boolean flag,
            int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return PlanOrderRecordsViewModel$refresh$1.setLoading(flag, update);
            // Any kind other than 0 reaches updateRefreshing.
            default:
                return UsageBillsViewModel$refresh$1.updateRefreshing(flag, update);
        }
    }
}
