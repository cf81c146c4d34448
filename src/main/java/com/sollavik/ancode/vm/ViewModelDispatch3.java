/*
 * Keeps three captured values as plain Objects and casts them only inside invoke, so each stored
 * value's runtime type must match its branch's casts or invoke throws ClassCastException.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas taking up to three captured values; the branch picks which one runs.
public final class ViewModelDispatch3 implements Function1 {
    public final int branch;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes branch 3, the default path, and stores the map as thirdArg, matching that path's
     * reading of thirdArg as the Map and of firstArg and secondArg as the strings.
     */
    public ViewModelDispatch3(
            String s,
            String s2,
            java.util.Map map) {
        this.branch = 3;
        this.thirdArg = map;
        firstArg = s;
        secondArg = s2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (branch) {
            case 0:
                return DeviceViewModel$5$1$2.a((java.util.List)firstArg, (com.sollavik.ancode.vm.DeviceViewModel)secondArg, (java.util.Map)thirdArg, (unnamed.StateUpdate)p0);
            case 1:
                return DeviceViewModel$updateDiscoveredDeviceIdentity$1.a((java.lang.String)firstArg, (java.lang.String)secondArg, (java.lang.String)thirdArg, (unnamed.StateUpdate)p0);
            case 2:
                return HealthDashboardViewModel$selectDate$1.a((com.sollavik.ancode.api_contract.vo.DashboardData)firstArg, (java.lang.String)secondArg, (unnamed.LocalDate2)thirdArg, (unnamed.StateUpdate)p0);
            default:
                return MapTrackViewModel$observeRecordingHealth$1$1.b((java.util.Map)thirdArg, (java.lang.String)firstArg, (java.lang.String)secondArg, (unnamed.StateUpdate)p0);
        }
    }

    /**
     * The caller picks the branch; branch 0, for instance, needs a List, a DeviceViewModel and a
     * Map in that order.
     */
    public ViewModelDispatch3(
            Object o,
            Object o2,
            Object o3,
            int i) {
        this.branch = i;
        firstArg = o;
        secondArg = o2;
        thirdArg = o3;
    }
}
