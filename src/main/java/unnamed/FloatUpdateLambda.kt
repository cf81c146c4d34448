/*
 * Suspend lambda that reads state.value(argument) from an AngleState and writes it into a shared
 * FloatRef. The caller can read the value there afterwards. create copies the captured ref and
 * argument into a fresh instance that holds the receiver in PARAM. invoke builds that instance and
 * runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FloatUpdateLambda(
    @JvmField val ref: Ref.FloatRef,
    @JvmField val argument: Float,
    f: Continuation<Any?>?,
) : SuspendLambda(2, f), Function2<Any?, Any?, Any?> {
    @JvmField var `PARAM` : Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FloatUpdateLambda(ref, argument, completion as Continuation<Any?>).also { it.`PARAM` = value }
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as AngleState, p2 as Continuation<*>) as FloatUpdateLambda).invokeSuspend(Result.success(Unit))
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = this.`PARAM` as AngleState
        // A failed resume result is rethrown here, before ref is written.
        result.getOrThrow()
        val j3 = state.value(argument)
        ref.element = j3
        return Unit
    }
}
