/*
 * Holds one trend sample as a float value keyed by minute of the day.
 */
package com.sollavik.ancode.screen.component

data class TrendPointUi(
    val minuteOfDay: Int,
    val value: Float,
)
