/*
 * Captures a BleOperationViewModel, a ConnectionState and a String, and later passes them to one
 * of two observeConnectionState helpers when invoked with no arguments. The kind chosen at
 * construction decides which helper runs. Both helpers receive the three captured values in the
 * same order.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;

public final class BleConnectionStateThunk implements Function0 {
    public final int kind;
    public final ConnectionState connectionState;
    public final String text;
    public final BleOperationViewModel viewModel;
    /**
     * The parameter order (view model, state, text, kind) differs from the field order, so callers
     * must follow this signature rather than the field layout.
     */
    public BleConnectionStateThunk(BleOperationViewModel bleOperationViewModel, ConnectionState connectionState, String str, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.connectionState = connectionState;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.text;
        ConnectionState connectionState = this.connectionState;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        // 0 selects lambda$2; any other value selects lambda$0.
        if (i == 0) {
            return BleOperationViewModel$observeConnectionState$1.invokeSuspend$lambda$2(bleOperationViewModel, connectionState, str);
        }
        return BleOperationViewModel$observeConnectionState$1.invokeSuspend$lambda$0(bleOperationViewModel, connectionState, str);
    }
}
