package com.sollavik.ancode.common.permissions.bluetooth

import com.sollavik.ancode.common.permissions.KalugaPermissionRequest
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.PermissionState
import com.sollavik.ancode.common.permissions.combinePermissionStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import unnamed.BluetoothManagerBuilderFactory
import unnamed.BluetoothPermission
import unnamed.BluetoothRepoConfig
import unnamed.BluetoothSource
import unnamed.LocationSettings
import unnamed.PermissionDefaults
import unnamed.PermissionMonitoring
import unnamed.PermissionSettings
import unnamed.Permissions
import unnamed.PermissionsBuilder
import unnamed.RepoFactoryLambda
import unnamed.awaitFirst

class BluePermission(
    scope: CoroutineScope,
) : PermissionRequest {

    private val bluetoothPermission = BluetoothPermission(BluetoothSource())
    /**
     * Background access is off, and the location permission is asked every time.
     */
    private val locationPermission = LocationSettings(
        hasBackgroundAccess = false,
        shouldAskEveryTime = true,
    )

    // Registers the Bluetooth permission builder and its state repo factory, then builds the permissions
    private val permissions = run {
        val builder = PermissionsBuilder()
        val builderFactory = BluetoothManagerBuilderFactory
        val repoConfig = BluetoothRepoConfig(PermissionMonitoring.defaultInterval, PermissionSettings(), 0)
        // The same manager builder is passed to both the builder and the repo factory
        // registrations.
        val managerBuilder = builderFactory.invoke(builder.context)
        builder.registerBuilder(BluetoothPermission::class, managerBuilder)
        builder.registerRepoFactory(BluetoothPermission::class, RepoFactoryLambda(28, repoConfig, managerBuilder))
        PermissionDefaults.register(builder, null, 7)
        Permissions(builder)
    }

    /**
     * Both repositories come from one Permissions instance, so they share its registrations.
     */
    private val bluetoothPermissionStateFlow = permissions.getRepository(bluetoothPermission)
    private val locationPermissionStateFlow = permissions.getRepository(locationPermission)

    private val bluetoothRequest = KalugaPermissionRequest(
        scope = scope,
        stateFlow = bluetoothPermissionStateFlow,
        requestHandler = { bluetoothPermissionStateFlow.awaitFirst() },
    )
    private val locationRequest = KalugaPermissionRequest(
        scope = scope,
        stateFlow = locationPermissionStateFlow,
        requestHandler = { locationPermissionStateFlow.awaitFirst() },
    )

    /**
     * Allowed only when both Bluetooth and location are allowed. A denial of either makes the
     * whole state Denied.
     */
    override val state: StateFlow<PermissionState> =
        combinePermissionStates(scope, bluetoothRequest, locationRequest)

    /**
     * Location is only requested after Bluetooth succeeds. A Bluetooth failure returns false and
     * location is never asked.
     */
    override suspend fun requestPermission(): Boolean {
        val requestBluetoothOk = bluetoothRequest.requestPermission()
        if (!requestBluetoothOk) return false
        return locationRequest.requestPermission()
    }
}
