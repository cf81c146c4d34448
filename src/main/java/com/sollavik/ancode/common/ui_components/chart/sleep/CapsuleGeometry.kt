/*
 * Holds one segment's lane index, horizontal midpoint, vertical center and width.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

data class CapsuleGeometry(
    val segment: SleepStageSegment,
    val lane: Int,
    val midX: Float,
    val centerY: Float,
    val width: Float,
)
