/*
 * Tests DeviceConnectionCoordinator against one StubServer that the whole class shares;
 * @BeforeClass starts it and @AfterClass stops it. Each test signs a new phone number in through
 * the app's own NetworkModule stack: it sends a code, reads the code back from the server, and
 * logs in. The resulting GlobalViewModel, HttpClient, ServerApi and user id come back in a Signed
 * holder. Each test stops its coordinator and closes its client in a finally block, so this
 * cleanup also runs when an assertion fails.
 */
package com.sollavik.ancode.bluetooth

import androidx.test.core.app.ApplicationProvider
import com.splendo.kaluga.base.ApplicationHolder
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.background.DevicePresenceClient
import com.sollavik.ancode.background.UserOnlineCache
import com.sollavik.ancode.testing.AndroidProcess
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceConnectionCoordinatorTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(0).start()
            // The property is set once for the class, after start(), because only then does
            // baseUrl carry the chosen port.
            System.setProperty("ancode.server.url", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Holds everything a test needs from one sign-in: the shared token holder, the HTTP client to
     * close afterwards, the API, and the user id.
     */
    private class Signed(val global: GlobalViewModel, val http: io.ktor.client.HttpClient, val api: com.sollavik.ancode.network.ServerApi, val userId: Long)

    /** The app's own client stack, signed in as a fresh user of the stand-in server. */
    private suspend fun signIn(phone: String): Signed {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.contextRef = WeakReference(context)
        ApplicationHolder.applicationContext = context
        /**
         * AndroidProcess.start() is called only after both context holders point at the test
         * application.
         */
        AndroidProcess.start()
        val global = GlobalViewModel()
        val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
        val api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(http, global))
        api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
        /**
         * lastCode reads back the code the server just issued for this phone, so login gets a
         * valid code.
         */
        val login = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData()
        global.token = login.token
        return Signed(global, http, api, login.user.id.toLong())
    }

    @Test
    fun scheduledSyncSkipsTheScanWhenNoBoundDeviceMayBeConnected() = runBlocking {
        // The let builds a Pair (api, http), and the destructuring reads its parts in that order.
        val (api, http) = signIn("13912340077").let { it.api to it.http }
        val coordinator = DeviceConnectionCoordinator(api)

        // nothing bound yet
        assertEquals(DeviceConnectionCoordinator.ScheduledSyncResult.NoBoundDevices, coordinator.runScheduledSync())

        // the only bound band was disconnected by hand (stored lowercase, matched in any case): still nothing to scan for
        val mac = "AA:BB:CC:00:77:01"
        api.bindDevice(BindDeviceDTO(mac, "Band-7", DeviceType.WATCH, Manufacturer.VEEPOO)).requireData()
        // The MAC is added in upper case, so this also checks that the match ignores case.
        ManuallyDisconnectedDevices.add(mac)
        try {
            assertEquals(DeviceConnectionCoordinator.ScheduledSyncResult.NoBoundDevices, coordinator.runScheduledSync())
        } finally {
            // The set of manually disconnected devices is shared, so the entry is removed even if
            // the assertion fails.
            ManuallyDisconnectedDevices.remove(mac)
            coordinator.stop()
            http.close()
        }
    }

    @Test
    fun presenceSocketFillsTheOnlineCacheAndMarksItStaleWhenItEnds() = runBlocking {
        val user = signIn("13912340078")
        val coordinator = DeviceConnectionCoordinator(user.api)
        val client = DevicePresenceClient(user.http, user.api, NetworkModule.provideJson(), user.global, coordinator)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // client.run gets the same scope, so cancelling the scope ends both the socket and
        // anything the client launches in it.
        val run = scope.launch { client.run(scope) }
        try {
            // the server's list names this user online as soon as the socket is open
            withTimeout(10.seconds) { UserOnlineCache.hasSnapshot.first { it } }
            assertTrue(UserOnlineCache.isOnline(user.userId))
        } finally {
            scope.cancel()
            // Joining after the cancel waits for the client to finish ending, so the stale flag is
            // checked only once the run is done.
            run.join()
            coordinator.stop()
            user.http.close()
        }
        // After the socket ends, the cache must report that it holds no snapshot.
        assertFalse(UserOnlineCache.hasSnapshot.value)
    }
}
