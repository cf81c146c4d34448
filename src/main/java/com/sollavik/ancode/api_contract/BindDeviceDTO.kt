/*
 * Serializable request body for binding a device, identified by its MAC address.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.enums.DeviceType
import com.sollavik.ancode.data.enums.Manufacturer
import kotlinx.serialization.Serializable

/**
 * deviceModel falls back to deviceName when none is given.
 */
@Serializable
data class BindDeviceDTO(
    val deviceMacAddress: String,
    val deviceName: String,
    val deviceType: DeviceType,
    val manufacturer: Manufacturer,
    val deviceModel: String = deviceName
)
