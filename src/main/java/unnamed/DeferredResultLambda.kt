/*
 * Finishes a style load by awaiting the deferred result. If this request is still the manager's
 * primary one and its session token still matches, it attaches a new render session as the style
 * controller. Failures are reported as style errors instead, and sources buffered during the wait
 * are replayed once the renderer is attached.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal class DeferredResultLambda(
    private val deferred: Deferred<CommandCompletion>,
    private val manager: MapController,
    private val request: TypefaceHelper,
    private val style: StyleSource,
    private val token: MapHandle,
) {
    suspend operator fun invoke() {
        val snapshot = try {
            deferred.await()
        } catch (e: Throwable) {
            // Cancellation is rethrown unchanged. An ABORTED CacheException is dropped silently,
            // and other failures are reported only while the manager is open and this request is
            // still primary.
            if (e is CancellationException) throw e

            if (manager.styleToken === request) manager.styleToken = null
            if ((e as? CacheException)?.reason != CancelReason.ABORTED) {
                if (!manager.closed && request === manager.visibilityState.primary) {
                    manager.reportStyleError(request, style, MapController.describeError(e), e)
                }
            }
            return
        }

        if (manager.closed || request !== manager.visibilityState.primary || manager.session !== token) {
            if (manager.styleToken === request) manager.styleToken = null
            return
        }

        val controller = manager.createRenderSession(token)

        if (manager.styleToken === request) manager.styleToken = null
        // The state is checked again after createRenderSession. If the request went stale, the
        // session changed or the secondary slot is no longer idle, the new controller is closed
        // instead of attached.
        if (
            manager.closed ||
            request !== manager.visibilityState.primary ||
            manager.visibilityState.primary !== request ||
            manager.session !== token ||
            manager.visibilityState.secondary != IdleState
        ) {
            controller.close()
            return
        }

        manager.visibilityState.secondary = ReadyState(controller.lifecycle, false)

        manager.styleController?.close()
        manager.styleController = controller

        manager.callbacks.onRendererAttached(manager, controller)
        manager.callbacks.onEvent(manager, PackEvent.READY)

        // Replay the sources that arrived while the renderer was being attached.
        val buffered = manager.pendingFrames.toList()
        // The loop runs over a copy, so the queue is cleared before any callback runs. Replay
        // stops if a callback replaces the style controller, and frames older than the snapshot
        // generation are skipped.
        manager.pendingFrames.clear()
        for ((buffSrc, buffGen) in buffered) {
            if (manager.styleController !== controller) break
            if (buffGen.toULong() >= snapshot.generation) {
                manager.callbacks.onSourceLoaded(manager, buffSrc)
            }
        }
    }
}
