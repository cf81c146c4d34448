/*
 * Turns an exception from one provisioning step into that step's failure message when invoked.
 * kind picks the step, and only the error is captured, with no view model.
 */
package com.sollavik.ancode.feature.iot.provisioning;

import kotlin.jvm.functions.Function0;

public final class ProvisioningErrorHandler implements Function0 {
    public final int kind;
    public final Exception error;

    public ProvisioningErrorHandler(Exception error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 firmware update check, 1 factory reset, 2 provisioning, 3 device info
        // refresh, 4 Wi-Fi reset, 5 Wi-Fi scan, 6 firmware upgrade, 7 scan start.
        switch (this.kind) {
            case 0:
                return ProvisioningViewModel$checkFirmwareUpdate$1.checkFirmwareUpdateFailureMessage(this.error);
            case 1:
                return ProvisioningViewModel$factoryReset$1.factoryResetFailureMessage(this.error);
            case 2:
                return ProvisioningViewModel$provision$5.provisionFailureMessage(this.error);
            case 3:
                return ProvisioningViewModel$refreshDeviceInfo$1.refreshDeviceInfoFailureMessage(this.error);
            case 4:
                return ProvisioningViewModel$resetWifi$1.resetWifiFailureMessage(this.error);
            case 5:
                return ProvisioningViewModel$scanWifi$1.scanExceptionMessage(this.error);
            case 6:
                return ProvisioningViewModel$startFirmwareUpgrade$1.upgradeFailureMessage(this.error);
            case 7:
                return ProvisioningViewModel$startScan$1.scanStartErrorMessage(this.error);
            // Kind 8 and any value outside 0 to 7 land here. A wrong kind therefore yields the
            // stop-provisioning message instead of an error.
            default:
                return ProvisioningViewModel$stopProvisioning$1.stopProvisioningErrorMessage(this.error);
        }
    }
}
