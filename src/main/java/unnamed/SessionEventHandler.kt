/*
 * Handles session callbacks selected by kind. Kind 0 forwards each SessionEvent to the session
 * channel. Any other kind cancels the channel and, if the session job is already cancelled,
 * unregisters the listener and schedules a SessionTask.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SessionEventHandler(
    @JvmField val session: ChannelSession,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // trySend does not suspend and its result is ignored, so an event the channel
                // rejects is dropped.
                val event = value as SessionEvent
                session.channel.trySend(event)
            }
            else -> {
                val scope = session.scope
                session.channel?.cancel()
                if (session.job.isCancelled) {
                    session.registry.unregister(session.listener, true)
                    // Run the follow-up on the scope's own dispatcher, falling back to the main one.
                    val dispatcher = scope.coroutineContext[ContinuationInterceptor] as? CoroutineDispatcher
                    (dispatcher ?: Dispatchers.Main)
                        .dispatch(scope.coroutineContext, SessionTask(10, session))
                }
            }
        }
    }
}
