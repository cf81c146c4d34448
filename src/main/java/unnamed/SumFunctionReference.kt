/*
 * Singleton reference to EvalContext's suspending sum, so it can be passed as a function value.
 * Arity 4 counts the receiver, the two JsObject operands and the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

public object SumFunctionReference : FunctionReferenceImpl(
    4,
    EvalContext::class.java,
    "sum",
    "sum(Lio/github/alexzhirkevich/keight/js/JsAny;Lio/github/alexzhirkevich/keight/js/JsAny;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
), Function4<EvalContext, JsObject, JsObject, Continuation<JsObject>, Any?>, SuspendFunction {
    override fun invoke(p1: EvalContext, p2: JsObject, p3: JsObject, p4: Continuation<JsObject>): Any? {
        // Forwards the call directly; the result may be the coroutine suspension marker rather
        // than a JsObject.
        return p1.sum(p2, p3, p4)
    }
}
