/*
 * Looks up a CalendarMonth in the calendar state's pendingScrolls cache. Kind 0 uses the index of
 * the current scroll position, and other kinds use the index of the last visible item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemLookup implements Function0 {
    public final HeatMapCalendarState state;
    public final int kind;

    public ItemLookup(HeatMapCalendarState heatMapCalendarState, int i) {
        this.kind = i;
        this.state = heatMapCalendarState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HeatMapCalendarState heatMapCalendarState = this.state;
                return (CalendarMonth) heatMapCalendarState.pendingScrolls.get(heatMapCalendarState.scrollState.position.index());
            default:
                HeatMapCalendarState heatMapCalendarState2 = this.state;
                ItemCache itemCache = heatMapCalendarState2.pendingScrolls;
                // With no visible items lastOrNull returns null, and index 0 is looked up instead.
                LazyItemInfo lastItem = (LazyItemInfo) CollectionsKt.lastOrNull(heatMapCalendarState2.scrollState.layoutInfo().visibleItems());
                return (CalendarMonth) itemCache.get(lastItem != null ? lastItem.getIndex() : 0);
        }
    }
}
