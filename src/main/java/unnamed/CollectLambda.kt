/*
 * A hand-built restricted suspend lambda of arity two whose first argument is a CoroutineScope2.
 * invoke builds a fresh instance holding that argument, then runs its invokeSuspend state machine.
 * On the first run the state machine passes the scope, the phase and itself as continuation to
 * InputTicker.tick. On resumption it returns the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class CollectLambda(
    @JvmField val phase: InputPhase,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) :
    RestrictedSuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Both branches build the same copy; they differ only in the variant carried into it.
        when (variant) {
            0 -> {
                val lambda = CollectLambda(phase, completion as Continuation<Any?>, 0)
                lambda.scope = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val lambda = CollectLambda(phase, completion as Continuation<Any?>, 1)
                lambda.scope = value
                return lambda as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = p1 as CoroutineScope2?
        val completion = p2 as Continuation<Any?>
        return (create(target, completion) as CollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        return when (label) {
            0 -> {
                // A failure delivered on the first run is rethrown here before tick is called.
                val c = this.scope as CoroutineScope2?
                result.getOrThrow()
                this.scope = null
                // The label is advanced before calling tick, so a later resume lands in the branch
                // that returns the result.
                label = 1
                // Whatever tick returns, including a suspension marker, is returned directly to
                // the caller.
                InputTicker.tick(c, phase, this)
            }
            1 -> result.getOrThrow()
            else -> {
                // Any label other than 0 or 1 reports an illegal state.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
