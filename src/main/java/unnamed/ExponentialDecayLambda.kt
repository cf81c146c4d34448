/*
 * Starts a fling animation through MapAnimationHelper.animateFling, passing 2 raised to scale
 * times config.exponentScale; for example, scale 1 and exponentScale 3 give 8.
 */
package unnamed

import kotlin.math.pow

class ExponentialDecayLambda(
    val scale: Double,
    val config: DecayConfig,
    val policy: LayoutTransform,
    val source: LayoutHandler
) : suspend FlingScope.(CameraStream) -> Unit {

    override suspend fun invoke(scope: FlingScope, value: CameraStream) {
        MapAnimationHelper.animateFling(
            scope,
            2.0.pow(scale * config.exponentScale),
            LayoutUtils.resolve(config.spec, policy),
            Durations.fromValue(source.rawDuration),
            value
        )
    }
}
