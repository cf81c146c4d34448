/*
 * Adapts two scrollable sources to one offset-and-scroll interface, chosen by kind. Kind 0 reads a
 * TileSource's visible items and scroll position. Any other kind reads a ScaleModel's anchor,
 * spacing and scroll limits. getOffsetForIndex combines getScrollStart, getScrollEnd and
 * getLastIndex to locate an item, and scrollTo passes the target index and offset to the source.
 * map passes straight through to the delegate in both branches.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ScrollOffsetHelper implements AnimationOwner {
    public final int kind;
    public final Scrollable owner;
    public final AnimationOwner delegate;

    public ScrollOffsetHelper(AnimationOwner animationOwner, Scrollable scrollable, int i) {
        this.kind = i;
        this.owner = scrollable;
        this.delegate = animationOwner;
    }

    @Override // unnamed.AnimationOwner
    public final float map(float f) {
        switch (this.kind) {
            case 0:
                return this.delegate.map(f);
            default:
                return this.delegate.map(f);
        }
    }

    public final int getOffsetForIndex(int i) {
        switch (this.kind) {
            case 0:
                TileSource callbackExecutor = (TileSource) this.owner;
                LazyMeasureResult result = callbackExecutor.layoutInfo();
                // With no visible items there is no reference item, so the distance is reported as
                // 0.
                if (result.visibleItems().isEmpty()) {
                    return 0;
                }
                int scrollStart = getScrollStart();
                if (i > getLastIndex() || scrollStart > i) {
                    // Item not visible: estimate from the average item size
                    int itemSpan = ColorUtils2.averageItemSize(result);
                    // For example, with an average size of 100, a first visible index of 3 at
                    // offset 20, and a target of 7, the result is 100*(7-3)-20 = 380. Targets
                    // before the first visible index give negative results.
                    return (itemSpan * (i - getScrollStart())) - getScrollEnd();
                }
                List list = result.visibleItems();
                int size = list.size();
                Object item = null;
                for (int position = 0; position < size; position++) {
                    Object candidate = list.get(position);
                    if (((LazyItemInfo) candidate).getIndex() == i) {
                        item = candidate;
                        break;
                    }
                }
                LazyItemInfo lazyItemInfo = (LazyItemInfo) item;
                // An index inside the visible range but not found in the visible list yields 0.
                return lazyItemInfo != null ? lazyItemInfo.getOffset() : 0;
            default:
                ScaleModel model = (ScaleModel) this.owner;
                // Distance is the number of items between i and the anchor times the spacing,
                // minus the anchor's fractional part of one spacing, rounded. For example, spacing
                // 10, anchor index 2 at fraction 0.5 and i = 5 gives 30 - 5 = 25.
                int delta = i - model.anchor.anchorIndex();
                int shift = MathKt.roundToInt(model.spacing() * delta - model.anchor.anchorFraction() * model.spacing() + 0.0f);
                // The target scroll is clamped to minScroll..maxScroll before the current value is
                // subtracted, so the returned distance never reaches past either limit.
                return (int) (RangesKt.coerceIn(LayoutNodeBoundsKt.scrollValue(model) + shift, model.minScroll, model.maxScroll) - LayoutNodeBoundsKt.scrollValue(model));
        }
    }

    public final int getScrollStart() {
        switch (this.kind) {
            case 0:
                return ((TileSource) this.owner).position.index();
            default:
                return ((ScaleModel) this.owner).firstIndex;
        }
    }

    public final int getScrollEnd() {
        switch (this.kind) {
            case 0:
                return ((TileSource) this.owner).position.offset();
            default:
                return ((ScaleModel) this.owner).firstOffset;
        }
    }

    public final int getLastIndex() {
        switch (this.kind) {
            case 0:
                // Returns 0 when nothing is visible, the same value as when item 0 is the last
                // visible item.
                LazyItemInfo lazyItemInfo = (LazyItemInfo) CollectionsKt.lastOrNull(((TileSource) this.owner).layoutInfo().visibleItems());
                if (lazyItemInfo != null) {
                    return lazyItemInfo.getIndex();
                }
                return 0;
            default:
                // CollectionsKt.last throws NoSuchElementException on an empty list, so the model
                // must hold at least one entry here.
                return ((IndexedEntry) (ChartEntry) CollectionsKt.last(((ScaleModel) this.owner).entries().items)).index;
        }
    }

    public final void scrollTo(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((TileSource) this.owner).scrollToItem(i, i2);
                break;
            default:
                ScaleModel model = (ScaleModel) this.owner;
                float n = model.spacing();
                // The offset i2 is converted to a fraction of one spacing, so i2 = 25 with spacing
                // 10 gives 2.5. A spacing of zero maps to fraction 0 rather than dividing by zero.
                model.applyScroll(n != 0.0f ? i2 / n : 0.0f, i, true);
                break;
        }
    }
}
