// Stand-in for the year calendar of the kizitonwose calendar 2.6+ (only 2.5.0 is served): a vertical list of years, each a grid of its months.
package com.kizitonwose.calendar.compose.yearcalendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.CalendarYear
import com.kizitonwose.calendar.core.Year
import java.time.DayOfWeek
import java.time.YearMonth

class YearCalendarState(val startYear: Year, val endYear: Year, firstVisibleYear: Year, val firstDayOfWeek: DayOfWeek) {
    /**
     * Months carry no weeks here, unlike the library, where each month holds its weeks of days.
     */
    val years: List<CalendarYear> = (startYear.value..endYear.value).map { y ->
        CalendarYear(Year(y), (1..12).map { m -> CalendarMonth(YearMonth.of(y, m), emptyList()) })
    }
    val listState = LazyListState((firstVisibleYear.value - startYear.value).coerceIn(0, (years.size - 1).coerceAtLeast(0)))
}

@Composable
fun rememberYearCalendarState(startYear: Year, endYear: Year, firstVisibleYear: Year, firstDayOfWeek: DayOfWeek): YearCalendarState =
    remember(startYear, endYear, firstDayOfWeek) { YearCalendarState(startYear, endYear, firstVisibleYear, firstDayOfWeek) }

/** Months are laid out [monthColumns] to a row; each month is drawn by [monthBody] (its day grid is not built here). */
@Composable
fun VerticalYearCalendar(
    modifier: Modifier = Modifier,
    state: YearCalendarState,
    monthColumns: Int = 3,
    contentPadding: PaddingValues = PaddingValues(),
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthBody: @Composable ColumnScope.(CalendarMonth, @Composable () -> Unit) -> Unit,
    yearHeader: @Composable ColumnScope.(CalendarYear) -> Unit = {},
) {
    LazyColumn(modifier = modifier, state = state.listState, contentPadding = contentPadding) {
        items(state.years, key = { it.year.value }) { year ->
            Column {
                yearHeader(year)
                year.months.chunked(monthColumns).forEach { row ->
                    Row {
                        // monthBody gets an empty lambda and dayContent is never called, so no
                        // days are drawn, unlike the library, where that lambda draws the day
                        // grid.
                        row.forEach { month -> Column(Modifier.weight(1f)) { monthBody(month) {} } }
                        repeat(monthColumns - row.size) { Column(Modifier.weight(1f)) {} }
                    }
                }
            }
        }
    }
}
