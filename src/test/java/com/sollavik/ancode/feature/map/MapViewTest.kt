package com.sollavik.ancode.feature.map

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.maplibre.spatialk.geojson.Position
import stubs.maplibre.MapState
import stubs.maplibre.StyleSource
import stubs.maplibre.mapRuntime

class MapViewTest {
    /** A 360 x 640 dp map starting on MapView's default camera. */
    private fun map() = MapState(mapRuntime {}, StyleSource.Empty, MapDefaultCamera) {}.apply {
        size = DpSize(360.dp, 640.dp)
    }

    @Test
    fun cameraFitsTheTrackWithinTheZoomBounds() = runBlocking {
        val map = map()
        // Beijing to Sydney would fit below zoom 3: held at the lower bound
        map.animateCameraToTrack(listOf(Position(116.4, 39.9), Position(151.2, -33.9)))
        assertEquals(TrackFitMinZoom, map.cameraState.position.zoom, 0.0)

        // two fixes a metre apart would zoom past 17: held at the upper bound
        map.animateCameraToTrack(listOf(Position(116.40000, 39.9), Position(116.40001, 39.9)))
        assertEquals(TrackFitMaxZoom, map.cameraState.position.zoom, 0.0)

        // one fix has nothing to fit: centred on it at zoom 16
        map.animateCameraToTrack(listOf(Position(121.47, 31.23)))
        val camera = map.cameraState.position
        assertEquals(16.0, camera.zoom, 0.0)
        assertEquals(Position(121.47, 31.23), camera.target)

        // no fix leaves the camera where it is
        map.animateCameraToTrack(emptyList())
        assertEquals(camera, map.cameraState.position)
    }
}
