/*
 * Creates the Android HttpClient on the OkHttp engine and applies the caller's shared
 * configuration block to it.
 */
package com.sollavik.ancode.network

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp

private fun applyClientBlock(block: HttpClientConfig<*>.() -> Unit, config: HttpClientConfig<*>) {
    block(config)
}

fun createPlatformHttpClient(
    block: HttpClientConfig<*>.() -> Unit,
): HttpClient {
    return HttpClient(OkHttp) { applyClientBlock(block, this) }
}
