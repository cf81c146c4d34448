/*
 * Holds two mutable state slots, each created with a null initial value.
 */
package unnamed;

public final class StatePair2 {
    public final MutableState2 primary = androidx.compose.runtime.c.i(null);
    public final MutableState2 secondary = androidx.compose.runtime.c.i(null);
}
