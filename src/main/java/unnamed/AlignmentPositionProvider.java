/*
 * Computes where content of a packed size lands inside a bounds rectangle: the same combiner
 * aligns the bounds size and the content size for the reading direction, and the result is the
 * top-left plus the bounds offset minus the content offset.
 */
package unnamed;

public final class AlignmentPositionProvider implements PositionResolver {
    public final LongCombiner combiner;

    public AlignmentPositionProvider(LongCombiner combiner) {
        this.combiner = combiner;
    }

    @Override
    public final long resolvePosition(PixelBounds bounds, long containerSize, ReadingDirection direction, long contentSize) {
        // Width in the high 32 bits, height in the low 32 bits.
        long boundsSize = (long) bounds.getWidth() << 32 | bounds.getHeight() & 0xffffffffL;
        LongCombiner combiner = this.combiner;
        long anchorOffset = combiner.align(0L, boundsSize, direction);
        long contentOffset = combiner.align(0L, contentSize, direction);
        ReadingDirection ltr = ReadingDirection.Ltr;
        // Each 32-bit half of contentOffset is negated on its own, so the x and y parts stay
        // separate; the last term adds a zero offset.
        return Offsets.plus(Offsets.plus(Offsets.plus(bounds.getTopLeft(), anchorOffset), (long) -(int) (contentOffset >> 32) << 32 | 0xffffffffL & -(int) (contentOffset & 0xffffffffL)),
                (long) 0 << 32);
    }
}
