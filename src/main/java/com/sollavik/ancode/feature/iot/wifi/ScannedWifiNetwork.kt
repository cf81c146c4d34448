package com.sollavik.ancode.feature.iot.wifi

/** 扫描得到的一个 Wi-Fi 网络。 */
data class ScannedWifiNetwork(
    val ssid: String,
    val rssi: Int,
)
