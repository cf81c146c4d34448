/*
 * Resume frame for ComposableLambdas.invokeBlock that keeps source, value and block across
 * suspension. On resume it stores the result, sets the sign bit of label, and re-enters
 * invokeBlock with null for the first three arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WrapperContinuation4(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var source: LocationRequest2? = null
    var value: Any? = null
    var block: (() -> Any?)? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return ComposableLambdas.invokeBlock(null, null, null, this)
    }
}
