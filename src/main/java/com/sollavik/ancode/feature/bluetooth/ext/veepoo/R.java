package com.sollavik.ancode.feature.bluetooth.ext.veepoo;

public final class R {
    private R() {
    }
}
