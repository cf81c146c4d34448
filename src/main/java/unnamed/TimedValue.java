/*
 * Snapshot record with a long value and a time field. copy re-stamps through withTime using the
 * current store id, assign copies only time, and withTime passes its argument to the superclass
 * while keeping time.
 */
package unnamed;

public final class TimedValue extends SnapshotRecord {
    public long time;

    public TimedValue(long value, long time) {
        super(value);
        this.time = time;
    }

    @Override
    public final SnapshotRecord copy() {
        return withTime(StoreHolder.current().id());
    }

    @Override
    public final void assign(SnapshotRecord other) {
        other.getClass();
        time = ((TimedValue) other).time;
    }

    @Override
    public final SnapshotRecord withTime(long timestamp) {
        return new TimedValue(timestamp, time);
    }
}
