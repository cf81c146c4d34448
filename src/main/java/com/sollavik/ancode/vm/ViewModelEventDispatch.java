/*
 * Carries nothing but a branch number, so one class covers 29 state-update steps across the
 * MapTrack, report preview, report detail, sleep, step and trend view models; invoke passes the
 * incoming unnamed.StateUpdate straight to the chosen helper and returns its result. Because no
 * values are captured, two instances with the same branch behave identically.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas without captured values; the branch picks which one runs.
public final class ViewModelEventDispatch implements Function1 {
    /**
     * Fixed at construction; this value alone selects the target, since no other state is kept.
     */
    public final int branch;

    /**
     * No range check is made: an out-of-range number is accepted here and later runs the default
     * TrendDetailViewModel helper.
     */
    public ViewModelEventDispatch(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Cases are grouped by view model: 0 to 5 MapTrackViewModel, 6 to 13
        // ReportDailyDataPreviewViewModel, 14 and 15 ReportDailyDetailViewModel, 16 to 18
        // SleepDetailViewModel, 19 to 21 StepDetailViewModel, and 22 onward TrendDetailViewModel.
        switch (branch) {
            case 0:
                return MapTrackViewModel$observeRecordingHealth$1$1.c((unnamed.StateUpdate)p0);
            case 1:
                // Branches 1 to 3 run three different helpers of the same onAppResumed block, so
                // their numbers are not interchangeable.
                return MapTrackViewModel$onAppResumed$1.b((unnamed.StateUpdate)p0);
            case 2:
                return MapTrackViewModel$onAppResumed$1.a((unnamed.StateUpdate)p0);
            case 3:
                return MapTrackViewModel$onAppResumed$1.c((unnamed.StateUpdate)p0);
            case 4:
                return MapTrackViewModel$toggleTrackOverlay$1.a((unnamed.StateUpdate)p0);
            case 5:
                return MapTrackViewModel$toggleTrackOverlay$1.b((unnamed.StateUpdate)p0);
            case 6:
                return ReportDailyDataPreviewViewModel$cancelOverwriteReport$1.a((unnamed.StateUpdate)p0);
            case 7:
                return ReportDailyDataPreviewViewModel$confirmOverwriteReport$1.a((unnamed.StateUpdate)p0);
            case 8:
                return ReportDailyDataPreviewViewModel$doGenerateReport$1.a((unnamed.StateUpdate)p0);
            case 9:
                return ReportDailyDataPreviewViewModel$doGenerateReport$1.b((unnamed.StateUpdate)p0);
            case 10:
                return ReportDailyDataPreviewViewModel$hideDatePicker$1.a((unnamed.StateUpdate)p0);
            case 11:
                return ReportDailyDataPreviewViewModel$load$1.a((unnamed.StateUpdate)p0);
            case 12:
                return ReportDailyDataPreviewViewModel$selectDate$1.a((unnamed.StateUpdate)p0);
            case 13:
                return ReportDailyDataPreviewViewModel$showDatePicker$1.a((unnamed.StateUpdate)p0);
            case 14:
                return ReportDailyDetailViewModel$confirmTipsDialog$1.a((unnamed.StateUpdate)p0);
            case 15:
                return ReportDailyDetailViewModel$load$1.c((unnamed.StateUpdate)p0);
            case 16:
                return SleepDetailViewModel$load$1.e((unnamed.StateUpdate)p0);
            case 17:
                return SleepDetailViewModel$load$1.a((unnamed.StateUpdate)p0);
            case 18:
                return SleepDetailViewModel$load$1.b((unnamed.StateUpdate)p0);
            case 19:
                return StepDetailViewModel$load$1.d((unnamed.StateUpdate)p0);
            case 20:
                return StepDetailViewModel$load$1.c((unnamed.StateUpdate)p0);
            case 21:
                return StepDetailViewModel$load$1.e((unnamed.StateUpdate)p0);
            case 22:
                // Branches 22 to 27 and the default each call a different helper of the
                // TrendDetailViewModel load block, seven in all.
                return TrendDetailViewModel$load$1.k((unnamed.StateUpdate)p0);
            case 23:
                return TrendDetailViewModel$load$1.a((unnamed.StateUpdate)p0);
            case 24:
                return TrendDetailViewModel$load$1.m((unnamed.StateUpdate)p0);
            case 25:
                return TrendDetailViewModel$load$1.e((unnamed.StateUpdate)p0);
            case 26:
                return TrendDetailViewModel$load$1.c((unnamed.StateUpdate)p0);
            case 27:
                return TrendDetailViewModel$load$1.h((unnamed.StateUpdate)p0);
            // Reached by branch 28 and by any unmatched value, for example 40 or -1.
            default:
                return TrendDetailViewModel$load$1.d((unnamed.StateUpdate)p0);
        }
    }
}
