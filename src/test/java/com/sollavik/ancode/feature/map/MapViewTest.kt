package com.sollavik.ancode.feature.map

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.maplibre.spatialk.geojson.Position
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.maplibre.MapState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the map alone, without the app's start chain
class MapViewTest {
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @Before
    fun koin() {
        startKoin { modules(module { single { HttpClient() } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun cameraFollowsTheTrackWithinTheFitZoomBounds() {
        var track by mutableStateOf(listOf(Position(116.30, 39.90), Position(116.32, 39.92)))
        var state: MapState? = null
        rule.setContent {
            Box(Modifier.size(360.dp, 640.dp)) {
                MapView(
                    config = MapConfig(proxyBaseUrl = "http://127.0.0.1:1"),
                    modifier = Modifier.size(360.dp, 640.dp),
                    tracks = track,
                    onMapState = { state = it },
                )
            }
        }
        rule.waitForIdle()
        // a 2 km track: centred on its middle at a street-level zoom inside [3, 17]
        var camera = state!!.cameraState.position
        assertEquals(116.31, camera.target.longitude, 1e-6)
        assertEquals(39.91, camera.target.latitude, 1e-3)
        assert(camera.zoom in 12.0..15.0) { "zoom ${camera.zoom}" }

        // Beijing to Sydney would fit below zoom 3: held at the lower bound
        track = listOf(Position(116.4, 39.9), Position(151.2, -33.9))
        rule.waitForIdle()
        assertEquals(TrackFitMinZoom, state!!.cameraState.position.zoom, 0.0)

        // two fixes a metre apart would zoom past 17: held at the upper bound
        track = listOf(Position(116.40000, 39.9), Position(116.40001, 39.9))
        rule.waitForIdle()
        assertEquals(TrackFitMaxZoom, state!!.cameraState.position.zoom, 0.0)

        // one fix has nothing to fit: centred on it at zoom 16
        track = listOf(Position(121.47, 31.23))
        rule.waitForIdle()
        camera = state!!.cameraState.position
        assertEquals(16.0, camera.zoom, 0.0)
        assertEquals(Position(121.47, 31.23), camera.target)
    }
}
