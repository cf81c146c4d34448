/*
 * Mutable float, starting at zero, paired with a fixed timestamp.
 */
package unnamed;

public final class TimedFloat {
    public final long timestamp;
    public float value;

    public TimedFloat(long timestamp) {
        this.timestamp = timestamp;
        this.value = 0.0f;
    }
}
