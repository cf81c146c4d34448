/*
 * Defers a monitorRssi helper call that takes a BleOperationViewModel and one untyped argument.
 * The argument's real type depends on kind: a ConnectionState for kind 0 and a GattWriteError
 * otherwise.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;
import unnamed.GattWriteError;

public final class BleMonitorThunk implements Function0 {
    public final int kind;
    public final BleOperationViewModel viewModel;
    /**
     * Stored as Object so that one class can carry either type. The cast in invoke must agree with
     * kind, or it throws ClassCastException.
     */
    public final Object argument;
    public BleMonitorThunk(BleOperationViewModel bleOperationViewModel, Object obj, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        // For example, kind 0 with a GattWriteError argument fails at this cast rather than at
        // construction.
        if (i == 0) {
            return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$6(bleOperationViewModel, (ConnectionState) obj);
        }
        return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$0(bleOperationViewModel, (GattWriteError) obj);
    }
}
