/*
 * Runs one fling inside a scroll session. The velocity component on the controller's axis is
 * direction-adjusted and handed to the fling behavior. The leftover it returns is adjusted back
 * and written into that same component of the packed value already in result, so result's other
 * component is left unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Flings along the controller's orientation and writes the adjusted remainder into [result].
 */
class ScrollAnimationLambda(
    val controller: ScrollController,
    val result: Ref.LongRef,
    val velocity: Long,
) : suspend (ScrollSession) -> Unit {

    override suspend fun invoke(session: ScrollSession) {
        val scroll = ScopedScroll(1, controller, session)
        val handler = controller.flingBehavior
        val start = result.element
        val available = controller.adjustDirection(
            if (controller.orientation == Timeline.Horizontal)
                Velocities.x(velocity)
            else
                Velocities.y(velocity)
        )
        val remaining = handler.fling(scroll, available)
        val adjusted = controller.adjustDirection((remaining as Number).toFloat())
        result.element = if (controller.orientation == Timeline.Horizontal)
            Velocities.copy(start, x = adjusted)
        else
            Velocities.copy(start, y = adjusted)
    }
}
