/*
 * Serializable list of online device MAC addresses, defaulting to empty, plus optional user ids.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class DeviceOnlineListDTO(
    val onlineDeviceMacAddresses: List<String> = emptyList(),
    val onlineUserIds: List<Long>? = null
)
