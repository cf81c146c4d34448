/*
 * Location permission checks: either fine or coarse location counts as granted, and on Android 14
 * (UPSIDE_DOWN_CAKE) and later, starting the location foreground service also needs
 * FOREGROUND_SERVICE_LOCATION.
 */
package com.sollavik.ancode.background

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

fun Context.hasLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun Context.canStartLocationForegroundService(): Boolean {
    if (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) {
        // On those versions a missing foreground-service permission fails fast, before the
        // location check is made.
        return false
    }
    return hasLocationPermission()
}
