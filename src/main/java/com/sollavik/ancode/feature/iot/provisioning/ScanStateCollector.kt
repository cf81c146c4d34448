/*
 * Marks scanning as stopped once the locator leaves Scanning.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.bluetooth.core.scanner.DeviceLocator
import kotlinx.coroutines.flow.update

/**
 * 收集 DeviceLocator 状态并在停止扫描时关闭扫描。
 */
internal suspend fun ProvisioningViewModel.scanStateCollector(state: DeviceLocator.State) {
    // The scanActive guard means repeated non-Scanning states update the UI only once.
    if (state != DeviceLocator.State.Scanning && scanActive) {
        scanActive = false
        _scanState.update { current -> current.copy(isScanning = false) }
    }
}
