/*
 * Keeps the state of a suspended ArrayConstructorFactory.call between suspension and resumption by
 * extending ContinuationImpl, which is internal to the Kotlin standard library; the file-level
 * suppressions make it reachable. On resume, invokeSuspend stores the delivered value in result,
 * flags label and calls factory.call again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CallContinuation(val factory: ArrayConstructorFactory, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var savedA: Any? = null

    var savedB: Any? = null

    var savedC: Any? = null

    var savedD: Any? = null

    var scope: Scope2? = null

    var source: ItemSource? = null

    var savedInt: Int = 0

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label = this.label or Int.MIN_VALUE
        return this.factory.call(null, null, this)
    }

}
