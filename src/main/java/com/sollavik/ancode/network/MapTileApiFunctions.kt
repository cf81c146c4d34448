/*
 * Builds a MapTileApi from a base URL and a shared client; a blank URL throws
 * IllegalArgumentException.
 */
@file:JvmName("MapTileApiKt")

package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient

fun createMapTileApi(baseUrl: String, httpClient: HttpClient): MapTileApi {
    require(baseUrl.isNotBlank()) { "瓦片代理 base URL 不能为空" }
    // Trims spaces and trailing slashes, then adds exactly one, so "a/b//" becomes "a/b/".
    val normalizedBaseUrl = baseUrl.trim().trimEnd('/') + "/"
    return Ktorfit.Builder()
        .baseUrl(normalizedBaseUrl)
        .httpClient(httpClient)
        .build()
        .createMapTileApi()
}
