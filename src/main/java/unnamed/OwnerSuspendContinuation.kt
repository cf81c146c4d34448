/*
 * Holds a suspended getLastKnownLocation call on owner: invokeSuspend stores the raw result, sets
 * state's top bit, and re-enters with a null first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation(
    val owner: LocationRepository,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var first: Any? = null
    var result: Any? = null
    var state: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.getLastKnownLocation(null, this)
    }
}
