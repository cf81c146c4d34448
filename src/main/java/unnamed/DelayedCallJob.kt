/*
 * Runs an animated zoom through runWithTimeMark with the owner, Cancel interruption and the
 * timeout. It then calls the current onStart callback with null, followed by onEnd.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DelayedCallJob(
    val owner: Holder2,
    val timeout: Float,
    val onStart: MutableState2<(Any?) -> Unit>,
    val onEnd: MutableState2<() -> Unit>,
    val finished: Ref.BooleanRef,
    val startTime: Long,
    val state: MutableState2<*>,
    val result: Ref.ObjectRef<*>,
    val target: Animatable2,
    val size: Int,
    val value: MutableState2<*>,
    val scale: Float,
) {
    suspend fun invokeSuspend() {
        if (isStale(finished, startTime, state, result)) {
            return
        }

        val block = AnimatedZoomLambda(target, size, value, scale, null)
        val affected = InterruptionMode.Cancel
        val dispatcher = SuspendLambdaDispatcher(block, null, 12)
        runWithTimeMark(
            this.owner,
            affected,
            this.timeout,
            dispatcher,
        )

        // Staleness is checked again after the suspending zoom, because the shared flag, state or
        // result may have changed meanwhile. If so, neither callback runs.
        if (isStale(finished, startTime, state, result)) {
            return
        }

        (onStart.value)(null)

        (onEnd.value)()
        return
    }
}
