/*
 * Suspend lambda that, given a DurationAdder, updates the adder's state at its key with the
 * captured value and the number 1. create makes a fresh copy holding the receiver in PARAM. invoke
 * creates it and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ValueUpdateLambda(
    @JvmField val value: Long,
    f: Continuation<Any?>?,
) : SuspendLambda(2, f), Function2<Any?, Any?, Any?> {
    @JvmField var `PARAM` : Any? = null
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> =
        ValueUpdateLambda(value, completion as Continuation<Any?>).also { it.`PARAM` = receiver }
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as DurationAdder, p2 as Continuation<*>) as ValueUpdateLambda).invokeSuspend(Result.success(Unit))
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val adder = `PARAM` as DurationAdder
        // A failed resume result is rethrown here, so update is skipped in that case.
        result.getOrThrow()
        val state1 = adder.state
        state1.update(state1.key, value, 1)
        return Unit
    }
}
