/*
 * Each call to invoke branches on kind and casts the untyped receiver, argument and action to the
 * types that branch expects, so a kind paired with the wrong fields throws ClassCastException. The
 * secondary constructor fixes kind 2 with the session as action.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

/**
 * Suspend block shared by several call sites; [kind] selects the work that [invoke] runs:
 * 0 drags to a target, 1 reads or fills a cache, 2 closes a map session, any other value
 * runs an interaction with a priority.
 */
internal class TaskLambda(
    private val receiver: Any?,
    private val argument: Any?,
    private val action: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    constructor(session: MapSession) : this(null, null, session, 2)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> dragToTarget()
        1 -> getOrCompute()
        2 -> closeSession()
        else -> runWithPriority()
    }

    private suspend fun dragToTarget() {
        val state = receiver as DragState
        // The drag target is set before the block runs. If confirmChange rejects the argument,
        // only this target changes and the current and settled values stay as they were.
        state.dragTarget.value = argument
        val inputs = DragInputs(state, 3)
        val body = DragBlock(action as Function4<*, *, *, *, *>, state, null, 1)
        LatestRunner.runLatest(inputs, body)
        if (state.confirmChange(argument)) {
            val offset = state.anchors().positionOf(argument)
            state.dragScope.dragTo(offset, state.velocity.floatValue)
            state.currentValue.value = argument
            state.settledValue.value = argument
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun getOrCompute(): Any? {
        val cache = receiver as ResultCache
        // A cached null is treated as a miss, because ?.let skips it, so null results are
        // recomputed on every call.
        cache.get(argument)?.let { return it }
        val value = (action as suspend () -> Any?).invoke()
        cache.put(argument, value)
        return value
    }

    private suspend fun closeSession() {
        val session = action as MapSession
        // Each teardown step below runs in its own runCatching, so a failure in one step does not
        // skip the later ones. Errors are gathered in order: startup, detach, close, posting
        // action 19, dispose.
        val errors = ArrayList<Throwable>()
        val startup = session.initJob
        if (startup != null) {
            val failure = startup.await().exceptionOrNull()
            // A startup that ended by cancellation is not recorded as an error.
            if (failure != null && failure !is CancellationException) {
                ErrorCollector.add(errors, failure)
            }
        }
        runCatching { session.detach() }.exceptionOrNull()?.let { ErrorCollector.add(errors, it) }
        runCatching { session.close(false) }.exceptionOrNull()?.let { ErrorCollector.add(errors, it) }
        runCatching {
            val mapHandle = session.mapHandle
            if (mapHandle != null) {
                ChatEventBus.post(mapHandle, mapHandle.handle, null, HandleAction(19))
            }
        }.exceptionOrNull()?.let { ErrorCollector.add(errors, it) }
        runCatching { session.dispose() }.exceptionOrNull()?.let { ErrorCollector.add(errors, it) }
        // The collected errors become the session's close result under the "Map" label.
        session.closeResult.complete(ErrorCollector.toResult("Map", errors))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWithPriority() {
        val target = receiver as PriorityInteractionTarget
        val priority = argument as InputPriority
        val body = action as suspend () -> Any?
        try {
            // User-input runs have no time limit. Every other priority is cut off by withTimeout,
            // which throws once 1500 ms pass.
            if (priority == InputPriority.UserInput) {
                body()
            } else {
                // Non-user runs are limited to 1.5 seconds.
                withTimeout(1500L) { body() }
            }
        } finally {
            // Because this is in finally, the interaction also ends after a timeout or an
            // exception, except under PreventUserInput.
            if (priority != InputPriority.PreventUserInput) {
                target.endInteraction()
            }
        }
    }
}
