/*
 * Serializable pair of device name and model, both required when decoding.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class DeviceResolveVO(
    val deviceName: String,
    val deviceModel: String
)
