/*
 * Runs camera-target attempts one at a time against a backend, grouping them into generations
 * where only the first, primary attempt starts a session. scheduleNext creates an attempt and
 * passes it to launchAsync, which chains every launched block behind the previous one through
 * tailRef. drainAll waits for that attempt's result, while cancelJob and hasPending replace it
 * with a drain that resumes the session. deferredJob, retryDeadline and pendingDeadline record
 * backend work still to be undone, which drainJob or finish perform. Once finish sets closed,
 * drainAll, scheduleNext and hasPending stop scheduling, and awaitFinished reports the combined
 * errors.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class JobQueue(
    private val backend: Backend,
    private val scope: CoroutineScope,
    private val limiter: Limiter,
    private val scheduler: Scheduler,
) {
    /**
     * Shared counter for generation ids and attempt sequences: from 0, a new generation takes 1
     * and its primary attempt 2, and a later attempt in that generation takes 3.
     */
    private var sequence = 0L
    private var generation: Generation? = null
    private var currentJob: Attempt? = null
    /**
     * Latest drain launched by cancelJob; the next attempt waits on it while it is incomplete.
     */
    private var tailDeferred: Deferred<Result<Unit>>? = null
    private var pendingDeadline: CameraCenter? = null
    /**
     * Set only while a primary attempt's startSession is in flight or has failed, so the failure
     * path, drainJob or finish knows to clear the pending camera.
     */
    private var retryDeadline: CameraCenter? = null
    /**
     * Attempt whose session may still need resumeSession; runAttempt clears it on a handled
     * failure, and drainJob or finish otherwise resume it.
     */
    private var deferredJob: Attempt? = null
    private val closed = AtomicBoolean(false)
    private val finished = CompletableDeferred<Result<Unit>>()
    /**
     * Starts as an already-completed deferred so the first launched block runs without waiting.
     */
    private val tailRef = AtomicReference<Deferred<Unit>>(CompletableDeferred(Unit))
    /**
     * Drain failures that occur after closing, merged into the result by finish.
     */
    private val errors = ArrayList<Throwable>()

    suspend fun drainAll() {
        limiter.check()
        if (closed.get()) throw StopException()
        currentJob?.let {
            if (it.finished) currentJob = null
        }
        // Only a call that scheduled the attempt itself cancels it when its own wait is cancelled.
        val ownsTail = currentJob == null
        if (ownsTail && !scheduleNext()) {
            throw StopException()
        }
        val job = checkNotNull(currentJob)
        val result = try {
            job.attachment.await()
        } catch (error: CancellationException) {
            if (ownsTail && currentJob === job) {
                cancelJob(job)
            }
            throw error
        }
        // A result from an attempt that was replaced or closed meanwhile is reported as an abort,
        // and its own error is kept as suppressed.
        if (closed.get() || currentJob !== job) {
            val abortException = AbortException()
            result.exceptionOrNull()?.let(abortException::addSuppressed)
            throw abortException
        }
        result.getOrThrow()
    }

    suspend fun runAttempt(job: Attempt) {
        val gen = job.generation
        // Waits for the prior cancellation drain; if that drain failed, this attempt fails with
        // the same error.
        val enqueueError = job.startDeferred?.await()?.exceptionOrNull()
        // Races with cancelJob, so only one of them claims the attempt; losing here means the
        // attempt was cancelled before it ran.
        if (!job.started.compareAndSet(false, true)) {
            throw AbortException()
        }
        if (closed.get()) {
            val error = AbortException()
            if (job.primary) gen.abort(error)
            throw error
        }
        if (enqueueError != null) {
            if (job.primary) gen.abort(enqueueError)
            job.finished = true
            throw enqueueError
        }
        val generationId = gen.id
        var resumable = false
        var failure: Throwable? = null
        try {
            // Non-primary attempts wait until the generation's drained result is ready and rethrow
            // its failure.
            if (!job.primary) {
                gen.drained.await().getOrThrow()
            }
            deferredJob = job
            if (job.primary) {
                // Stays set if startSession throws, so the failure path below clears the pending
                // camera.
                retryDeadline = CameraCenter(generationId)
                try {
                    backend.startSession(generationId)
                } catch (error: Throwable) {
                    gen.abort(error)
                    throw error
                }
                retryDeadline = null
                pendingDeadline = CameraCenter(generationId)
                gen.abort(null)
            }
            resumable = true
            backend.setCameraTarget(generationId, job.sequence)
            job.completed = true
        } catch (error: Throwable) {
            failure = error
        }
        if (failure == null) return
        // A cancelled or closed attempt skips cleanup here and leaves deferredJob set so drainJob
        // or finish undoes it.
        if (job.cancelled || closed.get()) throw failure

        deferredJob = null
        // Only once the camera-target step was reached is the session resumed; cleanup errors
        // become suppressed on the original failure.
        if (resumable) {
            try {
                backend.resumeSession(generationId, job.sequence)
            } catch (error: Throwable) {
                failure.addSuppressed(error)
            }
        }

        val retryCenter = retryDeadline
        if (retryCenter == null) {
            job.finished = true
            throw failure
        }
        retryDeadline = null
        try {
            backend.clearPendingCamera(retryCenter.id)
        } catch (error: Throwable) {
            failure.addSuppressed(error)
        }
        job.finished = true
        throw failure
    }

    /**
     * Detaches the attempt from drainAll and queues its cleanup behind it, storing the drain so
     * the next attempt waits for it.
     */
    fun cancelJob(job: Attempt): Deferred<Result<Unit>> {
        job.cancelled = true
        currentJob = null
        // If this claims an unstarted primary, runAttempt will never start the session, so the
        // generation is aborted here.
        if (job.started.compareAndSet(false, true) && job.primary) {
            job.generation.abort(AbortException())
        }
        return launchAsync {
            drainJob(job)
        }.also { tailDeferred = it }
    }

    suspend fun awaitFinished() {
        finished.await().getOrThrow()
    }

    fun scheduleNext(): Boolean {
        limiter.check()
        if (closed.get()) return false
        currentJob?.let {
            if (it.finished) currentJob = null
        }
        if (currentJob != null) return true
        // An ended generation is replaced, which makes the new attempt primary.
        val existingGeneration = generation?.takeUnless { it.ended }
        val gen = existingGeneration ?: Generation(++sequence).also { generation = it }
        val next = ++sequence
        val job = Attempt(
            generation = gen,
            sequence = next,
            primary = existingGeneration == null,
            startDeferred = tailDeferred?.takeUnless { it.isCompleted },
        )
        currentJob = job
        job.attachment = launchAsync {
            runAttempt(job)
        }
        return true
    }

    /**
     * Each cleanup runs even if an earlier one fails; every error is collected, and all of them
     * complete finished.
     */
    suspend fun finish(e: Throwable?) {
        closed.set(true)
        val collection = ArrayList<Throwable>()
        e?.let { collection.add(it) }
        errors.forEach { it.appendTo(collection) }
        deferredJob?.let { job ->
            deferredJob = null
            runCollecting(collection) { backend.resumeSession(job.generation.id, job.sequence) }
        }
        (pendingDeadline ?: retryDeadline)?.let { deadline ->
            val generationId = deadline.id
            pendingDeadline = null
            retryDeadline = null
            runCollecting(collection) { backend.clearPendingCamera(generationId) }
        }
        runCollecting(collection) {
            backend.complete()
        }
        finished.complete("Map".combineErrors(collection))
    }

    suspend fun runCollecting(collection: MutableList<Throwable>, block: suspend () -> Unit) {
        try {
            block()
        } catch (error: Throwable) {
            collection.add(error)
        }
    }

    /**
     * With nothing pending, waits for any outstanding drain and reports false; otherwise cancels
     * the current attempt, waits for its drain and reports true.
     */
    suspend fun hasPending(): Boolean {
        limiter.check()
        if (closed.get()) return false
        currentJob?.let {
            if (it.finished) currentJob = null
        }
        val pendingJob = currentJob
        if (pendingJob == null) {
            tailDeferred?.takeUnless { it.isCompleted }?.await()?.getOrThrow()
            return false
        }
        cancelJob(pendingJob).await().getOrThrow()
        return true
    }

    suspend fun drainJob(job: Attempt) {
        // Runs only if runAttempt left this attempt's session open; otherwise its own failure path
        // already cleaned up.
        if (deferredJob !== job) return
        deferredJob = null
        val generationId = job.generation.id
        val collection = ArrayList<Throwable>()
        runCollecting(collection) {
            backend.resumeSession(generationId, job.sequence)
        }
        // Clears the pending camera only when the open startup belongs to this same generation.
        if (retryDeadline?.id == generationId) {
            retryDeadline = null
            runCollecting(collection) { backend.clearPendingCamera(generationId) }
        }
        val failure = "Map".combineErrors(collection).exceptionOrNull()
        if (failure != null) {
            // After closing, the failure is also kept so finish reports it.
            if (closed.get()) errors.add(failure)
            throw failure
        }
    }

    // Runs the function once the previously launched one has finished.
    fun launchAsync(function: suspend () -> Unit): Deferred<Result<Unit>> {
        val deferred = CompletableDeferred<Unit>()
        // Swapping in a fresh deferred links this block behind the one launched previously.
        val previous = tailRef.getAndSet(deferred)
        // UNDISPATCHED runs the block in the caller's thread until its first suspension; failures
        // from function are returned as a Result rather than thrown.
        return scope.async(start = CoroutineStart.UNDISPATCHED) {
            try {
                previous.await()
                try {
                    function()
                    Result.success(Unit)
                } catch (error: Throwable) {
                    Result.failure(error)
                }
            } finally {
                // Completes in finally even on cancellation, so the next queued block is not left
                // waiting.
                deferred.complete(Unit)
            }
        }
    }
}
