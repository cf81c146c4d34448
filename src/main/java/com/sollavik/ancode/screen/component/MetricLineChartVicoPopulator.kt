/*
 * Publishes one MetricLinePoint list as a single-series Vico line layer in a producer transaction,
 * skipping points whose value is null.
 */
package com.sollavik.ancode.screen.component

import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries

suspend fun CartesianChartModelProducer.publishSeries(data: List<MetricLinePoint>) {
    runTransaction {
        // Collect the series into one line layer and queue it in the transaction.
        lineSeries { fillSeries(data) }
    }
}

private fun LineCartesianLayerModel.BuilderScope.fillSeries(data: List<MetricLinePoint>) {
    val validData = data.filter { it.value != null }
    // x and y both skip null-valued points in input order: x 0,1,2 with values 1,null,3 gives x
    // [0,2] and y [1,3].
    series(
        x = validData.map { it.x },
        y = data.mapNotNull { it.value },
    )
}
