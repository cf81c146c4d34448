/*
 * Runs one of three steps of a map render session, chosen by kind: 0 schedules a frame unless the
 * session is released, 1 refreshes the surface state, and any other value renders a frame.
 * Rendering clears the pending frame and drops the frame when the view, session, surface, gate or
 * blockers forbid it. It reschedules while the throttle delay is pending, then passes a
 * SurfaceTarget to MapRenderer.renderFrame. A surface loss rebinds the session for up to three
 * attempts, and any other error fails the session.
 */
package unnamed

import android.view.Surface
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Runs one of the render session's callbacks, selected by [kind].
 */
class MapRenderTask(
    @JvmField val owner: MapRenderSession,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (owner.released) {
                    return
                }

                owner.scheduleFrame()
                return
            }

            1 -> {
                owner.updateSurfaceState()
                val expected: Any? = null
                val actual: Any? = null
                // Both sides are always null, so the redraw below never runs.
                if (owner.released || expected == actual) {
                    return
                }
                if (owner.scheduledFrame == null) {
                    return
                }

                owner.cancelScheduledFrame()
                owner.scheduleFrame()
                return
            }

            else -> {
                // This task is the pending frame now running, and case 1 treats a null here as
                // nothing scheduled.
                owner.scheduledFrame = null
                val surface = owner.surface
                val engineFrame = owner.frameGate
                // A session of another type throws ClassCastException here, before any check runs.
                val view = owner as AndroidMapView
                // If any of these holds, the frame is dropped without being rescheduled.
                if (
                    view.isDetached ||
                    owner.released ||
                    owner.failed ||
                    !owner.active ||
                    surface == null ||
                    engineFrame.isBusy() ||
                    owner.renderBlockers.get() > 0
                ) {
                    return
                }

                // A positive remaining delay means the throttle interval has not passed yet, so a
                // later frame is asked for instead of rendering now.
                val nextFrameAt = owner.frameThrottle.remainingDelay()
                if (nextFrameAt > Duration.ZERO) {
                    owner.scheduleFrame()
                    return
                }

                // frameSerial numbers this frame in the log and failure messages. For example,
                // frameCount 7 renders frame 7 and leaves 8.
                val frameSerial = owner.frameCount
                owner.frameCount = frameSerial + 1L
                val mapEngine = owner.engine
                val sameSurface = owner.surfaceVersion
                val targetHandle = view.surfaceConfig
                val target = SurfaceTarget(surface as Surface, targetHandle, engineFrame, sameSurface)

                val target2 = RenderRequest(target)
                // The mark is taken before rendering, so the throttle measures from the start of
                // the last rendered frame.
                val started = TimeSource.Monotonic.markNow()
                try {
                    when (MapRenderer.renderFrame(mapEngine, owner, target2)) {
                        is FrameRendered -> owner.frameThrottle.lastFrameMark = started
                        FrameDeferred -> {
                            owner.scheduleFrame()
                        }

                        FrameSkipped -> Unit
                    }
                } catch (error: Throwable) {
                    // Errors such as OutOfMemoryError are rethrown, and every other throwable is
                    // handled as a render failure.
                    if (error is VirtualMachineError) {
                        throw error
                    }
                    val surfaceLossCount = owner.recoveryAttempts
                    // This method never resets recoveryAttempts. With 3 attempts already used, the
                    // next surface loss goes to the failure branch.
                    if (error is SurfaceLostException && surfaceLossCount < 3) {
                        owner.recoveryAttempts = surfaceLossCount + 1
                        // The message is passed as a lambda and logged only when a logger is set.
                        if (owner.logger != null) {
                            Logger.log(
                                LogLevel.Warning,
                                error,
                                {
                                    "Recovering the Android map render session after surface loss on frame $frameSerial"
                                },
                                LogChannel.Default,
                                null,
                            )
                        }
                        // Unbinding and then binding rebinds the session to the engine before a
                        // new frame is requested. A throw from any of these three calls fails the
                        // session.
                        try {
                            (owner.engine as MapSurfaceHost).unbindSession(owner)
                            (owner.engine as MapSurfaceHost).bindSession(owner)
                            owner.scheduleFrame()
                        } catch (recoveryError: Throwable) {
                            if (recoveryError is VirtualMachineError) {
                                throw recoveryError
                            }
                            owner.fail(
                                "Failed to recover the Android map render session",
                                recoveryError,
                            )
                        }
                    } else {
                        // Errors other than surface loss, and surface losses after the third
                        // recovery, fail the session straight away.
                        owner.fail(
                            "Android map frame $frameSerial could not recover",
                            error,
                        )
                    }
                }
            }
        }
    }
}
