/*
 * Manages offline map packs and the ambient cache size, running storage work on its own scope.
 * stateFlow starts as Empty and moves to a FailedResult either in init, for a negative cache size,
 * or in close. Both writes use compareAndSet from Empty, so the first failure is the one kept.
 * After that, every call through runStorageOp throws the stored cause. Pack records live in
 * activePacks under the StateLock. Each record carries a generation counter that lets pushed
 * updates win over slower status reads.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class OfflineRegionManager(
    private val config: MapRuntime,
) : AutoCloseable {
    private val logger: SafeLogger? = config.config.logger
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. close cancels the whole
     * scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + config.dispatcher)
    private val callbackScope: CoroutineScope = config.supervisorScope
    private val stateFlow: MutableStateFlow<RuntimeOrigin> = MutableStateFlow(Empty)
    private val activePacks: LinkedHashMap<Long, PackRecord> = linkedMapOf()
    private val mutex: StateLock = StateLock(0)

    /**
     * Volatile, so a close on one thread is seen by runStorageOp running on the dispatcher.
     */
    @Volatile
    private var open: Boolean = true

    private val cacheState: AtomicReference<CacheConfig> = AtomicReference(
        CacheConfig(8)
    )

    val state: StateFlow<RuntimeOrigin> = stateFlow.asStateFlow()

    init {
        config.stopHandler = ::handleEvent
        val maxCacheSize = config.config.ambientCacheSize
        // A negative size never reaches storage. The failure is stored instead, so every later
        // storage operation fails with it.
        if (maxCacheSize < 0L) {
            stateFlow.compareAndSet(
                Empty,
                FailedResult(
                    OfflineException("The maximum ambient cache size must not be negative", null)
                )
            )
        } else {
            scope.launch {
                runStorageOp(action = "set the maximum ambient cache size") {
                    localCalls.setMaximumAmbientCacheSize(
                        size = maxCacheSize
                    )
                }
            }
        }
    }

    /**
     * Applies pushed progress and bumps the pack's generation, so a readPackStatus already in
     * flight discards its older result. Unknown ids are only logged at debug level.
     */
    fun updatePackStatus(packId: Long, progress: DownloadProgress) {
        mutex.lock()
        try {
            val pack = activePacks[packId]
            if (pack == null) {
                if (logger != null) {
                    logger.log(
                        DebugOption.DEBUG,
                        null,
                        CacheTrimTask(
                            packId,
                            11
                        ),
                        LogCategory,
                        null
                    )
                }
            } else {
                pack.generation++
                pack.statusFlow.value = progress
            }
        } finally {
            mutex.unlock()
        }
    }

    override fun close() {
        open = false
        scope.cancel()
        stateFlow.compareAndSet(Empty, FailedResult(OfflineException("The offline storage is closed", null)))
    }

    private suspend fun readPackStatus(pack: PackRecord, function: suspend () -> OfflineRegionStatus) {
        mutex.lock()
        // Only the generation is read under the lock; the storage read itself runs unlocked.
        val startGeneration = try {
            pack.generation
        } finally {
            mutex.unlock()
        }

        try {
            val status = runStorageOp(
                action = "read the status of offline pack ${pack.id}",
                function = function
            )

            // Example: a read starts at generation 3. If updatePackStatus runs meanwhile, the
            // generation becomes 4 and this result is dropped; otherwise it is published as
            // generation 4. A pack that was removed or replaced fails the identity check and is
            // skipped.
            mutex.lock()
            try {
                // Only publish if no newer status was stored while reading.
                if (activePacks[pack.id] === pack && pack.generation == startGeneration) {
                    pack.generation = startGeneration + 1
                    pack.statusFlow.value = AppContextHolder.toDownloadProgress(status)
                }
            } finally {
                mutex.unlock()
            }
        } catch (caught: Throwable) {
            // Read failures are only logged and do not reach the caller; cancellation still
            // propagates.
            if (caught is CancellationException) throw caught

            logger?.log(
                ErrorState.instance,
                caught,
                DispatchFunction02(
                    6,
                    pack
                ),
                LogCategory,
                null
            )
        }
    }

    /**
     * Checks three preconditions in order: storage open, no stored failure, coroutine still
     * active. It then runs function and rewraps its failures as OfflineException, with the action
     * in the message.
     */
    private suspend fun <T> runStorageOp(action: String, function: suspend () -> T): T {
        if (!open) throw OfflineException("Cannot $action: the offline storage has been disposed", null)

        val failure = (stateFlow.value as? FailedResult)?.cause
        if (failure != null) throw failure

        currentCoroutineContext().ensureActive()

        return try {
            function()
        } catch (e: Throwable) {
            // OfflineException, cancellation and JVM Errors pass through unchanged. A
            // CacheException uses its details text, or its message when details is blank. Any
            // other exception uses its message, or its class name if it has none. Example: a
            // CacheException with blank details and message "x" becomes "Failed to read the status
            // of offline pack 7: x".
            throw when (e) {
                is OfflineException, is CancellationException, is Error -> e
                is CacheException -> {
                    logger?.log(
                        DebugOption.DEBUG,
                        e,
                        FunctionHelper(
                            action = action,
                            functionHelperId = 26
                        ),
                        LogCategory,
                        null
                    )
                    OfflineException(
                        "Failed to $action: ${
                            e.details.takeIf { 
                                it.isNotBlank() 
                            } ?: e.message.orEmpty()
                        }", 
                        e
                    )
                }

                else -> {
                    logger?.log(
                        DebugOption.DEBUG,
                        e,
                        FunctionHelper(
                            action = action,
                            functionHelperId = 27
                        ),
                        LogCategory,
                        null
                    )
                    OfflineException(
                        message = "Failed to $action: ${
                            e.message ?: e::class.simpleName.orEmpty()
                        }",
                        cause = e
                    )
                }
            }
        }
    }
}
