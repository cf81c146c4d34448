/*
 * Turns raw pointer events into taps, double taps, long presses, secondary clicks, two-finger
 * taps, single-pointer drags and two-finger pan, zoom, rotate and pitch gestures. Everything
 * enters through onEvent, which moves a small state machine held in gestureState between Idle,
 * Finished, a single-pointer ReleasableHolder and a PinchState. Single-pointer moves go to
 * onSingleTouchMove, which pushes a drag through the holder's layer once it leaves that layer's
 * slop. A release with no drag either dispatches at once or parks a PendingTap in tapTimer so that
 * a second press can pair with it. The long-press coroutine feeds a PressEvent back into onEvent.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one gesture session at a time, and every callback runs synchronously inside onEvent. Touch
 * ids and positions arrive as packed offsets: the high 32 bits hold the x float bits and the low
 * 32 bits hold the y float bits.
 */
class TouchGestureHandler(
    val config: Request2,
    val touchSlopConfig: AndroidScanner,
    val inputFactory: PlanMatcher,
    selectionTracker: SelectionBoundsTracker,
    val pointerConfig: DensityScope2,
    val flingTracker: FlingTracker,
    val viewConfig: ToggleState,
    velocityTracker: PointerVelocityTracker,
    val doubleTapSlop: Float,
    val touchSlop: Float,
    val pinchSlop: Float,
    val panSlop: Float,
    val minFlingSlop: Float,
    tapDelayMillis: Long,
    tapTimeoutMillis: Long,
    val longPressTimeoutMillis: Long,
    val scope: CoroutineScope,
    val settings: TouchSettings,
    val onGesture: (GesturePointerSample) -> Unit,
) {
    /**
     * Finds the drag layer for a pointer and tracks selection and velocity. It is built from the
     * same config, factory and slops as this handler.
     */
    val pointerTracker = PointerTracker(config, inputFactory, pointerConfig, selectionTracker, velocityTracker, touchSlop, pinchSlop)
    /**
     * Owns the current drag owner, its pending transform and the gesture callbacks. It takes this
     * handler so it can reach the shared state.
     */
    val gestureDispatcher = GestureDispatcher(this)
    /**
     * Holds at most one pending tap. When its timer fires, the tap is dispatched with the sample
     * captured at release.
     */
    val tapTimer = DebouncedAction(
        scope = scope,
        delayMs = tapDelayMillis,
        timeoutMs = tapTimeoutMillis,
        onTimeout = { pending: PendingTap -> gestureDispatcher.dispatch(GestureType.Tap, pending.sample) },
    )
    /**
     * Starts Idle. Finished means the rest of the current touch sequence is ignored until every
     * pointer is lifted.
     */
    var gestureState: GestureState = Idle

    /**
     * Every sample sent to the dispatcher comes from here. It copies the event's sample, replacing
     * the screen offset (converted from the packed position through pointerConfig) and the set of
     * pointer types involved.
     */
    fun buildSample(event: PointersEvent, position: Long, pointerTypes: Set<PointerKind>): GesturePointerSample {
        return event.sample.copy(
            screenOffset = toScreenOffset(position, pointerConfig),
            pointerTypes = pointerTypes,
        )
    }

    /**
     * Handles one moving pointer while the state is a ReleasableHolder. It first stores the new
     * sample, may swap the layer on a mouse button change, and cancels the pending press once the
     * pointer leaves the tap slop. It then pushes the movement through the layer's slop and, on
     * the first crossing, turns the press into a drag owned by the dispatcher.
     */
    fun onSingleTouchMove(record: ReleasableHolder, event: PointersEvent, change: TouchPointer) {
        val position = change.position
        val pointerType = change.type
        val currentSample = buildSample(event, position, setOf(PointerKind(pointerType)))
        val prevSample = record.lastSample
        val candidate = record.pressRecord
        // Stored before any early return, so a later release reads the latest buttons from
        // lastSample.
        record.lastSample = currentSample

        val dispatcher = gestureDispatcher

        // A changed mouse button may hand the drag over to another layer.
        if (pointerType == 2 && prevSample.buttons != currentSample.buttons) {
            val desired = pointerTracker.find(change, currentSample, false)
            // Layers are compared by what createLayer returns, not by identity. Pressing a button
            // that maps to the same layer keeps the current drag.
            if (desired?.createLayer() != record.layer?.createLayer()) {
                candidate?.cancel()
                dispatcher.onLayerChanged(record.layer, currentSample, record.transform)
                // Clearing the record's transform before starting the owner keeps it from being
                // handed to the new layer as well.
                record.transform = null
                val localTransform = dispatcher.transform
                dispatcher.transform = null
                val localOwner = dispatcher.owner
                if (localOwner != null) {
                    dispatcher.owner = null
                    localOwner.start(localTransform)
                }
                record.layer = desired
                return
            }
        }

        if (candidate != null) {
            // Type 2 uses doubleTapSlop and everything else uses touchSlop. With touchSlop 8, a
            // move of (6, 6) from the origin gives about 8.49 and cancels the press.
            val threshold = if (candidate.pointerId == 2) doubleTapSlop else touchSlop
            if (PackedOffset.distance(PackedOffset.minus(position, candidate.origin)) > threshold) {
                candidate.cancel()
            }
        }

        val layer = record.layer ?: return
        val layerRecord = layer.record
        val timeline = layer.timeline
        val layerSlop = layerRecord.slop
        val prevChange = layerRecord.change
        // The layer keeps the last change it saw, so delta is measured from the previous move this
        // layer processed, not from the press.
        layerRecord.change = change
        val delta = PackedOffset.minus(position, prevChange.position)

        // Null means nothing to report. A zero delta, a dismissed layer, or a drag still inside
        // the slop all yield null. After the start, every move is passed on whole with accepted
        // false, so accepted is true only on the move that first crosses the slop.
        val slopResult: SlopResult? = if (PackedOffset.isEqual(delta, 0L)) {
            null
        } else if (layerRecord.hasStarted) {
            SlopResult(delta, 0L, false)
        } else if (layerRecord.wasDismissed) {
            null
        } else {
            // Slop is judged on the total drag from the layer's start offset, not on the single
            // step.
            val totalDrag = PackedOffset.minus(position, layerRecord.offset)
            // Part of the drag that lies beyond the slop, or null while still inside it.
            val overflow: Long? = if (layerRecord.isHorizontal) {
                // Unpacks x from the high 32 bits and y from the low 32 bits.
                val dx = Float.fromBits((totalDrag shr 32).toInt())
                val dy = Float.fromBits((totalDrag and 0xffffffffL).toInt())
                // With isHorizontal set, a drag that reaches the slop along x and is mainly along
                // x dismisses the layer. Only y travel beyond the slop can start it.
                if (abs(dx) >= layerSlop && abs(dx) > abs(dy)) {
                    layerRecord.wasDismissed = true
                    null
                } else if (abs(dy) < layerSlop || dy == 0f) {
                    null
                } else {
                    // Only the part of y beyond the slop is kept, and x is packed as zero. With
                    // slop 10 and dy -25, y is -25 + 10 = -15.
                    val y = dy - sign(dy) * layerSlop
                    (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
            } else {
                val dist = PackedOffset.distance(totalDrag)
                if (dist < layerSlop || dist == 0f) {
                    null
                } else {
                    // Shrinks the drag along its own direction so that only the part beyond the
                    // slop remains. A drag of (12, 16) has length 20; with slop 8 it scales by 0.6
                    // to (7.2, 9.6).
                    PackedOffset.times((dist - layerSlop) / dist, totalDrag)
                }
            }
            if (overflow != null) {
                layerRecord.hasStarted = true
                // The second value is the part of the drag swallowed by the slop. Packing it with
                // accepted true tells the layer this is the starting move.
                SlopResult(overflow, PackedOffset.minus(totalDrag, overflow), true)
            } else {
                null
            }
        }

        if (slopResult != null) {
            if (slopResult.accepted) {
                // On the starting move a timed layer's sample source is cleared and restarted with
                // this position, unless the change is older than the timeline's position.
                if (layer.isTimed) {
                    val source = timeline.source
                    source.clear()
                    val time = change.uptimeMillis
                    if (time >= timeline.position) {
                        source.add(time, position)
                    }
                }
                layer.onUpdate(slopResult, change)
            }
            // Every move with a result, starting or not, is also appended to the layer's timeline.
            timeline.appendSamples(change)
        }
        // A dismissed layer is dropped from the holder. Later moves stop at the layer check above
        // and no longer reach the slop logic.
        if (layerRecord.wasDismissed) {
            record.layer = null
            return
        }

        if (slopResult != null) {
            if (slopResult.accepted) {
                // Once the drag has started, the touch can no longer be a tap or a two-finger tap.
                candidate?.cancel()
                record.tapCandidate = null
                // Removes this layer's keys from the held transform so the layer's own updates are
                // not applied twice.
                record.transform = record.transform?.let { transform ->
                    layer.keys.fold(transform) { acc, key -> acc.exclude(key) }
                }
                dispatcher.reset()
                for (key in layer.keys) {
                    dispatcher.lookup()?.onKeyUpdate(key)
                }
                // A started drag ends any pending tap. The flush flag is true except for a
                // quick-zoom layer.
                tapTimer.flush(layer !is QuickZoomLayer)
            }
            val distance = slopResult.distance
            val owner = dispatcher.lookup()
            // A live owner receives the drawn position and the change is consumed. Without one,
            // the dispatcher's channel is closed instead.
            if (owner != null && owner.isActive()) {
                layer.drawAt(distance, change, currentSample, dispatcher.lookup())
                change.consume()
                return
            }
            dispatcher.channel.close()
        }
    }

    /**
     * A non-forced reset. If a gesture was in progress, suppressFeedback makes the state Finished,
     * so the remaining pointers of this sequence are ignored until all are lifted.
     */
    fun reset() {
        val active = gestureState != Idle
        onEvent(ResetEvent(forced = false, suppressFeedback = active))
    }

    /**
     * Single entry point for resets, long-press timeouts and pointer events. Every state change of
     * this handler goes through here.
     */
    fun onEvent(event: GestureEvent) {
        val bindings = inputFactory.bindings

        val dispatcher = gestureDispatcher
        if (event !is ResetEvent) {
            val owner = dispatcher.lookup()
            // An owner that is no longer active forces a reset first. The original event is then
            // still processed, though it may now meet the Finished state.
            if (owner != null && !owner.isActive()) {
                reset()
            }
        }

        val tap = tapTimer

        when (event) {
            is ResetEvent -> {
                // Passes the event's forced flag to the tap timer. The current state is applied if
                // it is a renderer.
                tap.flush(event.forced)
                val renderer = gestureState as? AbstractRenderer2
                renderer?.let {
                    it.apply()
                }
                // Finished sticks through a reset. Only a pointer event with no pointers brings
                // the state back to Idle.
                gestureState = if (event.suppressFeedback || gestureState == Finished) Finished else Idle
                dispatcher.transform = null
                val owner = dispatcher.owner
                dispatcher.owner = null
                owner?.cancel()
            }

            is PressEvent -> {
                val press = event.record
                val rec = gestureState as? ReleasableHolder
                // A timer whose press is no longer the current holder's press, or is no longer
                // pending, is stale and ignored.
                if (rec != null && rec.pressRecord === press && press.status == PressStatus.Pending) {
                    // A drag owner already exists, so the hold does not become a long press.
                    if (dispatcher.lookup() != null) {
                        return
                    }
                    dispatcher.cancel()
                    press.cancel()
                    // Marking the status LongPress makes the later release consume the event
                    // instead of producing a tap.
                    press.status = PressStatus.LongPress

                    tap.flush(false)
                    val ev = GestureType.LongPress
                    val s1 = rec.lastSample
                    // The time is set to when the timer was due, not when the coroutine woke. A
                    // press at 1000 with a 500 ms timeout reports 1500.
                    dispatcher.dispatch(
                        ev, s1.copy(
                            uptimeMillis = press.time + longPressTimeoutMillis,
                            location = (config as CoordinateNode).toLocation(s1.screenOffset),
                        )
                    )
                }
            }

            is PointersEvent -> {
                val currentSample = event.sample
                val pointerIds = event.pointerIds
                val pointers = event.pointers

                // After a suppressed reset, pointer events are swallowed until a pointer event
                // with no pointers returns the state to Idle.
                if (gestureState == Finished) {
                    if (pointers.isEmpty()) {
                        gestureState = Idle
                    }
                    return
                }

                val previous = gestureState as? AbstractRenderer2

                // A two-finger tap stays possible only briefly and while both fingers stay within the slop.
                run checkCandidate@{
                    if (pointers.size <= 2) {
                        val cand = previous?.tapCandidate ?: return@checkCandidate
                        if (currentSample.uptimeMillis - cand.time <= 150L) {
                            // Candidate positions are refreshed from the changes by id, so the
                            // slop test uses the latest position of each finger.
                            for (change in event.pointerEvent.changes) {
                                if (change.id == cand.firstId) {
                                    cand.firstPos = change.position
                                } else if (change.id == cand.secondId) {
                                    cand.secondPos = change.position
                                }
                            }
                            if (PackedOffset.distance(PackedOffset.minus(cand.firstPos, cand.firstDown)) <= panSlop &&
                                PackedOffset.distance(PackedOffset.minus(cand.secondPos, cand.secondDown)) <= panSlop
                            ) {
                                return@checkCandidate
                            }
                        }
                    }
                    previous?.tapCandidate = null
                }

                // All pointers are up. The state returns to Idle and the previous state decides
                // what, if anything, to report.
                if (pointers.isEmpty()) {
                    gestureState = Idle
                    if (previous != null) {
                        val holder = previous as? ReleasableHolder
                        val cand = previous.tapCandidate
                        if (previous is PinchState) {
                            val collected = previous.tracker.takeTransform()
                            val base = previous.transform
                            // Folds the transform gathered by the pinch tracker in front of the
                            // stored one before it is handed to the dispatcher.
                            previous.transform = if (collected != null) collected.then(base) else base
                        }
                        dispatcher.onLayerChanged(holder?.layer, currentSample, previous.transform)

                        val press = holder?.pressRecord
                        // Only a press still pending can produce tap feedback. The press is
                        // cancelled either way, which stops its long-press timer.
                        val pressForFeedback = if (press != null && press.status == PressStatus.Pending) press else null
                        press?.cancel()
                        // A paired second press that turned into something other than a tap still
                        // ends the waiting first tap.
                        if (press?.state?.kind == SessionKind.Paired && pressForFeedback == null) {
                            tap.flush(false)
                        }

                        // A drag owner exists, so the release ends the drag. The owner starts with
                        // the held transform and no tap is reported.
                        if (dispatcher.lookup() != null) {
                            if (press?.status == PressStatus.LongPress) {
                                event.consume()
                            }
                            val base = dispatcher.transform
                            dispatcher.transform = null
                            val localOwner = dispatcher.owner
                            if (localOwner != null) {
                                dispatcher.owner = null
                                localOwner.start(base)
                            }
                            return
                        }
                        // Reported at the midpoint of the two fingers' last positions. For
                        // example, positions (100, 200) and (300, 400) give (200, 300).
                        if (cand != null) {
                            if (bindings.twoFingerTap.consumeEvent) {
                                event.consume()
                            }
                            dispatcher.cancel()
                            val type = GestureType.TwoFingerTap
                            val sample = buildSample(
                                event,
                                PackedOffset.div(2f, PackedOffset.plus(cand.firstPos, cand.secondPos)),
                                cand.pointers
                            )
                            dispatcher.dispatch(
                                type, sample.copy(
                                    location = (config as CoordinateNode).toLocation(sample.screenOffset)
                                )
                            )
                            return
                        }
                        if (pressForFeedback != null) {
                            val pointerId = pressForFeedback.pointerId
                            val session = pressForFeedback.state
                            event.consume()
                            // A bounce session is consumed but reports nothing.
                            if (session.kind == SessionKind.Bounce) return
                            dispatcher.cancel()
                            val sample = buildSample(event, pressForFeedback.origin, setOf(PointerKind(pointerId)))
                            // The press's origin is used as the position, but the buttons come
                            // from the last move, since a mouse release may have changed them.
                            val lastButtons = checkNotNull(holder).lastSample.buttons
                            val node = config as CoordinateNode
                            val raw = sample.copy(
                                location = node.toLocation(sample.screenOffset),
                                buttons = lastButtons,
                            )

                            val gestures = pressForFeedback.buttons
                            val modifierKeys = pressForFeedback.modifierKeys
                            // A secondary press reports only a secondary click, and only if that
                            // gesture was available when it was pressed.
                            if (pressForFeedback.isSecondary) {
                                val ev = GestureType.SecondaryClick
                                if (ev in gestures) dispatcher.dispatch(ev, raw)
                                tap.flush(false)
                                return
                            }
                            // The second press of a paired double tap reports DoubleTap and clears
                            // the pending first tap.
                            if (session.isDouble) {
                                dispatcher.dispatch(GestureType.DoubleTap, raw)
                                tap.flush(false)
                                return
                            }
                            // modifierKeys holds the quick-zoom flag stored when the press was
                            // created.
                            val doubleTapWanted = GestureType.DoubleTap in gestures
                            val isMouse = pointerId == 2
                            val ev = GestureType.Tap
                            // Type 2 taps are reported at once. A touch tap is reported at once
                            // only when neither a double tap nor a quick zoom could follow.
                            if (ev in gestures && (isMouse || (!doubleTapWanted && !modifierKeys))) {
                                dispatcher.dispatch(ev, raw)
                            }

                            val timeout = node.host.root.settings.doubleTapTimeoutMillis
                            val recordPosition = pressForFeedback.origin
                            val recordPointer = pressForFeedback.pointerId
                            // Without a mouse the tap is held back until no second tap can follow.
                            val shouldTimer = !isMouse && (ev in gestures)
                            // Any older pending tap is dropped before this one replaces it.
                            tap.flush(false)
                            // A pending tap is kept only when a second press could pair with it. A
                            // touch tap that was held back starts a timer that reports it after
                            // the double-tap timeout. A type 2 tap, already reported, is kept only
                            // for pairing.
                            if (doubleTapWanted || modifierKeys) {
                                val pendingTap = PendingTap(raw, timeout, recordPosition, recordPointer, doubleTapWanted, shouldTimer)
                                tap.pending = pendingTap
                                if (shouldTimer) {
                                    pendingTap.job = tap.scope.launch {
                                        delay(pendingTap.timeoutMillis)
                                        tap.onTimeout(pendingTap)
                                    }
                                    return
                                }
                            }
                        } else if (press?.status == PressStatus.LongPress) {
                            event.consume()
                            return
                        }
                    }
                } else {
                    // Two or more pointers are down, so the gesture is a pinch.
                    if (pointers.size >= 2) {
                        val pinchState = gestureState as? PinchState
                        val recognizer = pinchState?.tracker
                        val first = pointers.find {
                            it.id == recognizer?.transformState?.firstPointer
                        }
                        val second = pointers.find {
                            it.id == recognizer?.transformState?.secondPointer
                        }
                        // The tracker's own pointer pair is kept only while the tracker exists,
                        // has at least one handler, and both of its pointers are still down.
                        // Otherwise a new pair is chosen.
                        val pair = if (recognizer == null ||
                            recognizer.panHandler == null && recognizer.zoomHandler == null &&
                            recognizer.rotateHandler == null && recognizer.pitchHandler == null ||
                            first == null || second == null
                        ) {
                            // Prefer the first pair of pointers that some two-finger gesture accepts.
                            run search@{
                                // Pairs are tried in order. With pointers A, B and C the order is
                                // (A, B), (A, C), (B, C). If none matches, (A, B) is used.
                                for (index in 0 until pointers.lastIndex) {
                                    for (j in index + 1 until pointers.size) {
                                        val one = pointers[index]
                                        val other = pointers[j]
                                        val sample = buildSample(
                                            event,
                                            PackedOffset.div(2f, PackedOffset.plus(one.position, other.position)),
                                            setOf(PointerKind(one.type), PointerKind(other.type))
                                        )
                                        // A pair qualifies if its midpoint sample matches an
                                        // enabled two-finger pan, zoom, rotate or pitch binding,
                                        // or if the dispatcher could report a two-finger tap for
                                        // it.
                                        val twoFinger = bindings.twoFinger
                                        val enabled = inputFactory.state.options.enabledGestures
                                        if (enabled.pan.enabled && matchesPan(twoFinger.pan, sample) ||
                                            enabled.zoom.enabled && matchesZoom(twoFinger.zoom, sample) ||
                                            enabled.rotate.enabled && matchesRotate(twoFinger.rotate, sample) ||
                                            enabled.pitch.enabled && matchesPitch(twoFinger.pitch, sample) ||
                                            dispatcher.canDispatch(GestureType.TwoFingerTap, sample)
                                        ) {
                                            return@search one to other
                                        }
                                    }
                                }
                                pointers[0] to pointers[1]
                            }
                        } else {
                            first to second
                        }
                        val p0 = pair.first
                        val p1 = pair.second
                        if (previous is PinchState) {
                            val tracker = previous.tracker
                            val zoomConfig = tracker.zoomConfig
                            val tState = tracker.transformState
                            val firstPos = p0.position
                            val secondPos = p1.position
                            // The same pinch continues only if the chosen pair matches the
                            // tracker's pair in order.
                            if (p0.id == tState.firstPointer && p1.id == tState.secondPointer) {
                                val sameIds = previous.pointerIds == pointerIds
                                previous.pointerIds = pointerIds
                                // A finger was added or lifted elsewhere. The focus moves to the
                                // new midpoint and recognition restarts from this pair without
                                // reporting anything.
                                if (!sameIds) {
                                    tracker.focus = toScreenOffset(PackedOffset.div(2f, PackedOffset.plus(firstPos, secondPos)), zoomConfig)
                                    tState.restart(p0, p1)
                                    return
                                }
                                tracker.focus = toScreenOffset(PackedOffset.div(2f, PackedOffset.plus(firstPos, secondPos)), zoomConfig)
                                val gestureMode = tState.transformState
                                val tracked = tState.activeGestures
                                // Feeds one two-finger sample to the recognizer. Each exit returns
                                // whether the pair's changes should be consumed.
                                val consumed = run update@{
                                    if (tState.ended) return@update false
                                    val snapshot = PairSample(p0, p1)
                                    val last = tState.lastSample
                                    // A sample older than the last one restarts recognition
                                    // instead of producing a negative duration.
                                    if (snapshot.uptimeMillis < last.uptimeMillis) {
                                        tState.restart(p0, p1)
                                        return@update false
                                    }
                                    val densityScope = gestureMode.densityScope
                                    val lastWeight = last.weight
                                    // If the weight drops to 0.67 of the last one or less, the
                                    // sample is only stored. For example, a last weight of 1.0 and
                                    // a new weight of 0.5 is skipped. A non-positive last weight
                                    // never skips.
                                    if (!(lastWeight <= 0f) && !(snapshot.weight / lastWeight > 0.67f)) {
                                        tState.lastSample = snapshot
                                        return@update false
                                    }
                                    // Fingers closer than density × 37.795… px, or a previous
                                    // spacing of zero or less, restart recognition. With density 2
                                    // the limit is about 75.6 px.
                                    val minSpacing = densityScope.density * 37.79527559055118
                                    if (snapshot.spacing < minSpacing || last.spacing <= 0.0) {
                                        tState.restart(p0, p1)
                                        return@update false
                                    }
                                    var segment = GeoSegment(tState.startSample, tState.lastSample, snapshot)
                                    // Before any gesture starts, pan, scale and rotation are
                                    // accumulated and turned into distances at half the finger
                                    // spacing. For example, spacing 200 gives radius 100, so a
                                    // scale of 1.1 is 10 px and 3° of rotation is about 5.24 px;
                                    // with slop 8, the zoom movement starts recognition.
                                    if (!tState.started) {
                                        tState.panAccumulated = PackedOffset.plus(tState.panAccumulated, segment.centerDelta)
                                        tState.scaleAccumulated *= segment.scaleFactor
                                        val scaleSoFar = tState.scaleAccumulated
                                        tState.rotationAccumulated += segment.rotationDelta
                                        val radius = tState.lastSample.spacing / 2.0
                                        val zoomMovement = abs(1.0 - scaleSoFar) * radius
                                        val rotateMovement = abs(tState.rotationAccumulated * PI * radius / 180.0)
                                        val panMovement = PackedOffset.distance(tState.panAccumulated)
                                        val slop = tState.slop
                                        // Nothing starts until one of the movements leaves the slop.
                                        if (panMovement <= slop && zoomMovement <= slop.toDouble() && rotateMovement <= slop.toDouble()) {
                                            tState.lastSample = snapshot
                                            return@update false
                                        }
                                        // The last sample before crossing becomes the base for
                                        // every threshold that follows, and the segment is rebuilt
                                        // from it.
                                        tState.started = true
                                        val startSample = tState.lastSample
                                        tState.startSample = startSample
                                        gestureMode.baseSpacing = startSample.spacing
                                        gestureMode.minSpacing = startSample.spacing
                                        gestureMode.referenceSample = startSample
                                        gestureMode.zoomActive = false
                                        segment = GeoSegment(tState.startSample, tState.lastSample, snapshot)
                                    }

                                    var rotation = segment.rotationDelta
                                    tState.totalRotation += rotation
                                    tState.record(snapshot)
                                    tState.lastSample = snapshot

                                    val panConfig = gestureMode.pan
                                    val zoomThresholds = gestureMode.zoom
                                    val pitchConfig = gestureMode.pitch
                                    val rotateConfig = gestureMode.rotate
                                    val zoomActive = tracked.contains(TransformGesture.Zoom)
                                    val previousSample = segment.previous
                                    // When a zoom has just ended and rotation may not run
                                    // alongside zoom, rotation is measured again from the previous
                                    // sample, so the turn made during the zoom does not count.
                                    if (gestureMode.zoomActive && !zoomActive && rotateConfig != null && !rotateConfig.simultaneousWithZoom) {
                                        gestureMode.referenceSample = previousSample
                                    }
                                    gestureMode.zoomActive = zoomActive

                                    val startSample = segment.start
                                    val reference = gestureMode.referenceSample ?: startSample
                                    val current = segment.current
                                    val spacing = current.spacing
                                    val previousSpacing = previousSample.spacing
                                    val center = current.center
                                    PackedOffset.minus(center, previousSample.center)
                                    PackedOffset.minus(center, reference.center)
                                    val bearing = current.bearing
                                    val turn = bearing - previousSample.bearing
                                    atan2(sin(turn), cos(turn))
                                    val sinceReference = bearing - reference.bearing
                                    // Wraps the bearing change into the range -π to π with atan2,
                                    // then converts it to degrees. For example, bearings of 3.0
                                    // and -3.0 rad differ by 6.0, which wraps to about -0.283 rad,
                                    // or -16.2°.
                                    val rotationSinceReference = atan2(sin(sinceReference), cos(sinceReference)) * 180.0 / PI
                                    val rotateActive = tracked.contains(TransformGesture.Rotate)
                                    val pitchActive = tracked.contains(TransformGesture.Pitch)
                                    // Spacing changes are doubled and divided by density, giving
                                    // density-independent finger travel.
                                    val spacingChangeSinceStart = (spacing - startSample.spacing) * 2.0 / densityScope.density
                                    val spacingChange = (spacing - previousSpacing) * 2.0 / densityScope.density
                                    val zoomThreshold = if (zoomThresholds != null) zoomThresholds.threshold else 0.0
                                    // While rotating, zoom travel is measured from baseSpacing,
                                    // which resets when rotation starts, and must reach at least
                                    // 75.
                                    val zoomTravel = if (rotateActive) {
                                        (spacing - gestureMode.baseSpacing) * 2.0 / densityScope.density
                                    } else {
                                        spacingChangeSinceStart
                                    }
                                    val requiredZoomTravel = if (rotateActive) max(zoomThreshold, 75.0) else zoomThreshold
                                    val duration = segment.durationMillis

                                    val startZoom = if (zoomTravel != 0.0 && zoomThresholds != null &&
                                        !tracked.contains(TransformGesture.Zoom) && !pitchActive &&
                                        !(abs(zoomTravel) < requiredZoomTravel) && duration >= 0L
                                    ) {
                                        if (duration != 0L) {
                                            val speed = abs(spacingChange) / duration
                                            // The zoom starts only if the spacing speed is at
                                            // least 0.6 per ms and either the step's rotation is
                                            // at most 0.4 or the speed is at least 0.9. For
                                            // example, 12 over 16 ms gives 0.75, which starts with
                                            // rotation 0.2 but not with rotation 1.0.
                                            !(speed < 0.6 || !(abs(rotation) <= 0.4) && !(speed >= 0.9))
                                        } else {
                                            true
                                        }
                                    } else {
                                        false
                                    }

                                    gestureMode.minSpacing = min(gestureMode.minSpacing, spacing)
                                    val rotateThreshold = if (!zoomActive && !startZoom) {
                                        if (rotateConfig != null) rotateConfig.threshold else 0.0
                                    } else {
                                        // While zooming, rotation must also reach the angle whose
                                        // arc is 25 × density px at radius minSpacing / 2. Density
                                        // 2 and minSpacing 200 give about 28.6°.
                                        max(
                                            if (rotateConfig != null) rotateConfig.threshold else 0.0,
                                            densityScope.density * 25.0 * 360.0 / (gestureMode.minSpacing * PI)
                                        )
                                    }

                                    var startRotate = if (rotationSinceReference != 0.0 && rotateConfig != null && !rotateActive && !pitchActive) {
                                        val angle = abs(rotationSinceReference)
                                        if (!(angle < rotateThreshold) && duration >= 0L) {
                                            if (duration != 0L) {
                                                val speed = abs(rotation) / duration
                                                // The turn rate must be at least 0.04° per ms, and
                                                // faster turns need more angle: above 0.07 at least
                                                // 5°, above 0.15 at least 7°, above 0.5 at least
                                                // 15°. For example, 2° in 16 ms is 0.125 per ms, so
                                                // it needs 5°.
                                                !(!(speed >= 0.04) || speed > 0.07 && angle < 5.0 ||
                                                    speed > 0.15 && angle < 7.0 || speed > 0.5 && angle < 15.0)
                                            } else {
                                                true
                                            }
                                        } else {
                                            false
                                        }
                                    } else {
                                        false
                                    }

                                    // Rotation waits while a zoom that excludes it is active or starting.
                                    val zoomBlocksRotate = rotateConfig != null && !rotateConfig.simultaneousWithZoom && (zoomActive || startZoom)
                                    if (zoomBlocksRotate) {
                                        startRotate = false
                                    }

                                    // Pitch needs both fingers moving the same way, mostly vertically.
                                    val startPitch = if (pitchConfig != null && !pitchActive && !rotateActive && !zoomActive) {
                                        val firstMove = PackedOffset.div(
                                            densityScope.density,
                                            PackedOffset.minus(current.firstPosition, startSample.firstPosition)
                                        )
                                        val secondMove = PackedOffset.div(
                                            densityScope.density,
                                            PackedOffset.minus(current.secondPosition, startSample.secondPosition)
                                        )
                                        val inclination = current.inclination
                                        val threshold = pitchConfig.threshold
                                        val firstY = Float.fromBits((firstMove and 0xffffffffL).toInt())
                                        val secondY = Float.fromBits((secondMove and 0xffffffffL).toInt())
                                        // The average vertical travel must reach the threshold,
                                        // each finger must move more vertically than horizontally
                                        // and in the same direction, and the finger line must be
                                        // inclined no more than 45°.
                                        abs((secondY + firstY) / 2f) >= threshold &&
                                            abs(firstY) > abs(Float.fromBits((firstMove shr 32).toInt())) &&
                                            abs(secondY) > abs(Float.fromBits((secondMove shr 32).toInt())) &&
                                            (firstY > 0f) == (secondY > 0f) &&
                                            abs(inclination) <= 45.0
                                    } else {
                                        false
                                    }

                                    val started = LinkedHashSet<TransformGesture>()
                                    val ended = LinkedHashSet<TransformGesture>()
                                    var pan = segment.centerDelta
                                    // Defaults to the vertical part of the center's movement.
                                    var pitch = Float.fromBits((pan and 0xffffffffL).toInt())
                                    // When zoom blocks rotation, an active rotation ends and its
                                    // reference moves to this sample.
                                    if (zoomBlocksRotate) {
                                        if (rotateActive) {
                                            ended.add(TransformGesture.Rotate)
                                        }
                                        gestureMode.referenceSample = current
                                    }
                                    val movement = segment.movement
                                    var scale = segment.scaleFactor
                                    // At most one of pitch, rotate and zoom starts per sample,
                                    // checked in that order. Pitch ends pan and reports only the
                                    // movement beyond its threshold: with density 2, threshold 10
                                    // and a vertical move of 30, pitch is 10.
                                    if (startPitch) {
                                        ended.add(TransformGesture.Pan)
                                        val moveY = Float.fromBits((movement and 0xffffffffL).toInt())
                                        val direction = sign(moveY)
                                        val pitchThreshold = checkNotNull(pitchConfig).threshold
                                        pitch = moveY - densityScope.density * (direction * pitchThreshold)
                                        started.add(TransformGesture.Pitch)
                                    } else if (startRotate) {
                                        ended.add(TransformGesture.Zoom)
                                        gestureMode.baseSpacing = spacing
                                        rotation = rotationSinceReference - sign(rotationSinceReference) * rotateThreshold
                                        started.add(TransformGesture.Rotate)
                                    } else if (startZoom) {
                                        val baseSpacing = if (rotateActive) gestureMode.baseSpacing else startSample.spacing
                                        scale = spacing / (sign(zoomTravel) * requiredZoomTravel * densityScope.density / 2.0 + baseSpacing)
                                        started.add(TransformGesture.Zoom)
                                    }
                                    // Pan starts independently of the others, unless pitch is
                                    // active or starting. Only the movement beyond density ×
                                    // threshold is reported.
                                    if (!pitchActive && !started.contains(TransformGesture.Pitch) && panConfig != null) {
                                        if (!tracked.contains(TransformGesture.Pan)) {
                                            val panThreshold = densityScope.density * panConfig.threshold
                                            val moved = PackedOffset.distance(movement)
                                            if (moved > 0f && moved >= panThreshold) {
                                                pan = PackedOffset.times((moved - panThreshold) / moved, movement)
                                                started.add(TransformGesture.Pan)
                                            }
                                        }
                                    }

                                    val update = TransformUpdate(started, ended, pan, scale, rotation, pitch)
                                    // Ended gestures are removed before new ones are added, so a
                                    // single sample can swap zoom for rotate.
                                    tracked.removeAll(ended)
                                    // Each newly added gesture resets its velocity tracker and
                                    // records the current sample. A false from onStart, or the
                                    // session ending, stops processing and the pair is not
                                    // consumed.
                                    for (gesture in started) {
                                        if (tState.ended) return@update false
                                        if (tracked.add(gesture)) {
                                            when (gesture) {
                                                TransformGesture.Pan -> tState.moveTracker.reset()
                                                TransformGesture.Zoom -> tState.zoomTracker.reset()
                                                TransformGesture.Rotate -> tState.rotateTracker.reset()
                                                TransformGesture.Pitch -> tState.moveTracker.reset()
                                            }
                                            tState.record(tState.lastSample)
                                            if (!tState.onStart(gesture)) return@update false
                                        }
                                    }
                                    // Active gestures are updated in enum order. A callback that
                                    // ends the session or removes a gesture aborts the rest.
                                    for (gesture in tracked.sortedWith(compareBy { it.ordinal })) {
                                        if (tState.ended || !tracked.contains(gesture)) return@update false
                                        // Only gestures whose value actually changed are reported.
                                        val changed = when (gesture) {
                                            TransformGesture.Pan -> !PackedOffset.isEqual(update.pan, 0L)
                                            // Zoom is reported only for a finite positive scale
                                            // that differs from 1 by at least 1e-6.
                                            TransformGesture.Zoom -> abs(scale) <= Double.MAX_VALUE && scale > 0.0 && abs(scale - 1.0) >= 1e-06
                                            TransformGesture.Rotate -> abs(update.rotation) >= 1e-06
                                            TransformGesture.Pitch -> update.pitch != 0f
                                        }
                                        if (changed && !tState.onUpdate(gesture, update)) return@update false
                                    }
                                    // The fingers stay consumed while any gesture is being
                                    // tracked.
                                    !tracked.isEmpty()
                                }
                                if (consumed) {
                                    p0.consume()
                                    p1.consume()
                                }
                                return
                            }
                        }
                        // A new pair, or the switch into pinch mode, begins here. A previous pinch
                        // hands over its folded transform. A single-pointer state is applied and
                        // its pending tap flushed with true.
                        if (previous is PinchState) {
                            val collected = previous.tracker.takeTransform()
                            val base = previous.transform
                            previous.transform = if (collected != null) collected.then(base) else base
                        } else {
                            previous?.apply()
                            tap.flush(true)
                        }
                        // The previous state is passed in, so the new pinch can carry its
                        // transform forward.
                        gestureState = PinchState(this, event, p0, p1, previous)
                        return
                    }

                    if (previous is ReleasableHolder) {
                        previous.pointerIds = pointerIds
                        // Exactly one pointer remains here, since both the empty and the
                        // multi-pointer cases returned earlier.
                        onSingleTouchMove(previous, event, pointers.single())
                        return
                    }
                    // Lifting to one finger after a pinch gives a holder with no press, so no tap
                    // can follow, and a layer looked up with the flag set to true.
                    if (previous is PinchState) {
                        val collected = previous.tracker.takeTransform()
                        val base = previous.transform
                        previous.transform = if (collected != null) collected.then(base) else base
                        val change = pointers.single()
                        val sample = buildSample(event, change.position, setOf(PointerKind(change.type)))
                        gestureState = ReleasableHolder(pointerIds, sample, null, pointerTracker.find(change, sample, true), previous)
                        return
                    }

                    // A fresh single-pointer press from Idle.
                    val change = pointers.single()
                    val sample = buildSample(event, change.position, setOf(PointerKind(change.type)))
                    val modifiers = sample.modifiers
                    val buttons = sample.buttons
                    val isSecondary = change.type == 2 && buttons.contains(SecondaryButton)
                    val gestures = LinkedHashSet<GestureType>()
                    // Collects every gesture the dispatcher could report for this press's sample.
                    for (type in GestureType.entries) {
                        if (dispatcher.canDispatch(type, sample)) {
                            gestures.add(type)
                        }
                    }
                    val doubleTapWanted = gestures.contains(GestureType.DoubleTap)
                    // Quick zoom needs zoom enabled, a matching trigger and button, a passing
                    // modifier filter if one is set, and a primary-button input.
                    val quickZoom = if (inputFactory.state.options.enabledGestures.zoom.enabled) {
                        val binding = bindings.quickZoom
                        if (matchesInput(binding.trigger, binding.button, sample)) {
                            val filter = binding.modifierFilter
                            (filter == null || filter.matches(modifiers)) &&
                                InputCondition(button = PrimaryButton).matches(sample.pointerTypes, buttons, modifiers, true)
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    val position = change.position
                    val time = change.uptimeMillis
                    // Pairing with the pending tap uses doubleTapSlop for type 2 and minFlingSlop
                    // otherwise.
                    val slop = if (change.type == 2) doubleTapSlop else minFlingSlop
                    val canDoubleTap = doubleTapWanted && !isSecondary
                    val canQuickZoom = quickZoom && !isSecondary
                    val pending = tap.pending
                    // Time since the pending tap's sample, or zero when nothing is pending.
                    val sinceLast = time - (if (pending != null) pending.sample.uptimeMillis else time)
                    val pairsWithPending = canDoubleTap && pending != null && pending.doubleTapEnabled
                    // Decide whether this press follows up on the previous tap.
                    val kind = if (pending != null && !pending.handled && (canQuickZoom || pairsWithPending) &&
                        pending.pointerType == change.type &&
                        !(PackedOffset.distance(PackedOffset.minus(position, pending.position)) > slop)
                    ) {
                        if (sinceLast < tap.delayMs) {
                            SessionKind.Bounce
                        } else if (sinceLast <= tap.timeoutMs) {
                            SessionKind.Paired
                        } else {
                            SessionKind.First
                        }
                    } else {
                        SessionKind.First
                    }
                    when (kind) {
                        SessionKind.First -> tap.flush(true)
                        SessionKind.Bounce -> {}
                        // The pending tap is marked handled and its timer cancelled, so it is not
                        // also reported as a single tap.
                        SessionKind.Paired -> {
                            val paired = checkNotNull(pending)
                            paired.handled = true
                            paired.job?.cancel()
                            paired.job = null
                        }
                    }
                    // A double tap is flagged only when pairing came from double tap, not from
                    // quick zoom alone.
                    val session = TapSession(kind, kind == SessionKind.Paired && pairsWithPending)
                    val layer = if (kind == SessionKind.Paired && quickZoom) {
                        QuickZoomLayer(pointerTracker, change)
                    } else {
                        pointerTracker.find(change, sample, false)
                    }
                    // A press that only a two-finger tap could use starts as Cancelled, so it can
                    // never produce tap feedback.
                    val wantsPress = doubleTapWanted || quickZoom || gestures.any { it != GestureType.TwoFingerTap }
                    val press = PressRecord(
                        change.position,
                        change.type,
                        isSecondary,
                        change.uptimeMillis,
                        session,
                        gestures,
                        quickZoom,
                        if (wantsPress) PressStatus.Pending else PressStatus.Cancelled,
                    )
                    if (wantsPress || gestures.contains(GestureType.TwoFingerTap)) {
                        change.consume()
                    }
                    val holder = ReleasableHolder(event.pointerIds, sample, press, layer, null)
                    gestureState = holder
                    val pressRecord = checkNotNull(holder.pressRecord)
                    // The long-press timer runs only when long press is available, the pointer is
                    // not type 2 and the layer is not a quick zoom. The PressEvent it sends is
                    // ignored if this press is no longer current and pending.
                    if (pressRecord.buttons.contains(GestureType.LongPress) && pressRecord.pointerId != 2 && holder.layer !is QuickZoomLayer) {
                        pressRecord.job = scope.launch {
                            delay(longPressTimeoutMillis)
                            onEvent(PressEvent(pressRecord))
                        }
                    }
                }
            }
        }
    }
}
