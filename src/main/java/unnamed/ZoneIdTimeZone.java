/*
 * Wraps a java.time ZoneId by passing it unchanged to the base holder.
 */
package unnamed;

import java.time.ZoneId;

public final class ZoneIdTimeZone extends ZoneIdHolder {
    public ZoneIdTimeZone(ZoneId zoneId) {
        super(zoneId);
    }
}
