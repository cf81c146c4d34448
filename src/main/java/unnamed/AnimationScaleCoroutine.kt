/*
 * Starts an animation whose timing follows the system animation duration scale. It first issues a
 * command on the owner's event sink, bound to the caller's Job, then suspends for the first
 * geometry state and reads the scale from DurationScale.state. A FixedTimingSpec gets a rescaled
 * duration, a TimeoutTimingSpec gets a wrapped timeout function, and other specs pass through
 * unchanged. The result is wrapped into TileLaunchAction, LambdaState and LensScopeBody, in that
 * order, and run inside coroutineScope.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext

class AnimationScaleCoroutine(
    private val owner: MapState,
    private val modifier: CameraOptions,
    private val direction: TimingSpec,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val mapState = owner

        // The Job comes from the calling coroutine's context and is null if that context has none.
        val issued = issueCommand(mapState.eventSink, currentCoroutineContext()[Job], 4)

        val lens = mapState.geometryState.awaitFirstState()

        val scaleState = DurationScale.state.value as State<*>
        val scaleValue = scaleState.value

        val scale = (scaleValue as Number).toFloat()
        val spec = direction

        AnimatorDurations.requireValidScale(scale)
        // Timings are only rescaled when the system duration scale differs from 1
        val scaledSpec = if (scale != 1.0f) {
            if (spec is FixedTimingSpec) {
                val builder = FixedTimingSpecBuilder(spec)
                val original = spec.duration
                val scaled = AnimatorDurations.scaleDuration(original, scale)
                builder.duration = scaled
                FixedTimingSpec(builder)
            } else if (spec is TimeoutTimingSpec) {
                val timeout = spec.timeout
                when (timeout) {
                    // A missing timeout is wrapped from the spec itself, with a separate function
                    // when the scale is exactly zero.
                    null -> if (scale != 0.0f) {
                        TimeoutTimingSpec(spec, ScaledTimeoutFunction(spec, scale, 0))
                    } else {
                        TimeoutTimingSpec(spec, ZeroScaleFunction(1))
                    }
                    else -> TimeoutTimingSpec(spec, ScaledTimeoutFunction(timeout, scale, 1))
                }
            } else spec
        } else spec

        val options = modifier

        val launchAction = TileLaunchAction(lens, options, scaledSpec, null, 16)

        val lambdaState = LambdaState(issued, launchAction, lens, null, 2)

        val lensBody = LensScopeBody(lens, lambdaState, null, 4)

        coroutineScope(LaunchBody2(lens, lensBody, null, 14))
    }
}
