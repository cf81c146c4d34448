/*
 * Builds a session message for the AnTong view model when invoked. Kind 0 describes the services
 * found on the peripheral, and any other kind gives the ready message after session init.
 */
package com.sollavik.ancode.feature.iot.antong;

import kotlin.jvm.functions.Function0;

public final class AnTongSessionHandler implements Function0 {
    public final int kind;
    public final AnTongOperationViewModel viewModel;

    /**
     * Only the view model is captured. kind is final, so the branch never changes.
     */
    public AnTongSessionHandler(AnTongOperationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnTongOperationViewModel$peripheral$1$2.describeServicesFound(this.viewModel);
            default:
                return AnTongOperationViewModel$startConnectedSession$1.sessionInitReadyMessage(this.viewModel);
        }
    }
}
