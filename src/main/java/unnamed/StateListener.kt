/*
 * Routes map and style events for one MapState to its style source and host. Most handlers check
 * the thread first and ignore sources that are no longer the attached adapter or the host's
 * current map. applyState clears cached style data when a new style object arrives. onLaunch
 * starts loading the style in the runtime scope. emitEvent decides by event kind whether to
 * forward the event on the host's event flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class StateListener(
    val owner: MapState,
    val action: FlowSource.(StyleController) -> Unit,
) : EventListener {

    override fun applyState(source: FlowSource, style: StyleController) {
        val ds = owner.styleSource
        val styleState = ds.styleState as MapStyleState
        val adapterController = ds.controller as AdapterController
        adapterController.checkThread()
        if (!adapterController.isAdapterActive(source)) {
            return
        }
        // The same style instance means a repeated load, so cached state is kept. A new style
        // cancels pending work, returns the phase to none and empties snapshot, sources and
        // layers.
        if (styleState.style === style) {
            // Ignore repeated load events
        } else {
            ds.loader.reset()
            ds.cancelPending()
            ds.pending = null
            styleState.setPhase(StylePhaseNone)
            styleState.snapshotRef = SnapshotRef(StyleSnapshot.EMPTY)
            styleState.lastResult = null
            styleState.style = style
            styleState.sources.value = emptyMap()
            styleState.layers.value = emptyMap()
        }
        // Runs in both cases, with the source as receiver.
        source.action(style)
    }

    override fun onError(source: FlowSource, message: String) {
        owner.styleSource.reportError(source, message)
    }

    override fun onRecordingChanged(controller: MapController, recording: Boolean) {
        val host0 = owner.host
        val adapterController = host0.controller
        adapterController.checkThread()
        if (adapterController.isStateActive(controller).not()) return
        val map = host0.current()
        if (map != null) {
            map.active.value = recording
            // Starting recording marks the map active. Stopping it stores whether the controller
            // is fully loaded.
            if (recording) {
                map.status.value = StatusActive
            }
            if (!recording) {
                map.loaded.value = controller.isFullyLoaded()
            }
        }
    }

    override fun onReady(source: FlowSource) {
        val host0 = owner.host
        val adapterController = host0.controller
        adapterController.checkThread()
        if (adapterController.isStateActive(source).not()) return
        val map = host0.current()
        if (map != null) {
            map.loaded.value = (source as MapController).isFullyLoaded()
        }
    }

    override fun onAttach(controller: MapController) {
        owner.host.register(controller)
    }

    override fun onLaunch(source: FlowSource) {
        val styleHolder = owner.styleSource
        (styleHolder.controller as AdapterController).checkThread()
        val styleState = styleHolder.styleState as MapStyleState
        val style = styleState.style
        // Loading starts only when a style is set, accepted for this source and due for loading.
        // The phase becomes loading before the coroutine launches.
        if (style == null || styleHolder.accepts(source, style).not() || styleHolder.shouldLoad(style).not()) {
            return
        }
        styleState.setPhase(StylePhaseLoading)

        styleHolder.markLoading()

        (styleHolder.runtime as MapRuntime2).scope.launch {
            styleHolder.loadStyle(style, source)
        }
    }

    override fun onStart(source: FlowSource, value: String) {
        // UNDISPATCHED runs applyStyle on the calling thread until it first suspends.
        owner.runtime.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            owner.styleSource.applyStyle(source, value)
        }
    }

    override fun emitEvent(source: FlowSource, event: MapEvent) {
        val host0 = owner.host
        val adapterController = host0.controller
        adapterController.checkThread()

        // Load failures, rendered frames and gesture states are broadcast when the host registers
        // the source. For example, a LoadFailure for a registered but inactive entry sets its
        // status to failed and is emitted. State events need the host's current source, style
        // events need the attached adapter, and NoEvent never broadcasts.
        val shouldBroadcast = when (event) {
            is LoadFailure, FrameRendered, is GestureState2 -> {
                val entry = host0.register(source)
                if (entry != null) {
                    entry.loaded.value = (source as MapController).isFullyLoaded()
                    if (event is LoadFailure && entry.active.value.not()) {
                        entry.status.value = StatusFailed
                    }
                }
                entry != null
            }
            is StateEvent -> {
                adapterController.isStateActive(source)
            }
            IdleEvent, is StyleLoadFailed, is StyleEvent, StyleReady -> {
                adapterController.isAdapterActive(source)
            }
            NoEvent -> {
                false
            }
            else -> {
                Preconditions2.noBranch()
                return
            }
        }
        if (shouldBroadcast) {
            host0.events.tryEmit(event)
        }
    }

    override fun onFinish(source: FlowSource, value: String) {
        val ds = owner.styleSource
        val adapterController = ds.controller as AdapterController
        adapterController.checkThread()
        // Returns when the controller is closed, when the source is not the adapter, or when no
        // failure is recorded.
        if (adapterController.closed.get() || !adapterController.isAdapterActive(source) || ds.failure.value == null) {
            return
        }
        Unreachable.raise()
    }
}
