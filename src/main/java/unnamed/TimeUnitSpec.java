/*
 * Base of the serializable time units. Class initialization creates the DAY, MONTH and YEAR
 * constants, and formatUnit renders a count together with a unit name.
 */
package unnamed;

import kotlinx.datetime.serializers.DateTimeUnitSerializer;

@SerializedWith(with = DateTimeUnitSerializer.class)
public abstract class TimeUnitSpec {
    public static final TimeUnitSpecCompanion Companion = new TimeUnitSpecCompanion();
    public static final DayBasedUnit DAY;
    public static final MonthBasedUnit MONTH;
    public static final MonthBasedUnit YEAR;

    static {
        new TimeBasedUnit(1L).times(1000).times(1000).times(1000).times(60).times(60);
        DAY = new DayBasedUnit(1);
        new DayBasedUnit(Math.multiplyExact(1, 7));
        MONTH = new MonthBasedUnit(1);
        new MonthBasedUnit(Math.multiplyExact(1, 3));
        int yearMonths;
        // YEAR is a month-based unit of 12, computed with multiplyExact, which throws on int
        // overflow instead of wrapping.
        YEAR = new MonthBasedUnit(yearMonths = Math.multiplyExact(1, 12));
        new MonthBasedUnit(Math.multiplyExact(yearMonths, 100));
    }

    /**
     * A count of 1 returns the name alone. For example, formatUnit(3, "MONTH") gives "3-MONTH".
     */
    public static String formatUnit(int i, String str) {
        if (i == 1) {
            return str;
        }
        return i + "-" + str;
    }
}
