/*
 * Runs one BLE request/response exchange at a time over the injected write function. execute holds
 * serialMutex for the whole exchange and registers an ActiveRequest as the route. It then writes
 * the protocol's first frame and waits, with a timeout, until frames passed to onNotification
 * complete that route. startSession must come before execute or sendManually, which otherwise
 * throw BleSessionClosedException. endSession fails any pending request.
 */
package com.sollavik.ancode.feature.bluetooth.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class BleClientManager(
    private val write: suspend (ByteArray) -> Unit,
) {
    /**
     * serialMutex orders whole transactions and manual sends, while routeMutex only guards the
     * session flag and route, so notifications get through while execute waits under serialMutex.
     */
    private val serialMutex = Mutex()
    private val routeMutex = Mutex()

    private var activeTransaction: ActiveRoute? = null
    private var sessionActive = false

    suspend fun startSession() {
        routeMutex.withLock {
            sessionActive = true
        }
    }

    suspend fun endSession(
        cause: Throwable = BleSessionClosedException(),
        terminateTransactions: Boolean = true,
    ) {
        routeMutex.withLock {
            sessionActive = false
            if (terminateTransactions) {
                // Failing the deferred wakes execute's await with cause at once, instead of
                // leaving it to time out.
                activeTransaction?.fail(cause)
                activeTransaction = null
            }
        }
    }

    suspend fun <T : IListener, R> execute(
        transaction: IProtocol<T, R>,
    ): R = serialMutex.withLock {
        val activeRequest = ActiveRequest(transaction)
        routeMutex.withLock {
            if (!sessionActive) throw BleSessionClosedException()
            activeTransaction = activeRequest
        }
        transaction.messageSender = (
            object : ProtocolMessageSender {
                override suspend fun send(bytes: ByteArray) {
                    require(bytes.isNotEmpty()) { "Protocol message must not be empty" }
                    routeMutex.withLock {
                        // This identity check stops a sender held after its request ended, or
                        // after endSession, from writing into a later transaction.
                        if (activeTransaction !== activeRequest) {
                            throw BleSessionClosedException()
                        }
                    }
                    write(bytes.copyOf())
                }
            }
        )
        try {
            write(transaction.write())
            transaction.onWriteStarted()
            withTimeout(transaction.timeout) {
                activeRequest.await()
            }
        } catch (exception: TimeoutCancellationException) {
            // withTimeout's cancellation is turned into a domain exception carrying the
            // transaction's remark and timeout.
            throw BleClientTimeoutException(
                transaction.remark,
                transaction.timeout,
            )
        } finally {
            routeMutex.withLock {
                // The route is cleared only if it is still this request, since endSession may
                // already have replaced or cleared it.
                if (activeTransaction === activeRequest) {
                    activeTransaction = null
                }
            }
            transaction.messageSender = null
        }
    }

    suspend fun onNotification(response: ByteArray) {
        // The route is read under the lock but handled outside it, so parsing never holds
        // routeMutex; with no route the frame is dropped.
        val route = routeMutex.withLock { activeTransaction } ?: return
        route.handle(response)
    }

    suspend fun sendManually(command: ByteArray) = serialMutex.withLock {
        require(command.isNotEmpty()) { "Manual BLE command must not be empty" }
        routeMutex.withLock {
            if (!sessionActive) throw BleSessionClosedException()
        }
        write(command.copyOf())
    }

    interface ActiveRoute {
        suspend fun handle(response: ByteArray)
        fun fail(cause: Throwable)
    }

    class ActiveRequest<T : IListener, R>(
        private val transaction: IProtocol<T, R>,
    ) : ActiveRoute {
        private val result = CompletableDeferred<R>()

        suspend fun await(): R = result.await()

        override suspend fun handle(response: ByteArray) {
            // Frames arriving after completion are dropped, so the first Complete or Fail decides
            // the result.
            if (result.isCompleted) return
            // Only frames whose first byte is one of the protocol's headers belong to this request
            if (response.firstOrNull() !in transaction.protocolHeaderList()) return
            when (val callback = transaction.parse(response)) {
                // These leave the deferred open, so execute keeps waiting for further frames until
                // timeout.
                BleClientResult.Ignore,
                BleClientResult.Continue -> Unit
                is BleClientResult.Complete -> result.complete(callback.value)
                is BleClientResult.Fail -> result.completeExceptionally(callback.cause)
            }
        }

        override fun fail(cause: Throwable) {
            result.completeExceptionally(cause)
        }
    }
}
