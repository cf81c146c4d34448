/*
 * Serializable family group value object; icon, iconUrl, memberCount and creatorName fall back to
 * null when absent from input.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyGroupVO(
    val id: Long,
    val name: String,
    val creatorId: Long,
    val icon: String? = null,
    val iconUrl: String? = null,
    val memberCount: Int? = null,
    val creatorName: String? = null
)
