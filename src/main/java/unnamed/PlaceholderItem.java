/*
 * Item node with no behavior: attach and collect only null-check one argument, getName returns
 * null, and copy returns a fresh instance.
 */
package unnamed;

import java.util.List;

@SerializedWith
public final class PlaceholderItem implements ItemNode {
    public static final PlaceholderItemCompanion Companion = new PlaceholderItemCompanion();

    @Override
    public final void attach(SwipeAnimState swipeAnimState) {
        swipeAnimState.getClass();
    }

    @Override
    public final ItemNode copy() {
        return new PlaceholderItem();
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final void collect(List list, List list2) {
        // Only list2 is null-checked; list is ignored.
        list2.getClass();
    }
}
