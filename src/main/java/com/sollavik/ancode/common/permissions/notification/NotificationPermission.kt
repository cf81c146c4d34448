/*
 * Adapts the library's notifications permission to PermissionRequest in the same way: a private
 * registry holding only that permission supplies one state flow, which a KalugaPermissionRequest
 * in the given scope observes and requests through.
 */
package com.sollavik.ancode.common.permissions.notification

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.base.PermissionsBuilder
import com.splendo.kaluga.permissions.notifications.NotificationsPermission
import com.splendo.kaluga.permissions.notifications.registerNotificationsPermission

class NotificationPermission(scope: CoroutineScope) : PermissionRequest {

    /**
     * Built here with default arguments, so each instance holds its own permission value, which is
     * also the lookup key below.
     */
    private val permission = NotificationsPermission()
    private val permissions = Permissions(
        // Registers the notification permission.
        PermissionsBuilder().apply {
            registerNotificationsPermission()
        }
    )

    /**
     * This lookup only works for the class registered above under
     * NotificationsPermission::class.
     */
    private val permissionStateFlow = permissions[permission]
    /**
     * The lambda requests through the same flow the delegate observes, keeping state and requests
     * on one permission.
     */
    private val delegate = KalugaPermissionRequest(scope, permissionStateFlow) { permissionStateFlow.request() }

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission(): Boolean = delegate.requestPermission()
}
