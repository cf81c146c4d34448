/*
 * Requests location permissions through a polling requester and reports the outcome to the
 * callback. Coarse location is always requested, fine location only when settings ask for it, and
 * background location only when settings ask and the device runs Android Q or later. Without
 * background permissions, reset just requests the foreground set. Otherwise it waits on the
 * message channel for a first grant, requests the other group, and then waits for a second result.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class LocationPermissionManager(
    private val context: Context,
    settings: LocationManager.Settings,
    callback: LocationManager.PermissionRequest,
    scope: CoroutineScope
): PermissionScope(settings, callback, scope) {
    private val backgroundPermissions = if(settings.background && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else emptyArray()
    private val foregroundPermissions = buildList {
        add(Manifest.permission.ACCESS_COARSE_LOCATION)
        if(settings.fine) add(Manifest.permission.ACCESS_FINE_LOCATION)
    }.toTypedArray()
    /**
     * The requester is built over the combined list, with the foreground permissions first.
     */
    private val requester = run {
        val permissions = foregroundPermissions + backgroundPermissions
        PermissionPoller(context, permissions, scope, channel, dispatcher, IdProv(tag, channel, dispatcher))
    }
    override fun cancelAll() {
        requester.stopPolling()
    }
    override fun reset() {
        if(backgroundPermissions.isEmpty()) {
            requester.requestPermissions(foregroundPermissions)
        } else launch {
            // A coarse grant arriving first leads to the background request, and a background
            // grant arriving first leads to the foreground request.
            when(messageChannel.poll(RETRY_DELAY)) {
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requester.requestPermissions(backgroundPermissions)
                    } else {
                        callback.actionNotFulfilled()
                        return@launch
                    }
                }
                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                    requester.requestPermissions(foregroundPermissions)
                }
                else -> {
                    callback.actionNotFulfilled()
                    return@launch
                }
            }
            // Waits up to two minutes for a second result. Only a coarse, fine or background grant
            // counts as success.
            val permission = messageChannel.poll(LOCATION_TIMEOUT)
            if(permission != Manifest.permission.ACCESS_COARSE_LOCATION && permission != Manifest.permission.ACCESS_FINE_LOCATION && permission != Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                callback.actionNotFulfilled()
            } else callback.actionSuccess()
        }
    }
    override fun schedule(delay: Long) {
        // The delay is handed unchanged to the requester's polling.
        requester.startPolling(delay)
    }
    companion object {
        private val LOCATION_TIMEOUT = 2.minutes
        private val RETRY_DELAY = 200.milliseconds
    }
}
