// Stand-in for Kaluga's Bluetooth permission (com.splendo.kaluga:permissions-bluetooth, not served).
package com.splendo.kaluga.permissions.bluetooth

import android.Manifest
import android.os.Build
import com.splendo.kaluga.permissions.base.Permission
import com.splendo.kaluga.permissions.base.PermissionsBuilder

class BluetoothPermission : Permission() {
    override fun androidPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    override fun equals(other: Any?) = other is BluetoothPermission
    override fun hashCode() = BluetoothPermission::class.hashCode()
    override fun toString() = "BluetoothPermission"
}

fun PermissionsBuilder.registerBluetoothPermission() = register(BluetoothPermission::class)
