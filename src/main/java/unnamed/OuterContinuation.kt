/*
 * Holds resume state for a suspending call to outer.handle: two parameter slots and a label. On
 * resume it stores the result, sets the label's sign bit and calls handle again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OuterContinuation(
    @JvmField val outer: OuterOperation,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var param1: Any? = null

    @JvmField
    var param2: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.param2 = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.outer.handle(null, this)
    }
}
