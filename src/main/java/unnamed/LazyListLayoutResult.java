/*
 * Wraps a MeasureResult together with the lazy list's measured state: the visible items, the
 * scroll and viewport offsets, and the parameters of the measure pass. Size, alignment lines,
 * rulers, placement blocks and dispose are delegated to the wrapped result, and the list-specific
 * getters return the stored fields. copyWithScrollDelta tries to absorb a scroll delta by shifting
 * the already measured visible items in place and building a new result with a moved index. It
 * returns null whenever one of its checks fails.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LazyListLayoutResult implements LazyMeasureResult, MeasureResult {
    /**
     * When true, copyWithScrollDelta rejects every delta and returns null.
     */
    public final boolean canScroll;
    public final CoroutineScope coroutineScope;
    public final int currentIndex;
    public final float density;
    public final int firstVisibleItemIndex;
    public final LazyMeasuredItem itemProvider;
    public final Orientation2 itemPlacementAnimator;
    public final PrefetchScheduler lazyLayoutInfo;
    public final MeasureResult measureResult;
    public final LazyListMeasurer measurer;
    public final int overscroll;
    public final DensityScope2 placementSpec;
    public final boolean reverseLayout;
    public final int scrollOffset;
    public final int afterContentPadding;
    /**
     * In copies made by copyWithScrollDelta, this slot receives the applied delta converted to
     * float.
     */
    public final float spacing;
    public final List visibleItems;
    public final long constraints;
    public final int viewportStartOffset;
    public final int viewportEndOffset;

    public LazyListLayoutResult(LazyMeasuredItem itemProvider, int currentIndex, boolean reverseLayout, float spacing, MeasureResult measureResult, float density, boolean canScroll, CoroutineScope coroutineScope, DensityScope2 placementSpec, long constraints, int overscroll, PrefetchScheduler lazyLayoutInfo, LazyListMeasurer measurer, List visibleItems, int scrollOffset, int viewportStartOffset, int viewportEndOffset, Orientation2 itemPlacementAnimator, int firstVisibleItemIndex, int afterContentPadding) {
        this.itemProvider = itemProvider;
        this.currentIndex = currentIndex;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.measureResult = measureResult;
        this.density = density;
        this.canScroll = canScroll;
        this.coroutineScope = coroutineScope;
        this.placementSpec = placementSpec;
        this.constraints = constraints;
        this.overscroll = overscroll;
        this.lazyLayoutInfo = lazyLayoutInfo;
        this.measurer = measurer;
        this.visibleItems = visibleItems;
        this.scrollOffset = scrollOffset;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.itemPlacementAnimator = itemPlacementAnimator;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.afterContentPadding = afterContentPadding;
    }

    @Override
    public final void dispose() {
        this.measureResult.dispose();
    }

    // width in the high 32 bits, height in the low 32 bits
    @Override
    public final long getPackedSize() {
        MeasureResult measureResult = this.measureResult;
        // Masking the height with 0xFFFFFFFF stops a negative int from sign-extending into the
        // width bits; for example, width 100 and height 50 pack to (100L << 32) | 50.
        return ((long) measureResult.getWidth() << 32) | (measureResult.getHeight() & 4294967295L);
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        return this.firstVisibleItemIndex;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final int getViewportEndOffset() {
        return this.viewportEndOffset;
    }

    @Override
    public final int getViewportStartOffset() {
        return this.viewportStartOffset;
    }

    @Override
    public final Function1 getPlacementBlock() {
        return this.measureResult.getPlacementBlock();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final Function2 getRulers() {
        return this.measureResult.getRulers();
    }

    @Override
    public final Function1 getPlaceChildren() {
        return this.measureResult.getPlaceChildren();
    }

    @Override
    public final int getNegatedScrollOffset() {
        // Plain negation of the stored offset: a scrollOffset of 12 returns -12.
        return -this.scrollOffset;
    }

    @Override
    public final Orientation2 getItemPlacementAnimator() {
        return this.itemPlacementAnimator;
    }

    @Override
    public final int getAfterContentPadding() {
        return this.afterContentPadding;
    }

    @Override
    public final int getScrollOffset() {
        return this.scrollOffset;
    }

    @Override
    public final List getVisibleItems() {
        return this.visibleItems;
    }

    /**
     * i is the delta and its sign picks the direction; z requests a per-placeable key lookup. The
     * method returns null if canScroll is true, the visible list is empty, itemProvider is null,
     * the new index falls outside [0, count), either end item is pinned, or the delta reaches the
     * limits checked below. On success it mutates the offsets of unpinned visible items, and the
     * copy shares the same visibleItems list.
     */
    public final LazyListLayoutResult copyWithScrollDelta(int i, boolean z) {
        if (!this.canScroll) {
            List list = this.visibleItems;
            if (!list.isEmpty()) {
                LazyMeasuredItem lazyMeasuredItem = this.itemProvider;
                if (lazyMeasuredItem != null) {
                    int count = lazyMeasuredItem.getSize();
                    // The index moves opposite to the delta: currentIndex 5 with i = 2 gives 3,
                    // which must lie in [0, count) or null is returned.
                    int index = this.currentIndex - i;
                    if (index >= 0 && index < count) {
                        LazyMeasuredItem firstItem = (LazyMeasuredItem) CollectionsKt.first(list);
                        LazyMeasuredItem lastItem = (LazyMeasuredItem) CollectionsKt.last(list);
                        if (!firstItem.pinned && !lastItem.pinned) {
                            int i2 = firstItem.offset;
                            int i3 = this.viewportStartOffset;
                            int i4 = this.scrollOffset;
                            // For a negative delta, -i must stay below min(first item end minus
                            // scrollOffset, last item end minus viewportStartOffset); for example,
                            // first offset 0, size 100 and scrollOffset 20 give 80 for the first
                            // term, so i = -80 or lower returns null when that term is the smaller
                            // one.
                            if (i < 0) {
                                if (Math.min((firstItem.getSize() + i2) - i4, (lastItem.getSize() + lastItem.offset) - i3) <= (-i)) {
                                    return null;
                                }
                            } else if (Math.min(i4 - i2, i3 - lastItem.offset) <= i) {
                                return null;
                            }
                            // Offsets are changed only after both limit checks have passed, so a
                            // null return leaves every item untouched.
                            int size = list.size();
                            for (int i5 = 0; i5 < size; i5++) {
                                LazyMeasuredItem lazyMeasuredItem2 = (LazyMeasuredItem) list.get(i5);
                                boolean z3 = lazyMeasuredItem2.reverse;
                                int[] iArr = lazyMeasuredItem2.offsets;
                                // Pinned items are skipped and keep their offsets.
                                if (!lazyMeasuredItem2.pinned) {
                                    lazyMeasuredItem2.offset += i;
                                    int length = iArr.length;
                                    for (int i6 = 0; i6 < length; i6++) {
                                        // Only slots of one parity move: even indices when reverse
                                        // is false, odd indices when it is true; for example, [10,
                                        // 0, 20, 0] with i = 5 and reverse false becomes [15, 0,
                                        // 25, 0].
                                        int i7 = i6 & 1;
                                        if ((z3 && i7 != 0) || (!z3 && i7 == 0)) {
                                            iArr[i6] = iArr[i6] + i;
                                        }
                                    }
                                    // With z set, each placeable triggers a lookup of the item's
                                    // key in its placer's itemsByKey, and the result is handed to
                                    // ResourceUtils.requireNull.
                                    if (z) {
                                        int placeableCount = lazyMeasuredItem2.placeables.size();
                                        for (int i8 = 0; i8 < placeableCount; i8++) {
                                            LazyItemPlacer lazyItemPlacer = lazyMeasuredItem2.placer;
                                            Object key = lazyMeasuredItem2.key;
                                            ResourceUtils.requireNull(lazyItemPlacer.itemsByKey.getItem(key));
                                        }
                                    }
                                }
                            }
                            // The copy is marked reversed if the layout already was or if the
                            // delta is positive; the new index and the delta take the currentIndex
                            // and spacing slots, and all other fields are copied unchanged.
                            boolean z4 = this.reverseLayout || i > 0;
                            return new LazyListLayoutResult(this.itemProvider, index, z4, i, this.measureResult, this.density, this.canScroll, this.coroutineScope, this.placementSpec, this.constraints, this.overscroll, this.lazyLayoutInfo, this.measurer, this.visibleItems, this.scrollOffset, this.viewportStartOffset, this.viewportEndOffset, this.itemPlacementAnimator, this.firstVisibleItemIndex, this.afterContentPadding);
                        }
                    }
                }
            }
        }
        return null;
    }
}
