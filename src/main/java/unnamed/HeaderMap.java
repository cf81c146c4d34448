package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class HeaderMap {
    public final LinkedHashMap headers = new LinkedHashMap();

    /**
     * Names are lower-cased with Locale.ROOT on both get and set, so lookups ignore case. A
     * missing name returns an empty string.
     */
    public final String getHeader(String str) {
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String str2 = (String) this.headers.get(lowerCase);
        return str2 == null ? "" : str2;
    }

    public final void setHeader(String str, String str2) {
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        this.headers.put(lowerCase, str2);
    }
}
