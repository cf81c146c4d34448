/*
 * Renders the sleep detail screen from a SleepDetailState held by SleepDetailViewModel.
 * SleepDetailScreen creates the view model from the device and the parsed date, collects its state
 * and passes calendar picks back into it. SleepDetailContent is stateless and draws a period tab
 * row. In the day view it shows a stage timeline for one chosen sleep segment and a summary card.
 * In the week and month views it shows bed and wake time lines and an average duration card with a
 * stacked chart. The helpers at the end turn minute-of-day integers into instants for the timeline
 * and into HH:MM text.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Bedtime
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepSegmentItem
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageSegment
import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageTimelineChart
import com.sollavik.ancode.common.ui_components.chart.sleep.toStageSegments
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.average
import com.sollavik.ancode.resources.hours_unit
import com.sollavik.ancode.resources.minutes_unit
import com.sollavik.ancode.resources.period_day
import com.sollavik.ancode.resources.period_month
import com.sollavik.ancode.resources.period_week
import com.sollavik.ancode.resources.sleep
import com.sollavik.ancode.resources.sleep_average_bedtime
import com.sollavik.ancode.resources.sleep_average_waketime
import com.sollavik.ancode.resources.sleep_bedtime
import com.sollavik.ancode.resources.sleep_details_heading
import com.sollavik.ancode.resources.sleep_duration_heading
import com.sollavik.ancode.resources.sleep_goal_hours
import com.sollavik.ancode.resources.sleep_goal_reached
import com.sollavik.ancode.resources.sleep_goal_remaining
import com.sollavik.ancode.resources.sleep_month_earliest
import com.sollavik.ancode.resources.sleep_month_latest
import com.sollavik.ancode.resources.sleep_no_chart_data
import com.sollavik.ancode.resources.sleep_no_data
import com.sollavik.ancode.resources.sleep_recommended_range_accessibility
import com.sollavik.ancode.resources.sleep_regularity_heading
import com.sollavik.ancode.resources.sleep_stage_heading
import com.sollavik.ancode.resources.sleep_structure_heading
import com.sollavik.ancode.resources.sleep_waketime
import com.sollavik.ancode.resources.sleep_week_earliest
import com.sollavik.ancode.resources.sleep_week_latest
import com.sollavik.ancode.screen.component.MetricCardHeader
import com.sollavik.ancode.screen.component.MetricLinePoint
import com.sollavik.ancode.screen.component.SleepCompositionList
import com.sollavik.ancode.screen.component.SleepDurationLegend
import com.sollavik.ancode.screen.component.SleepDurationStackedChart
import com.sollavik.ancode.screen.component.SleepPalette
import com.sollavik.ancode.screen.component.SleepRegularityEmpty
import com.sollavik.ancode.screen.component.SleepRegularityLineChart
import com.sollavik.ancode.screen.component.SleepSegmentSummary
import com.sollavik.ancode.screen.component.SleepSegmentTabs
import com.sollavik.ancode.screen.component.SleepStructureRing
import com.sollavik.ancode.screen.component.SleepStructureView
import com.sollavik.ancode.screen.component.SleepStructureViewToggle
import com.sollavik.ancode.screen.component.toSleepDurationText
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import com.sollavik.ancode.vm.SleepDetailState
import com.sollavik.ancode.vm.SleepDetailViewModel
import com.sollavik.ancode.vm.StepCalendarSelection
import com.sollavik.ancode.vm.StepRange
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant

import com.sollavik.ancode.screen.component.CardShell as CommonCardContainer
import com.sollavik.ancode.common.ui_components.AppScaffold as DetailScaffold
import com.sollavik.ancode.common.ui_components.AppTopBar as DetailTopBar
import com.sollavik.ancode.common.ui_components.SegmentedTabs
import com.sollavik.ancode.common.ui_components.AppIconButton as TopBarIconButton
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Number of minutes in a day. It is used to wrap minute values into 0..1439, and half of it (720)
 * is the noon cut-off used when choosing the latest bedtime.
 */
private const val MINUTES_PER_DAY = 1440
/**
 * Sleep goal in hours (480 minutes) used by sleepTargetHint. It is also the fallback window length
 * when a segment has no wake time.
 */
private const val SLEEP_TARGET_HOURS = 8
/**
 * Background of every HintBar, behind text drawn in SleepPalette.
 */
private val HintBarColor = Color(0xFFF4F3FF)

/**
 * Entry composable. It parses the optional date argument, creates the view model, forwards
 * calendar results to it and hands the collected state to SleepDetailContent. onOpenCalendar is
 * called with the range and anchor date current at the moment of the click.
 */
@Composable
fun SleepDetailScreen(
    deviceMacAddress: String? = null,
    date: String? = null,
    onBack: () -> Unit = {},
    onOpenCalendar: (StepRange, LocalDate) -> Unit = { _, _ -> },
) {
    // An unparsable date falls back to no anchor date
    val anchorDate = remember(date) {
        // Keyed on date so the date is parsed again only when the argument changes.
        date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    }
    // The device address and the parsed date, or null, are passed to the view model through Koin
    // parameters.
    val viewModel = koinViewModel<SleepDetailViewModel> { parametersOf(deviceMacAddress, anchorDate) }
    // Orbit's collectAsState exposes the container state, so each new SleepDetailState recomposes
    // the screen.
    val state by viewModel.collectAsState()

    // Keyed on the view model, so collection starts once per instance and is cancelled when the
    // screen leaves composition. Each result emitted by StepCalendarSelection.results is passed to
    // applyCalendarResult.
    LaunchedEffect(viewModel) {
        StepCalendarSelection.results.collect(viewModel::applyCalendarResult)
    }

    // onDateClick reads state when it runs, so the calendar opens with the range and anchor date
    // current at the time of the tap, not at an earlier composition.
    SleepDetailContent(
        state = state,
        onBack = onBack,
        onRangeSelected = viewModel::selectRange,
        onDateClick = { onOpenCalendar(state.range, state.anchorDate) }
    )
}

/**
 * Stateless body of the screen: all data arrives in state and all user actions leave through the
 * callbacks, so it can be shown with a fixed state, as the preview below does.
 */
@Composable
internal fun SleepDetailContent(
    state: SleepDetailState,
    onBack: () -> Unit,
    onRangeSelected: (StepRange) -> Unit,
    onDateClick: () -> Unit
) {
    // The top bar action shows the caption for startDate to chartEndDate and opens the calendar
    // through onDateClick.
    DetailScaffold(
        topBar = {
            DetailTopBar(
                title = stringResource(Res.string.sleep),
                navigationIcon = {
                    TopBarIconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    DateRangeLabel(rangeCaption(state.startDate, state.chartEndDate), onDateClick)
                }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Labels are built in StepRange.entries order, so a tab index matches an entry index.
            // The when has no else branch, so a new StepRange entry will not compile until it gets
            // a label here.
            val labels = StepRange.entries.map { range ->
                when (range) {
                    StepRange.DAY -> stringResource(Res.string.period_day)
                    StepRange.WEEK -> stringResource(Res.string.period_week)
                    StepRange.MONTH -> stringResource(Res.string.period_month)
                }
            }
            // The selected tab is the position of state.range in entries, and a tapped index is
            // turned back into an entry the same way. This only works while labels keeps the
            // entries order.
            SegmentedTabs(
                labels,
                StepRange.entries.indexOf(state.range),
                { index -> onRangeSelected(StepRange.entries[index]) }
            )
            // DAY shows the stage timeline and summary for one night. WEEK and MONTH share the
            // regularity and duration cards.
            when (state.range) {
                StepRange.DAY -> DaySleepContent(state = state)
                StepRange.WEEK,
                StepRange.MONTH -> RangeSleepContent(state = state)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Renders the content with a default SleepDetailState and no-op callbacks inside the theme
 * container.
 */
@Composable
private fun SleepDetailContentPreview() {
    ThemePreviewContainer {
        SleepDetailContent(
            state = SleepDetailState(),
            onBack = {},
            onRangeSelected = {},
            onDateClick = {}
        )
    }
}

/**
 * Day view. The timeline card shows one selected segment, while the summary card always uses the
 * first day item, whatever segment is chosen.
 */
@Composable
private fun DaySleepContent(
    state: SleepDetailState
) {
    val dayItem = state.detail?.dayItems?.firstOrNull()
    val segments = state.detail?.segments.orEmpty()
    // Keyed on segments, so the choice resets whenever the segment list changes. It starts at the
    // first primary segment; if none is primary, indexOfFirst returns -1 and is raised to 0.
    // Example: [nap, primary] starts at 1.
    var selectedIndex by remember(segments) {
        mutableStateOf(segments.indexOfFirst { item -> item.isPrimary }.coerceAtLeast(0))
    }
    // Falls back to the first segment if the index is out of range. With no segments both lookups
    // give null and the timeline card shows its empty hint.
    val selectedSegment = segments.getOrNull(selectedIndex) ?: segments.firstOrNull()

    // A tab tap only writes selectedIndex; the recomposition that follows picks the new segment.
    SleepTimelineCard(
        segments = segments,
        selectedSegment = selectedSegment,
        anchorDate = state.startDate,
        onSegmentTabSelected = { index -> selectedIndex = index }
    )

    // The summary ignores the selected segment and reads dayItem, which is null when the detail or
    // its day items are missing.
    SleepSummaryCard(dayItem = dayItem, segments = segments)
}

/**
 * Week and month view: the regularity card and then the duration card, both reading the whole
 * state.
 */
@Composable
private fun RangeSleepContent(
    state: SleepDetailState
) {
    SleepRegularityCard(state = state)

    SleepDurationCard(state = state)
}

/**
 * Fixed 72dp height, so an empty card keeps roughly the size of a short chart area.
 */
@Composable
private fun EmptyHint(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Muted,
            fontSize = 13.sp
        )
    }
}

@Composable
private fun SectionLabel(text: String) {
    Text(
        text = text,
        color = Ink,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Per-night summary with total duration and sleep structure. viewMode is plain remember with no
 * key, so the list or ring choice lasts while this card stays in composition and starts as LIST
 * again after that.
 */
@Composable
private fun SleepSummaryCard(
    dayItem: SleepDayItem?,
    segments: List<SleepSegmentItem>
) {
    val hoursUnit = stringResource(Res.string.hours_unit)
    val minutesUnit = stringResource(Res.string.minutes_unit)
    var viewMode by remember { mutableStateOf(SleepStructureView.LIST) }

    CommonCardContainer(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            MetricCardHeader(
                stringResource(Res.string.sleep_details_heading),
                Icons.Outlined.Bedtime,
                SleepPalette
            )
            Spacer(Modifier.height(14.dp))
            // A null day item and a zero or negative total both lead to the empty hint, so a night
            // with no recorded minutes shows no composition.
            if (dayItem != null && dayItem.totalMinutes > 0) {
                Text(
                    text = stringResource(Res.string.sleep_duration_heading),
                    color = Muted,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(6.dp))
                // Total minutes are formatted with the localized hour and minute unit strings read
                // above.
                Text(
                    text = dayItem.totalMinutes.toSleepDurationText(hoursUnit, minutesUnit),
                    color = Ink,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(18.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Res.string.sleep_structure_heading),
                        color = Muted,
                        fontSize = 12.sp
                    )
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = stringResource(Res.string.sleep_recommended_range_accessibility),
                        modifier = Modifier.size(13.dp),
                        tint = Color(0xFFB9C0CC)
                    )
                    // The weighted spacer takes the free width and pushes the view toggle to the
                    // end of the row.
                    Spacer(Modifier.weight(1f))
                    SleepStructureViewToggle(viewMode, { viewMode = it })
                }
                Spacer(Modifier.height(14.dp))
                // The ring is added only in RING mode. The composition list below is drawn in both
                // modes.
                if (viewMode == SleepStructureView.RING) {
                    SleepStructureRing(dayItem)
                    Spacer(Modifier.height(4.dp))
                }
                SleepCompositionList(dayItem)
            } else {
                EmptyHint(text = stringResource(Res.string.sleep_no_data))
            }
        }
    }
}

/**
 * Stage timeline for the selected segment. It also shows the segment tabs and the summary of all
 * segments.
 */
@Composable
private fun SleepTimelineCard(
    segments: List<SleepSegmentItem>,
    selectedSegment: SleepSegmentItem?,
    anchorDate: LocalDate,
    onSegmentTabSelected: (Int) -> Unit
) {
    CommonCardContainer(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            SectionLabel(text = stringResource(Res.string.sleep_stage_heading))
            Spacer(Modifier.height(14.dp))
            // Needs both a selected segment and at least one stage; a segment without stages shows
            // the empty hint even if other segments have stages.
            if (selectedSegment != null && selectedSegment.stages.isNotEmpty()) {
                // Tabs appear only when there is a choice. indexOf finds the first element equal
                // to selectedSegment, which becomes the highlighted tab.
                if (segments.size > 1) {
                    SleepSegmentTabs(segments, segments.indexOf(selectedSegment), onSegmentTabSelected)
                    Spacer(Modifier.height(12.dp))
                }

                // The chart window comes from the segment's bed and wake minutes, relative to the
                // anchor date (see sleepSegmentRange), and the stages are mapped onto it.
                val (startTime, endExclusiveTime) = sleepSegmentRange(anchorDate, selectedSegment)
                val stageSegments: List<SleepStageSegment> =
                    selectedSegment.stages.toStageSegments(startTime, endExclusiveTime)

                SleepStageTimelineChart(
                    segments = stageSegments,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    padding = PaddingValues(vertical = 4.dp),
                    showLanes = false,
                    showAxis = true,
                )

                if (segments.isNotEmpty()) {
                    Spacer(Modifier.height(18.dp))
                    SleepSegmentSummary(segments)
                }
            } else {
                EmptyHint(text = stringResource(Res.string.sleep_no_data))
            }
        }
    }
}

/**
 * Week or month regularity card. Each date from startDate to chartEndDate becomes one chart point,
 * and dates without data get a null value, so the x axis keeps its full length.
 */
@Composable
private fun SleepRegularityCard(
    state: SleepDetailState
) {
    val detail = state.detail
    // The date list is rebuilt only when either end of the range changes.
    val dates = remember(state.startDate, state.chartEndDate) {
        dateRange(state.startDate, state.chartEndDate)
    }
    // associateBy keeps the last item for a date if the list has more than one for it.
    val byDate = remember(detail) { detail?.dayItems.orEmpty().associateBy { it.date } }
    // Keyed on detail as well as range and dates because byDate comes from detail. A date with no
    // day item, or with a null bedtime, gives a null point value.
    val bedPoints = remember(state.range, dates, detail) {
        dates.mapIndexed { index, date ->
            MetricLinePoint(
                value = byDate[date]?.bedTimeMinute?.toFloat(),
                label = dateLabel(state.range, date),
                index = index
            )
        }
    }
    val wakePoints = remember(state.range, dates, detail) {
        dates.mapIndexed { index, date ->
            MetricLinePoint(
                value = byDate[date]?.wakeTimeMinute?.toFloat(),
                label = dateLabel(state.range, date),
                index = index
            )
        }
    }

    CommonCardContainer(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            SectionLabel(text = stringResource(Res.string.sleep_regularity_heading))
            Spacer(Modifier.height(14.dp))
            // The latest bedtime treats minutes before noon as after midnight by adding 1440 while
            // comparing. Example: 23:30 is 1410 and 00:30 is 30, which compares as 1470, so 00:30
            // wins. maxByOrNull returns the original minute, so the text still reads 00:30.
            RegularityLine(
                averageLabel = stringResource(Res.string.sleep_average_bedtime),
                seriesLabel = stringResource(Res.string.sleep_bedtime),
                points = bedPoints,
                average = detail?.averageBedTime,
                extremeLabel = state.range.rangeWord(
                    stringResource(Res.string.sleep_week_latest),
                    stringResource(Res.string.sleep_month_latest)
                ),
                extremeMinute = detail?.dayItems?.mapNotNull { it.bedTimeMinute }
                    ?.maxByOrNull { if (it < MINUTES_PER_DAY / 2) it + MINUTES_PER_DAY else it },
                emptyText = stringResource(Res.string.sleep_no_chart_data)
            )
            Spacer(Modifier.height(20.dp))
            // The earliest wake time is a plain minimum with no wrap-around: wake minutes compare
            // as given, from 0 upward.
            RegularityLine(
                averageLabel = stringResource(Res.string.sleep_average_waketime),
                seriesLabel = stringResource(Res.string.sleep_waketime),
                points = wakePoints,
                average = detail?.averageWakeTime,
                extremeLabel = state.range.rangeWord(
                    stringResource(Res.string.sleep_week_earliest),
                    stringResource(Res.string.sleep_month_earliest)
                ),
                extremeMinute = detail?.dayItems?.mapNotNull { it.wakeTimeMinute }?.minOrNull(),
                emptyText = stringResource(Res.string.sleep_no_chart_data)
            )
        }
    }
}

/**
 * One bed or wake block: an average as HH:MM, an optional hint bar with the extreme value, and a
 * line chart or empty state.
 */
@Composable
private fun RegularityLine(
    averageLabel: String,
    seriesLabel: String,
    points: List<MetricLinePoint>,
    average: Int?,
    extremeLabel: String,
    extremeMinute: Int?,
    emptyText: String
) {
    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            // A null average shows the --:-- placeholder in the muted colour. A present average is
            // wrapped into the day by toMinuteOfDayText.
            Text(
                text = average?.toMinuteOfDayText() ?: "--:--",
                color = if (average != null) Ink else Muted,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = averageLabel,
                modifier = Modifier.padding(bottom = 4.dp),
                color = Muted,
                fontSize = 12.sp
            )
        }
        Spacer(Modifier.height(4.dp))
        // The hint bar is left out when there are no non-null minutes at all, for example when
        // detail is null.
        if (extremeMinute != null) {
            HintBar(text = "$extremeLabel ${extremeMinute.toMinuteOfDayText()}")
            Spacer(Modifier.height(4.dp))
        }
        // The chart needs at least one point with a value; an empty point list or all-null points
        // show the empty state.
        if (points.any { it.value != null }) {
            SleepRegularityLineChart(points = points, metricUnit = seriesLabel)
        } else {
            SleepRegularityEmpty(emptyText)
        }
    }
}

/**
 * Average sleep duration for the range, a hint about the 8-hour goal and a stacked chart per date.
 */
@Composable
private fun SleepDurationCard(
    state: SleepDetailState
) {
    val hoursUnit = stringResource(Res.string.hours_unit)
    val minutesUnit = stringResource(Res.string.minutes_unit)
    val detail = state.detail
    val dates = remember(state.startDate, state.chartEndDate) {
        dateRange(state.startDate, state.chartEndDate)
    }

    CommonCardContainer(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            SectionLabel(text = stringResource(Res.string.sleep_duration_heading))
            Spacer(Modifier.height(14.dp))

            // A missing average counts as 0 minutes, which also drives the muted colours and the
            // goal hint below. Example: 465 becomes 7 and 45.
            val averageDuration = detail?.averageSleepTime?.toInt() ?: 0
            val hours = averageDuration / 60
            val minutes = averageDuration % 60

            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = stringResource(Res.string.average),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = Muted,
                    fontSize = 13.sp
                )
                Spacer(Modifier.width(4.dp))
                // Hours and minutes use the ink colour only when the average is positive, so no
                // data reads as a muted 0 h 0 min.
                Text(
                    text = hours.toString(),
                    color = if (averageDuration > 0) Ink else Muted,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = " ${stringResource(Res.string.hours_unit)} ",
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = Muted,
                    fontSize = 13.sp
                )
                Text(
                    text = minutes.toString(),
                    color = if (averageDuration > 0) Ink else Muted,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(Res.string.minutes_unit),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = Muted,
                    fontSize = 13.sp
                )
            }
            Spacer(Modifier.height(10.dp))

            // The hint text is picked by sleepTargetHint from the same whole-minute average shown
            // above.
            HintBar(text = sleepTargetHint(averageDuration, hoursUnit, minutesUnit))
            Spacer(Modifier.height(16.dp))
            SleepDurationLegend()
            Spacer(Modifier.height(12.dp))

            // The chart appears only when there are day items. It gets the full date list and
            // formats each axis label for the current range.
            if (detail != null && detail.dayItems.isNotEmpty()) {
                SleepDurationStackedChart(
                    detail.dayItems,
                    dates,
                    { date: LocalDate -> dateLabel(state.range, date) }
                )
            } else {
                EmptyHint(text = stringResource(Res.string.sleep_no_chart_data))
            }
        }
    }
}

/**
 * Chooses the goal message for an average in minutes. A value of zero or less gives the plain goal
 * text. An average of 480 or more says the goal is reached. Otherwise the shortfall is formatted.
 * Example: 450 gives a difference of -30, so the text shows 30 minutes remaining.
 */
@Composable
fun sleepTargetHint(
    averageDuration: Int,
    hoursUnit: String,
    minutesUnit: String
): String {
    val difference = averageDuration - SLEEP_TARGET_HOURS * 60

    return when {
        averageDuration <= 0 -> stringResource(Res.string.sleep_goal_hours, "$SLEEP_TARGET_HOURS")
        difference >= 0 -> stringResource(Res.string.sleep_goal_reached, "$SLEEP_TARGET_HOURS")
        else -> stringResource(
            Res.string.sleep_goal_remaining,
            (-difference).toSleepDurationText(hoursUnit, minutesUnit)
        )
    }
}

@Composable
private fun HintBar(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(HintBarColor)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            color = SleepPalette,
            fontSize = 12.sp
        )
    }
}

/**
 * Picks the week or month wording. DAY uses the week string, so the when covers every range.
 */
private fun StepRange.rangeWord(week: String, month: String): String {
    return when (this) {
        StepRange.DAY,
        StepRange.WEEK -> week
        StepRange.MONTH -> month
    }
}

// Bed and wake minutes count from the start of the day; a wake time not after
// the bed time belongs to the next day, a missing one falls back to the sleep target.
private fun sleepSegmentRange(day: LocalDate, segment: SleepSegmentItem): Pair<Instant, Instant> {
    // The day starts at local midnight in the device's current time zone, so the same date maps to
    // a different instant if the zone changes.
    val dayStart = day.atStartOfDayIn(TimeZone.currentSystemDefault())

    // Without a bedtime the window starts at the start of the day.
    val start = segment.bedTimeMinute?.let { dayStart + it.minutes } ?: dayStart

    // Without a wake time the window ends 8 hours after the start, which is always later than the
    // start, so the next-day shift below never applies.
    val end = segment.wakeTimeMinute?.let { dayStart + it.minutes }
        ?: (start + SLEEP_TARGET_HOURS.hours)

    // Example: bedtime 1380 (23:00) and wake 420 (07:00) give an end 16 hours before the start;
    // adding 24 hours makes an 8-hour window. Equal bed and wake minutes give a 24-hour window.
    return start to if (end <= start) end + 24.hours else end
}

/**
 * Formats a minute count as zero-padded 24-hour HH:MM after wrapping it into 0..1439.
 */
fun Int.toMinuteOfDayText(): String {
    // The double modulo also wraps negative values: -30 gives -30, then 1410, then 1410, which is
    // 23:30. 1470 gives 30, which is 00:30. Because the first remainder is within ±1439, adding
    // 1440 cannot overflow.
    val normalizedMinute = ((this % MINUTES_PER_DAY) + MINUTES_PER_DAY) % MINUTES_PER_DAY
    val hour = normalizedMinute / 60
    val minute = normalizedMinute % 60
    // Both parts are padded to two digits, so 5 hours 7 minutes prints as 05:07.
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}
