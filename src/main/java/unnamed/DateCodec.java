/*
 * Holds three lazily built format objects, each created by its factory on first access and reused
 * afterwards. parse reads text through PARSER_LAZY via DateTimeFactory.create, formatSe renders a
 * TimeFormatSource through SE_FORMATTER_LAZY, and formatEf renders a DateTimeValue through the
 * same PARSER_LAZY object that parsing uses.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DateCodec {
    public static final Lazy PARSER_LAZY;
    public static final Lazy SE_FORMATTER_LAZY;
    public static final Lazy EF_FORMATTER_LAZY;


    static {
        PARSER_LAZY = LazyKt.lazy(new ParserFactory(29));
        SE_FORMATTER_LAZY = LazyKt.lazy(new FormatterFactory(0));
        EF_FORMATTER_LAZY = LazyKt.lazy(new FormatterFactory(1));
    }

    public static final DateTimeValue parse(String source) {
        source.getClass();
        DateTimeFactory companion = DateTimeValue.Companion;
        JsonElementLoader lazy = (JsonElementLoader) PARSER_LAZY.getValue();
        companion.getClass();
        return DateTimeFactory.create(source, lazy);
    }

    public static final String formatSe(TimeFormatSource format) {
        format.getClass();
        JsonElementLoader lazy = (JsonElementLoader) SE_FORMATTER_LAZY.getValue();
        // The epoch value is wrapped in a DateTimeValue and turned into a query object, which is
        // the form the formatter is given.
        TemporalValue value = new DateTimeValue(format.epochValue, 1).toQuery();
        return ((AbstractDateFormat) lazy).format(value);
    }

    public static final String formatEf(DateTimeValue dateTime) {
        dateTime.getClass();
        JsonElementLoader lazy = (JsonElementLoader) PARSER_LAZY.getValue();
        return ((AbstractDateFormat) lazy).format(dateTime);
    }
}
