/*
 * Defers one of three AnTong state messages until invoke runs, keeping two loosely typed values
 * whose meaning depends on kind: 0 peripheral state, 1 peripheral error, anything else transaction
 * result.
 */
package com.sollavik.ancode.feature.iot.antong;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;
import unnamed.TransactionResult;

public final class AnTongStateFunction implements Function0 {
    public final int kind;
    public final AnTongOperationViewModel viewModel;
    /**
     * Holds a String for kind 0, an Exception for kind 1 and a TransactionResult otherwise. invoke
     * casts it to match.
     */
    public final Serializable extra;
    /**
     * Holds a ConnectionState for kinds 0 and 1 and a byte array for any other kind.
     */
    public final Object payload;

    /**
     * Typed constructor that always builds kind 1, where extra is the error and payload is the
     * connection state.
     */
    public AnTongStateFunction(AnTongOperationViewModel viewModel, Exception extra, ConnectionState payload) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnTongOperationViewModel$observeConnectionState$1.peripheralStateMessage(this.viewModel, (ConnectionState) this.payload, (String) this.extra);
            case 1:
                return AnTongOperationViewModel$peripheral$1$3.peripheralErrorMessage(this.viewModel, (Exception) this.extra, (ConnectionState) this.payload);
            default:
                return AnTongOperationViewModel$transactions$1.transactionResultMessage(this.viewModel, (byte[]) this.payload, (TransactionResult) this.extra);
        }
    }

    /**
     * General constructor, with payload before extra. The caller must match their types to kind,
     * or invoke throws ClassCastException.
     */
    public AnTongStateFunction(AnTongOperationViewModel viewModel, Object payload, Serializable extra, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.payload = payload;
        this.extra = extra;
    }
}
