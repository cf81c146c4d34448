/*
 * Walks a flat array of alternating keys and values two slots at a time, and returns each pair as
 * an entry tied to the owning map.
 */
package unnamed;

public final class MapEntryIterator extends SpecArray {
    public final EntryIterator2 map;

    public MapEntryIterator(EntryIterator2 map) {
        super(0);
        this.map = map;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // position always points at a key. For example, at 4 it reads the key from slot 4 and the
        // value from slot 5, then moves to 6.
        int i = this.position;
        this.position = i + 2;
        Object key = this.keysAndValues[i];
        Object value = this.keysAndValues[i + 1];
        return new OwnedMapEntry(this.map, key, value);
    }
}
