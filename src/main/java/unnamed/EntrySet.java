/*
 * Presents a map's entries as a Set view: iteration uses a new EntryIterator, and size reads the
 * map's live size field.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final HashMapBase map;

    public EntrySet(HashMapBase hashMapBase) {
        this.map = hashMapBase;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
