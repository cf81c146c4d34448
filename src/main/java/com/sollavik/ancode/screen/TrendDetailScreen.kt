/*
 * Shows the trend for one health metric (heart rate, SpO2, temperature, blood pressure or glucose)
 * over a day, week or month. Short per-metric wrappers call TrendDetailScreen. It parses the
 * anchor date, gets a TrendDetailViewModel from Koin, sends calendar results into it and collects
 * its state. TrendDetailContent lays out range tabs, a large average value, a chart and a summary
 * card. Each of these reads the same TrendDetailState and a MetricSpec chosen for the metric. The
 * helpers trendPoints and bloodPressureSeries turn that state into chart points: averaged
 * half-hour slots for DAY, and one point per date for WEEK and MONTH.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Thermostat
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.icon.Spo2
import com.sollavik.ancode.core.util.MapUtil.toSortedMap
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.period_day
import com.sollavik.ancode.resources.period_month
import com.sollavik.ancode.resources.period_week
import com.sollavik.ancode.resources.this_month
import com.sollavik.ancode.resources.this_week
import com.sollavik.ancode.resources.today
import com.sollavik.ancode.resources.trend_average_high_pressure
import com.sollavik.ancode.resources.trend_average_low_pressure
import com.sollavik.ancode.resources.trend_average_metric
import com.sollavik.ancode.resources.trend_high_pressure
import com.sollavik.ancode.resources.trend_low_pressure
import com.sollavik.ancode.resources.trend_max_high_pressure
import com.sollavik.ancode.resources.trend_max_metric
import com.sollavik.ancode.resources.trend_metric_blood_glucose
import com.sollavik.ancode.resources.trend_metric_blood_oxygen
import com.sollavik.ancode.resources.trend_metric_blood_pressure
import com.sollavik.ancode.resources.trend_metric_heart_rate
import com.sollavik.ancode.resources.trend_metric_temperature
import com.sollavik.ancode.resources.trend_min_low_pressure
import com.sollavik.ancode.resources.trend_min_metric
import com.sollavik.ancode.resources.trend_unit_bpm
import com.sollavik.ancode.screen.component.BloodPressurePalette
import com.sollavik.ancode.screen.component.GlucosePalette
import com.sollavik.ancode.screen.component.HeartRatePalette
import com.sollavik.ancode.screen.component.LineChartEmpty
import com.sollavik.ancode.screen.component.LowPressurePalette
import com.sollavik.ancode.screen.component.MetricDualLineChartVico
import com.sollavik.ancode.screen.component.MetricDualTimeLineChartVico
import com.sollavik.ancode.screen.component.MetricLineChartVico
import com.sollavik.ancode.screen.component.MetricLinePoint
import com.sollavik.ancode.screen.component.MetricOverviewCard
import com.sollavik.ancode.screen.component.MetricTimeLineChartVico
import com.sollavik.ancode.screen.component.OverviewMetric
import com.sollavik.ancode.screen.component.Spo2Palette
import com.sollavik.ancode.screen.component.TemperaturePalette
import com.sollavik.ancode.screen.component.minuteToSecond
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import com.sollavik.ancode.vm.StepCalendarSelection
import com.sollavik.ancode.vm.StepRange
import com.sollavik.ancode.vm.TrendDetailState
import com.sollavik.ancode.vm.TrendDetailViewModel
import com.sollavik.ancode.vm.TrendMetric
import com.sollavik.ancode.vm.overviewTitle
import kotlin.math.roundToInt
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import com.sollavik.ancode.common.ui_components.AppIconButton
import com.sollavik.ancode.common.ui_components.AppScaffold
import com.sollavik.ancode.common.ui_components.AppTopBar
import com.sollavik.ancode.common.ui_components.SegmentedTabs

/**
 * Fixed y-axis bounds, one per metric, given to the charts as axisRange. They are not computed
 * from the data being shown.
 */
private val HEART_RATE_Y = 40f..140f
private val SPO2_Y = 90f..100f
private val TEMPERATURE_Y = 33f..42f
private val GLUCOSE_Y = 2f..14f
private val BLOOD_PRESSURE_Y = 40f..200f

/**
 * Blood pressure entry point. deviceMacAddress is passed on as memberId and date as the raw anchor
 * string, so the wrappers differ only in the TrendMetric they fix.
 */
@Composable
fun BloodPressureDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = { },
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    TrendDetailScreen(
        metric = TrendMetric.BLOOD_PRESSURE,
        memberId = deviceMacAddress,
        anchorDate = date,
        onBackClick = onBack,
        onOpenCalendar = onOpenCalendar,
    )
}

/**
 * Works like the other wrappers, but fixed to GLUCOSE.
 */
@Composable
fun GlucoseDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = { },
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    TrendDetailScreen(
        metric = TrendMetric.GLUCOSE,
        memberId = deviceMacAddress,
        anchorDate = date,
        onBackClick = onBack,
        onOpenCalendar = onOpenCalendar,
    )
}

/**
 * Works like the other wrappers, but fixed to HEART_RATE.
 */
@Composable
fun HeartRateDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = { },
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    TrendDetailScreen(
        metric = TrendMetric.HEART_RATE,
        memberId = deviceMacAddress,
        anchorDate = date,
        onBackClick = onBack,
        onOpenCalendar = onOpenCalendar,
    )
}

/**
 * Works like the other wrappers, but fixed to SPO2.
 */
@Composable
fun Spo2DetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = { },
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    TrendDetailScreen(
        metric = TrendMetric.SPO2,
        memberId = deviceMacAddress,
        anchorDate = date,
        onBackClick = onBack,
        onOpenCalendar = onOpenCalendar,
    )
}

/**
 * Works like the other wrappers, but fixed to TEMPERATURE.
 */
@Composable
fun TemperatureDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = { },
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    TrendDetailScreen(
        metric = TrendMetric.TEMPERATURE,
        memberId = deviceMacAddress,
        anchorDate = date,
        onBackClick = onBack,
        onOpenCalendar = onOpenCalendar,
    )
}

/**
 * Connects the view model to the stateless content. Range changes go straight to the view model,
 * while opening the calendar is passed up to the caller together with the current range and anchor
 * date.
 */
@Composable
fun TrendDetailScreen(
    metric: TrendMetric,
    memberId: String? = null,
    anchorDate: String? = null,
    onBackClick: () -> Unit = { },
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    // An unparsable date falls back to null
    val initialAnchorDate = remember(anchorDate) {
        // Because remember is keyed on anchorDate, parsing runs again only when the string
        // changes. A null result is passed to the view model as it is.
        anchorDate?.let { date ->
            runCatching { LocalDate.parse(date) }.getOrNull()
        }
    }
    // The Koin parameters are positional: memberId, then the parsed date, then the metric. The
    // TrendDetailViewModel definition must read them in this order.
    val viewModel = koinViewModel<TrendDetailViewModel> {
        parametersOf(memberId, initialAnchorDate, metric)
    }
    // Keyed on the view model, so collection starts again if a different instance is returned.
    // While this screen is in composition, every value from the shared
    // StepCalendarSelection.results flow goes to applyCalendarResult.
    LaunchedEffect(viewModel) {
        StepCalendarSelection.results.collect(viewModel::applyCalendarResult)
    }
    // Orbit's collectAsState exposes the container state, and each new state recomposes the
    // content below.
    val state by viewModel.collectAsState()

    // onOpenCalendar reads state.range and state.anchorDate through the delegated state, so the
    // calendar opens on the range currently shown.
    TrendDetailContent(
        state = state,
        metric = metric,
        onBackClick = onBackClick,
        onSelectRange = viewModel::selectRange,
        onOpenCalendar = { onOpenCalendar(state.range, state.anchorDate) },
    )
}

/**
 * Takes plain state and callbacks instead of the view model, which lets the preview render it with
 * a default TrendDetailState.
 */
@Composable
internal fun TrendDetailContent(
    state: TrendDetailState,
    metric: TrendMetric,
    onBackClick: () -> Unit,
    onSelectRange: (StepRange) -> Unit,
    onOpenCalendar: () -> Unit,
) {
    // metricSpec reads string resources, so it can only be called from composition, as it is here.
    val spec = metricSpec(metric)
    // Tab positions are mapped to StepRange.entries by index below, so this list must follow the
    // order of those entries.
    val tabs = listOf(
        stringResource(Res.string.period_day),
        stringResource(Res.string.period_week),
        stringResource(Res.string.period_month),
    )
    // The column scrolls inside the scaffold padding. The top bar action shows a caption built
    // from startDate and chartEndDate and opens the calendar when tapped.
    AppScaffold(
        topBar = {
            AppTopBar(
                title = spec.title,
                navigationIcon = {
                    AppIconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    DateRangeLabel(rangeCaption(state.startDate, state.chartEndDate), onOpenCalendar)
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // selectedIndex is the position of state.range in StepRange.entries, and onSelect maps
            // the tapped index back to an entry the same way.
            SegmentedTabs(
                items = tabs,
                selectedIndex = StepRange.entries.indexOf(state.range),
                onSelect = { onSelectRange(StepRange.entries[it]) },
            )
            // The average block and the summary card both call averageValue, so the large number
            // and the card's average always agree.
            AverageValueBlock(state, metric, spec)
            TrendChartSection(state, metric, spec)
            TrendSummaryCard(state, metric, spec)
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Shows averageValue for the metric in large type. A missing summary becomes 0 and, like any value
 * of 0 or less, is drawn in Muted instead of Ink.
 */
@Composable
private fun AverageValueBlock(
    state: TrendDetailState,
    metric: TrendMetric,
    spec: MetricSpec,
) {
    // For blood pressure this is averageHigh. Example with decimals 1: 36.5f is shown as "36.5"
    // and 36.0f as "36".
    val average = averageValue(state, metric) ?: 0f
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = average.format(spec.decimals),
            color = if (average > 0f) Ink else Muted,
            fontSize = 40.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = spec.unit,
            modifier = Modifier.padding(bottom = 8.dp),
            color = Muted,
            fontSize = 14.sp,
        )
    }
}

/**
 * Picks the dual-line charts for blood pressure and single-line charts for the other metrics.
 * Within each, DAY uses the time-line variant and WEEK/MONTH the index-based one. If no value is
 * positive, it shows LineChartEmpty.
 */
@Composable
private fun TrendChartSection(
    state: TrendDetailState,
    metric: TrendMetric,
    spec: MetricSpec,
) {
    val isDay = state.range == StepRange.DAY
    if (metric == TrendMetric.BLOOD_PRESSURE) {
        // The key includes the whole state, so any new state instance rebuilds the series.
        val chartSeries = remember(state, state.range, state.startDate, state.chartEndDate) {
            bloodPressureSeries(state)
        }
        // Null and zero both count as no data. A chart appears only if at least one high or low
        // value is above 0, so a range of gaps or zeros shows LineChartEmpty.
        val hasChartData = chartSeries.any { (it.high.value ?: 0f) > 0f || (it.low.value ?: 0f) > 0f }
        if (hasChartData) {
            // Axis labels use axisDecimals, which is separate from the decimals used for displayed
            // values.
            val formatYAxisLabel: (Float) -> String = { value -> value.format(spec.axisDecimals) }
            // DAY points get xValue from their half-hour slot, so the time-line chart is used.
            // Only this blood pressure day chart receives a private-mode flag, read from
            // PageDataCache during composition.
            if (isDay) {
                MetricDualTimeLineChartVico(
                    primary = chartSeries.map { it.high },
                    secondary = chartSeries.map { it.low },
                    primaryColor = BloodPressurePalette,
                    secondaryColor = LowPressurePalette,
                    axisRange = spec.yRange,
                    valueFormatter = formatYAxisLabel,
                    privateMode = PageDataCache.bpPrivateMode,
                )
            } else {
                // WEEK and MONTH points use the date's index as x. There is one point per date,
                // and a date with no reading has a null value.
                MetricDualLineChartVico(
                    primary = chartSeries.map { it.high },
                    secondary = chartSeries.map { it.low },
                    primaryColor = BloodPressurePalette,
                    secondaryColor = LowPressurePalette,
                    axisRange = spec.yRange,
                    valueFormatter = formatYAxisLabel,
                )
            }
        } else {
            LineChartEmpty()
        }
    } else {
        // Keyed on metric as well, because the same state gives different points for each metric.
        val chartPoints = remember(state.range, state.startDate, state.chartEndDate, state, metric) {
            trendPoints(state, metric)
        }
        // Same rule as for blood pressure: at least one value must be above 0, or LineChartEmpty
        // is shown.
        val hasChartData = chartPoints.any { (it.value ?: 0f) > 0f }
        if (hasChartData) {
            val formatYAxisLabel: (Float) -> String = { value -> value.format(spec.axisDecimals) }
            if (isDay) {
                MetricTimeLineChartVico(
                    points = chartPoints,
                    primaryColor = spec.color,
                    axisRange = spec.yRange,
                    valueFormatter = formatYAxisLabel,
                )
            } else {
                MetricLineChartVico(
                    points = chartPoints,
                    primaryColor = spec.color,
                    axisRange = spec.yRange,
                    valueFormatter = formatYAxisLabel,
                )
            }
        } else {
            LineChartEmpty()
        }
    }
}

/**
 * Builds the card's rows and a title chosen by range. DAY shows only average rows, while WEEK and
 * MONTH also add maximum and minimum rows.
 */
@Composable
private fun TrendSummaryCard(
    state: TrendDetailState,
    metric: TrendMetric,
    spec: MetricSpec,
) {
    // Resolved first because overviewTitle takes plain strings and picks one of the three by
    // range.
    val today = stringResource(Res.string.today)
    val thisWeek = stringResource(Res.string.this_week)
    val thisMonth = stringResource(Res.string.this_month)
    if (metric == TrendMetric.BLOOD_PRESSURE) {
        // When bloodPressure is null, every row shows 0 instead of being hidden.
        val bloodPressure = state.bloodPressure
        val overviewItems = if (state.range == StepRange.DAY) {
            listOf(
                OverviewMetric(
                    stringResource(Res.string.trend_high_pressure),
                    "${bloodPressure?.averageHigh ?: 0}",
                    spec.unit,
                ),
                OverviewMetric(
                    stringResource(Res.string.trend_low_pressure),
                    "${bloodPressure?.averageLow ?: 0}",
                    spec.unit,
                ),
            )
        } else {
            // Blood pressure values are put into the string as they are, while the other metrics
            // go through format with spec.decimals.
            listOf(
                OverviewMetric(
                    stringResource(Res.string.trend_average_high_pressure),
                    "${bloodPressure?.averageHigh ?: 0}",
                    spec.unit,
                ),
                OverviewMetric(
                    stringResource(Res.string.trend_average_low_pressure),
                    "${bloodPressure?.averageLow ?: 0}",
                    spec.unit,
                ),
                OverviewMetric(
                    stringResource(Res.string.trend_max_high_pressure),
                    "${bloodPressure?.maxHigh ?: 0}",
                    spec.unit,
                ),
                OverviewMetric(
                    stringResource(Res.string.trend_min_low_pressure),
                    "${bloodPressure?.minLow ?: 0}",
                    spec.unit,
                ),
            )
        }
        MetricOverviewCard(
            state.range.overviewTitle(today, thisWeek, thisMonth),
            overviewItems,
            spec.color,
            spec.icon,
        )
    } else {
        // extremes returns (max, min), so first fills the max row and second the min row. A
        // missing summary shows 0 for the average and for both extremes.
        val average = averageValue(state, metric) ?: 0f
        val extremes = extremes(state, metric) ?: (0f to 0f)
        // DAY shows only the average row, even though the extremes are computed above.
        val overviewItems = if (state.range == StepRange.DAY) {
            listOf(
                OverviewMetric(
                    stringResource(Res.string.trend_average_metric, spec.title),
                    average.format(spec.decimals),
                    spec.unit,
                ),
            )
        } else {
            listOf(
                OverviewMetric(
                    stringResource(Res.string.trend_average_metric, spec.title),
                    average.format(spec.decimals),
                    spec.unit,
                ),
                OverviewMetric(
                    stringResource(Res.string.trend_max_metric, spec.title),
                    extremes.first.format(spec.decimals),
                    spec.unit,
                ),
                OverviewMetric(
                    stringResource(Res.string.trend_min_metric, spec.title),
                    extremes.second.format(spec.decimals),
                    spec.unit,
                ),
            )
        }
        MetricOverviewCard(
            state.range.overviewTitle(today, thisWeek, thisMonth),
            overviewItems,
            spec.color,
            spec.icon,
        )
    }
}

/**
 * Renders the heart-rate layout from a default TrendDetailState with no-op callbacks and no view
 * model.
 */
@Preview
@Composable
private fun TrendDetailContentPreview() {
    ThemePreviewContainer {
        TrendDetailContent(
            state = TrendDetailState(),
            metric = TrendMetric.HEART_RATE,
            onBackClick = { },
            onSelectRange = { },
            onOpenCalendar = { },
        )
    }
}

/**
 * Maps each metric to its title, unit, colour, icon and y range. The when covers all five
 * TrendMetric values, so a new metric will not compile until it has a branch here. Only
 * temperature and glucose pass the two trailing 1 values; the other metrics use MetricSpec's
 * defaults.
 */
@Composable
private fun metricSpec(metric: TrendMetric): MetricSpec {
    return when (metric) {
        TrendMetric.HEART_RATE -> MetricSpec(
            stringResource(Res.string.trend_metric_heart_rate),
            stringResource(Res.string.trend_unit_bpm),
            HeartRatePalette,
            Icons.Filled.Favorite,
            HEART_RATE_Y,
        )
        TrendMetric.SPO2 -> MetricSpec(
            stringResource(Res.string.trend_metric_blood_oxygen),
            "%",
            Spo2Palette,
            Icons.Filled.Spo2,
            SPO2_Y,
        )
        TrendMetric.TEMPERATURE -> MetricSpec(
            stringResource(Res.string.trend_metric_temperature),
            "\u00b0C",
            TemperaturePalette,
            Icons.Filled.Thermostat,
            TEMPERATURE_Y,
            1,
            1,
        )
        TrendMetric.BLOOD_PRESSURE -> MetricSpec(
            stringResource(Res.string.trend_metric_blood_pressure),
            "mmHg",
            BloodPressurePalette,
            Icons.Filled.Favorite,
            BLOOD_PRESSURE_Y,
        )
        TrendMetric.GLUCOSE -> MetricSpec(
            stringResource(Res.string.trend_metric_blood_glucose),
            "mmol/L",
            GlucosePalette,
            Icons.Filled.WaterDrop,
            GLUCOSE_Y,
            1,
            1,
        )
    }
}

/**
 * Turns state into chart points for every metric except blood pressure, which gives an empty
 * result here and is charted through bloodPressureSeries instead.
 */
fun trendPoints(
    state: TrendDetailState,
    metric: TrendMetric,
): List<MetricLinePoint> {
    return when (state.range) {
        // Slots outside 0..47 are dropped, and readings in the same slot are averaged. The map is
        // sorted by slot so points come out in time order. Only slots that have readings produce
        // points. Example: 72 at minute 600 and 80 at minute 615 both fall in slot 20 and become
        // one point with value 76.
        StepRange.DAY -> {
            // Pairs of (half-hour slot index, value)
            val rawValues: List<Pair<Int, Float>> = when (metric) {
                TrendMetric.HEART_RATE -> (state.heartRate?.hourItems ?: emptyList())
                    .map { item -> item.minuteOfDay / 30 to item.value.toFloat() }
                TrendMetric.SPO2 -> (state.spo2?.hourItems ?: emptyList())
                    .map { item -> item.minuteOfDay / 30 to item.value.toFloat() }
                TrendMetric.TEMPERATURE -> (state.temperature?.hourItems ?: emptyList())
                    .map { item -> item.minuteOfDay / 30 to item.value }
                TrendMetric.BLOOD_PRESSURE -> emptyList()
                TrendMetric.GLUCOSE -> (state.glucose?.hourItems ?: emptyList())
                    .map { item -> item.minuteOfDay / 30 to item.value }
            }

            (
                rawValues
                    .filter { (slotIndex, _) -> slotIndex in 0..47 }
                    .groupBy(keySelector = { it.first }, valueTransform = { it.second })
            ).toSortedMap().map { (slotIndex, values) ->
                MetricLinePoint(
                    value = values.average().toFloat(),
                    label = null,
                    caption = hourCaption(slotIndex),
                    xValue = minuteToSecond(halfHourSlot(slotIndex)),
                )
            }
        }
        // Makes one point for each date dateRange yields from startDate to chartEndDate, using the
        // position index as x. A date with no day item gets a null value. If dayItems contains the
        // same date twice, associate keeps the later entry.
        StepRange.WEEK, StepRange.MONTH -> {
            val valuesByDate = when (metric) {
                TrendMetric.HEART_RATE -> {
                    (state.heartRate?.dayItems ?: emptyList()).associate { it.date to it.averageValue.toFloat() }
                }
                TrendMetric.SPO2 -> {
                    (state.spo2?.dayItems ?: emptyList()).associate { it.date to it.averageValue.toFloat() }
                }
                TrendMetric.TEMPERATURE -> {
                    (state.temperature?.dayItems ?: emptyList()).associate { it.date to it.averageValue }
                }
                TrendMetric.BLOOD_PRESSURE -> {
                    emptyMap()
                }
                TrendMetric.GLUCOSE -> {
                    (state.glucose?.dayItems ?: emptyList()).associate { it.date to it.averageValue }
                }
            }
            dateRange(state.startDate, state.chartEndDate).mapIndexed { index, date ->
                MetricLinePoint(
                    value = valuesByDate[date],
                    label = dateLabel(state.range, date),
                    caption = dateCaption(state.range, date),
                    xValue = index.toDouble(),
                )
            }
        }
    }
}

/**
 * Uses the same bucketing as trendPoints, but builds a high point and a low point for each slot or
 * date. Both lines therefore share captions and x positions, and the chart can draw them together.
 */
fun bloodPressureSeries(state: TrendDetailState): List<BloodPressureSeries> {
    return when (state.range) {
        StepRange.DAY -> {
            (
                (state.bloodPressure?.hourItems ?: emptyList())
                    .filter { item -> item.minuteOfDay / 30 in 0..47 }
                    .groupBy { item -> item.minuteOfDay / 30 }
            ).toSortedMap().map { (slotIndex, items) ->
                val label = hourCaption(slotIndex)
                // Computed once per slot so the high and low points get the same x and caption.
                val xValue = minuteToSecond(halfHourSlot(slotIndex))
                BloodPressureSeries(
                    MetricLinePoint(
                        value = items.map { it.high }.average().toFloat(),
                        label = null,
                        caption = label,
                        xValue = xValue,
                    ),
                    MetricLinePoint(
                        value = items.map { it.low }.average().toFloat(),
                        label = null,
                        caption = label,
                        xValue = xValue,
                    ),
                )
            }
        }
        StepRange.WEEK, StepRange.MONTH -> {
            // Each date maps to the pair (averageHigh, averageLow). A date with no item gives null
            // to both lines, so the chart has a gap on both.
            val valuesByDate = (state.bloodPressure?.dayItems ?: emptyList())
                .associate { it.date to (it.averageHigh to it.averageLow) }
            dateRange(state.startDate, state.chartEndDate).mapIndexed { index, date ->
                val values = valuesByDate[date]
                val label = dateLabel(state.range, date)
                val caption = dateCaption(state.range, date)
                BloodPressureSeries(
                    MetricLinePoint(
                        value = values?.first?.toFloat(),
                        label = label,
                        caption = caption,
                        xValue = index.toDouble(),
                    ),
                    MetricLinePoint(
                        value = values?.second?.toFloat(),
                        label = label,
                        caption = caption,
                        xValue = index.toDouble(),
                    ),
                )
            }
        }
    }
}

/**
 * Returns null when the metric's summary is absent, and every caller replaces that with 0. For
 * blood pressure only averageHigh is returned.
 */
private fun averageValue(
    state: TrendDetailState,
    metric: TrendMetric,
): Float? {
    return when (metric) {
        TrendMetric.HEART_RATE -> state.heartRate?.averageValue?.toFloat()
        TrendMetric.SPO2 -> state.spo2?.averageValue?.toFloat()
        TrendMetric.TEMPERATURE -> state.temperature?.averageValue
        TrendMetric.BLOOD_PRESSURE -> state.bloodPressure?.averageHigh?.toFloat()
        TrendMetric.GLUCOSE -> state.glucose?.averageValue
    }
}

/**
 * Returns (max, min) from the metric's summary, or null when the summary is absent. For blood
 * pressure the pair is maxHigh and minHigh.
 */
private fun extremes(
    state: TrendDetailState,
    metric: TrendMetric,
): Pair<Float, Float>? {
    return when (metric) {
        TrendMetric.HEART_RATE -> state.heartRate?.let { it.maxValue.toFloat() to it.minValue.toFloat() }
        TrendMetric.SPO2 -> state.spo2?.let { it.maxValue.toFloat() to it.minValue.toFloat() }
        TrendMetric.TEMPERATURE -> state.temperature?.let { it.maxValue to it.minValue }
        TrendMetric.BLOOD_PRESSURE -> state.bloodPressure?.let { it.maxHigh.toFloat() to it.minHigh.toFloat() }
        TrendMetric.GLUCOSE -> state.glucose?.let { it.maxValue to it.minValue }
    }
}

private fun put(buckets: FloatArray, slot: Int, value: Float) {
    if (slot >= 0 && slot < buckets.size) {
        buckets[slot] = value
    }
}

/**
 * Formats to a fixed number of decimals, then strips trailing zeros and a trailing separator. If
 * decimals is 0 or less, it rounds to an integer instead, with ties going up: 2.5f becomes "3".
 */
fun Float.format(decimals: Int): String {
    if (decimals <= 0) return roundToInt().toString()
    // String.format uses the default locale, so the separator can be a comma. That is why both '.'
    // and ',' are trimmed below.
    val formatted = String.format("%.${decimals}f", this)
    // Example with decimals 2: 12.30f formats as "12.30" and ends as "12.3", and 12.00f goes from
    // "12.00" to "12." to "12".
    return formatted.trimEnd('0').trimEnd('.', ',').ifEmpty { "0" }
}
