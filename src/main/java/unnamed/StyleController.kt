/*
 * Turns a style spec into per-source provider metadata and a layer store at construction, then
 * serves source and version queries and map commands against a map handle. The suspend queries
 * each call ensureReady first and await results from the map. Source definitions are converted
 * with the same companion routine that init uses. Commands go through submit or setGlobalState,
 * and both are gated by isLoaded, which needs the local loaded flag and the injected isLoadedCheck
 * to be true. close clears that flag once and closes every held source, so submit fails every call
 * made after it.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

internal class StyleController(
    val map: MapHandle,
    val jobRunner: MapRuntime,
    mc: StyleSpec,
    val styleProvider: () -> Logger3,
    val isLoadedCheck: () -> Boolean,
    mapController: MapController,
    val onEvent: (MapEvent, Any?, StyleEvent) -> Unit,
    closeCallback: () -> Unit,
) : StyleOperations {
    /**
     * Starts true; within this class only close sets it false, and nothing sets it back.
     */
    var loaded = true
    val registry = StyleRegistry()
    /**
     * Both source maps are keyed by string id; close closes each value and then clears the map.
     */
    val closeableSources = mutableMapOf<String, SourceHandle>()
    val pendingSources = mutableMapOf<String, InterfaceScopeHolder>()
    val layers: List<StyleLayer> = mc.layers
    /**
     * Filled once in init; if two sources share an id, associate keeps the later one.
     */
    val sourceProperties: Map<String, Metadata>
    val styleIndex: LayerStore

    init {
        val layers = mc.layers

        // Each source is first turned into style properties, then resolved to a provider under its
        // own id.
        sourceProperties = mc.sources.associate { source ->
            source.id to SourceProviderFactory.resolveProvider(toSourceProperties(source), source.id)
        }

        // The transition values are parsed but not applied.
        val transition = mc.metadata?.get("transition") as? Metadata
        val duration = transition?.get("duration") as? JsonScalar
        duration?.content?.toDoubleOrNull()
        val delayTransition = mc.metadata?.get("transition") as? Metadata
        val delay = delayTransition?.get("delay") as? JsonScalar
        delay?.content?.toDoubleOrNull()

        // Assigned after sourceProperties because the layer store is built from it.
        styleIndex = LayerStore(sourceProperties, layers)
    }

    /**
     * Queries the map for one source by id. A null answer returns null instead of failing;
     * otherwise the definition goes through the same conversion as in init.
     */
    suspend fun loadSource(sourceId: String): Metadata? {
        ensureReady()
        val source = ChatEventBus.query(
            map,
            map.lifecycle,
            DispatchFunction(29),
            SourceLookup(sourceId, 18)
        ).await() as SourceDefinition?
        return if (source == null) {
            null
        } else {
            SourceProviderFactory.resolveProvider(toSourceProperties(source), sourceId)
        }
    }

    suspend fun listSources(): List<StyleVersion> {
        ensureReady()
        // Empty revision strings become null, so a snapshot entry with revision "" yields revision
        // = null, while a non-empty one is kept as it is.
        return map.snapshot().await().map {
            StyleVersion(
                style = it.style,
                sdkVersion = it.sdkVersion,
                revision = it.revision.takeIf { r -> r.isNotEmpty() },
                shortRev = it.shortRev.takeIf { sh -> sh.isNotEmpty() },
            )
        }
    }

    suspend fun loadSourceMap(): Map<String, Metadata> {
        ensureReady()
        // Same conversion as in init, but over the style the map reports now rather than over the
        // spec; duplicate ids keep the last entry.
        val style = map.getStyle().await().associate { it.id to SourceProviderFactory.resolveProvider(toSourceProperties(it), it.id) }
        return style
    }

    /**
     * Reports an unloaded style, or a CacheException thrown by function, as an already failed
     * deferred instead of throwing; other exceptions from function still propagate to the caller.
     */
    fun submit(function: (MapHandle) -> MapEventDispatcher<*>): CompletableDeferred<Any?> {
        // Checked before function runs, so nothing is built or started against an unloaded style.
        if (!isLoaded()) {
            val deferred = CompletableDeferred<Any?>()
            deferred.completeExceptionally(WrappedException("The style is no longer loaded", null))
            return deferred
        }

        val dispatcher: MapEventDispatcher<*>
        try {
            dispatcher = function(map)
        } catch (e: CacheException) {
            val deferred = CompletableDeferred<Any?>()
            deferred.completeExceptionally(WrappedException(e.message, e))
            return deferred
        }
        // The returned deferred is settled by DeferredCompletionHandler when the started job
        // completes, not by this method.
        val job = jobRunner.start(dispatcher)
        val deferred = CompletableDeferred<Any?>()
        job.invokeOnCompletion(DeferredCompletionHandler(deferred, 1))

        return deferred
    }

    /**
     * Brackets block between two dispatches on the map's lifecycle; the closing one is in finally,
     * so it is sent even when block throws.
     */
    fun runTraced(block: () -> Unit) {
        ensureReady()
        val a = map
        val b = a.lifecycle
        ChatEventBus.dispatch(
            a,
            b,
            null,
            DispatchFunction(20)
        )

        try {
            block()
        } finally {
            ChatEventBus.dispatch(
                a,
                b,
                null,
                DispatchFunction(18)
            )
        }
    }

    fun getStyleProvider(): Logger3 = styleProvider()

    /**
     * Idempotent: a second call returns at once without touching either map.
     */
    fun close() {
        if (!loaded) {
            return
        }
        loaded = false
        val j = closeableSources
        // Iterates over a copy of the values, so the loop does not walk the live map while sources
        // close.
        for (source in j.values.toList()) {
            source.close()
        }
        // Cleared only after every source has been closed.
        j.clear()
        val k = pendingSources
        for (source in k.values.toList()) {
            source.close()
        }
        k.clear()
    }

    fun isLoaded(): Boolean {
        return loaded && isLoadedCheck()
    }

    /**
     * Sets the global state [key] to [value] on the map. Failures are passed
     * to [reportError].
     */
    fun setGlobalState(key: String, value: JsonScalar) {
        val text = value.toString()
        val m = "Global state '$key'"
        // When the style is not loaded, the call is dropped silently: nothing is dispatched and
        // reportError is not called.
        if (isLoaded()) {
            try {
                val a = map
                ChatEventBus.dispatch(
                    a,
                    a.lifecycle,
                    null,
                    MapCommandFunction2(key, text, 2)
                )
            } catch (e: CacheException) {
                // Only CacheException is caught here; it is wrapped with its message and passed on
                // with the key label and the original value.
                reportError(m, value, WrappedException(e.message, e))
            }
        }
    }

    companion object {
        /**
         * Maps a pair of layer type and property name to the reason that property is not
         * supported.
         */
        val UNSUPPORTED_PROPERTIES = mapOf(
            ("symbol" to "icon-overlap") to "MapLibre Native does not implement it. Use iconAllowOverlap instead; note that it cannot express the 'cooperative' value.",
            ("symbol" to "text-overlap") to "MapLibre Native does not implement it. Use textAllowOverlap instead; note that it cannot express the 'cooperative' value.",
            ("symbol" to "symbol-height-offset") to "MapLibre Native does not implement it.",
            ("symbol" to "symbol-height-anchor") to "MapLibre Native does not implement it.",
            ("fill" to "fill-layer-opacity") to "MapLibre Native does not implement it.",
            ("line" to "line-layer-opacity") to "MapLibre Native does not implement it.",
            ("hillshade" to "resampling") to "MapLibre Native does not implement it.",
            ("color-relief" to "resampling") to "MapLibre Native does not implement it."
        )

        /**
         * Converts a source definition into the style properties used by the provider.
         */
        @JvmStatic
        fun toSourceProperties(source: SourceDefinition): Metadata {
            val builder = MetadataBuilder()
            // Unknown source types produce no type key at all rather than an empty value.
            val type = when (source.type) {
                StyleSourceType.VECTOR -> "vector"
                StyleSourceType.RASTER -> "raster"
                StyleSourceType.RASTER_DEM -> "raster-dem"
                StyleSourceType.GEO_JSON -> "geojson"
                StyleSourceType.IMAGE -> "image"
                StyleSourceType.VIDEO -> "video"
                else -> null
            }
            type?.let { builder.put(jsonString(it), "type") }

            source.attribution
                .takeIf { it.isNotEmpty() }
                ?.let {
                    builder.put(jsonString(it), "attribution")
                }

            // Written only when present and positive, so a tile size of 0 is left out.
            source.tileSize
                ?.takeIf { it > 0u }
                ?.let {
                    builder.put(jsonNumber(it.toInt()), "tileSize")
                }

            // Only a true flag is written; false leaves the key absent.
            if (source.isVolatile) {
                builder.put(jsonBoolean(true), "volatile")
            }

            // An encoding key is added only for vector sources with mvt or mlt and for raster-dem
            // sources with mapbox or terrarium; other combinations add none.
            if (source.type == StyleSourceType.VECTOR && source.vectorEncoding != null) {
                val encoding = when (source.vectorEncoding) {
                    TileEncoding.MVT -> "mvt"
                    TileEncoding.MLT -> "mlt"
                    else -> null
                }
                encoding?.let { builder.put(jsonString(it), "encoding") }
            }

            if (source.type == StyleSourceType.RASTER_DEM && source.demEncoding != null) {
                val encoding = when (source.demEncoding) {
                    Encoding.MAPBOX -> "mapbox"
                    Encoding.TERRARIUM -> "terrarium"
                    else -> null
                }
                encoding?.let { builder.put(jsonString(it), "encoding") }
            }

            // A non-empty url takes priority, and the tile set, zoom range, scheme and bounds are
            // then skipped entirely. Example: an empty url with a tile set of two tiles, minZoom
            // 0, maxZoom 14 and scheme XYZ gives a tiles array of two entries, minzoom 0, maxzoom
            // 14 and scheme xyz.
            val url = source.url.takeIf { it.isNotEmpty() }
            if (url != null) {
                builder.put(jsonString(url), "url")
            } else {
                source.tileSet?.let { tileSet ->
                    if (tileSet.tiles.isNotEmpty()) {
                        builder.putArray("tiles") {
                            for (tile in tileSet.tiles) add(jsonString(tile))
                        }
                    }
                    // Zoom limits are written whenever a tile set exists, even if its tile list is
                    // empty.
                    builder.put(jsonNumber(tileSet.minZoom), "minzoom")
                    builder.put(jsonNumber(tileSet.maxZoom), "maxzoom")

                    when (tileSet.scheme) {
                        SourceScheme.XYZ -> builder.put(jsonString("xyz"), "scheme")
                        SourceScheme.TMS -> builder.put(jsonString("tms"), "scheme")
                        else -> Unit
                    }

                    // Bounds are only emitted together with a tile set. Each corner passes through
                    // swapPoint before the box is built, and the box's coordinates are written in
                    // order.
                    source.bounds?.let { bounds ->
                        val box = labelMarkerKey2(
                            bounds.min.swapPoint(),
                            bounds.max.swapPoint(),
                        )
                        builder.putArray("bounds") {
                            for (coordinate in box.coordinates) add(jsonNumber(coordinate))
                        }
                    }
                }
            }
            return builder.build()
        }
    }

    var onSourceChanged: ((Any?) -> Unit)? = null

    var onDestroy: (() -> Unit)? = null

}
