/*
 * Immutable pairing of a ValueSource with an arbitrary value; both fields are final.
 */
package unnamed;

public final class ResultHolder {
    public final ValueSource source;
    public final Object value;

    public ResultHolder(ValueSource source, Object value) {
        this.source = source;
        this.value = value;
    }
}
