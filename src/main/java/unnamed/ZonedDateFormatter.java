/*
 * Formats the calendar of a TimeSource2 subclass as a timestamp with millisecond precision and a
 * numeric zone offset. It uses a fixed en-US-POSIX locale and the calendar's own time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class ZonedDateFormatter implements Comparable {
    @Override // java.lang.Object
    public final String toString() {
        // Casting this to TimeSource2 means toString works only on subclasses of that type; any
        // other subclass fails with ClassCastException.
        TimeZone timeZone = ((TimeSource2) this).calendar.getTimeZone();
        timeZone.getClass();
        timeZone.getID().getClass();
        Duration.Companion companion = Duration.Companion;
        DurationKt.toDuration(timeZone.getRawOffset(), DurationUnit.MILLISECONDS);
        DurationKt.toDuration(timeZone.getDSTSavings(), DurationUnit.MILLISECONDS);
        // A fixed locale keeps digits and separators independent of the device locale.
        Locale locale = new Locale.Builder().setLanguage("en").setRegion("US").setVariant("POSIX").build();
        locale.getClass();
        new LocaleHolder(locale);
        // The Z in the pattern prints the offset as a sign followed by four digits; for example,
        // +0100 for one hour ahead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", locale);
        Object clone = format.clone();
        clone.getClass();
        SimpleDateFormat formatCopy = (SimpleDateFormat) clone;
        synchronized (format) {
            synchronized (formatCopy) {
                // The zone is set before formatting, so the output uses the calendar's zone and
                // not the JVM default.
                format.setTimeZone(timeZone);
                formatCopy.setTimeZone(timeZone);
                Unit unit = Unit.INSTANCE;
            }
        }
        String strFormat;
        // SimpleDateFormat is not thread-safe, so the format call holds the formatter's lock.
        synchronized (format) {
            Date time = ((TimeSource2) this).calendar.getTime();
            time.getClass();
            strFormat = format.format(time);
        }
        strFormat.getClass();
        return strFormat;
    }
}
