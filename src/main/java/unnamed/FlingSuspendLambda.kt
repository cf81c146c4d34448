/*
 * Runs UiHelpers2.animateStep on the list's offset animatable. The velocity floor it passes is
 * minVelocity, raised to d when that is larger.
 */
package unnamed

import kotlin.math.sqrt

suspend fun flingSuspend(
    g: ZoomStateHolder,
    listState: AnimatedListState,
    initialVeleocity: Float,
    minVelocity: Float,
    h: () -> Unit
) {

    val offsetDelta = (listState.offsetAnimatable.value as Number).toFloat() - initialVeleocity
    // With VelocityDecay, d is 0 when the offset is at or below the initial velocity, and
    // otherwise -sqrt(146) times the gap, so a gap of 2 gives about -24.17. Any other config
    // yields negative infinity, which leaves minVelocity as it is.
    val d = if (g.config is VelocityDecay) {
        if (offsetDelta <= 0f) {
            0.0f
        } else {
            -sqrt(146.0).toFloat() * offsetDelta
        }
    } else {
        Float.NEGATIVE_INFINITY
    }
    UiHelpers2.animateStep(
        listState.offsetAnimatable,
        initialVeleocity,
        g.config,
        minVelocity.coerceAtLeast(d),
        h
    )
}
