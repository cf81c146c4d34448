package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.sollavik.ancode.api_contract.vo.HeartRateDataVO
import com.sollavik.ancode.screen.component.daySecondCaption
import kotlinx.collections.immutable.ImmutableList

private val HeartLineColor = Color(0xFFE44E57)

/**
 * 心率24小时折线图: x is the second of the day; readings more than [ReportGapThresholdSeconds]
 * apart start a new segment, and segment ends get a point, as in the SpO2 and glucose charts.
 */
@Composable
fun HeartLineChart(modifier: Modifier = Modifier, data: ImmutableList<HeartRateDataVO>) {
    val modelProducer = remember { CartesianChartModelProducer() }
    val segments = remember(data) {
        // Zero readings are missing values.
        splitByTimeGap(data.mapNotNull { if (it.value > 0) it.time.time.toSecondOfDay().toFloat() to it.value else null })
    }
    val breakPointProvider = rememberBreakPointProvider(HeartLineColor, remember(segments) { breakXsOf(segments) })
    LaunchedEffect(segments) {
        modelProducer.runTransaction {
            lineSeries { segments.forEach { segment -> series(segment.map { it.first }, segment.map { it.second }) } }
        }
    }
    val lines = segments.map {
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(HeartLineColor)),
            pointProvider = breakPointProvider,
        )
    }
    CartesianChartHost(
        chart = rememberCartesianChart(
            rememberLineCartesianLayer(
                lineProvider = LineCartesianLayer.LineProvider.series(lines),
                rangeProvider = remember { CartesianLayerRangeProvider.fixed(minX = minX, maxX = maxX, minY = 30.0) },
            ),
            startAxis = VerticalAxis.rememberStart(),
            bottomAxis = HorizontalAxis.rememberBottom(
                valueFormatter = remember { CartesianValueFormatter { _, x, _ -> daySecondCaption(x.toInt()) } },
            ),
            marker = rememberMarker(HeartLineColor, unit = " bpm"),
            getXStep = { _, _, _ -> 3600.0 },
        ),
        modelProducer = modelProducer,
        modifier = modifier,
        zoomState = rememberVicoZoomState(),
    )
}
