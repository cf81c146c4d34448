/*
 * One reading: a value, an optional second value that is null by default, and a time in
 * milliseconds.
 */
package com.sollavik.ancode.vm

data class HealthLatestValue(
    val value: Double,
    val secondaryValue: Double? = null,
    val atMillis: Long,
)
