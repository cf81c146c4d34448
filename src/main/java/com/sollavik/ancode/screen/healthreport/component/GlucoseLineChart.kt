/*
 * Plots one day of glucose readings with Vico, with x as the second of the day and y as the
 * reading. Readings are filtered and split into segments, and each segment is pushed as its own
 * series through the model producer inside a LaunchedEffect. The same transaction stores a map
 * from x to LocalTime, which the bottom axis formatter reads back. Tinted horizontal bands mark
 * the low, normal and high ranges, and a fixed range provider keeps the y axis at least 15 tall.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sollavik.ancode.api_contract.vo.GlucoseDataVO
import com.sollavik.ancode.api_contract.vo.GlucoseRiskLevel
import com.sollavik.ancode.core.util.generateDayTimesInclusive
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.decoration.HorizontalBox
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.component.ShapeComponent
import com.patrykandpatrick.vico.compose.common.data.ExtraStore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.math.max
import kotlin.math.round
import kotlin.time.Instant

/**
 * One color is shared by the line fill, the break point provider and the marker, so all three
 * match.
 */
private val GlucoseLineColor = Color(0xFFD97706)

@Composable
fun GlucoseLineChart(modifier: Modifier = Modifier, values: ImmutableList<GlucoseDataVO>) {
    // Keyed below by second of day, so the axis formatter finds a stored LocalTime for these x
    // values.
    val allTimes: List<LocalTime> = remember {
        generateDayTimesInclusive(10)
    }
    // 低
    val lowLine = remember {
        HorizontalBox(
            y = { 0.0..3.9f.toDouble() },
            box = ShapeComponent(Fill(Color(0x4ADBEAFE))),
        )
    }
    // 正常
    val normalLine = remember {
        HorizontalBox(
            y = { 3.9f.toDouble()..7.8f.toDouble() },
            box = ShapeComponent(Fill(Color(0x4ADCFCE7))),
        )
    }
    // 高
    val highLine = remember {
        HorizontalBox(
            y = { 7.8f.toDouble()..15.0 },
            box = ShapeComponent(Fill(Color(0x4AFEE2E2))),
        )
    }
    val chartModelProducer = remember { CartesianChartModelProducer() }
    val xToDateTimeMapKey = remember { ExtraStore.Key<Map<Float, LocalTime>>() }


    // Readings at or below zero are dropped before splitting. X is the reading's second of day, so
    // 08:30 becomes 30600f.
    val segmentedPoints: List<List<Pair<Float, Float>>> = remember(values) {
        val flattened: List<Pair<Float, Float>> = values.mapNotNull { v ->
            if (v.value <= 0f) null else v.time.time.toSecondOfDay().toFloat() to v.value
        }
        splitByTimeGap(flattened)
    }

    val breakXs: Set<Double> = remember(segmentedPoints) {
        breakXsOf(segmentedPoints)
    }
    val breakPointProvider = rememberBreakPointProvider(GlucoseLineColor, breakXs)

    // X 轴标签：优先取额外数据中的时刻，否则按当天秒数换算
    val bottomAxisValueFormatter = remember(xToDateTimeMapKey) {
        // An x with no stored entry is read as epoch seconds in UTC, which gives the same clock
        // time for values under 86400: x = 30600 gives 08:30. The result is zero-padded as HH:mm.
        CartesianValueFormatter { context, x, _ ->
            val storedTime = context.model.extraStore[xToDateTimeMapKey][x.toFloat()]
            val dataTime: LocalTime = storedTime
                ?: Instant.fromEpochSeconds(x.toLong())
                    .toLocalDateTime(TimeZone.UTC)
                    .time
            "${
                dataTime.hour.toString().padStart(2, '0')
            }:${dataTime.minute.toString().padStart(2, '0')}"
        }
    }

    // This still counts non-positive readings, which are not plotted, but that matters only if it
    // pushes maxY above 15.
    val maxValue: Float = remember(values) {
        values.maxOfOrNull { it.value } ?: 0f
    }

    // This reruns whenever the segments change. Series and extras are set in one transaction, so
    // the formatter's map arrives with the matching model.
    LaunchedEffect(segmentedPoints) {
        chartModelProducer.runTransaction {
            lineSeries {
                // Each segment becomes a separate series, so no line is drawn across the gap
                // between two segments.
                segmentedPoints.forEach { segLine ->
                    series(
                        x = segLine.map { seg -> seg.first }, // 取 Pair.first（X）
                        y = segLine.map { seg -> seg.second }, // 取 Pair.second（Y）
                    )
                }
            }
            extras { store ->
                store[xToDateTimeMapKey] = allTimes.associateBy {
                    it.toSecondOfDay().toFloat()
                } + (86400f to LocalTime(0, 0, 0, 0))
            }
        }
    }

    // One line spec is built per segment, in segment order, so the line provider has a line for
    // every series pushed above.
    val lines = segmentedPoints.map {
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(GlucoseLineColor)),
            areaFill = null,
            pointProvider = breakPointProvider,
        )
    }
    // The Y maximum is the larger of the peak plus 1 and 15. A peak of 18.2 gives 19.2, and a peak
    // of 9 gives 15, so all three bands always fit.
    val rangeProvider = remember(maxValue) {
        CartesianLayerRangeProvider.fixed(
            minX = minX,
            maxX = maxX,
            minY = 0.0,
            maxY = max(maxValue + 1.0, 15.0),
        )
    }

    // X is in seconds, so the X step of 3600 puts axis ticks one hour apart. The marker shows the
    // rounded value followed by the risk level for that value.
    CartesianChartHost(
        chart = rememberCartesianChart(
            rememberLineCartesianLayer(
                lineProvider = LineCartesianLayer.LineProvider.series(lines),
                rangeProvider = rangeProvider,
            ),
            startAxis = VerticalAxis.rememberStart(),
            bottomAxis = HorizontalAxis.rememberBottom(valueFormatter = bottomAxisValueFormatter),
            decorations = listOf(lowLine, normalLine, highLine),
            // 返回完整的标签：数值 + 空格 + 风险等级
            marker = rememberMarker(
                GlucoseLineColor,
                { value -> "${formatGlucoseValue(value)} ${GlucoseRiskLevel.of(value).label}" },
                unit = " mmol/L",
            ),
            getXStep = { _, _, _ -> 3600.0 },
        ),
        modelProducer = chartModelProducer,
        modifier = modifier,
        zoomState = rememberVicoZoomState(),
    )
}

/**
 * The value is rounded to one decimal place and a trailing zero is dropped: 5.46 gives "5.5", 6.0
 * gives "6", and 10.0 gives "10".
 */
private fun formatGlucoseValue(value: Float): String =
    (round(value * 10f) / 10f)
        .toString()
        .trimEnd('0').trimEnd('.')
        .ifEmpty { "0" }
