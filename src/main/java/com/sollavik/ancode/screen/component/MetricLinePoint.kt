package com.sollavik.ancode.screen.component

/**
 * One point of a metric line chart. A null value leaves a gap. label marks a bottom-axis tick,
 * caption is shown by the marker; x defaults to the point's index.
 */
data class MetricLinePoint(
    val value: Float?,
    val label: String?,
    val caption: String? = null,
    val index: Int = 0,
    val xValue: Double = index.toDouble(),
) {
    val x: Double get() = xValue

    /** The plotted value; a gap plots as 0. */
    val y: Float get() = value ?: 0f
}
