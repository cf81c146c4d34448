/*
 * Pairs a BleOperationViewModel and a millisecond value with either an Exception or a byte array,
 * then passes them to a requestConnection or a transactions helper. Each of the two constructors
 * fixes kind, so the payload type always matches the cast in invoke.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class BleTimedThunk implements Function0 {
    public final int kind;
    public final long millis;
    public final BleOperationViewModel viewModel;
    /**
     * Serializable is a common supertype of Exception and byte[], which lets one field hold
     * either.
     */
    public final Serializable payload;
    /**
     * Sets kind 0; the Exception goes to requestConnection$2's lambda$0 after millis.
     */
    public BleTimedThunk(BleOperationViewModel bleOperationViewModel, long millis, Exception exception) {
        this.kind = 0;
        this.viewModel = bleOperationViewModel;
        this.millis = millis;
        this.payload = exception;
    }

    /**
     * Sets kind 1; the bytes go to transactions$1's lambda$0, with millis placed after the array
     * in the call.
     */
    public BleTimedThunk(BleOperationViewModel bleOperationViewModel, byte[] bytes, long millis) {
        this.kind = 1;
        this.viewModel = bleOperationViewModel;
        this.payload = bytes;
        this.millis = millis;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        long millis = this.millis;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        if (i == 0) {
            return BleOperationViewModel$requestConnection$2.invokeSuspend$lambda$0(bleOperationViewModel, millis, (Exception) this.payload);
        }
        return BleOperationViewModel$transactions$1.invokeSuspend$lambda$0(bleOperationViewModel, (byte[]) this.payload, millis);
    }
}
