/*
 * Wraps 13 no-argument helpers from DeviceViewModel, HealthDashboardViewModel,
 * HealthDeviceSelectViewModel, MapTrackViewModel, SleepDetailViewModel and StepDetailViewModel
 * behind one Function0 whose only state is the branch number; invoke calls the chosen helper and
 * returns its result.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas without captured values; the branch picks which one runs.
public final class ViewModelNoArgDispatch implements Function0 {
    public final int branch;

    public ViewModelNoArgDispatch(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke() {
        // Branches 0 and 4 both reach familyGroupsDeferred helpers, one in DeviceViewModel and one
        // in HealthDeviceSelectViewModel; 12 and any unmatched value fall to the
        // StepDetailViewModel load helper.
        switch (branch) {
            case 0:
                return DeviceViewModel$loadDevices$4$familyGroupsDeferred$1.a();
            case 1:
                return HealthDashboardViewModel$loadBpPrivateMode$1.c();
            case 2:
                return HealthDashboardViewModel$loadDashboardData$1.e();
            case 3:
                return HealthDeviceSelectViewModel$loadDevices$1.c();
            case 4:
                return HealthDeviceSelectViewModel$loadDevices$1$4$familyGroupsDeferred$1.a();
            case 5:
                return MapTrackViewModel$finishRecording$1.d();
            case 6:
                return MapTrackViewModel$loadHealthTrends$1.d();
            case 7:
                return MapTrackViewModel$locateOnce$1.f();
            case 8:
                return MapTrackViewModel$observeRecordingHealth$1$1.a();
            case 9:
                return MapTrackViewModel$refreshSummary$1.b();
            case 10:
                return MapTrackViewModel$viewRecord$1.b();
            case 11:
                return SleepDetailViewModel$load$1.c();
            default:
                return StepDetailViewModel$load$1.b();
        }
    }
}
