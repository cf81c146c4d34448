/*
 * Serializable invite code whose validity defaults to seven days and expiry to zero.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyInviteVO(
    val code: String,
    val validDays: Int = 7,
    val expiresAtEpochMs: Long = 0
)
