/*
 * Defines numeric rules for hours (0 to 23), minutes and seconds (0 to 59), and a
 * fraction-of-second rule over the nanosecond property built with rm1(0, 9). The static block only
 * null-checks the AM/PM and hour-of-AM/PM properties and their names.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class TimeFieldRules {
    public static final BoundedNumericField HOURS_RULE = new BoundedNumericField(new PropertyWrapper(HourOfDayProperty.INSTANCE), 0, 23, null, 56);
    public static final BoundedNumericField MINUTES_RULE = new BoundedNumericField(new PropertyWrapper(MinuteOfHourProperty.INSTANCE), 0, 59, null, 56);
    public static final BoundedNumericField SECONDS_RULE = new BoundedNumericField(new PropertyWrapper(SecondPropertyReference.SECOND_PROPERTY), 0, 59, null, 40);
    public static final FractionOfSecondField NANOS_RULE = new FractionOfSecondField(new PropertyWrapper(FractionOfSecondReference.INSTANCE, "nanosecond"), new rm1(0, 9), 10);

    static {
        KCallable kCallable = AmPmOfDayProperty.INSTANCE;
        String name = kCallable.getName();
        kCallable.getClass();
        name.getClass();
        KCallable kCallable2 = HourOfAmPmProperty.INSTANCE;
        String name2 = kCallable2.getName();
        kCallable2.getClass();
        name2.getClass();
    }
}
