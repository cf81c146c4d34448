package com.sollavik.ancode.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpHeaders

/** ktor-monitor's no-op logging plugin (the variant this build ships; the library is not served). */
private val ClientPlugins = createClientPlugin("KtorMonitorLogging") {}

/**
 * Installs the monitoring plugin with its default settings.
 */
fun HttpClientConfig<*>.installNetworkMonitor() {
    install(ClientPlugins) {}
}

private fun isAuthorizationHeader(headerName: String): Boolean {
    return headerName == HttpHeaders.Authorization
}
