/*
 * Wraps a string for later message building. Kind 0 turns it into a scan status message, and any
 * other kind into a start-provisioning response message.
 */
package com.sollavik.ancode.feature.iot.provisioning;

import kotlin.jvm.functions.Function0;

public final class ProvisioningInputHandler implements Function0 {
    public final int kind;
    public final String input;

    /**
     * The string is passed on as is and is not checked for null here.
     */
    public ProvisioningInputHandler(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProvisioningViewModel$locator$1.scanStatusMessage(this.input);
            default:
                return ProvisioningViewModel$provision$5.startProvisioningResponseMessage(this.input);
        }
    }
}
