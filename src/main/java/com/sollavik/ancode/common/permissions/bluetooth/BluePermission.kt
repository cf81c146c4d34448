/*
 * Gives one permission request that covers both Bluetooth and precise foreground location. Both
 * permissions are registered with a Kaluga builder, each permission's state flow is taken from the
 * result, and each flow is wrapped in a KalugaPermissionRequest. combinePermissionStates merges
 * the two states, so the whole request counts as denied if either part is. Requesting asks for
 * Bluetooth first and asks for location only if Bluetooth was granted.
 */
package com.sollavik.ancode.common.permissions.bluetooth

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import com.sollavik.ancode.common.permissions.combinePermissionStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.base.PermissionsBuilder
import com.splendo.kaluga.permissions.bluetooth.BluetoothPermission
import com.splendo.kaluga.permissions.bluetooth.registerBluetoothPermission
import com.splendo.kaluga.permissions.location.LocationPermission
import com.splendo.kaluga.permissions.location.registerLocationPermission

class BluePermission(
    scope: CoroutineScope,
) : PermissionRequest {

    private val bluetoothPermission = BluetoothPermission()
    private val locationPermission = LocationPermission(
        background = false,
        precise = true,
    )

    // Registers the Bluetooth and location permissions, then builds the permissions
    private val permissions = run {
        val builder = PermissionsBuilder()
        builder.registerBluetoothPermission()
        builder.registerLocationPermission()
        Permissions(builder)
    }

    /**
     * These lookups must stay below permissions, because properties are initialised in declaration
     * order and moving them up would read permissions before it is set.
     */
    private val bluetoothPermissionStateFlow = permissions[bluetoothPermission]
    private val locationPermissionStateFlow = permissions[locationPermission]

    private val bluetoothRequest = KalugaPermissionRequest(
        scope = scope,
        permissionStateFlow = bluetoothPermissionStateFlow,
        requestAction = { bluetoothPermissionStateFlow.request() },
    )
    private val locationRequest = KalugaPermissionRequest(
        scope = scope,
        permissionStateFlow = locationPermissionStateFlow,
        requestAction = { locationPermissionStateFlow.request() },
    )

    /**
     * The state stays Unknown until both the Bluetooth flow and the location flow have emitted.
     */
    override val state: StateFlow<PermissionState> =
        combinePermissionStates(scope, bluetoothRequest, locationRequest)

    /**
     * Example: if Bluetooth is refused, this returns false and no location prompt is shown; if
     * both are granted, it returns true.
     */
    override suspend fun requestPermission(): Boolean {
        val requestBluetoothOk = bluetoothRequest.requestPermission()
        if (!requestBluetoothOk) return false
        return locationRequest.requestPermission()
    }
}
