/*
 * Holds one bar-chart sample: a minute-of-day position and its value.
 */
package com.sollavik.ancode.screen.component

data class BarTrendPoint(
    val minuteOfDay: Int,
    val value: Float,
)
