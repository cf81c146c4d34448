/*
 * Pairs a Wi-Fi scan status with its results and an optional error.
 */
package com.sollavik.ancode.feature.iot.antong

data class DeviceWifiScanState(
    val status: DeviceWifiScanStatus = DeviceWifiScanStatus.IDLE,
    val results: List<WifiScanResult> = emptyList(),
    val error: String? = null
)
