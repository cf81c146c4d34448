/*
 * Lays out a month as a grid of weeks, with inDays cells before the month and outDays cells after
 * it. nDays counts the cells and gridStart is the date of the first cell. weeks groups cell
 * indices by seven, and calendarDays turns each index into a date tagged as belonging to this
 * month, the previous one or the next. equals compares month, inDays and outDays, while hashCode
 * uses month.yearMonth with the two counts.
 */
package unnamed

import kotlin.collections.chunked

class MonthData(val month: DateTimeValue, val inDays: Int, val outDays: Int) {
    private val nDays: Int = month.yearMonth.lengthOfMonth() + inDays + outDays
    val gridStart: LocalDate2 = run {
        val monthStart = month.firstDay()
        monthStart.shiftNegative(value = inDays, unit = TimeUnitSpec.DAY)
    }
    /**
     * Example: a 30-day month with inDays 2 and outDays 3 gives 35 cells, so five weeks of seven.
     * With 36 cells the sixth list holds only index 35, because chunked keeps a short final chunk.
     */
    val weeks: List<List<Int>> = (0..<nDays).chunked(7)
    val previousMonth: DateTimeValue = month.shiftBack(
        amount = 1,
        unit = TimeUnitSpec.MONTH
    )
    val nextMonth: DateTimeValue = month.plusMonths(1)
    val calendarDays: MonthGrid = {
        val previousMonth = previousMonth
        val nextMonth = nextMonth
        MonthGrid(
            month = month,
            weeks = weeks.map { week ->
                week.map { dayIndex ->
                    val date = gridStart.shiftBy(value = dayIndex, unit = TimeUnitSpec.DAY)
                    val dateMonth = date.toMonth()
                    val position = when (dateMonth) {
                        month -> DayPosition.MonthDate
                        previousMonth -> DayPosition.InDate
                        nextMonth -> DayPosition.OutDate
                        else -> {
                            // Any date outside the three adjacent months goes to
                            // ErrorThrower2.fail with both the date and the month.
                            ErrorThrower2.fail("Invalid date: ", date, " in month: ", month)
                        }
                    }
                    CalendarDay(date, position)
                }
            }
        )
    }()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MonthData) {
            return month == other.month &&
                    inDays == other.inDays &&
                    outDays == other.outDays
        }
        return false
    }

    override fun hashCode(): Int {
        var result = month.yearMonth.hashCode()
        result = 31 * result + inDays.hashCode()
        result = 31 * result + outDays.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonthData(month=$month, inDays=$inDays, outDays=$outDays)"
    }
}
