package com.sollavik.ancode.vm;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing a list and a flag; the branch picks which one runs.
public final class ListBooleanDispatch implements Function1 {
    public final int branch;
    public final List items;
    public final boolean flag;

    /**
     * The branch sits between the list and the flag. Branch 0 runs the device-select load; any
     * other value runs the health trends lambda.
     */
    public ListBooleanDispatch(List list, int i, boolean z) {
        this.branch = i;
        items = list;
        flag = z;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (branch) {
            case 0:
                return HealthDeviceSelectViewModel$loadDevices$1.d(items, flag, (unnamed.StateUpdate)p0);
            default:
                return MapTrackViewModel$loadHealthTrends$1.a(items, flag, (unnamed.StateUpdate)p0);
        }
    }
}
