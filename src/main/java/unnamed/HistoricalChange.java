/*
 * Records one historical sample of a transform gesture: uptime, packed position, scale factor and
 * packed pan offset, all fixed at construction. rawPosition stays mutable and defaults to 0 unless
 * the five-argument constructor supplies it.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * Zero unless given by the five-argument constructor; it is the only field that can change
     * later.
     */
    public long rawPosition;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.rawPosition = 0L;
    }

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long rawPosition) {
        this(uptimeMillis, position, scaleFactor, panOffset);
        this.rawPosition = rawPosition;
    }

    @Override
    public final String toString() {
        // Packed offsets are formatted through PackedOffsets.describe, and rawPosition is left out
        // of the text.
        String positionText = PackedOffsets.describe(this.position);
        String panOffsetText = PackedOffsets.describe(this.panOffset);
        return MessageFormatter.startBuilder("HistoricalChange(uptimeMillis=", this.uptimeMillis, ", position=", positionText).append(", scaleFactor=").append(this.scaleFactor)
                .append(", panOffset=").append(panOffsetText).append(")").toString();
    }
}
