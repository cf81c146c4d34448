/*
 * Holds an optional owner entry and a shared flow that replays only its latest event, dropping
 * older ones.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

final class FlowHolder {
    final var owner: PageEntry? = null
    final val events = MutableSharedFlow<Any?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
