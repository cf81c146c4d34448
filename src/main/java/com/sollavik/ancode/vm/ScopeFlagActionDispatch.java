/*
 * Passes a captured boolean and the incoming StateUpdate to one of six flag-setting updates. These
 * belong to the device, health dashboard, map track and daily report preview view models.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeFlagActionDispatch implements Function1 {
    public final int kind;

    public final boolean flag;

    /**
     * The flag comes first, kind second.
     */
    public ScopeFlagActionDispatch(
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
                return DeviceViewModel$3$1$1.withScanState(flag, update);
            case 1:
                return HealthDashboardViewModel$loadDashboardData$1.withDashboardReset(flag, update);
            // Kinds 2 to 4 all reach MapTrackViewModel, but through three different updates, so
            // their numbers cannot be swapped.
            case 2:
                return MapTrackViewModel$onAppResumed$1.withOverlayEnabled(flag, update);
            case 3:
                return MapTrackViewModel$reportMapLoaded$1.setMapLoaded(flag, update);
            case 4:
                return MapTrackViewModel$toggleTrackOverlay$1.setOverlayEnabled(flag, update);
            // Kind 5, and every unlisted value, sets the report preview's scroll flag.
            default:
                return ReportDailyDataPreviewViewModel$onExceptionSectionNeedScroll$1.setNeedScroll(flag, update);
        }
    }
}
