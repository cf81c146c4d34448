package com.sollavik.ancode.network

import io.ktor.client.HttpClient

import unnamed.ApiClientBuilder

fun createMapTileApi(baseUrl: String, httpClient: HttpClient): MapTileApi {
    // Blank input throws IllegalArgumentException; otherwise " tiles//" and "tiles" both become
    // "tiles/".
    require(baseUrl.isNotBlank()) { "\u74e6\u7247\u4ee3\u7406 base URL \u4e0d\u80fd\u4e3a\u7a7a" }
    // Normalize to exactly one trailing slash.
    val normalizedBaseUrl = baseUrl.trim().trimEnd('/') + "/"
    val builder = ApiClientBuilder(22)
    ApiClientBuilder.setBaseUrl(builder, normalizedBaseUrl)
    builder.httpClient = httpClient
    return builder.build().createMapTileApi()
}
