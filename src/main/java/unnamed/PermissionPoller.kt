/*
 * Tracks whether each of a fixed list of Android permissions is granted, writing results into a
 * map shared by every poller in the process. startPolling refreshes at once, then runs
 * PermissionCheckTask on a Timer at a fixed rate until stopPolling cancels it. requestPermissions
 * checks the permissions against those the app's package info declares, then either launches
 * ScopedSuspendLambda2 in the delegated scope or reports DENIED_DO_NOT_ASK to the listener.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.LinkedHashMap
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PermissionPoller(
    private val context: Context,
    private val permissions: Array<String>,
    private val scope: CoroutineScope,
    private val logTag: String,
    private val logger: LocationProvider2,
    @JvmField val listener: IdProvider
) : CoroutineScope by scope {

    private var timer: Timer? = null

    fun startPolling(interval: Duration) {
        refreshStates()

        // A second call still refreshes states but keeps the existing timer instead of starting
        // another.
        if (timer != null) return

        val ms = interval.inWholeMilliseconds

        timer = Timer(false).apply {
            // The first run has no delay; the interval must be at least 1 ms, because Timer
            // rejects a non-positive period.
            scheduleAtFixedRate(PermissionCheckTask(this@PermissionPoller), 0, ms)
        }
    }

    fun stopPolling() {
        timer?.cancel()
        // Clearing the field lets a later startPolling build a new Timer, since a cancelled one
        // cannot be scheduled again.
        timer = null
    }

    fun refreshStates() {
        for (permission in permissions) {
            val prev = sharedStates[permission]
            val newState =
                if (ComposableLambdas.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
                    PermissionState2.GRANTED
                else
                    PermissionState2.DENIED
            // Keep the "do not ask again" state while the permission is still denied.
            if (prev == PermissionState2.DENIED_DO_NOT_ASK && newState == PermissionState2.DENIED)
                continue
            sharedStates[permission] = newState
        }
    }

    fun getPermissionStates(): LinkedHashMap<String, PermissionState2> {
        // Filtering limits the shared map to this poller's permissions; order follows that map's
        // iteration, not the permissions array.
        return sharedStates.filter { (perm, _) -> permissions.contains(perm) }.toMap(LinkedHashMap())
    }

    fun requestPermissions(perms: Array<String>) {
        val logger = logger
        val tag = logTag
        val ctx = context
        val pm = ctx.packageManager
        val missing = perms.toMutableList()

        try {
            val pkgInfo = if (Build.VERSION.SDK_INT >= 33) {
                pm.getPackageInfo(ctx.packageName, ShaderCompat.createPackageInfoFlags())
            } else {
                pm.getPackageInfo(ctx.packageName, 4096)
            }
            val requested = pkgInfo?.requestedPermissions?.toList().orEmpty()

            // An empty declared list removes nothing, and a failed package lookup skips the loop
            // too, so in both cases missing stays full and the listener gets DENIED_DO_NOT_ASK.
            if (requested.isNotEmpty()) {
                // Loops over a copy because removing from the list being iterated would throw
                // ConcurrentModificationException.
                for (perm in missing.toList()) {
                    if (perm in requested) {
                        logger.logDebug(tag, MessageBuilder(perm, 0))
                        missing.remove(perm)
                    } else {
                        logger.log(LogLevel.ERROR, tag, null, MessageBuilder(perm, 1))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.log(LogLevel.ERROR, tag, null, DispatchCallable(2, e))
        }

        if (missing.isEmpty())
            launch(block = ScopedSuspendLambda2(this@PermissionPoller, perms, null, 0))
        else
            listener.onPermissionsDenied(PermissionState2.DENIED_DO_NOT_ASK)
    }

    companion object {
        val sharedStates = ConcurrentHashMap<String, PermissionState2>()
    }
}
