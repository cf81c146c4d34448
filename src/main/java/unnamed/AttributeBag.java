/*
 * Mutable map from attribute keys to values, started as a new mutable copy of the given map, so
 * later puts do not touch the caller's map.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class AttributeBag extends NullableTarget {
    public final Map values;

    public AttributeBag(Map attributes) {
        super();
        attributes.getClass();
        values = MapsKt.toMutableMap(attributes);
    }

    /**
     * getClass rejects a null key or value with NullPointerException before anything is stored.
     */
    public final void put(AttributeKey key, Object value) {
        key.getClass();
        value.getClass();
        values.put(key, value);
    }

    public AttributeBag() {
        this(MapsKt.emptyMap());
    }
}
