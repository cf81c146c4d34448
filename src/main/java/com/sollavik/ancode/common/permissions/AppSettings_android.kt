/*
 * Opens the system app details screen for this app, using the context held by Kaluga's
 * ApplicationHolder.
 */
package com.sollavik.ancode.common.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.splendo.kaluga.base.ApplicationHolder

/**
 * 打开应用系统设置页(应用详情)。
 */
internal fun openAppSettings() {
    val context = ApplicationHolder.applicationContext
        ?: throw IllegalStateException(
            "You've used ApplicationHolder.applicationContext " +
                "without setting it on this holder (you should do this from " +
                "Application.onCreate() or in your test)",
        )
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.parse("package:${context.packageName}")
        // NEW_TASK is needed because the activity is started from an application context, not an
        // Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // A failure to start the screen is swallowed, so the caller is never told it did not open.
    runCatching { context.startActivity(intent) }
}
