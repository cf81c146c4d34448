/*
 * Places horizontal axis labels only at the x values listed in labeledX and ignores the spacing
 * and width hints the chart passes in. Both measuring passes get the whole list, so space is
 * reserved for every listed label, even one that is scrolled out of view. The drawing pass keeps
 * only the values inside the visible x range. The first and last label values are read from the
 * ends of the list, so they are the extremes only if the list is sorted.
 */
package com.sollavik.ancode.screen.component

import kotlin.ranges.ClosedFloatingPointRange

import com.patrykandpatrick.vico.compose.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.compose.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis.ItemPlacer as AxisItemPlacer
import com.patrykandpatrick.vico.compose.cartesian.layer.CartesianLayerDimensions

/**
 * 自定义 ItemPlacer：只在指定的 X 值位置显示标签
 */
class LabeledValuesItemPlacer(
    private val labeledX: List<Double>,
) : AxisItemPlacer {

    /**
     * With an empty labeledX this returns null, as does getLastLabelValue, and no labels are
     * produced.
     */
    override fun getFirstLabelValue(context: CartesianMeasuringContext, maxLabelWidth: Float): Double? {
        return labeledX.firstOrNull()
    }

    override fun getLastLabelValue(context: CartesianMeasuringContext, maxLabelWidth: Float): Double? {
        return labeledX.lastOrNull()
    }

    override fun getHeightMeasurementLabelValues(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        fullXRange: ClosedFloatingPointRange<Double>,
        maxLabelWidth: Float,
    ): List<Double> {
        return labeledX
    }

    override fun getWidthMeasurementLabelValues(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        fullXRange: ClosedFloatingPointRange<Double>,
    ): List<Double> {
        return labeledX
    }

    override fun getLabelValues(
        context: CartesianDrawingContext,
        visibleXRange: ClosedFloatingPointRange<Double>,
        fullXRange: ClosedFloatingPointRange<Double>,
        maxLabelWidth: Float,
    ): List<Double> {
        // The range check includes both ends, so with a visible range of 2.0..5.0 and labeledX of
        // 1.0, 2.0, 5.0, 6.0, the result is 2.0 and 5.0.
        return labeledX.filter { it in visibleXRange }
    }

    fun getShiftExtremeLabels(context: CartesianMeasuringContext): Boolean = false
    override fun getShiftExtremeLines(context: CartesianDrawingContext): Boolean = false
    /**
     * Zero start and end margins add no extra space beside the layer for labels at its edges.
     */
    override fun getStartLayerMargin(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        tickThickness: Float,
        maxLabelWidth: Float,
    ): Float = 0f

    override fun getEndLayerMargin(
        context: CartesianMeasuringContext,
        layerDimensions: CartesianLayerDimensions,
        tickThickness: Float,
        maxLabelWidth: Float,
    ): Float = 0f
}
