/*
 * Presents a coroutine context as a CoroutineScope whose close() cancels that context's job, so it
 * fits use blocks.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(private val context: CoroutineContext) :
    AutoCloseable,
    CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    override fun close() {
        context.cancel()
    }
}
