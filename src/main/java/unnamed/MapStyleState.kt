/*
 * MapStyleState plays one of three roles chosen by its constructor, and the same Any? fields hold
 * different objects in each role. Methods cast those fields to whatever their role expects. In
 * role 1 it keeps the current style snapshot and native map handle in AtomicReferences, and keeps
 * layer and source maps in Compose states. Also in role 1, it mirrors the load state into both a
 * Compose state and a StateFlow, and builds StyleReports from the live native style. In role 2 it
 * validates, samples and enriches telemetry events. In role 0 it forwards conversions and batched
 * actions to a ScopedConverter held in both snapshot and owner.
 */
package unnamed

import android.os.Build
import android.os.Trace
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Shared holder for three roles, told apart by [kind]:
 * 0 delegates conversions to a [ScopedConverter], 1 tracks the map style state,
 * 2 builds telemetry events.
 */
@Suppress("UNCHECKED_CAST")
class MapStyleState : ValueConverter {

    @JvmField
    val kind: Int

    /**
     * Every field from here on is typed Any? because each constructor stores a different kind of
     * object in it; a method called in the wrong role fails on its cast.
     */
    @JvmField
    val snapshot: Any?

    @JvmField
    val activeHandle: Any?

    @JvmField
    val layerStates: Any?

    @JvmField
    val sourceStates: Any?

    @JvmField
    val loadStateHolder: Any?

    @JvmField
    val loadStateFlow: Any?

    @JvmField
    val callback: Any?

    @JvmField
    var sampler: Any? = null

    /**
     * In role 1 this is a Compose state holding the MapStyleConfig, in role 0 the onResult
     * function, and in role 2 the appender list that applyAttributes walks.
     */
    @JvmField
    val config: Any?

    lateinit var owner: Any

    /**
     * Role 1 starts with an empty style, no handle, empty layer and source maps and
     * StyleNotLoaded, but leaves owner unset, so any method reading owner throws
     * UninitializedPropertyAccessException until it is assigned.
     */
    constructor(styleConfig: MapStyleConfig) {
        kind = 1
        snapshot = AtomicReference(StyleSnapshot(StyleDefinition.EMPTY))
        activeHandle = AtomicReference<MapHandle?>(null)
        val map = emptyMap<Any?, Any?>()
        val policy = MapStatePolicy.DEFAULT
        layerStates = mutableStateOf(map, policy)
        sourceStates = mutableStateOf(emptyMap<Any?, Any?>(), policy)
        config = mutableStateOf(styleConfig, ConfigStatePolicy.DEFAULT)
        val initial = StyleNotLoaded.INSTANCE
        // The holder and the flow start from the same value, and setLoadState writes both, so
        // Compose readers and awaitLoad always see one load state.
        loadStateHolder = mutableStateOf(initial)
        loadStateFlow = MutableStateFlow(initial)
        callback = StyleCallback(2, this)
    }

    /**
     * In role 0 snapshot and owner both hold the delegate, so rank, convert and revert all reach
     * the same ScopedConverter.
     */
    override fun rank(): Int {
        return (snapshot as ScopedConverter).rank()
    }

    override fun convert(value: Long): Long {
        return (owner as ScopedConverter).convert(value)
    }

    override fun revert(value: Long): Long {
        return (owner as ScopedConverter).revert(value)
    }

    /**
     * In role 2 loadStateFlow holds the ScreenshotTaker; a null screenshot adds nothing, otherwise
     * one attachment named "screenshot." plus the screenshot's extension is appended.
     */
    fun attachScreenshot(event: TelemetryEvent) {
        val attachments = event.attachments
        val screenshotTaker = loadStateFlow as ScreenshotTaker
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                // Trace.beginSection accepts names of at most 127 characters, hence the take.
                Trace.beginSection("msr-take-screenshot".take(127))
                val screenshot = screenshotTaker.take()
                if (screenshot != null) {
                    attachments.add(
                        Attachment("screenshot." + (screenshot.extension as String), "screenshot", screenshot.bytes as ByteArray)
                    )
                }
            } finally {
                Trace.endSection()
            }
            return
        }
        val screenshot = screenshotTaker.take()
        if (screenshot != null) {
            attachments.add(
                Attachment("screenshot." + (screenshot.extension as String), "screenshot", screenshot.bytes as ByteArray)
            )
        }
    }

    /**
     * thread_name is written before the appenders run in list order, so any appender can overwrite
     * it or a value set by an earlier appender.
     */
    fun applyAttributes(event: TelemetryEvent, threadName: String) {
        val attributes = event.attributes
        val appenders = config as List<AttributeAppender>
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                Trace.beginSection("msr-apply-attributes".take(127))
                attributes["thread_name"] = threadName
                for (appender in appenders) {
                    appender.append(attributes)
                }
            } finally {
                Trace.endSection()
            }
            return
        }
        attributes["thread_name"] = threadName
        for (appender in appenders) {
            appender.append(attributes)
        }
    }

    /**
     * Suspends until the load-state flow holds a value accepted by the LoadStatePredicate; a
     * StateFlow replays its current value, so this returns at once if that value already matches.
     */
    suspend fun awaitLoad() {
        (loadStateFlow as MutableStateFlow<StyleLoadState>).first(LoadStatePredicate(2, 7, null))
    }

    fun createEvent(
        timestamp: Long,
        type: EventType,
        data: Any?,
        attachments: List<Attachment>,
        extras: Map<String, Any?>,
        userAttributes: Map<String, AttributeValue>,
        userTriggered: Boolean,
        sessionId: String?,
        sampled: Boolean
    ): TelemetryEvent? {
        val typeName = type.typeName
        // A map of exactly 100 attributes passes; 101 rejects the whole event and returns null.
        if (userAttributes.size > 100) {
            (owner as Logger).log(LogLevel.Error, "Invalid event($typeName): exceeds maximum of 100 attributes", null)
            return null
        }
        // all stops at the first failing pair, so only that pair is logged; if both its key and
        // value are too long, both messages are written.
        val attributesValid = userAttributes.all { (key, value) ->
            val keyValid = key.length <= 256
            // Only string values are length-checked; a 257-character string fails, while
            // non-string attribute values always pass.
            val valueValid = !(value is StringAttribute && value.value.length > 256)
            if (!keyValid) {
                (owner as Logger).log(LogLevel.Error, "Invalid event($typeName): invalid attribute key: $key", null)
            }
            if (!valueValid) {
                (owner as Logger).log(LogLevel.Error, "Invalid event($typeName): invalid attribute value: $value", null)
            }
            keyValid && valueValid
        }
        if (!attributesValid) {
            return null
        }
        // The ID is taken only after validation, so rejected events never consume one.
        val eventId = (layerStates as IdProvider).nextId()
        // An explicit session id wins; the provider is asked only when the caller passes null.
        val resolvedSessionId = sessionId ?: (sourceStates as SessionProvider).sessionId()
        val exceptionData = data as? ExceptionData
        val exceptionType = exceptionData?.type
        var isSampled = sampled
        // Rates are percentages: 0 never samples, 100 always does, and otherwise a rate of 25
        // gives Math.random() < 0.25, a one-in-four chance. The ordinals 0, 1 and 2 select the
        // unhandled, handled and native rates.
        if (type == EventType.EXCEPTION && exceptionType != null) {
            val rates = ((sampler as Sampler).config as SamplingConfig).rates
            val rate = when (exceptionType.ordinal) {
                0 -> rates.unhandledRate
                1 -> rates.handledRate
                2 -> rates.nativeRate
                else -> throw NoWhenBranchMatchedException()
            }
            isSampled = rate != 0.0f && (rate == 100.0f || Math.random() < rate / 100.0f)
        }
        val formattedTime = Timestamps.format(timestamp)
        // Branch order matters: memory usage and session-sampled types defer to the Sampler, HTTP
        // uses its own rate, and only the remaining types keep the caller's flag or the exception
        // decision above.
        val shouldSample = if (type == EventType.MEMORY_USAGE) {
            (sampler as Sampler).sampleMemoryUsage(resolvedSessionId)
        } else if (type == EventType.HTTP) {
            val httpRate = ((sampler as Sampler).config as SamplingConfig).rates.httpRate
            httpRate != 0.0f && (httpRate == 100.0f || Math.random() < httpRate / 100.0f)
        } else if (SessionSampledTypes.TYPES.contains(type)) {
            (sampler as Sampler).sampleSession(resolvedSessionId)
        } else {
            isSampled
        }
        return TelemetryEvent(
            eventId, resolvedSessionId, formattedTime, type, data, attachments, extras, userTriggered, userAttributes, shouldSample
        )
    }

    fun currentHandle(): MapHandle? {
        return (activeHandle as AtomicReference<MapHandle?>).get()
    }

    /**
     * A spec found in the snapshot is returned directly. Otherwise the registry is checked under
     * its lock, and a registered id with no snapshot spec throws instead of returning null.
     */
    fun layerSpec(layerId: String): LayerSpec? {
        val spec = (snapshot as AtomicReference<StyleSnapshot>).get().layers[layerId]
        if (spec == null) {
            val registry = (owner as MapOwner).styleRegistry as StyleRegistry
            registry.lock.withLock {
                // Registered entries are never layer specs.
                if (registry.entries[layerId] != null) {
                    throw ClassCastException()
                }
            }
            return null
        }
        return spec
    }

    /**
     * The delegate's depth is raised before the function is queued and flushed.
     */
    fun batch(function: Function1<*, *>) {
        val delegate = owner as ScopedConverter
        delegate.depth++
        (delegate.pending as PendingActions).add(function)
        delegate.flush()
    }

    fun loadState(): StyleLoadState {
        return (loadStateHolder as MutableState<StyleLoadState>).value
    }

    /**
     * getAndSet swaps the handle out atomically, so a given handle is released by at most one
     * caller. The load state is left unchanged.
     */
    fun reset() {
        val empty = StyleDefinition.EMPTY
        (snapshot as AtomicReference<StyleSnapshot>).set(StyleSnapshot(empty))
        sampler = null
        val previous = (activeHandle as AtomicReference<MapHandle?>).getAndSet(null)
        if (previous != null) {
            (previous as NativeMapHandle).release()
        }
        (layerStates as MutableState<Map<Any?, Any?>>).value = emptyMap()
        (sourceStates as MutableState<Map<Any?, Any?>>).value = emptyMap()
    }

    /**
     * Identity comparison: an equal but different handle object is not active.
     */
    fun isActive(handle: MapHandle): Boolean {
        return (activeHandle as AtomicReference<MapHandle?>).get() === handle
    }

    /**
     * True only when the handle is attached, the controller is not destroyed, and the owner's
     * style state is both loaded and holding this exact handle.
     */
    fun isReady(handle: MapHandle): Boolean {
        val nativeHandle = handle as NativeMapHandle
        if (nativeHandle.isAttached()) {
            val mapOwner = owner as MapOwner
            if (!(mapOwner.controller as MapController).destroyed.get()) {
                val styleState = mapOwner.styleState as MapStyleState
                if (styleState.loadState() == StyleLoaded.INSTANCE && styleState.isActive(nativeHandle)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Must run on the map's owner thread; it throws IllegalStateException on any other thread or
     * when the host has no style.
     */
    fun snapshot(handle: MapHandle): StyleReport? {
        val nativeHandle = handle as NativeMapHandle
        check(nativeHandle.host.ownerThread.isCurrent()) {
            "A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner"
        }
        nativeHandle.checkAlive()
        val style = checkNotNull(nativeHandle.host.style) { "The map owner loop has no map" }
        val layerIds = style.layerIds()
        // Caches are trimmed to the layers that exist now before any lookup, so entries for
        // removed layers are dropped.
        nativeHandle.caches.layers.retainOnly(layerIds.toSet())
        val layers = layerIds.associateWith { layerId ->
            val spec = layerSpec(layerId)
            // The thread, liveness and style checks are repeated for every layer before the native
            // style is touched again.
            check(nativeHandle.host.ownerThread.isCurrent()) {
                "A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner"
            }
            nativeHandle.checkAlive()
            val currentStyle = checkNotNull(nativeHandle.host.style) { "The map owner loop has no map" }
            val layer = if (!currentStyle.hasLayer(layerId)) null else nativeHandle.layer(currentStyle, layerId)
            val cached = nativeHandle.caches.layers.lookup(layerId)
            val description = LayerDescriptions.describe(spec, layer)
            val attribution = if (layer != null) {
                (layer.properties()["attribution"] as? AttributionValue)?.text() ?: ""
            } else {
                null
            }
            val styled = spec as? StyledLayerSpec
            val visibility = if (styled != null) styled.visibility else LayerVisibility.DEFAULT
            // A layer absent from the native style gets an empty attribution; the last flag
            // records whether a snapshot spec exists.
            LayerReport(cached, description, attribution ?: "", visibility, spec != null)
        }
        val sourceIds = nativeHandle.query(HandleQuery(18)) as List<String>
        val sourceSpecs = nativeHandle.query(HandleQuery(17)) as List<SourceSpec>
        val specsById = sourceSpecs.associateBy { it.id }
        nativeHandle.caches.sources.retainOnly(sourceIds.toSet())
        val sources = sourceIds.associateWith { sourceId ->
            val cached = nativeHandle.caches.sources.lookup(sourceId)
            // The spec reported by the native side wins; the snapshot's spec is the fallback, and
            // the result may still be null.
            var spec = specsById[sourceId]
            if (spec == null) {
                spec = (snapshot as AtomicReference<StyleSnapshot>).get().sources[sourceId]
            }
            SourceReport(cached, spec)
        }
        return StyleReport(handle, layers, sources)
    }

    /**
     * Both this state and the owner's style state must read StyleLoaded, and the owner's handle
     * must be non-null, or null is returned.
     */
    fun readyHandle(): MapHandle? {
        val state = loadState()
        val loaded = StyleLoaded.INSTANCE
        if (state == loaded) {
            val styleState = (owner as MapOwner).styleState as MapStyleState
            val current = styleState.currentHandle()
            if (current != null && styleState.loadState() == loaded) {
                return current
            }
        }
        return null
    }

    fun setLoadState(state: StyleLoadState) {
        (loadStateHolder as MutableState<StyleLoadState>).value = state
        (loadStateFlow as MutableStateFlow<StyleLoadState>).value = state
    }

    /** Runs [action] on the map's owner thread and returns its result only if the style is still ready. */
    suspend fun runWhenReady(handle: MapHandle, action: StyleAction): Any? {
        // Readiness is checked after the action finishes, so if the style unloaded or the handle
        // was replaced meanwhile, the result is discarded and null returned, though the action's
        // effects remain.
        val result = (handle as NativeMapHandle).runOnOwner(StyleAction(this, handle, action, 2))
        if (isReady(handle)) {
            return result
        }
        return null
    }

    /**
     * Only role 1 holds a MutableState in loadStateHolder, so the other roles fall back to the
     * default string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> ToStrings.describe("MapStyleState", "loadState" to loadState())
            else -> super.toString()
        }
    }

    /**
     * Role 0 stores the delegate in both snapshot and owner, which rank, convert, revert and batch
     * read.
     */
    constructor(
        delegate: ScopedConverter,
        registry: ScopeRegistry,
        source: ScopeSource,
        onUpdate: Function1<*, *>,
        context: ScopeContext,
        scopeOwner: ScopeOwner,
        onDispose: Function0<*>,
        listener: ScopeListener,
        onResult: Function1<*, *>
    ) {
        kind = 0
        snapshot = delegate
        activeHandle = registry
        layerStates = source
        sourceStates = onUpdate
        loadStateHolder = context
        loadStateFlow = scopeOwner
        callback = onDispose
        sampler = listener
        config = onResult
        owner = delegate
    }

    /**
     * Role 2 keeps the logger in owner, ids in layerStates, sessions in sourceStates and
     * screenshots in loadStateFlow. createEvent reads rates through the sampler's config, not the
     * samplingConfig kept in callback.
     */
    constructor(
        logger: Logger,
        eventSink: EventSink,
        appInfo: AppInfo,
        idProvider: IdProvider,
        sessionProvider: SessionProvider,
        appenders: List<AttributeAppender>,
        deviceInfo: DeviceInfo,
        screenshotTaker: ScreenshotTaker,
        samplingConfig: SamplingConfig,
        eventSampler: Sampler
    ) {
        kind = 2
        owner = logger
        snapshot = eventSink
        activeHandle = appInfo
        layerStates = idProvider
        sourceStates = sessionProvider
        config = appenders
        loadStateHolder = deviceInfo
        loadStateFlow = screenshotTaker
        callback = samplingConfig
        sampler = eventSampler
    }

    companion object {
        @JvmStatic
        fun putAppVersion(event: TelemetryEvent, version: String?, build: String?) {
            val attributes = event.attributes
            if (version != null) {
                attributes["app_version"] = version
            }
            if (build != null) {
                attributes["app_build"] = build
            }
        }
    }
}
