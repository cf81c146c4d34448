package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_health_trend
import com.sollavik.ancode.resources.map_track_health_trend_hide
import com.sollavik.ancode.resources.map_track_stat_avg_pace
import com.sollavik.ancode.resources.map_track_stat_calories
import com.sollavik.ancode.resources.map_track_stat_duration
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_distance
import com.sollavik.ancode.vm.MapTrackState
import com.sollavik.ancode.vm.TrackHealthMetric
import com.sollavik.ancode.vm.TrackHealthTrend
import com.sollavik.ancode.vm.TrackHealthTrendStatus
import unnamed.aa2
import unnamed.ah3
import unnamed.aw
import unnamed.b03
import unnamed.b55
import unnamed.c91
import unnamed.ct5
import unnamed.cz0
import unnamed.d91
import unnamed.dt5
import unnamed.et5
import unnamed.f31
import unnamed.gs2
import unnamed.gt5
import unnamed.hv2
import unnamed.jh0
import unnamed.jr5
import unnamed.k17
import unnamed.la5
import unnamed.nh0
import unnamed.no6
import unnamed.o31
import unnamed.ot5
import unnamed.ow2
import unnamed.s14
import unnamed.sa5
import unnamed.sj8
import unnamed.so7
import unnamed.sz0
import unnamed.uj8
import unnamed.vj8
import unnamed.w17
import unnamed.wh7
import unnamed.xb5
import unnamed.xv
import unnamed.z17
import unnamed.zv6

private val PanelDark = la5.i(4279244061L)
private val AccentLive = la5.i(4294924831L)
private val ScoreboardGray = la5.i(4288193203L)

// Tab click in the health trend panel: selects the tab's metric
private fun onTrendMetricSelected(onSelect: Function1<TrackHealthMetric, Unit>, trend: TrackHealthTrend) {
    onSelect(trend.metric)
}

// Tab label of one health trend metric, highlighted when selected
private fun TrendMetricTitle(trend: TrackHealthTrend, selected: Boolean, d: d91, changed: Int) {
    // Composition is skipped only when the caller reports the low two bits as exactly 2, unless
    // bit 1 forces it.
    val shouldCompose = (changed and 3) != 2
    val forceSkipBit = changed and 1
    val ow = d as ow2
    if (ow.Y(forceSkipBit, shouldCompose)) {
        val title = gt5.M(titleResource(trend.metric, ow, 0), ow)
        val style = (ow.l(vj8.a) as uj8).e()
        // Unselected tabs use a fixed muted color, and only the selected one uses AccentLive.
        val color = if (selected) AccentLive else la5.i(4291153110L)
        gt5.b(title, zv6.d0(b55.a, 10.0F, 6.0F), color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, ow, 48, 0,
                131064)
    } else {
        ow.b0()
    }
}

private fun recomposeTrackHealthTrendPanel(
    trends: List<TrackHealthTrend>,
    status: TrackHealthTrendStatus,
    hasPartialFailures: Boolean,
    selectedMetric: TrackHealthMetric,
    onSelectMetric: Function1<TrackHealthMetric, Unit>,
    onRetry: Function0<Unit>,
    changed: Int,
    d: d91,
    unusedChanged: Int,
) {
    TrackHealthTrendPanel(trends, status, hasPartialFailures, selectedMetric, onSelectMetric, onRetry, d, ct5.G(changed or 1))
}

private fun ViewRecordOverlay(
    state: MapTrackState,
    onRequestHealthTrends: Function0<Unit>,
    onClose: Function0<Unit>,
    d: d91,
    changed: Int,
) {
    val ow = d as ow2
    ow.i0(-1119575549)
    // A parameter is checked only when the caller left its bits at zero. Here state becomes 4 if
    // it changed and 2 if not, and the other two follow as 32/16 and 256/128.
    var dirty = if ((changed and 6) == 0) (if (ow.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ow.j(onRequestHealthTrends)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ow.j(onClose)) 256 else 128)
    }
    // Each parameter has its own pair of bits in dirty: state 0x6, onRequestHealthTrends 0x30,
    // onClose 0x180. If all three are unchanged, dirty holds 2 | 16 | 128 = 146, so (dirty and
    // 0x93) equals 146 and the body runs only when the low bit is set.
    if (ow.Y(dirty and 1, (dirty and 0x93) != 146)) {
        val viewingRecord: SportTrackVO? = state.viewingRecord
        if (viewingRecord == null) {
            // Nothing to show: only register the restart lambda
            val restartScope = ow.w()
            if (restartScope != null) {
                restartScope.d = { composer: d91, _: Int ->
                    ViewRecordOverlay(state, onRequestHealthTrends, onClose, composer, ct5.G(changed or 1))
                }
            }
            return
        }
        // Both remembered states reset when another record is viewed
        val recordChanged = ow.g(viewingRecord.id)
        var expandedSlot = ow.T()
        val empty = c91.a
        // The state is rebuilt on first composition (empty slot) or when viewingRecord.id differs.
        // Either way the section starts collapsed for a newly viewed record.
        if (recordChanged || expandedSlot === empty) {
            expandedSlot = androidx.compose.runtime.c.i(false)
            ow.q0(expandedSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val healthTrendExpanded = expandedSlot as sa5<Boolean>
        val recordChangedForMetric = ow.g(viewingRecord.id)
        var metricSlot = ow.T()
        // The same id test resets the tab to HEART_RATE whenever a different record is opened.
        if (recordChangedForMetric || metricSlot === empty) {
            metricSlot = androidx.compose.runtime.c.i(TrackHealthMetric.HEART_RATE)
            ow.q0(metricSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val selectedMetric = metricSlot as sa5<TrackHealthMetric>
        val fillMaxSize = so7.c
        val topStart = no6.b
        val boxPolicy = jh0.c(topStart, false)
        val boxHash = ow.U.hashCode()
        val boxLocalMap = ow.n()
        val boxModifier = xb5.x(ow, fillMaxSize)
        ow.k0()
        val inserting = ow.T
        val nodeConstructor = s14.S
        if (inserting) {
            ow.m(nodeConstructor)
        } else {
            ow.t0()
        }
        val setMeasurePolicy = b03.n
        ot5.F(ow, boxPolicy, setMeasurePolicy)
        val setLocalMap = b03.m
        ot5.F(ow, boxLocalMap, setLocalMap)
        val setCompositeHash = b03.o
        ot5.F(ow, boxHash, setCompositeHash)
        ot5.D(ow)
        val setModifier = b03.l
        ot5.F(ow, boxModifier, setModifier)
        // Close button in the top start corner
        val closeShape = k17.a
        val white = la5.i(4294967295L)
        val boxScope = nh0.a
        val modifier = b55.a
        // The shift moves onClose's bits down to the first parameter's slot. For example, 256
        // (changed) becomes 256 shr 6 = 4.
        jr5.g(onClose, zv6.g0(ah3.N(boxScope.a(modifier, topStart), ah3.G), 12.0F, 8.0F, 0.0F, 0.0F, 12), false, closeShape, white,
                0L, null, 3.0F, null,
                `ComposableSingletons$MapTrackScreenKt`.INSTANCE.`getLambda$_1702035820$AnCode_app_shared`(), ow,
                ((dirty shr 6) and 0xe) or 0xc06000, 868)
        val columnModifier = boxScope.a(so7.d(modifier, 1.0F), no6.i)
        val centerHorizontally = no6.n
        val top = aw.c
        val columnPolicy = f31.a(top, centerHorizontally, ow, 0)
        val columnHash = ow.U.hashCode()
        val columnLocalMap = ow.n()
        val columnMaterialized = xb5.x(ow, columnModifier)
        ow.k0()
        if (ow.T) {
            ow.m(nodeConstructor)
        } else {
            ow.t0()
        }
        ot5.F(ow, columnPolicy, setMeasurePolicy)
        ot5.F(ow, columnLocalMap, setLocalMap)
        o31.q(columnHash, ow, setCompositeHash, ow)
        ot5.F(ow, columnMaterialized, setModifier)
        // Scoreboard panel
        val panelModifier = zv6.e0(ah3.N(sz0.i(so7.d(modifier, 1.0F), PanelDark, rememberScoreboardShape(ow, 0)), ah3.I),
                22.0F, 0.0F, 2)
        val panelPolicy = f31.a(top, centerHorizontally, ow, 0)
        val panelHash = ow.U.hashCode()
        val panelLocalMap = ow.n()
        val panelMaterialized = xb5.x(ow, panelModifier)
        ow.k0()
        if (ow.T) {
            ow.m(nodeConstructor)
        } else {
            ow.t0()
        }
        ot5.F(ow, panelPolicy, setMeasurePolicy)
        ot5.F(ow, panelLocalMap, setLocalMap)
        o31.q(panelHash, ow, setCompositeHash, ow)
        ot5.F(ow, panelMaterialized, setModifier)
        // Header row: sport and distance, start time
        val headerModifier = o31.e(modifier, 44.0F, ow, modifier, 1.0F)
        val centerVertically = no6.m
        val headerPolicy = w17.a(aw.g, centerVertically, ow, 54)
        val headerHash = ow.U.hashCode()
        val headerLocalMap = ow.n()
        val headerMaterialized = xb5.x(ow, headerModifier)
        ow.k0()
        if (ow.T) {
            ow.m(nodeConstructor)
        } else {
            ow.t0()
        }
        ot5.F(ow, headerPolicy, setMeasurePolicy)
        ot5.F(ow, headerLocalMap, setLocalMap)
        o31.q(headerHash, ow, setCompositeHash, ow)
        ot5.F(ow, headerMaterialized, setModifier)
        val sportLabel = gt5.M(viewingRecord.sportType.labelRes, ow)
        // The title reads as sport, a middle dot, then the distance from distanceMeters formatted
        // through formatDistanceKm.
        val title = hv2.n(sportLabel, " \u00b7 ",
                gt5.N(Res.string.map_track_unit_distance,
                        arrayOf<Any>(formatDistanceKm(viewingRecord.distanceMeters)), ow))
        val typographyLocal = vj8.a
        val titleBaseStyle = (ow.l(typographyLocal) as uj8).g()
        val bold = gs2.j
        val titleStyle = sj8.a(titleBaseStyle, 0L, 0L, bold, null, null, 0L, null, 0L, 0L, null, null, 16777211)
        gt5.b(title, null, la5.i(4294967295L), null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, ow, 384, 24576,
                114682)
        val startTime = formatEpochMillis(viewingRecord.startTimeMillis)
        val startTimeStyle = (ow.l(typographyLocal) as uj8).e()
        gt5.b(startTime, null, ScoreboardGray, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, startTimeStyle, ow, 384, 24576,
                114682)
        ow.s(true)
        dt5.d(ow, so7.f(modifier, 14.0F))
        // Stats row: duration, average pace, calories
        val statsPolicy = w17.a(xv(18.0F, true, aa2(4)), no6.k, ow, 6)
        val statsHash = ow.U.hashCode()
        val statsLocalMap = ow.n()
        val statsMaterialized = xb5.x(ow, modifier)
        ow.k0()
        if (ow.T) {
            ow.m(nodeConstructor)
        } else {
            ow.t0()
        }
        ot5.F(ow, statsPolicy, setMeasurePolicy)
        ot5.F(ow, statsLocalMap, setLocalMap)
        o31.q(statsHash, ow, setCompositeHash, ow)
        ot5.F(ow, statsMaterialized, setModifier)
        // formatDuration takes milliseconds, so seconds are scaled in Long arithmetic. For
        // example, 90 s becomes 90000.
        val duration = formatDuration(viewingRecord.durationSeconds * 1000L)
        val durationLabel = gt5.M(Res.string.map_track_stat_duration, ow)
        val rowScope = z17.a
        StatCell_6jM_SoI(duration, durationLabel, rowScope.b(modifier, 1.0F, true), 0L, 0L, ow, 0, 24)
        StatCell_6jM_SoI(formatPace(viewingRecord.avgPaceSecondsPerKm),
                gt5.M(Res.string.map_track_stat_avg_pace, ow), rowScope.b(modifier, 1.0F, true), 0L, 0L,
                ow, 0, 24)
        StatCell_6jM_SoI(formatCalories(viewingRecord.calories),
                hv2.n(gt5.M(Res.string.map_track_stat_calories, ow), " ",
                        gt5.N(Res.string.map_track_unit_calories, arrayOf<Any>(""), ow).trim()),
                rowScope.b(modifier, 1.0F, true), 0L, 0L, ow, 0, 24)
        o31.s(ow, true, modifier, 16.0F, ow)
        // Health trend toggle
        val toggleText = wh7.n(gt5.M(if (isHealthTrendExpanded(healthTrendExpanded))
            Res.string.map_track_health_trend_hide
        else
            Res.string.map_track_health_trend, ow),
                if (isHealthTrendExpanded(healthTrendExpanded)) " \u25b2" else " \u25bc")
        val toggleStyle = sj8.a((ow.l(typographyLocal) as uj8).b(), 0L, 0L, bold, null, null, et5.B(1), null, 0L, 0L, null, null,
                16777083)
        val accent = AccentLive
        // The lambda captures both healthTrendExpanded and onRequestHealthTrends, so it is rebuilt
        // when either changes. (dirty and 0x70) == 32 means onRequestHealthTrends was flagged as
        // changed.
        val toggleChanged = ow.h(healthTrendExpanded) or ((dirty and 0x70) == 32)
        var toggleSlot = ow.T()
        if (toggleChanged || toggleSlot === empty) {
            toggleSlot = { toggleHealthTrend(onRequestHealthTrends, healthTrendExpanded) }
            ow.q0(toggleSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = toggleSlot as Function0<Unit>
        gt5.b(toggleText, zv6.e0(cz0.b(modifier, false, null, null, null, onToggle, 15), 0.0F, 8.0F, 1), accent, null, 0L,
                null, 0L, null, null, 0L, 0, false, 0, 0, toggleStyle, ow, 384, 0, 131064)
        if (isHealthTrendExpanded(healthTrendExpanded)) {
            ow.h0(2078797541)
            val healthTrends = state.healthTrends
            val healthTrendStatus = state.healthTrendStatus
            val healthTrendHasPartialFailures = state.healthTrendHasPartialFailures
            val metric = selectedHealthMetric(selectedMetric)
            val metricChanged = ow.h(selectedMetric)
            var selectSlot = ow.T()
            // The selection lambda is rebuilt only when the selectedMetric state object changes,
            // for example after a reset for a new record.
            if (metricChanged || selectSlot === empty) {
                selectSlot = { selected: TrackHealthMetric -> selectHealthMetric(selectedMetric, selected) }
                ow.q0(selectSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelectMetric = selectSlot as Function1<TrackHealthMetric, Unit>
            TrackHealthTrendPanel(healthTrends, healthTrendStatus, healthTrendHasPartialFailures, metric,
                    onSelectMetric, onRequestHealthTrends, ow, (dirty shl 12) and 0x70000)
            ow.s(false)
        } else {
            ow.h0(2079235757)
            ow.s(false)
        }
        dt5.d(ow, so7.f(modifier, 22.0F))
        ow.s(true)
        ow.s(true)
        ow.s(true)
    } else {
        ow.b0()
    }
    val restartScope = ow.w()
    if (restartScope == null) {
        return
    }
    restartScope.d = { composer: d91, _: Int ->
        ViewRecordOverlay(state, onRequestHealthTrends, onClose, composer, ct5.G(changed or 1))
    }
}

private fun isHealthTrendExpanded(expanded: sa5<Boolean>): Boolean {
    return expanded.value
}

private fun setHealthTrendExpanded(expanded: sa5<Boolean>, value: Boolean) {
    expanded.value = value
}

private fun selectedHealthMetric(selected: sa5<TrackHealthMetric>): TrackHealthMetric {
    return selected.value
}

private fun setSelectedHealthMetric(selected: sa5<TrackHealthMetric>, metric: TrackHealthMetric) {
    selected.value = metric
}

// Flips the trend section; trends are requested each time it opens
private fun toggleHealthTrend(onRequestHealthTrends: Function0<Unit>, expanded: sa5<Boolean>) {
    // The value is read back after the flip, so onRequestHealthTrends fires only on a
    // closed-to-open change. Closing the section never requests trends.
    setHealthTrendExpanded(expanded, !isHealthTrendExpanded(expanded))
    if (isHealthTrendExpanded(expanded)) {
        onRequestHealthTrends()
    }
}

private fun selectHealthMetric(selected: sa5<TrackHealthMetric>, metric: TrackHealthMetric) {
    setSelectedHealthMetric(selected, metric)
}
