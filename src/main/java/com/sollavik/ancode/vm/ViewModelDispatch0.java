/*
 * Supplies a Function0 whose invoke takes no argument and calls one of seven DeviceViewModel or
 * HealthDashboardViewModel helpers with the string captured at construction, returning that
 * helper's result unchanged.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas capturing one string; the branch picks which one runs.
public final class ViewModelDispatch0 implements Function0 {
    public final int branch;
    public final String firstArg;

    public ViewModelDispatch0(String s, int i) {
        this.branch = i;
        firstArg = s;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 5 are explicit; branch 6, or any other value, reaches the loadDashboardData
        // helper.
        switch (branch) {
            case 0:
                return DeviceViewModel$connectAndBind$3.a(firstArg);
            case 1:
                return DeviceViewModel$locator$2.a(firstArg);
            case 2:
                return DeviceViewModel$syncData$2.h(firstArg);
            case 3:
                return DeviceViewModel$syncData$2.b(firstArg);
            case 4:
                return DeviceViewModel$syncData$2.a(firstArg);
            case 5:
                return DeviceViewModel$unbind$1.b(firstArg);
            default:
                return HealthDashboardViewModel$loadDashboardData$1.b(firstArg);
        }
    }
}
