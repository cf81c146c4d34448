/*
 * Runs GeoJSON source installations on a background coroutine, acting only on the latest request.
 * install swaps in a new pending token and queues the request; the consumer skips tokens no longer
 * pending and gives handlers a check of whether their token is still current. Token deferreds
 * complete when superseded, processed, or closed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class GeoJsonSourceInstaller(
    private val sourceFactory: (SourceData) -> AutoCloseable,
    private val onInstalled: SuspendHandler,
    private val onFailed: SuspendHandler,
) : AutoCloseable {
    private val lock = LockGuard(4)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Conflated: a request not yet taken is replaced by a newer one, whose install call already
     * completed the dropped token.
     */
    private val channel = Channel<ValueHolder1>(Channel.CONFLATED)
    private var pending: ValueHolder2?
    private var closed = false

    init {
        pending = null
        // If the consumer loop ends for any reason, the installer closes itself, so later install
        // calls fail the closed check.
        scope.launch { for (request in channel) runInstallation(request = request) }.invokeOnCompletion {
            close()
        }
    }

    /**
     * Completes the pending token with success after cancelling the channel and scope, outside the
     * lock.
     */
    override fun close() {
        lock.lock()
        val resolve = try {
            closed = true
            pending.also { pending = null }
        } finally {
            lock.unlock()
        }
        channel.cancel()
        scope.cancel()
        (resolve?.deferred as CompletableDeferred<Result<Unit>>?)?.complete(Result.success(Unit))
    }

    /**
     * True only while open and while the token is still the latest one passed to install.
     */
    fun isCurrent(token: ValueHolder2): Boolean {
        lock.lock()
        try {
            return !closed && pending === token
        } finally {
            lock.unlock()
        }
    }

    suspend fun runInstallation(request: ValueHolder1) {
        val token = request.token
        val source = request.source
        var result: Result<Unit> = Result.success(Unit)
        try {
            try {
                if (!isCurrent(token = token)) return
                sourceFactory(source).use {
                    if (isCurrent(token = token)) onInstalled(
                        it,
                        { isCurrent(token = token) },
                    )
                }
            } catch (e: Throwable) {
                result = Result.failure(e)
                // Cancellation and VM errors skip onFailed but still complete the token with the
                // failure in the finally block.
                if (e is CancellationException || e is VirtualMachineError) throw e
                onFailed(
                    e,
                    { isCurrent(token = token) },
                )
            }
        } finally {
            // The token is always resolved with the outcome, also when the installation is cancelled.
            (token.deferred as CompletableDeferred<Result<Unit>>).complete(result)
        }
    }

    fun install(source: SourceData, onComplete: Function1<*, *>) {
        val token = ValueHolder2(3, 0.toByte())
        lock.lock()
        val previous = try {
            check(!closed) { "GeoJSON source installation is closed" }
            // Swapping pending and enqueueing under one lock keeps queue order aligned with
            // pending order.
            pending.also { pending = token }.also {
                channel.trySend(
                    element = ValueHolder1(
                        token = token,
                        source = source,
                    ),
                ).getOrThrow()
            }
        } finally {
            lock.unlock()
        }
        (previous?.deferred as CompletableDeferred<Result<Unit>>?)?.complete(Result.success(Unit))
    }

}
