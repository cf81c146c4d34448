package com.sollavik.ancode.feature.bluetooth.core;

public final class R {
    private R() {
    }
}
