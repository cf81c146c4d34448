/*
 * Reports whether a connected-device foreground service may start, checking the runtime
 * permissions each Android version requires.
 */
@file:JvmName("DevicePresenceController_androidKt")

package com.sollavik.ancode.background

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun canStartConnectedDeviceForegroundService(context: Context): Boolean {
    // From Android 14 (API 34), a missing connected-device service permission fails the check
    // outright.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        context.checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE) != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    // The Bluetooth runtime permissions only exist from Android 12, so older versions pass here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return true
    }
    // Either Bluetooth permission is enough.
    return context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED ||
        context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}
