/*
 * Saves a suspended IdProvider.updateLocked call, including the list and the Mutex it holds, plus
 * the last result and label. Resuming re-enters updateLocked on the owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/** Keeps the spilled state of [IdProvider.updateLocked] between suspensions. */
class ListMutexContinuation(val owner: IdProvider, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var list: List<*>? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this as a resume, so updateLocked continues from its label.
        this.label = this.label or Int.MIN_VALUE
        return owner.updateLocked(null, this)
    }

}
