/*
 * Serializable data class that requires a name and an agreed flag; icon and iconUrl are optional
 * and default to null.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyCreate(
    val name: String,
    val agreed: Boolean,
    val icon: String? = null,
    val iconUrl: String? = null,
)
