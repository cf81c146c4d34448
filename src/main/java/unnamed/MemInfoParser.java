/*
 * Metrics provider that holds its sources, clock, sink and dispatcher, plus a static helper that
 * reads a kilobyte count from one line. The constructor throws on null for every collaborator
 * except memTotalSource.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class MemInfoParser implements MetricsProvider {
    public final Logger4 memTotalSource;
    public final CacheKey2 clock;
    public final Logger4 fileSource;
    public final ModalDispatcher sizeSink;
    public final ModeOperations dispatcher;

    public MemInfoParser(
            Logger4 memTotalSource,
            CacheKey2 clock,
            Logger4 fileSource,
            ModalDispatcher sizeSink,
            ModeOperations dispatcher) {
        clock.getClass();
        fileSource.getClass();
        sizeSink.getClass();
        dispatcher.getClass();
        this.memTotalSource = memTotalSource;
        this.clock = clock;
        this.fileSource = fileSource;
        this.sizeSink = sizeSink;
        this.dispatcher = dispatcher;
    }

    public static Long parseKilobytes(String line) {
        String value = StringsKt.trim(StringsKt.n0(':', line)).toString();
        if (StringsKt.y(value, "kB")) {
            Long kilobytes = StringsKt.toLongOrNull(StringsKt.trim(StringsKt.P(value, "kB")).toString());
            // Negative or unparsable counts give null rather than a value.
            if (kilobytes != null && kilobytes.longValue() >= 0L) {
                return kilobytes;
            }
        }

        return null;
    }
}
