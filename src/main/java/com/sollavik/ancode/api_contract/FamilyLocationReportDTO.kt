/*
 * Serializable location report with latitude, longitude and optional accuracy that defaults to
 * null.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class FamilyLocationReportDTO(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Double? = null
)
