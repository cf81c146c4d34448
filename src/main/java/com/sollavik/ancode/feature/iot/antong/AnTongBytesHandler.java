/*
 * Defers building a message about a byte payload for the AnTong operation view model until invoke
 * runs. Kind 0 describes a control response and any other kind describes a failed write.
 */
package com.sollavik.ancode.feature.iot.antong;

import kotlin.jvm.functions.Function0;

public final class AnTongBytesHandler implements Function0 {
    public final int kind;
    public final AnTongOperationViewModel viewModel;
    public final byte[] data;

    /**
     * The array is kept by reference, so changes made to it before invoke show up in the message.
     */
    public AnTongBytesHandler(AnTongOperationViewModel viewModel, byte[] data, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnTongOperationViewModel$observeControlResponses$1$2.controlResponseMessage(this.viewModel, this.data);
            default:
                return AnTongOperationViewModel$transactions$1.writeFailedMessage(this.viewModel, this.data);
        }
    }
}
