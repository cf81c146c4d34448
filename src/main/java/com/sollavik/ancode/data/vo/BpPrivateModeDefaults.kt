/*
 * Holds the defaults and inclusive bounds. Each normalize function uses the default for null and
 * then clamps, so a diastolic of 20 becomes 30.
 */
package com.sollavik.ancode.data.vo

object BpPrivateModeDefaults {
    const val ENABLED = false
    const val SYSTOLIC = 120
    const val DIASTOLIC = 80
    val SYSTOLIC_RANGE = 60..250
    val DIASTOLIC_RANGE = 30..150

    fun normalizeSystolic(value: Int?) = (value ?: SYSTOLIC).coerceIn(SYSTOLIC_RANGE)
    fun normalizeDiastolic(value: Int?) = (value ?: DIASTOLIC).coerceIn(DIASTOLIC_RANGE)
}
