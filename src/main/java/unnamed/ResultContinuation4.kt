/*
 * Keeps the locals of a suspended AttachStateListener.process call in plain fields, so the call
 * can resume where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Holds the suspended state of [AttachStateListener.process] between resumptions. */
class ResultContinuation4(
    val owner: AttachStateListener,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this object as resuming, so process can tell it apart from a
        // fresh call.
        this.label = this.label or Int.MIN_VALUE
        // Both arguments are null because the saved fields, not the parameters, carry the state
        // into the resumed call.
        return owner.process(null, null, this)
    }
}
