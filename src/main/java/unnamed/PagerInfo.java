/*
 * Answers page-layout questions for a LazyIntState: the page count, the last reachable index, how
 * many items fit across the viewport, and the spacing. All of these are read fresh from its layout
 * info.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PagerInfo implements PageInfoProvider {

    public final LazyIntState pager;

    public PagerInfo(LazyIntState pager) {
        this.pager = pager;
    }

    @Override
    public int getPageCount() {
        return pager.getIntValue();
    }

    @Override
    public int getMaxPageIndex() {
        // Example: a count of 10 with last visible index 4 gives 4. With no visible items, last
        // throws NoSuchElementException.
        return Math.min(
                pager.getIntValue() - 1,
                ((PageItem) CollectionsKt.last(pager.layoutInfo().visibleItems)).index
        );
    }

    @Override
    public int getColumnCount() {
        if (pager.layoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        int itemCount = ComposeNodeEmitter.viewportSize(pager.layoutInfo());
        int pageSize = pager.layoutInfo().itemSize + pager.layoutInfo().itemSpacing;
        if (pageSize == 0) {
            return 1;
        } else {
            // Example: a viewport of 1000 with item 300 and spacing 20 gives 1000 / 320 = 3; a
            // narrower viewport still reports 1.
            return RangesKt.coerceAtLeast(itemCount / pageSize, 1);
        }
    }

    @Override
    public int getPageSpacing() {
        return Math.max(0, pager.pageSpacing);
    }

    @Override
    public boolean hasItems() {
        return !pager.layoutInfo().visibleItems.isEmpty();
    }

}
