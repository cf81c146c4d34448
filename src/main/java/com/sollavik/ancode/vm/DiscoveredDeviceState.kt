package com.sollavik.ancode.vm

import com.sollavik.ancode.data.enums.Manufacturer

/**
 * 供 UI 直接渲染的扫描设备。
 */
data class DiscoveredDeviceState(
    val deviceName: String,
    val deviceModel: String,
    val mac: String,
    val rssi: Int,
    val manufacturer: Manufacturer,
)
