/*
 * Pairs a numeric value with the colour used to draw it.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.ui.graphics.Color

data class SleepSegment(
    val value: Float,
    val color: Color
)
