/*
 * Holds the coroutine and bookkeeping state of a map runtime. It has scopes bound to the
 * configured dispatcher or Dispatchers.Main, and a lock-guarded map of event handlers keyed by
 * ULong id. It also has a deferred that awaitReady suspends on until the deferred is completed,
 * and volatile failure storage that can be read from any thread.
 */
package unnamed

import kotlin.ULong
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.Volatile
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public class MapRuntime(
    public val config: NativeConfig,
    public val provider: StatePair,
) {
    public val dispatcher: CoroutineDispatcher = config.dispatcher ?: Dispatchers.Main

    public val scope =
        CoroutineScope(
            SupervisorJob() + dispatcher + CoroutineName("maplibre-compose-runtime"),
        )

    /**
     * This job is separate from the job inside scope: cancelling supervisor stops
     * supervisorScope's work but not the coroutines started by launchInScope.
     */
    public val supervisor: CompletableJob = SupervisorJob()

    public val supervisorScope = CoroutineScope(supervisor + dispatcher)

    public val lock = Mutex2(0)

    public val entries = LinkedHashMap<ULong, SemanticsEventHandler>()

    public val ready = CompletableDeferred<LoadState2>()

    public var job: Job? = null

    public var disposed = false

    public var startHandler: (Any?) -> Unit = {}

    public var stopHandler: (Any?) -> Unit = {}

    @Volatile
    public var failure: Throwable? = null

    public suspend fun awaitReady(): LoadState2 = ready.await()

    public fun bindJob(future: NativeCallbackFuture): CompletableDeferred<Any?> {
        val adapted = CompletableDeferred<Any?>()
        val job = future.toDeferred()
        // The success value is dropped and Unit is delivered instead. A failure or cancellation of
        // the future's deferred passes its exception through.
        job.invokeOnCompletion { err ->
            if (err != null) {
                adapted.completeExceptionally(err)
            } else {
                adapted.complete(Unit)
            }
        }
        return adapted
    }

    public fun launchInScope(function: suspend () -> Unit) {
        scope.launch {
            function()
        }
    }

    public fun postOnDispatcher(function: () -> Unit) {
        // Calls dispatch directly without consulting isDispatchNeeded, and the work runs outside
        // any coroutine job.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {
            function()
        })
    }

    public fun removeEntry(handle: MapHandle) {
        // toULong keeps the bit pattern, so a negative id such as -1 becomes ULong.MAX_VALUE and
        // must match the key used on insertion.
        val key = handle.reference.id.toULong()
        lock.acquire()
        try {
            entries.remove(key)
        } finally {
            lock.release()
        }
    }
}
