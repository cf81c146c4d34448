/*
 * String map that lowercases keys with Locale.ROOT on both put and get, so "Accept" and "accept"
 * share one entry and the later put replaces the value. A null key throws NullPointerException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class LowercaseStringMap {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    // Keys are matched case-insensitively; a missing key yields an empty string.
    public final String get(String key) {
        String normalized = key.toLowerCase(Locale.ROOT);
        String value = (String) entries.get(normalized);
        // A stored null value also reads back as "".
        return value == null ? "" : value;
    }

    public final void put(String key, String value) {
        String normalized = key.toLowerCase(Locale.ROOT);
        entries.put(normalized, value);
    }
}
