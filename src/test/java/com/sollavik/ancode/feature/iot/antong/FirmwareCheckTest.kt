package com.sollavik.ancode.feature.iot.antong

import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import com.juul.kable.PlatformAdvertisement
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareCheckTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The advertisement Kable makes from a scan result of the device. */
    private fun advertisement(): PlatformAdvertisement {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val device = manager.adapter.getRemoteDevice("11:22:33:44:55:66")
        val scanResult = ScanResult(device, null, -50, 0L)
        return Class.forName("com.juul.kable.ScanResultAndroidAdvertisement")
            .getDeclaredConstructor(ScanResult::class.java)
            .apply { isAccessible = true }
            .newInstance(scanResult) as PlatformAdvertisement
    }

    @Test
    fun firmwareCheckAgainstTheOtaServerReportsTheAvailableUpdate() = runBlocking {
        val session = AnTongOperationViewModel(advertisement())
        session.checkFirmwareUpdate("http://127.0.0.1:${server.port}")
        val ota = session.otaState.value
        assertEquals(ota.toString(), OtaStatus.AVAILABLE, ota.status)
        assertEquals("1.0.0", ota.latestVersion)
        assertEquals(64 * 1024L, ota.fileSize)
        assertEquals("固件 1.0.0", ota.releaseNotes)
        assertTrue(ota.error == null)
    }

    @Test
    fun unreachableOtaServerFailsTheCheck() = runBlocking {
        val session = AnTongOperationViewModel(advertisement())
        val port = server.port
        server.stop()
        session.checkFirmwareUpdate("http://127.0.0.1:$port")
        assertEquals(OtaStatus.FAILED, session.otaState.value.status)
    }
}
