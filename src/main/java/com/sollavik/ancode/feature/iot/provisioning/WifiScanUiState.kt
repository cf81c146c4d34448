/*
 * Wi-Fi listing states: Idle before any request or after a reset, Scanning while running, then
 * Results or Failed.
 */
package com.sollavik.ancode.feature.iot.provisioning

import com.sollavik.ancode.feature.iot.wifi.ScannedWifiNetwork

sealed interface WifiScanUiState {
    data object Idle : WifiScanUiState

    data object Scanning : WifiScanUiState

    /**
     * Networks is empty when the scan yields no value.
     */
    data class Results(
        val networks: List<ScannedWifiNetwork>,
    ) : WifiScanUiState

    data class Failed(
        val message: String,
    ) : WifiScanUiState
}
