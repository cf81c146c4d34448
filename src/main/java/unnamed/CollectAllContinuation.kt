/*
 * Keeps the suspended state of FlowOperations.collectAll for a CombinedFlow: four saved values,
 * the last result and the state label. Each resumption stores the result, sets the label's sign
 * bit and calls collectAll again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectAllContinuation(
    @JvmField val owner: CombinedFlow,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return FlowOperations.collectAll(this.owner, null, null, this)
    }
}
