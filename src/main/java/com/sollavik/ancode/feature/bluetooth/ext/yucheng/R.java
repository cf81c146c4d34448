package com.sollavik.ancode.feature.bluetooth.ext.yucheng;

public final class R {
    private R() {
        // Empty
    }
}
