/*
 * Serializable data class that holds a mode string; the device MAC address list defaults to empty
 * and agreed defaults to false.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyDeviceShareChoice(
    val mode: String,
    val deviceMacAddresses: List<String> = emptyList(),
    val agreed: Boolean = false,
)
