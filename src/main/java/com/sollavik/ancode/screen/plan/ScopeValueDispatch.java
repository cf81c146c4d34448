/*
 * Passes one captured argument and the incoming StateUpdate to one of four state updates, casting
 * the argument to the type that update needs.
 */
package com.sollavik.ancode.screen.plan;

import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO;
import com.sollavik.ancode.api_contract.vo.PlanVO;
import com.sollavik.ancode.data.result.Resp;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeValueDispatch implements Function1 {
    public final int kind;

    /**
     * Its runtime type must fit kind: a String for 0, a PlanVO for 1, a Resp for 2 and a
     * PlanOrderRecordVO otherwise. A mismatch only shows up as a ClassCastException when invoke
     * runs.
     */
    public final Object arg;

    public ScopeValueDispatch(
            int kind,
            Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return PayViewModel$selectMethod$1.withSelectedMethod((String) arg, update);
            case 1:
                return PayViewModel$setup$1.withPlanLoaded((PlanVO) arg, update);
            case 2:
                return PlanOrderRecordsViewModel$refresh$1.applyRecords((Resp) arg, update);
            // Kind 3 and every other unlisted value.
            default:
                return PlanOrderRecordsViewModel$showCancelDialog$1.setCancelTarget((PlanOrderRecordVO) arg, update);
        }
    }
}
