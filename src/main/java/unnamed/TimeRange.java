package unnamed;

import kotlin.time.Instant;

/**
 * A time range with start and end points.
 */
public interface TimeRange {
    /**
     * Nothing here requires start to come before end.
     */
    Instant start();

    Instant end();
}
