/*
 * Serializable subscription record tying subscriber and subject ids to a group, with status text.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilySubscriptionVO(
    val id: Long,
    val groupId: Long,
    val subscriberId: Long,
    val subjectId: Long,
    val status: String,
    val pushAvailable: Boolean = false
)
