/*
 * Closes one of three kinds of registration, selected by kind. Kind 0 unregisters a
 * NetworkAvailabilityCallback from ConnectivityManager, and kind 1 delegates to first. Any other
 * kind releases a holder of a reference-counted NetworkStatusMonitor. For that last kind, the
 * count is changed under the monitor's lock, but the shared resource is closed only after the lock
 * is released.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ResourceCloser(
    val kind: Int,
    val first: Any,
    val second: Any
) : AutoCloseable {

    override fun close() {

        when (kind) {

            0 -> {
                (first as ConnectivityManager)
                    .unregisterNetworkCallback(second as NetworkAvailabilityCallback)
            }

            1 -> {
                (first as z64).b(second as mo1)
            }

            else -> {

                // Each holder owns a BooleanRef, so closing the same holder twice is a no-op;
                // revision counts the holders still open.
                val monitor = first as NetworkStatusMonitor
                val closedFlag = second as Ref.BooleanRef

                val lock = monitor.lock

                lock.lock()

                val result = try {

                    // A repeated close returns here; the finally block still unlocks.
                    if (closedFlag.element) return

                    closedFlag.element = true
                    // With revision 2, the first close leaves 1 and returns, and the second
                    // reaches 0 and releases the resource.
                    monitor.revision -= 1
                    // Only the last holder releases the shared resource.
                    if (monitor.revision != 0) return

                    // Clearing the holder and updating the status happen under the lock, together
                    // with the count reaching zero.
                    val connection = monitor.connectivityHolder
                    monitor.connectivityHolder = null
                    monitor.updateStatus()

                    // Only the object is taken out here; closing it happens after unlock, so slow
                    // shutdowns do not hold the lock.
                    connection?.monitor as Any?

                } finally {
                    lock.unlock()
                }

                if (result == null) return

                when (result) {

                    is AutoCloseable -> {
                        result.close()
                    }

                    is ExecutorService -> {

                        // The shared common pool is never shut down.
                        if (result === ForkJoinPool.commonPool()) return

                        var finished = result.isTerminated

                        if (!finished) {

                            // shutdown refuses new tasks, and the loop waits in one-day steps
                            // until termination. The first interruption escalates to shutdownNow,
                            // and waiting then continues.
                            result.shutdown()

                            var interrupted = false

                            while (!finished) {
                                try {
                                    finished = result.awaitTermination(1, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        result.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }

                            // Restores the interrupt status that the loop swallowed.
                            if (interrupted) Thread.currentThread().interrupt()
                        }
                    }

                    is TypedArray -> result.recycle()
                    is MediaMetadataRetriever -> result.release()
                    is MediaDrm -> result.release()

                    else -> Preconditions2.throwIllegalArgument()

                }
            }
        }
    }
}
