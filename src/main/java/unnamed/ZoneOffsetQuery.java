/*
 * TemporalQuery that extracts a ZoneOffset from a temporal; ZoneOffset.from throws
 * DateTimeException when none can be obtained.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        return ZoneOffset.from(temporal);
    }
}
