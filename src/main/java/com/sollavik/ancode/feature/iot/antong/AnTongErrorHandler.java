/*
 * Holds a view model and an exception and builds, on invoke, the failure message for one AnTong
 * operation chosen by kind: 0 disconnect, 1 device info refresh, 2 connection request, anything
 * else session init.
 */
package com.sollavik.ancode.feature.iot.antong;

import kotlin.jvm.functions.Function0;

public final class AnTongErrorHandler implements Function0 {
    public final int kind;
    public final AnTongOperationViewModel viewModel;
    public final Exception error;

    /**
     * kind is not checked, so negative values also fall through to the session init branch.
     */
    public AnTongErrorHandler(AnTongOperationViewModel viewModel, Exception error, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnTongOperationViewModel$disconnect$1.disconnectFailureMessage(this.viewModel, this.error);
            case 1:
                return AnTongOperationViewModel$refreshDeviceInfo$2.describeRefreshFailure(this.viewModel, this.error);
            case 2:
                return AnTongOperationViewModel$requestConnection$1.connectFailureMessage(this.viewModel, this.error);
            default:
                return AnTongOperationViewModel$startConnectedSession$1.sessionInitFailureMessage(this.viewModel, this.error);
        }
    }
}
