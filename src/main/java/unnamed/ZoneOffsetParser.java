/*
 * Parses UTC offsets from text with a given DateTimeFormatter, and holds three formatters that are
 * each built by their FactoryDispatcher on first access.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ZoneOffsetParser
{
    public static final Lazy formatterPrimary;
    public static final Lazy formatterSecondary;
    public static final Lazy formatterTertiary;

    static {
        formatterPrimary = LazyKt.lazy(new FactoryDispatcher(12));
        formatterSecondary = LazyKt.lazy(new FactoryDispatcher(13));
        formatterTertiary = LazyKt.lazy(new FactoryDispatcher(14));
    }

    public static final UtcOffset parseOffset(final String text, final DateTimeFormatter formatter) {
        try {
            final ZoneOffset offset = (ZoneOffset) formatter.parse(text, new ZoneOffsetQuery());
            return new UtcOffset(offset);
        } catch (final DateTimeException cause) {
            // Any DateTimeException from parsing, parse failures included, is rethrown as
            // ParseException with the original as its cause.
            throw new ParseException(cause);
        }
    }
}
