/*
 * Adapts the library's microphone permission to the app's PermissionRequest interface: a private
 * registry with only the microphone permission is built, its state flow is looked up once, and
 * state and requests are both forwarded to a KalugaPermissionRequest tied to the given scope.
 */
package com.sollavik.ancode.common.permissions.microphone

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.base.PermissionsBuilder
import com.splendo.kaluga.permissions.microphone.MicrophonePermission as KalugaMicrophonePermission
import com.splendo.kaluga.permissions.microphone.registerMicrophonePermission

class MicrophonePermission(scope: CoroutineScope) : PermissionRequest {

    /**
     * Reached through the import alias because this class shares the simple name, and used as a
     * value with no constructor call.
     */
    private val permission = KalugaMicrophonePermission
    private val permissions = Permissions(
        // Registers the microphone permission.
        PermissionsBuilder().apply {
            registerMicrophonePermission()
        }
    )

    /**
     * This lookup only works for the class registered above under KalugaMicrophonePermission::class.
     */
    private val permissionStateFlow = permissions[permission]
    /**
     * The request lambda asks through the same flow the delegate observes, so both refer to one
     * permission.
     */
    private val delegate = KalugaPermissionRequest(scope, permissionStateFlow) { permissionStateFlow.request() }

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission(): Boolean = delegate.requestPermission()
}
