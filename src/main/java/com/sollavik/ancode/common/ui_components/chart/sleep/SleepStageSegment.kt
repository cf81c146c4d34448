/*
 * One sleep stage lasting over the time span from start to end.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import kotlin.time.Instant

data class SleepStageSegment(
    val stage: SleepStageType,
    val start: Instant,
    val end: Instant,
)
