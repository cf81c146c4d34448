/*
 * On each call, looks up a page entry in the selector state's items, with the index chosen by
 * kind. Kind 0 uses the list's current scroll index; any other kind uses the last visible item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PageSelectorSupplier implements Function0 {
    public final int kind;
    public final PageSelectorState state;

    public PageSelectorSupplier(PageSelectorState pageSelectorState, int i) {
        this.kind = i;
        this.state = pageSelectorState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PageSelectorState pageSelectorState = this.state;
        switch (i) {
            case 0:
                // Example: when the list's current index is 3, this returns items entry 3.
                return (PageEntry) pageSelectorState.items.get(pageSelectorState.listState.scrollPosition.currentIndex());
            default: {
                ItemStore items = pageSelectorState.items;
                // entry of the last visible item, or the first entry when nothing is visible
                VisibleItemInfo lastItem = (VisibleItemInfo) CollectionsKt.lastOrNull(pageSelectorState.listState.getLayoutInfo().getVisibleItems());
                // Example: with visible items 4 through 7, this returns entry 7.
                return (PageEntry) items.get(lastItem != null ? lastItem.getIndex() : 0);
            }
        }
    }
}
