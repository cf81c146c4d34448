/*
 * Serializable payload for joining with a code, carrying consent plus sharing choices that default
 * to off, "NONE" and a null mode.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyJoin(
    val code: String,
    val agreed: Boolean,
    val archiveShared: Boolean = false,
    val deviceShareMode: String = "NONE",
    val deviceMacAddresses: List<String> = emptyList(),
    val joinMode: String? = null,
    val locationShared: Boolean = false,
)
