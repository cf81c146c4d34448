package com.sollavik.ancode.common.permissions.notification

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.NotificationManagerBuilderFactory
import unnamed.NotificationRepoOptions
import unnamed.NotificationsWithoutOptions
import unnamed.PermissionMonitoring
import unnamed.PermissionRepoBuilder
import unnamed.PermissionSettings
import unnamed.PermissionStateRepoProvider
import unnamed.PermissionsBuilder
import unnamed.request

/**
 * Exposes notification permission state and requests through a delegate that runs in the given
 * scope.
 */
class NotificationPermission(scope: CoroutineScope) : PermissionRequest {

    /**
     * A new instance is created, but its class is the key registered below.
     */
    private val permission = NotificationsWithoutOptions()
    private val permissions = PermissionStateRepoProvider(
        // Registers the notification manager builder and its state repository builder.
        PermissionsBuilder().apply {
            val repoOptions = NotificationRepoOptions(PermissionMonitoring.defaultInterval, PermissionSettings(), 2)
            val managerBuilder = NotificationManagerBuilderFactory(context)
            registerBuilder(NotificationsWithoutOptions::class, managerBuilder)
            registerRepoBuilder(NotificationsWithoutOptions::class, PermissionRepoBuilder(27, repoOptions, managerBuilder))
        }
    )

    /**
     * This lookup only works for the class registered above under
     * NotificationsWithoutOptions::class.
     */
    private val permissionStateFlow = permissions.getRepository(permission)
    /**
     * The request lambda and the observed state share one repository.
     */
    private val delegate = KalugaPermissionRequest(scope, permissionStateFlow) { permissionStateFlow.request() }

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission(): Boolean = delegate.requestPermission()
}
