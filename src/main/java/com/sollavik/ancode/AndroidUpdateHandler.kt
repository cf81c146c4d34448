/*
 * Downloads an update package from a URL and holds at most one deferred install. `start` shows a
 * toast for a missing or blank URL, otherwise launches `download`. A stored file and progress
 * callback go to `installApk` through `resumePendingInstall` only once the app may install
 * packages.
 */
package com.sollavik.ancode

import android.content.Context
import android.widget.Toast
import com.sollavik.ancode.shared.R
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object AndroidUpdateHandler : KoinComponent {
    private val context: Context by inject()
    private val client: HttpClient by inject()
    /**
     * `SupervisorJob` keeps one failed download from cancelling the scope, so later `start` calls
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Install waiting for the user to grant the "install unknown apps" permission.
    private var pendingInstall: PendingInstall? = null

    fun start(
        downloadUrl: String?,
        onProgress: (Float?) -> Unit,
    ) {
        if (downloadUrl.isNullOrBlank()) {
            Toast.makeText(context, R.string.update_package_unavailable, Toast.LENGTH_SHORT).show()
            return
        }

        scope.launch {
            download(context, downloadUrl, client, onProgress)
        }
    }

    fun resumePendingInstall() {
        val pendingInstall = pendingInstall ?: return
        // While the permission is still denied, the pending install stays stored for a later call.
        if (!context.packageManager.canRequestPackageInstalls()) return

        // Cleared before installing, so a repeated resume cannot install the same file twice.
        this.pendingInstall = null
        installApk(context, pendingInstall.file, pendingInstall.onProgress)
    }

    fun setPendingInstall(file: File, onProgress: (Float?) -> Unit) {
        pendingInstall = PendingInstall(file, onProgress)
    }

    fun clearPendingInstall() {
        pendingInstall = null
    }
}
