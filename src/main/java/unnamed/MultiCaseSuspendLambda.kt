/*
 * Wraps a receiver and an argument, with caseIndex choosing one of three bodies. Case 0 ends the
 * animation and sets both value and target to the clamped argument. Case 1 returns a new
 * EnabledLocationState for the location that keeps the old failure reason. Any other index hands
 * the argument to ValueReceiver.receive. invoke builds a fresh copy bound to the given
 * continuation and runs it at once; no body contains a suspending call, so each completes within a
 * single invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Single-argument suspend lambda whose body is chosen by [caseIndex].
 */
class MultiCaseSuspendLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(1, completion), (Any?) -> Any? {

    /**
     * The receiver is cast for its case, so a receiver of the wrong type fails here with
     * ClassCastException.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val caseIndex = this.caseIndex
        val argument = this.argument
        val receiver = this.receiver
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda(receiver as Animatable2, argument, completion as Continuation<Any?>, 0)
            1 -> MultiCaseSuspendLambda(
                receiver as EnabledLocationState,
                argument as KnownLocation,
                completion as Continuation<Any?>,
                1,
            )
            else -> MultiCaseSuspendLambda(receiver as ValueReceiver, argument, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<*>
        when (caseIndex) {
            // Every branch does the same thing: a fresh instance runs with a successful Unit
            // result.
            0 -> return (create(continuation) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(continuation) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(continuation) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val argument = this.argument
        val receiver = this.receiver
        when (caseIndex) {
            0 -> {
                // Rethrows a failed result before anything is changed.
                result.getOrThrow()
                val animatable = receiver as Animatable2
                animatable.endAnimation()
                // The clamped value is written to both the value state and the target state, so
                // the two agree.
                val clamped = animatable.clampToBounds(argument)
                (animatable.internalState.valueState as ValueState).setValue(clamped)
                (animatable.targetValueState as ValueState).setValue(clamped)
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val state = receiver as EnabledLocationState
                val location = argument as KnownLocation
                val failureReason = state.failureReason
                // Builds a new state rather than changing the receiver.
                return EnabledLocationState(location, failureReason)
            }
            else -> {
                result.getOrThrow()
                (receiver as ValueReceiver).receive(argument)
                return Unit
            }
        }
    }
}
