/*
 * Resolves a position by adding the anchor rect's packed value, a rounded clock reading and a
 * value from the source combiner. The last clock reading is kept, so an unspecified reading reuses
 * it.
 */
package unnamed;

public final class SmoothedTimestampProvider implements PositionResolver {
    public final LongCombiner source;
    public final TimestampProvider clock;
    public long lastValue;

    public SmoothedTimestampProvider(LongCombiner source, TimestampProvider clock) {
        this.source = source;
        this.clock = clock;
        this.lastValue = 0L;
    }

    @Override public final long resolvePosition(AnchorBounds rect, long size, LayoutDir direction, long extra) {
        long packed = clock.getTimestamp();
        // an unspecified packed value falls back to the last known one
        if ((0x7fffffff7fffffffL & packed) == 9205357640488583168L) {
            packed = lastValue;
        }
        // Stores the reading actually used, so an unspecified reading before any real one falls
        // back to 0.
        lastValue = packed;
        // Only extra and direction reach the combiner; the size argument is not read.
        long sourceValue = source.combine(extra, 0L, direction);
        return Offsets.plus(Offsets.plus(rect.toPackedLong(), SharedUtils.roundOffset(packed)), sourceValue);
    }
}
