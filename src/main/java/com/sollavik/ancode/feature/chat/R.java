package com.sollavik.ancode.feature.chat;

public final class R {
    private R() {
        // Empty
    }
}
