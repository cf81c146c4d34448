/*
 * Defines three bounded numeric fields over the offset's hours, minutes of hour and seconds of
 * minute. They are limited to 0..18, 0..59 and 0..59, and each is also given 8 as its last
 * argument.
 */
package unnamed;

public abstract class DateTimePickerDefaults {
    public static final BoundedNumericField hours;
    public static final BoundedNumericField minutes;
    public static final BoundedNumericField seconds;

    static {
        // All three fields share this one SignSpec instance.
        SignSpec sign = new SignSpec();

        // Hours
        PropertyAccessor accessor = new PropertyAccessor(OffsetHoursProperty.INSTANCE);
        hours = new BoundedNumericField(accessor, 0, 18, sign, 8);

        // Minutes
        accessor = new PropertyAccessor(OffsetMinutesOfHourProperty.INSTANCE);
        minutes = new BoundedNumericField(accessor, 0, 59, sign, 8);

        // Seconds
        accessor = new PropertyAccessor(OffsetSecondsOfMinuteReference.INSTANCE);
        seconds = new BoundedNumericField(accessor, 0, 59, sign, 8);
    }
}
