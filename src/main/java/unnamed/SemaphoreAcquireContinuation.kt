/*
 * Keeps BitmapRequest.runWithPermit's semaphore while it suspends. Resuming stores the result,
 * sets label's sign bit and calls runWithPermit again to continue from the saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Semaphore

internal class SemaphoreAcquireContinuation(
    @JvmField val owner: BitmapRequest,
    uCont: ContinuationImpl
) : ContinuationImpl(uCont) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or (1.shl(31))
        return owner.runWithPermit(this)
    }
    @JvmField var semaphore: Semaphore? = null;
@JvmField var result: Any? = null;
@JvmField var label: Int = 0 }
