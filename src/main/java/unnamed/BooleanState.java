/*
 * Immutable ValueState holding one boolean fixed at construction.
 */
package unnamed;

public final class BooleanState extends ValueState {
    public final boolean value;

    public BooleanState(final boolean value) {
        this.value = value;
    }
}
