/*
 * Reports a sample size taken from the config's sampler, bounded by the space available, and never
 * claims a fixed size. The sampler is read after switching to a plain snapshot, and the previous
 * snapshot and its read observer are restored in a finally block, so they come back even if
 * computeSize throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SampleSizeProvider implements SampleSizeSource {
    public final ActionModeCallback config;

    public SampleSizeProvider(ActionModeCallback config) {
        this.config = config;
    }

    @Override public final boolean isFixedSize() {
        return false;
    }

    @Override public final int computeSampleSize(DensityScope2 density, int maxSize) {
        ActionModeCallback config = this.config;
        SnapshotImpl snapshot = ModalDispatcher.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        SnapshotImpl plainSnapshot = ModalDispatcher.toPlainSnapshot(snapshot);
        int size;
        try {
            size = ColorUtils2.toSampleCount(((Sampler) config.sampler).computeSize());
        } finally {
            ModalDispatcher.reapplySnapshot(snapshot, plainSnapshot, readObserver);
        }
        // Zero is returned as is, skipping the bounds; otherwise, for maxSize 200 a size of 150
        // becomes 100 and 5 becomes 20. maxSize must not be negative, because then the lower bound
        // exceeds the upper and coerceIn throws IllegalArgumentException.
        if (size == 0) {
            return 0;
        }
        // keep the size between 10% and half of the available space
        return RangesKt.coerceIn(size, maxSize * 10 / 100, maxSize / 2);
    }
}
