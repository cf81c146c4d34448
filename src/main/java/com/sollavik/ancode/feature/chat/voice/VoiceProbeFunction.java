/*
 * Zero-argument function that returns a voice probe message. Kind 0 yields the failure message and
 * every other kind yields the result message.
 */
package com.sollavik.ancode.feature.chat.voice;

import kotlin.jvm.functions.Function0;

public final class VoiceProbeFunction implements Function0 {
    public final int kind;

    /**
     * kind is not range-checked.
     */
    public VoiceProbeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VoiceCapability$probeAsync$1.probeFailureMessage();
            default:
                return VoiceCapability$probeAsync$1.probeResultMessage();
        }
    }
}
