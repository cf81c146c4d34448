/*
 * Holds a five-second default timeout, stored as a Kotlin Duration in its packed long form.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final long DEFAULT_TIMEOUT;

    static {
        DEFAULT_TIMEOUT = DurationKt.toDuration(5, DurationUnit.SECONDS);
        DurationKt.toDuration(30, DurationUnit.MILLISECONDS);
    }
}
