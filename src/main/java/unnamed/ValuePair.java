/*
 * Immutable holder for two InsetsCompat values, kept in the order given.
 */
package unnamed;

public final class ValuePair {
    public final InsetsCompat first;
    public final InsetsCompat second;

    public ValuePair(InsetsCompat insets, InsetsCompat insets2) {
        this.first = insets;
        this.second = insets2;
    }
}
