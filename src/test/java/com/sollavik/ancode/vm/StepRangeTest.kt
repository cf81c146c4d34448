/*
 * Checks how StepRange turns an anchor date into the first and last day of its window, and how
 * StepDetailState separates the requested range from the charted range. Each case passes an anchor
 * to startOf or endOf and compares the result with the expected boundary day.
 */
package com.sollavik.ancode.vm

import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The date windows the step, sleep and trend details request. */
class StepRangeTest {
    @Test
    fun weekRunsMondayToSundayAroundTheAnchor() {
        // 2026-12-16 is a Wednesday; a Sunday anchor stays in the week that ends on it.
        assertEquals(LocalDate(2026, 12, 14), StepRange.WEEK.startOf(LocalDate(2026, 12, 16)))
        // The week ends six days after its Monday start.
        assertEquals(LocalDate(2026, 12, 20), StepRange.WEEK.endOf(LocalDate(2026, 12, 16)))
        assertEquals(LocalDate(2026, 12, 14), StepRange.WEEK.startOf(LocalDate(2026, 12, 20)))
        // A week that crosses a year boundary.
        assertEquals(LocalDate(2025, 12, 29), StepRange.WEEK.startOf(LocalDate(2026, 1, 1)))
        assertEquals(LocalDate(2026, 1, 4), StepRange.WEEK.endOf(LocalDate(2026, 1, 1)))
    }

    @Test
    fun monthRunsFirstToLastDayIncludingLeapFebruary() {
        // MONTH moves to day one of the anchor's month. Its end depends on the month's length: the
        // 29th in a leap February, the 28th otherwise.
        assertEquals(LocalDate(2024, 2, 1), StepRange.MONTH.startOf(LocalDate(2024, 2, 17)))
        assertEquals(LocalDate(2024, 2, 29), StepRange.MONTH.endOf(LocalDate(2024, 2, 17)))
        assertEquals(LocalDate(2025, 2, 28), StepRange.MONTH.endOf(LocalDate(2025, 2, 1)))
        assertEquals(LocalDate(2026, 12, 31), StepRange.MONTH.endOf(LocalDate(2026, 12, 31)))
        // A DAY window ends on the anchor itself.
        assertEquals(LocalDate(2026, 12, 16), StepRange.DAY.endOf(LocalDate(2026, 12, 16)))
    }

    @Test
    fun stateCapsTheRequestAtTodayButNotTheChart() {
        val farFuture = StepDetailState(range = StepRange.MONTH, anchorDate = LocalDate(2999, 6, 10))
        assertEquals(LocalDate(2999, 6, 1), farFuture.startDate)
        assertEquals(LocalDate(2999, 6, 30), farFuture.chartEndDate)
        // endDate equals the anchor of a default StepDetailState rather than the month's end,
        // while chartEndDate still runs to the month's last day.
        assertEquals(StepDetailState().anchorDate, farFuture.endDate)
    }
}
