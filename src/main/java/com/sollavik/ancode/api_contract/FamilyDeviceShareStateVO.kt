/*
 * Serializable share mode string plus its family device list.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyDeviceShareStateVO(
    val mode: String,
    val devices: List<FamilyDeviceVO>,
)
