/*
 * Starts one session per call for the given UUID. It creates mutable Ref cells, builds an event
 * handler around them, and launches a runner coroutine in the scope. It then returns a handle that
 * shares some of those cells. The Ref objects are passed by reference, so writes by the handler,
 * the runner or the handle are seen by the others. launch returns at once, so the handle is
 * returned before the runner has necessarily run.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalUuidApi::class)
class SessionStarter(
    val scope: CoroutineScope,
    val source: SessionSource,
    val leftRef: ComposeState,
    val rightRef: ComposeState,
    val initialized: Boolean,
    val repository: SessionRepository,
    val sink: SessionSink,
    val state: SharedState,
    val clock: ValueHolder,
    val listener: SessionListener,
) : (Uuid) -> Any {
    override fun invoke(sessionId: Uuid): Any {
        // These cells are shared state for this session only; each invoke makes a fresh set, so
        // sessions do not share them.
        val lastRefused = Ref.ObjectRef<Any?>()
        val outgoingCommands = Ref.ObjectRef<Any?>()
        val stateListener = Ref.ObjectRef<Any?>()
        val closed = Ref.BooleanRef()
        val stateListenerEnabled = Ref.BooleanRef()
        val resumptionInjectorModifiedAfterConfigured = Ref.BooleanRef()

        // The flag is set before the handler is built, so the handler sees true from the start.
        resumptionInjectorModifiedAfterConfigured.element = true

        val sink = SessionEventHandler(
            resumptionInjectorModifiedAfterConfigured,
            source,
            leftRef,
            rightRef,
            initialized,
            closed,
            lastRefused,
            scope,
            stateListener,
            stateListenerEnabled,
            outgoingCommands,
            sessionId,
        )

        @Suppress("UNCHECKED_CAST")
        scope.launch(
            block = SessionRunner(
                repository,
                sessionId,
                this@SessionStarter.sink,
                sink,
                state,
                lastRefused,
                outgoingCommands,
                stateListener,
                closed,
                stateListenerEnabled,
                clock,
                listener,
                source,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

        // The handle shares the refused, outgoing-command and state-listener cells with the runner
        // and handler.
        return SessionHandle(lastRefused, outgoingCommands, stateListener, repository, sessionId, 1)
    }
}
