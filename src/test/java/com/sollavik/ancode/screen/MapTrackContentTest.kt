/*
 * Compose tests, run under Robolectric, for the map-track screen against a StubServer that each
 * test instance starts for itself. The rule with order 0 runs before the compose rule. It points
 * the app at the server, registers the host activity, fills the context holders and grants
 * location permission. It then logs in through the app's own client stack and starts Koin with the
 * api, client, application and a MapTrackViewModel factory. The first test feeds MapTrackContent a
 * state whose location goes from null to a fix. The second saves a track, opens MapTrackScreen on
 * it and checks both the drawn tile pixels and the tile files kept in the cache directory.
 */
package com.sollavik.ancode.screen

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.feature.map.MapConfig
import com.sollavik.ancode.feature.map.MapDefaultCamera
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.map_track_location_waiting
import com.sollavik.ancode.resources.map_track_sport_running
import com.sollavik.ancode.resources.map_track_unit_distance
import com.sollavik.ancode.resources.map_track_start_workout_cd
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.TrackPhase
import com.splendo.kaluga.base.ApplicationHolder
import dev.garrafen.compass.tools.ContextHolder
import io.ktor.client.HttpClient
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.orbitmvi.orbit.compose.collectAsState
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import stubs.server.tilePng
import unnamed.AppContextHolder

/** On the map screen: waiting for a fix, the sport picker's start button, and a saved track opened from the records on the proxied, disk-cached tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapTrackContentTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server,
     * which tearDown stops.
     */
    private val server = StubServer(0).start()
    /**
     * Assigned at the end of the setup rule's before(), so the tests can save tracks as the user
     * who just logged in.
     */
    private lateinit var api: ServerApi

    /**
     * Order 0 puts this ahead of the compose rule, so the activity is registered and Koin is
     * running before any content is set.
     */
    @get:Rule(order = 0)
    val setUp = object : ExternalResource() {
        // runBlocking lets the suspend login calls run here, and the trailing Unit makes the
        // block's value match before()'s return type.
        override fun before() = runBlocking {
            // Set before NetworkModule builds the client below, so the client is built with this
            // server's address.
            System.setProperty("ancode.server.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication()
            // Robolectric's package manager has no entry for ComponentActivity, and the compose
            // rule could not launch its host activity without one.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppContextHolder.contextRef = WeakReference(app)
            ApplicationHolder.applicationContext = app
            ContextHolder.instance = ContextHolder(app)
            // With both location permissions already held, the screen can go straight on to taking
            // a fix.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Runs after the context holders and permissions are in place; tearDown stops it
            // again.
            MapTrackBackgroundController.initialize(app)
            val global = GlobalViewModel()
            // The same GlobalViewModel goes to both the HTTP client and Ktorfit, and it receives
            // the login token further down.
            val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
            val api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(http, global))
            val phone = "13900006364"
            // The verification code is read back from the server with lastCode rather than
            // received, and the phone string is converted to a Long for LoginDTO.
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
            global.token = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData().token
            // The local api above shadows the property, so the qualified name is needed to store
            // it.
            this@MapTrackContentTest.api = api
            // MapTrackViewModel is registered as a viewModel factory next to the singletons, for
            // screens that take their view model from Koin rather than as an argument.
            startKoin { modules(module { single<ServerApi> { api }; single<HttpClient> { http }; single<Application> { app }; viewModel { MapTrackViewModel() } }) }
            Unit
        }
    }

    /**
     * Order 1 builds the compose host only after the setup rule has run.
     */
    @get:Rule(order = 1)
    val rule = createComposeRule()

    @After
    fun tearDown() {
        // The background controller is stopped first and the server last. Koin's global context
        // has to be stopped because a second startKoin in the next test would otherwise fail.
        MapTrackBackgroundController.stop()
        stopKoin()
        server.stop()
    }

    @Test
    fun aFixShowsTheSportPickerAndItsStartButtonStartsRecording() {
        // Built directly rather than through Koin, and passed both as viewModel and, through its
        // collected state, as state.
        val vm = MapTrackViewModel()
        // Compose state, so assigning a fix later recomposes the content with a new
        // currentLocation.
        var fix: LocationCoordinate? by androidx.compose.runtime.mutableStateOf(null)
        rule.setContent {
            val state by vm.collectAsState()
            MapTrackContent(
                recordId = null,
                mapConfig = MapConfig(proxyBaseUrl = server.baseUrl),
                camera = MapDefaultCamera,
                tileCache = null,
                viewModel = vm,
                signalText = "GPS",
                accuracyText = null,
                onBack = {},
                onFinish = {},
                onLocate = {},
                onRecenter = {},
                state = state.copy(currentLocation = fix),
                entryLocationResolved = true,
                onMapReady = {},
                onFinishClick = {},
                sheetExpanded = false,
                onSheetExpandedChange = {},
            )
        }
        // no fix yet: the waiting overlay stands in for the map
        rule.onNodeWithText(runBlocking { getString(Res.string.map_track_location_waiting) }).assertExists()

        // Once a fix is set, the overlay gives way to the sport picker, whose start button is
        // found by its localized content description.
        fix = LocationCoordinate(30.0, 121.0, 4.0)
        rule.onNodeWithContentDescription(runBlocking { getString(Res.string.map_track_start_workout_cd) }).performClick()
        // The phase changes asynchronously after the click, so the test waits up to 10 s, then
        // asserts for a plain failure message.
        rule.waitUntil(10_000) { vm.container.stateFlow.value.phase == TrackPhase.RECORDING }
        assertEquals(TrackPhase.RECORDING, vm.container.stateFlow.value.phase)
    }

    /** Whether the screen shows a good share of pixels in the colour of the [tile] image. */
    private fun showsTiles(tile: ByteArray): Boolean {
        // The reference colour is the top-left pixel of the decoded tile image.
        val colour = Color(BitmapFactory.decodeByteArray(tile, 0, tile.size).getPixel(0, 0))
        val pixels = rule.onRoot().captureToImage().toPixelMap()
        // Only every fourth column and row is sampled, so each match stands for a 4×4 block of 16
        // pixels.
        val count = (0 until pixels.width step 4).sumOf { x -> (0 until pixels.height step 4).count { y -> pixels[x, y] == colour } }
        // The result is true when the estimated matching area is more than a quarter of the
        // screen. For example, a 400×800 capture has 320000 pixels; its sampled grid is 100×200,
        // and more than 5000 of those sampled points must match.
        return count * 16 > pixels.width * pixels.height / 4
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which showsTiles reads from the
     * captured image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedTrackOpensInTheRecordViewOnTheCachedTilesAndItsCloseButtonGoesBack() {
        val start = 1_767_000_000_000
        // Two points, the second stamped at the track's end time.
        val points = listOf(TrackPointVO(39.90, 116.30, start), TrackPointVO(39.91, 116.31, start + 600_000))
        val id = runBlocking {
            // Saved as the logged-in user with distance 1500.0, the same figure the expected title
            // is formatted from.
            api.saveSportTrack(SaveSportTrackDTO(SportType.RUNNING, start, start + 600_000, 600, 1500.0, 80.0, null, 9.0, points))
                .requireData().id
        }
        var back = false
        // Setting open to false takes the screen out of composition, and setting it back to true
        // builds a fresh MapTrackScreen.
        var open by mutableStateOf(true)
        rule.setContent { if (open) MapTrackScreen(recordId = id, onBack = { back = true }, onOpenRecords = {}) }
        // The expected title is built from the same resources and formatDistanceKm, joined with "
        // · ", so it follows the current locale and formatting.
        val title = runBlocking {
            getString(Res.string.map_track_sport_running) + " \u00b7 " +
                getString(Res.string.map_track_unit_distance, formatDistanceKm(1500.0))
        }
        // onAllNodesWithText gives an empty list while the record loads, instead of failing as a
        // single-node lookup would.
        rule.waitUntil(10_000) { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        // the map asks the server's tile route through the proxy, draws its tiles and keeps them on disk
        val cached = { File(RuntimeEnvironment.getApplication().cacheDir, "map_tiles").listFiles { f -> f.name.endsWith(".tile") }.orEmpty() }
        // Tiles arrive over the network and then have to be drawn, hence the 60 s timeout.
        rule.waitUntil(60_000) { showsTiles(tilePng("vec")) }
        // At least one cached .tile file must hold exactly the bytes the server sent.
        assertEquals(true, cached().any { it.readBytes().contentEquals(tilePng("vec")) })

        // opened again, the map draws what the disk cache holds
        open = false
        // Lets the screen leave composition before its cached files are overwritten.
        rule.waitForIdle()
        // Every cached tile now holds the ter image, while the server gave this route the vec
        // image. Seeing ter on screen afterwards therefore shows the tiles were read from disk.
        cached().forEach { it.writeBytes(tilePng("ter")) }
        open = true
        rule.waitUntil(60_000) { showsTiles(tilePng("ter")) }
        // The back button is found by its localized content description, and its onBack sets back.
        rule.onNodeWithContentDescription(runBlocking { getString(Res.string.back) }).performClick()
        rule.waitForIdle()
        assertEquals(true, back)
    }
}
