/*
 * Installs GeoJSON data one request at a time. install makes a new request current and sends it
 * through a conflated channel to a worker running on Dispatchers.Default. The worker turns the
 * data into a JSON string, then switches to the given dispatcher and installs it only if the
 * request is still current. currentRequest, closed and each request's started flag are read and
 * written under lock. A request that install or close displaces is completed with success.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeoJsonSourceLoader(
    private val source: GeoJsonSource,
    private val errorHandler: OkButtonWidget,
    private val dispatcher: CoroutineDispatcher,
) : AutoCloseable {
    private val parser: (GeoJsonData) -> String = { data -> data.sourceJson() }
    private val lock = InstallLock(0)
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val installScope = CoroutineScope(SupervisorJob() + dispatcher)
    private val requests =
        Channel<WorkRecord>(capacity = Channel.CONFLATED).also { requests ->
            scope
                .launch(Dispatchers.Default) {
                    // The loop ends when the channel is cancelled. invokeOnCompletion then closes
                    // the channel once the worker stops for any reason.
                    for (request in requests) {
                        processRequest(request)
                    }
                }.invokeOnCompletion { requests.close() }
        }

    private var currentRequest: DeferredHolder? = null
    private var closed = false

    fun install(source: GeoJsonData) {
        val request = DeferredHolder()
        lock.lock()
        val previous =
            try {
                check(!closed) { "GeoJSON source installation is closed" }
                val current = currentRequest
                // Marks the displaced request as started, so reportError stays silent if its
                // parsing fails later.
                current?.started = true
                currentRequest = request
                // A conflated channel keeps only the newest record, so a record the worker has not
                // yet taken is replaced by this one. getOrThrow throws if the channel is already
                // closed.
                requests.trySend(WorkRecord(request, source)).getOrThrow()
                current
            } finally {
                lock.unlock()
            }
        // The displaced request is completed outside the lock.
        previous?.deferred?.complete(Result.success(Unit))
    }

    fun isCurrent(request: DeferredHolder): Boolean {
        lock.lock()
        try {
            return !closed && currentRequest === request
        } finally {
            lock.unlock()
        }
    }

    fun reportError(
        request: DeferredHolder,
        throwable: Throwable,
    ) {
        lock.lock()
        val started =
            try {
                request.started
            } finally {
                lock.unlock()
            }
        // started and currency are read under two separate lock holds, so the request may be
        // replaced between them.
        if (!started) errorHandler(throwable, isCurrent(request))
    }

    override fun close() {
        lock.lock()
        val previous =
            try {
                closed = true
                // Returns the request that was current and clears the field in the same step.
                currentRequest.also { currentRequest = null }
            } finally {
                lock.unlock()
            }
        requests.cancel()
        scope.cancel()
        previous?.deferred?.complete(Result.success(Unit))
    }

    suspend fun processRequest(work: WorkRecord) {
        val request = work.request
        val loaded = work.data
        // A request stops being current only inside install or close, and each of those completes
        // the request it displaces.
        if (!isCurrent(request)) return

        val sourceJson =
            try {
                parser.invoke(loaded)
            } catch (throwable: Throwable) {
                // Fails the request, then rethrows so that cancellation of the worker continues.
                if (throwable is CancellationException) {
                    request.deferred.complete(Result.failure(throwable))
                    throw throwable
                }
                if (throwable is VirtualMachineError) throw throwable
                // The error is reported on the loader's dispatcher, not on Dispatchers.Default.
                withContext(dispatcher) {
                    reportError(request, throwable)
                }
                request.deferred.complete(Result.failure(throwable))
                return
            }
        withContext(dispatcher) {
            // Checked again because install or close may have run while parsing.
            if (isCurrent(request)) source.install(sourceJson)
        }
    }
}
