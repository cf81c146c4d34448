/*
 * Tracks the MapState objects it creates and shuts them all down exactly once. The lock guards the
 * closed flag and both sets. close first flips the flag and publishes closedState through a nested
 * mutable snapshot while holding the lock. After releasing the lock it closes the optional
 * resource, then marks each map's controller closed and queues its release. requireOpen is handed
 * to the callback and rejects use once closedState is true, and an error from closing the resource
 * is rethrown in runtimeScope rather than from close.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class MapRuntime(
    private val source: Settings2,
    private val mapper: Function1<*, *>,
    private val factory: Logger3,
    callback: Callback2? = null,
    dispatcher: CoroutineDispatcher,
    private val snapshotFactory: () -> Any? = UnsupportedSnapshotsFunction,
    stateHolder: StatePair,
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and close launches the
     * resource-close error here.
     */
    private val runtimeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dispatcher = dispatcher
    private val dispatcherScope = CoroutineScope(SupervisorJob() + dispatcher)
    private val dispatcherWrapper = MeasureConfig(dispatcher)

    private val lock = ReentrantLock()
    private val maps = LinkedHashSet<MapState>()
    private val snapshotters = LinkedHashSet<Any>()
    private val closedSignal = CompletableDeferred<Unit>()
    private val closedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The callback receives requireOpen; a non-null result must be an AutoCloseable or the cast
     * throws during construction.
     */
    private val closeable: AutoCloseable? = callback?.invoke(::requireOpen) as AutoCloseable?
    private var closed: Boolean = false

    fun close() {
        val (retainedMaps, retainedSnapshotters) = lock.withLock {
            // Returning inside withLock leaves close entirely, so a second call does nothing.
            if (closed) return

            closed = true
            // Closing requires the current snapshot to be mutable; from a read-only snapshot it
            // throws after closed is already true.
            val current = StoreHolder.currentSnapshot() as? MutableSnapshot
            val snapshot = current?.nestedMutableSnapshot(null, null)
                ?: throw IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot")

            try {
                // The previous snapshot is restored in the finally block even if the write throws.
                val previous = snapshot.makeCurrent()

                try {
                    closedState.value = true
                } finally {
                    StateSnapshot.restoreCurrent(previous)
                }
            } catch (t: Throwable) {
                // Only the write phase disposes here; the apply phase below disposes in its own
                // finally.
                snapshot.dispose()
                throw t
            }

            try {
                // check throws if applying the snapshot failed, so the close is not silently lost.
                snapshot.applyChanges().check()
            } finally {
                snapshot.dispose()
            }

            // Copies are taken so the work after the lock never iterates the shared sets.
            maps.toList() to snapshotters.toList()
        }

        val closeableRef = closeable
        var error: Throwable? = null

        // The error is held rather than thrown so that every map is still released.
        try {
            closeableRef?.closeResource()
        } catch (t: Throwable) {
            error = t
        }

        for (map in retainedMaps) {
            val controller = map.controller
            // compareAndSet lets only the first closer of a controller enqueue its release;
            // controllers already closed are skipped.
            if (!controller.closed.compareAndSet(false, true)) {
                continue
            }
            controller.enqueue { controller.release() }
        }

        // Any retained snapshotter is unexpected at this point.
        val snapshotterIterator = retainedSnapshotters.iterator()
        if (snapshotterIterator.hasNext()) {
            throw unexpectedElement(snapshotterIterator)
        }

        // UNDISPATCHED runs the block at once on the calling thread, so the error goes to
        // runtimeScope's handling and close itself returns normally.
        runtimeScope.launch(start = CoroutineStart.UNDISPATCHED) {
            error?.let { throw it }
        }
    }

    fun createMap(styleSource: StyleSource, mapContext: MapContext, function: Function2<*, *, *>): MapState {
        return lock.withLock {

            // Creating a map after close throws IllegalStateException.
            check(!closed) { "The map runtime is closed" }
            val map = MapState(this, mapContext, styleSource, function)
            maps.add(map)

            map
        }
    }

    override fun toString(): String {
        return lock.withLock {
            describe("MapRuntime", "closed" to closed, "maps" to maps.size, "snapshotters" to snapshotters.size)
        }
    }

    private fun requireOpen() {
        // Reads the snapshot state instead of the locked flag, so callers do not take the lock.
        check(!closedState.value) { "The map runtime is closed" }
    }
}
