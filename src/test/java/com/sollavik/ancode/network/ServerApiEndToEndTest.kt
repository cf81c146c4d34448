/*
 * Runs a full account flow against StubServer through the client NetworkModule builds: send a
 * code, log in with the code the server recorded, bind a band, upload two hourly samples, read the
 * day's dashboard back, then send an unknown token. The server starts once for the class, and its
 * URL is put into the ancode.server.url system property before any client is built. One
 * GlobalViewModel goes to both the HttpClient and Ktorfit. It holds the token that requests carry
 * and receives the logout and the update-required flag.
 */
package com.sollavik.ancode.network

import androidx.test.core.app.ApplicationProvider
import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.common.config.serverApiBaseUrl
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.data.exception.ApiException
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AppContextHolder
import java.lang.ref.WeakReference
import java.net.URI

/**
 * The stored-and-returned path through the app's own client stack (NetworkModule's Json, HttpClient,
 * Ktorfit with the envelope converter, ServerApi) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerApiEndToEndTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, and baseUrl carries the chosen one.
            server = StubServer(0).start()
            System.setProperty("ancode.server.url", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun loginBindUploadAndReadTheDashboardBack() = runBlocking {
        AppContextHolder.contextRef = WeakReference(ApplicationProvider.getApplicationContext())
        val global = GlobalViewModel()
        // The HttpClient and Ktorfit share one GlobalViewModel, so setting global.token below
        // changes what later requests carry, and a 401 clears the same object the test reads.
        val http = NetworkModule.provideHttpClient(NetworkModule.provideJson(), global)
        val api = NetworkModule.provideServerApi(NetworkModule.provideKtorfit(http, global))
        val phone = "13912345678"
        val mac = "AA:BB:CC:00:11:22"

        assertTrue(api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone).isSuccess())
        // The code is taken from the server, as the last code it sent to this phone, and the phone
        // number goes in as a Long.
        val login = api.login(LoginDTO(phone = phone.toLong(), code = server.lastCode(phone))).requireData()
        assertEquals(phone, login.user.phoneNo)
        // Every request from here on carries this token.
        global.token = login.token

        val bound = api.bindDevice(BindDeviceDTO(mac, "Band-1", DeviceType.WATCH, Manufacturer.VEEPOO)).requireData()
        assertEquals(mac, bound.deviceMacAddress)
        // Each pair is hour to (steps, heart rate): 09:00 has 1200 steps at 72 and 10:00 has 800
        // steps at 80, both on the same day.
        val samples = listOf(9 to (1200 to 72), 10 to (800 to 80)).map { (hour, v) ->
            OriginData3().apply {
                time = LocalDateTime(2026, 1, 5, hour, 0)
                stepValue = v.first
                rateValue = v.second
            }
        }
        assertTrue(api.uploadDeviceData(UploadDeviceDataDTO(mac, samples)).isSuccess())

        val dashboard = api.getDashboardData(mac, "2026-01-05").requireData()
        // The dashboard sums the day's steps: 1200 + 800 = 2000.
        assertEquals(2000, dashboard.sportDashboardData!!.step)
        assertNotNull(dashboard.heartRateData)
        // Another day holds nothing of this upload.
        assertNull(api.getDashboardData(mac, "2026-01-06").requireData().sportDashboardData)
        // The stand-in echoes the app's own version, so no update is required.
        assertFalse(global.updateRequiredState.value)

        // A token the server no longer knows answers 401: the converter logs the user out.
        global.token = "expired"
        // The call must throw ApiException with code 401 instead of returning a Resp.
        try {
            api.userInfo()
            fail("401 must throw")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
        }
        assertEquals("", global.token)
        assertNull(global.tokenState.value)
        // The client is closed here and not in AfterClass, because it is created inside the test.
        http.close()
    }
}
