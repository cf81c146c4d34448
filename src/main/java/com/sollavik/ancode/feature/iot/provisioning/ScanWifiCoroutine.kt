/*
 * Asks the device to scan WiFi, then waits up to 30 seconds on the operation's scan flow for a
 * finished state, and publishes a timeout, error or result list as the WiFi scan UI state; any
 * other exception becomes a failed state.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 设备端 WiFi 扫描：下发扫描命令，等待设备上报最终扫描状态。
 */
internal suspend fun ProvisioningViewModel.scanWifiCoroutine(operation: AnTongOperationViewModel) {
    try {
        log.info { "下发设备端 WiFi 扫描命令…" }
        operation.scanWifi()

        // 超时后结果为 null
        val scanState = withTimeoutOrNull(30_000L) {
            // A finished scan matches only with an error or at least one network, so one with
            // neither keeps waiting and ends as a timeout.
            operation.wifiScanState.first { !it.scanning && (it.error != null || it.results.isNotEmpty()) }
        }

        _wifiScanState.value = if (scanState == null) {
            log.warn { "设备端 WiFi 扫描超时（30000ms 未收到完成通知）" }
            WifiScanUiState.Failed("设备扫描超时")
        } else if (scanState.error != null) {
            log.warn { "设备端 WiFi 扫描失败: ${scanState.error}" }
            WifiScanUiState.Failed(scanState.error)
        } else {
            log.info { "设备端 WiFi 扫描完成：${scanState.results.size} 个网络" }
            WifiScanUiState.Results(
                scanState.results.map { result ->
                    ScannedWifiNetwork(
                        ssid = result.ssid,
                        rssi = result.rssi,
                    )
                },
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller is not reported as a scan failure.
        throw e
    } catch (e: Exception) {
        log.error(e) { "设备端 WiFi 扫描失败: ${e.message}" }
        _wifiScanState.value = WifiScanUiState.Failed("设备扫描失败：${e.message ?: "未知错误"}")
    }
}
