/*
 * Holds the suspended state of owner.run: the spill, callback and amount fields keep its locals
 * across a suspension, and invokeSuspend re-enters run with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class CallbackContinuation(
    public val owner: CallbackOwner,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var spill0: Any? = null

    var callback: (() -> Unit)? = null

    var amount: Float = 0.0F

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.run(null, null, this)
    }
}
