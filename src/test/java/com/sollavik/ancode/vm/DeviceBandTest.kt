package com.sollavik.ancode.vm

import android.Manifest
import android.os.Looper
import com.sollavik.ancode.background.DeviceOnlineCache
import com.sollavik.ancode.background.DevicePresenceClient
import com.sollavik.ancode.background.DevicePresenceController
import com.sollavik.ancode.background.DevicePresenceForegroundService
import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol.FindDeviceStatus
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.splendo.kaluga.base.ApplicationHolder
import android.content.Context
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.background.ScheduledSyncWorker
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.repository.SelectedDeviceSettings
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDateTime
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
import com.sollavik.ancode.testing.AndroidProcess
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
import stubs.band.YuChengBand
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
    private lateinit var global: GlobalViewModel
    private var userId = ""

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.contextRef = WeakReference(context)
        ApplicationHolder.applicationContext = context
        AndroidProcess.start()
        PageDataCache.devices = null
        // the app's HTTP client reads the server address once per run, so the first stand-in server fixes it
        val url = System.getProperty("ancode.server.url")
            ?: "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}".also { System.setProperty("ancode.server.url", it) }
        server = StubServer(url.substringAfterLast(':').trimEnd('/').toInt()).start()
        global = GlobalViewModel()
        api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(NetworkModule.provideHttpClient(NetworkModule.provideJson(), global), global))
        coordinator = DeviceConnectionCoordinator(api)
        startKoin { modules(module { single { global }; single<ServerApi> { api }; single { FamilyApi(api) } }) }
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000055")
            val login = api.login(LoginDTO(13800000055L, code = server.lastCode("13800000055"))).data!!
            global.token = login.token
            global.setUserInfo(login.user)
            userId = login.user.id
        }
        radio = BandRadio(band)
    }

    @After
    fun tearDown() {
        // the sessions are process-wide: the next test starts without this one's
        ConnectedDeviceManager.clear()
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

        // the scan finds the band, the server resolves its model from the advertised name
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

        // the list shows the bound band connected, with its battery
        val listed = await(vm) { s -> s.devices.any { it.connectionStatus == DeviceConnectionStatus.Connected } }
            .devices.single()
        assertEquals(band.mac, listed.device.deviceMacAddress.uppercase())
        assertNotNull(listed.batteryData)

        // a manual sync reads the band's five-minute data and uploads it
        var synced: Pair<Boolean, String>? = null
        vm.syncData(band.mac) { ok, message -> synced = ok to message }
        idleUntil(60) { synced != null }
        assertTrue(synced.toString(), synced!!.first)
        val last = runBlocking { api.getLastSync(band.mac).data }
        assertNotNull("the upload reached the server", last)
        assertTrue(band.received.any { (it[0].toInt() and 0xFF) == 0xD1 })
    }

    private fun bindOnServer() = runBlocking {
        assertEquals(200, api.bindDevice(BindDeviceDTO(band.mac, "Band", DeviceType.WATCH, Manufacturer.VEEPOO)).code)
    }

    /** Connects the app's Veepoo session to the band, as the coordinator does for a bound device. */
    private fun connectSession() {
        val advertisement = runBlocking { withTimeout(10_000) { BleDeviceType.VEEPOO.client.scanner().advertisements.first() } }
        val id = ConnectedDeviceManager.connect(BleDeviceType.VEEPOO, advertisement)
        idleUntil { ConnectedDeviceManager.veepooSession(id)?.state?.value?.isReady == true }
    }

    @Test
    fun aRefusedSubscribeIsTriedAgainOnTheSameLink() {
        radio.refusedSubscribes = 1
        val advertisement = runBlocking { withTimeout(10_000) { BleDeviceType.VEEPOO.client.scanner().advertisements.first() } }
        val id = ConnectedDeviceManager.connect(BleDeviceType.VEEPOO, advertisement)
        // the band refuses the first subscribe while the link stays up; a retry on the same link takes,
        // long before the session's own 45 s limit would start a new link (the main clock moves a second at a time)
        for (second in 1..10) {
            repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            if (ConnectedDeviceManager.veepooSession(id)?.state?.value?.isReady == true) break
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        }
        assertEquals(true, ConnectedDeviceManager.veepooSession(id)?.state?.value?.isReady)
        assertEquals(0, radio.refusedSubscribes)
    }

    @Test
    fun deviceDetailSyncsRenamesAndUnbinds() {
        bindOnServer()
        connectSession()
        val vm = DeviceDetailViewModel(band.mac)
        val unbound = screen.launch { vm.container.sideEffectFlow.first { it == DeviceDetailSideEffect.Unbound } }
        val loaded = await(vm) { it.device != null && !it.isLoading && it.isSessionReady }
        assertEquals(DeviceConnectionStatus.Connected, loaded.connectionStatus)

        // a manual sync from the detail page uploads and then shows the server's last sync
        vm.sync()
        val synced = await(vm, 60) { it.lastSyncData != null && !it.isSyncing }
        assertNotNull(synced.dashboardData)

        // a rename reaches the server (the band is written only when it reports its CPU type)
        vm.renameDevice("  Runner ")
        await(vm) { it.device?.deviceName == "Runner" && !it.isRenaming }
        assertEquals("Runner", runBlocking { api.list().data!!.single().deviceName })
        assertEquals("Runner", band.name)

        // unbinding drops the link and sends the page back
        vm.unbind()
        idleUntil { unbound.isCompleted }
        assertTrue(runBlocking { api.list().data!!.isEmpty() })
        assertEquals(null, ConnectedDeviceManager.veepooSession(band.mac))
    }

    @Test
    fun deviceDetailFindsTheBandAndWritesItsHealthSettings() {
        bindOnServer()
        connectSession()
        val session = ConnectedDeviceManager.veepooSession(band.mac)!!
        val vm = DeviceDetailViewModel(band.mac)
        await(vm) { it.device != null && it.isSessionReady }

        // find device starts on the first tap and stops on the second (0xB5 0x0A, then 0x0B)
        vm.findDevice()
        idleUntil { session.findDeviceState.value.status == FindDeviceStatus.FINDING }
        vm.findDevice()
        idleUntil { session.findDeviceState.value.status == FindDeviceStatus.STOPPED }

        // the health-monitoring pages and the night SpO2 check are read, then each switch is written and confirmed
        vm.readHealthSettings()
        idleUntil { session.healthSettingsState.value.spo2NightAutoDetect != null }
        assertEquals(EFunctionStatus.SUPPORT_OPEN, session.healthSettingsState.value.customSettings!!.item(HealthMonitoringFeature.HEART_RATE).status)
        vm.setHealthMonitoringSwitch(HealthMonitoringFeature.HEART_RATE, false)
        idleUntil { session.healthSettingsState.value.customSettings?.item(HealthMonitoringFeature.HEART_RATE)?.status == EFunctionStatus.SUPPORT_CLOSE }
        assertEquals(2, band.healthPages[0][4].toInt())
        vm.setSpo2NightAutoDetect(true)
        idleUntil { session.healthSettingsState.value.spo2NightAutoDetect?.isOpen == true }
        assertEquals(listOf<Byte>(22, 0, 8, 0, 1), band.spo2Night.toList())
        assertEquals(null, session.healthSettingsState.value.error)
    }

    @Test
    fun coordinatorConnectsAndSyncsABoundBandAsItAdvertises() {
        bindOnServer()
        runBlocking { api.editArchive(EditHealthArchiveDTO(Gender.WOMAN, kotlinx.datetime.LocalDate(1985, 3, 2), 160, weightKg = 55, smokingYears = null, drinkingYears = null)) }
        // signed in, the always-on coordinator loads the bound band, hears it advertise, connects and syncs it
        coordinator.start()
        idleUntil(60) { band.received.any { (it[0].toInt() and 0xFF) == 0xE0 } }
        idleUntil { runBlocking { api.getLastSync(band.mac).data } != null }
        assertEquals(true, ConnectedDeviceManager.veepooSession(band.mac)?.state?.value?.isReady)
        // person info went first, then language, origin data and sleep
        val commands = band.received.map { it[0].toInt() and 0xFF }.filter { it in listOf(0xA3, 0xF4, 0xD1, 0xE0) }.distinct()
        assertEquals(listOf(0xA3, 0xF4, 0xD1, 0xE0), commands)
    }

    @Test
    fun presenceServiceReportsTheConnectedBandOnline() {
        bindOnServer()
        connectSession()
        DeviceOnlineCache.clear()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
        loadKoinModules(module { single { DevicePresenceClient(http, api, NetworkModule.provideJson(), global, coordinator) } })
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE)
        // the controller starts the foreground service, whose socket reports the ready band and gets it back as online
        DevicePresenceController.initialize(app)
        DevicePresenceController.start()
        val intent = shadowOf(app).nextStartedService
        assertEquals(DevicePresenceForegroundService::class.java.name, intent.component?.className)
        try {
            val service = Robolectric.buildService(DevicePresenceForegroundService::class.java, intent).create().startCommand(0, 1)
            assertNotNull(shadowOf(service.get()).lastForegroundNotification)
            try {
                idleUntil { DeviceOnlineCache.isOnline(band.mac) }
            } finally {
                service.destroy()
            }
            // stopped (sign-out) and started again (sign-in): the same client opens a new socket
            DeviceOnlineCache.clear()
            val again = Robolectric.buildService(DevicePresenceForegroundService::class.java, intent).create().startCommand(0, 1)
            try {
                idleUntil { DeviceOnlineCache.isOnline(band.mac) }
            } finally {
                again.destroy()
            }
        } finally {
            http.close()
        }
    }

    @Test
    fun aBandDisconnectedByHandReconnectsFromTheListAndSyncs() {
        bindOnServer()
        runBlocking { api.editArchive(EditHealthArchiveDTO(Gender.MAN, kotlinx.datetime.LocalDate(1990, 5, 1), 175, weightKg = 70, smokingYears = null, drinkingYears = null)) }
        connectSession()
        coordinator.start()
        val vm = DeviceViewModel(coordinator)
        await(vm) { s -> s.devices.singleOrNull()?.connectionStatus == DeviceConnectionStatus.Connected }

        // Disconnect, then Reconnect: the band comes back on a new link (its notifications enabled again) and is synced
        vm.disconnect(band.mac)
        idleUntil { ConnectedDeviceManager.veepooSession(band.mac)?.state?.value?.linkState == BleLinkState.Disconnected }
        val sent = band.received.size
        vm.reconnect(band.mac)
        idleUntil(120) { band.received.drop(sent).any { (it[0].toInt() and 0xFF) == 0xD1 } }
        await(vm) { it.devices.single().connectionStatus == DeviceConnectionStatus.Connected }
    }

    @Test
    fun aBoundRingConnectsFromTheListAndShowsItsBattery() {
        val ring = YuChengBand("C7:10:20:30:40:50")
        radio.close()
        radio = BandRadio(ring)
        runBlocking { assertEquals(200, api.bindDevice(BindDeviceDTO(ring.mac, "Ring", DeviceType.WATCH, Manufacturer.YUCHENG)).code) }
        // the list hears the bound ring and connects it; its session subscribes, sets the clock and reads the battery
        val vm = DeviceViewModel(coordinator)
        await(vm) { !it.isLoading && it.devices.size == 1 }
        idleUntil(60) { ConnectedDeviceManager.session(ring.mac)?.state?.value?.isReady == true }
        vm.refresh()
        val listed = await(vm) { s -> s.devices.single().connectionStatus == DeviceConnectionStatus.Connected }.devices.single()
        assertEquals(80, listed.batteryData?.batteryLevel)
    }

    @Test
    fun healthDeviceSelectListsLastSyncAndKeepsTheChoice() {
        bindOnServer()
        runBlocking {
            val record = OriginData3().apply { time = LocalDateTime(2026, 12, 1, 8, 30); stepValue = 100; rateValue = 70 }
            assertEquals(200, api.uploadDeviceData(UploadDeviceDataDTO(band.mac, listOf(record))).code)
        }
        val vm = HealthDeviceSelectViewModel()
        // own devices with their last sync, keyed by the normalised address
        val loaded = await(vm) { !it.loading && it.devices.isNotEmpty() && it.lastSyncMap.isNotEmpty() }
        assertEquals(LocalDateTime(2026, 12, 1, 8, 30), loaded.lastSyncMap[band.mac])

        // the choice is matched to the stored address and kept for this user
        vm.selectDevice(band.mac.lowercase())
        await(vm) { it.selectedMac == loaded.devices.single().deviceMacAddress }
        assertEquals(loaded.devices.single().deviceMacAddress, PageDataCache.selectedDeviceMac)
        assertEquals(band.mac, SelectedDeviceSettings.get(userId))
        vm.selectFilter(HealthDeviceFilter.My)
        await(vm) { it.filter == HealthDeviceFilter.My }
    }

    @Test
    fun scheduledSyncWorkerScansConnectsAndUploads() {
        bindOnServer()
        // the band gets the user's person info first, which needs a health archive with a weight
        runBlocking { api.editArchive(EditHealthArchiveDTO(Gender.MAN, kotlinx.datetime.LocalDate(1990, 5, 1), 175, weightKg = 70, smokingYears = null, drinkingYears = null)) }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> error("no progress") },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        val worker = ScheduledSyncWorker(ApplicationProvider.getApplicationContext(), params, coordinator, global)
        // one background round finds the bound band, connects, syncs it and uploads
        var result: ListenableWorker.Result? = null
        screen.launch(Dispatchers.Default) { result = worker.doWork() }
        idleUntil(120) { result != null }
        assertEquals(ListenableWorker.Result.success(), result)
        // the sync that the new connection started is the round's sync (the round doesn't start a second one) and may end after it
        idleUntil(30) { band.received.any { (it[0].toInt() and 0xFF) == 0xC8 } }
        assertNotNull(runBlocking { api.getLastSync(band.mac).data })
        assertEquals(1, band.received.count { (it[0].toInt() and 0xFF) == 0xA3 })
        // person info, language, origin data, sleep and the weather went to the band in that order
        val commands = band.received.map { it[0].toInt() and 0xFF }.filter { it in listOf(0xA3, 0xF4, 0xD1, 0xE0, 0xC8) }.distinct()
        assertEquals(listOf(0xA3, 0xF4, 0xD1, 0xE0, 0xC8), commands)
    }

    @Test
    fun syncOfABandThatIsNotConnectedIsRefusedAndReconnects() {
        bindOnServer()
        // disconnected by hand, so nothing connects it behind the test's back
        ManuallyDisconnectedDevices.add(band.mac)
        try {
            val vm = DeviceViewModel(coordinator)
            await(vm) { !it.isLoading && it.devices.size == 1 }
            var result: Pair<Boolean, String>? = null
            vm.syncData(band.mac) { ok, message -> result = ok to message }
            idleUntil { result != null }
            assertEquals(false, result!!.first)
            // the refusal starts a reconnect, which clears the manual mark so the next advertisement may connect it again
            idleUntil { !ManuallyDisconnectedDevices.contains(band.mac) }
            assertEquals(null, runBlocking { api.getLastSync(band.mac).data })
        } finally {
            ManuallyDisconnectedDevices.remove(band.mac)
        }
    }
}
