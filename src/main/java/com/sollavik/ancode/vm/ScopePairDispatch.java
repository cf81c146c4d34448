/*
 * Keeps two captured objects, whose types depend on kind, and passes them with the invoke argument
 * to one of six calls. Five of those calls take a StateUpdate as the last argument. Kind 2 takes a
 * Float instead, so what a caller must pass to invoke depends on the instance's kind.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.DashboardData;
import com.sollavik.ancode.api_contract.vo.SportType;
import com.sollavik.ancode.api_contract.vo.TrackPointVO;
import com.sollavik.ancode.data.result.Resp;

import kotlin.jvm.functions.Function1;

import unnamed.ChatEffectCollector;
import unnamed.StateUpdate;
import unnamed.yc4;

/** Lambda bridge: dispatches to the call selected by {@code kind}; case 2 receives a Float. */
public final class ScopePairDispatch implements Function1 {
    public final int kind;

    /**
     * Expected type by kind: DeviceDetailViewModel, String, HealthDashboardViewModel, SportType,
     * Resp, then yc4 for 5 and above.
     */
    public final Object first;

    /**
     * Expected type by kind: SessionSlice, DashboardData, ChatEffectCollector, TrackPointVO, Resp,
     * then String for 5 and above.
     */
    public final Object second;

    public ScopePairDispatch(
            int kind,
            Object first,
            Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p0) {
        // Unlike the sibling bridges, there is no single cast before the switch, because each
        // branch casts p0 to its own type.
        switch (kind) {
            case 0:
                return DeviceDetailViewModel$observeSession$1$1$2$1.buildDetailState((DeviceDetailViewModel) first, (SessionSlice) second, (StateUpdate) p0);
            case 1:
                return HealthDashboardViewModel$selectDevice$1.selectDeviceWithDashboard((String) first, (DashboardData) second, (StateUpdate) p0);
            case 2:
                // Here p0 must be a Float or null; passing a StateUpdate throws
                // ClassCastException.
                return HealthDashboardViewModel$syncSelectedDevice$1.launchHealthDataUpdate((HealthDashboardViewModel) first, (ChatEffectCollector) second, (Float) p0);
            case 3:
                return MapTrackViewModel$startRecording$1.startRecordingState((SportType) first, (TrackPointVO) second, (StateUpdate) p0);
            case 4:
                return ReportDailyDataPreviewViewModel$loadData$1.setLoadedData((Resp) first, (Resp) second, (StateUpdate) p0);
            default:
                return ReportDailyDataPreviewViewModel$refresh$1.applyRefreshSelection((yc4) first, (String) second, (StateUpdate) p0);
        }
    }
}
