/*
 * Builds a line chart's path from the visible points and joins neighbouring points with cubic
 * curves. Wherever two consecutive points are more than one and a half x steps apart, it starts a
 * new subpath with moveTo instead. Each curve's control points take the y of their own endpoint,
 * so the line meets every point level and never rises or falls beyond the two endpoint y values.
 */
package com.sollavik.ancode.screen.component

import kotlin.math.abs
import kotlin.ranges.ClosedRange

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import com.patrykandpatrick.vico.compose.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer.Interpolator

/**
 * curvature scales the x distance between two points into the length of each control handle; with
 * 0 the handles collapse onto the endpoints and every segment is straight.
 */
class GapAwareInterpolator(
    private val curvature: Float = 0.3f,
) : Interpolator {

    override fun interpolate(
        context: CartesianDrawingContext,
        path: Path,
        points: List<Offset>,
        visibleIndexRange: IntRange,
    ) {
        // Points further apart than one and a half x steps (a skipped, empty slot) are not joined
        val widthThreshold = context.layerDimensions.xSpacing * 1.5f

        // Holds the last visited point, so the first visible point only starts a subpath.
        var previous: Offset? = null
        for (i in visibleIndexRange) {
            val point = points[i]
            val prev = previous
            previous = point

            if (prev == null) {
                path.moveTo(point.x, point.y)
                continue
            }

            // With an x step of 10, points more than 15 apart on the x axis stay unjoined.
            if (abs(point.x - prev.x) > widthThreshold) {
                path.moveTo(point.x, point.y)
                continue
            }

            // With curvature 0.3, prev at x 0, point at x 10 and the point before prev at x -10,
            // both handles are 3 long, putting the control points at x 3 and x 7.
            val slope = (point.x - prev.x) * curvature
            // Index i - 2 is the point before prev; without it, prev's handle uses this segment's
            // own width.
            val leftNeighbor = points.getOrNull(i - 2)
            val prevSlope = if (leftNeighbor != null) {
                (prev.x - leftNeighbor.x) * curvature
            } else {
                (point.x - prev.x) * curvature
            }

            val nextNeighbor = points.getOrNull(i + 1)
            val nextSlope = if (nextNeighbor != null) {
                (nextNeighbor.x - point.x) * curvature
            } else {
                (point.x - prev.x) * curvature
            }

            path.cubicTo(
                prev.x + prevSlope,
                prev.y,
                point.x - slope,
                point.y,
                point.x,
                point.y,
            )
        }
    }

    override val visiblePadding: Int get() = 0

    override fun getYRange(list: List<Double>): ClosedRange<Double> =
        super.getYRange(list)
}
