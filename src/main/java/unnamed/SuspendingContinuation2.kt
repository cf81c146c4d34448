/*
 * Keeps the state that ModuleHandle.handleSuspend saves across a suspension; when resumed it
 * stores the result, flags label and re-enters handleSuspend with a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation2(private val owner: ModuleHandle, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var savedState: Any? = null
    var savedValue: Any? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE

        return owner.handleSuspend(null as Value?, this)
    }
}
