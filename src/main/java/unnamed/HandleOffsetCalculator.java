/*
 * Computes a horizontal offset for a handle anchor from a measured size, using the captured
 * container width, padding and handle bounds. It returns null when the anchor's condition fails.
 * When the start container is multi-line, offsets are measured back from the container width.
 * Otherwise they are the padding minus a rounded handle position.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class HandleOffsetCalculator implements Function2 {
    public final float $containerWidthPx;
    public final float $contentPadding;
    public final LayerInfo $handlesCrossed;
    public final HandleBounds $handlesInfo;
    public final float $handlesLineOffsetX;
    public final float $selectionLayout;
    public final boolean $startContainerIsMultiLine;

    public HandleOffsetCalculator(boolean z, float f, float f2, float f3, HandleBounds handleBounds, float f4, LayerInfo layerInfo) {
        this.$startContainerIsMultiLine = z;
        this.$contentPadding = f;
        this.$handlesLineOffsetX = f2;
        this.$containerWidthPx = f3;
        this.$handlesInfo = handleBounds;
        this.$selectionLayout = f4;
        this.$handlesCrossed = layerInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleAnchor handleAnchor = (HandleAnchor) obj;
        SizeHolder size = (SizeHolder) obj2;
        // Takes the low 32 bits of the packed size. A zero value suppresses the ordinal-1 result
        // in both branches.
        int i = (int) (size.packedSize & 4294967295L);
        LayerInfo layerInfo = this.$handlesCrossed;
        boolean z = layerInfo.startInside;
        boolean z2 = layerInfo.endInside;
        // Turns the start, middle and end bounds into factors with scaleFraction; each factor is
        // later multiplied by the container width to give a pixel position.
        float startAxis = MathUtil.scaleFraction(this.$handlesInfo.start, this.$containerWidthPx, this.$selectionLayout);
        float startAxis2 = MathUtil.scaleFraction(this.$handlesInfo.middle, this.$containerWidthPx, this.$selectionLayout);
        float startAxis3 = MathUtil.scaleFraction(this.$handlesInfo.end, this.$containerWidthPx, this.$selectionLayout);
        if (this.$startContainerIsMultiLine) {
            int ordinal = handleAnchor.ordinal();
            if (ordinal == 0) {
                return Float.valueOf(this.$handlesLineOffsetX - 0.0f);
            } else if (ordinal == 1) {
                if (i != 0) {
                    // Clamped at zero, so a start factor above 1 yields 0. For example, width 200
                    // and factor 0.4 give 200 - 80 = 120.
                    return Float.valueOf(Math.max(0.0f, this.$containerWidthPx - startAxis * this.$containerWidthPx));
                }
            } else if (ordinal == 2) {
                float threshold = startAxis2 * this.$containerWidthPx;
                // Returns only when the size value is at least the threshold and the start handle
                // is not inside. For example, width 200 and factor 0.25 give threshold 50, and a
                // size value of 80 yields 150.
                if (!(i < threshold) && !z) {
                    return Float.valueOf(this.$containerWidthPx - threshold);
                }
            } else if (ordinal == 3) {
                float threshold = startAxis3 * this.$containerWidthPx;
                // Applies the same rule to the end handle, using the end factor and the endInside
                // flag.
                if (!(i < threshold) && !z2) {
                    return Float.valueOf(this.$containerWidthPx - threshold);
                }
            } else {
                // Ordinals above 3 call Unreachable.fail and then return null.
                Unreachable.fail();
                return null;
            }
        } else {
            float offset;
            int ordinal = handleAnchor.ordinal();
            if (ordinal == 0) {
                offset = 0.0f;
            } else if (ordinal == 1) {
                offset = this.$containerWidthPx * startAxis;
            } else if (ordinal == 2) {
                offset = this.$containerWidthPx * startAxis2;
            } else if (ordinal == 3) {
                offset = this.$containerWidthPx * startAxis3;
            } else {
                Unreachable.fail();
                return null;
            }
            // The position is rounded to the nearest int before it is compared with the padding,
            // so the result is the padding minus a whole number.
            int roundToInt = MathKt.roundToInt(offset);
            int ordinal2 = handleAnchor.ordinal();
            if (ordinal2 == 0) {
                return Float.valueOf(this.$contentPadding);
            } else if (ordinal2 == 1) {
                if (i != 0) {
                    return Float.valueOf(0.0f);
                }
            } else if (ordinal2 == 2) {
                // Requires the padding to be at least the rounded position and the start handle
                // not to be inside. For example, padding 40, width 200 and factor 0.1 give
                // position 20 and a result of 20.
                if (!(this.$contentPadding < ((float) roundToInt)) && !z) {
                    return Float.valueOf(this.$contentPadding - ((float) roundToInt));
                }
            } else if (ordinal2 == 3) {
                if (!(this.$contentPadding < ((float) roundToInt)) && !z2) {
                    return Float.valueOf(this.$contentPadding - ((float) roundToInt));
                }
            } else {
                Unreachable.fail();
                return null;
            }
        }
        // Reached whenever the chosen ordinal's condition fails, so the result for that anchor and
        // size is null.
        return null;
    }
}
