/*
 * Holds device identity, version and Wi-Fi link state; every field defaults to empty, false or
 * zero.
 */
package com.sollavik.ancode.feature.iot.antong

data class DeviceInfo(
    val mac: String = "",
    val name: String = "",
    val version: String = "",
    val wifiConnected: Boolean = false,
    val ip: String = "",
    val rssi: Int = 0,
    val ssid: String = "",
    val storedSsid: String = "",
    val savedWifis: List<String> = emptyList()
)
