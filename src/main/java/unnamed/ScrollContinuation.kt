/*
 * Holds the suspended state of a CacheDirectoryLoader.awaitOrReport call; on resumption it stores
 * the result and calls awaitOrReport again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScrollContinuation(
    val owner: CacheDirectoryLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    //>>> Saved local state
    var state: Any? = null
    var target: Any? = null
    var callback: Any? = null
    //<<<

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags that this frame is being resumed; label 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE

        return owner.awaitOrReport(
            null,
            null,
            this,
        )
    }
}
