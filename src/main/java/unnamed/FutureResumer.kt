/*
 * Runs as a callback that hands a future's outcome to a suspended coroutine. A cancelled future
 * cancels the continuation, a completed one resumes it with the value, and a failed one resumes it
 * with the exception's cause.
 */
package unnamed

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CancellableContinuation

class FutureResumer(
    val future: ObservableFuture<*>,
    val continuation: CancellableContinuation<Any?>
) : Runnable {

    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            // Waits through interrupts and restores the interrupt flag afterwards.
            var interrupted = false
            var value: Any? = null
            try {
                while (true) {
                    try {
                        value = future.get()
                        break
                    } catch (e: InterruptedException) {
                        // An interrupt only sets the flag, and the loop keeps calling get() until
                        // it returns or throws.
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
            continuation.resumeWith(Result.success(value))
        } catch (e: ExecutionException) {
            continuation.resumeWith(Result.failure(e.cause!!))
        }
    }
}
