/*
 * Adapts three bound method references to one single-argument function, picking the target call by
 * kind; the receiver and argument are cast to the types that kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

class AdaptedReferenceFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?>, SuspendFunction {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 forwards the argument as the Continuation, with a fixed first argument of 1.
        0 -> (receiver as FlowProvider).load(1, p1 as Continuation<*>)
        1 -> {
            (receiver as Listener).onEvent(p1 as Update)
            Unit
        }
        else -> {
            (receiver as MessageSink).send((p1 as Message2).id)
            Unit
        }
    }
}
