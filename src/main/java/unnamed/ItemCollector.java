/*
 * Pairs an item source with a mutable list that starts empty, for collected items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {
    public final ItemSource source;
    public final ArrayList items;

    public ItemCollector(ItemSource source) {
        this.source = source;
        this.items = new ArrayList<>();
    }
}
