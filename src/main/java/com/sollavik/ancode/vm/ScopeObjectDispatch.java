/*
 * Casts one captured object to the type kind requires and passes it, with the incoming
 * StateUpdate, to one of eight updates. These belong to the device detail, health dashboard, map
 * track and daily report view models.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO;
import com.sollavik.ancode.api_contract.vo.SportType;
import com.sollavik.ancode.common.permissions.PermissionState;
import com.sollavik.ancode.data.vo.UserDeviceVO;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeObjectDispatch implements Function1 {
    public final int kind;

    /**
     * The runtime type must fit kind: UserDeviceVO for 0, HealthArchiveVO for 1, GpsSignalStatus
     * for 2, PermissionState for 3, SportType for 4, MapTrackState for 5, Map for 6 and Throwable
     * for 7 and above. A mismatch surfaces as a ClassCastException only when invoke runs.
     */
    public final Object arg;

    /**
     * Kind comes before arg.
     */
    public ScopeObjectDispatch(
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
                return DeviceDetailViewModel$renameDevice$1.withDevice((UserDeviceVO) arg, update);
            case 1:
                return HealthDashboardViewModel$loadBpPrivateMode$1.applyBpPrivateMode((HealthArchiveVO) arg, update);
            case 2:
                return MapTrackViewModel$observeGpsSignalFreshness$1$1.withGpsSignalStatus((GpsSignalStatus) arg, update);
            case 3:
                return MapTrackViewModel$observePermission$1$1.withPermissionState((PermissionState) arg, update);
            case 4:
                return MapTrackViewModel$selectSportType$1.setSelectedSportType((SportType) arg, update);
            case 5:
                return MapTrackViewModel$startTicker$1$1.keepState((MapTrackState) arg, update);
            case 6:
                return ReportDailyDataPreviewViewModel$tryGenerateReport$1.setPendingExceptionData((Map) arg, update);
            // Kind 7, and every unlisted value, treats arg as the load error.
            default:
                return ReportDailyDetailViewModel$load$1.withLoadError((Throwable) arg, update);
        }
    }
}
