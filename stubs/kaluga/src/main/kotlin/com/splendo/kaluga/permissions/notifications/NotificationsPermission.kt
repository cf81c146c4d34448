// Stand-in for Kaluga's notifications permission (com.splendo.kaluga:permissions-notifications, not served).
package com.splendo.kaluga.permissions.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.splendo.kaluga.permissions.base.Permission
import com.splendo.kaluga.permissions.base.PermissionsBuilder

class NotificationsPermission : Permission() {
    /** Below Android 13 there is no runtime permission: nothing to ask, the user's switch decides. */
    override fun androidPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()

    override fun isGranted(context: Context): Boolean =
        super.isGranted(context) &&
            context.getSystemService(NotificationManager::class.java)?.areNotificationsEnabled() != false

    override fun equals(other: Any?) = other is NotificationsPermission
    override fun hashCode() = NotificationsPermission::class.hashCode()
    override fun toString() = "NotificationsPermission"
}

fun PermissionsBuilder.registerNotificationsPermission() = register(NotificationsPermission::class)
