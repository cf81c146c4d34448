/*
 * Adapts a Kotlin one-argument function to an HttpTimeoutConfig receiver by casting the argument
 * and forwarding it to a single delegate.
 */
package com.sollavik.ancode;

import io.ktor.client.plugins.HttpTimeoutConfig;

public final class DownloadTimeoutConfigurer implements kotlin.jvm.functions.Function1 {
  @java.lang.Override()
  public final java.lang.Object invoke(java.lang.Object p0) {
    return AppUpdateHandler_androidKt$download$3.a((HttpTimeoutConfig) p0);
  }
}
