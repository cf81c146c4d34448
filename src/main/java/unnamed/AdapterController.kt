/*
 * Manages the single adapter of a map state and its pending adapter change. attach binds one
 * FlowSource. tryClaim gives an uncommitted pending state its source. commit with the matching id
 * resets the host inside a nested snapshot and lets the source prepare. Mutating calls check the
 * thread through the sink first, and dispatch moves work onto that thread when the dispatcher
 * requires it. Once closed is set, the activity checks report false and attach closes and rejects
 * any incoming source.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class AdapterController(
    val stateHolder: MapState,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val sink: MeasureConfig,
) {

    companion object {
        @JvmField
        val nextId = AtomicLong(0)
    }

    var adapter: FlowSource? = null
    var pendingState: PendingAdapter? = null

    val pendingDeferreds = ArrayList<CompletableDeferred<Unit>>()
    /**
     * awaitReady suspends until this completes, then rethrows the failure if a failed Result was
     * stored.
     */
    val ready = CompletableDeferred<Result<Unit>>()
    val closed = AtomicBoolean(false)

    /**
     * Compares by identity, so only the exact object bound by attach counts.
     */
    fun isAdapterActive(source: FlowSource): Boolean {
        return !closed.get() && adapter === source
    }

    fun isStateActive(source: FlowSource): Boolean {
        return !closed.get() && stateHolder.host.current()?.source === source
    }

    /**
     * The first source is bound. Attaching that same source again returns true without change. A
     * different source raises an illegal-state failure and returns false. When closed, the source
     * is cast to MapController and closed.
     */
    fun attach(source: FlowSource): Boolean {
        checkThread()
        if (closed.get()) {
            (source as MapController).close()
            return false
        }
        val current = adapter
        if (current != null && current !== source) {
            Failures.illegalState("The map state already has an adapter")
            return false
        }
        if (current == null) {
            adapter = source
        }
        return true
    }

    suspend fun awaitReady() {
        ready.await().getOrThrow()
    }

    fun isPendingFor(source: FlowSource): Boolean {
        if (closed.get()) {
            return false
        }
        val pendingState = pendingState
        // True only for an existing, uncommitted pending state whose source is this exact object.
        return pendingState?.source === source && pendingState != null && pendingState.committed.not()
    }

    /**
     * If a dispatch is needed, block is posted as a Runnable and this returns before block runs.
     * Otherwise block runs inline. Both paths check the thread first.
     */
    fun dispatch(block: () -> Unit) {
        val context = EmptyCoroutineContext
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable {
                sink.ensureThread()
                block()
            })
            return
        }
        sink.ensureThread()
        block()
    }

    fun commit(id: Long, source: FlowSource?) {
        checkThread()
        // Calls with a stale id are ignored. A null source skips the source-identity check.
        val pendingState0 = pendingState ?: return
        if (pendingState0.id != id) {
            return
        }

        if (pendingState0.committed || source != null && pendingState0.source !== source) {
            // Ignore because this state has already been committed
            // or the active source is different from the expected.
            return
        }

        // Set before the reset, so a second commit with the same id stops at the check above.
        pendingState0.committed = true
        val host0 = stateHolder.host
        host0.controller.checkThread()
        val map = host0.current()

        // Reset the host inside a nested mutable snapshot
        val snapshot = (StoreHolder.currentSnapshot() as? MutableStateSnapshot)?.takeNested(null, null)
        if (snapshot == null) {
            Failures.illegalState("Cannot create a mutable snapshot of a read-only snapshot")
            return
        }
        try {
            val previous = snapshot.makeCurrent()
            try {
                host0.overlay.value = null
                map?.reset()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } catch (e: Throwable) {
            snapshot.dispose()
            throw e
        }
        try {
            // Applied changes go through check(), and the nested snapshot is disposed whether or
            // not that succeeds.
            snapshot.applyChanges().check()
        } finally {
            snapshot.dispose()
        }

        host0.loadInfo.value = LoadInfo()

        // With no source the change ends here. Otherwise pendingState stays set until prepare
        // returns.
        val loadingState = pendingState0.source
        if (loadingState == null) {
            this.pendingState = null
        } else {
            val deferred = CompletableDeferred<Unit>()
            pendingDeferreds.add(deferred)
            // UNDISPATCHED runs the body on this thread up to prepare's first suspension. If it is
            // cancelled, the exception is swallowed and both pendingState and the deferred stay in
            // place. Other errors are rethrown.
            scope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                try {
                    loadingState.prepare()
                    deferred.complete(Unit)
                    this@AdapterController.pendingState = null
                    pendingDeferreds.remove(deferred)
                } catch (e: Throwable) {
                    if (e !is CancellationException) throw e
                }
            }
        }
    }

    fun checkThread() {
        sink.ensureThread()
    }

    fun tryClaim(source: FlowSource): Boolean {
        val styleSource = stateHolder.styleSource
        checkThread()
        if (closed.get()) {
            return false
        }
        val pendingState0 = pendingState ?: return false
        // Claims only an uncommitted pending state, and only when attach accepts the source.
        if (pendingState0.committed) return false
        if (attach(source).not()) return false

        // A pending state without a source while the style is ready has its style phase reset to
        // none before the source is assigned.
        if (pendingState0.source == null) {
            if ((styleSource.styleState as MapStyleState).phase() == StylePhaseReady) {
                (styleSource.controller as AdapterController).checkThread()
                val styleState = styleSource.styleState as MapStyleState
                styleState.resetPhase()
                styleState.setPhase(StylePhaseNone)
            }
        }

        pendingState0.source = source
        return true
    }
}
