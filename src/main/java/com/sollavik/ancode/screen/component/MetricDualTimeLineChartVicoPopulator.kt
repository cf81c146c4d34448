/*
 * Sends high and low MetricLinePoint lists as a single two-series Vico line layer inside a
 * producer transaction, where fillSeries discards points with a null value and adds high before
 * low.
 */
package com.sollavik.ancode.screen.component

import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries

suspend fun CartesianChartModelProducer.publishDualTimeSeries(
    highSeries: List<MetricLinePoint>,
    lowSeries: List<MetricLinePoint>,
) {
    runTransaction {
        // Collect both series into one line layer and queue it in the transaction.
        lineSeries { fillSeries(highSeries = highSeries, lowSeries = lowSeries) }
    }
}

private fun LineCartesianLayerModel.BuilderScope.fillSeries(
    highSeries: List<MetricLinePoint>,
    lowSeries: List<MetricLinePoint>,
) {
    // Each series takes x and y from the same filtered list, so both stay equal in length and !!
    // cannot throw.
    val highValid = highSeries.filter { it.value != null }
    val lowValid = lowSeries.filter { it.value != null }

    series(
        x = highValid.map { it.x },
        y = highValid.map { it.value!! },
    )
    series(
        x = lowValid.map { it.x },
        y = lowValid.map { it.value!! },
    )
}
