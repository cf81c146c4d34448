package com.sollavik.ancode.feature.bluetooth.device;

public final class R {
    private R() {
    }
}
