/*
 * Serializable coordinate point with a millisecond timestamp; speedKmh may be absent and defaults
 * to null.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class TrackPointVO(
    val latitude: Double,
    val longitude: Double,
    val timestampMillis: Long,
    val speedKmh: Double? = null
)
