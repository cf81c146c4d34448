/*
 * Header store with case-insensitive names. Both lookup and update lower-case the name using
 * Locale.ROOT, so Content-Type and content-type share one entry, and the LinkedHashMap keeps
 * insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class HeaderMap {
    public final LinkedHashMap headers = new LinkedHashMap();

    public final String getHeader(String name) {
        name.getClass();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String value = (String) this.headers.get(lowerCase);
        // A missing header, or one stored with a null value, reads back as an empty string.
        return value == null ? "" : value;
    }

    public final void setHeader(String name, String value) {
        name.getClass();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        this.headers.put(lowerCase, value);
    }
}
