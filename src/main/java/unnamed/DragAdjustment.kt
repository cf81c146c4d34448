/*
 * Handles one drag delta for a pointer change, with kind choosing the path: 0 is vertical, 1 is
 * horizontal, and any other value uses both axes. Each path first picks the delta to test. That is
 * the given overscroll, or, when it is zero, the pointer's distance from the item's position. It
 * then asks ScrollCommand.detectOrientation whether that delta gives an axis under threshold. Only
 * if an axis comes back does it add the overscroll to the shared accumulated offset, dispatch the
 * sum, consume the event, and store the axis and its component. The refs are held outside this
 * object, so these values carry over between calls.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragAdjustment(
    private val item: PointerInputChange,
    private val threshold: Int,
    private val accumulatedRef: Ref.LongRef,
    private val listener: DispatchListener,
    private val directionRef: Ref.ObjectRef<Orientation2?>,
    private val overscrollRef: Ref.FloatRef,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a PointerInputChange. p2 must be a Float for kinds 0 and 1 and an Offset for any
     * other kind, or the cast throws. The result is always Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val event = p1 as PointerInputChange
        when (this.kind) {
            0 ->
                this.invokeVertical(
                    event,
                    p2 as Float,
                )

            1 ->
                this.invokeHorizontal(
                    event,
                    p2 as Float,
                )

            else ->
                this.invoke(
                    event,
                    p2 as Offset,
                )
        }
        return Unit
    }

    public operator fun invoke(
        event: PointerInputChange,
        overscroll: Offset,
    ) {
        // Example: with a zero overscroll, the item at (10,10) and the event at (14,10), the
        // tested offset is (4,0). Only the test uses this fallback. The accumulated sum below adds
        // the real overscroll, so a zero overscroll still dispatches an unchanged total.
        val pointerOverscrollOffset =
            when {
                overscroll != Offset(x = 0.0f, y = 0.0f) -> overscroll
                else -> (event.position - this.item.position)
            }
        val axis =
            ScrollCommand.detectOrientation(
                pointerOverscrollOffset.x,
                pointerOverscrollOffset.y,
                this.threshold,
            )
        if (axis != null) {
            // accumulatedRef stores an Offset as its packed Long. For example, a stored (2,3) plus
            // an overscroll of (1,0) becomes (3,3) and is written back packed.
            val adjustedOverscroll = Offset(this.accumulatedRef.element) + overscroll
            this.accumulatedRef.element = adjustedOverscroll.packedValue
            this.listener.dispatch(event.id, adjustedOverscroll)
            event.consume()
            this.directionRef.element = axis
            // Horizontal records the x part, and every other axis records the y part.
            val axisComponent =
                when (axis) {
                    Orientation2.Horizontal -> overscroll.x
                    else -> overscroll.y
                }
            this.overscrollRef.element = axisComponent
        }
    }

    public fun invokeHorizontal(
        event: PointerInputChange,
        overscrollX: Float,
    ) {
        // Only x is tested, so detectOrientation receives 0 for y.
        val overscrollXValue =
            when (overscrollX) {
                0.0f -> event.position.x - this.item.position.x
                else -> overscrollX
            }
        val axis =
            ScrollCommand.detectOrientation(
                overscrollXValue,
                0.0f,
                this.threshold,
            )
        if (axis != null) {
            // Only x is added, so the accumulated y stays as it was.
            val adjustedOverscroll =
                Offset(this.accumulatedRef.element) +
                    Offset(
                        x = overscrollX,
                        y = 0.0f,
                    )
            this.accumulatedRef.element = adjustedOverscroll.packedValue
            this.listener.dispatch(event.id, adjustedOverscroll)
            event.consume()
            this.directionRef.element = axis
            this.overscrollRef.element = overscrollX
        }
    }

    public fun invokeVertical(
        event: PointerInputChange,
        overscrollY: Float,
    ) {
        // Mirrors invokeHorizontal: only y is tested and added, and the accumulated x is left
        // unchanged.
        val overscrollYValue =
            when (overscrollY) {
                0.0f -> event.position.y - this.item.position.y
                else -> overscrollY
            }
        val axis =
            ScrollCommand.detectOrientation(
                0.0f,
                overscrollYValue,
                this.threshold,
            )
        if (axis != null) {
            val adjustedOverscroll =
                Offset(this.accumulatedRef.element) +
                    Offset(
                        x = 0.0f,
                        y = overscrollY,
                    )
            this.accumulatedRef.element = adjustedOverscroll.packedValue
            this.listener.dispatch(event.id, adjustedOverscroll)
            event.consume()
            this.directionRef.element = axis
            this.overscrollRef.element = overscrollY
        }
    }
}
