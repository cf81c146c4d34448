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

object AudioPermissionManager {
    private val permissionState = MutableStateFlow(SearchFilter.Unknown)
    val permissionStateFlow: StateFlow<SearchFilter> = permissionState.asStateFlow()

    var activityRef: WeakReference<Activity>? = null

    var pendingResult: CompletableDeferred<Boolean>? = null

    @JvmStatic
    fun getRequestActivity(): Activity? {
        // Logs and returns null when no activity was set or it has been collected.
        return activityRef?.get() ?: run {
            Logger2.fail("AndroidAudioPermissionManager not initialized. Call AndroidAudioSystem.permissionManager.setMicrophonePermissionRequestActivity(activity) first.")
            null
        }
    }

    suspend fun checkPermission(): SearchFilter {
        // Throws if there is no request activity, because the result is force-unwrapped.
        val granted = when (AsyncAppOpBlock.checkSelfPermission(
                getRequestActivity()!!.applicationContext,
                android.Manifest.permission.RECORD_AUDIO
            )) {
            PackageManager.PERMISSION_DENIED -> SearchFilter.Denied
            PackageManager.PERMISSION_GRANTED -> SearchFilter.Granted
            else -> SearchFilter.Unknown
        }

        // Publishes the result so collectors of permissionStateFlow see it.
        permissionState.value = granted
        return granted
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> requestPermission(
        callback: suspend () -> T
    ): T {
        val status = checkPermission()
        // Only an Unknown status leads to a request; Denied or Granted runs the callback at once.
        if (status != SearchFilter.Unknown) {
            return callback()
        }
        permissionState.value = SearchFilter.Requesting
        // Waits until the permission request has been answered
        coroutineScope(PermissionRequestLambda(this, null, 1) as (suspend CoroutineScope.() -> Unit))
        // After the wait, any state but Granted fails the call with an exception.
        if(permissionStateFlow.value != SearchFilter.Granted) {
            throw StacklessException("Audio permission denied")
        }else{
            return callback()
        }

    }
}
