/*
 * Zero-argument function that gives a Wi-Fi scan message. Kind 0 returns the scan command message
 * and other kinds the scan timeout message.
 */
package com.sollavik.ancode.feature.iot.provisioning;

import kotlin.jvm.functions.Function0;

public final class ProvisioningScanFunction implements Function0 {
    public final int kind;

    /**
     * kind is stored unchecked.
     */
    public ProvisioningScanFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProvisioningViewModel$scanWifi$1.scanCommandMessage();
            default:
                return ProvisioningViewModel$scanWifi$1.scanTimeoutMessage();
        }
    }
}
