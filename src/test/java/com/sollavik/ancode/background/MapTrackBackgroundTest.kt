/*
 * Tests the map-track background recording path under Robolectric. MapTrackBackgroundController is
 * initialized with the application, and start() asks for MapTrackForegroundService through an
 * intent. Each test then builds that service from the intent and drives its lifecycle with
 * Robolectric service controllers. The controller is a process-wide object, so each test
 * initializes it itself and tearDown stops it. The overlay tests also turn on the draw-over-apps
 * setting and count windows through the window manager shadow.
 */
package com.sollavik.ancode.background

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapTrackBackgroundTest {

    /**
     * The getter reads the Robolectric application again on each access, so it always names the
     * application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The controller's state outlives a single test, so recording is stopped after every test,
        // including tests that never started it.
        MapTrackBackgroundController.stop()
    }

    @Test
    fun recordingStartsTheForegroundServiceOnlyWithLocationPermission() {
        MapTrackBackgroundController.initialize(app)
        // With neither location permission, start() returns false and sends no intent, so the
        // started-service queue is empty.
        assertFalse(MapTrackBackgroundController.start())
        assertEquals(null, shadowOf(app).nextStartedService)

        // Coarse location alone is enough for start() to succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(MapTrackBackgroundController.start())
        val intent = shadowOf(app).nextStartedService
        assertEquals(MapTrackForegroundService::class.java.name, intent.component?.className)
        // The service is rebuilt below from this same intent, so its class and action are what the
        // service sees in onStartCommand.
        assertEquals("com.sollavik.ancode.action.MAP_TRACK_START", intent.action)

        // The service goes to the foreground with its ongoing notification and keeps running.
        val controller = Robolectric.buildService(MapTrackForegroundService::class.java, intent).create()
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand, where the service
        // must post its foreground notification.
        controller.startCommand(0, 1)
        val service = controller.get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertFalse(shadowOf(service).isStoppedBySelf)

        MapTrackBackgroundController.stop()
        // stop() sends a stop request for the same service class, read from the shadow's queue of
        // stopped services.
        assertEquals(MapTrackForegroundService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun aServiceKilledWhileRecordingRestartsAtMostOnceInTenSeconds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // well past any restart an earlier test may have made
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        MapTrackBackgroundController.initialize(app)
        assertTrue(MapTrackBackgroundController.start())
        val intent = shadowOf(app).nextStartedService

        // the system kills the service while recording: it is started again, but not twice within 10 s
        Robolectric.buildService(MapTrackForegroundService::class.java, intent).create().startCommand(0, 1).destroy()
        // The first destroy while recording queues exactly one restart.
        assertEquals(MapTrackForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // Only 5 s have passed since that restart, which is inside the 10 s window, so the next
        // destroy must queue nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        Robolectric.buildService(MapTrackForegroundService::class.java, intent).create().startCommand(0, 1).destroy()
        assertEquals(null, shadowOf(app).nextStartedService)
        // 5 s + 6 s = 11 s since the last restart, past the 10 s window, so this destroy restarts
        // the service again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        Robolectric.buildService(MapTrackForegroundService::class.java, intent).create().startCommand(0, 1).destroy()
        assertEquals(MapTrackForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        // once the workout is finished, a destroyed service stays down
        MapTrackBackgroundController.stop()
        // 11 s is also past the window, so here the only reason no restart is queued is that
        // recording has stopped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        Robolectric.buildService(MapTrackForegroundService::class.java, intent).create().startCommand(0, 1).destroy()
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun overlayCardShowsTheLatestTrackNumbersAndCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The card is only drawn when the system reports that the app may draw over other apps.
        ShadowSettings.setCanDrawOverlays(true)
        MapTrackBackgroundController.initialize(app)
        assertTrue(MapTrackBackgroundController.start())
        // The service is built from an empty Intent, so showing the card does not depend on the
        // start action.
        val service = Robolectric.buildService(MapTrackForegroundService::class.java, Intent()).create().startCommand(0, 1).get()
        // The elapsed value is 90_061_000 ms = 90_061 s = 25 h + 61 s, which must read "25:01:01",
        // so the hours do not wrap at 24. A distance of 1234.0 must show as "1.23".
        MapTrackBackgroundController.updateOverlay(39.9, 116.4, 1234.0, 90_061_000L, listOf(39.9 to 116.4, 39.91 to 116.41))
        // Idling runs the overlay update posted to the main looper before the card is shown.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(service.showTrackOverlay())
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(android.content.Context.WINDOW_SERVICE))
        val windows = windowManager.views
        assertEquals(1, windows.size)
        val texts = mutableListOf<String>()
        // A recursive walk that gathers the text of every TextView in the card's view tree.
        fun collect(v: android.view.View) {
            if (v is android.widget.TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(windows.single())
        // The collected texts are the failure message, so a failed run shows what was drawn. One
        // TextView must hold both the distance and the duration.
        assertTrue(texts.toString(), texts.any { "1.23" in it && "25:01:01" in it })

        service.hideTrackOverlay()
        assertEquals(0, windowManager.views.size)
    }

    @Test
    fun leavingTheAppWhileRecordingShowsTheCardAndReturningHidesIt() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowSettings.setCanDrawOverlays(true)
        MapTrackBackgroundController.initialize(app)
        assertTrue(MapTrackBackgroundController.start())
        val service = Robolectric.buildService(MapTrackForegroundService::class.java, Intent()).create().startCommand(0, 1).get()
        // The service's window manager shadow also lists the windows of the activities started
        // below.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(android.content.Context.WINDOW_SERVICE))
        // The activity's own window is listed too; the card is the overlay-type window.
        fun cards() = windows.views.count {
            (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        // enableOverlay must return true before activity changes are watched for leaving and
        // returning.
        assertTrue(MapTrackBackgroundController.enableOverlay())

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // Another activity starting within 700 ms of the last stop (an activity switch) shows nothing.
        first.pause().stop()
        // 500 ms after the first stop is still inside the 700 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The second activity started 500 ms after the stop, under 700 ms, so this counts as a
        // switch and no card appears.
        assertEquals(0, cards())

        second.pause().stop()
        // A full 700 ms idle with no activity started lets the delayed show run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(1, cards())

        Robolectric.buildActivity(Activity::class.java).setup()
        // Starting a new activity removes the card at once, with no idling needed.
        assertEquals(0, cards())
    }
}
