/*
 * Continuation that keeps saved slots, a Scope2 cursor, an ItemSource session and a resume label
 * for a suspended ArrayConstructorFactory.call, and calls it again with itself once a result
 * arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation8(
    private val owner: ArrayConstructorFactory,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var firstSaved: Any? = null
    var secondSaved: Any? = null
    var thirdSaved: Any? = null
    var fourthSaved: Any? = null
    var cursor: Scope2? = null
    var session: ItemSource? = null
    var step: Int = 0
    var result: Any? = null
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // the owner's state machine reads the raw, unboxed result
        this.result = result.value
        // The flag goes in the sign bit so the label's lower bits are preserved.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return owner.call(null, null, this)
    }
}
