/*
 * Draws a day's blood pressure readings as a Vico line chart whose X axis is seconds since
 * midnight and whose Y axis starts at 20 and reaches 300 or higher. Systolic and diastolic
 * readings are split into segments, and each segment is pushed as its own series through a
 * remembered model producer. One line is built per segment in the same order, so line styles and
 * marker labels line up with series indices. Range bands and optional private-mode target lines
 * are drawn as decorations. The legend and the bottom-axis labels read their data from extras
 * written in the same transaction as the series.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.BloodPressureDataVO
import com.sollavik.ancode.core.util.generateDayTimesInclusive
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.report_diastolic
import com.sollavik.ancode.resources.report_systolic
import androidx.compose.foundation.shape.RoundedCornerShape
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.compose.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.decoration.HorizontalBox
import com.patrykandpatrick.vico.compose.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.Insets
import com.patrykandpatrick.vico.compose.common.LegendItem
import com.patrykandpatrick.vico.compose.common.Position
import com.patrykandpatrick.vico.compose.common.component.ShapeComponent
import com.patrykandpatrick.vico.compose.common.component.TextComponent
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.data.ExtraStore
import com.patrykandpatrick.vico.compose.common.rememberHorizontalLegend
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import kotlin.math.max
import kotlin.time.Instant

/**
 * Extras key for the legend labels. The legend colours each entry by its position in the set, so
 * insertion order (systolic first) decides which colour each label gets, and two equal labels
 * collapse into a single entry.
 */
private val LegendLabelKey = ExtraStore.Key<Set<String>>()

/**
 * Systolic and diastolic readings as line segments; X is seconds of day. When the private mode is
 * enabled, its targets are drawn as labelled horizontal lines.
 */
@Composable
fun BloodPressureLineChart(
    modifier: Modifier = Modifier,
    list: ImmutableList<BloodPressureDataVO>,
    privateMode: BpPrivateMode? = null,
) {
    // Readings with a non-positive systolic value are dropped before splitting. X keeps only the
    // time of day, so a reading at 08:30 becomes 30600f whatever its date. The segments are
    // recomputed only when list changes.
    val systolicSegments =
        remember(list) {
            splitByTimeGap(
                list.mapNotNull { (systolic, _, measureAt) ->
                    if (systolic <= 0) null else measureAt.time.toSecondOfDay().toFloat() to systolic
                },
            )
        }
    // Diastolic values are filtered separately from systolic ones, so a reading can appear in one
    // series and be missing from the other.
    val diastolicSegments =
        remember(list) {
            splitByTimeGap(
                list.mapNotNull { (_, diastolic, measureAt) ->
                    if (diastolic <= 0) null else measureAt.time.toSecondOfDay().toFloat() to diastolic
                },
            )
        }

    // Segment count of the systolic series; the marker uses it to tell the two series apart.
    val systolicSegmentCount = systolicSegments.size
    // Index 0 styles everything systolic and index 1 everything diastolic: lines, point providers,
    // target lines, legend swatches and the marker colour.
    val lineColors = listOf(Color(0xFFEF4444), Color(0xFF3B82F6))
    val legendLabelComponent =
        rememberTextComponent(
            style = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp),
        )

    // Each time is later keyed by its second of day, so the bottom axis can look up a tick value.
    val allTimes = remember { generateDayTimesInclusive(10) }

    // Background bands of the blood pressure ranges.
    val bandBelow90 =
        remember { HorizontalBox(y = { 0.0..90.0 }, box = ShapeComponent(fill = Fill(Color(0x4ADBEAFE)))) }
    val band90To120 =
        remember { HorizontalBox(y = { 90.0..120.0 }, box = ShapeComponent(fill = Fill(Color(0x4ADCFCE7)))) }
    val band120To140 =
        remember { HorizontalBox(y = { 120.0..140.0 }, box = ShapeComponent(fill = Fill(Color(0x4AFEF9C3)))) }
    val band140To180 =
        remember { HorizontalBox(y = { 140.0..180.0 }, box = ShapeComponent(fill = Fill(Color(0x4AFFEDD5)))) }
    // The top band ends at the default maxY of 300. With minY at 20, only the upper part of the
    // lowest band is visible.
    val band180To300 =
        remember { HorizontalBox(y = { 180.0..300.0 }, box = ShapeComponent(fill = Fill(Color(0x4AFEE2E2)))) }

    // Only this flag decides whether target lines are added and whether the Y ceiling can rise.
    // When privateMode is null, both targets fall back to 0.0.
    val targetEnabled = privateMode != null && privateMode.enabled
    val privateSystolic = privateMode?.systolic?.toDouble() ?: 0.0
    val privateDiastolic = privateMode?.diastolic?.toDouble() ?: 0.0

    // The transparent fill plus a stroke in the series colour makes each target line match its own
    // series.
    val systolicTargetLine =
        rememberLineComponent(
            fill = Fill(Color(0)),
            thickness = 1.5.dp,
            strokeFill = Fill(lineColors[0]),
            strokeThickness = 1.5.dp,
        )
    val diastolicTargetLine =
        rememberLineComponent(
            fill = Fill(Color(0)),
            thickness = 1.5.dp,
            strokeFill = Fill(lineColors[1]),
            strokeThickness = 1.5.dp,
        )
    // Each target line gets its own label component.
    val systolicTargetLabel = rememberPrivateModeLabel()
    val diastolicTargetLabel = rememberPrivateModeLabel()

    val systolicLabel = stringResource(Res.string.report_systolic)
    val diastolicLabel = stringResource(Res.string.report_diastolic)

    // The labels interpolate a Double, so a target of 130 reads as the systolic label followed by
    // "130.0". When targets are disabled, only the bands are drawn.
    val targetLines =
        if (targetEnabled) {
            listOf(
                remember(privateSystolic, systolicTargetLine) {
                    HorizontalLine(
                        y = { privateSystolic },
                        line = systolicTargetLine,
                        labelComponent = systolicTargetLabel,
                        label = { "$systolicLabel $privateSystolic" },
                        horizontalLabelPosition = Position.Horizontal.Start,
                        verticalLabelPosition = Position.Vertical.Top,
                    )
                },
                remember(privateDiastolic, diastolicTargetLine) {
                    HorizontalLine(
                        y = { privateDiastolic },
                        line = diastolicTargetLine,
                        labelComponent = diastolicTargetLabel,
                        label = { "$diastolicLabel $privateDiastolic" },
                        horizontalLabelPosition = Position.Horizontal.Start,
                        verticalLabelPosition = Position.Vertical.Top,
                    )
                },
            )
        } else {
            emptyList()
        }

    // The producer and the extras key are created once. Keeping the same key instance lets the
    // formatter find the map that the transaction below writes.
    val modelProducer = remember { CartesianChartModelProducer() }
    val xToDateTimeMapKey = remember { ExtraStore.Key<Map<Float, LocalTime>>() }

    // Break positions are recomputed only when the segments change, and they feed the per-colour
    // point providers.
    val systolicBreakXs = remember(systolicSegments) { breakXsOf(systolicSegments) }
    val diastolicBreakXs = remember(diastolicSegments) { breakXsOf(diastolicSegments) }
    val systolicPointProvider = rememberBreakPointProvider(lineColors[0], systolicBreakXs)
    val diastolicPointProvider = rememberBreakPointProvider(lineColors[1], diastolicBreakXs)

    val bottomAxisFormatter =
        remember(xToDateTimeMapKey) {
            // Looks up the tick value in the extras map. If it is not there, the value is read as
            // epoch seconds in UTC, which gives the same clock time for 0 to 86399. For example,
            // 30600 formats as "08:30" and 3600 as "01:00".
            CartesianValueFormatter { context, value, _ ->
                val time =
                    context.model.extraStore[xToDateTimeMapKey][value.toFloat()]
                        ?: Instant.fromEpochSeconds(value.toLong()).toLocalDateTime(TimeZone.UTC).time
                "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"
            }
        }

    // Reruns whenever either segment list changes. Systolic segments are added before diastolic
    // ones, so series 0 through systolicSegmentCount - 1 are systolic. The lines below and the
    // marker's label mapping rely on that order.
    LaunchedEffect(systolicSegments, diastolicSegments) {
        modelProducer.runTransaction {
            lineSeries {
                systolicSegments.forEach { segment ->
                    series(segment.map { it.first }, segment.map { it.second })
                }
                diastolicSegments.forEach { segment ->
                    series(segment.map { it.first }, segment.map { it.second })
                }
            }
            // The extras are written in the same transaction as the series, so the formatter and
            // the legend read data that belongs to the current model.
            extras {
                it[xToDateTimeMapKey] = allTimes.associateBy { time -> time.toSecondOfDay().toFloat() }
                it[LegendLabelKey] = setOf(systolicLabel, diastolicLabel)
            }
        }
    }

    // One line per segment, so that gaps between segments stay unconnected.
    val lines =
        systolicSegments.map {
            // The segment itself is not read; only the count matters. This yields one line for
            // each series, in the transaction's order, and LineProvider.series then hands the
            // lines to the series by index.
            LineCartesianLayer.rememberLine(
                fill = LineCartesianLayer.LineFill.single(Fill(lineColors[0])),
                areaFill = null,
                pointProvider = systolicPointProvider,
            )
        } +
            diastolicSegments.map {
                LineCartesianLayer.rememberLine(
                    fill = LineCartesianLayer.LineFill.single(Fill(lineColors[1])),
                    areaFill = null,
                    pointProvider = diastolicPointProvider,
                )
            }
    val lineProvider = LineCartesianLayer.LineProvider.series(lines)

    // X bounds come from minX and maxX, and Y starts at 20. With a target enabled, the ceiling
    // leaves 20 above the systolic target: a target of 290 gives maxY 310, while 140 keeps 300.
    // The diastolic target is not a key because it never changes the range.
    val rangeProvider =
        remember(targetEnabled, privateSystolic) {
            CartesianLayerRangeProvider.fixed(
                minX = minX,
                maxX = maxX,
                minY = 20.0,
                maxY = if (targetEnabled) max(300.0, privateSystolic + 20.0) else 300.0,
            )
        }
    val lineLayer = rememberLineCartesianLayer(lineProvider = lineProvider, rangeProvider = rangeProvider)
    val startAxis = VerticalAxis.rememberStart()
    val bottomAxis = HorizontalAxis.rememberBottom(valueFormatter = bottomAxisFormatter)
    // The bands are listed before the target lines in the decoration list.
    val decorations = listOf(bandBelow90, band90To120, band120To140, band140To180, band180To300) + targetLines

    // Entries come from LegendLabelKey in the model's extras. Each label gets a round swatch in
    // the lineColors entry at its index, so at most two labels can be coloured.
    val legend =
        rememberHorizontalLegend<CartesianMeasuringContext, CartesianDrawingContext>(
            items = { extraStore ->
                extraStore[LegendLabelKey].forEachIndexed { index, label ->
                    add(
                        LegendItem(
                            ShapeComponent(Fill(lineColors[index]), RoundedCornerShape(50)),
                            legendLabelComponent,
                            label,
                        ),
                    )
                }
            },
            padding = Insets(0.dp, 16.dp, 0.dp, 0.dp),
        )

    // Maps a series index to label 0 or 1. With 3 systolic segments, series 0 to 2 get the
    // systolic label and series 3 onward the diastolic one.
    val marker =
        rememberMarker(
            lineColors.first(),
            dateLabels = listOf(systolicLabel, diastolicLabel),
            labelIndexMapper = { seriesIndex -> if (seriesIndex < systolicSegmentCount) 0 else 1 },
        )

    // getXStep of 3600 seconds places the X steps one hour apart on the time-of-day axis.
    CartesianChartHost(
        chart =
            rememberCartesianChart(
                lineLayer,
                startAxis = startAxis,
                bottomAxis = bottomAxis,
                marker = marker,
                legend = legend,
                decorations = decorations,
                getXStep = { _, _, _ -> 3600.0 },
            ),
        modelProducer = modelProducer,
        modifier = modifier,
        zoomState = rememberVicoZoomState(),
    )
}

/**
 * Builds a single-line label for a target line: small grey text on a mostly opaque white box with
 * rounded corners, padded 4dp at the sides and 2dp above and below. It is called once per target
 * line, so the two labels do not share a component.
 */
@Composable
private fun rememberPrivateModeLabel(): TextComponent {
    val markerTextStyle =
        TextStyle(
            color = Color(0xFF475569),
            fontSize = 10.sp,
        )
    val markerBody =
        rememberShapeComponent(
            fill = Fill(Color(0xE6FFFFFF)),
            shape = RoundedCornerShape(4.dp),
        )
    return rememberTextComponent(
        style = markerTextStyle,
        lineCount = 1,
        padding = Insets(4.dp, 2.dp, 4.dp, 2.dp),
        background = markerBody,
    )
}
