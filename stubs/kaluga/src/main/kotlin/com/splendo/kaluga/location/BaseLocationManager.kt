// Stand-in for Kaluga's BaseLocationManager (com.splendo.kaluga:location, not served): the platform side of a location repo.
package com.splendo.kaluga.location

import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.location.LocationPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class BaseLocationManager(
    val settings: Settings,
    coroutineScope: CoroutineScope,
) : CoroutineScope by coroutineScope {

    data class Settings(
        val locationPermission: LocationPermission,
        val permissions: Permissions,
        /** Ask for the permission when it is not granted yet. */
        val autoRequestPermission: Boolean = true,
        /** Ask to turn the location service on when it is off. */
        val autoEnableLocations: Boolean = true,
    )

    interface Builder {
        fun create(settings: Settings, coroutineScope: CoroutineScope): BaseLocationManager
    }

    abstract fun getLocationMonitor(): LocationMonitor
    abstract fun getLocations(): Flow<Location>
    abstract suspend fun requestEnableLocation()
    abstract suspend fun startMonitoringLocation()
    abstract suspend fun stopMonitoringLocation()
}
