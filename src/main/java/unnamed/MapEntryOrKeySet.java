/*
 * Presents a DefaultExtra as a live set of its entries when kind is 0, or of its keys for any
 * other kind, answering membership, size and iteration from the map at each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractSet;

public final class MapEntryOrKeySet extends AbstractSet {
    public final int kind;
    public final DefaultExtra map;

    public MapEntryOrKeySet(DefaultExtra defaultExtra, int i) {
        super();
        this.kind = i;
        this.map = defaultExtra;
    }

    @Override
    public final boolean contains(Object element) {
        int i = this.kind;
        DefaultExtra defaultExtra = this.map;
        switch (i) {
            case 0:
                // The entry view answers false for anything that is not a Map.Entry without
                // consulting the map.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                return ComposeUtils.mapContainsEntry(defaultExtra, (Map.Entry) element);
            default:
                return defaultExtra.backingMap.containsKey(element);
        }
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        DefaultExtra defaultExtra = this.map;
        switch (i) {
            case 0:
                return defaultExtra.size();
            default:
                return defaultExtra.size();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ReadOnlyMapIterator(this.map, 0);
            default:
                // Every kind other than 0 maps to iterator mode 1, so only two distinct views
                // exist.
                return new ReadOnlyMapIterator(this.map, 1);
        }
    }
}
