/*
 * Pairs a sleep stage segment with its bar's center position and height.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

internal data class SelectedCapsule(
    val segment: SleepStageSegment,
    val midX: Float,
    val centerY: Float,
    val capsuleHeight: Float,
)
