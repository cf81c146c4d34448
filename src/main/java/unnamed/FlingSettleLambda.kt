/*
 * Settles a fling by running the settler's animation through a FlingDecay, starting from the
 * velocity component on the receiver's axis. It then writes the settled distance back into the
 * shared Ref, so the distance outlives this call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlingSettleLambda(
    private val receiver: AdjustableState,
    private val initialOffsetRef: Ref.LongRef,
    private val velocity: Long
) {
    suspend operator fun invoke(draggingScope: DurationAdder) {
        val flingDecay = FlingDecay(receiver, draggingScope)
        val settler = receiver.settler
        val initial = initialOffsetRef.element
        // Only the axis matching the orientation is used, and offsetTimesSign is applied both
        // before animating and to the animated result.
        val startVelocity = receiver.offsetTimesSign(
            if (receiver.orientation == Orientation2.Horizontal) PackedFloatPair.getX(velocity) else PackedFloatPair.getY(velocity)
        )
        val settledValue = receiver.offsetTimesSign((settler.animateTo(flingDecay, startVelocity) as Number).toFloat())
        // Store the settled distance on the axis of the orientation, keeping the other component
        initialOffsetRef.element = if (receiver.orientation == Orientation2.Horizontal) {
            PackedFloatPair.withComponents(settledValue, 0f, 2, initial)
        } else {
            PackedFloatPair.withComponents(0f, settledValue, 1, initial)
        }
    }
}
