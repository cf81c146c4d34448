/*
 * Click handler that stores the captured network's SSID in the shared selectedSsid state,
 * replacing any earlier selection.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

/** 点击单个 Wi-Fi 网络项回调：写入选中的 SSID */
private class WifiScanSheetSelectPrimary(
    private val network: ScannedWifiNetwork,
    private val selectedSsid: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedSsid.value = network.ssid
    }
}
