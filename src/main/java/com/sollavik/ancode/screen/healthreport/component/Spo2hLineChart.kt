/*
 * Plots one day of blood-oxygen readings as a Vico line chart, with x in seconds of the day.
 * Non-zero readings are grouped into segments by time gap, and each segment is drawn as its own
 * series. Whenever the segments change, a transaction on the shared model producer pushes those
 * series along with a seconds-to-LocalTime map, which the bottom-axis formatter reads back for its
 * labels. Two horizontal reference lines mark 95 and 100.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.data.ExtraStore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import com.sollavik.ancode.api_contract.vo.Spo2hDataVO
import com.sollavik.ancode.core.util.generateDayTimesInclusive

import kotlin.time.ExperimentalTime
import kotlin.time.Instant


/**
 * Used as the fill of every series line; the same colour as a plain Color goes to the break points
 * and the marker label.
 */
private val color = Fill(Color(0xFFFF5B4F))
private val Spo2LineColor = Color(0xFFFF5B4F)

/**
 * 血氧24小时折线图
 */
@OptIn(ExperimentalTime::class)
@Composable
fun Spo2hLineChart(modifier: Modifier = Modifier, data: ImmutableList<Spo2hDataVO>) {
    // Remembered without keys, so it is built once; it only feeds the x-to-time map stored in the
    // model extras.
    val allTimes = remember { generateDayTimesInclusive(10) }
    // This single component is shared by both reference lines.
    val axisLineComponent = rememberLineComponent(
        fill = Fill(Color(0xFFFF5B4F)),
        thickness = 2.dp,
    )
    val rightAsis = remember {
        HorizontalLine(
            y = { 100.0 },
            line = axisLineComponent
        )
    }
    val rightAsisLabel = remember {
        HorizontalLine(
            y = { 95.0 },
            line = axisLineComponent
        )
    }
    val modelProducer = remember { CartesianChartModelProducer() }
    // The formatter must read with the same key instance the transaction writes with, so the key
    // is remembered.
    val xToDateTimeMapKey = remember { ExtraStore.Key<Map<Float, LocalTime>>() }
    // A value of 0 counts as a missing reading and is dropped. For example, a reading at 01:30
    // becomes x = 5400f.
    val segments = remember(data) {
        val raw = data.mapNotNull { entry ->
            val (value, time) = entry
            if (value != 0) time.time.toSecondOfDay().toFloat() to value else null
        }
        splitByTimeGap(raw)
    }
    // The break x positions are passed to the point provider shared by every line.
    val breakXs = remember(segments) { breakXsOf(segments) }
    val breakPointProvider = rememberBreakPointProvider(Spo2LineColor, breakXs)
    // If x is not in the stored map, it is read as UTC epoch seconds, which gives the same time of
    // day for x from 0 to 86399. For example, 5400 becomes "01:30", with zero padding, so 9:05
    // shows as "09:05".
    val bottomAxisValueFormatter = remember(xToDateTimeMapKey) {
        CartesianValueFormatter { context, x, _ ->
            val time = context.model.extraStore[xToDateTimeMapKey][x.toFloat()]
                ?: Instant.fromEpochSeconds(x.toLong())
                    .toLocalDateTime(TimeZone.UTC)
                    .time
            "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
        }
    }

    // Keyed on segments, so the chart model is rebuilt only when the filtered readings change.
    LaunchedEffect(segments) {
        modelProducer.runTransaction {
            // Each segment is its own series, so no line is drawn across a gap between segments.
            lineSeries {
                segments.forEach { segment ->
                    series(segment.map { it.first }, segment.map { it.second })
                }
            }
            // 24:00 (86400 秒) 显示为 00:00
            extras { store ->
                store[xToDateTimeMapKey] = allTimes.associateBy { it.toSecondOfDay().toFloat() } +
                    ((86400).toFloat() to LocalTime(0, 0, 0, 0))
            }
        }
    }
    // One line is created per segment so the series line provider has a line for every series.
    val lines = segments.map {
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(color),
            pointProvider = breakPointProvider
        )
    }
    // Only the lower bound is fixed, at 80.
    val lineLayer = rememberLineCartesianLayer(
        lineProvider = LineCartesianLayer.LineProvider.series(lines),
        rangeProvider = remember { CartesianLayerRangeProvider.fixed(minY = 80.0) },
    )
    val startAxis = VerticalAxis.rememberStart()
    val bottomAxis = HorizontalAxis.rememberBottom(
        valueFormatter = bottomAxisValueFormatter
    )
    var rawLayerItems = listOf(rightAsis, rightAsisLabel)
    var marker = rememberMarker(
        labelColor = Spo2LineColor,
        unit = "%",
    )
    // getXStep returns 3600, so x steps are one hour apart in seconds.
    CartesianChartHost(
        chart = rememberCartesianChart(
            lineLayer,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
            decorations = rawLayerItems,
            getXStep = { _, _, _ -> 3600.0 },
        ),
        modelProducer = modelProducer,
        modifier = modifier,
        zoomState = rememberVicoZoomState(),
    )
}
