/*
 * Holds the state of a suspended call into StateOwner.resolve: a label, an ObjectRef kept across
 * suspension and the last result. On resume it records the result, sets label's high bit and calls
 * resolve again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class StateContinuation2(
    val owner: StateOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var label: Int = 0

    var ref: Ref.ObjectRef<*>? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE

        return owner.resolve(this)
    }
}
