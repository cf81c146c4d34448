/*
 * Holds the mutex, value and holder that AsyncStateManager.disconnect keeps across a suspension;
 * on resumption it stores the result and calls disconnect again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

internal class MutexContinuation(private val owner: AsyncStateManager, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var mutex: Mutex? = null
    var value: Any? = null
    var holder: SessionController? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the top bit, so label 2 becomes Int.MIN_VALUE + 2 and
        // the low bits are kept.
        this.label = this.label or Int.MIN_VALUE

        return owner.disconnect(this)
    }
}
