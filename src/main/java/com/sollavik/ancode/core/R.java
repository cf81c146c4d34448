package com.sollavik.ancode.core;

public final class R {
    private R() {
    }
}
