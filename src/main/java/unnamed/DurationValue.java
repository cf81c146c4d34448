/*
 * Immutable duration made of a long magnitude and a separate sign flag.
 */
package unnamed;

public final class DurationValue extends DurationBase {
    public final long value;
    public final boolean negative;

    public DurationValue(long value, boolean negative) {
        this.value = value;
        this.negative = negative;
    }
}
