/*
 * Suspends until the microphone permission flow settles, in one of two modes chosen by variant.
 * Variant 0 shares one CompletableDeferred through AudioPermissionManager.pendingRequest, so
 * concurrent callers await a single system request. Any other variant waits on
 * owner.permissionState until it leaves Requesting.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import androidx.core.app.ActivityCompat

class AudioPermissionLambda(
    private val owner: AudioPermissionManager,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Reuses an unfinished request, otherwise starts a new microphone permission request
                val request = synchronized(owner) {
                    // Locking on owner keeps two callers from both finding no pending request and
                    // each launching a permission dialog.
                    var pending = AudioPermissionManager.pendingRequest
                    // A completed deferred is dropped, so a later call asks again instead of
                    // getting the old outcome at once.
                    if (pending != null && pending.isCompleted) {
                        pending = null
                    }
                    if (pending == null) {
                        pending = CompletableDeferred()
                        AudioPermissionManager.pendingRequest = pending
                        ActivityCompat.requestPermissions(
                            AudioPermissionManager.getRequestActivity()!!,
                            arrayOf("android.permission.RECORD_AUDIO"),
                            1001,
                        )
                    }
                    pending
                }
                // Awaiting outside the lock lets other callers join the same request while this
                // one waits.
                request.await()
            }
            else -> {
                owner.permissionState.first { it != PermissionStatus.Requesting }
            }
        }
    }
}
