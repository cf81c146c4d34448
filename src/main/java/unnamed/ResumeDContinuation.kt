/*
 * Holds the suspension state for owner.handle on a ScrollDetectorBase. When resumed, it stores the
 * resumed value, sets the sign bit of label, and calls handle again with a null first argument and
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeDContinuation : ContinuationImpl {
    @JvmField internal val owner: ScrollDetectorBase
    @JvmField internal var savedValue: Any? = null
    @JvmField internal var result: Any? = null
    @JvmField internal var label: Int = 0

    constructor(owner: ScrollDetectorBase, completion: ContinuationImpl?) : super(completion) {
        this.owner = owner
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return owner.handle(null, this)
    }
}
