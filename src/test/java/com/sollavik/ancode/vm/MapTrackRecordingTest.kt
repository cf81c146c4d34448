/*
 * Records a run end to end under Robolectric. Location fixes go in through the shadow
 * LocationManager, MapTrackViewModel builds a track from them, and finishing saves the track to a
 * StubServer that MapTrackRecordsViewModel then lists. setUp fills the context holders, grants
 * location permission, enables both providers, initialises MapTrackBackgroundController and logs
 * in with the code the server recorded; Koin serves only the ServerApi. The await extension acts
 * as the clock: each pass can advance the shadow clock 5 s, feed one fix from each provider, and
 * idle the main looper until the state predicate holds.
 */
package com.sollavik.ancode.vm

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.screen.MapTrackRecordsViewModel
import com.splendo.kaluga.base.ApplicationHolder
import dev.garrafen.compass.tools.ContextHolder
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.StubServer
import unnamed.AppContextHolder

/** A workout recorded from the host's location fixes is saved to the backend and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapTrackRecordingTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var locationManager: LocationManager

    @Before
    fun setUp(): Unit = runBlocking {
        // Port 0 lets StubServer pick a free port; its baseUrl is then written to
        // ancode.server.url for code that reads the address from that property.
        server = StubServer(0).start()
        System.setProperty("ancode.server.url", server.baseUrl)
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.contextRef = WeakReference(app)
        // Three holders get the same application: AppContextHolder above, Kaluga's
        // ApplicationHolder and the compass tools' ContextHolder.
        ApplicationHolder.applicationContext = app
        ContextHolder.instance = ContextHolder(app)
        // With permission granted and both providers and location services enabled, fixes from
        // either provider can be delivered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLocationEnabled(true)
        // The shadow clock starts ten minutes in, so elapsed-realtime values begin well above
        // zero.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        MapTrackBackgroundController.initialize(app)
        val global = GlobalViewModel()
        val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
        val api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(http, global))
        val phone = "13900006363"
        api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
        global.token = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData().token
        // Koin is started after login, with the logged-in ServerApi as its one binding.
        startKoin { modules(module { single<ServerApi> { api } }) }
        Unit
    }

    @After
    fun tearDown() {
        // The background controller is stopped before Koin and the server.
        MapTrackBackgroundController.stop()
        stopKoin()
        server.stop()
    }

    /**
     * Each fix lies on longitude 121.0 with 4 m accuracy and carries the wall-clock time and the
     * shadow clock's elapsed realtime.
     */
    private fun fix(provider: String, latitude: Double) = Location(provider).apply {
        this.latitude = latitude
        longitude = 121.0
        accuracy = 4f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Runs the main looper (feeding [latitude] when given) until [done] holds for the state. */
    private fun <S : Any> ContainerHost<S, *>.await(latitude: Double? = null, done: (S) -> Boolean): S {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // With no latitude the loop only idles the looper, which is enough for waiting on
            // phase changes.
            if (latitude != null) {
                // the host asks for a fix every 5 s
                ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
                // the same fix from both of the host's providers
                shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, latitude))
                shadowOf(locationManager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, latitude))
            }
            shadowOf(Looper.getMainLooper()).idle()
            container.stateFlow.value.let { if (done(it)) return it }
            // The 20 s deadline and the 50 ms pause are real time, not shadow time.
            Thread.sleep(50)
        }
        throw AssertionError("state not reached: ${container.stateFlow.value}")
    }

    @Test
    fun aTrackRecordedFromLocationFixesIsSavedAndListed() {
        val vm = MapTrackViewModel()
        vm.await(30.0) { it.currentLocation != null }
        vm.startRecording(SportType.RUNNING)
        vm.await { it.phase == TrackPhase.RECORDING }
        // about 11 m north per step, 1.5 s apart: a running pace (points closer than 1 s are dropped)
        Thread.sleep(1_500)
        var state = vm.await(30.0001) { it.recordedPoints.size >= 2 }
        Thread.sleep(1_500)
        state = vm.await(30.0002) { it.recordedPoints.size >= 3 }
        val distance = state.distanceMeters
        // Two steps of 0.0001° latitude at about 11.1 m each make 22.2 m; the 0.5 m tolerance
        // allows for the distance formula.
        assertEquals(22.2, distance, 0.5)
        assertTrue(state.avgPaceSecondsPerKm!! > 0)

        vm.finishRecording()
        val summary = vm.await { it.finishSummary != null }.finishSummary!!
        // Finishing returns the phase to SELECT, and finishSummary holds the saved track.
        assertEquals(TrackPhase.SELECT, vm.container.stateFlow.value.phase)
        assertEquals(SportType.RUNNING, summary.sportType)
        // The saved distance matches the live one to within 1 cm.
        assertEquals(distance, summary.distanceMeters, 0.01)

        // A fresh records view model reads the list from the server, which holds exactly the one
        // saved track.
        val records = MapTrackRecordsViewModel().await { it.initialLoad == InitialLoad.Ready }
        assertEquals(listOf(summary.id), records.records.map { it.id })
        assertEquals(1, records.summary.totalCount)
    }

    @Test
    fun finishingWithASinglePointSavesNothingAndReturnsToTheSportPicker() {
        val vm = MapTrackViewModel()
        vm.await(30.0) { it.currentLocation != null }
        vm.startRecording(SportType.RUNNING)
        vm.await { it.phase == TrackPhase.RECORDING && it.recordedPoints.size == 1 }
        vm.finishRecording()
        val state = vm.await { it.phase == TrackPhase.SELECT }
        // Finishing with one point gives no summary, clears the points and leaves the server's
        // list empty.
        assertEquals(null, state.finishSummary)
        assertEquals(emptyList<Any>(), state.recordedPoints)
        val records = MapTrackRecordsViewModel().await { it.initialLoad == InitialLoad.Ready }
        assertEquals(emptyList<Any>(), records.records)
    }
}
