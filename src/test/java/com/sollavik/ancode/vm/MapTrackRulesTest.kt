/*
 * Checks the track arithmetic with no Android and no server. It covers distance summed with
 * metersBetween over consecutive points, the speed, pace and calories MapTrackState derives from
 * distance and elapsed time, the formatting helpers, the GPS signal rating and the smoothing of
 * the displayed track.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.screen.formatDistanceKm
import com.sollavik.ancode.screen.formatDuration
import com.sollavik.ancode.screen.formatPace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.maplibre.spatialk.geojson.Position

class MapTrackRulesTest {

    /** A walk north along a meridian: 10 fixes, 0.0001° (about 11.1 m) and 5 s apart. */
    private val points = (0 until 10).map { i ->
        TrackPointVO(latitude = 39.9 + i * 0.0001, longitude = 116.4, timestampMillis = 1_000_000L + i * 5_000L)
    }

    @Test
    fun recordedTrackGivesDistancePaceAndDuration() {
        // Position takes longitude first, the reverse of TrackPointVO's order.
        val distance = points.zipWithNext { a, b ->
            metersBetween(Position(a.longitude, a.latitude), Position(b.longitude, b.latitude))
        }.sum()
        // 9 steps of 0.0001° latitude: 9 × 11.1195 m.
        assertEquals(100.08, distance, 0.01)
        // Ten points 5 s apart span 9 × 5 = 45 s.
        val elapsed = points.last().timestampMillis - points.first().timestampMillis
        val state = MapTrackState(
            selectedSportType = SportType.WALKING,
            recordedPoints = points,
            distanceMeters = distance,
            elapsedMillis = elapsed,
        )
        assertEquals("00:00:45", formatDuration(state.elapsedMillis))
        // 100.08 m is shown as 0.10 km, to two decimals.
        assertEquals("0.10", formatDistanceKm(state.distanceMeters))
        // 100.08 m in 45 s: 8.01 km/h, 449.6 s/km.
        assertEquals(8.006, state.avgSpeedKmh, 0.001)
        // 449.6 s is 7 minutes 29.6 seconds, shown with 30 seconds.
        assertEquals("7'30\"", formatPace(state.avgPaceSecondsPerKm))
        // Walking is 3.5 MET: 3.5 × 60 × 45/3600 h.
        assertEquals(2.625, state.calories, 1e-9)
    }

    @Test
    fun noDistanceGivesNoPaceAndNoSpeed() {
        // Half a metre in zero time gives a null pace and zero speed, and the formatter shows
        // dashes for the null pace.
        val state = MapTrackState(distanceMeters = 0.5, elapsedMillis = 0L)
        assertNull(state.avgPaceSecondsPerKm)
        assertEquals(0.0, state.avgSpeedKmh, 0.0)
        assertEquals("—'—\"", formatPace(state.avgPaceSecondsPerKm))
    }

    @Test
    fun gpsSignalRatesStalenessBeforeAccuracy() {
        val now = 100_000L
        // Without a fix time the result is ACQUIRING, whatever the accuracy.
        assertEquals(GpsSignalStatus.ACQUIRING, calculateGpsSignal(5.0, null, now))
        // Staleness is checked first: even 3 m accuracy is LOST once the fix is 10,001 ms old,
        // while a fix exactly 10,000 ms old at 10 m is still GOOD.
        assertEquals(GpsSignalStatus.LOST, calculateGpsSignal(3.0, now - 10_001L, now))
        assertEquals(GpsSignalStatus.GOOD, calculateGpsSignal(10.0, now - 10_000L, now))
        // 30 m is the upper bound of FAIR and 30.1 m is WEAK; NaN and negative accuracy also come
        // out FAIR.
        assertEquals(GpsSignalStatus.FAIR, calculateGpsSignal(30.0, now, now))
        assertEquals(GpsSignalStatus.WEAK, calculateGpsSignal(30.1, now, now))
        assertEquals(GpsSignalStatus.FAIR, calculateGpsSignal(Double.NaN, now, now))
        assertEquals(GpsSignalStatus.FAIR, calculateGpsSignal(-1.0, now, now))
    }

    @Test
    fun displayTrackSmoothsOnlyTheInnerPoints() {
        // A single 0.0007° jump east at index 4 of 9 points.
        val zigzag = (0 until 9).map { i ->
            TrackPointVO(latitude = 39.9 + i * 0.0001, longitude = if (i == 4) 116.4007 else 116.4, timestampMillis = i * 1000L)
        }
        val track = MapTrackState(recordedPoints = zigzag).displayTrack
        assertEquals(9, track.size)
        // The first and last three are kept; inside the 7-point window the jump averages to 0.0001°.
        assertEquals(116.4, track[2].longitude, 0.0)
        // Index 3's window, 0..6, holds the jump once: 0.0007 / 7 = 0.0001 above 116.4. The
        // windows for indices 4 and 5 also contain index 4 once.
        assertEquals(116.4001, track[3].longitude, 1e-9)
        assertEquals(116.4001, track[4].longitude, 1e-9)
        assertEquals(116.4001, track[5].longitude, 1e-9)
        assertEquals(116.4, track[6].longitude, 0.0)
        // Evenly spaced latitudes average back to their own value, 39.9 + 4 × 0.0001.
        assertEquals(39.9004, track[4].latitude, 1e-9)
        // Seven points or fewer come back as the same list.
        val short = zigzag.take(7).map { Position(it.longitude, it.latitude) }
        // assertSame requires the very same object back, not an equal copy.
        assertSame(short, smoothPositions(short))
    }
}
