/*
 * Serializable record of one owner's family device.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyDeviceVO(
    val ownerId: Long,
    val deviceMacAddress: String,
    val deviceName: String,
    val authorized: Boolean,
    val online: Boolean = false,
)
