/*
 * Mutable box around one object reference that callers may replace freely.
 */
package unnamed;

public final class ValueHolder6 {
    public Object value;

    public ValueHolder6(Object value) {
        this.value = value;
    }
}
