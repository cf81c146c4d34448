/*
 * Loading the class builds a two-element set holding the keys source and source-layer.
 */
package unnamed;

import kotlin.collections.SetsKt;

public final class ReservedKeys {
    static {
        SetsKt.setOf("source", "source-layer");
    }
}
