/*
 * Carries the suspended locals of ResourceStore.zipPadded, two lists and two counters among them;
 * each resume saves the outcome, sets the top bit of stateLabel and re-enters zipPadded with null
 * arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation4(
    private val outer: ResourceStore,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var valueA: Any? = null; var valueB: Any? = null; var listC: ArrayList<Any?>? = null; var listD: ArrayList<Any?>? = null
    var countE: Int = 0; var countF: Int = 0; var result: Any? = null; var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return outer.zipPadded(null, null, this)
    }
}
