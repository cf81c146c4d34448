/*
 * Extends CompletableFuture so that, when rejectPublicCompletion is set, every public way to
 * complete, fail, time out or cancel it throws, while completeDirect and failDirect go straight to
 * the base class. Blocking reads throw if the future is still pending and ReentryGuard's flag is
 * true. awaitResult suspends instead of blocking. Dependent stages are created with the flag off,
 * so only the root future is guarded.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [CompletableFuture] that can refuse completion from outside the library and refuses to block on a
 * thread that runs a native callback. The library itself completes it with [completeDirect] and [failDirect].
 */
class NativeCallbackFuture(
    val rejectPublicCompletion: Boolean,
) : CompletableFuture<Any?>() {

    /**
     * Each public completion path checks the flag first, so a guarded future throws before its
     * state can change.
     */
    override fun complete(value: Any?): Boolean {
        rejectPublicCompletionIfNeeded()
        return super.complete(value)
    }

    override fun completeExceptionally(ex: Throwable): Boolean {
        rejectPublicCompletionIfNeeded()
        return super.completeExceptionally(ex)
    }

    override fun completeAsync(supplier: Supplier<out Any?>): CompletableFuture<Any?> {
        rejectPublicCompletionIfNeeded()
        return super.completeAsync(supplier)
    }

    override fun completeAsync(supplier: Supplier<out Any?>, executor: Executor): CompletableFuture<Any?> {
        rejectPublicCompletionIfNeeded()
        return super.completeAsync(supplier, executor)
    }

    override fun completeOnTimeout(value: Any?, timeout: Long, unit: TimeUnit): CompletableFuture<Any?> {
        rejectPublicCompletionIfNeeded()
        return super.completeOnTimeout(value, timeout, unit)
    }

    override fun orTimeout(timeout: Long, unit: TimeUnit): CompletableFuture<Any?> {
        rejectPublicCompletionIfNeeded()
        return super.orTimeout(timeout, unit)
    }

    override fun obtrudeValue(value: Any?) {
        rejectPublicCompletionIfNeeded()
        super.obtrudeValue(value)
    }

    override fun obtrudeException(ex: Throwable) {
        rejectPublicCompletionIfNeeded()
        super.obtrudeException(ex)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        rejectPublicCompletionIfNeeded()
        return super.cancel(mayInterruptIfRunning)
    }

    /** Dependent stages may be completed publicly. */
    override fun newIncompleteFuture(): CompletableFuture<Any?> = NativeCallbackFuture(rejectPublicCompletion = false)

    /**
     * The wait check returns early for a done future, so reading a completed result never throws
     * here.
     */
    override fun get(): Any? {
        rejectWaiterOnNativeChain()
        return super.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        rejectWaiterOnNativeChain()
        return super.get(timeout, unit)
    }

    override fun join(): Any? {
        rejectWaiterOnNativeChain()
        return super.join()
    }

    /**
     * Suspends until the future completes; an already completed future returns its value (or throws
     * the cause of its failure) at once.
     */
    suspend fun awaitResult(): Any? {
        // A done future skips suspension; join wraps failures in CompletionException, so its cause
        // is rethrown to hand the caller the original error.
        if (isDone) {
            try {
                return super.join()
            } catch (e: CompletionException) {
                throw e.cause ?: e
            }
        }
        return suspendCancellableCoroutine { continuation ->
            val reference = AtomicReference(continuation)
            // The cancellation handler and the completion handler both get the same continuation
            // reference.
            continuation.invokeOnCancellation(CancellationHandler(5, reference))
            whenComplete(ResumeHandler(1, reference)::invoke)
        }
    }

    fun failDirect(e: Throwable) {
        // Calls the base method, which bypasses the public guard, so the library can still
        // complete a guarded future.
        super.completeExceptionally(e)
    }

    fun completeDirect(value: Any?) {
        super.complete(value)
    }

    fun toDeferred(): CompletableDeferred<Any?> {
        val deferred = CompletableDeferred<Any?>()
        // Returns the deferred at once; a completion handler on this future links the two.
        whenComplete(DeferredCompleter(deferred, 0)::invoke)
        return deferred
    }

    fun rejectWaiterOnNativeChain() {
        if (isDone) return
        // Only a flag that is exactly true rejects the wait; null or false lets it go ahead.
        if (ReentryGuard.flag.get() == true) {
            ThrowUtils.throwIllegalStateForMessage(
                "waiting on a thread that runs a native callback could deadlock: " +
                    "wait elsewhere, or chain a stage"
            )
        }
    }

    fun rejectPublicCompletionIfNeeded() {
        if (rejectPublicCompletion) {
            ErrorThrower2.throwUnsupported("only the library completes a Completion")
        }
    }
}
