/*
 * Completion callback that settles a CompletableDeferred<Unit> from the Throwable it receives,
 * with the policy chosen by mode. Modes 0 and 1 complete normally on null and wrap other failures
 * in WrappedException, each with one special case; any other mode passes the deferred and
 * throwable to PruningCamera2DeviceManager.c.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

class DeferredCompletionHandler(
    val deferred: CompletableDeferred<Unit>,
    val mode: Int
) : ((Throwable?) -> Unit) {

    override fun invoke(it: Throwable?) {
        if (mode == 0) {
            if (it != null) {
                // Here a CacheException whose reason is EXPECTED counts as success, while a
                // CancellationException gets no special treatment: it is wrapped like any other
                // failure.
                if ((it as? CacheException)?.reason == CancelReason.EXPECTED) {
                    deferred.complete(Unit)
                } else {
                    deferred.completeExceptionally(WrappedException(it.message, it))
                }
            } else {
                deferred.complete(Unit)
            }
        } else if (mode == 1) {
            // This mode cancels the deferred with the same CancellationException instead of
            // completing it exceptionally.
            if (it is CancellationException) {
                deferred.cancel(it)
            } else if (it != null) {
                deferred.completeExceptionally(WrappedException(it.message, it))
            } else {
                deferred.complete(Unit)
            }
        } else {
            PruningCamera2DeviceManager.c(deferred, it)
        }
    }
}
