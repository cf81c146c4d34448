/*
 * Pairs a key set with a listener function; only keys is null-checked.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KeyFilter {
    public final Set keys;
    public final Function1 listener;

    public KeyFilter(final Set keys, final Function1 listener) {
        keys.getClass();
        this.keys = keys;
        this.listener = listener;
    }
}
