// Stand-in for Kaluga's LocationMonitor (com.splendo.kaluga:location, not served): whether the device's location service is on.
package com.splendo.kaluga.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

class LocationMonitor(
    private val context: Context,
    private val locationManager: LocationManager?,
) {
    val isServiceEnabled: Boolean
        get() = locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
}
