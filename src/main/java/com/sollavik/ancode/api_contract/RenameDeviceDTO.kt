/*
 * Serializable request body that pairs a device's MAC address with the new name for that device.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class RenameDeviceDTO(
    val deviceMacAddress: String,
    val deviceName: String,
)
