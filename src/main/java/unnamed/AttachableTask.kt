/*
 * Connects a FutureCompleter to work that is either launched as a coroutine or run on an Executor.
 * The choice rests on mode. With 0, the constructor's target, value and action are cast to a
 * coroutine context, a start mode and a suspend block. With any other value they are cast to an
 * Executor, a String and a no-argument block. Both paths register a listener on the completer
 * through DirectExecutor before the work is started.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttachableTask(
    val target: Any,
    val value: Any,
    val action: Function<*>?,
    val mode: Int,
) : CompleterAttacher {
    /**
     * The listener receives the Job taken from the context, which is null when the context holds
     * none. The returned Job is the one launched in a new scope over that same context.
     */
    private fun attachCoroutineCompleter(
        context: CoroutineContext,
        start: CoroutineStart,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        completer: FutureCompleter,
    ): Job {
        val job = context[Job]
        completer.addListener(TaskRunnable(23, job), DirectExecutor.INSTANCE)
        return CoroutineScope(context).launch(
            start = start,
            block = CompleterSuspendLambda(block, completer, null, 3) as suspend CoroutineScope.() -> Unit,
        )
    }

    private fun attachBlockingCompleter(
        executor: Executor,
        state: String,
        block: Function0<Any>,
        completer: FutureCompleter,
    ): String {
        // The same AtomicBoolean, starting false, goes to both the completer listener and the
        // runnable, so the two share one flag.
        val ab = AtomicBoolean(false)
        completer.addListener(CancelFlagRunnable(ab, 0), DirectExecutor.INSTANCE)
        executor.execute(GuardedTaskRunnable(ab, completer, block, 0))
        // The state string is returned exactly as passed in. It is not touched by the scheduled
        // block.
        return state
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: FutureCompleter): Any {
        // Only 0 selects the coroutine path. A mismatched constructor argument fails here with a
        // ClassCastException.
        return when (mode) {
            0 -> attachCoroutineCompleter(
                target as CoroutineContext,
                value as CoroutineStart,
                action as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                completer
            )
            else -> attachBlockingCompleter(
                target as Executor,
                value as String,
                action as Function0<Any>,
                completer
            )
        }
    }
}
