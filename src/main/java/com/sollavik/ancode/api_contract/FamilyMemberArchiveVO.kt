/*
 * Serializable pairing of a family member with their health archive and two flags; every field has
 * a default, so absent keys still decode.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import kotlinx.serialization.Serializable

@Serializable
data class FamilyMemberArchiveVO(
    val member: FamilyMemberVO? = null,
    val archive: HealthArchiveVO? = null,
    val elderMode: Boolean = false,
    val editable: Boolean = false,
)
