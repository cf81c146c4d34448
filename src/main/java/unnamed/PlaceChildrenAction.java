/*
 * Places a row of up to three measured items: an optional leading item at x 0, the content at
 * contentX plus contentXOffset, and an optional trailing item flush with the right edge. Vertical
 * positions come from the stored heights, not from the leading and trailing items themselves.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PlaceChildrenAction implements Function1 {
    public final int height;
    public final int leadingHeight;
    public final MeasuredItem content;
    public final int trailingHeight;
    public final MeasuredItem leading;
    public final int contentX;
    public final int contentXOffset;
    public final MeasuredItem trailing;
    public final int width;

    public PlaceChildrenAction(int height, int leadingHeight, MeasuredItem content, int trailingHeight, MeasuredItem leading, int contentX, int contentXOffset, MeasuredItem trailing, int width) {
        this.height = height;
        this.leadingHeight = leadingHeight;
        this.content = content;
        this.trailingHeight = trailingHeight;
        this.leading = leading;
        this.contentX = contentX;
        this.contentXOffset = contentXOffset;
        this.trailing = trailing;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemPlacer placer = (ItemPlacer) obj;
        placer.getClass();
        int height = this.height;
        // Each child is centered vertically.
        int leadingY = RangesKt.coerceAtLeast(height - this.leadingHeight, 0) / 2;
        MeasuredItem content = this.content;
        // The content offset is not clamped: height 48 with content height 56 gives -4, which
        // places the content above the top.
        int contentY = (height - content.height) / 2;
        int trailingY = RangesKt.coerceAtLeast(height - this.trailingHeight, 0) / 2;
        MeasuredItem leading = this.leading;
        if (leading != null) {
            ItemPlacer.place(placer, leading, 0, leadingY);
        }
        ItemPlacer.place(placer, content, this.contentX + this.contentXOffset, contentY);
        MeasuredItem trailing = this.trailing;
        if (trailing != null) {
            int trailingWidth = trailing.width;
            // Worked value: width 300 and trailing width 24 put the trailing item at x 276.
            ItemPlacer.place(placer, trailing, this.width - trailingWidth, trailingY);
        }
        return Unit.INSTANCE;
    }
}
