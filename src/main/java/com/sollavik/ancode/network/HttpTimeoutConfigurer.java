/*
 * Config block that applies infinite timeouts to a Ktor HttpTimeoutConfig and returns Unit.
 */
package com.sollavik.ancode.network;

import io.ktor.client.plugins.HttpTimeoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpTimeoutConfigurer implements Function1 {
    @Override
    public final Object invoke(Object config) {
        // The argument must be an HttpTimeoutConfig, or the cast throws.
        NetworkModuleKt.setInfiniteTimeouts((HttpTimeoutConfig) config);
        return Unit.INSTANCE;
    }
}
