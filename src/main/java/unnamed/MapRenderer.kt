/*
 * Drives one frame of a map render session for a host target. renderFrame first returns NoFrame
 * for closed, failed, hidden or mismatched states. When the target or spec has changed, it updates
 * the live session in place or re-attaches a new one and marks a retry. It then reads the
 * session's result items: sized targets need a current RENDERED item, others take the failed or
 * latest item, and a usable item ends in queue.requestClose with its generation, while failures
 * raise exceptions.
 */
package unnamed

/**
 * renderFrame works only on MapController instances; any other implementation fails the cast with
 * ClassCastException.
 */
internal interface MapRenderer : AutoCloseable {
    companion object {
        @JvmStatic
        fun renderFrame(renderer: MapRenderer, target: MapRenderTarget, frame: FrameRequest): FrameResult {
            val defaultLogger = MapLogging.defaultLogger
            val logger = MapLogging.logger
            val errorLevel = ErrorLogLevel
            val tag = RenderLogTag
            val controller = renderer as MapController
            val idle = NoFrame
            if (controller.closed) {
                return idle
            }
            // A scheduler failure is surfaced once: the first call closes the controller and
            // throws with the failure as cause, and flag makes every later call return NoFrame.
            val failure = controller.scheduler.failure
            if (failure != null) {
                if (!controller.flag) {
                    controller.flag = true
                    controller.close()
                    throw IllegalStateException("The MapLibre map runtime failed", failure)
                }
                return idle
            }
            val session = controller.session
            if (session == null ||
                controller.visibilityState.current() == VisibilityState.Retained
            ) {
                return idle
            }
            val queue = controller.frameQueue
            val rendered = RenderResult.RENDERED
            val failed = RenderResult.FAILED

            // Frames are ignored unless the queue's current session was created for this exact
            // target object.
            val active = queue.currentSession?.takeIf { it.scheduler === target } ?: return idle

            if (frame.request.spec.isEmpty()) {
                return idle
            }

            val requestedSpec = frame.request.spec

            if (!queue.scopeProvider() || active.stopping) {
                return idle
            }

            val callback = active.pendingCallback
            val activeRequest = active.activeRequest

            // The pending request can be reused when it targets the same host and is still valid
            val sameTarget = activeRequest != null && !active.timedOut && callback != null &&
                callback.targetId == frame.request.targetId
            // Stays NoFrame unless queue.requestClose assigns it below.
            var result: FrameResult = idle
            // Reconfigure only when the host target or the spec differs from the pending request;
            // a repeat frame with the same targetId and an equal spec skips this block.
            if (!sameTarget || callback?.spec != requestedSpec) {
                active.ready = false
                var reattach = true
                // An in-place update needs a live request and an unchanged configId; a configId
                // change goes straight to re-attach.
                if (activeRequest != null && callback != null && callback.spec.configId == requestedSpec.configId) {
                    // After a timeout the old request is not reused, so the surface is always
                    // resent through code 19.
                    val previous = if (active.timedOut) null else callback
                    val request = frame.request
                    try {
                        // With the same surface object, the new spec is pushed (code 22) and
                        // command 2 is sent (code 23), producing no update; otherwise spec and
                        // surface go together and any returned update is applied.
                        val update = if (previous != null && previous.surface === request.surface) {
                            val nativeSpec = NativeConversions.toNative(requestedSpec)
                            MapJniLegacy.callWith(activeRequest, activeRequest.handle, null, SessionCall(22, nativeSpec))
                            val command = RenderCommand(2)
                            MapJniLegacy.call(activeRequest, activeRequest.handle, SessionCall(23, command))
                            null
                        } else {
                            val surface = request.surface
                            val nativeSpec = NativeConversions.toNative(requestedSpec)
                            MapJniLegacy.callForUpdate(
                                activeRequest,
                                activeRequest.handle,
                                SurfaceCall(19, nativeSpec, surface)
                            )
                        }
                        if (update != null) {
                            active.applyUpdate(activeRequest, update)
                        }
                        // Success clears the timeout and skips re-attaching.
                        active.timedOut = false
                        reattach = false
                    } catch (err: CacheException) {
                        val reason = err.reason
                        // Only a rejected or lost target falls back to re-attaching; any other
                        // cache error propagates out of the frame.
                        if (reason != CancelReason.TARGET_REJECTED && reason != CancelReason.TARGET_LOST) {
                            throw err
                        }
                        if (queue.getScope() != null) {
                            val level = WarnLogLevel
                            // Warning level against the minimum level
                            if (10.compareTo(10) >= 0) {
                                val record = LogRecord(
                                    level,
                                    tag,
                                    null,
                                    "The render session would not take the host's replacement target; re-attaching instead",
                                    err
                                )
                                try {
                                    MapLogger.dispatch(record)
                                } catch (e: Exception) {
                                    // If a custom logger throws, one error record about it is
                                    // sent, guarded by a shared compareAndSet so this happens at
                                    // most once; a failure of that record is swallowed.
                                    if (logger !== defaultLogger && LoggerFailureState.reported.compareAndSet(false, true)) {
                                        try {
                                            MapLogger.dispatch(
                                                LogRecord(
                                                    errorLevel,
                                                    tag,
                                                    null,
                                                    "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                    e
                                                )
                                            )
                                        } catch (ignored: Exception) {
                                            // Nothing more can be reported
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (reattach) {
                    // Re-attach starts from a reset session; an attach failure is logged when a
                    // scope exists and then rethrown, ending the frame.
                    active.reset()
                    try {
                        RenderSessionController.initializeSession(active, session, frame.request, requestedSpec)
                    } catch (e: Throwable) {
                        if (queue.getScope() != null && 40.compareTo(10) >= 0) {
                            val record = LogRecord(
                                errorLevel,
                                tag,
                                null,
                                "Failed to attach a render session to the host target",
                                e
                            )
                            try {
                                MapLogger.dispatch(record)
                            } catch (e1: Exception) {
                                if (logger !== defaultLogger && LoggerFailureState.reported.compareAndSet(false, true)) {
                                    try {
                                        MapLogger.dispatch(
                                            LogRecord(
                                                errorLevel,
                                                tag,
                                                null,
                                                "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                e1
                                            )
                                        )
                                    } catch (e2: Exception) {
                                        // Nothing more can be reported
                                    }
                                }
                            }
                        }
                        throw e
                    }
                }

                // The request becomes the pending one so the next identical frame skips
                // reconfiguring, and cancelRequested asks the unsized path below to send a retry
                // command.
                active.pendingCallback = frame.request
                active.cancelRequested.set(true)
                queue.cancellationHandler()
            }

            // Without an active request there is nothing to read yet, so NoFrame is returned.
            val request = active.activeRequest ?: return result
            val render = (target as AndroidMapView<*>).targetInfo()
            if (render is SizedRenderTarget) {
                val lastResult = try {
                    val previousSize = active.lastResult
                    val size = render.size
                    // Size is compared by identity and sent (code 25) only when a new size object
                    // appears.
                    if (previousSize !== size) {
                        MapJniLegacy.call(request, request.handle, SessionCall(25, size))
                        active.lastResult = render.size
                    }

                    // Query 0 lists the session's result items; a single FAILED item fails the
                    // frame.
                    val results = MapJniLegacy.call(request, request.handle, SessionQuery(0)) as List<SymbolItem>
                    if (results.any { item -> item.status == failed }) {
                        throw RenderSessionController.buildFailure(request, null)
                    }

                    // The newest RENDERED item counts only if its sequence equals the
                    // currentSequence from query 1; a stale item yields NoFrame and waits for a
                    // later frame.
                    val match = results.lastOrNull { item -> item.status == rendered }
                        ?: return result
                    if (match.sequence != (MapJniLegacy.call(request, request.handle, SessionQuery(1)) as RenderSessionSnapshot).currentSequence) {
                        return result
                    }
                    match
                } catch (error: CacheException) {
                    throw RenderSessionController.buildFailure(request, error)
                }
                // A sized target closes the frame with the generation of the matching item; this
                // branch never sends the retry command.
                result = queue.requestClose(active, frame, lastResult.generation)
            } else {
                // Pick order is first FAILED, else last RENDERED, else the last item: RENDERED,
                // FAILED, RENDERED picks FAILED and throws below. Any item at all clears retrying.
                val latest = try {
                    val results = MapJniLegacy.call(request, request.handle, SessionQuery(0)) as List<SymbolItem>
                    (results.firstOrNull { item -> item.status == failed }
                        ?: results.lastOrNull { item -> item.status == rendered }
                        ?: results.lastOrNull())?.also {
                        active.retrying = false
                    }
                } catch (error: CacheException) {
                    throw RenderSessionController.buildFailure(request, error)
                }
                run checkLatest@{
                    if (latest == null) {
                        return@checkLatest
                    }
                    val status = latest.status
                    if (status == rendered) {
                        // A RENDERED item from an older sequence is not presented; it triggers a
                        // retry instead.
                        if (latest.sequence != (MapJniLegacy.call(request, request.handle, SessionQuery(1)) as RenderSessionSnapshot).currentSequence) {
                            active.cancelRequested.set(true)
                        } else {
                            var generation = latest.generation
                            try {
                                // While paused, the generation comes from a snapshot taken through
                                // code 24; no snapshot means a retry and no result this frame.
                                if (active.paused) {
                                    val snapshot = MapJniLegacy.call(request, request.handle, SessionCall(24, request)) as SnapshotRequest?
                                    if (snapshot == null) {
                                        active.cancelRequested.set(true)
                                        return@checkLatest
                                    }
                                    try {
                                        val handle = snapshot.handle
                                        generation = (MapJniLegacy.call(snapshot, handle, SnapshotRead(4)) as SymbolItem).generation
                                        val option = SnapshotOption(7)
                                        MapJniLegacy.call(snapshot, handle, SnapshotCall(4, option))
                                    } catch (e: Throwable) {
                                        val release = SnapshotRelease(SnapshotMode.NONE, 0L, 0L)
                                        MapJniLegacy.callQuietly(snapshot, snapshot.handle, SnapshotCall(3, release))
                                        throw e
                                    }
                                    (active.scheduler as MapRenderSession).refresh()
                                }
                            } catch (error: CacheException) {
                                // Errors in this paused path are wrapped as RenderSessionException
                                // rather than built by buildFailure.
                                throw RenderSessionException("The MapLibre render session failed", error)
                            }
                            result = queue.requestClose(active, frame, generation)
                        }
                    } else {
                        if (status == failed) {
                            throw RenderSessionController.buildFailure(request, null)
                        }
                        // NO_UPDATE and SUPERSEDED need no action; any other non-failed status
                        // requests a retry.
                        if (status != RenderResult.NO_UPDATE && status != RenderResult.SUPERSEDED) {
                            active.cancelRequested.set(true)
                        }
                    }
                }
                // getAndSet consumes the request, and retrying blocks repeats: after command 3 is
                // sent, further requests wait until a later query returns an item and clears
                // retrying at the selection above.
                if (!active.retrying && active.cancelRequested.getAndSet(false)) {
                    active.retrying = true
                    try {
                        val command = RenderCommand(3)
                        MapJniLegacy.call(request, request.handle, SessionCall(23, command))
                    } catch (error: CacheException) {
                        throw RenderSessionController.buildFailure(request, error)
                    }
                }
            }
            // NoFrame unless requestClose ran.
            return result
        }
    }
}
