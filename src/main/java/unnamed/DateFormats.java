/*
 * Keeps two lazily built DateTimeFormatter instances and formats epoch milliseconds with the
 * second of them.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DateFormats {

    /**
     * LazyThreadSafetyMode.NONE builds each formatter on its first getValue without any locking;
     * lazyFormatterAlt is not read in this class.
     */
    public static final Lazy lazyFormatterAlt = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyInitializers.FORMATTER_ALT);
    public static final Lazy lazyFormatter = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyInitializers.FORMATTER);
    /**
     * 将毫秒时间戳格式化为字符串。
     */
    public static String formatEpochMillis(long epochMillis) {
        DateTimeFormatter formatter = (DateTimeFormatter) lazyFormatter.getValue();
        Instant instant  = Instant.ofEpochMilli(epochMillis);
        TemporalAccessor temporalAccessor = instant ;
        String s = formatter.format(temporalAccessor);
        return s;
    }
}
