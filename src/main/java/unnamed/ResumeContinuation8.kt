/*
 * When resumed, stores the resumed value in input and sets the sign bit of labelBits. It then
 * re-enters owner.construct with two nulls and itself, returning whatever construct returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation8(val owner: ArrayConstructorFactory, continuation: Continuation<Any?>?): ContinuationImpl(continuation) {
    var state: Any? = null;
    var target: Any? = null;
    var result: Any? = null;
    var callback: Any? = null;
    var input: Any? = null;
    var labelBits: Int = 0;
    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.input = input.value;
        labelBits = labelBits or Integer.MIN_VALUE;
        return owner.construct(null, null, this)
    }
}
