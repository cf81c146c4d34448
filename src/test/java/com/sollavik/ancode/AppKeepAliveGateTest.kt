/*
 * Checks that a signed-in start keeps routing to the keep-alive page until battery exemption and
 * notification permission are both granted, and that only then does it open Home and start the
 * session's background work. setUp builds a real ServerApi against a StubServer, puts it and the
 * shared GlobalViewModel into Koin, and signs in with the code the stub server records. The test
 * changes permissions through Robolectric shadows, collects the view model's state and side
 * effects in its own scope, and polls the state until each expected step is reached.
 */
package com.sollavik.ancode

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sollavik.ancode.background.DevicePresenceController
import com.sollavik.ancode.background.DevicePresenceForegroundService
import com.sollavik.ancode.background.NoticePollScheduler
import com.sollavik.ancode.background.ScheduledSyncScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.ServerApiConverterFactory
import com.sollavik.ancode.network.createServerApi
import com.splendo.kaluga.base.ApplicationHolder
import de.jensklingenberg.ktorfit.Ktorfit
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder

/** A signed-in start waits on the keep-alive page until battery exemption and notifications are both allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the view model alone, without the app's start chain
class AppKeepAliveGateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var global: GlobalViewModel
    private lateinit var api: ServerApi
    /**
     * Collectors launched here do what App's composition would do; cancelling this scope in
     * tearDown ends them.
     */
    private val screen = MainScope()
    /**
     * Owning the store lets tearDown clear it, which clears the view model created through it.
     */
    private val viewModels = ViewModelStore()

    @Before
    fun setUp() {
        // Both context holders are filled before the initializations below, so code that reads
        // them during those calls finds the application.
        AppContextHolder.contextRef = WeakReference(app)
        ApplicationHolder.applicationContext = app
        KeepAliveController.initialize(app)
        // what Application sets up for the session's background work
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        ScheduledSyncScheduler.initialize(app)
        NoticePollScheduler.initialize(app)
        DevicePresenceController.initialize(app)
        // Only notifications and battery exemption are varied by the test; these two grants stay
        // fixed for the presence service asserted at the end.
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE, Manifest.permission.BLUETOOTH_CONNECT)
        // the first test to start a stand-in server fixes the address for the run (BuildKonfig reads it once)
        val url = System.getProperty("ancode.server.url")
            ?: "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}".also { System.setProperty("ancode.server.url", it) }
        server = StubServer(url.substringAfterLast(':').trimEnd('/').toInt()).start()
        global = GlobalViewModel()
        val json = NetworkModule.provideJson()
        // Client, JSON and converters come from NetworkModule with the shared GlobalViewModel, so
        // token removal and version handling run as in the app; only the base URL points at the
        // stub server.
        api = Ktorfit.Builder()
            .baseUrl(server.baseUrl)
            .httpClient(NetworkModule.provideHttpClient(json, global))
            .converterFactories(ServerApiConverterFactory(global::removeToken, global::onServerVersion))
            .build()
            .createServerApi()
        // Koin serves these same two instances, so code that resolves GlobalViewModel or
        // ServerApi, such as NoticeCenter's api getter, sees the signed-in session.
        startKoin { modules(module { single { global }; single<ServerApi> { api } }) }
        runBlocking {
            api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, "13800000021")
            // The stub server keeps the code it issued for the number; data!! makes setup fail
            // outright if login returns no data.
            global.token = api.login(LoginDTO(13800000021L, code = server.lastCode("13800000021"))).data!!.token
        }
    }

    @After
    fun tearDown() {
        // The collectors are stopped first, then Koin is stopped so the next test's startKoin can
        // start it again.
        screen.cancel()
        viewModels.clear()
        stopKoin()
        server.stop()
    }

    private fun setBatteryExempt(exempt: Boolean) {
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The shadow PowerManager then reports this package's exemption as given.
        shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, exempt)
    }

    /**
     * Polls every 10 ms for up to 15 s, idling the main looper each round so posted work runs, and
     * returns the first state that satisfies done.
     */
    private fun awaitState(vm: AppViewModel, done: (AppState) -> Boolean): AppState {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.container.stateFlow.value
            if (done(state)) return state
            Thread.sleep(10)
        }
        fail("state not reached: ${vm.container.stateFlow.value}")
        // fail always throws; this line only gives the function a value of type AppState on that
        // path.
        throw AssertionError()
    }

    @Test
    fun sessionStartsOnlyOnceBothChecksPass() {
        setBatteryExempt(false)
        // Both checks start out failing, so the start must stop at the keep-alive page.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val factory = viewModelFactory { initializer { AppViewModel(global, DeviceConnectionCoordinator(api)) } }
        val vm = ViewModelProvider.create(viewModels, factory)[AppViewModel::class]
        // The side-effect collector appends to this list while the test reads it.
        val navigations = CopyOnWriteArrayList<Route>()
        // subscribed as App is, which starts the container
        screen.launch { vm.container.stateFlow.collect {} }
        screen.launch { vm.container.sideEffectFlow.collect { if (it is AppSideEffect.Navigate) navigations += it.route } }

        awaitState(vm) { it.route == Route.KeepAlive && it.initialLoad == InitialLoad.Ready }

        // back from the settings with notifications still off: the page stays
        setBatteryExempt(true)
        vm.onKeepAliveChecked()
        // Two entries are expected: the start's navigation to KeepAlive and the recheck's, with
        // notifications still denied.
        awaitState(vm) { navigations.size == 2 }
        assertEquals(listOf<Route>(Route.KeepAlive, Route.KeepAlive), navigations.toList())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        vm.onKeepAliveChecked()
        // the stand-in server recommends no start route, so the session opens Home
        awaitState(vm) { it.route == Route.Home && it.initialLoad == InitialLoad.Ready }
        // the session's background work started with it, and logging out stops it
        assertEquals(DevicePresenceForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        val work = WorkManager.getInstance(app)
        // Work counts as scheduled only if some WorkInfo for the unique name is ENQUEUED; get
        // waits at most 10 s.
        fun queued(name: String) = work.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS).any { it.state == WorkInfo.State.ENQUEUED }
        assertTrue(queued("ancode-notice-poll") && queued("ancode-periodic-health-sync"))
        vm.logout()
        // After logout, neither unique work may still be ENQUEUED.
        assertFalse(queued("ancode-notice-poll") || queued("ancode-periodic-health-sync"))
        assertEquals(DevicePresenceForegroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }
}
