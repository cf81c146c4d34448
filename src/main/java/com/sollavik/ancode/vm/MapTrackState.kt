/*
 * Holds the whole state of a map-based sport tracking screen as one immutable data class: phase,
 * location and GPS status, overlay, live recording metrics, saving, viewing a saved record, health
 * data and the finish summary. Derived values are getters recomputed on every read from the stored
 * fields, so an update only copies base fields.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.common.permissions.PermissionState
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import org.maplibre.spatialk.geojson.Position

data class MapTrackState(
    val phase: TrackPhase = TrackPhase.SELECT,
    val selectedSportType: SportType = SportType.RUNNING,

    val permission: PermissionState = PermissionState.Unknown,
    val currentLocation: LocationCoordinate? = null,
    val lastKnownLocation: LocationCoordinate? = null,
    val gpsAccuracyMeters: Double? = null,
    val lastGpsFixAtMillis: Long? = null,
    val gpsSignalStatus: GpsSignalStatus = GpsSignalStatus.ACQUIRING,
    val isLocating: Boolean = false,
    val locationFailed: Boolean = false,
    val locationRequestId: Long = 0,

    val overlayEnabled: Boolean = false,
    val overlayPermissionPending: Boolean = false,

    val recordedPoints: List<TrackPointVO> = emptyList(),
    val distanceMeters: Double = 0.0,
    val elapsedMillis: Long = 0L,
    val currentSpeedKmh: Double = 0.0,
    val summary: SportTrackSummaryVO = SportTrackSummaryVO(),

    val isMapLoaded: Boolean = false,
    val mapError: String? = null,
    val isSaving: Boolean = false,

    val viewingRecord: SportTrackVO? = null,
    val healthTrends: List<TrackHealthTrend> = emptyList(),
    val healthTrendStatus: TrackHealthTrendStatus = TrackHealthTrendStatus.IDLE,
    val healthTrendHasPartialFailures: Boolean = false,
    val recordingHealth: Map<TrackHealthMetric, HealthLatestValue> = emptyMap(),
    val recordingHealthDeviceName: String? = null,

    val finishSummary: SportTrackVO? = null,
) {
    /**
     * Kilometres over hours, e.g. 5000 m in 1,800,000 ms gives 5 / 0.5 = 10 km/h; zero elapsed
     * time yields 0.0 instead of dividing by zero.
     */
    val avgSpeedKmh: Double get() = if (elapsedMillis > 0)
        distanceMeters / 1000.0 / (elapsedMillis / 3600000.0) else 0.0

    /**
     * Seconds per kilometre, e.g. 1800 s over 5000 m gives 360; under one metre gives null rather
     * than a huge pace.
     */
    val avgPaceSecondsPerKm: Double? get() = if (distanceMeters >= 1.0)
        (elapsedMillis / 1000.0) / (distanceMeters / 1000.0) else null

    /**
     * Speeds of 0.3 km/h or less count as standing still and give null; 12 km/h gives 300 s/km.
     */
    val currentPaceSecondsPerKm: Double? get() = if (currentSpeedKmh > 0.3)
        3600.0 / currentSpeedKmh else null

    val calories: Double
        get() {
            val met = selectedSportType.met
            val durationHours = elapsedMillis / 3_600_000.0
            // MET × 60 × hours, e.g. MET 10 for 0.5 h gives 300; distance plays no part.
            return met * 60 * durationHours
        }

    /**
     * A viewed record's points take precedence over the live recording.
     */
    val displayPoints: List<TrackPointVO>
        get() = viewingRecord?.trackPoints ?: recordedPoints

    /**
     * GeoJSON Position takes longitude first, then latitude.
     */
    val displayTrack: List<Position>
        get() = smoothPositions(displayPoints
            .map { Position(it.longitude, it.latitude) })
}
