package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing a flag and a string; the branch picks which one runs.
public final class BooleanStringDispatch implements Function1 {
    public final int branch;
    public final boolean flag;
    public final String firstArg;

    /**
     * Parameter order here (branch, string, flag) differs from the order passed on in invoke
     * (flag, string).
     */
    public BooleanStringDispatch(int i, String s, boolean z) {
        this.branch = i;
        flag = z;
        firstArg = s;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (branch) {
            case 0:
                return HealthDashboardViewModel$loadDashboardData$1.d(flag, firstArg, (unnamed.StateUpdate)p0);
            default:
                return HealthDashboardViewModel$loadDashboardData$1.f(flag, firstArg, (unnamed.StateUpdate)p0);
        }
    }
}
