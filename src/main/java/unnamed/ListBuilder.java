/*
 * Collects JSON elements under string keys in insertion order, then wraps them in a Map2; a
 * repeated key replaces and returns the prior element.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final Map2 build() {
        return new Map2(this.entries);
    }

    public final JsonElement putEntry(JsonElement jsonElement, String str) {
        str.getClass();
        jsonElement.getClass();
        return (JsonElement) this.entries.put(str, jsonElement);
    }
}
