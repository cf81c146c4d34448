/*
 * Holds the list, cursor and query state of TileStatUpdater.refresh while it is suspended. On
 * resume it stores the result, sets the top state bit and calls refresh again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TileStatRefreshContinuation(
    val owner: TileStatUpdater,
    completion: ContinuationImpl?,
) :
    ContinuationImpl(completion) {
    var items: List<*>? = null
    var cursor: Context2? = null
    var queryState: QueryState? = null
    var result: Any? = null
    var continuationState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        continuationState = continuationState.or(Int.MIN_VALUE)
        return owner.refresh(null, null, null, this)
    }
}
