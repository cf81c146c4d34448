/*
 * Runs one suspend action on owner chosen by caseIndex: 0 collects the shared events into a
 * ChannelForwarder, 1 disconnects, 2 refreshes, and any other value loads settings.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedTaskLambda(
    private val owner: AsyncStateManager,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                SharedEvents.holder.value.source.events.collect(
                    ChannelForwarder(16, owner),
                )
            }
            1 -> owner.disconnect()
            2 -> owner.refresh()
            else -> owner.loadSettings()
        }
    }
}
