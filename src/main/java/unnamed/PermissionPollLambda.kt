/*
 * Requests location permissions in two stages: foreground permissions first, then background
 * permissions only once every foreground permission is granted. If foreground permissions are
 * missing, it prompts for them and then polls their grant status until they are granted or the
 * timeout expires.
 */
package unnamed

import android.content.pm.PackageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

private fun LocationPermissionManager.isGranted(permission: String): Boolean =
    (if (
        ComposableLambdas.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    ) {
        PermissionState.GRANTED
    } else {
        PermissionState.DENIED
    }) == PermissionState.GRANTED

private suspend fun LocationPermissionManager.awaitForegroundGranted(): Boolean {
    while (true) {
        if (foregroundPermissions.all { isGranted(it) }) return true
        // Polls at a fixed interval and would loop forever on its own, so callers bound it with a
        // timeout.
        delay(LocationPermissionManager.RETRY_DELAY)
    }
}

internal suspend fun LocationPermissionManager.requestPermissionsWithTimeout() {
    val foregroundAlreadyGranted = foregroundPermissions.all { isGranted(it) }
    if (foregroundAlreadyGranted) {
        requester.requestPermissions(backgroundPermissions)
    } else {
        requester.requestPermissions(foregroundPermissions)
        val grantedAfterPrompt =
            withTimeoutOrNull(LocationPermissionManager.LOCATION_TIMEOUT) {
                awaitForegroundGranted()
            }
        // Null means the timeout expired, and then background permissions are not requested in
        // this call.
        if (grantedAfterPrompt == true) {
            requester.requestPermissions(backgroundPermissions)
        }
    }
}
