/*
 * Saves the state of a suspended GraphicsLayer.continueWork call. On resumption it stores the
 * result and sets the sign bit of label. It then re-enters continueWork with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation7(
    val owner: GraphicsLayer,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.continueWork(this)
    }
}
