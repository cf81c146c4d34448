/*
 * Tracks which map attachment is current and publishes snapshots of it to coroutines that wait for
 * them. The first constructor builds the live state: observable holders for the closed flag, the
 * map state and the current attachment, plus an event flow and a state flow of snapshots. The
 * methods cast the untyped fields to those types, so they work only on instances built by that
 * constructor. Calls on a map controller begin with checkThread. commitSnapshot, reuseSnapshot and
 * tryApplyCached push captured frames into the map state and the attachment. dispose clears the
 * current attachment and puts the state flow back to its empty snapshot.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Application
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class SnapshotStateHolder {
    /**
     * Every field is typed Any?. The second constructor fills the fields with unrelated objects
     * and with the string unknown.
     */
    val mapState: Any?
    val source: Any?
    val sink: Any?
    val events: Any?
    val isClosed: Any?
    val snapshotState: Any?
    var current: Any?
    var flow: Any?
    val stateFlow: Any?

    constructor(
        mapState: MapController2?,
        source: CameraController?,
        sink: ScopeHolder?,
        initial: MapStateHolder
    ) {
        this.mapState = mapState
        this.source = source
        this.sink = sink
        // Up to 64 events are buffered beyond the subscribers. When the buffer is full the oldest
        // event is dropped, so emitting never suspends.
        events = MutableSharedFlow<MapAttachment>(
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        isClosed = androidx.compose.runtime.c.e(false)
        snapshotState = androidx.compose.runtime.c.d(initial, ComposeSetter.mutationPolicy)
        flow = (events as MutableSharedFlow<MapAttachment>).asSharedFlow()
        current = androidx.compose.runtime.c.e(null)
        // The state flow starts with the same empty snapshot that dispose restores later.
        stateFlow = MutableStateFlow(MapAttachmentSnapshot(null, 7))
    }

    constructor(
        application: Application,
        appComponent: AppComponent?,
        configSource: ConfigSource?,
        stateHolder: StateHolder?,
        stateRegistry: StateRegistry?,
        eventTracker: EventTracker?
    ) {
        mapState = application
        source = appComponent
        sink = configSource
        events = stateHolder
        isClosed = stateRegistry
        snapshotState = eventTracker
        current = "unknown"
        flow = "unknown"
        // Here stateFlow is a lazy value with no synchronisation, so it must first be read from a
        // single thread.
        stateFlow = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(4, this))
    }

    suspend fun awaitFirstState(): MapAttachment? {
        // A closed map state logs an error and returns null without waiting.
        if ((mapState as MapController2).closed.get()) {
            LogFormatter.error("The map state is closed")
            return null
        }

        // Suspends until the state flow holds a snapshot that FlowPredicate accepts. If that
        // snapshot has a null attachment, a NullPointerException is thrown.
        val snapshot = (stateFlow as MutableStateFlow<MapAttachmentSnapshot>)
            .first(FlowPredicate(2, 6, null) as suspend (MapAttachmentSnapshot) -> Boolean)
        return snapshot.attachment!!
    }

    suspend fun awaitSnapshotFor(token: MapAttachment): Viewport {
        // Waits for a snapshot that AttachmentPredicate matches against token. That snapshot's
        // viewport must be non-null.
        val snapshot = (stateFlow as MutableStateFlow<MapAttachmentSnapshot>)
            .first(AttachmentPredicate(token, null, 1) as suspend (MapAttachmentSnapshot) -> Boolean)
        return snapshot.viewport!!
    }

    fun commitSnapshot(token: MapAttachmentTarget) {
        val controller = mapState as MapController2
        controller.checkThread()
        // Nothing happens unless token is the controller's current one. In that case
        // getSnapshotState must return a non-null value.
        if (controller.isCurrent(token)) {
            val snapshot = getSnapshotState()!!
            // Only the current presenter stores the snapshot as lastAppliedToken and launches the
            // update in its own scope.
            if (controller.currentPresenter() === token) {
                val map = token as MapController
                map.lastAppliedToken = snapshot
                ScopeLauncher.launch(map.scope, null, LaunchBlock(16, map, snapshot), 3)
                controller.currentPresenter()
            }
            // The sink's own map state is checked on its own. The attachment request carries the
            // holder state's present value.
            val holder = sink as ScopeHolder
            val holderMapState = holder.mapState as MapController2
            holderMapState.checkThread()
            if (holderMapState.isCurrent(token)) {
                val holderState = ((holder.stateHolder as StateHolder).state as MutableValue) as SnapshotValue
                holder.requestAttachment(
                    AttachmentRequest(token, holderState.value as HolderState, holder.requestContext)
                )
            }
        }
    }

    fun getSnapshotState(): MapStateHolder? =
        ((snapshotState as MutableValue) as SnapshotValue).value as MapStateHolder?

    fun getCurrentSnapshot(): MapAttachment? =
        ((current as MutableValue) as SnapshotValue).value as MapAttachment?

    fun dispose(token: MapAttachmentTarget?) {
        (mapState as MapController2).checkThread()
        // The old attachment is read before the nested snapshot clears it, so it can still be
        // disposed and completed afterwards.
        val oldToken = getCurrentSnapshot()
        val snapshot = StateSnapshots.current()
        val mutableSnapshot = if (snapshot is MutableStateSnapshot) snapshot else null
        if (mutableSnapshot != null) {
            // Changes are made in a nested mutable snapshot and applied at once.
            val nested = mutableSnapshot.takeNestedMutable(null, null)
            if (nested != null) {
                try {
                    val previous = nested.enter()
                    try {
                        ((current as MutableValue) as SnapshotValue).value = null
                        oldToken?.dispose()
                        if (token == null || !(token as MapController).isClosed) {
                            ((sink as ScopeHolder).stateHolder as StateHolder).reset(ResetSignal.INSTANCE)
                        }
                    } finally {
                        StateSnapshot.restore(previous)
                    }
                } catch (e: Throwable) {
                    // On failure the nested snapshot is discarded without being applied and the
                    // error is rethrown, so none of the changes take effect.
                    nested.dispose()
                    throw e
                }
                try {
                    // The result of applying the changes is checked, and the nested snapshot is
                    // disposed either way.
                    nested.applyChanges().check()
                } finally {
                    nested.dispose()
                }
                (stateFlow as MutableStateFlow<MapAttachmentSnapshot>).value = MapAttachmentSnapshot(null, 7)
                if (oldToken != null) {
                    oldToken.done.complete(Unit)
                }
                return
            }
        }
        // Reached when there is no mutable snapshot or no nested one could be made. Nothing is
        // changed in that case.
        LogFormatter.error("Cannot create a mutable snapshot of an read-only snapshot")
    }

    fun isValidSnapshot(snapshot: MapAttachment): Boolean {
        // Returns true only when the attachment is active and the map state is not closed.
        return snapshot.isActive && !(mapState as MapController2).closed.get()
    }

    fun reuseSnapshot(animationToken: Long, token: MapAttachmentTarget) {
        (mapState as MapController2).checkThread()
        val controller = token as MapController
        val newState = controller.captureFrame()
        if (newState != null) {
            val tkState = getCurrentSnapshot()
            // The frame is applied only to the current attachment that has the same animation
            // token and owner and whose viewport is still null.
            if (tkState != null && tkState.token == animationToken && tkState.owner === controller &&
                (tkState.viewport as SnapshotValue).value as Viewport? == null
            ) {
                val newMap = newState.map
                ((snapshotState as MutableValue) as SnapshotValue).value = newMap
                tkState.attach(newState)
            }
        }
    }

    fun tryApplyCached(token: MapAttachmentTarget): MapAttachment? {
        val controller = mapState as MapController2
        controller.checkThread()
        if (controller.isBound(token)) {
            val newState = (token as MapController).captureFrame()
            // Binding is checked again after captureFrame, so a token that lost its binding in the
            // meantime gets null.
            if (controller.isBound(token)) {
                val tkState = getCurrentSnapshot()
                // The current attachment is returned even when no frame was captured. Only the map
                // state update needs a frame.
                if (tkState != null) {
                    if (newState != null) {
                        val newMap = newState.map
                        ((snapshotState as MutableValue) as SnapshotValue).value = newMap
                        tkState.attach(newState)
                    }
                    return tkState
                }
            }
        }

        // No pre-cached result.
        return null
    }
}
