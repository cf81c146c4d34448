/*
 * Draws the body of the track screen from a MapTrackState snapshot and a MapTrackViewModel, all
 * stacked in one Box. It first chooses between the map and a full-screen panel that shows either a
 * location failure with retry or a spinner. It then adds an error card, an overlay for the current
 * phase and a floating button on top. A non-null recordId means a saved record is being viewed,
 * and a null one means live tracking. User actions go back to the view model through remembered
 * callbacks, and small private helpers fix the order of view model calls.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.ui_components.AppTextButton
import org.jetbrains.compose.resources.stringResource
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.spatialk.geojson.Position
import stubs.maplibre.MapState as MapController

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import com.sollavik.ancode.feature.map.MapConfig
import com.sollavik.ancode.feature.map.MapView
import com.sollavik.ancode.feature.map.TileDiskCache
import com.sollavik.ancode.feature.map.TrackStyle
import com.sollavik.ancode.feature.map.mapUiOptions
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_fit_track
import com.sollavik.ancode.resources.map_track_loading_map
import com.sollavik.ancode.resources.map_track_locate_me
import com.sollavik.ancode.resources.map_track_location_load_failed
import com.sollavik.ancode.resources.map_track_location_waiting
import com.sollavik.ancode.resources.map_track_retry
import com.sollavik.ancode.vm.GpsSignalStatus
import com.sollavik.ancode.vm.MapTrackState
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.TrackPhase

/**
 * The only use in this file is the colour given to TrackStyle for the drawn track.
 */
private val AccentLive = Color(0xFFFF5A1F)

// Body of the screen: map, loading/failure states, map error card, phase overlay and the locate button
@Composable
internal fun MapTrackContent(
    recordId: Long?,
    mapConfig: MapConfig,
    camera: CameraPosition,
    tileCache: TileDiskCache?,
    viewModel: MapTrackViewModel,
    signalText: String,
    accuracyText: String?,
    onBack: () -> Unit,
    onFinish: () -> Unit,
    onLocate: () -> Unit,
    onRecenter: () -> Unit,
    state: MapTrackState,
    entryLocationResolved: Boolean,
    onMapReady: (MapController) -> Unit,
    onFinishClick: () -> Unit,
    sheetExpanded: Boolean,
    onSheetExpandedChange: (Boolean) -> Unit,
) {
    // Box draws its children in emission order, so each later child paints over the earlier ones:
    // map, then loading panel, error card, phase overlay and finally the floating button.
    Box(modifier = Modifier.fillMaxSize()) {
        // A record needs loaded track points; live tracking needs the map enabled and a location fix
        val showMap: Boolean = if (recordId != null) {
            // Copying the property into a local val lets the null check below smart-cast it for
            // the trackPoints access.
            val viewingRecord: SportTrackVO? = state.viewingRecord
            // isNullOrEmpty treats a null list and an empty list alike. A record with zero points
            // therefore never shows the map and keeps the loading-map spinner.
            viewingRecord != null && !viewingRecord.trackPoints.isNullOrEmpty()
        } else {
            // Both conditions are required: a known location alone is not enough while
            // entryLocationResolved is still false, and the waiting spinner stays.
            entryLocationResolved && state.currentLocation != null
        }
        if (showMap) {
            val displayTrack = state.displayTrack
            // An empty displayTrack is passed to MapView as null rather than as an empty value.
            val track = if (!displayTrack.isEmpty()) displayTrack else null
            val currentLocation: LocationCoordinate? = state.currentLocation
            // The position takes longitude first and latitude second. Swapping the arguments would
            // place the marker at mirrored coordinates.
            val locationPoint = currentLocation?.let { Position(it.longitude, it.latitude) }
            val style = TrackStyle(AccentLive)
            // In record viewing the map fits the camera to the track through autoFitTrack; in live
            // phases it does not.
            val isViewRecord = state.phase == TrackPhase.VIEW_RECORD
            // The ready callback is kept between recompositions and rebuilt only when the model
            // changes. Otherwise MapView would get a new callback on every pass.
            val onMapState: (MapController) -> Unit = remember(viewModel, onMapReady) {
                { mapHandle -> onMapLoaded(viewModel, onMapReady, mapHandle) }
            }
            MapView(
                config = mapConfig,
                modifier = Modifier.fillMaxSize(),
                camera = camera,
                tracks = track,
                trackStyle = style,
                location = locationPoint,
                tileCache = tileCache,
                autoFitTrack = isViewRecord,
                onMapState = onMapState,
                options = mapUiOptions(),
            )
        }
        // When the map is hidden, this panel replaces it. When the map is shown but not yet
        // loaded, the else branch covers it while MapView stays composed underneath and can still
        // finish loading.
        if (!showMap) {
            Box(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The failure text appears only in live mode, when no locate attempt is
                    // running and the last one failed. For example, if locationFailed is true
                    // while isLocating is also true, the spinner with the waiting text shows
                    // instead.
                    if (recordId == null && !state.isLocating && state.locationFailed) {
                        Text(
                            text = stringResource(Res.string.map_track_location_load_failed),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The retry callback depends only on the model.
                        AppTextButton(
                            text = stringResource(Res.string.map_track_retry),
                            onClick = remember(viewModel) { { onLocateRetry(viewModel) } },
                        )
                    } else {
                        // Shared spinner for both modes; only the caption below differs.
                        CircularProgressIndicator(modifier = Modifier.size(34.dp))
                        Text(
                            text = stringResource(
                                if (recordId != null) Res.string.map_track_loading_map else Res.string.map_track_location_waiting,
                            ),
                            modifier = Modifier.padding(top = 16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        } else if (!state.isMapLoaded) {
            // This cover stays until reportMapLoaded(true) arrives through onMapLoaded, which
            // MapView can only trigger because it is still composed beneath.
            Box(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(34.dp))
                    Text(
                        text = stringResource(Res.string.map_track_loading_map),
                        modifier = Modifier.padding(top = 16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        // The error card does not depend on showMap, so it paints over the map or over either
        // panel. A later successful load clears mapError in onMapLoaded.
        if (state.mapError != null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Surface(
                    shape = RoundedCornerShape(24.dp),
                    color = Color.White,
                    shadowElevation = 6.dp,
                ) {
                    MapLoadErrorContent(viewModel, state)
                }
            }
        }
        // The phase overlay is emitted after the map, the loading overlays and the error card.
        when (state.phase) {
            // SELECT gets sport choice and start actions, and it also suppresses the floating
            // button further down.
            TrackPhase.SELECT -> {
                SelectOverlay(
                    state,
                    state.gpsSignalStatus,
                    signalText,
                    accuracyText,
                    onBack,
                    onFinish,
                    remember(viewModel) { { type: SportType -> viewModel.selectSportType(type) } },
                    onLocate,
                    remember(viewModel) { { onStartRecording(viewModel) } },
                )
            }
            // RECORDING and PAUSED share one overlay. Its finish and sheet callbacks come from the
            // caller instead of being built here.
            TrackPhase.RECORDING, TrackPhase.PAUSED -> {
                // supportsOverlay is read on every recomposition and passed as a plain value.
                val supportsOverlay = MapTrackBackgroundController.supportsOverlay
                RecordingOverlay(
                    state,
                    state.gpsSignalStatus,
                    signalText,
                    accuracyText,
                    supportsOverlay,
                    remember(viewModel) { { viewModel.toggleTrackOverlay() } },
                    onFinishClick,
                    onSheetExpandedChange,
                )
            }
            // The overlay gets two callbacks: one to load health trends and one to close the
            // record.
            TrackPhase.VIEW_RECORD -> {
                // The close callback captures both the model and onBack, so a change in either one
                // rebuilds it.
                ViewRecordOverlay(
                    state,
                    remember(viewModel) { { viewModel.loadHealthTrends() } },
                    remember(viewModel, onBack) { { onCloseRecord(viewModel, onBack) } },
                )
            }
        }
        // Floating button: fit the track when viewing a record, otherwise locate the user
        if (!sheetExpanded && state.phase != TrackPhase.SELECT) {
            // Recomputed here because the earlier isViewRecord exists only inside the showMap
            // branch.
            val isViewRecord = state.phase == TrackPhase.VIEW_RECORD
            // The action here and the icon description below follow the same isViewRecord test.
            // Both must change together, or the label will describe the wrong action.
            val onClick = if (isViewRecord) onRecenter else onLocate
            // The button is anchored to the bottom-end corner with fixed padding and has a
            // circular white surface.
            Surface(
                onClick = onClick,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 285.dp),
                shape = CircleShape,
                color = Color.White,
                shadowElevation = 3.dp,
            ) {
                LocateButtonIcon(isViewRecord)
            }
        }
    }
}

/**
 * The model leaves record viewing first, and only then does the caller's exit callback run.
 */
private fun onCloseRecord(model: MapTrackViewModel, onExit: () -> Unit) {
    model.exitViewRecord()
    onExit.invoke()
}

// Icon of the floating button
@Composable
private fun LocateButtonIcon(isViewRecord: Boolean) {
    // The 44 dp box gives a touch area larger than the 22 dp icon inside it.
    Box(modifier = Modifier.size(44.dp), contentAlignment = Alignment.Center) {
        val description = stringResource(
            if (isViewRecord) Res.string.map_track_fit_track else Res.string.map_track_locate_me,
        )
        Icon(
            imageVector = Icons.Filled.MyLocation,
            contentDescription = description,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Runs once MapView hands over its controller. The caller receives the handle before the model is
 * told the map is ready.
 */
private fun onMapLoaded(
    model: MapTrackViewModel,
    onMapReady: (MapController) -> Unit,
    mapHandle: MapController,
) {
    onMapReady(mapHandle)
    // Setting the loaded flag removes the loading cover drawn over the map.
    model.reportMapLoaded(true)
    // Passing null clears any earlier map error, so a successful load also hides the error card.
    model.reportMapError(null)
}

/**
 * Used by the retry button. The failure text stays until the state changes isLocating or
 * locationFailed.
 */
private fun onLocateRetry(model: MapTrackViewModel) {
    model.locateOnce()
}
