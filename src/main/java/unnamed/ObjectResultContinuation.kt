/*
 * Continuation that stores the Result it is resumed with, whether success or failure, in a shared
 * ObjectRef for the caller to read.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ObjectResultContinuation(
    override val context: CoroutineContext,
    val result: Ref.ObjectRef<Any?>
) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        this.result.element = result
    }
}
