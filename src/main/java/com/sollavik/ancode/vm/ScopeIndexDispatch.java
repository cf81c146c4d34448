/*
 * Maps thirty kind values to state updates across five view models. Each update receives only the
 * incoming StateUpdate. Kinds 0 to 10 belong to DeviceDetailViewModel, 11 to 14 to
 * DeviceViewModel, 15 and 16 to HealthDashboardViewModel, 17 to HealthDeviceSelectViewModel, and
 * 18 onward to MapTrackViewModel. The number alone picks the update, so each branch's number must
 * stay in step with the values that creators of this class pass in.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeIndexDispatch implements Function1 {
    /**
     * Not range-checked: 29, and every value outside 0 to 28, reaches the default branch.
     */
    public final int kind;

    public ScopeIndexDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return DeviceDetailViewModel$refresh$1.markRefreshing(update);
            case 1:
                return DeviceDetailViewModel$refresh$1.clearRefreshing(update);
            case 2:
                return DeviceDetailViewModel$renameDevice$1.startRenaming(update);
            case 3:
                return DeviceDetailViewModel$renameDevice$1.clearRenaming(update);
            case 4:
                return DeviceDetailViewModel$renameDevice$1.finishRenaming(update);
            case 5:
                return DeviceDetailViewModel$renameDevice$1.resetRenaming(update);
            case 6:
                return DeviceDetailViewModel$sync$1.startSyncing(update);
            case 7:
                return DeviceDetailViewModel$sync$1.stopSyncing(update);
            case 8:
                return DeviceDetailViewModel$unbind$1.markUnbinding(update);
            case 9:
                return DeviceDetailViewModel$unbind$1.clearUnbindingOnFailure(update);
            case 10:
                return DeviceDetailViewModel$unbind$1.clearUnbindingOnSuccess(update);
            // Kinds 11 and 12 call emptyManageState then resetManageState from the refresh class.
            // Kinds 13 and 14 call the same names from the startScan class in the opposite order,
            // so the two pairs do not line up.
            case 11:
                return DeviceViewModel$refresh$1.emptyManageState(update);
            case 12:
                return DeviceViewModel$refresh$1.resetManageState(update);
            case 13:
                return DeviceViewModel$startScan$1.resetManageState(update);
            case 14:
                return DeviceViewModel$startScan$1.emptyManageState(update);
            case 15:
                return HealthDashboardViewModel$syncSelectedDevice$1.setSyncingFlag(update);
            case 16:
                return HealthDashboardViewModel$syncSelectedDevice$1.resetSyncingFlag(update);
            case 17:
                return HealthDeviceSelectViewModel$loadDevices$1.withLoading(update);
            case 18:
                return MapTrackViewModel$dismissFinishSummary$1.resetState(update);
            case 19:
                return MapTrackViewModel$exitViewRecord$1.returnToSelectPhase(update);
            case 20:
                return MapTrackViewModel$finishRecording$1.selectState(update);
            case 21:
                return MapTrackViewModel$finishRecording$1.pausedState(update);
            case 22:
                return MapTrackViewModel$loadHealthTrends$1.markTrendsLoading(update);
            case 23:
                return MapTrackViewModel$loadHealthTrends$1.clearTrendsLoading(update);
            case 24:
                return MapTrackViewModel$loadHealthTrends$1.resetTrendsLoading(update);
            case 25:
                return MapTrackViewModel$locateOnce$1.startLocating(update);
            case 26:
                return MapTrackViewModel$locateOnce$1.finishLocating(update);
            // Kind 27 targets incrementLocationRequestId, not a locating flag, even though it sits
            // among the locating updates.
            case 27:
                return MapTrackViewModel$locateOnce$1.incrementLocationRequestId(update);
            case 28:
                return MapTrackViewModel$locateOnce$1.finishLocatingRetry(update);
            // For example, kind 29 or kind 300 ends in finishLocatingAfterFailure.
            default:
                return MapTrackViewModel$locateOnce$1.finishLocatingAfterFailure(update);
        }
    }
}
