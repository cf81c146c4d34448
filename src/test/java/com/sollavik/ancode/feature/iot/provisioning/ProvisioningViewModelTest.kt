package com.sollavik.ancode.feature.iot.provisioning

import android.app.Application
import android.os.Looper
import com.sollavik.ancode.feature.iot.antong.ProvisioningStatus
import com.sollavik.ancode.testing.AndroidProcess
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.band.AnTongBox
import stubs.band.BandRadio

/** Provisioning an IoT box found on the air; with none connected, the commands stop with the message the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProvisioningViewModelTest {

    @Before
    fun setUp() {
        AndroidProcess.start()
    }

    @Test
    fun withoutADeviceProvisioningAndWifiScanAskForAConnection() {
        val vm = ProvisioningViewModel()
        vm.onSsidChanged("Home")
        vm.onPasswordChanged("secret")
        vm.provision()
        assertEquals("设备未连接", vm.uiState.value.operationError)

        vm.clearError()
        vm.startFirmwareUpgrade(vm.otaServerUrl.value)
        assertEquals("设备未连接", vm.uiState.value.operationError)

        vm.scanWifi()
        assertEquals(WifiScanUiState.Failed("设备未连接，无法扫描 WiFi，请手动输入名称"), vm.wifiScanState.value)
        // the failure stays visible; a stop only resets a scan in progress
        vm.stopWifiScan()
        assertEquals(WifiScanUiState.Failed("设备未连接，无法扫描 WiFi，请手动输入名称"), vm.wifiScanState.value)
    }

    /** Runs the main looper, its clock in step with the radio's threads, until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }

    @Test
    fun aBoxOnTheAirIsFoundConnectedAndJoinsTheWrittenNetwork() {
        val box = AnTongBox("E0:11:22:33:44:66")
        BandRadio(box).use {
            val vm = ProvisioningViewModel()
            // the scan connects to the first box it hears and reads its device info
            vm.startScan()
            idleUntil { vm.uiState.value.isReady && vm.uiState.value.deviceInfo != null }
            assertEquals(box.version, vm.uiState.value.deviceInfo!!.version)

            // SSID (trimmed) and password go to their characteristics, then the start command; the box reports joining
            vm.onSsidChanged(" Home ")
            vm.onPasswordChanged("secret 1")
            vm.provision()
            idleUntil { vm.uiState.value.deviceInfo?.wifiConnected == true }
            assertEquals(ProvisioningStatus.CONNECTED, vm.uiState.value.provisioning.status)
            assertEquals("Home" to "secret 1", box.ssid to box.password)
            assertEquals(null, vm.uiState.value.operationError)
            vm.disconnect()
        }
    }

    @Test
    fun aDisconnectedBoxLeavesTheClearedStateAlone() {
        BandRadio(AnTongBox("E0:11:22:33:44:77")).use {
            val vm = ProvisioningViewModel()
            vm.startScan()
            idleUntil { vm.uiState.value.isReady }
            val settle = { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
            settle() // the session's first reads are answered
            // the old session's closing reports no longer reach the cleared page
            vm.disconnect()
            settle()
            assertEquals(ProvisioningUiState(), vm.uiState.value)
        }
    }
}
