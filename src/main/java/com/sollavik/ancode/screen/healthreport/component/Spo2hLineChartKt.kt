package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.sollavik.ancode.api_contract.vo.Spo2hDataVO
import com.sollavik.ancode.core.util.generateDayTimesInclusive

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import unnamed.AxisValueFormatter
import unnamed.CartesianChartHost
import unnamed.ColorFill
import unnamed.EmptyModifier
import unnamed.FrozenList
import unnamed.LaunchedEffect
import unnamed.LayerRangeProvider
import unnamed.LinePartialModel
import unnamed.LineSeriesBuilder
import unnamed.LineSeriesProvider
import unnamed.LocalTimeValue
import unnamed.ModelProducerHolder
import unnamed.SeriesKey
import unnamed.SingleLineFill
import unnamed.TimeZones
import unnamed.UiModifier
import unnamed.ValueLabelDecorator
import unnamed.argbColor
import unnamed.fixedRange
import unnamed.rememberBottomAxis
import unnamed.rememberCartesianChart
import unnamed.rememberLine
import unnamed.rememberLineCartesianLayer
import unnamed.rememberLineComponent
import unnamed.rememberStartAxis
import unnamed.rememberZoomState
import unnamed.toLocalDateTime

private val color = ColorFill(argbColor(0xFFFF5B4F))
private val Spo2LineColor = argbColor(0xFFFF5B4F)

/**
 * 血氧24小时折线图
 */
@OptIn(ExperimentalTime::class)
@Composable
fun Spo2hLineChart(modifier: UiModifier = EmptyModifier, data: FrozenList<Spo2hDataVO>) {
    val allTimes = remember { generateDayTimesInclusive(10) }
    val axisLineComponent = rememberLineComponent(
        fill = ColorFill(argbColor(0xFFFF5B4F)),
        thickness = 2.dp,
    )
    // Reference line at 100.
    val rightAsis = remember {
        ValueLabelDecorator(
            y = { 100.0 },
            lineComponent = axisLineComponent
        )
    }
    // Reference line at 95.
    val rightAsisLabel = remember {
        ValueLabelDecorator(
            y = { 95.0 },
            lineComponent = axisLineComponent
        )
    }
    val modelProducer = remember { ModelProducerHolder() }
    val xToDateTimeMapKey = remember { SeriesKey() }
    val segments = remember(data) {
        val raw = data.mapNotNull { entry ->
            val (value, time) = entry
            // Zero readings are dropped as missing. x is the second of the day, so 08:30 becomes
            // 30600.
            if (value != 0) time.timeOfDay.localTime.toSecondOfDay().toFloat() to value else null
        }
        splitByTimeGap(raw)
    }
    val breakXs = remember(segments) { breakXsOf(segments) }
    val breakPointProvider = rememberBreakPointProvider(Spo2LineColor, breakXs)
    val bottomAxisValueFormatter = remember(xToDateTimeMapKey) {
        AxisValueFormatter { context, x, _ ->
            @Suppress("UNCHECKED_CAST")
            val time = ((context.model.extraStore[xToDateTimeMapKey] as Map<Float, LocalTimeValue>)[x.toFloat()]
                ?: Instant.fromEpochSeconds(x.toLong())
                    .toLocalDateTime(TimeZones.UTC)
                    .timeOfDay).localTime
            "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
        }
    }

    LaunchedEffect(segments) {
        modelProducer.runTransaction { transaction ->
            val builder = LineSeriesBuilder()
            // Each segment is added as its own series, so the line is never drawn across the gap
            // between two segments.
            segments.forEach { segment ->
                builder.series(segment.map { it.first }, segment.map { it.second })
            }
            transaction.models.add(LinePartialModel(builder.seriesList, builder.extraValues))
            // 24:00 (86400 秒) 显示为 00:00
            transaction.extras[xToDateTimeMapKey] = allTimes.associateBy { it.localTime.toSecondOfDay().toFloat() } +
                    ((86400).toFloat() to LocalTimeValue(0, 0, 0, 0))
        }
    }
    // One line per segment, so the number of lines always matches the number of series added
    // above.
    val lines = segments.map {
        rememberLine(
            fill = SingleLineFill(color),
            pointProvider = breakPointProvider
        )
    }
    val lineLayer = rememberLineCartesianLayer(
        lineProvider = LineSeriesProvider(lines),
        rangeProvider = remember { LayerRangeProvider.fixedRange(80.0, null) },
    )
    val startAxis = rememberStartAxis()
    val bottomAxis = rememberBottomAxis(
        valueFormatter = bottomAxisValueFormatter
    )
    var rawLayerItems = listOf(rightAsis, rightAsisLabel)
    var marker = rememberMarker(
        color = Spo2LineColor,
        unit = "%",
    )
    CartesianChartHost(
        chart = rememberCartesianChart(
            layers = arrayOf(lineLayer),
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
            decorations = rawLayerItems,
            getXStep = { _, _, _ -> 3600.0 },
        ),
        modelProducer = modelProducer,
        modifier = modifier,
        zoomState = rememberZoomState(),
    )
}
