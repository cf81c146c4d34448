/*
 * Saves a suspended ResourceStore.mapAll call between suspensions: six untyped locals, a source
 * and a target collection, an iterator, the last result and the label. On resume it records the
 * result, flags the label and calls owner.mapAll with this object. The owning ResourceStore is
 * kept here because mapAll is an instance method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Collection
import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Keeps the spilled state of [ResourceStore.mapAll] between suspensions. */
class FlowCollectContinuation(val owner: ResourceStore, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var fourthLocal: Any? = null
    var sourceItems: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var fifthLocal: Any? = null
    var sixthLocal: Any? = null
    var targetItems: Collection<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells mapAll this is a resume of an existing call rather than a new one.
        this.label = this.label or Int.MIN_VALUE
        return owner.mapAll(null, null, this)
    }

}
