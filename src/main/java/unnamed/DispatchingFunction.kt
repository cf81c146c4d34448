/*
 * Bundles many unrelated one-argument behaviours into a single function object whose invoke
 * switches on an integer kind: MapLibre Native style synchronisation, GeoJSON source setup and
 * data pushes, ring-chart, waveform and scene drawing, camera zoom and pan, animation frame steps,
 * bottom-sheet anchor updates, text-input start-up and thin wrappers around composable screens.
 * Each instance fixes its kind and four captured values at construction, and the chosen branch
 * casts those captures to the types it expects. A kind paired with wrongly typed captures
 * therefore fails with a ClassCastException only when invoked. The style-sync branch builds
 * further instances of kinds 16 and 17 and hands them to StyleSourceManager.execute or
 * executeTracked, which invoke them with a NativeMap.
 */
package unnamed

import android.graphics.RectF

import androidx.compose.runtime.State

import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardAnimConfig
import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardConfig
import com.sollavik.ancode.common.ui_components.cards.curved.curvedCard
import com.sollavik.ancode.common.ui_components.picker.monthYearPicker
import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.auth.screen.archiveEditScreenContent
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.sollavik.ancode.screen.MyFeedbackState
import com.sollavik.ancode.screen.myFeedbackScreenContent
import com.sollavik.ancode.vm.DeviceViewModel

import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.network.tls.TLSKt

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import javax.net.ssl.X509TrustManager

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * A single one-argument function that runs one of many captured behaviours,
 * selected by [kind], using up to four captured values.
 */
class DispatchingFunction : (Any?) -> Any? {
  /**
   * Selects the branch in invoke. Kinds 0 through 28 each have a branch, and any other value
   * reaches the else branch.
   */
  val kind: Int
  /**
   * The four captures have no fixed meaning; each kind reads them with its own casts. The
   * constructors fill the slots in differing argument orders, so the slot a value lands in depends
   * on which constructor built the instance.
   */
  val capture1: Any?
  val capture2: Any?
  val capture3: Any?
  val capture4: Any?

  constructor(
    controller: MapController,
    sourceManager: StyleSourceManager,
    layerRequest: LayerRequest,
    callback: (Any?) -> Any?,
  ) {
    // Fixed to kind 14. The callback is stored in capture3 and the request in capture4, the slots
    // branch 14 reads them from, even though they are passed in the opposite order.
    kind = 14
    capture1 = controller
    capture2 = sourceManager
    capture4 = layerRequest
    capture3 = callback
  }

  /**
   * General form: the arguments go to the captures in slot order, so a caller must pass values in
   * the order the chosen kind's branch casts them.
   */
  constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
    this.kind = kind
    capture1 = first
    capture2 = second
    capture3 = third
    capture4 = fourth
  }

  /**
   * Takes the kind last and the function as the second argument, yet stores that function in
   * capture3 and the second value in capture2, so argument order and slot order differ.
   */
  constructor(first: Any?, function: (Any?) -> Any?, second: Any?, fourth: Any?, kind: Int) {
    this.kind = kind
    capture1 = first
    capture3 = function
    capture2 = second
    capture4 = fourth
  }

  /**
   * Fixed to kind 5. The item factory goes to capture3, the scope to capture1, the scroll state to
   * capture2 and the list to capture4, matching branch 5's casts.
   */
  constructor(createItem: (Any?) -> Any?, scope: CoroutineScope, scrollState: ListScrollState, items: ItemListState) {
    kind = 5
    capture3 = createItem
    capture1 = scope
    capture2 = scrollState
    capture4 = items
  }

  /**
   * Kind 16: applies one layer property change to the NativeMap given as input, with the layer
   * type, key, layer id and JSON value taken from the captures. The style sync branch builds these
   * instances for each property difference it finds and runs them through
   * StyleSourceManager.execute.
   */
  private fun setLayerProperty(input: Any?): Any? {
    val layerType = capture1 as LayerType
    val propertyName = capture2 as String
    val layerId = capture3 as String
    val value = capture4 as JsonNode
    val nativeMap = input as NativeMap
    val root = LayerType.Root
    // A root-level filter has its own native setter. A root type with any other key continues to
    // the key checks below.
    if (layerType == root && propertyName == "filter") {
      nativeMap.setLayerFilter(layerId, StyleJsonEncoder.encode(value))
    } else if (layerType != root) {
      // Every non-root type, such as layout or paint, takes the generic setter, with the value
      // encoded back to style JSON text.
      nativeMap.setLayerProperty(layerId, propertyName, StyleJsonEncoder.encode(value))
    } else {
      // These root keys map to dedicated native calls that take a plain string or double instead
      // of encoded JSON.
      if (propertyName == "source") {
        // Converts the JSON value to the plain string the native call takes. The layer id and key
        // are passed along with it.
        val source = StyleValues.requireString(value, layerId, propertyName)
        // The native runtime is initialised before any raw C call. The NativeString wrappers are
        // closed by use, so their native buffers live only for the duration of the call.
        NativeRuntime.ensureInitialized()
        NativeString(layerId).use { nativeLayerId ->
          NativeString(source).use { nativeSource ->
            NativeStatus.check(
              MaplibreNativeC.mln_map_set_layer_source_id(nativeMap.pointer(), nativeLayerId.pointer, nativeSource.pointer)
            )
          }
        }
        // Without this early return, execution would continue through the later key checks and
        // reach the final else, which would also run the generic setter for source.
        return Unit
      }
      if (propertyName == "source-layer") {
        val sourceLayer = StyleValues.requireString(value, layerId, propertyName)
        NativeRuntime.ensureInitialized()
        NativeString(layerId).use { nativeLayerId ->
          NativeString(sourceLayer).use { nativeSourceLayer ->
            NativeStatus.check(
              MaplibreNativeC.mln_map_set_layer_source_layer(nativeMap.pointer(), nativeLayerId.pointer, nativeSourceLayer.pointer)
            )
          }
        }
        return Unit
      }
      if (propertyName == "minzoom") {
        // minzoom and maxzoom need a numeric value, and requireDouble converts the JSON value
        // before the native call.
        val zoom = StyleValues.requireDouble(value, layerId, propertyName)
        NativeRuntime.ensureInitialized()
        NativeString(layerId).use { nativeLayerId ->
          NativeStatus.check(MaplibreNativeC.mln_map_set_layer_min_zoom(nativeMap.pointer(), nativeLayerId.pointer, zoom))
        }
      } else if (propertyName == "maxzoom") {
        val zoom = StyleValues.requireDouble(value, layerId, propertyName)
        NativeRuntime.ensureInitialized()
        NativeString(layerId).use { nativeLayerId ->
          NativeStatus.check(MaplibreNativeC.mln_map_set_layer_max_zoom(nativeMap.pointer(), nativeLayerId.pointer, zoom))
        }
      } else {
        // Any other root key falls back to the generic JSON setter, the same call used for
        // non-root types.
        nativeMap.setLayerProperty(layerId, propertyName, StyleJsonEncoder.encode(value))
      }
    }
    return Unit
  }

  /**
   * Kind 17: pushes GeoJSON data into a source, creating the source first when the manager does
   * not yet track one under the captured id. The style sync branch uses it for sources whose spec
   * changed only in data.
   */
  private fun ensureGeoJsonSource(input: Any?): Any? {
    val styleSourceManager = capture1 as StyleSourceManager
    val sourceId = capture2 as String
    val options = capture3 as GeoJsonOptions
    val data = capture4 as GeoJsonData
    val nativeMap = input as NativeMap
    // The lock covers only the lookup in activeSources. Source creation further down runs after it
    // is released.
    val sourcesLock = styleSourceManager.sourcesLock
    sourcesLock.lock()
    var source: GeoJsonSourceHandle?
    try {
      source = styleSourceManager.activeSources[sourceId] as GeoJsonSourceHandle?
    } finally {
      sourcesLock.unlock()
    }
    // For a source that is not tracked yet, zoom, cluster and other options declared for it in the
    // loaded style JSON take precedence over the captured GeoJsonOptions.
    if (source == null) {
      // Options come from the loaded style JSON when it declares this source as GeoJSON.
      val parsed: Any? = runCatching {
        // runCatching also covers copying and decoding the style JSON, so any failure there gives
        // null and leads to the captured options.
        JsonFormat.DEFAULT.parseToElement(nativeMap.copyLoadedStyleJson().decodeToString())
      }.getOrNull()
      // Remains null unless the style JSON has an object under sources, keyed by this id, whose
      // type is geojson. Each narrowing below stops on a missing or non-object node.
      var nativeOptions: NativeGeoJsonOptions? = null
      val style: JsonMap? = if (parsed is JsonMap) parsed else null
      val sourcesNode: JsonNode? = if (style != null) style.get("sources") as JsonNode? else null
      val sources: JsonMap? = if (sourcesNode is JsonMap) sourcesNode else null
      val sourceNode: JsonNode? = if (sources != null) sources.get(sourceId) as JsonNode? else null
      val sourceJson: JsonMap? = if (sourceNode is JsonMap) sourceNode else null
      if (sourceJson != null) {
        val typeNode = sourceJson.get("type")
        val type: JsonValue? = if (typeNode is JsonValue) typeNode else null
        // A source with any other type or no type string keeps nativeOptions null, so createSource
        // receives the captured options.
        if (type?.content() == "geojson") {
          val defaults = GeoJsonOptions.DEFAULT
          val minZoomNode = sourceJson.get("minzoom")
          val minZoomValue: JsonValue? = if (minZoomNode is JsonValue) minZoomNode else null
          val minZoom: Double
          if (minZoomValue != null) {
            // A value that is present but not numeric falls back to the default. For example, "12"
            // gives 12.0, while "abc" gives defaults.minZoom.
            val parsedZoom = minZoomValue.content().toDoubleOrNull()
            minZoom = parsedZoom ?: defaults.minZoom
          } else {
            minZoom = defaults.minZoom
          }
          val maxZoomNode = sourceJson.get("maxzoom")
          val maxZoomValue: JsonValue? = if (maxZoomNode is JsonValue) maxZoomNode else null
          val maxZoom: Double
          if (maxZoomValue != null) {
            val parsedZoom = maxZoomValue.content().toDoubleOrNull()
            maxZoom = parsedZoom ?: defaults.maxZoom
          } else {
            maxZoom = defaults.maxZoom
          }
          nativeOptions = NativeGeoJsonOptions()
          nativeOptions.minZoom = minZoom
          nativeOptions.maxZoom = maxZoom
          val toleranceNode = sourceJson.get("tolerance")
          val toleranceValue: JsonValue? = if (toleranceNode is JsonValue) toleranceNode else null
          val tolerance: Double
          if (toleranceValue != null) {
            // tolerance follows the same rule: a parsable number wins, and otherwise the default
            // is converted to double.
            tolerance = toleranceValue.content().toDoubleOrNull() ?: defaults.tolerance.toDouble()
          } else {
            tolerance = defaults.tolerance.toDouble()
          }
          nativeOptions.tolerance = tolerance
          val bufferNode = sourceJson.get("buffer")
          val bufferValue: JsonValue? = if (bufferNode is JsonValue) bufferNode else null
          // intOrNull gives null for a non-integer value, which, like a missing key, takes the
          // default.
          val buffer: Int = (if (bufferValue == null) null else JsonValues.intOrNull(bufferValue)) ?: defaults.buffer
          // A negative buffer aborts the whole call with an exception before any source is
          // created. The same rule applies to clusterRadius and clusterMinPoints below.
          if (buffer < 0) {
            throw StyleParseException("buffer must be non-negative", -1, -1)
          }
          nativeOptions.buffer = buffer
          val clusterNode = sourceJson.get("cluster")
          val clusterValue: JsonValue? = if (clusterNode is JsonValue) clusterNode else null
          // cluster accepts only text that TextParsing reads as a boolean. Anything else falls
          // back to the default.
          val cluster: Boolean =
            if (clusterValue != null) TextParsing.toBooleanOrNull(clusterValue.content()) ?: defaults.cluster else defaults.cluster
          nativeOptions.cluster = cluster
          val clusterRadiusNode = sourceJson.get("clusterRadius")
          val clusterRadiusValue: JsonValue? = if (clusterRadiusNode is JsonValue) clusterRadiusNode else null
          val clusterRadius: Int =
            (if (clusterRadiusValue == null) null else JsonValues.intOrNull(clusterRadiusValue)) ?: defaults.clusterRadius
          if (clusterRadius < 0) {
            throw StyleParseException("clusterRadius must be non-negative", -1, -1)
          }
          nativeOptions.clusterRadius = clusterRadius
          val clusterMaxZoomNode = sourceJson.get("clusterMaxZoom")
          val clusterMaxZoomValue: JsonValue? = if (clusterMaxZoomNode is JsonValue) clusterMaxZoomNode else null
          // Without a usable clusterMaxZoom, it becomes one below the maxZoom chosen above. For
          // example, a style maxzoom of 18 gives 17.0, even when the default maxZoom differs.
          val clusterMaxZoom: Double =
            if (clusterMaxZoomValue != null) clusterMaxZoomValue.content().toDoubleOrNull() ?: (maxZoom - 1.0) else maxZoom - 1.0
          nativeOptions.clusterMaxZoom = clusterMaxZoom
          val clusterMinPointsNode = sourceJson.get("clusterMinPoints")
          val clusterMinPointsValue: JsonValue? = if (clusterMinPointsNode is JsonValue) clusterMinPointsNode else null
          val clusterMinPoints: Int =
            (if (clusterMinPointsValue == null) null else JsonValues.intOrNull(clusterMinPointsValue)) ?: defaults.clusterMinPoints
          if (clusterMinPoints < 0) {
            throw StyleParseException("clusterMinPoints must be non-negative", -1, -1)
          }
          nativeOptions.clusterMinPoints = clusterMinPoints
          val lineMetricsNode = sourceJson.get("lineMetrics")
          val lineMetricsValue: JsonValue? = if (lineMetricsNode is JsonValue) lineMetricsNode else null
          val lineMetrics: Boolean =
            if (lineMetricsValue != null) TextParsing.toBooleanOrNull(lineMetricsValue.content()) ?: defaults.lineMetrics else defaults.lineMetrics
          nativeOptions.lineMetrics = lineMetrics
          // extraOption is never read from the style JSON and always comes from the defaults.
          nativeOptions.extraOption = defaults.extraOption
          val clusterPropertiesNode = sourceJson.get("clusterProperties")
          val clusterProperties: JsonMap? = if (clusterPropertiesNode is JsonMap) clusterPropertiesNode else null
          // Only an object value for clusterProperties is kept, serialised back to JSON text
          // bytes. Any other type leaves the field null.
          val clusterPropertiesBytes: ByteArray? =
            if (clusterProperties != null) clusterProperties.toString().encodeToByteArray() else null
          nativeOptions.clusterProperties =
            if (clusterPropertiesBytes != null) clusterPropertiesBytes.copyOf(clusterPropertiesBytes.size) else null
        }
      }
      // Built options from the style JSON take priority. Otherwise the captured options are
      // converted to their native form.
      source = styleSourceManager.createSource(
        sourceId,
        if (nativeOptions == null) StyleValues.toNativeOptions(options) else nativeOptions
      )
    }
    try {
      // A NativeCallException from setData is wrapped in a StyleOperationException and reported to
      // the manager's error handler with the style and source id. The same wrapped exception is
      // then rethrown, so the caller sees it after the handler has run.
      source.setData(data, NativeMapAction(19, nativeMap, sourceId))
    } catch (error: NativeCallException) {
      val failure = StyleOperationException(error.message, error)
      styleSourceManager.errorHandler.invoke(styleSourceManager.style, sourceId, failure)
      throw failure
    }
    return Unit
  }

  /**
   * Kind 18: adds a new GeoJSON source to the native map using native options built from the
   * captured options. It then registers the source with the manager and sets its first data.
   */
  private fun addGeoJsonSourceData(input: Any?): Any? {
    val data = capture1 as GeoJsonData
    val sourceId = capture2 as String
    val options = capture3 as NativeGeoJsonOptions
    val styleSourceManager = capture4 as StyleSourceManager
    val nativeMap = input as NativeMap
    // The native options object is closed by use when this block ends, so its pointer is valid
    // only inside it.
    NativeGeoJsonOptionsFactory.create(StyleSourceManager.nativeScope, options).use { nativeOptions ->
      NativeRuntime.ensureInitialized()
      // The guard's use count stays raised while the native pointer is in use.
      val guard = nativeOptions.guard
      val useCount = guard.useCount as AtomicInteger
      var count: Int
      // Increments the count with a retry loop. A failed compareAndSet means another thread
      // changed the count between the read and the write, so the count is read again.
      do {
        count = useCount.get()
      } while (!useCount.compareAndSet(count, count + 1))
      // checkNotReleased runs inside try, after the increment, so the finally block decrements the
      // count even if the check or the native call throws.
      try {
        guard.checkNotReleased()
        val optionsPointer = nativeOptions.pointer
        NativeString(sourceId).use { nativeSourceId ->
          NativeStatus.check(
            MaplibreNativeC.mln_map_add_geojson_source_data(nativeMap.pointer(), nativeSourceId.pointer, optionsPointer)
          )
        }
      } finally {
        // Mirrors the increment, with the same retry loop, restoring the count to its earlier
        // value.
        var current: Int
        do {
          current = useCount.get()
        } while (!useCount.compareAndSet(current, current - 1))
      }
    }
    // Runs only after the native block completes without an exception, so an exception there skips
    // registering the source and setting its data.
    styleSourceManager.createSource(sourceId, options).setData(data, StyleQuery(16))
    return Unit
  }

  /**
   * Kind 19: sets data on an existing native GeoJSON source using prepared native options, with
   * the same use-count protection as kind 18.
   */
  private fun updateGeoJsonSourceData(input: Any?): Any? {
    val styleSourceManager = capture1 as StyleSourceManager
    val isCurrent = capture2 as () -> Any?
    val sourceName = capture3 as String
    val nativeOptions = capture4 as NativeGeoJsonOptionsHandle
    val nativeMap = input as NativeMap
    // The whole update is skipped when the manager is inactive or the captured isCurrent returns
    // false. Because of &&, isCurrent runs only when the manager is active.
    if (styleSourceManager.isActive() && isCurrent() as Boolean) {
      NativeRuntime.ensureInitialized()
      val guard = nativeOptions.guard
      val useCount = guard.useCount as AtomicInteger
      // The use count is raised around the pointer read and the native call, and lowered in
      // finally.
      var count: Int
      do {
        count = useCount.get()
      } while (!useCount.compareAndSet(count, count + 1))
      try {
        guard.checkNotReleased()
        val optionsPointer = nativeOptions.pointer
        NativeString(sourceName).use { nativeSourceName ->
          NativeStatus.check(
            MaplibreNativeC.mln_map_set_geojson_source_data(nativeMap.pointer(), nativeSourceName.pointer, optionsPointer)
          )
        }
      } finally {
        var current: Int
        do {
          current = useCount.get()
        } while (!useCount.compareAndSet(current, current - 1))
      }
    }
    return Unit
  }

  /**
   * Kind 20: reports a captured error for a source, gated on the same active and isCurrent checks
   * as kind 19.
   */
  private fun reportSourceError(input: Any?): Any? {
    val styleSourceManager = capture1 as StyleSourceManager
    val isCurrent = capture2 as () -> Any?
    val error = capture3 as Throwable
    val sourceId = capture4 as String
    if (styleSourceManager.isActive() && isCurrent() as Boolean) {
      // Logging needs a logger on the manager, but the error handler below runs whether or not
      // anything was logged.
      if (styleSourceManager.logger() != null) {
        val message = LogMessage(sourceId, 26)
        val logSource = LogSource.DEFAULT
        Logger.log(LogLevel.ERROR, error, message, logSource, null)
      }
      styleSourceManager.errorHandler.invoke(styleSourceManager.style, sourceId, error)
    }
    return Unit
  }

  private fun smoothScrollStep(input: Any?): Any? {
    val consumed = capture1 as Ref.FloatRef
    val dispatcher = capture2 as ScrollDispatcher
    val session = capture3 as ScrollSession
    val shouldStop = capture4 as StopPredicate
    val scope = input as AnimationScope
    // The animated value is the total distance the scroll should have covered so far, and consumed
    // tracks how much has been dispatched. Their difference is this frame's share. For example, a
    // value of 120 with 100 consumed dispatches 20.
    val delta = ((scope.valueState as ObservableState).value as Number).toFloat() - consumed.element
    if (!FloatMath.isNearZero(delta)) {
      // dispatchScroll returns how much was actually used. A shortfall beyond near-zero stops the
      // animation, for example 20 requested and 12 used at a list edge.
      if (!FloatMath.isNearZero(delta - dispatcher.dispatchScroll(session, delta))) {
        scope.cancelAnimation()
        return Unit
      }
      // consumed advances only when the full delta was taken, so a cancelled step leaves it
      // unchanged.
      consumed.element += delta
    }
    // The stop predicate receives the running total. When it returns true, the animation is
    // cancelled even after a successful step.
    if (shouldStop.invoke(consumed.element) as Boolean) {
      scope.cancelAnimation()
    }
    return Unit
  }

  /**
   * Kind 23: passes the captures in slot order to myFeedbackScreenContent, with the composer last.
   */
  private fun invokeMyFeedbackScreen(input: Any?): Any? {
    return myFeedbackScreenContent(
      capture1 as MyFeedbackState,
      capture2 as () -> Any?,
      capture3 as MutableValue,
      capture4 as MutableValue,
      input as ComposerScope
    )
  }

  /**
   * Kind 24: draws a ring or pie chart one segment per data-set entry, separated by a 2 dp gap.
   * Each segment path is rebuilt and then filled.
   */
  private fun drawRingSegments(input: Any?): Any? {
    val state: State<*> = capture1 as MutableValue
    val renderer = capture2 as RingRenderer
    val insetsHolder = capture3 as InsetsHolder
    val overrides = capture4 as SegmentOverrides
    val scope = input as PaintScope
    // The packed size holds the width's float bits in the high 32 bits and the height's in the low
    // 32 bits. A zero-area canvas draws nothing.
    if (SizeChecks.isEmpty(scope.size())) {
      return Unit
    }
    (state.value as RingChartState).width = Float.fromBits((scope.size() shr 32).toInt())
    (state.value as RingChartState).packedSize = scope.size()
    // By this point the chart state has recorded the width from the high half of the size and the
    // whole packed size, even if drawing stops below.
    val density = DensityWrapper(scope)
    val model = state.value as RingChartModel
    // Full width, from the top inset down to the height minus the bottom inset. For example, a
    // height of 300 with insets 10 and 20 gives top 10 and bottom 280.
    val area = BoundsRect(
      0.0f,
      (insetsHolder.insets as Insets).top,
      Float.fromBits((scope.size() shr 32).toInt()),
      Float.fromBits((scope.size() and 0xFFFFFFFFL).toInt()) - 0.0f - (insetsHolder.insets as Insets).bottom
    )
    // Insets that leave no drawable height end the call before the renderer's bounds are touched.
    if (area.isEmpty()) {
      return Unit
    }
    // The renderer's bounds are set before contentBounds reads them back for the content
    // rectangle.
    renderer.bounds = area
    val currentModel = state.value as RingChartModel
    val canvas = scope.drawContext().canvas()
    val context = RingDrawContext(currentModel, canvas, density)
    val styler = renderer.styler
    val bounds = renderer.contentBounds(context, renderer.bounds)
    val width = bounds.right - bounds.left
    // The outer radius uses only the content width. The hole's radius is resolved from the
    // renderer's spec using both width and height.
    val outerRadius = width / 2.0f
    val radiusSpec = renderer.holeRadius
    val height = bounds.bottom - bounds.top
    val innerRadius = (radiusSpec as HoleRadiusSpec).resolve(context, width, height)
    // Segments are drawn only when the ring has positive thickness. Otherwise the method skips the
    // loop and raises illegalArgument below.
    if (outerRadius > innerRadius) {
      // The gap is 2 dp in pixels. For example, a 4 px gap at an outer radius of 100 px gives
      // asin(0.02), about 1.15 degrees trimmed from each end of every outer arc.
      val gapPx = currentModel.toPx(2.0f)
      val innerSign = if (innerRadius > 0.0f) 1 else if (innerRadius == 0.0f) 0 else -1
      // Records whether there is a hole, meaning the inner radius is greater than zero, which
      // picks the band-shaped path branch below.
      val hasHole = if (innerSign > 0) 1 else 0
      // Angles (in degrees) that keep a constant gap width at the outer and inner edges.
      val outerGapAngle: Float = if (gapPx > 0.0f && outerRadius > 0.0f) {
        (Math.asin((gapPx / 2.0f / outerRadius).coerceIn(-1.0f, 1.0f).toDouble()).toFloat() * 180.0 / 3.141592653589793).toFloat()
      } else {
        0.0f
      }
      // The inner gap angle is larger than the outer one because the same gap spans more degrees
      // on a smaller radius. For example, 4 px at an inner radius of 50 gives about 2.29 degrees.
      val innerGapAngle: Float = if (hasHole != 0 && gapPx > 0.0f) {
        (Math.asin((gapPx / 2.0f / innerRadius).coerceIn(-1.0f, 1.0f).toDouble()).toFloat() * 180.0 / 3.141592653589793).toFloat()
      } else {
        0.0f
      }
      val flatGapSweep: Float = if (outerRadius > 0.0f) {
        (currentModel.toPx(2.0f) / outerRadius * 180.0f / 3.141592653589793).toFloat() * 2.0f
      } else {
        0.0f
      }
      // flatGapSweep serves the no-hole branch: the gap in pixels divided by the outer radius, in
      // degrees, then doubled. For example, 4 px at radius 100 gives about 4.58 degrees.
      val entries = currentModel.dataSet().entries.iterator()
      // -90 degrees is the top of the circle in the canvas convention, where angles grow clockwise
      // from the right. The segments therefore start at 12 o'clock.
      var startAngle = -90.0f
      var index = 0
      while (entries.hasNext()) {
        val item = entries.next()
        val nextIndex = index + 1
        val entry = item as RingEntry
        // An override at the same index supplies its own sweep and alpha in place of the computed
        // ones.
        val override = overrides.items.getOrNull(index) as SegmentOverride?
        val sweep: Float = if (override != null) {
          override.sweep
        } else {
          // Without an override, the sweep is proportional to the entry's share. For example, a
          // value of 25 out of a total of 100 gives 90 degrees.
          entry.value / currentModel.dataSet().total * 360.0f
        }
        val style = styler.styleFor(entry, index, currentModel.dataSet().palette)
        val halfSweep = sweep / 2.0f
        val midAngle = startAngle + halfSweep
        val pxDensity = context.density
        // The offset is converted from 0 dp, so the translation is zero px and segmentBounds
        // equals bounds.
        val offsetPx = pxDensity.toPx(0.0f)
        val midRadians = Angles.toRadians(midAngle)
        val cos = Math.cos(midRadians)
        val radius = offsetPx.toDouble()
        val sin = Math.sin(midRadians)
        // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
        val offset = ((cos * radius).toFloat().toRawBits().toLong() shl 32) or
          ((sin * radius).toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
        // Each entry's style owns a path that is reset and refilled on every draw, rather than a
        // new path per frame.
        val segmentPath = style.path
        val segmentBounds = bounds.translate(offset)
        val drawn: Int
        // With a hole and a partial sweep, the outer arc is trimmed by outerGapAngle at both ends.
        // A segment thinner than its gaps is skipped, for example a 2 degree sweep against 1.15
        // degree gaps.
        if (hasHole != 0 && sweep < 360.0f) {
          val outerSweep = sweep - outerGapAngle * 2.0f
          drawn = if (outerSweep.coerceAtLeast(0.0f) > 0.0f) 1 else 0
          if (drawn != 0) {
            segmentPath.reset()
            val builder = Paths.create()
            // forceMoveTo true starts a new contour at the trimmed arc's start, so this segment is
            // not joined to the previous one.
            builder.arcTo(segmentBounds, startAngle + outerGapAngle, outerSweep.coerceAtLeast(0.0f), true)
            val innerSweep = sweep - innerGapAngle * 2.0f
            // The inner arc runs backwards from the segment's end, so outer arc, inner arc and
            // close form one closed band.
            if (innerSign > 0 && innerSweep > 0.0f) {
              val left = Float.fromBits((segmentBounds.center() shr 32).toInt()) - innerRadius
              val top = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt()) - innerRadius
              val right = Float.fromBits((segmentBounds.center() shr 32).toInt()) + innerRadius
              val bottom = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt()) + innerRadius
              val arcStart = startAngle + sweep - innerGapAngle
              val arcSweep = -innerSweep
              // The builder creates its RectF on first use and keeps it, so later arcs reuse the
              // same rectangle object.
              var rect: RectF? = builder.rect
              if (rect == null) {
                rect = RectF()
                builder.rect = rect
              }
              rect.set(left, top, right, bottom)
              val platformPath = builder.path
              val arcRect = builder.rect!!
              platformPath.arcTo(arcRect, arcStart, arcSweep, false)
            } else {
              // When the inner sweep vanishes, the band narrows to a point on the mid-angle line.
              // Its radius is the gap's half-width over sin(halfSweep), for example 2 px over
              // sin(30 degrees) gives 4 px.
              val sinHalf = Math.sin(Angles.toRadians(halfSweep)).toFloat()
              val chordHalf = (segmentBounds.right - segmentBounds.left) / 2.0f * Math.sin(Angles.toRadians(outerGapAngle)).toFloat()
              // A near-zero half angle would make the division blow up, so the apex falls back to
              // the inner radius.
              val apexRadius = if (sinHalf > 1.0E-4f) chordHalf / sinHalf else innerRadius
              val midRad = Angles.toRadians(midAngle)
              val centerX = Float.fromBits((segmentBounds.center() shr 32).toInt())
              val x = Math.cos(midRad).toFloat() * apexRadius + centerX
              val centerY = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt())
              builder.lineTo(x, Math.sin(midRad).toFloat() * apexRadius + centerY)
            }
            builder.close()
            PathOps.addPath(segmentPath, builder)
          }
        } else {
          // Without a hole, or for a full sweep, the gap is taken as flatGapSweep split across
          // both ends. For example, a 90 degree segment with 4.58 degrees becomes 85.42 degrees
          // starting 2.29 degrees later.
          val visibleSweep = (sweep - flatGapSweep).coerceAtLeast(0.0f)
          drawn = if (visibleSweep > 0.0f) 1 else 0
          if (drawn != 0) {
            var apexOffset = 0L
            // For a wedge, the apex is pushed off the centre along the mid-angle by
            // gap/sin(halfSweep), so neighbouring wedges do not touch at the centre. For example,
            // 4 px at a 90 degree sweep gives about 5.66 px.
            if (!(gapPx <= 0.0f) && !(sweep >= 360.0f)) {
              val sinHalf = Math.sin(Angles.toRadians(halfSweep)).toFloat()
              if (!(sinHalf <= 0.001f)) {
                val apexRadius = gapPx / sinHalf
                val midRad = Angles.toRadians(midAngle)
                val x = Math.cos(midRad).toFloat() * apexRadius
                val y = Math.sin(midRad).toFloat() * apexRadius
                apexOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
              }
            }
            val arcStart = flatGapSweep / 2.0f + startAngle
            segmentPath.reset()
            // A segment still covering 360 degrees after trimming is drawn as a whole oval rather
            // than an arc.
            val fullCircle = if (visibleSweep >= 360.0f) 1 else 0
            val builder = Paths.create()
            val platformPath = builder.path
            if (fullCircle != 0) {
              builder.setFillType(1)
              PathOps.addOval(builder, segmentBounds)
              // The hole is cut by adding the inner oval counter-clockwise, together with the fill
              // type set on the builder above.
              if (innerSign > 0) {
                val left = Float.fromBits((segmentBounds.center() shr 32).toInt()) - innerRadius
                val top = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt()) - innerRadius
                val right = Float.fromBits((segmentBounds.center() shr 32).toInt()) + innerRadius
                val bottom = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt()) + innerRadius
                val winding = PathWinding.CounterClockwise
                var rect: RectF? = builder.rect
                if (rect == null) {
                  rect = RectF()
                  builder.rect = rect
                }
                rect.set(left, top, right, bottom)
                val ovalRect = builder.rect!!
                platformPath.addOval(ovalRect, Paths.toPlatform(winding))
              }
            } else {
              // The arc is followed either by a reversed inner arc, when there is a hole, or by a
              // line to the wedge apex, and is then closed.
              builder.arcTo(segmentBounds, arcStart, visibleSweep, false)
              if (innerSign > 0) {
                val left = Float.fromBits((segmentBounds.center() shr 32).toInt()) - innerRadius
                val top = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt()) - innerRadius
                val right = Float.fromBits((segmentBounds.center() shr 32).toInt()) + innerRadius
                val bottom = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt()) + innerRadius
                val innerArcStart = arcStart + visibleSweep
                val innerArcSweep = -visibleSweep
                var rect: RectF? = builder.rect
                if (rect == null) {
                  rect = RectF()
                  builder.rect = rect
                }
                rect.set(left, top, right, bottom)
                val arcRect = builder.rect!!
                platformPath.arcTo(arcRect, innerArcStart, innerArcSweep, false)
              } else {
                // apexOffset holds packed x and y like the packed size. It stays 0 when no apex
                // was computed, so the line goes to the centre.
                val centerX = Float.fromBits((segmentBounds.center() shr 32).toInt())
                val x = Float.fromBits((apexOffset shr 32).toInt()) + centerX
                val centerY = Float.fromBits((segmentBounds.center() and 0xFFFFFFFFL).toInt())
                builder.lineTo(x, Float.fromBits((apexOffset and 0xFFFFFFFFL).toInt()) + centerY)
              }
              builder.close()
            }
            PathOps.addPath(segmentPath, builder)
          }
        }
        // Only segments that produced a path are filled, with the alpha from the override or fully
        // opaque.
        if (drawn != 0) {
          val alpha: Float = if (override != null) override.alpha else 1.0f
          val borderColor = style.border.color
          val strokePaint = style.strokePaint
          segmentBounds.size()
          val fill = style.fill
          val fillPaint = style.fillPaint
          fillPaint.setColor(fill.color)
          fillPaint.setAlpha(alpha)
          val drawCanvas = context.canvas
          drawCanvas.drawPath(segmentPath, fillPaint)
          if (DpMath.compare(0.0f, 0.0f) > 0 && ColorValue.alpha(borderColor) > 0.0f) {
            strokePaint.setColor(borderColor)
            strokePaint.setAlpha(alpha)
            strokePaint.setStyle(1)
            strokePaint.setStrokeWidth(pxDensity.toPx(0.0f))
            drawCanvas.drawPath(segmentPath, strokePaint)
          }
        }
        // The start angle advances by the full sweep, not the trimmed one, so the gaps never shift
        // later segments.
        startAngle += sweep
        index = nextIndex
      }
      // After a complete draw, the cache keeps this frame's map as previous and starts a fresh
      // empty current map.
      val cache = (state.value as RingChartState).segmentCache
      cache.previous = cache.current
      cache.current = LinkedHashMap()
      return Unit
    }
    // Reached only when the outer radius does not exceed the inner one. null is returned only if
    // illegalArgument itself returns.
    Failures.illegalArgument("The outer size must be greater than the inner size.")
    return null
  }

  private fun scaleCameraByDelta(input: Any?): Any? {
    val zoomGesture = capture1 as ZoomGesture
    val controller = capture2 as MapGestureController
    val gestureConfig = capture3 as GestureConfig
    val animation = capture4 as CameraAnimation
    val delta = input as Double
    // The zoom factor is 2 raised to sensitivity times delta. For example, a sensitivity of 0.5
    // and a delta of 2 give a factor of 2.0, and a delta of -2 gives 0.5.
    val exponent = zoomGesture.sensitivity * delta
    // A zero exponent skips the camera call entirely instead of zooming by a factor of 1.
    if (exponent != 0.0) {
      CameraMoves.zoomBy(controller.camera, Math.pow(2.0, exponent), gestureConfig.zoomFocus, animation)
    }
    return Unit
  }

  private fun panCameraByDelta(input: Any?): Any? {
    val controller = capture1 as MapGestureController
    val panGesture = capture2 as PanGesture
    val gestureConfig = capture3 as GestureConfig
    val animation = capture4 as CameraAnimation
    val delta = input as Double
    // The pan is horizontal only: the scaled delta is x and y is fixed at 0.
    CameraMoves.panBy(controller.camera, panGesture.sensitivity * delta, 0.0, gestureConfig.panFocus, animation, false)
    return Unit
  }

  /**
   * Kind 27: draws content clipped to a rounded shape, directly when small and in horizontal
   * strips when large.
   */
  private fun renderLayerTiles(input: Any?): Any? {
    val shape = capture1 as CornerShape
    val background = capture2 as ColorValue?
    val layer = capture3 as RecordedLayer
    val paint = capture4 as PaintWrapper
    val scope = input as ContentScope
    val layerScope = scope as LayerDrawScope
    val canvasScope = layerScope.canvasScope
    // Content whose longer side is at most 2048 px is drawn in one pass: background, then content,
    // then the shape drawing.
    if (Math.max(
        Float.fromBits((canvasScope.size() shr 32).toInt()),
        Float.fromBits((canvasScope.size() and 0xFFFFFFFFL).toInt())
      ) <= 2048.0f
    ) {
      if (background != null) {
        PaintScope.drawRectDefault(scope, background.value, 0L, 0L, 0.0f, null, 126)
      }
      layerScope.drawContent()
      ShapeDrawing.drawWhole(layerScope, shape, true, true)
    } else {
      // Large content is drawn in strips: rounded top, plain middle, rounded bottom.
      val drawAction = ContentDrawAction(26, scope)
      // The content is first recorded into the captured layer at the canvas size, so each strip
      // below replays the recording instead of redrawing the content.
      layerScope.record(layer, SizeConversions.toIntSize(canvasScope.size()), drawAction)
      val width = Float.fromBits((canvasScope.size() shr 32).toInt())
      val height = Float.fromBits((canvasScope.size() and 0xFFFFFFFFL).toInt())
      val canvas = canvasScope.context.canvas()
      val size = canvasScope.size()
      // The top strip must cover the larger of the radii at corner indices 0 and 1. The bottom
      // strip uses indices 2 and 3.
      val topInset = Math.max(shape.cornerRadius(0, size), shape.cornerRadius(1, size))
      val sizeAgain = canvasScope.size()
      val bottomInset = Math.max(shape.cornerRadius(2, sizeAgain), shape.cornerRadius(3, sizeAgain))
      // When the corner bands meet or overlap, one slice spans the whole height. For example, a
      // height of 30 with top and bottom insets of 20 each.
      if (height <= topInset + bottomInset) {
        ShapeDrawing.drawSlice(canvas, width, paint, background, scope, layer, shape, 0.0f, height, true, true, false)
      } else {
        // top is rounded up and bottom rounded down, so the plain strip stays inside the
        // corner-free band. For example, insets of 12.4 in a height of 100 give 13 and 87.
        val top = Math.ceil(topInset.toDouble()).toFloat()
        val bottom = Math.floor((height - bottomInset).toDouble()).toFloat()
        if (topInset > 0.0f) {
          ShapeDrawing.drawSlice(canvas, width, paint, background, scope, layer, shape, 0.0f, top, true, false, true)
        }
        val stripWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
        val drawContext = canvasScope.context
        val savedSize = drawContext.size()
        // save and restore bracket the clip. restore and the size reset sit in finally, so an
        // exception while drawing still undoes the clip.
        drawContext.canvas().save()
        try {
          (drawContext.transform as DrawTransform).clipRect(0.0f, top, stripWidth, bottom, 1)
          if (background != null) {
            PaintScope.drawRectDefault(scope, background.value, 0L, 0L, 0.0f, null, 126)
          }
          LayerDrawing.draw(scope, layer)
        } finally {
          drawContext.canvas().restore()
          drawContext.setSize(savedSize)
        }
        if (bottomInset > 0.0f) {
          ShapeDrawing.drawSlice(canvas, width, paint, background, scope, layer, shape, bottom, height, false, true, true)
        }
      }
    }
    return Unit
  }

  /**
   * Kind 28: recomputes bottom-sheet anchors for a new layout size. It publishes them when they
   * changed, then either snaps to the target or tells the host to settle or animate.
   */
  private fun updateExpansionState(input: Any?): Any? {
    val sheetState = capture1 as SheetState
    val detents = capture2 as Set<*>
    val callbacks = capture3 as SheetCallbacks?
    val measure = capture4 as AnchorMeasure
    val size = input as LayoutSize
    val previous = sheetState.anchors()
    val updated = LinkedHashMap<Any?, Any?>()
    // A detent whose measure returns null gets no anchor, so it cannot be a target in the new map.
    for (detent in detents) {
      val anchor = measure.invoke(detent, size) as Float?
      if (anchor != null) {
        updated[detent] = anchor
      }
    }
    // Equal maps leave the sheet state and the callbacks untouched.
    if (previous != updated) {
      val current = sheetState.currentValue.value
      // Both current and wasEmpty are read before the new anchors are published, so they describe
      // the old layout.
      val wasEmpty = sheetState.anchors().isEmpty()
      (sheetState.anchorsState as ObservableState).value = updated
      val targetKnown: Int
      // On the first layout, the sheet snaps to its target if that target now has an anchor.
      if (wasEmpty) {
        val target = (sheetState.targetState as ObservableState).value
        targetKnown = if (sheetState.anchors()[target] as Float? != null) 1 else 0
        if (targetKnown != 0) {
          val mutex = sheetState.mutatorHolder.mutex
          // tryLock avoids waiting on a holder that is already mutating the sheet. If the lock is
          // held, the snap is skipped.
          if (mutex.tryLock()) {
            try {
              sheetState.snapTo(target)
            } finally {
              mutex.unlock()
            }
          }
        }
      } else {
        targetKnown = 1
      }
      // Callbacks run after a later anchor change, or on the first layout when the target had no
      // anchor. previousAnchor is read for the current detent before any fallback.
      if ((targetKnown == 0 || !wasEmpty) && callbacks != null) {
        val host = callbacks.host
        val onSettle = callbacks.onSettle
        val onAnimateTo = callbacks.onAnimateTo
        var detent = current as SheetDetent
        val previousAnchor = previous[detent] as Float?
        val ordinal = detent.ordinal
        // The detent with ordinal 0 maps straight to Hidden. Any ordinal other than 0 through 3
        // ends with noWhenBranchMatched.
        if (ordinal != 0) {
          if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            Unreachable.noWhenBranchMatched()
            return null
          }
          // A current detent that lost its anchor is replaced by the first present among
          // IntermediatelyExpanded, SlightlyExpanded and FullyExpanded, else Hidden.
          if (!updated.containsKey(detent)) {
            detent = SheetDetent.IntermediatelyExpanded
            val hasIntermediate = updated.containsKey(detent)
            val slightly = SheetDetent.SlightlyExpanded
            val hasSlightly = updated.containsKey(slightly)
            val fully = SheetDetent.FullyExpanded
            val hasFully = updated.containsKey(fully)
            if (!hasIntermediate) {
              detent = if (hasSlightly) {
                slightly
              } else if (hasFully) fully else SheetDetent.Hidden
            }
          }
        } else {
          detent = SheetDetent.Hidden
        }
        // The new anchor of the chosen detent is compared with the old anchor of the original
        // detent. For example, FullyExpanded moving from 0f to 40f triggers a callback, while an
        // unchanged value does nothing.
        if (!(updated.getValue(detent) as Number).toFloat().equals(previousAnchor)) {
          val hostState = host.sheetState
          val offset = hostState.offsetState
          // A running animation, or a first layout landing on Hidden, settles at the current
          // offset instead of starting a new animation.
          if ((hostState.animationTarget as ObservableState).value != null) {
            onSettle.invoke(detent, (offset as FloatHolder).current())
          } else if (previous.isEmpty() && detent == SheetDetent.Hidden) {
            onSettle.invoke(detent, (offset as FloatHolder).current())
          } else {
            onAnimateTo.invoke(detent)
          }
        }
      }
    }
    return Unit
  }

  /**
   * Branches 16 to 20 and 22 to 28 delegate to the private methods above. The rest are handled
   * inline.
   */
  override fun invoke(input: Any?): Any? {
    when (kind) {
      0 -> {
        val animatable = capture1 as BoundedAnimatable
        val target = capture2 as AnimationValueHolder
        val onUpdate = capture3 as ((Any?) -> Any?)?
        val clamped = capture4 as Ref.BooleanRef
        val scope = input as AnimationScope
        val internal = animatable.internalState
        AnimationStates.syncState(scope, internal)
        val valueState = scope.valueState as ObservableState
        val bounded = animatable.clampToBounds(valueState.value)
        // After syncing from the scope, the value is clamped to the animatable's bounds. If
        // clamping changed it, the bounded value is written to both the internal and target
        // states, onUpdate is called, the animation is cancelled and clamped is set, so the caller
        // can tell it ended at a bound.
        if (bounded != valueState.value) {
          (internal.valueState as ObservableState).value = bounded
          (target.valueState as ObservableState).value = bounded
          onUpdate?.invoke(animatable)
          scope.cancelAnimation()
          clamped.element = true
        } else {
          onUpdate?.invoke(animatable)
        }
        return Unit
      }
      1 -> {
        // The composable receives the captures in the order 1, 3, 2, 4, not slot order.
        return archiveEditScreenContent(
          capture1 as EditUiState,
          capture3 as (Any?) -> Any?,
          capture2 as ItemListState,
          capture4 as MutableValue,
          input as ComposerScope
        )
      }
      2 -> {
        var index = 0
        val style = capture1 as WaveformStyle
        var levels = capture2 as List<*>
        val baseBrush = capture3 as BrushSpec
        val progressBrush = capture4 as BrushSpec
        val scope = input as PaintScope
        if (style is WaveformStyle) {
          if (!levels.isEmpty()) {
            // Bars are 3 dp wide with a 2 dp gap, so each bar takes 5 dp. For example, a width of
            // 100 px at density 1 fits 20 bars.
            val barWidth = scope.toPx(3.0f)
            val step = scope.toPx(2.0f) + barWidth
            val minHeight = scope.toPx(2.0f)
            val cornerRadius = scope.toPx(1.5f)
            val maxBars = (Float.fromBits((scope.size() shr 32).toInt()) / step).toInt()
            // Longer level lists keep only their last maxBars entries, so the newest levels stay
            // visible.
            if (levels.size > maxBars) {
              levels = levels.takeLast(maxBars)
            }
            val maxHeight = Float.fromBits((scope.size() and 0xFFFFFFFFL).toInt()) * 0.95f
            // With the factor 1.0, progressCount equals the number of bars, so every index is
            // below it and each bar gets progressBrush.
            val progressCount = (levels.size * 1.0f).toInt()
            for (level in levels) {
              val nextIndex = index + 1
              // Each level is clamped to 0..1 and scaled to 95% of the height, with a floor of 2
              // dp. For example, a level of 0.5 at a height of 100 px gives 47.5 px.
              val barHeight = ((level as Number).toFloat().coerceIn(0.0f, 1.0f) * maxHeight).coerceAtLeast(minHeight)
              val x = index * step
              val alignment = style.alignment
              val height = Float.fromBits((scope.size() and 0xFFFFFFFFL).toInt())
              // Ordinal 0 anchors bars at the top, 1 centres them and 2 aligns them to the bottom.
              // For example, a height of 100 and a bar of 40 give 0–40, 30–70 or 60–100.
              val ordinal = alignment.ordinal
              val pair: Pair<Float, Float>
              if (ordinal != 0) {
                if (ordinal != 1) {
                  if (ordinal != 2) {
                    Unreachable.noWhenBranchMatched()
                    return null
                  }
                  pair = Pair(height - barHeight, height)
                } else {
                  val middle = height / 2.0f
                  val halfBar = barHeight / 2.0f
                  pair = Pair(middle - halfBar, middle + halfBar)
                }
              } else {
                pair = Pair(0.0f, barHeight)
              }
              val top = pair.first
              val bottom = pair.second
              val brush = if (index < progressCount) progressBrush else baseBrush
              if (cornerRadius > 0.0f) {
                // The top-left, size and corner radius are each two floats packed into one long,
                // with x or width in the high 32 bits.
                PaintScope.drawRoundRectDefault(
                  scope,
                  brush,
                  (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL),
                  (barWidth.toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xFFFFFFFFL),
                  (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xFFFFFFFFL),
                  0.0f,
                  null,
                  null,
                  0,
                  240
                )
              } else {
                PaintScope.drawRectBrushDefault(
                  scope,
                  brush,
                  (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL),
                  (barWidth.toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xFFFFFFFFL),
                  0.0f,
                  null,
                  null,
                  0,
                  120
                )
              }
              index = nextIndex
            }
          }
          return Unit
        }
        Unreachable.noWhenBranchMatched()
        return null
      }
      3 -> {
        val value = capture1 as InputValue
        val onValueChange = capture3 as (Any?) -> Any?
        val createItem = capture2 as (Any?) -> Any?
        val items = capture4 as ItemListState
        // Empty text does nothing: no item is created and the input is kept.
        if (value.content.text.length > 0) {
          // The factory may return null, and a null item leaves both the list and the input
          // unchanged.
          var item = createItem.invoke(value) as MessageItem?
          if (item != null) {
            // The new item is appended to a copy, and the copy is published through itemsState, so
            // observers see a new list instance.
            val list = items.items().toMutableList()
            list.add(item)
            (items.itemsState as ObservableState).value = list
          } else {
            item = null
          }
          // The input is replaced with a fresh InputValue only after an item was added.
          if (item != null) {
            onValueChange.invoke(InputValue(0L, 7, null))
          }
        }
        return Unit
      }
      4 -> {
        val items = capture1 as ItemListState
        val item = capture2 as MessageItem
        val onConfirm = capture3 as (Any?) -> Any?
        val onCancel = capture4 as (Any?) -> Any?
        if (input as Boolean) {
          // A true input confirms: the item is removed first when the list is set to auto-remove,
          // then onConfirm gets its key. false calls only onCancel with the key.
          if (items.autoRemove) {
            items.remove(item)
          }
          onConfirm.invoke(item.key)
        } else {
          onCancel.invoke(item.key)
        }
        return Unit
      }
      5 -> {
        val createItem = capture3 as (Any?) -> Any?
        val scope = capture1 as CoroutineScope
        val scrollState = capture2 as ListScrollState
        val items = capture4 as ItemListState
        val value = input as InputValue
        // Unlike kind 3, the item is not added to the list here. A non-null item only starts a
        // ScrollJob, and the item or null is returned to the caller.
        val item = createItem.invoke(value) as MessageItem?
        if (item != null) {
          scope.launch(block = ScrollJob(scrollState, items, null, 14))
        }
        return item
      }
      6 -> {
        val pickerState = capture1 as PickerState
        val modifier = capture2 as PickerModifier
        val colors = capture3 as PickerColors
        val itemContent = capture4 as (Any?, Any?, Any?, Any?) -> Any?
        val composer = input as ComposerScope
        // The current selection is read from selectionState at render time. The change and dismiss
        // callbacks are wrapped in ValueSetter instances.
        PickerLayout.render(
          composer,
          ((pickerState.selectionState as ObservableState).value as PickerSelection).value,
          ValueSetter(3, pickerState.onValueChange),
          modifier,
          colors,
          itemContent,
          ValueSetter(4, pickerState.onDismiss)
        )
        return Unit
      }
      7 -> {
        val session = capture1 as TextInputSession
        val service = capture2 as InputService
        val value = capture3 as InputValue
        val options = capture4 as InputOptions
        // Platform input starts only for an active session. The DisposeAction below is returned
        // either way.
        if (session.isActive()) {
          val processor = session.editProcessor
          val onEdit = session.onEdit
          val onAction = session.onAction
          val ref = Ref.ObjectRef<Any?>()
          // The callback holds ref before the session exists. ref is filled right after
          // startInput, so the callback can reach the started session from then on.
          val callback = EditCallback(processor, onEdit, ref, 1)
          val platform = service.platform
          platform.startInput(value, options, callback, onAction)
          val started = ActiveInputSession(service, platform)
          // The started session is recorded on both the service and the editing session.
          service.currentSession.set(started)
          ref.element = started
          session.activeSession = started
        }
        return DisposeAction(3)
      }
      8 -> {
        return curvedCard(
          capture1 as CurvedCardConfig,
          capture2 as DrawDensity,
          capture3 as CurvedCardAnimConfig,
          capture4 as State<*>,
          input as PaintScope
        )
      }
      9 -> {
        return DeviceViewModel.applyConnectionUpdate(
          capture1 as String,
          capture2 as DeviceConnectionStatus,
          capture3 as DeviceViewModel,
          capture4 as BaseDeviceState,
          input as DeviceStateScope
        )
      }
      10 -> {
        val scene = capture1 as Scene
        val backElements = capture2 as ArrayList<SceneElement>
        val frontElements = capture3 as ArrayList<SceneElement>
        val density = capture4 as DrawDensity
        val scope = input as PaintScope
        // The background is painted first, then the back elements, then the front elements, so
        // front elements draw over back ones.
        PaintScope.drawRectDefault(scope, scene.backgroundColor, 0L, 0L, 0.0f, null, 126)
        for (element in backElements) {
          element.draw(scope, density)
        }
        for (element in frontElements) {
          element.draw(scope, density)
        }
        return Unit
      }
      11 -> {
        val durationOverride = capture1 as MutableValue
        val transition = capture2 as TransitionState
        val scale = capture3 as Ref.FloatRef
        val scope = capture4 as CoroutineScope
        val frameTime = input as Long
        val override = durationOverride.value as State<*>?
        val now = if (override != null) (override.value as Number).toLong() else frameTime
        // A set duration override replaces the frame time as now. The start time still comes from
        // the frame time.
        val start = transition.startTime
        val animations = transition.animations
        // An unset start, marked Long.MIN_VALUE, or a changed duration scale restarts the timeline
        // at this frame and marks every animation for reset.
        if (start == Long.MIN_VALUE || scale.element != AnimationStates.durationScale(scope.coroutineContext)) {
          transition.startTime = frameTime
          val items = animations.content
          val count = animations.count
          for (i in 0 until count) {
            (items[i] as TransitionAnimation).needsReset = true
          }
          scale.element = AnimationStates.durationScale(scope.coroutineContext)
        }
        val scaleValue = scale.element
        // A scale of 0 skips timing and jumps every animation to its target value.
        if (scaleValue == 0.0f) {
          val items = animations.content
          val count = animations.count
          for (i in 0 until count) {
            val animation = items[i] as TransitionAnimation
            val targetValue = animation.animation.targetValue
            (animation.valueState as ObservableState).value = targetValue
            animation.needsReset = true
          }
        } else {
          // Play time is the elapsed time divided by the scale. For example, 500 ms since the
          // start at a scale of 2 gives 250 ms.
          val playTime = ((now - transition.startTime) / scaleValue).toLong()
          val items = animations.content
          val count = animations.count
          var allFinished = true
          for (i in 0 until count) {
            val animation = items[i] as TransitionAnimation
            var finished = animation.finished
            if (!finished) {
              val pending = animation.owner.pendingState
              (pending as ObservableState).value = false
              // An animation marked for reset starts its own clock at the current play time, so it
              // measures from its restart rather than from the transition's start.
              if (animation.needsReset) {
                animation.needsReset = false
                animation.playTimeOffset = playTime
              }
              val elapsed = playTime - animation.playTimeOffset
              val current = animation.animation.valueAt(elapsed)
              (animation.valueState as ObservableState).value = current
              finished = animation.animation.isFinishedAt(elapsed)
              animation.finished = finished
            }
            if (!finished) {
              allFinished = false
            }
          }
          // The transition reports running while at least one animation is unfinished.
          val running = transition.isRunningState
          (running as ObservableState).value = !allFinished
        }
        return Unit
      }
      12 -> {
        val host = capture1 as HandlerHost
        val focusTarget = capture2 as FocusTarget
        val keyHandler = capture3 as KeyHandler
        val pointerHandler = capture4 as PointerHandler
        // A fresh enabled bundle replaces the host's bundle on each call. The returned disposer is
        // built with the host.
        val bundle = HandlerBundle()
        bundle.focusTarget = focusTarget
        bundle.keyHandler = keyHandler
        bundle.pointerHandler = pointerHandler
        bundle.enabled = true
        host.bundle = bundle
        return HandlerDisposer(16, host)
      }
      13 -> {
        val renderer = capture1 as MapRenderer
        val request = capture2 as FrameRequest
        val deferred = capture3 as CompletableDeferred<*>
        val onFrame = capture4 as () -> Any?
        renderer.pendingFrames.add(PendingFrame(FrameCallback(22, deferred, onFrame), request))
        return Unit
      }
      14 -> {
        val controller = capture1 as MapController
        val sourceManager = capture2 as StyleSourceManager
        val request = capture4 as LayerRequest
        val onApplied = capture3 as (Any?) -> Any?
        val sync = controller.styleSync
        val lifecycle = controller.styleLifecycle
        val extras = sync.extras
        val layers = sync.layers
        val sources = sync.sources
        val requestedStyle = request.style
        val style = sourceManager.style
        // The request must belong to this exact loaded style, compared by identity, and the
        // manager must be active. Otherwise the branch fails with illegalState.
        if (style !== requestedStyle || !sourceManager.isActive()) {
          Failures.illegalState("Style operation belongs to a stale loaded-style identity")
        } else {
          // A different manager means a new style instance: all tracked sources, layers and extras
          // and the last global value are forgotten, so everything requested is installed again.
          if (sync.boundManager !== sourceManager) {
            sync.boundManager = sourceManager
            sync.appliedGlobalValue = null
            sources.clear()
            layers.clear()
            extras.clear()
          }
          // The native layer order is copied once. The copy is kept in step with every remove,
          // insert and move below, and later before-id lookups read it.
          val layerOrder = (sourceManager.executeTracked(StyleQuery(18)) as List<*>).toMutableList()
          val styleSpec = request.spec
          val globalValue = styleSpec.globalValue
          var layerScale = styleSpec.layerScale
          val sourceSpecs = styleSpec.sources
          // The global value is sent as JSON number bytes, and only when it differs from the last
          // value sent.
          if (globalValue != null) {
            val floatValue = globalValue.toFloat()
            if (!floatValue.equals(sync.appliedGlobalValue)) {
              val bytes = JsonValues.of(floatValue).toString().encodeToByteArray()
              sourceManager.execute(RawStyleCommand(5, bytes))
              sync.appliedGlobalValue = floatValue
            }
          }
          // Specs are indexed by id. If two share an id, the later one wins.
          val specsById = LinkedHashMap<Any?, Any?>(MapCapacity.forSize(16, sourceSpecs))
          for (item in sourceSpecs) {
            specsById[(item as SourceSpec).id] = item
          }
          // Sources whose new spec cannot be applied to the installed source in place.
          val changedSourceIds = LinkedHashSet<Any?>()
          // A source id is collected only when a new spec exists and cannot be applied in place.
          // Sources that were removed or can be updated in place stay out of the set.
          for (entry in sources.entries) {
            var key: String? = entry.key as String
            val installed = entry.value as InstalledSource
            var next = specsById[key] as SourceSpec?
            if (next != null) {
              if (SourceSpecs.canUpdateInPlace(installed.spec.get() as SourceSpec, next)) {
                next = null
              }
              if (next == null) {
                key = null
              }
            } else {
              key = null
            }
            if (key != null) {
              changedSourceIds.add(key)
            }
          }
          val layerRequests = request.layers
          val requestsById = LinkedHashMap<Any?, Any?>(Util.capacityOf(layerRequests, 16))
          for (item in layerRequests) {
            requestsById[(item as RequestedLayer).spec.id] = item
          }
          // Iterates over a copy because the loop removes entries from layers.
          for (installedLayer in layers.values.toList()) {
            // A layer is kept only when it is still requested in the same slot, with the same type
            // and source, no non-ignored property added, changed or removed, and a source that is
            // not being replaced. Every other case reaches true and the layer is removed.
            val binding = installedLayer.binding
            val requested = requestsById[binding.spec.id] as RequestedLayer?
            val replace = run check@{
              if (requested != null) {
                val requestedSpec = requested.spec
                if (requested.slot == installedLayer.slot) {
                  val type = requestedSpec.type
                  val sourceId = requestedSpec.sourceId
                  if (type == binding.spec.type && sourceId == binding.spec.sourceId) {
                    val installedSpec = binding.spec
                    val ignoredKeys = LayerKeys.ignoredKeys
                    val newProperties = requestedSpec.properties
                    val oldProperties = installedSpec.properties
                    // When both specs share the same properties object, the comparison is skipped
                    // and only the source check decides.
                    if (newProperties !== oldProperties) {
                      if (!newProperties.content.isEmpty()) {
                        val iterator = newProperties.content.entries.iterator()
                        while (iterator.hasNext()) {
                          val entry = iterator.next()
                          val key = entry.key as String
                          val value = entry.value as JsonNode
                          if (!ignoredKeys.contains(key) && oldProperties.get(key) != value) {
                            return@check true
                          }
                        }
                      }
                      val oldKeys = oldProperties.content.keys
                      if (oldKeys.isNotEmpty()) {
                        val iterator = oldKeys.iterator()
                        while (iterator.hasNext()) {
                          val key = iterator.next() as String
                          if (!ignoredKeys.contains(key) && !newProperties.containsKey(key)) {
                            return@check true
                          }
                        }
                      }
                    }
                    // A layer whose source is in changedSourceIds is removed even with identical
                    // properties, since its source is about to be replaced.
                    if (!changedSourceIds.contains(sourceId)) {
                      return@check false
                    }
                  }
                }
              }
              true
            }
            if (!replace) {
              continue
            }
            // Removal releases the native id, runs the removal command, and drops the layer from
            // both the tracked map and the local order.
            val owner = binding.owner
            owner.checkOpen()
            val manager = owner as StyleSourceManager
            val layerIds = manager.style.layerIds
            val nativeId = binding.nativeId
            layerIds.release(nativeId)
            manager.execute(StyleCommand(nativeId, 21))
            layers.remove(binding.spec.id)
            layerOrder.remove(binding.spec.id)
          }
          // Layers bound to replaced sources are already gone at this point, so sources can be
          // removed or replaced without layers still referring to them.
          for (installed in sources.values.toList()) {
            val next = specsById[(installed.spec.get() as SourceSpec).id] as SourceSpec?
            if (next == null) {
              // A tracked source with no requested spec is removed.
              sync.removeSource(installed)
              continue
            }
            if (SourceSpecs.canUpdateInPlace(installed.spec.get() as SourceSpec, next)) {
              val specRef = installed.spec
              val owner = installed.owner
              owner.checkOpen()
              val id = next.id
              val installedId = installed.id
              if (id == installedId) {
                val current = specRef.get() as SourceSpec
                // An identical spec needs no native work.
                if (next == current) {
                  continue
                }
                // Between GeoJSON specs, only a change of data can be applied in place. Changed
                // options end in unsupported below.
                if (current is GeoJsonSourceSpec && next is GeoJsonSourceSpec) {
                  val oldOptions = current.options
                  val newOptions = next.options
                  if (oldOptions == newOptions) {
                    val data = next.data
                    val manager = owner as StyleSourceManager
                    // A kind 17 instance with the captures in the order ensureGeoJsonSource reads
                    // them: manager, id, options, data. The stored spec is updated after it has
                    // run.
                    manager.executeTracked(DispatchingFunction(17, manager, installedId, newOptions, data))
                    specRef.set(next)
                    continue
                  }
                  Failures.unsupported(
                    Util.concat("GeoJSON source options cannot change without replacing source '", installedId, "'")
                  )
                } else {
                  if (current is OtherSourceSpec && next is OtherSourceSpec) {
                    throw NullPointerException()
                  }
                  StyleErrors.fail("Source '", installedId, "' changed type or immutable options while it was installed")
                }
              } else {
                // In-place updates require the spec id to match the installed id.
                Failures.illegalArgument("A source handle cannot change resource identity")
              }
              return null
            }
            // Replacement removes the old source and installs the new spec under its own id.
            sync.removeSource(installed)
            sync.sources[next.id] = InstalledSource(sourceManager, next)
          }
          // Only ids still untracked are installed here, so sources kept, updated or replaced
          // above are not installed twice.
          for (spec in sourceSpecs as Iterable<SourceSpec>) {
            if (!sources.containsKey(spec.id)) {
              sync.sources[spec.id] = InstalledSource(sourceManager, spec)
            }
          }
          val extraSpecs = styleSpec.extras
          val extrasById = LinkedHashMap<Any?, Any?>(MapCapacity.forSize(16, extraSpecs))
          for (item in extraSpecs) {
            item as StyleExtra
            extrasById[null] = item
          }
          // Tracked extras whose id no longer appears among the requested extras are removed from
          // the native style, their ids released and dropped from tracking.
          for (extraId in extras.keys.toList()) {
            if (!extrasById.containsKey(extraId)) {
              sourceManager.execute(StyleCommand(extraId, 20)) as Boolean
              style.extraIds.release(extraId)
              extras.remove(extraId)
            }
          }
          // Extras are walked in request order. When the iterator is exhausted, layer installation
          // runs and the branch returns onApplied's result.
          val extraIterator = extraSpecs.iterator()
          run extrasCheck@{
            var extra: StyleExtra
            do {
              if (!extraIterator.hasNext()) {
                // Requested layers are grouped by slot, keeping request order inside each group.
                // The order within a slot decides the stacking.
                val layersBySlot = LinkedHashMap<Any?, Any?>()
                for (item in layerRequests) {
                  val slot = (item as RequestedLayer).slot
                  var group = layersBySlot[slot]
                  if (group == null) {
                    group = ArrayList<Any?>()
                    layersBySlot[slot] = group
                  }
                  (group as MutableList<Any?>).add(item)
                }
                for (entry in layersBySlot.entries) {
                  val slot = entry.key as LayerSlot
                  val group = entry.value as List<RequestedLayer>
                  val iterator = group.iterator()
                  var index = 0
                  var previousId: String? = null
                  while (iterator.hasNext()) {
                    val item = iterator.next()
                    val nextIndex = index + 1
                    val spec = item.spec
                    val layerId = spec.id
                    // followingId is used only for the first layer of a group, to check whether it
                    // already sits right before its successor.
                    val followingId: String? = group.getOrNull(nextIndex)?.spec?.id
                    val installed = layers[layerId] as InstalledLayer?
                    val scale: Float
                    // A new layer is inserted before the id computed from the local order, its
                    // slot and the previous layer of the group. Adding it to the local order lets
                    // the next layer in the group find it.
                    if (installed == null) {
                      val beforeId = StyleSyncState.beforeIdFor(layerOrder, slot, previousId)
                      scale = layerScale
                      layers[layerId] = InstalledLayer(slot, LayerBinding(sourceManager, spec, beforeId, scale))
                      StyleSyncState.insertLayer(layerId, beforeId, layerOrder)
                    } else {
                      scale = layerScale
                      val binding = installed.binding
                      val nativeId = binding.nativeId
                      val owner = binding.owner
                      owner.checkOpen()
                      // A requested layer must keep the native id it was installed with.
                      if (spec.id != nativeId) {
                        Failures.illegalArgument("A layer handle cannot change resource identity")
                        return@extrasCheck
                      }
                      // A changed spec or scale rebuilds the layer JSON. If the JSON is unchanged,
                      // only the binding is refreshed. Otherwise layout, paint and root keys are
                      // diffed and each difference is applied.
                      if (spec != binding.spec || scale != binding.scale) {
                        val json = LayerJson.build(spec, owner, scale)
                        if (json == binding.json) {
                          binding.spec = spec
                          binding.scale = scale
                          binding.bind(spec)
                        } else {
                          val changes = buildList<LayerPropertyChange> {
                            val oldLayout = binding.json["layout"]
                            val newLayout = json["layout"]
                            binding.diffGroup(
                              this,
                              if (oldLayout is JsonMap) oldLayout else null,
                              if (newLayout is JsonMap) newLayout else null,
                              LayerType.Layout
                            )
                            val oldPaint = binding.json["paint"]
                            val newPaint = json["paint"]
                            binding.diffGroup(
                              this,
                              if (oldPaint is JsonMap) oldPaint else null,
                              if (newPaint is JsonMap) newPaint else null,
                              LayerType.Paint
                            )
                            for (key in LayerBinding.ROOT_KEYS) {
                              val oldValue = binding.json[key] as JsonNode?
                              val newValue = json[key] as JsonNode?
                              if (oldValue != newValue) {
                                // A root key missing from the new JSON is sent with the default
                                // value for that key, so the native layer does not keep the old
                                // one.
                                add(
                                  LayerPropertyChange(
                                    binding.nativeId,
                                    binding.spec.type,
                                    key,
                                    newValue ?: LayerJson.defaultValue(LayerType.Root, key),
                                    LayerType.Root
                                  )
                                )
                              }
                            }
                          }
                          for (change in changes) {
                            try {
                              // Filter changes use the manager's dedicated setter. Every other
                              // change runs as a kind 16 instance through execute.
                              if (change.layerType == LayerType.Root && change.property == "filter") {
                                val changedLayerId = change.layerId
                                val value = change.value
                                (owner as StyleSourceManager).setLayerFilter(value, changedLayerId)
                                continue
                              }
                              val changedLayerId = change.layerId
                              val property = change.property
                              val value = change.value
                              val layerType = change.layerType
                              val manager = owner as StyleSourceManager
                              manager.execute(DispatchingFunction(16, layerType, property, changedLayerId, value))
                            } catch (failure: StyleOperationException) {
                              // A failed change is only logged, when a logger exists, and the
                              // remaining changes still run. The binding then takes the new JSON
                              // regardless.
                              if ((owner as StyleSourceManager).logger() != null) {
                                val message = LayerChangeMessage(19, change)
                                Logger.log(LogLevel.ERROR, failure, message, LogSource.DEFAULT, null)
                              }
                            }
                          }
                          binding.json = json
                          binding.spec = spec
                          binding.scale = scale
                          binding.bind(spec)
                        }
                      }
                      // With a previous layer, this layer must come right after it. Alone in its
                      // group, it must sit before the slot's before id. As the first of several,
                      // it must sit right before its successor. For example, a group [a, b] and
                      // order [x, a, b] leave b unmoved.
                      val moved: Boolean
                      if (previousId != null) {
                        moved = StyleSyncState.nextLayerId(previousId, layerOrder) != layerId
                      } else if (followingId == null) {
                        val beforeId = StyleSyncState.beforeIdFor(layerOrder, slot, null)
                        moved = beforeId != layerId && StyleSyncState.nextLayerId(layerId, layerOrder) != beforeId
                      } else {
                        moved = StyleSyncState.nextLayerId(layerId, layerOrder) != followingId
                      }
                      if (moved) {
                        val beforeId = StyleSyncState.beforeIdFor(layerOrder, slot, previousId)
                        // The move is skipped when the computed before id is the layer itself.
                        // After a move, the local order is updated so later checks see the new
                        // position.
                        if (beforeId != layerId) {
                          owner.checkOpen()
                          val manager = owner as StyleSourceManager
                          manager.execute(MoveLayerCommand(2, nativeId, beforeId))
                          layerOrder.remove(layerId)
                          StyleSyncState.insertLayer(layerId, beforeId, layerOrder)
                        }
                      }
                    }
                    // Carries the previous id forward, so each layer in the group is placed
                    // relative to the one before it.
                    previousId = layerId
                    index = nextIndex
                    layerScale = scale
                  }
                }
                // onApplied runs only after sources, extras and layers are in sync. Its result
                // becomes the branch's return value.
                val result = onApplied.invoke(sourceManager)
                // A first locked read checks whether the style is already applied. A second locked
                // section re-checks the style identity and the flag before setting it, since the
                // state can change between the two.
                val lock = lifecycle.lock as ReentrantLock
                lock.lock()
                val alreadyApplied: Int = try {
                  val state = lifecycle.state
                  val loaded = if (state is LoadedStyleState) state else null
                  if (loaded != null && loaded.applied) 1 else 0
                } finally {
                  lock.unlock()
                }
                if (alreadyApplied == 0) {
                  val applyLock = lifecycle.lock as ReentrantLock
                  applyLock.lock()
                  val nowApplied: Boolean = try {
                    val state = lifecycle.state
                    val loaded = if (state is LoadedStyleState) state else null
                    if (loaded == null || loaded.style !== style || loaded.applied) {
                      false
                    } else {
                      val updated = LoadedStyleState.withApplied(loaded, true)
                      lifecycle.state = updated
                      // updated always has applied set, so the phase becomes Live here whenever
                      // the state is flipped.
                      if ((lifecycle.phase as ObservableState).value == StylePhase.Retained || updated.applied) {
                        (lifecycle.phase as ObservableState).value = StylePhase.Live
                      }
                      updated.applied
                    }
                  } finally {
                    applyLock.unlock()
                  }
                  // The applied event is posted to the main poster only by the call that flipped
                  // the flag, so it fires at most once per loaded state.
                  if (nowApplied) {
                    val dispatcher = controller.eventDispatcher
                    (dispatcher.mainPoster as MainThreadPoster).invoke(StyleAppliedEvent(dispatcher, style, 0))
                  }
                }
                return result
              }
              extra = extraIterator.next() as StyleExtra
            } while (extras[null] == extra)
            // An extra that differs from its tracked entry needs a native call, which must run on
            // the map owner's thread with an open manager and a map present.
            extras[null] = null
            if (!sourceManager.mapOwner.ownerLoop.isCurrentThread()) {
              Failures.illegalState(
                "A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner"
              )
            } else {
              sourceManager.checkOpen()
              if (sourceManager.mapOwner.map == null) {
                Failures.illegalState("The map owner loop has no map")
              } else {
                try {
                  throw NullPointerException()
                } catch (error: NativeCallException) {
                  throw StyleOperationException(error.message, error)
                }
              }
            }
          }
        }
        return null
      }
      15 -> {
        val storage = capture1 as OfflineStorage
        val onError = capture3 as (Any?) -> Any?
        val isCancelled = capture2 as () -> Any?
        val onStart = capture4 as (Any?) -> Any?
        val session = input as OfflineSession
        // A closed storage is reported before cancellation is checked. Only when neither applies
        // does onStart receive the session.
        if (!storage.isOpen) {
          onError.invoke(OfflineStorageException("The offline storage is closed", null))
        } else if (isCancelled.invoke() as Boolean) {
          onError.invoke(CancellationException("The offline operation was cancelled before it started"))
        } else {
          onStart.invoke(session)
        }
        return Unit
      }
      16 -> {
        return setLayerProperty(input)
      }
      17 -> {
        return ensureGeoJsonSource(input)
      }
      18 -> {
        return addGeoJsonSourceData(input)
      }
      19 -> {
        return updateGeoJsonSourceData(input)
      }
      20 -> {
        return reportSourceError(input)
      }
      21 -> {
        // The composable receives the captures in slot order, with the input as a nullable Int
        // last.
        return monthYearPicker(
          capture1 as List<Any?>,
          capture2 as (Any?, Any?) -> Any?,
          capture3 as IntState,
          capture4 as IntState,
          input as Int?
        )
      }
      22 -> {
        return smoothScrollStep(input)
      }
      23 -> {
        return invokeMyFeedbackScreen(input)
      }
      24 -> {
        return drawRingSegments(input)
      }
      25 -> {
        return scaleCameraByDelta(input)
      }
      26 -> {
        return panCameraByDelta(input)
      }
      27 -> {
        return renderLayerTiles(input)
      }
      28 -> {
        return updateExpansionState(input)
      }
      else -> {
        // Every kind outside 0–28 ends here, with the captures cast as shown and the TLS config
        // builder as input.
        return TLSKt.a(
          capture1 as X509TrustManager,
          capture2 as String,
          capture3 as List<*>,
          capture4 as String,
          input as TLSConfigBuilder
        )
      }
    }
  }
}
