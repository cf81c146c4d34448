/*
 * Defines bounded numeric fields for day of month (1 to 31) and day of week (1 to 7). The static
 * block only null-checks the day-of-year property and its name.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class DateTimeFormats {
    public static final BoundedNumericField DATE_FORMAT = new BoundedNumericField(new PropertyWrapper(DayOfMonthProperty.INSTANCE), 1, 31, null, 56);
    public static final BoundedNumericField TIME_FORMAT = new BoundedNumericField(new PropertyWrapper(DayOfWeekProperty.INSTANCE), 1, 7, null, 56);

    static {
        KCallable days = DayOfYearProperty.INSTANCE;
        String name = days.getName();
        days.getClass();
        name.getClass();
    }
}
