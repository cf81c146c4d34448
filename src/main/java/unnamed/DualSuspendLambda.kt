/*
 * Wraps a handler and payload into a suspending CoroutineScope block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun handleInScope(
    handler: SuspendHandler,
    payload: HandlerPayload,
): suspend CoroutineScope.() -> Unit = { handler.handle(payload) }
