/*
 * Serializable report body holding an optional list of device MAC addresses or one address.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class DevicePresenceReportDTO(
    val deviceMacAddresses: List<String>? = null,
    val deviceMacAddress: String? = null,
)
