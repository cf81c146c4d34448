/*
 * Holds resume state for outer.process: four parameter slots, two int counters, the result and a
 * label. On resume it stores the result, sets the label's sign bit and calls process again,
 * passing itself as the only non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation3(
    @JvmField val outer: StatefulOperation,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var param1: Any? = null

    @JvmField
    var param2: Any? = null

    @JvmField
    var param3: Any? = null

    @JvmField
    var param4: Any? = null

    @JvmField
    var instanceId: Int = 0

    @JvmField
    var varIteration: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.outer.process(null, null, this)
    }
}
