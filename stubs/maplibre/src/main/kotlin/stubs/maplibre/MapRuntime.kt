// Plain stand-in for the newer maplibre-compose runtime (mapRuntime, its tile request hook and load
// results; not served): it holds the app's tile provider, which serves the tiles the map state asks for.
package stubs.maplibre

import kotlin.time.Instant

/** A resource the map asks for: its kind ("Tile", "Style", ...) and URL. */
class FetchRequest(val kind: String, val url: String)

/** The load call handed to a [RequestQueue] that accepted the request. */
class MapResourceLoadRequest(val url: String)

/** Result of one resource load, valid between [validFrom] and [validUntil]. */
sealed class TimeRange(val validFrom: Instant, val validUntil: Instant)

class ResourceLoadSuccess(val data: ByteArray, validFrom: Instant, validUntil: Instant) :
    TimeRange(validFrom, validUntil)

class ResourceLoadFailure(val message: String, validFrom: Instant, validUntil: Instant) :
    TimeRange(validFrom, validUntil)

/** Serves the map's resource requests it accepts. */
interface RequestQueue {
    fun accepts(request: FetchRequest): Boolean
    suspend fun load(request: MapResourceLoadRequest): TimeRange
}

class MapRuntime internal constructor(val tileProvider: RequestQueue?) {
    var released: Boolean = false
        private set

    /** Serves [url] through the tile provider when it accepts it; null otherwise. */
    suspend fun load(kind: String, url: String): TimeRange? {
        val provider = tileProvider ?: return null
        if (released || !provider.accepts(FetchRequest(kind, url))) return null
        return provider.load(MapResourceLoadRequest(url))
    }

    fun release() {
        released = true
    }

    class Builder {
        var tileProvider: RequestQueue? = null
    }
}

fun mapRuntime(block: MapRuntime.Builder.() -> Unit): MapRuntime =
    MapRuntime.Builder().apply(block).let { MapRuntime(it.tileProvider) }

enum class RenderMode { Surface, Texture }

/** UI options of the map surface (load colour and render mode). */
data class MapUiOptions(
    val loadColor: Long = 0L,
    val renderMode: RenderMode = RenderMode.Surface,
) {
    class Builder(var loadColor: Long, var renderMode: RenderMode)

    fun copy(block: Builder.() -> Unit): MapUiOptions =
        Builder(loadColor, renderMode).apply(block).let { MapUiOptions(it.loadColor, it.renderMode) }

    companion object {
        val DEFAULT = MapUiOptions()
    }
}

/** The style the map starts from; the app adds all its layers itself. */
enum class StyleSource { Empty }
