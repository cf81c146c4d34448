/*
 * Resumes UiHelpers.awaitResume with the stored result. The return value of awaitResume is dropped
 * and a NullPointerException follows, so invokeSuspend never returns a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class UnreachableContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        UiHelpers.awaitResume(null, this)
        throw NullPointerException()
    }
}
