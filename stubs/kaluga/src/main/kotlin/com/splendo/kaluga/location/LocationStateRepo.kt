// Stand-in for Kaluga's LocationStateRepo and its builder (com.splendo.kaluga:location, not served): one shared
// stream of fixes, started on the first collector (after the permission is allowed) and stopped, its last fix
// dropped, after the last.
package com.splendo.kaluga.location

import com.splendo.kaluga.permissions.base.PermissionState
import com.splendo.kaluga.permissions.base.Permissions
import com.splendo.kaluga.permissions.location.LocationPermission
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

class LocationStateRepoBuilder(
    private val locationManagerBuilder: BaseLocationManager.Builder,
    private val permissionsBuilder: suspend CoroutineContext.() -> Permissions,
) {
    fun create(
        locationPermission: LocationPermission,
        settingsBuilder: (LocationPermission, Permissions) -> BaseLocationManager.Settings =
            { permission, permissions -> BaseLocationManager.Settings(permission, permissions) },
        coroutineContext: CoroutineContext = Dispatchers.Default,
    ): LocationStateRepo =
        LocationStateRepo(locationPermission, settingsBuilder, permissionsBuilder, locationManagerBuilder, coroutineContext)
}

/**
 * Collecting this stub gives the fixes themselves, and it suspends until the permission is allowed
 * before any fix arrives, unlike Kaluga, whose LocationStateRepo emits LocationState values that
 * also report a denied permission or a disabled service.
 */
class LocationStateRepo(
    locationPermission: LocationPermission,
    settingsBuilder: (LocationPermission, Permissions) -> BaseLocationManager.Settings,
    permissionsBuilder: suspend CoroutineContext.() -> Permissions,
    locationManagerBuilder: BaseLocationManager.Builder,
    context: CoroutineContext,
) : Flow<Location> {

    private val locations = channelFlow {
        val permissions = permissionsBuilder(context)
        val settings = settingsBuilder(locationPermission, permissions)
        val manager = locationManagerBuilder.create(settings, this)
        val permissionRepo = permissions[locationPermission]
        if (settings.autoRequestPermission && permissionRepo.currentState() != PermissionState.Allowed) {
            permissionRepo.request()
        }
        permissionRepo.first { it == PermissionState.Allowed }
        if (settings.autoEnableLocations && !manager.getLocationMonitor().isServiceEnabled) {
            manager.requestEnableLocation()
        }
        manager.startMonitoringLocation()
        try {
            manager.getLocations().collect { send(it) }
        } finally {
            withContext(NonCancellable) { manager.stopMonitoringLocation() }
        }
    }.shareIn(CoroutineScope(context + SupervisorJob()), SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)

    override suspend fun collect(collector: FlowCollector<Location>) = locations.collect(collector)
}
