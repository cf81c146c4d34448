/*
 * On invoke, builds a message about one AnTong write that did not go through. Kind 0 gives the
 * rejected write message and any other kind the dropped write message, each from the view model,
 * the payload bytes and a connection state.
 */
package com.sollavik.ancode.feature.iot.antong;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;

public final class AnTongTransactionHandler implements Function0 {
    public final int kind;
    public final AnTongOperationViewModel viewModel;
    public final byte[] data;
    /**
     * Passed unchanged as the third argument to whichever message builder runs.
     */
    public final ConnectionState callback;

    public AnTongTransactionHandler(AnTongOperationViewModel viewModel, byte[] data, ConnectionState callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnTongOperationViewModel$transactions$1.rejectedWriteMessage(this.viewModel, this.data, this.callback);
            default:
                return AnTongOperationViewModel$transactions$1.writeDroppedMessage(this.viewModel, this.data, this.callback);
        }
    }
}
