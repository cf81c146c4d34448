/*
 * Click handler that writes the captured network's SSID into selectedSsid, the same state write
 * that WifiScanSheetSelectPrimary performs.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

/** Wi-Fi 网络项中另一处点击回调：同样写入选中的 SSID */
private class WifiScanSheetSelectSecondary(
    private val network: ScannedWifiNetwork,
    private val selectedSsid: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedSsid.value = network.ssid
    }
}
