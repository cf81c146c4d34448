package com.sollavik.ancode.screen.component

import unnamed.ModelProducer
import unnamed.Series
import unnamed.SeriesBuilder

suspend fun ModelProducer.publishSeries(data: List<MetricLinePoint>) {
    runTransaction {
        // Collect the series into one line layer and queue it in the transaction.
        val builder = SeriesBuilder()
        builder.fillSeries(data)
        buffer.add(Series(builder.series, builder.extras))
    }
}

private fun SeriesBuilder.fillSeries(data: List<MetricLinePoint>) {
    // x comes from the filtered list and y from mapNotNull; both skip the same nulls in order, so
    // lengths match.
    val validData = data.filter { it.value != null }
    setValues(
        x = validData.map { it.x },
        y = data.mapNotNull { it.value },
    )
}
