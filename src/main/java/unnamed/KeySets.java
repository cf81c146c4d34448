/*
 * Holds a shared one-element key set containing KeyType.DEFAULT.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class KeySets {
    public static final Set defaultKeys = SetsKt.setOf(KeyType.DEFAULT);

    static {
        SetsKt.setOf(KeyType.ALTERNATE);
    }
}
