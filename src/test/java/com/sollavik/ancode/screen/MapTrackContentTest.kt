package com.sollavik.ancode.screen

import android.Manifest
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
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
import stubs.server.StubServer
import unnamed.AppContextHolder

/** J63/J64 on the map screen: waiting for a fix, the sport picker's start button, and a saved track opened from the records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapTrackContentTest {
    private val server = StubServer(0).start()
    private lateinit var api: ServerApi

    @get:Rule(order = 0)
    val setUp = object : ExternalResource() {
        override fun before() = runBlocking {
            System.setProperty("ancode.server.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppContextHolder.contextRef = WeakReference(app)
            ApplicationHolder.applicationContext = app
            ContextHolder.instance = ContextHolder(app)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            MapTrackBackgroundController.initialize(app)
            val global = GlobalViewModel()
            val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
            val api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(http, global))
            val phone = "13900006364"
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
            global.token = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData().token
            this@MapTrackContentTest.api = api
            startKoin { modules(module { single<ServerApi> { api }; single<HttpClient> { http }; viewModel { MapTrackViewModel() } }) }
            Unit
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()

    @After
    fun tearDown() {
        MapTrackBackgroundController.stop()
        stopKoin()
        server.stop()
    }

    @Test
    fun aFixShowsTheSportPickerAndItsStartButtonStartsRecording() {
        val vm = MapTrackViewModel()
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

        fix = LocationCoordinate(30.0, 121.0, 4.0)
        rule.onNodeWithContentDescription(runBlocking { getString(Res.string.map_track_start_workout_cd) }).performClick()
        rule.waitUntil(10_000) { vm.container.stateFlow.value.phase == TrackPhase.RECORDING }
        assertEquals(TrackPhase.RECORDING, vm.container.stateFlow.value.phase)
    }

    @Test
    fun aSavedTrackOpensInTheRecordViewAndItsCloseButtonGoesBack() {
        val start = 1_767_000_000_000
        val points = listOf(TrackPointVO(39.90, 116.30, start), TrackPointVO(39.91, 116.31, start + 600_000))
        val id = runBlocking {
            api.saveSportTrack(SaveSportTrackDTO(SportType.RUNNING, start, start + 600_000, 600, 1500.0, 80.0, null, 9.0, points))
                .requireData().id
        }
        var back = false
        rule.setContent { MapTrackScreen(recordId = id, onBack = { back = true }, onOpenRecords = {}) }
        val title = runBlocking {
            getString(Res.string.map_track_sport_running) + " \u00b7 " +
                getString(Res.string.map_track_unit_distance, formatDistanceKm(1500.0))
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription(runBlocking { getString(Res.string.back) }).performClick()
        rule.waitForIdle()
        assertEquals(true, back)
    }
}
