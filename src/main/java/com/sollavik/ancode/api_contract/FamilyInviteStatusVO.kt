/*
 * Serializable invite status where only state is required; group, inviter, validity and expiry
 * fields default to null when absent.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyInviteStatusVO(
    val state: String,
    val groupId: Long? = null,
    val groupName: String? = null,
    val inviterName: String? = null,
    val validDays: Int? = null,
    val expiresAtEpochMs: Long? = null
)
