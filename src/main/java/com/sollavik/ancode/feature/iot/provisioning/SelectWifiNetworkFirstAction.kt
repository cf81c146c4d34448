/*
 * Selects a scanned Wi-Fi network by writing its SSID into the shared selectedSsid state, which
 * recomposes whatever reads that state.
 */
package com.sollavik.ancode.feature.iot.provisioning

import androidx.compose.runtime.MutableState
import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

class SelectWifiNetworkFirstAction(
    private val network: ScannedWifiNetwork,
    private val selectedSsid: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedSsid.value = network.ssid
    }
}
