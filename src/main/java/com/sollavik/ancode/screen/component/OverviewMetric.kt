package com.sollavik.ancode.screen.component

/**
 * One figure of an overview card: a label above its value and unit.
 */
data class OverviewMetric(
    val label: String,
    val value: String,
    val unit: String,
    val boldValue: Boolean = false,
)
