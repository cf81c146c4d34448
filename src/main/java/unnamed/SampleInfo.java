/*
 * Immutable timed sample that exposes a count, a start timestamp and an end timestamp through the
 * TimedSample getters.
 */
package unnamed;

public final class SampleInfo extends TimedSample {
    public final long timestampNanos;
    public final int count;
    public final long endTimestampNanos;

    public SampleInfo(int count, long timestamp, long duration) {
        this.timestampNanos = timestamp;
        this.count = count;
        // The third argument is stored as the end timestamp exactly as given; it is not added to
        // timestamp.
        this.endTimestampNanos = duration;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final long getTimestampNanos() {
        return timestampNanos;
    }

    @Override
    public final long getEndTimestampNanos() {
        return endTimestampNanos;
    }
}
