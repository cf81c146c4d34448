/*
 * Builds and tracks the sources of a style loaded in a MapLibre Native map. Construction snapshots
 * the style's layers into sourceInfos and turns every style source id into an EventSink through
 * createSource, which builds a style-spec JSON object from native source metadata, with the loaded
 * style JSON as a fallback. Native calls go through invokeOnOwner, invokeOnOwnerUnguarded or
 * setSourceJson, which act only on the owner thread after checkActive, while awaitOwnerCall routes
 * work through map.useMap. addSource registers installers under sourcesLock, and the first dispose
 * clears them and drains pendingSources.
 */
package unnamed

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * Reads and updates the sources of a MapLibre Native style. Style calls have to run on the map's
 * owner thread.
 */
class StyleSourceManager(
  nativeMap: NativeMap,
  val map: NativeMap2,
  styleProvider: MapValueProvider,
  isReadyCheck: MapValueProvider,
  stateListener: MapViewportTask,
  eventHandler: MapEventHandler,
  onSourceChanged: SourceChangeHandler,
  referenceAction: ReferenceAction,
) : RequestToken {
  var loadCallback: Function0<*>? = null
  var onErrorCallback: Function1<*, *>? = null
  /**
   * Holds the "sources" object of the loaded style JSON. The first createSource call that needs an
   * attribution fallback fills it, and later calls reuse it. A style that fails to parse or has no
   * "sources" is cached as an empty object, so later lookups find no attribution instead of
   * parsing again.
   */
  var cachedSourcesJson: ForeignMembers? = null

  val ownerLock = ProviderDispatcher()

  init {
    StyleCallback(19)
  }

  val styleProvider: () -> Any? = styleProvider
  val isReadyCheck: () -> Any? = isReadyCheck
  val eventHandler: Function1<*, *> = eventHandler
  val onSourceChanged: Function3<*, *, *, *> = onSourceChanged

  /**
   * Volatile so a dispose on one thread is seen by isActive and addSource checks made on other
   * threads.
   */
  @Volatile
  var isOpen = true

  /**
   * Guarded by sourcesLock; insertion order is kept, so dispose closes installers in the order
   * they were registered.
   */
  val activeSources = LinkedHashMap<String, GeoJsonSourceInstaller>()
  val sourcesLock = LockHolder(4)
  val pendingSources = LinkedHashMap<String, Any>()
  val pendingLock = LockHolder(4)

  val sourceInfos: List<LayerSummary> =
    nativeMap.listStyleLayers().map { LayerSummary(it.id, it.type, it.sourceId, it.sourceLayer) }

  /**
   * Declared after cachedSourcesJson because property initializers run top to bottom, and
   * createSource reads and writes that field while each source is built here.
   */
  val sourceByName: Map<String, EventSink> =
    nativeMap.listStyleSourceIds().associateWith { createSource(nativeMap, it) }

  /**
   * Runs the task through invokeOnOwner and casts its result to Boolean, so it has to be called on
   * the owner thread while the manager is active.
   */
  fun checkSource(sourceId: String, onTileset: (Any?) -> Unit): Boolean {
    return invokeOnOwner(SourceCheckTask(10, this, sourceId, onTileset)) as Boolean
  }

  suspend fun awaitOwnerCall(function: () -> Unit): Any? {
    // When inactive, the map is not touched and the caller gets null.
    if (!isActive()) {
      return null
    }
    return map.useMap(true, MapTask(21, this, function))
  }

  fun addSource(sourceId: String, input: SourceInput): GeoJsonSourceInstaller {
    val installer =
      GeoJsonSourceInstaller(
        ActionFunction(this, input),
        SuspendHandler(this, sourceId, null, 0),
        SuspendHandler(this, sourceId, null, 1),
      )
    // The active check and the put share one critical section, so dispose cannot clear the map
    // between them.
    sourcesLock.lock()
    val previous =
      try {
        // When inactive, the new installer is closed before checkActive runs, so it is not left
        // open if registration stops here.
        if (!isActive()) {
          installer.close()
          checkActive()
        }
        activeSources.put(sourceId, installer)
      } finally {
        sourcesLock.unlock()
      }
    // put returned any installer already registered under sourceId. It is replaced and closed
    // outside the lock, e.g. a second addSource("roads", ...) closes the first installer for
    // "roads".
    previous?.close()
    return installer
  }

  fun getStyle(): ErrorReporter {
    return styleProvider() as ErrorReporter
  }

  fun dispose() {
    // Clearing isOpen first means only the first call does the teardown, and isActive is already
    // false before the maps are emptied.
    if (isOpen) {
      isOpen = false
      sourcesLock.lock()
      val activeSource =
        try {
          // Copies and clears under the lock, then closes outside it, so installer close code
          // never runs while sourcesLock is held.
          activeSources.values.toList().also { activeSources.clear() }
        } finally {
          sourcesLock.unlock()
        }
      for (value in activeSource) {
        value.close()
      }
      pendingLock.lock()
      val pendingSource =
        try {
          pendingSources.values.toList().also { pendingSources.clear() }
        } finally {
          pendingLock.unlock()
        }
      // A leftover pending entry is treated as an error.
      val iterator = pendingSource.iterator()
      if (iterator.hasNext()) {
        RuntimeChecks.checkElement(iterator.next())
        throw NullPointerException()
      }
    }
  }

  fun isActive(): Boolean {
    return isOpen && isReadyCheck() as Boolean
  }

  fun invokeOnOwner(function: (NativeMap) -> Any?): Any? {
    // Checks run in order: owner thread, then checkActive, then an active map. Only after all
    // three is function called with that map.
    if (map.engine.isOwnerThread()) {
      checkActive()
      val nativeMap = map.activeMap
      if (nativeMap != null) {
        try {
          return function(nativeMap)
        } catch (exception: NativeStyleException) {
          // Native style errors are rethrown as StyleOperationException, keeping the message and
          // the original exception as cause.
          throw StyleOperationException(exception.message, exception)
        }
      }
      CoroutineErrors.fail("The map owner loop has no map")
      return null
    }
    CoroutineErrors.fail(
      "A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner",
    )
    return null
  }

  /**
   * Builds one source from the style's native source metadata. The attribution falls back to the
   * loaded style JSON when the metadata has none.
   */
  fun createSource(nativeMap: NativeMap, id: String): EventSink {
    // When this is null, the type comes from a separate native query and attribution only from the
    // style JSON. The tileSize, volatile, encoding, url and tileset fields are then left out.
    val styleSourceInfo = nativeMap.getStyleSourceInfo(id)
    val parts = JsonMembersBuilder()
    val sourceType: StyleSourceType?
    if (styleSourceInfo != null) {
      sourceType = StyleSourceType(styleSourceInfo.type)
    } else {
      ChannelUtils.ensureInitialized()
      // Single-element arrays act as out parameters for the native call; a type is taken only if
      // okHolder[0] comes back true.
      val typeHolder = intArrayOf(0)
      val okHolder = booleanArrayOf(false)
      StyleSourceInfoHolder(id).use { nativeId ->
        NetworkStatusUtils.checkStatus(
          MaplibreNativeC.mln_map_get_style_source_type(
            nativeMap.requireHandle(),
            nativeId.pointer,
            typeHolder,
            okHolder,
          ),
        )
      }
      sourceType = if (okHolder[0]) StyleSourceType(typeHolder[0]) else null
    }

    if (sourceType != null) {
      val typeName =
        when (sourceType.value) {
          1 -> "vector"

          2 -> "raster"

          3 -> "raster-dem"

          4 -> "geojson"

          5 -> "image"

          6 -> "video"

          else -> null
        }
      if (typeName != null) {
        parts.put(JsonCodec.stringValue(typeName), "type")
      }
    }

    val attribution: String? =
      styleSourceInfo?.attribution?.takeIf { it.length > 0 }
        ?: run {
          val sources =
            cachedSourcesJson
              ?: run {
                val style =
                  runCatching {
                    JsonFormat.instance.parse(nativeMap.copyLoadedStyleJson().decodeToString())
                  }.getOrNull()
                val styleObject = style as? ForeignMembers
                val sourcesJson = styleObject?.get("sources") as? ForeignMembers
                val loaded = sourcesJson ?: ForeignMembers(emptyMap())
                cachedSourcesJson = loaded
                loaded
              }
          val sourceJson = sources.get(id) as? ForeignMembers
          val attributionJson = sourceJson?.get("attribution") as? JsonScalar
          if (attributionJson != null && attributionJson !is JsonNullValue) {
            attributionJson.content()
          } else {
            null
          }
        }
    if (attribution != null) {
      parts.put(JsonCodec.stringValue(attribution), "attribution")
    }

    // Only positive sizes are written; zero or a missing value leaves out "tileSize".
    val tileSize = styleSourceInfo?.tileSize?.takeIf { it.toInt() > 0 }
    if (tileSize != null) {
      parts.put(JsonCodec.numberValue(tileSize.toInt()), "tileSize")
    }

    if (styleSourceInfo != null && styleSourceInfo.isVolatile) {
      parts.put(JsonCodec.booleanValue(true), "volatile")
    }

    // Encodings are written only for vector (type 1) and raster-dem (type 3) sources that have
    // native metadata; unknown encoding codes are left out.
    if (styleSourceInfo != null && StyleSourceType(styleSourceInfo.type).value == 1) {
      val encoding = styleSourceInfo.vectorEncoding
      if (encoding != null) {
        val encodingValue =
          when (encoding.value) {
            0 -> "mvt"

            1 -> "mlt"

            else -> null
          }
        if (encodingValue != null) {
          parts.put(JsonCodec.stringValue(encodingValue), "encoding")
        }
      }
    }

    if (styleSourceInfo != null && StyleSourceType(styleSourceInfo.type).value == 3) {
      val encoding = styleSourceInfo.rasterDemEncoding
      if (encoding != null) {
        val encodingValue =
          when (encoding.value) {
            0 -> "mapbox"

            1 -> "terrarium"

            else -> null
          }
        if (encodingValue != null) {
          parts.put(JsonCodec.stringValue(encodingValue), "encoding")
        }
      }
    }

    // A non-empty url takes precedence; the tileset fields are written only when url is empty or
    // missing.
    val url = styleSourceInfo?.url?.takeIf { it.length > 0 }
    if (url != null) {
      parts.put(JsonCodec.stringValue(url), "url")
    } else if (styleSourceInfo != null) {
      val tileset = styleSourceInfo.tileset
      if (tileset != null) {
        val tiles = tileset.tiles
        // An empty tile list leaves out "tiles", but minzoom and maxzoom are still written.
        if (!tiles.isEmpty()) {
          val collect = ArrayList<JsonNode>()
          for (tile in tiles) {
            collect.add(JsonCodec.stringValue(tile))
          }
          parts.put(JsonArrayHolder(collect), "tiles")
        }
        parts.put(JsonCodec.numberValue(tileset.minZoom), "minzoom")
        parts.put(JsonCodec.numberValue(tileset.maxZoom), "maxzoom")
        when (tileset.scheme) {
          0 -> parts.put(JsonCodec.stringValue("xyz"), "scheme")

          1 -> parts.put(JsonCodec.stringValue("tms"), "scheme")
        }
        val bounds = tileset.bounds
        if (bounds != null) {
          // Both corners are converted to positions and serialized through ActionFunction into the
          // builder, whose elements become the "bounds" array.
          val boundsValue =
            BoundsValue(CacheResult.toPosition(bounds.lower), CacheResult.toPosition(bounds.upper))
          val builder = JsonListBuilder()
          ActionFunction(3, boundsValue).invoke(builder)
          parts.put(JsonArrayHolder(builder.elements), "bounds")
        }
      }
    }

    val json = parts.build()
    val resolvedType = (json.get("type") as? JsonScalar)?.content()
    // Picks the source class from the assembled "type". For example, native type 6 becomes "video"
    // and then ImageSource(1, ...), while a missing or unrecognized type falls to
    // RasterDemSource(1, ...).
    return when (resolvedType) {
      "raster" -> RasterSource(id, json)
      "vector" -> VectorSource(id, json)
      "geojson" -> GeoJsonSource(id, json)
      "image" -> ImageSource(0, json, id)
      "raster-dem" -> RasterDemSource(0, json, id)
      "canvas", "video" -> ImageSource(1, json, id)
      else -> RasterDemSource(1, json, id)
    }
  }

  fun setSourceJson(json: JsonNode, id: String) {
    // Uses the same guards as invokeOnOwner: owner thread, checkActive and an active map. The JSON
    // is converted to a native value and passed to setLayerFilter under id.
    if (map.engine.isOwnerThread()) {
      checkActive()
      val nativeMap = map.activeMap
      if (nativeMap != null) {
        try {
          nativeMap.setLayerFilter(id, NativeJson.toNativeValue(json))
          return
        } catch (exception: NativeStyleException) {
          throw StyleOperationException(exception.message, exception)
        }
      }
      CoroutineErrors.fail("The map owner loop has no map")
      return
    }
    CoroutineErrors.fail(
      "A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner",
    )
  }

  /**
   * Works like invokeOnOwner but without the catch, so a NativeStyleException reaches the caller
   * unwrapped.
   */
  fun invokeOnOwnerUnguarded(function: (NativeMap) -> Any?): Any? {
    if (map.engine.isOwnerThread()) {
      checkActive()
      val nativeMap = map.activeMap
      if (nativeMap != null) {
        return function(nativeMap)
      }
      CoroutineErrors.fail("The map owner loop has no map")
      return null
    }
    CoroutineErrors.fail(
      "A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner",
    )
    return null
  }

  companion object {
    @JvmField
    val EMPTY_FEATURE_COLLECTION: ByteArray =
      "{\"type\":\"FeatureCollection\",\"features\":[]}".encodeToByteArray()

    /** Style properties that MapLibre Native does not support, keyed by layer type and property. */
    @JvmField
    val UNSUPPORTED_PROPERTIES: Map<Pair<String, String>, String> =
      mapOf(
        ("symbol" to "icon-overlap") to
          "MapLibre Native does not implement it. Use iconAllowOverlap instead; note that it cannot express the 'cooperative' value.",
        ("symbol" to "text-overlap") to
          "MapLibre Native does not implement it. Use textAllowOverlap instead; note that it cannot express the 'cooperative' value.",
        ("symbol" to "symbol-height-offset") to "MapLibre Native does not implement it.",
        ("symbol" to "symbol-height-anchor") to "MapLibre Native does not implement it.",
        ("fill" to "fill-layer-opacity") to "MapLibre Native does not implement it.",
        ("line" to "line-layer-opacity") to "MapLibre Native does not implement it.",
        ("hillshade" to "resampling") to "MapLibre Native does not implement it.",
        ("color-relief" to "resampling") to "MapLibre Native does not implement it.",
      )
  }
}
