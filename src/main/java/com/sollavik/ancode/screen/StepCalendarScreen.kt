/*
 * Renders a step-calendar picker where the user chooses a day, a week or a month, hands that
 * choice to StepCalendarSelection and then navigates back. StepCalendarScreen keeps the chosen
 * granularity as local state. It derives the highlighted span from that granularity and the
 * incoming date through startOf and endOf, and feeds the span to scopeCaption and to one of two
 * grids. DayCalendar serves day and week scope through CalendarDayCell and rangeShape, while
 * MonthCalendar serves month scope through YearMonthCell. Every pick, including the Today button,
 * goes through the local finish function, which clamps the date to today, submits it, and only
 * then calls onBack.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Today
import androidx.compose.material.icons.filled.ViewDay
import androidx.compose.material.icons.filled.ViewWeek
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.calendar_day_caption
import com.sollavik.ancode.resources.calendar_month_caption
import com.sollavik.ancode.resources.calendar_month_cell
import com.sollavik.ancode.resources.calendar_range_caption
import com.sollavik.ancode.resources.calendar_scope_day
import com.sollavik.ancode.resources.calendar_scope_month
import com.sollavik.ancode.resources.calendar_scope_week
import com.sollavik.ancode.resources.calendar_title
import com.sollavik.ancode.resources.calendar_today
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import com.sollavik.ancode.vm.StepCalendarSelection
import com.sollavik.ancode.vm.StepRange
import com.sollavik.ancode.vm.endOf
import com.sollavik.ancode.vm.startOf
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.compose.yearcalendar.VerticalYearCalendar
import com.kizitonwose.calendar.compose.yearcalendar.rememberYearCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.Year
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.YearMonth
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.toJavaYearMonth
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinYearMonth
import kotlinx.datetime.yearMonth
import kotlin.ranges.coerceAtMost
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Solid fill for a lone selected day and for the highlighted month cell, with white text drawn
 * over it.
 */
internal val SelectedColor = Color(0xFFFF9DA6)
/**
 * Band colour for multi-day spans; CalendarDayCell uses it at full alpha on the two ends and at
 * half alpha in between.
 */
private val RangeColor = Color(0xFFFFD3D7)
/**
 * Ring drawn around today's cell whether or not it lies in the selected span.
 */
private val TodayOutline = Color(0xFF9CA3AF)

/**
 * 步数日历选择页。通过 [StepRange] 切换选择粒度：
 *
 * - [StepRange.DAY]：单日选择，点某一天即提交并返回；
 * - [StepRange.WEEK]：选一周，点任意一天即取其所在周的起始日提交；
 * - [StepRange.MONTH]：选一个月，点年月格子提交该月第 1 天。
 *
 * 初始选择由 [range] + [anchor] 决定。选定后通过 [StepCalendarSelection] 回传粒度与日期。
 *
 * @param range 初始粒度。
 * @param anchor 初始基准日期。
 * @param onBack 返回。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StepCalendarScreen(
    scope: StepRange,
    selectedDate: LocalDate,
    onBack: () -> Unit,
) {
    val range = scope
    val anchor = selectedDate
    // Read once and remembered without keys, so today stays fixed for as long as this composition
    // lives; it caps submitted dates, disables future cells and bounds both grids.
    val today = remember { LocalDate.now() }
    // 日历内可单独切换粒度；初始值为传入的 range
    var selectedRange by remember { mutableStateOf(range) }
    // 按当前粒度算出应高亮的区间
    val rangeStart = remember(selectedRange, anchor) { selectedRange.startOf(anchor) }
    // Both bounds are keyed on scope and the incoming date only, so switching scope recomputes the
    // highlighted span around the same anchor date.
    val rangeEnd = remember(selectedRange, anchor) { selectedRange.endOf(anchor) }

    // 提交所选粒度与日期（不晚于今天），然后返回
    fun finish(finalRange: StepRange, finalAnchor: LocalDate) {
        // coerceAtMost works because LocalDate is Comparable, so any date later than today is
        // replaced by today; submit is called before onBack so the selection is handed over before
        // navigating away.
        StepCalendarSelection.submit(finalRange, finalAnchor.coerceAtMost(today))
        onBack()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.calendar_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
        ) {
            // 当前选择范围说明，文案随粒度变化
            val caption = scopeCaption(selectedRange, rangeStart, rangeEnd)
            Text(
                text = caption,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                color = Ink,
                modifier = Modifier.padding(top = 4.dp, bottom = 6.dp),
            )

            // 切换天/周/月粒度，切换后重算高亮区间
            CalendarViewSelector(
                current = selectedRange,
                // "今天"：按日粒度直接提交今天
                onToday = { finish(StepRange.DAY, today) },
                onRangeChange = { newRange ->
                    selectedRange = newRange
                },
            )

            Spacer(modifier = Modifier.height(10.dp))

            // 按粒度渲染：日/周复用日历（只靠 onDayClick 区分提交逻辑），月切到年月列表
            when (selectedRange) {
                // Month scope swaps the whole grid for the year calendar, and the clicked month
                // becomes its first day, e.g. a click on March 2024 submits MONTH with 2024-03-01.
                StepRange.MONTH -> MonthCalendar(
                    anchor = anchor,
                    today = today,
                    onMonthClick = { month ->
                        finish(
                            StepRange.MONTH,
                            LocalDate(month.year, month.month, 1),
                        )
                    },
                )

                else -> DayCalendar(
                    anchor = anchor,
                    rangeStart = rangeStart,
                    rangeEnd = rangeEnd,
                    today = today,
                    onDayClick = { date ->
                        // 天：点哪天就是哪天；周：取该日所在周的起始日
                        val picked = if (selectedRange == StepRange.WEEK) {
                            // selectedRange is read when the click happens, so the branch follows
                            // the scope shown at that moment, and finish still clamps the result
                            // afterwards.
                            selectedRange.startOf(date)
                        } else {
                            date
                        }
                        finish(selectedRange, picked)
                    },
                )
            }
        }
    }
}

/** 当前选择范围的说明文案：月显示年月，日显示年月日，周显示起止日期。 */
@Composable
private fun scopeCaption(range: StepRange, start: LocalDate, end: LocalDate): String {
    // Local composable helper so the day and week captions share one day-format resource, with
    // year, month number and day each passed as a string argument.
    @Composable
    fun formatDate(date: LocalDate): String = stringResource(
        Res.string.calendar_day_caption,
        date.year.toString(),
        date.month.number.toString(),
        date.dayOfMonth.toString(),
    )

    // Month scope ignores end because its caption names only the month of start; day scope shows
    // start alone, and week scope joins the two formatted ends with the range resource.
    return when (range) {
        StepRange.MONTH -> stringResource(
            Res.string.calendar_month_caption,
            start.year.toString(),
            start.month.number.toString(),
        )

        StepRange.DAY -> formatDate(start)

        StepRange.WEEK -> stringResource(
            Res.string.calendar_range_caption,
            formatDate(start),
            formatDate(end),
        )
    }
}

/** "今天"按钮与天/周/月粒度切换按钮，当前粒度的按钮不可点。 */
@Composable
private fun CalendarViewSelector(
    current: StepRange,
    onToday: () -> Unit,
    onRangeChange: (StepRange) -> Unit,
) {
    // Each of the four buttons gets weight 1f, so they split the row evenly regardless of label
    // length.
    Row(modifier = Modifier.fillMaxWidth()) {
        // Today is never disabled, unlike the scope buttons, because it submits at once instead of
        // changing scope.
        ScopeButton(
            label = stringResource(Res.string.calendar_today),
            icon = Icons.Default.Today,
            enabled = true,
            onClick = onToday,
            modifier = Modifier.weight(1f),
        )
        ScopeButton(
            label = stringResource(Res.string.calendar_scope_day),
            icon = Icons.Default.ViewDay,
            enabled = current != StepRange.DAY,
            onClick = { onRangeChange(StepRange.DAY) },
            modifier = Modifier.weight(1f),
        )
        ScopeButton(
            label = stringResource(Res.string.calendar_scope_week),
            icon = Icons.Default.ViewWeek,
            enabled = current != StepRange.WEEK,
            onClick = { onRangeChange(StepRange.WEEK) },
            modifier = Modifier.weight(1f),
        )
        ScopeButton(
            label = stringResource(Res.string.calendar_scope_month),
            icon = Icons.Default.DateRange,
            enabled = current != StepRange.MONTH,
            onClick = { onRangeChange(StepRange.MONTH) },
            modifier = Modifier.weight(1f),
        )
    }
}

/** 图标在上、文字在下的小按钮；禁用时灰显。 */
@Composable
private fun ScopeButton(
    label: String,
    icon: ImageVector,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Icon and label share this colour, so the disabled button, which is the current scope, reads
    // as dimmed as a whole.
    val contentColor = if (enabled) Ink else Muted.copy(alpha = 0.45f)
    // clip comes before clickable so the press ripple stays inside the rounded shape, and padding
    // comes after clickable so the vertical padding is part of the tap area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(22.dp),
            tint = contentColor,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = label,
            color = contentColor,
            fontSize = 11.sp,
        )
    }
}

/**
 * 天/周视角的月历网格：今天所在月及之前 6 个月，首屏定位到基准日所在月；
 * 点击某天交给 [onDayClick] 处理。
 */
@Composable
private fun DayCalendar(
    anchor: LocalDate,
    rangeStart: LocalDate,
    rangeEnd: LocalDate,
    today: LocalDate,
    onDayClick: (LocalDate) -> Unit,
) {
    // Remembered from today so the month window stays fixed; for today 2024-03-15 the pager spans
    // 2023-09 through 2024-03, seven months in all.
    val currentMonth = remember { today.yearMonth }
    // The library takes java.time types, hence the toJavaYearMonth conversions; the first visible
    // month is the anchor's month, which need not be the current one.
    val calendarState = rememberCalendarState(
        startMonth = currentMonth.minus(6, DateTimeUnit.MONTH).toJavaYearMonth(),
        endMonth = currentMonth.toJavaYearMonth(),
        firstVisibleMonth = anchor.yearMonth.toJavaYearMonth(),
        firstDayOfWeek = firstDayOfWeekFromLocale(),
    )
    HorizontalCalendar(
        modifier = Modifier.fillMaxSize(),
        state = calendarState,
        // The served calendar (2.5.0) snaps pages through a foundation class that foundation 1.7+
        // no longer has, so months scroll freely instead of paging.
        calendarScrollPaged = false,
        dayContent = { day ->
            CalendarDayCell(
                day = day,
                rangeStart = rangeStart,
                rangeEnd = rangeEnd,
                today = today,
                onClick = { onDayClick(day.date.toKotlinLocalDate()) },
            )
        },
        monthHeader = { month ->
            Text(
                text = stringResource(
                    Res.string.calendar_month_caption,
                    month.yearMonth.year.toString(),
                    month.yearMonth.month.number.toString(),
                ),
                modifier = Modifier.padding(vertical = 8.dp),
                color = Ink,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        },
    )
}

/**
 * 月历中的单日格子：选中区间着色，今天加描边；
 * 非本月日期不显示，未来日期灰显且不可点。
 */
@Composable
private fun BoxScope.CalendarDayCell(
    day: CalendarDay,
    rangeStart: LocalDate,
    rangeEnd: LocalDate,
    today: LocalDate,
    onClick: () -> Unit,
) {
    // Cells arrive as java.time dates from the library and are converted once here, so every
    // comparison below uses kotlinx LocalDate.
    val date = day.date.toKotlinLocalDate()
    // Days borrowed from neighbouring months report another DayPosition; they stay laid out but
    // get transparent text and no click.
    val isMonthDate = day.position == DayPosition.MonthDate
    // Both bounds are inclusive, and inRange ignores isMonthDate, so neighbouring-month days
    // inside the span still get the band colour behind their hidden numbers.
    val inRange = date >= rangeStart && date <= rangeEnd
    val isStart = date == rangeStart
    val isEnd = date == rangeEnd
    val isToday = date == today
    val isFuture = date > today

    // A single-day span, where start equals end, gets the solid fill. A longer span uses the band
    // colour with opaque ends and a half-alpha middle, e.g. in a seven-day week the first and last
    // cells are full strength and the five between are faded.
    val backgroundColor = when {
        !inRange -> Color.Transparent
        rangeStart == rangeEnd -> SelectedColor
        else -> RangeColor.copy(alpha = if (!isStart && !isEnd) 0.5f else 1f)
    }
    // Branch order matters: hidden non-month days are handled first, then in-span styling, so a
    // date that is both in the span and after today is drawn in Ink rather than the faded future
    // colour.
    val textColor = when {
        !isMonthDate -> Color.Transparent
        rangeStart == rangeEnd && inRange -> Color.White
        inRange -> Ink
        isFuture -> Muted.copy(alpha = 0.45f)
        else -> Ink
    }

    // clip runs before background so the fill takes the rangeShape outline, and the today ring is
    // added after it as a circle; clickable comes last and accepts taps only on this month's dates
    // up to today.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 1.dp, vertical = 2.dp)
            .aspectRatio(1f)
            .clip(rangeShape(isStart, isEnd, rangeStart == rangeEnd))
            .background(backgroundColor)
            .then(if (isToday) Modifier.border(1.5.dp, TodayOutline, CircleShape) else Modifier)
            .clickable(enabled = isMonthDate && !isFuture) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // Bold marks either membership in the span or today.
        Text(
            text = date.dayOfMonth.toString(),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = if (!inRange && !isToday) FontWeight.Normal else FontWeight.Bold,
        )
    }
}

/** 区间两端用大圆角、中间用小圆角；起止为同一天时为整圆。 */
private fun rangeShape(isStart: Boolean, isEnd: Boolean, single: Boolean): RoundedCornerShape {
    // RoundedCornerShape(50) uses percent corners, so a square cell becomes a full circle.
    if (single) {
        return RoundedCornerShape(50)
    }
    // An Int CornerSize is also a percentage. The start cell rounds its start-side corners at 50
    // and the end cell its end-side corners, while all other corners keep 8, so consecutive cells
    // read as one pill and middle cells are slightly rounded squares.
    return RoundedCornerShape(
        topStart = CornerSize(if (isStart) 50 else 8),
        topEnd = CornerSize(if (isEnd) 50 else 8),
        bottomEnd = CornerSize(if (isEnd) 50 else 8),
        bottomStart = CornerSize(if (isStart) 50 else 8),
    )
}

/**
 * 月视角的年历：从去年到后年，每年按 4 列列出 12 个月，首屏定位到基准日所在年；
 * 点击某月交给 [onMonthClick]，未来月份灰显不可选。
 */
@Composable
private fun MonthCalendar(
    anchor: LocalDate,
    today: LocalDate,
    onMonthClick: (YearMonth) -> Unit,
) {
    // The window runs from the year before today through two years after, e.g. today in 2024 gives
    // 2023 to 2026; every month in a year after today's year is shown but disabled by
    // YearMonthCell.
    val yearState = rememberYearCalendarState(
        startYear = Year(today.year - 1),
        endYear = Year(today.year + 2),
        firstVisibleYear = Year(anchor.year),
        firstDayOfWeek = firstDayOfWeekFromLocale(),
    )
    // dayContent is empty because monthBody replaces the day grid with a single cell per month;
    // four columns lay each year out as three rows of months.
    VerticalYearCalendar(
        modifier = Modifier.fillMaxSize(),
        state = yearState,
        monthColumns = 4,
        contentPadding = PaddingValues(vertical = 8.dp),
        dayContent = {},
        // 每个月只显示一个年月格子，不展开日期
        monthBody = { calendarMonth, _ ->
            YearMonthCell(
                yearMonth = calendarMonth.yearMonth.toKotlinYearMonth(),
                anchor = anchor,
                today = today,
                onClick = { onMonthClick(calendarMonth.yearMonth.toKotlinYearMonth()) },
            )
        },
        yearHeader = { calendarYear ->
            Text(
                text = calendarYear.year.value.toString(),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = Ink,
            )
        },
    )
}

/** 年历中的单个月份格子：基准月高亮，未来月份灰显且不可点。 */
@Composable
private fun YearMonthCell(
    yearMonth: YearMonth,
    anchor: LocalDate,
    today: LocalDate,
    onClick: () -> Unit,
) {
    // The highlight follows the incoming anchor's month rather than a tapped month, since a tap
    // finishes the screen.
    val isSelected = yearMonth.year == anchor.year && yearMonth.month == anchor.month
    val isCurrent = yearMonth.year == today.year && yearMonth.month == today.month
    // Months are compared by Month enum order; for today in March 2024, April 2024 and every 2025
    // month count as future, while February 2024 does not.
    val isFuture = yearMonth.year > today.year ||
        (yearMonth.year == today.year && yearMonth.month > today.month)

    // The trailing padding sits inside clickable, so the whole pill, including its vertical
    // padding, reacts to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(50))
            .background(if (isSelected) SelectedColor else Color.Transparent)
            .clickable(enabled = !isFuture) { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The selected state is checked before the future tint, so the anchor's month is always
        // white on the solid fill; bold marks either the selected month or the current month.
        Text(
            text = stringResource(Res.string.calendar_month_cell, yearMonth.month.number.toString()),
            color = if (isSelected) {
                Color.White
            } else if (isFuture) {
                Muted.copy(alpha = 0.45f)
            } else {
                Ink
            },
            fontSize = 15.sp,
            fontWeight = if (!isSelected && !isCurrent) FontWeight.Normal else FontWeight.Bold,
        )
    }
}

@Preview
@Composable
private fun StepCalendarScreenPreview() {
    // Previews day scope on today's date inside the shared theme container.
    ThemePreviewContainer {
        StepCalendarScreen(
            scope = StepRange.DAY,
            selectedDate = LocalDate.now(),
            onBack = {},
        )
    }
}
