/*
 * One timestamped reading, with a secondary value that defaults to null.
 */
package com.sollavik.ancode.vm

data class TrackHealthTrendPoint(
    val timestampMillis: Long,
    val value: Double,
    val secondaryValue: Double? = null,
)
