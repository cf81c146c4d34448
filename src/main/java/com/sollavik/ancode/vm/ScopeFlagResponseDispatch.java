/*
 * Combines a captured boolean and object with the incoming StateUpdate for one of three updates.
 * The type the object must have depends on kind.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.data.result.Resp;
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceSummary;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeFlagResponseDispatch implements Function1 {
    public final int kind;

    /**
     * Despite its name, this field must hold a ConnectedDeviceSummary for kind 0, a
     * DeviceViewModel for kind 1 and a Resp for kind 2. A wrong type fails only at invoke, with a
     * ClassCastException.
     */
    public final Object response;

    public final boolean flag;

    /**
     * Fixes kind 2, so this overload always builds the daily-detail load update.
     */
    public ScopeFlagResponseDispatch(
            Resp response,
            boolean flag) {
        kind = 2;
        this.response = response;
        this.flag = flag;
    }

    /**
     * The general form; the caller must match kind to the type of response.
     */
    public ScopeFlagResponseDispatch(
            boolean flag,
            Object response,
            int kind) {
        this.kind = kind;
        this.flag = flag;
        this.response = response;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return DeviceDetailViewModel$publishDisconnectedSnapshot$2.buildDisconnectedState(flag, (ConnectedDeviceSummary) response, update);
            case 1:
                return DeviceViewModel$4$1$1.withDeviceStatuses(flag, (DeviceViewModel) response, update);
            default:
                // Unlike the other two branches, the response goes before the flag here.
                return ReportDailyDetailViewModel$load$1.withLoadedDetail((Resp) response, flag, update);
        }
    }
}
