/*
 * Coordinates work against one native map that lives on a renderer's engine thread, queuing
 * callers until the map exists and failing them when it is closed or broken. Callers on the engine
 * thread run actions directly through runWithMap or useMap, while other threads go through
 * enqueue, which parks requests in `pending` or hands them to the engine. lockHolder guards open,
 * pending and the closeRequested check, and failure callbacks are invoked after it is released.
 * close and destroy complete `done`, which awaitClosed waits on.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class NativeMap(
    val config: MapConfig,
    val engine: MapRenderer,
    val options: MapOptions,
    val onCreate: ReferenceAction,
    val onDestroy: MapEventDispatcher,
    val releaseMap: ReferenceAction,
    val onFinish: MapCallback,
    val executor: MapExecutor
) : AutoCloseable {
    @Volatile
    var activeMap: MapInstance? = null

    /**
     * Holds the first error recorded by onError; getFailure prefers it over the engine's
     * fatalError.
     */
    @JvmField
    @Volatile
    var failure: Throwable? = null

    /**
     * Decides where enqueue sends requests: false keeps them in the local pending queue and true
     * forwards them to the engine. close also uses it to choose between finishing at once and
     * queuing a CloseAction.
     */
    @Volatile
    var closeRequested: Boolean = false

    var pendingMap: MapInstance? = null

    val onAttach: (MapInstance) -> Unit = DefaultMapHooks(3)
    val onDetach: (MapInstance) -> Unit = DefaultMapHooks(4)
    val onErrorHook: (Throwable) -> Unit = DefaultMapHooks(5)
    val done = CompletableDeferred<Result<Unit>>()
    val lockHolder = SyncHandle(4)
    val pending = ArrayDeque<PendingRequest>()
    var open: Boolean = true
    val cleanups = ArrayList<CleanupEntry>()
    val closeLatch = SyncHandle(3)

    suspend fun awaitClosed() {
        done.await().getOrThrow()
    }

    /**
     * The request is accepted only while the map is open and has no failure. Otherwise, or when
     * the engine refuses it, onStart runs after the lock is released.
     */
    fun enqueue(
        onStart: () -> Unit,
        action: (MapInstance) -> Unit,
        keepAlive: Boolean
    ) {
        val request = PendingRequest(
            LambdaDispatcher3(this, action, onStart, 6),
            FailureForwarder(14, onStart),
            keepAlive
        )
        lockHolder.lock()
        val shouldQueue = try {
            if (this.open && getFailure() == null) {
                if (!this.closeRequested) {
                    this.pending.add(request)
                    true
                } else {
                    this.engine.enqueue(request)
                }
            } else {
                false
            }
        } finally {
            lockHolder.unlock()
        }
        if (!shouldQueue) {
            onStart.invoke()
        }
    }

    /**
     * On the engine thread the action runs at once if the map is open, healthy and created. Any
     * other outcome, including an exception from the action, invokes onStart, and that exception
     * is then rethrown.
     */
    fun runWithMap(
        onStart: () -> Unit = DefaultCallback(22),
        action: (MapInstance) -> Unit,
        keepAlive: Boolean = false
    ) {
        if (!this.engine.isOnEngineThread()) {
            this.enqueue(onStart, action, keepAlive)
            return
        }
        lockHolder.lock()
        val isOpen = try {
            this.open
        } finally {
            lockHolder.unlock()
        }
        if (isOpen && getFailure() == null) {
            val map = this.activeMap
            if (map == null) {
                onStart.invoke()
                return
            }
            if (keepAlive) {
                this.engine.keepAlive = true
            }
            try {
                action.invoke(map)
                return
            } catch (t: Throwable) {
                onStart.invoke()
                throw t
            }
        }
        onStart.invoke()
    }

    /**
     * Suspends until MapTask completes the deferred; a failure stored in the Result is rethrown by
     * getOrThrow.
     */
    suspend fun awaitAndRun(callback: () -> Unit) {
        val deferred = CompletableDeferred<Result<Unit>>()
        val onFailure = DeferredFailure(deferred, 0)
        this.runWithMap(onFailure, MapTask(13, this, onFailure, deferred, callback), true)
        deferred.await().getOrThrow()
    }

    /**
     * On the engine thread this returns onSuccess's value, or null, without suspending. From other
     * threads, a false flag re-enters with true inside NonCancellable so the caller cannot cancel
     * the wait. With true it suspends until the queued request resumes or cancels the
     * continuation.
     */
    suspend fun <T> useMap(
        onFailure: Boolean,
        onSuccess: (MapInstance) -> T
    ): T? {
        if (this.engine.isOnEngineThread()) {
            lockHolder.lock()
            val isOpen = try {
                this.open
            } finally {
                lockHolder.unlock()
            }
            if (isOpen && getFailure() == null) {
                val map = this.activeMap
                if (map != null) {
                    this.engine.keepAlive = true
                    return onSuccess.invoke(map)
                }
            }
            return null
        }
        if (!onFailure) {
            return withContext(NonCancellable) {
                useMap(true, onSuccess)
            }
        }
        return suspendCancellableCoroutine { continuation ->
            enqueue(
                ContinuationCanceller(continuation, 0),
                ContinuationResumer(continuation, this@NativeMap, onSuccess),
                true
            )
        }
    }

    /**
     * check throws IllegalStateException if closeRequested is set. The queue is drained under the
     * lock, and each drained request is failed afterwards.
     */
    fun failPendingCreate() {
        lockHolder.lock()
        val drainedRequests = try {
            check(!this.closeRequested)
            val requests = this.pending.toList()
            this.pending.clear()
            requests
        } finally {
            lockHolder.unlock()
        }
        for (request in drainedRequests) {
            request.onFailure.invoke(IllegalStateException("The map was not created"))
        }
    }

    /**
     * Only the first error is kept, and none is kept once the engine has a fatal error. Exceptions
     * from either hook are swallowed, so both always run.
     */
    fun onError(error: Throwable) {
        if (engine.fatalError == null) {
            failure = failure ?: error
        }

        runCatching { onErrorHook.invoke(error) }
        runCatching { onFinish.invoke() }
    }

    fun getFailure(): Throwable? =
        failure ?: engine.fatalError

    /**
     * The latch is counted down on every call, even a repeated one, but the open flag lets the
     * rest run only once. Drained requests are failed outside the lock.
     */
    override fun close() {
        (this.closeLatch.value as CountDownLatch).countDown()
        lockHolder.lock()
        val requests = try {
            if (!this.open) {
                return
            }
            this.open = false
            val activeRequests = this.pending.toList()
            this.pending.clear()
            if (!this.closeRequested) {
                this.done.complete(Result.success(Unit))
            } else {
                this.engine.enqueue(PendingRequest(CloseAction(this, 2), DefaultMapHooks(6), false))
            }
            activeRequests
        } finally {
            lockHolder.unlock()
        }
        for (pendingRequest in requests) {
            pendingRequest.onFailure.invoke(IllegalStateException("The map is closed"))
        }
    }

    /**
     * Each detach or close error is collected rather than thrown, so the map is still closed when
     * onDetach fails, and done completes with the combined result.
     */
    fun destroy() {
        if (this.done.isCompleted) {
            return
        }
        runCleanups()
        val failures = ArrayList<Throwable>()
        val localMap = this.pendingMap
        if (localMap != null) {
            this.engine.maps.remove(localMap)
            runCatching { onDetach.invoke(localMap) }.exceptionOrNull()?.let { failures.add(it) }
            this.activeMap = null
            this.pendingMap = null
            runCatching { localMap.close() }.exceptionOrNull()?.let { failures.add(it) }
        }
        this.done.complete(combineFailures("Native map", failures))
    }

    /**
     * The list is copied and cleared before running, and each action's exception is ignored, so
     * one failing cleanup does not stop the rest.
     */
    fun runCleanups() {
        val actions = cleanups.toList()
        cleanups.clear()
        for (cleanup in actions) {
            runCatching { cleanup.action.invoke() }
        }
    }
}
