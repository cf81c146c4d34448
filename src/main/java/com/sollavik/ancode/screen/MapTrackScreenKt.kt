package com.sollavik.ancode.screen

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
import unnamed.a42
import unnamed.ai2
import unnamed.aq4
import unnamed.aw
import unnamed.b03
import unnamed.b55
import unnamed.b66
import unnamed.c91
import unnamed.d91
import unnamed.du5
import unnamed.dw7
import unnamed.e55
import unnamed.e63
import unnamed.ec9
import unnamed.ev3
import unnamed.f31
import unnamed.gl2
import unnamed.gr4
import unnamed.gt5
import unnamed.gv4
import unnamed.h31
import unnamed.j17
import unnamed.jh0
import unnamed.jr5
import unnamed.k17
import unnamed.kw5
import unnamed.l53
import unnamed.la5
import unnamed.m71
import unnamed.m93
import unnamed.n21
import unnamed.n33
import unnamed.nh0
import unnamed.no6
import unnamed.o21
import unnamed.o31
import unnamed.oq0
import unnamed.ot5
import unnamed.ow2
import unnamed.qb3
import unnamed.re1
import unnamed.s14
import unnamed.sa0
import unnamed.sa5
import unnamed.sf6
import unnamed.sj8
import unnamed.sj9
import unnamed.so7
import unnamed.sz0
import unnamed.u10
import unnamed.ua0
import unnamed.uj8
import unnamed.uq4
import unnamed.ut5
import unnamed.va4
import unnamed.vj8
import unnamed.vv
import unnamed.wh7
import unnamed.wq4
import unnamed.wy8
import unnamed.xb5
import unnamed.ye0
import unnamed.zv6

private val AccentLive: Long = la5.i(4294924831L)

// Body of the screen: map, loading/failure states, map error card, phase overlay and the locate button
@Suppress("UNCHECKED_CAST")
private fun `MapTrackScreen$lambda$38$0`(
    recordId: Long?,
    config: MapConfig,
    mapController: oq0,
    cache: TileDiskCache,
    model: MapTrackViewModel,
    label: String,
    hint: String,
    onExit: () -> Unit,
    onSelectAction: () -> Unit,
    onLocateMe: () -> Unit,
    onFitTrack: () -> Unit,
    uiState: dw7<MapTrackState>,
    mapEnabledState: sa5<Boolean>,
    mapHandleState: sa5<aq4?>,
    stopDialogState: sa5<Boolean>,
    panelExpandedState: sa5<Boolean>,
    boxScope: kw5,
    composer: d91,
    changed: Int,
): Unit {
    val backgroundShape: e63 = sz0.C
    val centerHorizontally: sa0 = no6.o
    val center: ua0 = no6.f
    val composerImpl = composer as ow2
    if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
        val fillMaxSize: gl2 = so7.c
        val rootPolicy: gv4 = jh0.c(no6.b, false)
        val rootKey = composerImpl.U.hashCode()
        val rootLocals: b66 = composerImpl.n()
        val rootModifier: e55 = xb5.x(composerImpl, fillMaxSize)
        composerImpl.k0()
        val inserting = composerImpl.T
        val nodeFactory: ev3 = s14.S
        if (inserting) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.t0()
        }
        val setMeasurePolicy: m71 = b03.n
        ot5.F(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocalMap: m71 = b03.m
        ot5.F(composerImpl, rootLocals, setLocalMap)
        val setCompositeKey: m71 = b03.o
        ot5.F(composerImpl, rootKey, setCompositeKey)
        ot5.D(composerImpl)
        val setModifier: m71 = b03.l
        ot5.F(composerImpl, rootModifier, setModifier)

        // A record needs loaded track points; live tracking needs the map enabled and a location fix
        val showMap: Boolean
        if (recordId != null) {
            val viewingRecord: SportTrackVO? = `MapTrackScreen$lambda$0`(uiState).viewingRecord
            // Null and empty trackPoints count the same, so a record without points never shows
            // the map and keeps the loading spinner.
            showMap = viewingRecord != null && !viewingRecord.trackPoints.isNullOrEmpty()
        } else {
            // Live tracking needs both conditions. A location fix with the map disabled still
            // leaves the waiting overlay up.
            showMap = `MapTrackScreen$lambda$20`(mapEnabledState) &&
                `MapTrackScreen$lambda$0`(uiState).currentLocation != null
        }
        val empty: wy8 = c91.a
        if (showMap) {
            composerImpl.h0(-1935307622)
            val displayTrack: List<sf6> = `MapTrackScreen$lambda$0`(uiState).displayTrack
            // An empty track goes to MapView as null rather than as an empty list.
            val track = if (!displayTrack.isEmpty()) displayTrack else null
            val currentLocation: LocationCoordinate? = `MapTrackScreen$lambda$0`(uiState).currentLocation
            // sf6 takes longitude first and latitude second. Swapping the arguments would place
            // the marker at mirrored coordinates.
            val locationPoint: sf6? = if (currentLocation != null) {
                sf6(currentLocation.longitude, currentLocation.latitude)
            } else {
                null
            }
            // The live accent colour styles the drawn track in every mode, viewing records
            // included.
            val style = TrackStyle(AccentLive)
            val isViewRecord = `MapTrackScreen$lambda$0`(uiState).phase == TrackPhase.VIEW_RECORD
            val uiOptions: gr4 = mapUiOptions()
            val modelChanged = composerImpl.j(model)
            var onMapReady = composerImpl.T()
            // The ready callback is kept between recompositions and rebuilt only when the model
            // check reports a change or the slot still holds the empty marker. Otherwise MapView
            // would get a new callback on every pass.
            if (modelChanged || onMapReady === empty) {
                onMapReady = l53(15, model, mapHandleState)
                composerImpl.q0(onMapReady)
            }
            // The current location is passed in record mode too. isViewRecord tells MapView which
            // mode it is drawing.
            MapView(
                config, fillMaxSize, mapController, track, style, locationPoint, null, null, null, null, cache,
                isViewRecord, onMapReady as (aq4) -> Unit, uiOptions, composerImpl,
                MapConfig.`$stable` or 0x30 or (TrackStyle.`$stable` shl 12), TileDiskCache.`$stable`, 960,
            )
            composerImpl.s(false)
        } else {
            composerImpl.h0(-1934363362)
            composerImpl.s(false)
        }
        val centerArrangement: vv = aw.c
        val modifier: b55 = b55.a
        // Without a map, this overlay replaces it entirely. It is filled with the theme background
        // and centres a column of status content.
        if (!showMap) {
            composerImpl.h0(-1934227241)
            val localColors: a42 = o21.a
            val overlayModifier: e55 = sz0.i(fillMaxSize, (composerImpl.l(localColors) as n21).a(), backgroundShape)
            val overlayPolicy: gv4 = jh0.c(center, false)
            val overlayKey = composerImpl.U.hashCode()
            val overlayLocals: b66 = composerImpl.n()
            val overlayMaterialized: e55 = xb5.x(composerImpl, overlayModifier)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, overlayPolicy, setMeasurePolicy)
            ot5.F(composerImpl, overlayLocals, setLocalMap)
            o31.q(overlayKey, composerImpl, setCompositeKey, composerImpl)
            ot5.F(composerImpl, overlayMaterialized, setModifier)
            val columnPolicy: h31 = f31.a(centerArrangement, centerHorizontally, composerImpl, 48)
            val columnKey = composerImpl.U.hashCode()
            val columnLocals: b66 = composerImpl.n()
            val columnModifier: e55 = xb5.x(composerImpl, modifier)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, columnPolicy, setMeasurePolicy)
            ot5.F(composerImpl, columnLocals, setLocalMap)
            o31.q(columnKey, composerImpl, setCompositeKey, composerImpl)
            ot5.F(composerImpl, columnModifier, setModifier)
            // The failure text and retry button appear only for live tracking, and only when no
            // locate attempt is running. Once a retry sets isLocating, the spinner returns even
            // while locationFailed is still true.
            if (recordId == null && !`MapTrackScreen$lambda$0`(uiState).isLocating &&
                `MapTrackScreen$lambda$0`(uiState).locationFailed
            ) {
                composerImpl.h0(320903992)
                val failedText = gt5.M(Res.string.map_track_location_load_failed, composerImpl)
                val textStyle: sj8 = (composerImpl.l(vj8.a) as uj8).d()
                gt5.b(
                    failedText, null, (composerImpl.l(localColors) as n21).l(), null, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066,
                )
                val retryText = gt5.M(Res.string.map_track_retry, composerImpl)
                val retryChanged = composerImpl.j(model)
                var onRetry = composerImpl.T()
                if (retryChanged || onRetry === empty) {
                    // The retry callback follows the same caching rule as the map-ready callback
                    // and depends only on the model.
                    onRetry = uq4(model, 2)
                    composerImpl.q0(onRetry)
                }
                ec9.k(
                    retryText, onRetry as () -> Unit, null, false, 0.0f, 0.0f, 0.0f, null, null, null, composerImpl,
                    0, 4092,
                )
                composerImpl.s(false)
            } else {
                composerImpl.h0(319865554)
                du5.a(null, null, ut5.y(0L, 0L, composerImpl, 7), 0.0f, 34.0f, composerImpl, 24576, 11)
                // Record mode shows the loading-map text here. Live tracking shows the
                // waiting-for-location text.
                val waitingText = gt5.M(
                    if (recordId != null) Res.string.map_track_loading_map else Res.string.map_track_location_waiting,
                    composerImpl,
                )
                val textModifier: e55 = zv6.g0(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val textStyle: sj8 = (composerImpl.l(vj8.a) as uj8).d()
                gt5.b(
                    waitingText, textModifier, (composerImpl.l(localColors) as n21).l(), null, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131064,
                )
                composerImpl.s(false)
            }
            u10.w(composerImpl, true, true, false)
        } else if (!`MapTrackScreen$lambda$0`(uiState).isMapLoaded) {
            composerImpl.h0(-1932068804)
            val localColors: a42 = o21.a
            val overlayModifier: e55 = sz0.i(fillMaxSize, (composerImpl.l(localColors) as n21).a(), backgroundShape)
            val overlayPolicy: gv4 = jh0.c(center, false)
            val overlayKey = composerImpl.U.hashCode()
            val overlayLocals: b66 = composerImpl.n()
            val overlayMaterialized: e55 = xb5.x(composerImpl, overlayModifier)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, overlayPolicy, setMeasurePolicy)
            ot5.F(composerImpl, overlayLocals, setLocalMap)
            o31.q(overlayKey, composerImpl, setCompositeKey, composerImpl)
            ot5.F(composerImpl, overlayMaterialized, setModifier)
            val columnPolicy: h31 = f31.a(centerArrangement, centerHorizontally, composerImpl, 48)
            val columnKey = composerImpl.U.hashCode()
            val columnLocals: b66 = composerImpl.n()
            val columnModifier: e55 = xb5.x(composerImpl, modifier)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, columnPolicy, setMeasurePolicy)
            ot5.F(composerImpl, columnLocals, setLocalMap)
            o31.q(columnKey, composerImpl, setCompositeKey, composerImpl)
            ot5.F(composerImpl, columnModifier, setModifier)
            du5.a(null, null, ut5.y(0L, 0L, composerImpl, 7), 0.0f, 34.0f, composerImpl, 24576, 11)
            val loadingText = gt5.M(Res.string.map_track_loading_map, composerImpl)
            val textModifier: e55 = zv6.g0(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
            val textStyle: sj8 = (composerImpl.l(vj8.a) as uj8).d()
            gt5.b(
                loadingText, textModifier, (composerImpl.l(localColors) as n21).l(), null, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131064,
            )
            u10.w(composerImpl, true, true, false)
        } else {
            composerImpl.h0(-1931113570)
            composerImpl.s(false)
        }
        // The error card does not depend on showMap. It is emitted after the map and the loading
        // overlays, so it can appear over either of them.
        if (`MapTrackScreen$lambda$0`(uiState).mapError != null) {
            composerImpl.h0(-1930974597)
            val errorPolicy: gv4 = jh0.c(center, false)
            val errorKey = composerImpl.U.hashCode()
            val errorLocals: b66 = composerImpl.n()
            val errorModifier: e55 = xb5.x(composerImpl, fillMaxSize)
            composerImpl.k0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            ot5.F(composerImpl, errorPolicy, setMeasurePolicy)
            ot5.F(composerImpl, errorLocals, setLocalMap)
            o31.q(errorKey, composerImpl, setCompositeKey, composerImpl)
            ot5.F(composerImpl, errorModifier, setModifier)
            jr5.h(
                null, k17.b(24.0f), la5.i(4294967295L), 0L, null, 6.0f,
                sj9.J(-1616656647, n33(9, model, uiState), composerImpl), composerImpl, 25,
            )
            composerImpl.s(true)
            composerImpl.s(false)
        } else {
            composerImpl.h0(-1929188098)
            composerImpl.s(false)
        }
        // The phase overlay is emitted after the map, the loading overlays and the error card. The
        // else branch throws for any phase value not listed.
        val phase: TrackPhase = `MapTrackScreen$lambda$0`(uiState).phase
        when (phase) {
            TrackPhase.SELECT -> {
                composerImpl.h0(-2001890630)
                val state: MapTrackState = `MapTrackScreen$lambda$0`(uiState)
                val gpsSignalStatus: GpsSignalStatus = `MapTrackScreen$lambda$0`(uiState).gpsSignalStatus
                val selectChanged = composerImpl.j(model)
                var onSelect = composerImpl.T()
                if (selectChanged || onSelect === empty) {
                    // The selection callback is rebuilt only when the model check reports a change
                    // or the slot is still empty.
                    onSelect = `MapTrackScreenKt$MapTrackScreen$10$1$1$7$1`(model)
                    composerImpl.q0(onSelect)
                }
                val onSelectChange = onSelect as (Any?) -> Unit
                val startChanged = composerImpl.j(model)
                var onStart = composerImpl.T()
                if (startChanged || onStart === empty) {
                    onStart = uq4(model, 3)
                    composerImpl.q0(onStart)
                }
                SelectOverlay(
                    state, gpsSignalStatus, label, hint, onExit, onSelectAction, onSelectChange, onLocateMe,
                    onStart as () -> Unit, composerImpl, 0,
                )
                composerImpl.s(false)
            }
            TrackPhase.RECORDING, TrackPhase.PAUSED -> {
                composerImpl.h0(-2001868902)
                val state: MapTrackState = `MapTrackScreen$lambda$0`(uiState)
                val gpsSignalStatus: GpsSignalStatus = `MapTrackScreen$lambda$0`(uiState).gpsSignalStatus
                // The flag is read on every composition and passed straight to RecordingOverlay.
                val supportsOverlay = MapTrackBackgroundController.supportsOverlay
                val recordChanged = composerImpl.j(model)
                var onRecordAction = composerImpl.T()
                if (recordChanged || onRecordAction === empty) {
                    onRecordAction = `MapTrackScreenKt$MapTrackScreen$10$1$1$9$1`(model)
                    composerImpl.q0(onRecordAction)
                }
                val recordAction = onRecordAction as () -> Unit
                var onShowStopDialog = composerImpl.T()
                // This callback is cached only against the empty marker, with no model key. It
                // captures nothing but stopDialogState, which stays the same holder across
                // recompositions.
                if (onShowStopDialog === empty) {
                    onShowStopDialog = ai2(20, stopDialogState)
                    composerImpl.q0(onShowStopDialog)
                }
                val showStopDialog = onShowStopDialog as () -> Unit
                var onExpandedChange = composerImpl.T()
                // Like the stop-dialog callback, this one captures only panelExpandedState and is
                // built once.
                if (onExpandedChange === empty) {
                    onExpandedChange = va4(4, panelExpandedState)
                    composerImpl.q0(onExpandedChange)
                }
                RecordingOverlay(
                    state, gpsSignalStatus, label, hint, supportsOverlay, recordAction, showStopDialog,
                    onExpandedChange as (Boolean) -> Unit, composerImpl, 14155776,
                )
                composerImpl.s(false)
            }
            TrackPhase.VIEW_RECORD -> {
                composerImpl.h0(-2001844763)
                val state: MapTrackState = `MapTrackScreen$lambda$0`(uiState)
                val viewChanged = composerImpl.j(model)
                var onViewAction = composerImpl.T()
                if (viewChanged || onViewAction === empty) {
                    onViewAction = `MapTrackScreenKt$MapTrackScreen$10$1$1$12$1`(model)
                    composerImpl.q0(onViewAction)
                }
                val viewAction = onViewAction as () -> Unit
                // The close callback captures both the model and onExit, so a change in either one
                // rebuilds it.
                val closeChanged = composerImpl.j(model) or composerImpl.h(onExit)
                var onClose = composerImpl.T()
                if (closeChanged || onClose === empty) {
                    onClose = wq4(model, onExit, 1)
                    composerImpl.q0(onClose)
                }
                ViewRecordOverlay(state, viewAction, onClose as () -> Unit, composerImpl, 0)
                composerImpl.s(false)
            }
            else -> throw wh7.y(composerImpl, -2001892082, false)
        }
        // Floating button: fit the track when viewing a record, otherwise locate the user
        if (!`MapTrackScreen$lambda$6`(panelExpandedState) &&
            `MapTrackScreen$lambda$0`(uiState).phase != TrackPhase.SELECT
        ) {
            composerImpl.h0(-1927088406)
            val isViewRecord: Boolean
            if (`MapTrackScreen$lambda$0`(uiState).phase == TrackPhase.VIEW_RECORD) {
                isViewRecord = true
            } else {
                isViewRecord = false
            }
            // The action here and the icon description chosen in the icon lambda follow the same
            // isViewRecord test. Both must change together, or the label will describe the wrong
            // action.
            val onClick = if (isViewRecord) onFitTrack else onLocateMe
            val buttonShape: j17 = k17.a
            val containerColor = la5.i(4294967295L)
            val buttonAlignment: ua0 = no6.j
            jr5.g(
                onClick, zv6.g0(nh0.a.a(modifier, buttonAlignment), 0.0f, 0.0f, 12.0f, 285.0f, 3), false,
                buttonShape, containerColor, 0L, null, 3.0f, null,
                sj9.J(7281091, ye0(isViewRecord, 1), composerImpl), composerImpl, 12607488, 868,
            )
            composerImpl.s(false)
        } else {
            composerImpl.h0(-1925654594)
            composerImpl.s(false)
        }
        composerImpl.s(true)
    } else {
        composerImpl.b0()
    }
    return Unit
}

/**
 * The expanded flag written here is the one the floating button reads to hide itself.
 */
private fun `MapTrackScreen$lambda$38$0$0$10$0`(panelExpandedState: sa5<Boolean>, expanded: Boolean): Unit {
    `MapTrackScreen$lambda$7`(panelExpandedState, expanded)
    return Unit
}

/**
 * The model leaves view-record mode before onExit runs, so whatever onExit triggers sees the model
 * already out of that mode.
 */
private fun `MapTrackScreen$lambda$38$0$0$12$0`(model: MapTrackViewModel, onExit: () -> Unit): Unit {
    model.exitViewRecord()
    onExit.invoke()
    return Unit
}

// Icon of the floating button
private fun `MapTrackScreen$lambda$38$0$0$13`(isViewRecord: Boolean, composer: d91, changed: Int): Unit {
    val composerImpl = composer as ow2
    if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
        val modifier: b55 = b55.a
        val sizeModifier: e55 = so7.k(modifier, 44.0f)
        val boxPolicy: gv4 = jh0.c(no6.f, false)
        val compositeKey = composerImpl.U.hashCode()
        val localMap: b66 = composerImpl.n()
        val boxModifier: e55 = xb5.x(composerImpl, sizeModifier)
        composerImpl.k0()
        if (composerImpl.T) {
            composerImpl.m(s14.S)
        } else {
            composerImpl.t0()
        }
        ot5.F(composerImpl, boxPolicy, b03.n)
        ot5.F(composerImpl, localMap, b03.m)
        ot5.F(composerImpl, compositeKey, b03.o)
        ot5.D(composerImpl)
        ot5.F(composerImpl, boxModifier, b03.l)
        val icon: qb3 = re1.A()
        val description = gt5.M(
            if (isViewRecord) Res.string.map_track_fit_track else Res.string.map_track_locate_me,
            composerImpl,
        )
        val tint = (composerImpl.l(o21.a) as n21).p()
        m93.a(icon, description, so7.k(modifier, 22.0f), tint, composerImpl, 384, 0)
        composerImpl.s(true)
    } else {
        composerImpl.b0()
    }
    return Unit
}

/**
 * The handle is stored first, then the map is marked loaded, and only then is any earlier error
 * cleared. A successful load therefore removes a stale error card.
 */
private fun `MapTrackScreen$lambda$38$0$0$2$0`(
    model: MapTrackViewModel,
    mapHandleState: sa5<aq4?>,
    mapHandle: aq4,
): Unit {
    `MapTrackScreen$lambda$4`(mapHandleState, mapHandle)
    model.reportMapLoaded(true)
    model.reportMapError(null)
    return Unit
}

/**
 * Each call asks the model for a single location fix.
 */
private fun `MapTrackScreen$lambda$38$0$0$3$0$0$0`(model: MapTrackViewModel): Unit {
    model.locateOnce()
    return Unit
}
