/*
 * Captures a device Wi-Fi scan state and, when invoked, formats it. Kind 0 produces a scan failure
 * message and any other kind a scan complete message.
 */
package com.sollavik.ancode.feature.iot.provisioning;

import com.sollavik.ancode.feature.iot.antong.DeviceWifiScanState;

import kotlin.jvm.functions.Function0;

public final class ProvisioningWifiScanHandler implements Function0 {
    public final int kind;
    public final DeviceWifiScanState scanState;

    /**
     * One state object serves both branches, and kind alone decides which message is built from
     * it.
     */
    public ProvisioningWifiScanHandler(DeviceWifiScanState scanState, int kind) {
        this.kind = kind;
        this.scanState = scanState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProvisioningViewModel$scanWifi$1.wifiScanFailureMessage(this.scanState);
            default:
                return ProvisioningViewModel$scanWifi$1.scanCompleteMessage(this.scanState);
        }
    }
}
