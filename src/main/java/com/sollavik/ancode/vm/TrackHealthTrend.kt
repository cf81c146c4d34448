package com.sollavik.ancode.vm

import com.sollavik.ancode.screen.formatHealthLatest
import com.sollavik.ancode.screen.formatTrackHealthTime

/**
 * One series per metric. The points list may be empty, and no order is imposed here.
 */
data class TrackHealthTrend(
    val metric: TrackHealthMetric,
    val points: List<TrackHealthTrendPoint>
) {
    private val latest: TrackHealthTrendPoint? get() = points.maxByOrNull { it.timestampMillis }

    /** The latest reading as the metric shows it; "-" without points. */
    val latestValueLabel: String
        get() = latest?.let { formatHealthLatest(metric, HealthLatestValue(it.value, it.secondaryValue, it.timestampMillis)) } ?: "-"

    /** The time of the latest reading; null without points. */
    val sampleLabel: String?
        get() = latest?.let { formatTrackHealthTime(it.timestampMillis) }
}
