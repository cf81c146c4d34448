/*
 * Runs the dashboard's sync against a VeepooBand and a StubServer. setUp signs a user in and
 * builds the api, Koin module and coordinator; the test then binds the band through
 * DeviceViewModel's scan and connectAndBind, opens HealthDashboardViewModel, moves it to yesterday
 * and calls syncSelectedDevice. View-model work runs on the Robolectric main looper, so every wait
 * goes through await, which idles that looper between checks. ConnectedDeviceManager, Koin and the
 * server URL property outlive a single test, so tearDown undoes them.
 */
package com.sollavik.ancode.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.splendo.kaluga.base.ApplicationHolder
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.testing.AndroidProcess
import java.lang.ref.WeakReference
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.band.BandRadio
import stubs.band.VeepooBand
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * The dashboard's "sync now" against a stand-in band and the stand-in backend: the band is
 * bound through the device screen's own path, then the dashboard reads it over BLE, uploads what it
 * read and shows the server's figures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view models alone, without the app's start chain
class HealthDashboardSyncTest {
    private lateinit var server: StubServer
    private lateinit var api: ServerApi
    private lateinit var coordinator: DeviceConnectionCoordinator
    /**
     * Every collector that await launches runs in this scope, so cancelling it in tearDown ends
     * them all.
     */
    private val screen = MainScope()
    // the band's clock is the phone's: the app drops records later than now, so the test shows
    // yesterday, whose two records (08:30, 12:30) have passed at any time of day
    private val band = VeepooBand("D4:11:22:33:44:77")
    private lateinit var radio: BandRadio

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.contextRef = WeakReference(context)
        ApplicationHolder.applicationContext = context
        AndroidProcess.start()
        // Clears any device list or selection cached by an earlier test in the same process before
        // the dashboard reads it.
        PageDataCache.clear()
        val url = System.getProperty("ancode.server.url")
            ?: "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}".also { System.setProperty("ancode.server.url", it) }
        server = StubServer(url.substringAfterLast(':').trimEnd('/').toInt()).start()
        val global = GlobalViewModel()
        api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(NetworkModule.provideHttpClient(NetworkModule.provideJson(), global), global))
        // The view models get this same GlobalViewModel, which holds the token set below.
        // startKoin refuses a second start, so tearDown must call stopKoin.
        startKoin { modules(module { single { global }; single<ServerApi> { api }; single { FamilyApi(api) } }) }
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000077")
            // The code comes from the server's record of the code it issued to this number.
            val login = api.login(LoginDTO(13800000077L, code = server.lastCode("13800000077"))).data!!
            global.token = login.token
            global.setUserInfo(login.user)
        }
        coordinator = DeviceConnectionCoordinator(api)
        radio = BandRadio(band)
    }

    @After
    fun tearDown() {
        // ConnectedDeviceManager is shared by every test, so its sessions are dropped before the
        // next test starts.
        ConnectedDeviceManager.clear()
        screen.cancel()
        coordinator.stop()
        radio.close()
        stopKoin()
        server.stop()
    }

    private fun <S : Any> await(vm: ContainerHost<S, *>, seconds: Int = 30, done: (S) -> Boolean): S {
        // Each call adds one more collector, which keeps the state flow subscribed as a screen
        // would.
        screen.launch { vm.container.stateFlow.collect {} }
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // idle runs only tasks already due, without moving the clock. The deadline is wall
            // time, so the default 30 s allows up to about 1500 checks at 20 ms each.
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.container.stateFlow.value
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("state never settled: ${vm.container.stateFlow.value}")
    }

    @Test
    fun syncNowReadsTheBandAndShowsWhatItUploaded() {
        val devices = DeviceViewModel(coordinator)
        await(devices) { !it.isLoading }
        devices.startScan()
        val found = await(devices) { s -> s.discoveredDevices.isNotEmpty() }.discoveredDevices.single()
        var bound: Boolean? = null
        devices.connectAndBind(found.mac, found.deviceModel, found.manufacturer, found.deviceName, { bound = true }, { bound = false })
        // The predicate ignores the state and only pumps the looper until the bind callback sets
        // bound.
        await(devices) { bound != null }
        assertEquals(true, bound)

        val dashboard = HealthDashboardViewModel()
        val before = await(dashboard) { !it.devicesLoading && !it.dashboardLoading && it.selectedDeviceMac != null }
        // uppercase makes the check pass even if the selected address is stored in a different
        // case.
        assertEquals(band.mac, before.selectedDeviceMac!!.uppercase())
        // takeIf turns a step count of 0 into null, so either missing data or zero steps passes.
        assertEquals(null, before.dashboardData.sportDashboardData?.step?.takeIf { it > 0 })
        // Yesterday's java.time date is carried into kotlinx.datetime through its ISO text form.
        dashboard.selectDate(kotlinx.datetime.LocalDate.parse(LocalDate.now().minusDays(1).toString()))
        await(dashboard) { !it.dashboardLoading && it.selectedDate.toString() == LocalDate.now().minusDays(1).toString() }

        dashboard.syncSelectedDevice()
        // Waits for the sync to end and the reloaded figures to show steps; the limit is 60 s
        // because the BLE read and the upload come before the reload.
        val after = await(dashboard, 60) { !it.isSyncing && (it.dashboardData.sportDashboardData?.step ?: 0) > 0 }
        // 08:30 gives 40 * 8 + 30 steps, 12:30 gives 40 * 12 + 30
        assertEquals(350 + 510, after.dashboardData.sportDashboardData!!.step)
        // the heart rate travels as the records' per-minute readings: 12:30 gives 72, 73, 74, 73, 72
        assertEquals(73, after.dashboardData.heartRateData?.value)
        // Confirms that the reload after the sync has finished, not only the sync itself.
        assertFalse(after.dashboardLoading)
    }
}
