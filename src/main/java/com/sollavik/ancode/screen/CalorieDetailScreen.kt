/*
 * Shows a calorie detail screen for a day, week or month range. CalorieDetailScreen gets a
 * StepDetailViewModel from Koin using the device MAC and an optional parsed anchor date. It
 * forwards calendar picks into that view model and passes the collected state to
 * CalorieDetailContent. State only flows down into the stateless layout, and tab and calendar
 * actions go back up through callbacks. calorieBars turns the same state into chart bars:
 * half-hour slots for DAY, and one bar per date for WEEK and MONTH.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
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
import com.sollavik.ancode.api_contract.vo.StepDetailVO
import com.sollavik.ancode.api_contract.vo.StepHourItem
import com.sollavik.ancode.common.ui_components.AppTopBar
import com.sollavik.ancode.common.ui_components.RangeTabs
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.daily_average_calories
import com.sollavik.ancode.resources.exercise_calories
import com.sollavik.ancode.resources.this_month
import com.sollavik.ancode.resources.this_week
import com.sollavik.ancode.resources.today
import com.sollavik.ancode.resources.today_calories
import com.sollavik.ancode.resources.total_calories
import com.sollavik.ancode.screen.component.CaloriesPalette
import com.sollavik.ancode.screen.component.MetricBar
import com.sollavik.ancode.screen.component.MetricBarChartVico
import com.sollavik.ancode.screen.component.MetricChartEmpty
import com.sollavik.ancode.screen.component.MetricOverviewCard
import com.sollavik.ancode.screen.component.MetricTimeBarChartVico
import com.sollavik.ancode.screen.component.OverviewMetric
import com.sollavik.ancode.screen.component.minuteToSecond
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import com.sollavik.ancode.vm.StepCalendarSelection
import com.sollavik.ancode.vm.StepDetailState
import com.sollavik.ancode.vm.StepDetailViewModel
import com.sollavik.ancode.vm.StepRange
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import kotlin.math.roundToInt

/**
 * Holds no state of its own and reports every action through its callbacks, so the preview can
 * render it with a fixed StepDetailState.
 */
@Composable
private fun CalorieDetailContent(
    state: StepDetailState,
    onBack: () -> Unit,
    onRangeSelected: (StepRange) -> Unit,
    onDateRangeClick: () -> Unit
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(Res.string.exercise_calories),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    DateRangeSelector(state, onDateRangeClick)
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Tab titles, the selected index and the tapped index all come from the same
            // StepRange.entries list, so tab position i always maps back to entry i.
            RangeTabs(
                tabs = StepRange.entries.map { it.label },
                selectedIndex = StepRange.entries.indexOf(state.range),
                onSelect = { onRangeSelected(StepRange.entries[it]) }
            )
            // Blocks are stacked top to bottom as total, chart, then summary card, and all of them
            // read the same state snapshot.
            TotalKcalBlock(state)
            CalorieChartSection(state)
            CalorieSummaryCard(state)
            // Leaves room under the summary card so it does not end flush with the bottom when
            // scrolled.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * The 48 items cover minutes 0 to 1410 in 30-minute steps, so each one lands in slots 0 to 47.
 * Items where it % 5 == 0 (0, 5, …, 45) give ten 18 kcal bars, which is enough to show the chart
 * rather than the empty state.
 */
@Preview
@Composable
private fun CalorieDetailContentPreview() {
    ThemePreviewContainer {
        CalorieDetailContent(
            state = StepDetailState(
                range = StepRange.DAY,
                detail = StepDetailVO(
                    startDate = LocalDate(2024, 1, 1),
                    endDate = LocalDate(2024, 1, 1),
                    totalStep = 0,
                    totalDistance = 0.0,
                    totalKcal = 368.0,
                    hourItems = List(48) { StepHourItem(minuteOfDay = it * 30, step = 0, kcal = if (it % 5 == 0) 18.0 else 0.0) }
                )
            ),
            onBack = {},
            onRangeSelected = {},
            onDateRangeClick = {}
        )
    }
}

/**
 * All parameters have defaults, so the screen can be opened without a device, a date or navigation
 * handlers.
 */
@Composable
fun CalorieDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = {},
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> }
) {
    // An unparsable date falls back to null instead of failing
    val anchor = remember(date) {
        date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    }
    // The device MAC and anchor are passed as parameters in this order.
    val viewModel = koinViewModel<StepDetailViewModel> { parametersOf(deviceMacAddress, anchor) }
    // Keyed on the view model, so the collector restarts only when the view model instance
    // changes. Every calendar result is forwarded for as long as the screen stays composed.
    LaunchedEffect(viewModel) {
        StepCalendarSelection.results.collect { result ->
            viewModel.applyCalendarResult(result)
        }
    }
    // Delegating to the collected state makes the screen recompose on each state emission.
    val state by viewModel.collectAsState()

    // The date-range lambda reads state when it is clicked, so the calendar opens with the current
    // range and anchor date.
    CalorieDetailContent(
        state = state,
        onBack = onBack,
        onRangeSelected = viewModel::selectRange,
        onDateRangeClick = { onOpenCalendar(state.range, state.anchorDate) }
    )
}

@Composable
private fun TotalKcalBlock(state: StepDetailState) {
    // A missing detail is shown as 0 in the muted colour, the same as a real zero total.
    val totalKcal = state.detail?.totalKcal ?: 0.0
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = totalKcal.roundToInt().toString(),
            color = if (totalKcal > 0.0) Ink else Muted,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "kcal",
            color = Muted,
            fontSize = 14.sp,
            modifier = Modifier.padding(bottom = 8.dp)
        )
    }
}

@Composable
private fun CalorieChartSection(state: StepDetailState) {
    // Bars are rebuilt only when the range, start date, chart end date or detail changes. Other
    // state changes reuse the cached list.
    val bars = remember(state.range, state.startDate, state.chartEndDate, state.detail) {
        calorieBars(state)
    }
    // If there are no bars, or every bar is zero, the empty placeholder is shown. DAY uses the
    // time-axis chart because its x values come from minutes. Other ranges use the plain chart,
    // where x is a bar index.
    if (bars.any { it.value > 0f }) {
        if (state.range == StepRange.DAY) MetricTimeBarChartVico(bars, CaloriesPalette)
        else MetricBarChartVico(bars, CaloriesPalette)
    } else MetricChartEmpty()
}

@Composable
private fun CalorieSummaryCard(state: StepDetailState) {
    val detail = state.detail
    val totalKcal = detail?.totalKcal ?: 0.0
    // Keeping the count at least 1 prevents a division by zero when dayItems is null or empty. The
    // average divides by the number of day entries, so 700 kcal over 7 entries gives 100.
    val itemCount = (detail?.dayItems ?: emptyList()).size.coerceAtLeast(1)
    val overview = when (state.range) {
        StepRange.DAY -> listOf(
            OverviewMetric(
                label = stringResource(Res.string.today_calories),
                value = totalKcal.roundToInt().toString(),
                unit = "kcal"
            )
        )
        else -> listOf(
            OverviewMetric(
                label = stringResource(Res.string.total_calories),
                value = totalKcal.roundToInt().toString(),
                unit = "kcal"
            ),
            OverviewMetric(
                label = stringResource(Res.string.daily_average_calories),
                value = (totalKcal / itemCount).roundToInt().toString(),
                unit = "kcal"
            )
        )
    }
    // Because this when is an expression with no else branch, adding a StepRange entry stops this
    // from compiling until a title is supplied.
    MetricOverviewCard(
        title = when (state.range) {
            StepRange.DAY -> stringResource(Res.string.today)
            StepRange.WEEK -> stringResource(Res.string.this_week)
            StepRange.MONTH -> stringResource(Res.string.this_month)
        },
        metrics = overview,
        palette = CaloriesPalette
    )
}

/**
 * Not composable, so it can be called directly. CalorieChartSection caches its result.
 */
fun calorieBars(state: StepDetailState): List<MetricBar> {
    return when (state.range) {
        // Sorting puts bars in time order. minuteOfDay 90 maps to slot 3. Minute 1440 gives slot
        // 48 and is dropped. Integer division truncates toward zero, so -10 gives slot 0 and is
        // kept, while -30 gives slot -1 and is dropped. Two items in the same slot produce two
        // bars.
        StepRange.DAY -> (state.detail?.hourItems ?: emptyList())
            .sortedBy { it.minuteOfDay }
            .mapNotNull { item ->
                // One bar per half-hour slot of the day
                val slotIndex = item.minuteOfDay / 30
                if (slotIndex !in 0..47) null else MetricBar(
                    value = item.kcal.toFloat(),
                    label = null,
                    caption = hourCaption(slotIndex),
                    x = minuteToSecond(item.minuteOfDay)
                )
            }
        StepRange.WEEK, StepRange.MONTH -> {
            // If dayItems has two entries with the same date, associateBy keeps the last one's
            // kcal. If dateRange yields seven dates and only two have entries, five bars are 0.
            val values = (state.detail?.dayItems ?: emptyList())
                .associateBy({ it.date }, { it.kcal.toFloat() })
            // Each date from dateRange gets one bar, and dates missing from dayItems show 0.
            // x holds the bar's position rather than a time.
            dateRange(state).mapIndexed { index, date ->
                MetricBar(
                    value = values[date] ?: 0f,
                    label = dateLabel(state.range, date),
                    caption = dateCaption(state.range, date),
                    x = index.toDouble()
                )
            }
        }
    }
}
