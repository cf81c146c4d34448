/*
 * Records a sport track on a map from a stream of location fixes and shows, for a viewed record,
 * the health samples taken during it. State lives in an Orbit container and is changed only inside
 * intents. Bookkeeping that the filters read on every fix is kept in plain fields outside that
 * state: the last accepted point, a pending drift candidate, timing counters and a request id. A
 * fix first updates the GPS status. While recording, a fix with a good signal goes through
 * distance, interval and speed checks, and a weaker fix must be confirmed by the fix after it
 * before it is appended. Each accepted change is pushed to the background overlay, and health
 * trends are fetched concurrently, one request per metric, with stale results dropped.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import com.sollavik.ancode.common.permissions.location.LocationPermission
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.apiCallData

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import org.koin.core.annotation.KoinViewModel

import kotlinx.datetime.LocalDate
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.Container
import kotlinx.datetime.TimeZone
import com.sollavik.ancode.common.repository.globalSettings
import org.orbitmvi.orbit.viewmodel.container as orbitContainer
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import androidx.lifecycle.viewModelScope

@KoinViewModel
class MapTrackViewModel : BaseApiViewModel(), ContainerHost<MapTrackState, Nothing> {
    /**
     * The fields below are read and written from several intents and launched loops, not through
     * the container state.
     */
    internal val locationProvider = LocationProvider()
    internal val locationPermission = LocationPermission(viewModelScope)
    private val prefs = globalSettings
    /**
     * `stateIn` starts with null and `observeLocations` skips nulls, so the state only changes
     * once a real fix arrives.
     */
    internal val _location: StateFlow<LocationCoordinate?> =
        locationProvider.locations.stateIn(viewModelScope, SharingStarted.Lazily, null)

    internal var tickerJob: Job? = null
    private var gpsSignalMonitorJob: Job? = null
    internal var recordingHealthJob: Job? = null
    /**
     * Elapsed time is `accumulatedMillis` plus the time since `segmentStartMillis`, as computed in
     * `startTicker`.
     */
    internal var segmentStartMillis: Long = 0L
    internal var accumulatedMillis: Long = 0L
    /**
     * Timestamp of the last appended point; both filters measure their minimum interval from it,
     * not from the anchor.
     */
    internal var lastRecordTimeMillis: Long = 0L
    /**
     * Anchor that new fixes are measured against; it is null until the first point of a track is
     * accepted.
     */
    internal var lastAccepted: TrackPointVO? = null
    /**
     * A weak-signal fix waiting for the next fix to confirm it; it is never in `recordedPoints`
     * until confirmed.
     */
    internal var pendingCandidate: TrackPointVO? = null
    /**
     * Incremented for each health-trend load so that late results from an older request can be
     * recognised and dropped.
     */
    internal var healthTrendRequestId: Long = 0L
    /**
     * When true, `onCleared` stops the background controller.
     */
    internal var ownsBackgroundSession: Boolean = false

    /**
     * `prefs` is declared above, so it is already set when this initializer reads the last stored
     * location.
     */
    override val container: Container<MapTrackState, Nothing> =
        orbitContainer(MapTrackState(lastKnownLocation = readLastKnownLocation()))

    /**
     * This block runs after `container` is built, so the intents launched here have a container to
     * work on.
     */
    init {
        observePermission()
        observeLocations()
        observeGpsSignalFreshness()
        refreshSummary()
    }

    fun toggleTrackOverlay(): Job = intent { toggleTrackOverlay(this) }

    fun onAppResumed(): Job = intent(false) {
        // The permission state follows the system, so a permission granted while the app was in
        // the background is picked up before locating.
        syncOverlayState(this)
        if (state.permission.isGranted) {
            locateOnce()
        }
    }

    fun locateOnce(): Job = intent { locateOnce(this@MapTrackViewModel) }

    fun reportMapLoaded(loaded: Boolean): Job = intent { reportMapLoaded(this, loaded) }

    fun reportMapError(error: String?): Job = intent { reportMapError(error, this) }

    fun selectSportType(type: SportType): Job = intent { selectSportType(this, type) }

    fun refreshSummary(): Job = intent { refreshSummary(this) }

    /**
     * Statuses LOADING, READY and NO_DEVICE end the call at once, so repeated calls don't refetch;
     * any other status, such as FAILED, allows a retry.
     */
    fun loadHealthTrends(): Job = intent {
        val record = state.viewingRecord ?: return@intent
        val currentStatus = state.healthTrendStatus
        if (
            currentStatus == TrackHealthTrendStatus.LOADING ||
            currentStatus == TrackHealthTrendStatus.READY ||
            currentStatus == TrackHealthTrendStatus.NO_DEVICE
        ) {
            return@intent
        }
        val requestId = ++healthTrendRequestId
        reduce {
            state.copy(
                healthTrends = emptyList(),
                healthTrendStatus = TrackHealthTrendStatus.LOADING,
                healthTrendHasPartialFailures = false,
            )
        }

        try {
            val deviceMac = resolveHealthDeviceMac()
            // Drop the result if a newer request started or another record is being viewed.
            val currentRecord = state.viewingRecord
            // The device lookup suspends, so the viewed record or a newer request may have changed
            // while it ran.
            if (requestId != healthTrendRequestId || currentRecord?.id != record.id) {
                return@intent
            }

            if (deviceMac == null) {
                reduce {
                    state.copy(
                        healthTrendStatus = TrackHealthTrendStatus.NO_DEVICE,
                    )
                }
                return@intent
            }

            // `hasApiError` is true when at least one metric failed; a list that is empty with no
            // error still counts as READY.
            val (trends, hasApiError) = fetchTrackHealthTrends(record, deviceMac)
            if (requestId == healthTrendRequestId && state.viewingRecord?.id == record.id) {
                reduce {
                    state.copy(
                        healthTrends = trends,
                        healthTrendStatus = if (trends.isEmpty() && hasApiError) {
                            TrackHealthTrendStatus.FAILED
                        } else {
                            TrackHealthTrendStatus.READY
                        },
                        healthTrendHasPartialFailures = hasApiError && trends.isNotEmpty(),
                    )
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // failure.
            throw error
        } catch (error: Exception) {
            log.error(error) { "加载运动时段健康趋势失败" }
            if (requestId == healthTrendRequestId && state.viewingRecord?.id == record.id) {
                reduce {
                    state.copy(
                        healthTrendStatus = TrackHealthTrendStatus.FAILED,
                    )
                }
            }
        }
    }

    fun startRecording(sportType: SportType? = null): Job = intent { startRecording(this, sportType) }

    fun finishRecording(): Job = intent { FinishRecordingLambda(this@MapTrackViewModel)(this) }

    fun dismissFinishSummary(): Job = intent { this.dismissFinishSummary() }

    /**
     * `loadHealthTrends` is called only after `loadRecord` returns, so it reads the
     * `viewingRecord` that call left and returns early if there is none.
     */
    fun viewRecord(recordId: Long): Job = intent {
        with(ViewRecordEffect(this@MapTrackViewModel, recordId)) { loadRecord() }
        loadHealthTrends()
    }

    fun exitViewRecord(): Job = intent { exitViewRecord(this) }

    private fun observePermission(): Job = intent(false) {
        locationPermission.state.collect { permissionState ->
            reduce { state.copy(permission = permissionState) }
        }
    }

    private fun observeLocations(): Job = intent(false) {
        _location.collect { coordinate ->
            if (coordinate != null) {
                handleLocationFix(coordinate)
            }
        }
    }

    /**
     * Runs every second for the ViewModel's whole life, even with no new fixes; state is reduced
     * only when the computed status differs.
     */
    private fun observeGpsSignalFreshness() {
        gpsSignalMonitorJob = viewModelScope.launch {
            while (true) {
                delay(1.seconds)
                // Re-evaluates the signal so a stale fix degrades over time.
                intent(false) {
                    val gpsSignalStatus = calculateGpsSignal(
                        state.gpsAccuracyMeters,
                        state.lastGpsFixAtMillis,
                        now(),
                    )
                    if (gpsSignalStatus != state.gpsSignalStatus) {
                        reduce { state.copy(gpsSignalStatus = gpsSignalStatus) }
                    }
                }
            }
        }
    }

    internal suspend fun handleLocationFix(intent: Syntax<MapTrackState, Nothing>, coord: LocationCoordinate) =
        intent.handleLocationFix(coord)

    private suspend fun Syntax<MapTrackState, Nothing>.handleLocationFix(
        coordinate: LocationCoordinate,
    ) {
        // The persisted location is updated before the new state is built, so `nextState` already
        // holds any new `lastKnownLocation`.
        persistIfNeeded(coordinate)
        val nowMillis = now()
        val nextState = state.copy(
            currentLocation = coordinate,
            gpsAccuracyMeters = coordinate.accuracyMeters,
            lastGpsFixAtMillis = nowMillis,
            gpsSignalStatus = calculateGpsSignal(coordinate.accuracyMeters, nowMillis, nowMillis),
            isLocating = false,
        )
        reduce { nextState }
        // Outside RECORDING no point is kept; the overlay call still returns early unless the
        // phase is PAUSED.
        if (nextState.phase != TrackPhase.RECORDING) {
            publishOverlay(nextState)
            return
        }
        val currentPoint = coordinate.toTrackPoint(nowMillis)
        if (nextState.gpsSignalStatus == GpsSignalStatus.GOOD) {
            // A good fix drops any weak-signal candidate, so a candidate is never confirmed by a
            // good fix.
            pendingCandidate = null
            val last = lastAccepted
            // The very first point of a track (no anchor yet) is recorded without any check.
            if (last != null && !shouldRecordPoint(last, currentPoint, state.selectedSportType)) {
                publishOverlay(state)
                return
            }
            recordPoint(currentPoint)
            return
        }
        handleDriftSuspectFix(
            point = currentPoint,
            sportType = state.selectedSportType,
            accuracyMeters = coordinate.accuracyMeters,
        )
    }

    // With a weak signal a fix is only held as a candidate; it is recorded once the next fix stays far from the anchor.
    private suspend fun Syntax<MapTrackState, Nothing>.handleDriftSuspectFix(
        point: TrackPointVO,
        sportType: SportType,
        accuracyMeters: Double?,
    ) {
        // `pendingCandidate` is cleared before the check, so a candidate is used by at most one
        // later fix, confirmed or dropped.
        val gate = driftGateMeters(sportType, accuracyMeters)
        val pending = pendingCandidate
        if (pending != null) {
            val anchor = lastAccepted
            pendingCandidate = null
            // For example, with a 20 m gate, a candidate B is recorded only if the next fix C is
            // at least 20 m from anchor A; otherwise B and C are both dropped.
            val movedFar = anchor != null &&
                metersBetween(anchor.toPosition(), point.toPosition()) >= gate
            if (!movedFar) {
                publishOverlay(state)
                return
            }
            recordPoint(pending)
        }
        // Re-read because `recordPoint(pending)` may have just moved the anchor to the confirmed
        // candidate, so the new fix is then judged against it.
        val anchor = lastAccepted
        // With no anchor, even a weak fix is recorded at once, so a track can start under a poor
        // signal.
        if (anchor == null) {
            recordPoint(point)
            return
        }
        val distance = metersBetween(anchor.toPosition(), point.toPosition())
        val deltaSeconds = (point.timestampMillis - anchor.timestampMillis) / 1000.0
        val speedKmh = if (deltaSeconds > 0) (distance / deltaSeconds) * 3.6 else 0.0
        // The 5 s interval counts from the last recorded point, so right after a candidate is
        // confirmed the next fix usually can't become a candidate too.
        val passesGate = distance >= gate &&
            point.timestampMillis - lastRecordTimeMillis >= DRIFT_MIN_INTERVAL_MS &&
            deltaSeconds > 0 &&
            speedKmh <= sportType.maxSpeedKmh
        if (passesGate) {
            pendingCandidate = point  // 预览：保持 anchor 与 recordedPoints 不变
        }
        publishOverlay(state)
    }

    /**
     * The check runs right away and then every 60 s; outside RECORDING a pass does nothing but the
     * loop keeps running.
     */
    internal fun observeRecordingHealth() {
        recordingHealthJob?.cancel()
        recordingHealthJob = viewModelScope.launch {
            while (true) {
                intent(false) {
                    if (state.phase != TrackPhase.RECORDING) return@intent
                    collectRecordingHealth(this)
                }
                delay(60.seconds)
            }
        }
    }

    internal fun startTicker() {
        tickerJob?.cancel()
        tickerJob = viewModelScope.launch {
            delay(500)
            while (true) {
                // The elapsed value is worked out before the intent is queued, so it reflects the
                // tick time, not when the intent runs.
                val totalElapsed = accumulatedMillis + (now() - segmentStartMillis)
                intent {
                    if (state.phase == TrackPhase.RECORDING) {
                        keepTicking(this, totalElapsed)
                    }
                }
                delay(500)
            }
        }
    }

    /**
     * For example, 20 m covered in 4 s is 5 m/s, which is 18 km/h; the point is kept if the
     * sport's `maxSpeedKmh` is at least 18 and both the 5 m and 1 s minimums are met.
     */
    private fun shouldRecordPoint(last: TrackPointVO, point: TrackPointVO, sportType: SportType): Boolean {
        val distance = metersBetween(last.toPosition(), point.toPosition())
        if (distance < REALTIME_MIN_DISTANCE_METERS) return false
        if (point.timestampMillis - lastRecordTimeMillis < REALTIME_MIN_INTERVAL_MS) return false
        val deltaSeconds = (point.timestampMillis - last.timestampMillis) / 1000.0
        // A zero or negative time step would divide by zero or give a negative speed, so such a
        // fix is refused.
        if (deltaSeconds <= 0) return false
        val speedKmh = (distance / deltaSeconds) * 3.6
        return speedKmh <= sportType.maxSpeedKmh
    }

    /**
     * The gate is the larger of the sport's tolerance and the reported accuracy: a tolerance of 15
     * m with accuracy 30 gives 30; a NaN, zero or missing accuracy leaves 15.
     */
    private fun driftGateMeters(sportType: SportType, accuracyMeters: Double?): Double {
        val base = sportType.driftToleranceMeters
        val accuracyGate = accuracyMeters?.takeIf { it.isFinite() && it > 0 }
        return if (accuracyGate != null) max(base, accuracyGate) else base
    }

    private suspend fun Syntax<MapTrackState, Nothing>.recordPoint(point: TrackPointVO) {
        val last = lastAccepted
        // The first point has no predecessor, so its speed is 0 and it adds no distance.
        val deltaMillis = if (last != null) point.timestampMillis - last.timestampMillis else 0L
        val speedKmh = if (last != null && deltaMillis > 0) {
            metersBetween(last.toPosition(), point.toPosition()) / (deltaMillis / 1000.0) * 3.6
        } else {
            0.0
        }
        val enriched = point.copy(
            speedKmh = speedKmh,
        )
        val segmentDistanceMeters = if (last != null) metersBetween(last.toPosition(), enriched.toPosition()) else 0.0
        // Distance grows by the straight-line step from the previous accepted point, not from the
        // raw fixes in between.
        val withPoint = state.copy(
            recordedPoints = state.recordedPoints + enriched,
            distanceMeters = state.distanceMeters + segmentDistanceMeters,
            currentSpeedKmh = speedKmh,
            isLocating = false,
        )
        reduce { withPoint }
        publishOverlay(withPoint)
        // The anchor and record time change only after the state is reduced, so the filters always
        // measure from the point that was last appended.
        lastAccepted = enriched
        lastRecordTimeMillis = enriched.timestampMillis
    }

    /**
     * Reads the passed snapshot rather than the container, so callers choose which state is shown.
     */
    internal fun publishOverlay(state: MapTrackState) {
        val current = state.currentLocation ?: return
        if (state.phase != TrackPhase.RECORDING && state.phase != TrackPhase.PAUSED) return

        // Only the newest 120 points are sent, which limits each update while the full track stays
        // in state.
        val points = state.recordedPoints
            .takeLast(120)
            .map { point -> point.latitude to point.longitude }
        MapTrackBackgroundController.updateOverlay(
            latitude = current.latitude,
            longitude = current.longitude,
            distanceMeters = state.distanceMeters,
            elapsedMillis = state.elapsedMillis,
            track = points,
        )
    }

    /**
     * Both stored strings must parse as numbers; if either is missing or malformed, no location is
     * returned.
     */
    private fun readLastKnownLocation(): LocationCoordinate? {
        val latitude = prefs.getStringOrNull(KEY_LAST_LAT)?.toDoubleOrNull() ?: return null
        val longitude = prefs.getStringOrNull(KEY_LAST_LON)?.toDoubleOrNull() ?: return null
        return LocationCoordinate(latitude, longitude)
    }

    private suspend fun Syntax<MapTrackState, Nothing>.persistIfNeeded(
        coordinate: LocationCoordinate,
    ) {
        // Falls back to storage when state has no location yet; moves under 10 m are not written,
        // which keeps the number of writes down while stationary.
        val previous = state.lastKnownLocation ?: readLastKnownLocation()
        if (previous != null && metersBetween(previous.toPosition(), coordinate.toPosition()) < PERSIST_MIN_DISTANCE_METERS) return
        prefs.putString(KEY_LAST_LAT, coordinate.latitude.toString())
        prefs.putString(KEY_LAST_LON, coordinate.longitude.toString())
        reduce { state.copy(lastKnownLocation = coordinate) }
    }

    internal suspend fun resolveHealthDeviceMac(): String? {
        val cache = PageDataCache
        // The device list is loaded once and kept in `PageDataCache`; later calls reuse it even if
        // it is empty.
        val devices = cache.devices
            ?: apiCallData("加载已绑定设备失败") { api.list() }.also { cache.devices = it }
        val selectedDeviceMac = cache.selectedDeviceMac
        // Prefers the cached selected MAC, compared without case; if it matches nothing, the first
        // device is used, and an empty list gives null.
        val selected = devices.firstOrNull { it.deviceMacAddress.equals(selectedDeviceMac, ignoreCase = true) }
        selected?.deviceMacAddress?.let { return it }
        return devices.firstOrNull()?.deviceMacAddress
    }

    internal suspend fun fetchLatestHealth(deviceMac: String): Map<TrackHealthMetric, HealthLatestValue> {
        val timeZone = TimeZone.currentSystemDefault()
        val today = Instant.fromEpochMilliseconds(now()).toLocalDateTime(timeZone).date
        val dateText = today.toString()
        val dayStartMillis = today.atStartOfDayIn(timeZone).toEpochMilliseconds()

        // Minute 600 of the day maps to `dayStartMillis` + 36,000,000 ms; out-of-range minutes or
        // non-finite values are discarded.
        fun latest(minuteOfDay: Int, value: Double, secondary: Double? = null): HealthLatestValue? {
            if (minuteOfDay >= 0 && minuteOfDay < 1440 && value.isFinite() &&
                (secondary == null || secondary.isFinite())
            ) {
                return HealthLatestValue(value, secondary, minuteOfDay * 60_000L + dayStartMillis)
            }
            return null
        }

        // All metrics are requested at once inside `coroutineScope`, so this call returns only
        // when every request has finished.
        return coroutineScope {
            TrackHealthMetric.entries.map { metric ->
                async {
                    val latestValue = when (metric) {
                        TrackHealthMetric.HEART_RATE ->
                            apiCall { api.getHeartRateDetail(deviceMac, dateText, dateText) }
                                .data?.hourItems?.lastOrNull()?.let { latest(it.minuteOfDay, it.value.toDouble()) }
                        TrackHealthMetric.BLOOD_OXYGEN ->
                            apiCall { api.getSpo2Detail(deviceMac, dateText, dateText) }
                                .data?.hourItems?.lastOrNull()?.let { latest(it.minuteOfDay, it.value.toDouble()) }
                        TrackHealthMetric.BLOOD_PRESSURE ->
                            apiCall { api.getBloodPressureDetail(deviceMac, dateText, dateText) }
                                .data?.hourItems?.lastOrNull()?.let { latest(it.minuteOfDay, it.high.toDouble(), it.low.toDouble()) }
                        TrackHealthMetric.BODY_TEMPERATURE ->
                            apiCall { api.getTemperatureDetail(deviceMac, dateText, dateText) }
                                .data?.hourItems?.lastOrNull()?.let { latest(it.minuteOfDay, it.value.toDouble()) }
                        TrackHealthMetric.BLOOD_GLUCOSE ->
                            apiCall { api.getGlucoseDetail(deviceMac, dateText, dateText) }
                                .data?.hourItems?.lastOrNull()?.let { latest(it.minuteOfDay, it.value.toDouble()) }
                    }
                    metric to latestValue
                }
            }.awaitAll()
                .mapNotNull { (metric, value) -> value?.let { metric to it } }
                .toMap()
        }
    }

    private suspend fun fetchTrackHealthTrends(
        record: SportTrackVO,
        deviceMac: String,
    ): Pair<List<TrackHealthTrend>, Boolean> = coroutineScope {
        val timeZone = TimeZone.currentSystemDefault()
        // The samples are fetched for the calendar day of the record's start in the device's time
        // zone, so any part of a session after midnight gets no samples.
        val date = Instant.fromEpochMilliseconds(record.startTimeMillis).toLocalDateTime(timeZone).date
        val results = TrackHealthMetric.entries.map { metric ->
            async {
                // Each metric fails on its own: a thrown error becomes null here instead of
                // cancelling the other requests.
                runCatching {
                    TrackHealthTrend(metric, fetchDailyHealthPoints(metric, deviceMac, date, timeZone, record))
                }.getOrNull()
            }
        }.awaitAll()
        val trends = results.filterNotNull()
        // The Boolean is true when any metric failed, found by comparing the number of trends with
        // the number of results.
        trends to (trends.size < results.size)
    }

    internal suspend fun fetchDailyHealthPoints(
        metric: TrackHealthMetric,
        deviceMac: String,
        date: LocalDate,
        timeZone: TimeZone,
        record: SportTrackVO,
    ): List<TrackHealthTrendPoint> {
        val dateText = date.toString()
        val dayStartMillis = date.atStartOfDayIn(timeZone).toEpochMilliseconds()

        // Keeps only samples of the day that fall inside the recorded session.
        fun point(minuteOfDay: Int, value: Double, secondary: Double? = null): TrackHealthTrendPoint? {
            if (minuteOfDay >= 0 && minuteOfDay < 1440 && value.isFinite() &&
                (secondary == null || secondary.isFinite())
            ) {
                val timestampMillis = minuteOfDay * 60_000L + dayStartMillis
                // The range includes both ends, so a sample stamped exactly at the start or end
                // time of the record is kept.
                if (timestampMillis in record.startTimeMillis..record.endTimeMillis) {
                    return TrackHealthTrendPoint(timestampMillis, value, secondary)
                }
            }
            return null
        }

        // Every branch sends the same date as both start and end, so one day of samples is asked
        // for; blood pressure keeps the low value as the secondary value.
        return when (metric) {
            TrackHealthMetric.HEART_RATE -> {
                val response = apiCall { api.getHeartRateDetail(deviceMac, dateText, dateText) }
                response.data?.hourItems.orEmpty().mapNotNull { item -> point(item.minuteOfDay, item.value.toDouble()) }
            }
            TrackHealthMetric.BLOOD_OXYGEN -> {
                val response = apiCall { api.getSpo2Detail(deviceMac, dateText, dateText) }
                response.data?.hourItems.orEmpty().mapNotNull { item -> point(item.minuteOfDay, item.value.toDouble()) }
            }
            TrackHealthMetric.BLOOD_PRESSURE -> {
                val response = apiCall { api.getBloodPressureDetail(deviceMac, dateText, dateText) }
                response.data?.hourItems.orEmpty()
                    .mapNotNull { item -> point(item.minuteOfDay, item.high.toDouble(), item.low.toDouble()) }
            }
            TrackHealthMetric.BODY_TEMPERATURE -> {
                val response = apiCall { api.getTemperatureDetail(deviceMac, dateText, dateText) }
                response.data?.hourItems.orEmpty().mapNotNull { item -> point(item.minuteOfDay, item.value.toDouble()) }
            }
            TrackHealthMetric.BLOOD_GLUCOSE -> {
                val response = apiCall { api.getGlucoseDetail(deviceMac, dateText, dateText) }
                response.data?.hourItems.orEmpty().mapNotNull { item -> point(item.minuteOfDay, item.value.toDouble()) }
            }
        }
    }

    override fun onCleared() {
        // Stopping the loops here ends work that would otherwise keep posting intents after the
        // screen is gone.
        tickerJob?.cancel()
        gpsSignalMonitorJob?.cancel()
        if (ownsBackgroundSession) {
            // The flag is cleared before stopping, so the background session is stopped at most
            // once from here.
            ownsBackgroundSession = false
            MapTrackBackgroundController.stop()
        }
        super.onCleared()
    }

    private companion object {
        const val KEY_LAST_LAT = "map_last_latitude"
        const val KEY_LAST_LON = "map_last_longitude"
        /**
         * Distances are in metres and intervals in milliseconds; the drift interval is longer than
         * the real-time one because weak fixes need more spacing.
         */
        const val PERSIST_MIN_DISTANCE_METERS = 10.0
        const val REALTIME_MIN_DISTANCE_METERS = 5.0
        const val REALTIME_MIN_INTERVAL_MS = 1_000L
        const val DRIFT_MIN_INTERVAL_MS = 5_000L
    }
}
