/*
 * Ktorfit interface that fetches one map tile by layer, zoom and x/y, returning the raw
 * HttpResponse for the caller to read.
 */
package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path

import io.ktor.client.statement.HttpResponse

interface MapTileApi {
    @GET("external/{layer}/{z}/{x}/{y}")
    suspend fun fetchTile(
        @Path("layer") layer: String,
        @Path("z") z: Int,
        @Path("x") x: Int,
        @Path("y") y: Int,
    ): HttpResponse
}
