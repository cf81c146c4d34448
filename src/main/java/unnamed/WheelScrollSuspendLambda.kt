/*
 * Settles a wheel picker after release, as a suspend state machine whose label (0 to 4) records
 * where to resume. The drag offset is moved into the animatable. The release velocity, scaled by
 * item size, then drives a fling, and a spring lands on the nearest whole item. The item reached
 * is mapped to a value and reported, and the animatable is snapped back to 0. Locals that must
 * survive a suspension are written to fields before each suspending call and read back on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Settles the wheel after a drag: applies the pending offset, flings with the release velocity,
 * snaps to the nearest item and reports the newly selected value.
 */
class WheelScrollSuspendLambda(
    @JvmField val animatable: Animatable2,
    @JvmField val isCircular: Boolean,
    @JvmField val startIndex: Int,
    @JvmField val itemCount: Int,
    @JvmField val valueRange: IntRange,
    @JvmField val selectedValue: Int,
    @JvmField val dragActiveState: MutableState2,
    @JvmField val itemSizeState: ObservableIntValue,
    @JvmField val dragOffsetState: FloatAnimatable,
    @JvmField val onValueChangeState: MutableState2,
    @JvmField val scrollingState: MutableState2,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), (Any?, Any?, Any?) -> Any? {
    /**
     * Saved locals for resumption: label 1 needs pendingOffset, label 2 adds scaledVelocity and
     * tracker, and label 3 adds targetPosition.
     */
    @JvmField var pendingOffset: Float = 0.0f
    @JvmField var scaledVelocity: Float = 0.0f
    @JvmField var targetPosition: Float = 0.0f
    @JvmField var tracker: Any? = null
    @JvmField var label: Int = 0
    @JvmField var velocity: Float = 0.0f

    /**
     * Builds a fresh copy bound to the caller's continuation, so each release runs with its own
     * state; the scope in p1 is unused.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as CoroutineScope
        val velocity = (p2 as Number).toFloat()
        val continuation = p3 as Continuation<Any?>
        val lambda = WheelScrollSuspendLambda(
            animatable,
            isCircular,
            startIndex,
            itemCount,
            valueRange,
            selectedValue,
            dragActiveState,
            itemSizeState,
            dragOffsetState,
            onValueChangeState,
            scrollingState,
            continuation,
        )
        lambda.velocity = velocity
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val velocity = this.velocity
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val startIndex = this.startIndex
        val isCircular = this.isCircular
        val itemSizeState = this.itemSizeState
        var itemCount = this.itemCount
        val animatable = this.animatable
        var targetPosition = 0.0f
        var scaledVelocity = 0.0f
        var pendingOffset = 0.0f
        var tracker: FlingTracker? = null
        run snapStage@{
            run flingStage@{
                // Resume dispatch: each label restores its saved locals and continues with the
                // stage after the call that suspended.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                // Label 4 resumes after the final snap, and nothing is left to do.
                                if (label == 4) {
                                    this.tracker as FlingTracker?
                                    result.getOrThrow()
                                    return Unit
                                }
                                // Any other label means the coroutine was resumed without a
                                // matching suspension.
                                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            targetPosition = this.targetPosition
                            scaledVelocity = this.scaledVelocity
                            pendingOffset = this.pendingOffset
                            tracker = this.tracker as FlingTracker?
                            result.getOrThrow()
                            return@snapStage
                        }
                        scaledVelocity = this.scaledVelocity
                        pendingOffset = this.pendingOffset
                        tracker = this.tracker as FlingTracker?
                        result.getOrThrow()
                        return@flingStage
                    }
                    pendingOffset = this.pendingOffset
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The drag is marked as ended first, even when settling then stops early.
                    dragActiveState.value = false
                    // With no positive item size there is nothing to scale the velocity by, so
                    // settling stops here.
                    if ((itemSizeState as IntStateImpl).currentInt() <= 0) {
                        return Unit
                    }
                    val offsetState = this.dragOffsetState as FloatStateImpl
                    pendingOffset = offsetState.currentFloat()
                    // The offset is moved into the animatable rather than copied, so the drag
                    // state is left at zero.
                    offsetState.updateFloat(0.0f)
                    this.velocity = velocity
                    this.pendingOffset = pendingOffset
                    this.label = 1
                    // If snapTo suspends, this call returns and later resumes at label 1.
                    if (animatable.snapTo(pendingOffset, this) === suspended) {
                        return suspended
                    }
                }
                // Turns pixel velocity into items and negates it: velocity 1200 with item size 60
                // gives -20.
                scaledVelocity = -velocity / (itemSizeState as IntStateImpl).currentInt()
                tracker = TrackerFactory.create(2)
                if (!isCircular) {
                    // Limits the wheel to real items: startIndex 3 and itemCount 10 allow
                    // positions -3 to 6, which are indexes 0 to 9.
                    animatable.updateBounds(-startIndex.toFloat(), (itemCount - 1 - startIndex).toFloat())
                }
                val initialVelocity = scaledVelocity
                this.tracker = tracker
                this.velocity = velocity
                this.pendingOffset = pendingOffset
                this.scaledVelocity = scaledVelocity
                this.label = 2
                val startValue = animatable.currentValue()
                val converter = animatable.typeConverter
                val velocityVector = converter.convertToVector.invoke(initialVelocity) as AnimVector
                val flingTarget = FlingTarget(tracker, converter, startValue, velocityVector)
                val startTime = animatable.internalState.lastFrameTimeNanos
                // Runs the fling under the animatable's mutex, starting from its current value and
                // its last frame time.
                if (MutexRunner.mutate(
                        animatable.mutex,
                        AnimateToBlock(animatable, initialVelocity, flingTarget, startTime, null, null),
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }
            // Bounds are lifted so that neither the spring nor the later snap is clamped.
            animatable.updateBounds(Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY)
            // Rounds to the nearest whole item: 2.6 becomes 3 and -1.4 becomes -1.
            targetPosition = Math.round((animatable.currentValue() as Number).toFloat()).toFloat()
            val spring = SpringFactory.spring(1.0f, 400.0f, null, 4)
            this.tracker = tracker
            this.velocity = velocity
            this.pendingOffset = pendingOffset
            this.scaledVelocity = scaledVelocity
            this.targetPosition = targetPosition
            this.label = 3
            if (Animatable2.animateToWithDefaults(this.animatable, targetPosition, spring, null, this, 12) === suspended) {
                return suspended
            }
        }
        val rounded = Math.round((animatable.currentValue() as Number).toFloat())
        val index: Int
        if (isCircular) {
            // Wraps into 0 until itemCount even for negative sums: startIndex 2, rounded -5 and
            // itemCount 10 give (-3 % 10 + 10) % 10 = 7.
            index = ((startIndex + rounded) % itemCount + itemCount) % itemCount
        } else {
            // itemCount now holds the last valid index for the clamp.
            itemCount--
            index = (startIndex + rounded).coerceIn(0, itemCount)
        }
        val newValue = valueRange.first + index
        // The change callback runs only when the value actually differs from the current
        // selection.
        if (newValue != selectedValue) {
            (onValueChangeState.value as (Any?) -> Any?).invoke(newValue)
        }
        scrollingState.value = false
        this.tracker = tracker
        this.velocity = velocity
        this.pendingOffset = pendingOffset
        this.scaledVelocity = scaledVelocity
        this.targetPosition = targetPosition
        this.label = 4
        // Returns the animatable to 0, so the next drag starts from a zero offset.
        if (animatable.snapTo(0.0f, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
