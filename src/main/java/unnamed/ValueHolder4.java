/*
 * Immutable ValueSource pairing a value with a flag that shouldIgnore reports as is.
 */
package unnamed;

public final class ValueHolder4 implements ValueSource {
    public final Object value;
    /**
     * When true, shouldIgnore returns true, yet getValue still returns the value.
     */
    public final boolean flag;

    public ValueHolder4(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override // unnamed.ValueSource
    public final boolean shouldIgnore() {
        return this.flag;
    }

    @Override // unnamed.ValueSource
    public final Object getValue() {
        return this.value;
    }
}
