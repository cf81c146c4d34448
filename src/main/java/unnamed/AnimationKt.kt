/*
 * Drives frame-by-frame animations from coroutines. animateTo, animateDecay and animateFloatTo
 * build a TargetJob or DecayJob and hand it to runAnimation. runAnimation creates an
 * AnimationRunner, then calls updateFrame once per frame until the runner's runningState turns
 * false. Each updateFrame turns the frame time, start time and the context's scale factor into a
 * play time. It writes the job's value and velocity at that play time into the runner, copies them
 * into the shared AnimationState through syncState, and only then calls the caller's block. On
 * cancellation the runner is stopped, and the state's animJob is cleared only if the state still
 * holds this runner's last frame.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

suspend fun animateFloatTo(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0.0f,
    holder: AnimationHolder<Float> = SynchronizationRequest.createHolder(0.0f, 0.0f, null, 7),
    block: (value: Float, velocity: Float) -> Unit,
) {
    val converter = VectorConverters.floatConverter
    // If the velocity cannot be turned into a vector, a new vector instance derived from the
    // initial value's vector is used instead.
    val initialVelocityVector =
        converter.convertToVector(initialVelocity) ?: converter.convertToVector(initialValue).newInstance()
    val animation = TargetJob(holder, converter, initialValue, targetValue, initialVelocityVector)
    // Long.MIN_VALUE makes runAnimation wait for the next frame and use that frame's time as the
    // start time.
    AnimationState(converter, initialValue, initialVelocityVector).runAnimation(
        animation,
        Long.MIN_VALUE,
    ) {
        // Component 0 of the runner's velocity vector is passed on as the float velocity.
        block(valueState.value, velocityVector.get(0))
    }
}

// A start time of Long.MIN_VALUE means the animation starts on the next frame.
suspend fun <T, V : AnimationVector> AnimationState<T, V>.runAnimation(
    animation: JobHandle<T, V>,
    startTimeNanos: Long,
    block: AnimationRunner<T, V>.() -> Unit,
) {
    // The starting value and velocity come from the job at play time 0, not from the receiver
    // state.
    val initialValue = animation.valueAt(0L)
    val initialVelocityVector = animation.velocityVectorAt(0L)
    // When the start time is Long.MIN_VALUE, the runner cannot exist until the first frame time is
    // known, so it is held in a nullable variable that the frame callback fills in.
    var lateInitScope: AnimationRunner<T, V>? = null

    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            // The scale is read before waiting for the frame, so the first update uses the scale
            // in effect when the call began.
            val durationScale = coroutineContext.getScaleFactor()
            // The first frame's timestamp is used as both the start time and the last frame time,
            // so the first updateFrame computes a play time of 0.
            animation.callWithFrameNanos { frameTimeNanos ->
                lateInitScope =
                    AnimationRunner(
                        initialValue,
                        animation.converter(),
                        initialVelocityVector,
                        frameTimeNanos,
                        animation.targetValue(),
                        frameTimeNanos,
                    ) {
                        // This callback is given to the runner and clears animJob whenever the
                        // runner invokes it.
                        animJob = false
                    }.apply {
                        updateFrame(frameTimeNanos, durationScale, animation, this@runAnimation, block)
                    }
            }
        } else {
            // With an explicit start time, the runner is created at once and the first update runs
            // before any frame is awaited, so the play time can already be past 0.
            lateInitScope =
                AnimationRunner(
                    initialValue,
                    animation.converter(),
                    initialVelocityVector,
                    startTimeNanos,
                    animation.targetValue(),
                    startTimeNanos,
                ) {
                    animJob = false
                }.apply {
                    updateFrame(startTimeNanos, coroutineContext.getScaleFactor(), animation, this@runAnimation, block)
                }
        }

        // Each pass waits for one frame. The loop ends after the frame in which updateFrame sees
        // the job finished and sets runningState to false.
        while (lateInitScope!!.runningState.value) {
            // The scale is re-read every frame, so a change in the context's scale factor takes
            // effect from the next frame.
            val durationScale = coroutineContext.getScaleFactor()
            animation.callWithFrameNanos {
                lateInitScope!!.updateFrame(it, durationScale, animation, this@runAnimation, block)
            }
        }
    } catch (e: CancellationException) {
        // Marking the runner as stopped lets anything observing runningState see the end of the
        // animation even though it did not finish.
        lateInitScope?.runningState?.value = false
        // animJob is cleared only when the state's last frame time still equals this runner's. If
        // another animation has synced the state since, its flag is left alone.
        if (lateInitScope?.lastFrameTimeNanos == lastFrameTimeNanos) {
            animJob = false
        }
        // The exception is rethrown so that cancellation still propagates to the caller.
        throw e
    }
}

/**
 * Jobs that report isInfinite are driven through InfiniteFrames; all others use the frame clock
 * found in the current coroutine context.
 */
private suspend inline fun <T, V : AnimationVector> JobHandle<T, V>.callWithFrameNanos(
    noinline onFrame: (frameTimeNanos: Long) -> Unit,
) {
    if (isInfinite()) {
        InfiniteFrames.withInfiniteFrame(onFrame)
    } else {
        FrameClocks.frameClockOf(coroutineContext).withFrame { onFrame(it) }
    }
}

/**
 * Starts from the state's current value and velocity. When continueFromLastFrame is true, the
 * state's lastFrameTimeNanos becomes the start time, so play time is counted from the previous
 * animation's last frame.
 */
suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateDecay(
    decayRule: DecayRule<T>,
    continueFromLastFrame: Boolean,
    block: AnimationRunner<T, V>.() -> Unit,
) {
    val animation = DecayJob(decayRule, converter, animValue.value, velocityVector)
    runAnimation(
        animation,
        if (continueFromLastFrame) lastFrameTimeNanos else Long.MIN_VALUE,
        block,
    )
}

/**
 * Animates from the state's current value and velocity toward targetValue. The start-time choice
 * is the same as in animateDecay.
 */
suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    holder: AnimationHolder<T> = SynchronizationRequest.createHolder(0.0f, 0.0f, null, 7),
    continueFromLastFrame: Boolean = false,
    block: AnimationRunner<T, V>.() -> Unit = {},
) {
    val animation = TargetJob(holder, converter, animValue.value, targetValue, velocityVector)
    runAnimation(
        animation,
        if (continueFromLastFrame) lastFrameTimeNanos else Long.MIN_VALUE,
        block,
    )
}

/**
 * Copies the runner's value, velocity, finish time, last frame time and running flag into the
 * state, so the state mirrors the most recent frame.
 */
fun <T, V : AnimationVector> AnimationRunner<T, V>.syncState(
    state: AnimationState<T, V>,
) {
    state.animValue.value = valueState.value

    val target = state.velocityVector
    val source = velocityVector
    // The loop is bounded by the target vector's size, so the runner's vector must have at least
    // as many components.
    val size = target.size()
    for (i in 0 until size) {
        target.put(source.get(i), i)
    }

    state.eta = finishedTimeNanos
    state.lastFrameTimeNanos = lastFrameTimeNanos
    state.animJob = runningState.value
}

fun CoroutineContext.getScaleFactor(): Float {
    // If no ScaleFactorKey element is present in the context, the scale defaults to 1.0.
    val scale = (this[ScaleFactorKey] as ScaleFactorElement?)?.scaleFactor() ?: 1.0f
    // The negated comparison also reports NaN, not only negative values.
    if (!(scale >= 0.0f)) {
        Checks.reportFailure("negative scale factor")
    }
    return scale
}

fun <T, V : AnimationVector> AnimationRunner<T, V>.updateFrame(
    frameTimeNanos: Long,
    durationScale: Float,
    animation: JobHandle<T, V>,
    state: AnimationState<T, V>,
    block: AnimationRunner<T, V>.() -> Unit,
) {
    // A scale of 0 jumps straight to the job's duration, so the animation finishes on its first
    // frame. Otherwise elapsed time is divided by the scale; for example, 16,000,000 ns after the
    // start with a scale of 2.0 gives a play time of 8,000,000 ns.
    val playTime =
        if (durationScale == 0.0f) {
            animation.durationNanos()
        } else {
            ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
        }
    lastFrameTimeNanos = frameTimeNanos

    valueState.value = animation.valueAt(playTime)
    velocityVector = animation.velocityVectorAt(playTime)

    // The finish time recorded is the frame time at which the job first reports being finished.
    if (animation.isFinishedAt(playTime)) {
        finishedTimeNanos = lastFrameTimeNanos
        runningState.value = false
    }
    // The state is synced before the block runs, so the block runs after the state already
    // reflects this frame.
    syncState(state)
    block()
}
