package com.sollavik.ancode.common.permissions.location

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.splendo.kaluga.base.ApplicationHolder
import dev.garrafen.compass.tools.ContextHolder
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationProviderTest {

    private lateinit var app: Application
    private lateinit var locationManager: LocationManager
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ApplicationHolder.applicationContext = app
        // what the startup initializers do in the app
        ContextHolder.instance = ContextHolder(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLocationEnabled(true)
        // elapsedRealtime starts near zero here; a device has been up for a while
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
    }

    @After
    fun tearDown() = scope.cancel()

    private fun fix(provider: String, latitude: Double) = Location(provider).apply {
        this.latitude = latitude
        longitude = 120.0
        accuracy = 4f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Feeds the fix on the main looper until [done] holds (or 10 s pass). */
    private fun feedUntil(provider: String, latitude: Double, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(locationManager).simulateLocation(fix(provider, latitude))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun currentLocationIsTheFirstFixWithItsAccuracy() {
        val current = scope.async { LocationProvider().getCurrentLocation() }
        feedUntil(LocationManager.GPS_PROVIDER, 30.5) { current.isCompleted }
        @Suppress("OPT_IN_USAGE")
        assertEquals(LocationCoordinate(30.5, 120.0, 4.0), current.getCompleted())
    }

    @Test
    fun fallbackFixesPassOnlyWhileThePreciseSourceIsSilent() {
        val seen = Collections.synchronizedList(mutableListOf<Double>())
        scope.launch { LocationProvider().locations.collect { seen += it.latitude } }

        // no precise fix yet: the network (fallback) fix is handed on
        feedUntil(LocationManager.NETWORK_PROVIDER, 31.0) { 31.0 in seen }
        assertTrue(31.0 in seen)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(4))
        feedUntil(LocationManager.GPS_PROVIDER, 32.0) { 32.0 in seen }
        assertTrue(32.0 in seen)

        // 3.5 s after the precise fix: a fallback fix is dropped
        ShadowSystemClock.advanceBy(Duration.ofMillis(3_500))
        val quiet = System.currentTimeMillis() + 1_000
        feedUntil(LocationManager.NETWORK_PROVIDER, 33.0) { System.currentTimeMillis() > quiet }
        assertFalse(33.0 in seen)

        // 7.5 s after it (more than 5 s) the precise source counts as silent and the fallback takes over
        // (the network source itself asks for a fix at most every 3 s)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4))
        feedUntil(LocationManager.NETWORK_PROVIDER, 34.0) { 34.0 in seen }
        assertTrue(34.0 in seen)
    }
}
