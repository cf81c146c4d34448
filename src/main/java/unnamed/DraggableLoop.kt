/*
 * Runs one drag gesture. It waits for a pointer down and starts a velocity tracker at its uptime,
 * then waits for a drag start with a detector chosen by the flags. The tracker and the Ref holders
 * are shared with DragAdjustment and read once that wait returns. If both a status and an
 * orientation come back, it calls onPressed, onDrag and then trackDrag. It ends with onFling if
 * trackDrag returns true and with onCancel otherwise.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DraggableLoop(
    val flags: Int,
    val onPressed: () -> Unit,
    val onDrag: (Orientation2, Float) -> Unit,
    val onFling: (Orientation2, Float) -> Unit,
    val onCancel: () -> Unit,
) {
    suspend fun CoroutineScope2.invoke() {
        val pointerInputChange = awaitPointerDown(2)
        val velocityTracker1D = Callback3()
        val longRef = Ref.LongRef().apply { element = 0L }
        // The tracker is seeded with the press time, so the velocity read at the end covers the
        // whole gesture from the down event on.
        velocityTracker1D.start(pointerInputChange.uptimeMillis, 0L)

        // These holders go into DragAdjustment along with longRef and the tracker, and
        // orientationRef and positionRef are read after the wait.
        val orientationRef = Ref.ObjectRef<Orientation2?>()
        val positionRef = Ref.FloatRef()
        // The flags pick the drag start detection: primary only, secondary only, or any other combination
        val status = when {
            (flags and ResetState.primaryFlag) != 0 && (flags and ResetState.secondaryFlag) == 0 ->
                awaitPrimaryDragStart(pointerInputChange.id, DragAdjustment(pointerInputChange, flags, longRef, velocityTracker1D, orientationRef, positionRef, 0))
            (flags and ResetState.secondaryFlag) != 0 && (flags and ResetState.primaryFlag) == 0 ->
                awaitSecondaryDragStart(pointerInputChange.id, DragAdjustment(pointerInputChange, flags, longRef, velocityTracker1D, orientationRef, positionRef, 1))
            else ->
                awaitAnyDragStart(pointerInputChange.id, DragAdjustment(pointerInputChange, flags, longRef, velocityTracker1D, orientationRef, positionRef, 2))
        }

        val orientation2 = orientationRef.element
        // A null status or orientation means no drag started, so no callback fires at all, not
        // even onCancel.
        if(status != null && orientation2 != null) {
            onPressed()

            // A failure while dragging cancels the gesture before it is rethrown
            val result = try {
                // The value left in positionRef goes out first, before trackDrag sends later moves
                // through the OrientationDragAction that wraps onDrag.
                onDrag(orientation2, positionRef.element)

                trackDrag(status.id, orientation2, velocityTracker1D,
                    OrientationDragAction(2, onDrag, orientation2), LongRefAction(9, longRef))
            } catch (e: Throwable) {
                onCancel()
                throw e
            }

            // Only the velocity component on the drag's axis is flung, e.g. the Y component for a
            // vertical drag.
            if (result) {
                var velocity = velocityTracker1D.velocity();
                onFling(orientation2, if (orientation2 == Orientation2.Horizontal) getX(velocity) else getY(velocity))
            } else {
                onCancel();
            }
        }
    }
}
