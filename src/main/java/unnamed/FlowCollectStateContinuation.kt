/*
 * Saves a suspended DelegatingSource.collect call: three untyped locals, the last result and the
 * label. Resuming re-enters collect on the stored owner with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Keeps the spilled state of [DelegatingSource.collect] between suspensions. */
class FlowCollectStateContinuation(val owner: DelegatingSource, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flagging the sign bit lets collect continue from the saved label.
        this.label = this.label or Int.MIN_VALUE
        return owner.collect(null, this)
    }

}
