/*
 * Kind 0 redraws only while the view is open and has a surface, cancelling any pending task first.
 * Kind 1 closes the surface once, then releases its resources and cancels the pending task. Kind 2
 * stops rendering and then either closes or detaches the surface. Any other kind only schedules
 * work with no delay: a kind 1 MapRedrawAction under RedrawClock, or otherwise a new kind 0
 * action. Close and destroy failures are logged and rethrown.
 */
package unnamed

import kotlin.time.Duration

/*
 * Lifecycle and redraw actions of an Android map view; [kind] selects the action.
 */
internal class MapSurfaceAction(
    val mapView: AndroidMapView,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        with(mapView) {
            when (kind) {
                ACTION_DRAW_CALLBACK -> {
                    if (!isClosed && surface != null) {
                        val task = pendingTask
                        if (task != null) {
                            Tasks.cancel(task, task.context, DisposeCallback(9))
                        }
                        // Cleared so that the next draw or close finds no task to cancel.
                        pendingTask = null
                        redraw()
                    }
                }
                ACTION_CLOSE_SURFACE -> {
                    if (!isClosed) {
                        try {
                            closeSurface()
                            // Set only after closeSurface returns; if it throws, the view stays
                            // open and resources are not released.
                            isClosed = true
                        } catch (e: Throwable) {
                            logError("Failed to close the Android map surface", e)
                            throw e
                        }
                        surfaceResources.release()
                        val task = pendingTask
                        if (task != null) {
                            Tasks.cancel(task, task.context, DisposeCallback(9))
                        }
                        pendingTask = null
                    }
                }
                ACTION_DESTROY_SURFACE -> {
                    try {
                        stopRendering()
                        // Closes instead of detaching when closeOnDestroy is set; neither path
                        // changes isClosed.
                        if (closeOnDestroy) {
                            closeSurface()
                        } else {
                            detachSurface()
                            if (surface != null) {
                                // Unregisters from the host only if registered, then drops the
                                // surface and resets its size to zero.
                                if (isSurfaceRegistered) {
                                    (host as SurfaceHost).unregister(this)
                                }
                                surface = null
                                surfaceSize = SurfaceSize.ZERO
                            }
                        }
                    } catch (e: Throwable) {
                        logError("Failed to destroy the Android map surface", e)
                        throw e
                    }
                }
                else -> {
                    // Both branches hand the draw to the scheduler instead of drawing right away.
                    if (renderMode == RenderMode.RedrawClock) {
                        schedule(Duration.ZERO, MapRedrawAction(this, 1))
                    } else {
                        schedule(Duration.ZERO, MapSurfaceAction(this, ACTION_DRAW_CALLBACK))
                    }
                }
            }
        }
    }

    /**
     * Any kind other than these three takes the scheduling branch.
     */
    private companion object {
        const val ACTION_DRAW_CALLBACK = 0
        const val ACTION_CLOSE_SURFACE = 1
        const val ACTION_DESTROY_SURFACE = 2
    }
}
