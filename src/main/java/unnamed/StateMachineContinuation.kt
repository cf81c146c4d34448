/*
 * Keeps four spilled values, the last result and a label for the suspending
 * BindingsFactory.resume, and re-enters it on each resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class StateMachineContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spill0: Any? = null

    var spill1: Any? = null

    var spill2: Any? = null

    var spill3: Any? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks a resumption, so resume reads its state from this object
        // instead of starting over.
        label = label or Int.MIN_VALUE
        return BindingsFactory.resume(null, null, null, this)
    }
}
