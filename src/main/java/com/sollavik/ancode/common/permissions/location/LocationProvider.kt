/*
 * Exposes the device location as a flow of coordinates and as a one-shot lookup. Both come from a
 * Kaluga location state repo that is driven by MyLocationManager and asks for precise,
 * foreground-only location permission.
 */
package com.sollavik.ancode.common.permissions.location

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.annotation.Single

import com.splendo.kaluga.location.Location.KnownLocation
import com.splendo.kaluga.location.LocationStateRepo
import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.base.PermissionsBuilder
import com.splendo.kaluga.permissions.location.LocationPermission
import com.splendo.kaluga.permissions.location.registerLocationPermission

@Single
class LocationProvider() {
    val permissionsBuilder: PermissionsBuilder =
        PermissionsBuilder().apply {
            registerLocationPermission()
        }
    private val permission : LocationPermission = LocationPermission(background = false, precise = true)
    /**
     * Properties initialise in declaration order, so permission must be declared above this line,
     * because create reads it at once.
     */
    private val repo : LocationStateRepo =
        getLocationStateRepoBuilder {
            // The permissions are built inside the suspend block, which runs with the coroutine
            // context as receiver.
            Permissions(permissionsBuilder, this)
        }.create(permission)

    /**
     * Only KnownLocation states pass, so collectors see nothing until a real fix arrives.
     */
    val locations: Flow<LocationCoordinate> = repo
        .filterIsInstance<KnownLocation>()
        .map {
            LocationCoordinate(
                latitude = it.latitude,
                longitude = it.longitude,
                accuracyMeters = it.horizontalAccuracy
            )
        }


    /**
     * 获取单次位置
     */
    suspend fun getCurrentLocation(): LocationCoordinate? {
        // Yields null both when 15 seconds pass without a fix and when the flow ends empty.
        return withTimeoutOrNull(15.seconds) {
            locations.firstOrNull()
        }
    }


    suspend fun startMonitoring() {

    }

    suspend fun stopMonitoring() {

    }

}
