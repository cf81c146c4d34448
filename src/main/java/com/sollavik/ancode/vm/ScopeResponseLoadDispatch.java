/*
 * Hands a captured Resp with the incoming StateUpdate to one of eight load updates. Kinds 3 to 7
 * all go to TrendDetailViewModel and pick among its glucose, blood pressure, heart rate, SpO2 and
 * temperature detail updates.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.data.result.Resp;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeResponseLoadDispatch implements Function1 {
    public final int kind;

    public final Resp response;

    /**
     * The response comes first, kind second.
     */
    public ScopeResponseLoadDispatch(
            Resp response,
            int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return MapTrackViewModel$refreshSummary$1.withSummary(response, update);
            case 1:
                return SleepDetailViewModel$load$1.withSleepDetail(response, update);
            case 2:
                return StepDetailViewModel$load$1.mapResponseState(response, update);
            case 3:
                return TrendDetailViewModel$load$1.withGlucoseDetail(response, update);
            case 4:
                return TrendDetailViewModel$load$1.withBloodPressureDetail(response, update);
            case 5:
                return TrendDetailViewModel$load$1.withHeartRateDetail(response, update);
            case 6:
                return TrendDetailViewModel$load$1.withSpo2Detail(response, update);
            // Kind 7, and every value outside 0 to 6, applies the response through
            // withTemperatureDetail.
            default:
                return TrendDetailViewModel$load$1.withTemperatureDetail(response, update);
        }
    }
}
