/*
 * Turns a one-argument suspend function into a scope-taking coroutine block by binding its
 * argument ahead of time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs [function] on [state]; [kind] only tells apart the call sites sharing it.
internal class SuspendDispatcher(
    @JvmField val function: suspend (xd6) -> Any?,
    @JvmField val state: xd6,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = function(state)
}
