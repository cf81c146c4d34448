package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Adds to a path a rectangle for a bar whose fill fraction is fixed at 1.0, centred within the
 * length f.
 */
public final class CenteredBarPainter {

    public final void paint(Path2 path2, float f, Density4 density4) {
        // coerceIn(1.0, 0, 1) is always 1, so the size is f and the offset (f - f) / 2 is 0. For
        // example, an f of 40 gives offset 0 and size 40.
        float coerceIn = f * RangesKt.coerceIn(1.0f, 0.0f, 1.0f);
        float f2 = (f - coerceIn) / 2.0f;
        // Each long packs the same float bits into the high and low 32 bits, so x equals y for the
        // offset and width equals height for the size.
        PathShapes.addRect(path2, ComposeNodeEmitter.rectOf((Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f2) << 32), (Float.floatToRawIntBits(coerceIn) & 4294967295L) | ((long) Float.floatToRawIntBits(coerceIn) << 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances hold no state, so any two are equal, and hashCode is a constant to match.
        return obj != null && CenteredBarPainter.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }
}
