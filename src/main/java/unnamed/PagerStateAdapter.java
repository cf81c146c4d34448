/*
 * Adapts a TileSource to PagerMetrics by reading its layout info or scroll state on every call;
 * nothing is cached.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PagerStateAdapter implements PagerMetrics {
    public final TileSource pagerState;

    public PagerStateAdapter(TileSource pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final int getPageCount() {
        return pagerState.getLayoutInfo().getTotalItemsCount();
    }

    @Override
    public final int getLastVisiblePage() {
        // The last visible index is capped at count minus 1. CollectionsKt.last throws
        // NoSuchElementException when no items are visible, unlike the guarded methods below.
        return Math.min(getPageCount() - 1, ((PageItemInfo) CollectionsKt.last(pagerState.getLayoutInfo().getVisibleItems())).getIndex());
    }

    @Override
    public final int getItemsPerPage() {
        TileSource pagerState = this.pagerState;
        if (pagerState.getLayoutInfo().getVisibleItems().isEmpty()) {
            return 0;
        }
        int m = UiUtils.viewportExtent(pagerState.getLayoutInfo());
        int n = MathHelper.itemExtent(pagerState.getLayoutInfo());
        // A zero item extent returns 1 to avoid dividing by zero.
        if (n == 0) {
            return 1;
        }
        // The division floors and is raised to at least 1: viewport 1000 and item 300 give 3, and
        // 200 and 300 give 1.
        return RangesKt.coerceAtLeast(m / n, 1);
    }

    @Override
    public final int getOffscreenPages() {
        // A negative maximum scroll offset is reported as 0.
        return Math.max(0, pagerState.scrollState.getMaxScrollOffset());
    }

    @Override
    public final boolean isScrollable() {
        return !pagerState.getLayoutInfo().getVisibleItems().isEmpty();
    }
}
