/*
 * Mutable box for one value. It stays null until set when built with the no-argument constructor.
 */
package unnamed;

public final class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
