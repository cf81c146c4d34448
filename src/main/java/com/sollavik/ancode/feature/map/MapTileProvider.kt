/*
 * Serves map tile requests aimed at the tile proxy path as a RequestQueue: load delegates to
 * fetchTile and turns every error except cancellation into a failure result, and both outcomes get
 * an unbounded validity window. fetchTile checks the optional disk cache by full URL first. On a
 * miss it parses layer/z/x/y from the URL path, calls the API, rejects non-success or empty
 * responses, and caches the bytes before returning them.
 */
package com.sollavik.ancode.feature.map

import com.sollavik.ancode.network.MapTileApi

import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.Url
import io.ktor.http.isSuccess

import java.util.concurrent.CancellationException

import kotlin.time.Instant

import stubs.maplibre.FetchRequest
import stubs.maplibre.MapResourceLoadRequest
import stubs.maplibre.RequestQueue
import stubs.maplibre.ResourceLoadFailure
import stubs.maplibre.ResourceLoadSuccess
import stubs.maplibre.TimeRange

class MapTileProvider(
    private val cache: TileDiskCache? = null,
    private val api: MapTileApi,
) : RequestQueue {

    // The map asks for the absolute URLs of MapConfig's tile templates ({proxyBaseUrl}/api/map/tile/...).
    override fun accepts(request: FetchRequest): Boolean =
        request.kind == "Tile" && request.url.contains("/api/map/tile/")

    override suspend fun load(request: MapResourceLoadRequest): TimeRange {
        return try {
            val data = fetchTile(request.url)
            // Tiles are treated as valid for all time.
            ResourceLoadSuccess(data, Instant.DISTANT_PAST, Instant.DISTANT_FUTURE)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a failed
            // tile.
            throw e
        } catch (t: Throwable) {
            println("[MapTileProvider] 瓦片加载失败 (${t::class.simpleName}) ${request.url}: ${t.message}")
            // The message falls back to the exception's class name, then a fixed text, when the
            // exception has no message.
            ResourceLoadFailure(
                t.message ?: t::class.simpleName ?: "tile load failed",
                Instant.DISTANT_PAST,
                Instant.DISTANT_FUTURE,
            )
        }
    }

    suspend fun fetchTile(url: String): ByteArray {
        // Serve from the disk cache when available.
        cache?.get(url)?.let { return it }

        val coords = parseTileCoordinates(url)
        val response = api.fetchTile(coords.layer, coords.z, coords.x, coords.y)
        if (!response.status.isSuccess()) {
            throw IllegalStateException("瓦片请求失败: HTTP ${response.status.value}")
        }
        val bytes = response.bodyAsBytes()
        if (bytes.isEmpty()) throw IllegalStateException("瓦片响应为空")
        // Reached only after the status and emptiness checks, so the cache never holds an error or
        // empty body.
        cache?.put(url, bytes)
        return bytes
    }

    private fun parseTileCoordinates(url: String): TileCoordinates {
        val path = Url(url).encodedPath
        val prefix = "/api/map/tile/"
        val idx = path.indexOf(prefix)
        if (idx < 0) throw IllegalArgumentException("不是地图瓦片代理 URL: $url")

        // Expected path after the prefix: layer/z/x/y
        val parts = path.substring(idx + prefix.length).split("/")
        // For example, .../api/map/tile/base/5/10/12 gives four parts; a trailing slash or an
        // extra segment changes the count and is rejected.
        if (parts.size != 4) throw IllegalArgumentException("地图瓦片 URL 路径格式错误: $url")

        return TileCoordinates(
            layer = parts[0],
            z = parts[1].toIntOrNull()
                ?: throw IllegalStateException("无效的瓦片缩放级别: ${parts[1]}"),
            x = parts[2].toIntOrNull()
                ?: throw IllegalStateException("无效的瓦片 X 坐标: ${parts[2]}"),
            y = parts[3].toIntOrNull()
                ?: throw IllegalStateException("无效的瓦片 Y 坐标: ${parts[3]}"),
        )
    }

    data class TileCoordinates(
        val layer: String,
        val z: Int,
        val x: Int,
        val y: Int,
    )
}
