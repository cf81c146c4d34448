/*
 * Serializable location record with coordinates, optional accuracy and address defaulting to null,
 * and a required reportedAt value.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyLocationVO(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Double? = null,
    val address: String? = null,
    val reportedAt: Long
)
