/*
 * Tracks and requests the RECORD_AUDIO permission for one registered Activity, then runs a
 * caller's suspend block once it is granted. The Activity is held through a weak reference and
 * must be set before any check. checkPermission reads the current grant and publishes it to
 * permissionState, which is also exposed read-only as permissionStateFlow. requestPermission
 * checks first, then sets Requesting and waits for two launched helper coroutines before reading
 * the flow again to decide between running the block and throwing.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

object AudioPermissionManager {
    val permissionState = MutableStateFlow(PermissionStatus.Unknown)
    val permissionStateFlow: StateFlow<PermissionStatus> = permissionState.asStateFlow()

    var activityRef: WeakReference<Activity>? = null

    var pendingRequest: CompletableDeferred<Unit>? = null

    @JvmStatic
    fun getRequestActivity(): Activity? {
        return activityRef?.get() ?: run {
            android.util.Log.e("AudioPermission", "AndroidAudioPermissionManager not initialized. Call AndroidAudioSystem.permissionManager.setMicrophonePermissionRequestActivity(activity) first.")
            null
        }
    }

    suspend fun checkPermission(): PermissionStatus {
        // Needs a live Activity: with none, getRequestActivity logs and returns null, and the !!
        // then throws NullPointerException.
        val granted = when (ContextCompat.checkSelfPermission(
                getRequestActivity()!!.applicationContext,
                android.Manifest.permission.RECORD_AUDIO
            )) {
            PackageManager.PERMISSION_DENIED -> PermissionStatus.Denied
            PackageManager.PERMISSION_GRANTED -> PermissionStatus.Granted
            else -> PermissionStatus.Unknown
        }

        permissionState.value = granted
        return granted
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> requestPermission(
        callback: suspend () -> T
    ): T {
        val status = checkPermission()
        // A Granted status runs the callback at once; any other status leads to a request.
        if (status == PermissionStatus.Granted) {
            return callback()
        }
        permissionState.value = PermissionStatus.Requesting
        // Waits until the permission request has been answered
        coroutineScope {
            launch(block = AudioPermissionLambda(this@AudioPermissionManager, 0))
            launch(block = AudioPermissionLambda(this@AudioPermissionManager, 1))
        }
        // Only Granted passes here; Denied, Unknown or a leftover Requesting all throw, and the
        // callback does not run.
        if(permissionStateFlow.value != PermissionStatus.Granted) {
            throw StacklessException("Audio permission denied", 0)
        }else{
            return callback()
        }

    }
}
