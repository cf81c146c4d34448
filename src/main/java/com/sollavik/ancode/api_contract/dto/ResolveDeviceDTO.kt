/*
 * Serializable payload pairing a device name with its MAC address, both unchecked strings.
 */
package com.sollavik.ancode.api_contract.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResolveDeviceDTO(
    val deviceName: String,
    val deviceMacAddress: String
)
