// Stand-in for the geolocation library's Geolocator (compass geolocation, not served): runs one tracking
// session of a Locator at a time and publishes its status.
package dev.garrafen.compass.geolocation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Geolocator(
    private val locator: Locator,
    private val dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val status = MutableStateFlow<TrackingStatus>(TrackingStatus.Idle)
    private var trackingJob: Job? = null

    val trackingState: StateFlow<TrackingStatus> = status

    val locationUpdates: Flow<Location> = status.filterIsInstance<TrackingStatus.Update>().map { it.location }

    fun startTracking(request: LocationRequest) {
        stopTracking()
        status.value = TrackingStatus.Tracking
        trackingJob = scope.launch {
            locator.track(request)
                .catch { status.value = TrackingStatus.Error(it) }
                .collect { status.value = TrackingStatus.Update(it) }
        }
    }

    fun stopTracking() {
        trackingJob?.cancel()
        trackingJob = null
        status.value = TrackingStatus.Idle
    }

    suspend fun fetchLocation(request: LocationRequest): Location = withContext(dispatcher) { locator.current(request) }
}
