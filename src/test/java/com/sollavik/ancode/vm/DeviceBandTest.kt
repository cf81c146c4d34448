package com.sollavik.ancode.vm

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import com.splendo.kaluga.base.ApplicationHolder
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.screen.DeviceConnectionStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
 * Device management against a stand-in band and the stand-in backend: the app's own scan, Kable
 * connection, Veepoo handshake, bind, sync and upload run through Robolectric's Bluetooth stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the device view models alone, without the app's start chain
class DeviceBandTest {
    private lateinit var server: StubServer
    private lateinit var api: ServerApi
    private lateinit var coordinator: DeviceConnectionCoordinator
    private val screen = MainScope()
    private val band = VeepooBand("D4:11:22:33:44:55")
    private lateinit var radio: BandRadio

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.contextRef = WeakReference(context)
        ApplicationHolder.applicationContext = context
        AppInitializer.getInstance(context).initializeComponent(TuulboxCoroutinesInitializer::class.java)
        AppInitializer.getInstance(context).initializeComponent(KableInitializer::class.java)
        PageDataCache.devices = null
        // the app's HTTP client reads the server address once per run, so the first stand-in server fixes it
        val url = System.getProperty("ancode.server.url")
            ?: "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}".also { System.setProperty("ancode.server.url", it) }
        server = StubServer(url.substringAfterLast(':').trimEnd('/').toInt()).start()
        val global = GlobalViewModel()
        api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(NetworkModule.provideHttpClient(NetworkModule.provideJson(), global), global))
        startKoin { modules(module { single { global }; single<ServerApi> { api }; single { FamilyApi(api) } }) }
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000055")
            val login = api.login(LoginDTO(13800000055L, code = server.lastCode("13800000055"))).data!!
            global.token = login.token
            global.setUserInfo(login.user)
        }
        coordinator = DeviceConnectionCoordinator(api)
        radio = BandRadio(band)
    }

    @After
    fun tearDown() {
        screen.cancel()
        coordinator.stop()
        radio.close()
        stopKoin()
        server.stop()
    }

    /** Subscribes as a screen does, then runs the main looper until [done]. */
    private fun <S : Any> await(vm: ContainerHost<S, *>, seconds: Int = 20, done: (S) -> Boolean): S {
        screen.launch { vm.container.stateFlow.collect {} }
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.container.stateFlow.value
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("state never settled: ${vm.container.stateFlow.value}")
    }

    private fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened; band got ${band.received.map { it[0].toInt() and 0xFF }}, links ${radio.links.keys}, sessions ${ConnectedDeviceManager.devices.values.map { it.id + ":" + it.state }}")
    }

    @Test
    fun scanBindConnectAndSyncABand() {
        val vm = DeviceViewModel(coordinator)
        await(vm) { !it.isLoading && it.devices.isEmpty() }

        // J32: the scan finds the band, the server resolves its model from the advertised name
        vm.startScan()
        val found = await(vm) { s -> s.discoveredDevices.any { it.deviceModel == "V19" } }.discoveredDevices.single()
        assertEquals(band.mac, found.mac)
        assertEquals(Manufacturer.VEEPOO, found.manufacturer)

        // connect (Veepoo handshake and battery through the GATT link), then bind on the server
        var bound: Boolean? = null
        vm.connectAndBind(found.mac, found.deviceModel, found.manufacturer, found.deviceName, { bound = true }, { bound = false })
        idleUntil { bound != null }
        assertEquals(true, bound)
        assertEquals(0xA1, band.received.first()[0].toInt() and 0xFF)

        // J31: the list shows the bound band connected, with its battery
        val listed = await(vm) { s -> s.devices.any { it.connectionStatus == DeviceConnectionStatus.Connected } }
            .devices.single()
        assertEquals(band.mac, listed.device.deviceMacAddress.uppercase())
        assertNotNull(listed.batteryData)

        // J34: a manual sync reads the band's five-minute data and uploads it
        var synced: Pair<Boolean, String>? = null
        vm.syncData(band.mac) { ok, message -> synced = ok to message }
        idleUntil(60) { synced != null }
        assertTrue(synced.toString(), synced!!.first)
        val last = runBlocking { api.getLastSync(band.mac).data }
        assertNotNull("the upload reached the server", last)
        assertTrue(band.received.any { (it[0].toInt() and 0xFF) == 0xD1 })

        ConnectedDeviceManager.clear()
    }
}
