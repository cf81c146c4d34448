/*
 * Serializable location entry for one family member; only userId is required, and every other
 * field defaults to null or false when absent.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyMemberLocationVO(
    val userId: Long,
    val nickname: String? = null,
    val avatar: String? = null,
    val online: Boolean = false,
    val locationShared: Boolean = false,
    val location: FamilyLocationVO? = null,
)
