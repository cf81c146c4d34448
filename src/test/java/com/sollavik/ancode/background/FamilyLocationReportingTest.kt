/*
 * Checks that FamilyLocationReporter.refresh starts or stops FamilyLocationForegroundService to
 * match the family's sharing choice held by a stub backend, and that the running service posts
 * simulated fixes to it. setUp starts the stub server and fills the context holders with the
 * application. It then starts Koin with only GlobalViewModel and the network module, and turns on
 * the location providers before initializing the reporter. The test signs in, creates a group, and
 * then changes sharing, permissions and server availability, calling refresh after each change.
 * Each result is read from Robolectric's records of started and stopped services.
 */
package com.sollavik.ancode.background

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyLocationChoice
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.module
import com.splendo.kaluga.base.ApplicationHolder
import dev.garrafen.compass.tools.ContextHolder
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.StubServer
import unnamed.AppContextHolder

/**
 * With sharing switched on in a family, the reporter starts the location service, which sends
 * the host's fixes to the backend; with sharing off it stops the service; an unanswered query changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyLocationReportingTest {

    private lateinit var server: StubServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = StubServer(0).start()
        // Set before startKoin, so the network module has the stub's address when it is built.
        System.setProperty("ancode.server.url", server.baseUrl)
        app = RuntimeEnvironment.getApplication()
        // All three holders get the same application before Koin and the reporter start, so
        // nothing started afterwards finds them empty.
        AppContextHolder.contextRef = WeakReference(app)
        ApplicationHolder.applicationContext = app
        ContextHolder.instance = ContextHolder(app)
        startKoin { modules(module { single { GlobalViewModel() } }, NetworkModule.module()) }
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLocationEnabled(true)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        FamilyLocationReporter.initialize(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Signs in through the stub's SMS flow: the code the server recorded for the phone is read
     * back with lastCode. The token is stored in GlobalViewModel before the FamilyApi call that
     * creates the group, and the group id and user id come back for memberLocation.
     */
    private fun loginInFamily(): Pair<Long, Long> = runBlocking {
        val api = GlobalContext.get().get<ServerApi>()
        val phone = "13800007676"
        api.sendVerificationCode(SmsCodeType.LOGIN_OR_REGISTER, phone)
        val vo = api.login(LoginDTO(phone.toLong(), server.lastCode(phone))).data!!
        GlobalContext.get().get<GlobalViewModel>().token = vo.token
        val group = GlobalContext.get().get<FamilyApi>().create(FamilyCreate("家", agreed = true)).data!!
        group.id to vo.user.id.toLong()
    }

    private fun setSharing(groupId: Long, shared: Boolean) = runBlocking {
        GlobalContext.get().get<FamilyApi>().setLocationSharing(groupId, FamilyLocationChoice(shared, agreed = true))
    }

    /**
     * nextStartedService removes the record it returns, so each call yields the next start not yet
     * read, or null when there is none.
     */
    private fun startedService(): Intent? = shadowOf(app).nextStartedService

    @Test
    fun sharingOnReportsTheHostLocationAndSharingOffStopsTheService() {
        val (groupId, userId) = loginInFamily()
        setSharing(groupId, true)

        // no permission: the start is skipped
        runBlocking { FamilyLocationReporter.refresh() }
        // Sharing is on but no location permission is granted yet, so refresh must record no
        // start.
        assertNull(startedService())

        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION,
        )
        runBlocking { FamilyLocationReporter.refresh() }
        assertEquals(FamilyLocationForegroundService::class.java.name, startedService()?.component?.className)

        // The recorded start does not run the service, so it is built and created here directly.
        val service = Robolectric.buildService(FamilyLocationForegroundService::class.java).create().get()
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        val familyApi = GlobalContext.get().get<FamilyApi>()
        var reported: Double? = null
        // Polls for up to 15 s of wall time. Each round advances the shadow clock by 5 s and feeds
        // the same fix from both providers. It then idles the main looper so location callbacks
        // run, and asks the backend. A failed query is caught as null, so the loop keeps going.
        val deadline = System.currentTimeMillis() + 15_000
        while (reported == null && System.currentTimeMillis() < deadline) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                shadowOf(locationManager).simulateLocation(
                    Location(provider).apply {
                        latitude = 31.23
                        longitude = 121.47
                        accuracy = 5f
                        // Both stamps come from the advanced clocks, so each fix is as new as the
                        // clock step that produced it.
                        time = System.currentTimeMillis()
                        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    },
                )
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            reported = runBlocking { runCatching { familyApi.memberLocation(groupId, userId).data?.latitude }.getOrNull() }
        }
        // The tolerance of 1e-6 allows for rounding on the way through the backend.
        assertEquals(31.23, reported!!, 1e-6)
        // Ends the service directly before sharing is switched off, since it was not started
        // through the application.
        service.onDestroy()

        setSharing(groupId, false)
        runBlocking { FamilyLocationReporter.refresh() }
        // nextStoppedService also removes what it returns, so the null check at the end sees only
        // stops made after this one.
        assertEquals(FamilyLocationForegroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        // an unanswered query leaves the service as it is: no start, no stop
        setSharing(groupId, true)
        // With the server stopped, refresh gets no answer to its query; sharing is on again, yet
        // no start and no stop may be recorded.
        server.stop()
        runBlocking { FamilyLocationReporter.refresh() }
        assertNull(startedService())
        assertNull(shadowOf(app).nextStoppedService)
    }
}
