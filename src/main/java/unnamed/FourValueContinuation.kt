/*
 * Holds a suspended owner.collect call: invokeSuspend saves the raw result, sets the top bit of
 * state, and calls collect again with null arguments and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FourValueContinuation(
    val owner: NodeWithAtomicValuesAndSemanticsModifier,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var result: Any? = null
    var state: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.collect(null, null, null, this)
    }
}
