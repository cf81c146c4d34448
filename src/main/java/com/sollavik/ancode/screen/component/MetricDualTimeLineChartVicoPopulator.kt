package com.sollavik.ancode.screen.component

import unnamed.ModelProducer
import unnamed.Series
import unnamed.SeriesBuilder

suspend fun ModelProducer.publishDualTimeSeries(
    highSeries: List<MetricLinePoint>,
    lowSeries: List<MetricLinePoint>,
) {
    runTransaction {
        // Collect both series into one line layer and queue it in the transaction.
        val builder = SeriesBuilder()
        builder.fillSeries(highSeries = highSeries, lowSeries = lowSeries)
        buffer.add(Series(builder.series, builder.extras))
    }
}

private fun SeriesBuilder.fillSeries(
    highSeries: List<MetricLinePoint>,
    lowSeries: List<MetricLinePoint>,
) {
    // Null values are dropped, so the !! below cannot throw; x and y come from one filtered list
    // and stay paired.
    val highValid = highSeries.filter { it.value != null }
    val lowValid = lowSeries.filter { it.value != null }

    // High is set before low; swapping these calls swaps which list goes first.
    setValues(
        x = highValid.map { it.x },
        y = highValid.map { it.value!! },
    )
    setValues(
        x = lowValid.map { it.x },
        y = lowValid.map { it.value!! },
    )
}
