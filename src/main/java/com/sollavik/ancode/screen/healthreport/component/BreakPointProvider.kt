/*
 * Controls which entries of a line chart get a marker. A marker is drawn only when an entry's x
 * value is in breakXs, and every other entry is left without one. The same point is also reported
 * as the largest point.
 */
package com.sollavik.ancode.screen.healthreport.component

import com.patrykandpatrick.vico.compose.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.common.data.ExtraStore

internal class BreakPointProvider(
    private val point: LineCartesianLayer.Point,
    private val breakXs: Set<Double>
) : LineCartesianLayer.PointProvider {
    override fun getLargestPoint(extraStore: ExtraStore) =
        point

    // 只在断点 x 处绘制点
    override fun getPoint(entry: LineCartesianLayerModel.Entry, extraStore: ExtraStore): LineCartesianLayer.Point? {
        // Membership is checked by exact Double equality, so x = 3600.0 matches only an entry
        // whose x is exactly 3600.0.
        return if (entry.x in breakXs) point else null
    }
}
