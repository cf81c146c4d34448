/*
 * Runs one step of a float animation. It stops early when AnimationGuard reports the animation
 * stopped or the progress is NaN. Otherwise it snaps the animation to the current progress and, if
 * it is still not stopped, invokes the callback stored in easingHolder with a new FrameTick.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatAnimationJob(
    val progress: Ref.FloatRef,
    val animation: Animatable2,
    val iterations: Int,
    val step: Float,
    val easingHolder: MutableState2,
    val curveHolder: AnimationCurve,
    val tolerance: Float,
    val clock: PointerInputChange,
    val doneFlag: Ref.BooleanRef,
    val startTime: Long,
    val valueHolder: MutableState2,
    val resultHolder: Ref.ObjectRef<Any?>,
) {
    suspend fun animate() {
        if (AnimationGuard.isStopped(doneFlag, startTime, valueHolder, resultHolder) || progress.element.isNaN())
            return

        UiHelpers2.snapToIndex(animation, iterations, step, progress.element)

        // The stop check is repeated after snapping, so a stop seen at this point skips the
        // callback.
        if (AnimationGuard.isStopped(doneFlag, startTime, valueHolder, resultHolder)) return

        @Suppress("UNCHECKED_CAST")
        val callback = easingHolder.value as (FrameTick) -> Any?

        val fraction = UiHelpers2.coerceFraction(progress.element, step)
            .coerceAtLeast(0f)

        val clampedProgress = Float.fromBits((clock.position and 0xFFFFFFFFL).toInt())

        callback.invoke(FrameTick())
    }

}
