package unnamed;

import kotlin.ranges.RangesKt;

public final class FloatBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Mask bit 2 defaults the top floor to top, and bit 8 defaults the bottom floor to bottom.
     * Left and right are floored at their own values, so they never change.
     */
    public static void coerceAtLeastAll$default(FloatBounds floatBounds, float minTop, float minBottom, int mask) {
        if ((mask & 2) != 0) {
            minTop = floatBounds.top;
        }
        if ((mask & 8) != 0) {
            minBottom = floatBounds.bottom;
        }
        floatBounds.left = RangesKt.coerceAtLeast(floatBounds.left, floatBounds.left);
        floatBounds.top = RangesKt.coerceAtLeast(floatBounds.top, minTop);
        floatBounds.right = RangesKt.coerceAtLeast(floatBounds.right, floatBounds.right);
        floatBounds.bottom = RangesKt.coerceAtLeast(floatBounds.bottom, minBottom);
    }

    /**
     * Mask bit 1 defaults the left floor to the current left, and bit 2 does the same for right.
     * For example, left 3, minLeft 5 and mask 2 give left 5 and leave right unchanged.
     */
    public static void coerceAtLeastStart$default(FloatBounds floatBounds, float minLeft, float minRight, int mask) {
        if ((mask & 1) != 0) {
            minLeft = floatBounds.left;
        }
        if ((mask & 2) != 0) {
            minRight = floatBounds.right;
        }
        floatBounds.left = RangesKt.coerceAtLeast(floatBounds.left, minLeft);
        floatBounds.right = RangesKt.coerceAtLeast(floatBounds.right, minRight);
    }
}
