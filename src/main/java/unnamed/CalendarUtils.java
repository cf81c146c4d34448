/*
 * Converts a Kotlin Duration value into a Calendar in the default time zone and locale, returned
 * inside a TimeSource2.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class CalendarUtils {

    public static TimeSource2 calendarForMillis(long millis) {
        TimeZone defaultTimeZone = TimeZone.getDefault();

        // Offsets and the locale wrapper are built but not used further
        DurationKt.toDuration(defaultTimeZone.getRawOffset(), DurationUnit.MILLISECONDS);
        DurationKt.toDuration(defaultTimeZone.getDSTSavings(), DurationUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        new PlatformLocale(locale);

        // Offsets and daylight saving come from the zone passed here, not from the unused
        // durations above.
        Calendar cl = Calendar.getInstance(defaultTimeZone, locale);
        // The argument is a packed Duration long, so getInWholeMilliseconds_impl unpacks it to
        // plain milliseconds before the calendar is set.
        cl.setTimeInMillis(Duration.getInWholeMilliseconds_impl(millis));

        return new TimeSource2(cl);
    }
}
