/*
 * Computes where a popup of a given size goes next to an anchor rectangle inside a viewport,
 * returning its top-left corner packed as x in the high 32 bits and y in the low 32 bits. The
 * alignment picks a preferred side, flips to the opposite side when the preferred one does not
 * fit, and every path ends by clamping into the viewport.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class AlignmentOffsetModifier implements PositionResolver {
    public final int alignment;
    public final int gap;

    public AlignmentOffsetModifier(int alignment, int gap) {
        this.alignment = alignment;
        this.gap = gap;
    }

    @Override // unnamed.PositionResolver
    public final long get(IntBounds anchor, long viewport, LayoutDir layoutDirection, long menuSize) {
        anchor.getClass();
        layoutDirection.getClass();
        int align = this.alignment;
        // 4 and 5 are start/end sides, resolved to left (2) or right (3) by the layout direction
        if (align == 4) {
            align = layoutDirection == LayoutDir.Ltr ? 2 : 3;
        } else if (align == 5) {
            align = layoutDirection != LayoutDir.Ltr ? 2 : 3;
        }
        int anchorLeft = anchor.left;
        int anchorRight = anchor.right;
        int anchorBottom = anchor.bottom;
        int anchorTop = anchor.top;
        int anchorWidth = anchor.width();
        // Sizes arrive packed, with width in the high 32 bits and height in the low 32; the
        // viewport uses the same layout. Example: an anchor spanning 100..200 with a menu width of
        // 50 centers at (100 - 50) / 2 + 100 = 125.
        int menuWidth = (int) (menuSize >> 32);
        int centerX = (anchorWidth - menuWidth) / 2 + anchorLeft;
        int anchorHeight = anchor.height();
        int menuHeight = (int) (menuSize & 4294967295L);
        int centerY = (anchorHeight - menuHeight) / 2 + anchorTop;
        int gap = this.gap;
        int belowY;
        // Below is preferred here: the above position is kept only when below overflows the
        // viewport height and above starts at or after 0.
        if (align == 1) {
            belowY = anchorBottom + gap;
            centerY = anchorTop - menuHeight - gap;
            if (belowY + menuHeight <= (int) (viewport & 4294967295L) || centerY < 0) {
                centerY = belowY;
            }
        } else if (align != 0) {
            int leftX;
            if (align == 2) {
                leftX = anchorLeft - menuWidth - gap;
                centerX = anchorRight + gap;
                if (leftX >= 0 || centerX + menuWidth > (int) (viewport >> 32)) {
                    centerX = leftX;
                }
            } else if (align != 3) {
                // Any other alignment value keeps the horizontal center and places the popup below
                // the anchor.
                centerY = anchorBottom + gap;
            } else {
                centerX = anchorRight + gap;
                leftX = anchorLeft - menuWidth - gap;
                if (centerX + menuWidth > (int) (viewport >> 32) && leftX >= 0) {
                    centerX = leftX;
                }
            }
        } else {
            centerY = anchorTop - menuHeight - gap;
            belowY = anchorBottom + gap;
            if (centerY < 0 && belowY + menuHeight <= (int) (viewport & 4294967295L)) {
                centerY = belowY;
            }
        }
        // max(0, ...) keeps the range valid when the menu is larger than the viewport, pinning it
        // to 0 instead.
        int clampedX = RangesKt.coerceIn(centerX, 0, Math.max(0, (int) (viewport >> 32) - menuWidth));
        return RangesKt.coerceIn(centerY, 0, Math.max(0, (int) (viewport & 4294967295L) - menuHeight)) & 4294967295L | (long) clampedX << 32;
    }
}
