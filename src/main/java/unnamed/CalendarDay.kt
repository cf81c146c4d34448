/*
 * Value type pairing a date with a day position; two instances are equal only when both the date
 * and the position match.
 */
package unnamed

class CalendarDay(val date: DateTimeQuery, val position: DayPosition) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if ((obj is CalendarDay) && date == obj.date) {
            if (position == obj.position) {
                return true
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        // Multiplies the date's underlying value hash by 31 and adds the position hash.
        return (date.value.hashCode() * 31) + position.hashCode()
    }

    override fun toString(): String {
        return "CalendarDay(date=" + date + ", position=" + position + ")"
    }
}
