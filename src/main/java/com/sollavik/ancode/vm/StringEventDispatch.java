/*
 * Pairs one captured string with a branch number, and on invoke routes the string and the incoming
 * unnamed.StateUpdate to an unbind, selectDevice or reportMapError helper in one of four view
 * models.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing one string; the branch picks which one runs.
public final class StringEventDispatch implements Function1 {
    public final int branch;
    public final String firstArg;

    public StringEventDispatch(String s, int i) {
        this.branch = i;
        firstArg = s;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branches 0 to 2 are explicit; 3 and every other unmatched value reach the reportMapError
        // helper.
        switch (branch) {
            case 0:
                return DeviceViewModel$unbind$1.a(firstArg, (unnamed.StateUpdate)p0);
            case 1:
                return HealthDashboardViewModel$selectDevice$1.a(firstArg, (unnamed.StateUpdate)p0);
            case 2:
                return HealthDeviceSelectViewModel$selectDevice$1.a(firstArg, (unnamed.StateUpdate)p0);
            default:
                return MapTrackViewModel$reportMapError$1.a(firstArg, (unnamed.StateUpdate)p0);
        }
    }
}
