/*
 * Display text for each sleep stage, supplied by the caller.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

data class SleepStageChartLabels(
    val awake: String,
    val rem: String,
    val core: String,
    val deep: String,
)
