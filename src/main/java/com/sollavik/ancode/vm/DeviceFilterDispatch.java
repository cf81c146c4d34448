/*
 * Wraps a captured HealthDeviceFilter as a Function1 whose invoke passes it, with the incoming
 * unnamed.StateUpdate, to one of two selectFilter helpers chosen by the branch fixed at
 * construction.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing a device filter; the branch picks which one runs.
public final class DeviceFilterDispatch implements Function1 {
    public final int branch;
    public final HealthDeviceFilter filter;

    public DeviceFilterDispatch(HealthDeviceFilter healthDeviceFilter, int i) {
        this.branch = i;
        filter = healthDeviceFilter;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branch 0 selects the DeviceViewModel helper; every other value, negatives included,
        // falls to the default.
        switch (branch) {
            case 0:
                return DeviceViewModel$selectFilter$1.a(filter, (unnamed.StateUpdate)p0);
            default:
                return HealthDeviceSelectViewModel$selectFilter$1.a(filter, (unnamed.StateUpdate)p0);
        }
    }
}
