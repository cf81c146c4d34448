/*
 * Wraps an int that identifies an event source, with constants 0 (RUNTIME) and 1 (MAP), and
 * compares by that value alone.
 */
package unnamed;

import kotlin.UInt;

public final class EventSourceType {
    public static final EventSourceType RUNTIME = new EventSourceType(0);
    public static final EventSourceType MAP = new EventSourceType(1);
    public final int value;

    public EventSourceType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EventSourceType) || this.value != ((EventSourceType) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "RUNTIME";
        }
        if (value != 1) {
            // Values other than 0 and 1 print as unsigned, so new EventSourceType(-1) shows as
            // RuntimeEventSourceType(4294967295).
            return "RuntimeEventSourceType(" + Integer.toUnsignedString(value) + ")";
        }
        return "MAP";
    }
}
