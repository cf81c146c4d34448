/*
 * Runs one camera gesture step against a NativeMap and parks the caller's continuation with the
 * controller's render trigger. It first checks that the continuation is still active, that the
 * optional CameraStream guard is alive and that the optional Attempt is valid, calling onFailure
 * whenever a check fails. On success it makes the guard the active gesture, forwards a known
 * center and zoom, and runs action. If action returns true, it registers the continuation and runs
 * body with a copy of request tagged with the new listener id.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

class GestureInvokeLambda(
    val request: MapRequest,
    val validity: Attempt?,
    val guard: CameraStream?,
    val onFailure: ContinuationResumer,
    val gestureState: MapController,
    val action: Function1<NativeMap, Boolean>,
    val body: Function2<NativeMap, MapRequest, Unit>,
    val continuation: CancellableContinuationImpl<Unit>,
) :
    Function1<NativeMap, Unit> {
    override fun invoke(p1: NativeMap) {
        val nativeMap = p1
        val fail = onFailure

        // Every failed check, from this one down to a false result from action, ends in a single
        // onFailure call and nothing else.
        if (continuation.isActive) {
            val activeGuard = guard
            val att = validity
            val state = gestureState
            val gestureAction = action
            val req = request
            val gestureBody = body

            // A null guard skips both the liveness check and the gesture bookkeeping below, and a
            // null attempt skips only the validity check.
            if (activeGuard == null || activeGuard.isAlive(false)) {
                if (att == null || att.isValid()) {
                    if (activeGuard != null) {
                        // The switch happens once per new guard. Pending transitions are
                        // cancelled, the pending gesture is dropped, and the native map is told a
                        // gesture is in progress, with its status passed to checkStatus.
                        if (state.activeGesture != activeGuard) {
                            nativeMap.cancelTransitions()
                            state.activeGesture = activeGuard
                            state.pendingGesture = null
                            NetworkStatusGuard.ensureReady()
                            NetworkStatusUtils.checkStatus(MaplibreNativeC.mln_map_set_gesture_in_progress(nativeMap.requireHandle(), true))
                        }

                        // Forward the pending center and zoom to the dispatcher when both are known.
                        val centerLatLng = state.pendingCenter
                        if (centerLatLng != null) {
                            val centerValue = centerLatLng.packedValue
                            val cameraZoom = state.zoomRef
                            if (cameraZoom != null) {
                                val zoomValue = cameraZoom.packedValue
                                // The position update carries both packed values and true, and
                                // goes out through the dispatcher's eventSink.
                                val dispatcher = state.dispatcher
                                (dispatcher.eventSink as ReferenceDispatcher).invoke(PositionUpdate(dispatcher, centerValue, zoomValue, true))
                            }
                        }
                    }

                    // Second validity check after possible side-effects.
                    if (activeGuard == null || activeGuard.isAlive(false)) {
                        if (att == null || att.isValid()) {
                            // Run the action; a false result reports failure.
                            if (gestureAction.invoke(nativeMap)) {
                                val renderTrigger = state.renderTrigger
                                val continuations = renderTrigger.continuations
                                val lock = renderTrigger.lock

                                // If the continuation went inactive while action ran, neither
                                // registration nor onFailure takes place.
                                if (continuation.isActive) {
                                    // Register the continuation under the lock.
                                    var listenerId: Long? = null
                                    lock.acquire()
                                    try {
                                        if (renderTrigger.closed) {
                                            listenerId = null
                                        } else {
                                            // Ids come from incrementing the shared counter under
                                            // the lock, so a counter of 4 gives id 5 and no two
                                            // registrations share an id.
                                            val newListenerId = renderTrigger.counter + 1L
                                            renderTrigger.counter = newListenerId
                                            continuations[newListenerId] = continuation
                                            listenerId = newListenerId
                                        }
                                    } finally {
                                        lock.release()
                                    }

                                    if (listenerId == null) {
                                        // The trigger is closed; resume immediately.
                                        continuation.resume(Unit)
                                    } else {
                                        // Remove the registration when the continuation is cancelled.
                                        val capturedListenerId = listenerId
                                        continuation.invokeOnCancellation(CaptureLambda(13, renderTrigger, capturedListenerId))
                                        // Run the body inside a guarded block to translate exceptions to continuation failures.
                                        try {
                                            // A fresh MapRequest copies target, options, duration
                                            // and extras and adds listenerId for body, so request
                                            // itself stays unchanged.
                                            val navRequest = MapRequest()
                                            navRequest.target = req.target
                                            navRequest.options = req.options
                                            navRequest.duration = req.duration
                                            navRequest.extras = req.extras
                                            navRequest.listenerId = listenerId
                                            gestureBody.invoke(nativeMap, navRequest)
                                        } catch (ex: Throwable) {
                                            // Clean up registered continuation on failure.
                                            lock.acquire()
                                            try {
                                                // listenerId is non-null on this branch, and removal
                                                // uses the same lock as registration.
                                                continuations.remove(listenerId!!)
                                            } finally {
                                                lock.release()
                                            }
                                            // Only a still-active continuation gets the exception,
                                            // so one already cancelled or resumed is left alone.
                                            if (continuation.isActive) {
                                                continuation.resumeWithException(ex)
                                            }
                                        }
                                    }
                                }
                            } else {
                                fail()
                            }
                        } else {
                            fail()
                        }
                    } else {
                        fail()
                    }
                } else {
                    fail()
                }
            } else {
                fail()
            }
        } else {
            fail()
        }
    }
}
