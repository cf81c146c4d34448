/*
 * Holds one shared Map2 built over Kotlin's empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;

public abstract class EmptyStateHolder {
    public static final Map2 EMPTY_STATE = new Map2(MapsKt.emptyMap());
}
