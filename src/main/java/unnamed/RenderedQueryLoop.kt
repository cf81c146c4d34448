package unnamed

import kotlin.jvm.internal.Ref

/**
 * Waits until every pointer is released, the gesture is cancelled, or an event of type 2 arrives,
 * and stores the outcome in [resultRef].
 */
internal class RenderedQueryLoop(private val phase: EventPass, private val resultRef: Ref.ObjectRef<Any?>,) {

    /**
     * Each round checks, in this order: release, event type 2, consumption or out-of-bounds, then
     * the final pass.
     */
    suspend fun InputScope.run() {

        var event = awaitEvent(phase)

        while (true) {

            val changes: List<InputChange> = event.changes
            var pending: InputChange? = null
            for (i in changes.indices) {
                val change: InputChange = changes[i]
                if (!InputChanges.isReleased(change)) {
                    pending = change
                    break
                }
            }

            if (pending == null) {
                // Every pointer is up, so report the first change.
                resultRef.element = GestureReleased(changes[0])
                return
            }

            if (event.type == 2) {
                resultRef.element = GestureEnded
                return
            }

            val handler = this as InputHandlerScope
            for (i in changes.indices) {
                val change: InputChange = changes[i]
                // Any consumed change cancels, as does one outside the owner size extended by the
                // touch padding.
                if (change.isConsumed() || InputChanges.isOutOfBounds(change, handler.owner.size, handler.touchPadding())) {
                    resultRef.element = GestureCancelled
                    return
                }
            }

            // Waits for the final pass of the same event, so consumption by other handlers is seen
            // before the next event.
            val finalEvent: InputEvent = awaitEvent(EventPass.Final)

            val finalChanges: List<InputChange> = finalEvent.changes
            for (i in finalChanges.indices) {
                val change: InputChange = finalChanges[i]
                // A change consumed during the final pass cancels as well.
                if (change.isConsumed()) {
                    resultRef.element = GestureCancelled
                    return
                }
            }

            event = awaitEvent(phase)
        }
    }
}
