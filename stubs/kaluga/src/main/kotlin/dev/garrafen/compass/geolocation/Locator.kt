// Stand-in for the geolocation library's platform locator (compass geolocation-mobile, not served): fixes from
// Android's LocationManager.
package dev.garrafen.compass.geolocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import dev.garrafen.compass.tools.ContextHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import android.location.Location as AndroidLocation

class Locator(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun getPermissionState(): PermissionLevel = when {
        granted(Manifest.permission.ACCESS_FINE_LOCATION) -> PermissionLevel.Full
        granted(Manifest.permission.ACCESS_COARSE_LOCATION) -> PermissionLevel.Coarse
        else -> PermissionLevel.None
    }

    /** Fixes from the provider for the request's priority until the collector stops. */
    @SuppressLint("MissingPermission")
    fun track(request: LocationRequest): Flow<Location> = callbackFlow {
        val provider = providerFor(request.priority)
        val listener = LocationListener { trySend(it.toLocation()) }
        locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, Looper.getMainLooper())
        awaitClose { locationManager.removeUpdates(listener) }
    }

    /** A cached fix no older than the request's maximum age, else the next fix. */
    @SuppressLint("MissingPermission")
    suspend fun current(request: LocationRequest): Location {
        val provider = providerFor(request.priority)
        val last = locationManager.getLastKnownLocation(provider)
        if (last != null && System.currentTimeMillis() - last.time <= request.maximumAge) return last.toLocation()
        return track(request).first()
    }

    private fun granted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    private fun providerFor(priority: Priority): String {
        val providers = locationManager.allProviders
        val wanted = when (priority) {
            Priority.HighAccuracy -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            Priority.Balanced -> listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        }
        return wanted.firstOrNull { it in providers } ?: throw IllegalStateException("No location provider for $priority")
    }

    companion object {
        fun createPlatformLocator(): Locator =
            Locator(checkNotNull(ContextHolder.instance) { "ContextProviderInitializer has not run" }.context)
    }
}

private fun AndroidLocation.toLocation() = Location(
    coordinates = Coordinates(latitude, longitude),
    horizontalAccuracy = accuracy.toDouble(),
    altitude = if (hasAltitude()) Altitude(altitude, if (hasVerticalAccuracy()) verticalAccuracyMeters else null) else null,
    fallbackAltitude = if (Build.VERSION.SDK_INT >= 34 && hasMslAltitude()) {
        Altitude(mslAltitudeMeters, if (hasMslAltitudeAccuracy()) mslAltitudeAccuracyMeters else null)
    } else {
        null
    },
    speed = if (hasSpeed()) Reading(speed.toDouble()) else null,
    bearing = if (hasBearing()) Reading(bearing.toDouble()) else null,
    time = time,
)
