/*
 * Value type pairing a scanned network's SSID with its integer RSSI.
 */
package com.sollavik.ancode.feature.iot.antong

data class WifiScanResult(
    val ssid: String,
    val rssi: Int,
)
