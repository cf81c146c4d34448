/*
 * Drives one render session to an end on a blocking thread and records the job's final outcome
 * once. runUntilComplete waits for a submitted call's deferred result; while the mode is Active it
 * re-sends a command on each pass, and it parks on the lifecycle semaphore between checks. reset
 * clears the per-request state and then waits for a submitted command to finish. finish runs reset
 * once and stores its Result in completion, while requestFinish only queues a FinishTask on the
 * worker. await combines these: it requests the finish and suspends until completion holds a
 * result, rethrowing any failure.
 */
package unnamed

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
public class CancellableJob(
    @JvmField public val task: RenderSessionController,
    @JvmField public val worker: MapJob
) {
    @JvmField
    @Volatile
    public var activeRequest: RenderSessionHandle? = null

    @JvmField
    public var paused: Boolean = false

    @JvmField
    @Volatile
    public var resultAvailable: Boolean = false

    @JvmField
    @Volatile
    public var pendingCallback: PendingOperation? = null

    @JvmField
    public var retry: Boolean = false

    @JvmField
    public var lastResult: ResultRecord? = null

    @JvmField
    public var timedOut: Boolean = false

    @JvmField
    @Volatile
    public var stopping: Boolean = false

    @JvmField
    public var mode: SessionMode = SessionMode.Idle

    @JvmField
    public val cancelRequested: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    public val completion: CompletableDeferred<Result<Unit>> = CompletableDeferred()

    @JvmField
    public val lifecycle: JobLifecycle = JobLifecycle(3)

    @JvmField
    public val started: AtomicBoolean = AtomicBoolean(false)

    /** Blocks the calling thread until the call's deferred result is complete. */
    public fun runUntilComplete(session: RenderSessionHandle, call: PendingCall) {
        val deferred: CompletableDeferred<*> = call.deferred()
        deferred.invokeOnCompletion(CompletionCallback(23, this))
        while (!deferred.isCompleted) {
            // Only an IGNORED SecureElementException is swallowed here; any other error leaves the
            // loop and escapes to the caller.
            if (mode == SessionMode.Active) {
                try {
                    SessionCommands.send(session, session.target, Command(8))
                } catch (exception: SecureElementException) {
                    if (exception.error != ErrorCode.IGNORED) {
                        throw exception
                    }
                }
            }
            // Re-checking before parking avoids blocking after the result has already arrived.
            if (deferred.isCompleted) {
                break
            }
            val semaphore = lifecycle.semaphore as Semaphore
            semaphore.acquireUninterruptibly()
            // Draining after one acquire turns several releases into a single wake-up, so the next
            // pass waits for a fresh release.
            semaphore.drainPermits()
        }
        // A failed call rethrows its own exception; a successful value is read but not returned.
        val th: Throwable? = deferred.getCompletionExceptionOrNull()
        if (th != null) {
            throw th
        }
        deferred.getCompleted()
    }

    public fun reset() {
        // Without an active request reset does nothing, so calling it twice is harmless.
        val session = activeRequest ?: return
        activeRequest = null
        resultAvailable = false
        retry = false
        lastResult = null
        timedOut = false
        cancelRequested.set(false)
        try {
            runUntilComplete(session, SessionCommands.submit(session, session.target, Command(4)))
        } finally {
            // The finally block clears pendingCallback even when the command fails or its error is
            // rethrown.
            pendingCallback = null
        }
    }

    public fun finish(): Result<Unit> {
        // Once completion holds a result, later calls return that stored result without running
        // reset again.
        if (completion.isCompleted) {
            return completion.getCompleted()
        }
        stopping = true
        // runCatching captures a failure from reset as a Result instead of throwing it from
        // finish.
        val result = runCatching { reset() }
        completion.complete(result)
        return result
    }

    public suspend fun await() {
        requestFinish()
        completion.await().getOrThrow()
    }

    public fun requestFinish() {
        if (completion.isCompleted) {
            return
        }
        stopping = true
        (worker as JobQueue).post(FinishTask(this, 3))
    }
}
