/*
 * Serializable map coordinate; speedKmh defaults to null, so decoding accepts points that lack a
 * speed.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class TrackPreviewPoint(
    val latitude: Double,
    val longitude: Double,
    val speedKmh: Double? = null,
)
