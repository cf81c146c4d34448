/*
 * Binds a coroutine job to a camera stream so that input is processed one value at a time and the
 * session can end abruptly or gracefully. cancel stops the channel, the stream input and the job
 * together. close only stops new input, then waits up to timeout for the job to finish and calls
 * onTimeout if it does not.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class CameraInputSession(
    val scope: CoroutineScope,
    val mapController: MapController,
    val state: CameraStream = mapController.platform.components.cameraStreamFactory.create(mapController, null).also {
        mapController.withMap(it) {}
    },
    val timeout: Duration = 300.milliseconds,
    processInput: ((input: Any) -> Unit)? = null,
    val onTimeout: () -> Unit = {}
) {
    // The job is a child of the scope's Job, so cancelling the outer scope also cancels this
    // session and its input loop.
    val job: CompletableJob = Job(scope.coroutineContext[Job])
    val childScope = CoroutineScope(scope.coroutineContext + job)
    // CONFLATED keeps only the newest unread input, so values sent while processInput is busy are
    // dropped. The channel is null when no processor is given.
    val inputChannel = processInput?.let { Channel<Any>(Channel.CONFLATED) }
    var closing = false

    init {
        // Take ownership of the camera stream; a stream already marked cancelled means a newer input took over.
        val cancelledStart = state.monitor.lock.withLock {
            state.job = job
            state.inputState == InputState.Cancelled
        }
        if (cancelledStart) job.cancel(CancellationException("A newer input owns the camera"))

        if (inputChannel != null && processInput != null) {
            state.monitor.lock.withLock { state.cancelHandler = { job.cancel() } }

            childScope.launch {
                for (input in inputChannel) {
                    processInput(input)
                }
            }
        }
        // Cancelling the channel on any completion ends the loop in childScope.
        job.invokeOnCompletion {
            inputChannel?.cancel()
        }
    }

    fun cancel() {
        if (job.isCompleted) return

        inputChannel?.cancel()
        mapController.cancelInput(state, true)
        job.cancel()
    }

    fun close() {
        // The closing flag keeps repeated calls from launching a second waiter, and a job that is
        // already cancelled needs no waiting.
        if (closing || job.isCancelled) return
        closing = true
        inputChannel?.close()
        // UNDISPATCHED runs the coroutine in the caller at once, up to its first suspension, so
        // the job is asked to complete before close returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Let pending input drain, but give up after the timeout.
            val finished = withTimeoutOrNull(timeout) {
                job.complete()
                job.join()
            }
            if (finished == null) onTimeout()
        }
    }
}
