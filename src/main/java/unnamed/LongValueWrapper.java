/*
 * An immutable ExtendedMarker that carries one long value, named as a time in milliseconds.
 */
package unnamed;

public final class LongValueWrapper implements ExtendedMarker {
    public final long timeMillis;

    public LongValueWrapper(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
