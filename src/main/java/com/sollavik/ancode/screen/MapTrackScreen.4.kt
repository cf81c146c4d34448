/*
 * Private helpers for a Compose map screen whose UI state lives in MutableState holders passed in
 * by the caller. Camera moves launch coroutines on a scope the caller gives and read the map
 * controller only when they run, so a controller that has not been set makes them do nothing. A
 * lifecycle observer forwards resume events to the view model and is removed when the enclosing
 * effect is disposed. MapTrackFrame passes every callback and state holder, plus the frame value,
 * on to MapTrackContent.
 */
package com.sollavik.ancode.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.sollavik.ancode.feature.map.MapConfig
import com.sollavik.ancode.feature.map.TileDiskCache
import com.sollavik.ancode.vm.MapTrackState
import com.sollavik.ancode.vm.MapTrackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CameraAnimation
import unnamed.CameraTarget
import unnamed.ContentFrame
import unnamed.GeoPoint
import unnamed.MapController

// This excerpt holds the fly-to effect, the state, flag and lifecycle helpers, and the content wrapper of the map track screen.

// Animates the map camera to the given point at zoom 15.
private fun flyTo(
    scope: CoroutineScope,
    mapState: MutableState<MapController?>,
    latitude: Double,
    longitude: Double,
) {
    // The controller is read inside the coroutine, so a null controller skips the animation
    // silently. GeoPoint is given longitude first, then latitude.
    scope.launch {
        mapControllerOf(mapState)?.animateTo(
            CameraTarget(GeoPoint(longitude, latitude), 15.0).toCameraUpdate(),
            CameraAnimation.Fly,
        )
    }
}

private fun trackStateOf(state: State<MapTrackState>): MapTrackState {
    return state.value
}

private fun setShowSheet(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun isLocated(flag: MutableState<Boolean>): Boolean {
    return flag.value
}

private fun setLocated(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

// Notifies the view model whenever the app comes back to the foreground.
private fun DisposableEffectScope.observeAppResume(
    lifecycleOwner: LifecycleOwner,
    viewModel: MapTrackViewModel,
): DisposableEffectResult {
    // This one observer instance is kept so onDispose can remove exactly it. Without the removal,
    // the view model would keep getting resume calls after the effect leaves composition.
    val observer = LifecycleEventObserver { source, event -> onLifecycleEvent(viewModel, source, event) }
    lifecycleOwner.lifecycle.addObserver(observer)
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

private fun onLifecycleEvent(viewModel: MapTrackViewModel, owner: LifecycleOwner, event: Lifecycle.Event) {
    // Only ON_RESUME is acted on, and the owner argument is ignored. Because addObserver replays
    // events up to the current state, this also fires once when the observer is added to an owner
    // that is already resumed.
    if (event == Lifecycle.Event.ON_RESUME) {
        viewModel.onAppResumed()
    }
}

private fun isPanelExpanded(flag: MutableState<Boolean>): Boolean {
    return flag.value
}

private fun setPanelExpanded(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun trackStartMillis(millis: MutableState<Long?>): Long? {
    return millis.value
}

private fun setTrackStartMillis(millis: MutableState<Long?>, value: Long?) {
    millis.value = value
}

private fun isLocateRequested(flag: MutableState<Boolean>): Boolean {
    return flag.value
}

private fun mapControllerOf(mapState: MutableState<MapController?>): MapController? {
    return mapState.value
}

private fun setLocateRequested(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun onLocateClick(viewModel: MapTrackViewModel, locateRequested: MutableState<Boolean>) {
    // The flag is set before locateOnce is called. It stays true until something clears it through
    // setLocateRequested.
    setLocateRequested(locateRequested, true)
    viewModel.locateOnce()
}

private fun onFitTrack(
    scope: CoroutineScope,
    state: State<MapTrackState>,
    mapState: MutableState<MapController?>,
) {
    // The track is read once, at click time. An empty track launches nothing, so fitTrackTo never
    // gets an empty list from here.
    val displayTrack = trackStateOf(state).displayTrack
    if (displayTrack.isNotEmpty()) {
        scope.launch {
            fitTrackTo(displayTrack, mapState)
        }
    }
}

private fun onShowSheet(showSheet: MutableState<Boolean>) {
    setShowSheet(showSheet, true)
}

/**
 * This is an empty handler, and calling it has no effect.
 */
private fun onIgnoredClick() {
}

@Composable
private fun MapTrackFrame(
    trackStartMillis: Long?,
    mapConfig: MapConfig,
    initialCamera: CameraTarget,
    tileCache: TileDiskCache,
    viewModel: MapTrackViewModel,
    title: String,
    subtitle: String?,
    onBackClick: () -> Unit,
    onLocateClick: () -> Unit,
    onFitClick: () -> Unit,
    onRecordClick: () -> Unit,
    state: State<MapTrackState>,
    mapState: MutableState<MapController?>,
    showSheet: MutableState<Boolean>,
    panelExpanded: MutableState<Boolean>,
    locateRequested: MutableState<Boolean>,
) {
    // ContentFrame supplies the frame value, which goes last. All other arguments reach
    // MapTrackContent unchanged and in the same order.
    ContentFrame { frame ->
        MapTrackContent(
            trackStartMillis,
            mapConfig,
            initialCamera,
            tileCache,
            viewModel,
            title,
            subtitle,
            onBackClick,
            onLocateClick,
            onFitClick,
            onRecordClick,
            state,
            mapState,
            showSheet,
            panelExpanded,
            locateRequested,
            frame,
        )
    }
}
