/*
 * Measure result for a paged layout. It carries the visible items and the items placed before and
 * after the content, along with main-axis size and padding figures, the first and last item, the
 * scroll position and a scroll-forward flag. Every LayoutMeasureResult member, placement included,
 * is forwarded to delegate. withScrollOffset tries to move the layout by a small delta without
 * measuring again: it shifts every item in all three lists in place and returns a new result with
 * an updated first index, offset and flag, or null. The short constructor fills in Horizontal
 * orientation, no first or last item, zero offset and index, false flags and empty side lists.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PagedLayoutResult implements LayoutMeasureResult {
    public final List<PagedItem> items;
    public final int mainAxisSize;
    public final int mainAxisSizeWithOffsets;
    public final int beforeContentPadding;
    public final Orientation2 orientation;
    public final int afterContentPadding;
    public final int beforeContentPaddingWithOverscroll;
    public final int afterContentPaddingWithOverscroll;

    /**
     * Either may be null, and withScrollOffset returns null whenever either one is.
     */
    public final PagedItem firstItem;
    public final PagedItem lastItem;
    public final float firstItemScrollOffset;
    public final int firstItemIndex;
    public final boolean canScrollForward;
    public final SnapPositionSpec snapPosition;

    public final LayoutMeasureResult delegate;


    public final boolean reverseLayout;
    public final List<PagedItem> beforeContentItems;
    public final List<PagedItem> afterContentItems;
    public final CoroutineScope coroutineScope;
    public final DensityScope2 animationSpec;
    public final long placementKey;

    /**
     * Arguments map in order: list goes to items, i2 to mainAxisSize, i3 and i4 to the before and
     * after content padding, i5 and i6 to the two overscroll paddings, and i7 to
     * mainAxisSizeWithOffsets. Because firstItem is null here, withScrollOffset on such a result
     * always returns null.
     */
    public PagedLayoutResult(List list, int i2, int i3, int i4, int i5, int i6, int i7, SnapPositionSpec snapPosition, LayoutMeasureResult measureResult, CoroutineScope coroutineScope, DensityScope2 animationSpec, long l2) {
        this(list, i2, i3, i4, Orientation2.Horizontal, i5, i6, i7, null, null, 0.0f, 0, false, snapPosition, measureResult, false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), coroutineScope, animationSpec, l2);
    }

    public PagedLayoutResult(List<PagedItem> items,
                        int mainAxisSize,
                        int beforeContentPadding,
                        int afterContentPadding,
                        Orientation2 orientation,
                        int beforeContentPaddingWithOverscroll,
                        int afterContentPaddingWithOverscroll,
                        int mainAxisSizeWithOffsets,
                        PagedItem firstItem,
                        PagedItem lastItem,
                        float firstItemScrollOffset,
                        int firstItemIndex,
                        boolean canScrollForward,
                        SnapPositionSpec snapPosition,
                        LayoutMeasureResult delegate,
                        boolean reverseLayout,
                        List<PagedItem> beforeContentItems,
                        List<PagedItem> afterContentItems,
                        CoroutineScope coroutineScope,
                        DensityScope2 animationSpec,
                        long placementKey) {
        this.items = items;
        this.mainAxisSize = mainAxisSize;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.beforeContentPaddingWithOverscroll = beforeContentPaddingWithOverscroll;
        this.afterContentPaddingWithOverscroll = afterContentPaddingWithOverscroll;
        this.mainAxisSizeWithOffsets = mainAxisSizeWithOffsets;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.firstItemScrollOffset = firstItemScrollOffset;
        this.firstItemIndex = firstItemIndex;
        this.canScrollForward = canScrollForward;
        this.snapPosition = snapPosition;
        this.delegate = delegate;
        this.reverseLayout = reverseLayout;
        this.beforeContentItems = beforeContentItems;
        this.afterContentItems = afterContentItems;
        this.coroutineScope = coroutineScope;
        this.animationSpec = animationSpec;
        this.placementKey = placementKey;
    }

    /**
     * placeChildren and the other overrides forward to delegate unchanged, so width, height,
     * alignment lines, rulers and placement all come from it.
     */
    @Override
    public final void placeChildren() {
        delegate.placeChildren();
    }

    /**
     * Returns a copy shifted by the given scroll delta, or null when the shift cannot be applied
     * without measuring again.
     */
    public final PagedLayoutResult withScrollOffset(int scrollOffset) {
        // The valid index range is mainAxisSize plus beforeContentPadding; e.g. 900 and 100 give
        // 1000, so the new first index must land in 0 to 999.
        int size = this.mainAxisSize + this.beforeContentPadding;
        // A reversed layout is never shifted here; it always falls through to null.
        if (!this.reverseLayout) {
            List<PagedItem> items = this.items;
            if (!items.isEmpty() && this.firstItem != null) {
                // The first index moves opposite to the delta; e.g. index 300 with delta 50 gives
                // 250, while delta 400 gives -100 and is rejected.
                int i3 = this.firstItemIndex - scrollOffset;
                if (!(i3 < 0 || i3 >= size)) {
                    // The delta is taken as a fraction of size, e.g. 50 of 1000 is 0.05.
                    float k = size == 0 ? 0.0f :  scrollOffset / (float) size;
                    float f2 = this.firstItemScrollOffset - k;
                    // The adjusted offset must stay strictly between -0.5 and 0.5; e.g. 0.2 - 0.05
                    // = 0.15 passes, a result of 0.6 would not, and a null lastItem also rejects.
                    if (lastItem != null && !(f2 >= 0.5f) && !(f2 <= -0.5f)) {
                        PagedItem first = CollectionsKt.first(items);
                        PagedItem last = CollectionsKt.last(items);
                        // Edge check against the overscroll paddings. A negative delta needs the
                        // smaller of first.size + size - beforeOverscroll and last.size + size -
                        // afterOverscroll to exceed its magnitude. A zero or positive delta needs
                        // the smaller of beforeOverscroll - first.size and afterOverscroll -
                        // last.size to exceed it; e.g. 120 - 40 = 80 and 200 - 60 = 140 allow a
                        // delta of 50 but not 80.
                        if (scrollOffset < 0 ? Math.min(first.size + size - this.beforeContentPaddingWithOverscroll, last.size + size - this.afterContentPaddingWithOverscroll) > -scrollOffset : Math.min(this.beforeContentPaddingWithOverscroll - first.size, this.afterContentPaddingWithOverscroll - last.size) > scrollOffset) {
                            int size2 = items.size();
                            boolean z = false;
                            // Items are mutated in place, and the returned result reuses the same
                            // list instances, so this object's items see the shift as well.
                            for (int i4 = 0; i4 < size2; i4++) {
                                ((PagedItem) items.get(i4)).offset(scrollOffset);
                            }
                            List<PagedItem> list = this.beforeContentItems;
                            int size3 = list.size();
                            for (int i5 = 0; i5 < size3; i5++) {
                                ((PagedItem) list.get(i5)).offset(scrollOffset);
                            }
                            List<PagedItem> list2 = this.afterContentItems;
                            int size4 = list2.size();
                            for (int i6 = 0; i6 < size4; i6++) {
                                ((PagedItem) list2.get(i6)).offset(scrollOffset);
                            }
                            // The flag can only turn on: a positive delta forces it true, and
                            // otherwise the previous value is kept.
                            if (this.canScrollForward || scrollOffset > 0) {
                                z = true;
                            }
                            return new PagedLayoutResult(this.items, mainAxisSize, beforeContentPadding, afterContentPadding, orientation, this.beforeContentPaddingWithOverscroll, this.afterContentPaddingWithOverscroll, mainAxisSizeWithOffsets, this.firstItem, lastItem, f2, i3, z, snapPosition, delegate, reverseLayout, this.beforeContentItems, this.afterContentItems, coroutineScope, this.animationSpec, this.placementKey);
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        // Width goes in the high 32 bits and height in the low 32, each masked to 32 bits; e.g.
        // width 3 and height 5 pack to 0x0000000300000005.
        return ((((long) this.delegate.getWidth()) & 4294967295L) << 32) | ((long) (this.delegate.getHeight() & 4294967295L));
    }

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final Function1 getRulers() {
        return delegate.getRulers();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final Function2 getPlacementBlock() {
        return delegate.getPlacementBlock();
    }

    @Override
    public final Function1 getPlacementFrame() {
        return delegate.getPlacementFrame();
    }
}
