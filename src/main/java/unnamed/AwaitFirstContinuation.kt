/*
 * Resumes a suspended awaitFirst call: it stores the resumed value, sets its label's sign bit,
 * then calls awaitFirst again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitFirstContinuation(
    val owner: FlowOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.awaitFirst(
            this
        )
    }
}
