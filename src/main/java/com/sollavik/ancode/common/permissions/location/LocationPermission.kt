/*
 * Adapts a Kaluga location permission to the app's PermissionRequest interface. It registers
 * location support in a Permissions instance, looks up the state flow for the configured
 * permission, and hands that flow to KalugaPermissionRequest. State and requests are both
 * forwarded to that delegate.
 */
package com.sollavik.ancode.common.permissions.location

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.base.PermissionsBuilder
import com.splendo.kaluga.permissions.location.LocationPermission as KalugaLocationPermission
import com.splendo.kaluga.permissions.location.registerLocationPermission

class LocationPermission(
    scope: CoroutineScope,
    background: Boolean = false,
    precise: Boolean = true
) : PermissionRequest {
    /**
     * The defaults ask for foreground, precise location; background and precise pass unchanged
     * into KalugaLocationPermission.
     */
    private val permission = KalugaLocationPermission(background = background, precise = precise)

    /**
     * Location is registered with the builder here so that the lookup below can resolve a location
     * entry.
     */
    private val permissions = Permissions(
        PermissionsBuilder().apply { registerLocationPermission() }
    )
    /**
     * The flow is keyed by the exact background and precise combination, and the same flow feeds
     * both state and requests.
     */
    private val permissionStateFlow = permissions[permission]

    private val delegate = KalugaPermissionRequest(
        scope = scope,
        permissionStateFlow = permissionStateFlow,
        requestAction = { permissionStateFlow.request() }
    )

    override val state: StateFlow<PermissionState> = delegate.state

    override suspend fun requestPermission(): Boolean {
        return delegate.requestPermission()
    }
}
