/*
 * Defers one of four BleOperationViewModel helpers from the peripheral and transactions coroutine
 * bodies, casting payload and argument according to kind. The general constructor takes kind from
 * the caller. The second constructor fixes kind 3 and stores its bytes in argument and its
 * exception in payload. That is why the default branch reads the two fields in roles opposite to
 * cases 1 and 2.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;
import unnamed.GattWriteError;

public final class BleTransferThunk implements Function0 {
    public final int kind;
    public final Object argument;
    public final Serializable payload;
    public final BleOperationViewModel viewModel;
    public BleTransferThunk(BleOperationViewModel bleOperationViewModel, Serializable serializable, Object obj, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.payload = serializable;
        this.argument = obj;
    }

    /**
     * Passing kind 3 to the general constructor instead would require argument to be the byte
     * array and payload the Exception, the reverse of kinds 1 and 2.
     */
    public BleTransferThunk(BleOperationViewModel bleOperationViewModel, byte[] bytes, Exception exception) {
        this.kind = 3;
        this.viewModel = bleOperationViewModel;
        this.argument = bytes;
        this.payload = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Serializable serializable = this.payload;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        // kind 0: payload Exception, argument ConnectionState; 1: payload bytes, argument
        // ConnectionState; 2: payload bytes, argument GattWriteError; anything else: argument
        // bytes, payload Exception.
        switch (i) {
            case 0:
                return BleOperationViewModel$peripheral$1$3.invokeSuspend$lambda$4$lambda$3(bleOperationViewModel, (Exception) serializable, (ConnectionState) obj);
            case 1:
                return BleOperationViewModel$transactions$1.invokeSuspend$lambda$2(bleOperationViewModel, (byte[]) serializable, (ConnectionState) obj);
            case 2:
                return BleOperationViewModel$transactions$1.invokeSuspend$lambda$3(bleOperationViewModel, (byte[]) serializable, (GattWriteError) obj);
            default:
                return BleOperationViewModel$transactions$1.invokeSuspend$lambda$4(bleOperationViewModel, (byte[]) obj, (Exception) serializable);
        }
    }
}
