package com.sollavik.ancode.feature.auth;

public final class R {
    private R() {
    }
}
