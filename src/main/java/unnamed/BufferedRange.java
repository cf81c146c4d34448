/*
 * Holds a start and an exclusive end, each a Kotlin Duration kept in its raw long form, and gives
 * the pair value semantics: equals, hashCode and toString all go through Duration's own helpers
 * instead of comparing the longs directly.
 */
package unnamed;

import kotlin.time.Duration;

public final class BufferedRange {
    /**
     * Shared empty range whose two ends are both Duration.ZERO, built once in the static
     * initializer.
     */
    public static final BufferedRange ZERO;
    public final long endExclusive;
    public final long start;

    static {
        Duration.Companion companion = Duration.Companion;
        ZERO = new BufferedRange(companion.getZERO_UwyO8pc(), companion.getZERO_UwyO8pc());
    }

    public BufferedRange(long start, long endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferedRange)) {
            return false;
        }
        BufferedRange bufferedRange = (BufferedRange) obj;
        return Duration.equals_impl0(this.start, bufferedRange.start) && Duration.equals_impl0(this.endExclusive, bufferedRange.endExclusive);
    }

    @Override
    public final int hashCode() {
        // Mixes the two ends as start hash times 31 plus end hash, so swapped ends usually hash
        // differently.
        return Duration.hashCode_impl(this.endExclusive) + (Duration.hashCode_impl(this.start) * 31);
    }

    @Override
    public final String toString() {
        return hh1.m("BufferedRange(start=", Duration.toString_impl(this.start), ", endExclusive=", Duration.toString_impl(this.endExclusive), ")");
    }
}
