/*
 * Defers building an error message for a failed AnTong stream. Kind 0 reports the control response
 * stream and any other kind the status notification stream, each built from the view model and the
 * throwable.
 */
package com.sollavik.ancode.feature.iot.antong;

import kotlin.jvm.functions.Function0;

public final class AnTongThrowableHandler implements Function0 {
    public final int kind;
    public final AnTongOperationViewModel viewModel;
    public final Throwable error;

    /**
     * Takes a Throwable rather than an Exception, so Error instances can be carried as well.
     */
    public AnTongThrowableHandler(AnTongOperationViewModel viewModel, Throwable error, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnTongOperationViewModel$observeControlResponses$1$1.controlStreamErrorMessage(this.viewModel, this.error);
            default:
                return AnTongOperationViewModel$observeStatusNotifications$1$1.statusStreamErrorMessage(this.viewModel, this.error);
        }
    }
}
