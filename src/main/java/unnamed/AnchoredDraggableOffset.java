/*
 * Computes the offset at which each of four anchors (ordinals 0 to 3 of a jn2 value) should sit
 * for a given measured size, or returns null to leave that anchor out. The three fractions from
 * ConfigHolder5 are resolved against height and scale on every call and then multiplied by height.
 * The fromTop flag picks one of two formulas. The skip flags on SheetState2 and the measured size
 * decide whether ordinals 1 to 3 get an offset at all.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class AnchoredDraggableOffset implements Function2 {
    public final boolean fromTop;
    public final float startOffset;
    public final float endOffset;
    public final float height;
    public final ConfigHolder5 fractions;
    public final float scale;
    public final SheetState2 sheetState;

    public AnchoredDraggableOffset(boolean fromTop, float startOffset, float endOffset, float height, ConfigHolder5 fractions, float scale, SheetState2 sheetState) {
        this.fromTop = fromTop;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.height = height;
        this.fractions = fractions;
        this.scale = scale;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jn2 value = (jn2) obj;
        IndexedValue2 size = (IndexedValue2) obj2;
        value.getClass();
        // Only the low 32 bits of the packed size are used, read as an int; in both branches
        // ordinal 1 yields an offset only when this value is nonzero.
        int measured = (int) (size.packed & 0xffffffffL);
        SheetState2 sheetState = this.sheetState;
        boolean skipIntermediate = sheetState.skipIntermediatelyExpanded;
        boolean skipSlight = sheetState.skipSlightlyExpanded;
        ConfigHolder5 fractions = this.fractions;
        float height = this.height;
        float scale = this.scale;
        // Each resolved fraction is multiplied by height further down, so each one acts as a share
        // of the full height.
        float expanded = MapUtils2.resolveFraction(fractions.expandedFraction, height, scale);
        float intermediate = MapUtils2.resolveFraction(fractions.intermediateFraction, height, scale);
        float slight = MapUtils2.resolveFraction(fractions.slightFraction, height, scale);
        if (this.fromTop) {
            int ordinal = value.ordinal();
            if (ordinal == 0) {
                // In top mode, ordinal 0 always maps to endOffset unchanged, whatever the measured
                // size or skip flags.
                return this.endOffset - 0.0F;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Preconditions2.throwNoWhenBranchMatched();
                        return null;
                    }
                    float offset = slight * height;
                    // Falls through to the final null when the measured size is smaller than the
                    // slice or skipSlight is set. Example: with height 1000 and slight 0.25 the
                    // slice is 250; a measured size of 300 gives 750, and a measured size of 200
                    // gives null.
                    if (!(measured < offset) && !skipSlight) {
                        return height - offset;
                    }
                } else {
                    float offset = intermediate * height;
                    if (!(measured < offset) && !skipIntermediate) {
                        return height - offset;
                    }
                }
            } else if (measured != 0) {
                // Clamped at zero so a resolved expanded fraction above 1 cannot give a negative
                // offset. Example: height 800 and expanded 0.9 give 80.
                return Math.max(0.0F, height - expanded * height);
            }
        } else {
            int ordinal = value.ordinal();
            float offset;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Preconditions2.throwNoWhenBranchMatched();
                            return null;
                        }
                        offset = height * slight;
                    } else {
                        offset = height * intermediate;
                    }
                } else {
                    offset = height * expanded;
                }
            } else {
                offset = 0.0F;
            }
            // The offset is rounded to a whole pixel before it is compared with startOffset, so
            // the two comparisons below use integer distances; ordinal 0 rounds to 0.
            int rounded = MathKt.roundToInt(offset);
            int anchorOrdinal = value.ordinal();
            float start = this.startOffset;
            if (anchorOrdinal == 0) {
                // In bottom mode, ordinal 0 always returns startOffset itself.
                return start;
            }
            if (anchorOrdinal != 1) {
                if (anchorOrdinal != 2) {
                    if (anchorOrdinal != 3) {
                        Preconditions2.throwNoWhenBranchMatched();
                        return null;
                    }
                    float roundedOffset = rounded;
                    // The anchor is kept only if startOffset is at least the rounded offset and
                    // skipSlight is not set. Example: start 600, height 1000 and slight 0.3 round
                    // to 300, giving 300.
                    if (!(start < roundedOffset) && !skipSlight) {
                        return start - roundedOffset;
                    }
                } else {
                    float roundedOffset = rounded;
                    if (!(start < roundedOffset) && !skipIntermediate) {
                        return start - roundedOffset;
                    }
                }
            } else if (measured != 0) {
                // Ordinal 1 is pinned to 0 in this mode, but only when the measured size is
                // nonzero.
                return 0.0F;
            }
        }
        // Reached whenever a branch above rejects its anchor, so null means that anchor is left
        // out.
        return null;
    }
}
