/*
 * Manages offline map packs through a native runtime. Each request goes to a RuntimeEventBridge as
 * a callback that first sends the native command and then watches runtime events until one answers
 * it. Construction starts the storage, either with a call that succeeds on its first callback or
 * by setting the initial maximum ambient cache size, and then completes the owner's initialized
 * result or fails the storage. Packs are kept by id, and adding one also starts observation and a
 * status request. Failures are logged and wrapped into OfflineStorageException, and fail or close
 * move a still-loading state to StorageFailed.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Offline storage driven through the native runtime. Every operation is submitted through
 * [eventDispatcher]; the state of the storage is exposed as [state] and the known offline packs
 * are kept in [packs].
 */
class HostStorage(
    owner: ResponseOwner,
) : AutoCloseable, OfflineStorage {
    /**
     * The owner, whose initialized result gets success when startup is answered, or the cause
     * given to fail.
     */
    val database = owner

    val logger = owner.options.logger

    /**
     * Starts as StorageLoading. The code here moves it to StorageFailed only by compareAndSet from
     * StorageLoading, and addPack republishes StorageReady with the current packs.
     */
    val readonlyState = MutableStateFlow<OfflineStorageState>(StorageLoading)

    /**
     * Packs keyed by spec id. LinkedHashMap keeps insertion order, which carries into the set
     * published in StorageReady.
     */
    val packs = LinkedHashMap<Long, OfflinePack>()

    /**
     * Every request goes through this bridge, which gets this::handleEvent as its event callback;
     * close later posts its destroy.
     */
    val eventDispatcher = RuntimeEventBridge(owner, logger, this::handleEvent)

    val mutex = Mutex()

    val pendingResult = AtomicReference<() -> Unit>({})

    override val state: StateFlow<OfflineStorageState> = readonlyState.asStateFlow()

    init {
        // Completes the owner's initialization once the first call has gone through.
        val onStarted: (Result<Unit>) -> Unit = { result ->
            val error = result.exceptionOrNull()
            if (error == null) {
                database.initialized.complete(Result.success(Unit))
            } else {
                fail(error)
            }
        }
        // Null means there is no startup command to send.
        val maximumAmbientCacheSize = owner.options.maximumAmbientCacheSize
        val started =
            if (maximumAmbientCacheSize == null) {
                // The callback gets a request id and an event and returns true to end the request,
                // as runGuarded shows. Returning true here reports success on the first call
                // without any native command.
                eventDispatcher.submit(
                    { _, _ ->
                        onStarted(Result.success(Unit))
                        true
                    },
                    { error -> onStarted(Result.failure(error)) },
                    {},
                )
            } else {
                // Startup finishes when an event's operationId equals this request's id. A failure
                // reaches onStarted already wrapped as an OfflineStorageException.
                runGuarded(
                    operation = "set the initial maximum ambient cache size to $maximumAmbientCacheSize bytes",
                    command = { requestId ->
                        eventDispatcher.runtime.setMaximumAmbientCacheSize(requestId, maximumAmbientCacheSize)
                    },
                    onEvent = { requestId, event -> event.operationId == requestId },
                    onComplete = onStarted,
                )
            }
        // submit returned false, so nothing was queued and no callback will come; the storage
        // fails at once.
        if (!started) {
            fail(OfflineStorageException("The offline storage could not initialize", null))
        }
    }

    /**
     * Submits [command] for [operation]; [onEvent] tells whether a runtime event answers it.
     * Returns whether the call could be submitted.
     */
    fun runGuarded(
        operation: String,
        command: (Long) -> Unit,
        onEvent: (Long, RuntimeEvent) -> Boolean,
        onComplete: (Result<Unit>) -> Unit = { result ->
            result.exceptionOrNull()?.let { wrapFailure(operation, it) }
        },
    ): Boolean {
        val onCancel: () -> Unit = {}
        val onIgnored: (RuntimeEvent) -> Unit = {}
        // The callback is first called with a null event, which sends the command and keeps the
        // request open. After that, each event ends the request only if onEvent matches it. On
        // error, the default onComplete calls wrapFailure a second time, and that call returns the
        // already wrapped OfflineStorageException unchanged without logging again.
        return eventDispatcher.submit(
            { requestId, event ->
                if (event == null) {
                    command(requestId)
                    false
                } else if (onEvent(requestId, event)) {
                    onComplete(Result.success(Unit))
                    true
                } else {
                    onIgnored(event)
                    false
                }
            },
            { error -> onComplete(Result.failure(wrapFailure(operation, error))) },
            onCancel,
        )
    }

    override fun close() {
        val dispatcher = eventDispatcher
        // The bridge is marked inactive at once, while destroy itself runs later as a task posted
        // to the runtime.
        dispatcher.active = false
        dispatcher.runtime.post(RuntimeTask({ dispatcher.destroy() }, {}, false))
        // Only a still-loading state becomes failed; a Ready or Failed state is kept.
        readonlyState.compareAndSet(StorageLoading, StorageFailed(OfflineStorageException("The offline storage is closed", null)))
    }

    fun fail(cause: Throwable) {
        database.initialized.complete(Result.failure(cause))
        // compareAndSet keeps an earlier Ready or Failed state, and the storage is closed either
        // way.
        readonlyState.compareAndSet(StorageLoading, StorageFailed(cause))
        close()
    }

    fun updatePackStatus(
        identifier: Long,
        status: OfflinePackStatus,
    ) {
        val pack = packs[identifier]
        // A status for an id not in packs is logged at debug level when a logger is set, then
        // dropped.
        if (pack == null) {
            if (logger != null) {
                LogDispatcher.log(
                    LogLevel.Debug,
                    null,
                    { "Ignoring status for unknown offline pack $identifier" },
                    OfflineStorageTag,
                    null,
                )
            }
            return
        }
        pack.status.value = status
    }

    fun requestPackStatus(identifier: Long) {
        // requestId is ignored, so any event whose regionId equals identifier ends the request.
        // The default onComplete acts only on failure.
        runGuarded(
            operation = "read the status of offline pack $identifier",
            command = { requestId -> eventDispatcher.runtime.getOfflineRegionStatus(requestId, identifier) },
            onEvent = { _, event -> event.regionId == identifier },
        )
    }

    /**
     * Returns the stored pack for the spec id, or null when the definition gives no native region.
     * A new pack is stored, published if the storage is ready, observed, and asked for its status.
     */
    fun addPack(spec: OfflinePackSpec): OfflinePack? {
        val level = LogLevel.Warning
        val tag = OfflineStorageTag
        val packs = this.packs
        val id = spec.id
        val existing = packs[id]
        // For a known id, the existing pack is returned with a fresh status request; the new
        // spec's definition and metadata are not used.
        if (existing != null) {
            requestPackStatus(id)
            return existing
        }
        val definition = spec.definition
        val logger = this.logger
        val region: NativeRegionDefinition? =
            if (definition is TilePyramidDefinition) {
                val bounds = definition.bounds
                // The box is built from the southwest corner first, then the northeast corner.
                val box = fe0(toPosition(bounds.southwest), toPosition(bounds.northeast))
                val maxZoom = definition.maxZoom
                NativeTilePyramidRegion(
                    definition.styleUrl,
                    box,
                    definition.pixelRatio,
                    definition.minZoom,
                    // a maximum zoom that is not finite means no upper limit
                    if (abs(maxZoom) <= Double.MAX_VALUE) maxZoom else null,
                )
            } else if (definition is GeometryDefinition) {
                // The copied bytes are read as UTF-8 text and parsed with dm2's serializer; any
                // failure goes to getOrElse.
                val geometry = definition.geometry.copyOf()
                val shape =
                    runCatching { al2.a.b(dm2.serializer(), geometry.decodeToString()) }
                        .getOrElse { error ->
                            // Warning record; a logger that throws is reported once, later failures are ignored.
                            if (logger != null && 30.compareTo(10) >= 0) {
                                val record =
                                    LogRecord(
                                        level,
                                        tag,
                                        null,
                                        "Offline region shape has no readable GeoJSON; reporting it as empty",
                                        error,
                                    )
                                try {
                                    deliverLogRecord(record)
                                } catch (failure: Exception) {
                                    // A second, error-level record is tried only when the active
                                    // logger is not the fallback and failureReported flips from
                                    // false to true. Of all calls sharing that flag, only the
                                    // first to flip it sends this record.
                                    if (LoggerHolder.active !== LoggerHolder.fallback &&
                                        LogDispatcher.failureReported.compareAndSet(false, true)
                                    ) {
                                        try {
                                            deliverLogRecord(
                                                LogRecord(
                                                    LogLevel.Error,
                                                    tag,
                                                    null,
                                                    "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                    failure,
                                                ),
                                            )
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                }
                            }
                            // Fallback shape built from an empty list, so the pack is still
                            // created.
                            fm2(emptyList(), null, wg2.a)
                        }
                // The zoom rule is the same as above: abs of any finite value is at most
                // Double.MAX_VALUE, so 12.0 stays 12.0, while positive infinity, negative infinity
                // and NaN all become null.
                val maxZoom = definition.maxZoom
                NativeGeometryRegion(
                    definition.styleUrl,
                    shape,
                    definition.pixelRatio,
                    definition.minZoom,
                    if (abs(maxZoom) <= Double.MAX_VALUE) maxZoom else null,
                )
            } else {
                // Any other definition type is logged as a warning and gives null, so addPack
                // returns null and stores nothing.
                if (logger != null) {
                    LogDispatcher.log(level, null, { "Unsupported offline region definition: $definition" }, tag, null)
                }
                null
            }
        if (region == null) {
            return null
        }
        // metadata is copied here and copied again for the pack, so later writes to the spec's
        // array do not reach the pack.
        val metadata = spec.metadata.copyOf()
        val pack = OfflinePack(this, spec.id, region, metadata.copyOf())
        // The pack is stored before the state is republished, so the published set includes it.
        packs[id] = pack
        val readonlyState = this.readonlyState
        // While the state is loading or failed, no set is published. A Ready state is replaced
        // with a new snapshot of all packs.
        if (readonlyState.value is StorageReady) {
            readonlyState.value = StorageReady(packs.values.toSet())
        }
        // onEvent always matches, so the first event after the command ends this request.
        runGuarded(
            operation = "observe offline pack $id",
            command = { requestId -> eventDispatcher.runtime.observeOfflineRegion(requestId, id) },
            onEvent = { _, _ -> true },
        )
        requestPackStatus(id)
        return pack
    }

    /** Logs a failed [operation] and turns [error] into an [OfflineStorageException]. */
    fun wrapFailure(
        operation: String,
        error: Throwable,
    ): Throwable {
        // OfflineStorageException and CancellationException pass through unlogged, which makes a
        // second wrap a no-op and leaves cancellation as it is. An Error is also returned as it
        // is.
        if (error !is OfflineStorageException && error !is CancellationException) {
            if (error is Error) {
                return error
            }
            val isNativeFailure = error is NativeCallException
            val tag = OfflineStorageTag
            val level = LogLevel.Debug
            var fallbackMessage = ""
            val logger = this.logger
            if (isNativeFailure) {
                if (logger != null) {
                    LogDispatcher.log(level, error, { "The native runtime failed to $operation" }, tag, null)
                }
                // A blank detail falls back to the message, then to the empty string. For example,
                // detail "" and message "timeout" for operation "observe offline pack 7" give
                // "Failed to observe offline pack 7: timeout".
                var detail = (error as NativeCallException).detail
                if (detail.isBlank()) {
                    detail = error.message ?: fallbackMessage
                }
                return OfflineStorageException("Failed to $operation: $detail", error)
            }
            if (logger != null) {
                LogDispatcher.log(level, error, { "Failed to $operation" }, tag, null)
            }
            // Without a message, the simple class name is used, so an IllegalStateException with
            // no message gives "Failed to X: IllegalStateException". An anonymous class has no
            // simple name, so the text after the colon stays empty.
            val message = error.message ?: error::class.simpleName
            if (message != null) {
                fallbackMessage = message
            }
            return OfflineStorageException("Failed to $operation: $fallbackMessage", error)
        }
        return error
    }
}
