/*
 * A suspend function object that runs callback through owner.useConnection inside a
 * TransactionCoroutine. Retry is requested only when allowRetry is set and the database is closed
 * or not in a transaction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncSuspendLambda(
    val owner: Database,
    val callback: (Any?) -> Any?,
    val allowRetry: Boolean,
    val replay: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val retry = (!owner.isOpen() || !owner.inTransaction()) && allowRetry

        val ctx = TransactionCoroutine(owner, null, callback, retry, replay)
        val result = owner.useConnection(replay, ctx)
        return result
    }
}
