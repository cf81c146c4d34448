/*
 * Splits time-ordered samples into segments wherever consecutive x values are more than a
 * threshold apart, and marks the segment ends. The output of splitByTimeGap feeds breakXsOf, which
 * yields the endpoint x set. rememberBreakPointProvider combines that set with a filled circle
 * point in a BreakPointProvider.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent

/**
 * Ten minutes in seconds, and a gap must exceed it, not just equal it.
 */
const val ReportGapThresholdSeconds = 600f

/**
 * Collects the first and last x value of every segment.
 */
fun breakXsOf(segments: List<List<Pair<Float, *>>>): Set<Double> {
    // Empty segments contribute nothing, and a one-point segment contributes its single x once
    // because the result is a set.
    return segments
        .flatMap { points ->
            listOfNotNull(
                points.firstOrNull()?.first,
                points.lastOrNull()?.first,
            )
        }
        .map { x -> x.toDouble() }
        .toSet()
}

/**
 * The provider is reused while breakXs stays equal by content, even when a new Set instance is
 * passed.
 */
@Composable
fun rememberBreakPointProvider(
    lineColor: Color,
    breakXs: Set<Double>,
    breakMarkerSize: Dp = 6.dp,
): LineCartesianLayer.PointProvider {
    val breakShape = rememberShapeComponent(Fill(lineColor), CircleShape)
    return remember(breakShape, breakXs) { BreakPointProvider(LineCartesianLayer.Point(breakShape, breakMarkerSize), breakXs) }
}

/**
 * Sorts the points by x and starts a new segment wherever two neighbours are more than [gapSeconds] apart.
 */
fun <T> splitByTimeGap(
    points: List<Pair<Float, T>>,
    gapSeconds: Float = ReportGapThresholdSeconds,
): List<List<Pair<Float, T>>> {
    if (points.isEmpty()) return emptyList()
    // Sorting first means callers may pass points in any order.
    val sorted = points.sortedBy { (x, _) -> x }
    val segments = mutableListOf(mutableListOf(sorted.first()))
    for (index in 1 until sorted.size) {
        val current = sorted[index]
        val previous = sorted[index - 1]
        // With a gap of 600, xs 0, 300, 1000 and 1500 split into [0,300] and [1000,1500] because
        // 700 > 600, while a step of exactly 600 stays in one segment.
        if (current.first - previous.first > gapSeconds) {
            segments.add(mutableListOf())
        }
        segments.last() += current
    }
    return segments
}
