/*
 * Value type around an int status code, with three predefined instances. Equality and hashing use
 * only the code, and codes 0 to 2 get readable names.
 */
package unnamed;

import kotlin.UInt;

public final class MapLoadStatus {
    public final int code;
    public static final MapLoadStatus UNKNOWN_STATUS = new MapLoadStatus(0);
    public static final MapLoadStatus PARSE_STATUS = new MapLoadStatus(1);
    public static final MapLoadStatus STYLE_STATUS = new MapLoadStatus(2);

    public MapLoadStatus(int code) {
        this.code = code;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof MapLoadStatus) && ((MapLoadStatus) obj).code == this.code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        int code = this.code;
        if (code == 0) {
            return "UNKNOWN";
        }
        if (code == 1) {
            return "STYLE_PARSE";
        }
        if (code == 2) {
            return "STYLE_LOAD";
        }
        // Any other code prints as unsigned, so -1 shows as MapLoadError(4294967295).
        return "MapLoadError(" + Integer.toUnsignedString(code) + ")";
    }
}
