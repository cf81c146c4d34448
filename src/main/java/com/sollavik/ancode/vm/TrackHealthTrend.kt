package com.sollavik.ancode.vm

/**
 * One series per metric. The points list may be empty, and no order is imposed here.
 */
data class TrackHealthTrend(
    val metric: TrackHealthMetric,
    val points: List<TrackHealthTrendPoint>
)
