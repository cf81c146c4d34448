/*
 * TimeBase record carrying a duration in milliseconds. withTime and withCurrentTime create new
 * records with the same duration and a different start time, while copyFrom overwrites only the
 * duration.
 */
package unnamed;

public final class DurationValue2 extends TimeBase {
    public long durationMillis;

    public DurationValue2(long startTimeUptimeMillis, long durationMillis) {
        super(startTimeUptimeMillis);
        this.durationMillis = durationMillis;
    }

    @Override
    public final void copyFrom(TimeBase timeValue) {
        // The cast requires a DurationValue2 argument; passing any other TimeBase throws
        // ClassCastException.
        this.durationMillis = ((DurationValue2) timeValue).durationMillis;
    }

    @Override
    public final TimeBase withCurrentTime() {
        return withTime(ListenerRegistry.current().getId());
    }

    @Override
    public final TimeBase withTime(long startTimeUptimeMillis) {
        return new DurationValue2(startTimeUptimeMillis, this.durationMillis);
    }
}
