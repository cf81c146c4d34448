/*
 * Implements MapTileApi by sending a GET request for one map tile, built from the base URL plus
 * the layer, zoom and x/y path segments, each URL-path-encoded. fetchTile passes a request-builder
 * lambda and the HttpClient to KtorfitConverterHelper.suspendRequest and returns the raw
 * HttpResponse; the !! throws if the helper yields null.
 */
package com.sollavik.ancode.network

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

public class _MapTileApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : MapTileApi {
    private fun HttpRequestBuilder.buildTileUrl(
        layer: String,
        z: Int,
        x: Int,
        y: Int,
    ) {
        this.method = HttpMethod.parse("GET")
        this.url {
            val encodedLayer = layer.encodeURLPath()
            val encodedZ = "$z".encodeURLPath()
            val encodedX = "$x".encodeURLPath()
            val encodedY = "$y".encodeURLPath()
            // The base URL is joined directly to "api/...", so it must end with a slash; for
            // example, base "host/" with layer "sat", z=3, x=5 and y=2 gives
            // host/api/map/tile/sat/3/5/2.
            this.takeFrom("${_baseUrl}api/map/tile/${encodedLayer}/${encodedZ}/${encodedX}/${encodedY}")
        }
    }

    override suspend fun fetchTile(
        layer: String,
        z: Int,
        x: Int,
        y: Int,
    ): HttpResponse {
        val requestBuilder: HttpRequestBuilder.() -> Unit = { buildTileUrl(layer, z, x, y) }
        return _helper.suspendRequest<HttpResponse>(_httpClient, requestBuilder, typeInfo<HttpResponse>(), "")!!
    }
}
