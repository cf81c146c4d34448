/*
 * Starts a firmware upgrade through the operation with the given OTA server URL and reports any
 * failure as the UI state's provisioning error.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * 启动设备固件升级流程。
 */
internal suspend fun ProvisioningViewModel.startFirmwareUpgradeCoroutine(
    operation: AnTongOperationViewModel,
    otaServerUrl: String,
) {
    try {
        operation.startFirmwareUpgrade(otaServerUrl)
    } catch (e: CancellationException) {
        // Cancellation passes through, so only other exceptions reach the UI.
        throw e
    } catch (e: Exception) {
        log.error(e) { "启动固件升级失败: ${e.message}" }
        _uiState.update { it.copy(provisioningError = "升级失败: ${e.message}") }
    }
}
