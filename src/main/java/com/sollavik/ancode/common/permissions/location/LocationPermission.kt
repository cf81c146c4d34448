package com.sollavik.ancode.common.permissions.location

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import unnamed.LocationSettings
import unnamed.PermissionStateRepoProvider
import unnamed.PermissionsBuilder
import unnamed.awaitGranted
import unnamed.registerDefaultRepoBuilders

class LocationPermission(
    scope: CoroutineScope,
    background: Boolean = false,
    precise: Boolean = true
) : PermissionRequest {
    /**
     * The defaults ask for foreground, precise location; background and precise pass unchanged
     * into LocationSettings.
     */
    private val permission = LocationSettings(background = background, precise = precise)

    private val permissions = PermissionStateRepoProvider(
        PermissionsBuilder().apply { registerDefaultRepoBuilders() }
    )
    private val permissionStateFlow = permissions.getRepository(permission)

    /**
     * The published state and the awaited response both read the same permissionStateFlow, so a
     * request resolves from the repository that reports the state.
     */
    private val delegate = KalugaPermissionRequest(
        scope = scope,
        permissionState = permissionStateFlow,
        awaitResponse = { permissionStateFlow.awaitGranted() }
    )

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission(): Boolean {
        return delegate.requestPermission()
    }
}
