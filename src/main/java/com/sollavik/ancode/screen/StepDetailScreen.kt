/*
 * Renders a step-count detail screen for a day, week or month: a top bar with a tappable date
 * caption, range tabs, the step total, a bar chart and a summary card. StepDetailScreen parses the
 * route date and gets a Koin-provided StepDetailViewModel keyed on the device MAC and that date.
 * It collects the view model's Orbit state and feeds calendar picks published through
 * StepCalendarSelection back into it. StepDetailContent only reads StepDetailState and hands range
 * changes and date taps out as callbacks. The chart data comes from stepBars, which turns hour
 * items into half-hour bars for DAY and day items into one bar per calendar date for WEEK and
 * MONTH.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.AppIconButton
import com.sollavik.ancode.common.ui_components.AppTopBar
import com.sollavik.ancode.common.ui_components.RangeTabs
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.daily_average_distance
import com.sollavik.ancode.resources.daily_average_steps
import com.sollavik.ancode.resources.date_range
import com.sollavik.ancode.resources.date_single
import com.sollavik.ancode.resources.distance_unit
import com.sollavik.ancode.resources.period_day
import com.sollavik.ancode.resources.period_month
import com.sollavik.ancode.resources.period_week
import com.sollavik.ancode.resources.select_date
import com.sollavik.ancode.resources.step_unit
import com.sollavik.ancode.resources.steps
import com.sollavik.ancode.resources.this_month
import com.sollavik.ancode.resources.this_week
import com.sollavik.ancode.resources.today
import com.sollavik.ancode.resources.today_distance
import com.sollavik.ancode.resources.today_steps
import com.sollavik.ancode.resources.total_distance
import com.sollavik.ancode.resources.total_steps
import com.sollavik.ancode.screen.component.MetricBar
import com.sollavik.ancode.screen.component.MetricBarChartVico
import com.sollavik.ancode.screen.component.MetricChartEmpty
import com.sollavik.ancode.screen.component.MetricOverviewCard
import com.sollavik.ancode.screen.component.MetricTimeBarChartVico
import com.sollavik.ancode.screen.component.OverviewMetric
import com.sollavik.ancode.screen.component.StepsPalette
import com.sollavik.ancode.screen.component.minuteToSecond
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import com.sollavik.ancode.vm.StepCalendarSelection
import com.sollavik.ancode.vm.StepDetailState
import com.sollavik.ancode.vm.StepDetailViewModel
import com.sollavik.ancode.vm.StepRange
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.number
import kotlinx.datetime.plus
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import kotlin.math.roundToInt

// 48 个半小时区间：00:00-00:30 ... 23:30-00:00。
const val HALF_HOUR_SLOTS = 48

/**
 * AccentOrange tints the summary card, and EmptyColor greys out the big total when it is zero.
 */
private val AccentOrange = Color(0xFFF59E0B)
private val DividerColor = Color(0xFFEDEFF2)
private val EmptyColor = Color(0xFFB9C0CC)

// 月视图只在这些日期上显示横轴标签。
private val MONTH_LABEL_DAYS = setOf(1, 7, 14, 21, 28)

/**
 * Route entry point that wires the view model to the stateless content and forwards the calendar
 * request with the current range and anchor date.
 */
@Composable
fun StepDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = {},
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    // A missing or unparsable date becomes null; the device MAC is passed to the view model
    // unparsed.
    val anchorDate = remember(date) {
        // runCatching swallows the parse exception, so a malformed date string falls back to null
        // instead of crashing the screen.
        date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    }
    // parametersOf passes its values by position, so this order must match how the view model
    // definition reads them.
    val viewModel = koinViewModel<StepDetailViewModel> { parametersOf(deviceMacAddress, anchorDate) }
    // Orbit's collectAsState recomposes the screen on every state emission from the view model.
    val state by viewModel.collectAsState()

    // 监听日历页写回的选择结果。
    LaunchedEffect(viewModel) {
        // Keyed on the view model, so the collector restarts only if a different view model
        // instance is supplied, and it stops when the screen leaves composition.
        StepCalendarSelection.results.collect(viewModel::applyCalendarResult)
    }

    // The date-tap lambda reads the delegated state when it runs, so it passes the range and
    // anchor date current at tap time rather than at composition.
    StepDetailContent(
        state = state,
        onBackClick = onBack,
        onRangeChange = viewModel::selectRange,
        onSelectDateClick = {
            onOpenCalendar(state.range, state.anchorDate)
        },
    )
}

/**
 * Shows the content with a default StepDetailState, which exercises the empty chart and zero
 * totals.
 */
@Preview
@Composable
private fun StepDetailContentPreview() {
    ThemePreviewContainer {
        StepDetailContent(
            state = StepDetailState(),
            onBackClick = {},
            onRangeChange = {},
            onSelectDateClick = {},
        )
    }
}

/**
 * Stateless layout that reads only the passed state; every user action leaves through the
 * callbacks.
 */
@Composable
internal fun StepDetailContent(
    state: StepDetailState,
    onBackClick: () -> Unit,
    onRangeChange: (StepRange) -> Unit,
    onSelectDateClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(Res.string.steps),
                navigationIcon = {
                    AppIconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    DateRangeSelector(
                        state = state,
                        onSelectDateClick = onSelectDateClick,
                    )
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
        ) {
            // Tab titles follow StepRange.entries order, which lets the tapped index map straight
            // back to a range through StepRange.entries[index].
            val tabs = StepRange.entries.map {
                when (it) {
                    StepRange.DAY -> stringResource(Res.string.period_day)
                    StepRange.WEEK -> stringResource(Res.string.period_week)
                    StepRange.MONTH -> stringResource(Res.string.period_month)
                }
            }
            val selectIndex = StepRange.entries.indexOf(state.range)
            RangeTabs(
                tabs = tabs,
                selectedIndex = selectIndex,
                onSelect = { index ->
                    onRangeChange(StepRange.entries[index])
                },
            )
            // The blocks stack in this order: big total, chart, then summary card. The spacer
            // keeps the card off the bottom edge when scrolled.
            TotalStepBlock(state = state)
            StepChartSection(state = state)
            StepSummaryCard(state = state)
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun DateRangeSelector(
    state: StepDetailState,
    onSelectDateClick: () -> Unit,
) {
    // The caption comes from the state's startDate and endDate, not chartEndDate.
    DateRangeLabel(rangeCaption(state), onSelectDateClick)
}

@Composable
fun DateRangeLabel(text: String, onClick: () -> Unit) {
    // The click has no ripple indication, and the interaction source is remembered so it survives
    // recomposition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, color = Muted, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.width(2.dp))
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = stringResource(Res.string.select_date),
            modifier = Modifier.size(18.dp),
            tint = Muted,
        )
    }
}

@Composable
private fun StepChartSection(
    state: StepDetailState,
) {
    // The keys are exactly the state fields that stepBars reads, so if stepBars starts reading
    // another field, add it here or the bars go stale.
    val bars = remember(
        state.range,
        state.startDate,
        state.chartEndDate,
        state.detail
    ) { stepBars(state) }
    // An empty list or bars that are all zero show the placeholder, because none returns true on
    // an empty list.
    if (bars.none { it.value > 0f }) {
        MetricChartEmpty()
        return
    }
    // DAY bars carry x in seconds from minuteToSecond and use the time chart. WEEK and MONTH bars
    // use the plain index as x.
    if (state.range == StepRange.DAY) {
        MetricTimeBarChartVico(bars, StepsPalette)
    } else {
        MetricBarChartVico(bars, StepsPalette)
    }
}

@Composable
private fun TotalStepBlock(state: StepDetailState) {
    // With no detail loaded, the total shows 0 in EmptyColor.
    val totalSteps = state.detail?.totalStep ?: 0
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = totalSteps.toString(),
            color = if (totalSteps > 0) Ink else EmptyColor,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(Res.string.step_unit),
            modifier = Modifier.padding(bottom = 8.dp),
            color = Muted,
            fontSize = 14.sp,
        )
    }
}

@Composable
private fun StepSummaryCard(state: StepDetailState) {
    val totalSteps = state.detail?.totalStep ?: 0
    val totalDistance = state.detail?.totalDistance ?: 0.0
    val dayItems = state.detail?.dayItems ?: emptyList()
    // Averages divide by the number of reported day items, not the days in the range. At least 1
    // avoids dividing by zero; for example, 7000 steps over 3 items averages to 2333.
    val totalDays = dayItems.size.coerceAtLeast(1)

    val metrics = if (state.range == StepRange.DAY) {
        listOf(
            OverviewMetric(
                label = stringResource(Res.string.today_steps),
                value = totalSteps.toString(),
                unit = stringResource(Res.string.step_unit),
            ),
            OverviewMetric(
                label = stringResource(Res.string.today_distance),
                value = totalDistance.formatDistance(),
                unit = stringResource(Res.string.distance_unit),
            ),
        )
    } else {
        listOf(
            OverviewMetric(
                label = stringResource(Res.string.total_steps),
                value = totalSteps.toString(),
                unit = stringResource(Res.string.step_unit),
            ),
            OverviewMetric(
                label = stringResource(Res.string.total_distance),
                value = totalDistance.formatDistance(),
                unit = stringResource(Res.string.distance_unit),
                boldValue = true,
            ),
            OverviewMetric(
                label = stringResource(Res.string.daily_average_steps),
                value = (totalSteps.toFloat() / totalDays).roundToInt().toString(),
                unit = stringResource(Res.string.step_unit),
            ),
            OverviewMetric(
                label = stringResource(Res.string.daily_average_distance),
                value = (totalDistance / totalDays).formatDistance(),
                unit = stringResource(Res.string.distance_unit),
                boldValue = true,
            ),
        )
    }

    // The card title names the period by range alone, whatever anchor date is selected.
    val title = when (state.range) {
        StepRange.DAY -> stringResource(Res.string.today)
        StepRange.WEEK -> stringResource(Res.string.this_week)
        StepRange.MONTH -> stringResource(Res.string.this_month)
    }

    MetricOverviewCard(
        title,
        metrics,
        AccentOrange,
        Icons.AutoMirrored.Filled.DirectionsWalk,
    )
}

/**
 * Rounds to two decimals and drops a whole-number ".0". For example, 3.456 becomes 345.6, rounds
 * to 346 and prints as 3.46. 2.004 becomes 2.0 and prints as "2". 1.5 stays "1.5".
 */
fun Double.formatDistance(): String {
    val rounded = (this * 100).roundToInt() / 100.0
    return if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString()
}

/**
 * Private overload that pulls the caption bounds from the state.
 */
@Composable
private fun rangeCaption(state: StepDetailState): String = rangeCaption(state.startDate, state.endDate)

@Composable
fun rangeCaption(
    startDate: LocalDate,
    endDate: LocalDate,
): String {
    // English locales get month/day/year with slashes. Every other language gets year, month and
    // day joined with the Chinese date characters.
    val isEn = Locale.current.language == "en"
    fun format(date: LocalDate): String =
        if (isEn) {
            "${date.month.number}/${date.dayOfMonth}/${date.year}"
        } else {
            "${date.year}年${date.month.number}月${date.dayOfMonth}日"
        }
    // A single-day period uses the one-date string resource. Otherwise the range resource takes
    // both formatted ends.
    return if (startDate == endDate) {
        stringResource(Res.string.date_single, format(startDate))
    } else {
        stringResource(Res.string.date_range, format(startDate), format(endDate))
    }
}

/**
 * Builds the chart bars for the current range. DAY sorts hour items by minute so bars run in time
 * order, while WEEK and MONTH lay out every date in the period.
 */
fun stepBars(state: StepDetailState): List<MetricBar> = when (state.range) {
    StepRange.DAY -> (state.detail?.hourItems ?: emptyList())
        .sortedBy { it.minuteOfDay }
        .mapNotNull { item ->
            // 按半小时归入区间，超出一天范围的数据丢弃。
            val slot = item.minuteOfDay / 30
            if (slot !in 0 until HALF_HOUR_SLOTS) return@mapNotNull null
            // Each item yields its own bar, so two items in the same half hour give two bars with
            // the same caption; x keeps them apart by minute.
            MetricBar(
                value = item.step.toFloat(),
                label = null,
                caption = hourCaption(slot),
                x = minuteToSecond(item.minuteOfDay),
            )
        }
    StepRange.WEEK, StepRange.MONTH -> {
        // If two day items share a date, associate keeps the later one.
        val byDate = (state.detail?.dayItems ?: emptyList()).associate { it.date to it.step.toFloat() }
        // Every date from startDate through chartEndDate gets a bar. Dates with no item show 0,
        // and the bar's position in the list is its x.
        dateRange(state).mapIndexed { index, date ->
            MetricBar(
                value = byDate[date] ?: 0f,
                label = dateLabel(state.range, date),
                caption = dateCaption(state.range, date),
                x = index.toDouble(),
            )
        }
    }
}

/**
 * Uses chartEndDate, so the chart span can differ from the captioned startDate to endDate span.
 */
fun dateRange(state: StepDetailState): List<LocalDate> = dateRange(state.startDate, state.chartEndDate)

/**
 * Both ends are inclusive, so equal dates give one entry. An end before the start makes the count
 * zero or negative, and the range comes out empty.
 */
fun dateRange(start: LocalDate, end: LocalDate): List<LocalDate> =
    (0 until start.daysUntil(end) + 1).map { offset -> start.plus(DatePeriod(days = offset)) }

/**
 * WEEK labels every bar as month/day. MONTH labels only days 1, 7, 14, 21 and 28 to keep the axis
 * readable, and DAY bars have no date label.
 */
fun dateLabel(range: StepRange, date: LocalDate): String? = when (range) {
    StepRange.DAY -> null
    StepRange.WEEK -> "${date.month.number}/${date.dayOfMonth}"
    StepRange.MONTH -> if (date.dayOfMonth in MONTH_LABEL_DAYS) date.dayOfMonth.toString() else null
}

/**
 * Captions show month/day for WEEK and MONTH. DAY adds the year in front.
 */
fun dateCaption(range: StepRange, date: LocalDate): String = when (range) {
    StepRange.DAY -> "${date.year}/${date.month.number}/${date.dayOfMonth}"
    StepRange.WEEK, StepRange.MONTH -> "${date.month.number}/${date.dayOfMonth}"
}

/**
 * Formats a slot's start as zero-padded HH:MM. For example, slot 47 is 1410 minutes, which is
 * 23:30. The modulo wraps slot 48 to 00:00.
 */
fun hourCaption(slot: Int): String {
    val totalMinutes = halfHourSlot(slot)
    val hour = (totalMinutes / 60) % 24
    val minute = totalMinutes % 60
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}

/**
 * Converts a half-hour slot index to minutes since midnight; for example, slot 3 gives 90.
 */
fun halfHourSlot(index: Int): Int = index * 30
