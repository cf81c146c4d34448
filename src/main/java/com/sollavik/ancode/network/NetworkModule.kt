/*
 * Wires the app's HTTP stack for Koin: one Json, one HttpClient with timeouts, WebSockets, JSON
 * negotiation and per-request headers, and a Ktorfit instance that builds ServerApi and FamilyApi
 * on that client. Requests pass through the plugins installed in configureHttpClient, and those
 * that accept text/event-stream have their limits lifted so long streams are not cut at two
 * minutes. The Ktorfit converter reports unauthorized replies and server versions back to
 * GlobalViewModel.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.config.serverApiBaseUrl
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.util.getLocaleProvider

import de.jensklingenberg.ktorfit.Ktorfit

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.timeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.json.json

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

import org.koin.core.annotation.Module
import org.koin.core.annotation.Singleton

/**
 * Long.MAX_VALUE is the value HttpTimeout treats as no limit, applied here to the request and
 * socket timeouts of one request.
 */
internal fun setInfiniteTimeouts(builder: HttpTimeoutConfig) {
    builder.requestTimeoutMillis = Long.MAX_VALUE
    builder.socketTimeoutMillis = Long.MAX_VALUE
}

private fun HttpClientConfig<*>.installSseTimeoutPlugin(
) {
    val SseTimeoutPlugin = createClientPlugin("SseTimeoutPlugin") {
        onRequest { request, _ ->
            val isSse = request.headers["Accept"].orEmpty().contains("text/event-stream")
            if (isSse) request.timeout { setInfiniteTimeouts(this) }
        }
    }
    install(SseTimeoutPlugin)
}

private fun HttpTimeoutConfig.configureHttpTimeouts() {
    // Every request gets these limits except the event streams lifted above.
    requestTimeoutMillis = 120_000L
    connectTimeoutMillis = 15_000L
}

private fun HttpClientConfig<*>.configureHttpClient(
    json: Json,
    globalViewModel: GlobalViewModel,
) {
    install(WebSockets)
    install(HttpTimeout) { configureHttpTimeouts() }

    configureContentNegotiation(json)
    val authPlugin = createClientPlugin("MyNetworkAuthPlugin") {
        onRequest { request, _ ->
            request.headers.append("Accept-Language", getLocaleProvider().language.value)
            // The token is read on each request, so a later login or removeToken takes effect
            // without rebuilding the client; a blank token sends no header.
            globalViewModel.token.takeIf { it.isNotBlank() }?.let { request.headers.append("kangyang_token", it) }
            request.headers.append("client_version", BuildKonfig.BUILD_VERSION)
        }
    }
    install(authPlugin)

    installSseTimeoutPlugin()
    installNetworkMonitor()
}

private fun HttpClientConfig<*>.configureContentNegotiation(json: Json) {
    install(ContentNegotiation) {
        json(json)
    }
}

@Module
object NetworkModule {
    @Singleton
    fun coroutineScope() = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @Singleton
    fun provideJson() = Json {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = true
        useAlternativeNames = true
    }

    @Singleton
    fun provideHttpClient(json: Json, globalViewModel: GlobalViewModel) =
        createPlatformHttpClient { configureHttpClient(json, globalViewModel) }

    @Singleton
    fun provideKtorfit(httpClient: HttpClient, globalViewModel: GlobalViewModel) = Ktorfit.Builder()
        .baseUrl(serverApiBaseUrl)
        .httpClient(httpClient)
        .converterFactories(
            ServerApiConverterFactory(
                onUnauthorized = globalViewModel::removeToken,
                onServerVersion = globalViewModel::onServerVersion,
            ),
        )
        .build()

    @Singleton
    fun provideServerApi(ktorfit: Ktorfit) = ktorfit.createServerApi()

    @Singleton
    fun provideFamilyApi(serverApi: ServerApi) = FamilyApi(serverApi)
}
