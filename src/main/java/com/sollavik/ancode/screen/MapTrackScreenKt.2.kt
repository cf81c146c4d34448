package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.map_track_exit_confirm_keep
import com.sollavik.ancode.resources.map_track_finish_pace
import com.sollavik.ancode.resources.map_track_map_load_failed
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_distance
import com.sollavik.ancode.resources.map_track_view_records
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.TrackHealthMetric
import kotlin.jvm.functions.Function0
import unnamed.a11
import unnamed.aq4
import unnamed.aw
import unnamed.b03
import unnamed.b55
import unnamed.bk0
import unnamed.c91
import unnamed.ct5
import unnamed.cz0
import unnamed.d91
import unnamed.dt5
import unnamed.dw7
import unnamed.e55
import unnamed.ec9
import unnamed.f31
import unnamed.gs2
import unnamed.gt5
import unnamed.j74
import unnamed.jh0
import unnamed.k17
import unnamed.la5
import unnamed.n21
import unnamed.no6
import unnamed.o21
import unnamed.o31
import unnamed.ot5
import unnamed.ow2
import unnamed.s14
import unnamed.sa5
import unnamed.sj8
import unnamed.so7
import unnamed.sz0
import unnamed.u5
import unnamed.uj8
import unnamed.vj8
import unnamed.w17
import unnamed.x64
import unnamed.xb5
import unnamed.xv
import unnamed.zv6

private val AccentLive = la5.i(4294924831L)

// Map load failure card: title, error detail and a retry button.
private fun mapLoadErrorContent(model: MapTrackViewModel, uiState: dw7, rawComposer: d91, changed: Int): Unit {
    // Skipping is possible only when the low two bits equal 2. Example: changed = 2 skips to b0,
    // while 0, 1 or 3 run the body.
    val shouldCompose = (changed and 3) != 2
    val forced = changed and 1
    val composer = rawComposer as ow2
    if (composer.Y(forced, shouldCompose)) {
        val base = b55.a
        val modifier = zv6.d0(base, 28.0f, 24.0f)
        val centerHorizontally = no6.o
        val columnPolicy = f31.a(aw.c, centerHorizontally, composer, 48)
        val keyHash = composer.U.hashCode()
        val locals = composer.n()
        val materialized = xb5.x(composer, modifier)
        composer.k0()
        if (composer.T) {
            composer.m(s14.S)
        } else {
            composer.t0()
        }
        ot5.F(composer, columnPolicy, b03.n)
        ot5.F(composer, locals, b03.m)
        ot5.F(composer, keyHash, b03.o)
        ot5.D(composer)
        ot5.F(composer, materialized, b03.l)
        val title = gt5.M(Res.string.map_track_map_load_failed, composer)
        val typographyLocal = vj8.a
        val titleStyle = (composer.l(typographyLocal) as uj8).g()
        val colorsLocal = o21.a
        gt5.b(title, null, (composer.l(colorsLocal) as n21).e(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 0, 131066)
        val mapError = mapTrackScreenLambda0(uiState).mapError
        // A null mapError shows an empty detail line instead of hiding the text.
        val detail = mapError ?: ""
        val detailModifier = zv6.g0(base, 0.0f, 6.0f, 0.0f, 0.0f, 13)
        val detailStyle = (composer.l(typographyLocal) as uj8).d()
        gt5.b(detail, detailModifier, (composer.l(colorsLocal) as n21).l(), null, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, detailStyle, composer, 48, 0, 131064)
        val modelChanged = composer.j(model)
        var onRetry: Any? = composer.T()
        // A new retry lambda is stored when j(model) reports a change or the stored value is
        // c91.a. Otherwise the earlier one is reused.
        if (modelChanged || onRetry === c91.a) {
            onRetry = { onMapErrorRetry(model) }
            composer.q0(onRetry)
        }
        ec9.b(onRetry as Function0<Unit>, zv6.g0(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), false, 14.0f, 0.0f, 0.0f,
                bk0.b(composer), null, null,
                `ComposableSingletons$MapTrackScreenKt`.INSTANCE.`getLambda$_2004806507$AnCode_app_shared`(),
                composer, 3120, 948)
        composer.s(true)
    } else {
        composer.b0()
    }
}

private fun onMapErrorRetry(model: MapTrackViewModel): Unit {
    // Retry only passes null to reportMapError and starts nothing else here.
    model.reportMapError(null)
}

private fun onStartRecording(model: MapTrackViewModel): Unit {
    model.startRecording()
}

private fun openFinishConfirm(finishConfirmState: sa5): Unit {
    setFlag13(finishConfirmState, true)
}

private fun dismissExitConfirm(exitConfirmState: sa5): Unit {
    setFlag10(exitConfirmState, false)
}

private fun setState4(state: sa5, value: aq4) {
    state.value = value
}

// Button row of the exit confirmation: keep recording or finish it.
private fun exitConfirmButtons(model: MapTrackViewModel, exitConfirmState: sa5, rawComposer: d91, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val forced = changed and 1
    val composer = rawComposer as ow2
    if (composer.Y(forced, shouldCompose)) {
        val modifier = so7.d(b55.a, 1.0f)
        val endAlignment = no6.p
        val rowPolicy = w17.a(xv(12.0f, true, u5(2, endAlignment)), no6.k, composer, 6)
        val keyHash = composer.U.hashCode()
        val locals = composer.n()
        val materialized = xb5.x(composer, modifier)
        composer.k0()
        if (composer.T) {
            composer.m(s14.S)
        } else {
            composer.t0()
        }
        ot5.F(composer, rowPolicy, b03.n)
        ot5.F(composer, locals, b03.m)
        ot5.F(composer, keyHash, b03.o)
        ot5.D(composer)
        ot5.F(composer, materialized, b03.l)
        val keepLabel = gt5.M(Res.string.map_track_exit_confirm_keep, composer)
        // This lambda is rebuilt only when the stored value is c91.a. A different exitConfirmState
        // on a later pass does not replace the one captured first.
        var onKeep: Any? = composer.T()
        val empty = c91.a
        if (onKeep === empty) {
            onKeep = { onExitConfirmKeep(exitConfirmState) }
            composer.q0(onKeep)
        }
        ec9.k(keepLabel, onKeep as Function0<Unit>, null, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 48, 4092)
        val modelChanged = composer.j(model)
        var onFinish: Any? = composer.T()
        if (modelChanged || onFinish === empty) {
            onFinish = { onExitConfirmFinish(model, exitConfirmState) }
            composer.q0(onFinish)
        }
        val finishAction = onFinish as Function0<Unit>
        ec9.b(finishAction, null, false, 0.0f, 0.0f, 0.0f,
                bk0.a(la5.i(4293212469L), 0L, la5.i(4294967295L), 0L, composer, 24966, 10), null, null,
                `ComposableSingletons$MapTrackScreenKt`.INSTANCE.`getLambda$1332808838$AnCode_app_shared`(),
                composer, 0, 958)
        composer.s(true)
    } else {
        composer.b0()
    }
}

private fun onExitConfirmKeep(exitConfirmState: sa5): Unit {
    setFlag10(exitConfirmState, false)
}

private fun onExitConfirmFinish(model: MapTrackViewModel, exitConfirmState: sa5): Unit {
    // The dialog flag is cleared before finishRecording, so the dialog closes even if
    // finishRecording throws.
    setFlag10(exitConfirmState, false)
    // The exit dialog's finish button ends the recording the same way as the finish dialog's
    // button.
    model.finishRecording()
}

private fun dismissFinishConfirm(finishConfirmState: sa5): Unit {
    setFlag13(finishConfirmState, false)
}

// Button row of the finish confirmation: cancel or finish the recording.
private fun finishConfirmButtons(model: MapTrackViewModel, finishConfirmState: sa5, rawComposer: d91, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val forced = changed and 1
    val composer = rawComposer as ow2
    if (composer.Y(forced, shouldCompose)) {
        val modifier = so7.d(b55.a, 1.0f)
        val endAlignment = no6.p
        val rowPolicy = w17.a(xv(12.0f, true, u5(2, endAlignment)), no6.k, composer, 6)
        val keyHash = composer.U.hashCode()
        val locals = composer.n()
        val materialized = xb5.x(composer, modifier)
        composer.k0()
        if (composer.T) {
            composer.m(s14.S)
        } else {
            composer.t0()
        }
        ot5.F(composer, rowPolicy, b03.n)
        ot5.F(composer, locals, b03.m)
        ot5.F(composer, keyHash, b03.o)
        ot5.D(composer)
        ot5.F(composer, materialized, b03.l)
        val cancelLabel = gt5.M(Res.string.cancel, composer)
        // Same rule as the keep button: only a stored c91.a triggers a rebuild, so the first
        // captured finishConfirmState stays.
        var onCancel: Any? = composer.T()
        val empty = c91.a
        if (onCancel === empty) {
            onCancel = { onFinishConfirmCancel(finishConfirmState) }
            composer.q0(onCancel)
        }
        ec9.k(cancelLabel, onCancel as Function0<Unit>, null, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 48, 4092)
        val modelChanged = composer.j(model)
        var onFinish: Any? = composer.T()
        if (modelChanged || onFinish === empty) {
            onFinish = { onFinishConfirmFinish(model, finishConfirmState) }
            composer.q0(onFinish)
        }
        val finishAction = onFinish as Function0<Unit>
        ec9.b(finishAction, null, false, 0.0f, 0.0f, 0.0f,
                bk0.a(la5.i(4293212469L), 0L, la5.i(4294967295L), 0L, composer, 24966, 10), null, null,
                `ComposableSingletons$MapTrackScreenKt`.INSTANCE.`getLambda$2050727933$AnCode_app_shared`(),
                composer, 0, 958)
        composer.s(true)
    } else {
        composer.b0()
    }
}

private fun onFinishConfirmCancel(finishConfirmState: sa5): Unit {
    setFlag13(finishConfirmState, false)
}

private fun onFinishConfirmFinish(model: MapTrackViewModel, finishConfirmState: sa5): Unit {
    // Same order as the exit dialog: hide first, then finish, so a failure in finishRecording
    // still leaves the dialog closed.
    setFlag13(finishConfirmState, false)
    model.finishRecording()
}

private fun onFinishSummaryDismiss(model: MapTrackViewModel): Unit {
    model.dismissFinishSummary()
}

// Summary shown after a recording ends: distance, sport/duration/calories, pace and actions.
private fun finishSummaryContent(track: SportTrackVO, model: MapTrackViewModel, onViewRecords: Function0<Unit>,
        rawComposer: d91, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val forced = changed and 1
    val composer = rawComposer as ow2
    if (composer.Y(forced, shouldCompose)) {
        val base = b55.a
        val modifier = so7.d(base, 1.0f)
        val centerHorizontally = no6.o
        val columnPolicy = f31.a(aw.c, centerHorizontally, composer, 48)
        val keyHash = composer.U.hashCode()
        val locals = composer.n()
        val materialized = xb5.x(composer, modifier)
        composer.k0()
        val inserting = composer.T
        val nodeFactory = s14.S
        if (inserting) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = b03.n
        ot5.F(composer, columnPolicy, setMeasurePolicy)
        val setLocals = b03.m
        ot5.F(composer, locals, setLocals)
        val setKeyHash = b03.o
        ot5.F(composer, keyHash, setKeyHash)
        ot5.D(composer)
        val setModifier = b03.l
        ot5.F(composer, materialized, setModifier)
        val strings = Res.string
        val distance = gt5.N(strings.map_track_unit_distance,
                arrayOf<Any>(formatDistanceKm(track.distanceMeters)), composer)
        val typographyLocal = vj8.a
        val distanceStyle = sj8.a((composer.l(typographyLocal) as uj8).h(), 0L, 0L, gs2.j, null, null, 0L, null, 0L,
                0L, null, null, 16777211)
        gt5.b(distance, null, AccentLive, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, distanceStyle, composer,
                384, 0, 131066)
        dt5.d(composer, so7.f(base, 6.0f))
        // The L suffix makes the product a Long. formatDuration receives milliseconds, for example
        // 95 seconds becomes 95000.
        val details = gt5.M(track.sportType.labelRes, composer) + " \u00b7 " +
                formatDuration(track.durationSeconds * 1000L) + " \u00b7 " +
                gt5.N(strings.map_track_unit_calories, arrayOf<Any>(formatCalories(track.calories)), composer)
        val detailsStyle = (composer.l(typographyLocal) as uj8).d()
        val colorsLocal = o21.a
        gt5.b(details, null, (composer.l(colorsLocal) as n21).n(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                detailsStyle, composer, 0, 0, 131066)
        dt5.d(composer, so7.f(base, 4.0f))
        val pace = gt5.N(strings.map_track_finish_pace,
                arrayOf<Any>(formatPace(track.avgPaceSecondsPerKm)), composer)
        val paceStyle = (composer.l(typographyLocal) as uj8).d()
        gt5.b(pace, null, (composer.l(colorsLocal) as n21).n(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                paceStyle, composer, 0, 0, 131066)
        val rowModifier = o31.e(base, 20.0f, composer, base, 1.0f)
        val endAlignment = no6.p
        val rowPolicy = w17.a(xv(12.0f, true, u5(2, endAlignment)), no6.k, composer, 6)
        val rowKeyHash = composer.U.hashCode()
        val rowLocals = composer.n()
        val rowMaterialized = xb5.x(composer, rowModifier)
        composer.k0()
        if (composer.T) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        ot5.F(composer, rowPolicy, setMeasurePolicy)
        ot5.F(composer, rowLocals, setLocals)
        o31.q(rowKeyHash, composer, setKeyHash, composer)
        ot5.F(composer, rowMaterialized, setModifier)
        val viewRecordsLabel = gt5.M(strings.map_track_view_records, composer)
        // Uses `or` rather than `||` so both j(model) and h(onViewRecords) run on every pass. With
        // `||`, the second call would be skipped whenever the first returned true.
        val viewRecordsChanged = composer.j(model) or composer.h(onViewRecords)
        var onViewRecordsClick: Any? = composer.T()
        val empty = c91.a
        if (viewRecordsChanged || onViewRecordsClick === empty) {
            onViewRecordsClick = { onFinishSummaryViewRecords(model, onViewRecords) }
            composer.q0(onViewRecordsClick)
        }
        ec9.k(viewRecordsLabel, onViewRecordsClick as Function0<Unit>, null, false, 0.0f, 0.0f, 0.0f, null, null, null,
                composer, 0, 4092)
        val modelChanged = composer.j(model)
        var onClose: Any? = composer.T()
        if (modelChanged || onClose === empty) {
            onClose = { onFinishSummaryClose(model) }
            composer.q0(onClose)
        }
        ec9.b(onClose as Function0<Unit>, null, false, 0.0f, 0.0f, 0.0f, bk0.b(composer), null, null,
                `ComposableSingletons$MapTrackScreenKt`.INSTANCE.`getLambda$_141305027$AnCode_app_shared`(),
                composer, 0, 958)
        // Two closing calls match the two k0 calls. The first ends the button row and the second
        // ends the outer column.
        composer.s(true)
        composer.s(true)
    } else {
        composer.b0()
    }
}

private fun onFinishSummaryViewRecords(model: MapTrackViewModel, onViewRecords: Function0<Unit>): Unit {
    // Dismisses the summary before invoking onViewRecords, so the summary is already closed when
    // the records screen opens.
    model.dismissFinishSummary()
    onViewRecords.invoke()
}

private fun onFinishSummaryClose(model: MapTrackViewModel): Unit {
    model.dismissFinishSummary()
}

// Recomposition entry that re-invokes MapTrackScreen with the same arguments.
private fun restartMapTrackScreen(trackId: Long?, flag: Boolean, sportType: SportType, callback: Function0<Unit>,
        callback1: Function0<Unit>, changed: Int, defaults: Int, composer: d91, unusedChanged: Int): Unit {
    // Sets bit 0 of changed. Callers read this bit as `forced`, so the restarted pass always
    // carries it.
    MapTrackScreen(trackId, flag, sportType, callback, callback1, composer, ct5.G(changed or 1), defaults)
}

/**
 * An unchecked cast that fails when the state holds null or a non-Boolean value.
 */
private fun getFlag6(state: sa5): Boolean {
    return state.value as Boolean
}

private fun setFlag7(state: sa5, value: Boolean) {
    state.value = value
}

/**
 * Same unchecked cast as getFlag6: the state must hold a Boolean.
 */
private fun getFlag9(state: sa5): Boolean {
    return state.value as Boolean
}

/**
 * Public entry point that forwards the model, owner and event unchanged.
 */
fun dispatchMapTrackEvent(model: MapTrackViewModel, owner: j74, event: x64) {
    mapTrackScreenLambda14(model, owner, event)
}

/**
 * Public entry point that forwards the state and metric unchanged.
 */
fun selectOverlayHealthMetric(state: sa5, metric: TrackHealthMetric): Unit {
    return viewRecordOverlayLambda7(state, metric)
}

// Translucent rounded pill with a single bold label; tapping it runs onClick.
private fun OverlayTogglePill(label: String, onClick: Function0<Unit>, modifier: e55, rawComposer: d91, changed: Int,
        defaults: Int) {
    val composer = rawComposer as ow2
    composer.i0(1962186322)
    var dirty: Int
    // When the label bits (0x6) of changed are zero, h(label) decides them: 4 if it returns true,
    // else 2. Caller-supplied bits are kept as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same rule for onClick in bits 0x30: 32 if j(onClick) returns true, else 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 32 else 16)
    }
    val modifierDefaulted = defaults and 4
    var actualModifier: e55
    // Defaults bit 4 marks the modifier as defaulted, so its slot is forced to 0x180 and no
    // comparison runs.
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180
        actualModifier = modifier
    } else if ((changed and 0x180) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (composer.h(modifier)) 256 else 128)
    } else {
        actualModifier = modifier
    }
    // Runs the body unless (dirty and 0x93) equals 146, meaning each slot carries its 2/16/128 bit
    // and bit 0 is clear. Example: 2 or 16 or 128 = 146 skips; a changed label gives 4 or 16 or
    // 128 = 148, which composes.
    if (composer.Y(dirty and 1, (dirty and 0x93) != 146)) {
        // The default is applied only inside the compose branch. The restart lambda passes
        // defaults through unchanged, so the next pass replaces the modifier again.
        if (modifierDefaulted != 0) {
            actualModifier = b55.a
        }
        val pillModifier = zv6.d0(cz0.b(zv6.s(sz0.i(zv6.y(actualModifier, k17.b(20.0f)),
                a11.b(0.82f, la5.i(4278848787L)), sz0.C), 1.0f,
                a11.b(0.12f, la5.i(4294967295L)), k17.b(20.0f)), false, null, null, null, onClick, 15), 13.0f,
                7.0f)
        val boxPolicy = jh0.c(no6.b, false)
        val keyHash = composer.U.hashCode()
        val locals = composer.n()
        val materialized = xb5.x(composer, pillModifier)
        composer.k0()
        if (composer.T) {
            composer.m(s14.S)
        } else {
            composer.t0()
        }
        ot5.F(composer, boxPolicy, b03.n)
        ot5.F(composer, locals, b03.m)
        ot5.F(composer, keyHash, b03.o)
        ot5.D(composer)
        ot5.F(composer, materialized, b03.l)
        val labelStyle = sj8.a((composer.l(vj8.a) as uj8).d(), 0L, 0L, gs2.j, null, null, 0L, null, 0L, 0L, null,
                null, 16777211)
        gt5.b(label, null, la5.i(4293455090L), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                composer, (dirty and 0xe) or 0x180, 0, 131066)
        composer.s(true)
    } else {
        composer.b0()
    }
    // The restart lambda is registered after both branches, so it exists whether the body ran or
    // was skipped. It is only stored when w() returns a non-null scope.
    val scope = composer.w()
    if (scope != null) {
        scope.d = { restartComposer: d91, _: Int ->
            OverlayTogglePill(label, onClick, actualModifier, restartComposer, ct5.G(changed or 1), defaults)
        }
    }
}
