/*
 * Holds a calendar entry as three nested parts (date, time, options) plus a label, and implements
 * every field accessor of its interfaces by reading or writing straight through to the matching
 * part, so the entry owns no copies of those values. Week fields sit one level deeper, inside the
 * date's week object. The time part also supplies the value data. provideValue yields an
 * independent-looking entry built from copies of the parts, and equality and hashing both use the
 * same four fields.
 */
package unnamed

class CalendarEntry(
    val date: DateParts = DateParts(),
    val time: TimeParts = TimeParts(),
    val options: OptionParts = OptionParts(null, null, null, null),
    var label: String? = null,
) : DateFieldsHolder, ValueSettings, DeviceSettings, ValueProvider4 {

    override fun getYear(): Int? = date.year
    override fun setYear(value: Int?) { date.year = value }
    override fun getMonth(): Int? = date.month
    override fun setMonth(value: Int?) { date.month = value }
    override fun getDay(): Int? = date.day
    override fun setDay(value: Int?) { date.day = value }
    /**
     * Weekday and week-of-year are read through date.week, so they share whatever week object the
     * date part holds.
     */
    override fun getWeekday(): Int? = date.week.weekday
    override fun setWeekday(value: Int?) { date.week.weekday = value }
    override fun getWeekOfYear(): Int? = date.week.weekOfYear
    override fun setWeekOfYear(value: Int?) { date.week.weekOfYear = value }
    override fun getPrimary(): Int? = time.primary
    override fun setPrimary(value: Int?) { time.primary = value }
    override fun getSecondary(): Int? = time.secondary
    override fun setSecondary(value: Int?) { time.secondary = value }
    override fun getTertiary(): Int? = time.tertiary
    override fun setTertiary(value: Int?) { time.tertiary = value }
    override fun getLevel(): Int? = time.level
    override fun setLevel(value: Int?) { time.level = value }
    override fun getMaximum(): Int? = time.maximum
    override fun setMaximum(value: Int?) { time.maximum = value }
    override fun getKind(): CalendarKind? = time.kind
    override fun setKind(value: CalendarKind?) { time.kind = value }
    override fun getValue(): Int? = options.value
    override fun setValue(value: Int?) { options.value = value }
    override fun getMinValue(): Int? = options.first
    override fun setMinValue(value: Int?) { options.first = value }
    override fun getMaxValue(): Int? = options.second
    override fun setMaxValue(value: Int?) { options.second = value }
    override fun isEnabled(): Boolean? = options.enabled
    override fun setEnabled(value: Boolean?) { options.enabled = value }

    /**
     * Value data lives on the time part and is simply forwarded in both directions.
     */
    override fun getValueData(): ValueData? = time.getValueData()
    override fun setValueData(data: ValueData?) { time.setValueData(data) }

    /**
     * Date and time are copied with their own copy(), and options are rebuilt by passing enabled,
     * first, second and value in that order. The label string is reused as is.
     */
    override fun provideValue(): Any =
        CalendarEntry(
            date.copy(),
            time.copy(),
            OptionParts(options.enabled, options.first, options.second, options.value),
            label,
        )

    /**
     * Each part is compared with its own equals, so two entries match only when all three parts
     * and the label (both null counts as equal) match.
     */
    override fun equals(other: Any?): Boolean =
        other is CalendarEntry &&
                other.date == date &&
                other.time == time &&
                other.options == options &&
                other.label == label

    /**
     * Uses the same four fields as equals, so equal entries hash alike. A null label contributes
     * 0.
     */
    override fun hashCode(): Int =
        date.hashCode() xor time.hashCode() xor options.hashCode() xor (label?.hashCode() ?: 0)
}
