/*
 * Supplies a Vico line-layer interpolator that joins chart points with straight segments instead
 * of curves, starting a subpath at the first visible index.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

import com.patrykandpatrick.vico.compose.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer.Interpolator

class StraightInterpolator : Interpolator {

    /**
     * Reports zero extra padding points around the visible range.
     */
    override val visiblePadding: Int
        get() = 0

    override fun interpolate(
        context: CartesianDrawingContext,
        path: Path,
        points: List<Offset>,
        visibleIndexRange: IntRange,
    ) {
        // Every point is appended; only the point whose index equals the first visible index
        // starts a subpath with moveTo, and all others extend it with lineTo.
        points.forEachIndexed { index, point ->
            if (index == visibleIndexRange.first) path.moveTo(point.x, point.y) else path.lineTo(
                point.x,
                point.y
            )
        }
    }

    /**
     * Keeps the interface's default y-range computation.
     */
    override fun getYRange(list: List<Double>): ClosedRange<Double> {
        return super.getYRange(list)
    }
}
