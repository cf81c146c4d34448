/*
 * Marks a Wi-Fi network as chosen by storing its SSID in selectedSsid, a MutableState shared with
 * the composables that read it.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

class SelectWifiNetworkSecondAction(
    private val network: ScannedWifiNetwork,
    private val selectedSsid: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedSsid.value = network.ssid
    }
}
