/*
 * Holds an exception and a branch number, and on invoke hands the exception and the incoming
 * unnamed.StateUpdate to a HealthDeviceSelectViewModel loadDevices helper or a
 * ReportDailyDataPreviewViewModel doGenerateReport or loadData helper.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing an exception; the branch picks which one runs.
public final class ExceptionDispatch implements Function1 {
    public final int branch;
    public final Exception error;

    public ExceptionDispatch(Exception exception, int i) {
        this.branch = i;
        error = exception;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only 0 and 1 are matched; any other value, such as 7 or -1, runs the loadData helper.
        switch (branch) {
            case 0:
                return HealthDeviceSelectViewModel$loadDevices$1.b(error, (unnamed.StateUpdate)p0);
            case 1:
                return ReportDailyDataPreviewViewModel$doGenerateReport$1.c(error, (unnamed.StateUpdate)p0);
            default:
                return ReportDailyDataPreviewViewModel$loadData$1.a(error, (unnamed.StateUpdate)p0);
        }
    }
}
