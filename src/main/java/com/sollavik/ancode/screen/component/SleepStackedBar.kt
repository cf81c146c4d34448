/*
 * Holds one stacked bar's optional label, value segments, caption and total text.
 */
package com.sollavik.ancode.screen.component

internal data class SleepStackedBar(
    val label: String?,
    val values: List<Float>,
    val caption: String,
    val totalText: String,
)
