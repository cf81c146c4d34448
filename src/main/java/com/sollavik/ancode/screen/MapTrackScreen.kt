/*
 * Hosts the map tracking screen: it gets MapTrackViewModel through Koin, collects its Orbit state,
 * and derives the camera target, GPS signal and accuracy text and dialog visibility before handing
 * them to MapTrackContent inside ProvideMapHost. On entry it either loads a saved record (recordId
 * set) or requests a one-shot location fix, and it can start a recording right away. Local flags
 * track open dialogs, sheet expansion and whether a locate request is waiting for its result. The
 * view model's locationRequestId counter is what tells these flags that a request has finished.
 * The file also draws a teardrop map pin on a Canvas and synthesizes a short two-segment PCM
 * chirp.
 */
package com.sollavik.ancode.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.feature.map.MapConfig
import com.sollavik.ancode.feature.map.MapDefaultCamera
import com.sollavik.ancode.feature.map.ProvideMapHost
import com.sollavik.ancode.feature.map.TileDiskCache
import com.sollavik.ancode.mapTileCacheDirPath
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_exit_confirm_message
import com.sollavik.ancode.resources.map_track_exit_confirm_title
import com.sollavik.ancode.resources.map_track_finish_confirm_message
import com.sollavik.ancode.resources.map_track_finish_confirm_title
import com.sollavik.ancode.resources.map_track_finish_title
import com.sollavik.ancode.resources.map_track_gps_accuracy
import com.sollavik.ancode.resources.map_track_gps_signal_acquiring
import com.sollavik.ancode.resources.map_track_gps_signal_fair
import com.sollavik.ancode.resources.map_track_gps_signal_good
import com.sollavik.ancode.resources.map_track_gps_signal_lost
import com.sollavik.ancode.resources.map_track_gps_signal_weak
import com.sollavik.ancode.vm.GpsSignalStatus
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.TrackPhase
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import com.sollavik.ancode.common.ui_components.AppDialog
import org.maplibre.spatialk.geojson.Position
import org.maplibre.compose.camera.CameraPosition
import stubs.maplibre.MapState as MapController
import com.sollavik.ancode.common.ui_components.ScreenBackHandler
import org.orbitmvi.orbit.compose.collectAsState
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

@Composable
fun MapTrackScreen(
    recordId: Long?,
    startOnOpen: Boolean = false,
    initialSportType: SportType? = null,
    onBack: () -> Unit,
    onOpenRecords: () -> Unit,
) {
    // sportType is read only when a new recording starts on open; onFinish is the records
    // callback, used by both the content and the finish summary.
    val sportType = initialSportType
    val onFinish = onOpenRecords
    val viewModel: MapTrackViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    val state by viewModel.collectAsState()

    // Auto-start applies only to a fresh session; with a recordId the screen shows a saved record
    // and never starts recording here.
    LaunchedEffect(recordId, startOnOpen) {
        if (startOnOpen && recordId == null) {
            viewModel.startRecording(sportType)
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    var mapState by remember { mutableStateOf<MapController?>(null) }
    var sheetExpanded by remember { mutableStateOf(false) }
    var showSaveDialog by remember { mutableStateOf(false) }
    var showFinishDialog by remember { mutableStateOf(false) }

    // Keyed on owner and view model, so the observer is registered again if either changes;
    // removing it on dispose stops the lifecycle from calling into a screen that has left
    // composition. Only ON_RESUME is forwarded.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> viewModel.onAppResumed()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Null when mapTileCacheDirPath returns null, and then MapTrackContent gets no disk cache.
    val tileCache = remember {
        mapTileCacheDirPath()?.let { TileDiskCache(it) }
    }
    val displayedRecord = state.viewingRecord
    val startPoint = displayedRecord?.trackPoints?.firstOrNull()
    // Viewing a record centers on its first track point and falls back to the last known location
    // while the record is loading or has no points; a new session prefers the live fix.
    val targetLocation = if (recordId != null) {
        startPoint?.let { LocationCoordinate(latitude = it.latitude, longitude = it.longitude) }
            ?: state.lastKnownLocation
    } else {
        state.currentLocation ?: state.lastKnownLocation
    }
    // Recomputed only when targetLocation changes; with no location at all the map opens at
    // MapDefaultCamera.
    val mapCamera = remember(targetLocation) {
        if (targetLocation != null) {
            // Position takes longitude first.
            CameraPosition(
                target = Position(targetLocation.longitude, targetLocation.latitude),
                zoom = 15.0,
            )
        } else {
            MapDefaultCamera
        }
    }
    val mapConfig = remember { MapConfig(proxyBaseUrl = BuildKonfig.SERVER_API_URL) }
    // Keyed on recordId, so both values reset when the screen switches records or goes to a new
    // session; a saved record counts as resolved from the start.
    var entryLocationResolved by remember(recordId) { mutableStateOf(recordId != null) }
    var locationRequestBaseline by remember(recordId) { mutableStateOf<Long?>(null) }

    // Every entry first reports the map as not loaded, then either loads the record or starts a
    // one-shot location request.
    LaunchedEffect(recordId) {
        viewModel.reportMapLoaded(false)
        if (recordId != null) {
            viewModel.viewRecord(recordId)
        } else {
            entryLocationResolved = false
            // The baseline is captured before locateOnce so the effect below can tell this
            // request's completion from earlier ones.
            locationRequestBaseline = state.locationRequestId
            viewModel.locateOnce()
        }
    }

    // Resolves the entry location once a location request newer than the baseline has completed
    LaunchedEffect(state.locationRequestId) {
        // Example: with baseline 3, locateOnce completes and the id becomes 4, so resolved is true
        // only if that request did not fail and left a currentLocation; clearing the baseline
        // stops later requests from changing it.
        val baseline = locationRequestBaseline
        if (recordId == null && baseline != null && state.locationRequestId > baseline) {
            entryLocationResolved = !state.locationFailed && state.currentLocation != null
            locationRequestBaseline = null
        }
    }

    // Leaving RECORDING or PAUSED collapses the stats sheet, so it never stays expanded over an
    // idle or finished track.
    LaunchedEffect(state.phase) {
        if (state.phase != TrackPhase.RECORDING && state.phase != TrackPhase.PAUSED) {
            sheetExpanded = false
        }
    }

    // Set by the locate button and consumed by the next locationRequestId change, so only a
    // user-requested fix moves the camera; the entry locateOnce leaves it false.
    var pendingLocate by remember { mutableStateOf(false) }

    // Does nothing until onMapReady has stored the controller; the animation runs in the
    // composition's scope, so it is cancelled when the screen leaves.
    fun flyTo(latitude: Double, longitude: Double) {
        val controller = mapState ?: return
        scope.launch {
            controller.animateTo(CameraPosition(target = Position(longitude, latitude), zoom = 15.0))
        }
    }

    // Shares its key with the entry-resolution effect; if currentLocation is null after the
    // request, the flag is still cleared and the camera stays where it is.
    LaunchedEffect(state.locationRequestId) {
        if (pendingLocate) {
            pendingLocate = false
            val currentLocation = state.currentLocation
            if (currentLocation != null) {
                flyTo(currentLocation.latitude, currentLocation.longitude)
            }
        }
    }

    // Remembered per view model, so the same lambda instance is passed down across recompositions.
    val requestLocate: () -> Unit = remember(viewModel) {
        {
            pendingLocate = true
            viewModel.locateOnce()
        }
    }
    // Unlike requestLocate, recentering reuses the current fix without a new request and does
    // nothing when there is none.
    val recenterMap: () -> Unit = {
        state.currentLocation?.let { flyTo(it.latitude, it.longitude) }
    }

    val signalText = when (state.gpsSignalStatus) {
        GpsSignalStatus.ACQUIRING -> stringResource(Res.string.map_track_gps_signal_acquiring)
        GpsSignalStatus.GOOD -> stringResource(Res.string.map_track_gps_signal_good)
        GpsSignalStatus.FAIR -> stringResource(Res.string.map_track_gps_signal_fair)
        GpsSignalStatus.WEAK -> stringResource(Res.string.map_track_gps_signal_weak)
        GpsSignalStatus.LOST -> stringResource(Res.string.map_track_gps_signal_lost)
    }
    // NaN, infinite or negative accuracy is dropped, and the text is also hidden while acquiring
    // or lost; for example 7.6 m shows as 8.
    val accuracyMeters = state.gpsAccuracyMeters?.takeIf { it.isFinite() && it >= 0.0 }
    val accuracyText = if (
        accuracyMeters != null &&
        state.gpsSignalStatus != GpsSignalStatus.ACQUIRING &&
        state.gpsSignalStatus != GpsSignalStatus.LOST
    ) {
        stringResource(Res.string.map_track_gps_accuracy, accuracyMeters.roundToInt())
    } else {
        null
    }
    val isTracking = state.phase == TrackPhase.RECORDING || state.phase == TrackPhase.PAUSED

    // While tracking, back asks for confirmation instead of leaving the screen
    ScreenBackHandler(
        isTracking,
        {},
        { showSaveDialog = true },
        {},
    )

    ProvideMapHost {
        MapTrackContent(
            recordId = recordId,
            mapConfig = mapConfig,
            camera = mapCamera,
            tileCache = tileCache,
            viewModel = viewModel,
            signalText = signalText,
            accuracyText = accuracyText,
            onBack = onBack,
            onFinish = onFinish,
            onLocate = requestLocate,
            onRecenter = recenterMap,
            state = state,
            entryLocationResolved = entryLocationResolved,
            onMapReady = { mapState = it },
            onFinishClick = { showFinishDialog = true },
            sheetExpanded = sheetExpanded,
            onSheetExpandedChange = { sheetExpanded = it },
        )
    }

    // Shown over the content for as long as the view model reports a save in progress.
    if (state.isSaving) {
        LoadingDialog()
    }

    AppDialog(
        visible = showSaveDialog,
        title = stringResource(Res.string.map_track_exit_confirm_title),
        message = stringResource(Res.string.map_track_exit_confirm_message),
        onDismissRequest = { showSaveDialog = false },
    ) {
        ExitConfirmActions(viewModel = viewModel, onDismiss = { showSaveDialog = false })
    }

    AppDialog(
        visible = showFinishDialog,
        title = stringResource(Res.string.map_track_finish_confirm_title),
        message = stringResource(Res.string.map_track_finish_confirm_message),
        onDismissRequest = { showFinishDialog = false },
    ) {
        FinishConfirmActions(viewModel = viewModel, onDismiss = { showFinishDialog = false })
    }

    val finishSummary = state.finishSummary
    // Visibility follows state rather than a local flag: dismissing calls the view model, and the
    // dialog stays until state.finishSummary becomes null.
    if (finishSummary != null) {
        AppDialog(
            visible = true,
            title = stringResource(Res.string.map_track_finish_title),
            onDismissRequest = { viewModel.dismissFinishSummary() },
        ) {
            FinishSummaryContent(finishSummary, viewModel, onFinish)
        }
    }
}

// ── 水滴图钉标记 Canvas ─────────────────────────────────────────────────────────
/**
 * 绘制类似 Google Maps 的水滴形图钉标记，底部尖端对准地图坐标点。
 *
 * @param color 图钉主色
 * @param modifier 外层 modifier（由调用方决定尺寸，如 `Modifier.size(32.dp)`）
 */
@Composable
private fun MapPinMarker(color: androidx.compose.ui.graphics.Color, modifier: Modifier = Modifier) {
    androidx.compose.foundation.Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        val cx = w / 2f
        // 水滴上半圆直径 = 宽度的 80%，给尖端留空间
        val circleDiameter = w * 0.80f
        // Example for a 32 by 32 canvas: radius 12.8 centered at (16, 12.8), tip at (16, 32),
        // white dot radius about 6.1.
        val circleRadius = circleDiameter / 2f
        val centerY = circleRadius  // 圆心 Y 坐标
        val centerPaint = Paint().apply {
            this.color = color
            isAntiAlias = true
        }
        // 上半圆
        drawContext.canvas.drawCircle(Offset(cx, centerY), circleRadius, centerPaint)
        // 下三角
        val triangle = Path().apply {
            // The triangle's top edge is the circle's horizontal diameter, so it merges with the
            // lower half of the circle and only the tip sticks out below.
            moveTo(cx - circleRadius, centerY)
            lineTo(cx + circleRadius, centerY)
            lineTo(cx, h)
            close()
        }
        drawContext.canvas.drawPath(triangle, centerPaint)
        // 白色中心小圆
        val innerRadius = circleRadius * 0.48f
        drawContext.canvas.drawCircle(
            Offset(cx, centerY),
            innerRadius,
            Paint().apply { this.color = androidx.compose.ui.graphics.Color.White; isAntiAlias = true }
        )
    }
}

/**
 * Builds mono 16-bit little-endian PCM at 22050 Hz: two 60 ms segments of 1323 samples each, 5292
 * bytes in all. Resume sweeps 660 to 880 in both segments; otherwise they sweep 880 to 660, then
 * 520 to 392.
 */
private fun startPauseTone(isResume: Boolean): ByteArray {
    val sampleRate = 22_050
    val samplesPerSegment = sampleRate * 60 / 1_000
    val pcm = ByteArray(samplesPerSegment * 2 * 2)
    // 渐进淡入+渐退淡出，避免首尾采样点突跳引起的爆音
    val fadeSamples = samplesPerSegment / 6

    var offset = 0
    for (segment in 0 until 2) {
        val startFrequency = when {
            isResume -> 660
            segment == 0 -> 880
            else -> 520
        }
        val endFrequency = when {
            isResume -> 880
            segment == 0 -> 660
            else -> 392
        }
        for (sampleIndex in 0 until samplesPerSegment) {
            val fraction = sampleIndex.toDouble() / samplesPerSegment
            val frequency = startFrequency + (endFrequency - startFrequency) * fraction
            // Averaging the start and current frequency gives the phase of a linear sweep, so the
            // pitch glides without jumps inside a segment; the phase restarts at zero for each
            // segment.
            val angle = 2.0 * PI * ((startFrequency + frequency) / 2.0) * sampleIndex / sampleRate
            // The fundamental plus a quieter second harmonic keeps the waveform magnitude below
            // 0.36.
            val waveform = sin(angle) * 0.28 + sin(angle * 2.0) * 0.08
            var amplitude = 0.42

            // 段内淡入
            if (sampleIndex < fadeSamples) {
                // Fade-in lasts 220 samples (1323 / 6), about 10 ms, and ramps from zero; it
                // applies to both segments.
                amplitude *= (sampleIndex.toDouble() / fadeSamples)
            }

            // 第二段整体末尾淡出
            if (segment == 1 && sampleIndex >= samplesPerSegment - fadeSamples) {
                val fadeOutProgress = (sampleIndex - (samplesPerSegment - fadeSamples)).toDouble() / fadeSamples
                amplitude *= (1.0 - fadeOutProgress)
            }

            // The peak is at most 0.36 × 0.42 × 32767, about 4950, so the Short cannot overflow;
            // the low byte is written before the high byte.
            val sample = (waveform * amplitude * Short.MAX_VALUE).roundToInt().toShort()
            pcm[offset++] = (sample.toInt() and 0xff).toByte()
            pcm[offset++] = ((sample.toInt() shr 8) and 0xff).toByte()
        }
    }
    return pcm
}
