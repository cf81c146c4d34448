package unnamed;

/**
 * Immutable pairing of a value with the source it came from.
 */
public final class ResultHolder {
    public final ValueSource source;
    public final Object value;

    public ResultHolder(ValueSource valueSource, Object obj) {
        this.source = valueSource;
        this.value = obj;
    }
}
