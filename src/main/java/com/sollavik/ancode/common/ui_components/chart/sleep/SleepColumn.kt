/*
 * Wraps a list of value-and-colour segments as one column.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

data class SleepColumn(
    val segments: List<SleepSegment>
)
