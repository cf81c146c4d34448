/*
 * Bundles a float value with a text label and a color for a marker line.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.ui.graphics.Color

data class TrendMarkerLine(
    val value: Float,
    val label: String,
    val color: Color,
)
