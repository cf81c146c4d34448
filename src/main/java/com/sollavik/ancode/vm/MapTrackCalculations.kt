package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import org.maplibre.spatialk.geojson.Position
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.ranges.coerceIn
import kotlin.time.Clock

private const val DEFAULT_WEIGHT_KG = 60.0

private const val GPS_GOOD_ACCURACY_METERS = 10.0

private const val GPS_FAIR_ACCURACY_METERS = 30.0

private const val GPS_FIX_STALE_MILLIS = 10_000L

val SportType.met: Double
    get() = when (this) {
        SportType.RUNNING -> 8.0
        SportType.WALKING -> 3.5
        SportType.CYCLING -> 6.0
        SportType.HIKING -> 5.0
    }

val SportType.maxSpeedKmh: Double
    get() = when (this) {
        SportType.RUNNING -> 36.0
        SportType.WALKING -> 15.0
        SportType.CYCLING -> 90.0
        SportType.HIKING -> 20.0
    }

val SportType.driftToleranceMeters: Double
    get() = when (this) {
        SportType.RUNNING -> 15.0
        SportType.WALKING -> 10.0
        SportType.CYCLING -> 30.0
        SportType.HIKING -> 15.0
    }

/**
 * Haversine distance in meters between two positions, using a mean Earth radius of 6371 km.
 * A position is made as (longitude, latitude).
 */
fun metersBetween(a: Position, b: Position): Double {
    val lat1 = a.latitude * PI / 180.0
    val lat2 = b.latitude * PI / 180.0
    val dLon = (b.longitude - a.longitude) * PI / 180.0
    val dLat = lat2 - lat1
    val haversine = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
    // Rounding can push the value just outside 0..1, which would make sqrt or asin return NaN.
    val c = 2 * asin(sqrt(haversine.coerceIn(0.0, 1.0)))
    // For example, one degree of latitude gives 6,371,000 × π/180 ≈ 111,195 m.
    return 6_371_000.0 * c
}

internal fun calculateGpsSignal(
    accuracyMeters: Double?,
    fixTimestampMillis: Long?,
    currentTimeMillis: Long,
): GpsSignalStatus {
    // A missing fix timestamp means no fix yet, whatever the accuracy.
    val fixedTimestampMillis = fixTimestampMillis ?: return GpsSignalStatus.ACQUIRING
    // Staleness is checked before accuracy, so a fix older than 10 s is LOST even if it was
    // precise.
    if (currentTimeMillis - fixedTimestampMillis > GPS_FIX_STALE_MILLIS) return GpsSignalStatus.LOST
    // Non-finite or negative accuracy values are treated as unknown
    val accuracy = accuracyMeters?.takeIf { it.isFinite() && it >= 0.0 }
    return when {
        // An unknown accuracy is rated FAIR, not WEAK.
        accuracy == null -> GpsSignalStatus.FAIR
        accuracy <= GPS_GOOD_ACCURACY_METERS -> GpsSignalStatus.GOOD
        accuracy <= GPS_FAIR_ACCURACY_METERS -> GpsSignalStatus.FAIR
        else -> GpsSignalStatus.WEAK
    }
}

private const val SMOOTH_WINDOW_SIZE = 3

/**
 * Apply a simple moving-average filter over [positions].
 *
 * Each point is replaced by the average of the samples within
 * [-[SMOOTH_WINDOW_SIZE], +[SMOOTH_WINDOW_SIZE]] around it; the first and last
 * [SMOOTH_WINDOW_SIZE] points are kept as they are.
 * Lists of at most `2 * SMOOTH_WINDOW_SIZE + 1` points are returned unchanged.
 */
internal fun smoothPositions(positions: List<Position>): List<Position> {
    // The window spans 7 points, so an 8-point list smooths only indices 3 and 4.
    if (positions.size <= 2 * SMOOTH_WINDOW_SIZE + 1) return positions
    return positions.withIndex().map { (i, position) ->
        if (i < SMOOTH_WINDOW_SIZE || i >= positions.size - SMOOTH_WINDOW_SIZE) {
            position
        } else {
            var latitudeSum = 0.0
            var longitudeSum = 0.0
            // Every point in the window has equal weight, and each sum is divided by 7.
            for (j in i - SMOOTH_WINDOW_SIZE..i + SMOOTH_WINDOW_SIZE) {
                val coordinates = positions[j]
                latitudeSum += coordinates.latitude
                longitudeSum += coordinates.longitude
            }
            // The constructor takes longitude first.
            Position(
                longitudeSum / (2 * SMOOTH_WINDOW_SIZE + 1),
                latitudeSum / (2 * SMOOTH_WINDOW_SIZE + 1),
            )
        }
    }
}

internal fun TrackPointVO.toPosition(): Position = Position(longitude, latitude)

internal fun now(): Long = Clock.System.now().toEpochMilliseconds()

internal fun LocationCoordinate.toTrackPoint(timestampMillis: Long): TrackPointVO = TrackPointVO(
    latitude = latitude,
    longitude = longitude,
    timestampMillis = timestampMillis,
)

internal fun LocationCoordinate.toPosition(): Position = Position(longitude, latitude)
