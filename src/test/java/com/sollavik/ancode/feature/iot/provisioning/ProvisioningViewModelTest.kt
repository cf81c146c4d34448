package com.sollavik.ancode.feature.iot.provisioning

import android.app.Application
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J37: with no IoT box connected, the provisioning commands stop with the message the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProvisioningViewModelTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(TuulboxCoroutinesInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(KableInitializer::class.java)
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
}
