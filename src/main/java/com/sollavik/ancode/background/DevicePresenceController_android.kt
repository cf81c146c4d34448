package com.sollavik.ancode.background

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

// Android 14+ needs the connectedDevice foreground service permission; Android 12+ also needs a Bluetooth permission.
fun canStartConnectedDeviceForegroundService(context: Context): Boolean {
    // On Android 14+ a missing connectedDevice permission fails early, whatever the Bluetooth
    // grants.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context.checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE) != PackageManager.PERMISSION_GRANTED) return false
    // Below Android 12 Bluetooth needs no runtime grant, so nothing more is checked.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
    val hasBluetoothScan = context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
    val hasBluetoothConnect = context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
    // Either Bluetooth permission alone is enough; both are not required.
    return hasBluetoothScan || hasBluetoothConnect
}
