/*
 * Serializable update payload: name is required, while icon and iconUrl default to null when
 * omitted.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyUpdate(
    val name: String,
    val icon: String? = null,
    val iconUrl: String? = null
)
