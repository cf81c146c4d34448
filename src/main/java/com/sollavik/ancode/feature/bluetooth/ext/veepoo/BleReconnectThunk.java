/*
 * Carries a BleOperationViewModel, an attempt count and a delayMillis value into a later
 * reconnect-related helper call. Kind 0 routes them to observeResponseStream$2$3's lambda$0, and
 * any other kind routes them to scheduleReconnect$3's lambda$0. Both calls take the arguments in
 * the order view model, attempt, delayMillis.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import kotlin.jvm.functions.Function0;

public final class BleReconnectThunk implements Function0 {
    public final int kind;
    public final int attempt;
    public final long delayMillis;
    public final BleOperationViewModel viewModel;
    public BleReconnectThunk(BleOperationViewModel bleOperationViewModel, int attempt, long delayMillis, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches read the same two fields and differ only in the target, so adding a kind
        // means adding a branch here.
        if (this.kind != 0) {
            int attempt = this.attempt;
            long delayMillis = this.delayMillis;
            return BleOperationViewModel$scheduleReconnect$3.invokeSuspend$lambda$0(this.viewModel, attempt, delayMillis);
        }
        int attempt = this.attempt;
        long delayMillis = this.delayMillis;
        return BleOperationViewModel$observeResponseStream$2$3.invokeSuspend$lambda$0(this.viewModel, attempt, delayMillis);
    }
}
