/*
 * Runs AnTongOperationViewModel under Robolectric, first against a local HTTP stub for the
 * firmware check and then against a simulated radio box for link loss and reconnection. Each test
 * gets a fresh StubServer, started before it and stopped after it. The link tests advance the main
 * looper's clock in small steps with short real sleeps, so the radio's own threads keep pace with
 * simulated time. A GATT connection interceptor on the remote device makes the box refuse
 * connections, which lets the tests count reconnect attempts and catch any exception that escapes
 * onto the main thread.
 */
package com.sollavik.ancode.feature.iot.antong

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Looper
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState
import com.sollavik.ancode.testing.AndroidProcess
import com.juul.kable.PlatformAdvertisement
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import stubs.band.AnTongBox
import stubs.band.BandRadio
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareCheckTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // start returns the server itself, so the tests can read its port.
        server = StubServer().start()
    }

    @After
    fun tearDown() {
        // Stops the server that setUp started; one test stops it earlier so that its port is
        // closed.
        server.stop()
    }

    /** The advertisement Kable makes from a scan result of the device. */
    private fun advertisement(mac: String = "11:22:33:44:55:66"): PlatformAdvertisement {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val device = manager.adapter.getRemoteDevice(mac)
        // Builds a scan result with no scan record, an RSSI of -50 and a zero timestamp.
        val scanResult = ScanResult(device, null, -50, 0L)
        // The Kable Android advertisement class is built reflectively by name with its constructor
        // made accessible, wrapping the scan result.
        return Class.forName("com.juul.kable.ScanResultAndroidAdvertisement")
            .getDeclaredConstructor(ScanResult::class.java)
            .apply { isAccessible = true }
            .newInstance(scanResult) as PlatformAdvertisement
    }

    @Test
    fun firmwareCheckAgainstTheOtaServerReportsTheAvailableUpdate() = runBlocking {
        val session = AnTongOperationViewModel(advertisement())
        // Called inside runBlocking and awaited, so otaState already holds the outcome when it is
        // read on the next line.
        session.checkFirmwareUpdate("http://127.0.0.1:${server.port}")
        val ota = session.otaState.value
        // The whole state string serves as the failure message, so a wrong status shows every
        // field.
        assertEquals(ota.toString(), OtaStatus.AVAILABLE, ota.status)
        assertEquals("1.0.0", ota.latestVersion)
        // The stub reports a size of 64 KiB.
        assertEquals(64 * 1024L, ota.fileSize)
        assertEquals("固件 1.0.0", ota.releaseNotes)
        assertTrue(ota.error == null)
    }

    @Test
    fun unreachableOtaServerFailsTheCheck() = runBlocking {
        val session = AnTongOperationViewModel(advertisement())
        // The port is read before stopping, so the URL points at a port with nothing listening.
        val port = server.port
        server.stop()
        session.checkFirmwareUpdate("http://127.0.0.1:$port")
        assertEquals(OtaStatus.FAILED, session.otaState.value.status)
    }

    /** Runs the main looper for [millis] of its clock, in step with the radio's threads. */
    private fun idle(millis: Long) = repeat((millis / 50).toInt()) {
        // Each step advances the looper by 50 ms and then sleeps 20 ms of real time; 2,000 ms
        // gives 40 steps, and any remainder under 50 ms is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** The device at [mac] refuses each connection (the link fails as it opens); [onAttempt] runs for each. */
    private fun refuseConnections(mac: String, onAttempt: () -> Unit = {}) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // The interceptor runs on every connection attempt to this device instead of a real
        // connection.
        shadowOf(manager.adapter.getRemoteDevice(mac)).setGattConnectionInterceptor { gatt ->
            onAttempt()
            val callback = Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback
            // The failure arrives on a separate thread after 20 ms, so the connect call returns
            // before the state change is reported.
            Thread { Thread.sleep(20); callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED) }.start()
        }
    }

    @Test
    fun aBoxThatRefusesTheReconnectDoesNotCrashTheApp() {
        AndroidProcess.start()
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Any exception that would reach the main thread is collected here instead; the previous
        // handler is put back in finally.
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        val box = AnTongBox("E0:11:22:33:44:88")
        try {
            // use closes the radio when the block ends, even if an assertion fails.
            BandRadio(box).use { radio ->
                val session = AnTongOperationViewModel(advertisement(box.mac))
                // Two seconds of looper time let the first connection complete before the link is
                // checked.
                idle(2_000)
                assertEquals(BleLinkState.Connected, session.state.value.linkState)
                // the box goes out of range: the link drops and every connection is refused
                refuseConnections(box.mac)
                radio.dropLink(box.mac)
                idle(4_000)
                // An empty list means no exception escaped during four seconds of refused
                // reconnects.
                assertEquals(listOf<Throwable>(), crashes)
            }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun theReconnectLoopEndsOnSuccessAndStopsAtItsLimit() {
        AndroidProcess.start()
        val box = AnTongBox("E0:11:22:33:44:99")
        BandRadio(box).use { radio ->
            val session = AnTongOperationViewModel(advertisement(box.mac))
            idle(2_000)
            // the link drops; the first attempt, 3 s on, reconnects and no further attempt follows
            radio.dropLink(box.mac)
            // Twelve seconds cover the first attempt at 3 s with room for more; a reconnectAttempt
            // of 1 shows that no second attempt ran.
            idle(12_000)
            assertEquals(BleLinkState.Connected, session.state.value.linkState)
            assertEquals(1, session.state.value.reconnectAttempt)
            // out of range: each refused attempt reports Disconnected, yet the attempts stop at five
            val attempts = AtomicInteger()
            refuseConnections(box.mac) { attempts.incrementAndGet() }
            radio.dropLink(box.mac)
            // Thirty seconds would allow more than five attempts, so a count of exactly 5 shows
            // that the loop stops at its limit.
            idle(30_000)
            assertEquals(5, attempts.get())
        }
    }
}
