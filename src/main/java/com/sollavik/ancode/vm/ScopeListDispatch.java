/*
 * Hands a captured List with the incoming StateUpdate to one of three group-setting updates, for
 * the device view or the health device selector.
 */
package com.sollavik.ancode.vm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeListDispatch implements Function1 {
    public final int kind;

    public final List items;

    public ScopeListDispatch(
            List items,
            int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return DeviceViewModel$1$1$1.withGroups(items, update);
            // Kinds 1 and 2 both call withFamilyGroups, but on different
            // HealthDeviceSelectViewModel classes, so they are distinct updates.
            case 1:
                return HealthDeviceSelectViewModel$1$1$1.withFamilyGroups(items, update);
            default:
                return HealthDeviceSelectViewModel$loadDevices$1.withFamilyGroups(items, update);
        }
    }
}
