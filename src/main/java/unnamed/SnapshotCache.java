/*
 * Frame clock whose timeline reports its initial, current and target values, boxed as Long,
 * together with its entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SnapshotCache extends FrameClock {
    public final LinkedHashMap map = new LinkedHashMap<>();

    public SnapshotCache(long value) {
        super(value);
    }

    @Override
    public final Timeline createTimeline() {
        return new Timeline(false, true, null, null, Long.valueOf(this.initialValue), Long.valueOf(this.currentValue), Long.valueOf(this.targetValue), this.entries, 13);
    }
}
