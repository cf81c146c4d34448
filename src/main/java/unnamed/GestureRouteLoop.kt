/*
 * Loops forever over pointer events, handling each one in two passes. For each main-pass event it
 * picks a RouteMode and acts on it: platform pan/zoom, wheel-style scroll, or the consumption
 * tracker. It stores the mode and a consumed-by-transform flag on the router, so the final pass
 * can react when another handler consumed the changes. Across rounds, state lives in blockState
 * (pressed pointers and the interrupted flag), in the transform handler (active and blocked
 * gesture kinds, zoom level, sessions) and in the tracker's id sets. routerRef must be set before
 * the loop starts, or the loop throws.
 */
package unnamed

import android.os.Build
import kotlin.jvm.internal.Ref

/**
 * Routes every pointer event either to the platform pan/zoom handling, to scroll handling or to
 * plain pointer handling. Each round awaits the main pass, routes it, then awaits the final pass
 * to react to consumption done by others.
 */
class GestureRouteLoop(
	private val routerRef: Ref.ObjectRef<ModeFlow?>,
) {

	suspend fun CoroutineScope2.run() {
		while (true) {
			// The router is read again at each pass, so a replaced router takes effect for the
			// next pass.
			val router = routerRef.element
				?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
			val event = awaitEvent(PointerPass.Main)

			val scroll = router.scrollHandler
			val density = router.density
			val scrollDensity = scroll.density
			val scrollTarget = scroll.target
			val tracker = router.consumptionTracker
			val sink = router.eventSink
			// Taken once per round: it gates scroll handling and is passed to the tracker.
			val gesturesEnabled = (router.target as GestureTargetImpl).isGestureEnabled()
			val blockState = router.blockState
			val type = event.type
			val changes = event.changes
			val classification = event.classification
			// Classifications 3 and 5 are only taken into account from API 34.
			val trackpadGesture = Build.VERSION.SDK_INT >= 34 && (classification == 5 || classification == 3)
			val pressed = blockState.pressedPointers

			// Type 6 is always routed as scroll.
			val mode = if (type != 6 &&
				(trackpadGesture || PointerEventTypes.isGestureType(type) ||
					changes.any { pressed.contains(PointerKey(it.id)) })
			) {
				// Ids already in pressed keep routing here even for non-gesture types, so a
				// release of such a pointer still reaches this loop and removes its id.
				for (change in changes) {
					if (change.pressed) {
						pressed.add(PointerKey(change.id))
					} else {
						pressed.remove(PointerKey(change.id))
					}
				}
				// Once the last pressed pointer lifts, the interrupted flag clears, so the next
				// gesture is not treated as cancelled.
				if (pressed.isEmpty()) {
					blockState.interrupted = false
				}
				RouteMode.Platform
			} else if (event.type == 6) {
				RouteMode.Scroll
			} else {
				RouteMode.Pointer
			}
			router.mode = mode
			// Reset each round so that a true value left from an earlier event cannot suppress the
			// final-pass cancel.
			router.consumedByTransform = false

			when (mode) {
				RouteMode.Platform -> {
					val transform = router.transformHandler
					val activeKinds = transform.activeKinds
					val transformTarget = transform.target
					val sessions = transform.sessions
					// The start event goes to the sink once per session; the flag clears only in
					// the check at the end of this branch.
					if (!router.sinkSessionStarted) {
						sink.dispatch(SessionStartEvent(false, false))
						router.sinkSessionStarted = true
					}
					// If the tracker returns true, the event counts as handled only when some
					// change is already consumed. If it returns false, the event counts as
					// handled.
					val handled = if (tracker.process(event, gesturesEnabled) { }) {
						changes.any { it.isConsumed() }
					} else {
						true
					}
					if (handled) {
						blockState.interrupted = !pressed.isEmpty()
					}
					// Prefer a change that actually carries zoom or pan.
					val primary = changes.firstOrNull { !(it.zoom == 1.0f && PackedOffset.isEqual(it.pan, 0L)) }
						?: changes.firstOrNull()
					if (primary != null) {
						val primaryType = event.type
						val sample = PointerSamples.sample(event, density, primary.position, 8)
						val time = sample.timeMillis
						val zoom = primary.zoom.toDouble()
						// Flipping both sign bits negates the packed x and y.
						val pan = OffsetConversions.convert(primary.pan xor (Long.MIN_VALUE or 0x80000000L), density)
						// Either being handled elsewhere now, or an interruption left from
						// earlier, cancels the transform gesture.
						val cancelled = handled || blockState.interrupted
						val config = transform.config
						val zoomTracker = transform.zoomTracker
						val blocks = transform.blockState

						// Yields whether the transform took the event; a true result consumes
						// every change below.
						val consumed = run transform@{
							// Events of a non-gesture type are never consumed, but they still
							// cancel a running transform when cancelled is set.
							if (!PointerEventTypes.isGestureType(primaryType)) {
								if (cancelled) {
									transform.cancel()
								}
								return@transform false
							}
							// Types 7, 8 and 9 map to Scale and all others to Pan. Types 9 and 12
							// end a gesture, and 8 and 11 carry an update.
							val kind = if (primaryType != 7 && primaryType != 8 && primaryType != 9) {
								GestureKind.Pan
							} else {
								GestureKind.Scale
							}
							val ending = primaryType == 9 || primaryType == 12
							val current = sessions.current
							// A session whose controller has gone inactive is cancelled before the
							// event is applied.
							if (current != null) {
								val controller = current.controller
								if (controller != null && !controller.isActive()) {
									transform.cancel()
								}
							}
							// A cancelled kind is blocked, so its later updates are ignored until
							// an end type arrives. If this event is itself the end, the block is
							// lifted at once, and false keeps the changes unconsumed.
							if (cancelled) {
								blocks.blockedKinds.add(kind)
								transform.cancel()
								if (ending) {
									blocks.blockedKinds.remove(kind)
								}
								return@transform false
							}
							if (ending) {
								blocks.blockedKinds.remove(kind)
								if (!activeKinds.remove(kind)) {
									return@transform false
								}
								// A fling follows only after two or more non-unit zoom steps, and
								// only if the end comes within 40 ms after the last zoom. For
								// example, last zoom at 1000 and end at 1030 starts a fling, while
								// an end at 1050 does not. The check time >= last rejects a clock
								// that went backwards.
								if (kind == GestureKind.Scale && transform.zoomSteps >= 2) {
									val last = transform.lastZoomTime
									if (time >= last && time - last <= 40L) {
										transform.flingStartTime = time
										transform.pendingFling = ZoomFling(
											null,
											VelocityMath.toRate(zoomTracker.velocity(false)),
											null,
											transform.zoomAnchor,
											45,
										)
									}
								}
								transform.finish(sample)
								return@transform true
							}
							// The kind stays blocked until its end event removes it.
							if (blocks.blockedKinds.contains(kind)) {
								return@transform false
							}
							val updating = primaryType == 8 || primaryType == 11
							// Updates must carry usable values. A zoom must be finite and
							// positive, and a pan must have finite x and y. NaN and infinity both
							// fail the abs <= MAX test.
							if (updating && (if (kind == GestureKind.Scale) {
									!(Math.abs(zoom) <= Double.MAX_VALUE) || zoom <= 0.0
								} else {
									!(Math.abs(PackedVector.x(pan)) <= Float.MAX_VALUE) ||
										!(Math.abs(PackedVector.y(pan)) <= Float.MAX_VALUE)
								})
							) {
								return@transform false
							}
							val areas = config.areas
							val settings = config.gestures
							val touch = areas.touch
							val zoomArea = touch.zoom
							val targetImpl = transformTarget as GestureTargetImpl
							// A kind is allowed only if the target has gestures enabled, the
							// kind's toggle is on, and the sample falls in its touch area.
							val allowed = targetImpl.isGestureEnabled() && when (kind) {
								GestureKind.Scale -> settings.input.toggles.zoom.enabled &&
									GestureRegions.hitsZoomArea(zoomArea, sample)
								GestureKind.Pan -> settings.input.toggles.pan.enabled &&
									GestureRegions.hitsPanArea(touch.pan, sample)
							}
							if (allowed) {
								// When a kind first becomes active, a session is begun if none
								// exists, and the previous session is cancelled and animations
								// stopped first. Scale also resets the zoom state and seeds the
								// tracker with a zero sample. If the session or controller is then
								// missing or inactive, the transform is cancelled but the event
								// still counts as consumed.
								if (!activeKinds.contains(kind)) {
									var session = sessions.current
									if (session == null) {
										transform.previousSession?.cancel()
										transform.previousSession = null
										transform.onGestureStart.invoke()
										targetImpl.stopAnimations()
										session = sessions.begin()
									}
									session.controller.setMode(
										if (kind == GestureKind.Scale) ControllerMode.Zoom else ControllerMode.Pan
									)
									if (kind == GestureKind.Scale) {
										transform.resetZoom()
										zoomTracker.addSample(time, 0L)
									}
									activeKinds.add(kind)
									val started = sessions.current
									if (started == null) {
										transform.cancel()
										return@transform true
									}
									val startedController = started.controller
									if (startedController == null || !startedController.isActive()) {
										transform.cancel()
										return@transform true
									}
								}
								// Events that start a gesture but carry no update are consumed
								// without moving the target.
								if (!updating) {
									return@transform true
								}
								targetImpl.stopAnimations()
								val session = checkNotNull(sessions.current)
								val controller = session.controller
								when (kind) {
									GestureKind.Pan -> TransformOps.pan(
										transformTarget,
										PackedVector.x(pan),
										PackedVector.y(pan),
										controller,
									)
									GestureKind.Scale -> {
										// The raw zoom is raised to the area's exponent; for
										// example, zoom 2 with exponent 0.5 gives a factor of
										// about 1.414. zoomLevel adds log2 of the factor, so a
										// factor of 2 adds 1. The tracker sample packs the zoom
										// level into the high 32 bits and 0 into the low 32 bits.
										val factor = Math.pow(zoom, zoomArea.exponent.toDouble())
										if (Math.abs(factor) <= Double.MAX_VALUE && factor > 0.0) {
											if (factor != 1.0) {
												transform.zoomSteps++
											}
											val level = transform.zoomLevel
											transform.zoomLevel = Math.log(factor) / Math.log(2.0) + level
											transform.zoomAnchor = PointerSamples.anchorOf(zoomArea.anchorSource, sample)
											transform.lastZoomTime = time
											zoomTracker.addSample(
												time,
												(transform.zoomLevel.toFloat().toRawBits().toLong() shl 32) or
													(0.0f.toRawBits().toLong() and 0xffffffffL),
											)
											TransformOps.zoom(transformTarget, factor, transform.zoomAnchor, controller)
										}
									}
								}
								// If the controller went inactive while the change was applied,
								// the transform is cancelled, but the event stays consumed.
								val after = sessions.current
								if (after != null) {
									val afterController = after.controller
									if (afterController != null && afterController.isActive()) {
										return@transform true
									}
								}
								transform.cancel()
								return@transform true
							}
							// A disallowed kind is blocked and deactivated, and the gesture is
							// finished. Returning false leaves the event for others.
							blocks.blockedKinds.add(kind)
							activeKinds.remove(kind)
							if (kind == GestureKind.Scale) {
								transform.resetZoom()
							}
							transform.finish(sample)
							false
						}

						// Recorded so that the final pass does not mistake the transform's own
						// consumption for consumption by another handler.
						router.consumedByTransform = consumed
						if (consumed) {
							for (change in changes) {
								change.consume()
							}
						}
					}
					// The sink session ends only when no kind is active, no pointer is pressed,
					// and the event type is one of the session end types.
					if (activeKinds.isEmpty() && pressed.isEmpty()) {
						if (ModeFlow.sessionEndTypes.contains(EventTypeKey(event.type))) {
							router.sinkSessionStarted = false
						}
					}
				}

				RouteMode.Scroll -> {
					if (gesturesEnabled) {
						val onRecognized = router::onScrollRecognized
						val config = scroll.config
						val sessions = scroll.sessions
						// A change already consumed by another handler ends any scroll session
						// instead of scrolling.
						if (changes.any { it.isConsumed() }) {
							scroll.cancel()
						} else {
							val delta = scroll.deltaCalculator.invoke(
								event,
								scrollDensity,
								scroll.contextProvider.invoke(),
							).packed
							// The delta is kept only when the density is finite and positive, both
							// scaled components are finite, and the delta is not zero. Adding 0.0f
							// turns -0.0 into +0.0 before x is repacked into the high bits and y
							// into the low bits.
							val scaled: PackedVector? = if (Math.abs(scrollDensity.density) <= Float.MAX_VALUE &&
								!(scrollDensity.density <= 0.0f)
							) {
								val scaledDelta = PackedOffset.scale(scrollDensity.density, delta)
								val xBits = (scaledDelta shr 32).toInt()
								if (Math.abs(Float.fromBits(xBits)) <= Float.MAX_VALUE) {
									val yBits = (scaledDelta and 0xffffffffL).toInt()
									if (Math.abs(Float.fromBits(yBits)) <= Float.MAX_VALUE &&
										!PackedOffset.isEqual(scaledDelta, 0L)
									) {
										val x = Float.fromBits(xBits) + 0.0f
										val y = Float.fromBits(yBits) + 0.0f
										val xPart = x.toRawBits().toLong()
										PackedVector((y.toRawBits().toLong() and 0xffffffffL) or (xPart shl 32))
									} else {
										null
									}
								} else {
									null
								}
							} else {
								null
							}
							if (scaled != null) {
								val velocity = scaled.packed
								val sample = PointerSamples.sample(event, scrollDensity, 0L, 12)
								val current = sessions.current
								if (current != null) {
									val controller = current.controller
									if (controller != null && !controller.isActive()) {
										scroll.cancel()
									}
								}
								val scrollAreas = config.areas.scroll
								val toggles = config.gestures.input.toggles
								val inArea = GestureRegions.hitsScrollArea(scrollAreas.area, scrollAreas.insets, sample)
								val zoomAction: Any = ScrollZoom
								val panAction: Any = ScrollPan
								val noAction: Any = ScrollNone
								val ignoredAction: Any = ScrollIgnored
								// The action is zoom only when the sample lies in the scroll area
								// and inside some target's bounds, slop included, with the zoom
								// toggle on; otherwise it is null.
								var action: Any? = if (inArea) {
									val target = scrollAreas.targets.firstOrNull { target ->
										target.bounds.contains(sample.x, sample.y, sample.slop, false) &&
											when (zoomAction) {
												panAction -> toggles.pan.enabled
												zoomAction -> toggles.zoom.enabled
												else -> true
											}
									}
									if (target != null) zoomAction else null
								} else {
									null
								}
								if (action == null || action == ignoredAction || action == noAction) {
									action = null
								}
								// A change of action ends the running scroll session.
								if (sessions.current != null && scroll.currentAction != action) {
									scroll.cancel()
								}
								// A zoom action also needs a nonzero vertical delta. A new session
								// records the action that started it.
								if (action != null && (action != zoomAction || PackedVector.y(velocity) != 0.0f)) {
									(scrollTarget as GestureTargetImpl).stopAnimations()
									var session = sessions.current
									if (session == null) {
										onRecognized()
										scroll.currentAction = action
										session = sessions.begin()
									}
									val controller = session.controller
									if (!controller.isActive()) {
										scroll.cancel()
									} else {
										if (action == panAction) {
											TransformOps.pan(
												scrollTarget,
												PackedVector.x(velocity),
												PackedVector.y(velocity),
												session.controller,
											)
										} else if (action == zoomAction) {
											// The zoom factor is 2 raised to (y delta times
											// zoomRate). For example, y = -1 with a rate of 0.5
											// gives about 0.707, and a non-finite or non-positive
											// result is skipped.
											val factor = Math.pow(
												2.0,
												(PackedVector.y(velocity) * scrollAreas.zoomRate).toDouble(),
											)
											if (Math.abs(factor) <= Double.MAX_VALUE && factor > 0.0) {
												TransformOps.zoom(
													scrollTarget,
													factor,
													PointerSamples.anchorOf(scrollAreas.anchorSource, sample),
													controller,
												)
											}
										}
										// All changes are consumed and the session is committed
										// with the area's commit spec, even if a zoom factor was
										// skipped.
										for (change in changes) {
											change.consume()
										}
										sessions.commit(session, scrollAreas.commitSpec)
									}
								}
							}
						}
					} else {
						// With gestures disabled, any scroll session is cancelled.
						scroll.cancel()
					}
				}

				RouteMode.Pointer -> {
					tracker.process(event, gesturesEnabled, sink::onPointerEvent)
				}
			}

			val finalRouter = routerRef.element
				?: throw UninitializedPropertyAccessException("lateinit property router has not been initialized")
			val finalEvent = awaitEvent(PointerPass.Final)
			val finalChanges = finalEvent.changes
			when (finalRouter.mode) {
				RouteMode.Platform -> {
					// Consumption by another handler interrupts the transform. The interrupted
					// flag stays set while pointers remain pressed.
					if (!finalRouter.consumedByTransform && finalChanges.any { it.isConsumed() }) {
						val finalBlockState = finalRouter.blockState
						finalBlockState.interrupted = !finalBlockState.pressedPointers.isEmpty()
						finalRouter.transformHandler.cancel()
					}
				}

				RouteMode.Scroll -> {
				}

				RouteMode.Pointer -> {
					val finalTracker = finalRouter.consumptionTracker
					// A tracked pointer consumed by someone else ends the tracked gesture.
					if (finalChanges.any {
							finalTracker.trackedIds.contains(PointerKey(it.id)) &&
								!finalTracker.claimedIds.contains(PointerKey(it.id)) &&
								it.isConsumed()
						}
					) {
						finalTracker.onConsumedElsewhere.invoke()
						// The tracker stays active only while pending ids remain.
						finalTracker.active = !finalTracker.pendingIds.isEmpty()
					}
					// The tracked and claimed sets are cleared after every pointer-mode round,
					// whatever the outcome.
					finalTracker.trackedIds = emptySet()
					finalTracker.claimedIds = emptySet()
				}
			}
		}
	}
}
