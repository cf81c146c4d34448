/*
 * Draws sleep data with Jetpack Compose and the Vico charting library: a stacked column chart for
 * a row of dates, a legend for it, and a breakdown of a single day by stage. The chart matches the
 * given days to the requested dates by date, builds one bar per date holding light, deep and REM
 * hours, and sends these to a CartesianChartModelProducer as one column series per stage. A fixed
 * 8-hour target line is drawn over the bars, and a marker shows each stage in minutes plus their
 * sum. The day breakdown shows the awake count and each stage's percent of total minutes, and
 * every row shares one saved toggle flag.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepStage
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.hours_unit
import com.sollavik.ancode.resources.minutes_unit
import com.sollavik.ancode.resources.percent_unit
import com.sollavik.ancode.resources.sleep_awake
import com.sollavik.ancode.resources.sleep_deep
import com.sollavik.ancode.resources.sleep_light
import com.sollavik.ancode.resources.sleep_no_record
import com.sollavik.ancode.resources.sleep_no_reported
import com.sollavik.ancode.resources.sleep_reference
import com.sollavik.ancode.resources.sleep_rem_full
import com.sollavik.ancode.resources.sleep_target_short
import com.sollavik.ancode.resources.sleep_total_duration
import com.sollavik.ancode.resources.times_unit
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.columnSeries
import com.patrykandpatrick.vico.compose.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.compose.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.Insets
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import kotlin.math.roundToInt
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * This order sets the series index of each stage in the chart, the legend order, the tooltip row
 * order and which stage gets the rounded top corners (the last one). AWAKE is left out, so awake
 * minutes never add height to a bar.
 */
private val StackedStages = listOf(
    SleepStage.LIGHT_SLEEP,
    SleepStage.DEEP_SLEEP,
    SleepStage.REM_SLEEP,
)

/**
 * Target in hours, used as the y value of the horizontal line; it sits inside the fixed 0 to 10
 * hour y range set on the column layer.
 */
private const val SLEEP_TARGET_HOUR = 8f

@Composable
fun SleepDurationLegend(
    showTargetLine: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val targetLabel = stringResource(Res.string.sleep_target_short)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Legend entries follow StackedStages and use the same toColor() as the column fills, so
        // each key matches its series.
        StackedStages.forEach { stage ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(stage.toColor())
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = timelineLabel(stage),
                    color = Muted,
                    fontSize = 10.sp,
                )
            }
        }
        // The target key is a short 12 by 2 dp bar, and callers can hide it when the chart has no
        // target line.
        if (showTargetLine) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.width(12.dp).height(2.dp).background(Muted))
                Spacer(Modifier.width(4.dp))
                Text(
                    text = targetLabel,
                    color = Muted,
                    fontSize = 10.sp,
                )
            }
        }
    }
}

@Composable
fun SleepDurationStackedChart(
    days: List<SleepDayItem>,
    weekDayRows: List<LocalDate>,
    labelForDay: (LocalDate) -> String?,
    modifier: Modifier = Modifier,
) {
    val hoursUnit = stringResource(Res.string.hours_unit)
    val minutesUnit = stringResource(Res.string.minutes_unit)
    val noData = stringResource(Res.string.sleep_no_record)
    val tooltipTitle = stringResource(Res.string.sleep_total_duration)
    // associateBy keeps the last item when two items share a date, so a duplicate date shows only
    // one day's values.
    val daysByDate = remember(days) { days.associateBy { it.date } }
    // labelForDay is not a remember key, so passing a new lambda alone does not rebuild the bars.
    // Each date in weekDayRows gives exactly one bar, for example 7 dates with data for only 5
    // give 7 bars, where the 2 missing days have all-zero values and the no-record text in place
    // of a duration.
    val bars = remember(days, weekDayRows, hoursUnit, minutesUnit, noData) {
        weekDayRows.map { dayRow ->
            val day = daysByDate[dayRow]
            // Minutes are divided by 60 to give hours, for example 270 light minutes become 4.5f,
            // so bar heights are on the same hour scale as the y axis and target line.
            SleepStackedBar(
                labelForDay(dayRow),
                // Stage durations in hours
                StackedStages.map { stage ->
                    if (day != null) day.minutesOf(stage) / 60f else 0f
                },
                "${dayRow.month.number}/${dayRow.dayOfMonth}",
                day?.let {
                    // The day's total minutes, which may differ from the sum of the three stacked
                    // stages, are formatted for the bar's duration text.
                    it.totalMinutes.toSleepDurationText(hoursUnit, minutesUnit)
                } ?: noData,
            )
        }
    }

    // The producer is created once per composition. The LaunchedEffect below pushes a new model
    // into it each time the bars list changes.
    val chartModelProducer = remember { CartesianChartModelProducer() }
    LaunchedEffect(bars) {
        chartModelProducer.runTransaction {
            columnSeries {
                // One series per stage, in StackedStages order, with x values 0..n-1 taken from
                // the bar index. The marker and the bottom axis both turn x back into a bar with
                // toInt().
                StackedStages.indices.forEach { stageIndex ->
                    val values = bars.map { it.values[stageIndex] }
                    series(bars.indices.toList(), values)
                }
            }
        }
    }

    // The x positions of the bars whose label is not null are handed to LabeledValuesItemPlacer
    // for the bottom axis.
    val tickXs = remember(bars) {
        bars.indices.filter { bars[it].label != null }.map { it.toDouble() }
    }

    val targetLineColor = SleepPalette.copy(alpha = 0.55f)
    val targetLine = HorizontalLine(
        y = { SLEEP_TARGET_HOUR.toDouble() },
        line = rememberLineComponent(fill = Fill(targetLineColor), thickness = 1.dp),
    )

    // The columns list must stay in the same order as the series in the transaction above, because
    // ColumnProvider.series picks a column by series index.
    val columns = StackedStages.map { stage ->
        rememberLineComponent(
            fill = Fill(stage.toColor()),
            thickness = 14.dp,
            // Only the top segment of the stack gets rounded corners
            shape = if (stage == StackedStages.last()) {
                RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            } else {
                RoundedCornerShape(0.dp)
            },
        )
    }
    // The y range is fixed at 0 to 10 hours and does not change with the data, so charts for
    // different weeks use the same scale.
    val rangeProvider = remember { CartesianLayerRangeProvider.fixed(minY = 0.0, maxY = 10.0) }
    val columnLayer = rememberColumnCartesianLayer(
        columnProvider = ColumnCartesianLayer.ColumnProvider.series(columns),
        mergeMode = { ColumnCartesianLayer.MergeMode.Stacked },
        rangeProvider = rangeProvider,
    )
    // The marker reads the same bars list as the chart, so tooltip values line up with the bar
    // under the touch point.
    val marker =
        rememberSleepDurationMarker(
            bars = bars,
            stages = StackedStages,
            hoursUnit = hoursUnit,
            minutesUnit = minutesUnit,
            tooltipTitle = tooltipTitle,
        )
    val decorations = listOf(targetLine)

    // Y labels are truncated to whole hours, so a tick at 7.5 would read "7".
    val startAxis = VerticalAxis.rememberStart(
        line = null,
        label = rememberTextComponent(
            style = TextStyle(color = Color(0xFF9CA3AF), fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ -> value.toInt().toString() },
        tick = null,
        guideline = rememberLineComponent(fill = Fill(Color(0xFFE5E7EB)), thickness = 1.dp),
    )
    // The x value is truncated to a bar index. An index outside the list, or a bar with a null
    // label, shows an empty string.
    val bottomAxis = HorizontalAxis.rememberBottom(
        line = null,
        label = rememberTextComponent(
            style = TextStyle(color = Color(0xFF9CA3AF), fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ ->
            bars.getOrNull(value.toInt())?.label ?: ""
        },
        tick = null,
        guideline = null,
        itemPlacer = remember(tickXs) { LabeledValuesItemPlacer(tickXs) },
    )

    // getXStep of 1.0 matches the integer x values, and scrolling is turned off, so every bar has
    // to fit in the available width.
    CartesianChartHost(
        chart = rememberCartesianChart(
            columnLayer,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
            decorations = decorations,
            getXStep = { _, _, _ -> 1.0 },
        ),
        modelProducer = chartModelProducer,
        modifier = modifier.fillMaxWidth().height(200.dp),
        scrollState = rememberVicoScrollState(scrollEnabled = false),
    )
}

@Preview
@Composable
private fun SleepDurationStackedChartPreview() {
    // The preview passes empty lists, so it shows the chart with no bars and no data series.
    ThemePreviewContainer {
        SleepDurationStackedChart(
            days = emptyList(),
            weekDayRows = emptyList(),
            labelForDay = { "" },
        )
    }
}

@Composable
private fun rememberSleepDurationMarker(
    bars: List<SleepStackedBar>,
    stages: List<SleepStage>,
    hoursUnit: String,
    minutesUnit: String,
    tooltipTitle: String,
): CartesianMarker {
    // One label per stage, followed by the title of the total row, giving stages.size + 1 entries
    // in the same order as the entries built below.
    val labels = stages.map { timelineLabel(it) } + tooltipTitle

    val labelBackground = rememberShapeComponent(
        fill = Fill(SleepPalette),
        shape = RoundedCornerShape(8.dp),
    )
    // lineCount allows one line per stage, one for the total and one more line, so the tooltip
    // text is not cut short.
    val label = rememberTextComponent(
        lineCount = stages.size + 2,
        padding = Insets(start = 8.dp, top = 5.dp, end = 8.dp, bottom = 5.dp),
        background = labelBackground,
    )
    val indicator = rememberShapeComponent(fill = Fill(SleepPalette), shape = CircleShape)

    return rememberDefaultCartesianMarker(
        label = label,
        valueFormatter = DefaultCartesianMarker.ValueFormatter { _, targets ->
            val bar = targets.firstOrNull()?.let { target ->
                bars.getOrNull(target.x.toInt())
            }
            // Stage durations in whole minutes, followed by their total
            val values = stages.map { stage ->
                val index = stages.indexOf(stage)
                // A missing bar or value counts as 0. Hours are turned back into whole minutes by
                // truncation, for example 4.5f becomes 270.0.
                val hours = bar?.values?.getOrNull(index) ?: 0f
                (hours * 60f).toInt().toDouble()
            }
            // The sum of the stage minutes is added as the last entry, for example 270 + 90 + 60
            // gives 420, which matches the title label at the end of the labels list.
            val entries = values + listOf(values.sum())

            // With no target, bar is null, so the caption is null and every entry is 0.
            buildTooltipText(bar?.caption, entries, labels) { minutes ->
                minutes.toInt().toSleepDurationText(hoursUnit, minutesUnit)
            }
        },
        indicator = { _ -> indicator },
        guideline = rememberLineComponent(fill = Fill(SleepPalette), thickness = 1.dp),
    )
}

/**
 * The when covers every SleepStage, so adding a stage to the enum will make this fail to compile
 * until it is mapped here.
 */
private fun SleepDayItem.minutesOf(stage: SleepStage): Int =
    when (stage) {
        SleepStage.LIGHT_SLEEP -> lightMinutes
        SleepStage.DEEP_SLEEP -> deepMinutes
        SleepStage.REM_SLEEP -> remMinutes
        SleepStage.AWAKE -> awakeMinutes
    }

@Composable
fun SleepCompositionList(
    day: SleepDayItem?,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when there is no selected day.
    if (day == null) return
    // rememberSaveable keeps the flag through configuration changes. It starts as true, and
    // because one flag is passed to every row, tapping any row's toggle changes all of them.
    var showFullRemRef by rememberSaveable { mutableStateOf(true) }
    val toggleRef = { showFullRemRef = !showFullRemRef }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        AwakeCompositionRow(
            day = day,
            showFullRemRef = showFullRemRef,
            onToggleRef = toggleRef,
        )
        // The REM row appears only when REM minutes are above zero. The light and deep rows are
        // always shown, even at 0 minutes.
        if (day.remMinutes > 0) {
            StageCompositionRow(
                stage = SleepStage.REM_SLEEP,
                minutes = day.remMinutes,
                totalMinutes = day.totalMinutes,
                backgroundColor = Color(0xFFF7F2FE),
                color = Color(0xFFA27DF2),
                showFullRemRef = showFullRemRef,
                onToggleRef = toggleRef,
            )
        }
        StageCompositionRow(
            stage = SleepStage.LIGHT_SLEEP,
            minutes = day.lightMinutes,
            totalMinutes = day.totalMinutes,
            backgroundColor = Color(0xFFEBF7FC),
            color = Color(0xFF3DB4DE),
            showFullRemRef = showFullRemRef,
            onToggleRef = toggleRef,
        )
        StageCompositionRow(
            stage = SleepStage.DEEP_SLEEP,
            minutes = day.deepMinutes,
            totalMinutes = day.totalMinutes,
            backgroundColor = Color(0xFFEBF3FD),
            color = Color(0xFF258BE9),
            showFullRemRef = showFullRemRef,
            onToggleRef = toggleRef,
        )
    }
}

@Composable
private fun AwakeCompositionRow(
    day: SleepDayItem,
    showFullRemRef: Boolean,
    onToggleRef: () -> Unit,
) {
    val hoursUnit = stringResource(Res.string.hours_unit)
    val minutesUnit = stringResource(Res.string.minutes_unit)
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = stringResource(Res.string.sleep_awake),
                color = Ink,
                fontSize = 15.sp,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = day.wakeCount.toString(),
                color = Ink,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(Res.string.times_unit),
                color = Ink,
                fontSize = 13.sp,
            )
            Spacer(Modifier.weight(1f))
            DurationFormattedText(day.awakeMinutes, hoursUnit, minutesUnit, Ink)
        }
        Spacer(Modifier.height(8.dp))
        // Awake time is shown as a percent of total minutes against a fixed 0 to 20 range passed
        // here, not the range from referenceRangeOf.
        ReferenceRangeBar(
            day.percentFloat(day.awakeMinutes),
            0f,
            20f,
            Color(0xFFF5AD5A),
            showFullRemRef,
            onToggleRef,
            Modifier,
            Color(0xFFFFF7ED),
            Color(0xFFF5AD5A),
            stringResource(Res.string.sleep_reference),
        )
    }
}

@Composable
private fun StageCompositionRow(
    stage: SleepStage,
    minutes: Int,
    totalMinutes: Int,
    backgroundColor: Color,
    color: Color,
    showFullRemRef: Boolean,
    onToggleRef: () -> Unit,
) {
    val hoursUnit = stringResource(Res.string.hours_unit)
    val minutesUnit = stringResource(Res.string.minutes_unit)
    val percentUnit = stringResource(Res.string.percent_unit)
    val notReported = stringResource(Res.string.sleep_no_reported)
    val referenceRange = referenceRangeOf(stage)
    // The minutes are multiplied by 100 in Double to avoid Int rounding. The divisor is raised to
    // at least 1 so a zero total does not divide by zero. For example, 95 of 420 minutes is 22.62,
    // which is shown as 23.
    val scaledMinutes = minutes * 100.0
    val percent = (scaledMinutes / totalMinutes.coerceAtLeast(1)).roundToInt()
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = compositionLabel(stage),
                color = Ink,
                fontSize = 15.sp,
            )
            // The not-reported note appears next to the label only for REM with zero or negative
            // minutes.
            if (stage == SleepStage.REM_SLEEP && minutes <= 0) {
                Spacer(Modifier.width(6.dp))
                Text(
                    text = notReported,
                    color = Muted,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.width(4.dp))
            Text(
                text = percent.toString(),
                color = Ink,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = percentUnit,
                color = Ink,
                fontSize = 13.sp,
            )
            Spacer(Modifier.weight(1f))
            DurationFormattedText(minutes, hoursUnit, minutesUnit, Ink)
        }
        Spacer(Modifier.height(8.dp))
        // The bar gets the unrounded percent, for example 22.62 rather than the 23 shown in the
        // text.
        ReferenceRangeBar(
            (scaledMinutes / totalMinutes.coerceAtLeast(1)).toFloat(),
            referenceRange.first,
            referenceRange.second,
            color,
            showFullRemRef,
            onToggleRef,
            Modifier,
            backgroundColor,
            color,
        )
    }
}

@Composable
private fun DurationFormattedText(
    minutes: Int,
    hoursUnit: String,
    minutesUnit: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Integer division splits the minutes, for example 125 gives 2 hours and 5 minutes. Below 60
    // minutes the hour part is hidden, while the minutes part is always shown, so 120 shows as 2
    // hours and 0 minutes.
    val hours = minutes / 60
    val remainingMinutes = minutes % 60
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        if (hours > 0) {
            Text(
                text = hours.toString(),
                color = color,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = hoursUnit,
                color = color,
                fontSize = 13.sp,
            )
        }
        Text(
            text = remainingMinutes.toString(),
            color = color,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = minutesUnit,
            color = color,
            fontSize = 13.sp,
        )
    }
}

@Composable
private fun compositionLabel(stage: SleepStage): String =
    when (stage) {
        SleepStage.LIGHT_SLEEP -> stringResource(Res.string.sleep_light)
        SleepStage.DEEP_SLEEP -> stringResource(Res.string.sleep_deep)
        SleepStage.REM_SLEEP -> stringResource(Res.string.sleep_rem_full)
        SleepStage.AWAKE -> stringResource(Res.string.sleep_awake)
    }

/** Reference share of total sleep for a stage, in percent. */
fun referenceRangeOf(stage: SleepStage): Pair<Float, Float> =
    when (stage) {
        // The first value is the lower bound and the second the upper bound, both in percent of
        // total sleep minutes, and they are passed as the range of the stage's ReferenceRangeBar.
        SleepStage.LIGHT_SLEEP -> 60f to 80f
        SleepStage.DEEP_SLEEP -> 20f to 40f
        SleepStage.REM_SLEEP -> 10f to 30f
        SleepStage.AWAKE -> 0f to 0f
    }

/**
 * A zero or negative total gives 0 instead of dividing. Otherwise, for example, 60 of 480 minutes
 * gives 12.5f.
 */
private fun SleepDayItem.percentFloat(minutes: Int): Float =
    if (totalMinutes <= 0) {
        0f
    } else {
        (minutes * 100.0 / totalMinutes).toFloat()
    }
