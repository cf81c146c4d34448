/*
 * Defers one of two observeResponseStream$2 helpers, passing a BleOperationViewModel, an int index
 * and a ConnectionState captured at construction. Kind 0 passes the state as it is to lambda$2;
 * any other kind narrows it to ConnectedEvent for lambda$1.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectedEvent;
import unnamed.ConnectionState;

public final class BleResponseStreamThunk implements Function0 {
    public final int kind;
    public final int index;
    public final ConnectionState connectionState;
    public final BleOperationViewModel viewModel;
    public BleResponseStreamThunk(BleOperationViewModel bleOperationViewModel, int index, ConnectionState connectionState, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.index = index;
        this.connectionState = connectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ConnectionState connectionState = this.connectionState;
        int index = this.index;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        if (i == 0) {
            return BleOperationViewModel$observeResponseStream$2.invokeSuspend$lambda$2(bleOperationViewModel, index, connectionState);
        }
        // This cast needs a ConnectedEvent whenever kind is not 0. Any other ConnectionState
        // object throws ClassCastException here rather than at construction.
        return BleOperationViewModel$observeResponseStream$2.invokeSuspend$lambda$1(bleOperationViewModel, index, (ConnectedEvent) connectionState);
    }
}
