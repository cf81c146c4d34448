/*
 * Serializable payload holding a latitude and longitude as Doubles, with no range check.
 */
package com.sollavik.ancode.api_contract.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResolveRegionByLocationDTO(
    val latitude: Double,
    val longitude: Double
)
