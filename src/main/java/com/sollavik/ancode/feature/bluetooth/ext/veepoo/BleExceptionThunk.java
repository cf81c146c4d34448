/*
 * Holds a BleOperationViewModel and an Exception so that an error-handling helper can run later as
 * a Function0. The kind picks one of three targets: monitorRssi's lambda$7 for 0,
 * startConnectedSession's lambda$4 for 1, and startConnectedSession's lambda$1 for anything else.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import kotlin.jvm.functions.Function0;

public final class BleExceptionThunk implements Function0 {
    public final int kind;
    public final Exception exception;
    public final BleOperationViewModel viewModel;
    public BleExceptionThunk(BleOperationViewModel bleOperationViewModel, Exception exc, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Exception exc = this.exception;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        if (i == 0) {
            return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$7(bleOperationViewModel, exc);
        }
        // The test for 1 comes after the test for "not 1", so kind 2, -1 or any value other than 0
        // and 1 reaches lambda$1.
        if (i != 1) {
            return BleOperationViewModel$startConnectedSession$1.invokeSuspend$lambda$1(bleOperationViewModel, exc);
        }
        return BleOperationViewModel$startConnectedSession$1.invokeSuspend$lambda$4(bleOperationViewModel, exc);
    }
}
