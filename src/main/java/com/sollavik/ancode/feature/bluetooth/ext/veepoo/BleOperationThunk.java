/*
 * Packs fifteen no-argument BleOperationViewModel helpers into one Function0, each bound to the
 * same view model and chosen by the integer kind stored at construction. The helpers come from the
 * disconnect, monitorRssi, observeResponseStream, peripheral, requestConnection and
 * startConnectedSession coroutine bodies, so a caller passes a number instead of needing a
 * separate callback class. invoke reads kind and returns whatever the chosen helper returns.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

import kotlin.jvm.functions.Function0;

public final class BleOperationThunk implements Function0 {
    /**
     * Kind numbers form a positional contract: 0–1 disconnect, 2–7 monitorRssi (with the two
     * rssiLoop helpers at 4 and 7), 8 observeResponseStream, 9 peripheral, 10 requestConnection,
     * and 11–13 plus default startConnectedSession. Renumbering the cases sends any caller's value
     * to a different helper.
     */
    public final int kind;
    public final BleOperationViewModel viewModel;
    public BleOperationThunk(BleOperationViewModel bleOperationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bleOperationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BleOperationViewModel bleOperationViewModel = this.viewModel;
        switch (i) {
            case 0:
                return BleOperationViewModel$disconnect$2.invokeSuspend$lambda$1(bleOperationViewModel);
            case 1:
                return BleOperationViewModel$disconnect$2.invokeSuspend$lambda$2(bleOperationViewModel);
            case 2:
                // Case 2 calls lambda$4 and case 3 calls lambda$3, so the kind numbers inside
                // monitorRssi do not follow the helper suffixes.
                return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$4(bleOperationViewModel);
            case 3:
                return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$3(bleOperationViewModel);
            case 4:
                return BleOperationViewModel$monitorRssi$1.rssiLoop$lambda$0(bleOperationViewModel);
            case 5:
                return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$2(bleOperationViewModel);
            case 6:
                return BleOperationViewModel$monitorRssi$1.invokeSuspend$lambda$1(bleOperationViewModel);
            case 7:
                return BleOperationViewModel$monitorRssi$1.rssiLoop$lambda$1(bleOperationViewModel);
            case 8:
                return BleOperationViewModel$observeResponseStream$2$5.invokeSuspend$lambda$1(bleOperationViewModel);
            case 9:
                return BleOperationViewModel$peripheral$1$2.invokeSuspend$lambda$1(bleOperationViewModel);
            case 10:
                return BleOperationViewModel$requestConnection$2.invokeSuspend$lambda$2(bleOperationViewModel);
            case 11:
                return BleOperationViewModel$startConnectedSession$1.invokeSuspend$lambda$3(bleOperationViewModel);
            case 12:
                return BleOperationViewModel$startConnectedSession$1.invokeSuspend$lambda$5(bleOperationViewModel);
            case 13:
                return BleOperationViewModel$startConnectedSession$1.invokeSuspend$lambda$7(bleOperationViewModel);
            // Any value above 13 or below 0, such as 14 or -1, runs startConnectedSession's
            // lambda$9.
            default:
                return BleOperationViewModel$startConnectedSession$1.invokeSuspend$lambda$9(bleOperationViewModel);
        }
    }
}
