/*
 * Suspending lambda that drives an anchored controller to targetState: on its first run it settles
 * the controller when selection is false, then marks selection true and animates to the target,
 * resuming by stateLabel whenever either call suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ProgressAnimationAction(
    val controller: AnchoredController,
    val targetState: AnchorState,
    val threshold: Float,
    val velocity: MotionSpec,
    val selection: ValueHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before starting, 1 while settle is suspended, 2 while animateTo is suspended; each is set
     * before its call so a resume lands on the right step.
     */
    var stateLabel: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProgressAnimationAction(
            controller,
            targetState,
            threshold,
            velocity,
            selection,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ProgressAnimationAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.stateLabel
        val controller = this.controller
        val selection = this.selection
        // A resume at 1 continues to the animation, at 2 it finishes, and any other label is an
        // error.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    result.throwOnFailure()
                    return Unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Settle first when the selection is not yet set.
            if (!(selection.value as Boolean)) {
                this.stateLabel = 1
                if (AnchoredController.settle(
                        controller,
                        null,
                        AnchorMath.offsetFor(controller.currentState(), controller.anchorLayout(), controller.lastVelocity()),
                        this,
                        9
                    ) === suspended
                ) {
                    return suspended
                }
            }
        }
        // Setting selection before animating makes a later run skip the settle step.
        selection.value = true
        val fromState = controller.currentState()
        val toState = this.targetState
        // Already at the target, the current offset is passed on; otherwise offsetFor derives it
        // from the target and threshold.
        val toVelocity =
            if (fromState === toState) controller.currentOffset() else AnchorMath.offsetFor(toState, null, threshold)
        this.stateLabel = 2
        if (AnchoredController.animateTo(
                controller,
                this.targetState,
                Int.MAX_VALUE,
                false,
                threshold,
                null,
                toVelocity,
                velocity,
                null,
                this,
                2562
            ) === suspended
        ) {
            return suspended
        }
        return Unit
    }
}
