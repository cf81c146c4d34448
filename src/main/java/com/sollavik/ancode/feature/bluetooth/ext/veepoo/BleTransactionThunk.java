/*
 * Captures a BleOperationViewModel, a Serializable payload, a ConnectionState and an untyped
 * argument, then hands them on invoke to a peripheral or a transactions helper according to kind.
 * Kind 0 treats the payload as an Exception and the argument as a second ConnectionState. Any
 * other kind treats them as a byte array and a WriteRequest.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;
import unnamed.WriteRequest;

public final class BleTransactionThunk implements Function0 {
    public final int kind;
    public final Object argument;
    public final ConnectionState connectionState;
    public final Serializable payload;
    public final BleOperationViewModel viewModel;
    /**
     * Nothing here checks that payload and argument match kind; a mismatch shows up as
     * ClassCastException only when invoke runs.
     */
    public BleTransactionThunk(BleOperationViewModel bleOperationViewModel, Serializable serializable, ConnectionState connectionState, Object obj, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.payload = serializable;
        this.connectionState = connectionState;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        ConnectionState connectionState = this.connectionState;
        Serializable serializable = this.payload;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        if (i == 0) {
            // The captured connectionState comes before the cast argument, so the helper receives
            // two ConnectionState values in that order.
            return BleOperationViewModel$peripheral$1$3.invokeSuspend$lambda$4$lambda$2$lambda$1(bleOperationViewModel, (Exception) serializable, connectionState, (ConnectionState) obj);
        }
        return BleOperationViewModel$transactions$1.invokeSuspend$lambda$1(bleOperationViewModel, (byte[]) serializable, connectionState, (WriteRequest) obj);
    }
}
