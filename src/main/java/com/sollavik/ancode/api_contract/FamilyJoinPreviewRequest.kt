/*
 * Serializable request with one required code string and no default value.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyJoinPreviewRequest(
    val code: String
)
