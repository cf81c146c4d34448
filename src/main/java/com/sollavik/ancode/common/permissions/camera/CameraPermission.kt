/*
 * Adapts the Kaluga camera permission to the app's PermissionRequest interface. A Permissions
 * registry is built with the camera permission registered, and the state flow for that permission
 * is taken from it. That flow and a request lambda are handed to KalugaPermissionRequest, and
 * state and requestPermission just forward to that delegate. The properties must stay in this
 * order, because each initializer reads the one declared above it.
 */
package com.sollavik.ancode.common.permissions.camera

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.base.PermissionsBuilder
import com.splendo.kaluga.permissions.camera.CameraPermission as KalugaCameraPermission
import com.splendo.kaluga.permissions.camera.registerCameraPermission

class CameraPermission(scope: CoroutineScope) : PermissionRequest {

    private val permission = KalugaCameraPermission

    // Registers the camera permission for KalugaCameraPermission.
    private val permissions = Permissions(
        PermissionsBuilder().apply {
            registerCameraPermission()
        },
    )

    private val permissionStateFlow = permissions[permission]

    /**
     * The delegate gets both the flow it observes and a lambda that calls request() on that same
     * flow, so requests and state updates go through one Kaluga permission.
     */
    private val delegate = KalugaPermissionRequest(
        scope,
        permissionStateFlow,
    ) { permissionStateFlow.request() }

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission() =
        delegate.requestPermission()
}
