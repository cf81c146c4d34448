package com.sollavik.ancode.network

import io.ktor.client.HttpClientConfig
import io.ktor.http.HttpHeaders

import unnamed.ClientPlugins

/**
 * Installs the monitoring plugin with its default settings.
 */
fun HttpClientConfig<*>.installNetworkMonitor() {
    install(ClientPlugins) {}
}

private fun isAuthorizationHeader(headerName: String): Boolean {
    return headerName == HttpHeaders.Authorization
}
